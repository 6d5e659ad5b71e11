/* Stand-in for RongCloud IMLib (io.rong.message): a text message's content; nothing is sent from here, so the text is not kept. */
package io.rong.message;

public class TextMessage {

    public static TextMessage obtain(String content) {
        return new TextMessage();
    }
}
