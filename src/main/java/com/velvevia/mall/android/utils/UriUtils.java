/*
 * Turns a content or file Uri into a local file path, copying content with no readable file of its
 * own into the app cache. getFileFromUri tries the file scheme first, then the MediaStore DATA
 * column, then a copy via writeToFile into getCacheDirPath. Also gives the app's pictures folder
 * and a FileProvider Uri for sharing a file.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.velvevia.mall.android.common.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 与文件路径转换
 */
public class UriUtils {
    /**
     * Authority handed to FileProvider; it must match a provider declared for the app.
     */
    private static final String FILE_PROVIDER = "com.velvevia.mall.android.fileprovider";

    /**
     * Path of the file behind uri. A content uri without a file of its own is copied into the
     * cache folder first; null when that copy fails.
     */
    public static String getFilePath(Context context, Uri uri) {
        File file = getFileFromUri(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    public static File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file uri already carries the path.
            return new File(uri.getPath());
        }
        // Asks the provider for the DATA column, which may hold the file's path on disk.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                // Uses the path only when it is set and the file exists; otherwise it falls
                // through to copying.
                if (cursor.moveToFirst() && cursor.getColumnCount() > 0 && cursor.getString(0) != null && new File(cursor.getString(0)).exists()) {
                    return new File(cursor.getString(0));
                }
            } finally {
                // Closed on every path, including the early return.
                cursor.close();
            }
        }
        // A timestamped .jpg name in the cache, whatever the content's real type.
        File file = new File(getCacheDirPath(context) + System.currentTimeMillis() + ".jpg");
        try {
            writeToFile(context.getContentResolver().openInputStream(uri), file);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partial file so a failed copy leaves nothing behind.
            file.delete();
            return null;
        }
        return file;
    }

    public static void writeToFile(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } finally {
            // Both streams are closed here, including the caller's input stream.
            in.close();
            out.close();
        }
    }

    /**
     * 拍照/裁剪图片目录
     */
    public static File getImageDir() {
        // getExternalFilesDir can give null when external storage is not available.
        return MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * The app's cache folder, ending in a separator.
     */
    public static String getCacheDirPath(Context context) {
        // The trailing separator lets callers append a file name directly.
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
    }
}
