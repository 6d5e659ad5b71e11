/*
 * Bundles a user id, an area, two lists of StyleListProductionEntity items, an escOrgId, front and
 * reverse ID-card image URLs, a mobile, a name and a sex on top of BaseRequest, and makes the
 * whole object Parcelable so it can be passed between Android components. Serialisation is
 * symmetric: writeToParcel lets BaseRequest write its part first and then writes this class's
 * fields in a fixed order, and the Parcel constructor calls super(in) and reads them back in
 * exactly that order. The static CREATOR is what Android uses to rebuild instances from a parcel.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddStylistRequest extends BaseRequest implements Parcelable {
    private String userId;
    private String area;
    private List<StyleListProductionEntity> designWorksList;
    private  List<StyleListProductionEntity> designList;
    private String escOrgId;
    private String idCardFrontImgUrl;
    private String idCardReverseImgUrl;
    private String mobile;
    private String name;
    private String sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<StyleListProductionEntity> getDesignWorksList() {
        return designWorksList;
    }

    public List<StyleListProductionEntity> getDesignList() {
        return designList;
    }

    public void setDesignList(List<StyleListProductionEntity> designList) {
        this.designList = designList;
    }

    public void setDesignWorksList(List<StyleListProductionEntity> designWorksList) {
        this.designWorksList = designWorksList;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public String getIdCardFrontImgUrl() {
        return idCardFrontImgUrl;
    }

    public void setIdCardFrontImgUrl(String idCardFrontImgUrl) {
        this.idCardFrontImgUrl = idCardFrontImgUrl;
    }

    public String getIdCardReverseImgUrl() {
        return idCardReverseImgUrl;
    }

    public void setIdCardReverseImgUrl(String idCardReverseImgUrl) {
        this.idCardReverseImgUrl = idCardReverseImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public AddStylistRequest() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content the
     * Parcelable contract marks here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: the Parcel constructor reads values back in this same sequence, so userId,
     * though declared first, is written last and must be read last. A new field has to be added at
     * the matching position in both methods, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        // writeTypedList stores a null list as a -1 marker, so a null list comes back as null
        // rather than as an empty list.
        dest.writeTypedList(this.designWorksList);
        dest.writeTypedList(this.designList);
        dest.writeString(this.escOrgId);
        dest.writeString(this.idCardFrontImgUrl);
        dest.writeString(this.idCardReverseImgUrl);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.userId);
    }

    /**
     * Rebuilds the object from a parcel; super(in) must run first so BaseRequest consumes its own
     * values before this class reads from area onward.
     */
    protected AddStylistRequest(Parcel in) {
        super(in);
        this.area = in.readString();
        // Each list is recreated as a new ArrayList through the element type's CREATOR, so
        // StyleListProductionEntity must stay Parcelable with a matching creator.
        this.designWorksList = in.createTypedArrayList(StyleListProductionEntity.CREATOR);
        this.designList = in.createTypedArrayList(StyleListProductionEntity.CREATOR);
        this.escOrgId = in.readString();
        this.idCardFrontImgUrl = in.readString();
        this.idCardReverseImgUrl = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<AddStylistRequest> CREATOR = new Creator<AddStylistRequest>() {
        @Override
        public AddStylistRequest createFromParcel(Parcel source) {
            return new AddStylistRequest(source);
        }

        @Override
        public AddStylistRequest[] newArray(int size) {
            return new AddStylistRequest[size];
        }
    };
}
