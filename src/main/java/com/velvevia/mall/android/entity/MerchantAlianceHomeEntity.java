/*
 * Carries a count string, a list of category beans and a list of shop beans, and moves all three
 * between Android components through Parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order, because Parcel stores values by position, not by name; the two nested
 * classes follow the same rule for their own fields. The outer class rebuilds its lists through
 * the nested CREATOR fields, so changing a nested bean's write order also changes the outer
 * format.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchantAlianceHomeEntity implements Parcelable {

    /**
     * num is a String, so any count it holds is not parsed here.
     */
    private String num;
    private List<BussinessTypesBean> goodsCateList;
    private List<ShopListBean> shopList;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<BussinessTypesBean> getGoodsCateList() {
        return goodsCateList;
    }

    public void setGoodsCateList(List<BussinessTypesBean> goodsCateList) {
        this.goodsCateList = goodsCateList;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: num "3", a null goodsCateList and an empty shopList are written as a string, a
        // -1 length and a 0 length, and read back as "3", null and an empty list.
        dest.writeString(this.num);
        // writeTypedList writes each element through its own writeToParcel; a null list is
        // recorded as absent, and createTypedArrayList then returns null, not an empty list.
        dest.writeTypedList(this.goodsCateList);
        dest.writeTypedList(this.shopList);
    }

    /**
     * The no-argument constructor leaves num and both lists null.
     */
    public MerchantAlianceHomeEntity() {
    }

    /**
     * Reads num, then the two lists, matching writeToParcel; reading in another order would shift
     * every later value.
     */
    protected MerchantAlianceHomeEntity(Parcel in) {
        this.num = in.readString();
        this.goodsCateList = in.createTypedArrayList(BussinessTypesBean.CREATOR);
        this.shopList = in.createTypedArrayList(ShopListBean.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<MerchantAlianceHomeEntity> CREATOR = new Parcelable.Creator<MerchantAlianceHomeEntity>() {
        @Override
        public MerchantAlianceHomeEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is why that constructor exists.
            return new MerchantAlianceHomeEntity(source);
        }

        @Override
        public MerchantAlianceHomeEntity[] newArray(int size) {
            // newArray only allocates; the slots stay null until they are filled.
            return new MerchantAlianceHomeEntity[size];
        }
    };


    /**
     * Category entry with a selection flag and five string fields, all carried through the parcel,
     * isSelect included.
     */
    public static class BussinessTypesBean implements Parcelable {
        private boolean isSelect;
        private String decorationFlowCode;
        private String id;
        private String name;
        private String pid;
        private String shopSum;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getDecorationFlowCode() {
            return decorationFlowCode;
        }

        public void setDecorationFlowCode(String decorationFlowCode) {
            this.decorationFlowCode = decorationFlowCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * shopSum has no setter; in this class only the Parcel constructor assigns it, so a bean
         * built with new keeps it null.
         */
        public String getShopSum() {
            return shopSum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is written as one byte, 1 for true and 0 for false; the reader treats
            // any nonzero byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.decorationFlowCode);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.pid);
            dest.writeString(this.shopSum);
        }

        /**
         * Leaves every field null and isSelect false.
         */
        public BussinessTypesBean() {
        }

        /**
         * Reads fields in the same order as writeToParcel: flag byte first, then the five strings.
         */
        protected BussinessTypesBean(Parcel in) {
            this.isSelect = in.readByte() != 0;
            this.decorationFlowCode = in.readString();
            this.id = in.readString();
            this.name = in.readString();
            this.pid = in.readString();
            this.shopSum = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each element.
         */
        public static final Parcelable.Creator<BussinessTypesBean> CREATOR = new Parcelable.Creator<BussinessTypesBean>() {
            @Override
            public BussinessTypesBean createFromParcel(Parcel source) {
                return new BussinessTypesBean(source);
            }

            @Override
            public BussinessTypesBean[] newArray(int size) {
                return new BussinessTypesBean[size];
            }
        };
    }


    /**
     * Shop entry with twelve single strings, a selection flag and two string lists; distance and
     * the coordinates are held as strings and are not parsed here.
     */
    public static class ShopListBean implements Parcelable {
        private String brandsJson;
        private String distance;
        private String id;
        private String imageSrc;
        private String latRat;
        private String lngRat;
        private boolean isSelect;
        private String logo;
        private String shopName;
        private String name;
        private String address;
        private String region;
        /**
         * brandNames and firstCateNames are list fields kept beside brandsJson; nothing here
         * derives one from the other.
         */
        private List<String> brandNames;
        private List<String> firstCateNames;
        private String preview;

        public String getName() {
            return name;
        }

        public List<String> getBrandNames() {
            return brandNames;
        }

        public void setBrandNames(List<String> brandNames) {
            this.brandNames = brandNames;
        }

        public List<String> getFirstCateNames() {
            return firstCateNames;
        }

        public void setFirstCateNames(List<String> firstCateNames) {
            this.firstCateNames = firstCateNames;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBrandsJson() {
            return brandsJson;
        }

        public void setBrandsJson(String brandsJson) {
            this.brandsJson = brandsJson;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        public String getLatRat() {
            return latRat;
        }

        public void setLatRat(String latRat) {
            this.latRat = latRat;
        }

        public String getLngRat() {
            return lngRat;
        }

        public void setLngRat(String lngRat) {
            this.lngRat = lngRat;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * preview has no setter; only the Parcel constructor assigns it, so it stays null on beans
         * built with new.
         */
        public String getPreview() {
            return preview;
        }

        /**
         * Leaves every field null, both lists included, and isSelect false.
         */
        public ShopListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandsJson);
            dest.writeString(this.distance);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc);
            dest.writeString(this.latRat);
            dest.writeString(this.lngRat);
            // isSelect sits between lngRat and logo in the stream, so its byte must be read at
            // exactly that position.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.logo);
            dest.writeString(this.shopName);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.region);
            // writeStringList records a null list as absent, and createStringArrayList then
            // returns null, so these lists may be null after a round trip.
            dest.writeStringList(this.brandNames);
            dest.writeStringList(this.firstCateNames);
            dest.writeString(this.preview);
        }

        /**
         * Mirrors the write order: six strings, the flag byte, five strings, the two string lists,
         * then preview.
         */
        protected ShopListBean(Parcel in) {
            this.brandsJson = in.readString();
            this.distance = in.readString();
            this.id = in.readString();
            this.imageSrc = in.readString();
            this.latRat = in.readString();
            this.lngRat = in.readString();
            this.isSelect = in.readByte() != 0;
            this.logo = in.readString();
            this.shopName = in.readString();
            this.name = in.readString();
            this.address = in.readString();
            this.region = in.readString();
            this.brandNames = in.createStringArrayList();
            this.firstCateNames = in.createStringArrayList();
            this.preview = in.readString();
        }

        /**
         * The outer Parcel constructor uses this through createTypedArrayList for shopList.
         */
        public static final Parcelable.Creator<ShopListBean> CREATOR = new Parcelable.Creator<ShopListBean>() {
            @Override
            public ShopListBean createFromParcel(Parcel source) {
                return new ShopListBean(source);
            }

            @Override
            public ShopListBean[] newArray(int size) {
                return new ShopListBean[size];
            }
        };
    }
}
