/*
 * Static entry points that build Glide requests for image views and view targets. Most overloads
 * fill in defaults and funnel into loadWithProgress. There, a non-null progress listener routes
 * the request through ProgressLoaderFactory, and each progress callback is reposted onto the view
 * so the caller's listener runs on the UI thread. The rounded and circle helpers add
 * RoundedCornersTransform or CircleCrop, and one variant turns off both the disk and memory
 * caches. Wherever a placeholderId is taken, -1 means no error image.
 */
package com.velvevia.mall.android.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ViewTarget;
import com.velvevia.mall.android.utils.glide.progress.ProgressListener;
import com.velvevia.mall.android.utils.glide.progress.ProgressLoaderFactory;

public class ImageLoader2 {
    public static void load(Context context, String uri, ImageView imageView) {
        // This skips the generic path: it sets no error image, size override, priority or
        // dontAnimate.
        Glide.with(context).load(identity(uri)).into(imageView);
    }

    public static void load(Context context, int resourceId, ImageView imageView) {
        // The id is boxed so that Glide takes it as an Integer resource model.
        Glide.with(context).load(Integer.valueOf(resourceId)).into(imageView);
    }

    public static <T> void load(Context context, T resource, ImageView imageView) {
        // The defaults are width and height 0, which skip the size override, and placeholder -1,
        // which skips the error image.
        load(context, resource, imageView, 0, 0, -1);
    }

    public static <T> void load(Context context, T resource, ImageView imageView, int placeholderId) {
        load(context, resource, imageView, 0, 0, placeholderId);
    }

    /**
     * 加载图片
     *
     * @param context       上下文
     * @param resource      图片来源
     * @param imageView     ImageView
     * @param placeholderId 加载占位图
     */
    public static <T> void load(Context context, T resource, ImageView imageView, int placeholderId, int ignored) {
        loadWithProgress(context, resource, imageView, 0, 0, placeholderId, null, null);
    }

    /**
     * 加载图片
     *
     * @param context       上下文
     * @param imageView     ImageView
     * @param width         image width
     * @param height        image height
     * @param placeholderId 加载占位图
     */
    public static <T> void load(Context context, T resource, ImageView imageView, int width, int height, int placeholderId) {
        loadWithProgress(context, resource, imageView, width, height, placeholderId, null, null);
    }

    public static <T> void load(Context context, T resource, ImageView imageView, int width, int height, int placeholderId, Priority priority) {
        loadWithProgress(context, resource, imageView, width, height, placeholderId, null, priority);
    }

