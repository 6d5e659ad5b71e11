package com.velvevia.mall.android.utils;

import android.net.Uri;

import java.util.Locale;

public class FileSizeFormatter {

    /**
     * 文件大小: bytes as B, KB, MB or GB with one decimal, e.g. 1536 gives "1.5KB".
     */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }

    /**
     * Scheme and host of url with a closing "/", e.g. "http://a.b/c/d.apk" gives "http://a.b/".
     */
    public static String getBaseUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }
}
