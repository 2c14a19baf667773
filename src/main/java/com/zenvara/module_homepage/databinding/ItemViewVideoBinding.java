/*
 * Wraps the video item layout: a LinearLayout root, a cover ImageView, two LinearLayouts and four
 * TextViews. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind resolves all seven children by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws NullPointerException with the resource
 * name of the first id not found.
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

public final class ItemViewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemViewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVideoCover, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgVideoCover = imgVideoCover;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_view_video, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order: cover, like, share, like count, look count, time, title.
    // For example, a layout lacking both llShare and tvVideoTime reports only R.id.llShare,
    // because the search stops at the first miss.
    missingId: {
      id = R.id.imgVideoCover;
      ImageView imgVideoCover = rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.llLike;
      // findViewById is generic, so the result is assigned as a LinearLayout without a cast. A
      // view of another type with this id would fail at the assignment.
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null, which keeps the @NonNull fields true. The
      // root cast needs a LinearLayout.
      return new ItemViewVideoBinding((LinearLayout) rootView, imgVideoCover, llLike, llShare,
          tvLikeNum, tvLookNum, tvVideoTime, tvVideoTitle);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
