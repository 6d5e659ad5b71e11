/* Stand-in for Matisse: picks images or videos through the system picker (and camera) and reads the result. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored here.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked items (at most maxSelectable of them), or the camera capture. */
    public static List<Uri> obtainResult(Intent data) {
        SelectionCreator spec = SelectionCreator.sLast;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (spec != null && spec.mCaptureFile != null && spec.mCaptureFile.length() > 0) {
            uris.add(Uri.fromFile(spec.mCaptureFile));
        }
        // The limit is applied only after picking: the system picker lets any number through and
        // the extras are dropped, while the library's picker stops the user at the limit.
        return spec != null && uris.size() > spec.mMaxSelectable ? uris.subList(0, spec.mMaxSelectable) : uris;
    }

    /** File paths of the picked items; content from other apps is copied into the cache folder first. */
    public static List<String> obtainPathResult(Intent data) {
        SelectionCreator spec = SelectionCreator.sLast;
        List<Uri> uris = obtainResult(data);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme()) || spec == null) {
                paths.add(uri.getPath());
                continue;
            }
            File dir = new File(spec.mMatisse.mActivity.getCacheDir(), "matisse");
            File file = new File(dir, System.currentTimeMillis() + "_" + i);
            dir.mkdirs();
            try (InputStream in = spec.mMatisse.mActivity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (spec != null && spec.mOnSelectedListener != null) {
            // The library calls this listener as the user selects in its picker; here it is called
            // once, when the paths are read.
            spec.mOnSelectedListener.onSelected(uris, paths);
        }
        return paths;
    }

    /** Whether the originals were chosen: the system picker always hands over the original files. */
    public static boolean obtainOriginalState(Intent data) {
        SelectionCreator spec = SelectionCreator.sLast;
        boolean original = spec != null && spec.mOriginalEnable;
        if (spec != null && spec.mOnCheckedListener != null) {
            spec.mOnCheckedListener.onCheck(original);
        }
        return original;
    }
}
