/*
 * Holds one team member's user id, name, phone, remark, head image, identity, an isTop flag and
 * totalCount, all strings with getters only. isTop and totalCount are text, so callers compare and
 * parse them rather than treating them as a boolean or a number.
 */
package com.velvevia.mall.android.entity;

public class TeamMemberEntity {

    private String userId;
    private String isTop;
    private String identity;
    private String name;
    private String remark;
    private String mobile;
    private String headThumb;
    private String totalCount;

    public String getUserId() {
        return userId;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
