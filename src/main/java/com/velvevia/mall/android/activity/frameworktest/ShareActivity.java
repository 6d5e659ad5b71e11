/*
 * Share test screen. initView builds one ShareContent from string resources and the launcher icon.
 * Each of four buttons requests storage permission, then shares that content to its target through
 * ShareUtils.share2, with this activity as the ShareCallback. The button's label string is stored
 * in shareTip before the share starts, so onSuccess, onFailure and onCancel can prefix their
 * message with the target that was used. Activity results go to ShareUtils.handleActivityResult,
 * and ShareUtils.release2 runs on destroy.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.runtimepermission.acp.PermissionCallback;
import com.share.utils.ShareCallback;
import com.share.utils.ShareContent;
import com.share.utils.ShareUtils;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.util.List;

/**
 * @desc ： UShare测试
 **/
public class ShareActivity extends BaseActivity implements ShareCallback {

    @BindView(R.id.qq_share)
    Button qqShare;
    @BindView(R.id.wb_share)
    Button wbShare;
    @BindView(R.id.wx_friend_share)
    Button wxFriendShare;
    @BindView(R.id.wx_circle_of_friends_share)
    Button wxCircleOfFriendsShare;

    private int logoResId;
    /**
     * Built once in initView and passed unchanged to every share call, so a change to it affects
     * all four targets.
     */
    private ShareContent shareConfig;
    /**
     * Label of the last chosen target. It is set just before share2 and read by the three result
     * callbacks.
     */
    private String shareTip;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {

        logoResId = R.mipmap.ic_launcher;

        String strContent = getResources().getString(R.string.share_content);
        String strTitle = getResources().getString(R.string.share_title);
        String strUrl = getResources().getString(R.string.share_url);

        // URL, title and body all come from string resources, so the shared text is changed there,
        // not in code.
        shareConfig = new ShareContent(strUrl, strTitle, strContent);

        // Image type 0 is paired with a resource id; logoResId is the launcher icon.
        shareConfig.setImageType(0);
        shareConfig.setImageResId(logoResId);
    }

    @Override
    protected void initListener() {

    }

    /**
     * @desc : 第三方分享
     */
    @OnClick({R.id.qq_share, R.id.wb_share, R.id.wx_circle_of_friends_share, R.id.wx_friend_share})
    public void onClick(final View view) {
        // Sharing waits on the storage grant. onDenied is empty, so a refusal ends the tap with no
        // message. The view parameter is final so that the callback can still read its id after
        // the grant.
        PermissionHelper.requestShareStoragePermission(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                // The id chooses both the label and the share action. An id outside the four falls
                // to default and shares nothing.
                switch (view.getId()) {
                    case R.id.qq_share:
                        // Set before share2, so a callback coming back from that call already sees
                        // this target's label.
                        shareTip = getResources().getString(R.string.share_qq);
                        // 1.QQ好友及空间
                        ShareUtils.share2(ShareActivity.this, ShareUtils.SHARE_ACTION.QQ, shareConfig, ShareActivity.this);
                        break;
                    case R.id.wb_share:
                        shareTip = getResources().getString(R.string.share_xl);
                        // 2.新浪微博
                        ShareUtils.share2(ShareActivity.this, ShareUtils.SHARE_ACTION.SINA, shareConfig, ShareActivity.this);
                        break;
                    case R.id.wx_circle_of_friends_share:
                        shareTip = getResources().getString(R.string.share_wx_p);
                        // 3.微信朋友圈
                        ShareUtils.share2(ShareActivity.this, ShareUtils.SHARE_ACTION.WEIXIN_CIRCLE, shareConfig, ShareActivity.this);
                        break;
                    case R.id.wx_friend_share:
                        shareTip = getResources().getString(R.string.share_wx_f);
                        // 4.微信好友
                        ShareUtils.share2(ShareActivity.this, ShareUtils.SHARE_ACTION.WEIXIN, shareConfig, ShareActivity.this);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDenied(List<String> list) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base class, so ShareUtils can finish a share that returns through an
        // activity result.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release2 runs after the base teardown and frees what ShareUtils holds for this activity.
        ShareUtils.release2(this);
    }

    @Override
    public void onSuccess() {
        // The message is the label plus the outcome text; for the first button it is the share_qq
        // string followed by share_success.
        showEmpty(shareTip + context.getResources().getString(R.string.share_success));
    }

    @Override
    public void onFailure() {
        showEmpty(shareTip + context.getResources().getString(R.string.share_error));
    }

    @Override
    public void onCancel() {
        showEmpty(shareTip + context.getResources().getString(R.string.share_cancel));
    }
}
