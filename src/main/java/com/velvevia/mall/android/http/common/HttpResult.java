package com.velvevia.mall.android.http.common;

/**
 * Envelope of every mall reply, filled by Gson: code, message, enumCode and the data part.
 * Code 0 means success.
 */
public class HttpResult<T> {

    /**
     * 返回码
     */
    private int code;

    /**
     * 返回信息
     */
    private String message;

    /**
     * 返回码的枚举名
     */
    private String enumCode;

    /**
     * 数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getEnumCode() {
        return enumCode;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return isSuccess(code);
    }

    public static boolean isSuccess(int code) {
        return code == 0;
    }
}
