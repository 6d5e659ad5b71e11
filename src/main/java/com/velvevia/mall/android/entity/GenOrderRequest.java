/*
 * Holds the fields of an order-creation request and lets the whole request travel between Android
 * components as a Parcel, together with its nested cart and delivery-time entries. Callers fill it
 * through the setters or by adding to the lists the getters return. writeToParcel writes the
 * superclass part first and this class's fields after it, in one fixed order. The Parcel
 * constructor, which CREATOR calls, reads them back in that same order. The two nested Parcelable
 * types are written as typed lists and rebuilt through their own CREATORs.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GenOrderRequest extends BaseRequest implements Parcelable {


    private String accountNumber;
    private String addressId;           // 地址id
    private String area;
    /**
     * An int, so it is 0 until set. In the parcel it sits right after area, whatever its place
     * among the declarations.
     */
    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    private String escOrgId;
    /**
     * Starts as an empty list so a new request can be appended to without a null check. setIds
     * swaps in the caller's list reference instead of copying entries into this one.
     */
    private List<Integer> ids = new ArrayList<>();
    private String invoiceName;         // 发票抬头
    /**
     * An int flag written with writeInt. Nothing in this class limits which values it may hold.
     */
    private int isInvoice;              // 是否开发票
    private String openAccount;         // 开户行
    private String secondaryId;
    private String taxNumber;           // 纳税人识别号
    private int type;
    /**
     * carts and deliveryTimeDTOS also start empty. Both are written with writeTypedList, so each
     * element writes itself through its own writeToParcel.
     */
    private List<CartsClass> carts = new ArrayList<>();

    private List<DeliveryTime> deliveryTimeDTOS = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding to it changes what this request will later
     * parcel.
     */
    public List<DeliveryTime> getDeliveryTimeDTOS() {
        return deliveryTimeDTOS;
    }

    public void setDeliveryTimeDTOS(List<DeliveryTime> deliveryTimeDTOS) {
        this.deliveryTimeDTOS = deliveryTimeDTOS;
    }

    /**
     * One delivery-time entry per shop, made of three strings. They are parcelled in the order
     * deliveryTime, shopId, isDistribution, and the Parcel constructor reads them in that order.
     */
    public static class DeliveryTime implements Parcelable {
        private String deliveryTime;
        private String shopId;

        /**
         * Kept as a String rather than a boolean and stored exactly as given.
         */
        private String isDistribution;

        public String getIsDistribution() {
            return isDistribution;
        }

        public void setIsDistribution(String isDistribution) {
            this.isDistribution = isDistribution;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor below. A null string written here comes
            // back as null.
            dest.writeString(this.deliveryTime);
            dest.writeString(this.shopId);
            dest.writeString(this.isDistribution);
        }

        public DeliveryTime(String deliveryTime, String shopId, String isDistribution) {
            this.deliveryTime = deliveryTime;
            this.shopId = shopId;
            this.isDistribution = isDistribution;
        }

        /**
         * Leaves all three strings null until the setters fill them.
         */
        public DeliveryTime() {
        }

        protected DeliveryTime(Parcel in) {
            this.deliveryTime = in.readString();
            this.shopId = in.readString();
            this.isDistribution = in.readString();
        }

        /**
         * GenOrderRequest's Parcel constructor uses this CREATOR through createTypedArrayList to
         * rebuild each delivery entry.
         */
        public static final Creator<DeliveryTime> CREATOR = new Creator<DeliveryTime>() {
            @Override
            public DeliveryTime createFromParcel(Parcel source) {
                return new DeliveryTime(source);
            }

            @Override
            public DeliveryTime[] newArray(int size) {
                return new DeliveryTime[size];
            }
        };
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public List<Integer> getIds() {
        return ids;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show up in this
     * request. Passing null leaves ids null until it is parcelled and read back.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getOpenAccount() {
        return openAccount;
    }

    public void setOpenAccount(String openAccount) {
        this.openAccount = openAccount;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CartsClass> getCarts() {
        return carts;
    }

    /**
     * Stores the caller's list as is. A null here is written as a null typed list and comes back
     * as null.
     */
    public void setCarts(List<CartsClass> carts) {
        this.carts = carts;
    }

    /**
     * String fields start null and int fields start 0, while ids, carts and deliveryTimeDTOS start
     * as empty lists.
     */
    public GenOrderRequest() {
    }

    /**
     * A per-shop remark entry holding two strings. There is no no-arg constructor, so instances
     * are built with both values given or read from a parcel.
     */
    public static class CartsClass implements Parcelable {
        private String remark = "";
        private String shopId;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeString(this.shopId);
        }

        protected CartsClass(Parcel in) {
            // Reads remark before shopId, the same order writeToParcel uses. Swapping the two
            // reads would put the shop id into remark.
            this.remark = in.readString();
            this.shopId = in.readString();
        }

        public CartsClass(String remark, String shopId) {
            this.remark = remark;
            this.shopId = shopId;
        }

        public static final Creator<CartsClass> CREATOR = new Creator<CartsClass>() {
            @Override
            public CartsClass createFromParcel(Parcel source) {
                return new CartsClass(source);
            }

            @Override
            public CartsClass[] newArray(int size) {
                return new CartsClass[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data fills the front of the parcel. The Parcel constructor must call
        // super(in) first so that data is consumed before this class's fields are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNumber);
        dest.writeString(this.addressId);
        dest.writeString(this.area);
        dest.writeInt(this.payType);
        dest.writeString(this.escOrgId);
        // writeList writes a count and then each Integer tagged by its type. A null list is
        // written as a count of -1.
        dest.writeList(this.ids);
        dest.writeString(this.invoiceName);
        dest.writeInt(this.isInvoice);
        dest.writeString(this.openAccount);
        dest.writeString(this.taxNumber);
        dest.writeInt(this.type);
        dest.writeString(this.secondaryId);
        dest.writeTypedList(this.carts);
        dest.writeTypedList(this.deliveryTimeDTOS);
    }

    protected GenOrderRequest(Parcel in) {
        // Every read below follows the write order exactly. One missing or extra read would shift
        // every later field onto the wrong value.
        super(in);
        this.accountNumber = in.readString();
        this.addressId = in.readString();
        this.area = in.readString();
        this.payType = in.readInt();
        this.escOrgId = in.readString();
        // readList appends into the list it is given, so a fresh list is made first. If -1 was
        // written for a null list, nothing is added and ids comes back empty rather than null.
        this.ids = new ArrayList<Integer>();
        in.readList(this.ids, Integer.class.getClassLoader());
        this.invoiceName = in.readString();
        this.isInvoice = in.readInt();
        this.openAccount = in.readString();
        this.taxNumber = in.readString();
        this.type = in.readInt();
        this.secondaryId = in.readString();
        // createTypedArrayList returns null for a list written as null. So carts and
        // deliveryTimeDTOS can be null after unparceling, even though a new request starts with
        // both empty.
        this.carts = in.createTypedArrayList(CartsClass.CREATOR);
        this.deliveryTimeDTOS = in.createTypedArrayList(DeliveryTime.CREATOR);
    }

    /**
     * Android rebuilds this type from a parcel through this static CREATOR field, and newArray
     * supplies typed arrays of it.
     */
    public static final Creator<GenOrderRequest> CREATOR = new Creator<GenOrderRequest>() {
        @Override
        public GenOrderRequest createFromParcel(Parcel source) {
            return new GenOrderRequest(source);
        }

        @Override
        public GenOrderRequest[] newArray(int size) {
            return new GenOrderRequest[size];
        }
    };
}
