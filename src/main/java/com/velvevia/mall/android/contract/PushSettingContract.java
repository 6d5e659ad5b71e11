/*
 * Declares the roles for push settings: saving one from an id and a tube value, and loading the
 * current setting.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.PushSettingEntity;

import java.util.Map;

/**
 * 推送设置 相关 Contract
 */
public interface PushSettingContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    void savePushSetting(String id, String tube);

    /**
     * Takes no arguments, while requestPushSetting takes a Map, so its parameters do not come from
     * the caller.
     */
    void loadPushSetting();

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    /**
     * Object payload, so the signature does not say whether it answers a save or a load.
     */
    void showResult(Object data);

    void showPushSetting(PushSettingEntity data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {

    // 获取推送信息
    void requestPushSetting(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 保存推送信息
    void requestSavePushSetting(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
