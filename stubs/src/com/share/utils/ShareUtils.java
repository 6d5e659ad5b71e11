/* Stand-in for the app's share module (com.share.utils): shares through the system share sheet of the chosen app (QQ, Weibo, WeChat). */
package com.share.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class ShareUtils {

    public enum SHARE_ACTION {
        QQ, SINA, WEIXIN, WEIXIN_CIRCLE
    }

    private static final int REQUEST_SHARE = 0x5348;
    private static ShareCallback sCallback;

    /** The share apps need no keys here. */
    public static void initConfig() {
    }

    public static void init(Context context, boolean debug) {
    }

    /** Opens the chosen app's share screen; onFailure when that app is not installed. */
    public static void share2(Activity activity, SHARE_ACTION action, ShareContent content, ShareCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(action == SHARE_ACTION.QQ ? "com.tencent.mobileqq"
                : action == SHARE_ACTION.SINA ? "com.sina.weibo" : "com.tencent.mm");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.title);
        intent.putExtra(Intent.EXTRA_TEXT, (content.text == null ? "" : content.text + "\n") + (content.url == null ? "" : content.url));
        intent.setType("text/plain");
        Bitmap image = content.imageType == 1 ? content.imageBitmap
                : content.imageResId != 0 ? BitmapFactory.decodeResource(activity.getResources(), content.imageResId) : null;
        if (image != null) {
            try {
                File file = new File(activity.getExternalCacheDir(), "share_image.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/png");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // 图片存不下时只分享文字
                e.printStackTrace();
            }
        }
        try {
            activity.startActivityForResult(intent, REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            callback.onFailure();
        }
    }

    /** The share screen's result: OK is onSuccess, anything else onCancel. */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE && sCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                sCallback.onSuccess();
            } else {
                sCallback.onCancel();
            }
            sCallback = null;
        }
    }

    public static void release2(Context context) {
        sCallback = null;
    }
}
