/*
 * Video view whose size ignores the video's shape: onMeasure takes its size from the parent's
 * measure specs and the suggested minimum. setVideoSize only records the width and height in
 * fields.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 定制VideoView
 */
public class CustomVideoView extends VideoView {
    final int defaultSize = 200;

    //视频本身的宽度
    private int videoWidth;
    //视频本身的高度
    private int videoHeight;

    private Context context;

    public CustomVideoView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and the suggested minimum
        // for UNSPECIFIED. For example, an exact 1080 by 600 spec gives 1080 by 600 whatever the
        // video's aspect ratio.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * 设置视频的参数
     *
     * @param w 视频宽
     * @param h 视频高
     */
    public void setVideoSize(int w, int h) {
        videoWidth = w;
        videoHeight = h;
    }
}
