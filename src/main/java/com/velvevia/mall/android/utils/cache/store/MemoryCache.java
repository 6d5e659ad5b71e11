/*
 * Declares MemoryCache, a class with no fields or methods.
 */
package com.velvevia.mall.android.utils.cache.store;

public class MemoryCache {
}
