/*
 * Wraps the larger problem item layout: a ConstraintLayout root with two ImageViews and a
 * TextView. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind finds the three child views by id in a fixed order, and throws
 * NullPointerException naming the first missing one. viewItem is not a child lookup but the root
 * itself.
 */
package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvara.module_homepage.R;

public final class ItemViewProblesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemDefault;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final ConstraintLayout viewItem;

  private ItemViewProblesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemDefault, @NonNull ImageView imgItemIcon,
      @NonNull TextView tvItemContent, @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.imgItemDefault = imgItemDefault;
    this.imgItemIcon = imgItemIcon;
    this.tvItemContent = tvItemContent;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_view_probles, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProblesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.imgItemDefault;
      ImageView imgItemDefault = rootView.findViewById(id);
      if (imgItemDefault == null) {
        break missingId;
      }

      id = R.id.imgItemIcon;
      ImageView imgItemIcon = rootView.findViewById(id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      // viewItem is the root view cast again, so viewItem and getRoot() return the same object and
      // this step cannot fail on a missing id.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new ItemViewProblesBinding((ConstraintLayout) rootView, imgItemDefault, imgItemIcon,
          tvItemContent, viewItem);
    }
    // Only reached after a break. id names the first child that findViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
