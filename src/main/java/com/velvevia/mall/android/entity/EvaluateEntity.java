/*
 * Carries one evaluation record as seven strings and implements Parcelable so it can be packed
 * into an Intent or Bundle and rebuilt on the other side. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, and CREATOR is the hook Android calls to
 * run that constructor.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EvaluateEntity implements Parcelable {

    private String goodsScore;
    private String headThumb;
    private String nickname;
    private String created;
    private String details;
    private String goodsOption;
    private String imageSrc;

    public String getGoodsScore() {
        return goodsScore;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreated() {
        return created;
    }

    public String getDetails() {
        return details;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * The class has no setters, so the Parcel constructor is the only code here that fills the
     * fields; an instance made this way returns null from every getter.
     */
    public EvaluateEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must be the read order in the Parcel constructor; adding or moving
        // a field means changing both, or every later string lands in the wrong field.
        dest.writeString(this.goodsScore);
        dest.writeString(this.headThumb);
        dest.writeString(this.nickname);
        dest.writeString(this.created);
        dest.writeString(this.details);
        dest.writeString(this.goodsOption);
        dest.writeString(this.imageSrc);
    }

    protected EvaluateEntity(Parcel in) {
        this.goodsScore = in.readString();
        this.headThumb = in.readString();
        this.nickname = in.readString();
        this.created = in.readString();
        this.details = in.readString();
        this.goodsOption = in.readString();
        this.imageSrc = in.readString();
    }

    public static final Creator<EvaluateEntity> CREATOR = new Creator<EvaluateEntity>() {
        @Override
        public EvaluateEntity createFromParcel(Parcel source) {
            return new EvaluateEntity(source);
        }

        @Override
        public EvaluateEntity[] newArray(int size) {
            return new EvaluateEntity[size];
        }
    };
}
