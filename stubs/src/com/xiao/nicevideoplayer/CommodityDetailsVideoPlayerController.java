/* Stand-in for the app's own NiceVideoPlayer controller for goods pages: a TxVideoPlayerController that reports its bottom bar showing or hiding, and stops when its page is left. */
package com.xiao.nicevideoplayer;

import android.content.Context;

public class CommodityDetailsVideoPlayerController extends TxVideoPlayerController {

    /** Told when the controller's bottom bar shows (true) or hides (false). */
    public interface OnOneBtnClickListener {
        void onVisibilityChanged(boolean visible);
    }

    private OnOneBtnClickListener mListener;

    public CommodityDetailsVideoPlayerController(Context context) {
        super(context);
    }

    public void setOnOneBtnClickListener(OnOneBtnClickListener listener) {
        mListener = listener;
    }

    /** The page showing the video was left: stop playback and go back to the cover. */
    public void stopPlay() {
        if (mNiceVideoPlayer != null) {
            mNiceVideoPlayer.release();
        }
    }

    @Override
    protected void setBottomVisible(boolean visible) {
        super.setBottomVisible(visible);
        if (mListener != null) {
            mListener.onVisibilityChanged(visible);
        }
    }
}
