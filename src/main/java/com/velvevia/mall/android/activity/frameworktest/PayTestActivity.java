/*
 * Test screen with three buttons: two start an EasyPay payment, through WeChat Pay or Alipay, and
 * the third shows a not-supported message for bank payment. Each pay method builds PayParams and
 * asks EasyPay to request payment info over GET with its Retrofit client. It then hands off to
 * toPay with a result listener. The two builders are identical apart from payWay, so price, goods
 * text and request base URL are shared values.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

import io.github.xiong_it.easypay.EasyPay;
import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.callback.OnPayInfoRequestListener;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.HttpType;
import io.github.xiong_it.easypay.enums.NetworkClientType;
import io.github.xiong_it.easypay.enums.PayWay;

public class PayTestActivity extends BaseActivity {
    /**
     * Bound by PayTestActivity_ViewBinding, which also routes clicks on all three buttons to
     * onViewClicked.
     */
    @BindView(R.id.btn_wx_pay)
    Button btnWxPay;
    @BindView(R.id.btn_ali_pay)
    Button btnAliPay;
    @BindView(R.id.btn_bank_pay)
    Button btnBankPay;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_test;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PayTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Builds parameters with payWay WechatPay against this activity. requestPayInfo and toPay are
     * chained on one EasyPay instance, so both listeners belong to this single payment attempt.
     */
    public void payWithWechat() {
        //实例化参数实体类
        PayParams payParams = new PayParams.Builder(this)
            .wechatAppID("YOUR_WECHAT_APP_ID")
            .payWay(PayWay.WechatPay)
            .goodsPrice(66600)
            .goodsName("皮皮虾")
            .goodsIntroduction("此商品属性过于强大，难以调教，一般人切勿轻易购买，吼吼！")
            .httpType(HttpType.Get)
            .httpClientType(NetworkClientType.Retrofit)
            .requestBaseUrl("https://api.github.com/")
            .build();

        // The info listener receives start, success and failure of the payment-info request. The
        // result listener receives success, cancel, or failure with an error code, each tagged
        // with its PayWay.
        EasyPay.newInstance(payParams)
            .requestPayInfo(new OnPayInfoRequestListener() {
                @Override
                public void onPayInfoRequetStart() {
                    //开始劫持支付信息请求
                }

                @Override
                public void onPayInfoRequstSuccess() {
                    //支付配置信息获取成功
                }

                @Override
                public void onPayInfoRequestFailure() {
                    //支付配置信息获取失败
                }
            })
            .toPay(new OnPayResultListener() {
                @Override
                public void onPaySuccess(PayWay payWay) {
                    //支付成功
                }

                @Override
                public void onPayCancel(PayWay payWay) {
                    //支付取消
                }

                @Override
                public void onPayFailure(PayWay payWay, int errorCode) {
                    //支付错误
                }
            });
    }

    /**
     * Same parameters as payWithWechat except payWay ALiPay.
     */
    public void payWithAliPay() {
        //实例化参数实体类
        PayParams payParams = new PayParams.Builder(this)
            .wechatAppID("YOUR_WECHAT_APP_ID")
            .payWay(PayWay.ALiPay)
            .goodsPrice(66600)
            .goodsName("皮皮虾")
            .goodsIntroduction("此商品属性过于强大，难以调教，一般人切勿轻易购买，吼吼！")
            .httpType(HttpType.Get)
            .httpClientType(NetworkClientType.Retrofit)
            .requestBaseUrl("https://api.github.com/")
            .build();

        // Chained the same way as in payWithWechat, with a new EasyPay instance made on every
        // call.
        EasyPay.newInstance(payParams)
            .requestPayInfo(new OnPayInfoRequestListener() {
                @Override
                public void onPayInfoRequetStart() {
                    //开始劫持支付信息请求
                }

                @Override
                public void onPayInfoRequstSuccess() {
                    //支付配置信息获取成功
                }

                @Override
                public void onPayInfoRequestFailure() {
                    //支付配置信息获取失败
                }
            })
            .toPay(new OnPayResultListener() {
                @Override
                public void onPaySuccess(PayWay payWay) {
                    //支付成功
                }

                @Override
                public void onPayCancel(PayWay payWay) {
                    //支付取消
                }

                @Override
                public void onPayFailure(PayWay payWay, int errorCode) {
                    //支付错误
                }
            });
    }

    @OnClick({R.id.btn_wx_pay, R.id.btn_ali_pay, R.id.btn_bank_pay})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Example: a tap on btn_ali_pay runs payWithAliPay,
        // while btn_bank_pay calls showEmpty with a not-supported text and starts no payment. Any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.btn_wx_pay:
                payWithWechat();
                break;
            case R.id.btn_ali_pay:
                payWithAliPay();
                break;
            case R.id.btn_bank_pay:
                showEmpty("暂不支持");
                break;
        }
    }
}
