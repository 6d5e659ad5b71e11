/*
 * Text view that, while showDrawable is true, draws a fixed icon on top after the normal text
 * drawing. setShowDrawable only stores the flag and does not request a redraw, so the change shows
 * on the next draw.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.LogUtils;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getShowDrawable() {
        return showDrawable;
    }

    public void setShowDrawable(boolean showDrawable) {
        this.showDrawable = showDrawable;
    }

    /**
     * Public and false by default, so nothing extra is drawn until it is set.
     */
    public boolean showDrawable;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDrawable) {
            // The save and restore pair keeps the translate below from affecting later drawing on
            // this canvas.
            canvas.save();
            //绘制自己的内容，利用canvas画布和padding值还有文字的宽高计算出自己的位置
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.default_select);
            // The bounds sit at the origin with the icon's intrinsic size, and the translate below
            // places it.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            float bodyWidth = getPaint().measureText(getText().toString());
            // The text width is capped at the measured width for long text.
            if (!(bodyWidth < getMeasuredWidth())) {
                bodyWidth = getMeasuredWidth();
            }
            // Half the vertical space left outside the first line. For example, height 100 with
            // line top 0 and bottom 40 gives (100 + 0 - 40) / 2 = 30, in integer math.
            float bodyHeight = (getHeight() + getLayout().getLineTop(0) - getLayout().getLineBottom(0)) / 2;
            float left = bodyWidth + (getScrollX() + getLeft() + getLayout().getParagraphLeft(0)) + intrinsicWidth / 2;
            float top = bodyHeight + (getScrollY() + getPaddingTop() + getCompoundPaddingTop()) - intrinsicHeight / 2;
            // Only this translate positions the icon: its right edge meets the measured width and
            // it moves up by top. The computed left is used only in the log.
            canvas.translate(getMeasuredWidth() - intrinsicWidth, -top);
            LogUtils.log("left:" + left + "\ttop:" + top);
            LogUtils.log("getMeasuredWidth:" + getMeasuredWidth() + "\tgetMeasuredHeight:" + getMeasuredHeight());
            drawable.draw(canvas);
            canvas.restore();
        }
    }


}
