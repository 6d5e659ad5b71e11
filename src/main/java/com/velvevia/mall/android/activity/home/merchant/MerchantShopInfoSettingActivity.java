/*
 * Lets a merchant edit shop settings and save them: a logo, a background image, up to five
 * showcase images, a delivery flag with its fee, and the shop name, region and address. The screen
 * starts from the shop info cached on the user and fills three image grids. Each grid's display
 * list keeps a trailing add slot while the group is below its limit. An image goes from the action
 * sheet to ImagePicker, then arrives as a Uri on the bus, then goes through the presenter's token
 * fetch, the upload in showOssToken, and finally onSuccess. The shared currentImageType decides
 * which group each of these steps acts on. Submit validates the form and calls the presenter;
 * showCollectResult copies the saved values into the cache and closes the screen.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.activity.personalcenter.map.SearchUserLocationMapActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.presenter.StorePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*商店信息设置页面
*/
public class MerchantShopInfoSettingActivity extends MvpBaseActivity<StoreInfoContract.Presenter> implements StoreInfoContract.View2, OssUploadManager.SingleUploadCallback {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tb_logistics)
    ImageView tbLogistics;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.recycleView_store_logo)
    RecyclerView recycleViewStoreLogo;
    @BindView(R.id.recycleView_store_bg)
    RecyclerView recycleViewStoreBg;
    @BindView(R.id.recycleView_store_fodder)
    RecyclerView recycleViewStoreFodder;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_distribution_money)
    LinearLayout lyDistributionMoney;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_store_location)
    TextView tvStoreLocation;
    @BindView(R.id.ly_location)
    LinearLayout lyLocation;
    @BindView(R.id.et_location_address)
    EditText etLocationAddress;

    /**
     * One adapter per grid. setData is called again after every change to the matching items list
     * so the grid redraws.
     */
    private EvaluateImageAdapter3 logoAdapter, bgAdapter, fodderAdapter;
    private ActionSheetDialog actionSheet;
    /**
     * Display lists: one entry flagged "1" per image, followed by an empty entry flagged "0" (the
     * add slot) only while the group has fewer images than its limit.
     */
    private List<BusinessApplicationInformationEntity> logoItems = new ArrayList<>(), bgItems = new ArrayList<>(), fodderItems = new ArrayList<>();
    /**
     * Image URLs that are actually sent on save. Index i here matches index i in the items list,
     * because the add slot is always last.
     */
    private List<String> logoUrls = new ArrayList<>(), bgUrls = new ArrayList<>(), fodderUrls = new ArrayList<>();
    /**
     * Maximum images per group. The add slot is dropped when a group reaches its limit and
     * restored when it drops below.
     */
    private int logoLimit = 1, bgLimit = 1, fodderLimit = 5;
    /**
     * Whether delivery is offered. It drives the toggle icon, the visibility of the fee row, the
     * fee check on submit, and the "1"/"0" value saved.
     */
    private boolean bol = false;
    /**
     * Group targeted by the pending image action: "0" logo, "1" background, anything else
     * showcase. It is set on preview and on add, and read by the crop size, the delete event and
     * the upload result.
     */
    private String currentImageType = "0";
    /**
     * Stay 0.0 unless the cache holds positive values or a location search returns. They are sent
     * as strings, e.g. "0.0".
     */
    private double latitude, longitude;
    /**
     * Region code from the cache or from the location search; submit refuses to save while it is
     * empty.
     */
    private String regionCode;

    @Override
    protected StoreInfoContract.Presenter createPresenter() {
        return new StorePresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantShopInfoSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_store_info_setting;
    }

    @Override
    protected void initView() {
        // Each of the three grids gets the same four-column layout with 6dp spacing and its own
        // adapter.
        recycleViewStoreLogo.setLayoutFrozen(true);
        recycleViewStoreBg.setLayoutFrozen(true);
        recycleViewStoreFodder.setLayoutFrozen(true);
        recycleViewStoreLogo.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewStoreBg.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewStoreFodder.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewStoreLogo.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6), false));
        logoAdapter = new EvaluateImageAdapter3(context);
        recycleViewStoreLogo.setAdapter(logoAdapter);
        recycleViewStoreBg.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6), false));
        bgAdapter = new EvaluateImageAdapter3(context);
        recycleViewStoreBg.setAdapter(bgAdapter);
        recycleViewStoreFodder.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6), false));
        fodderAdapter = new EvaluateImageAdapter3(context);
        recycleViewStoreFodder.setAdapter(fodderAdapter);
        // The sheet and the bus subscriptions are set up before any data loads. The adapters
        // receive their lists only after loadShopInfo has filled them.
        initActionSheet();
        bindHttpCallbacks();
        bindImageCallbacks();
        loadShopInfo();
        logoAdapter.setData(logoItems);
        bgAdapter.setData(bgItems);
        fodderAdapter.setData(fodderItems);
    }

    /**
     * Builds the three image groups and the form fields from the cached shop info. When no shop
     * info exists, each group gets only its add slot.
     */
    private void loadShopInfo() {
        UserEntity.ShopInfo mShopInfo = AppCacheManager.getInstance().getUser().getShopInfo();
        if (null != mShopInfo) {
            String temImgLogo = mShopInfo.getLogo();
            if (!TextUtils.isEmpty(temImgLogo)) {
                // The logo limit is 1, so an existing logo fills the group and gets no add slot;
                // the background follows the same rule.
                logoItems.add(new BusinessApplicationInformationEntity(temImgLogo, "1"));
                logoUrls.add(temImgLogo);
            } else {
                logoItems.add(new BusinessApplicationInformationEntity("", "0"));
            }
            String temImgPreview = mShopInfo.getPreview();
            if (!TextUtils.isEmpty(temImgPreview)) {
                bgItems.add(new BusinessApplicationInformationEntity(temImgPreview, "1"));
                bgUrls.add(temImgPreview);
            } else {
                bgItems.add(new BusinessApplicationInformationEntity("", "0"));
            }
            try {
                String temImgFodder = mShopInfo.getImageSrc();
                if (!TextUtils.isEmpty(temImgFodder)) {
                    // Showcase images are stored as a JSON array of URLs. For example, three
                    // stored URLs give three "1" entries plus an add slot (four items), while five
                    // fill the group with no slot.
                    List<String> fodderList = new Gson().fromJson(temImgFodder, new TypeToken<List<String>>() {
                    }.getType());
                    for (int i = 0; i < fodderList.size(); i++) {
                        fodderItems.add(new BusinessApplicationInformationEntity(fodderList.get(i), "1"));
                        fodderUrls.add(fodderList.get(i));
                    }
                    if (fodderUrls.size() != fodderLimit) {
                        fodderItems.add(new BusinessApplicationInformationEntity("", "0"));
                    }
                } else {
                    fodderItems.add(new BusinessApplicationInformationEntity("", "0"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bol = TextUtils.equals(mShopInfo.getIsDistribution(), "1");
            if (bol) {
                tbLogistics.setImageResource(R.mipmap.message_setting_off);
                lyDistributionMoney.setVisibility(View.VISIBLE);
                String stringMoney = mShopInfo.getDistributionFee();
                if (!TextUtils.isEmpty(stringMoney)) {
                    edMoney.setText(stringMoney);
                }
            } else {
                tbLogistics.setImageResource(R.mipmap.message_setting_on);
                lyDistributionMoney.setVisibility(View.INVISIBLE);
            }
            // Only positive coordinates are kept, so an unparsable or zero value leaves latitude
            // and longitude at 0.0.
            double  lat = DecimalUtils.parseDouble(mShopInfo.getLatRat());
            if (lat>0)latitude = lat;
            double  lon = DecimalUtils.parseDouble(mShopInfo.getLngRat());
            if (lon>0)longitude = lon;
            if (!TextUtils.isEmpty(mShopInfo.getName())){
                etStoreName.setText(mShopInfo.getName());
            }
            if (!TextUtils.isEmpty(mShopInfo.getAddress())){
                etLocationAddress.setText(mShopInfo.getAddress());
            }
            if (!TextUtils.isEmpty(mShopInfo.getRegion())){
                regionCode = mShopInfo.getRegion();
                // The label shows the city name resolved from the code, while regionCode keeps the
                // code that gets saved.
                tvStoreLocation.setText(AppCacheManager.getInstance().getCityNameByCode(mShopInfo.getRegion()));
            }
        } else {
            logoItems.add(new BusinessApplicationInformationEntity("", "0"));
            bgItems.add(new BusinessApplicationInformationEntity("", "0"));
            fodderItems.add(new BusinessApplicationInformationEntity("", "0"));
        }
    }

    /**
     * Wires the same three actions to each grid. onOpen removes the item at pos, onClose opens the
     * image preview, and onRefresh asks for camera and storage permission before showing the
     * source sheet. onClose and onRefresh record the group first, so later callbacks know which
     * group to act on.
     */
    private void bindImageCallbacks() {
        logoAdapter.setListener(new TripleActionListener() {
            @Override
            public void onOpen(int pos) {
                // onOpen does not change currentImageType; it removes directly from this group.
                removeLogoItem(pos);
            }

            @Override
            public void onClose(int pos) {
                currentImageType = "0";
                // The boolean tells the preview whether the list ends with an add slot, which is
                // the case whenever the item count differs from the limit.
                ApplyForImgSeeActivity.start(context, logoItems, logoItems.size() != logoLimit, pos, false);
            }

            @Override
            public void onRefresh(int pos) {
                currentImageType = "0";
                PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        actionSheet.show();
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
            }
        });
        bgAdapter.setListener(new TripleActionListener() {
            @Override
            public void onOpen(int pos) {
                removeBgItem(pos);
            }

            @Override
            public void onClose(int pos) {
                currentImageType = "1";
                ApplyForImgSeeActivity.start(context, bgItems, bgItems.size() != bgLimit, pos, false);
            }

            @Override
            public void onRefresh(int pos) {
                currentImageType = "1";
                PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        actionSheet.show();
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
            }
        });
        fodderAdapter.setListener(new TripleActionListener() {
            @Override
            public void onOpen(int pos) {
                removeFodderItem(pos);
            }

            @Override
            public void onClose(int pos) {
                currentImageType = "2";
                // The showcase check uses the URL count rather than the item count, which gives
                // the same answer while the list and the URLs stay in step.
                ApplyForImgSeeActivity.start(context, fodderItems, fodderUrls.size() != fodderLimit, pos, false);
            }

            @Override
            public void onRefresh(int pos) {
                currentImageType = "2";
                PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        actionSheet.show();
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
            }
        });
    }

    /**
     * Subscribes to two bus events. A delete event removes the image at its index from the group
     * named by currentImageType. A picked Uri is turned into a file path and handed to the
     * presenter, which fetches an upload token and then calls showOssToken with that path.
     */
    private void bindHttpCallbacks() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity data) {
                if (TextUtils.equals("0", currentImageType)) {
                    removeLogoItem(data.getIndex());
                } else if (TextUtils.equals("1", currentImageType)) {
                    removeBgItem(data.getIndex());
                } else {
                    removeFodderItem(data.getIndex());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri data) {
                String path = UriUtils.getFilePath(context, data);
                // Uris that cannot be resolved to a file are dropped without feedback.
                if (path == null) return;
                presenter.loadOssToken(path);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Removes image position from the group. The limit check runs before the URL is removed, so it
     * sees the group as it was. For example, with 1 logo URL, removing index 0 leaves an empty
     * list; since the count was 1 == limit, an add slot is appended, and then the URL is dropped.
     * The two other remove methods work the same way.
     */
    public void removeLogoItem(int position) {
        logoItems.remove(position);
        if (logoUrls.size() == logoLimit) {
            logoItems.add(logoItems.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        logoAdapter.setData(logoItems);
        if (logoUrls.size() > 0) {
            logoUrls.remove(position);
        }
    }

    public void removeBgItem(int position) {
        bgItems.remove(position);
        if (bgUrls.size() == bgLimit) {
            bgItems.add(bgItems.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        bgAdapter.setData(bgItems);
        if (bgUrls.size() > 0) {
            bgUrls.remove(position);
        }
    }

    /**
     * Example: with 5 showcase URLs (items 5, no slot), removing index 2 leaves 4 items. The URL
     * count of 5 equals the limit, so a slot is appended (items 5), and then the URL at index 2 is
     * removed (URLs 4).
     */
    public void removeFodderItem(int position) {
        fodderItems.remove(position);
        if (fodderUrls.size() == fodderLimit) {
            fodderItems.add(fodderItems.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        fodderAdapter.setData(fodderItems);
        if (fodderUrls.size() > 0) {
            fodderUrls.remove(position);
        }
    }

    /**
     * Two-option sheet: index 0 takes a photo, index 1 picks from documents. Both crop to a size
     * set by the group: logo 200x200, background 750x300, showcase 500x500.
     */
    private void initActionSheet() {
        String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        actionSheet = new ActionSheetDialog(context, stringItems, null);
        actionSheet.isTitleShow(false)
                .titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);
        actionSheet.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (TextUtils.equals("0", currentImageType)) {
                            ImagePicker.getInstance().takePhotoCrop(MerchantShopInfoSettingActivity.this, 200, 200);
                        } else if (TextUtils.equals("1", currentImageType)) {
                            ImagePicker.getInstance().takePhotoCrop(MerchantShopInfoSettingActivity.this, 750, 300);
                        } else {
                            ImagePicker.getInstance().takePhotoCrop(MerchantShopInfoSettingActivity.this, 500, 500);
                        }
                        break;
                    case 1:
                        if (TextUtils.equals("0", currentImageType)) {
                            ImagePicker.getInstance().pickFromDocumentsCrop(MerchantShopInfoSettingActivity.this, 200, 200);
                        } else if (TextUtils.equals("1", currentImageType)) {
                            ImagePicker.getInstance().pickFromDocumentsCrop(MerchantShopInfoSettingActivity.this, 750, 300);
                        } else {
                            ImagePicker.getInstance().pickFromDocumentsCrop(MerchantShopInfoSettingActivity.this, 500, 500);
                        }
                        break;
                }
                // The sheet is dismissed after either choice.
                actionSheet.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (actionSheet != null && actionSheet.isShowing()) {
            actionSheet.dismiss();
        }
        // The upload manager is a shared singleton, and init is called on it again for every
        // upload.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.tb_logistics, R.id.btn_submit, R.id.ly_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回键
                finish();
                break;
            // The checks run in order and stop at the first failure with its own message. Showcase
            // needs at least three images, and the fee is required only when delivery is on.
            case R.id.btn_submit://保存信息
                if(null==logoUrls || logoUrls.size()==0){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting13));
                    break;
                }
                if(null==bgUrls || bgUrls.size()==0){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting14));
                    break;
                }
                if(null==fodderUrls || fodderUrls.size()==0 || fodderUrls.size()<3){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting15));
                    break;
                }
                if(bol && TextUtils.isEmpty(edMoney.getText().toString().trim())){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting16));
                    break;
                }
                if(TextUtils.isEmpty(etStoreName.getText().toString().trim())){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting24));
                    break;
                }
                if(TextUtils.isEmpty(regionCode)){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting25));
                    break;
                }
                if(TextUtils.isEmpty(etLocationAddress.getText().toString().trim())){
                    showEmpty(context.getResources().getString(R.string.merchant_store_info_setting23));
                    break;
                }
                // Builds a JSON array by hand: for example, URLs a, b and c give ["a","b","c"],
                // and a comma goes between items but not after the last one.
                StringBuffer fodderUrlsJson = new StringBuffer();
                fodderUrlsJson.append("[");
                int sizes = fodderUrls.size();
                for (int i = 0; i < sizes; i++) {
                    String path = fodderUrls.get(i);
                    fodderUrlsJson.append("\"");
                    fodderUrlsJson.append(path);
                    fodderUrlsJson.append("\"");
                    if (i != (sizes - 1)) {
                        fodderUrlsJson.append(",");
                    }
                }
                fodderUrlsJson.append("]");
                // Sends the first logo and background URL. The shop id is empty when no cached
                // shop info exists, and the coordinates are turned into strings by concatenation.
                presenter.saveStoreInfo(edMoney.getText().toString().trim(), fodderUrlsJson.toString(), bol ? "1" : "0", logoUrls.get(0), bgUrls.get(0), null == AppCacheManager.getInstance().getUser().getShopInfo() ? "" : AppCacheManager.getInstance().getUser().getShopInfo().getId(),etLocationAddress.getText().toString().trim(),latitude+"",longitude+"",etStoreName.getText().toString().trim());
                break;
            case R.id.tb_logistics://是否支持物流配送
                // The icon and the fee row are switched for the state being entered, and the flag
                // is flipped only afterwards. INVISIBLE keeps the fee row's space in the layout,
                // and the keyboard is closed when the field is hidden.
                if (!bol) {
                    tbLogistics.setImageResource(R.mipmap.message_setting_off);
                    lyDistributionMoney.setVisibility(View.VISIBLE);
                    edMoney.setFocusable(true);
                } else {
                    tbLogistics.setImageResource(R.mipmap.message_setting_on);
                    lyDistributionMoney.setVisibility(View.INVISIBLE);
                    KeyboardUtils.hideKeyboard(edMoney, context);
                }
                bol = !bol;
                break;
            case R.id.ly_location://选择地址
                SearchUserLocationMapActivity.start((Activity) context);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ImagePicker gets permission results and activity results first, so it can finish
        // capturing or cropping; it sees them even when the result is canceled.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The location case below needs both an OK result and data; anything else ends here after
        // ImagePicker has seen it.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1007:
                //搜索我的位置的回调
                SearchInfoEntity entity = data.getParcelableExtra("SEARCH_INFO_ENTITY");
                // The search result replaces the coordinates, the region code, the address text
                // and the city label together, so all four stay consistent.
                latitude = entity.getLatitude();
                longitude = entity.getLongitude();
                regionCode = entity.getAdCode();
                etLocationAddress.setText(entity.getAddressName());
                tvStoreLocation.setText(AppCacheManager.getInstance().getCityNameByCode(regionCode));
                break;
            default:
                break;
        }
    }

    /**
     * Initializes the upload manager with the temporary credentials in the token and uploads the
     * file under the user's serial. The uploaded URL comes back through onSuccess.
     */
    @Override
    public void showOssToken(OssTokenEntity ossTokenEntity, String fileName) {
        // init returns the manager, so uploadImage is chained onto it. This activity is the upload
        // callback, so the result comes back through onSuccess, onFailure or onProgress.
        OssUploadManager.getInstance().init(MyApplication.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com",
                "example-bucket",
                ossTokenEntity.getAccessKeyId(),
                ossTokenEntity.getAccessKeySecret(),
                ossTokenEntity.getSecurityToken())
                .uploadImage(AppCacheManager.getInstance().getUser().getUserSn(), fileName, 2, MerchantShopInfoSettingActivity.this);
    }

    @Override
    public void onFailure(String s) {
        // An upload failure only shows its message; the lists are left unchanged.
        showEmpty(s);
    }

    @Override
    public void onSuccess(final String reallyUrl) {
        // The list changes are posted to a view so they run on the main thread, which the adapter
        // update needs.
        recycleViewStoreBg.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals("0", currentImageType)) {
                    // The new image goes before the trailing add slot at index size-1. When the
                    // size then reaches limit+1, the group is full and the slot, now last, is
                    // removed. For example, a fodder group with 4 URLs has 5 items; inserting
                    // makes 6, which equals 5+1, so the slot is removed, leaving 5 items and 5
                    // URLs.
                    logoItems.add(logoItems.size() - 1, new BusinessApplicationInformationEntity(reallyUrl, "1"));
                    if (logoItems.size() == (logoLimit + 1)) {
                        logoItems.remove(logoItems.size() - 1);
                    }
                    logoAdapter.setData(logoItems);
                    logoUrls.add(reallyUrl);
                } else if (TextUtils.equals("1", currentImageType)) {
                    bgItems.add(bgItems.size() - 1, new BusinessApplicationInformationEntity(reallyUrl, "1"));
                    if (bgItems.size() == (bgLimit + 1)) {
                        bgItems.remove(bgItems.size() - 1);
                    }
                    bgAdapter.setData(bgItems);
                    bgUrls.add(reallyUrl);
                } else {
                    fodderItems.add(fodderItems.size() - 1, new BusinessApplicationInformationEntity(reallyUrl, "1"));
                    if (fodderItems.size() == (fodderLimit + 1)) {
                        fodderItems.remove(fodderItems.size() - 1);
                    }
                    fodderAdapter.setData(fodderItems);
                    fodderUrls.add(reallyUrl);
                }
            }
        });
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void showCollectResult(Object o) {
        // Runs after a successful save. It shows a toast, posts the image history, marks the shop
        // info as checked, writes the sent values into the cached user, and closes the screen.
        showEmpty(context.getResources().getString(R.string.toast1));
        saveUploadHistory();
        UserEntity user= AppCacheManager.getInstance().getUser();
        user.setCheckShopInfo("1");
        UserEntity.ShopInfo mShopInfo = user.getShopInfo();
        // A first-time merchant has no cached shop info, so one is created and attached to the
        // user before its fields are filled.
        if (mShopInfo == null) {
            mShopInfo = new UserEntity.ShopInfo();
            user.setShopInfo(mShopInfo);
        }
        mShopInfo.setIsDistribution(bol?"1":"0");
        mShopInfo.setLogo(logoUrls.get(0));
        mShopInfo.setPreview(bgUrls.get(0));
        // Stored as JSON so that loadShopInfo can parse it back on the next visit.
        mShopInfo.setImageSrc(new Gson().toJson(fodderUrls));
        mShopInfo.setDistributionFee(edMoney.getText().toString().trim());
        mShopInfo.setAddress(etLocationAddress.getText().toString().trim());
        mShopInfo.setLatRat(latitude+"");
        mShopInfo.setLngRat(longitude+"");
        mShopInfo.setRegion(regionCode);
        mShopInfo.setName(etStoreName.getText().toString().trim());
        // The user is written back to the cache before finish, so the next screen to read it sees
        // the new shop values.
        AppCacheManager.getInstance().setUser(user);
        finish();
    }

    @Override
    public void showDeleteResult(Object o) {

    }

    @Override
    public void showStoreInfo(StoreInfoEntity storeInfoEntity) {

    }

    @Override
    public void showGoods(List<StoreInfoEntity.GoodsListBean> storeInfoEntity) {

    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showCommodityTypes(List<StoreCommodityTypeEntity> data) {

    }
    /**
     * 记录本次上传成功的图片路径，并通过事件总线发送
     */
    private void saveUploadHistory() {
        // Collects one event for each saved image URL: the logo, then the background, then each
        // showcase image in order, all tagged "shop-res" and "jpg". The events are posted as one
        // entity on the bus.
        UpLoadImgInfoHistoryEntity historyEntity = new UpLoadImgInfoHistoryEntity();
        List<UpLoadImgInfoEvent> eventList = historyEntity.getUpLoadImgInfoHistoryEntityList();
        // The entity's list is used as is when it exists; otherwise a new list is built and set
        // back on the entity.
        if (null == eventList) {
            eventList = new ArrayList<>();
        }
        if(logoUrls.size()>0){
            String  urls = logoUrls.get(0);
            eventList.add(new UpLoadImgInfoEvent("shop-res",urls, "jpg"));
        }
        if(bgUrls.size()>0){
            String  bgurls =bgUrls.get(0);
            eventList.add(new UpLoadImgInfoEvent("shop-res",bgurls, "jpg"));
        }
        int fodderSize = fodderUrls.size();
        if(fodderSize>0){
            for(int i = 0;i<fodderSize;i++){
                eventList.add(new UpLoadImgInfoEvent("shop-res",fodderUrls.get(i), "jpg"));
            }
        }
        historyEntity.setUpLoadImgInfoHistoryEntityList(eventList);
        RxBusUtils.post(historyEntity);
    }
}
