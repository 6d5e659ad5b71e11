/*
 * Carries one WeChat SDK response to subscribers on the RxBus: the response type, whether it
 * succeeded, and, for a successful login, the authorization code.
 */
package com.velvevia.mall.android.wxapi;

public class WxResult {


    /**
     * 操作类型
     */
    private int type;


    /**
     * 微信登陆的code（登录时有效）
     */
    private String code;

    /**
     * 是否成功
     */
    private boolean success;

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * This leaves code null; WXEntryActivity fills it in only for a successful type 1 response.
     */
    public WxResult(int type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public WxResult(int type, String code, boolean success) {
        this.type = type;
        this.code = code;
        this.success = success;
    }


}
