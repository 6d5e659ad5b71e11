/* Stand-in for NiceVideoPlayer: plays a URL in Android's VideoView under a controller, and can go full screen. */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    /** 全屏时的方向：1 为竖屏，其他为横屏 */
    private int mScreen;
    private final FrameLayout mContainer;
    private VideoView mVideoView;
    private NiceVideoPlayerController mController;
    private String mUrl;
    private Map<String, String> mHeaders;
    private boolean mPaused;
    private boolean mFullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0xFF000000);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** This stand-in always plays through Android's MediaPlayer, whatever the type. */
    public void setPlayerType(int playerType) {
    }

    public void setSCREEN(int screen) {
        mScreen = screen;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.setNiceVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    /**
     * Here this also resumes a paused video: the VideoView is built only on the first call, and
     * later calls just restart it. The library's start works only from its idle state and resumes
     * through restart.
     */
    public void start() {
        if (mVideoView == null) {
            mVideoView = new VideoView(getContext());
            mVideoView.setVideoURI(Uri.parse(mUrl), mHeaders);
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When a video finishes, it is released back to the cover here, instead of
                    // going to the library's completed state.
                    release();
                }
            });
            mContainer.addView(mVideoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mVideoView.start();
        mPaused = false;
        if (mController != null) {
            mController.onPlayStateChanged(true);
        }
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
            mPaused = true;
        }
        if (mController != null) {
            mController.onPlayStateChanged(false);
        }
    }

    public boolean isPlaying() {
        return mVideoView != null && !mPaused;
    }

    public boolean isPaused() {
        return mVideoView != null && mPaused;
    }

    /** Stops playback and shows the cover again. */
    public void release() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mContainer.removeView(mVideoView);
            mVideoView = null;
        }
        mPaused = false;
        if (mFullScreen) {
            exitFullScreen();
        }
        if (mController != null) {
            mController.reset();
        }
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public void enterFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (mFullScreen || activity == null) {
            return;
        }
        // Only the orientation changes here; the library also hides the action bar and status bar
        // when it goes full screen.
        activity.setRequestedOrientation(mScreen == 1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        removeView(mContainer);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mContainer,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreen = true;
    }

    public void exitFullScreen() {
        Activity activity = scanForActivity(getContext());
        if (!mFullScreen || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(mContainer);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreen = false;
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
