/*
 * Measures and empties the app's internal and external cache directories through one shared
 * instance. Sizes come from a recursive sum of file lengths, formatted by FileSizeFormatter.
 * Clearing removes everything below each cache root but keeps the roots themselves.
 */
package com.velvevia.mall.android.utils.cache;

import android.content.Context;

import com.velvevia.mall.android.utils.FileSizeFormatter;

import java.io.File;

/**
 * 应用缓存: the size and clearing of the app's cache folders.
 */
public class CacheUtils {
    private static final CacheUtils instance = new CacheUtils();

    public static CacheUtils getInstance() {
        return instance;
    }

    /**
     * Size of the internal and external cache folders, e.g. "1.5MB".
     */
    public String getCacheSize(Context context) {
        // A null or missing external cache directory counts as 0 bytes, so the total is then just
        // the internal size.
        return FileSizeFormatter.format(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes what is inside dir; dir itself stays.
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Recursing first empties a subdirectory, which File.delete requires before it can
            // remove a directory.
            delete(child);
            child.delete();
        }
    }
}
