/*
 * Hosts the main screen: a bottom navigation bar whose selections swap six fragments into one
 * content container, plus the startup work the rest of the app depends on. initView builds the
 * fragments, picks the first tab from the login state and the launch intent, registers bus
 * callbacks for login, review, token loss, city-list and image-upload events, and asks the
 * presenter for member types. Each resume that has needLocationRefresh set runs the location flow:
 * services check, then runtime permission, then positioning plus city-list and version requests.
 * Location results arrive in onLocationChanged, are cached in AppCacheManager and broadcast as
 * LocationInfoEntity. Presenter replies return through the show* callbacks, which update the
 * cache, the persisted image-upload queue and the update dialog.
 */
package com.velvevia.mall.android.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CheckUpdateLayout;
import com.velvevia.mall.android.activity.dialog.LocationPermissionOpenHintDialog;
import com.velvevia.mall.android.activity.dialog.NewUserIntegralGetHistoryDialog;
import com.velvevia.mall.android.activity.dialog.NewUserIntegralGetSuccessDialog;
import com.velvevia.mall.android.activity.dialog.NewUserIntegralHintDialog;
import com.velvevia.mall.android.activity.dialog.OpenLocationDialogFragment;
import com.velvevia.mall.android.activity.home.homemall.HomeShoppingMallFragment;
import com.velvevia.mall.android.activity.home.hometype.CommodityClassifyFragment;
import com.velvevia.mall.android.activity.home.merchant.MerchantAllianceFragment;
import com.velvevia.mall.android.activity.home.shoppingtrolley.ShoppingTrolleyFragment;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterFragment;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.workbench.WorkBenchFragment;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.LocationInfoEntity;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.entity.RequestCityListEvent;
import com.velvevia.mall.android.entity.ReviewTheSuccessEvent;
import com.velvevia.mall.android.entity.TokenLoseEfficacyEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UploadImgContract;
import com.velvevia.mall.android.presenter.StartupPresenter;
import com.velvevia.mall.android.service.DownloadManagerService;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.bottomnavigation.BottomNavigationListener;
import com.velvevia.mall.android.ui.bottomnavigation.MainBottomNavigation;
import com.velvevia.mall.android.utils.ActivityStack;
import com.velvevia.mall.android.utils.AppConstants;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.glide.progress.ProgressListener;
import com.velvevia.mall.android.utils.location.LocationHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as three things at once: the AMap location listener, the presenter's view
 * (UploadImgContract.View2) and the bottom bar's selection listener. The casts to
 * UploadImgContract.Presenter throughout rely on newPresenter returning that type.
 */
public class MainActivity extends MvpBaseActivity implements AMapLocationListener, UploadImgContract.View2, BottomNavigationListener {

    /**
     * Values for the "showType" extra set by start(Context, int). onNewIntent maps them to tabs 0,
     * 4 and 5, while initView only checks SHOW_TYPE_PERSONAL_CENTER, and only for a signed-in
     * user.
     */
    public static final int SHOW_TYPE_HOME = 1223;
    public static final int SHOW_TYPE_SHOPPING_TROLLEY = 1224;
    public static final int SHOW_TYPE_PERSONAL_CENTER = 1225;


    /**
     * Each fragment is created once in initView and then reused by onTabSelected on every tab
     * switch. None of them may be used before initView runs.
     */
    private WorkBenchFragment workBenchFragment;
    private HomeShoppingMallFragment homeShoppingMallFragment;

