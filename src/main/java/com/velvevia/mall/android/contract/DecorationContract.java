/*
 * Declares the roles for decoration progress: getting OSS configuration for a file name, saving a
 * progress entry and reloading the progress list. saveDecorationProgress takes six positional
 * Strings, including a begin date and an image path, so swapped arguments still compile.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.DecorateionProgressAllEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;

import java.util.List;
import java.util.Map;

/**
 * 装修进度 相关 Contract
 */
public interface DecorationContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 获取阿里云OSS配置
    void loadOssToken(String fileName);

    // 保存装修进度
    void saveDecorationProgress(String homeStr, String shopId, String status, String message, String beginDate, String imgPath);

    /**
     * Takes no arguments, while requestProgress takes a Map, so the caller supplies none of its
     * parameters.
     */
    void reloadProgress();

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    void showResult(Object data);

    // 装修进度列表
    void showProgressList(List<DecorateionProgressAllEntity> data);

    /**
     * Receives the token together with a file name, the same kind of value loadOssToken is called
     * with.
     */
    void showOssToken(OssTokenEntity o, String fileName);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载装修进度
    void requestProgress(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 获取阿里云OSS配置
    void requestOssToken(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 保存装修进度
    void requestSaveProgress(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
