/*
 * Carries a single int user type, set only by the constructor.
 */
package com.velvevia.mall.android.entity;

public class LoginEvent {

    private int userType;

    public LoginEvent(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }
}
