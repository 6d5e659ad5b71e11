/*
 * Registers the workbench routes for people into the shared route map, each as a lambda over one
 * Store: application review, team and referral lists, secondary accounts, customer houses and
 * diaries, recommended goods and workers, list templates, decoration personnel and designers.
 * Routes limit records by matching their escOrgId against q.org(), or to the users that team() and
 * underMe() admit. Each answers plain data, a q.page(...) of a list, or a Server.Answer carrying
 * its own message, and refuses by throwing Server.Fail. Per-viewer remark, isTop, status and
 * isRecommend values sit in the relations table under the key viewer/userId, which relation() adds
 * on first read, so even list routes write records. Server.call runs every route while holding the
 * Store's lock, so no other route changes the tables while one runs.
 */
package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.velvevia.mall.stub.server.Store.d;
import static com.velvevia.mall.stub.server.Store.money;
import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): workbench routes for people:
 * application review, team members and their remarks, secondary accounts, customer
 * files and diaries, goods and workers recommended to customers, list templates, decoration
 * personnel and designers. Members are the seed's users; "under" means the user's parentId or
 * service center.
 */
final class TeamRoutes {

    private TeamRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        // 入驻审核
        r.put("v1/workbench12/regchecklist", q -> {
            // checkState 0 待审核, 1 已审核 (通过或驳回)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.filter("applications", x -> s(x, "escOrgId").equals(q.org()) && !s(x, "state").isEmpty()
                    && (q.s("checkState").equals("1") ? !s(x, "state").equals("0") : s(x, "state").equals("0")))) {
                JsonObject row = pick(a, "userId", "memberType", "memberId=id", "headThumb", "name", "mobile", "created");
                row.addProperty("isAdopt", isAdopt(a));
                out.add(0, row);
            }
            return q.page(out);
        });
        r.put("v3/workbench/usermanage/regcheckdetail", q -> {
            JsonObject a = orgRecord(db, q, "applications", q.need("memberId"), "申请");
            JsonObject out = pick(a, "businessLicenseImgUrl", "idCardFrontImgUrl", "idCardReverseImgUrl", "name", "sex", "mobile", "tag",
                    "shopAddress", "shopName", "brandsJson", "mainBusiness", "headThumb", "memberType", "created", "modified", "remark",
                    "workingYears", "specialty", "synopsis", "certificate");
            out.addProperty("isAdopt", isAdopt(a));
            out.addProperty("escName", s(db.get("escOrgs", s(a, "escOrgId")), "escOrgName"));
            JsonObject parent = db.get("users", s(db.get("users", s(a, "userId")), "parentId"));
            out.addProperty("pName", s(parent, "name"));
            out.addProperty("pMobile", s(parent, "mobile"));
            return out;
        });
        r.put("v1/workbench12/regcheckpass", q -> {
            JsonObject a = pendingApplication(db, q);
            JsonObject u = db.get("users", s(a, "userId"));
            String type = s(a, "memberType");
            a.addProperty("state", "1");
            a.addProperty("remark", q.s("remark"));
            a.addProperty("modified", Store.now());
            u.addProperty("identity", type);
            u.addProperty("escOrgId", s(a, "escOrgId"));
            u.addProperty("isChecking", "0");
            for (String f : new String[]{"name", "sex", "tag", "synopsis", "certificate"}) {
                if (!s(a, f).isEmpty()) {
                    u.addProperty(f, s(a, f));
                }
            }
            if (s(u, "parentId").isEmpty()) {
                u.addProperty("parentId", q.myId());
            }
            if (type.equals("1") && db.get("shops", s(u, "shopId")) == null) {
                JsonObject shop = db.add("shops", o("name", s(a, "shopName"), "memberId", s(u, "id"), "escOrgId", s(a, "escOrgId"),
                        "region", s(a, "factoryRegion"), "address", s(a, "shopAddress"), "latRat", s(a, "latRat"), "lngRat", s(a, "lngRat"),
                        "mobile", s(u, "mobile"), "logo", "", "preview", "", "imageSrc", "", "brandIds", brandIds(db, s(a, "brandsJson")),
                        "cateIds", new JsonArray(), "mainBusiness", s(a, "mainBusiness"), "businessLicenseImgUrl", s(a, "businessLicenseImgUrl"),
                        "isDistribution", "0", "distributionFee", "0.00", "prepayRate", "30", "maxPayIntegrateRate", "5", "salePercentage1", "3", "salePercentage2", "1", "type", "1", "isEnable", "1"));
                u.addProperty("shopId", s(shop, "id"));
            }
            OrderRoutes.message(db, s(u, "id"), "0", "审核成功", "您的入驻申请已通过审核。");
            return new Server.Answer(null, "审核成功");
        });
        r.put("v1/workbench12/rejectreason", q -> {
            JsonObject a = pendingApplication(db, q);
            a.addProperty("state", "2");
            a.addProperty("remark", q.need("remark"));
            a.addProperty("modified", Store.now());
            JsonObject u = db.get("users", s(a, "userId"));
            u.addProperty("isChecking", "2");
            u.addProperty("auditLogreMark", q.s("remark"));
            OrderRoutes.message(db, s(u, "id"), "0", "审核失败", "您的入驻申请未通过：" + q.s("remark"));
            return new Server.Answer(null, "操作成功");
        });

        // 团队与客户
        r.put("v2/workbench/memberlistindex", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : team(db, q)) {
                if ((q.s("type").isEmpty() || q.s("type").equals("0") || q.s("type").equals(s(u, "identity")))
                        && (q.s("searchWord").isEmpty() || (s(u, "name") + s(u, "nickname") + s(u, "mobile")).contains(q.s("searchWord")))) {
                    out.add(member(db, q, u));
                }
            }
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "isTop")).reversed());
            return q.page(out);
        });
        r.put("v1/workbench1/memberListIndexCount", q -> {
            JsonObject out = new JsonObject();
            for (int type = 1; type <= 7; type++) {
                String t = String.valueOf(type);
                out.addProperty("type_" + type, String.valueOf(team(db, q).stream().filter(u -> s(u, "identity").equals(t)).count()));
            }
            return out;
        });
        r.put("v1/workbench1/membergradelistbyfx", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : grade(db, q.myId(), q.s("grade").equals("2") ? 2 : 1)) {
                JsonObject rel = relation(db, q.myId(), s(u, "id"));
                JsonObject row = pick(u, "userId=id", "identity", "name=nickname", "mobile", "headThumb");
                row.addProperty("isTop", s(rel, "isTop").isEmpty() ? "0" : s(rel, "isTop"));
                row.addProperty("remark", s(rel, "remark"));
                row.addProperty("totalCount", paid(db.where("orders", "userId", s(u, "id"))));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "isTop")).reversed());
            return q.page(out);
        });
        r.put("v1/workbench1/membergradcountbyfx", q -> {
            int one = grade(db, q.myId(), 1).size();
            int two = grade(db, q.myId(), 2).size();
            return o("allCount", String.valueOf(one + two), "grad_1", String.valueOf(one), "grad_2", String.valueOf(two));
        });
        r.put("v1/workbench/usermanage/grouptop", q -> {
            relation(db, q.myId(), q.need("userId")).addProperty("isTop", q.s("isTop").isEmpty() ? "1" : q.s("isTop"));
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/editmemberremark", q -> {
            relation(db, q.myId(), q.need("userId")).addProperty("remark", q.s("remark"));
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench/usermanage/readgroupmessage", q -> {
            JsonObject m = db.need("messages", q.need("noticeId"), "消息");
            m.addProperty("isRead", "1");
            return null;
        });
        r.put("v1/workbench/usermanage/unbindservicecheck", q -> {
            JsonObject u = underMe(db, q, q.need("unBindUserId"));
            return db.where("users", "parentId", s(u, "id")).size();
        });
        r.put("v1/workbench/usermanage/unbindservice", q -> {
            JsonObject u = underMe(db, q, q.need("unBindUserId"));
            JsonObject to = q.has("toUserId") ? underMe(db, q, q.s("toUserId")) : q.me();
            for (JsonObject child : db.where("users", "parentId", s(u, "id"))) {
                child.addProperty("parentId", s(to, "id"));
            }
            u.addProperty("identity", "6");
            u.remove("parentId");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/usermanage/unbindshop", q -> {
            JsonObject u = underMe(db, q, q.need("unBindUserId"));
            JsonObject shop = db.get("shops", s(u, "shopId"));
            if (shop != null) {
                shop.addProperty("isEnable", "0");
            }
            u.remove("parentId");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/usermanage/unbindinstaller", q -> {
            JsonObject u = underMe(db, q, q.need("unBindUserId"));
            u.remove("parentId");
            u.remove("escOrgId");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/usermanage/setoutdistributor", q -> {
            JsonObject u = underMe(db, q, q.need("userId"));
            u.addProperty("isOutDistributor", s(u, "isOutDistributor").equals("1") ? "0" : "1");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/addsecondary", q -> {
            String mobile = q.need("mobile");
            if (db.first("users", "mobile", mobile) != null) {
                throw new Server.Fail(1, "该手机号已注册");
            }
            JsonObject u = db.add("users", o("mobile", mobile, "password", "", "identity", "3", "nickname", q.need("name"), "name", q.s("name"),
                    "sex", q.s("sex"), "region", q.s("area"), "escOrgId", q.org(), "parentId", q.myId(), "integral", "0", "money", "0.00"));
            secondary(db, q, u);
            return new Server.Answer(null, "添加成功");
        });
        r.put("v1/workbench/usermanage/goeditsecondary", q -> {
            JsonObject u = underMe(db, q, q.need("userId"));
            JsonObject out = pick(u, "userId=id", "area=region", "escOrgId", "idCardFrontImgUrl", "idCardReverseImgUrl", "mobile", "name", "sex");
            JsonArray works = new JsonArray();
            for (JsonObject w : db.where("works", "userId", s(u, "id"))) {
                works.add(pick(w, "villageName", "houseFloorage", "budget", "styleName", "style", "imageSrc"));
            }
            out.add("designWorksList", works);
            return out;
        });
        r.put("v1/workbench/usermanage/editsecondary", q -> {
            JsonObject u = underMe(db, q, q.need("userId"));
            Store.update(u, q, "name", "sex", "mobile");
            if (q.has("name")) {
                // 与添加时一样，昵称随姓名
                u.addProperty("nickname", q.s("name"));
            }
            secondary(db, q, u);
            return new Server.Answer(null, "编辑成功");
        });

        // 客户档案
        r.put("v3/workbench/usermanage/groupdetails", q -> {
            JsonObject u = db.need("users", q.need("userId"), "用户");
            JsonObject out = pick(u, "headThumb", "id", "identity", "isChecking", "mobile", "name", "nickname", "tag");
            out.addProperty("remark", s(relation(db, q.myId(), s(u, "id")), "remark"));
            JsonObject shop = db.get("shops", s(u, "shopId"));
            if (shop != null) {
                JsonObject info = pick(shop, "address", "created", "escOrgId", "id", "imageSrc", "isEnable", "latRat", "lngRat", "logo", "mainBusiness",
                        "memberId", "name", "preview", "region", "type", "distributionFee", "isDistribution", "prepayRate", "salePercentage1",
                        "salePercentage2", "receivableIntegrateRate", "userIntegralRate");
                info.addProperty("brandsJson", MallRoutes.brandsJson(db, shop));
                info.addProperty("goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
                out.add("shopInfo", info);
                JsonArray brands = new JsonArray();
                for (String b : Store.list(shop, "brandIds")) {
                    List<JsonObject> goods = db.filter("goods", g -> s(g, "shopId").equals(s(shop, "id")) && s(g, "brandId").equals(b));
                    brands.add(o("brandId", b, "brandName", s(db.get("brands", b), "name"), "allGoodsCount", String.valueOf(goods.size()),
                            "upGoodsCount", String.valueOf(goods.stream().filter(g -> s(g, "status").equals("1")).count())));
                }
                out.add("groupShopDetailVOList", brands);
            }
            JsonObject house = db.first("houses", "userId", s(u, "id"));
            if (house != null) {
                JsonObject h = pick(house, "id", "villageName", "houseType", "houseFloorage", "status", "budget", "style", "userId", "address",
                        "areaCode", "latRat", "lngRat", "created");
                h.addProperty("styleName", db.dictName("DECORATION_STYLE", s(house, "style")));
                h.addProperty("statusName", db.dictName("HOUSING_STATUS", s(house, "status")));
                h.addProperty("areaName", AccountRoutes.regionName(db, s(house, "areaCode")));
                out.add("progressHouse", h);
                out.add("progressHouseImages", house.has("houseImageDTO") ? house.get("houseImageDTO") : new JsonObject());
            }
            return out;
        });
        r.put("v1/progress/saveprogresshouse", q -> {
            String userId = q.need("userId");
            JsonObject house = db.first("houses", "userId", userId);
            if (house == null) {
                house = db.add("houses", o("userId", userId));
            }
            Store.update(house, q, "villageName", "houseType", "houseFloorage", "status", "budget", "style", "address", "areaCode", "latRat", "lngRat", "houseImageDTO");
            return new Server.Answer(null, "保存成功");
        });
        r.put("v1/progress/decorationprogressall", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict("PROGRESS")) {
                out.add(o("id", s(e.getAsJsonObject(), "value"), "name", s(e.getAsJsonObject(), "name")));
            }
            return out;
        });
        r.put("v1/progress/saveprogresstips", q -> {
            db.add("diaries", o("userId", q.need("userId"), "message", q.need("message"), "imageSrc", q.s("imageSrc"),
                    "firstProgressCateId", q.need("firstProgressCateId"), "day", q.s("created"), "creator", q.myId()));
            return new Server.Answer(null, "保存成功");
        });
        r.put("v3/workbench/usermanage/progresstipslist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.dict("PROGRESS")) {
                String cate = s(e.getAsJsonObject(), "value");
                JsonArray tips = new JsonArray();
                for (JsonObject t : db.filter("diaries", x -> s(x, "userId").equals(q.s("userId")) && s(x, "firstProgressCateId").equals(cate))) {
                    JsonObject row = pick(t, "id", "message", "firstProgressCateId", "imageSrc");
                    row.addProperty("created", s(t, "day").isEmpty() ? s(t, "created") : s(t, "day"));
                    tips.add(row);
                }
                if (tips.size() > 0) {
                    out.add(o("name", s(e.getAsJsonObject(), "name"), "progressTips", tips));
                }
            }
            return out;
        });
        r.put("v1/progress/deletedtip", q -> {
            if (!db.remove("diaries", q.need("id"))) {
                throw new Server.Fail(1, "日记不存在");
            }
            return new Server.Answer(null, "删除成功");
        });
        r.put("v3/workbench/usermanage/escprogress", q -> {
            JsonArray first = new JsonArray();
            String userId = q.need("userId");
            for (JsonElement e : db.dict("PROGRESS")) {
                String cate = s(e.getAsJsonObject(), "value");
                JsonArray children = new JsonArray();
                // 商品类（无 decorationType，需推荐）与装修人员类（DECORATION_TYPE 的 flowCode 归入此阶段）
                for (JsonObject c : db.where("cates", "pid", "0")) {
                    if (s(c, "decorationFlowCode").equals(cate)) {
                        boolean has = !db.filter("recommends", x -> s(x, "toUserId").equals(userId) && s(x, "secondProgressCateId").equals(s(c, "id"))).isEmpty();
                        children.add(o("name", s(c, "name"), "secondProgressCateId", s(c, "id"), "isRelevance", "1", "isFinish", has ? "1" : "0"));
                    }
                }
                for (JsonElement t : db.dict("DECORATION_TYPE")) {
                    String type = s(t.getAsJsonObject(), "value");
                    if (s(t.getAsJsonObject(), "flowCode").equals(cate)) {
                        boolean has = !db.filter("workerRecommends", x -> s(x, "toUserId").equals(userId)
                                && s(db.get("decorations", s(x, "decorationId")), "type").equals(type)).isEmpty();
                        children.add(o("name", s(t.getAsJsonObject(), "name"), "decorationType", type, "isRelevance", "1", "isFinish", has ? "1" : "0"));
                    }
                }
                first.add(o("firstId", cate, "name", s(e.getAsJsonObject(), "name"), "childList", children));
            }
            List<JsonObject> diaries = db.where("diaries", "userId", userId);
            JsonObject last = diaries.isEmpty() ? null : diaries.get(diaries.size() - 1);
            return o("isBuyService", db.where("orders", "userId", userId).isEmpty() ? "0" : "1",
                    "commentNum", String.valueOf(db.where("comments", "userId", userId).size()), "firstList", first,
                    "progressLastView", last == null ? null : o("name", db.dictName("PROGRESS", s(last, "firstProgressCateId")),
                            "count", String.valueOf(diaries.size()), "sortNum", s(last, "firstProgressCateId")));
        });
        r.put("v1/workbench/usermanage/usernoticelogs", q -> {
            String userId = q.need("userId");
            List<JsonObject> out = new ArrayList<>();
            JsonObject u = db.get("users", userId);
            JsonObject parent = db.get("users", s(u, "parentId"));
            out.add(o("type", "1", "created", s(u, "created"), "newUserName", s(u, "nickname"), "newUserMobile", s(u, "mobile"),
                    "newUserType", s(u, "identity"), "referrerName", s(parent, "name"), "referrerMobile", s(parent, "mobile"), "referrerType", s(parent, "identity")));
            for (JsonObject order : db.where("orders", "userId", userId)) {
                JsonObject shop = db.get("shops", s(order, "shopId"));
                JsonObject shopUser = db.get("users", s(shop, "memberId"));
                // 展开后的进程: 下单, 商家走过下单/付款后的状态, 每次派单安装, 每笔退款售后, 按时间排
                List<JsonObject> steps = new ArrayList<>();
                steps.add(o("type", "2", "created", s(order, "created"), "orderPrice", s(order, "totalPrice")));
                String status = WorkbenchRoutes.platformStatus(db, order);
                if (!List.of("0", "1", "10").contains(status)) {
                    steps.add(o("type", "3", "created", s(order, order.has("modified") ? "modified" : "created"), "orderStatus", status));
                }
                for (JsonObject dsp : db.where("dispatches", "orderId", s(order, "id"))) {
                    JsonObject installer = db.get("users", s(dsp, "userId"));
                    steps.add(o("type", "4", "created", s(dsp, "created"), "installerUserName", s(installer, "name"), "installerUserMobile", s(installer, "mobile")));
                }
                for (JsonObject a : db.filter("afterSales", x -> s(x, "orderId").equals(s(order, "id")) && s(x, "type").equals("2"))) {
                    double refund = Store.list(a, "lineIds").stream().map(id -> db.get("orderLines", id)).mapToDouble(x -> d(x, "price") * d(x, "num")).sum();
                    steps.add(o("type", "5", "created", s(a, "created"), "orderRefundPrice", money(refund), "orderRefundReason", s(a, "details"),
                            "orderRefundImageSrc", s(a, "imageSrc")));
                }
                steps.sort(Comparator.comparing(x -> s(x, "created")));
                out.add(o("type", "2", "created", s(order, "created"), "orderSn", s(order, "orderSn"), "orderPrice", s(order, "totalPrice"),
                        "shopName", s(shop, "name"), "shopUserName", s(shopUser, "name"), "shopUserMobile", s(shopUser, "mobile"),
                        "serviceUserName", s(db.get("users", s(order, "serviceUserId")), "name"), "childList", steps));
            }
            Collections.reverse(out);
            return q.page(out);
        });
        r.put("v3/workbench/usermanage/houseservicedetail", q -> {
            // 设计监理套餐: 房屋面积 × 设计师服务单价, 首款三成
            JsonObject u = db.need("users", q.need("userId"), "用户");
            JsonObject house = db.first("houses", "userId", s(u, "id"));
            JsonObject designer = db.get("users", s(u, "designerId"));
            if (house == null || designer == null) {
                throw new Server.Fail(1, "暂无套餐订单");
            }
            double total = d(house, "houseFloorage") * d(designer, "servicePrice");
            double down = Math.round(total * 30) / 100.0;
            return o("unitPrice", s(designer, "servicePrice"), "square", s(house, "houseFloorage"), "totalPrice", money(total),
                    "orderSn", "HS" + s(house, "created").replaceAll("\\D", "") + s(house, "id"), "created", s(house, "created"),
                    "downPayment", money(down), "tailPayment", money(total - down), "isFinish", s(house, "isFinish").isEmpty() ? "0" : s(house, "isFinish"),
                    "secondaryMobile", s(designer, "mobile"));
        });
        r.put("v3/workbench/usermanage/finishhouseservice", q -> {
            JsonObject house = db.first("houses", "userId", q.need("userId"));
            if (house == null) {
                throw new Server.Fail(1, "暂无套餐订单");
            }
            house.addProperty("isFinish", "1");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v3/workbench/usermanage/commentlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("comments", "userId", q.need("userId"))) {
                out.add(0, o("firstProgressCateName", s(db.get("goods", s(c, "goodsId")), "name"), "score", s(c, "goodsScore"),
                        "description", s(c, "details"), "created", s(c, "created"), "imageSrc", s(c, "imageSrc")));
            }
            return q.page(out);
        });

        // 推荐商品、装修人员、清单模板
        r.put("v2/workbench/usermanage/goodsearch", q -> {
            // 价格区间只认数字，app 未设区间时送的是 "null"
            List<JsonObject> out = new ArrayList<>();
            String cate = q.s("secondProgressCateId");
            // 筛选：二级分类、品质（2 高端、1 中端、0 低端）与品牌，送了才筛
            List<String> cates = Store.list(q.obj(), "cateIds"), tiers = Store.list(q.obj(), "qualityLeves"), brands = Store.list(q.obj(), "brandIds");
            for (JsonObject g : MallRoutes.sort(MallRoutes.goodsIn(db, q.s("area")), q)) {
                double price = d(g, "salePrice");
                if ((cate.isEmpty() || s(g, "cateId").equals(cate)) && (q.s("searchWord").isEmpty() || s(g, "name").contains(q.s("searchWord")))
                        && (cates.isEmpty() || cates.contains(s(g, "secondCateId"))) && (tiers.isEmpty() || tiers.contains(s(g, "qualityLeve")))
                        && (brands.isEmpty() || brands.contains(s(g, "brandId")))
                        && (!q.s("min").matches("[0-9.]+") || price >= d(q.obj(), "min")) && (!q.s("max").matches("[0-9.]+") || price <= d(q.obj(), "max"))) {
                    JsonObject shop = db.get("shops", s(g, "shopId"));
                    out.add(o("shopGoodsId", s(g, "id"), "goodsId", s(g, "id"), "preview", s(g, "preview"), "goodsName", s(g, "name"),
                            "salePrice", s(g, "salePrice"), "unit", s(g, "unit"), "discountPrice", money(d(g, "salePrice") * d(g, "maxPayIntegrateRate") / 100), "shopName", s(shop, "name"),
                            "salePercentage1", s(shop, "salePercentage1"), "salePercentage2", s(shop, "salePercentage2")));
                }
            }
            return o("level", s(q.me(), "identity"), "esShopGoodsSearchLists", q.page(out));
        });
        r.put("v1/goods/goodbrandsearch", q -> {
            List<JsonObject> out = new ArrayList<>();
            String cate = q.s("secondProgressCateId");
            // 搜索页的筛选也用这条路由：按 searchWord / cateId 只列搜到的商品的品牌
            for (JsonObject b : MallRoutes.brands(db, MallRoutes.search(db, q))) {
                if (cate.isEmpty() || Store.list(db.get("brands", s(b, "id")), "cateIds").contains(cate)) {
                    out.add(o("brandId", s(b, "id"), "brandName", s(b, "name"), "select", false));
                }
            }
            return out;
        });
        r.put("v1/workbench/usermanage/addcart", q -> {
            JsonObject g = db.need("goods", q.need("shopGoodsId"), "商品");
            db.add("recommends", o("userId", q.myId(), "toUserId", q.need("toUserId"), "goodsId", s(g, "id"), "shopGoodsId", s(g, "id"),
                    "shopId", s(g, "shopId"), "name", s(g, "name"), "preview", s(g, "preview"), "goodsOption", q.s("goodsOption"),
                    "goodsPrice", s(g, "salePrice"), "num", String.valueOf(Math.max(1, q.i("num", 1))), "recommendReason", q.s("recommendReason"),
                    "secondProgressCateId", q.s("secondProgressCateId").isEmpty() ? s(g, "cateId") : q.s("secondProgressCateId"),
                    "isDeposit", s(g, "isDeposit"), "installationFee", s(g, "installationFee"), "extraFee", "0", "extraDesc", "", "isPlusPrice", "0",
                    "options", "", "goodsSize", ""));
            return new Server.Answer(null, "推荐成功");
        });
        r.put("v1/workbench/usermanage/cartlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.filter("recommends", x -> s(x, "toUserId").equals(q.s("toUserId"))
                    && (q.s("secondProgressCateId").isEmpty() || s(x, "secondProgressCateId").equals(q.s("secondProgressCateId"))))) {
                out.add(c.deepCopy());
            }
            return out;
        });
        r.put("v1/workbench/usermanage/modifycartnum", q -> {
            db.need("recommends", q.need("id"), "推荐商品").addProperty("num", String.valueOf(Math.max(1, q.i("num", 1))));
            return null;
        });
        r.put("v1/workbench/usermanage/delcart", q -> {
            for (String id : q.ids()) {
                db.remove("recommends", id);
            }
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/workbench/usermanage/decorationlistbytype", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.filter("decorations", x -> s(x, "escOrgId").equals(q.org()) && (!q.has("type") || s(x, "type").equals(q.s("type"))))) {
                JsonObject rec = db.filter("workerRecommends", x -> s(x, "decorationId").equals(s(p, "id")) && s(x, "toUserId").equals(q.s("userId")))
                        .stream().findFirst().orElse(null);
                JsonObject row = pick(p, "id", "image", "name", "mobile", "quoteDay", "quoteSquare");
                row.addProperty("isRecommend", rec == null ? "0" : "1");
                row.addProperty("totalHourQuotation", s(rec, "totalHourQuotation"));
                row.addProperty("hourQuotationType", s(rec, "hourQuotationType"));
                row.addProperty("eanable", true);
                out.add(row);
            }
            return q.page(out);
        });
        // userId 是客户，toUserId 是被推荐的装修人员
        r.put("v1/workbench/usermanage/decorationrecommend", q -> {
            db.need("decorations", q.need("toUserId"), "装修人员");
            db.t("workerRecommends").removeIf(x -> s(x, "decorationId").equals(q.s("toUserId")) && s(x, "toUserId").equals(q.s("userId")));
            db.add("workerRecommends", o("decorationId", q.s("toUserId"), "toUserId", q.need("userId"), "userId", q.myId(),
                    "totalHourQuotation", q.need("totalHourQuotation"), "hourQuotationType", q.s("hourQuotationType")));
            return new Server.Answer(null, "推荐成功");
        });
        r.put("v1/workbench/usermanage/decorationunrecommend", q -> {
            db.t("workerRecommends").removeIf(x -> s(x, "decorationId").equals(q.s("toUserId")) && s(x, "toUserId").equals(q.s("userId")));
            return new Server.Answer(null, "取消推荐成功");
        });
        r.put("v3/workbench/usermanage/templatelist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.filter("templates", x -> (!q.has("designerUserId") || s(x, "designerUserId").equals(q.s("designerUserId")))
                    && (q.s("keyWord").isEmpty() || (s(x, "name") + s(x, "villageName")).contains(q.s("keyWord"))))) {
                JsonObject designer = db.get("users", s(t, "designerUserId"));
                JsonObject row = pick(t, "id", "designerUserId", "name", "villageName");
                row.addProperty("designerHeadThumb", s(designer, "headThumb"));
                row.addProperty("designerUserName", s(designer, "name"));
                out.add(0, row);
            }
            return q.page(out);
        });
        r.put("v3/workbench/usermanage/savetemplate", q -> {
            String userId = q.need("userId");
            JsonObject house = db.first("houses", "userId", userId);
            JsonArray items = new JsonArray();
            for (JsonObject c : db.where("recommends", "toUserId", userId)) {
                items.add(c.deepCopy());
            }
            if (items.size() == 0) {
                throw new Server.Fail(1, "清单为空，不能保存模板");
            }
            db.add("templates", o("designerUserId", q.has("designerUserId") ? q.s("designerUserId") : q.myId(), "name", q.need("name"),
                    "villageName", s(house, "villageName"), "house", house == null ? new JsonObject() : house.deepCopy(), "items", items));
            return new Server.Answer(null, "模板保存成功");
        });
        r.put("v3/workbench/usermanage/deletetemplate", q -> {
            if (!db.remove("templates", q.need("templateHouseId"))) {
                throw new Server.Fail(1, "模板不存在");
            }
            return new Server.Answer(null, "删除成功");
        });
        r.put("v3/workbench/usermanage/templatedetail", q -> {
            JsonObject t = db.need("templates", q.need("templateHouseId"), "模板");
            JsonObject house = t.getAsJsonObject("house");
            JsonArray firsts = new JsonArray();
            double sum = 0;
            for (JsonObject c : db.where("cates", "pid", "0")) {
                JsonArray seconds = new JsonArray();
                double firstSum = 0;
                for (JsonElement e : t.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (s(item, "secondProgressCateId").equals(s(c, "id"))) {
                        double line = d(item, "goodsPrice") * d(item, "num");
                        firstSum += line;
                        seconds.add(o("secondProgressCateName", s(item, "name"), "unitPrice", s(item, "goodsPrice"), "num", s(item, "num"), "secondSumBudget", money(line)));
                    }
                }
                if (seconds.size() > 0) {
                    sum += firstSum;
                    firsts.add(o("firstProgressCateName", s(c, "name"), "firstSumBudget", money(firstSum), "secondBudgetVOList", seconds));
                }
            }
            return o("villageName", s(house, "villageName"), "houseType", s(house, "houseType"), "houseFloorage", s(house, "houseFloorage"),
                    "statusName", db.dictName("HOUSING_STATUS", s(house, "status")), "styleName", db.dictName("DECORATION_STYLE", s(house, "style")),
                    "sumBudget", money(sum), "progressTemplateHouseImages", house.has("houseImageDTO") ? house.get("houseImageDTO") : new JsonObject(),
                    "firstBudgetVOList", firsts);
        });
        r.put("v3/workbench/usermanage/usetemplate", q -> {
            JsonObject t = db.need("templates", q.need("templateHouseId"), "模板");
            String userId = q.need("userId");
            for (JsonElement e : t.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("id");
                item.remove("created");
                item.addProperty("toUserId", userId);
                item.addProperty("userId", q.myId());
                db.add("recommends", item);
            }
            return new Server.Answer(null, "使用成功");
        });

        // 装修人员
        r.put("v1/workbench12/listUserDecorationDict", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict("DECORATION_TYPE")) {
                out.add(o("value", Integer.parseInt(s(e.getAsJsonObject(), "value")), "name", s(e.getAsJsonObject(), "name")));
            }
            return out;
        });
        r.put("v1/workbench12/listUserDecorationInfoByType", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.filter("decorations", x -> s(x, "escOrgId").equals(q.org()) && (!q.has("type") || s(x, "type").equals(q.s("type"))))) {
                out.add(pick(p, "id", "quoteDay", "quoteSquare", "decorationAreaId", "degree", "employmentTime", "image", "imageDetail", "mobile", "name", "remark", "type"));
            }
            return q.page(out);
        });
        r.put("v1/workbench12/saveUserDecorationInfo", q -> {
            // the worker works in the center's area, which the list and the edit read as decorationAreaId; the add screen sends
            // its day quote as hourQuotation and its square-metre quote as hourQuotationType
            JsonObject p = db.add("decorations", o("escOrgId", q.org(), "region", q.s("area"), "decorationAreaId", q.s("area"), "degree", "",
                    "quoteDay", q.s("hourQuotation"), "quoteSquare", q.s("hourQuotationType")));
            Store.update(p, q, "type", "name", "mobile", "image", "imageDetail", "remark", "quoteDay", "quoteSquare", "employmentTime", "decorationAreaId");
            return new Server.Answer(null, "添加成功");
        });
        r.put("v1/workbench12/updateUserDecorationInfo", q -> {
            JsonObject p = orgRecord(db, q, "decorations", q.need("id"), "装修人员");
            Store.update(p, q, "type", "name", "mobile", "image", "imageDetail", "remark", "quoteDay", "quoteSquare", "employmentTime", "decorationAreaId");
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench12/deleteUserDecorationInfo", q -> {
            db.remove("decorations", s(orgRecord(db, q, "decorations", q.need("id"), "装修人员"), "id"));
            return new Server.Answer(null, "删除成功");
        });

        // 设计师
        r.put("v3/workbench/usermanage/designeruserlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            // the owners of the designer the request names (a center looking at one of its designers), else of the user
            String designer = q.has("designerUserId") ? q.s("designerUserId") : q.myId();
            for (JsonObject u : db.filter("users", x -> s(x, "designerId").equals(designer)
                    && (q.s("searchWord").isEmpty() || (s(x, "name") + s(x, "mobile")).contains(q.s("searchWord"))))) {
                JsonObject rel = relation(db, q.myId(), s(u, "id"));
                if (!q.s("status").isEmpty() && !q.s("status").equals("0") && !q.s("status").equals(s(rel, "status").isEmpty() ? "1" : s(rel, "status"))) {
                    continue;
                }
                JsonObject row = pick(u, "userId=id", "headThumb", "identity", "mobile", "name=nickname", "memberType=identity", "money");
                row.addProperty("remark", s(rel, "remark"));
                row.addProperty("isTop", s(rel, "isTop").isEmpty() ? "0" : s(rel, "isTop"));
                row.addProperty("status", s(rel, "status").isEmpty() ? "1" : s(rel, "status"));
                row.addProperty("isRecommend", s(relation(db, designer, s(u, "id")), "isRecommend").equals("1") ? "1" : "0");
                row.addProperty("totalCount", totalCount(db, u));
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "isTop")).reversed());
            return q.page(out);
        });
        r.put("v3/workbench/usermanage/houserecommend", q -> {
            // 设为公开 / 取消公开: status "1" makes the designer's work for this owner public
            db.need("users", q.need("userId"), "用户");
            relation(db, q.has("designerUserId") ? q.s("designerUserId") : q.myId(), q.s("userId")).addProperty("isRecommend", q.s("status").equals("1") ? "1" : "0");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v3/workbench/usermanage/designeruserrelationship", q -> {
            JsonObject u = db.need("users", q.need("userId"), "用户");
            JsonObject first = db.get("users", s(u, "parentId"));
            JsonObject second = db.get("users", s(first, "parentId"));
            return o("user", o("name", s(u, "name")), "firstUser", first == null ? null : relative(db, first), "secondUser", second == null ? null : relative(db, second));
        });
        r.put("v3/workbench/usermanage/updatedesigner", q -> {
            Store.update(q.me(), q, "certificate", "servicePrice");
            return new Server.Answer(null, "修改成功");
        });
        r.put("v3/workbench/usermanage/designerlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.filter("users", x -> s(x, "identity").equals("7") && s(x, "escOrgId").equals(q.org())
                    && (q.s("searchWord").isEmpty() || (s(x, "name") + s(x, "mobile")).contains(q.s("searchWord"))))) {
                out.add(designer(db, q, u));
            }
            return out;
        });
        r.put("v3/workbench/usermanage/designerdetail", q -> designer(db, q, underMe(db, q, q.need("userId"))));
        r.put("v3/workbench/usermanage/setearnestmoney", q -> {
            underMe(db, q, q.need("userId")).addProperty("earnestMoney", money(d(q.obj(), "earnestMoney")));
            return new Server.Answer(null, "设置成功");
        });
    }

    /** The users a workbench user manages: the center's members (2, 3) or those they referred. */
    private static List<JsonObject> team(Store db, Req q) {
        String identity = s(q.me(), "identity");
        if (identity.equals("2") || identity.equals("3")) {
            return db.filter("users", x -> s(x, "escOrgId").equals(q.org()) && !s(x, "id").equals(q.myId())
                    && (identity.equals("2") || s(x, "parentId").equals(q.myId())));
        }
        return db.where("users", "parentId", q.myId());
    }

    private static List<JsonObject> grade(Store db, String me, int level) {
        List<JsonObject> one = db.where("users", "parentId", me);
        if (level == 1) {
            return one;
        }
        List<JsonObject> two = new ArrayList<>();
        for (JsonObject u : one) {
            two.addAll(db.where("users", "parentId", s(u, "id")));
        }
        return two;
    }

    private static JsonObject underMe(Store db, Req q, String userId) {
        JsonObject u = db.get("users", userId);
        if (u == null || team(db, q).stream().noneMatch(x -> s(x, "id").equals(userId)) && !s(u, "designerId").equals(q.myId())) {
            throw new Server.Fail(1, "成员不存在");
        }
        return u;
    }

    /** The viewer's own remark, top flag and status for one member. */
    private static JsonObject relation(Store db, String viewer, String userId) {
        JsonObject rel = db.first("relations", "key", viewer + "/" + userId);
        return rel != null ? rel : db.add("relations", o("key", viewer + "/" + userId));
    }

    private static JsonObject member(Store db, Req q, JsonObject u) {
        JsonObject rel = relation(db, q.myId(), s(u, "id"));
        JsonObject parent = db.get("users", s(u, "parentId"));
        JsonObject shop = db.get("shops", s(u, "shopId"));
        JsonObject row = pick(u, "id", "userId=id", "name=nickname", "mobile", "headThumb", "memberType=identity", "identity",
                "money", "isOutDistributor", "shopId");
        row.addProperty("remark", s(rel, "remark"));
        row.addProperty("isTop", s(rel, "isTop").isEmpty() ? "0" : s(rel, "isTop"));
        row.addProperty("pName", s(parent, "identity").equals("3") ? s(parent, "name") : "");
        row.addProperty("referrerName", s(parent, "name"));
        Store.copy(row, shop, "shopName=name", "shopNameShow=name", "shopUserMobile=mobile", "shopCreated=created");
        row.addProperty("goodsCount", shop == null ? "0" : String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
        row.addProperty("totalCount", totalCount(db, u));
        row.addProperty("secondTotal", String.valueOf(grade(db, s(u, "id"), 2).size()));
        row.addProperty("isSelect", false);
        // 底部提醒（type）只出自存着的数据：店铺没有商品（9），否则成员最近的一笔订单（2）；都没有就不提醒
        List<JsonObject> orders = db.where("orders", "userId", s(u, "id"));
        if (shop != null && db.where("goods", "shopId", s(shop, "id")).isEmpty()) {
            row.addProperty("type", "9");
        } else if (!orders.isEmpty()) {
            JsonObject last = orders.get(orders.size() - 1);
            row.addProperty("type", "2");
            Store.copy(row, last, "orderPrice=totalPrice", "orderSn", "orderCreated=created");
            row.addProperty("shopName", s(db.get("shops", s(last, "shopId")), "name"));
        }
        return row;
    }

    /** totalCount by identity: 1 店铺订单数, 3 经其下单的销售额, 4 一级人数, 5 安装订单量, 6 消费金额. */
    private static String totalCount(Store db, JsonObject u) {
        switch (s(u, "identity")) {
            case "1":
                return String.valueOf(db.where("orders", "shopId", s(u, "shopId")).size());
            case "3":
                return paid(db.where("orders", "secondaryId", s(u, "id")));
            case "5":
                return String.valueOf(db.where("dispatches", "userId", s(u, "id")).size());
            case "6":
                return paid(db.where("orders", "userId", s(u, "id")));
            default:
                return String.valueOf(grade(db, s(u, "id"), 1).size());
        }
    }

    /** What the orders were paid, less refunds. */
    private static String paid(List<JsonObject> orders) {
        return money(orders.stream().mapToDouble(x -> d(x, "realPrice") - d(x, "refundPrice")).sum());
    }

    private static JsonObject relative(Store db, JsonObject u) {
        return o("identity", s(u, "identity"), "name", s(u, "name"), "shopName", s(db.get("shops", s(u, "shopId")), "name"));
    }

    private static JsonObject designer(Store db, Req q, JsonObject u) {
        List<JsonObject> owners = db.where("users", "designerId", s(u, "id"));
        long clinched = owners.stream().filter(x -> !db.where("orders", "userId", s(x, "id")).isEmpty()).count();
        return o("userId", s(u, "id"), "name", s(u, "name"), "mobile", s(u, "mobile"), "headThumb", s(u, "headThumb"),
                "remark", s(relation(db, q.myId(), s(u, "id")), "remark"), "earnestMoney", s(u, "earnestMoney"), "score", s(u, "score"),
                "ownerNum", String.valueOf(owners.size()), "clinchOwnerNum", String.valueOf(clinched));
    }

    private static void secondary(Store db, Req q, JsonObject u) {
        Store.update(u, q, "idCardFrontImgUrl", "idCardReverseImgUrl");
        // AddStylistRequest sends the works as designList (designWorksList is what goeditsecondary answers)
        JsonArray works = q.obj().has("designList") ? q.obj().getAsJsonArray("designList") : null;
        if (works != null) {
            db.t("works").removeIf(x -> s(x, "userId").equals(s(u, "id")));
            for (JsonElement e : works) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.remove("id");
                w.addProperty("userId", s(u, "id"));
                if (s(w, "styleName").isEmpty()) {
                    w.addProperty("styleName", db.dictName("DECORATION_STYLE", s(w, "style")));
                }
                db.add("works", w);
            }
        }
    }

    /** isAdopt as the app reads it: "" still pending, "1" passed, "0" rejected. */
    private static String isAdopt(JsonObject a) {
        return s(a, "state").equals("1") ? "1" : s(a, "state").equals("2") ? "0" : "";
    }

    private static JsonObject pendingApplication(Store db, Req q) {
        JsonObject a = db.filter("applications", x -> s(x, "userId").equals(q.s("userId")) && s(x, "state").equals("0")
                && s(x, "escOrgId").equals(q.org())).stream().findFirst().orElse(null);
        if (a == null) {
            throw new Server.Fail(1, "申请不存在或已审核");
        }
        return a;
    }

    private static JsonArray brandIds(Store db, String names) {
        JsonArray out = new JsonArray();
        for (JsonObject b : db.t("brands")) {
            if (names.contains(s(b, "name")) || names.contains("\"" + s(b, "id") + "\"")) {
                out.add(s(b, "id"));
            }
        }
        return out;
    }

    /** A record of the user's service center, by its id. */
    static JsonObject orgRecord(Store db, Req q, String table, String id, String what) {
        JsonObject o = db.get(table, id);
        if (o == null || !s(o, "escOrgId").equals(q.org())) {
            throw new Server.Fail(1, what + "不存在");
        }
        return o;
    }
}
