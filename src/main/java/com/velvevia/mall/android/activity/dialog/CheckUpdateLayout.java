/*
 * Provides an in-app update prompt as a layout laid over an activity's content frame, not as a
 * separate window. A caller passes version details to setData, which fills the release notes and
 * version text and hides the cancel button for a forced update. The caller then adds the overlay
 * with show2. Cancel, taps outside the card and the update button all go through hide, which keeps
 * the overlay on screen when the update is forced. The update button then asks for storage
 * permission and, once it is granted, starts the download service and shows a progress dialog.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.service.DownloadManagerService;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.ToastUtils;

import java.util.List;

/**
 * 检测版本更新弹窗提示
 */

public class CheckUpdateLayout extends RelativeLayout {
    /**
     * The click handlers and downloadUpdate cast this to Activity and BaseActivity, so the view
     * must be created with an activity context of that kind.
     */
    private Context context;
   private VersionUpdateEntity versionEntity;
    private View updateView,cancelView,lineView;
    private TextView updateInfoView,versionView;
    public CheckUpdateLayout(Context context) {
        super(context);
        init(context);
    }

    public CheckUpdateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckUpdateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as the parent attaches the layout's views directly under this
        // RelativeLayout.
        View container = LayoutInflater.from(context).inflate(R.layout.dialog_check_update, this);
        updateView = container.findViewById(R.id.tv_update);
        cancelView = container.findViewById(R.id.tv_cancel);
        lineView = container.findViewById(R.id.view_line);
        updateInfoView = container.findViewById(R.id.tv_update_info);
        versionView = container.findViewById(R.id.tv_version);

        View view1 = container.findViewById(R.id.ly_bg);
        // Empty listeners consume taps on the card and the image, so those taps do not reach the
        // root listener below, which would close the prompt.
        view1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        View view2 = container.findViewById(R.id.img_fj);
        view2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        updateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is hidden first, and for a forced update hide leaves it up; the
                // download starts in both cases.
                hide((Activity) context);
                downloadUpdate();


            }
        });

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide((Activity) context);

            }
        });

        // Taps that no child consumes land on this layout itself and count as dismissing the
        // prompt.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                hide((Activity) context);
            }
        });
    }

    private void downloadUpdate() {
        PermissionHelper.requestStoragePermission(context,new AcpListener() {
            @Override
            public void onGranted() {
                // versionEntity must have been set by setData before the update button is pressed.
                DownloadManagerService.start(context, versionEntity.getUrl());

                UpdateVersionProgressDialogFragment fragment = UpdateVersionProgressDialogFragment.newInstance();
                fragment.show(((BaseActivity)context).getSupportFragmentManager(), UpdateVersionProgressDialogFragment.class.getSimpleName());

                // From Android 8.0 the user has to allow this app to install packages, so the
                // toast tells the user when that permission is missing; the download goes on
                // either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = context.getPackageManager().canRequestPackageInstalls();
                    if(!b) {
                        //未授权允许安装未知应用权限
                        ToastUtils.getInstance().showToast(context.getResources().getString(R.string.setting_install_hint));

                    }
                }

            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }

    public void show2(Activity activity) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(this);
    }

    public void hide(Activity activity) {
        //为不强制更新可关闭弹窗
        if (versionEntity!=null){
            if (TextUtils.equals(versionEntity.getForceUpdate(),"0")){
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                decorView.removeView(this);
            }
        }else {
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            decorView.removeView(this);
        }
    }

    /**
     * data must not be null, because its fields are read at once.
     */
    public void setData(VersionUpdateEntity data) {
        versionEntity = data;
         //版本描述
        Spanned spanned = Html.fromHtml(data.getRemark());
        updateInfoView.setText(spanned);
        // This makes long release notes scroll inside the text view.
        updateInfoView.setMovementMethod(ScrollingMovementMethod.getInstance());
        //版本号
        versionView.setText(context.getResources().getString(R.string.versions_update)+data.getVersionName());
        //是否强制更新
        //0 不强制更新，1强制更新
        if (TextUtils.equals(data.getForceUpdate(),"1")){
            cancelView.setVisibility(GONE);
            lineView.setVisibility(GONE);
        }else {
            cancelView.setVisibility(VISIBLE);
            lineView.setVisibility(VISIBLE);
        }

    }
}
