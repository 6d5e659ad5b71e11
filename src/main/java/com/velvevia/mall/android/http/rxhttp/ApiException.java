/*
 * Carries a failed server reply as an exception: message, numeric code, enumCode and the whole
 * HttpResult, as HttpTransformers builds it when a result is not a success.
 */
package com.velvevia.mall.android.http.rxhttp;

import com.velvevia.mall.android.http.common.HttpResult;

/**
 * http请求有关的异常类，如服务器返回错误异常
 */
public class ApiException extends Exception {
    private int code;
    private String enumCode;
    private HttpResult data;

    public ApiException(String message, int code, String enumCode, HttpResult data) {
        super(message);
        this.code = code;
        this.enumCode = enumCode;
        this.data = data;
    }

    public ApiException(String message) {
        super(message);
        // Message-only form: code becomes -1 and data stays null, as used for write failures in
        // DownloadHelper.
        this.code = -1;
        this.enumCode = "";
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HttpResult getData() {
        return data;
    }

    public void setData(HttpResult data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getEnumCode() {
        return enumCode;
    }
}
