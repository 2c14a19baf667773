/*
 * Wraps the watch-history item layout: a LinearLayout root, a cover ImageView and two TextViews.
 * The inflate overloads inflate without attaching, add the root to the parent only when asked,
 * then call bind. bind looks the three children up by id in a fixed order, and throws
 * NullPointerException with the first missing id's resource name if any lookup fails.
 */
package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.module_homepage.R;

public final class ItemViewWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemViewWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVideoCover,
      @NonNull TextView tvLookTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgVideoCover = imgVideoCover;
    this.tvLookTime = tvLookTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_view_watch, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWatchBinding bind(@NonNull View rootView) {
    int id;
    // Order is cover, look time, title. The first view not found is the one reported: if both text
    // views are absent, the message names tvLookTime.
    missingId: {
      id = R.id.imgVideoCover;
      ImageView imgVideoCover = rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.tvLookTime;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Built only after all three views were found. The cast needs the root to be a LinearLayout.
      return new ItemViewWatchBinding((LinearLayout) rootView, imgVideoCover, tvLookTime,
          tvVideoTitle);
    }
    // Converts the failed id into its resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
