/*
 * Static helpers for the app's image flows: save a bitmap to the gallery or to a JPEG file, build
 * intents for the camera, the document and gallery pickers and the system crop screen, and decode
 * a file downsampled. In a capture, a uri from createImageUri or getProviderUri goes to
 * getCaptureIntent. That same uri can then be the source of getCropIntent, with options from
 * getCropOptions.
 */
package com.velvevia.mall.android.utils.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvevia.mall.android.utils.CropOptions;
import com.velvevia.mall.android.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存、拍照、相册、裁剪
 */
public class ImageSaveUtils {

    /**
     * 保存到相册
     */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        // insertImage returns the new entry's uri string, or null on failure, so the result is
        // true only when the gallery took the bitmap.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null) != null;
    }

    /**
     * Writes bitmap as a JPEG to path; null if it cannot be written.
     */
    public static File saveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream closes in finally even if compress throws, and a failed close also
                // lands in the catch, which returns null.
                out.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A new entry in the gallery for the camera to write into.
     */
    public static Uri createImageUri(Activity activity) {
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
    }

    /**
     * A file uri as a FileProvider uri that the camera may write to.
     */
    public static Uri getProviderUri(Activity activity, Uri fileUri) {
        return UriUtils.getUriForFile(activity, new File(fileUri.getPath()));
    }

    public static Intent getCaptureIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Both grants let the camera app use a content uri it does not own, such as one from
        // getProviderUri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Intent getDocumentPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    public static Intent getGalleryPickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Crop to width × height, in that aspect.
     */
    public static CropOptions getCropOptions(int width, int height) {
        // Example: getCropOptions(300, 200) asks for a 3:2 crop that is output at 300 × 200
        // pixels.
        return new CropOptions.Builder().aspectX(width).aspectY(height).outputX(width).outputY(height).build();
    }

    public static Intent getCropIntent(Uri source, Uri output, CropOptions options) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", options.getAspectX());
        intent.putExtra("aspectY", options.getAspectY());
        intent.putExtra("outputX", options.getOutputX());
        intent.putExtra("outputY", options.getOutputY());
        intent.putExtra("scale", true);
        // With return-data false, the crop screen writes the result to output rather than
        // returning the bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Decodes the image at path scaled down by powers of two until it fits width × height and
     * maxBytes.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxBytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Counts 4 bytes per pixel, as in ARGB_8888, and the long cast keeps the product from
        // overflowing int. Example: a 4000 × 3000 image with width 1080, height 1920 and maxBytes
        // 4,000,000 is still too wide at 2 (2000 × 1500). At 4 it is 1000 × 750, which fits and
        // needs 3,000,000 bytes, so sampleSize ends at 4.
        while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height
                || (long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) * 4 > maxBytes) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The loop only yields powers of two, the values the decoder applies exactly.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
