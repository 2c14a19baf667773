package com.dream.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dream.base.R;
import com.dream.base.network.ApiCommonConfig;
import com.dream.base.utils.AppUtils;

/**
 * Wrapper over GlideApp. Every load ends in into(imageView), except loadImageWideHigh, which also
 * resizes the view from the image's aspect ratio.
 */
public class GlideLoaderImage {
    private static GlideLoaderImage instance ;

    /**
     * Created lazily on first call. The class keeps no per-call state, so all callers share this
     * one instance.
     */
    public static GlideLoaderImage getInstance(){
        if (instance == null){
            instance = new GlideLoaderImage();
        }
        return instance;
    }

    /**
     * 加载本地图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     */
    public void loadImage(Context context, int resourceId, ImageView imageView) {
        // The loading image serves as both placeholder and error image.
        displayImageInResource(context, resourceId, imageView,R.mipmap.img_loading);
    }

    /**
     * 加载本地图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     */
    public void loadImage(Context context, int resourceId, ImageView imageView, Transformation transformation) {
        displayImageInResource(context, resourceId, imageView,R.mipmap.img_loading,transformation);
    }

    /**
     * 加载本地图片并应用变换
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     * @param transformation 图片变换
     * @param defaultImageResourceId 默认图片ID
     */
    public void loadImage(Context context, int resourceId, ImageView imageView, Transformation transformation,int defaultImageResourceId){
        displayImageInResource(context, resourceId, imageView,defaultImageResourceId,transformation);
    }

    /**
     * 加载网络图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView) {
        // Goes through displayImageByNet, so the request carries the referer header from
        // ApiCommonConfig.OSS_REFERE.
        displayImageByNet(context,imageUrl,imageView, R.mipmap.img_loading);
    }

    /**
     * marging is subtracted from AppUtils.getWidth(context) to get the view width. See
     * displayImageByNetWideHigh.
     */
    public void loadImageWideHigh(Context context, String imageUrl, ImageView imageView, int marging) {
        displayImageByNetWideHigh(context,imageUrl,imageView, marging);
    }

    /**
     * 加载网络图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView, Transformation transformation) {
        displayImageByNet(context,imageUrl,imageView,R.mipmap.img_loading,transformation);
    }

    /**
     * 加载网络图片
     * @param context  如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     * @param transformation 图片变换
     * @param defaultImageResourceId 默认图片ID
     */
    public void loadImage(Context context, String imageUrl, ImageView imageView, Transformation transformation,int defaultImageResourceId) {
       displayImageByNet(context,imageUrl,imageView,defaultImageResourceId,transformation);
    }

    /**
     * 加载图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param bitmap 图片
     * @param imageView 加载至ImageView
     */
    public void loadImage(Context context, Bitmap bitmap, ImageView imageView) {
        // Glide never writes an in-memory Bitmap to disk cache; the NONE in displayImageByBitmap
        // states this explicitly.
        displayImageByBitmap(context,bitmap,imageView,R.mipmap.img_loading);
    }

    public void loadImage(Context context, Bitmap bitmap, ImageView imageView, Transformation transformation) {
        displayImageByBitmap(context,bitmap,imageView,R.mipmap.img_loading,transformation);
    }

