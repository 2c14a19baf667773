/*
 * Wraps the small problem item layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate inflates without attaching, adds the root to the parent only when asked, then
 * delegates to bind. bind looks up the two children in order and throws NullPointerException
 * naming the first one missing. viewItem refers to the same root object.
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

public final class ItemViewProblesSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final ConstraintLayout viewItem;

  private ItemViewProblesSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull TextView tvItemContent,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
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
  public static ItemViewProblesSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProblesSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is what reaches bind. The parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_view_probles_small, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProblesSmallBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, then the text. If both are missing, only R.id.imgItemIcon is
    // reported.
    missingId: {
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

      // No lookup: viewItem is the root itself, so getRoot() and viewItem are the same view.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new ItemViewProblesSmallBinding((ConstraintLayout) rootView, imgItemIcon, tvItemContent,
          viewItem);
    }
    // id still holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
