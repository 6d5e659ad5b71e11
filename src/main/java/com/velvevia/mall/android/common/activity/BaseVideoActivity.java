package com.velvevia.mall.android.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.velvevia.mall.android.utils.home.HomeWatcher;

/**
 * 类 目 名  ：BaseVideoActivity
 * 所 属 包  ：com.velvevia.mall.android.common.activity
 * 类的功能描述：BaseVideoActivity
 */
public abstract class BaseVideoActivity extends BaseActivity {
    //监听home键
    private HomeWatcher homeWatcher2;
    /**
     * A second Home watcher alongside BaseActivity's. BaseActivity.onStop, reached through super,
     * also makes its own NiceVideoPlayerManager call from its own flag.
     */
    private boolean isHomePressed;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听home键
        homeWatcher2 = new HomeWatcher(this);
        homeWatcher2.setHomeWatcherListener(new HomeWatcher.HomeWatcherListener() {
            @Override
            public void onHomePressed() {
                isHomePressed = true;
            }
        });
        isHomePressed = false;
        homeWatcher2.startWatch();
    }

    /**
     * Empty defaults so video subclasses need not override initView or initListener.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onStop() {

        if (isHomePressed) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        //关闭监听home键
        homeWatcher2.stopWatch();
    }

    @Override
    protected void onRestart() {
        //开启监听home键
        homeWatcher2.startWatch();
        isHomePressed = false;
        super.onRestart();

        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed whenever onBackPressd() returns true.
        if (!NiceVideoPlayerManager.instance().onBackPressd()) {
            super.onBackPressed();
        }
    }
}
