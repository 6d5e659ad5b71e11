/*
 * Detail record holding the user's and the factory's names and mobiles, two image sources, an
 * order number and a list of DetailListBean lines. It has no setters, so on an instance made with
 * new every field, detailList included, is null.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ExamineCargoDetailsEntity {

    private String userMobile;
    private String userName;
    private String contactName;
    private String factoryMobile;
    private String factoryName;
    private String imageSrc;
    private String offerImageSrc;
    /**
     * May be null rather than empty, so iterate it only after a null check.
     */
    private List<DetailListBean> detailList;
    private String orderSn;

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getFactoryMobile() {
        return factoryMobile;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getOfferImageSrc() {
        return offerImageSrc;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * One line of the detail list. Every value, including num, price, unitPrice, extraFee and
     * isPlusPrice, is kept as a string, so any arithmetic must parse first and handle null or
     * non-numeric text.
     */
    public static class DetailListBean {

        private String preview;
        private String goodName;
        private String options;
        private String goodsSize;
        private String price;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;
        private String unitPrice;
        private String num;

        public String getPreview() {
            return preview;
        }

        public String getGoodName() {
            return goodName;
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

        public String getNum() {
            return num;
        }
    }
}
