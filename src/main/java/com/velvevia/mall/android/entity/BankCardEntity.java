/*
 * Holds one bank card record as nine read-only strings and makes it Parcelable. writeToParcel
 * sends the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, with CREATOR as the factory Android calls. Nothing in the class assigns fields except
 * that constructor, so a no-arg instance keeps every field null.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardEntity implements Parcelable {

    private String bankName;
    private String type;
    /**
     * remaining and sum are strings, so any arithmetic on them needs parsing by the caller.
     */
    private String remaining;
    private String bankNumber;
    private String id;
    private String payAccount;
    private String logo;
    private String bankCardTypeName;
    private String sum;

    public String getBankName() {
        return bankName;
    }

    public String getType() {
        return type;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getId() {
        return id;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getLogo() {
        return logo;
    }

    public String getBankCardTypeName() {
        return bankCardTypeName;
    }

    public String getSum() {
        return sum;
    }

    public BankCardEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor line for line; swapping two writes would
        // swap the two values on restore. Null strings survive the round trip.
        dest.writeString(this.bankName);
        dest.writeString(this.type);
        dest.writeString(this.remaining);
        dest.writeString(this.bankNumber);
        dest.writeString(this.id);
        dest.writeString(this.payAccount);
        dest.writeString(this.logo);
        dest.writeString(this.bankCardTypeName);
        dest.writeString(this.sum);
    }

    protected BankCardEntity(Parcel in) {
        this.bankName = in.readString();
        this.type = in.readString();
        this.remaining = in.readString();
        this.bankNumber = in.readString();
        this.id = in.readString();
        this.payAccount = in.readString();
        this.logo = in.readString();
        this.bankCardTypeName = in.readString();
        this.sum = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it.
     */
    public static final Creator<BankCardEntity> CREATOR = new Creator<BankCardEntity>() {
        @Override
        public BankCardEntity createFromParcel(Parcel source) {
            return new BankCardEntity(source);
        }

        @Override
        public BankCardEntity[] newArray(int size) {
            return new BankCardEntity[size];
        }
    };
}
