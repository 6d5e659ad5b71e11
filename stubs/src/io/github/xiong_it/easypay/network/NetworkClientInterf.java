/* Stand-in for EasyPay (io.github.xiong_it.easypay): the app's client that requests the pay info. */
package io.github.xiong_it.easypay.network;

import io.github.xiong_it.easypay.PayParams;

public interface NetworkClientInterf {

    interface CallBack<R> {
        void onSuccess(R result);

        void onFailure();
    }

    void get(PayParams params, CallBack callBack);

    void post(PayParams params, CallBack callBack);
}
