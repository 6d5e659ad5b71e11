/*
 * Test hub activity. Its buttons open the other test screens, one launches a Matisse image picker,
 * and a selected image is uploaded to object storage through a presenter. initView first runs the
 * statistics setup once per process, guarded by the static sStatInitialized, then throttles the
 * text button. The upload runs through onViewClicked, then onActivityResult with
 * REQUEST_CODE_SELECT_IMAGE, which previews the first image and passes the paths to
 * requestUploadToken. showUploadToken is the UploadContract view method that takes a token and a
 * path list and uploads them with OssUploadManager.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.runtimepermission.acp.PermissionCallback;
import com.tencent.mta.track.StatisticsDataAPI;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashCallback;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.stat.hybrid.StatHybridHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.analytics.StatManager;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UploadContract;
import com.velvevia.mall.android.presenter.UploadPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;

import java.util.List;

public class TestMainActivity extends MvpBaseActivity implements UploadContract.UploadView {

    @BindView(R.id.btn_text)
    Button btnText;
    @BindView(R.id.btn_photo)
    Button btnPhoto;
    @BindView(R.id.btn_wx_login)
    Button btnWxLogin;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_list_data)
    Button btnListData;
    @BindView(R.id.btn_um_share)
    Button btnUmShare;
    @BindView(R.id.btn_lazyload_test)
    Button btnLazyloadTest;
    @BindView(R.id.btn_gd_map)
    Button btnGdMap;
    @BindView(R.id.btn_rong_service)
    Button btnRongService;
    @BindView(R.id.btn_down_load)
    Button btnDownLoad;
    @BindView(R.id.btn_zbar)
    Button btnZbar;
    @BindView(R.id.btn_select_img)
    Button btnSelectImg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.detail_head_app_stars_ratingbar)
    RatingBar detailHeadAppStarsRatingbar;

    /**
     * Links the Matisse forResult call to the check in onActivityResult; both must use this same
     * value.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 23;

    /**
     * Set once the process-wide statistics setup has run.
     */
    private static boolean sStatInitialized;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestMainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_main;
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void initView() {
        // Statistics are set up once per process, before the click handlers are attached.
        initStatistics();
        // Each tap on the text button that ClickUtils lets through calls showFailure with an empty
        // message.
        ClickUtils.throttleClick(btnText, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                showFailure("");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @desc : 腾讯统计注册初始化
     */
    private void initStatistics() {
        // The flag is static, so recreating this activity does not repeat registration. It is set
        // before the calls, so a setup that throws partway is not retried on the next creation.
        if (sStatInitialized) {
            return;
        }
        sStatInitialized = true;
        // The SDK calls receive the application context rather than this activity.
        StatisticsDataAPI.instance(MyApplication.getContext());
        StatService.setContext(MyApplication.getContext());
        StatConfig.setTLinkStatus(true);
        StatHybridHandler.init(MyApplication.getContext());
        // false selects the release configuration in setStatDebug.
        setStatDebug(false);
        // Receives the application instance, the object through which Android reports activity
        // lifecycle events.
        StatService.registerActivityLifecycleCallbacks(MyApplication.getInstance());
        StatManager.getInstance(MyApplication.getContext());
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter. The cast in onActivityResult relies on it returning an
        // UploadContract.UploadPresenter.
        return newPresenter();
    }

    @Override
    public void showUploadToken(OssTokenEntity data, final List<String> pathList) {
        // The loading message is posted through a view, so it runs on the main thread whatever
        // thread calls showUploadToken.
        btnDownLoad.post(new Runnable() {
            @Override
            public void run() {
                showMessage("", true);
            }
        });

        // The storage client is built from the token's access key id, secret and security token.
        // The user id from AppCacheManager is passed to uploadImages together with pathList and 3.
        OssUploadManager.getInstance().init(
                MyApplication.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com", "xnjz",
                data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), pathList, 3, new OssUploadManager.UploadFilesCallback() {
                    @Override
                    public void onFailure(final String e) {
                        // Each callback is posted to the main thread before it touches views. A
                        // failure hides the loading state and shows the error text.
                        btnDownLoad.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showEmpty(e);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final List<String> urlList) {
                        btnDownLoad.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // Only the first URL is shown. A null or empty list just hides the
                                // loading state.
                                if (urlList != null && !urlList.isEmpty()) {
                                    ImageLoader2.load(context, urlList.get(0), img, R.mipmap.vertical_default);
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(long currentByteCount, long totalByteCount) {
                    }
                });
    }

    protected UploadContract.UploadPresenter newPresenter() {
        return new UploadPresenter();
    }

    @OnClick({R.id.btn_photo, R.id.btn_wx_login, R.id.btn_pay, R.id.btn_list_data, R.id.btn_gd_map, R.id.btn_rong_service, R.id.btn_um_share, R.id.btn_down_load, R.id.btn_zbar, R.id.btn_select_img})
    public void onViewClicked(View view) {
        // Each id opens one test screen, except btn_select_img, which opens the image picker after
        // permissions. btn_lazyload_test is handled by the no-argument onViewClicked instead.
        switch (view.getId()) {
            case R.id.btn_photo:
                PhotoActivity.start(this);
                break;
            case R.id.btn_wx_login:
                WxLoginActivity.start(this);
                break;
            case R.id.btn_pay:
                PayTestActivity.start(context);
                break;
            case R.id.btn_list_data:
                ListLoadActivity.start(this);
                break;
            case R.id.btn_um_share:
                ShareActivity.start(this);
                break;
            case R.id.btn_down_load:
                UpLoadActivity.start(this);
                break;
            case R.id.btn_gd_map:
                AmapActivity.start(context);
                break;
            case R.id.btn_zbar:
                QRActivity.start(context);
                break;
            case R.id.btn_select_img:
                // The picker opens only after camera and storage permissions are granted. onDenied
                // is empty, so a refusal does nothing.
                PermissionHelper.requestCameraAndStoragePermissions(context, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Images only, at most 3 selected, with camera capture stored through the
                        // file provider authority given in CaptureStrategy. The result comes back
                        // to onActivityResult under REQUEST_CODE_SELECT_IMAGE. The selection and
                        // check listeners only log.
                        Matisse.from(TestMainActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .showSingleMediaType(true)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                                .maxSelectable(3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideImageEngine())
                                .setOnSelectedListener(new OnSelectedListener() {
                                    @Override
                                    public void onSelected(@NonNull List<Uri> list, @NonNull List<String> pathList) {
                                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                                    }
                                })
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .theme(R.style.Matisse_Zhihu)
                                .setOnCheckedListener(new OnCheckedListener() {
                                    @Override
                                    public void onCheck(boolean isChecked) {
                                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    }
                                })
                                .forResult(REQUEST_CODE_SELECT_IMAGE);
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                });

                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_lazyload_test)
    public void onViewClicked() {
        LazyLoadActivity.start(context);
    }


    /**
     * @param isOpenDebug true:兼容测试 false:正式运行上线
     */
    private void setStatDebug(boolean isOpenDebug) {
        // true only turns on SDK debug output. false turns debug off, catches Java exceptions
        // automatically and sends reports periodically, every 10 minutes.
        if (isOpenDebug) {
            StatConfig.setDebugEnable(true);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);//捕捉java异常
            StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
            StatConfig.setSendPeriodMinutes(10);
        }
        // Java and native crash reporting are enabled in both modes, and the added callback only
        // logs each crash.
        StatCrashReporter crashReporter = StatCrashReporter.getStatCrashReporter(getApplicationContext());
        crashReporter.setJavaCrashHandlerStatus(true);
        StatCrashReporter.getStatCrashReporter(getApplicationContext()).setJniNativeCrashStatus(true);

        StatCrashReporter.getStatCrashReporter(getApplicationContext())
                .addCrashCallback(new StatCrashCallback() {
                    @Override
                    public void onJniNativeCrash(String crashInfo) {
                        LogUtils.log("Test", "Native crash happened, tombstone message:" + crashInfo);
                    }

                    @Override
                    public void onJavaCrash(Thread paramThread, Throwable paramThrowable) {
                        LogUtils.log("Test", "Java crash happened, thread: " + paramThread + ",Throwable:" + paramThrowable.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes get only the base class handling.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // The first selected Uri is shown right away, before any upload finishes.
            if (null != mSelected && mSelected.size() > 0) {
                ImageLoader2.load(context, mSelected.get(0), img, R.mipmap.vertical_default);
            }
            // The paths go to the presenter to fetch an upload token. The cast holds because
            // createPresenter returns newPresenter's UploadPresenter.
            List<String> mSelectedPath = Matisse.obtainPathResult(data);
            ((UploadContract.UploadPresenter) presenter).requestUploadToken(mSelectedPath);
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
        }
    }


}
