/*
 * Feeds each banner image to ImageLoader2.load with the default mipmap as placeholder and a
 * trailing value of 4.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class CircularGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // This is the same call GlideImageLoader makes, except for the extra argument 4.
        ImageLoader2.load(context,
                path,
                imageView,
                R.mipmap.max_default,
                4);
    }
}
