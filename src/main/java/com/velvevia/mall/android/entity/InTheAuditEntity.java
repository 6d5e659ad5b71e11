package com.velvevia.mall.android.entity;

/**
 * Read-only record of a member: user id, member type, member id, head thumb, name, mobile,
 * creation time and isAdopt, all strings. isAdopt is text, not a boolean, so checks on it compare
 * strings and must allow for null.
 */
public class InTheAuditEntity {

    private String userId;
    private String memberType;
    private String memberId;
    private String headThumb;
    private String name;
    private String mobile;
    private String created;
    private String isAdopt;

    public String getUserId() {
        return userId;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated() {
        return created;
    }

    public String getIsAdopt() {
        return isAdopt;
    }
}
