package com.velvevia.mall.android.utils;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Names of uploaded objects, and the download folder.
 */
public class DownloadHelper {
    private static final Random RANDOM = new Random();

    /**
     * Makes the public download folder, if it is not there yet.
     */
    public static void prepare() {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
    }

    /**
     * 对象名时间部分, e.g. "20240705143012"
     */
    public static String getKeyStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 对象名随机部分: six random digits
     */
    public static String getKeySuffix() {
        return String.format(Locale.CHINA, "%06d", RANDOM.nextInt(1000000));
    }
}
