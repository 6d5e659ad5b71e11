/*
 * Waits for WxResult events on a BusCallback and reports them. A successful type 1 result logs its
 * code, type 2 shows a success or a cancel message, and type 5 shows a message only when it
 * failed. Null events and any other type are ignored, and errors from the subscription are
 * dropped.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.wxapi.WxResult;

public class WxLoginActivity extends BaseActivity {
    @BindView(R.id.btn_wx_login)
    Button btnWxLogin;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WxLoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void initView() {
        requestNetwork(WxResult.class, new BusCallback<WxResult>() {
            @Override
            public void onSuccess(WxResult event) {
                if (event != null) {
                    // 1: login, 2: share, 5: pay
                    switch (event.getType()) {
                        case 1:
                            // Only the code of a successful login is used, and here it is just
                            // logged; a failed login is reported as cancelled.
                            if (event.isSuccess()) {
                                LogUtils.log("event.getCode():" + event.getCode());
                            } else {
                                showEmpty("用户取消登录");
                            }
                            break;
                        case 2:
                            if (event.isSuccess()) {
                                showEmpty("分享成功");
                            } else {
                                showEmpty("用户取消分享");
                            }
                            break;
                        // A successful payment result shows nothing; only a failure reaches the
                        // user.
                        case 5:
                            if (!event.isSuccess()) {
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
    protected void initListener() {
    }

    @OnClick(R.id.btn_wx_login)
    public void onViewClicked() {
    }
}
