/*
 * Groups three nested parties, firstUser, secondUser and user, into one Parcelable. The outer
 * writeToParcel hands each nested object to writeParcelable, which records its class and delegates
 * to that class's own writeToParcel. The outer Parcel constructor reads them back in the same
 * order, using each class's loader to find its CREATOR. FirstUserBean and SecondUserBean share the
 * same three string fields in the same order, while UserBean carries only a name. Outside the
 * Parcel constructors, nothing here assigns any field.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DesignerRelationShipEntity implements Parcelable {

    /**
     * Any of the three nested objects may be null; writeParcelable and readParcelable carry a null
     * through as null.
     */
    private FirstUserBean firstUser;
    private SecondUserBean secondUser;
    private UserBean user;

    public FirstUserBean getFirstUser() {
        return firstUser;
    }

    public SecondUserBean getSecondUser() {
        return secondUser;
    }

    public UserBean getUser() {
        return user;
    }

    public DesignerRelationShipEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order firstUser, secondUser, user must match the three reads in the Parcel
        // constructor, since each read consumes the next written object.
        dest.writeParcelable(this.firstUser, flags);
        dest.writeParcelable(this.secondUser, flags);
        dest.writeParcelable(this.user, flags);
    }

    protected DesignerRelationShipEntity(Parcel in) {
        // Each class's own loader is passed so the unparceller can resolve that nested class and
        // its CREATOR.
        this.firstUser = in.readParcelable(FirstUserBean.class.getClassLoader());
        this.secondUser = in.readParcelable(SecondUserBean.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Creator<DesignerRelationShipEntity> CREATOR = new Creator<DesignerRelationShipEntity>() {
        @Override
        public DesignerRelationShipEntity createFromParcel(Parcel source) {
            return new DesignerRelationShipEntity(source);
        }

        @Override
        public DesignerRelationShipEntity[] newArray(int size) {
            return new DesignerRelationShipEntity[size];
        }
    };

    /**
     * A nested Parcelable with identity, shopName and name, written and read in that order.
     */
    public static class FirstUserBean implements Parcelable {

        private String identity;
        private String shopName;
        private String name;

        public String getIdentity() {
            return identity;
        }

        public String getShopName() {
            return shopName;
        }

        public String getName() {
            return name;
        }

        public FirstUserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same three-field order as the constructor below; SecondUserBean uses an
            // identical layout.
            dest.writeString(this.identity);
            dest.writeString(this.shopName);
            dest.writeString(this.name);
        }

        protected FirstUserBean(Parcel in) {
            this.identity = in.readString();
            this.shopName = in.readString();
            this.name = in.readString();
        }

        /**
         * readParcelable in the outer constructor finds this through FirstUserBean's loader.
         */
        public static final Creator<FirstUserBean> CREATOR = new Creator<FirstUserBean>() {
            @Override
            public FirstUserBean createFromParcel(Parcel source) {
                return new FirstUserBean(source);
            }

            @Override
            public FirstUserBean[] newArray(int size) {
                return new FirstUserBean[size];
            }
        };
    }

    /**
     * Has the same fields and parcel layout as FirstUserBean but is a distinct class, so the outer
     * parcel records which of the two it holds.
     */
    public static class SecondUserBean implements Parcelable {

        private String identity;
        private String shopName;
        private String name;

        public String getIdentity() {
            return identity;
        }

        public String getShopName() {
            return shopName;
        }

        public String getName() {
            return name;
        }

        public SecondUserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.identity);
            dest.writeString(this.shopName);
            dest.writeString(this.name);
        }

        protected SecondUserBean(Parcel in) {
            this.identity = in.readString();
            this.shopName = in.readString();
            this.name = in.readString();
        }

        public static final Creator<SecondUserBean> CREATOR = new Creator<SecondUserBean>() {
            @Override
            public SecondUserBean createFromParcel(Parcel source) {
                return new SecondUserBean(source);
            }

            @Override
            public SecondUserBean[] newArray(int size) {
                return new SecondUserBean[size];
            }
        };
    }

    /**
     * The smallest nested party: a single name string in and out of the parcel.
     */
    public static class UserBean implements Parcelable {

        private String name;

        public String getName() {
            return name;
        }

        public UserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        protected UserBean(Parcel in) {
            this.name = in.readString();
        }

        /**
         * Each nested class needs its own public static CREATOR, since readParcelable looks it up
         * on the class it finds in the parcel.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
