/*
 * Carries a settlement request on top of BaseRequest: a shipping area id, a list of first-level
 * category ids and a second-level category id, and moves them through Android Parcels.
 * writeToParcel writes the base fields first, then area, ids and secondaryId, and the Parcel
 * constructor reads them back in that same order, so the two must always change together.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键结算请求
 */
public class CloseAnAccountRequest extends BaseRequest implements Parcelable {
    /** 发货地区id */
    private String area;
    /** 一级分类id集合 */
    private List<Integer> ids;
    /** 二级分类id */
    private String secondaryId;

    /**
     * Sets only area and ids; secondaryId stays null until setSecondaryId is called.
     */
    public CloseAnAccountRequest(String area, List<Integer> ids) {
        this.area = area;
        this.ids = ids;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(this.area);
        dest.writeList(this.ids);
        dest.writeString(this.secondaryId);
    }

    protected CloseAnAccountRequest(Parcel in){
        super(in);
        this.area = in.readString();
        // A fresh ArrayList is made first because readList fills the list it is given rather than
        // returning one; Integer's class loader is passed for unmarshalling the elements.
        this.ids = new ArrayList<>();
        in.readList(this.ids,Integer.class.getClassLoader());
        this.secondaryId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and createFromParcel hands the
     * work to the protected Parcel constructor.
     */
    public static final Creator<CloseAnAccountRequest> CREATOR = new Creator<CloseAnAccountRequest>() {
        @Override
        public CloseAnAccountRequest createFromParcel(Parcel in) {
            return new CloseAnAccountRequest(in);
        }

        @Override
        public CloseAnAccountRequest[] newArray(int size) {
            return new CloseAnAccountRequest[size];
        }
    };


}
