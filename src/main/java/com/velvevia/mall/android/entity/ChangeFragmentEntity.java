/*
 * Carries a single pwdToken string, given at construction and replaceable by its setter; there is
 * no no-arg constructor.
 */
package com.velvevia.mall.android.entity;

public class ChangeFragmentEntity {

    private String  pwdToken;

    public ChangeFragmentEntity(String pwdToken) {
        this.pwdToken = pwdToken;
    }

    public String getPwdToken() {
        return pwdToken;
    }

    public void setPwdToken(String pwdToken) {
        this.pwdToken = pwdToken;
    }
}
