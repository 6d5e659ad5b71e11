/* Stand-in for RongCloud IMLib (io.rong.imlib.model): conversation types. */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, CUSTOMER_SERVICE
    }
}
