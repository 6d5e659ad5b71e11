package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): start, account and personal-center routes:
 * sign-in by password or issued SMS code, WeChat sign-in by the ids it
 * sends, passwords, phone, profile, applications, dictionaries, cities, messages, points, follows,
 * push settings and the object-storage token.
 */
final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Points a new user gets on the first sign-in. */
    private static final int NEW_USER_POINTS = 100;

    private AccountRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        // the app caches this answer whole as the signed-in user, so it carries the session on
        r.put("v3/user/detail", q -> user(db, q.me(), q.token));
        // 个人中心在微信绑定手机后也整个缓存这个回答，所以同样带上调用者的会话
        r.put("v3/user/detailbyunionid", q -> {
            JsonObject u = db.first("users", "unionid", q.need("unionId"));
            if (u == null) {
                throw new Server.Fail(1, "用户不存在");
            }
            return user(db, u, q.token);
        });
        r.put("v1/sys/getmembercalllist", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict(q.need("dicKey"))) {
                out.add(o("value", Integer.parseInt(s(e.getAsJsonObject(), "value")), "name", s(e.getAsJsonObject(), "name"), "select", false));
            }
            return out;
        });
        r.put("v1/sys/getdict", q -> db.dict(q.need("key")));
        r.put("v1/sys/citylist", q -> cities(db, false));
        r.put("v1/sys/opencitylist", q -> cities(db, true));
        r.put("v1/sys/opencityandescorglist", q -> {
            // province → open city → its service centers
            JsonArray out = new JsonArray();
            for (JsonElement p : cities(db, true)) {
                JsonObject province = p.getAsJsonObject();
                for (JsonElement c : province.getAsJsonArray("children")) {
                    JsonObject city = c.getAsJsonObject();
                    JsonArray orgs = new JsonArray();
                    for (JsonObject org : db.filter("escOrgs", x -> Store.inArea(s(x, "region"), s(city, "code")))) {
                        orgs.add(o("city", s(city, "city"), "escOrgName", s(org, "escOrgName"), "escOrgId", s(org, "id")));
                    }
                    city.add("children", orgs);
                }
                out.add(province);
            }
            return out;
        });
        r.put("v1/sys/version", q -> {
            JsonObject v = db.seed.getAsJsonObject("version");
            if (q.i("version", 0) >= Integer.parseInt(s(v, "versionCode"))) {
                return null;
            }
            JsonObject offer = pick(v, "url", "forceUpdate", "remark", "versionName");
            offer.addProperty("url", db.url + s(v, "url"));
            return offer;
        });
        r.put("v1/sys/getosstoken", q -> {
            q.me();
            return o("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    "accessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                    "securityToken", UUID.randomUUID().toString(), "endpoint", db.url + "oss", "bucketName", "example-bucket");
        });
        r.put("v1/sys/uploadimginfo", q -> {
            for (JsonElement e : q.in.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("userId", q.myId());
                db.add("uploadInfos", row);
            }
            return null;
        });
        r.put("v1/user/messages", q -> {
            List<JsonObject> out = new ArrayList<>();
            String me = q.user == null ? "" : q.myId();
            for (JsonObject m : db.filter("messages", x -> s(x, "type").equals(q.s("type"))
                    && (s(x, "userId").isEmpty() || s(x, "userId").equals(me)))) {
                out.add(0, o("createtime", s(m, "created"), "title", s(m, "title"), "content", s(m, "content")));
            }
            return q.page(out);
        });

        // 短信验证码与登录
        r.put("v1/user/sms", q -> {
            String mobile = q.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Server.Fail(1, "手机号格式不正确");
            }
            boolean known = db.first("users", "mobile", mobile) != null;
            if ((q.s("type").equals("2") || q.s("type").equals("3") && q.user != null) && !known) {
                throw new Server.Fail(1, "该手机号未注册");
            }
            if (q.s("type").equals("4") && known) {
                throw new Server.Fail(1, "该手机号已被绑定");
            }
            db.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        r.put("v3/user/login", q -> {
            switch (q.s("type")) {
                case "1": {
                    JsonObject u = db.first("users", "mobile", q.need("userName"));
                    if (u == null || !passwordMatches(s(u, "password"), q.need("password"))) {
                        throw new Server.Fail(1, "账号或密码错误");
                    }
                    return signIn(db, u, q, false);
                }
                case "2": {
                    String mobile = q.need("userName");
                    checkCode(db, mobile, q.need("checkCode"));
                    JsonObject u = db.first("users", "mobile", mobile);
                    boolean created = u == null;
                    if (created) {
                        u = newBuyer(db, mobile, "用户" + mobile.substring(7), "");
                    }
                    return signIn(db, u, q, created);
                }
                case "3": {
                    JsonObject u = db.first("users", "unionid", q.need("unionid"));
                    if (u != null && !s(u, "mobile").isEmpty()) {
                        return signIn(db, u, q, false);
                    }
                    // 新微信用户：建号并登录，绑定手机号后才算完成（uuid 为绑定凭证）
                    if (u == null) {
                        u = newBuyer(db, "", q.s("nickName"), q.s("headThumb"));
                        u.addProperty("unionid", q.s("unionid"));
                        u.addProperty("openid", q.s("openid"));
                    }
                    String token = UUID.randomUUID().toString();
                    db.add("wxPending", o("token", token, "userId", s(u, "id")));
                    JsonObject out = signIn(db, u, q, true);
                    out.addProperty("uuid", token);
                    throw new Server.Fail(107, "请绑定手机号", out);
                }
                default:
                    throw new Server.Fail(1, "不支持的登录方式");
            }
        });
        r.put("v1/user/bindphone", q -> {
            String phone = q.need("phone");
            checkCode(db, phone, q.need("checkCode"));
            JsonObject pending = db.first("wxPending", "token", q.need("token"));
            if (pending == null) {
                throw new Server.Fail(1, "授权已失效，请重新授权");
            }
            if (db.first("users", "mobile", phone) != null) {
                throw new Server.Fail(1, "该手机号已被绑定");
            }
            db.remove("wxPending", s(pending, "id"));
            db.get("users", s(pending, "userId")).addProperty("mobile", phone);
            return o("flag", "1", "ponits", String.valueOf(NEW_USER_POINTS), "url", "");
        });
        r.put("v1/user/exit", q -> {
            if (q.user != null) {
                db.tokens.values().removeIf(id -> id.equals(q.myId()));
            }
            return null;
        });

        // 找回/修改密码、换绑手机
        r.put("v1/user/modifypwdcheck", q -> {
            String mobile = q.need("mobile");
            checkCode(db, mobile, q.need("checkCode"));
            JsonObject u = db.first("users", "mobile", mobile);
            if (u == null) {
                throw new Server.Fail(1, "该手机号未注册");
            }
            return resetToken(u);
        });
        r.put("v1/user/modifypwd", q -> {
            JsonObject u = byResetToken(db, q.need("token"));
            u.addProperty("password", q.need("password"));
            u.remove("resetToken");
            db.tokens.values().removeIf(id -> id.equals(s(u, "id")));
            return null;
        });
        r.put("v1/user/modifyphonecheck", q -> {
            JsonObject me = q.me();
            if (!q.need("phone").equals(s(me, "mobile"))) {
                throw new Server.Fail(1, "请输入当前绑定的手机号");
            }
            checkCode(db, q.s("phone"), q.need("checkCode"));
            return resetToken(me);
        });
        r.put("v1/user/modifyphone", q -> {
            JsonObject u = byResetToken(db, q.need("token"));
            String phone = q.need("phone");
            if (db.first("users", "mobile", phone) != null) {
                throw new Server.Fail(1, "该手机号已被绑定");
            }
            checkCode(db, phone, q.need("checkCode"));
            u.addProperty("mobile", phone);
            u.remove("resetToken");
            db.tokens.values().removeIf(id -> id.equals(s(u, "id")));
            return null;
        });
        r.put("v1/user/modifyinfo", q -> {
            Store.update(q.me(), q, "headThumb", "nickname", "sex", "region", "area", "synopsis", "tag");
            return new Server.Answer(null, "修改成功");
        });

        // 入驻申请
        r.put("v1/user/goregorgidentityinfo", q -> application(db, q, null));
        r.put("v1/user/goregorgshopinfo", q -> application(db, q, "1"));
        r.put("v4/user/godistributor", q -> application(db, q, "4"));
        // memberType 6：商家入驻的个人信息部分，只保存（v2/user/regorg 提交）；4、5 直接提交审核
        r.put("v1/user/regorgidentityinfoconfim", q -> saveApplication(db, q, q.s("memberType").equals("6") ? "0" : "1",
                "memberType", "mobile", "escOrgId", "name", "sex", "tag", "idCardFrontImgUrl", "idCardReverseImgUrl"));
        r.put("v1/user/regorgshopinfo", q -> saveApplication(db, q, "0", "shopName", "businessLicenseImgUrl", "brandsJson",
                "shopAddress", "mainBusiness", "factoryRegion", "region", "latRat", "lngRat"));
        r.put("v2/user/regorg", q -> {
            JsonObject a = myApplication(db, q.myId());
            if (a == null || s(a, "name").isEmpty() || s(a, "shopName").isEmpty()) {
                throw new Server.Fail(1, "请先完善入驻信息");
            }
            a.addProperty("memberType", "1");
            return submit(db, q, a);
        });
        r.put("v4/user/regmaster", q -> saveApplication(db, q, "1", "memberType", "mobile", "escOrgId", "name", "sex",
                "certificate", "specialty", "synopsis", "workingYears"));

        // 个人中心
        r.put("v1/user/escorglist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject org : db.filter("escOrgs", x -> Store.inArea(s(x, "region"), q.s("region")))) {
                out.add(pick(org, "id", "name=escOrgName", "address", "latRat", "lngRat", "mobile", "officeHours", "icon", "region"));
            }
            return q.page(out);
        });
        r.put("v1/user/queryUserIntegralBillInfo", q -> {
            // type: 空 全部, 1 支出, 0 收入
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.where("integralBills", "userId", q.myId())) {
                if (q.s("type").isEmpty() || q.s("type").equals(s(b, "type"))) {
                    out.add(0, pick(b, "logo", "shopName", "type", "created", "integral", "orderSn", "orderProperty", "num"));
                }
            }
            return q.page(out);
        });
        // 我的红包：用户的优惠券（state 0 可使用，isPerm 1 长期有效）
        r.put("v1/wechatIntegration/getUserCouponInfo", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("coupons", "userId", q.myId())) {
                out.add(pick(c, "couponValue", "full", "isPerm", "useEndTime", "state"));
            }
            return q.page(out);
        });
        r.put("v1/user/pushsettingdetail", q -> {
            JsonObject me = q.me();
            return o("isSys", flag(me, "isSys"), "isLogistics", flag(me, "isLogistics"), "isOrder", flag(me, "isOrder"));
        });
        r.put("v1/user/pushsetting", q -> {
            // type 0 全部, 1 系统, 2 物流, 3 订单; flag 1 开, 0 关
            String[] keys = {"isSys", "isLogistics", "isOrder"};
            int type = q.i("type", 0);
            for (int i = 0; i < keys.length; i++) {
                if (type == 0 || type == i + 1) {
                    q.me().addProperty(keys[i], q.need("flag"));
                }
            }
            return null;
        });
        r.put("v1/user/countordernotice", q -> {
            int[] n = new int[6];
            for (JsonObject order : db.where("orders", "userId", q.myId())) {
                n[Integer.parseInt(s(order, "userStatus"))]++;
            }
            int afterSales = db.filter("afterSales", x -> s(x, "userId").equals(q.myId()) && s(x, "state").equals("0")).size();
            return o("readyPaymentNum", String.valueOf(n[1]), "endPaymentNum", String.valueOf(n[2]),
                    "readyReceivedNum", String.valueOf(n[3]), "userServiceNum", String.valueOf(afterSales));
        });
        r.put("v1/user/addcollection", q -> {
            String me = q.myId();
            for (JsonElement e : q.obj().getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                String objectId = s(c, "objectId");
                String type = s(c, "type");
                if (db.filter("collections", x -> s(x, "userId").equals(me) && s(x, "objectId").equals(objectId)
                        && s(x, "type").equals(type)).isEmpty()) {
                    if (type.equals("1") ? db.get("shops", objectId) == null && db.get("brands", objectId) == null : db.get("goods", objectId) == null) {
                        throw new Server.Fail(1, type.equals("1") ? "店铺不存在" : "商品不存在");
                    }
                    db.add("collections", o("userId", me, "objectId", objectId, "type", type));
                }
            }
            return new Server.Answer(null, "关注成功");
        });
        r.put("v1/user/delcollection", q -> {
            String me = q.myId();
            List<String> ids = q.ids();
            if (!db.t("collections").removeIf(x -> s(x, "userId").equals(me) && ids.contains(s(x, "objectId")))) {
                throw new Server.Fail(1, "未关注");
            }
            return new Server.Answer(null, "取消关注成功");
        });
        r.put("v1/user/myproductcollections", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.filter("collections", x -> s(x, "userId").equals(q.myId()) && s(x, "type").equals("2"))) {
                JsonObject g = db.get("goods", s(c, "objectId"));
                if (g != null) {
                    out.add(0, o("id", s(g, "id"), "status", Integer.parseInt(s(g, "status")), "preview", s(g, "preview"),
                            "name", s(g, "name"), "unit", s(g, "unit"), "salePrice", s(g, "salePrice")));
                }
            }
            return q.page(out);
        });
        r.put("v1/user/myshopcollections", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.filter("collections", x -> s(x, "userId").equals(q.myId()) && s(x, "type").equals("1"))) {
                JsonObject shop = db.get("shops", s(c, "objectId"));
                if (shop != null) {
                    out.add(0, o("id", s(shop, "id"), "shopName", s(shop, "name"), "logo", s(shop, "logo"), "factoryType", s(shop, "type"),
                            "goodsNum", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()),
                            "collectionCount", String.valueOf(MallRoutes.followers(db, "1", s(shop, "id")))));
                }
            }
            return q.page(out);
        });
    }

    /** The UserEntity of a user; with a token when signing in. */
    static JsonObject user(Store db, JsonObject u, String token) {
        JsonObject out = pick(u, "id", "userId=id", "mobile", "nickname", "name", "sex", "headThumb", "region", "area", "integral",
                "money", "synopsis", "tag", "created", "unionid", "servicePrice", "certificate", "auditLogreMark", "remark");
        out.addProperty("identity", Integer.parseInt(s(u, "identity")));
        // "0" 可申请（从未申请过的也是）, "1" 审核中, "2" 被驳回（auditLogreMark 是原因）
        out.addProperty("isChecking", s(u, "isChecking").isEmpty() ? "0" : s(u, "isChecking"));
        out.addProperty("userSn", "U" + String.format("%08d", Integer.parseInt(s(u, "id"))));
        out.addProperty("qrCode", "http://a.shop.example/h5/pages/register?inviter=" + s(u, "id"));
        out.addProperty("isOutDistributor", s(u, "isOutDistributor").isEmpty() ? "0" : s(u, "isOutDistributor"));
        JsonObject parent = db.get("users", s(u, "parentId"));
        out.addProperty("pName", parent == null ? "" : s(parent, "nickname"));
        JsonObject org = db.get("escOrgs", s(u, "escOrgId"));
        JsonArray orgs = new JsonArray();
        if (org != null) {
            Store.copy(out, org, "escOrgId=id", "escOrgName", "escOrgRegion=region");
            orgs.add(o("escOrgId", s(org, "id"), "escOrgName", s(org, "escOrgName"), "escOrgRegion", s(org, "region"),
                    "escOrgMobile", s(org, "mobile"), "isSelect", true));
        }
        out.add("escOrgList", orgs);
        JsonObject shop = db.get("shops", s(u, "shopId"));
        if (shop != null) {
            JsonObject info = pick(shop, "id", "name", "address", "escOrgId", "imageSrc", "isDistribution", "distributionFee", "isEnable",
                    "latRat", "lngRat", "logo", "mainBusiness", "memberId", "prepayRate", "preview", "region", "type", "created");
            info.addProperty("brandsJson", MallRoutes.brandsJson(db, shop));
            info.addProperty("goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
            out.add("shopInfo", info);
            out.addProperty("checkShopInfo", s(shop, "logo").isEmpty() || s(shop, "address").isEmpty() ? "0" : "1");
        }
        if (token != null) {
            out.addProperty("authToken", token);
            out.addProperty("token", token);
            out.addProperty("randomKey", s(u, "randomKey"));
            out.addProperty("flag", s(u, "flag"));
            out.addProperty("ponits", s(u, "flag").equals("1") ? String.valueOf(NEW_USER_POINTS) : "0");
        }
        return out;
    }

    private static JsonObject signIn(Store db, JsonObject u, Req q, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, s(u, "id"));
        u.addProperty("randomKey", new BigInteger(64, RANDOM).toString(16));
        u.addProperty("devId", q.s("devId"));
        u.addProperty("registrationId", q.s("registrationId"));
        u.addProperty("flag", created ? "1" : "0");
        return user(db, u, token);
    }

    /** A new plain buyer (identity 6), with the new-user points and their bill. */
    private static JsonObject newBuyer(Store db, String mobile, String nickname, String headThumb) {
        JsonObject u = db.add("users", o("mobile", mobile, "password", "", "identity", "6", "nickname", nickname, "name", "",
                "sex", "", "headThumb", headThumb, "region", "", "integral", String.valueOf(NEW_USER_POINTS), "money", "0.00"));
        db.add("integralBills", o("userId", s(u, "id"), "type", "0", "integral", String.valueOf(NEW_USER_POINTS),
                "shopName", "新用户注册赠送", "logo", "", "orderSn", "", "orderProperty", "", "num", "0"));
        return u;
    }

    /** A code is good once: the last one issued to that phone. */
    private static void checkCode(Store db, String mobile, String code) {
        if (!code.equals(db.smsCodes.get(mobile))) {
            throw new Server.Fail(1, "验证码错误");
        }
        db.smsCodes.remove(mobile);
    }

    /** The stored password, or (as the app may send it digested) its MD5 in hex. */
    private static boolean passwordMatches(String stored, String sent) {
        if (stored.isEmpty()) {
            return false;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(stored.getBytes(StandardCharsets.UTF_8));
            return sent.equals(stored) || sent.equalsIgnoreCase(String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String resetToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("resetToken", token);
        return token;
    }

    private static JsonObject byResetToken(Store db, String token) {
        JsonObject u = db.first("users", "resetToken", token);
        if (u == null) {
            throw new Server.Fail(1, "验证已失效，请重新获取验证码");
        }
        return u;
    }

    private static String flag(JsonObject u, String key) {
        return s(u, key).isEmpty() ? "1" : s(u, key);
    }

    private static JsonObject myApplication(Store db, String userId) {
        return db.filter("applications", x -> s(x, "userId").equals(userId) && !s(x, "state").equals("2"))
                .stream().findFirst().orElse(null);
    }

    /** The saved application of the signed-in user (as ApplyForInfoReqeustEntity), its mobile filled in when new. */
    private static JsonObject application(Store db, Req q, String memberType) {
        JsonObject a = myApplication(db, q.myId());
        JsonObject out = a == null ? o("mobile", s(q.me(), "mobile")) : a.deepCopy();
        if (memberType != null && !out.has("memberType")) {
            out.addProperty("memberType", memberType);
        }
        JsonObject org = db.get("escOrgs", s(out, "escOrgId"));
        if (org != null) {
            out.addProperty("escOrgName", s(org, "escOrgName"));
        }
        return out;
    }

    /** Saves the sent part of the user's application; submit "1" hands it in for review. */
    private static Object saveApplication(Store db, Req q, String submit, String... fields) {
        JsonObject me = q.me();
        if (s(me, "isChecking").equals("1")) {
            throw new Server.Fail(1, "您的申请正在审核中");
        }
        JsonObject a = myApplication(db, q.myId());
        if (a == null) {
            a = db.add("applications", o("userId", q.myId(), "state", "", "headThumb", s(me, "headThumb")));
        }
        Store.update(a, q, fields);
        if (q.obj().has("region") && !q.obj().has("factoryRegion")) {
            a.addProperty("factoryRegion", q.s("region"));
        }
        return submit.equals("1") ? submit(db, q, a) : new Server.Answer(null, "保存成功");
    }

    private static Object submit(Store db, Req q, JsonObject a) {
        if (db.get("escOrgs", s(a, "escOrgId")) == null) {
            throw new Server.Fail(1, "请选择服务中心");
        }
        a.addProperty("state", "0");
        a.addProperty("modified", Store.now());
        q.me().addProperty("isChecking", "1");
        return new Server.Answer(null, "提交成功");
    }

    /** The city tree (AreaCityListEntity); open only keeps cities marked open. */
    static JsonArray cities(Store db, boolean open) {
        JsonArray out = new JsonArray();
        for (JsonObject p : db.t("cities")) {
            JsonArray cities = new JsonArray();
            for (JsonElement c : p.getAsJsonArray("children")) {
                JsonObject city = c.getAsJsonObject();
                if (open && !s(city, "open").equals("1")) {
                    continue;
                }
                JsonArray districts = new JsonArray();
                for (JsonElement d : city.getAsJsonArray("children")) {
                    districts.add(o("city", s(d.getAsJsonObject(), "city"), "code", s(d.getAsJsonObject(), "code"), "pCode", s(city, "code")));
                }
                cities.add(o("city", s(city, "city"), "code", s(city, "code"), "children", districts));
            }
            if (cities.size() > 0) {
                out.add(o("city", s(p, "city"), "code", s(p, "code"), "children", cities));
            }
        }
        return out;
    }

    /** The name of a region code (district, city or province), "" when unknown. */
    static String regionName(Store db, String code) {
        for (JsonObject p : db.t("cities")) {
            if (s(p, "code").equals(code)) {
                return s(p, "city");
            }
            for (JsonElement c : p.getAsJsonArray("children")) {
                if (s(c.getAsJsonObject(), "code").equals(code)) {
                    return s(p, "city") + s(c.getAsJsonObject(), "city");
                }
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (s(d.getAsJsonObject(), "code").equals(code)) {
                        return s(p, "city") + s(c.getAsJsonObject(), "city") + s(d.getAsJsonObject(), "city");
                    }
                }
            }
        }
        return "";
    }
}
