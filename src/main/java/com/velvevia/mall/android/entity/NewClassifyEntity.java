/*
 * Describes a category with its basic text fields, a selection flag and a list of ChildBean
 * sub-entries, and lets the whole tree travel through an Android Parcel. The parent's
 * writeToParcel writes its seven strings, then the child list through writeList, then the flag.
 * Its Parcel constructor reads the same sequence and rebuilds each ChildBean through
 * ChildBean.CREATOR. ChildBean mirrors the parent's fields, adds url and has no child list of its
 * own, so the structure here is two levels deep.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewClassifyEntity implements Parcelable {
    private String cateSn;
    private String goodsCateDesc;
    private String goodsGallery;
    private String id;
    private String logo;
    private String name;
    private String pid;
    /**
     * Selection state that starts false; each category and each ChildBean carries its own flag,
     * and nothing here keeps parent and child flags in step.
     */
    private boolean isSelect;
    private List<ChildBean> child;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCateSn() {
        return cateSn;
    }

    public void setCateSn(String cateSn) {
        this.cateSn = cateSn;
    }

    public String getGoodsCateDesc() {
        return goodsCateDesc;
    }

    public void setGoodsCateDesc(String goodsCateDesc) {
        this.goodsCateDesc = goodsCateDesc;
    }

    public String getGoodsGallery() {
        return goodsGallery;
    }

    public void setGoodsGallery(String goodsGallery) {
        this.goodsGallery = goodsGallery;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is cateSn, goodsCateDesc, goodsGallery, id, logo, name, pid, then the child list,
     * then isSelect as a byte, and the Parcel constructor must read in exactly this order.
     * writeList writes each ChildBean as a Parcelable tagged with its class name, which is why the
     * reader passes ChildBean's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cateSn);
        dest.writeString(this.goodsCateDesc);
        dest.writeString(this.goodsGallery);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeList(this.child);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public NewClassifyEntity() {
    }

    /**
     * The child list is allocated before readList fills it, so child is never null after
     * unparceling, unlike a default-constructed instance whose child stays null until setChild is
     * called. Any nonzero final byte makes isSelect true.
     */
    protected NewClassifyEntity(Parcel in) {
        this.cateSn = in.readString();
        this.goodsCateDesc = in.readString();
        this.goodsGallery = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.child = new ArrayList<ChildBean>();
        in.readList(this.child, ChildBean.class.getClassLoader());
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Public CREATOR that Android uses to rebuild a category from a Parcel; newArray returns an
     * array of the requested size with null slots.
     */
    public static final Parcelable.Creator<NewClassifyEntity> CREATOR = new Parcelable.Creator<NewClassifyEntity>() {
        @Override
        public NewClassifyEntity createFromParcel(Parcel source) {
            return new NewClassifyEntity(source);
        }

        @Override
        public NewClassifyEntity[] newArray(int size) {
            return new NewClassifyEntity[size];
        }
    };

    /**
     * One sub-category entry with the same fields as its parent plus url; it is Parcelable on its
     * own so that it can be written inside the parent's list.
     */
    public static class ChildBean implements Parcelable {
        private String cateSn;
        private String goodsCateDesc;
        private String goodsGallery;
        private String id;
        private String logo;
        private String name;
        private String pid;
        private boolean isSelect;
        private String url;

        public boolean isSelect() {
            return isSelect;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getCateSn() {
            return cateSn;
        }

        public void setCateSn(String cateSn) {
            this.cateSn = cateSn;
        }

        public String getGoodsCateDesc() {
            return goodsCateDesc;
        }

        public void setGoodsCateDesc(String goodsCateDesc) {
            this.goodsCateDesc = goodsCateDesc;
        }

        public String getGoodsGallery() {
            return goodsGallery;
        }

        public void setGoodsGallery(String goodsGallery) {
            this.goodsGallery = goodsGallery;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public ChildBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ChildBean's order differs from the parent's: isSelect is written as a byte right after
         * goodsGallery and before id, and url comes last. Its Parcel constructor follows this same
         * order, so the two must change together. Copying the parent's order into only one of them
         * would misread every field from id onward.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cateSn);
            dest.writeString(this.goodsCateDesc);
            dest.writeString(this.goodsGallery);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeString(this.logo);
            dest.writeString(this.name);
            dest.writeString(this.pid);
            dest.writeString(this.url);
        }

        /**
         * Reads the fields back in writeToParcel's order; any nonzero byte gives isSelect true.
         */
        protected ChildBean(Parcel in) {
            this.cateSn = in.readString();
            this.goodsCateDesc = in.readString();
            this.goodsGallery = in.readString();
            this.isSelect = in.readByte() != 0;
            this.id = in.readString();
            this.logo = in.readString();
            this.name = in.readString();
            this.pid = in.readString();
            this.url = in.readString();
        }

        /**
         * Found from the class name that writeList recorded, and used to build each ChildBean
         * while the parent's readList runs; newArray returns an array of null slots.
         */
        public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };
    }
}
