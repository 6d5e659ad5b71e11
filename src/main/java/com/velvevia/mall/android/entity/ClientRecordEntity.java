/*
 * Describes one record with a type string and up to three related parties: a new user, a referrer
 * and a service user. It also holds order and shop details and a childList of nested entries. Each
 * ChildListBean repeats type and created and adds installer, order status and refund fields. All
 * values use getters only and nothing here assigns them, so which fields are filled depends on the
 * data that populated the instance.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ClientRecordEntity {

    /**
     * type sits beside many optional party fields; the class itself ties none of them to any type
     * value.
     */
    private String type;
    private String newUserName;
    private String newUserMobile;
    private String created;
    private String newUserType;
    private String newUserShopName;
    private String referrerName;
    private String referrerMobile;
    private String referrerType;
    private String serviceUserName;
    private String serviceUserMobile;
    private String professionName;
    private String orderSn;
    private String shopUserName;
    private String shopUserMobile;
    private String shopName;
    /**
     * orderPrice is text; no numeric check is done here.
     */
    private String orderPrice;
    /**
     * May be null when no child entries were supplied, so callers should check it before
     * iterating.
     */
    private List<ChildListBean> childList;

    public String getType() {
        return type;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public String getNewUserMobile() {
        return newUserMobile;
    }

    public String getCreated() {
        return created;
    }

    public String getNewUserType() {
        return newUserType;
    }

    public String getNewUserShopName() {
        return newUserShopName;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public String getReferrerMobile() {
        return referrerMobile;
    }

    public String getReferrerType() {
        return referrerType;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getServiceUserMobile() {
        return serviceUserMobile;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public String getShopUserMobile() {
        return shopUserMobile;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * A nested entry under a record, with its own type, created time, installer contact, order
     * price and status, and refund price, reason and image source.
     */
    public static class ChildListBean {

        private String type;
        private String created;
        private String installerUserName;
        private String installerUserMobile;
        private String orderPrice;
        private String orderStatus;
        private String orderRefundPrice;
        private String orderRefundReason;
        /**
         * orderRefundImageSrc is a single string; nothing here splits it.
         */
        private String orderRefundImageSrc;

        public String getType() {
            return type;
        }

        public String getCreated() {
            return created;
        }

        public String getInstallerUserName() {
            return installerUserName;
        }

        public String getInstallerUserMobile() {
            return installerUserMobile;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderRefundPrice() {
            return orderRefundPrice;
        }

        public String getOrderRefundReason() {
            return orderRefundReason;
        }

        public String getOrderRefundImageSrc() {
            return orderRefundImageSrc;
        }
    }
}
