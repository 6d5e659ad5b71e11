/*
 * Write-only request body extending BaseRequest: four setters fill area, paging values and a list
 * of goods ids, and no getters exist here.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class PaySuccessRequestEntity extends BaseRequest {

    private String area;
    /**
     * Page number and page size are strings, not ints.
     */
    private String pageNo;
    private String pageSize;
    private List<Integer> goodsIdList;

    public PaySuccessRequestEntity() {
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGoodsIdList(List<Integer> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }
}