    /**
     * 加载带有进度的图片
     *
     * @param context       上下文
     * @param imageView     ImageView
     * @param width         image width
     * @param height        image height
     * @param placeholderId 占位图
     */
    public static <T> void loadWithProgress(Context context, T resource, final ImageView imageView, int width, int height, int placeholderId, final ProgressListener listener, Priority priority) {
        RequestManager fragment = Glide.with(context);

        RequestManager.ImageModelRequest builder = null;
        // ProgressLoaderFactory's fetcher takes a String url, so when a listener is given the
        // resource must be a URL string.
        if (listener != null) {
            builder = fragment.using(new ProgressLoaderFactory(new ProgressListener() {
                @Override
                public void update(long currentBytes, long totalBytes, boolean done) {
                    // Progress arrives on whatever thread reads the response body. Posting to the
                    // image view moves each update to the UI thread in the order it was sent.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.update(currentBytes, totalBytes, done);
                        }
                    });
                }
            }));
        }
        DrawableRequestBuilder requestBuilder = builder == null
                ? fragment.load(identity(resource))
                : builder.load(identity(resource));

        // A null priority keeps Glide's default priority.
        if (priority != null)
            requestBuilder.priority(priority);

        // placeholderId is applied through error, so it appears only when the load fails, not
        // while the image is loading.
        if (placeholderId != -1)
            requestBuilder.error(placeholderId);
        // The size override applies only when both sides are positive; 0 or a negative value for
        // either side lets Glide size the image from the view.
        if (width > 0 && height > 0)
            requestBuilder.override(width, height);
        requestBuilder.dontAnimate();

        requestBuilder.into(imageView);
    }

    public static <T> T identity(T param) {
        return param;
    }

    /**
     * Always goes through ProgressLoaderFactory and caches the downloaded source data on disk
     * rather than the transformed result. listener is called without a null check, so it must be
     * non-null. requestListener is told about load success or failure.
     */
    public static void loadIntoTarget(Context context, String url, final ViewTarget target, RequestListener requestListener, final ProgressListener listener, Priority priority) {
        DrawableRequestBuilder requestBuilder = Glide.with(context)
                .using(new ProgressLoaderFactory(new ProgressListener() {
                    @Override
                    public void update(long currentBytes, long totalBytes, boolean done) {
                        // A null target skips the post; otherwise the update runs on the UI thread
                        // of the target's view.
                        if (target != null) {
                            target.getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.update(currentBytes, totalBytes, done);
                                }
                            });
                        }
                    }
                }))
                .load(identity(url))
                .listener(requestListener);

        if (priority != null) {
            requestBuilder.priority(priority);
        }

        requestBuilder
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestBuilder.into(target);

    }

    public static <T> void loadRounded(Context context, T resource, ImageView imageView, int placeholderId) {
        // The default corner radius is 4 dp, which RoundedCornersTransform converts into pixels.
        loadRounded(context, resource, imageView, 4, placeholderId);
    }

    public static <T> void loadRounded(Context context, T resource, ImageView imageView, int roundingRadius, int placeholderId) {
        RequestManager fragment = Glide.with(context);

        RequestManager.ImageModelRequest builder = null;
        // builder is always null here, so the request is built straight from the RequestManager
        // with no progress loader.
        DrawableRequestBuilder requestBuilder = builder == null
                ? fragment.load(identity(resource))
                : builder.load(identity(resource));
        if (placeholderId != -1)
            requestBuilder.error(placeholderId);
        requestBuilder.transform(new RoundedCornersTransform(context, roundingRadius));
        requestBuilder.dontAnimate();
        requestBuilder.into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param placeholderId 加载失败时的占位图
     */
    public static <T> void loadCircle(Context context, T resource, ImageView imageView, int placeholderId) {
        DrawableRequestBuilder requestBuilder = Glide.with(context).load(identity(resource));
        if (placeholderId != -1)
            requestBuilder.error(placeholderId);
        // CircleCrop crops to the shorter side of the decoded bitmap, whatever the view size.
        requestBuilder.transform(new CircleCrop(context));
        requestBuilder.dontAnimate();
        requestBuilder.into(imageView);
    }

    /**
     * 加载带有进度的图片，不使用缓存
     *
     * @param context       上下文
     * @param imageView     ImageView
     * @param placeholderId 占位图
     */
    public static <T> void loadWithProgressNoCache(Context context, T resource, final ImageView imageView, int placeholderId, final ProgressListener listener, Priority priority) {
        RequestManager fragment = Glide.with(context);

        RequestManager.ImageModelRequest builder = null;
        if (listener != null) {
            builder = fragment.using(new ProgressLoaderFactory(new ProgressListener() {
                @Override
                public void update(long currentBytes, long totalBytes, boolean done) {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.update(currentBytes, totalBytes, done);
                        }
                    });
                }
            }));
        }

        DrawableRequestBuilder requestBuilder = builder == null
                ? fragment.load(identity(resource))
                : builder.load(identity(resource));
        requestBuilder
                .dontAnimate();
        if (priority != null)
            requestBuilder.priority(priority);

        if (placeholderId != -1)
            requestBuilder.error(placeholderId);

        // 禁用磁盘缓存和内存缓存
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.skipMemoryCache(true);

        requestBuilder.into(imageView);
    }

}
