/* Stand-in for zbar QR (cn.bertsir.zbar.view): the scan frame drawn over the camera, with its moving line. */
package cn.bertsir.zbar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ScanView extends FrameLayout {

    /** 扫描框类型：1 为二维码的正方形框，2 为条形码的扁框 */
    private int mType = 1;
    private int mCornerColor = 0xFF00FF00;
    private int mLineColor = 0xFF00FF00;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private boolean mScanning;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mAnimator.setDuration(3000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    public void setCornerColor(int color) {
        mCornerColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        mLineColor = color;
        invalidate();
    }

    /** Time in milliseconds the line takes to cross the frame. */
    public void setLineSpeed(int speed) {
        mAnimator.setDuration(speed);
    }

    public void startScan() {
        mScanning = true;
        mAnimator.start();
    }

    public void onResume() {
        if (mScanning && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void onPause() {
        mAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() * 0.7f;
        float height = mType == 2 ? width / 2 : width;
        RectF frame = new RectF((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2);
        // 框外变暗
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
        float corner = width / 10, thick = getResources().getDisplayMetrics().density * 3;
        mPaint.setColor(mCornerColor);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);
        if (mScanning) {
            float y = frame.top + frame.height() * (Float) mAnimator.getAnimatedValue();
            mPaint.setColor(mLineColor);
            canvas.drawRect(frame.left + thick, y, frame.right - thick, y + thick / 2, mPaint);
        }
    }
}
