/*
 * Describes one recommended goods item as a flat set of String fields for goods, shop, price, fee
 * and user values, each with its own getter and setter. It implements Parcelable directly:
 * writeToParcel writes all 23 fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order, with CREATOR calling that constructor. Every value is text, so
 * prices, fees and quantities need parsing by whoever uses them.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendListEntity implements Parcelable {

    /**
     * Kept apart from installationFee and goodsPrice; the class never adds fees to the price.
     */
    private String extraFee;//额外费用
    private String goodsId;//商品Id
    /**
     * goodsOption, optionHash and options are three independent strings; none is derived from
     * another here.
     */
    private String goodsOption;
    private String goodsPrice;//商品价格
    private String goodsSize;//商品大小
    private String id;
    private String installation;
    private String installationFee;//安装费用
    /**
     * Declared after installationFee, and the parcel writes and reads it in that position, even
     * though its getter sits near the top of the class; the parcel order follows field order, not
     * accessor order.
     */
    private String extraDesc;//额外费用说明
    private String isDeposit;
    private String isPlusPrice;
    private String name;//商品名称
    /**
     * Quantity as text; a line total needs both values parsed, for example "2" and "19.90" give
     * 39.80.
     */
    private String num;//数量
    private String optionHash;
    private String preview;//图片地址
    private String recommendReason;//推荐理由
    private String secondProgressCateId;//二级标签类目ID
    private String shopGoodsId;
    private String shopId;//商品门店id
    private String sortNum;
    private String toUserId;
    /**
     * userId and toUserId are separate fields, and the class does not check that they differ.
     */
    private String userId;//推用户id
    private String options;

    public String getExtraFee() {
        return extraFee;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public void setGoodsOption(String goodsOption) {
        this.goodsOption = goodsOption;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstallation() {
        return installation;
    }

    public void setInstallation(String installation) {
        this.installation = installation;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(String installationFee) {
        this.installationFee = installationFee;
    }

    public String getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(String isDeposit) {
        this.isDeposit = isDeposit;
    }

    public String getIsPlusPrice() {
        return isPlusPrice;
    }

    public void setIsPlusPrice(String isPlusPrice) {
        this.isPlusPrice = isPlusPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOptionHash() {
        return optionHash;
    }

    public void setOptionHash(String optionHash) {
        this.optionHash = optionHash;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getSecondProgressCateId() {
        return secondProgressCateId;
    }

    public void setSecondProgressCateId(String secondProgressCateId) {
        this.secondProgressCateId = secondProgressCateId;
    }

    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public void setShopGoodsId(String shopGoodsId) {
        this.shopGoodsId = shopGoodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    /**
     * Leaves every field null; writeString and readString carry null through, so a null field is
     * still null after a parcel round trip.
     */
    public RecommendListEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: adding, removing or reordering a field here needs
        // the same change in the Parcel constructor, or every later field is read into the wrong
        // place.
        dest.writeString(this.extraFee);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsOption);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.goodsSize);
        dest.writeString(this.id);
        dest.writeString(this.installation);
        dest.writeString(this.installationFee);
        dest.writeString(this.extraDesc);
        dest.writeString(this.isDeposit);
        dest.writeString(this.isPlusPrice);
        dest.writeString(this.name);
        dest.writeString(this.num);
        dest.writeString(this.optionHash);
        dest.writeString(this.preview);
        dest.writeString(this.recommendReason);
        dest.writeString(this.secondProgressCateId);
        dest.writeString(this.shopGoodsId);
        dest.writeString(this.shopId);
        dest.writeString(this.sortNum);
        dest.writeString(this.toUserId);
        dest.writeString(this.userId);
        dest.writeString(this.options);
    }

    protected RecommendListEntity(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Because every field is a String,
        // swapping two lines raises no error and silently puts one field's value into another.
        this.extraFee = in.readString();
        this.goodsId = in.readString();
        this.goodsOption = in.readString();
        this.goodsPrice = in.readString();
        this.goodsSize = in.readString();
        this.id = in.readString();
        this.installation = in.readString();
        this.installationFee = in.readString();
        this.extraDesc = in.readString();
        this.isDeposit = in.readString();
        this.isPlusPrice = in.readString();
        this.name = in.readString();
        this.num = in.readString();
        this.optionHash = in.readString();
        this.preview = in.readString();
        this.recommendReason = in.readString();
        this.secondProgressCateId = in.readString();
        this.shopGoodsId = in.readString();
        this.shopId = in.readString();
        this.sortNum = in.readString();
        this.toUserId = in.readString();
        this.userId = in.readString();
        this.options = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RecommendListEntity> CREATOR = new Creator<RecommendListEntity>() {
        @Override
        public RecommendListEntity createFromParcel(Parcel source) {
            return new RecommendListEntity(source);
        }

        @Override
        public RecommendListEntity[] newArray(int size) {
            return new RecommendListEntity[size];
        }
    };
}
