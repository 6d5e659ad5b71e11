/*
 * Holds the details of one confirmed order: buyer and factory contacts, an order number, a list of
 * DetaiListBean goods lines, price and profit strings, an offer image source, a factory cancel
 * reason, and an escOrgLogistics id and name. The outer class and the nested DetaiListBean expose
 * only getters, so values are read as stored and none is computed from another.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class OrderAffirmDetailsEntity {

    private String userMobile;
    private String factoryMobile;
    private String orderSn;
    private String userName;
    private String userAddress;
    private String factoryName;
    private String contactName;
    /**
     * getDetaList returns the stored list itself, so changing it through the getter changes this
     * object.
     */
    private List<DetaiListBean> detaList;
    /**
     * shouldPrice, discountPrice, factoryPrice and netProfitFee are independent strings, and
     * nothing here checks that they agree.
     */
    private String shouldPrice;
    private String discountPrice;
    private String factoryPrice;
    private String netProfitFee;
    private String offerImageSrc;
    private String factoryCancelReason;
    private String escOrgLogisticsId;
    private String escOrgLogisticsName;

    public String getUserMobile() {
        return userMobile;
    }

    public String getFactoryMobile() {
        return factoryMobile;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getContactName() {
        return contactName;
    }

    public List<DetaiListBean> getDetaList() {
        return detaList;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public String getNetProfitFee() {
        return netProfitFee;
    }

    public String getOfferImageSrc() {
        return offerImageSrc;
    }

    public String getFactoryCancelReason() {
        return factoryCancelReason;
    }

    public String getEscOrgLogisticsId() {
        return escOrgLogisticsId;
    }

    public String getEscOrgLogisticsName() {
        return escOrgLogisticsName;
    }

    /**
     * Adds shopGoodsId to the same fields as the nested class of the same name in
     * MerchantServiceDetailsEntity, and the two are separate types that cannot be swapped for each
     * other.
     */
    public static class DetaiListBean {

        private String shopGoodsId;
        private String preview;
        private String goodsName;
        private String options;
        private String goodsSize;
        private String price;
        private String unitPrice;
        private String num;

        public String getShopGoodsId() {
            return shopGoodsId;
        }

        public String getPreview() {
            return preview;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOptions() {
            return options;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public String getPrice() {
            return price;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getNum() {
            return num;
        }
    }
}
