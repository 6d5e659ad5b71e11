/* Stand-in for RongCloud IMLib (io.rong.imlib.model): an IM message; nothing is sent from here, so its parts are not kept. */
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Message {

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, TextMessage content) {
        return new Message();
    }
}
