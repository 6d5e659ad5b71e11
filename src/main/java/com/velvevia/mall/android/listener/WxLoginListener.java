/*
 * Single-method callback handing a LoginWxEntity object to the implementer.
 */
package com.velvevia.mall.android.listener;

import com.velvevia.mall.android.entity.LoginWxEntity;

/**
 * 微信登录状态
 */
public interface WxLoginListener {
    void onWxLoginResult(LoginWxEntity data);
}
