/* Stand-in for RongCloud push (io.rong.push.notification): the sender and target of a push. */
package io.rong.push.notification;

/**
 * Unlike RongCloud's Parcelable class, this one carries no push content or conversation type.
 */
public class PushNotificationMessage {

    private final String senderId, senderName, targetId, targetUserName;

    public PushNotificationMessage(String senderId, String senderName, String targetId, String targetUserName) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.targetId = targetId;
        this.targetUserName = targetUserName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }
}
