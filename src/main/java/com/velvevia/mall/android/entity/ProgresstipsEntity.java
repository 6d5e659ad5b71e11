/*
 * Holds a name and a list of tip items. Each ProgressTipsBean can travel through an Android
 * Parcel, but the outer class is not Parcelable. The bean writes its five strings in a fixed
 * order, its Parcel constructor reads them back in that same order, and CREATOR joins the two.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProgresstipsEntity {

    private List<ProgressTipsBean> progressTips;
    private String name;

    public List<ProgressTipsBean> getProgressTips() {
        return progressTips;
    }

    public String getName() {
        return name;
    }

    /**
     * Parcelable, so single tips or arrays of them can be put into a Bundle or Intent.
     */
    public static class ProgressTipsBean implements Parcelable {

        private String message;
        private String firstProgressCateId;
        private String created;
        private String imageSrc;
        private String id;

        public String getMessage() {
            return message;
        }

        public String getFirstProgressCateId() {
            return firstProgressCateId;
        }

        public String getCreated() {
            return created;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getId() {
            return id;
        }

        public ProgressTipsBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the reads in ProgressTipsBean(Parcel); swapping any two lines
            // would quietly put one value into another field.
            dest.writeString(this.message);
            dest.writeString(this.firstProgressCateId);
            dest.writeString(this.created);
            dest.writeString(this.imageSrc);
            dest.writeString(this.id);
        }

        protected ProgressTipsBean(Parcel in) {
            this.message = in.readString();
            this.firstProgressCateId = in.readString();
            this.created = in.readString();
            this.imageSrc = in.readString();
            this.id = in.readString();
        }

        /**
         * Parcelable looks up this public static final field by the name CREATOR to rebuild beans
         * from a Parcel.
         */
        public static final Creator<ProgressTipsBean> CREATOR = new Creator<ProgressTipsBean>() {
            @Override
            public ProgressTipsBean createFromParcel(Parcel source) {
                return new ProgressTipsBean(source);
            }

            @Override
            public ProgressTipsBean[] newArray(int size) {
                return new ProgressTipsBean[size];
            }
        };
    }
}
