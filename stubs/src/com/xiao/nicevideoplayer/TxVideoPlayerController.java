/* Stand-in for NiceVideoPlayer's TxVideoPlayerController: cover image, play/pause button, title, length and full-screen button. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener {

    private final ImageView mImage;
    private final TextView mCenterStart;
    private final LinearLayout mBottom;
    private final TextView mTitle;
    private final TextView mLength;
    private final TextView mFullScreen;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCenterStart = new TextView(context);
        mCenterStart.setText("▶");
        mCenterStart.setTextSize(40);
        mCenterStart.setTextColor(0xFFFFFFFF);
        addView(mCenterStart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBottom = new LinearLayout(context);
        mBottom.setBackgroundColor(0x80000000);
        mBottom.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mBottom.setPadding(padding, padding, padding, padding);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        mBottom.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mLength = new TextView(context);
        mLength.setTextColor(0xFFFFFFFF);
        mBottom.addView(mLength);
        mFullScreen = new TextView(context);
        mFullScreen.setText("全屏");
        mFullScreen.setTextColor(0xFFFFFFFF);
        mFullScreen.setPadding(padding, 0, 0, 0);
        mBottom.addView(mFullScreen);
        addView(mBottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottom.setVisibility(GONE);
        mCenterStart.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        // Here a tap on the controller starts or pauses playback; in the library, it only shows or
        // hides the top and bottom bars.
        setOnClickListener(this);
    }

    /** The cover shown until playback starts. */
    public ImageView imageView() {
        return mImage;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Length of the video in milliseconds. */
    public void setLenght(long length) {
        mLength.setText(String.format(Locale.getDefault(), "%02d:%02d", length / 60000, length / 1000 % 60));
    }

    @Override
    public void onClick(View v) {
        if (v == mFullScreen) {
            if (mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            } else {
                mNiceVideoPlayer.enterFullScreen();
            }
        } else if (mNiceVideoPlayer.isPlaying()) {
            mNiceVideoPlayer.pause();
        } else {
            mNiceVideoPlayer.start();
        }
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        mImage.setVisibility(GONE);
        mCenterStart.setText(playing ? "" : "▶");
        // Here the bar stays shown for as long as the video plays; the library hides it again
        // after a few seconds.
        setBottomVisible(true);
    }

    @Override
    protected void reset() {
        mImage.setVisibility(VISIBLE);
        mCenterStart.setText("▶");
        setBottomVisible(false);
    }

    /** 底部栏在开始播放后显示，回到封面时隐藏 */
    protected void setBottomVisible(boolean visible) {
        mBottom.setVisibility(visible ? VISIBLE : GONE);
    }
}
