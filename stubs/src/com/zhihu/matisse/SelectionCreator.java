/* Stand-in for Matisse: the settings of one pick; forResult starts the system picker (with the camera when capture is on). */
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.Set;

/**
 * The look settings (showSingleMediaType, countable, theme, thumbnailScale, imageEngine,
 * restrictOrientation, autoHideToolbarOnSingleTap, maxOriginalSize) belong to a picker screen of
 * its own; the system picker used here draws itself, so they are accepted and have no effect.
 */
public final class SelectionCreator {

    /** 最近一次 forResult 的设置，读取结果时使用 */
    static SelectionCreator sLast;

    final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    int mMaxSelectable = 1;
    boolean mOriginalEnable;
    File mCaptureFile;
    OnSelectedListener mOnSelectedListener;
    OnCheckedListener mOnCheckedListener;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mOriginalEnable = enable;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // There is no range check here; the library rejects a value below 1 with an
        // IllegalArgumentException.
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        mOnCheckedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        sLast = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mMimeTypes.size() == 1 ? mMimeTypes.iterator().next().mimeTypeName : "*/*");
        // The system picker does not enforce the count: a value of 2 only allows several picks,
        // and the cut down to 2 happens in Matisse.obtainResult.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        // When capture is on but no capture strategy is set, the camera is just left out here; the
        // library's picker fails at start for want of one.
        if (mCapture && mCaptureStrategy != null) {
            // 拍照：相机写入 FileProvider 共享出去的文件
            File dir = new File(mCaptureStrategy.isPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : mMatisse.mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), mCaptureStrategy.directory);
            dir.mkdirs();
            mCaptureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(mMatisse.mActivity, mCaptureStrategy.authority, mCaptureFile);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        mMatisse.mActivity.startActivityForResult(intent, requestCode);
    }
}
