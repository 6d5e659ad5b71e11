/* Stand-in for EasyPay (io.github.xiong_it.easypay): progress of the pay-info request (spellings as upstream). */
package io.github.xiong_it.easypay.callback;

public interface OnPayInfoRequestListener {

    void onPayInfoRequetStart();

    void onPayInfoRequstSuccess();

    void onPayInfoRequestFailure();
}
