/*
 * Carries a house-information upload request: text fields for the property and the user, plus a
 * nested set of media links, and it can travel through an Android Parcel. writeToParcel first lets
 * BaseRequest write its own data, then writes the eleven strings and finally the media object. The
 * Parcel constructor reads in that same order, and each CREATOR calls that constructor. The layout
 * is positional, so any field that is added, removed or reordered must change identically in both
 * methods, or every later value is read into the wrong field.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpLoadHouseInfoRequest  extends BaseRequest {

    /**
     * Every value is held as a String and stays null until its setter runs. Nothing in this class
     * checks format or range.
     */
    private String villageName;
    private String houseType;
    private String houseFloorage;
    private String status;
    private String budget;
    private String style;
    private String userId;
    private String address;
    private String areaCode;
    private String latRat;
    private String lngRat;
    /**
     * Nested media holder. It may stay null, and writeParcelable and readParcelable carry a null
     * through as null.
     */
    private HouseImageDTO houseImageDTO;

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseFloorage() {
        return houseFloorage;
    }

    public void setHouseFloorage(String houseFloorage) {
        this.houseFloorage = houseFloorage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLatRat() {
        return latRat;
    }

    public void setLatRat(String latRat) {
        this.latRat = latRat;
    }

    public String getLngRat() {
        return lngRat;
    }

    public void setLngRat(String lngRat) {
        this.lngRat = lngRat;
    }

    public HouseImageDTO getHouseImageDTO() {
        return houseImageDTO;
    }

    public void setHouseImageDTO(HouseImageDTO houseImageDTO) {
        this.houseImageDTO = houseImageDTO;
    }

    /**
     * Groups one video link and eight image links as separate fields. It is Parcelable on its own
     * so the outer request can nest it with writeParcelable.
     */
    public static class HouseImageDTO implements Parcelable {

        private String vedio;
        private String imageSrc1;
        private String imageSrc2;
        private String imageSrc3;
        private String imageSrc4;
        private String imageSrc5;
        private String imageSrc6;
        private String imageSrc7;
        private String imageSrc8;

        @Override
        public String toString() {
            // Prints all nine links, and string concatenation turns null ones into 'null' inside
            // the quotes, which shows in a log which slots are empty.
            return "HouseImageDTO{" +
                    "vedio='" + vedio + '\'' +
                    ", imageSrc1='" + imageSrc1 + '\'' +
                    ", imageSrc2='" + imageSrc2 + '\'' +
                    ", imageSrc3='" + imageSrc3 + '\'' +
                    ", imageSrc4='" + imageSrc4 + '\'' +
                    ", imageSrc5='" + imageSrc5 + '\'' +
                    ", imageSrc6='" + imageSrc6 + '\'' +
                    ", imageSrc7='" + imageSrc7 + '\'' +
                    ", imageSrc8='" + imageSrc8 + '\'' +
                    '}';
        }

        public String getVedio() {
            return vedio;
        }

        public void setVedio(String vedio) {
            this.vedio = vedio;
        }

        public String getImageSrc1() {
            return imageSrc1;
        }

        public void setImageSrc1(String imageSrc1) {
            this.imageSrc1 = imageSrc1;
        }

        public String getImageSrc2() {
            return imageSrc2;
        }

        public void setImageSrc2(String imageSrc2) {
            this.imageSrc2 = imageSrc2;
        }

        public String getImageSrc3() {
            return imageSrc3;
        }

        public void setImageSrc3(String imageSrc3) {
            this.imageSrc3 = imageSrc3;
        }

        public String getImageSrc4() {
            return imageSrc4;
        }

        public void setImageSrc4(String imageSrc4) {
            this.imageSrc4 = imageSrc4;
        }

        public String getImageSrc5() {
            return imageSrc5;
        }

        public void setImageSrc5(String imageSrc5) {
            this.imageSrc5 = imageSrc5;
        }

        public String getImageSrc6() {
            return imageSrc6;
        }

        public void setImageSrc6(String imageSrc6) {
            this.imageSrc6 = imageSrc6;
        }

        public String getImageSrc7() {
            return imageSrc7;
        }

        public void setImageSrc7(String imageSrc7) {
            this.imageSrc7 = imageSrc7;
        }

        public String getImageSrc8() {
            return imageSrc8;
        }

        public void setImageSrc8(String imageSrc8) {
            this.imageSrc8 = imageSrc8;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors; only plain strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes nine strings in fixed order: the video first, then images 1 to 8. writeString
            // accepts null, so empty slots round-trip as null.
            dest.writeString(this.vedio);
            dest.writeString(this.imageSrc1);
            dest.writeString(this.imageSrc2);
            dest.writeString(this.imageSrc3);
            dest.writeString(this.imageSrc4);
            dest.writeString(this.imageSrc5);
            dest.writeString(this.imageSrc6);
            dest.writeString(this.imageSrc7);
            dest.writeString(this.imageSrc8);
        }

        /**
         * No-argument constructor for an empty holder that is then filled through setters.
         */
        public HouseImageDTO() {
        }

        protected HouseImageDTO(Parcel in) {
            // Must read in exactly the order writeToParcel writes, since Parcel values carry no
            // field names.
            this.vedio = in.readString();
            this.imageSrc1 = in.readString();
            this.imageSrc2 = in.readString();
            this.imageSrc3 = in.readString();
            this.imageSrc4 = in.readString();
            this.imageSrc5 = in.readString();
            this.imageSrc6 = in.readString();
            this.imageSrc7 = in.readString();
            this.imageSrc8 = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name when unparceling, so it must stay
         * public static final and keep this name.
         */
        public static final Creator<HouseImageDTO> CREATOR = new Creator<HouseImageDTO>() {
            @Override
            public HouseImageDTO createFromParcel(Parcel source) {
                return new HouseImageDTO(source);
            }

            @Override
            public HouseImageDTO[] newArray(int size) {
                // Only allocates the array; its slots start as null.
                return new HouseImageDTO[size];
            }
        };
    }

    /**
     * Leaves every field null until setters fill it.
     */
    public UpLoadHouseInfoRequest() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written, only strings and the nested media object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so its data sits at the front of the parcel and must be
        // read first by super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.villageName);
        dest.writeString(this.houseType);
        dest.writeString(this.houseFloorage);
        dest.writeString(this.status);
        dest.writeString(this.budget);
        dest.writeString(this.style);
        dest.writeString(this.userId);
        dest.writeString(this.address);
        dest.writeString(this.areaCode);
        dest.writeString(this.latRat);
        dest.writeString(this.lngRat);
        // writeParcelable also records the class name. readParcelable uses that name with the
        // given class loader to find HouseImageDTO's CREATOR.
        dest.writeParcelable(this.houseImageDTO, flags);
    }

    protected UpLoadHouseInfoRequest(Parcel in) {
        // Reads BaseRequest's part before these fields, mirroring writeToParcel. Reading in any
        // other order would shift every value.
        super(in);
        this.villageName = in.readString();
        this.houseType = in.readString();
        this.houseFloorage = in.readString();
        this.status = in.readString();
        this.budget = in.readString();
        this.style = in.readString();
        this.userId = in.readString();
        this.address = in.readString();
        this.areaCode = in.readString();
        this.latRat = in.readString();
        this.lngRat = in.readString();
        // The class loader of HouseImageDTO is passed so the nested class can be resolved. A null
        // written on the other side comes back as null.
        this.houseImageDTO = in.readParcelable(HouseImageDTO.class.getClassLoader());
    }

    /**
     * Looked up by name during unparceling. createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UpLoadHouseInfoRequest> CREATOR = new Parcelable.Creator<UpLoadHouseInfoRequest>() {
        @Override
        public UpLoadHouseInfoRequest createFromParcel(Parcel source) {
            return new UpLoadHouseInfoRequest(source);
        }

        @Override
        public UpLoadHouseInfoRequest[] newArray(int size) {
            return new UpLoadHouseInfoRequest[size];
        }
    };
}
