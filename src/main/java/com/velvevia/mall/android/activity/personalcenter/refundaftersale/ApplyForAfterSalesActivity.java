/*
 * Collects a problem description and up to maxImageCount images for an after-sales request on one
 * order line or a whole order, then submits it through the presenter. initView fills the request's
 * order ids and type from the passed order and seeds the image grid with a trailing add-slot
 * entry. Picking, previewing and deleting images keep imageItems and imagePaths at matching
 * indexes. On submit with images, the presenter's token result arrives in showUploadToken, whose
 * upload callback stores the keys and calls submitRequest; without images submitRequest runs at
 * once. showResult posts the keys on the bus and finishes with RESULT_OK.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.runtimepermission.acp.AcpListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.adapter.OrderDetailsChildAdapter;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AfterSalesApplyContract;
import com.velvevia.mall.android.presenter.ApplyAfterSalePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.SignUtils;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for filing an after-sales request for one order line or a whole order. Any picked images
 * are uploaded with a fetched token first, and the returned object keys are kept apart from the
 * local paths and sent with the request.
 */
public class ApplyForAfterSalesActivity extends MvpBaseActivity implements TripleActionListener, AfterSalesApplyContract.AfterSalesApplyView {


  /**
   * Passed to the picker's forResult so onActivityResult can tell the picker's result apart from
   * other results.
   */
  private static final int REQUEST_CODE_PICK_IMAGE = 0x17;


  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.tv_service_type)
  TextView tvServiceType;
  @BindView(R.id.recycleView)
  RecyclerView recycleView;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv_order_code)
  TextView tvOrderCode;
  @BindView(R.id.tv_order_time)
  TextView tvOrderTime;
  @BindView(R.id.ed_issue)
  EditText edIssue;
  @BindView(R.id.tv_ed_number)
  TextView tvEdNumber;
  @BindView(R.id.recycleView_img)
  RecyclerView recycleViewImg;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.rl_sales_notice)
  RelativeLayout rlSalesNotice;
  /**
   * Shows either the single chosen order line or every line of the order, depending on position.
   */
  private OrderDetailsChildAdapter goodsAdapter;
  private EvaluateImageAdapter3 imageAdapter;
  /**
   * Backing list of the image grid: picked images with flag "1" followed by at most one add-slot
   * entry with an empty path and flag "0".
   */
  private List<BusinessApplicationInformationEntity> imageItems = new ArrayList<>();

  private OrderDetailsEntity orderDetails;
  /**
   * Paths of the picked images, kept in the same order and at the same indexes as the image
   * entries in imageItems. They stay local paths after an upload.
   */
  private List<String> imagePaths = new ArrayList<>();
  /**
   * Object keys returned by the last successful upload, in callback order.
   */
  private List<String> uploadedKeys = new ArrayList<>();
  /**
   * Filled in two stages: order id, detail id and type in initView, then details and ImageSrc in
   * submitRequest just before sending.
   */
  private ApplyForAfterSalesRequest request = new ApplyForAfterSalesRequest();
  /**
   * Caps the number of images; the picker limit, the add-slot removal and the preview's isAdd flag
   * all derive from it.
   */
  private int maxImageCount = 8;

  @Override
  protected Presenter createPresenter() {
    return createApplyPresenter();
  }

  /**
   * The caller receives request code 1017 in its onActivityResult. A negative position, as
   * initView reads it, stands for the whole order rather than one entry of getDetails().
   */
  public static void start(Activity activity, OrderDetailsEntity orderDetailsEntityEntity, int position, String type) {
    Intent intent = new Intent(activity, ApplyForAfterSalesActivity.class);
    intent.putExtra("OrderDetailsEntity", orderDetailsEntityEntity);
    intent.putExtra("position", position);
    activity.startActivityForResult(intent, 1017);
  }


  @Override
  public boolean needsPermissionCheck() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_apply_for_after_sales;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    // The order must be present in the intent: its id, details and status are read below without a
    // null check.
    orderDetails = intent.getParcelableExtra("OrderDetailsEntity");
    int position = intent.getIntExtra("position", 0);
    request.setOrderId(orderDetails.getId() + "");
    // A position of 0 or more selects one detail line and sends its id; a negative position leaves
    // the detail id unset, and the same check below then shows every line in the goods list.
    if (position >= 0) {
      request.setOrderDetailId(orderDetails.getDetails().get(position).getId() + "");
    }

    // A userStatus that parses to 4 shows the notice row and sets type "1"; any other value hides
    // the row and sets type "2", with the label text chosen the same way.
    int anInt = DecimalUtils.parseInt(orderDetails.getUserStatus());
    if (anInt == 4) {
      rlSalesNotice.setVisibility(View.VISIBLE);
      tvServiceType.setText("维修");
      request.setType("1");
    } else {
      rlSalesNotice.setVisibility(View.GONE);
      tvServiceType.setText("退款");
      request.setType("2");
    }
    tvOrderCode.setText(orderDetails.getOrderSn());
    tvOrderTime.setText(orderDetails.getCreated());


    goodsAdapter = new OrderDetailsChildAdapter(context);
    recycleView.setHasFixedSize(true);
    recycleView.setLayoutManager(new LinearLayoutManager(context));
    DividerItemDecoration decoration = new DividerItemDecoration(
            context,
            1);
    decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
    recycleView.addItemDecoration(decoration);
    recycleView.setAdapter(goodsAdapter);

    List<OrderDetailsEntity.DetailsBean> goodsEntities = orderDetails.getDetails();
    if (position >= 0) {
      List<OrderDetailsEntity.DetailsBean> details = new ArrayList<>();
      details.add(goodsEntities.get(position));
      goodsAdapter.setData(details);
    } else {
      goodsAdapter.setData(goodsEntities);
    }

    // The position is looked up in the adapter's own data, so it maps to whichever list was set,
    // the single line or all lines.
    goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position) {
        CommodityDetailsActivity.start(context, goodsAdapter.getData().get(position).getShopGoodsId());
      }
    });


    // Four columns with 6 dp spacing; the spacing helper is given the same column count.
    GridLayoutManager manager = new GridLayoutManager(context, 4);
    recycleViewImg.setLayoutManager(manager);
    recycleViewImg.setHasFixedSize(true);
    recycleViewImg.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6.0F), false));
    recycleViewImg.setAdapter(imageAdapter = new EvaluateImageAdapter3(context));

    // Registers for delete events before the grid is filled, so deletions from the preview screen
    // reach onOpen.
    subscribeDeleteImg();
    // The add slot starts as the only entry; picked images are inserted before it so it stays
    // last.
    imageItems.add(new BusinessApplicationInformationEntity("", "0"));
    imageAdapter.setData(imageItems);
    imageAdapter.setListener(this);

  }

  /**
   * Each DeleteImgEntity delivered through requestNetwork is handled like a delete tap by passing
   * its index to onOpen.
   */
  private void subscribeDeleteImg() {
    requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
              @Override
              public void onSuccess(DeleteImgEntity deleteImgEntity) {
                onOpen(deleteImgEntity.getIndex());
              }

              @Override
              public void onError(Throwable throwable) {

              }
            }
    );
  }

  @Override
  protected void initListener() {
    edIssue.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence ss, int start, int before, int count) {
        super.onTextChanged(ss, start, before, count);
        // Shows the current length against 200, e.g. 15 characters give "15/200"; the text itself
        // is not cut here.
        StringBuffer number = new StringBuffer("" + ss.length()).append("/200");
        tvEdNumber.setText(number.toString());
      }
    });
  }

  /**
   * Removes the image at index from both lists. The full check reads imagePaths before its own
   * removal: with 8 images there is no add slot, so deleting index 3 leaves 7 entries, appends the
   * slot for 8 entries, then drops path 3, leaving 7 paths. The same index fits both lists only
   * while the add slot stays last.
   */
  @Override
  public void onOpen(int index) {
    imageItems.remove(index);
    int itemNumber = imagePaths.size();
    if (itemNumber == maxImageCount) {
      int size = imageItems.size();
      imageItems.add(size, new BusinessApplicationInformationEntity("", "0"));
    }
    imageAdapter.setData(imageItems);
    // Guards the path removal when no images have been picked.
    if (imagePaths.size() > 0) {
      imagePaths.remove(index);
    }
  }

  @Override
  public void onClose(int currentItem) {
    // isAdd is true while fewer than maxImageCount images are picked, which is exactly when the
    // grid still shows the add slot.
    boolean isAdd = imagePaths.size() != maxImageCount;
    ApplyForImgSeeActivity.start(context, imageItems, isAdd, currentItem, false);

  }

  /**
   * Opens the image picker only after camera and storage permissions are granted; a denial does
   * nothing here. maxSelectable allows only the free slots, e.g. 3 picked gives up to 5 more, and
   * the chosen paths come back in onActivityResult.
   */
  @Override
  public void onRefresh(int pos) {
    KeyboardUtils.hideKeyboard((Activity) context);
    PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
      @Override
      public void onGranted() {
        Matisse.from(ApplyForAfterSalesActivity.this)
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

  protected AfterSalesApplyContract.AfterSalesApplyPresenter createApplyPresenter() {
    return new ApplyAfterSalePresenter();
  }

  @OnClick({R.id.rl_back, R.id.btn_submit, R.id.rl_sales_notice})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.rl_sales_notice:
        // The notice page is opened with the current timestamp as a query parameter.
        String timestamp = SignUtils.currentTimestamp();
        SimpleWebViewActivity.start(context, "http://h5.mall.example/h5/pages/tips/sale?timestamp="+timestamp+"&sign=YOUR_SIGN_KEY", context.getResources().getString(R.string.apply_for_after_sales10));
        break;
      case R.id.btn_submit://提交
        // An empty description, after trimming, shows a hint and nothing is sent.
        String trim = edIssue.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
          showEmpty(context.getResources().getString(R.string.hint12));
          return;
        }
        // With images, the upload comes first: the presenter fetches a token and the flow
        // continues in showUploadToken.
        if (imagePaths != null && imagePaths.size() > 0) {
          showMessage("", false);
          ((AfterSalesApplyContract.AfterSalesApplyPresenter) presenter).requestAfterSalesUploadToken("");
        } else {
          // Clears keys left from an earlier upload so that neither submitRequest nor showResult
          // reuses them.
          uploadedKeys.clear();
          submitRequest(true);
        }
        break;
    }
  }


  /**
   * On success, uploadedKeys already holds the uploaded object keys. Each key is posted on the bus
   * tagged "product-res" and "jpg", and then RESULT_OK is returned to the caller of start().
   */
  @Override
  public void showResult(Object ret) {
    hideLoading();
    int size4 = uploadedKeys.size();
    if (size4 > 0) {
      UpLoadImgInfoHistoryEntity upload = new UpLoadImgInfoHistoryEntity();
      List<UpLoadImgInfoEvent> imgUrl = new ArrayList<>();
      for (int i = 0; i < size4; i++) {
        imgUrl.add(new UpLoadImgInfoEvent("product-res", uploadedKeys.get(i), "jpg"));
      }
      upload.setUpLoadImgInfoHistoryEntityList(imgUrl);
      RxBusUtils.post(upload);

    }
    // RESULT_OK under request code 1017 lets the screen that called start() know the request was
    // accepted.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  /**
   * Initialises the shared OssUploadManager with the temporary credentials from entity and uploads
   * every path in imagePaths under the current user's user sn. Both callbacks post their UI work
   * through rlBack so it runs on the main thread.
   */
  @Override
  public void showUploadToken(OssTokenEntity entity, String modelType) {
    OssUploadManager manager = OssUploadManager.getInstance();
    manager.init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket", entity.getAccessKeyId(), entity.getAccessKeySecret(), entity.getSecurityToken())
            .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), imagePaths, 1, new OssUploadManager.UploadFilesCallback() {
              @Override
              public void onFailure(final String errorMsg) {
                // On failure the loading state is hidden and the message shown; uploadedKeys keeps
                // its earlier contents and nothing is submitted.
                rlBack.post(new Runnable() {
                  @Override
                  public void run() {
                    hideLoading();
                    showEmpty(errorMsg);
                  }
                });
              }


              @Override
              public void onSuccess(List<String> objectKeys) {
                // The returned object keys are kept in the order of imagePaths, apart from the
                // local paths. The request is then sent with isRequestNet false.
                uploadedKeys.clear();
                uploadedKeys.addAll(objectKeys);
                rlBack.post(new Runnable() {
                  @Override
                  public void run() {
                    // Runs on the main thread after uploadedKeys is filled, so ImageSrc is built
                    // from the new keys.
                    submitRequest(false);
                  }
                });
              }

              @Override
              public void onProgress(long currentSize, long totalSize) {

              }
            });
  }


  /**
   * ImageSrc is built as a bracketed, comma-separated list of quoted entries. For example, keys a
   * and b give ["a","b"], and no keys give [].
   */
  private void submitRequest(boolean isRequestNet) {
    String issue = edIssue.getText().toString().trim();
    // The trimmed description goes into the request as its details.
    request.setDetails(issue);
    int size = uploadedKeys.size();
    StringBuilder builder = new StringBuilder("[");
    for (int i = 0; i < size; i++) {
      builder.append("\"");
      builder.append(uploadedKeys.get(i));
      builder.append("\"");
      // No comma follows the last entry: with keys a, b and c, commas are appended only after a
      // and b.
      if (i != uploadedKeys.size() - 1) {
        builder.append(",");
      }
    }
    builder.append("]");
    request.setImageSrc(builder.toString());
    ((AfterSalesApplyContract.AfterSalesApplyPresenter) presenter).requestAfterSalesSubmit(request, isRequestNet);

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
      List<String> selectEntities = Matisse.obtainPathResult(data);
      // Paths are appended in picker order, and each matching entry is inserted at size - 1, just
      // before the add slot, so both lists keep the same indexes.
      imagePaths.addAll(selectEntities);
      for (int i = 0, size = selectEntities.size(); i < size; i++) {
        String path = selectEntities.get(i);
        int size1 = imageItems.size();
        imageItems.add(size1 - 1, new BusinessApplicationInformationEntity(path, "1"));
      }
      int size2 = imageItems.size();
      // When the grid holds maxImageCount images plus the add slot, the slot is dropped; e.g. 6
      // images and the slot plus 2 picked gives 9 entries, leaving 8 images and no way to add
      // more.
      if (size2 == maxImageCount + 1) {
        imageItems.remove(size2 - 1);
      }
      // The adapter refresh is posted to the main thread's queue rather than run inside the result
      // callback.
      rlBack.post(new Runnable() {
        @Override
        public void run() {
          imageAdapter.setData(imageItems);
        }
      });

    }

  }

  @Override
  protected void onDestroy() {
    // Releases the singleton upload manager that showUploadToken set up, before the activity is
    // torn down.
    OssUploadManager.getInstance().release();
    super.onDestroy();
  }

}
