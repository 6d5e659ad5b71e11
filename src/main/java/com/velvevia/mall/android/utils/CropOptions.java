/*
 * Carries the four crop settings (aspect width and height, output width and height) as a
 * Parcelable, so they can be written to a Parcel and rebuilt from it. Outside code creates
 * instances only through the nested Builder, because the no-argument constructor is private.
 * writeToParcel and the Parcel constructor must handle the four ints in the same order.
 */
package com.velvevia.mall.android.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片裁剪属性
 */
public class CropOptions implements Parcelable {
    /**
     * aspectX 宽比例
     */
    private int aspectX;
    /**
     * aspectY 高比例
     */
    private int aspectY;
    /**
     * outputX 输出的宽
     */
    private int outputX;
    /**
     * outputY 输出的高
     */
    private int outputY;

    /**
     * Private so that creation goes through Builder; any field the builder does not set stays 0.
     */
    private CropOptions() {

    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order aspectX, aspectY, outputX, outputY. The Parcel constructor reads
        // them back in this exact order, so a new field must go in the same position in both
        // places.
        dest.writeInt(this.aspectX);
        dest.writeInt(this.aspectY);
        dest.writeInt(this.outputX);
        dest.writeInt(this.outputY);
    }

    protected CropOptions(Parcel in) {
        this.aspectX = in.readInt();
        this.aspectY = in.readInt();
        this.outputX = in.readInt();
        this.outputY = in.readInt();
    }

    /**
     * The Parcelable contract requires this creator; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CropOptions> CREATOR = new Parcelable.Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel source) {
            return new CropOptions(source);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };

    /**
     * 图片裁剪属性的构造器
     */
    public static class Builder {
        /**
         * Each Builder wraps a single instance, and build returns that same object rather than a
         * copy. Calling a setter on the builder after build therefore changes options that were
         * already handed out.
         */
        private CropOptions options;

        public Builder() {
            options = new CropOptions();
        }

        public Builder aspectX(int x) {
            options.setAspectX(x);
            return this;
        }

        public Builder aspectY(int y) {
            options.setAspectY(y);
            return this;
        }

        public Builder outputX(int x) {
            options.setOutputX(x);
            return this;
        }

        public Builder outputY(int y) {
            options.setOutputY(y);
            return this;
        }

        public CropOptions build() {
            return this.options;
        }
    }
}
