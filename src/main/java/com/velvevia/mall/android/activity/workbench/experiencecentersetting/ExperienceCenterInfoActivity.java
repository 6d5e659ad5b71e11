/*
 * Screen for editing an experience center's profile: an icon, business hours and an introduction
 * text. On start the presenter loads the current values for the user's organization, and
 * showExperienceStores fills the form. A new icon goes from a photo or gallery pick to a Uri
 * event, a file path, an upload token from the presenter, and an object-storage upload whose
 * success callback stores the new URL in iconUrl. Business hours come from a two-wheel hour and
 * minute picker with start and end tabs that share the startSelected flag. Saving needs all three
 * values and, on success, posts the icon as an upload-history event before closing.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ExperienceStoresEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.contract.ExperienceStoresContract;
import com.velvevia.mall.android.presenter.ExperienceStorePresenter;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 体验中心设置
 */
public class ExperienceCenterInfoActivity extends MvpBaseActivity<ExperienceStoresContract.Presenter> implements ExperienceStoresContract.View2, OssUploadManager.SingleUploadCallback {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_user_img)
    RelativeLayout rlUserImg;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_experience_center_introduce)
    EditText edExperienceCenterIntroduce;
    @BindView(R.id.tv_residue_num)
    TextView tvResidueNum;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * 上传图片提示
     */
    private ActionSheetDialog photoDialog;
    /**
     * 营业开始时间
     */
    private String startTime;
    /**
     * 营业结束时间
     */
    private String endTime;
    /**
     * 图片路径
     */
    private String iconUrl;
    /**
     * Cached user read in initView. Its organization id keys both the load and the save, and its
     * user number is passed to the upload.
     */
    private UserEntity user;
    /**
     * 营业时间picker
     */
    private OptionsPickerView timePicker;

    /**
     * Which side of the business hours the picker wheels currently edit: true for start, false for
     * end. The selection callback writes into startTime or endTime according to this flag.
     */
    private boolean startSelected = true;

    @BindView(R.id.img_zw)
    ImageView imgZw;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent it = new Intent(context, ExperienceCenterInfoActivity.class);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_center;
    }

    @Override
    protected void initView() {
        user = AppCacheManager.getInstance().getUser();
        // The counter shows the current length over 140, so 25 characters gives "25/140". The
        // watcher only updates this text.
        edExperienceCenterIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                StringBuffer sb = new StringBuffer("" + s.length()).append("/" + 140);
                tvResidueNum.setText(sb.toString());
            }
        });

        // The action sheet and time picker are built here because onClick uses both without null
        // checks.
        initActionSheet();
        initTimePicker();
        // Each Uri delivered here is turned into a file path and handed to loadOssToken.
        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                String path = UriUtils.getFilePath(ExperienceCenterInfoActivity.this.context, uri);
                // Paths that cannot be resolved are dropped without any message.
                if (path == null) return;
                presenter.loadOssToken(path);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
            }
        });
    }

    private void initActionSheet() {
        // Item order fixes the positions handled below: 0 for camera, 1 for gallery.
        String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        photoDialog = new ActionSheetDialog(context, stringItems, null);
        photoDialog.isTitleShow(false)
                .titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);

        photoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        // Both sources request a crop, passing 960 and 960 as its size.
                        ImagePicker.getInstance().takePhotoCrop(ExperienceCenterInfoActivity.this, 960, 960);
                        break;
                    case 1://从相册选择
                        ImagePicker.getInstance().pickFromDocumentsCrop(ExperienceCenterInfoActivity.this, 960, 960);
                        break;
                }
                // The sheet closes after either choice.
                photoDialog.dismiss();
            }
        });
    }

    @Override
    protected void initListener() {
        // Uses user, which initView reads from the cache.
        presenter.loadExperienceStores(user.getEscOrgId());
    }

    @Override
    protected ExperienceStoresContract.Presenter createPresenter() {
        return new ExperienceStorePresenter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The image picker sees permission and activity results before the base class, so its
        // camera, gallery and crop requests can complete.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.rl_back, R.id.rl_user_img, R.id.tv_time, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_img:
                // The choice sheet opens only after camera and storage permissions are granted; a
                // denial does nothing.
                PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        photoDialog.show();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                });
                break;
            case R.id.tv_time:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(edExperienceCenterIntroduce, context);
                timePicker.show();
                break;
            case R.id.btn_ok:
                // Checks run in the order icon, hours, introduction, and the first empty one shows
                // its message and stops. iconUrl is already filled from the loaded profile, so an
                // unchanged icon passes.
                if (TextUtils.isEmpty(iconUrl)) {
                    showEmpty(context.getResources().getString(R.string.hint14));
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.experience_center_info6));
                    return;
                }
                if (TextUtils.isEmpty(edExperienceCenterIntroduce.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.hint15));
                    return;
                }
                // The hours are sent exactly as shown in tvTime, for example "08:30--18:00".
                presenter.saveExperienceStores(user.getEscOrgId(), iconUrl, tvTime.getText().toString().trim(), edExperienceCenterIntroduce.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showResult(Object data) {
        // After a save, the current icon URL is posted on the bus as a one-item upload history
        // with type "jpg". This happens before the success message and finish().
        UpLoadImgInfoEvent upLoadImgInfoEvent = new UpLoadImgInfoEvent("icon-res", iconUrl, "jpg");
        UpLoadImgInfoHistoryEntity upLoadImgInfoHistoryEntity = new UpLoadImgInfoHistoryEntity();
        List<UpLoadImgInfoEvent> list = new ArrayList<>();
        list.add(upLoadImgInfoEvent);
        upLoadImgInfoHistoryEntity.setUpLoadImgInfoHistoryEntityList(list);
        RxBusUtils.post(upLoadImgInfoHistoryEntity);

        showEmpty("修改成功");
        finish();
    }

    @Override
    public void showExperienceStores(ExperienceStoresEntity data) {
        // Keeping the loaded icon URL lets a save go through without uploading a new image.
        iconUrl = data.getIcon();
        ImageLoader2.load(context, (Object) data.getIcon(), imgUserIcon);

        tvTime.setText(data.getOfficeHours());// 营业时间

        edExperienceCenterIntroduce.setText(data.getRemark());

        // Uses the same count-over-140 format as the watcher set up in initView.
        StringBuffer sb = new StringBuffer("" + edExperienceCenterIntroduce.getText().toString().length()).append("/" + 140);
        tvResidueNum.setText(sb.toString());
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity goes away would leak its window, so it is
        // dismissed first. The upload manager singleton is then released.
        if (photoDialog != null) {
            if (photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }


    private void initTimePicker() {
        // Hour and minute labels are zero-padded to two digits, with leading tabs that only shift
        // them on the wheel. The tabs are trimmed before use, so hour 8 and minute 5 become
        // "0805".
        final List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("\t\t\t\t\t\t" + "0" + i);
            } else {
                hours.add("\t\t\t\t\t\t" + i);
            }
        }
        final List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes.add("\t\t\t\t\t\t\t\t\t" + "0" + i);
            } else {
                minutes.add("\t\t\t\t\t\t\t\t\t" + i);
            }
        }
        timePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the trimmed two-digit labels into an HHmm string and stores it in the
                // start or end slot chosen by startSelected.
                String hour = hours.get(options1);
                String minute = minutes.get(options2);
                if (!startSelected) {
                    endTime = hour.trim() + minute.trim();
                } else {
                    startTime = hour.trim() + minute.trim();
                }
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_business_time_selector, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvOk = v.findViewById(R.id.tv_ok);
                        final TextView tvStart = v.findViewById(R.id.tv_start);
                        final View tvStartLine = v.findViewById(R.id.view_tv_start);
                        final TextView tvEnd = v.findViewById(R.id.tv_end);
                        final View endLine = v.findViewById(R.id.view_end);
                        tvStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switching back to the start tab only restyles it and resets the
                                // wheels to 00:00. The end value already captured is kept.
                                if (!startSelected) {
                                    startSelected = true;
                                    tvStart.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                                    tvEnd.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                                    endLine.setVisibility(View.GONE);
                                    tvStartLine.setVisibility(View.VISIBLE);
                                    timePicker.setSelectOptions(0, 0, 0);
                                }
                            }
                        });
                        tvEnd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (startSelected) {
                                    // Keep returnData() ahead of the flag change, because the selection
                                    // callback chooses start or end from startSelected.
                                    timePicker.returnData();
                                    startSelected = false;
                                    tvEnd.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                                    tvStart.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                                    tvStartLine.setVisibility(View.GONE);
                                    endLine.setVisibility(View.VISIBLE);
                                    // The wheels restart at 00:00 for the end choice.
                                    timePicker.setSelectOptions(0, 0, 0);
                                }
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On the start tab, OK reads no wheels and relies on an end time
                                // captured earlier; if there is none yet, it asks for one.
                                if (endLine.getVisibility() == View.GONE && TextUtils.isEmpty(endTime)) {
                                    showEmpty("未选择结束时间");
                                    return;
                                }
                                // While the end tab is active, returnData() runs with startSelected false,
                                // so the end side is the one being set.
                                if (endLine.getVisibility() == View.VISIBLE) {
                                    startSelected = false;
                                    timePicker.returnData();
                                }
                                // Comparing HHmm as integers orders times within one day: 08:30
                                // and 18:00 become 830 and 1800. The end must be strictly later,
                                // so ranges that run past midnight are refused.
                                int startTimeInt = DecimalUtils.parseInt(startTime);
                                int endTimeInt = DecimalUtils.parseInt(endTime);
                                if (endTimeInt <= startTimeInt) {
                                    showEmpty("结束时间必须大于开始时间");
                                    return;
                                }
                                timePicker.dismiss();
                                // Both strings hold exactly four digits, so characters 0-1 are
                                // hours and 2-3 are minutes; "0830" and "1800" display as
                                // "08:30--18:00".
                                String temp = startTime.substring(0, 2);
                                String sTemp = startTime.substring(2, 4);

                                String temp2 = endTime.substring(0, 2);
                                String sTemp2 = endTime.substring(2, 4);
                                tvTime.setText(temp + ":" + sTemp + "--" + temp2 + ":" + sTemp2);
                                // The picker is put back on the start tab for its next opening.
                                startSelected = true;
                                tvStart.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                                tvEnd.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                                endLine.setVisibility(View.GONE);
                                tvStartLine.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).isDialog(false).setContentTextSize(20).build();
        // Two independent wheels, hours 00 to 23 and minutes 00 to 59, whose indices map straight
        // into the two lists.
        timePicker.setNPicker(hours, minutes, null);
    }

    @Override
    public void showOssToken(OssTokenEntity data, String objectPath) {
        // Each token response starts a new upload using the returned temporary credentials and the
        // object path supplied by the presenter. This activity receives the progress, failure and
        // success callbacks.
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket",
                data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken())
                .uploadImage(user.getUserSn(), objectPath, 0, this);
    }

    @Override
    public void showFailure(String msg) {
        showEmpty(msg);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onFailure(String msg) {
        // Upload failures show their message the same way as presenter failures.
        showFailure(msg);
    }

    @Override
    public void onSuccess(final String url) {
        // iconUrl changes at once, but the image load is posted to the view so it runs on the UI
        // thread, whichever thread delivers this callback.
        iconUrl = url;
        imgUserIcon.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader2.load(ExperienceCenterInfoActivity.this.context, (Object) url, imgUserIcon);
            }
        });
    }
}
