/*
 * Holds one product-details response as a tree of plain value objects and lets the whole tree
 * cross Android component or process boundaries inside a Parcel. The root keeps two scalar fields
 * plus a base-info bean, a brand/shop bean, a comment bean and a list of recommended items; the
 * base-info bean in turn carries a GoodsAttribute with pricing fields, standard and consumer
 * option lists, service data, extra-fee data and three DimensionEntity objects. Each type writes
 * its fields in a fixed order in writeToParcel and reads them back in that same order in its
 * protected Parcel constructor, reached through its static CREATOR, so a parent's writeParcelable
 * or writeTypedList call recurses down into every child. GoodsAttribute.clone also rebuilds its
 * consumer option lists so that each kept entry carries only its selected choice.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the details tree; a caller builds it with the public no-argument constructor and
 * setters, or gets it back from a Parcel through CREATOR. Its writeToParcel writes the scalar
 * fields first, then three nested beans with writeParcelable, then the recommend list as a typed
 * list, and the Parcel constructor reads them in exactly that sequence.
 */
public class CommodityDetailsEntity implements Parcelable {


    /**
     * ability : string
     * cartNum : 0
     * goodsBaseInfoVO : {}
     * goodsInfoBrand : {}
     * goodsInfoComment : {}
     * recommendList : [{}]
     */

    private String ability;
    /**
     * Primitive int, so it reads 0 when no setter was called, and it is parcelled with writeInt
     * rather than as a string.
     */
    private int cartNum;
    /**
     * Null until set; writeParcelable accepts null and readParcelable then hands null back, so
     * consumers of an unparcelled object still need a null check here and on the two beans below.
     */
    private GoodsBaseInfoVOBean goodsBaseInfoVO;
    private GoodsInfoBrandBean goodsInfoBrand;
    private GoodsInfoCommentBean goodsInfoComment;
    /**
     * Parcelled with writeTypedList and rebuilt through RecommendListBean.CREATOR, so the element
     * type must stay RecommendListBean for the read side to decode it.
     */
    private List<RecommendListBean> recommendList;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public GoodsBaseInfoVOBean getGoodsBaseInfoVO() {
        return goodsBaseInfoVO;
    }

    public void setGoodsBaseInfoVO(GoodsBaseInfoVOBean goodsBaseInfoVO) {
        this.goodsBaseInfoVO = goodsBaseInfoVO;
    }

    public GoodsInfoBrandBean getGoodsInfoBrand() {
        return goodsInfoBrand;
    }

    public void setGoodsInfoBrand(GoodsInfoBrandBean goodsInfoBrand) {
        this.goodsInfoBrand = goodsInfoBrand;
    }

    public GoodsInfoCommentBean getGoodsInfoComment() {
        return goodsInfoComment;
    }

