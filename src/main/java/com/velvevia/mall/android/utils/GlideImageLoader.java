package com.velvevia.mall.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner image hook: every path goes to ImageLoader2.load with R.mipmap.max_default as the
        // resource argument.
        ImageLoader2.load(context,
                path,
                imageView,
                R.mipmap.max_default);
    }
}
