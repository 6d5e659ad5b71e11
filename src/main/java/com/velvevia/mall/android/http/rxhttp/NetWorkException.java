/*
 * Reports a missing network connection; the loading observers raise it when offline at start.
 */
package com.velvevia.mall.android.http.rxhttp;

/**
 * http请求有关的异常类，如网络无网络
 */
public class NetWorkException extends Exception {
    public NetWorkException(String message) {
        super(message);
    }
}
