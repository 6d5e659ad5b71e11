/*
 * Holds one month's asset summary (amount strings and month labels) plus a list of ListBean rows,
 * and moves both across process boundaries through Android's Parcel mechanism. The two display
 * getters turn the raw amount strings into labelled text with DecimalUtils and PriceUtils, while
 * the other accessors hand fields back unchanged. writeToParcel and the protected Parcel
 * constructors work in pairs: each writes or reads its fields in one fixed sequence. The outer
 * class hands list items to ListBean.CREATOR, so the outer and inner sequences must both stay in
 * step. The CREATOR fields are what the framework calls to rebuild instances from a Parcel.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.List;

/**
 * All fields start null and nothing validates them; the two display getters are the only methods
 * that interpret field contents.
 */
public class AssetDetailsEntity implements Parcelable {

    /**
     * Amount string read by getWithdrawDeposit, which parses it to a double only to choose a
     * branch; getMoneyMonthPay returns it untouched.
     */
    private String moneyMonthPay;
    /**
     * Amount string shown by getIncome; only a setter and that formatted getter expose it.
     */
    private String moneyMonth;
    private String month;
    private String monthCn;
    /**
     * Null until set; getList returns this reference itself, so changes a caller makes to it alter
     * this entity.
     */
    private List<ListBean> list;


    /**
     * Builds the withdrawal label. The amount is parsed once to choose a branch, but only the
     * non-positive branch formats the parsed number, and the positive branch passes the original
     * string. Example: "-120.5" parses to -120.5, is negated to 120.5 and is formatted from the
     * text "120.5", while "80" is formatted from the string "80" directly.
     */
    public String getWithdrawDeposit() {
        double weChat = DecimalUtils.parseDouble(moneyMonthPay);
        // non-positive amounts are shown as their absolute value
        if (weChat <= 0) {
            // Negating and then appending an empty string turns the double back into text, because
            // formatPrice is called with a string here.
            return "提现：" + PriceUtils.formatPrice(-weChat + "");
        } else {
            return "提现：" + PriceUtils.formatPrice(moneyMonthPay);
        }


    }

    /**
     * Formats moneyMonth with no sign handling, so unlike getWithdrawDeposit a negative value
     * reaches formatPrice as it is.
     */
    public String getIncome() {

        return "收入：" + PriceUtils.formatPrice(moneyMonth);
    }

    public String getMoneyMonthPay() {
        return moneyMonthPay;
    }

    public void setMoneyMonthPay(String moneyMonthPay) {
        this.moneyMonthPay = moneyMonthPay;
    }

    public void setMoneyMonth(String moneyMonth) {
        this.moneyMonth = moneyMonth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthCn() {
        return monthCn;
    }

    public void setMonthCn(String monthCn) {
        this.monthCn = monthCn;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moneyMonthPay);
        dest.writeString(this.moneyMonth);
        dest.writeString(this.month);
        dest.writeString(this.monthCn);
        // writeTypedList writes the element count and then hands each element to
        // ListBean.writeToParcel; the reading side needs ListBean.CREATOR to rebuild them.
        dest.writeTypedList(this.list);
    }

