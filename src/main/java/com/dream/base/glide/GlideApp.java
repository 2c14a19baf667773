package com.dream.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for Glide's generated API (as Glide's annotation processor writes it for
 * BaseAppGlideModule): with() hands back the GlideRequests that GeneratedRequestManagerFactory builds.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
