/*
 * Models a cart grouped by shop: each instance holds a brand id, a shop name and a list of
 * GoodsListBean lines. Both the group and each line carry a select flag with a setter. The select
 * flags and a line's num are the only values other classes can change on an existing object;
 * everything else is read-only.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ShoppingCarEntity {

    private List<GoodsListBean> goodsList;
    private String brandId;
    private String shopName;
    /**
     * Group-level flag kept apart from the lines' flags. Setting it does not touch any
     * GoodsListBean.select, so callers update the lines themselves when needed.
     */
    private boolean select;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class GoodsListBean {

        /**
         * Starts false on each new line and changes only through setSelect.
         */
        private boolean select;
        private String goodsId;
        private GoodsStatusMapBean goodsStatusMap;
        private String id;
        private String goodsPrice;
        /**
         * Quantity kept as a string; it is the only line field besides select that has a setter.
         * Callers convert to and from numbers, for example setNum(String.valueOf(2)) stores "2".
         */
        private String num;
        private String options;
        private String goodsSize;
        private String extraFee;
        private String extraDesc;
        private String isPlusPrice;
        private String installationFee;
        private String isDeposit;
        private String name;
        private String preview;
        private String factoryType;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public GoodsStatusMapBean getGoodsStatusMap() {
            return goodsStatusMap;
        }

        public String getId() {
            return id;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOptions() {
            return options;
        }

        public String getGoodsSize() {
            return goodsSize;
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

        public String getInstallationFee() {
            return installationFee;
        }

        public String getIsDeposit() {
            return isDeposit;
        }

        public String getName() {
            return name;
        }

        public String getPreview() {
            return preview;
        }

        public String getFactoryType() {
            return factoryType;
        }

        /**
         * Wraps a single value string read through getValue.
         */
        public static class GoodsStatusMapBean {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
