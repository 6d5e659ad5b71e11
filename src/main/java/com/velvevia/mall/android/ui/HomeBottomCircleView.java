/*
 * Draws a filled white circle with a thin arc in the divider color across its top, both sized from
 * the view. A new Paint is built on every draw. The stored context supplies the colors and the 1
 * dp stroke width.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;

public class HomeBottomCircleView extends View {

    private Context context;
    private Paint paint;

    public HomeBottomCircleView(Context context) {
        this(context, null);
    }

    public HomeBottomCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }


    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.app_white));//设置颜色
        paint.setStyle(Paint.Style.FILL);//充满

        // Center and radius both come from the width. Width 120 gives center (60, 60) and radius
        // 60, so a view shorter than it is wide crops the circle.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paint);//绘制圆

        paint.setColor(context.getResources().getColor(R.color.app_divider_color));
        paint.setStyle(Paint.Style.STROKE);//空心

        //RectF表示的是四个浮点值表示矩形框。用于返回我们圆弧画图限制的取件
        RectF rect = new RectF();
        int strokeWidth = DensityUtils.dp2px(context,1.0f);
        rect.left=getPaddingLeft();
        // The top is pushed down one stroke width because the stroke is centered on the oval's
        // edge, and half of it would otherwise fall above the view.
        rect.top=getPaddingTop()+strokeWidth;
        // Right and bottom ignore padding, unlike left and top.
        rect.right = getMeasuredWidth();
        rect.bottom = getMeasuredHeight();
        LogUtils.log(  "left:" + getMeasuredWidth() + "\tright:" + getMeasuredHeight());

        paint.setStrokeWidth(strokeWidth);//线宽

        // Angles run clockwise from three o'clock. The arc starts at -145 and sweeps 110 to -35,
        // so it is centered on straight up (-90).
        canvas.drawArc(rect, -145, 110, false, paint);
    }

}
