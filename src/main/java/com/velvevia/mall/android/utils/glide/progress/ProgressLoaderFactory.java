/*
 * Glide stream model loader for URL strings that gives each load a new ProgressStreamFetcher, all
 * sharing this factory's listener; the requested width and height are not used.
 */
package com.velvevia.mall.android.utils.glide.progress;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

/**
 * 加载器创建工厂
 */
public class ProgressLoaderFactory implements StreamModelLoader<String> {
    private ProgressListener listener;

    public ProgressLoaderFactory(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(String url, int width, int height) {
        //得到真正的DataFetcher实现
        return new ProgressStreamFetcher(url, listener);
    }
}
