/*
 * Holds one order as flat string fields plus a list of DetailsBean line items and a
 * TheCommissionDtailsEntity breakdown. Every field is read through a getter. The only setters are
 * for the commission breakdown and the showDetails flag, so those two are the only parts other
 * classes can change on an existing instance. Prices, counts and status are kept as strings, so
 * callers parse them before comparing or doing arithmetic.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class SearchOrderEntity {

    private String orderId;
    private String isHaveDistributor;
    private String orderType;
    /**
     * Has a setter, unlike the other object fields, so a breakdown can be attached after the order
     * is built; until that happens, or unless it is filled another way, the getter returns null.
     */
    private TheCommissionDtailsEntity theCommissionDtailsEntity;
    private String orderSn;
    private String created;
    private String userMobile;
    private String totalPrice;
    private String allNum;
    private String netProfitFee;
    private String logo;
    private String shopName;
    /**
     * A primitive boolean, so it starts false on every new instance and changes only through
     * setShowDetails.
     */
    private boolean showDetails;
    private String goodsImgSrc;
    private String remark;
    private String userName;
    /**
     * Line items of the order. The getter returns this stored list itself, so changes made through
     * it show up in this object. It is null when nothing was assigned.
     */
    private List<DetailsBean> details;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getIsHaveDistributor() {
        return isHaveDistributor;
    }

    public String getOrderType() {
        return orderType;
    }

    public TheCommissionDtailsEntity getTheCommissionDtailsEntity() {
        return theCommissionDtailsEntity;
    }

    public void setTheCommissionDtailsEntity(TheCommissionDtailsEntity theCommissionDtailsEntity) {
        this.theCommissionDtailsEntity = theCommissionDtailsEntity;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreated() {
        return created;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getAllNum() {
        return allNum;
    }

    public String getNetProfitFee() {
        return netProfitFee;
    }

    public String getLogo() {
        return logo;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    public String getGoodsImgSrc() {
        return goodsImgSrc;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One line item. Like the outer class, all its fields are strings with getters only, so num,
     * unitPrice, goodsPrice and extraFee need parsing before any arithmetic.
     */
    public static class DetailsBean {

        private String preview;
        private String goodsName;
        private String num;
        private String deposit;
        private String unitPrice;
        private String options;
        private String goodsSize;
        private String goodsPrice;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;

        public String getPreview() {
            return preview;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getOptions() {
            return options;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getExtraFee() {
            return extraFee;
        }

        public String getExtraDesc() {
            return extraDesc;
        }

        public String getIsPlusPrice() {
            return isPlusPrice;
        }
    }
}
