/*
 * Read-only detail record for one dispatched order: dispatch id, user contact, address, remark,
 * start and end times, order number, escOrgName, an image source and a list of GoodsCommodity
 * lines. No field has a setter, so on an instance made with new all of them, goodsList included,
 * are null.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class InstallMasterServiceOrderDetailsEntity {

    private String dispatchId;
    private String userMobile;
    private String userName;
    private String address;
    private String remark;
    private String startTime;
    private String orderSn;
    private String escOrgName;
    /**
     * Returned as held, not copied, so edits a caller makes to the list change this object; check
     * for null before iterating.
     */
    private List<GoodsCommodity> goodsList;
    private String endTime;
    private String imageSrc;

    public String getDispatchId() {
        return dispatchId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getEscOrgName() {
        return escOrgName;
    }

    public List<GoodsCommodity> getGoodsList() {
        return goodsList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * One goods line with its own installationFee, installationDesc and installationImgSrc.
     * Prices, counts and fees are all strings, so any total must parse them first and decide how
     * to treat null or non-numeric text; for example, unitPrice "12.50" times num "3" gives 37.50.
     */
    public static class GoodsCommodity {

        private String preview;
        private String goodName;
        private String unitPrice;
        private String num;
        private String installationFee;
        private String installationDesc;
        private String options;
        private String installationImgSrc;
        private String goodsSize;
        private String price;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;

        public String getPreview() {
            return preview;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getNum() {
            return num;
        }

        public String getInstallationFee() {
            return installationFee;
        }

        public String getInstallationDesc() {
            return installationDesc;
        }

        public String getOptions() {
            return options;
        }

        public String getInstallationImgSrc() {
            return installationImgSrc;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public String getPrice() {
            return price;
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
