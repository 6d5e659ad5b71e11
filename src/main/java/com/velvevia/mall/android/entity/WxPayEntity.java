/*
 * Holds fee, created, backIntegrate and outTradeNo as strings, goodsIdList as Integers, and an
 * untyped resultData. Nothing is parsed or checked here, and every field starts as null.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class WxPayEntity {

    private String backIntegrate;
    private String created;
    private String fee;
    private List<Integer> goodsIdList;
    private String outTradeNo;
    /**
     * Declared as Object, so callers must check its runtime type and cast it before use. Whatever
     * object is passed to setResultData is kept as is.
     */
    private Object resultData;

    public List<Integer> getGoodsIdList() {
        return goodsIdList;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGoodsIdList(List<Integer> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public String getCreated() {
        return created;
    }

    public String getBackIntegrate() {
        return backIntegrate;
    }

    public void setBackIntegrate(String backIntegrate) {
        this.backIntegrate = backIntegrate;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public Object getResultData() {
        return resultData;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }
}
