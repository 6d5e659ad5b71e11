/*
 * Wraps one list of ShopListBean items, each a read-only group of five strings: type, id, logo,
 * name and a goods count.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class RegionalBrandEntity {

    private List<ShopListBean> shopList;

    /**
     * Returns the stored list itself, so any changes the caller makes show through; it is null
     * when never assigned.
     */
    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public static class ShopListBean {

        private String type;
        private String id;
        private String logo;
        private String name;
        /**
         * goodsCount is a string, so parse it before counting or comparing.
         */
        private String goodsCount;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getGoodsCount() {
            return goodsCount;
        }
    }
}
