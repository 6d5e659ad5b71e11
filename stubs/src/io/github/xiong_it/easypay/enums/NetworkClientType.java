/* Stand-in for EasyPay (io.github.xiong_it.easypay): which network client requests the pay info. */
package io.github.xiong_it.easypay.enums;

public enum NetworkClientType {
    Retrofit
}
