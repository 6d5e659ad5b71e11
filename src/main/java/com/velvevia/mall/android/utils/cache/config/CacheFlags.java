package com.velvevia.mall.android.utils.cache.config;

/**
 * 缓存模式
 */
public class CacheFlags {
    /**
     * 默认模式
     */
    public static final int DEFAULT_MODE = 1;
}
