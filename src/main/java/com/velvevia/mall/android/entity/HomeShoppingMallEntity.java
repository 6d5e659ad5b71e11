/*
 * Groups the data for one shopping home screen into four lists: brands, banners, types and hot
 * entries. The four lists have no setters and no initial value, so each one stays null unless
 * filled by other means. Callers should check for null before using them. HotBean and BannerBean
 * are static nested classes. TypeBean, BrandBean and BrandChildBean are inner classes, so each of
 * their instances is tied to an enclosing HomeShoppingMallEntity.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class HomeShoppingMallEntity {

    private List<BrandBean> brandList;
    private List<BannerBean> banner;
    private List<TypeBean> typeList;
    private List<HotBean> hotList;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TypeBean> getTypeList() {
        return typeList;
    }

    public List<HotBean> getHotList() {
        return hotList;
    }

    /**
     * Returns the stored reference, which is null unless the list was filled elsewhere.
     */
    public List<BrandBean> getBrandList() {
        return brandList;
    }

    /**
     * A static nested class, so it can be created without an outer instance. It has the same three
     * String fields as BrandChildBean but is a separate type.
     */
    public static class HotBean {

        private String typeName;
        private String typeUrl;
        /**
         * Stored as a String and returned as is, with no numeric parsing here.
         */
        private String money;

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class BannerBean {

        private String bannerImg;
        private String bannerUrl;

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        /**
         * Sets both strings at once. The no-arg constructor below leaves them null for filling
         * through the setters.
         */
        public BannerBean(String bannerImg, String bannerUrl) {
            this.bannerImg = bannerImg;
            this.bannerUrl = bannerUrl;
        }

        public BannerBean() {
        }
    }


    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, written as
     * outer.new TypeBean().
     */
    public class TypeBean {
        private String typeName;
        private String typeUrl;

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public String getTypeUrl() {
            return typeUrl;
        }
    }

    /**
     * Also an inner class. Its brandChildList has only a getter, so it stays null unless filled by
     * other means.
     */
    public class BrandBean {

        private String brandUrl;
        private List<BrandChildBean> brandChildList;

        public void setBrandUrl(String brandUrl) {
            this.brandUrl = brandUrl;
        }

        public String getBrandUrl() {
            return brandUrl;
        }

        public List<BrandChildBean> getBrandChildList() {
            return brandChildList;
        }
    }

    /**
     * An inner class with the same three String fields as HotBean, kept as a separate type.
     */
    public class BrandChildBean {
        private String typeName;
        private String typeUrl;
        private String money;

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }
    }
}
