/*
 * Carries the values returned when an in-app payment is started: a creation string, an out-trade
 * number and a nested ResultDataBean. ResultDataBean declares no members, so that object holds
 * nothing beyond the fact that it is present.
 */
package com.velvevia.mall.android.entity;

/**
 * APP支付返回数据
 */

public class PayEntity {
    private String created;
    private String outTradeNo;
    private ResultDataBean resultData;

    public String getCreated() {
        return created;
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

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {
    }
}
