/*
 * Builds a filter request for service commodities on top of BaseRequest: a service area id, a
 * second-level category id and a list of quality levels. Per the field comment, levels 1, 2 and 3
 * mean L1, L2 and L3. writeToParcel writes the base fields, then area, secondProgressCateId and
 * the level list, and the Parcel constructor reads them in that same order. A caller fills it
 * through setters after the empty constructor.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务商品（选材）分类筛选类请求
 */
public class FilterCommodityTypeRequest extends BaseRequest {
    /** 服务地区id */
    private String area;
    /** 二级分类id */
    private String secondProgressCateId;
    /** 品质L版本 1-L1   2-L2       3-L3 */
    private List<Integer> qualityLeves;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSecondProgressCateId() {
        return secondProgressCateId;
    }

    public void setSecondProgressCateId(String secondProgressCateId) {
        this.secondProgressCateId = secondProgressCateId;
    }

    public List<Integer> getQualityLeves() {
        return qualityLeves;
    }

    public void setQualityLeves(List<Integer> qualityLeves) {
        this.qualityLeves = qualityLeves;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads them before the
        // fields of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        dest.writeString(this.secondProgressCateId);
        // The list is written last, and the constructor reads it last to match.
        dest.writeList(this.qualityLeves);
    }

    public FilterCommodityTypeRequest() {
    }

    protected FilterCommodityTypeRequest(Parcel in) {
        super(in);
        this.area = in.readString();
        this.secondProgressCateId = in.readString();
        // A new ArrayList is made first because readList fills the list it is given; Integer's
        // class loader is used for the elements.
        this.qualityLeves = new ArrayList<Integer>();
        in.readList(this.qualityLeves, Integer.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android uses to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FilterCommodityTypeRequest> CREATOR = new Parcelable.Creator<FilterCommodityTypeRequest>() {
        @Override
        public FilterCommodityTypeRequest createFromParcel(Parcel source) {
            return new FilterCommodityTypeRequest(source);
        }

        @Override
        public FilterCommodityTypeRequest[] newArray(int size) {
            return new FilterCommodityTypeRequest[size];
        }
    };


}
