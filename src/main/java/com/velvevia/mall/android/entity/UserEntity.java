/*
 * Holds the signed-in user's profile and session as one serializable object that is kept in
 * AppCacheManager. loginIn copies a UserEntity returned by the server into this instance field by
 * field. loginOut clears the session fields in place. Both end by passing this instance to
 * AppCacheManager.setUser, so the cached user follows every login and logout. The three escOrg
 * getters do not read this object's own fields; they read the org that AppCacheManager currently
 * holds. The nested ShopInfo and EscOrgList carry shop and org records, and ShopInfo can also be
 * passed through an Android Parcel.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velvevia.mall.android.session.AppCacheManager;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {
    /**
     * Java serialization compares this value when loading a stored UserEntity. Changing it makes
     * copies serialized under the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1869861789272192585L;

    /**
     * Most String fields start as "" so their getters return an empty string rather than null on a
     * fresh instance. id, integral, escOrgRegion and the later fields without initializers start
     * as null. loginIn can still overwrite any of them with null from the source user.
     */
    private String authToken = "";
    private String created = "";
    private String headThumb = "";
    private String id;
    /**
     * Starts at 0 on a new instance, while loginOut sets it to -1, so a logged-out instance and a
     * fresh one hold different values here.
     */
    private int identity;
    private String integral;
    private String locationArea = "";
    private String memberCard = "";
    private String memberTime = "";
    private String mobile = "";
    private String modified = "";
    private String money = "";
    private String myInvite = "";
    private String name = "";
    private String nickname = "";
    private String permission = "";
    private String qrCode = "";
    private String randomKey = "";
    private String region = "";
    private String remark = "";
    private String sex = "";
    private String source = "";
    private String synopsis = "";
    private String tag = "";
    private String totalMonetary = "";
    private String totalSaleroom = "";
    private String userId = "";
    private String userSn = "";
    private String vehicle = "";
    private String wechat = "";
    /**
     * These three fields are written by their setters but never read in this class. The matching
     * getters return values from AppCacheManager's org instead.
     */
    private String escOrgRegion;
    private String escOrgId = "";
    private String escOrgName = "";
    private String area = ""/*地区*/;
    private String isChecking = "";
    private String uuid="";
    private String unionid="";
    /**
     * Epoch milliseconds of the last city list refresh. The value 0 means it was never stamped,
     * and the past-due check treats that as expired. Neither loginIn nor loginOut touches this or
     * dredgeCityListCacheTime, so both stamps survive a re-login.
     */
    private long cityListCacheTime;
    private long dredgeCityListCacheTime;


    private String flag;
    private String ponits;  //当前积分

    private String url;//服务端的推广链接

    private String token;//融云tocken

    /**
     * loginIn assigns this by reference, so after a login this user and the source user share one
     * list object.
     */
    private List<EscOrgList> escOrgList;

    //代理用
    private ShopInfo shopInfo;
    private String checkShopInfo;
    private String auditLogreMark;
    private String pName;//邀请代理人的名字
    private String isOutDistributor;//是否跨市


    //认证
    private String servicePrice;//技师费用
    private String certificate;//技师资格证


    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getIsOutDistributor() {
        return isOutDistributor;
    }

    public void setIsOutDistributor(String isOutDistributor) {
        this.isOutDistributor = isOutDistributor;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getAuditLogreMark() {
        return auditLogreMark;
    }

    public void setAuditLogreMark(String auditLogreMark) {
        this.auditLogreMark = auditLogreMark;
    }

    public String getCheckShopInfo() {
        return checkShopInfo;
    }

    public void setCheckShopInfo(String checkShopInfo) {
        this.checkShopInfo = checkShopInfo;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Returns the region of the org held by AppCacheManager, not the escOrgRegion field, so a
     * value passed to setEscOrgRegion is not seen here. The result of getEscOrg() is dereferenced
     * directly.
     */
    public String getEscOrgRegion() {
        return AppCacheManager.getInstance().getEscOrg().getEscOrgRegion();
    }

    /**
     * Same lookup as getEscOrgRegion: the value comes from the cached org, and the escOrgId field
     * set below is ignored.
     */
    public String getEscOrgId() {
        return AppCacheManager.getInstance().getEscOrg().getEscOrgId();
    }

    /**
     * Reads the name from the cached org as well; setEscOrgName does not change what this returns.
     */
    public String getEscOrgName() {
        return AppCacheManager.getInstance().getEscOrg().getEscOrgName();
    }

    public void setEscOrgRegion(String escOrgRegion) {
        this.escOrgRegion = escOrgRegion;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public void setEscOrgName(String escOrgName) {
        this.escOrgName = escOrgName;
    }

    /**
     * True when the city list was never stamped or the stamp is more than 30 days old. The (long)
     * cast makes the product long: 1000*60*60*24*30 is 2,592,000,000, which is above
     * Integer.MAX_VALUE (2,147,483,647). In int arithmetic it would wrap to -1,702,967,296, and
     * every age would then count as expired. For example, a stamp 31 days old gives an age of
     * 2,678,400,000, which is past due; at exactly 30 days the strict > returns false.
     */
    public boolean isCityListCachePastDue() {
        if (cityListCacheTime == 0 || System.currentTimeMillis() - cityListCacheTime > (long) 1000 * 60 * 60 * 24 * 30) {
            return true;
        }
        return false;
    }
    /**
     * Same rule as isCityListCachePastDue, but for dredgeCityListCacheTime. If the device clock is
     * set back before the stamp, the difference is negative and the list is reported as not past
     * due.
     */
    public boolean isDredgeCityListCachePastDue() {//是否需要刷新已开通城市的列表数据
        if (dredgeCityListCacheTime == 0 || System.currentTimeMillis() - dredgeCityListCacheTime > (long) 1000 * 60 * 60 * 24 * 30) {
            return true;
        }
        return false;
    }

    /**
     * Logged in means a non-empty authToken. TextUtils.isEmpty treats null as empty, so a null
     * token copied in by loginIn also counts as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    /**
     * Clears the credentials, ids and role fields in place and keeps profile fields such as
     * mobile, name and nickname. escOrgList, shopInfo and the cache stamps are also left as they
     * were.
     */
    public void loginOut() {
        authToken = "";
        randomKey = "";
        userId="";
        identity=-1;
        id = "";
        flag = "";
        token = "";
        // These two are reset to fixed strings rather than to "", so code that checks them after
        // logout sees "1" and "0", not empty values.
        checkShopInfo = "1";
        this.pName = "";
        this.isOutDistributor = "0";
        // Runs after every reset above, so the cache receives this instance already in its
        // logged-out state.
        AppCacheManager.getInstance().setUser(this);
    }

    /**
     * Sets mobile before calling loginOut, so the user that loginOut stores in the cache already
     * carries newMobile.
     */
    public void newPhoneLoginOut(String newMobile) {
        this.mobile = newMobile;
        loginOut();
    }

    /**
     * Copies user's fields into this existing instance rather than replacing it, so any code
     * holding a reference to this object sees the new session. The three escOrg fields and both
     * cache stamps are not copied. escOrgList and shopInfo are shared by reference, not
     * duplicated. A new field is carried over on login only if a line for it is added here.
     */
    public void loginIn(UserEntity user) {
        this.token = user.getToken();
        this.area=user.getArea();

        this.escOrgList = user.getEscOrgList();

        this.flag = user.getFlag();
        this.ponits = user.getPonits();
        this.url = user.getUrl();
        this.authToken = user.getAuthToken();
        this.created = user.getCreated();
        this.headThumb = user.getHeadThumb();
        this.id = user.getId();
        this.identity = user.getIdentity();
        this.integral = user.getIntegral();
        this.locationArea = user.getLocationArea();
        this.memberCard = user.getMemberCard();
        this.memberTime = user.getMemberTime();
        this.modified = user.getModified();
        this.mobile = user.getMobile();
        this.modified = user.getModified();
        this.money = user.getMoney();
        this.myInvite = user.getMyInvite();
        this.name = user.getName();
        this.nickname = user.getNickname();
        this.permission = user.getPermission();
        this.unionid = user.getUnionid();
        this.qrCode = user.getQrCode();
        this.randomKey = user.getRandomKey();
        this.region = user.getRegion();
        this.remark = user.getRemark();
        this.sex = user.getSex();
        this.source = user.getSource();
        this.synopsis = user.getSynopsis();
        this.tag = user.getTag();
        this.totalMonetary = user.getTotalMonetary();
        this.totalSaleroom = user.getTotalSaleroom();
        this.userId = user.getUserId();
        this.userSn = user.getUserSn();
        this.vehicle = user.getVehicle();
        this.isChecking = user.getIsChecking();
        this.uuid=user.getUuid();
        this.wechat=user.getWechat();

        this.pName = user.getpName();
        this.isOutDistributor = user.getIsOutDistributor();
        this.certificate = user.getCertificate();
        this.servicePrice = user.getServicePrice();
        this.checkShopInfo = user.getCheckShopInfo();
        this.shopInfo = user.getShopInfo();
        this.auditLogreMark = user.getAuditLogreMark();
        // Comes after every copy, so the cache is handed the fully updated instance.
        AppCacheManager.getInstance().setUser(this);
    }


    /**
     * Maps sex to a display label. Null or empty gives "". "0" gives "男". Any other value, for
     * example "1" or "2", gives "女".
     */
    public String getSexStr() {
        String sex = getSex();
        if (TextUtils.isEmpty(sex)) {
            return "";
        }
        return TextUtils.equals("0", sex) ? "男" : "女";
    }


    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }




    public long getCityListCacheTime() {
        return cityListCacheTime;
    }

    public void setCityListCacheTime(long cityListCacheTime) {
        this.cityListCacheTime = cityListCacheTime;
    }
    public long getDredgeCityListCacheTime() {
        return dredgeCityListCacheTime;
    }

    public void setDredgeCityListCacheTime(long dredgeCityListCacheTime) {
        this.dredgeCityListCacheTime = dredgeCityListCacheTime;
    }


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPonits() {
        return ponits;
    }

    public void setPonits(String ponits) {
        this.ponits = ponits;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsChecking() {
        return isChecking;
    }

    public void setIsChecking(String isChecking) {
        this.isChecking = isChecking;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getCreated() {
        return created;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLocationArea() {
        return locationArea;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public String getMemberTime() {
        return memberTime;
    }

    public void setMemberTime(String memberTime) {
        this.memberTime = memberTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMyInvite() {
        return myInvite;
    }

    public void setMyInvite(String myInvite) {
        this.myInvite = myInvite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRandomKey() {
        return randomKey;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTotalMonetary() {
        return totalMonetary;
    }

    public void setTotalMonetary(String totalMonetary) {
        this.totalMonetary = totalMonetary;
    }

    public String getTotalSaleroom() {
        return totalSaleroom;
    }

    public void setTotalSaleroom(String totalSaleroom) {
        this.totalSaleroom = totalSaleroom;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSn() {
        return userSn;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * Returns the list itself, not a copy. After loginIn, changes made through it also reach the
     * source user's list.
     */
    public List<EscOrgList> getEscOrgList() {
        return escOrgList;
    }

    public void setEscOrgList(List<EscOrgList> escOrgList) {
        this.escOrgList = escOrgList;
    }

    /**
     * Must stay Serializable because it is stored inside a serialized UserEntity. If it were not,
     * serializing a user with a non-empty escOrgList would throw NotSerializableException.
     */
    public static class EscOrgList implements Serializable {
        /**
         * Versioned separately from the outer class. Changing it breaks loading of stored users
         * that have org entries.
         */
        private static final long serialVersionUID = -4113673079545242040L;
        private String escOrgId;
        private String escOrgName;
        private String escOrgRegion;
        /**
         * Defaults to false and changes only through setSelect. It is carried along with the list
         * when loginIn shares it.
         */
        private boolean isSelect;

        // 门店手机号
        private String escOrgMobile;



        public String getEscOrgMobile() {
            return escOrgMobile;
        }

        public void setEscOrgMobile(String escOrgMobile) {
            this.escOrgMobile = escOrgMobile;
        }


        public  boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getEscOrgId() {
            return escOrgId;
        }

        public void setEscOrgId(String escOrgId) {
            this.escOrgId = escOrgId;
        }

        public String getEscOrgName() {
            return escOrgName;
        }

        public void setEscOrgName(String escOrgName) {
            this.escOrgName = escOrgName;
        }

        public String getEscOrgRegion() {
            return escOrgRegion;
        }

        public void setEscOrgRegion(String escOrgRegion) {
            this.escOrgRegion = escOrgRegion;
        }

    }


    /**
     * Implements Parcelable for passing through Android Parcels. It is also Serializable because
     * it is a field of the serializable UserEntity. Every instance field is public and has
     * accessors except distributionFee, which is reachable only through its getter and setter.
     */
    public static class ShopInfo implements Parcelable, Serializable {

        private static final long serialVersionUID = 6883533583076235410L;

        public String address;//门店地址
        public String brandsJson;//品牌数组
        public String created;//创建时间
        public String creator;
        public String detail;//详细介绍
        public String escOrgId;//机构id
        public String goodsCount;//商品数量
        public String id;//id
        public String imageSrc;//店面图片
        public String isDeleted;//是否删除
        public String isDistribution;//是否配送
        private String distributionFee;//配送费用
        public String isEnable;//是否启用
        /**
         * Coordinates are stored as strings, so no range or numeric check happens here. Callers
         * must parse them and handle null.
         */
        public String latRat;//纬度
        public String lngRat;//经度
        public String logo;
        public String mainBusiness;//主营项目
        public String memberId;//商户ID
        public String modified;//修改时间
        public String modifier;//修改者
        public String name;//名称
        public String prepayRate;//保证金比例
        public String preview;//门店预览图
        public String region;//地区ID
        public String type;//门店类型
        public String volume;//销售额

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBrandsJson() {
            return brandsJson;
        }

        public String getDistributionFee() {
            return distributionFee;
        }

        public void setDistributionFee(String distributionFee) {
            this.distributionFee = distributionFee;
        }

        public void setBrandsJson(String brandsJson) {
            this.brandsJson = brandsJson;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getEscOrgId() {
            return escOrgId;
        }

        public void setEscOrgId(String escOrgId) {
            this.escOrgId = escOrgId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsDistribution() {
            return isDistribution;
        }

        public void setIsDistribution(String isDistribution) {
            this.isDistribution = isDistribution;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrepayRate() {
            return prepayRate;
        }

        public void setPrepayRate(String prepayRate) {
            this.prepayRate = prepayRate;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Returns 0 because only strings are written to the Parcel and no file descriptors are
         * involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.brandsJson);
            dest.writeString(this.created);
            dest.writeString(this.creator);
            dest.writeString(this.detail);
            dest.writeString(this.escOrgId);
            dest.writeString(this.goodsCount);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc);
            dest.writeString(this.isDeleted);
            dest.writeString(this.isDistribution);
            dest.writeString(this.distributionFee);
            dest.writeString(this.isEnable);
            dest.writeString(this.latRat);
            dest.writeString(this.lngRat);
            dest.writeString(this.logo);
            dest.writeString(this.mainBusiness);
            dest.writeString(this.memberId);
            dest.writeString(this.modified);
            dest.writeString(this.modifier);
            dest.writeString(this.name);
            dest.writeString(this.prepayRate);
            dest.writeString(this.preview);
            dest.writeString(this.region);
            dest.writeString(this.type);
            dest.writeString(this.volume);
        }

        /**
         * Allows an empty ShopInfo to be built and filled through setters or the public fields.
         */
        public ShopInfo() {
        }

        /**
         * Called from CREATOR.createFromParcel. Each readString must stay aligned with the
         * matching writeString in writeToParcel.
         */
        protected ShopInfo(Parcel in) {
            this.address = in.readString();
            this.brandsJson = in.readString();
            this.created = in.readString();
            this.creator = in.readString();
            this.detail = in.readString();
            this.escOrgId = in.readString();
            this.goodsCount = in.readString();
            this.id = in.readString();
            this.imageSrc = in.readString();
            this.isDeleted = in.readString();
            this.isDistribution = in.readString();
            this.distributionFee = in.readString();
            this.isEnable = in.readString();
            this.latRat = in.readString();
            this.lngRat = in.readString();
            this.logo = in.readString();
            this.mainBusiness = in.readString();
            this.memberId = in.readString();
            this.modified = in.readString();
            this.modifier = in.readString();
            this.name = in.readString();
            this.prepayRate = in.readString();
            this.preview = in.readString();
            this.region = in.readString();
            this.type = in.readString();
            this.volume = in.readString();
        }

        /**
         * Android reads a ShopInfo from a Parcel through this public static field named CREATOR.
         * newArray returns an array of the given size filled with nulls.
         */
        public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
            @Override
            public ShopInfo createFromParcel(Parcel source) {
                return new ShopInfo(source);
            }

            @Override
            public ShopInfo[] newArray(int size) {
                return new ShopInfo[size];
            }
        };
    }

}