    public void setGoodsInfoComment(GoodsInfoCommentBean goodsInfoComment) {
        this.goodsInfoComment = goodsInfoComment;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Leaves every field at its Java default: null for the objects and 0 for cartNum. Parcel input
     * goes through the protected constructor further down instead.
     */
    public CommodityDetailsEntity() {
    }

    /**
     * Flat set of product base fields, nearly all kept as strings, even flags and prices, plus one
     * nested GoodsAttribute and a list of ServiceExplain items. The field declaration order does
     * not match the parcel order; only writeToParcel and the Parcel constructor define the wire
     * layout, so those two must be edited together.
     */
    public static class GoodsBaseInfoVOBean implements Parcelable {

        /**
         * brandId : string
         * collectionCount : string
         * created : string
         * creator : string
         * factoryPrice : string
         * factoryType : string
         * goodsAttribute : string
         * goodsCateId : string
         * goodsDesc : string
         * goodsSn : string
         * id : string
         * imageSrc : string
         * intro : string
         * isCollection : string
         * isCustom : string
         * isHot : string
         * isNew : string
         * isPrivilege : string
         * isShowVolume : string
         * label : string
         * lowest : string
         * maxPayIntegrateRate : string
         * modified : string
         * modifier : string
         * name : string
         * prepayRate : string
         * preview : string
         * pv : string
         * receivableIntegrateRate : string
         * volume : string
         */

        private String showPrice;//关于展示价
        private String customPrice;//关于定制价
        private String customUnit;//关于定制单位
        private String salePrice;
        private String brandId;
        private String collectionCount;
        private String created;
        /**
         * Declared among the other fields, but in the parcel it sits eighth, between created and
         * creator; its position there is fixed by writeToParcel, not by where it is declared.
         */
        private String carouselVideo;
        private String creator;

        public String getCarouselVideo() {
            return carouselVideo;
        }

        public void setCarouselVideo(String carouselVideo) {
            this.carouselVideo = carouselVideo;
        }

        private String factoryPrice;
        private String factoryType;
        private String goodsAttribute;
        private String goodsCateId;
        private String goodsDesc;
        private String goodsSn;
        private String id;
        private String imageSrc;
        private String intro;
        private String isCollection;
        private String isCustom;
        private String isHot;
        private String isNew;
        private String isPrivilege;
        private String isShowVolume;
        private String label;
        private String lowest;
        private String maxPayIntegrateRate;
        private String modified;
        private String modifier;
        private String name;
        private String unit;
        private String prepayRate;
        private String preview;
        private String pv;
        private String receivableIntegrateRate;
        private String volume;
        private String isSellMeasure;
        private String isSellInstall;
        private String serviceDetails;//售后服务
        /**
         * Parcelled with writeTypedList and read with ServiceExplain.CREATOR, so ServiceExplain
         * has to stay a Parcelable that exposes that static creator.
         */
        private List<ServiceExplain> serviceExplainList;

        public String getIsSellMeasure() {
            return isSellMeasure;
        }

        public void setIsSellMeasure(String isSellMeasure) {
            this.isSellMeasure = isSellMeasure;
        }

        public String getIsSellInstall() {
            return isSellInstall;
        }

        public void setIsSellInstall(String isSellInstall) {
            this.isSellInstall = isSellInstall;
        }

        /**
         * Written with writeParcelable after volume and read back with GoodsAttribute's class
         * loader, so a null value survives the round trip as null.
         */
        private GoodsAttribute goodsAttributeEnity;//定制展示取值

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public String getCustomPrice() {
            return customPrice;
        }

        public void setCustomPrice(String customPrice) {
            this.customPrice = customPrice;
        }

        public String getCustomUnit() {
            return customUnit;
        }

        public void setCustomUnit(String customUnit) {
            this.customUnit = customUnit;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public GoodsAttribute getGoodsAttributeEnity() {
            return goodsAttributeEnity;
        }

        public void setGoodsAttributeEnity(GoodsAttribute goodsAttributeEnity) {
            this.goodsAttributeEnity = goodsAttributeEnity;
        }

        /**
         * Static accessor returning the same CREATOR instance declared at the bottom of this
         * class.
         */
        public static Creator<GoodsBaseInfoVOBean> getCREATOR() {
            return CREATOR;
        }


        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public String getCreated() {
            return created;
        }


        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public String getFactoryType() {
            return factoryType;
        }

        public String getGoodsAttribute() {
            return goodsAttribute;
        }

        public void setGoodsAttribute(String goodsAttribute) {
            this.goodsAttribute = goodsAttribute;
        }

        public String getGoodsCateId() {
            return goodsCateId;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        /**
         * The only getter in this class that normalises its value: null and the empty string both
         * come back as "", so callers never see null. Example: with id unset the result is "",
         * with id "42" it is "42". The field itself keeps the raw value, and writeToParcel writes
         * the raw field, so a null id still crosses the parcel as null.
         */
        public String getId() {

            return TextUtils.isEmpty(id) ? "" : id;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getIsCustom() {
            return isCustom;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getIsPrivilege() {
            return isPrivilege;
        }

        public String getIsShowVolume() {
            return isShowVolume;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLowest() {
            return lowest;
        }

        public String getMaxPayIntegrateRate() {
            return maxPayIntegrateRate;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<ServiceExplain> getServiceExplainList() {
            return serviceExplainList;
        }

        public void setServiceExplainList(List<ServiceExplain> serviceExplainList) {
            this.serviceExplainList = serviceExplainList;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setFactoryPrice(String factoryPrice) {
            this.factoryPrice = factoryPrice;
        }

        public void setFactoryType(String factoryType) {
            this.factoryType = factoryType;
        }

        public void setGoodsCateId(String goodsCateId) {
            this.goodsCateId = goodsCateId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsCustom(String isCustom) {
            this.isCustom = isCustom;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setIsPrivilege(String isPrivilege) {
            this.isPrivilege = isPrivilege;
        }

        public void setIsShowVolume(String isShowVolume) {
            this.isShowVolume = isShowVolume;
        }

        public void setLowest(String lowest) {
            this.lowest = lowest;
        }

        public void setMaxPayIntegrateRate(String maxPayIntegrateRate) {
            this.maxPayIntegrateRate = maxPayIntegrateRate;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrepayRate() {
            return prepayRate;
        }

        public void setPrepayRate(String prepayRate) {
            this.prepayRate = prepayRate;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getReceivableIntegrateRate() {
            return receivableIntegrateRate;
        }

        public void setReceivableIntegrateRate(String receivableIntegrateRate) {
            this.receivableIntegrateRate = receivableIntegrateRate;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getServiceDetails() {
            return serviceDetails;
        }

        public void setServiceDetails(String serviceDetails) {
            this.serviceDetails = serviceDetails;
        }


        /**
         * Two-string name/value pair parcelled as name then value; no field declared in this file
         * holds it, and it does not take part in its enclosing bean's parcel.
         */
        public static class ServiceDetailsBean implements Parcelable {
            /**
             * name : string
             * value : string
             */

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }


            public ServiceDetailsBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.value);
            }

            protected ServiceDetailsBean(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
            }

            /**
             * readParcelable and createTypedArrayList find and call a public static field with
             * exactly this name, so renaming it or making it non-static breaks unparcelling of
             * this type.
             */
            public static final Creator<ServiceDetailsBean> CREATOR = new Creator<ServiceDetailsBean>() {
                @Override
                public ServiceDetailsBean createFromParcel(Parcel source) {
                    return new ServiceDetailsBean(source);
                }

                @Override
                public ServiceDetailsBean[] newArray(int size) {
                    return new ServiceDetailsBean[size];
                }
            };
        }

        /**
         * Same name/value shape as ServiceDetailsBean, with its own creator; no field declared in
         * this file holds it either, so it is parcelled on its own.
         */
        public static class ParameterBean implements Parcelable {
            /**
             * name : string
             * value : string
             */

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.value);
            }

            public ParameterBean() {
            }

            protected ParameterBean(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
            }

            public static final Creator<ParameterBean> CREATOR = new Creator<ParameterBean>() {
                @Override
                public ParameterBean createFromParcel(Parcel source) {
                    return new ParameterBean(source);
                }

                @Override
                public ParameterBean[] newArray(int size) {
                    return new ParameterBean[size];
                }
            };
        }

        /**
         * Every field starts as null, including goodsAttributeEnity and serviceExplainList.
         */
        public GoodsBaseInfoVOBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes forty-one values in a fixed order: thirty-six strings, then the nested
         * GoodsAttribute, then three more strings, then the typed service list. The Parcel
         * constructor below must read the same positions in the same order; moving a single write
         * shifts every later field by one slot, so for example swapping carouselVideo and creator
         * here alone would make each land in the other's field on the far side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.showPrice);
            dest.writeString(this.customPrice);
            dest.writeString(this.customUnit);
            dest.writeString(this.salePrice);
            dest.writeString(this.brandId);
            dest.writeString(this.collectionCount);
            dest.writeString(this.created);
            dest.writeString(this.carouselVideo);
            dest.writeString(this.creator);
            dest.writeString(this.factoryPrice);
            dest.writeString(this.factoryType);
            dest.writeString(this.goodsAttribute);
            dest.writeString(this.goodsCateId);
            dest.writeString(this.goodsDesc);
            dest.writeString(this.goodsSn);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc);
            dest.writeString(this.intro);
            dest.writeString(this.isCollection);
            dest.writeString(this.isCustom);
            dest.writeString(this.isHot);
            dest.writeString(this.isNew);
            dest.writeString(this.isPrivilege);
            dest.writeString(this.isShowVolume);
            dest.writeString(this.label);
            dest.writeString(this.lowest);
            dest.writeString(this.maxPayIntegrateRate);
            dest.writeString(this.modified);
            dest.writeString(this.modifier);
            dest.writeString(this.name);
            dest.writeString(this.unit);
            dest.writeString(this.prepayRate);
            dest.writeString(this.preview);
            dest.writeString(this.pv);
            dest.writeString(this.receivableIntegrateRate);
            dest.writeString(this.volume);
            // The nested attribute is written in the middle of the string run, so it must be read
            // back at the same position, between volume and isSellMeasure.
            dest.writeParcelable(this.goodsAttributeEnity, flags);
            dest.writeString(this.isSellMeasure);
            dest.writeString(this.isSellInstall);
            dest.writeString(this.serviceDetails);
            // Typed list goes last; a typed list holds a count followed by the items, so nothing
            // written after it could be read without first consuming the whole list.
            dest.writeTypedList(this.serviceExplainList);
        }

        /**
         * Mirror of writeToParcel: each readString consumes the next string slot, and readString
         * returns null where null was written, so unset fields stay null after the round trip.
         */
        protected GoodsBaseInfoVOBean(Parcel in) {
            this.showPrice = in.readString();
            this.customPrice = in.readString();
            this.customUnit = in.readString();
            this.salePrice = in.readString();
            this.brandId = in.readString();
            this.collectionCount = in.readString();
            this.created = in.readString();
            this.carouselVideo = in.readString();
            this.creator = in.readString();
            this.factoryPrice = in.readString();
            this.factoryType = in.readString();
            this.goodsAttribute = in.readString();
            this.goodsCateId = in.readString();
            this.goodsDesc = in.readString();
            this.goodsSn = in.readString();
            this.id = in.readString();
            this.imageSrc = in.readString();
            this.intro = in.readString();
            this.isCollection = in.readString();
            this.isCustom = in.readString();
            this.isHot = in.readString();
            this.isNew = in.readString();
            this.isPrivilege = in.readString();
            this.isShowVolume = in.readString();
            this.label = in.readString();
            this.lowest = in.readString();
            this.maxPayIntegrateRate = in.readString();
            this.modified = in.readString();
            this.modifier = in.readString();
            this.name = in.readString();
            this.unit = in.readString();
            this.prepayRate = in.readString();
            this.preview = in.readString();
            this.pv = in.readString();
            this.receivableIntegrateRate = in.readString();
            this.volume = in.readString();
            // The class loader passed here is the one used to resolve the class name that
            // writeParcelable stored, so GoodsAttribute must be reachable through it.
            this.goodsAttributeEnity = in.readParcelable(GoodsAttribute.class.getClassLoader());
            this.isSellMeasure = in.readString();
            this.isSellInstall = in.readString();
            this.serviceDetails = in.readString();
            // Builds a new ArrayList by calling ServiceExplain.CREATOR once per stored item.
            this.serviceExplainList = in.createTypedArrayList(ServiceExplain.CREATOR);
        }

        /**
         * Entry point used by the root's readParcelable call and by any caller passing this bean
         * in a Bundle or Intent on its own.
         */
        public static final Creator<GoodsBaseInfoVOBean> CREATOR = new Creator<GoodsBaseInfoVOBean>() {
            @Override
            public GoodsBaseInfoVOBean createFromParcel(Parcel source) {
                return new GoodsBaseInfoVOBean(source);
            }

            @Override
            public GoodsBaseInfoVOBean[] newArray(int size) {
                return new GoodsBaseInfoVOBean[size];
            }
        };
    }

    /**
     * Brand or shop details for the product; two coordinates are doubles and every other field is
     * a string. The parcel holds fourteen values in declaration order, so the write and read lists
     * below line up one to one with the fields.
     */
    public static class GoodsInfoBrandBean implements Parcelable {

        /**
         * address : string
         * type : string
         * goodsCount : string
         * id : string
         * latRat : 0
         * lngRat : 0
         * mobile : string
         * region : string
         * shopName : string
         * shopUserName : string
         * logo : string
         * escOrgId : string
         * escOrgName : string
         */

        private String address;
        private String type;
        private String goodsCount;
        private String id;
        /**
         * Stored as a primitive double, so it is 0.0 until set and is parcelled with writeDouble,
         * not writeString.
         */
        private double latRat;
        private double lngRat;
        private String mobile;
        private String region;
        private String shopName;
        private String shopUserName;
        /**
         * Kept as a raw string, with no parsing in this class; it is parcelled as the eleventh
         * value, between shopUserName and logo.
         */
        private String brandsJson;
        private String logo;
        private String escOrgId;
        private String escOrgName;

        public String getAddress() {
            return address;
        }

        public String getShopUserName() {
            return shopUserName;
        }

        public void setShopUserName(String shopUserName) {
            this.shopUserName = shopUserName;
        }

        public String getBrandsJson() {
            return brandsJson;
        }

        public void setBrandsJson(String brandsJson) {
            this.brandsJson = brandsJson;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getLatRat() {
            return latRat;
        }

        public void setLatRat(double latRat) {
            this.latRat = latRat;
        }

        public double getLngRat() {
            return lngRat;
        }

        public void setLngRat(double lngRat) {
            this.lngRat = lngRat;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }


        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getEscOrgId() {
            return escOrgId;
        }

        public void setEscOrgId(String escOrgId) {
            this.escOrgId = escOrgId;
        }

        public String getEscOrgName() {
            return escOrgName;
        }

        public void setEscOrgName(String escOrgName) {
            this.escOrgName = escOrgName;
        }

        /**
         * Leaves the strings null and both coordinates at 0.0.
         */
        public GoodsInfoBrandBean() {
        }

        /**
         * Returning 0 tells the parcel machinery that the flattened form holds no file
         * descriptors; each type in this file does the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings and the two doubles are interleaved: address, type, goodsCount and id come
         * first, then latitude and longitude, then the remaining eight strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.type);
            dest.writeString(this.goodsCount);
            dest.writeString(this.id);
            dest.writeDouble(this.latRat);
            dest.writeDouble(this.lngRat);
            dest.writeString(this.mobile);
            dest.writeString(this.region);
            dest.writeString(this.shopName);
            dest.writeString(this.shopUserName);
            dest.writeString(this.brandsJson);
            dest.writeString(this.logo);
            dest.writeString(this.escOrgId);
            dest.writeString(this.escOrgName);
        }

        /**
         * Reads the doubles at the same two positions they were written, between id and mobile;
         * reading them as strings there would misalign everything that follows.
         */
        protected GoodsInfoBrandBean(Parcel in) {
            this.address = in.readString();
            this.type = in.readString();
            this.goodsCount = in.readString();
            this.id = in.readString();
            this.latRat = in.readDouble();
            this.lngRat = in.readDouble();
            this.mobile = in.readString();
            this.region = in.readString();
            this.shopName = in.readString();
            this.shopUserName = in.readString();
            this.brandsJson = in.readString();
            this.logo = in.readString();
            this.escOrgId = in.readString();
            this.escOrgName = in.readString();
        }

        public static final Creator<GoodsInfoBrandBean> CREATOR = new Creator<GoodsInfoBrandBean>() {
            @Override
            public GoodsInfoBrandBean createFromParcel(Parcel source) {
                return new GoodsInfoBrandBean(source);
            }

            @Override
            public GoodsInfoBrandBean[] newArray(int size) {
                return new GoodsInfoBrandBean[size];
            }
        };
    }

    /**
     * Comment summary with a count and a list of EvaluateEntity items; unlike the other lists in
     * this file it is parcelled as a generic list rather than a typed one.
     */
    public static class GoodsInfoCommentBean implements Parcelable {

        /**
         * num : 0
         * commentList : [{}]
         */

        private int num;
        /**
         * Filled by readList in the Parcel constructor, which resolves each element through
         * EvaluateEntity's class loader.
         */
        private List<EvaluateEntity> commentList;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<EvaluateEntity> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<EvaluateEntity> commentList) {
            this.commentList = commentList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList writes each element through the generic value path, which stores type
         * information per element, so the read side needs only a class loader, not a creator.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.num);
            dest.writeList(this.commentList);
        }

        public GoodsInfoCommentBean() {
        }

        /**
         * num is read first because it was written first; the list comes after it.
         */
        protected GoodsInfoCommentBean(Parcel in) {
            this.num = in.readInt();
            // A fresh list is created before readList because readList appends into the list it is
            // given rather than returning a new one.
            this.commentList = new ArrayList<EvaluateEntity>();
            in.readList(this.commentList, EvaluateEntity.class.getClassLoader());
        }

        /**
         * Used by the root's readParcelable when it reaches the comment slot.
         */
        public static final Creator<GoodsInfoCommentBean> CREATOR = new Creator<GoodsInfoCommentBean>() {
            @Override
            public GoodsInfoCommentBean createFromParcel(Parcel source) {
                return new GoodsInfoCommentBean(source);
            }

            @Override
            public GoodsInfoCommentBean[] newArray(int size) {
                return new GoodsInfoCommentBean[size];
            }
        };
    }

    /**
     * One recommended item shown alongside the product; unlike GoodsBaseInfoVOBean, its brand and
     * category ids and its flag fields are ints and its sale price is a double. preview and unit
     * are declared first but written last, so the field order again says nothing about the parcel
     * order.
     */
    public static class RecommendListBean implements Parcelable {

        /**
         * brandId : 0
         * collectionCount : string
         * goodsCateId : 0
         * goodsSn : string
         * id : string
         * imageSrc : string
         * isCustom : 0
         * isHot : 0
         * isNew : 0
         * isPrivilege : 0
         * isShowVolume : 0
         * label : string
         * name : string
         * pv : string
         * salePrice : 0
         * volume : string
         */
        private String unit;
        private String preview;
        /**
         * Int here, while the base-info bean keeps its brandId as a string; values cannot be
         * copied between the two without conversion.
         */
        private int brandId;
        private String collectionCount;
        private int goodsCateId;
        private String goodsSn;
        private String id;
        private String imageSrc;
        private int isCustom;
        private int isHot;
        private int isNew;
        private int isPrivilege;
        private int isShowVolume;
        private String label;
        private String name;
        private String pv;
        /**
         * Primitive double, so it reads 0.0 when unset and crosses the parcel with writeDouble.
         */
        private double salePrice;
        private String volume;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getGoodsCateId() {
            return goodsCateId;
        }

        public void setGoodsCateId(int goodsCateId) {
            this.goodsCateId = goodsCateId;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsPrivilege() {
            return isPrivilege;
        }

        public void setIsPrivilege(int isPrivilege) {
            this.isPrivilege = isPrivilege;
        }

        public int getIsShowVolume() {
            return isShowVolume;
        }

        public void setIsShowVolume(int isShowVolume) {
            this.isShowVolume = isShowVolume;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Ints default to 0, salePrice to 0.0 and strings to null.
         */
        public RecommendListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eighteen values: five ints, one double and twelve strings in a fixed
         * interleaving. Any change to a write here needs the matching change to the same read
         * position in the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.brandId);
            dest.writeString(this.collectionCount);
            dest.writeInt(this.goodsCateId);
            dest.writeString(this.goodsSn);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc);
            dest.writeInt(this.isCustom);
            dest.writeInt(this.isHot);
            dest.writeInt(this.isNew);
            dest.writeInt(this.isPrivilege);
            dest.writeInt(this.isShowVolume);
            dest.writeString(this.label);
            dest.writeString(this.name);
            dest.writeString(this.pv);
            dest.writeDouble(this.salePrice);
            dest.writeString(this.volume);
            // preview and unit were appended after volume, so the reader must also take them last,
            // after volume.
            dest.writeString(this.preview);
            dest.writeString(unit);
        }

        /**
         * Reads ints, the double and strings in the writer's order; readInt and readDouble must
         * sit exactly where writeInt and writeDouble were called.
         */
        protected RecommendListBean(Parcel in) {
            this.brandId = in.readInt();
            this.collectionCount = in.readString();
            this.goodsCateId = in.readInt();
            this.goodsSn = in.readString();
            this.id = in.readString();
            this.imageSrc = in.readString();
            this.isCustom = in.readInt();
            this.isHot = in.readInt();
            this.isNew = in.readInt();
            this.isPrivilege = in.readInt();
            this.isShowVolume = in.readInt();
            this.label = in.readString();
            this.name = in.readString();
            this.pv = in.readString();
            this.salePrice = in.readDouble();
            this.volume = in.readString();
            this.preview = in.readString();
            this.unit = in.readString();
        }

        public static final Creator<RecommendListBean> CREATOR = new Creator<RecommendListBean>() {
            @Override
            public RecommendListBean createFromParcel(Parcel source) {
                return new RecommendListBean(source);
            }

            @Override
            public RecommendListBean[] newArray(int size) {
                return new RecommendListBean[size];
            }
        };
    }

    /**
     * Root describeContents; the nested beans report 0 as well, so the tree declares no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two scalars, then the three nested beans, each of which recurses into its own
     * writeToParcel, and then the recommend list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ability);
        dest.writeInt(this.cartNum);
        // writeParcelable stores the class name before the bean's contents, which is why the
        // reader passes a class loader for each of these three.
        dest.writeParcelable(this.goodsBaseInfoVO, flags);
        dest.writeParcelable(this.goodsInfoBrand, flags);
        dest.writeParcelable(this.goodsInfoComment, flags);
        // A typed list stores no per-item class names, only the count and each item's fields, so
        // the reader must supply RecommendListBean.CREATOR.
        dest.writeTypedList(this.recommendList);
    }

    /**
     * Reads in exactly the writer's order: string, int, three parcelables, typed list. Inserting a
     * new field requires adding it at the same position on both sides.
     */
    protected CommodityDetailsEntity(Parcel in) {
        this.ability = in.readString();
        this.cartNum = in.readInt();
        this.goodsBaseInfoVO = in.readParcelable(GoodsBaseInfoVOBean.class.getClassLoader());
        this.goodsInfoBrand = in.readParcelable(GoodsInfoBrandBean.class.getClassLoader());
        this.goodsInfoComment = in.readParcelable(GoodsInfoCommentBean.class.getClassLoader());
        // Produces a new ArrayList of RecommendListBean instances, one creator call per stored
        // item.
        this.recommendList = in.createTypedArrayList(RecommendListBean.CREATOR);
    }

    /**
     * Public entry point for unparcelling a whole details object, for example from an Intent
     * extra.
     */
    public static final Parcelable.Creator<CommodityDetailsEntity> CREATOR = new Parcelable.Creator<CommodityDetailsEntity>() {
        @Override
        public CommodityDetailsEntity createFromParcel(Parcel source) {
            return new CommodityDetailsEntity(source);
        }

        @Override
        public CommodityDetailsEntity[] newArray(int size) {
            return new CommodityDetailsEntity[size];
        }
    };


    /**
     * Pricing and option data for a customisable product: string price and unit fields, an int
     * factoryType, lists of standard and consumer options, service data, an extra-fee object and
     * three DimensionEntity objects. It is both Parcelable and Cloneable; clone produces a copy
     * whose two consumer lists are narrowed to the selected choices.
     */
    public static class GoodsAttribute implements Parcelable, Cloneable {

        private String showPrice;
        private String customPrice;
        private String customUnit;
        private String factoryPrice;
        /**
         * An int here, unlike the string factoryType of GoodsBaseInfoVOBean; it crosses the parcel
         * with writeInt.
         */
        private int factoryType;
        private String unit;
        private String preview;
        private String dimensionPrice;
        private String wholeUnitVal;
        private String version;
        private String lowest;
        private String wholeUnitName;

        private String dimensionPriceUnitVal;//宽价格单位
        private String dimensionPriceUnitName;//宽价格单位

        /**
         * Parcelled as a typed list through StandardArrBean.CREATOR; clone leaves this list shared
         * with the source object.
         */
        private List<StandardArrBean> standardArr;
        /**
         * Input to clone: clone reads this list from the source and replaces it on the copy with
         * only the selected entries that have no attrType.
         */
        private List<ConsumerArrBean> consumerArr;
        /**
         * Filled by clone from consumerArr entries that do have an attrType; any consumerArr1 the
         * source already held is not carried into the copy.
         */
        private List<ConsumerArrBean> consumerArr1;


        /**
         * Starts from a shallow field copy and then rebuilds the two consumer lists. Each
         * consumerArr entry with a non-empty selectValue becomes a new ConsumerArrBean whose child
         * list holds just the child at selectValueIndex; entries with an empty attrType go to
         * consumerArr, entries with a non-empty attrType go to consumerArr1, and entries with no
         * selectValue are dropped. Example: A (selectValue "x", no attrType, index 1), B
         * (selectValue "y", attrType "2", index 0) and C (no selectValue) give consumerArr = [A
         * with child 1] and consumerArr1 = [B with child 0], each of size 1.
         */
        @Override
        public GoodsAttribute clone() {
            // Stays null only if super.clone itself throws; otherwise it holds the copy even when
            // a later step fails.
            GoodsAttribute goodsAttribute = null;
            try {
                // Object.clone copies field references, so the copy shares standardArr,
                // serviceJson, extra, the three DimensionEntity objects and every string with the
                // source.
                goodsAttribute = (GoodsAttribute) super.clone();
                // On the fresh copy this is still the source's own list; it is only read here,
                // never modified, so the source object keeps its full option lists.
                List<ConsumerArrBean> consumerArrBeans = goodsAttribute.getConsumerArr();//第一次消耗品属性
                List<ConsumerArrBean> consumerArr = new ArrayList<>();
                List<ConsumerArrBean> consumerArr1 = new ArrayList<>();
                // Needs a non-null consumerArr; a null list throws here, the catch below takes
                // over, and the shallow copy is returned with its consumer lists still shared with
                // the source.
                int size = consumerArrBeans.size();
                for (int i = 0; i < size; i++) {
                    ConsumerArrBean consumerArrBean = consumerArrBeans.get(i);//第一次设置的属性
                    // A new bean per kept entry, so setting its child list below does not touch
                    // the source bean.
                    ConsumerArrBean consumerExChild = new ConsumerArrBean();
                    // copy transfers only the scalar fields, not consumerArrChild, so the new bean
                    // has no child list until one of the branches below sets one.
                    consumerExChild.copy(consumerArrBean);
                    // Built afresh per entry and receives at most one element, since the two
                    // conditions that fill it cannot both hold.
                    List<ConsumerArrBean.ConsumerArrChildBean> extraChild = new ArrayList<>();//之选择该属性一个选择值

                    // First case: a choice has been made and attrType is null or empty, so the
                    // entry goes to consumerArr.
                    if (!TextUtils.isEmpty(consumerArrBean.getSelectValue()) && TextUtils.isEmpty(consumerArrBean.getAttrType())) {
                        // Picks the child by selectValueIndex; with the default -1 or an index
                        // past the end of the child list this get throws, the loop stops, and the
                        // catch below returns the partly rebuilt copy. The chosen child object
                        // itself is shared with the source, not copied.
                        extraChild.add(consumerArrBean.getConsumerArrChild().get(consumerArrBean.getSelectValueIndex()));//添加第一次设置的属性选项值
                        consumerExChild.setConsumerArrChild(extraChild);
                        consumerArr.add(consumerExChild);
                    }

                    // Second case: a choice has been made and attrType is present; this is the
                    // exact complement of the first test on attrType, so each kept entry lands in
                    // just one of the two lists.
                    if (!TextUtils.isEmpty(consumerArrBean.getSelectValue()) && !TextUtils.isEmpty(consumerArrBean.getAttrType())) {
                        extraChild.add(consumerArrBean.getConsumerArrChild().get(consumerArrBean.getSelectValueIndex()));//添加第一次设置的属性选项值
                        consumerExChild.setConsumerArrChild(extraChild);
                        consumerArr1.add(consumerExChild);
                    }
                }

                // Replacing both lists on the copy is what separates it from the source; without
                // these two calls the copy would still point at the source's consumerArr and its
                // old consumerArr1.
                goodsAttribute.setConsumerArr(consumerArr);//第一次消耗品属性
                goodsAttribute.setConsumerArr1(consumerArr1);//第二次消耗品属性

            } catch (Exception e) {
                // Any exception from the steps above, including the index and null cases noted
                // earlier, ends the rebuild; it is printed to standard output and the method
                // carries on to the return.
                System.out.println("The User object cloning has failed.");
                e.getStackTrace();
            }
            // Returns null if super.clone failed, otherwise the copy in whatever state the rebuild
            // reached.
            return goodsAttribute;
        }


        /**
         * Written with writeParcelable after the three typed lists and read back through
         * ServiceJsonBean's class loader.
         */
        private ServiceJsonBean serviceJson;
        /**
         * The three DimensionEntity fields are parcelled one after another in width, height, hou
         * order, and the reader relies on that order because all three share one type.
         */
        private DimensionEntity dimensionWidthArr;
        private DimensionEntity dimensionHeightArr;
        private DimensionEntity dimensionHouArr;
        /**
         * Parcelled last of all the GoodsAttribute fields; null is allowed and comes back as null.
         */
        private Extra extra;

        public Extra getExtra() {
            return extra;
        }

        public void setExtra(Extra extra) {
            this.extra = extra;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLowest() {
            return lowest;
        }

        public void setLowest(String lowest) {
            this.lowest = lowest;
        }

        public int getFactoryType() {
            return factoryType;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public void setFactoryPrice(String factoryPrice) {
            this.factoryPrice = factoryPrice;
        }

        public void setFactoryType(int factoryType) {
            this.factoryType = factoryType;
        }

        public String getDimensionPrice() {
            return dimensionPrice;
        }

        public void setDimensionPrice(String dimensionPrice) {
            this.dimensionPrice = dimensionPrice;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

        public String getCustomPrice() {
            return customPrice;
        }

        public void setCustomPrice(String customPrice) {
            this.customPrice = customPrice;
        }

        public String getCustomUnit() {
            return customUnit;
        }

        public void setCustomUnit(String customUnit) {
            this.customUnit = customUnit;
        }

        public String getWholeUnitVal() {
            return wholeUnitVal;
        }

        public void setWholeUnitVal(String wholeUnitVal) {
            this.wholeUnitVal = wholeUnitVal;
        }

        public String getWholeUnitName() {
            return wholeUnitName;
        }

        public void setWholeUnitName(String wholeUnitName) {
            this.wholeUnitName = wholeUnitName;
        }

        public String getDimensionPriceUnitVal() {
            return dimensionPriceUnitVal;
        }

        public void setDimensionPriceUnitVal(String dimensionPriceUnitVal) {
            this.dimensionPriceUnitVal = dimensionPriceUnitVal;
        }

        public String getDimensionPriceUnitName() {
            return dimensionPriceUnitName;
        }

        public void setDimensionPriceUnitName(String dimensionPriceUnitName) {
            this.dimensionPriceUnitName = dimensionPriceUnitName;
        }

        public List<StandardArrBean> getStandardArr() {
            return standardArr;
        }

        public void setStandardArr(List<StandardArrBean> standardArr) {
            this.standardArr = standardArr;
        }

        public List<ConsumerArrBean> getConsumerArr() {
            return consumerArr;
        }

        public void setConsumerArr(List<ConsumerArrBean> consumerArr) {
            this.consumerArr = consumerArr;
        }

        public List<ConsumerArrBean> getConsumerArr1() {
            return consumerArr1;
        }

        public void setConsumerArr1(List<ConsumerArrBean> consumerArr1) {
            this.consumerArr1 = consumerArr1;
        }

        public ServiceJsonBean getServiceJson() {
            return serviceJson;
        }

        public void setServiceJson(ServiceJsonBean serviceJson) {
            this.serviceJson = serviceJson;
        }

        public DimensionEntity getDimensionWidthArr() {
            return dimensionWidthArr;
        }

        public void setDimensionWidthArr(DimensionEntity dimensionWidthArr) {
            this.dimensionWidthArr = dimensionWidthArr;
        }

        public DimensionEntity getDimensionHeightArr() {
            return dimensionHeightArr;
        }

        public void setDimensionHeightArr(DimensionEntity dimensionHeightArr) {
            this.dimensionHeightArr = dimensionHeightArr;
        }

        public DimensionEntity getDimensionHouArr() {
            return dimensionHouArr;
        }

        public void setDimensionHouArr(DimensionEntity dimensionHouArr) {
            this.dimensionHouArr = dimensionHouArr;
        }

        /**
         * Creates an empty attribute set: lists and nested objects are null and factoryType is 0,
         * so clone on such an object hits the null-list case described there.
         */
        public GoodsAttribute() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fourteen scalar values first (thirteen strings and the int factoryType fifth), then
         * three typed lists, then five parcelables. The Parcel constructor below reads exactly
         * this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.showPrice);
            dest.writeString(this.customPrice);
            dest.writeString(this.customUnit);
            dest.writeString(this.factoryPrice);
            dest.writeInt(this.factoryType);
            dest.writeString(this.unit);
            dest.writeString(this.preview);
            dest.writeString(this.dimensionPrice);
            dest.writeString(this.wholeUnitVal);
            dest.writeString(this.version);
            dest.writeString(this.lowest);
            dest.writeString(this.wholeUnitName);
            dest.writeString(this.dimensionPriceUnitVal);
            dest.writeString(this.dimensionPriceUnitName);
            // Three typed lists in a row: standardArr, consumerArr, consumerArr1. consumerArr and
            // consumerArr1 share a creator, so swapping their order on only one side would
            // silently exchange their contents rather than fail.
            dest.writeTypedList(this.standardArr);
            dest.writeTypedList(this.consumerArr);
            dest.writeTypedList(this.consumerArr1);
            // Each of these five stores its class name first, so the reader needs a class loader
            // for each but no explicit creator.
            dest.writeParcelable(this.serviceJson, flags);
            dest.writeParcelable(this.dimensionWidthArr, flags);
            dest.writeParcelable(this.dimensionHeightArr, flags);
            dest.writeParcelable(this.dimensionHouArr, flags);
            dest.writeParcelable(this.extra, flags);
        }

        /**
         * Reads in the writer's order; the three DimensionEntity reads are told apart only by
         * position.
         */
        protected GoodsAttribute(Parcel in) {
            this.showPrice = in.readString();
            this.customPrice = in.readString();
            this.customUnit = in.readString();
            this.factoryPrice = in.readString();
            this.factoryType = in.readInt();
            this.unit = in.readString();
            this.preview = in.readString();
            this.dimensionPrice = in.readString();
            this.wholeUnitVal = in.readString();
            this.version = in.readString();
            this.lowest = in.readString();
            this.wholeUnitName = in.readString();
            this.dimensionPriceUnitVal = in.readString();
            this.dimensionPriceUnitName = in.readString();
            this.standardArr = in.createTypedArrayList(StandardArrBean.CREATOR);
            this.consumerArr = in.createTypedArrayList(ConsumerArrBean.CREATOR);
            this.consumerArr1 = in.createTypedArrayList(ConsumerArrBean.CREATOR);
            this.serviceJson = in.readParcelable(ServiceJsonBean.class.getClassLoader());
            this.dimensionWidthArr = in.readParcelable(DimensionEntity.class.getClassLoader());
            this.dimensionHeightArr = in.readParcelable(DimensionEntity.class.getClassLoader());
            this.dimensionHouArr = in.readParcelable(DimensionEntity.class.getClassLoader());
            this.extra = in.readParcelable(Extra.class.getClassLoader());
        }

        /**
         * Looked up by name when GoodsBaseInfoVOBean's constructor calls readParcelable for
         * goodsAttributeEnity.
         */
        public static final Creator<GoodsAttribute> CREATOR = new Creator<GoodsAttribute>() {
            @Override
            public GoodsAttribute createFromParcel(Parcel source) {
                return new GoodsAttribute(source);
            }

            @Override
            public GoodsAttribute[] newArray(int size) {
                return new GoodsAttribute[size];
            }
        };

        /**
         * One standard option row with size, price, unit and image fields, all strings; it is
         * listed in standardArr and parcelled as part of that typed list. type is declared first
         * but parcelled last.
         */
        public static class StandardArrBean implements Parcelable {

            public StandardArrBean() {
            }

            private String type;
            private String biaoZhun;
            private String width;
            private String height;
            private String hou;
            private String price;
            private String unitVal;
            private String unitText;
            private String src;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBiaoZhun() {
                return biaoZhun;
            }

            public void setBiaoZhun(String biaoZhun) {
                this.biaoZhun = biaoZhun;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getHou() {
                return hou;
            }

            public void setHou(String hou) {
                this.hou = hou;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnitVal() {
                return unitVal;
            }

            public void setUnitVal(String unitVal) {
                this.unitVal = unitVal;
            }

            public String getUnitText() {
                return unitText;
            }

            public void setUnitText(String unitText) {
                this.unitText = unitText;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nine strings, with type moved to the end after src; the Parcel constructor
             * keeps the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.biaoZhun);
                dest.writeString(this.width);
                dest.writeString(this.height);
                dest.writeString(this.hou);
                dest.writeString(this.price);
                dest.writeString(this.unitVal);
                dest.writeString(this.unitText);
                dest.writeString(this.src);
                dest.writeString(this.type);
            }

            /**
             * Reads type last to match the writer; reading it first would shift every field by
             * one.
             */
            protected StandardArrBean(Parcel in) {
                this.biaoZhun = in.readString();
                this.width = in.readString();
                this.height = in.readString();
                this.hou = in.readString();
                this.price = in.readString();
                this.unitVal = in.readString();
                this.unitText = in.readString();
                this.src = in.readString();
                this.type = in.readString();
            }

            public static final Creator<StandardArrBean> CREATOR = new Creator<StandardArrBean>() {
                @Override
                public StandardArrBean createFromParcel(Parcel source) {
                    return new StandardArrBean(source);
                }

                @Override
                public StandardArrBean[] newArray(int size) {
                    return new StandardArrBean[size];
                }
            };
        }

        /**
         * One consumer option group: descriptive strings, the chosen value and its index, and the
         * list of child choices. clone uses selectValue, attrType and selectValueIndex to decide
         * whether and where a group is kept.
         */
        public static class ConsumerArrBean implements Parcelable {
            private String attr;
            private String isAirshift;
            private String attrImage;
            private String attrName;
            private String attrDetail;
            /**
             * When empty, clone files a selected group under consumerArr; when present, under
             * consumerArr1.
             */
            private String attrType;

            public String getAttrType() {
                return attrType;
            }

            public void setAttrType(String attrType) {
                this.attrType = attrType;
            }

            /**
             * Non-empty means a choice was made; clone drops groups where this is null or empty.
             */
            private String selectValue;

            public int getSelectValueIndex() {
                return selectValueIndex;
            }

            public void setSelectValueIndex(int selectValueIndex) {
                this.selectValueIndex = selectValueIndex;
            }

            /**
             * Starts at -1, meaning no child is chosen; clone uses it as a list index, so it must
             * be set to a valid position in consumerArrChild before a group with a selectValue is
             * cloned.
             */
            private int selectValueIndex = -1;

            /**
             * The full set of child choices from the source data; clone's copy replaces it with a
             * one-element list holding the selected child.
             */
            private List<ConsumerArrChildBean> consumerArrChild;

            public String getIsAirshift() {
                return isAirshift;
            }

            public void setIsAirshift(String isAirshift) {
                this.isAirshift = isAirshift;
            }

            public String getSelectValue() {
                return selectValue;
            }

            public void setSelectValue(String selectValue) {
                this.selectValue = selectValue;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrDetail() {
                return attrDetail;
            }

            public void setAttrDetail(String attrDetail) {
                this.attrDetail = attrDetail;
            }

            public String getAttrImage() {
                return attrImage;
            }

            public void setAttrImage(String attrImage) {
                this.attrImage = attrImage;
            }

            public List<ConsumerArrChildBean> getConsumerArrChild() {
                return consumerArrChild;
            }

            public void setConsumerArrChild(List<ConsumerArrChildBean> consumerArrChild) {
                this.consumerArrChild = consumerArrChild;
            }

            /**
             * Copies seven scalar fields from the given bean onto this one, by reference for the
             * strings; consumerArrChild is left as it was, so callers that need children set them
             * separately, as clone does.
             */
            public void copy(ConsumerArrBean consumerArrBean) {
                this.isAirshift = consumerArrBean.getIsAirshift();
                this.attr = consumerArrBean.getAttr();
                this.attrName = consumerArrBean.getAttrName();
                this.attrDetail = consumerArrBean.getAttrDetail();
                this.attrImage = consumerArrBean.getAttrImage();
                this.selectValue = consumerArrBean.getSelectValue();
                this.selectValueIndex = consumerArrBean.getSelectValueIndex();
                this.attrType = consumerArrBean.getAttrType();
            }

            public ConsumerArrBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Nine values: six strings, then selectValue, the int index and the typed child list.
             * attrType sits fifth, between attrDetail and attrImage, even though it is declared
             * last among the strings.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isAirshift);
                dest.writeString(this.attr);
                dest.writeString(this.attrName);
                dest.writeString(this.attrDetail);
                dest.writeString(this.attrType);
                dest.writeString(this.attrImage);
                dest.writeString(this.selectValue);
                dest.writeInt(this.selectValueIndex);
                dest.writeTypedList(this.consumerArrChild);
            }

            /**
             * Mirrors the writer, including the int selectValueIndex read between selectValue and
             * the child list, so a parcelled group keeps its chosen index.
             */
            protected ConsumerArrBean(Parcel in) {
                this.isAirshift = in.readString();
                this.attr = in.readString();
                this.attrName = in.readString();
                this.attrDetail = in.readString();
                this.attrType = in.readString();
                this.attrImage = in.readString();
                this.selectValue = in.readString();
                this.selectValueIndex = in.readInt();
                this.consumerArrChild = in.createTypedArrayList(ConsumerArrChildBean.CREATOR);
            }

            public static final Creator<ConsumerArrBean> CREATOR = new Creator<ConsumerArrBean>() {
                @Override
                public ConsumerArrBean createFromParcel(Parcel source) {
                    return new ConsumerArrBean(source);
                }

                @Override
                public ConsumerArrBean[] newArray(int size) {
                    return new ConsumerArrBean[size];
                }
            };

            /**
             * One child choice within a consumer option group: size strings, three value/text
             * pairs, an int index and an image string. Only some of its fields have accessors here
             * and only those same fields are parcelled.
             */
            public static class ConsumerArrChildBean implements Parcelable {
                /**
                 * biaoZhun, price, unitVal, unitText, src and type have no getter or setter in
                 * this class and are not written by writeToParcel, so a parcelled copy holds null
                 * for all six.
                 */
                private String biaoZhun;
                private String width;
                private String height;
                private String hou;
                private String price;
                private String unitVal;
                private String unitText;
                private String src;
                private String type;
                private String paramInput;
                private String selectVal1;
                private String selectText1;
                private String selectVal2;
                private String selectText2;
                private String selectVal3;
                private String selectText3;
                private String jj;

                /**
                 * Primitive int, 0 by default; it is parcelled with writeInt as the ninth value.
                 */
                private int index;
                private String childAttrImage;

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getHou() {
                    return hou;
                }

                public void setHou(String hou) {
                    this.hou = hou;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public String getParamInput() {
                    return paramInput;
                }

                public void setParamInput(String paramInput) {
                    this.paramInput = paramInput;
                }

                public String getSelectVal1() {
                    return selectVal1;
                }

                public void setSelectVal1(String selectVal1) {
                    this.selectVal1 = selectVal1;
                }

                public String getSelectText1() {
                    return selectText1;
                }

                public void setSelectText1(String selectText1) {
                    this.selectText1 = selectText1;
                }

                public String getSelectVal2() {
                    return selectVal2;
                }

                public void setSelectVal2(String selectVal2) {
                    this.selectVal2 = selectVal2;
                }

                public String getSelectText2() {
                    return selectText2;
                }

                public void setSelectText2(String selectText2) {
                    this.selectText2 = selectText2;
                }

                public String getSelectVal3() {
                    return selectVal3;
                }

                public void setSelectVal3(String selectVal3) {
                    this.selectVal3 = selectVal3;
                }

                public String getSelectText3() {
                    return selectText3;
                }

                public void setSelectText3(String selectText3) {
                    this.selectText3 = selectText3;
                }

                public String getJj() {
                    return jj;
                }

                public void setJj(String jj) {
                    this.jj = jj;
                }

                public String getChildAttrImage() {
                    return childAttrImage;
                }

                public void setChildAttrImage(String childAttrImage) {
                    this.childAttrImage = childAttrImage;
                }

                public ConsumerArrChildBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes thirteen values: seven select/param strings, jj, the int index,
                 * childAttrImage and then width, height and hou.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.paramInput);
                    dest.writeString(this.selectVal1);
                    dest.writeString(this.selectText1);
                    dest.writeString(this.selectVal2);
                    dest.writeString(this.selectText2);
                    dest.writeString(this.selectVal3);
                    dest.writeString(this.selectText3);
                    dest.writeString(this.jj);

                    dest.writeInt(this.index);
                    dest.writeString(this.childAttrImage);
                    dest.writeString(this.width);
                    dest.writeString(this.height);
                    dest.writeString(this.hou);
                }

                /**
                 * Reads the same thirteen values in the same order; the six unparcelled fields are
                 * left null.
                 */
                protected ConsumerArrChildBean(Parcel in) {
                    this.paramInput = in.readString();
                    this.selectVal1 = in.readString();
                    this.selectText1 = in.readString();
                    this.selectVal2 = in.readString();
                    this.selectText2 = in.readString();
                    this.selectVal3 = in.readString();
                    this.selectText3 = in.readString();
                    this.jj = in.readString();
                    this.index = in.readInt();
                    this.childAttrImage = in.readString();
                    this.width = in.readString();
                    this.height = in.readString();
                    this.hou = in.readString();
                }

                public static final Creator<ConsumerArrChildBean> CREATOR = new Creator<ConsumerArrChildBean>() {
                    @Override
                    public ConsumerArrChildBean createFromParcel(Parcel source) {
                        return new ConsumerArrChildBean(source);
                    }

                    @Override
                    public ConsumerArrChildBean[] newArray(int size) {
                        return new ConsumerArrChildBean[size];
                    }
                };
            }
        }

        /**
         * Three strings describing an added fee: a flag, an amount and a description, all kept as
         * text. Written and read in declaration order.
         */
        public static class Extra implements Parcelable {

            /**
             * isPlusPrice : string
             * extraFee : string
             * extraDesc : string
             */

            private String isPlusPrice;
            private String extraFee;
            private String extraDesc;

            public String getIsPlusPrice() {
                return isPlusPrice;
            }

            public void setIsPlusPrice(String isPlusPrice) {
                this.isPlusPrice = isPlusPrice;
            }

            public String getExtraFee() {
                return extraFee;
            }

            public void setExtraFee(String extraFee) {
                this.extraFee = extraFee;
            }

            public String getExtraDesc() {
                return extraDesc;
            }

            public void setExtraDesc(String extraDesc) {
                this.extraDesc = extraDesc;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isPlusPrice);
                dest.writeString(this.extraFee);
                dest.writeString(this.extraDesc);
            }

            /**
             * All three strings start as null.
             */
            public Extra() {
            }

            protected Extra(Parcel in) {
                this.isPlusPrice = in.readString();
                this.extraFee = in.readString();
                this.extraDesc = in.readString();
            }

            public static final Creator<Extra> CREATOR = new Creator<Extra>() {
                @Override
                public Extra createFromParcel(Parcel source) {
                    return new Extra(source);
                }

                @Override
                public Extra[] newArray(int size) {
                    return new Extra[size];
                }
            };
        }

        /**
         * Installation and service choice data, ten strings in all, including the checked string;
         * it is parcelled in declaration order.
         */
        public static class ServiceJsonBean implements Parcelable {

            private String installVal;
            private String installText;
            private String serviceVal;
            private String serviceText;
            private String unitVal;
            private String unitText;
            private String installCost;

            private String installationImgSrc;
            private String installationDesc;
            private String checked;//是否选择安装

            public String getInstallationImgSrc() {
                return installationImgSrc;
            }

            public void setInstallationImgSrc(String installationImgSrc) {
                this.installationImgSrc = installationImgSrc;
            }

            public String getInstallationDesc() {
                return installationDesc;
            }

            public void setInstallationDesc(String installationDesc) {
                this.installationDesc = installationDesc;
            }

            public String getChecked() {
                return checked;
            }

            public void setChecked(String checked) {
                this.checked = checked;
            }

            public String getInstallVal() {
                return installVal;
            }

            public void setInstallVal(String installVal) {
                this.installVal = installVal;
            }

            public String getInstallText() {
                return installText;
            }

            public void setInstallText(String installText) {
                this.installText = installText;
            }

            public String getServiceVal() {
                return serviceVal;
            }

            public void setServiceVal(String serviceVal) {
                this.serviceVal = serviceVal;
            }

            public String getServiceText() {
                return serviceText;
            }

            public void setServiceText(String serviceText) {
                this.serviceText = serviceText;
            }

            public String getUnitVal() {
                return unitVal;
            }

            public void setUnitVal(String unitVal) {
                this.unitVal = unitVal;
            }

            public String getUnitText() {
                return unitText;
            }

            public void setUnitText(String unitText) {
                this.unitText = unitText;
            }

            public String getInstallCost() {
                return installCost;
            }

            public void setInstallCost(String installCost) {
                this.installCost = installCost;
            }

            public ServiceJsonBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven install/service/unit/cost strings first, then the image source, the
             * description and checked.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.installVal);
                dest.writeString(this.installText);
                dest.writeString(this.serviceVal);
                dest.writeString(this.serviceText);
                dest.writeString(this.unitVal);
                dest.writeString(this.unitText);
                dest.writeString(this.installCost);
                dest.writeString(this.installationImgSrc);
                dest.writeString(this.installationDesc);
                dest.writeString(this.checked);
            }

            /**
             * Reads the ten strings in the writer's order, so unset values come back as null in
             * the same places.
             */
            protected ServiceJsonBean(Parcel in) {
                this.installVal = in.readString();
                this.installText = in.readString();
                this.serviceVal = in.readString();
                this.serviceText = in.readString();
                this.unitVal = in.readString();
                this.unitText = in.readString();
                this.installCost = in.readString();
                this.installationImgSrc = in.readString();
                this.installationDesc = in.readString();
                this.checked = in.readString();
            }

            public static final Creator<ServiceJsonBean> CREATOR = new Creator<ServiceJsonBean>() {
                @Override
                public ServiceJsonBean createFromParcel(Parcel source) {
                    return new ServiceJsonBean(source);
                }

                @Override
                public ServiceJsonBean[] newArray(int size) {
                    return new ServiceJsonBean[size];
                }
            };
        }
    }


    /**
     * Sizing data for one dimension: six strings plus a list of rule rows. GoodsAttribute holds
     * three of these for width, height and hou, and they are distinguished only by which field,
     * and which parcel position, they occupy.
     */
    public static class DimensionEntity implements Parcelable {
        /**
         * rule : [{"min":"string","max":"string","jj":"string"}]
         * attrName : string
         * attrVal : string
         * limit : string
         * sx : string
         * name : string
         * value : string
         */
        private String attrName;
        private String attrVal;
        private String limit;
        private String sx;
        private String name;
        private String value;
        /**
         * Parcelled last as a typed list through RuleBean.CREATOR.
         */
        private List<RuleBean> rule;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrVal() {
            return attrVal;
        }

        public void setAttrVal(String attrVal) {
            this.attrVal = attrVal;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getSx() {
            return sx;
        }

        public void setSx(String sx) {
            this.sx = sx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six strings in declaration order, then the rule list; the reader below follows the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attrName);
            dest.writeString(this.attrVal);
            dest.writeString(this.limit);
            dest.writeString(this.sx);
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeTypedList(this.rule);
        }

        /**
         * Leaves every string and the rule list null.
         */
        public DimensionEntity() {
        }

        /**
         * Rebuilds the six strings and then the rule list, a new ArrayList built by calling
         * RuleBean.CREATOR once per stored row.
         */
        protected DimensionEntity(Parcel in) {
            this.attrName = in.readString();
            this.attrVal = in.readString();
            this.limit = in.readString();
            this.sx = in.readString();
            this.name = in.readString();
            this.value = in.readString();
            this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        }

        public static final Creator<DimensionEntity> CREATOR = new Creator<DimensionEntity>() {
            @Override
            public DimensionEntity createFromParcel(Parcel source) {
                return new DimensionEntity(source);
            }

            @Override
            public DimensionEntity[] newArray(int size) {
                return new DimensionEntity[size];
            }
        };

        /**
         * One rule row of three strings: min, max and jj, parcelled in that order. Values stay as
         * text here; no comparison or range check is done in this class.
         */
        public static class RuleBean implements Parcelable {
            /**
             * min : string
             * max : string
             * jj : string
             */

            private String min;
            private String max;
            private String jj;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getJj() {
                return jj;
            }

            public void setJj(String jj) {
                this.jj = jj;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.min);
                dest.writeString(this.max);
                dest.writeString(this.jj);
            }

            public RuleBean() {
            }

            /**
             * Reads min, max and jj back in the same order they were written.
             */
            protected RuleBean(Parcel in) {
                this.min = in.readString();
                this.max = in.readString();
                this.jj = in.readString();
            }

            public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                @Override
                public RuleBean createFromParcel(Parcel source) {
                    return new RuleBean(source);
                }

                @Override
                public RuleBean[] newArray(int size) {
                    return new RuleBean[size];
                }
            };
        }
    }

}
