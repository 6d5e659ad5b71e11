package com.velvevia.mall.android.utils.cache;

public class CacheUtils {}
