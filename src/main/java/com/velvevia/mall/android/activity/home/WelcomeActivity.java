/*
 * Splash screen that decides which screen the app opens on. For a logged-in user, initView asks
 * the presenter for user info. The reply caches any user it returns and then opens MainActivity;
 * an error also ends up on that path. For any other user, a message posted with a 1.5 second delay
 * opens MainActivity if the preference flag is set. When the flag is not set, the message sets it
 * and opens GuideActivity instead. onDestroy drops pending messages so no navigation fires after
 * the screen is gone.
 */
package com.velvevia.mall.android.activity.home;

import android.os.Handler;
import android.os.Message;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UserContract2;
import com.velvevia.mall.android.presenter.UserInfoPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PreferenceUtils;

/**
 * 欢迎
 */

public class WelcomeActivity extends MvpBaseActivity implements UserContract2.UserView {
  /**
   * 初始化闪屏界面Handler
   */
  private Handler splashHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The flag is true once the guide branch below has run, so true sends the user straight to
      // MainActivity.
      boolean is_first_user_open_app = PreferenceUtils.getBoolean2("IS_FIRST_USER_OPEN_APP");
      if (is_first_user_open_app) {
        MainActivity.start(context);
        finish();
      } else {
        PreferenceUtils.putBoolean2("IS_FIRST_USER_OPEN_APP", true);
        GuideActivity.start(context);
        finish();
      }
    }
  };

  @Override
  protected Presenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_welcome;
  }

  @Override
  protected void initView() {
    if (AppCacheManager.getInstance().getUser().isLogin()) {
      ((UserContract2.UserPresenter) presenter).requestUserInfo();
    } else {
      // Only users who are not logged in wait this fixed 1500 ms; logged-in users wait for the
      // user-info reply instead.
      splashHandler.sendEmptyMessageDelayed(0, 1500);
    }
  }

  @Override
  protected void initListener() {
  }

  @Override
  public void showUserInfo(final UserEntity result) {
    if (result != null) {
      AppCacheManager.getInstance().setUser(result);
    }
    MainActivity.start(context);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (splashHandler != null) {
      // Removing every pending message stops the delayed navigation if the splash is closed early.
      splashHandler.removeCallbacksAndMessages(null);
      splashHandler = null;
    }
  }

  protected UserContract2.UserPresenter newPresenter() {
    return new UserInfoPresenter2();
  }

  @Override
  public void checkLaunchHome() {
  }

  @Override
  public void showError(final Throwable error) {
    super.showError(error);
    // A null result keeps the cached user unchanged but still moves on to MainActivity, so a
    // failed request doesn't hold the splash open.
    showUserInfo(null);
  }
}
