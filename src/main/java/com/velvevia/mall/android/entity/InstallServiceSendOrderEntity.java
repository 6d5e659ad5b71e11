package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * Read-only dispatch details for one order: dispatchStatus, an installationUser, the user's
 * contact, order number, address, escOrgName, an image source, an end time and a list of
 * DetailsBean goods lines. The nested ServiceUserBean and DetailsBean are plain read-only holders,
 * and nothing in this tree has a setter.
 */
public class InstallServiceSendOrderEntity {

    /**
     * A string, not an enum or an int, so code that branches on it compares text and must cope
     * with null or unexpected values.
     */
    private String dispatchStatus;
    /**
     * May be null, so check it before calling getName or getMobile on it.
     */
    private ServiceUserBean installationUser;
    private String userMobile;
    private String orderSn;
    private String userName;
    private String address;
    private String escOrgName;
    private List<DetailsBean> details;
    private String imageSrc;
    private String endTime;

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public ServiceUserBean getInstallationUser() {
        return installationUser;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getEscOrgName() {
        return escOrgName;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * One goods line. It uses goodsName and goodsFee where GoodsCommodity in
     * InstallMasterServiceOrderDetailsEntity uses goodName and price, so moving data between the
     * two classes needs field-by-field mapping.
     */
    public static class DetailsBean {

        private String preview;
        private String goodsName;
        private String num;
        private String installationFee;
        private String installationDesc;
        private String options;
        private String installationImgSrc;
        private String goodsSize;
        private String goodsFee;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;
        private String unitPrice;

        public String getPreview() {
            return preview;
        }

        public String getGoodsName() {
            return goodsName;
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

        public String getGoodsFee() {
            return goodsFee;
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

        public String getUnitPrice() {
            return unitPrice;
        }
    }

    /**
     * Contact details of the installation user: logo, name and mobile strings.
     */
    public static class ServiceUserBean {

        private String logo;
        private String name;
        private String mobile;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
