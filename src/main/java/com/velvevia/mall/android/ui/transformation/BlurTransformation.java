/*
 * Glide transformation that blurs a bitmap with three rounds of horizontal then vertical box blur,
 * which approximates a Gaussian blur. The pixels are copied into an int array, passed back and
 * forth between it and a buffer, then written to a bitmap of the same size. outWidth and outHeight
 * are not used.
 */
package com.velvevia.mall.android.ui.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 高斯模糊 (three box blurs) of radius pixels, for Glide.
 */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;

    public BlurTransformation(Context context, float radius) {
        super(context);
        // Radii below 1 become 1 and fractions are dropped, so 2.7 gives 2.
        this.radius = Math.max(1, (int) radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            // The row pass writes into buffer and the column pass writes back into pixels, so each
            // round ends with the result in pixels.
            boxBlur(pixels, buffer, width, height, 1, width);
            boxBlur(buffer, pixels, height, width, width, 1);
        }
        // The pool may return null when it holds no matching bitmap, hence the fallback.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its radius neighbours along lines of length pixels; step is the
     * distance between neighbours and lineStep between lines.
     */
    private void boxBlur(int[] in, int[] out, int length, int lineCount, int step, int lineStep) {
        int window = radius * 2 + 1;
        for (int line = 0; line < lineCount; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Edges are clamped: indices before 0 reuse the first pixel. For radius 2 the
                // first sum is 3×p0 + p1 + p2, averaged over a window of 5.
                int p = in[base + Math.max(0, Math.min(i, length - 1)) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step by adding the pixel that enters at i + radius + 1 and
                // dropping the one that leaves at i - radius, both clamped to the line.
                int add = in[base + Math.min(i + radius + 1, length - 1) * step];
                int remove = in[base + Math.max(i - radius, 0) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    @Override
    public String getId() {
        // The id includes the radius, so Glide caches results for different radii separately.
        return "BlurTransformation(radius=" + radius + ")";
    }
}
