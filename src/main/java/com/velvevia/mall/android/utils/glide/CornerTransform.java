/*
 * Center-crops the image to the requested output size, then draws it through a shader as either a
 * circle inscribed in the output or a rectangle with rounded corners. Which shape it draws depends
 * on whether the density-scaled radius is above zero. A pooled bitmap serves only as scratch space
 * for the center crop and goes back to the pool afterward. The final image is always a new
 * ARGB_8888 bitmap.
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
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 圆形图片显示, 或圆角图片转换工具类。圆角默认为0
 */
public class CornerTransform extends BitmapTransformation {

    private float radius;//圆角

    public CornerTransform(Context context) {
        this(context, 0);
    }

    public CornerTransform(Context context, int cornerRadius) {
        super(context);
        // The radius is passed in dp and stored in pixels, so 4 on a screen of density 3 gives 12.
        // The one-argument constructor leaves it at 0, which selects the circle.
        this.radius = Resources.getSystem().getDisplayMetrics().density * cornerRadius;// 将传入参数进行密度转换
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int size = outWidth > outHeight ? outHeight : outWidth;

        // 可以重用的Bitmap
        Bitmap reuseBitmap = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        // 池中没有可用的Bitmap时创建新Bitmap
        if (reuseBitmap == null) {
            reuseBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        Bitmap cropped = TransformationUtils.centerCrop(reuseBitmap, toTransform, outWidth, outHeight);

        // Bitmap使用完毕，可以回收
        if (reuseBitmap != null && reuseBitmap != cropped && !pool.put(reuseBitmap)) {
            reuseBitmap.recycle();
        }

        // 创建新Bitmap
        Bitmap result = Bitmap.createBitmap(outWidth,
                outHeight, Bitmap.Config.ARGB_8888);

        // 创建画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        // 用居中裁剪后的图片创建BitmapShader
        BitmapShader shader =
                new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        if (radius <= 0) {//圆角不大于0时进行圆形裁剪
            // 相当于内切圆
            float _r = size / 2f;
            // The center uses integer division: for 101x80 output the circle sits at (50, 40) with
            // radius 40.
            canvas.drawCircle(outWidth / 2, outHeight / 2, _r, paint);
        } else {
            // 这里的区域是最正常的[矩形 + 圆角]的展示区域
            RectF rect = new RectF(0, 0, outWidth, outHeight);
            // 绘制圆角
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // 每一种方式返回都不同,可以使用类名来进行区分
        return getClass().getName() + System.currentTimeMillis();
    }
}
