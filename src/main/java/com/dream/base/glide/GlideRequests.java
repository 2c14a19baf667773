/*
 * A RequestManager whose as() returns a GlideRequest, so typed loads started from GlideApp.with
 * are GlideRequests.
 */
package com.dream.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated-API RequestManager: every request it starts is a GlideRequest.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // glide and context are the protected fields RequestManager keeps from the constructor;
    // resourceClass picks the type of resource the request decodes.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }
}
