/*
 * Base activity implementing BaseView for the app's screens. onCreate inflates getLayoutId(),
 * binds views and styles the status bar. It then calls initView, initData and initListener in that
 * order, registers with ActivityStack or launches the home screen, and starts a Home-key watcher.
 * The activity owns two CompositeDisposable groups, for requests and for lifecycle work, plus a
 * loading dialog and an upload-progress fragment, all released in onDestroy. A flag set by the
 * Home listener decides in onStop whether the shared video player is suspended or released.
 * showError maps a throwable to a message shown through showEmpty.
 */
package com.velvevia.mall.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonParseException;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.fragment.UpLoadProgressFragment;
import com.velvevia.mall.android.constants.AppConstants;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.NetWorkException;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.utils.ActivityStack;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.home.HomeWatcher;
import com.velvevia.mall.android.utils.loading.LoadingManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 类 目 名  ：BaseActivity
 * 所 属 包  ：com.velvevia.mall.android.common.activity
 * 类的功能描述：BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Tag for the log lines written by showError.
     */
    private static final String LOG_TAG = "Observer";
    /** HTTP响应码 **/
    private static final int HTTP_UNAUTHORIZED = 401;   //未授权
    private static final int HTTP_FORBIDDEN = 403;  //禁止访问
    /**
     * Set to this in onCreate, before any init hook runs.
     */
    protected Context context;
    /**
     * Tracks only fragments added through showFragment; replaceFragment does not touch it.
     */
    protected List<Fragment> fragments;

    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_TIMEOUT = 408;
    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Only one instance at a time. While it exists, later showMessage calls keep its first
     * message. hideLoading nulls it, so the next call builds a new one.
     */
    private UpLoadProgressFragment uploadProgressFragment;

    // 弹窗样式
    private LoadingManager progressHelper = LoadingManager.getInstance();
    // 保存声明的Disposables
    public CompositeDisposable requestDisposables;

    /**
     * Created lazily by addLifecycleDisposable or getLifecycleDisposables; disposeLifecycle
     * disposes and nulls it.
     */
    public CompositeDisposable lifecycleDisposables;
    // 生命周期：当前页面是否在显示
    private boolean resumed = true;

    //监听home键
    private HomeWatcher homeWatcher;
    /**
     * Set only by the Home-key listener and cleared in onCreate and onRestart. onStop uses it to
     * pick between suspendNiceVideoPlayer() and releaseNiceVideoPlayer().
     */
    private boolean isAppInBackground;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;
        // Must precede ButterKnife.bind, which needs the inflated views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        // Only chooses the status bar style. When true, devices below M get setTranslucent with
        // 100; otherwise setStatusBarTransparent is always used.
        if (needsPermissionCheck()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.setTranslucent(BaseActivity.this, 100);
            } else {
                StatusBarUtils.setStatusBarTransparent(BaseActivity.this);
            }
        } else {
            StatusBarUtils.setStatusBarTransparent(BaseActivity.this);
        }

        // 初始化视图
        initView();
        // 初始化数据
        initData(savedInstanceState);
        // 初始化监听
        initListener();
        // 任务栈为空时启动首页
        checkLaunchHome();

        //监听home键
        homeWatcher = new HomeWatcher(this);
        // The listener only sets the flag; onStop reads it.
        homeWatcher.setHomeWatcherListener(new HomeWatcher.HomeWatcherListener() {
            @Override
            public void onHomePressed() {
                isAppInBackground = true;
            }
        });
        // Cleared after the listener is attached and before watching starts, so a new screen
        // starts as foreground.
        isAppInBackground = false;
        homeWatcher.startWatch();
    }

    /**
     * 任务栈为空且当前页面不是首页时启动首页，否则将当前页面加入任务栈
     */
    public void checkLaunchHome() {
        // If the stack is empty and this is not MainActivity, MainActivity is started and this
        // activity is not added to the stack. Otherwise this is added. Example: a detail screen
        // opened first from outside starts home instead of registering itself.
        try {
            Class<?> mainActivityClass = Class.forName("com.velvevia.mall.android.activity.home.MainActivity");
            if (ActivityStack.getInstance().size() == 0 && !this.getClass().equals(mainActivityClass)) {
                Intent intent = new Intent(this, mainActivityClass);
                // Starts only if the intent resolves to an activity; otherwise it just prints.
                if (null != getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    startActivity(new Intent(this, mainActivityClass));
                } else {
                    System.out.println("找不到指定的activity");
                }
                return;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            System.out.println("error : " + e.getLocalizedMessage());
        }
        // Also reached after ClassNotFoundException, so the activity is still registered.
        ActivityStack.getInstance().add(this);
    }

    @Override
    public boolean isVisible() {
        // Starts true, so a freshly created activity counts as visible until its first onPause.
        return this.resumed;
    }


    @Override
    public boolean isActive() {
        // True until finish() has been called.
        return !this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: dismiss dialogs, unbind views, dispose both subscription groups, clear
        // input-method references, then leave the stack. Removing an activity that checkLaunchHome
        // never added reaches ActivityStack.remove all the same.
        progressHelper.dismiss();
        hideLoading();
        unbinder.unbind();
        disposeRequests();
        disposeLifecycle();
        clearInputMethodLeak(this);
        ActivityStack.getInstance().remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
    }

    /**
     * 添加到生命Disposables
     */
    public void addLifecycleDisposable(Disposable disposable) {
        // Because disposeLifecycle nulls the field, a later add goes into a fresh group that is
        // only disposed if disposeLifecycle runs again.
        if (this.lifecycleDisposables == null) {
            this.lifecycleDisposables = new CompositeDisposable();
        }
        this.lifecycleDisposables.add(disposable);
    }

    /**
     * 获取disposables
     */
    public CompositeDisposable getLifecycleDisposables() {
        if (this.lifecycleDisposables == null) {
            this.lifecycleDisposables = new CompositeDisposable();
        }
        return this.lifecycleDisposables;
    }

    /**
     * 生命Disposable取消订阅者
     */
    public void disposeLifecycle() {
        if (this.lifecycleDisposables != null) {
            this.lifecycleDisposables.dispose();
            this.lifecycleDisposables = null;
        }
    }

    /**
     * Hook between initView and initListener; savedInstanceState is null on a first launch.
     */
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 决定状态栏的设置方式
     */
    public boolean needsPermissionCheck() {
        // Default false, which gives the transparent status bar.
        return false;
    }

    /**
     * 【由业务决定】显示空信息提示
     */
    @Override
    public void showEmpty(String message) {
        // Null or empty messages show nothing. The toast helper exists only in the main process.
        if (!TextUtils.isEmpty(message))
            MyApplication.getAppHelper().showToast(message);
    }

    @Override
    public void showFailure(String errorMsg) {
        // Only while resumed: calls progressHelper.show with true if loading is enabled, else
        // onHideProgressFallback. Exceptions from showing are caught and printed.
        if (isVisible()) {// 在显示时才显示弹窗
            try {
                if (isLoadingEnabled()) {
                    progressHelper.show(true, this);
                } else {
                    onHideProgressFallback();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Only while resumed, so nothing is shown for a paused screen; the fallback is used when
        // loading is disabled.
        if (isVisible()) {// 在显示时才显示弹窗
            try {
                if (isLoadingEnabled()) {
                    progressHelper.show(cancelable, this);
                } else {
                    onHideProgressFallback();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示加载中
     */
    @Override
    public void showMessage(String message) {
        // An existing fragment is reused and shown again only if it is not already showing.
        if (this.uploadProgressFragment == null) {
            this.uploadProgressFragment = UpLoadProgressFragment.newInstance(true, message);
        }
        if (!this.uploadProgressFragment.isShowing()) {
            this.uploadProgressFragment.show(getSupportFragmentManager(), UpLoadProgressFragment.TAG);
        }
    }

    /**
     * 显示加载弹窗
     */
    @Override
    public void showMessage(String message, boolean cancelable) {
        if (this.uploadProgressFragment == null) {
            this.uploadProgressFragment = UpLoadProgressFragment.newInstance(cancelable, message);
        }
        if (!this.uploadProgressFragment.isShowing()) {
            this.uploadProgressFragment.show(getSupportFragmentManager(), UpLoadProgressFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        // dismissSafely, then null, so the next showMessage creates a new fragment.
        if (this.uploadProgressFragment != null) {
            this.uploadProgressFragment.dismissSafely();
            this.uploadProgressFragment = null;
        }
    }

    @Override
    public void finish2() {
        // Either dismisses the dialog or calls the fallback, depending on isLoadingEnabled.
        if (isLoadingEnabled()) {
            progressHelper.dismiss();
        } else {
            onShowProgressFallback();
        }
    }

    /**
     * Called when we are going to hide progress, but progress indicator is disabled, so we need to
     * do some fallback work, for example display the list
     **/
    protected void onShowProgressFallback() {
        // template
    }

    /**
     * Called when we are going to show progress, but progress indicator is disabled, so we need to
     * do some fallback work, for example hide the list
     **/
    protected void onHideProgressFallback() {
        // template
    }

    /**
     * Subclasses return false to route loading calls to the two fallback hooks.
     */
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // API errors with these codes produce no message at all.
            if (apiException.getCode() == 6 || apiException.getCode() == 7 || (apiException.getCode() == 8) || (apiException.getCode() == 100)) {
                return;
            }
        }

        String message;
        // The checks run in order, so NullPointerException and JsonParseException, both
        // RuntimeExceptions, are caught by their own branches before the generic RuntimeException
        // branch.
        if (throwable instanceof NetWorkException) {
            message = throwable.getMessage();
        } else if (throwable instanceof SocketTimeoutException) {
            LogUtils.error(LOG_TAG, "onError: SocketTimeoutException----"+throwable.getMessage());
            message = AppConstants.timeoutMessage;
        } else if (throwable instanceof ConnectException) {
            LogUtils.error(LOG_TAG, "onError: ConnectException-----"+throwable.getMessage());
            message = AppConstants.connectFailedMessage;
        } else if (throwable instanceof UnknownHostException) {
            LogUtils.error(LOG_TAG, "onError: UnknownHostException-----"+throwable.getMessage());
            message = AppConstants.serverExceptionMessage;
        } else if (throwable instanceof HttpException) {
            LogUtils.error(LOG_TAG, "onError: HttpException-----"+throwable.getMessage());
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            message = AppConstants.requestExceptionMessage;
        } else if (throwable instanceof NullPointerException) {
            LogUtils.error(LOG_TAG, "onError:NullPointerException----"+throwable.getMessage());
            message = AppConstants.nullPointerMessage;
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            LogUtils.error(LOG_TAG, "onError: ParseException-----"+throwable.getMessage());
            message = AppConstants.clientParseErrorMessage;
        } else if (throwable instanceof RuntimeException) {
            // The raw message may be null, in which case showEmpty shows nothing.
            message = throwable.getMessage();
            LogUtils.error(LOG_TAG, "onError:RuntimeException----"+throwable.getMessage());
        } else if (throwable instanceof SSLHandshakeException) {
            LogUtils.error(LOG_TAG, "onError: SSLHandshakeException-----"+throwable.getMessage());
            message = AppConstants.certificateErrorMessage;
        } else {
            LogUtils.error(LOG_TAG, "onError:----"+throwable.getClass().getName());
            LogUtils.error(LOG_TAG, "onError:----"+throwable.getMessage());
            message = throwable.getMessage();
        }
        showEmpty(message);
    }

    /**
     * 【由业务决定】替换一个Fragment
     */
    protected void replaceFragment(@IdRes int layoutResId, Fragment fragment) {
        // commitAllowingStateLoss lets the commit go through after state is saved, but then the
        // change may be lost on restore.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutResId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 【由业务决定】显示一个Fragment
     */
    protected void showFragment(@IdRes int containerViewId, Fragment fragment) {
        // Hides every tracked fragment and calls onPause on it directly. An added target then gets
        // onResume and is shown; otherwise it is added and tracked. A tracked target is hidden and
        // shown again in the same transaction.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragmentInList : this.fragments) {
            transaction.hide(fragmentInList);
            fragmentInList.onPause();
        }
        if (fragment.isAdded()) {
            fragment.onResume();
            transaction.show(fragment);
        } else {
            transaction.add(containerViewId, fragment);
            this.fragments.add(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    /**
     * 订阅type对应的事件
     *
     * @param type     事件类型
     * @param callback 回调
     * @param <U>      回调泛型
     */
    protected <U> void requestNetwork(Class<U> type, BusCallback<U> callback) {
        // Subscriptions go into requestDisposables, which disposeRequests ends in onDestroy.
        if (this.requestDisposables == null) {
            this.requestDisposables = new CompositeDisposable();
        }
        RxBusUtils.subscribe(type, this.requestDisposables, callback);
    }

    /**
     * 订阅type对应的事件
     *
     * @param type     事件类型
     * @param callback 回调
     * @param <U>      回调泛型
     */
    protected <U> void requestNetworkSilently(Class<U> type, BusCallback<U> callback) {
        // Same as requestNetwork, but subscribes through RxBusUtils.subscribeIo.
        if (this.requestDisposables == null) {
            this.requestDisposables = new CompositeDisposable();
        }
        RxBusUtils.subscribeIo(type, this.requestDisposables, callback);
    }

    @Override
    protected void onStop() {

        // Home pressed means suspend, so the player can resume in onRestart. Any other stop
        // releases the player.
        if (isAppInBackground) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        //关闭监听home键
        homeWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        //开启监听home键
        homeWatcher.startWatch();
        // Watching restarts and the flag is cleared before super.onRestart. resumeNiceVideoPlayer() runs after
        // it.
        isAppInBackground = false;
        super.onRestart();

        // Runs after super.onRestart, once the Home flag is already cleared.
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
            // Back is consumed whenever onBackPressd() returns true.
            if (!NiceVideoPlayerManager.instance().onBackPressd()) {
                super.onBackPressed();
            }
    }

    /**
     * 只要对应并启动了请求就需要移除监听，避免内存泄露
     */
    protected void disposeRequests() {
        // Nulled after disposing so a later request creates a fresh group.
        if (this.requestDisposables != null) {
            this.requestDisposables.dispose();
            this.requestDisposables = null;
        }
    }

    /**
     * 防止android中的InputMethodManager内存泄漏
     * 获取InputMethodManager，和要显示的view有关系，通过View.getContext获取
     * 如果被回收的Activity的Context和InputMethodManager对应的context一致，就需要处理mCurRootView,mServedView,mNextServedView
     * mCurRootView,mServedView,mNextServedView还是应用Activity的context，导致activity泄露了
     */
    private static void clearInputMethodLeak(Context destContext) {
        // Uses reflection to null any of three InputMethodManager view fields whose view belongs
        // to the destroyed activity. Null or non-View fields are skipped, and reflection failures
        // are printed before the loop continues.
        if (null == destContext) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Object obj_get = null;
        Field field;
        boolean isInnerBreak = false;
        for (String param : arr) {
            if (isInnerBreak) {
                break;
            }
            try {
                field = imm.getClass().getDeclaredField(param);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                obj_get = field.get(imm);
                if (null == obj_get || !(obj_get instanceof View)) {
                    continue;
                }
                View v_get = (View) obj_get;
                // A view from another context means a newer screen owns the input method, so the
                // loop stops there.
                if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                    field.set(imm, null);
                } else {
                    /**
                     * 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                     */
                    isInnerBreak = true;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
