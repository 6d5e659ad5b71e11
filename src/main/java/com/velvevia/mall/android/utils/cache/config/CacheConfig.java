/*
 * Declares CacheConfig, a class with no fields or methods.
 */
package com.velvevia.mall.android.utils.cache.config;

public class CacheConfig {
}
