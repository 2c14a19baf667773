package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvara.module_homepage.R;

public final class ViewCostomVideoPlayerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView jumpAd;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar showLoading;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private ViewCostomVideoPlayerAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adTime, @NonNull ImageView fullscreen, @NonNull TextView jumpAd,
      @NonNull ProgressBar loading, @NonNull ProgressBar showLoading, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.adTime = adTime;
    this.fullscreen = fullscreen;
    this.jumpAd = jumpAd;
    this.loading = loading;
    this.showLoading = showLoading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCostomVideoPlayerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCostomVideoPlayerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_costom_video_player_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCostomVideoPlayerAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_time;
      TextView adTime = rootView.findViewById(id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = rootView.findViewById(id);
      if (jumpAd == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.showLoading;
      ProgressBar showLoading = rootView.findViewById(id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new ViewCostomVideoPlayerAdBinding((RelativeLayout) rootView, adTime, fullscreen,
          jumpAd, loading, showLoading, start, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
