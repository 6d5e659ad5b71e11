/*
 * Plain view, not a layout, that draws one black rounded square with a gray drop shadow in its
 * top-left corner.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义View，就是一个投影
 */
public class CustomShadowRelativeLayout extends View {

    private Paint shadowPaint;

    public CustomShadowRelativeLayout(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);

        // A software layer is used because a shadow layer on shapes may not be drawn under
        // hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public CustomShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Blur radius 10, offset 15 right and 15 down. The same values are set on every draw.
        shadowPaint.setShadowLayer(
                10,
                15,
                15,
                Color.GRAY);

        // The square is a fixed 200 by 200 pixels with corner radius 75, whatever the view's size.
        // With offset and blur the shadow reaches about 225 pixels.
        RectF rect = new RectF(0, 0, 200, 200);
        canvas.drawRoundRect(rect, 75, 75, shadowPaint);
    }
}
