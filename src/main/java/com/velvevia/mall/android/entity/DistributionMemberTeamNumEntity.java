/*
 * Holds team head counts for member distribution: allCount plus grad_1 and grad_2. All three are
 * strings, and their accessors keep the underscored field names.
 */
package com.velvevia.mall.android.entity;

/**
 * 会员分销团队人数统计
 */
public class DistributionMemberTeamNumEntity {

    private String allCount;
    private String grad_1;
    private String grad_2;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getGrad_1() {
        return grad_1;
    }

    public void setGrad_1(String grad_1) {
        this.grad_1 = grad_1;
    }

    public String getGrad_2() {
        return grad_2;
    }

    public void setGrad_2(String grad_2) {
        this.grad_2 = grad_2;
    }
}
