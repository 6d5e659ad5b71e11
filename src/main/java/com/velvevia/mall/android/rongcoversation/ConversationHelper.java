/*
 * Wraps a string in a RongIM text message and sends it to one target. The caller gets no result
 * back: both send callbacks only write to the CHAT_DEBUG log, so that log is the only place a
 * failure shows.
 */
package com.velvevia.mall.android.rongcoversation;

import com.velvevia.mall.android.utils.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 会话消息
 */
public class ConversationHelper {

    /**
     * 把商品 / 店铺卡片的介绍作为文字消息发给对方；type 1 为客服会话，其余为单聊
     */
    public static void sendMessage(String content, String targetId, int type) {
        // Any type other than 1, including 0 or negative values, falls back to a private chat.
        Conversation.ConversationType conversationType = type == 1
                ? Conversation.ConversationType.CUSTOMER_SERVICE : Conversation.ConversationType.PRIVATE;
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(content));
        // The content string is also passed as the push text for the message, and the push data is
        // null.
        RongIM.getInstance().sendMessage(message, content, null, new RongIM.SendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                LogUtils.log("CHAT_DEBUG", "sendMessage success: " + targetId);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.log("CHAT_DEBUG", "sendMessage error: " + errorCode);
            }
        });
    }
}
