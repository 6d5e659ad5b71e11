/*
 * Single-method callback handing a LoginWxUserInfo object to the implementer.
 */
package com.velvevia.mall.android.listener;

import com.velvevia.mall.android.entity.LoginWxUserInfo;

public interface WxUserInfoListener {
    void onWxUserInfoResult(LoginWxUserInfo data);
}
