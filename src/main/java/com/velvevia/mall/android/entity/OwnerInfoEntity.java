/*
 * Holds one owner-related record as a plain bean of String fields, each read and written through
 * its own getter and setter with no checks or conversion. No constructor is declared, so every
 * field starts as null and stays null until its setter runs or a deserializer fills it. Callers
 * must therefore guard getter results against null. Amounts, counts and 0/1 flags are all kept as
 * text, so any arithmetic or comparison on them needs parsing by the caller.
 */
package com.velvevia.mall.android.entity;

/**
 * @Description: 业主保养后返回的数据的实体类
 */

public class OwnerInfoEntity {

    /**
     * Read by getDzRemark and written by setDzRemark; it is separate from remark, which has its
     * own accessors, and the class never copies one into the other.
     */
    private String dzRemark;

    private String firstProgressName;//一级类目名
    private String headThumb;//业主头像
    private String identity;//用户者身份 1：普通用户 3：设计师 5：物业/监理
    private String installerUserMobile;//安装工手机号
    private String installerUserName;//安装工姓名
    /**
     * Because the flag is a String, it must be compared by value: "1".equals(getIsRead()) is false
     * both for "0" and for an unset null, so an unset record reads the same as an unread one.
     */
    private String isRead;//是否阅读 0:否  1:是
    private String isTop;//置顶 0:非置顶 1:置顶
    private String memberType;//业主会员等级
    private String mobile;//业主手机号
    /**
     * Kept as text, so summing commissions needs parsing; Double.parseDouble throws
     * NullPointerException for null and NumberFormatException for "" rather than yielding zero.
     */
    private String money;//提成金额
    private String name;//业主姓名
    private String newUserId;//推荐新用户ID
    private String newUserMobile;//新用户手机号
    private String newUserName;//新用户姓名
    private String newUserShopName;//推荐新用户装修名称或安装工所属装修公司
    private String newUserType;//推荐用户类型 1：设计师 2：安装工
    private String noticeId;//消息ID
    private String orderCreated;//订单创建时间 单号
    /**
     * Text like the other amounts; comparing two prices as Strings orders them by characters, so
     * "9.00" sorts after "10.00" unless both are parsed first.
     */
    private String orderPrice;//订单金额
    private String orderRefundImageSrc;//退款凭证
    private String orderRefundReason;//退款/取消原因
    private String orderSn;//订单编号
    private String orderStatus;//订单状态
    private String remark;//备注
    /**
     * Only stored and returned; nothing in this class uses it to filter or match other fields.
     */
    private String searchWord;
    private String shopCreated;
    private String shopId;
    private String shopName;//商家名称
    private String shopUserMobile;//商家手机号 建材商手机号
    /**
     * Stored as text with no parsing, so a caller wanting numeric ordering must convert it; "10"
     * sorts before "9" as a String.
     */
    private String sortNum;
    /**
     * A count held as a String, so Integer.parseInt on a null or non-digit value throws instead of
     * returning zero.
     */
    private String totalCount;
    private String type;//消息类型
    private String userId;//用户ID 或 消息对象Id
    /**
     * Kept as text with no range check; whatever is set comes back unchanged from getScore.
     */
    private String score;
    /**
     * Paired with pName; the accessors keep the lowercase p, giving the names
     * getpMobile/setpMobile and getpName/setpName rather than getPMobile or getPName.
     */
    private String pMobile;
    private String pName;
    /**
     * Stored separately from orderStatus; the class does not tie the two values together or keep
     * them in step.
     */
    private String status;
    private String isRecommend;

    public String getDzRemark() {
        return dzRemark;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * The parameter is named bookingRemark, but the value goes into dzRemark, which is what
     * getDzRemark returns.
     */
    public void setDzRemark(String bookingRemark) {
        this.dzRemark = bookingRemark;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpMobile() {
        return pMobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like every setter here it assigns without validation, so an empty or malformed number is
     * kept as given.
     */
    public void setpMobile(String pMobile) {

        this.pMobile = pMobile;
    }

    public String getFirstProgressName() {
        return firstProgressName;
    }

    public void setFirstProgressName(String firstProgressName) {
        this.firstProgressName = firstProgressName;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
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

    public void setInstallerUserName(String installerUserName) {
        this.installerUserName = installerUserName;
    }

    public String getIsRead() {
        return isRead;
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * Owner number, distinct from installerUserMobile, newUserMobile, shopUserMobile and pMobile,
     * each of which has its own field and accessors.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Returned exactly as set; no date parsing or formatting happens in this class.
     */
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getShopCreated() {
        return shopCreated;
    }

    public void setShopCreated(String shopCreated) {
        this.shopCreated = shopCreated;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    /**
     * Accessors for totalCount pass the raw String through, so a missing count reaches the caller
     * as null.
     */
    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
