/*
 * Holds the category entries for the home-page recommended goods section as a list of
 * ShowSortListBean, each a sortId and sortNum pair. It extends BaseRequest so that the whole
 * object can travel in a Parcel. writeToParcel and the Parcel constructor must keep the same
 * order: parent data first, then the list.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页优品推荐分类父类实体类
 */

public class PreferentialGoodsParentEntity extends BaseRequest {
    private List<ShowSortListBean> showSortList;

    public List<ShowSortListBean> getShowSortList() {
        return showSortList;
    }

    public void setShowSortList(List<ShowSortListBean> showSortList) {
        this.showSortList = showSortList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each item through Parcel's value handling; since ShowSortListBean is
        // Serializable rather than Parcelable, each item is stored through Java serialization.
        dest.writeList(this.showSortList);
    }

    public PreferentialGoodsParentEntity() {
    }

    protected PreferentialGoodsParentEntity(Parcel in) {
        super(in);
        this.showSortList = new ArrayList<ShowSortListBean>();
        // The list is created before readList because readList adds into the given list; items are
        // rebuilt using ShowSortListBean's class loader.
        in.readList(this.showSortList, ShowSortListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreferentialGoodsParentEntity> CREATOR = new Parcelable.Creator<PreferentialGoodsParentEntity>() {
        @Override
        public PreferentialGoodsParentEntity createFromParcel(Parcel source) {
            return new PreferentialGoodsParentEntity(source);
        }

        @Override
        public PreferentialGoodsParentEntity[] newArray(int size) {
            return new PreferentialGoodsParentEntity[size];
        }
    };

    /**
     * Both values are text and are set together by the only constructor; there is no no-argument
     * constructor, so code that builds an instance must supply both.
     */
    public static class ShowSortListBean implements Serializable {
        private String sortId;
        private String sortNum;

        public ShowSortListBean(String sortId, String sortNum) {
            this.sortId = sortId;
            this.sortNum = sortNum;
        }

        public String getSortId() {
            return sortId;
        }

        public void setSortId(String sortId) {
            this.sortId = sortId;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }
    }
}
