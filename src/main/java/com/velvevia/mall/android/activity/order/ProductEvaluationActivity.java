/*
 * Lets a buyer rate each product of an order, attach up to eight photos per product and submit all
 * ratings at once. initView turns the order's detail lines into one EvaluateEvent row each, and a
 * row's image slot list ends in an empty "0" placeholder while it has fewer than eight photos. The
 * picker result, delete events and the preview all act on the adapter's selected row. On submit,
 * showOssToken starts one upload per product with photos, and each success replaces that row's
 * local paths with the returned ones. The last success calls submitEvaluation, and showResult then
 * broadcasts the uploaded paths and closes with RESULT_OK.
 */
package com.velvevia.mall.android.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateAdapter;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.CommentUploadContract;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.CommentRequest;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.EvaluateEvent;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.LoadingListener;
import com.velvevia.mall.android.presenter.CommentPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品评价
 */
public class ProductEvaluationActivity extends MvpBaseActivity<CommentUploadContract.Presenter> implements LoadingListener, CommentUploadContract.View2 {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_evaluation)
    Button btnEvaluation;
    /**
     * Holds the rows in the same order as orderDetails.getDetails(); submitEvaluation pairs the
     * two by index.
     */
    private EvaluateAdapter adapter;
    private OrderDetailsEntity orderDetails;
    /**
     * Matched in onActivityResult to pick out the image picker's reply.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 23;// 请求码

    /**
     * 获取view的布局id
     *
     * @return 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_evaluation;
    }

    /**
     * Per-product photo cap; the picker limit, the placeholder handling and the preview flag all
     * count against it.
     */
    private int maxImageCount = 8;

    @Override
    protected void initView() {
        // Requires the extra that start() writes under the same key; without it orderDetails is
        // null.
        orderDetails = getIntent().getParcelableExtra("OrderDetailsEntity");
        adapter = new EvaluateAdapter(context);
        adapter.setListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Orientation 1 is vertical, matching the LinearLayoutManager set above.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter);
        List<OrderDetailsEntity.DetailsBean> details = orderDetails.getDetails();
        int size = details.size();
        List<EvaluateEvent> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            OrderDetailsEntity.DetailsBean bean = details.get(i);
            EvaluateEvent entity = new EvaluateEvent();
            // Each score starts as the text "5"; submitEvaluation parses it to an int.
            entity.setInstallMinute("5");
            entity.setProductMinute("5");
            entity.setServiceMinute("5");
            entity.setImg(bean.getPreview());
            entity.setName(bean.getGoodsName());
            entity.setTime(bean.getCreated());
            List<BusinessApplicationInformationEntity> entityList = new ArrayList<>();
            // Every row begins with one placeholder slot ("", "0") and no picked paths, so its
            // slot list has one more entry than getImgSrcList until the cap is reached.
            BusinessApplicationInformationEntity informationEntity = new BusinessApplicationInformationEntity("", "0");
            entityList.add(informationEntity);
            entity.setInformationEntityList(entityList);
            list.add(entity);
        }
        adapter.setData(list);
        // The delete handler reads the adapter's selected row, so it relies on the rows set above.
        registerDeleteImgEvent();
    }

    /**
     * 注册删除图片时的通知
     */
    private void registerDeleteImgEvent() {
        // Listens on the bus for DeleteImgEntity and routes its index to onLoaded, which removes
        // that photo; errors are ignored.
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity entity) {
                onLoaded(entity.getIndex());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The caller receives the outcome in its onActivityResult under request code 1016, with
     * RESULT_OK after a completed submit.
     */
    public static void start(Activity context, OrderDetailsEntity orderDetails) {
        Intent intent = new Intent(context, ProductEvaluationActivity.class);
        intent.putExtra("OrderDetailsEntity", orderDetails);
        context.startActivityForResult(intent, 1016);
    }

    @OnClick({R.id.rl_back, R.id.btn_evaluation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_evaluation:
                // hideLoading is called later from showError and from a failed upload.
                showMessage("", false);
                // The uploads start only when showOssToken is called back.
                presenter.uploadComment("");
                break;
        }
    }


    @Override
    public void onLoading(final int index) {
        // index is not used here; the picker works on the adapter's selected row.
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                EvaluateEvent entities = adapter.getData().get(adapter.getSelectedPosition());
                List<String> imgSrcList = entities.getImgSrcList();
                // The picker allows only the remaining slots, e.g. with 3 photos already chosen 8
                // - 3 = 5 more; its result returns to onActivityResult under
                // REQUEST_CODE_CHOOSE_IMAGE.
                Matisse.from(ProductEvaluationActivity.this)
                        .choose(MimeType.ofImage(), false)// 图片类型
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))// 第二个参数是 在AndroidMainfest.xml中 provider里的authorities属性的值
                        .maxSelectable(maxImageCount - imgSrcList.size())// 最大选择图片数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)// 缩略图的比例
                        .imageEngine(new GlideImageEngine())// 图片加载引擎
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_CODE_CHOOSE_IMAGE);
            }

            // Denied permissions just leave the picker closed.
            @Override
            public void onDenied(List<String> list) {
            }
        });
    }


    @Override
    public void onLoaded(int index) {
        // Removes the photo at index from the selected row, keeping the slot list and the path
        // list aligned.
        EvaluateEvent entity = adapter.getData().get(adapter.getSelectedPosition());
        List<BusinessApplicationInformationEntity> informationEntityList = entity.getInformationEntityList();
        // At the cap the slot list has no placeholder, so one is appended first; e.g. 8 photos and
        // 8 slots become 9 slots, and removing one leaves 7 photos plus the placeholder.
        if (entity.getImgSrcList().size() == maxImageCount) {
            BusinessApplicationInformationEntity informationEntity = new BusinessApplicationInformationEntity("", "0");
            informationEntityList.add(informationEntityList.size(), informationEntity);
        }
        // index must point at a photo, not the trailing placeholder, because the same index is
        // removed from the path list next.
        informationEntityList.remove(index);
        entity.getImgSrcList().remove(index);
        entity.setInformationEntityList(informationEntityList);
        // Each row has its own image adapter at the same position; refreshing it redraws that
        // row's slots.
        EvaluateImageAdapter3 childList = (EvaluateImageAdapter3) adapter.getChildAdapters().get(
                adapter.getSelectedPosition());
        childList.setData(informationEntityList);
    }

    @Override
    public void onLoadFailed(int index) {
        List<BusinessApplicationInformationEntity> pathList = (adapter.getData().get(
                adapter.getSelectedPosition())).getInformationEntityList();
        // The flag is true while the row is under the cap, i.e. while pathList still ends in the
        // placeholder; the tapped index is passed along.
        ApplyForImgSeeActivity.start(context, pathList, (adapter.getData().get(
                adapter.getSelectedPosition()).getImgSrcList().size() != maxImageCount), index, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == RESULT_OK) {
            //保存返回的图片地址
            List<String> mSelected = Matisse.obtainPathResult(data);
            final EvaluateEvent entities = adapter.getData().get(adapter.getSelectedPosition());
            // The picked paths are appended to the path list here, and below each is also inserted
            // just before the trailing placeholder.
            entities.getImgSrcList().addAll(mSelected);
            int size = mSelected.size();
            List<BusinessApplicationInformationEntity> informationEntityList = entities.getInformationEntityList();
            for (int i = 0; i < size; i++) {
                String path = mSelected.get(i);
                BusinessApplicationInformationEntity informationEntity = new BusinessApplicationInformationEntity(path, "1");
                // Inserting at size - 1 keeps the placeholder last; e.g. slots [a, +] plus b gives
                // [a, b, +].
                informationEntityList.add(informationEntityList.size() - 1, informationEntity);
            }
            // Nine slots means 8 photos plus the placeholder, so the placeholder is dropped;
            // maxSelectable keeps the total from going higher.
            if (informationEntityList.size() == maxImageCount + 1) {
                informationEntityList.remove(informationEntityList.size() - 1);
            }
            // The child adapter refresh runs later on the main thread through the view's message
            // queue.
            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    EvaluateImageAdapter3 childList = (EvaluateImageAdapter3) adapter.getChildAdapters().get(
                            adapter.getSelectedPosition());
                    childList.setData(entities.getInformationEntityList());
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Frees the shared upload manager singleton that uploadImagesToOss initialises for each
        // upload.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected CommentUploadContract.Presenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Collects every product's image paths, which after the uploads are the returned ones, into
     * one history entity posted on RxBus, then closes with RESULT_OK for the caller of start().
     */
    @Override
    public void showResult(Object result) {
        UpLoadImgInfoHistoryEntity historyEntity = new UpLoadImgInfoHistoryEntity();
        List<UpLoadImgInfoEvent> infoEvents = new ArrayList<>();
        List<EvaluateEvent> list = adapter.getData();
        int size = list.size();
        for (int i =0; i < size ; i++){
            List<String> imgSrcList = list.get(i).getImgSrcList();
            int size1 = imgSrcList.size();
            // Rows without photos add nothing; with no photos at all the posted list is empty.
            if(size1>0){
                for (int i1 = 0; i1 <size1 ; i1++ ){
                    UpLoadImgInfoEvent infoEvent = new UpLoadImgInfoEvent("product-res",imgSrcList.get(i1),"jpg");
                    infoEvents.add(infoEvent);
                }
            }
        }
        historyEntity.setUpLoadImgInfoHistoryEntityList(infoEvents);
        RxBusUtils.post(historyEntity);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showError(Throwable e) {
        // Also clears the progress shown by the submit click.
        super.showError(e);
        hideLoading();
    }

    @Override
    public void showOssToken(final OssTokenEntity token, String path) {
        // The uploads only start here; submitEvaluation runs once every product's uploads have
        // come back, or at once when no product has images.
        if (uploadImagesToOss(token) == 0) {
            submitEvaluation();
        }
    }

    /**
     * Products whose uploads have not come back yet.
     */
    private int pendingUploads;

    /**
     * For each product with images, its path list is replaced in place by the paths the upload
     * callback returns. submitEvaluation and showResult read that same list afterwards. Returns
     * the number of products whose uploads were started.
     */
    public int uploadImagesToOss(OssTokenEntity token) {
        List<EvaluateEvent> list = adapter.getData();
        int size = list.size();
        // Reset on each call; each started upload adds one and each success subtracts one.
        pendingUploads = 0;
        for (int i = 0; i < size; i++) {
            final List<String> pathList = list.get(i).getImgSrcList();
            // Rows with a null or empty list start no upload and are not counted.
            if (pathList != null && pathList.size() > 0) {
                pendingUploads++;
                // Reinitialised for each product with the token's temporary credentials, then
                // uploads that row's paths under the user's serial number.
                OssUploadManager.getInstance().init(MyApplication.getContext(),
                        "https://oss-cn-hangzhou.aliyuncs.com",
                        "example-bucket",
                        token.getAccessKeyId(),
                        token.getAccessKeySecret(),
                        token.getSecurityToken())
                        .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), pathList, 1, new OssUploadManager.UploadFilesCallback() {
                            @Override
                            public void onSuccess(List<String> filePaths) {
                                pathList.clear();
                                pathList.addAll(filePaths);
                                // Only the last success triggers the submit; e.g. with two
                                // products the first success leaves 1 and the second leaves 0 and
                                // submits.
                                if (--pendingUploads == 0) {
                                    submitEvaluation();
                                }
                            }

                            @Override
                            public void onFailure(final String errorMsg) {
                                // Hides the progress and shows the message on the main thread; the
                                // count stays above zero, so submitEvaluation does not run for
                                // this round.
                                rlBack.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        showEmpty(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(long current, long total) {
                            }
                        });
            }
        }
        // Zero means nothing was started, and showOssToken then submits directly.
        return pendingUploads;
    }


    /**
     * Builds one CommentRequest per row and sends them all in a single presenter call.
     */
    private void submitEvaluation() {
        List<CommentRequest> requests = new ArrayList<>();
        List<OrderDetailsEntity.DetailsBean> details = orderDetails.getDetails();
        for (int i = 0; i < adapter.getData().size(); i++) {
            EvaluateEvent evaluateEvent = adapter.getData().get(i);
            CommentRequest entity = new CommentRequest();
            entity.setEscOrgId(DecimalUtils.parseInt(orderDetails.getEscOrgId()));
            // Uses the detail at the same index as the row, relying on the order initView built.
            OrderDetailsEntity.DetailsBean detailsBean = details.get(i);
            entity.setGoodsOption(detailsBean.getOptions());
            entity.setObjectId(DecimalUtils.parseInt(detailsBean.getShopGoodsId()));
            entity.setOrderDetailId(DecimalUtils.parseInt(detailsBean.getId()));
            entity.setDetails(evaluateEvent.getRemark());
            // The text scores are turned into ints with DecimalUtils.parseInt.
            entity.setGoodsScore(DecimalUtils.parseInt(evaluateEvent.getProductMinute()));
            entity.setInstallScore(DecimalUtils.parseInt(evaluateEvent.getInstallMinute()));
            entity.setServiceScore(DecimalUtils.parseInt(evaluateEvent.getServiceMinute()));
            List<String> imgSrcList = evaluateEvent.getImgSrcList();
            int imgSize = imgSrcList.size();
            // Writes the paths as a JSON-style array string, e.g. ["p1","p2"], or "[]" when the
            // row has no photos.
            StringBuilder imgSrcBuilder = new StringBuilder("[");
            for (int i1 = 0; i1 < imgSize; i1++) {
                imgSrcBuilder.append("\"")
                        .append(imgSrcList.get(i1))
                        .append("\"");
                if (i1 != imgSrcList.size() - 1) {
                    imgSrcBuilder.append(",");
                }
            }
            imgSrcBuilder.append("]");
            entity.setImageSrc(imgSrcBuilder.toString());
            requests.add(entity);
        }
        presenter.uploadCommentList(requests);
    }


}
