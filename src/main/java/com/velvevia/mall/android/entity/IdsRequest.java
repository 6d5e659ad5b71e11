package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * Request carrying a list of int ids fixed by the constructor, plus an optional
 * secondProgressCateId that stays null until it is set.
 */
public class IdsRequest extends BaseRequest {

    private List<Integer> ids;
    private String secondProgressCateId;

    public IdsRequest(List<Integer> ids) {
        this.ids = ids;
    }

    public void setSecondProgressCateId(String secondProgressCateId) {
        this.secondProgressCateId = secondProgressCateId;
    }
}
