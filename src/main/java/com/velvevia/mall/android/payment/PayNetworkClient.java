package com.velvevia.mall.android.payment;

import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.network.NetworkClientInterf;

/**
 * 支付库所需的网络客户端，空实现
 */
public class PayNetworkClient implements NetworkClientInterf {


    /**
     * Both methods are empty, so the callback is never called for any request.
     */
    @Override
    public void post(PayParams params, CallBack callBack) {

    }

    @Override
    public void get(PayParams params, CallBack callBack) {

    }

}
