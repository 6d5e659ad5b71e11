/*
 * A single flat holder for several kinds of team and notice rows: member identity and contact,
 * shop details, a new-user notice, an order with refund details, and a local selection flag. Every
 * value except isSelect is a String, including counts, amounts, flags and times, so parsing and
 * comparison fall to callers. Each field has a plain getter and setter with no checks, and an
 * unset field stays null. Nothing in the class ties the groups together or requires any of them to
 * be filled.
 */
package com.velvevia.mall.android.entity;

public class ExperienceCenterTeamEntity {

    /**
     * Member fields. money is a string, so an amount keeps whatever text format it arrived in and
     * must be parsed before any arithmetic.
     */
    private String id;
    private String name;
    private String mobile;
    private String headThumb;
    private String memberType;
    private String money;
    /**
     * The only boolean field. It is false until setSelect(true) is called and is not part of the
     * string data.
     */
    private boolean isSelect;

    /**
     * Shop fields. sortNum and shopCreated are strings, so sorting by them as text differs from
     * numeric order; for example "10" sorts before "9".
     */
    private String type;
    private String sortNum;
    private String shopUserMobile;
    private String shopName;
    private String shopId;
    private String pName;
    private String identity;
    private String shopCreated;

    /**
     * secondTotal and totalCount are counts held as text, so they need parsing before any sum or
     * comparison.
     */
    private String secondTotal;
    private String totalCount;
    private String remark;
    private String referrerName;
    private String installerUserMobile;
    private String installerUserName;
    private String profession;
    private String professionName;
    /**
     * isRead and isTop are flags held as strings, so a check must compare text values rather than
     * test a boolean.
     */
    private String isRead;
    private String isTop;
    /**
     * The newUser fields describe a second user beside id, name and mobile above. The two sets are
     * independent and either can be filled without the other.
     */
    private String newUserId;
    private String newUserMobile;
    private String newUserName;
    private String newUserShopName;
    private String newUserType;
    private String noticeId;
    /**
     * Order fields: creation time, price, refund image address and reason, order number and
     * status. All of them are text, so a status check is a string comparison.
     */
    private String orderCreated;
    private String orderPrice;
    private String orderRefundImageSrc;
    private String orderRefundReason;
    private String orderSn;
    private String orderStatus;

    /**
     * goodsCount is a count held as a string. shopNameShow is a separate field from shopName and
     * is not derived from it.
     */
    private String goodsCount;
    private String shopNameShow;
    /**
     * Another string flag; its accepted values are not defined in this class.
     */
    private String isOutDistributor;
    private String designerName;
    /**
     * userId is a separate string from id, and nothing here keeps the two in step.
     */
    private String userId;

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getIsOutDistributor() {
        return isOutDistributor;
    }

    public void setIsOutDistributor(String isOutDistributor) {
        this.isOutDistributor = isOutDistributor;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getShopNameShow() {
        return shopNameShow;
    }

    public void setShopNameShow(String shopNameShow) {
        this.shopNameShow = shopNameShow;
    }

    /**
     * The matching setRemark sits near the bottom of the class. The same split holds for identity
     * and profession, so when renaming or removing a field, look for both accessors.
     */
    public String getRemark() {
        return remark;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public String getInstallerUserMobile() {
        return installerUserMobile;
    }

    public void setInstallerUserMobile(String installerUserMobile) {
        this.installerUserMobile = installerUserMobile;
    }

    public String getInstallerUserName() {
        return installerUserName;
    }

    /**
     * setProfession appears further down, after setProfessionName.
     */
    public String getProfession() {
        return profession;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setInstallerUserName(String installerUserName) {
        this.installerUserName = installerUserName;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getShopCreated() {
        return shopCreated;
    }

    public void setShopCreated(String shopCreated) {
        this.shopCreated = shopCreated;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }

    public String getNewUserMobile() {
        return newUserMobile;
    }

    public void setNewUserMobile(String newUserMobile) {
        this.newUserMobile = newUserMobile;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String getNewUserShopName() {
        return newUserShopName;
    }

    public void setNewUserShopName(String newUserShopName) {
        this.newUserShopName = newUserShopName;
    }

    public String getNewUserType() {
        return newUserType;
    }

    public void setNewUserType(String newUserType) {
        this.newUserType = newUserType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getOrderCreated() {
        return orderCreated;
    }

    public void setOrderCreated(String orderCreated) {
        this.orderCreated = orderCreated;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderRefundImageSrc() {
        return orderRefundImageSrc;
    }

    public void setOrderRefundImageSrc(String orderRefundImageSrc) {
        this.orderRefundImageSrc = orderRefundImageSrc;
    }

    public String getOrderRefundReason() {
        return orderRefundReason;
    }

    public void setOrderRefundReason(String orderRefundReason) {
        this.orderRefundReason = orderRefundReason;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopUserMobile() {
        return shopUserMobile;
    }

    public void setShopUserMobile(String shopUserMobile) {
        this.shopUserMobile = shopUserMobile;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setIdentity follows after the shop name accessors.
     */
    public String getIdentity() {
        return identity;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getSecondTotal() {
        return secondTotal;
    }

    public void setSecondTotal(String secondTotal) {
        this.secondTotal = secondTotal;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * The boolean pair is named isSelect and setSelect, without a get prefix, unlike the string
     * accessors.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
