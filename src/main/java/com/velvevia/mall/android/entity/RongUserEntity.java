/*
 * Read-only holder of a user id, a user name and an android.net.Uri in userHead; nothing in this
 * class assigns them.
 */
package com.velvevia.mall.android.entity;

import android.net.Uri;

public class RongUserEntity {

    private String userId;
    private String userName;
    private Uri userHead;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Uri getUserHead() {
        return userHead;
    }
}
