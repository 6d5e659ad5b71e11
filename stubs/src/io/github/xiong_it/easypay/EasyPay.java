/* Stand-in for EasyPay (io.github.xiong_it.easypay): WeChat Pay and Alipay can't be reached here, so every payment ends unpaid (onPayCancel). */
package io.github.xiong_it.easypay;

import android.os.Handler;
import android.os.Looper;

import io.github.xiong_it.easypay.callback.OnPayInfoRequestListener;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.HttpType;
import io.github.xiong_it.easypay.network.NetworkClientFactory;
import io.github.xiong_it.easypay.network.NetworkClientInterf;

public class EasyPay {

    private final PayParams mPayParams;
    private OnPayInfoRequestListener mPayInfoRequestListener;
    private OnPayResultListener mOnPayResultListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private EasyPay(PayParams params) {
        mPayParams = params;
    }

    public static EasyPay newInstance(PayParams params) {
        return new EasyPay(params);
    }

    public EasyPay requestPayInfo(OnPayInfoRequestListener listener) {
        mPayInfoRequestListener = listener;
        return this;
    }

    /**
     * Keeps the result listener. After requestPayInfo, it also asks the app's network client for
     * the pay info and pays with it; otherwise doPay(payInfo) pays.
     */
    public EasyPay toPay(OnPayResultListener listener) {
        mOnPayResultListener = listener;
        if (mPayInfoRequestListener != null) {
            mPayInfoRequestListener.onPayInfoRequetStart();
            NetworkClientInterf client = NetworkClientFactory.newClient(mPayParams.getNetworkClientType());
            NetworkClientInterf.CallBack<String> callBack = new NetworkClientInterf.CallBack<String>() {
                @Override
                public void onSuccess(String payInfo) {
                    mPayInfoRequestListener.onPayInfoRequstSuccess();
                    doPay(payInfo);
                }

                @Override
                public void onFailure() {
                    mPayInfoRequestListener.onPayInfoRequestFailure();
                }
            };
            if (mPayParams.getHttpType() == HttpType.Get) {
                client.get(mPayParams, callBack);
            } else {
                client.post(mPayParams, callBack);
            }
        }
        return this;
    }

    /** Pays with the pay info; the payment apps are not here, so it ends unpaid. */
    public void doPay(String payInfo) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnPayResultListener != null) {
                    mOnPayResultListener.onPayCancel(mPayParams.getPayWay());
                }
            }
        });
    }
}