    /**
     * 加载视频图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void loadVideoImage(Context context, String imageUrl, ImageView imageView) {
        displayImageByVideo(context,imageUrl,imageView,R.mipmap.img_loading);
    }

    /**
     * 加载视频图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void loadVideoImage(Context context, String imageUrl, ImageView imageView, Transformation transformation) {
        // This displayImageByVideo overload takes the transformation before the default image id,
        // unlike the other overloads.
        displayImageByVideo(context,imageUrl,imageView,transformation,R.mipmap.img_loading);
    }

    /**
     * 加载本地图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     * @param defaultImageResourceId 默认图片ID
     */
    public void displayImageInResource(Context context, int resourceId, ImageView imageView,int defaultImageResourceId) {
        // Resource ids skip the disk cache, so any load not found in memory decodes the resource
        // again.
        GlideApp.with(context)
                // 加载的图片ID
                .load(resourceId)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载本地图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     */
    public void displayImageInResource(Context context, int resourceId, ImageView imageView,int defaultImageResourceId,Transformation transformation) {
        GlideApp.with(context)
                // 加载的图片ID
                .load(resourceId)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,transformation))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载网络图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void displayImageByNet(Context context, String imageUrl, ImageView imageView,int defaultImageResourceId) {
        // GlideUrl throws IllegalArgumentException for a null or empty URL, before any request
        // starts. The referer header is sent with the request but is left out of the cache key,
        // which is the URL string alone.
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("referer", ApiCommonConfig.OSS_REFERE)
                .build());
        // ALL keeps both the downloaded data and the transformed result on disk, so a repeat load
        // of the same URL skips the network.
        GlideApp.with(context)
                .load(glideUrl)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId))
                // 将图片加载至ImageView
                .into(imageView);

    }

    /**
     * 加载网络图片，按图片宽高比设置ImageView的宽高
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void displayImageByNetWideHigh(Context context, String imageUrl, ImageView imageView, int marging) {
        // Loads the plain URL string, without the referer header, under Glide's default disk cache
        // strategy, decoded at its original size. The target is bound to the view, so a new load
        // into a reused view cancels the one still pending.
        GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        float bitmapWide = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        // aspectRatio is width over height, and the view keeps that ratio at a width of
                        // AppUtils.getWidth(context) minus marging. Example: getWidth 1080,
                        // marging 40 and an 800x600 bitmap give aspectRatio 1.333, width 1040 and height
                        // 780. The int cast drops any fraction.
                        float aspectRatio = bitmapWide / bitmapHeight;
                        int height = (int) ((AppUtils.getWidth(context) - marging) / aspectRatio);
                        // The view's LayoutParams must be RecyclerView.LayoutParams, otherwise
                        // this cast throws ClassCastException.
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) imageView.getLayoutParams();
                        lp.width = AppUtils.getWidth(context) - marging;
                        lp.height = height;
                        imageView.setImageBitmap(bitmap);
                    }
                });


    }

    /**
     * 加载图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param bitmap 图片
     * @param imageView 加载至ImageView
     */
    public void displayImageByBitmap(Context context, Bitmap bitmap, ImageView imageView,int defaultImageResourceId) {
        GlideApp.with(context)
                // 加载的图片
                .load(bitmap)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载视频截图图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void displayImageByVideo(Context context, String imageUrl, ImageView imageView,int defaultImageResourceId) {
        // 1000000l microseconds selects the frame at 1 second. With NONE, a load not found in
        // memory reads the video source again to extract the frame.
        GlideApp.with(context)
                // 加载的视频地址
                .load(imageUrl)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,1000000l))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载视频截图图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     * @param transformation 图片变换
     * @param defaultImageResourceId 默认图片ID
     */
    public void displayImageByVideo(Context context, String imageUrl, ImageView imageView, Transformation transformation,int defaultImageResourceId) {
        GlideApp.with(context)
                // 加载的视频地址
                .load(imageUrl)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,transformation,1000000l))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载本地图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param resourceId 图片ID
     * @param imageView 加载至ImageView
     * @param transformation 图片变换
     * @param defaultImageResourceId 默认图片ID
     */
    public void displayImageInResourceTransform(Context context, int resourceId, ImageView imageView,Transformation transformation,int defaultImageResourceId) {
        GlideApp.with(context)
                // 加载的图片ID
                .load(resourceId)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,transformation))
                // 将图片加载至ImageView
                .into(imageView);
    }

    /**
     * 加载网络图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageUrl 图片地址
     * @param imageView 加载至ImageView
     */
    public void displayImageByNet(Context context, String imageUrl, ImageView imageView,int defaultImageResourceId, Transformation transformation) {
        GlideUrl glideUrl = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                .addHeader("referer", ApiCommonConfig.OSS_REFERE)
                .build());
        GlideApp.with(context)
                .load(glideUrl)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,transformation))
                // 将图片加载至ImageView
                .into(imageView);

    }

    /**
     * 加载图片
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param bitmap 图片
     * @param imageView 加载至ImageView
     */
    public void displayImageByBitmap(Context context, Bitmap bitmap, ImageView imageView,int defaultImageResourceId, Transformation transformation) {
        GlideApp.with(context)
                // 加载的图片
                .load(bitmap)
                // 磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 添加图片加载的其他配置
                .apply(requestOptionsTransform(defaultImageResourceId,defaultImageResourceId,transformation))
                // 将图片加载至ImageView
                .into(imageView);
    }


    /**
     * 取消相关的加载动作
     * @param context 如果使用GlideApp请传递GlideApp持有的Context，用于解决内存泄露
     * @param imageView 加载至ImageView
     */
    public void clear(Context context, ImageView imageView) {
        // Cancels any pending load for the view and releases the resource it shows, so the view
        // can take another load.
        GlideApp.with(context).clear(imageView);
    }

    public RequestOptions requestOptionsTransform(int placeHoldImage, int errorImage){
        RequestOptions options = new RequestOptions();
        // A new RequestOptions is not auto-cloning, so these calls change options in place.
        // Returning options therefore carries the settings even though the chain's result is not
        // used.
        options.placeholder(placeHoldImage)
                .error(errorImage);
        return options;
    }

    public RequestOptions requestOptionsTransform(int placeHoldImage, int errorImage,Transformation transform){
        RequestOptions options = new RequestOptions();
        //支持全功能的 Transform 操作，可以自己实现 Transformation 或者 MultiTransformation
        options.transform(transform)
                .placeholder(placeHoldImage)
                .error(errorImage);
        return options;
    }

    /**
     * frameTimeMicros goes to frame(), which takes a time in microseconds; for example, 1000000 selects
     * the frame at 1 second.
     */
    public RequestOptions requestOptionsTransform(int placeHoldImage, int errorImage,long frameTimeMicros){
        RequestOptions options = new RequestOptions();
        // 取视频指定时间点（微秒）的帧
        options.frame(frameTimeMicros)
                .placeholder(placeHoldImage)
                .error(errorImage);
        return options;
    }

    /**
     * Same as the overload above, with the transformation also applied to the extracted frame.
     */
    public RequestOptions requestOptionsTransform(int placeHoldImage, int errorImage,Transformation transform,long frameTimeMicros){
        RequestOptions options = new RequestOptions();
        //支持全功能的 Transform 操作，可以自己实现 Transformation 或者 MultiTransformation
        options.frame(frameTimeMicros)
                .transform(transform)
                .placeholder(placeHoldImage)
                .error(errorImage);
        return options;
    }


}
