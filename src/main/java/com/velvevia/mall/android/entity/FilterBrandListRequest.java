package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * Filter parameters for a brand list: type, area and category ids, added on top of BaseRequest.
 * Each is set through a setter, and the class declares no getters, so the fields are write-only
 * here.
 */
public class FilterBrandListRequest extends BaseRequest {

    private String type;
    private String area;
    private List<Integer> cateIds;

    public FilterBrandListRequest() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCateIds(List<Integer> cateIds) {
        this.cateIds = cateIds;
    }
}
