/*
 * Holds an account holder name, bank name and bank number as strings and passes them as a
 * Parcelable. The three values are written and read back in the same fixed order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfoEntity implements Parcelable {

    private String userName;
    private String bankName;
    private String bankNumber;

    public String getUserName() {
        return userName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public BankInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order userName, bankName, bankNumber must match the reads below; a mismatch would
        // put the number into the name field.
        dest.writeString(this.userName);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNumber);
    }

    protected BankInfoEntity(Parcel in) {
        this.userName = in.readString();
        this.bankName = in.readString();
        this.bankNumber = in.readString();
    }

    /**
     * The public static CREATOR is required for Android to rebuild instances.
     */
    public static final Creator<BankInfoEntity> CREATOR = new Creator<BankInfoEntity>() {
        @Override
        public BankInfoEntity createFromParcel(Parcel source) {
            return new BankInfoEntity(source);
        }

        @Override
        public BankInfoEntity[] newArray(int size) {
            return new BankInfoEntity[size];
        }
    };
}
