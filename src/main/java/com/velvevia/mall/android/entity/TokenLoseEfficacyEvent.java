/*
 * Wraps a single int code, given at construction, in an event object.
 */
package com.velvevia.mall.android.entity;

public class TokenLoseEfficacyEvent {

    private int code;

    public TokenLoseEfficacyEvent(int code) {
        this.code = code;
    }
}
