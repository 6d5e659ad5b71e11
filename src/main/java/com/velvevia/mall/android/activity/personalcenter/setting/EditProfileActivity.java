/*
 * Shows the cached user's profile and lets each field be edited, sending every change through the
 * presenter. Edits arrive in three ways. The sex and region pickers are built in initView. Child
 * screens return their results to onActivityResult. For the avatar, a picked image Uri received
 * over the bus is resolved to a file path and an upload token is requested; showOssToken then
 * uploads the file, and onSuccess stores the new URL. Every path changes the shared userEntity and
 * then calls saveUserInfo, which submits the whole profile, and showUploadResult writes the edited
 * entity back to the cache.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.PersonageIntroduceActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.RangeOfServicesActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SpecialBusineEsActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.RequestCityListEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OssUploadContract;
import com.velvevia.mall.android.presenter.UserInfoPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.image.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class EditProfileActivity extends MvpBaseActivity implements OssUploadContract.View2, OssUploadManager.SingleUploadCallback {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.rl_user_img)
    RelativeLayout rlUserImg;
    @BindView(R.id.ly_nick_name)
    LinearLayout lyNickName;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ly_region)
    LinearLayout lyRegion;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.ly_introduce)
    LinearLayout lyIntroduce;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.img_zw)
    ImageView imgZw;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.ly_be_good_at_territory)
    LinearLayout lyBeGoodAtTerritory;
    @BindView(R.id.tv_be_good_at_territory)
    TextView tvBeGoodAtTerritory;

    @BindView(R.id.ly_service_territory)
    LinearLayout lyServiceTerritory;
    @BindView(R.id.tv_service_territory)
    TextView tvServiceTerritory;

    @BindView(R.id.ly_service_site)
    LinearLayout lyServiceSite;
    @BindView(R.id.tv_service_site)
    TextView tvServiceSite;

    @BindView(R.id.ly_be_good_at_territory_line)
    View lyBeGoodAtTerritoryLine;
    @BindView(R.id.ly_service_territory_line)
    View lyServiceTerritoryLine;
    @BindView(R.id.ly_service_site_line)
    View lyServiceSiteLine;

    /**
     * True only while the current action is an avatar change: every click resets it, only the
     * avatar row sets it, and showUploadResult checks it to decide whether to post an
     * upload-history event.
     */
    private boolean pickingUserIcon;

    private ActionSheetDialog photoSheetDialog;
    private OptionsPickerView sexPicker;
    private OptionsPickerView regionPicker;

    /**
     * The profile being edited, taken from the app cache in initListener. Every edit changes this
     * object in place before it is submitted, and showUploadResult later writes it back to the
     * cache.
     */
    private UserEntity userEntity;

    /**
     * Delegates to newPresenter, so the presenter is a UserInfoPresenterImpl, which this class
     * casts to OssUploadContract.Presenter wherever it uses it.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context){
        Intent intent = new Intent(context,EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * Builds the three dialogs before any click can show them, then subscribes to Uri events. Each
     * image Uri received is resolved to a file path and, if that works, an upload token is
     * requested for that path.
     */
    @Override
    protected void initView() {
        initSexPicker();
        initRegionPicker();
        initPhotoDialog();
        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                String realUrl = UriUtils.getFilePath(context, uri);
                // A Uri that cannot be mapped to a file path is dropped without any message to the
                // user.
                if (realUrl == null) return;
                ((OssUploadContract.Presenter) presenter).loadOssToken(realUrl);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void initListener() {
        // The user is read once here; later edits update this same object rather than reading the
        // cache again.
        userEntity = AppCacheManager.getInstance().getUser();
        ImageLoader2.load(context, userEntity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        // An empty field leaves the layout's default text in place.
        if (!TextUtils.isEmpty(userEntity.getNickname())) {
            tvNickName.setText(userEntity.getNickname());
        }
        if (!TextUtils.isEmpty(userEntity.getSex())) {
            tvGender.setText(userEntity.getSexStr());
        }
        if (!TextUtils.isEmpty(userEntity.getRegion())) {
            // The region is stored as a code, so the displayed name is looked up in the cached
            // city data.
            String name = AppCacheManager.getInstance().getCityNameByCode(userEntity.getRegion());
            tvRegion.setText(name);
        }
        if (!TextUtils.isEmpty(userEntity.getSynopsis())) {
            tvIntroduce.setText(userEntity.getSynopsis());
        }
        if (!TextUtils.isEmpty(userEntity.getMobile())) {
            tvPhone.setText(userEntity.getMobile());
        }
        // 身份为 6 时隐藏擅长领域、服务区域和服务网点
        if (userEntity.getIdentity() == 6) {
            lyBeGoodAtTerritory.setVisibility(View.GONE);
            lyServiceTerritory.setVisibility(View.GONE);
            lyServiceSite.setVisibility(View.GONE);
            lyBeGoodAtTerritoryLine.setVisibility(View.GONE);
            lyServiceSiteLine.setVisibility(View.GONE);
            lyServiceTerritoryLine.setVisibility(View.GONE);
        } else {
            lyBeGoodAtTerritory.setVisibility(View.VISIBLE);
            lyServiceTerritory.setVisibility(View.VISIBLE);
            lyServiceSite.setVisibility(View.VISIBLE);
            lyBeGoodAtTerritoryLine.setVisibility(View.VISIBLE);
            lyServiceSiteLine.setVisibility(View.VISIBLE);
            lyServiceTerritoryLine.setVisibility(View.VISIBLE);
            // 擅长领域
            if (!TextUtils.isEmpty(userEntity.getTag())) {
                List<GetDictEntity> specialBusiness;
                // The tag holds a JSON list of dictionary entries, and their names are joined with
                // slashes: entries named A, B and C display as A/B/C. If the text is not valid
                // JSON, the raw tag is shown instead.
                try {
                    StringBuilder sb = new StringBuilder();
                    specialBusiness = new ArrayList<>();
                    String params = userEntity.getTag();
                    Gson gson = new Gson();
                    specialBusiness = gson.fromJson(params, new TypeToken<List<GetDictEntity>>() {
                    }.getType());
                    int size = specialBusiness.size();
                    for (int i = 0; i < size; i++) {
                        sb.append(specialBusiness.get(i).getName());
                        if (i < size - 1) {
                            sb.append("/");
                        }
                    }
                    tvBeGoodAtTerritory.setText(sb.toString());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    tvBeGoodAtTerritory.setText(userEntity.getTag());
                }
            }
            // 服务区域
            if (!TextUtils.isEmpty(userEntity.getArea())) {
                // The area string is flattened by plain text replacement: ["X","Y"] becomes X/Y.
                String areaStr = userEntity.getArea().replace("[", "").replace("]", "").replace("\"", "").replace(",", "/");
                tvServiceTerritory.setText(areaStr);
            }
            // 服务网点
            List<UserEntity.EscOrgList> escOrgList = userEntity.getEscOrgList();
            // Site names are joined the same way as tags, so two sites named P and Q show as P/Q;
            // a null or empty list leaves the row's text unchanged.
            if (escOrgList != null && escOrgList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                int size = escOrgList.size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(escOrgList.get(i).getEscOrgName());
                    if (i < size - 1) {
                        stringBuilder.append("/");
                    }
                }
                tvServiceSite.setText(stringBuilder.toString());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the image picker and the base activity receive every permission result, and the
        // picker gets it first.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.rl_back, R.id.rl_user_img, R.id.ly_nick_name, R.id.ly_gender, R.id.ly_region, R.id
            .ly_introduce, R.id.ly_be_good_at_territory, R.id.ly_service_territory})
    public void onClick(View view) {
        // Reset on every click so that an earlier avatar selection does not make a later save post
        // an upload-history event.
        pickingUserIcon = false;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_img:
                pickingUserIcon = true;
                // The photo sheet is shown only after camera and storage permissions are granted.
                // On denial nothing happens, and pickingUserIcon stays true until the next click.
                PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onDenied(List<String> permission) {
                    }

                    @Override
                    public void onGranted() {
                        photoSheetDialog.show();
                    }
                });
                break;
            case R.id.ly_nick_name:
                // The new name comes back to onActivityResult under request code 1002.
                ChangeNickNameActivity.launch(this, userEntity.getNickname());
                break;
            case R.id.ly_gender:
                if (sexPicker != null) {
                    // Hides the soft keyboard first so it does not cover the picker.
                    KeyboardUtils.hideKeyboard(this);
                    sexPicker.show();
                }
                break;
            case R.id.ly_region:
                // regionPicker is null when the city data was not cached at setup. Only initView
                // builds it, so until then this row does nothing.
                if (regionPicker != null) {
                    regionPicker.show();
                }
                break;
            case R.id.ly_introduce:
                PersonageIntroduceActivity.start(this, userEntity.getSynopsis());
                break;
            case R.id.ly_be_good_at_territory:
                SpecialBusineEsActivity.start((Activity) context, userEntity.getTag());
                break;
            case R.id.ly_service_territory:
                RangeOfServicesActivity.start((Activity) context, userEntity.getArea());
                break;
        }
    }

    /**
     * Builds a two-entry sex picker whose selected index is stored as the sex code, so the first
     * entry saves "0" and the second saves "1". The change is submitted at once.
     */
    private void initSexPicker() {
        final List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position, int position2, int position3, View v) {
                String s = sexList.get(position);
                userEntity.setSex("" + position);
                tvGender.setText(s);
                saveUserInfo();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_sex_or_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexPicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();

        sexPicker.setPicker(sexList);
    }

    /**
     * Needs all three cached levels: cities, their children and their grandchildren. If any is
     * missing, it posts a RequestCityListEvent and returns, leaving regionPicker null.
     */
    private void initRegionPicker() {
        AppCacheManager appCacheManager = AppCacheManager.getInstance();
        final List<AreaCityListEntity> cityList = appCacheManager.getCityList();
        if (cityList == null || appCacheManager.getCityChildren().size() == 0 || appCacheManager
                .getCityGrandchildren().size() == 0) {
            RxBusUtils.post(new RequestCityListEvent());
            return;
        }

        // Each selection walks the three levels by index: options1 picks the top entry, options2 a
        // child of it and options3 a grandchild. Their display texts are joined with no separator,
        // and only the grandchild's code is saved as the region. For example, indices 0, 2, 1 show
        // the names of entry 0, its child 2 and that child's child 1 run together.
        regionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                StringBuffer stringBuffer = new StringBuffer();
                AreaCityListEntity areaCityListEntity = cityList.get(options1);
                String text1 = areaCityListEntity.getPickerViewText();
                stringBuffer.append(text1);
                AreaCityListEntity.ChildrenBeanX childrenBeanX = areaCityListEntity.getChildren().get(options2);
                String text2 = childrenBeanX.getPickerViewText();
                stringBuffer.append(text2);
                AreaCityListEntity.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get
                        (options3);
                String text3 = childrenBean.getPickerViewText();
                stringBuffer.append(text3);
                tvRegion.setText(stringBuffer.toString());
                userEntity.setRegion(childrenBean.getCode());
                saveUserInfo();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        regionPicker.returnData();
                        regionPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        regionPicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // The three lists must line up index by index, because the picker and onOptionsSelect both
        // address them by the same positions.
        regionPicker.setPicker(cityList, appCacheManager.getCityChildren(), appCacheManager.getCityGrandchildren());

    }

    private void initPhotoDialog() {
        // The order of the items fixes what a click position means: 0 takes a photo and 1 picks
        // from documents, each cropped to 960 by 960.
        String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        photoSheetDialog = new ActionSheetDialog(context, stringItems, null);
        photoSheetDialog.isTitleShow(false).titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(),R.color.app_significance_describe,null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(),R.color.app_no_significance_describe,null))
                .cancelTextSize(18);
        photoSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().takePhotoCrop(EditProfileActivity.this, 960, 960);
                        break;
                    case 1:
                        ImagePicker.getInstance().pickFromDocumentsCrop(EditProfileActivity.this,
                                960, 960);
                        break;
                }
                photoSheetDialog.dismiss();
            }
        });
    }

    /**
     * The image picker handles camera and gallery results first. The switch below handles text
     * results from the child screens; each case updates the view and userEntity and then saves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 拍照
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null && resultCode != Activity.RESULT_OK) {
            return;
        }
        String introduce;
        switch (requestCode) {
            case 1001:
                introduce = data.getStringExtra("INTRODUCE_INFO");
                tvIntroduce.setText(introduce);
                userEntity.setSynopsis(introduce);
                saveUserInfo();
                break;
            case 1002:
                String nickName = data.getStringExtra("NICK_NAME");
                tvNickName.setText(nickName);
                userEntity.setNickname(nickName);
                saveUserInfo();
                break;
            case 1003:
                String newTag = data.getStringExtra("TAG");
                userEntity.setTag(newTag);
                // An empty tag clears the row. A tag that fails to parse leaves the previous text
                // shown, while the new tag is still stored and saved.
                if (!TextUtils.isEmpty(newTag)) {
                    List<GetDictEntity> specialBusiness = new ArrayList<>();
                    try {
                        Gson gson = new Gson();
                        specialBusiness = gson.fromJson(newTag, new TypeToken<List<GetDictEntity>>() {
                        }.getType());
                        int size = specialBusiness.size();
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            sb.append(specialBusiness.get(i).getName());
                            if (i < size - 1) {
                                sb.append("/");
                            }

                        }
                        tvBeGoodAtTerritory.setText(sb.toString());
                    } catch (Exception e) {
                    }
                } else {
                    tvBeGoodAtTerritory.setText("");
                }
                saveUserInfo();
                break;
            case 1004:
                String area = data.getStringExtra("AREA");
                // The raw string is stored, while the displayed version has quotes and brackets
                // stripped and commas turned into slashes.
                String replace = area.replace("\"", "").replace("[", "").replace("]", "").replace(",", "/");
                userEntity.setArea(area);
                tvServiceTerritory.setText(replace);
                saveUserInfo();
                break;
        }
    }

    // 缩略字段
    public String abbreviate(String text) {
        // Keeps the first four characters and adds an ellipsis, so "abcdef" becomes "abcd...".
        // Null, empty text or text of four characters or fewer is returned unchanged.
        if (!TextUtils.isEmpty(text) && text.length() > 4) {
            return text.substring(0, 4) + "...";
        }
        return text;
    }

    /**
     * Dismisses any dialog still showing before the window goes away, which avoids a leaked-window
     * error, and releases the shared upload manager.
     */
    @Override
    protected void onDestroy() {
        if (photoSheetDialog != null && photoSheetDialog.isShowing()) {
            photoSheetDialog.dismiss();
        }
        if (sexPicker != null && sexPicker.isShowing()) {
            sexPicker.dismiss();
        }
        if (regionPicker != null && regionPicker.isShowing()) {
            regionPicker.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    protected OssUploadContract.Presenter newPresenter() {
        return new UserInfoPresenterImpl();
    }


    /**
     * Every save submits all editable fields from userEntity, so an edit to one field resends the
     * whole profile in its current state.
     */
    public void saveUserInfo() {
        ((OssUploadContract.Presenter) presenter).uploadFile(userEntity.getArea(),
                userEntity.getHeadThumb(),
                userEntity.getNickname(),
                userEntity.getRegion(), userEntity.getSex(), userEntity.getSynopsis(),
                userEntity.getTag()
        );
    }

    /**
     * For an avatar change, posts a one-entry upload-history event for the new image. In every
     * case it marks the session as logged in, shows a success message and writes userEntity back
     * to the cache so other screens see the edits.
     */
    @Override
    public void showUploadResult(String result) {
        if (pickingUserIcon) {
            UpLoadImgInfoEvent upLoadImgInfoEntity = new UpLoadImgInfoEvent("icon-res",
                    result, "jpg");
            UpLoadImgInfoHistoryEntity upLoadImgInfoHistoryEntity = new UpLoadImgInfoHistoryEntity();
            List<UpLoadImgInfoEvent> upLoadImgInfoEntityList = new ArrayList<>();
            upLoadImgInfoEntityList.add(upLoadImgInfoEntity);
            upLoadImgInfoHistoryEntity.setUpLoadImgInfoHistoryEntityList(upLoadImgInfoEntityList);
            RxBusUtils.post(upLoadImgInfoHistoryEntity);
        }
        AppCacheManager.getInstance().setLoggedIn(true);
        showEmpty("修改成功");
        AppCacheManager.getInstance().setUser(userEntity);
    }

    @Override
    public void showOssToken(OssTokenEntity token, String imgPath) {
        // Uses the credentials from the token fetched for this image. The outcome comes back
        // through onSuccess or onFailure, because this activity is the callback.
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com",
                "example-bucket", token.getAccessKeyId(), token.getAccessKeySecret(),
                token.getSecurityToken())
                .uploadImage(
                        userEntity.getUserSn(), imgPath, 0,
                        this);
    }


    @Override
    public void onFailure(String error) {
        showEmpty(error);
    }

    @Override
    public void onSuccess(final String headUrl) {
        imgUserIcon.post(new Runnable() {
            @Override
            public void run() {
                PhoneUtils.hideLoading();
                ImageLoader2.load(context, (Object) headUrl, imgUserIcon);
            }
        });
        userEntity.setHeadThumb(headUrl);
        saveUserInfo();
    }

    /**
     * Progress is ignored; the user sees only the final success or failure.
     */
    @Override
    public void onProgress(long progress, long max) {

    }
}
