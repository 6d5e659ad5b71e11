/*
 * Declares the roles for the message center: the presenter loads a page of messages and marks all
 * read, the model requests the message index and the message list, and the view has one callback
 * for each of those two results. Page and size travel as Strings, not ints.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;

import java.util.List;
import java.util.Map;

/**
 * 消息中心 相关 Contract
 */
public interface MessageContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载消息
    void loadMessages(String userId, String page, String size);

    void markAllRead();

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 消息列表
    void showMessages(List<MessageEntity> data);

    // 消息索引
    void showMessageIndex(MessageIndexEntity data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载消息索引页
    void requestMessageIndex(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载消息列表
    void requestMessages(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
