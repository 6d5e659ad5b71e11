/*
 * Holds the details of one service order: a TheCommissionDtailsEntity value, the buyer's name,
 * mobile and address, a list of DetaiListBean goods lines, and many price, fee, deduction and rate
 * strings. The outer class and the nested DetaiListBean expose only getters. Every amount is kept
 * as text, and no method derives one value from another.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class MerchantServiceDetailsEntity {

    /**
     * Despite its name, commissionList holds a single TheCommissionDtailsEntity, not a list.
     */
    private TheCommissionDtailsEntity commissionList;
    private String orderSn;
    private String userName;
    private String userMobile;
    private String userAddress;
    private String shouldPrice;
    private String installationFee;
    private String created;
    /**
     * Holds the goods lines as DetaiListBean items. The getter returns this same list, not a copy.
     */
    private List<DetaiListBean> detaList;
    private String deliveryTime;
    private String integrateDeduction;
    private String couponMoney;
    private String grossProfitFee;
    /**
     * shopPrepayRate and shopPrepayFee are stored separately, and nothing here derives the fee
     * from the rate.
     */
    private String shopPrepayRate;
    private String shopPrepayFee;
    /**
     * isDistribution is a string flag, so tests on it compare text. distributionFee is a separate
     * amount beside it.
     */
    private String isDistribution;
    private String distributionFee;
    private String commissionFee;
    private String totalPrice;

    public TheCommissionDtailsEntity getCommissionList() {
        return commissionList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public String getCreated() {
        return created;
    }

    public List<DetaiListBean> getDetaList() {
        return detaList;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getIntegrateDeduction() {
        return integrateDeduction;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getGrossProfitFee() {
        return grossProfitFee;
    }

    public String getShopPrepayRate() {
        return shopPrepayRate;
    }

    public String getShopPrepayFee() {
        return shopPrepayFee;
    }

    public String getIsDistribution() {
        return isDistribution;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Describes one goods line with preview, name, options, size, price, unit price and count, all
     * as strings with getters only.
     */
    public static class DetaiListBean {

        private String preview;
        private String goodsName;
        private String options;
        private String goodsSize;
        private String price;
        private String unitPrice;
        private String num;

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
