/*
 * Glide transformation that paints the whole source bitmap at its own size through a shader, onto
 * a pooled or new ARGB_8888 bitmap, clipped to a rounded rectangle. The requested output size is
 * not used, and the corner radius is fixed when the object is constructed.
 */
package com.velvevia.mall.android.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角转换器
 */
public class RoundedCornersTransform extends BitmapTransformation {

    // 半径
    private float radius = 0f;

    /**
     * The pool and context-only constructors leave radius at 0, so the corners are drawn square.
     */
    public RoundedCornersTransform(BitmapPool pool) {
        super(pool);
    }

    public RoundedCornersTransform(Context context) {
        super(context);
    }

    public RoundedCornersTransform(Context context, int roundingRadius) {
        super(context);
        // Converts dp to pixels: 4 at density 2 gives 8.
        radius = Resources.getSystem().getDisplayMetrics().density * roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        //使用Canvas.drawRoundRect为source图像画圆角，传入RectF坐标和两个半径即可
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id carries the radius, as in the class name plus 8.0, so bitmaps rounded with
        // different radii get separate cache entries.
        return getClass().getName() + String.valueOf(radius);
    }
}
