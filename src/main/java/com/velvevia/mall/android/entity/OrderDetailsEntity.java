/*
 * Holds one order's full detail: identity and status strings, shop fields, buyer contact fields, a
 * list of DetailsBean goods lines, fee and price strings, invoice fields, and three FactoryUser
 * contacts for the factory, installation and service roles. All three classes implement
 * Parcelable, so the whole tree can pass through a Parcel. writeToParcel writes the details list,
 * then thirty strings, then the three FactoryUser values, then five more strings. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailsEntity implements Parcelable {

    /**
     * details is the only list field. Its getter returns the stored list itself, so edits through
     * it change this object.
     */
    private List<DetailsBean> details;
    private String escOrgId;
    private String orderProperty;
    private String id;
    private String shopType;
    private String shopId;
    private String shopName;
    private String orderSn;
    /**
     * userStatus and status are separate strings, and nothing here keeps them consistent.
     */
    private String userStatus;
    private String secondaryMobile;
    /**
     * Deductions, fees and prices such as integrateDeduction, couponMoney, logisticsFee,
     * installationFee, shouldPrice, totalPrice and realPrice are stored side by side, with no
     * check that they add up.
     */
    private String integrateDeduction;
    private String logisticsFee;
    private String installationFee;
    private String shouldPrice;
    private String totalPrice;
    /**
     * expireTime is kept as text, so any comparison with a clock needs a parse outside this class.
     */
    private String expireTime;
    private String status;
    private String realPrice;
    private String backIntegrate;
    /**
     * isComment, isDistribution and isInvoice are string flags, so a test on them compares text,
     * not booleans.
     */
    private String isComment;
    private String reason;
    private String couponMoney;
    private String isDistribution;
    private String created;
    private String userName;
    private String userMobile;
    private String address;
    private String remark;
    private String escOrgName;
    private String isInvoice;
    private String invoiceType;
    /**
     * The factory, installation and service contacts all reuse FactoryUser, so one name, mobile
     * and logo shape describes three different roles.
     */
    private FactoryUser factoryUser;
    private FactoryUser installationUser;
    private FactoryUser serviceUser;
    private String deliveryTime;
    private String distributionFee;
    private String logo;
    private String num;
    private String orderType;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public String getOrderProperty() {
        return orderProperty;
    }

    public String getId() {
        return id;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getSecondaryMobile() {
        return secondaryMobile;
    }

    public String getIntegrateDeduction() {
        return integrateDeduction;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getStatus() {
        return status;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getBackIntegrate() {
        return backIntegrate;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getReason() {
        return reason;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getIsDistribution() {
        return isDistribution;
    }

    public String getCreated() {
        return created;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getEscOrgName() {
        return escOrgName;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public FactoryUser getFactoryUser() {
        return factoryUser;
    }

    public FactoryUser getInstallationUser() {
        return installationUser;
    }

    public FactoryUser getServiceUser() {
        return serviceUser;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public String getLogo() {
        return logo;
    }

    public String getNum() {
        return num;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Leaves every field null. Within this class, only the Parcel constructor fills them.
     */
    public OrderDetailsEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither this class nor its nested values carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The details list goes first. writeTypedList stores the list size and then each
        // DetailsBean through its own writeToParcel.
        dest.writeTypedList(this.details);
        dest.writeString(this.escOrgId);
        dest.writeString(this.orderProperty);
        dest.writeString(this.id);
        dest.writeString(this.shopType);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.orderSn);
        dest.writeString(this.userStatus);
        dest.writeString(this.secondaryMobile);
        dest.writeString(this.integrateDeduction);
        dest.writeString(this.logisticsFee);
        dest.writeString(this.installationFee);
        dest.writeString(this.shouldPrice);
        dest.writeString(this.totalPrice);
        dest.writeString(this.expireTime);
        dest.writeString(this.status);
        dest.writeString(this.realPrice);
        dest.writeString(this.backIntegrate);
        dest.writeString(this.isComment);
        dest.writeString(this.reason);
        dest.writeString(this.couponMoney);
        dest.writeString(this.isDistribution);
        dest.writeString(this.created);
        dest.writeString(this.userName);
        dest.writeString(this.userMobile);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.escOrgName);
        dest.writeString(this.isInvoice);
        dest.writeString(this.invoiceType);
        // Each FactoryUser is written with writeParcelable, which records its class name before
        // its fields so the reader can find FactoryUser's CREATOR.
        dest.writeParcelable(this.factoryUser, flags);
        dest.writeParcelable(this.installationUser, flags);
        dest.writeParcelable(this.serviceUser, flags);
        // The last five strings come after the three contacts. Moving any of them above those
        // calls would need the same move in the reading constructor.
        dest.writeString(this.deliveryTime);
        dest.writeString(this.distributionFee);
        dest.writeString(this.logo);
        dest.writeString(this.num);
        dest.writeString(this.orderType);
    }

    /**
     * Reads follow writeToParcel one for one: the list, thirty strings, three FactoryUser values,
     * then five strings. Adding a field means adding it at the same position in both methods.
     */
    protected OrderDetailsEntity(Parcel in) {
        // createTypedArrayList uses DetailsBean.CREATOR to rebuild each goods line in the order it
        // was written.
        this.details = in.createTypedArrayList(DetailsBean.CREATOR);
        this.escOrgId = in.readString();
        this.orderProperty = in.readString();
        this.id = in.readString();
        this.shopType = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.orderSn = in.readString();
        this.userStatus = in.readString();
        this.secondaryMobile = in.readString();
        this.integrateDeduction = in.readString();
        this.logisticsFee = in.readString();
        this.installationFee = in.readString();
        this.shouldPrice = in.readString();
        this.totalPrice = in.readString();
        this.expireTime = in.readString();
        this.status = in.readString();
        this.realPrice = in.readString();
        this.backIntegrate = in.readString();
        this.isComment = in.readString();
        this.reason = in.readString();
        this.couponMoney = in.readString();
        this.isDistribution = in.readString();
        this.created = in.readString();
        this.userName = in.readString();
        this.userMobile = in.readString();
        this.address = in.readString();
        this.remark = in.readString();
        this.escOrgName = in.readString();
        this.isInvoice = in.readString();
        this.invoiceType = in.readString();
        // FactoryUser's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable wrote. All three contacts share one loader because they share one type.
        this.factoryUser = in.readParcelable(FactoryUser.class.getClassLoader());
        this.installationUser = in.readParcelable(FactoryUser.class.getClassLoader());
        this.serviceUser = in.readParcelable(FactoryUser.class.getClassLoader());
        this.deliveryTime = in.readString();
        this.distributionFee = in.readString();
        this.logo = in.readString();
        this.num = in.readString();
        this.orderType = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel calls the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<OrderDetailsEntity> CREATOR = new Creator<OrderDetailsEntity>() {
        @Override
        public OrderDetailsEntity createFromParcel(Parcel source) {
            return new OrderDetailsEntity(source);
        }

        @Override
        public OrderDetailsEntity[] newArray(int size) {
            return new OrderDetailsEntity[size];
        }
    };

    /**
     * Describes one goods line of the order with twenty strings: preview, goods name, creation
     * value, options, ids for the line, its goods, its order and an after-service entry,
     * after-service type, image source, remark, deposit, count, unit price, size, extra fee and
     * description, plus-price and out-of-service flags, and a price.
     */
    public static class DetailsBean implements Parcelable {

        private String preview;
        private String goodsName;
        private String created;
        private String options;
        private String shopGoodsId;
        private String id;
        /**
         * deposit, extraFee, unitPrice and price are independent strings. No method here
         * multiplies unitPrice by num or adds extraFee to reach price.
         */
        private String deposit;
        private String afterServiceId;
        private String orderId;
        private String afterServiceType;
        private String goodsImgSrc;
        private String remark;
        private String num;
        private String unitPrice;
        private String goodsSize;
        private String extraFee;
        private String extraDesc;
        /**
         * isPlusPrice and isOutOfService are string flags, so checks on them compare text.
         */
        private String isPlusPrice;
        private String isOutOfService;
        private String price;

        public String getPreview() {
            return preview;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCreated() {
            return created;
        }

        public String getOptions() {
            return options;
        }

        public String getShopGoodsId() {
            return shopGoodsId;
        }

        public String getId() {
            return id;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getAfterServiceId() {
            return afterServiceId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAfterServiceType() {
            return afterServiceType;
        }

        public String getGoodsImgSrc() {
            return goodsImgSrc;
        }

        public String getRemark() {
            return remark;
        }

        public String getNum() {
            return num;
        }

        public String getUnitPrice() {
            return unitPrice;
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

        public String getIsOutOfService() {
            return isOutOfService;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Leaves every field null. The Parcel constructor is the only place in this class that
         * sets them.
         */
        public DetailsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All twenty fields are strings written in declaration order, and the Parcel
            // constructor below repeats that order exactly.
            dest.writeString(this.preview);
            dest.writeString(this.goodsName);
            dest.writeString(this.created);
            dest.writeString(this.options);
            dest.writeString(this.shopGoodsId);
            dest.writeString(this.id);
            dest.writeString(this.deposit);
            dest.writeString(this.afterServiceId);
            dest.writeString(this.orderId);
            dest.writeString(this.afterServiceType);
            dest.writeString(this.goodsImgSrc);
            dest.writeString(this.remark);
            dest.writeString(this.num);
            dest.writeString(this.unitPrice);
            dest.writeString(this.goodsSize);
            dest.writeString(this.extraFee);
            dest.writeString(this.extraDesc);
            dest.writeString(this.isPlusPrice);
            dest.writeString(this.isOutOfService);
            dest.writeString(this.price);
        }

        /**
         * The outer reader calls this once per list element, so reading a different number of
         * strings than the twenty written would shift every later element and the outer strings
         * after the list.
         */
        protected DetailsBean(Parcel in) {
            this.preview = in.readString();
            this.goodsName = in.readString();
            this.created = in.readString();
            this.options = in.readString();
            this.shopGoodsId = in.readString();
            this.id = in.readString();
            this.deposit = in.readString();
            this.afterServiceId = in.readString();
            this.orderId = in.readString();
            this.afterServiceType = in.readString();
            this.goodsImgSrc = in.readString();
            this.remark = in.readString();
            this.num = in.readString();
            this.unitPrice = in.readString();
            this.goodsSize = in.readString();
            this.extraFee = in.readString();
            this.extraDesc = in.readString();
            this.isPlusPrice = in.readString();
            this.isOutOfService = in.readString();
            this.price = in.readString();
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList, and Android requires
         * it to be public, static and named CREATOR.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }

    /**
     * A three-string contact of name, mobile and logo, shared by the factory, installation and
     * service slots of the outer order.
     */
    public static class FactoryUser implements Parcelable {

        private String name;
        private String mobile;
        private String logo;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * Fields stay null here. Only the Parcel constructor assigns them.
         */
        public FactoryUser() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // name, mobile and logo are written in this order, and the Parcel constructor reads
            // them back in the same order.
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.logo);
        }

        /**
         * Runs through CREATOR when the outer reader's readParcelable finds this class. Reading
         * fewer or more than three strings would misalign the outer fields read afterwards.
         */
        protected FactoryUser(Parcel in) {
            this.name = in.readString();
            this.mobile = in.readString();
            this.logo = in.readString();
        }

        /**
         * readParcelable finds this field by name through the class loader the outer constructor
         * supplies.
         */
        public static final Creator<FactoryUser> CREATOR = new Creator<FactoryUser>() {
            @Override
            public FactoryUser createFromParcel(Parcel source) {
                return new FactoryUser(source);
            }

            @Override
            public FactoryUser[] newArray(int size) {
                return new FactoryUser[size];
            }
        };
    }
}
