/* Stand-in for EasyPay (io.github.xiong_it.easypay): how to pay. */
package io.github.xiong_it.easypay.enums;

public enum PayWay {
    WechatPay, ALiPay
}
