/*
 * Shows one installer service order and lets the installer act on it. The layout depends on the
 * "status" extra: "1" is a new order, "2" is awaiting install, "3" is completed and "4" is
 * cancelled. initListener asks the presenter for the details, which come back through
 * showInstallOrderDetail and are stored in orderDetails; every order action in onClick waits until
 * that field is set. In the awaiting-install state, photos picked through Matisse fill both
 * imageItems (shown in the grid) and imagePaths (sent for upload). The finish button gets a token,
 * uploads imagePaths, swaps in the names the uploader returns and submits them as an array string.
 * Presenter callbacks then close the screen.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.BusinessInformationImgAdapter;
import com.velvevia.mall.android.adapter.InstallCommodityAdapter;
import com.velvevia.mall.android.adapter.MerchantAllianceImageAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.InstallOrderContract;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.presenter.InstallServicePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.time.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 安装师将接订单详情
 **/
public class TheInstallerReceivesTheOrderDetailsActivity extends MvpBaseActivity implements TripleActionListener, InstallOrderContract.InstallOrderView {

    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycleView_commodity)
    RecyclerView recycleViewCommodity;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_service_hint2)
    TextView tvServiceHint2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_subscribe_time)
    TextView tvSubscribeTime;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    @BindView(R.id.tv_service_hint3)
    TextView tvServiceHint3;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.ly_residue_time)
    LinearLayout lyResidueTime;
    @BindView(R.id.tv_residue_time)
    TextView tvResidueTime;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_receiving)
    Button btnOrderReceiving;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycleView_install)
    RecyclerView recycleViewInstall;
    @BindView(R.id.btn_over)
    Button btnOver;
    @BindView(R.id.rl_news_order)
    RelativeLayout rlNewsOrder;
    @BindView(R.id.tv_install_service_hint)
    TextView tvInstallServiceHint;

    @BindView(R.id.rl_install_service_result)
    RelativeLayout rlInstallServiceResult;
    @BindView(R.id.ly_subscribe_time)
    LinearLayout lySubscribeTime;
    @BindView(R.id.recycleView_over)
    BlankRecyclerView recycleViewOver;
    @BindView(R.id.btn_delete_order)
    Button btnDeleteOrder;
    @BindView(R.id.ly_delete_order)
    LinearLayout lyDeleteOrder;
    @BindView(R.id.rl_install_service)
    RelativeLayout rlInstallService;
    /**
     * Cap on picked photos. imageItems holds at most this many photo entries, plus the add tile
     * while addButtonVisible is true.
     */
    private int maxImageCount = 8;
    /**
     * Local paths of picked photos, kept in the same order as the photo entries in imageItems so
     * onOpen can remove by one index from both. After a successful upload this list holds the
     * names returned by the uploader instead.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * True while the last entry of imageItems is the "0" placeholder tile.
     */
    private boolean addButtonVisible = true;
    /**
     * Grid data: photo entries of type "1" followed, while room remains, by one "0" entry with an
     * empty path.
     */
    private List<BusinessApplicationInformationEntity> imageItems = new ArrayList<>();
    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 23;
    /**
     * Read from the Intent in initView. dispatchId is sent only with the detail request; later
     * actions use the dispatch id from the loaded orderDetails.
     */
    private String orderId, status,dispatchId;
    /**
     * Null until showInstallOrderDetail runs; each order action in onClick checks it first.
     */
    private InstallMasterServiceOrderDetailsEntity orderDetails;
    private InstallCommodityAdapter commodityAdapter;
    private BusinessInformationImgAdapter installImageAdapter;
    private MerchantAllianceImageAdapter overImageAdapter;

    @Override
    protected Presenter createPresenter() {
        // Creation goes through an overridable factory; the casts in this class need the result to
        // be an InstallOrderPresenter.
        return newReceiveOrderPresenter();
    }

    /**
     * The extra keys written here must match the ones read in initView.
     */
    public static void start(Context context, String orderId, String status,String dispatchId) {
        Intent intent = new Intent(context, TheInstallerReceivesTheOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        intent.putExtra("dispatchId",dispatchId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_installer_receives_the_order_details;
    }

    @Override
    protected void initView() {
        // status is used with equals() below, so a launch without a "status" extra throws.
        Intent intent = getIntent();
        dispatchId = intent.getStringExtra("dispatchId");
        orderId = intent.getStringExtra("orderId");
        status = intent.getStringExtra("status");
        // Default hint text; the completed branch replaces it.
        tvHint3.setText(context.getResources().getString(R.string.subscribe_order16));
        // Hide every state-specific section first so each branch only shows its own; a status
        // outside "1" to "4" leaves them hidden and sets no title.
        lyDeleteOrder.setVisibility(View.GONE);
        lyResidueTime.setVisibility(View.GONE);
        btnOver.setVisibility(View.GONE);
        rlNewsOrder.setVisibility(View.GONE);
        // New order: shows the accept and cancel row plus the remaining-time row, and hides both
        // photo grids.
        if (status.equals("1")) {/*新订单*/
            title.setText("新订单");
            rlNewsOrder.setVisibility(View.VISIBLE);
            lyResidueTime.setVisibility(View.VISIBLE);
            recycleViewOver.setVisibility(View.GONE);
            recycleViewInstall.setVisibility(View.GONE);
            tvInstallServiceHint.setVisibility(View.GONE);
            rlInstallServiceResult.setVisibility(View.GONE);

        } else if (status.equals("2")) {/*待安装*/
            // Awaiting install: shows the editable photo grid and the finish button.
            title.setText("待安装");
            tvInstallServiceHint.setVisibility(View.VISIBLE);
            recycleViewOver.setVisibility(View.GONE);
            recycleViewInstall.setVisibility(View.VISIBLE);
            btnOver.setVisibility(View.VISIBLE);
            lyResidueTime.setVisibility(View.GONE);
            rlInstallServiceResult.setVisibility(View.VISIBLE);
        } else if (status.equals("3")) {/*已完成*/
            // Completed: shows the read-only grid, which showInstallOrderDetail fills from the
            // server's image list.
            title.setText("已完成");
            recycleViewInstall.setVisibility(View.GONE);
            recycleViewOver.setVisibility(View.VISIBLE);
            tvInstallServiceHint.setVisibility(View.GONE);
            lyResidueTime.setVisibility(View.GONE);
            tvHint3.setText(context.getResources().getString(R.string.subscribe_order18));
            rlInstallServiceResult.setVisibility(View.VISIBLE);
        } else if (status.equals("4")) {/*已取消*/
            // Cancelled: only the delete-order row is added.
            recycleViewInstall.setVisibility(View.GONE);
            tvInstallServiceHint.setVisibility(View.GONE);
            recycleViewOver.setVisibility(View.GONE);
            title.setText("已取消");
            lyResidueTime.setVisibility(View.GONE);
            lyDeleteOrder.setVisibility(View.VISIBLE);
            rlInstallServiceResult.setVisibility(View.GONE);

        }
        recycleViewCommodity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewCommodity.setHasFixedSize(true);
        commodityAdapter = new InstallCommodityAdapter(context);
        recycleViewCommodity.setAdapter(commodityAdapter);

        // Read-only grid of four columns; tapping a cell opens SeeImgActivity at that position
        // over the whole list.
        recycleViewOver.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewOver.setHasFixedSize(true);
        overImageAdapter = new MerchantAllianceImageAdapter(context);
        recycleViewOver.setAdapter(overImageAdapter);
        overImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context, overImageAdapter.getData(), position);
            }
        });
        // Editable grid; the adapter calls back into this activity's onRefresh (open the picker),
        // onOpen (remove) and onClose (preview).
        recycleViewInstall.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewInstall.setHasFixedSize(true);
        installImageAdapter = new BusinessInformationImgAdapter(context);
        recycleViewInstall.setAdapter(installImageAdapter);
        installImageAdapter.setListener(this);
        // Seed the grid with just the add tile, so photos are always inserted ahead of it.
        imageItems.add(new BusinessApplicationInformationEntity("", "0"));
        installImageAdapter.setData(imageItems);
    }

    /**
     * Starts the detail load. orderId + "" turns a missing extra into the text "null" rather than
     * passing null.
     */
    @Override
    protected void initListener() {
        ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderDetail(orderId + "",dispatchId);
        subscribeDeleteImg();
    }


    /*监听删除图片事件*/
    private void subscribeDeleteImg() {
        // Each DeleteImgEntity delivered here removes the photo at its index by the same path as
        // the grid's own callback. Errors are ignored.
        this.requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity eventInfo) {
                int position = eventInfo.getIndex();
                TheInstallerReceivesTheOrderDetailsActivity.this.onOpen(position);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Subclasses may return another presenter, as long as it implements InstallOrderPresenter.
     */
    protected InstallOrderContract.InstallOrderPresenter newReceiveOrderPresenter() {
        return new InstallServicePresenter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ImagePicker sees the permission result before the default handling.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed Matisse pick is handled here; anything else just passes through to
        // ImagePicker and super.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            /*选择图片回调*/
            List<String> strings = Matisse.obtainPathResult(data);
            // Paths are appended in the same order the entries are inserted below, which keeps the
            // two lists index-aligned.
            imagePaths.addAll(strings);
            int size = strings.size();
            for (int i = 0; i < size; i++) {
                String path = strings.get(i);
                // Insert before the last entry so the add tile stays at the end: [A, +] with B and
                // C picked becomes [A, B, C, +].
                imageItems.add(imageItems.size() - 1, new BusinessApplicationInformationEntity(path, "1"));
            }
            // Eight photos plus the tile makes nine entries, so the tile is dropped. For example,
            // 5 photos + tile = 6 entries, and picking 3 more gives 9. The picker's limit keeps
            // the count from going past nine.
            if (imageItems.size() == maxImageCount + 1) {
                imageItems.remove(imageItems.size() - 1);
                addButtonVisible = false;
            }
            // The adapter update is posted through rlBack's queue so it runs after the result
            // handling returns.
            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    installImageAdapter.setData(imageItems);

                }
            });

        }

    }


    @Override
    protected void onDestroy() {
        // Frees the shared uploader when the screen goes away.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }


    @Override
    public void showUploadToken(OssTokenEntity userNameEntity, String modelName) {
        // Reached after the finish button's token request. The uploader is set up with the token's
        // temporary key id, secret and security token, then uploads every path in imagePaths under
        // the current user's sn.
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket", userNameEntity.getAccessKeyId(),
                        userNameEntity.getAccessKeySecret(), userNameEntity.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), imagePaths, 1, new OssUploadManager.UploadFilesCallback() {

                    @Override
                    public void onSuccess(final List<String> storesImageList) {

                        // On success the local paths are replaced by the names the uploader
                        // returned, so submitImageUrls sends those. The UI work is posted to the
                        // main thread.
                        imagePaths.clear();
                        imagePaths.addAll(storesImageList);
                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                submitImageUrls();
                            }
                        });
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailure(final String errorMsg) {
                        // On failure the loading state ends and the message is shown; imagePaths
                        // keeps the local paths, so another tap on finish retries.
                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showEmpty(errorMsg);
                            }
                        });
                    }
                });
    }


    /**
     * Builds the array text by hand: ["a","b"] for two names and [] for none. It is sent with the
     * loaded dispatch id and status "3". It needs orderDetails set, which the finish button
     * already checked.
     */
    private void submitImageUrls() {
        int size = imagePaths.size();
        StringBuilder img = new StringBuilder().append("[");
        for (int i = 0; i < size; i++) {
            img.append("\"");
            img.append(imagePaths.get(i));
            img.append("\"");
            if (i != imagePaths.size() - 1) {
                img.append(",");
            }
        }
        img.append("]");

        ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderPage(img.toString(), orderDetails.getDispatchId(), "3");

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Also clears any loading indicator left by the upload flow.
        hideLoading();
    }

    @OnClick({R.id.rl_back, R.id.img_phone, R.id.btn_over, R.id.btn_order_receiving, R.id.btn_order_cancel, R.id.btn_delete_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_phone:
                if (orderDetails != null) {
                    PhoneUtils.callPhone(context, orderDetails.getUserMobile());
                }
                break;
            case R.id.btn_over:/*完成*/
                if (orderDetails != null) {
                    // At least three photos are needed before the upload starts; with fewer, only
                    // the hint is shown.
                    if (imagePaths.size() < 3) {
                        showEmpty(context.getResources().getString(R.string.installer_receives_the_order_details13));
                    } else {
                        ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderOssToken("");
                    }
                }
                break;
            /*取消订单按钮*/
            case R.id.btn_order_cancel:
                // Cancel sends action "4" for the loaded dispatch; success returns through
                // showCompleted.
                if (orderDetails != null) {
                    ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderAction(orderDetails.getDispatchId(), "4");
                }
                break;

            /*接单按钮*/
            case R.id.btn_order_receiving:
                // Accept sends status "2"; success returns through showResult.
                if (orderDetails != null) {
                    ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderChangeStatus(orderDetails.getDispatchId(), "2");
                }
                break;
            /*删除订单按钮*/
            case R.id.btn_delete_order:
                // Delete uses the loaded dispatch id; success returns through showDeleted.
                if (orderDetails != null) {
                    ((InstallOrderContract.InstallOrderPresenter) presenter).deleteInstallOrder(orderDetails.getDispatchId());
                }
                break;
        }
    }

    @Override
    public void onRefresh(int position) {
        // The picker opens only once camera and storage permission are granted; a denial does
        // nothing. The selectable count is the remaining room, for example 8 - 3 = 5. The chosen
        // files come back to onActivityResult. The tapped position is not used.
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                Matisse.from(TheInstallerReceivesTheOrderDetailsActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                        .maxSelectable(maxImageCount - imagePaths.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_CODE_PICK_IMAGE);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }

    @Override
    public void onOpen(int position) {
        // Photo entries come before the tile, so this position is also the index of the same photo
        // in imagePaths.
        imageItems.remove(position);
        // Brings the tile back if it had been dropped: removing one of eight photos leaves 7
        // entries, fewer than 8, so the tile is appended.
        if (!addButtonVisible && imageItems.size() < maxImageCount) {
            imageItems.add(imageItems.size(), new BusinessApplicationInformationEntity("", "0"));
            addButtonVisible = true;
        }
        installImageAdapter.setData(imageItems);
        // Guards against an empty path list before removing at the same index.
        if (imagePaths.size() > 0) {
            imagePaths.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // The preview gets the full list, including the tile, and the tile flag so it can skip
        // that entry.
        ApplyForImgSeeActivity.start(context, imageItems, addButtonVisible, position, false);
    }

    @Override
    public void showInstallOrderList(List<InstallMasterServiceOrderEntity> list) {

    }

    @Override
    public void showInstallOrderDetail(InstallMasterServiceOrderDetailsEntity orderDetails) {
        // Stored so the click handlers and submitImageUrls can use the dispatch id and phone
        // number.
        this.orderDetails = orderDetails;
        tvPhone.setText(orderDetails.getUserMobile());
        tvName.setText(orderDetails.getUserName());
        // Hyphens are removed from the address, so "A-B-C" shows as "ABC".
        tvAddress.setText(orderDetails.getAddress().replace("-", ""));
        if (!TextUtils.isEmpty(orderDetails.getRemark())) {
            /*留言*/
            tvRemark.setText("留言标签:" + orderDetails.getRemark());
        }
        tvSubscribeTime.setText(orderDetails.getStartTime());
        tvOrderCode.setText(orderDetails.getOrderSn());
        tvServiceCenterName.setText(orderDetails.getEscOrgName());
        // Fills the goods list. The remaining-time text below is worked out once, from the current
        // time to the order's end time, and is not updated again here.
        commodityAdapter.setData(orderDetails.getGoodsList());
        /*订单倒计时*/
        tvResidueTime.setText(TimeUtils.getTimeDifference(TimeUtils.formatDate(new Date(), ""), orderDetails.getEndTime(), "yyyy-MM-dd HH:mm:ss"));

        // Uses the status from the launch Intent, not a status from the loaded details.
        if (this.status.equals("3")) {
            /*已完成*/
            try {
                // imageSrc is parsed as a JSON array of strings. Bad JSON, or a null result
                // failing at size(), lands in the empty catch and leaves the grid empty.
                List<String> strings = new Gson().fromJson(orderDetails.getImageSrc(), new TypeToken<List<String>>() {
                }.getType());

                List<String> stringArrayList = new ArrayList<>();
                // A list longer than four is cut to its first three entries, while exactly four
                // are all kept: 6 images show 3, and 4 show 4.
                if (strings.size() > 4) {
                    for (int i = 0; i < 3; i++) {
                        stringArrayList.add(strings.get(i));
                    }
                    strings.clear();
                    strings.addAll(stringArrayList);
                }
                overImageAdapter.setData(strings);
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void showResult(Object result) {
        /*接单成功*/
        showEmpty("接单成功");
        // Accepting succeeded, so the message is shown and the screen closes.
        finish();

    }

    @Override
    public void showFailure(Object result) {
        // When there are paths, each one is wrapped in an UpLoadImgInfoEvent with fixed type
        // values. They are posted together as one history entity on RxBus before the screen
        // closes. With no paths, it just closes.
        int size = imagePaths.size();
        if (size > 0) {
            UpLoadImgInfoHistoryEntity upLoadImgInfoHistoryEntity = new UpLoadImgInfoHistoryEntity();
            List<UpLoadImgInfoEvent> upLoadImgInfoEvents = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                upLoadImgInfoEvents.add(new UpLoadImgInfoEvent("shop-res", imagePaths.get(i), "jpg"));
            }
            upLoadImgInfoHistoryEntity.setUpLoadImgInfoHistoryEntityList(upLoadImgInfoEvents);
            RxBusUtils.post(upLoadImgInfoHistoryEntity);
        }
        finish();
    }

    @Override
    public void showCompleted(Object result) {
        /*取消成功*/
        showEmpty("取消成功");
        // Cancelling succeeded, so the message is shown and the screen closes.
        finish();
    }

    @Override
    public void showDeleted(Object result) {
        /*删除成功*/
        showEmpty("删除成功");
        // Deleting succeeded, so the message is shown and the screen closes.
        finish();
    }
}
