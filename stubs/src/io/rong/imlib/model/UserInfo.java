/* Stand-in for RongCloud IMLib (io.rong.imlib.model): an IM user. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    private final String userId;

    /** Name and portrait are for the IM kit's screens, which this stand-in does not have. */
    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