    /**
     * Creates an instance with every field null.
     */
    public AssetDetailsEntity() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; it is protected, so outside
     * code goes through CREATOR.
     */
    protected AssetDetailsEntity(Parcel in) {
        this.moneyMonthPay = in.readString();
        this.moneyMonth = in.readString();
        this.month = in.readString();
        this.monthCn = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and calls
        // ListBean.CREATOR once per element.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The Parcelable framework looks up this factory by the name CREATOR; without it an
     * AssetDetailsEntity cannot be unparcelled.
     */
    public static final Creator<AssetDetailsEntity> CREATOR = new Creator<AssetDetailsEntity>() {
        @Override
        public AssetDetailsEntity createFromParcel(Parcel source) {
            return new AssetDetailsEntity(source);
        }

        @Override
        public AssetDetailsEntity[] newArray(int size) {
            // Allocates an array of the requested size whose elements stay null.
            return new AssetDetailsEntity[size];
        }
    };

    /**
     * One detail row of the month's list: 32 string fields, each with a getter and a setter, in a
     * mix of public and private visibility. Public fields can be assigned directly, bypassing the
     * setters, but share storage with them. Like the outer class it is Parcelable, and its write
     * and read methods handle all 32 fields in declaration order.
     */
    public static class ListBean implements Parcelable {

        public String bankName;
        public String bankNumber;
        public String dateStr;
        public String dayMoney;
        public String escOrgId;
        public String feeType;
        public String feeTypeName;
        public String orderId;
        public String billNo;
        public String orderType;
        public String orderUserId;
        public String wxCode;
        public String shopId;
        public String type;
        public String userId;
        public String userMobile;
        public String userName;
        /**
         * First private field; from here on values are reachable only through the accessors,
         * except pMobile, pName and serviceUserId, which are public again.
         */
        private String withDrawType;

        private String saleType;  //产品销售方式
        private String firstRate;  //首付款比例
        private String payStatus;
        public String pMobile;
        public String pName;
        private String shopName;
        public String serviceUserId;
        private String logisticsName;
        private String escOrgName;
        private String tailRate;
        private String modified;
        private String orderProperty;
        private String orderSn;
        /**
         * Price kept as text; nothing in this class parses or formats it.
         */
        private String totalPrice;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderProperty() {
            return orderProperty;
        }

        public void setOrderProperty(String orderProperty) {
            this.orderProperty = orderProperty;
        }

        public String getTailRate() {
            return tailRate;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setTailRate(String tailRate) {
            this.tailRate = tailRate;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getEscOrgName() {
            return escOrgName;
        }

        public void setEscOrgName(String escOrgName) {
            this.escOrgName = escOrgName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getpMobile() {
            return pMobile;
        }

        public void setpMobile(String pMobile) {
            this.pMobile = pMobile;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(String serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public String getSaleType() {
            return saleType;
        }

        public String getFirstRate() {
            return firstRate;
        }

        public void setFirstRate(String firstRate) {
            this.firstRate = firstRate;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getWithDrawType() {
            return withDrawType;
        }

        public void setWithDrawType(String withDrawType) {
            this.withDrawType = withDrawType;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getDayMoney() {
            return dayMoney;
        }

        public void setDayMoney(String dayMoney) {
            this.dayMoney = dayMoney;
        }

        public String getEscOrgId() {
            return escOrgId;
        }

        public void setEscOrgId(String escOrgId) {
            this.escOrgId = escOrgId;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getFeeTypeName() {
            return feeTypeName;
        }

        public void setFeeTypeName(String feeTypeName) {
            this.feeTypeName = feeTypeName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(String orderUserId) {
            this.orderUserId = orderUserId;
        }

        public String getWxCode() {
            return wxCode;
        }

        public void setWxCode(String wxCode) {
            this.wxCode = wxCode;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Creates an empty row with every field null.
         */
        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankName);
            dest.writeString(this.bankNumber);
            dest.writeString(this.dateStr);
            dest.writeString(this.dayMoney);
            dest.writeString(this.escOrgId);
            dest.writeString(this.feeType);
            dest.writeString(this.feeTypeName);
            dest.writeString(this.orderId);
            dest.writeString(this.billNo);
            dest.writeString(this.orderType);
            dest.writeString(this.orderUserId);
            dest.writeString(this.wxCode);
            dest.writeString(this.shopId);
            dest.writeString(this.type);
            dest.writeString(this.userId);
            dest.writeString(this.userMobile);
            dest.writeString(this.userName);
            dest.writeString(this.withDrawType);
            dest.writeString(this.saleType);
            dest.writeString(this.firstRate);
            dest.writeString(this.payStatus);
            dest.writeString(this.pMobile);
            dest.writeString(this.pName);
            dest.writeString(this.shopName);
            dest.writeString(this.serviceUserId);
            dest.writeString(this.logisticsName);
            dest.writeString(this.escOrgName);
            dest.writeString(this.tailRate);
            dest.writeString(this.modified);
            dest.writeString(this.orderProperty);
            dest.writeString(this.orderSn);
            dest.writeString(this.totalPrice);
        }

        /**
         * Mirrors writeToParcel: each readString consumes the next value in sequence, so this
         * order is the wire format of a row.
         */
        protected ListBean(Parcel in) {
            this.bankName = in.readString();
            this.bankNumber = in.readString();
            this.dateStr = in.readString();
            this.dayMoney = in.readString();
            this.escOrgId = in.readString();
            this.feeType = in.readString();
            this.feeTypeName = in.readString();
            this.orderId = in.readString();
            this.billNo = in.readString();
            this.orderType = in.readString();
            this.orderUserId = in.readString();
            this.wxCode = in.readString();
            this.shopId = in.readString();
            this.type = in.readString();
            this.userId = in.readString();
            this.userMobile = in.readString();
            this.userName = in.readString();
            this.withDrawType = in.readString();
            this.saleType = in.readString();
            this.firstRate = in.readString();
            this.payStatus = in.readString();
            this.pMobile = in.readString();
            this.pName = in.readString();
            this.shopName = in.readString();
            this.serviceUserId = in.readString();
            this.logisticsName = in.readString();
            this.escOrgName = in.readString();
            this.tailRate = in.readString();
            this.modified = in.readString();
            this.orderProperty = in.readString();
            this.orderSn = in.readString();
            this.totalPrice = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList as well as by any direct unparcelling of
         * a single row.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
