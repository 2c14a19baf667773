/*
 * Provides image loading for PictureSelector by turning each ImageEngine call into a Glide request
 * tied to the given context. createGlideEngine creates one shared instance lazily, and the engine
 * holds no other state, so each call stands alone. Preview loads decode a Bitmap and choose
 * between the normal ImageView and the SubsamplingScaleImageView for long images, reporting
 * progress through the optional callback. Folder covers and grid thumbnails request fixed-size,
 * center-cropped images with a placeholder.
 */
package com.zenvara.lib_platform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zenvara.lib_platform.R;

/**
 * PictureSelector 图片加载引擎（Glide 实现）
 */
public class GlideEngineUtils implements ImageEngine {

    private static GlideEngineUtils instance;

    private GlideEngineUtils() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once an instance exists, and the
     * inner check stops a thread that waited on the lock from creating a second instance.
     */
    public static GlideEngineUtils createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngineUtils.class) {
                if (instance == null) {
                    instance = new GlideEngineUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图，长图交给 longImageView 显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Decodes as a Bitmap so that its width and height are known before choosing which view
        // shows it.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The base call shows Glide's placeholder in imageView, and then the callback
                // turns the loading indicator on.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Loading is hidden before the null check, so the indicator is turned off even
                // when the resource is null.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Without a longImageView nothing counts as long, so a null longImageView takes
                // the plain ImageView branch.
                boolean isLongImg = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // For a long image imageView is hidden and longImageView shown; otherwise
                // imageView is shown and any longImageView is hidden.
                imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                if (isLongImg) {
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Reuses the full path with no callback, so no loading indicator is driven.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * 动图
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A fixed 180 by 180 request keeps cover decodes small; centerCrop fills the square, and
        // the placeholder shows until the load completes.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop()
                        .placeholder(R.drawable.platform_image_placeholder))
                .into(imageView);
    }

    /**
     * 列表缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same pattern at 200 by 200, but without asBitmap, so Glide chooses the decoded resource
        // type.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop()
                        .placeholder(R.drawable.platform_image_placeholder))
                .into(imageView);
    }
}
