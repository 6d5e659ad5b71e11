/*
 * Carries a goods item's chosen option, price, size, quantity and recommendation reason, all as
 * strings. It can be built empty and filled through the setters, or filled at once through the
 * five-argument constructor.
 */
package com.velvevia.mall.android.entity;

public class AddCarParEvent {
    private String goodsOption;
    private String goodsPrice;
    private String goodsSize;
    private String recommendReason;
    private String num;

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public AddCarParEvent() {
    }

    /**
     * The argument order is option, price, size, num, then recommendReason, which differs from the
     * field order, so a caller passing values by position must put the quantity fourth and the
     * reason last.
     */
    public AddCarParEvent(String goodsOption, String goodsPrice, String goodsSize, String num,String recommendReason) {
        this.goodsOption = goodsOption;
        this.goodsPrice = goodsPrice;
        this.goodsSize = goodsSize;
        this.recommendReason = recommendReason;
        this.num = num;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public void setGoodsOption(String goodsOption) {
        this.goodsOption = goodsOption;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
