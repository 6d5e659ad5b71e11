/*
 * Aggregates several lists for one response: adverts, goods categories, hot goods, shops, brands
 * and decoration types, plus a single decoration. advList is the only field of this class with a
 * setter, and DecorationBeanType.select is the only nested value that can change, so the rest of
 * the tree stays as first filled. Shops reuse MerchantAlianceHomeEntity.ShopListBean instead of a
 * nested class declared here. No field is initialized, so on a new instance every list is null.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class HomeShoppingEntity {

    private List<AdvListBean> advList;
    private List<GoodsCateListBean> goodsCateList;
    private List<HotGoodsListBean> hotGoodsList;
    private List<MerchantAlianceHomeEntity.ShopListBean> shopList;
    private List<BrandListBean> brandList;
    private List<DecorationBeanType> decorationTypeList;
    private DecorationBean decoration;

    public List<AdvListBean> getAdvList() {
        return advList;
    }

    /**
     * Lets a caller replace the advert list after the rest has been filled; it stores the given
     * list itself, not a copy.
     */
    public void setAdvList(List<AdvListBean> advList) {
        this.advList = advList;
    }

    public List<GoodsCateListBean> getGoodsCateList() {
        return goodsCateList;
    }

    public List<HotGoodsListBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public List<MerchantAlianceHomeEntity.ShopListBean> getShopList() {
        return shopList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<DecorationBeanType> getDecorationTypeList() {
        return decorationTypeList;
    }

    public DecorationBean getDecoration() {
        return decoration;
    }

    /**
     * One advert entry whose five values are strings with no setters, so all of them are null on
     * an instance made with new.
     */
    public static class AdvListBean {

        private String type;
        private String objectId;
        private String url;
        private String mainTitle;
        private String imageSrc;

        public String getType() {
            return type;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getUrl() {
            return url;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getImageSrc() {
            return imageSrc;
        }
    }

    /**
     * A brand with its own list of BaseInfosBean items; baseInfos may be null as well as empty, so
     * check it before iterating.
     */
    public static class BrandListBean {

        private String type;
        private String id;
        private String name;
        private List<BaseInfosBean> baseInfos;
        private String brandCover;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<BaseInfosBean> getBaseInfos() {
            return baseInfos;
        }

        public String getBrandCover() {
            return brandCover;
        }

        /**
         * One item under a brand. factoryPrice and unit are separate strings, so showing a price
         * with its unit means joining them, and any sum needs parsing that copes with null.
         */
        public static class BaseInfosBean {

            private String id;
            private String name;
            private String preview;
            private String factoryPrice;
            private String unit;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPreview() {
                return preview;
            }

            public String getFactoryPrice() {
                return factoryPrice;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    public static class DecorationBean {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Decoration type entry with a mutable select flag that starts false. setSelect changes only
     * this object, so code that keeps exactly one entry selected must clear the others in
     * decorationTypeList itself.
     */
    public static class DecorationBeanType {

        private String name;
        private String type;
        private boolean select;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * The only nested bean with a constructor, so callers can build category entries locally, for
     * example new GoodsCateListBean("1", logo, "Sofa"). Declaring that constructor means it has no
     * no-argument constructor.
     */
    public static class GoodsCateListBean {

        private String id;
        private String logo;
        private String name;

        public GoodsCateListBean(String id, String logo, String name) {
            this.id = id;
            this.logo = logo;
            this.name = name;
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
    }

    /**
     * A hot item whose isHot and maxPayIntegrateRate are strings rather than a boolean or a
     * number, so tests on them compare text and must allow for null.
     */
    public static class HotGoodsListBean {

        private String id;
        private String preview;
        private String factoryPrice;
        private String unit;
        private String maxPayIntegrateRate;
        private String isHot;
        private String name;

        public String getId() {
            return id;
        }

        public String getPreview() {
            return preview;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getMaxPayIntegrateRate() {
            return maxPayIntegrateRate;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getName() {
            return name;
        }
    }
}
