/* Stand-in for EasyPay (io.github.xiong_it.easypay): the outcome of a payment. */
package io.github.xiong_it.easypay.callback;

import io.github.xiong_it.easypay.enums.PayWay;

public interface OnPayResultListener {

    void onPaySuccess(PayWay payWay);

    void onPayCancel(PayWay payWay);

    void onPayFailure(PayWay payWay, int errCode);
}
