/* Stand-in for RongCloud IMKit (io.rong.imkit.model): a row of the conversation list (the IM kit's list, which makes them, is not here). */
package io.rong.imkit.model;

public class UIConversation {

    private String conversationTargetId;

    public String getConversationTargetId() {
        return conversationTargetId;
    }
}
