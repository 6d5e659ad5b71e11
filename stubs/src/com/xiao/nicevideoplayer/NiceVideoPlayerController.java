/* Stand-in for NiceVideoPlayer's NiceVideoPlayerController: the view laid over a player that drives it. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** Playback started (true) or paused (false). */
    protected abstract void onPlayStateChanged(boolean playing);

    /** Playback stopped: back to the cover. */
    protected abstract void reset();
}
