/*
 * Shows one activity article. start puts the article id in the intent, initView reads it, and
 * initListener asks the ActionImgTxtPresenter to load it. The contract callback showActionImgTxt
 * then fills the title, time and HTML body and keeps the entity for sharing. The share row builds
 * an article link from the id and the cached user's id, opens a share layout with the entity's
 * image, and on its button press shares a QR code of that link to WeChat. Two static helpers fetch
 * a video frame, either locally through MediaMetadataRetriever or from a URL through CustomBanner.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShareActionImgTxtLayout;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ActionImgTxtContract;
import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.listener.IntStringListener;
import com.velvevia.mall.android.presenter.ActionImgTxtPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CustomBanner;
import com.velvevia.mall.android.utils.WeChatShareUtils;

import java.util.List;

/**
 * 活动图文详情：标题、时间、图文内容，可分享
 */
public class ActionImgTxtDetailsActivity extends MvpBaseActivity implements ActionImgTxtContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Holds the article id from the launching intent, or null if the activity was started without
     * the "id" extra.
     */
    private String id;
    /**
     * Stays null until showActionImgTxt receives a non-null entity, and the share branch checks
     * it.
     */
    private ActionImgTxtEntity entity;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ActionImgTxtDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 本地视频第一帧，读取失败时为 null
     */
    public static Bitmap getLocalVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path makes setDataSource throw IllegalArgumentException, which the
            // RuntimeException catch turns into a null result; getFrameAtTime itself may also
            // return null.
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // finally runs after the return value has been computed, so the retriever is released
            // on both the success path and the failure path.
            release(retriever);
        }
    }

    /**
     * 网络视频第一帧，同 CustomBanner.getVideoFrame
     */
    public static Bitmap getNetworkVideoFrame(String url) {
        return CustomBanner.getVideoFrame(url);
    }

    /**
     * Errors from release are only logged, so they never replace the frame already being returned.
     */
    private static void release(MediaMetadataRetriever retriever) {
        // release() declares IOException on newer platforms.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Presenter createPresenter() {
        return new ActionImgTxtPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_img_txt_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Scripts embedded in the article HTML run only because this setting is enabled.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Sends the load request, whose result comes back through showActionImgTxt; a null id is
     * passed on unchanged.
     */
    @Override
    protected void initListener() {
        ((ActionImgTxtContract.Presenter) presenter).loadActionImgTxt(id);
    }

    @Override
    public void showActionImgTxt(ActionImgTxtEntity entity) {
        // A null entity leaves the page blank and entity unset, so the share row keeps doing
        // nothing.
        if (entity == null) {
            return;
        }
        this.entity = entity;
        tvTitle.setText(entity.getTitle());
        tvTime.setText(entity.getCreated());
        // The HTML string is loaded directly as UTF-8; because the base URL is null, relative
        // links in it have no base to resolve against.
        webView.loadDataWithBaseURL(null, entity.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void showActionImgTxtList(List<ActionImgTxtEntity> entityList) {
    }

    @OnClick({R.id.rl_back, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_share:
                // Nothing to share until the details have arrived.
                if (entity == null) {
                    return;
                }
                // The link is built at click time from the intent's id and the currently cached
                // user's id.
                final String url = "http://mall.example/h5/user/pages/article/article?articleId=" + id
                        + "&userid=" + AppCacheManager.getInstance().getUser().getId();
                ShareActionImgTxtLayout shareLayout = new ShareActionImgTxtLayout(context, entity.getImageSrc(), url);
                shareLayout.setOnOneBtnClickListener(new IntStringListener() {
                    @Override
                    public void onIndexedTextChanged(int index, String text) {
                        // The index and text are ignored, so any button press generates a QR code
                        // of url anew and shares it.
                        WeChatShareUtils.shareBitmapToWeChat(context, QRUtils.getInstance().createQRCode(url));
                    }
                });
                shareLayout.show(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView together with the activity so that its resources are released.
        webView.destroy();
        super.onDestroy();
    }
}
