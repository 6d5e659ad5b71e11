package com.velvevia.mall.android.utils.cache.config;

/**
 * 常量统一类
 */
public class CacheConstants {
    /**
     * 缓存Key
     */
    public static final String CACHE_KEY = "HTTP_CACHE_ENTITY";
}
