/* Stand-in for RongCloud IMLib (io.rong.message): a text message's content. */
package io.rong.message;

public class TextMessage {

    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }
}
