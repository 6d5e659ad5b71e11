/*
 * Holds a message's createtime, title and content as three strings, each read through a getter
 * with no setter.
 */
package com.velvevia.mall.android.entity;

public class MessageEntity {

    private String createtime;
    private String title;
    private String content;

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
