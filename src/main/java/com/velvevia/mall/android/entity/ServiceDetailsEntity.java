/*
 * Holds one service request together with the order it refers to. This covers the shop phone,
 * order number and order date, the requester's name, phone and address, a type, state, details
 * text, an image and a list of DatasBean goods lines. Every field is a string or a list read
 * through getters, and there are no setters, so other classes cannot change an instance once it is
 * built.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ServiceDetailsEntity {

    private String shopMobile;
    private String orderSn;
    private String orderCreated;
    private String details;
    private String type;
    private String name;
    private String mobile;
    private String address;
    private String created;
    private String state;
    /**
     * Goods lines tied to the request. This is null when nothing was assigned, so callers check
     * before iterating. The getter returns this list, not a copy.
     */
    private List<DatasBean> datas;
    private String imageSrc;

    public String getShopMobile() {
        return shopMobile;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderCreated() {
        return orderCreated;
    }

    public String getDetails() {
        return details;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated() {
        return created;
    }

    public String getState() {
        return state;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * One goods line. It carries its own id and orderId, so a line can be matched back to an order
     * by itself. It keeps price, unitPrice and num separately, all as strings that must be parsed
     * before use.
     */
    public static class DatasBean {

        private String id;
        private String orderId;
        private String type;
        private String preview;
        private String goodsName;
        private String options;
        private String goodsSize;
        private String price;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;
        private String unitPrice;
        private String num;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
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
