/*
 * Holds the data behind an order confirmation: goods cart ids, per-shop CartListBean groups of
 * RecommendListEntity items, logistics and installation FeeDetail lists, a user address, an escOrg
 * id and name, an integral value, and fee strings from goods through coupon and subtraction to
 * total. The outer class is not Parcelable and exposes only getters. CartListBean lets leave,
 * distributionTime and service change, and UserAddressBean has setters for all five of its fields
 * and can pass through a Parcel.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderAffirmEntity {

    /**
     * Logistics and installation fees share the FeeDetail type, and each row holds a preview, a
     * fee and a num string.
     */
    private List<FeeDetail> logisticsFeeDetails;
    private List<FeeDetail> installationFeeDetails;
    private List<CartListBean> cartList;
    private String escOrgId;
    /**
     * Cart ids are boxed Integers rather than strings, unlike the other ids in this class.
     */
    private List<Integer> goodsCartIds;
    private UserAddressBean userAddress;
    private String escOrgName;
    private String integral;
    private String goodsFee;
    private String installationFee;
    private String logisticsFee;
    private String couponFee;
    private String subtractionFee;
    /**
     * totalFee is stored next to its parts, but nothing here adds goodsFee, installationFee and
     * logisticsFee or subtracts couponFee and subtractionFee to check it.
     */
    private String totalFee;
    private String secondaryId;

    public List<FeeDetail> getLogisticsFeeDetails() {
        return logisticsFeeDetails;
    }

    public List<FeeDetail> getInstallationFeeDetails() {
        return installationFeeDetails;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public List<Integer> getGoodsCartIds() {
        return goodsCartIds;
    }

    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public String getEscOrgName() {
        return escOrgName;
    }

    public String getIntegral() {
        return integral;
    }

    public String getGoodsFee() {
        return goodsFee;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public String getSubtractionFee() {
        return subtractionFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    /**
     * Groups goods from one shop. service is a real boolean, while isDistribution stays a string.
     */
    public static class CartListBean {

        /**
         * leave, distributionTime and service are the only writable fields in this group, so a
         * caller can record them on the object and read them back later.
         */
        private String leave;
        private String shopId;
        private String distributionTime;
        private boolean service;
        private List<RecommendListEntity> goodsList;
        private String distributionFee;
        private String shopName;
        private String isDistribution;
        private String factoryType;

        public String getLeave() {
            return leave;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        public String getShopId() {
            return shopId;
        }

        public String getDistributionTime() {
            return distributionTime;
        }

        public void setDistributionTime(String distributionTime) {
            this.distributionTime = distributionTime;
        }

        public boolean isService() {
            return service;
        }

        public void setService(boolean service) {
            this.service = service;
        }

        public List<RecommendListEntity> getGoodsList() {
            return goodsList;
        }

        public String getDistributionFee() {
            return distributionFee;
        }

        public String getShopName() {
            return shopName;
        }

        public String getIsDistribution() {
            return isDistribution;
        }

        public String getFactoryType() {
            return factoryType;
        }
    }

    /**
     * One fee row. fee and num are strings, so a fee-times-count product has to be parsed and
     * computed by the caller.
     */
    public static class FeeDetail {

        private String preview;
        private String fee;
        private String num;

        public String getPreview() {
            return preview;
        }

        public String getFee() {
            return fee;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * The only nested type here that implements Parcelable. Its five strings are written and read
     * in the same order.
     */
    public static class UserAddressBean implements Parcelable {

        private String mobile;
        private String name;
        private String address;
        private String id;
        /**
         * region has a setter but no getter, so once set it shows up only after a Parcel round
         * trip.
         */
        private String region;

        public UserAddressBean() {
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order mobile, name, address, id, region must match the Parcel
            // constructor's reads, or the fields swap without any error.
            dest.writeString(this.mobile);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.id);
            dest.writeString(this.region);
        }

        protected UserAddressBean(Parcel in) {
            this.mobile = in.readString();
            this.name = in.readString();
            this.address = in.readString();
            this.id = in.readString();
            this.region = in.readString();
        }

        public static final Creator<UserAddressBean> CREATOR = new Creator<UserAddressBean>() {
            @Override
            public UserAddressBean createFromParcel(Parcel source) {
                return new UserAddressBean(source);
            }

            @Override
            public UserAddressBean[] newArray(int size) {
                return new UserAddressBean[size];
            }
        };
    }
}
