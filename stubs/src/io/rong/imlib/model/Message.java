/* Stand-in for RongCloud IMLib (io.rong.imlib.model): an IM message. */
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Message {

    private String targetId;
    private Conversation.ConversationType conversationType;
    private TextMessage content;

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, TextMessage content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = conversationType;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public TextMessage getContent() {
        return content;
    }
}
