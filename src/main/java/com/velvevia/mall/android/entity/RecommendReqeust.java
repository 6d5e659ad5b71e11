/*
 * Holds the filter, sort and paging values of a recommendation query on top of the BaseRequest
 * state, and lets the whole object travel between Android components as a Parcel. Callers use
 * either the long constructor or the no-arg constructor followed by setters; searchWord and cateId
 * can only be set through setters. writeToParcel and the Parcel constructor must stay in lockstep:
 * the BaseRequest part goes first, then eleven strings, a list, a string and a list, and CREATOR
 * rebuilds instances through that constructor. Every value except the two Integer lists is a
 * String, so pageNo, pageSize, min and max travel as text.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecommendReqeust extends BaseRequest {

    private String searchWord;
    private String cateId;
    private String area;
    private String brandIds;
    private String isAsc;
    private String max;
    private String min;
    private String orderBy;
    private String secondProgressCateId;
    private String pageNo;
    private String pageSize;
    private List<Integer> cateIds;
    private String userId;

    public List<Integer> getQualityLeves() {
        return qualityLeves;
    }

    /**
     * Sets every field except searchWord and cateId, which stay null until setSearchWord or
     * setCateId is called. Both lists are stored by reference, so later changes the caller makes
     * to them show up in this request.
     */
    public RecommendReqeust(String area, String brandIds, String isAsc, String max, String min, String orderBy, String secondProgressCateId, String pageNo, String pageSize, List<Integer> cateIds, String userId, List<Integer> qualityLeves) {
        this.area = area;
        this.brandIds = brandIds;
        this.isAsc = isAsc;
        this.max = max;
        this.min = min;
        this.orderBy = orderBy;
        this.secondProgressCateId = secondProgressCateId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.cateIds = cateIds;
        this.userId = userId;
        this.qualityLeves = qualityLeves;
    }

    public void setQualityLeves(List<Integer> qualityLeves) {
        this.qualityLeves = qualityLeves;
    }

    /**
     * Written and read as the last entry of the Parcel, after userId. Where this declaration sits
     * has no effect on the format; only the order inside writeToParcel and the Parcel constructor
     * matters.
     */
    private List<Integer> qualityLeves;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSecondProgressCateId() {
        return secondProgressCateId;
    }

    public void setSecondProgressCateId(String secondProgressCateId) {
        this.secondProgressCateId = secondProgressCateId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<Integer> getCateIds() {
        return cateIds;
    }

    public void setCateIds(List<Integer> cateIds) {
        this.cateIds = cateIds;
    }

    public RecommendReqeust() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the BaseRequest part first through super, then each field in a fixed order. The
     * Parcel stores no field names, so the Parcel constructor finds each value only by its
     * position. If one read there were dropped, every later value would land in the field before
     * it, for example area's text in cateId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchWord);
        dest.writeString(this.cateId);
        dest.writeString(this.area);
        dest.writeString(this.brandIds);
        dest.writeString(this.isAsc);
        dest.writeString(this.max);
        dest.writeString(this.min);
        dest.writeString(this.orderBy);
        dest.writeString(this.secondProgressCateId);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        // writeList stores the size and then each Integer; a null list is stored as a size of -1.
        dest.writeList(this.cateIds);
        dest.writeString(this.userId);
        dest.writeList(this.qualityLeves);
    }

    /**
     * Rebuilds a request in the same order writeToParcel used. super(in) must run first so
     * BaseRequest consumes its own part of the stream before any field here is read.
     */
    protected RecommendReqeust(Parcel in) {
        super(in);
        this.searchWord = in.readString();
        this.cateId = in.readString();
        this.area = in.readString();
        this.brandIds = in.readString();
        this.isAsc = in.readString();
        this.max = in.readString();
        this.min = in.readString();
        this.orderBy = in.readString();
        this.secondProgressCateId = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        // The list is created before reading because readList fills an existing list. A null list
        // written earlier comes back empty, so after a round trip cateIds and qualityLeves are
        // never null.
        this.cateIds = new ArrayList<Integer>();
        in.readList(this.cateIds, Integer.class.getClassLoader());
        this.userId = in.readString();
        this.qualityLeves = new ArrayList<Integer>();
        in.readList(this.qualityLeves, Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract needs this static field: the framework uses it to turn a Parcel back
     * into a RecommendReqeust through the protected constructor. newArray returns a typed array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<RecommendReqeust> CREATOR = new Parcelable.Creator<RecommendReqeust>() {
        @Override
        public RecommendReqeust createFromParcel(Parcel source) {
            return new RecommendReqeust(source);
        }

        @Override
        public RecommendReqeust[] newArray(int size) {
            return new RecommendReqeust[size];
        }
    };
}