    @BindView(R.id.main_bottom_navigation)
    public MainBottomNavigation mainBottomNavigation;
    @BindView(R.id.img_progress_placeholder)
    ImageView imgProgressPlaceholder;
    private CommodityClassifyFragment commodityClassifyFragment;
    private MerchantAllianceFragment merchantAllianceFragment;
    private PersonalCenterFragment personalCenterFragment;
    private ShoppingTrolleyFragment shoppingTrolleyFragment;
    /**
     * 后退键处理变量
     */
    private long lastBackPressTime = 0l;
    /**
     * 是否定位成功
     */
    public boolean locationReady = false;
    /**
     * 是否返回当前页面
     */
    private boolean needLocationRefresh = true;
    /**
     * 是否从新用户积分弹框去登录
     */
    public boolean awaitingLoginReward = false;
    /**
     * 位置权限开启提示框
     */
    private LocationPermissionOpenHintDialog permissionHintDialog;
    /**
     * Set by startLocation and cleared by the next successful fix in onLocationChanged.
     */
    private boolean locationRequested;
    /**
     * Becomes true the first time tab 1 is shown. switchToClassify reads it to choose between
     * selectTab and setTabPosition.
     */
    private boolean classifyShown;


    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, so the presenter is always a StartupPresenter unless
        // newPresenter is overridden.
        return newPresenter();
    }

    /**
     * The extra is read by initView for the first launch and by onNewIntent for later intents
     * delivered to this activity.
     */
    public static void start(Context context, int showType) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("showType", showType);
        context.startActivity(starter);
    }

    /**
     * With no extra, getIntExtra falls back to 0, which matches none of the SHOW_TYPE constants,
     * so the tab is chosen only by initView's login rules.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a deep link. A data URI carrying goodsId=12 opens the details screen for "12".
        // With no goodsId or an empty one, the URI is only logged. initView applies the same
        // handling to the first intent.
        Uri uri = intent.getData();
        if (uri != null) {

            String urlStr = uri.toString();
            String goodsId = uri.getQueryParameter("goodsId");
            if (!TextUtils.isEmpty(goodsId)) {
                CommodityDetailsActivity.start(context, goodsId);
            }
            LogUtils.log("main:initView:--urlStr:" + urlStr + "\tgoodsId:" + goodsId);
        }
        // A missing or unknown showType leaves the current tab as it is.
        int showType = intent.getIntExtra("showType", 0);
        if (showType == SHOW_TYPE_HOME) {
            mainBottomNavigation.setBottomNavigationClick(0);
        } else if (showType == SHOW_TYPE_SHOPPING_TROLLEY) {
            mainBottomNavigation.setBottomNavigationClick(4);
        } else if (showType == SHOW_TYPE_PERSONAL_CENTER) {
            //设置底部导航选中为个人中心位置
            mainBottomNavigation.setBottomNavigationClick(5);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag starts true, so the first resume runs the check. Both settings detours set it
        // true again before leaving, so returning from the location switch or the permission page
        // re-checks. Clearing it afterwards keeps ordinary resumes from prompting again.
        if (needLocationRefresh) {
            checkLocationPermission();
            needLocationRefresh = false;
        }
    }

    /**
     * 认证状态改变刷新
     */
    private void registerReviewEvent() {
        // Registers a callback for ReviewTheSuccessEvent through the base class's requestNetwork.
        // On each event it moves to the workbench tab, broadcasts a location status change and
        // reloads the personal center.
        requestNetwork(ReviewTheSuccessEvent.class, new BusCallback<ReviewTheSuccessEvent>() {
            @Override
            public void onSuccess(ReviewTheSuccessEvent reviewTheSuccessEvent) {
                //刷新，切换到工作台
                mainBottomNavigation.setBottomNavigationClick(3);
                // Tab 3 is both clicked on the bar and shown directly, the same pair of calls used
                // in initView and on login.
                onTabSelected(3);
                RxBusUtils.post(new LocationStatusChangeEvent());
                if (personalCenterFragment != null) {
                    personalCenterFragment.loadData();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * 建立聊天连接
     *
     * @param token
     */
    private void connectRongIM(String token) {
        // A null or empty token skips the connection entirely, so no chat session is opened for a
        // user without one.
        if (!TextUtils.isEmpty(token)) {
            // 会话中点头像时以此分辨自己与对方
            AppConstants.userInfo = AppCacheManager.getInstance().getUser();
            // All three outcomes are only logged. There is no retry here, so a failed connect
            // lasts until the next login event or the next initView.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtils.error("LoginActivity", "--onTokenIncorrect");
                }

                @Override
                public void onSuccess(String o) {
                    LogUtils.error("LoginActivity", "--onSuccess" + o);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.error("LoginActivity", "--onError" + errorCode);
                }
            });
        }
    }


    @Override
    protected void initView() {
        // The fragments and the bar's listener are set up before any setBottomNavigationClick
        // call, because tab selection shows these fragment instances.
        StatusBarUtils.setStatusBarTransparent(this);
        MyApplication.initStatistics();
        workBenchFragment = WorkBenchFragment.newInstance();
        homeShoppingMallFragment = HomeShoppingMallFragment.newInstance();
        commodityClassifyFragment = CommodityClassifyFragment.newInstance();
        merchantAllianceFragment = MerchantAllianceFragment.newInstance(true);
        personalCenterFragment = PersonalCenterFragment.newInstance();
        shoppingTrolleyFragment = ShoppingTrolleyFragment.newInstance();
        mainBottomNavigation.setBottomNavigationSelectedListener(this);
        // Initial tab trace: signed out selects 0; signed in with SHOW_TYPE_PERSONAL_CENTER
        // selects 5; identity 6 selects 0; any other identity selects 3 and shows it. Only
        // signed-in users then connect chat.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        //没有登录选中首页
        if (!userEntity.isLogin()) {
            mainBottomNavigation.setBottomNavigationClick(0);
        } else {
            if (getIntent().getIntExtra("showType", 0) == SHOW_TYPE_PERSONAL_CENTER) {
                //设置底部导航选中为个人中心位置
                mainBottomNavigation.setBottomNavigationClick(5);
            } else {
                //商家，店员 选中工作台
                if (userEntity.getIdentity() == 6) {
                    mainBottomNavigation.setBottomNavigationClick(0);
                } else {
                    mainBottomNavigation.setBottomNavigationClick(3);
                    onTabSelected(3);
                }
            }
            connectRongIM(userEntity.getToken());
        }
        // Retries any image info left in the persisted queue by an earlier run before new upload
        // events are registered.
        uploadCachedImageInfo();
        //注册登录成功事件
        registerLoginEvent();
        //注册审核成功事件
        registerReviewEvent();
        //注册token失效事件
        registerTokenLoseEvent();
        //注册城市list 过期
        registerCityListEvent();
        //注册上传图片事件
        registerUploadImgEvent();
        // requestLocationPermission's granted path calls locationClient.start() without a null
        // check, and showVersionUpdate uses checkUpdateLayout, so both objects must be created
        // here before those paths run.
        locationClient = new LocationHelper(this);
        checkUpdateLayout = new CheckUpdateLayout(context);
        ((UploadImgContract.Presenter) presenter).loadUserTypes("MEMBER_TYPE");
        // Same deep-link handling as onNewIntent, applied to the intent that created the activity.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String urlStr = uri.toString();
            String goodsId = uri.getQueryParameter("goodsId");
            if (!TextUtils.isEmpty(goodsId)) {
                CommodityDetailsActivity.start(context, goodsId);
            }
            LogUtils.log("main:initView:--urlStr:" + urlStr + "\tgoodsId:" + goodsId);
        }
    }

    /**
     * 检测位置权限
     */
    public void checkLocationPermission() {
        // If system location services are off, a dialog offers two choices. Index 0 opens the
        // location settings and re-arms the resume check. Index 1 gives up: it stores a location
        // with status "1", the same placeholder written on a failed fix, marks locationReady and
        // broadcasts it so listeners stop waiting. Any other index does nothing.
        if (!PermissionHelper.isLocationEnabled(context)) {
            OpenLocationDialogFragment.newInstance(new DismissListener() {
                @Override
                public void onDismissed(int index) {
                    switch (index) {
                        case 0:
                            needLocationRefresh = true;
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                            break;
                        case 1:
                            locationReady = true;
                            LocationCityEntity locationCityEntity = new LocationCityEntity();
                            locationCityEntity.setLocationStatus("1");
                            AppCacheManager.getInstance().setLocation(locationCityEntity);
                            locationCity = locationCityEntity;
                            RxBusUtils.post(new LocationInfoEntity(1, locationCityEntity));

                            break;
                    }
                }
            }).show(getSupportFragmentManager(), OpenLocationDialogFragment.class.getSimpleName());
        } else {
            // With services on, the flow moves to the runtime permission request. Its granted path
            // is the only place requestCityInfo is called.
            requestLocationPermission();
        }
    }

    /**
     * 请求位置信息
     */
    public void requestCityInfo() {

        // Runs after location permission is granted. For signed-out users it preloads the new-user
        // image without cache and shows the reward hint once the image is complete. It then
        // refreshes or rebuilds the city lists and requests version info for showVersionUpdate.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();

        /**
         * 新用户是否有领取一次积分
         */
        if (!userEntity.isLogin()) {
            ImageLoader2.loadWithProgressNoCache(context, "https://cdn.example/static-res/h5/smfl.png", imgProgressPlaceholder, -1, new ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Progress may be reported many times. Only a report with bytesRead at or past
                    // contentLength (for example 2048 of 2048) counts, and the null check on the
                    // field keeps later reports from creating a second dialog.
                    if (bytesRead >= contentLength) {
                        if (newUserIntegralHintDialog == null) {
                            LogUtils.log("新积分弹框去领取");
                            newUserIntegralHintDialog = new NewUserIntegralHintDialog(MainActivity.this.context, "https://cdn.example/static-res/h5/smfl.png", new DismissListener() {
                                @Override
                                public void onDismissed(int index) {
                                    // Records that this login started from the reward hint.
                                    // registerLoginEvent reads the flag to decide whether to show
                                    // a reward result dialog after sign-in.
                                    awaitingLoginReward = true;
                                    LoginActivity.start(context);
                                }
                            });
                            newUserIntegralHintDialog.show();
                        }
                    }
                }
            }, null);
        }
        //判断 城市list 是否过期
        if (userEntity.isCityListCachePastDue()) {
            ((UploadImgContract.Presenter) presenter).loadAreaCityList();
        } else {
            // A cache that is not past due is rebuilt locally. Otherwise loadAreaCityList fetches
            // the list, and showAreaCityList stores it with a new timestamp.
            AppCacheManager.getInstance().buildCityLists();
        }
        ((UploadImgContract.Presenter) presenter).loadVersionUpdate();
    }

    /**
     * Created in initView with this activity, which implements AMapLocationListener; fixes come
     * back through onLocationChanged. It is released in onDestroy.
     */
    private LocationHelper locationClient;
    /**
     * Holds the last location result: a real fix (status "0"), or a placeholder with status "1"
     * after a failure or a declined services dialog. It stays null until either happens.
     */
    private LocationCityEntity locationCity;

    /**
     * 获取定位权限
     */
    private void requestLocationPermission() {
        // onGranted() is the granted path: it starts location, requests city info and
        // drops any open permission hint. onDenied(List) receives the denied permissions.
        PermissionHelper.requestLocationPermission(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                locationClient.start();
                requestCityInfo();
                //防止快速重复定位弹框
                if (permissionHintDialog != null && permissionHintDialog.isShowing()) {
                    permissionHintDialog.dismiss();
                    permissionHintDialog = null;
                }
            }

            @Override
            public void onDenied(final List<String> permissions) {
                // A null or empty denied list restarts the whole flow from the services check
                // instead of showing a hint.
                if (null == permissions || permissions.size() == 0) {
                    checkLocationPermission();
                    return;
                }
                // Posting to the placeholder view's queue defers the dialog until after the
                // permission callback returns, on the view's thread.
                imgProgressPlaceholder.post(new Runnable() {
                    @Override
                    public void run() {
                        // The hint appears only when exactly one permission, fine location, was
                        // denied. Any other denial set shows nothing. The dialog is built once and
                        // reused, and is not shown again while it is already visible.
                        if (permissions.size() == 1 && TextUtils.equals(Manifest.permission.ACCESS_FINE_LOCATION, permissions.get(0))) {
                            if (permissionHintDialog == null) {
                                permissionHintDialog = new LocationPermissionOpenHintDialog(MainActivity.this.context, new DismissListener() {
                                    @Override
                                    public void onDismissed(int index) {
                                        // Re-arms the resume check before opening the app's
                                        // permission page, so returning re-runs
                                        // checkLocationPermission.
                                        needLocationRefresh = true;
                                        PhoneUtils.openPermissionSettings((Activity) context);
                                    }
                                });
                            }
                            if (permissionHintDialog != null && !permissionHintDialog.isShowing()) {
                                permissionHintDialog.show();
                            }
                        }
                    }
                });
            }
        });
    }

    public void startLocation() {
        // Read in onLocationChanged: the next successful fix shows location_hint1, leaves
        // locationReady false and clears the flag.
        locationRequested = true;
        // Before initView creates the client this does nothing except leave locationRequested set.
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * Example: switchToClassify(2) calls selectTab(2) if tab 1 has been shown before. Otherwise it
     * passes 2 through setTabPosition to the fragment. Either way, it then clicks tab 1 on the
     * bar.
     */
    public void switchToClassify(int position) {
        if (classifyShown) {
            commodityClassifyFragment.selectTab(position);
        } else {
            commodityClassifyFragment.setTabPosition(position);
        }
        mainBottomNavigation.setBottomNavigationClick(1);

    }

    private void uploadCachedImageInfo() {
        // The queue lives in preferences under "UP_LOAD_IMG_INFO". This method,
        // registerUploadImgEvent and showUploadResult all read and write that key. An upload is
        // started only when the stored list has at least one entry.
        UpLoadImgInfoHistoryEntity imgInfoHistoryEntity = PreferenceUtils.getObject("UP_LOAD_IMG_INFO", UpLoadImgInfoHistoryEntity.class);
        if (imgInfoHistoryEntity != null && imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList() != null && imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList().size() > 0) {
            ((UploadImgContract.Presenter) presenter).uploadImgs(imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList());
        }
    }

    private void registerUploadImgEvent() {
        // Appends the event's images to the cached list, then stores and uploads the merged list.
        requestNetwork(UpLoadImgInfoHistoryEntity.class, new BusCallback<UpLoadImgInfoHistoryEntity>() {
            @Override
            public void onSuccess(UpLoadImgInfoHistoryEntity upLoadImgInfoHistoryEntity) {
                UpLoadImgInfoHistoryEntity imgInfoHistoryEntity = PreferenceUtils.getObject("UP_LOAD_IMG_INFO", UpLoadImgInfoHistoryEntity.class);
                // A missing entity or list is created first, so addAll works on the first event
                // ever received.
                if (imgInfoHistoryEntity == null) {
                    imgInfoHistoryEntity = new UpLoadImgInfoHistoryEntity();
                }
                if (imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList() == null) {
                    imgInfoHistoryEntity.setUpLoadImgInfoHistoryEntityList(new ArrayList<>());
                }
                // Example: 2 cached entries plus an event with 3 gives 5. All 5 are saved and then
                // passed to uploadImgs together.
                imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList().addAll(upLoadImgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList());
                PreferenceUtils.putObject("UP_LOAD_IMG_INFO", imgInfoHistoryEntity);
                ((UploadImgContract.Presenter) presenter).uploadImgs(imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private void registerCityListEvent() {
        // Registers for RequestCityListEvent. Each event forces a fresh city-list fetch whether or
        // not the cache has expired.
        requestNetwork(RequestCityListEvent.class, new BusCallback<RequestCityListEvent>() {
            @Override
            public void onSuccess(RequestCityListEvent reviewSuccessEvent) {
                // Shows a hint, then requests the city list through presenter.loadAreaCityList(),
                // the same call used when the cache is past due.
                showEmpty(context.getResources().getString(R.string.main_get_city_list_hint));
                ((UploadImgContract.Presenter) presenter).loadAreaCityList();
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * token失效
     */
    private void registerTokenLoseEvent() {
        requestNetwork(TokenLoseEfficacyEvent.class, new BusCallback<TokenLoseEfficacyEvent>() {
            @Override
            public void onSuccess(TokenLoseEfficacyEvent reviewSuccessEvent) {
                // Acts only while a user id is cached; with an empty id the event is ignored. The
                // user is signed out first, so later events are ignored and subscribers of
                // LoginEvent(-1), which the login listener treats as logout, see no user.
                if (!TextUtils.isEmpty(AppCacheManager.getInstance().getUser().getId())) {
                    AppCacheManager.getInstance().getUser().loginOut();
                    AppCacheManager.getInstance().setLoggedIn(false);
                    RxBusUtils.post(new LoginEvent(-1));
                    RxBusUtils.post(new LocationStatusChangeEvent());
                    LoginActivity.start(context);
                    ((UploadImgContract.Presenter) presenter).uploadFinished();
                }

            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * 登录成功刷新数据
     */
    private void registerLoginEvent() {
        // A LoginEvent with userType -1 means logout: the bar is reset and the reward dialog
        // fields are cleared so they can be built again. Any other userType picks the tab by the
        // same identity rule as initView, may show a reward result dialog and connects chat.
        requestNetwork(LoginEvent.class, new BusCallback<LoginEvent>() {
            @Override
            public void onSuccess(LoginEvent reviewSuccessEvent) {
                if (reviewSuccessEvent.getUserType() == -1) {
                    mainBottomNavigation.reset();
                    newUserIntegralGetSuccessDialog = null;
                    newUserIntegralGetHistoryDialog = null;
                } else {
                    //商家，店员 选中工作台
                    if (reviewSuccessEvent.getUserType() == 6) {
                        mainBottomNavigation.setBottomNavigationClick(0);
                    } else {
                        mainBottomNavigation.setBottomNavigationClick(3);
                        onTabSelected(3);
                    }
                    UserEntity userEntity = AppCacheManager.getInstance().getUser();
                    String flag = userEntity.getFlag();
                    if (!TextUtils.isEmpty(flag)) {
                        // The reward dialogs appear only when the user has a non-empty flag and
                        // this login started from the new-user hint. Flag "1" shows the success
                        // dialog and "0" shows the history dialog. Any other value shows nothing,
                        // but awaitingLoginReward is still cleared.
                        if (MainActivity.this.awaitingLoginReward) {
                            // Cleared before the image load starts, so a second LoginEvent cannot
                            // show the dialog again.
                            MainActivity.this.awaitingLoginReward = false;
                            if (TextUtils.equals(flag, "1")) {
                                ImageLoader2.loadWithProgressNoCache(MainActivity.this.context, "https://cdn.example/static-res/h5/jf_yicun.png", imgProgressPlaceholder, -1, new ProgressListener() {
                                    @Override
                                    public void update(long bytesRead, long contentLength, boolean done) {
                                        // Same completion gate as the new-user hint: only a report
                                        // with bytesRead at or past contentLength builds the
                                        // dialog, and the null check keeps it to one instance.
                                        if(bytesRead >= contentLength){
                                            if (newUserIntegralGetSuccessDialog == null){
                                                newUserIntegralGetSuccessDialog = new NewUserIntegralGetSuccessDialog(MainActivity.this.context, "https://cdn.example/static-res/h5/jf_yicun.png", new DismissListener() {
                                                    @Override
                                                    public void onDismissed(int index) {

                                                    }
                                                });
                                                newUserIntegralGetSuccessDialog.show();
                                            }
                                        }
                                    }
                                },null);
                            } else if (TextUtils.equals(flag, "0")) {
                                ImageLoader2.loadWithProgressNoCache(MainActivity.this.context, "https://cdn.example/static-res/h5/jf_yiling.png", imgProgressPlaceholder, -1, new ProgressListener() {
                                    @Override
                                    public void update(long bytesRead, long contentLength, boolean done) {
                                        LogUtils.log("bytesRead:"+bytesRead+"\tcontentLength:"+contentLength);
                                        if(bytesRead >= contentLength){
                                            if (newUserIntegralGetHistoryDialog == null){
                                                newUserIntegralGetHistoryDialog = new NewUserIntegralGetHistoryDialog(MainActivity.this.context, "https://cdn.example/static-res/h5/jf_yiling.png", new DismissListener() {
                                                    @Override
                                                    public void onDismissed(int index) {

                                                    }
                                                });
                                                newUserIntegralGetHistoryDialog.show();
                                            }
                                        }
                                    }
                                },null);
                            }
                        }
                    }
                    // Runs for every non-logout login, whether or not a reward dialog was shown.
                    connectRongIM(userEntity.getToken());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }


    @Override
    protected void initListener() {
        setupPushNotification();
    }

    /**
     * Sets the default JPush notification style. When the "OPEN_PUSH_VOICE" preference is true,
     * only Notification.DEFAULT_VIBRATE is applied. When it is false, DEFAULT_ALL applies sound,
     * vibration and lights.
     */
    private void setupPushNotification() {
        boolean shouldVibrateOnPush = PreferenceUtils.getBoolean2("OPEN_PUSH_VOICE");
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        if (shouldVibrateOnPush) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else {
            builder.notificationDefaults = Notification.DEFAULT_ALL;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * 新用户积分提示框;
     */
    private NewUserIntegralHintDialog newUserIntegralHintDialog = null;
    /**
     * 新用户积分成功dialog;
     */
    private NewUserIntegralGetSuccessDialog newUserIntegralGetSuccessDialog = null;
    /**
     * 用户之前登陆过领取过新人大礼dialog;
     */
    private NewUserIntegralGetHistoryDialog newUserIntegralGetHistoryDialog = null;

    /**
     * bottom tag点击事件
     *
     * @param position 选中的 tab 位置
     */
    @Override
    public void onTabSelected(int position) {
        // Positions 0 to 5 map to the six fragments, and other values are ignored. Tab 1 takes its
        // loaded state from the bar each time it is shown. Tabs 2 and 4 reload their data only
        // when their fragment is already added, that is, on later visits.
        switch (position) {
            case 0://首页
                showFragment(R.id.fl_main_content, homeShoppingMallFragment);
                break;
            case 1://分类
                if (mainBottomNavigation.isClassifyLoaded()) {
                    commodityClassifyFragment.setLoaded(true);
                } else {
                    commodityClassifyFragment.setLoaded(false);
                }
                showFragment(R.id.fl_main_content, commodityClassifyFragment);
                classifyShown = true;
                break;
            case 2://商家联盟
                if (merchantAllianceFragment.isAdded()) {
                    merchantAllianceFragment.requestShopList();
                }
                showFragment(R.id.fl_main_content, merchantAllianceFragment);
                break;
            case 3://工作台
                showFragment(R.id.fl_main_content, workBenchFragment);
                break;
            case 4://购物车
                if (shoppingTrolleyFragment.isAdded()) {
                    shoppingTrolleyFragment.loadCartData();
                }
                showFragment(R.id.fl_main_content, shoppingTrolleyFragment);
                break;
            case 5://个人中心
                showFragment(R.id.fl_main_content, personalCenterFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 升级dialog
     */
    private CheckUpdateLayout checkUpdateLayout;
    /**
     * The latest version reply, kept so that onKeyUp can block back-key exit while forceUpdate is
     * "1".
     */
    private VersionUpdateEntity versionUpdateEntity;

    @Override
    protected void onDestroy() {
        // Stops the location client, drops the dialog references and cancels any running download
        // before handing off to the superclass.
        if (locationClient != null) {
            locationClient.destroy();
        }
        newUserIntegralHintDialog = null;
        newUserIntegralGetSuccessDialog = null;
        newUserIntegralGetHistoryDialog = null;
        DownloadManagerService.cancelDownload();


        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back-key trace: forceUpdate "1" consumes the key and does nothing. Otherwise a press at
        // t=10000 shows the exit hint. A press at 11500 (1500 ms later) exits. A press at 12500
        // instead (2500 ms later) shows the hint again and resets the timer. Other keys go to the
        // superclass.
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                // ！= null 并且等于1  不允许退出
                if (versionUpdateEntity != null && !TextUtils.isEmpty(versionUpdateEntity.getForceUpdate()) && TextUtils.equals(versionUpdateEntity.getForceUpdate(), "1")) {
                    break;
                }
                long currentTime = System.currentTimeMillis();
                // lastBackPressTime starts at 0, so the first press always falls into the hint
                // branch.
                if (currentTime - lastBackPressTime > 2000) {
                    showEmpty(context.getResources().getString(R.string.main_exit_app_hint));
                    lastBackPressTime = currentTime;
                    break;
                }
                // With no break here, control falls into the default branch, so the exit press is
                // also handed to the superclass.
                exitApp();
                // 退出后继续交给父类处理
            default:
                handled = super.onKeyUp(keyCode, event);
                break;
        }
        return handled;
    }

    public void exitApp() {
        ActivityStack.getInstance().exitApp(context);
    }

    @Override
    public void showAreaCityList(List<AreaCityListEntity> areaCityListEntities) {
        // Stamps the user with the current time as the city-list cache time and saves it before
        // storing the list. The next requestCityInfo judges expiry against this time.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        userEntity.setCityListCacheTime(System.currentTimeMillis());
        AppCacheManager.getInstance().setUser(userEntity);
        AppCacheManager.getInstance().setCityList(areaCityListEntities);
    }

    @Override
    public void showCityList(List<AreaCityListEntity> areaCityListEntities) {
    }

    /**
     * The reply is stored even when it is null, so onKeyUp always sees the latest one. The dialog
     * appears for any non-empty forceUpdate, "0" included. Only "1" also blocks the back key.
     */
    @Override
    public void showVersionUpdate(VersionUpdateEntity versionUpdateEntity) {
        //判断是否有更新
        this.versionUpdateEntity = versionUpdateEntity;
        if (versionUpdateEntity == null || TextUtils.isEmpty(versionUpdateEntity.getForceUpdate())) {
            return;
        }
        //显示升级dialog
        checkUpdateLayout.setData(versionUpdateEntity);
        checkUpdateLayout.show2(this);
    }

    @Override
    public void showUploadResult(Object o) {
        // Clears the stored list after an upload reports back; the result argument is not used.
        // The uploadCachedImageInfo call that follows then finds an empty list and starts nothing.
        UpLoadImgInfoHistoryEntity imgInfoHistoryEntity = PreferenceUtils.getObject("UP_LOAD_IMG_INFO", UpLoadImgInfoHistoryEntity.class);
        if (imgInfoHistoryEntity != null && imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList() != null && imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList().size() > 0) {
            imgInfoHistoryEntity.getUpLoadImgInfoHistoryEntityList().clear();
            PreferenceUtils.putObject("UP_LOAD_IMG_INFO", imgInfoHistoryEntity);
        }
        uploadCachedImageInfo();
    }


    /**
     * Signs the user out locally only. Unlike the token-loss handler, this posts no LoginEvent, so
     * the bar and other subscribers are not told.
     */
    @Override
    public void showSaveResult(Object o) {
        //注销
        AppCacheManager.getInstance().getUser().loginOut();
        AppCacheManager.getInstance().setLoggedIn(false);
    }

    @Override
    public void showUserTypes(List<UserTypeEntity> userTypeEntities) {
        // Receives the reply to loadUserTypes("MEMBER_TYPE") from initView.
        AppCacheManager.getInstance().updateUserTypes(userTypeEntities);
    }


    protected UploadImgContract.Presenter newPresenter() {
        // Whatever this returns must implement UploadImgContract.Presenter, because every
        // presenter call in this class casts to that type.
        return new StartupPresenter();
    }

    /**
     * A null result is ignored. A successful fix with a district and an area code is cached,
     * marked ready and broadcast. A successful fix missing either value retries through
     * startLocation. An error code is cached as a status "1" placeholder, still marked ready and
     * broadcast, so listeners do not wait forever.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (!TextUtils.isEmpty(aMapLocation.getDistrict()) && !TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    LocationCityEntity locationCityEntity = new LocationCityEntity();
                    // The city code is built from the first four digits of the area code plus
                    // "00". For example, adCode "123456" gives "123400". A code of four or fewer
                    // characters leaves both city codes unset.
                    if (!TextUtils.isEmpty(aMapLocation.getAdCode()) && aMapLocation.getAdCode().length() > 4) {
                        locationCityEntity.setCityCode(aMapLocation.getAdCode().substring(0, 4) + "00");
                        locationCityEntity.setLocationCityCode(aMapLocation.getAdCode().substring(0, 4) + "00");
                    }
                    locationCityEntity.setCityName(aMapLocation.getCity());
                    locationCityEntity.setDistrict(aMapLocation.getDistrict());
                    locationCityEntity.setArea(aMapLocation.getAdCode());
                    locationCityEntity.setLatitude1(aMapLocation.getLatitude());
                    locationCityEntity.setLongitude1(aMapLocation.getLongitude());
                    locationCityEntity.setProvince(aMapLocation.getProvince());
                    locationCityEntity.setLocationCityName(aMapLocation.getCity());
                    locationCityEntity.setLocationArea(aMapLocation.getAdCode());
                    locationCityEntity.setLocationDistrict(aMapLocation.getDistrict());
                    // Status "0" marks a real fix. The failure branch and the declined services
                    // dialog store "1" instead.
                    locationCityEntity.setLocationStatus("0");
                    AppCacheManager.getInstance().setLocation(locationCityEntity);
                    locationCity = locationCityEntity;
                    //定位成功
                    locationReady = true;
                    //设置当前的城市
                    RxBusUtils.post(new LocationInfoEntity(1, locationCityEntity));
                    if (locationRequested) {
                        locationRequested = false;
                        locationReady = false;
                        showEmpty(context.getResources().getString(R.string.location_hint1));
                    }
                    LogUtils.log("定位成功" + aMapLocation.getCity());
                } else {
                    // This retry also sets locationRequested, so the next success shows
                    // location_hint1.
                    startLocation();
                }
            } else {
                LogUtils.log("定位失败onLocationChanged");
                /**
                 * 错误信息，errInfo是错误信息
                 */
                LogUtils.error("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                LocationCityEntity locationCityEntity = new LocationCityEntity();
                locationCityEntity.setLocationStatus("1");
                AppCacheManager.getInstance().setLocation(locationCityEntity);
                locationReady = true;
                locationCity = locationCityEntity;
                RxBusUtils.post(new LocationInfoEntity(1, locationCityEntity));
            }
        }
    }

    /**
     * Returns null until the first location result or until the services dialog is declined.
     */
    public LocationCityEntity getLocationCity() {
        return locationCity;
    }
}
