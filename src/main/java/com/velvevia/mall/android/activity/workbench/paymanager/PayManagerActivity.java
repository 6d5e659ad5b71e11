/*
 * Shows the user's bound payout method, either a WeChat account or a bank card, and lets the user
 * bind WeChat or remove the card. Which kind applies depends on the cached user identity, and both
 * showBankCardList and showNoPaymentHint pick rows by it. Binding WeChat sends an auth request
 * through the WeChat SDK. The subscription in subscribeWxAuth trades a successful type 1 code for
 * an access token and user info, then passes the nickname and openid to the presenter. Deleting a
 * card uses the bankCardId saved by showBankCardList, and onResume reloads the list each time the
 * screen returns.
 */
package com.velvevia.mall.android.activity.workbench.paymanager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.asset.BankInfoActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.LoginWxEntity;
import com.velvevia.mall.android.entity.LoginWxUserInfo;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.WxLoginListener;
import com.velvevia.mall.android.listener.WxUserInfoListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.BankCardContract;
import com.velvevia.mall.android.presenter.BankCardPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.wxapi.WxLoginHelper;
import com.velvevia.mall.android.wxapi.WxResult;

import java.util.List;

public class PayManagerActivity extends MvpBaseActivity implements BankCardContract.BankCardView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_wx_chat_pay)
    RelativeLayout rlWxChatPay;
    @BindView(R.id.rl_wx_chat_no_pay)
    RelativeLayout rlWxChatNoPay;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_bank_pay)
    SwipeMenuLayout rlBankPay;
    @BindView(R.id.rl_bank_no_pay)
    RelativeLayout rlBankNoPay;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.img_bank_img)
    ImageView imgBankImg;
    @BindView(R.id.tv_bank_card_id)
    TextView tvBankCardId;
    @BindView(R.id.tv_bank_card_type)
    TextView tvBankCardType;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.rl_hint2)
    RelativeLayout rlHint2;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;

    /**
     * Id of the bank card now displayed, set only in the type "3" branch of showBankCardList; the
     * delete dialog passes it as it is, which is null if no card was shown.
     */
    private String bankCardId;

    /**
     * Performs the two network steps of WeChat binding: the token exchange, then the user-info
     * lookup.
     */
    private WxLoginHelper wxLoginHelper = new WxLoginHelper();

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PayManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_manager;
    }

    @Override
    protected void initView() {
        rlSetting.setVisibility(View.GONE);
        // Subscribed once here; the callback below runs for each WxResult value delivered.
        subscribeWxAuth();
    }

    private void subscribeWxAuth() {
        requestNetwork(WxResult.class, new BusCallback<WxResult>() {
            @Override
            public void onSuccess(WxResult data) {
                if (data != null) {
                    // Type 1 success starts the binding chain. Type 1 failure, type 2 and type 5
                    // failure only show a message. Type 5 success and any other type do nothing.
                    switch (data.getType()) {
                        case 1:
                            if (data.isSuccess()) {
                                wxLoginHelper.requestAccessToken(data.getCode(), PayManagerActivity.this, new WxLoginListener() {
                                    @Override
                                    public void onWxLoginResult(LoginWxEntity data) {
                                        // The token response carries both the access token and the
                                        // openid that the user-info request needs.
                                        wxLoginHelper.requestUserInfo(data.getAccess_token(), data.getOpenid(), PayManagerActivity.this, new WxUserInfoListener() {
                                            // The "1" sent with the nickname and openid is the
                                            // same type value that showBankCardList treats as a
                                            // WeChat entry.
                                            @Override
                                            public void onWxUserInfoResult(LoginWxUserInfo data) {
                                                ((BankCardContract.BankCardPresenter) PayManagerActivity.this.presenter)
                                                        .requestBankCardDetail(data.getNickname(), "1", data.getOpenid());
                                            }
                                        });
                                    }
                                });
                            } else {
                                showEmpty("用户取消登录");
                            }
                            break;
                        case 2:
                            if (data.isSuccess()) {
                                showEmpty("分享成功");
                            } else {
                                showEmpty("用户取消分享");
                            }
                            break;
                        case 5:
                            if (!data.isSuccess()) {
                                showEmpty("用户取消支付");
                            }
                            break;
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes the list reflect changes made while another screen, such
        // as BankInfoActivity, was on top.
        super.onResume();
        ((BankCardContract.BankCardPresenter) presenter).requestBankCardRefresh();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({2131297321, 2131297428, 2131297348, 2131297461, 2131297322, 2131297462, 2131297323})
    public void onClick(View view) {
        // Dispatches on R.id values; a clicked view with no matching case is ignored.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_wx_chat_no_pay:
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                // The result of registerApp is only logged, and the flow goes on whether or not it
                // succeeded.
                boolean result = api.registerApp("YOUR_WECHAT_APP_ID");
                LogUtils.log("registToWX:" + result);
                // Without the client installed, no auth request is sent and the user only sees a
                // toast.
                if (!api.isWXAppInstalled()) {
                    //提醒用户没有安装微信客户端
                    Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    // The snsapi_userinfo scope is what lets requestUserInfo read the nickname
                    // later. Nothing is returned here; subscribeWxAuth handles the type 1 result.
                    req.scope = "snsapi_userinfo";
                    req.state = "login_state";
                    api.sendReq(req);
                }
                break;
            case R.id.rl_bank_no_pay:
                // Opens BankInfoActivity with null; the list is reloaded by onResume when the user
                // comes back.
                BankInfoActivity.launch(context, null);
                break;
            case R.id.rl_del:
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false).setContentGravity(1).setContentText(
                        context.getResources().getString(R.string.dialog_content1))
                        .setBtnTexts(context.getResources().getString(R.string.dialog_content2),
                                context.getResources().getString(R.string.dialog_content3))
                        .dismissAnim(null)
                        .show();
                // Neither a touch outside nor the back key closes the dialog, so it ends only
                // through one of its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL() {
                                                  // The first button sends bankCardId to
                                                  // requestBankCardStatus; the second button's
                                                  // listener does nothing.
                                                  @Override
                                                  public void onBtnClick() {
                                                      ((BankCardContract.BankCardPresenter) PayManagerActivity.this.presenter)
                                                              .requestBankCardStatus(bankCardId);
                                                  }
                                              }, new OnBtnClickL() {
                                                  @Override
                                                  public void onBtnClick() {
                                                  }
                                              }
                );
                break;
        }
    }


    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showUploadToken(OssTokenEntity data, String localPath) {

    }

    @Override
    public void showBankCardList(List<BankCardEntity> data) {
        // A null or empty list is handled the same way as a list with no matching entry.
        if (data == null || data.size() == 0) {
            showNoPaymentHint();
        } else {
            BankCardEntity bean = null;
            int identity = AppCacheManager.getInstance().getUser().getIdentity();
            // The loop has no break, so when several entries match, the last one wins. For
            // identity 3 and the list [type 3, type 1 A, type 1 B], bean ends as B. Identities not
            // named in the switch never match and fall through to the hint.
            for (int i = 0, length = data.size(); i < length; i++) {
                BankCardEntity value = data.get(i);
                switch (identity) {
                    case 1:
                    case 2:
                        if (TextUtils.equals(value.getType(), "3")) {
                            bean = value;
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        if (TextUtils.equals(value.getType(), "1")) {
                            bean = value;
                        }
                        break;
                }
            }
            if (bean == null) {
                showNoPaymentHint();
            } else {
                String type = bean.getType();// 1: 微信, 3: 银行卡
                // Only the rows for the chosen type are changed; the other type's rows keep
                // whatever visibility they already had.
                if (TextUtils.equals(type, "1")) {
                    rlWxChatNoPay.setVisibility(View.GONE);
                    rlWxChatPay.setVisibility(View.VISIBLE);
                    tvWxName.setText("昵称：" + bean.getPayAccount());
                } else if (TextUtils.equals(type, "3")) {
                    rlBankNoPay.setVisibility(View.GONE);
                    rlBankPay.setVisibility(View.VISIBLE);
                    tvBankName.setText(bean.getBankName());
                    String bankNo = bean.getBankNumber();
                    ImageLoader2.load(context, bean.getLogo(), imgBankImg, R.mipmap.vertical_default);
                    // Stored here for the delete dialog, which sends it to the presenter.
                    bankCardId = bean.getId();
                    // The fixed mask is followed by whatever getBankNumber returns, without
                    // trimming or formatting.
                    tvBankCardId.setText("****    ****      ****      " + bankNo);
                    tvBankCardType.setText(bean.getBankCardTypeName());
                }
            }
        }

    }

    /**
     * Identities 1 and 2 get the add-card row and all others get the bind-WeChat row, mirroring
     * the type each identity looks for in showBankCardList. It only makes a row visible and never
     * hides a bound row.
     */
    private void showNoPaymentHint() {
        int identity = AppCacheManager.getInstance().getUser().getIdentity();
        if (identity != 1 && identity != 2) {
            rlWxChatNoPay.setVisibility(View.VISIBLE);
        } else {
            rlBankNoPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFailure(Object msg) {
        // Puts the failure message where the nickname goes, in the same WeChat-bound layout as a
        // type "1" entry; msg must be non-null for toString.
        rlWxChatNoPay.setVisibility(View.GONE);
        rlWxChatPay.setVisibility(View.VISIBLE);
        tvWxName.setText("昵称：" + msg.toString());
    }

    @Override
    public void showCompleted(Object data) {
        showEmpty("删除成功");
        rlBankNoPay.setVisibility(View.VISIBLE);
        rlBankPay.setVisibility(View.GONE);
        // Closes the swipe menu so the delete action is not left open if the card row is shown
        // again.
        rlBankPay.smoothClose();
    }

    /**
     * Reached through createPresenter; every presenter call in this activity casts the result back
     * to BankCardPresenter.
     */
    protected BankCardContract.BankCardPresenter newPresenter() {
        return new BankCardPresenter();
    }
}
