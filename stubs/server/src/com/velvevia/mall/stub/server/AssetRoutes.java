package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvevia.mall.stub.server.Store.d;
import static com.velvevia.mall.stub.server.Store.money;
import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): workbench routes for money, marketing and
 * settings: balance, withdrawals and payout accounts, bills, promotion
 * articles, special-offer/hot goods and hot shops, shop and center profiles, logistics sites and
 * fees, brands and goods on shelf, and the shops' rates.
 */
final class AssetRoutes {

    /** Most hot shops a center may recommend. */
    private static final int HOT_SHOPS = 5;

    private AssetRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        // 资产
        r.put("v1/workbench12/queryRoleMoney", q -> {
            double install = db.filter("bills", x -> s(x, "userId").equals(q.myId()) && s(x, "feeType").equals("2")).stream().mapToDouble(x -> d(x, "dayMoney")).sum();
            return o("commissionBalance", money(d(q.me(), "money") - install), "installationCharges", money(install));
        });
        r.put("v2/workbench/withdraw", q -> {
            JsonObject card = myCard(db, q, q.need("id"));
            double amount = d(q.obj(), "money");
            if (amount <= 0) {
                throw new Server.Fail(1, "提现金额必须大于0.0");
            }
            if (amount > d(q.me(), "money")) {
                throw new Server.Fail(1, "金额已经超出可提现余额");
            }
            JsonObject u = q.me();
            u.addProperty("money", money(d(u, "money") - amount));
            db.add("bills", o("userId", q.myId(), "feeType", "9", "feeTypeName", "提现", "dayMoney", money(amount), "type", "2",
                    "withDrawType", s(card, "type"), "bankName", s(card, "bankName"), "bankNumber", s(card, "bankNumber"), "wxCode", s(card, "payAccount"),
                    "escOrgId", s(u, "escOrgId"), "billNo", "W" + System.nanoTime(), "payStatus", "0"));
            return new Server.Answer(null, "提现申请成功");
        });
        r.put("v1/workbench/bankcardlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("bankCards", "userId", q.myId())) {
                JsonObject row = pick(c, "id", "type", "bankName", "payAccount", "logo");
                // the list shows a card by its last four digits; its own details (getUserBankCardInfo) keep the full number
                String number = s(c, "bankNumber");
                row.addProperty("bankNumber", number.substring(Math.max(0, number.length() - 4)));
                row.addProperty("bankCardTypeName", s(c, "type").equals("1") ? "微信" : "储蓄卡");
                row.addProperty("remaining", s(q.me(), "money"));
                out.add(row);
            }
            return out;
        });
        r.put("v1/workbench12/getUserBankCardInfo", q -> {
            JsonObject c = db.filter("bankCards", x -> s(x, "userId").equals(q.myId()) && s(x, "type").equals("2")).stream().findFirst().orElse(null);
            return c == null ? null : pick(c, "id", "userName", "bankName", "bankNumber", "bankCode", "mobile", "openingBankName");
        });
        r.put("v2/workbench/savebankcard", q -> {
            String type = q.need("type");
            db.t("bankCards").removeIf(x -> s(x, "userId").equals(q.myId()) && s(x, "type").equals(type));
            JsonObject card = db.add("bankCards", o("userId", q.myId(), "type", type));
            if (type.equals("1")) {
                card.addProperty("payAccount", q.s("payAccount"));
                card.addProperty("wxOpenId", q.need("wxOpenId"));
                card.addProperty("bankName", "微信");
            } else {
                JsonObject bank = db.first("banks", "bankCode", q.s("bankCode"));
                Store.update(card, q, "bankCode", "bankName", "mobile", "openingBankName", "userName");
                card.addProperty("bankNumber", q.need("bankNumber"));
                card.addProperty("logo", s(bank, "logo"));
            }
            return new Server.Answer(null, "添加成功");
        });
        r.put("v1/workbench/delbankcard", q -> {
            db.remove("bankCards", s(myCard(db, q, q.need("id")), "id"));
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/workbench/banks", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.t("banks")) {
                out.add(pick(b, "bankName", "bankCode", "logo"));
            }
            return out;
        });
        for (String role : new String[]{"billdetaildz", "billdetaildisandshop", "billdetailfdz", "billdetailmaster", "billdetaildisanddesigner"}) {
            r.put("v1/workbench12/" + role, q -> bills(db, q));
        }
        r.put("v1/workbench/assetsmanage/tobecrediteds", q -> {
            // 未入账: the user's share (referrer's commission, the center's, the designer's) of each paid order not yet received, newest first
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : db.filter("orders", x -> s(x, "userStatus").equals("2") || s(x, "userStatus").equals("3"))) {
                JsonObject shares = WorkbenchRoutes.commissions(db, order);
                for (String share : WorkbenchRoutes.SHARES) {
                    JsonObject c = shares.get(share).isJsonObject() ? shares.getAsJsonObject(share) : null;
                    if (s(c, "userId").equals(q.myId())) {
                        JsonObject staff = WorkbenchRoutes.serviceUser(db, order);
                        out.add(0, o("shopName", s(db.get("shops", s(order, "shopId")), "name"), "status", s(order, "status"), "orderType", s(order, "orderType"),
                                "money", s(c, "fee"), "orderSn", s(order, "orderSn"), "userName", s(order, "userName"), "userMobile", s(order, "userMobile"),
                                "feeType", share.equals("sale1Commission") ? "1" : "2", "serviceUserName", s(staff, "name"), "serviceUserMobile", s(staff, "mobile")));
                    }
                }
            }
            return q.page(out);
        });
        r.put("v1/workbench12/workassetsindex", q -> {
            // 资产统计 (TheManagerAssetEntity): income bills in all, of yesterday, of 商家订单 (coalition) and 平台订单 (factory), and by day
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            double total = 0;
            double yes = 0;
            double factory = 0;
            Map<String, Double> days = new LinkedHashMap<>();
            List<JsonObject> income = db.filter("bills", x -> s(x, "userId").equals(q.myId()) && !s(x, "type").equals("2"));
            for (int i = income.size() - 1; i >= 0; i--) {
                JsonObject b = income.get(i);
                total += d(b, "dayMoney");
                yes += s(b, "created").startsWith(yesterday) ? d(b, "dayMoney") : 0;
                factory += s(db.get("orders", s(b, "orderId")), "orderType").equals("0") ? d(b, "dayMoney") : 0;
                days.merge(s(b, "created").substring(0, 10), d(b, "dayMoney"), Double::sum);
            }
            List<JsonObject> dayList = new ArrayList<>();
            for (Map.Entry<String, Double> day : days.entrySet()) {
                dayList.add(o("dayStr", day.getKey(), "dayMoney", money(day.getValue())));
            }
            return o("totalFee", money(total), "yesTotalFee", money(yes), "coalitionTotalFee", money(total - factory), "factoryTotalFee", money(factory),
                    "userDimensionBillVOList", dayList);
        });
        r.put("v1/workbench12/billrelationorder", q -> {
            JsonObject b = db.filter("bills", x -> s(x, "userId").equals(q.myId()) && s(x, "orderId").equals(q.s("orderId"))).stream().findFirst().orElse(null);
            if (b == null) {
                throw new Server.Fail(1, "账单不存在");
            }
            JsonObject shop = db.get("shops", s(b, "shopId"));
            // 关联订单按 firstRate 拆 dayMoney：答订单应付给店铺的全额，即首款所按的毛利（货款减出厂价）
            double due = d(db.get("orders", s(b, "orderId")), "shouldPrice");
            for (JsonObject line : db.where("orderLines", "orderId", s(b, "orderId"))) {
                due -= d(db.get("goods", s(line, "goodsId")), "factoryPrice") * d(line, "num");
            }
            return o("billNo", s(b, "billNo"), "created", s(b, "created"), "dayMoney", money(due), "modified", s(b, "created"),
                    "firstRate", s(shop, "prepayRate"), "tailRate", String.valueOf(100 - (int) d(shop, "prepayRate")), "tailStatus", "0");
        });

        // 营销
        r.put("v1/workbench/escmanage/promotiongraphiclist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.filter("articles", x -> Store.inArea(s(x, "region"), q.s("area")))) {
                out.add(0, pick(a, "id", "title", "created", "content", "imageSrc"));
            }
            return q.page(out);
        });
        r.put("v1/workbench/escmanage/promotiongraphicdetail", q -> pick(db.need("articles", q.need("id"), "文章"), "id", "title", "created", "content", "imageSrc"));
        r.put("v1/workbench/escmanage/toporindexlist", q -> {
            // type 0 特价 (isShowIndex, 「设为特价」), 1 爆款 (isListTop, 「设为爆款」)
            String flag = q.s("type").equals("0") ? "isShowIndex" : "isListTop";
            List<JsonObject> goods = MallRoutes.goodsIn(db, q.s("area"));
            goods.sort(Comparator.comparingDouble(g -> d(g, "sortNum")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goods) {
                if (s(g, flag).equals("1") && s(db.get("shops", s(g, "shopId")), "escOrgId").equals(q.org())) {
                    out.add(marketing(db, g, q.s("type")));
                }
            }
            if (q.s("type").equals("1")) {
                // 爆款页按店铺分组读：{shopId, shopName, type, goodsList}
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                for (JsonObject row : out) {
                    JsonObject shop = db.get("shops", s(row, "shopId"));
                    groups.computeIfAbsent(s(row, "shopId"), id -> o("shopId", id, "shopName", s(shop, "name"), "type", s(shop, "type"),
                            "goodsList", new JsonArray())).getAsJsonArray("goodsList").add(row);
                }
                return new ArrayList<>(groups.values());
            }
            return out;
        });
        r.put("v1/workbench/escmanage/listgoodsbyshopId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.filter("goods", x -> s(x, "shopId").equals(q.need("shopId")) && s(x, "status").equals("1"))) {
                out.add(marketing(db, g, ""));
            }
            return q.page(out);
        });
        r.put("v1/workbench/escmanage/toporindex", q -> {
            JsonObject g = db.need("goods", q.need("shopGoodsId"), "商品");
            Store.update(g, q, "isListTop", "isShowIndex");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/escmanage/showindexsort", q -> {
            // sortId is the goods' id, as toporindexlist answers it
            for (JsonElement e : q.obj().getAsJsonArray("showSortList")) {
                JsonObject g = db.get("goods", s(e.getAsJsonObject(), "sortId"));
                if (g != null) {
                    g.addProperty("sortNum", s(e.getAsJsonObject(), "sortNum"));
                }
            }
            return new Server.Answer(null, "排序成功");
        });
        r.put("v1/workbench/escmanage/listshopbyarea", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : MallRoutes.shopsIn(db, q.s("area"))) {
                out.add(o("id", s(shop, "id"), "shopId", s(shop, "id"), "name", s(shop, "name"), "logo", s(shop, "logo"), "type", "1",
                        "goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()), "select", false));  // type 1 商家, 0 品牌
            }
            return out;
        });
        r.put("v1/workbench/escmanage/shoptoporindexlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : db.filter("shops", x -> s(x, "escOrgId").equals(q.org()) && !s(x, "isEnable").equals("0")
                    && (q.has("searchWord") ? s(x, "name").contains(q.s("searchWord")) : s(x, "isRecommend").equals("1")))) {
                out.add(store(db, shop));
            }
            out.sort(Comparator.comparingDouble(x -> d(x, "sortNum")));
            return q.page(out);
        });
        r.put("v1/workbench/escmanage/shoptoporindex", q -> {
            JsonObject shop = orgShop(db, q);
            boolean on = q.s("type").equals("1");  // 1 推荐, 2 取消
            if (on && db.filter("shops", x -> s(x, "escOrgId").equals(q.org()) && s(x, "isRecommend").equals("1")).size() >= HOT_SHOPS) {
                throw new Server.Fail(1, "最多推荐" + HOT_SHOPS + "个店铺");
            }
            shop.addProperty("isRecommend", on ? "1" : "0");
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/escmanage/shoptoporindexsort", q -> {
            for (JsonElement e : q.in.getAsJsonArray()) {
                JsonObject shop = db.get("shops", s(e.getAsJsonObject(), "shopId"));
                if (shop != null) {
                    shop.addProperty("sortNum", s(e.getAsJsonObject(), "sortNum"));
                }
            }
            return new Server.Answer(null, "排序成功");
        });

        // 店铺、服务中心资料
        r.put("v1/workbench/saveshopinfo", q -> {
            JsonObject shop = myShop(db, q);
            Store.update(shop, q, "distributionFee", "imageSrc", "isDistribution", "logo", "preview", "address", "latRat", "lngRat");
            if (q.has("shopName")) {
                shop.addProperty("name", q.s("shopName"));
            }
            return new Server.Answer(null, "保存成功");
        });
        r.put("v1/workbench1/getEscOrgBaseInfo", q -> pick(db.need("escOrgs", q.org(), "服务中心"), "icon", "officeHours", "remark"));
        r.put("v1/workbench1/escOrgBaseInfoChange", q -> {
            Store.update(db.need("escOrgs", q.org(), "服务中心"), q, "icon", "officeHours", "remark");
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench1/escorglogisticslist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : db.where("escLogistics", "escOrgId", q.org())) {
                out.add(pick(l, "id", "escOrgId", "name", "region", "address"));
            }
            return q.page(out);
        });
        r.put("v1/workbench1/escorglogisticsadd", q -> {
            db.add("escLogistics", o("escOrgId", q.org(), "name", q.need("name"), "region", q.need("region"), "address", q.need("address")));
            return new Server.Answer(null, "添加成功");
        });
        r.put("v1/workbench1/escorglogisticsmodify", q -> {
            Store.update(TeamRoutes.orgRecord(db, q, "escLogistics", q.need("id"), "物流站点"), q, "name", "region", "address");
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench1/escorglogisticsdelete", q -> {
            db.remove("escLogistics", s(TeamRoutes.orgRecord(db, q, "escLogistics", q.need("id"), "物流站点"), "id"));
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/workbench/listescorgcates", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("cates", "pid", "0")) {
                // 每个开通城市（发货地）一条，已设置的带上费用
                JsonArray charges = new JsonArray();
                boolean set = false;
                for (JsonElement p : AccountRoutes.cities(db, true)) {
                    for (JsonElement city : p.getAsJsonObject().getAsJsonArray("children")) {
                        String from = s(city.getAsJsonObject(), "code");
                        JsonObject ch = db.filter("logisticsCharges", x -> s(x, "escOrgId").equals(q.org()) && s(x, "goodsCateId").equals(s(c, "id"))
                                && s(x, "fromRegion").equals(from)).stream().findFirst().orElse(null);
                        set |= ch != null;
                        charges.add(o("fromRegion", from, "fromRegionName", AccountRoutes.regionName(db, from), "type", s(ch, "type"), "logisticsFee", s(ch, "logisticsFee")));
                    }
                }
                out.add(o("id", s(c, "id"), "name", s(c, "name"), "goodsGallery", s(c, "logo"), "flag", set ? "1" : "0", "chargeList", charges));
            }
            return out;
        });
        r.put("v1/workbench1/selectLogicticsChargeByEesOrgId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : db.where("logisticsCharges", "escOrgId", q.org())) {
                JsonObject row = pick(ch, "id", "escOrgId", "fromRegion", "toRegion", "logisticsFee");
                row.addProperty("fromCity", AccountRoutes.regionName(db, s(ch, "fromRegion")));
                row.addProperty("toCity", AccountRoutes.regionName(db, s(ch, "toRegion")));
                row.addProperty("unit", s(ch, "type").equals("2") ? "元/件" : "元/平方米");
                row.addProperty("logisticsDetail", s(db.get("cates", s(ch, "goodsCateId")), "name"));
                out.add(row);
            }
            return out;
        });
        r.put("v1/workbench/savelogisticscharge", q -> {
            db.t("logisticsCharges").removeIf(x -> s(x, "escOrgId").equals(q.org()) && s(x, "goodsCateId").equals(q.s("goodsCateId"))
                    && s(x, "fromRegion").equals(q.s("fromRegion")) && s(x, "toRegion").equals(q.s("toRegion")));
            db.add("logisticsCharges", o("escOrgId", q.org(), "fromRegion", q.need("fromRegion"), "toRegion", q.s("toRegion"),
                    "goodsCateId", q.need("goodsCateId"), "logisticsFee", money(d(q.obj(), "logisticsFee")), "type", q.s("type")));
            return new Server.Answer(null, "设置成功");
        });

        // 品牌与上下架
        r.put("v1/workbench/listbrandsbyshopid", q -> {
            JsonObject shop = q.has("shopId") ? db.need("shops", q.s("shopId"), "店铺") : myShop(db, q);
            List<JsonObject> brands = new ArrayList<>();
            for (String id : Store.list(shop, "brandIds")) {
                JsonObject b = db.get("brands", id);
                brands.add(o("id", id, "brandId", id, "name", s(b, "name"), "logo", s(b, "logo"), "shopId", s(shop, "id"), "brandShopId", s(shop, "id") + "_" + id,
                        "goodsCount", String.valueOf(db.filter("goods", g -> s(g, "shopId").equals(s(shop, "id")) && s(g, "brandId").equals(id)).size()), "select", true));
            }
            return o("shopId", s(shop, "id"), "brandList", brands);
        });
        r.put("v1/workbench/listgoodsstatusbyshopandbrand", q -> {
            JsonObject shop = q.has("shopId") ? db.need("shops", q.s("shopId"), "店铺") : myShop(db, q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.filter("goods", x -> s(x, "shopId").equals(s(shop, "id")) && (!q.has("brandId") || s(x, "brandId").equals(q.s("brandId")))
                    && (q.s("searchWord").isEmpty() || s(x, "name").contains(q.s("searchWord"))))) {
                out.add(o("goodsId", s(g, "id"), "preview", s(g, "preview"), "name", s(g, "name"), "showPrice", "1",  // 1 显示出厂价
                        "factoryPrice", s(g, "factoryPrice"), "unit", s(g, "unit"), "shopGoodsStatus", s(g, "status")));
            }
            return q.page(out);
        });
        r.put("v1/workbench/changegoodsstatus", q -> {
            JsonObject shop = myShop(db, q);
            JsonObject g = db.need("goods", q.need("goodsId"), "商品");
            if (!s(g, "shopId").equals(s(shop, "id"))) {
                throw new Server.Fail(1, "商品不存在");
            }
            g.addProperty("status", q.s("type").equals("0") ? "0" : "1");
            return new Server.Answer(null, q.s("type").equals("0") ? "下架成功" : "上架成功");
        });
        r.put("v1/workbench1/changShopGoodStatesUP", q -> {
            JsonObject shop = myShop(db, q);
            for (JsonObject g : db.filter("goods", x -> s(x, "shopId").equals(s(shop, "id")) && (!q.has("brandId") || s(x, "brandId").equals(q.s("brandId"))))) {
                g.addProperty("status", "1");
            }
            return new Server.Answer(null, "上架成功");
        });
        r.put("v1/workbench/shopbindbrand", q -> {
            JsonObject shop = myShop(db, q);
            String brand = s(db.need("brands", q.need("brandId"), "品牌"), "id");
            JsonArray ids = shop.getAsJsonArray("brandIds");
            ids.remove(new com.google.gson.JsonPrimitive(brand));
            if (q.s("type").equals("0")) {
                for (JsonObject g : db.filter("goods", x -> s(x, "shopId").equals(s(shop, "id")) && s(x, "brandId").equals(brand))) {
                    g.addProperty("status", "0");
                }
            } else {
                ids.add(brand);
            }
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/listbrandsbyescorg", q -> o("escOrgId", q.org(), "brandList", orgBrands(db, q, true)));
        r.put("v1/workbench/listopenbrandsbyarea", q -> o("escOrgId", q.org(), "brandList", orgBrands(db, q, false)));
        r.put("v1/workbench/escbindbrand", q -> {
            JsonObject org = db.need("escOrgs", q.org(), "服务中心");
            String brand = s(db.need("brands", q.need("brandId"), "品牌"), "id");
            if (!org.has("brandIds")) {
                org.add("brandIds", new JsonArray());
            }
            org.getAsJsonArray("brandIds").remove(new com.google.gson.JsonPrimitive(brand));
            if (!q.s("type").equals("0")) {
                org.getAsJsonArray("brandIds").add(brand);
            }
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/escorgbrandsort", q -> {
            JsonObject org = db.need("escOrgs", q.org(), "服务中心");
            // in the order sent; brandShopId is the brand's id, as listbrandsbyescorg answers it
            JsonArray sorted = new JsonArray();
            for (JsonElement e : q.obj().getAsJsonArray("brandsSortList")) {
                sorted.add(s(e.getAsJsonObject(), "brandShopId"));
            }
            org.add("brandIds", sorted);
            return new Server.Answer(null, "排序成功");
        });
        for (String route : new String[]{"v1/workbench1/listmaxpayintegraterate", "v1/workbench1/getGoodsByBrandId", "v1/workbench1/listescorggoodspayintegraterate"}) {
            r.put(route, q -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : db.filter("goods", x -> (!q.has("brandId") || s(x, "brandId").equals(q.s("brandId")))
                        && (!q.has("shopId") || s(x, "shopId").equals(q.s("shopId")))
                        && s(db.get("shops", s(x, "shopId")), "escOrgId").equals(q.org()))) {
                    JsonObject row = pick(g, "id", "goodsId=id", "name", "goodsName=name", "brandId", "shopId", "goodsSn", "preview", "imageSrc",
                            "salePrice", "factoryPrice", "unit", "maxPayIntegrateRate", "status", "isHot", "isNew", "volume", "created",
                            "salePercentage1", "salePercentage2", "receivableIntegrateRate", "designerServiceRate");
                    row.addProperty("brandName", s(db.get("brands", s(g, "brandId")), "name"));
                    row.addProperty("escOrgGoodsStatus", s(g, "escOrgStatus").isEmpty() ? s(g, "status") : s(g, "escOrgStatus"));
                    row.addProperty("profitPrice", money(d(g, "salePrice") - d(g, "factoryPrice")));
                    row.addProperty("isSetFactoryPrice", d(g, "factoryPrice") > 0 ? "1" : "0");
                    row.addProperty("lowest", s(g, "salePrice"));
                    row.addProperty("isSelect", false);
                    out.add(row);
                }
                return q.page(out);
            });
        }
        r.put("v1/workbench/changeescbindgoodsstatus", q -> {
            JsonObject g = db.need("goods", q.need("goodsId"), "商品");
            g.addProperty("escOrgStatus", q.s("type").equals("0") ? "0" : "1");
            return new Server.Answer(null, "操作成功");
        });
        for (String route : new String[]{"v2/workbench/updatemaxpayintegraterate", "v1/workbench/shopmanage/updatesjshopgoodsmaxpayintegraterate"}) {
            r.put(route, q -> {
                for (String id : q.ids()) {
                    // 只记所送的比例：用户积分抵扣比例即商品的 maxPayIntegrateRate
                    JsonObject g = db.need("goods", id, "商品");
                    if (q.has("userIntegralRate")) {
                        g.addProperty("maxPayIntegrateRate", q.s("userIntegralRate"));
                    }
                    Store.update(g, q, "salePercentage1", "salePercentage2", "receivableIntegrateRate", "designerServiceRate");
                }
                return new Server.Answer(null, "修改成功");
            });
        }

        // 商家比例
        r.put("v1/workbench12/listShopInfo", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : db.where("shops", "escOrgId", q.org())) {
                out.add(pick(shop, "id", "name", "logo", "prepayRate"));
            }
            return out;
        });
        r.put("v1/workbench/updateprepayrate", q -> {
            List<String> ids = q.ids();
            if (ids.isEmpty()) {
                ids.add(q.need("shopId"));
            }
            for (String id : ids) {
                orgShop(db, q, id).addProperty("prepayRate", q.need("rate"));
            }
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench/shopmanage/listsjshopbyescorg", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : db.filter("shops", x -> s(x, "escOrgId").equals(q.org()) && (q.s("searchWord").isEmpty() || s(x, "name").contains(q.s("searchWord"))))) {
                out.add(store(db, shop));
            }
            return q.page(out);
        });
        r.put("v1/workbench/shopmanage/updatesjshopmaxpayintegraterate", q -> {
            for (String id : q.ids()) {
                Store.update(orgShop(db, q, id), q, "receivableIntegrateRate", "salePercentage1", "salePercentage2", "userIntegralRate");
            }
            return new Server.Answer(null, "修改成功");
        });
        r.put("v1/workbench/shopmanage/shopconf", q -> {
            JsonObject shop = db.need("shops", q.need("shopId"), "店铺");
            JsonObject out = store(db, shop);
            out.addProperty("dzMobile", s(db.get("escOrgs", s(shop, "escOrgId")), "mobile"));
            return out;
        });
        // 店铺收款码：data 是码里的链接（纯字符串）
        r.put("v1/workbench/shopmanage/shopqrcode", q -> {
            JsonObject shop = db.need("shops", q.need("shopId"), "店铺");
            return "http://shop.example/h5/pages/shoppay?shopid=" + s(shop, "id");
        });
        r.put("v1/workbench1/getShopBrandsList", q -> {
            JsonObject shop = q.has("shopId") ? db.need("shops", q.s("shopId"), "店铺") : myShop(db, q);
            JsonArray brands = new JsonArray();
            for (String id : Store.list(shop, "brandIds")) {
                brands.add(o("brandId", id, "brandName", s(db.get("brands", id), "name"), "rate", s(shop, "maxPayIntegrateRate")));
            }
            return o("shopId", s(shop, "id"), "list", brands);
        });
    }

    private static JsonObject myCard(Store db, Req q, String id) {
        JsonObject c = db.get("bankCards", id);
        if (c == null || !s(c, "userId").equals(q.myId())) {
            throw new Server.Fail(1, "到账方式不存在");
        }
        return c;
    }

    /** The user's bills by month (AssetDetailsEntity), newest first, filtered by feeType. */
    private static List<JsonObject> bills(Store db, Req q) {
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        // the filter's 提现 choice sends feeType 1; withdrawals are booked as 9
        String feeType = q.s("feeType").equals("1") ? "9" : q.s("feeType");
        List<JsonObject> mine = db.filter("bills", x -> s(x, "userId").equals(q.myId())
                && (feeType.isEmpty() || feeType.equals("0") || s(x, "feeType").equals(feeType)));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject b = mine.get(i);
            JsonObject row = b.deepCopy();
            row.addProperty("dateStr", s(b, "created"));
            row.addProperty("shopName", s(db.get("shops", s(b, "shopId")), "name"));
            row.addProperty("escOrgName", s(db.get("escOrgs", s(b, "escOrgId")), "escOrgName"));
            months.computeIfAbsent(s(b, "created").substring(0, 7), k -> new ArrayList<>()).add(row);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            // type 2 是支出（提现记的是正的金额，app 按原样显示）
            double in = m.getValue().stream().filter(x -> !s(x, "type").equals("2")).mapToDouble(x -> d(x, "dayMoney")).sum();
            double pay = m.getValue().stream().filter(x -> s(x, "type").equals("2")).mapToDouble(x -> Math.abs(d(x, "dayMoney"))).sum();
            out.add(o("month", m.getKey(), "monthCn", m.getKey().substring(0, 4) + "年" + Integer.parseInt(m.getKey().substring(5)) + "月",
                    "moneyMonth", money(in), "moneyMonthPay", money(pay), "list", m.getValue()));
        }
        return q.page(out);
    }

    private static JsonObject marketing(Store db, JsonObject g, String type) {
        JsonObject shop = db.get("shops", s(g, "shopId"));
        // sortId names the goods when showindexsort sends the new order back
        JsonObject row = pick(g, "id", "sortId=id", "brandId", "isHot", "preview", "factoryPrice", "salePrice", "unit", "name", "goodsName=name", "shopId");
        row.addProperty("isListTop", s(g, "isListTop").isEmpty() ? "0" : s(g, "isListTop"));
        row.addProperty("isShowIndex", s(g, "isShowIndex").isEmpty() ? "0" : s(g, "isShowIndex"));
        row.addProperty("type", type);
        row.addProperty("shopName", s(shop, "name"));
        return row;
    }

    /** MerchantStoreEntity / MerchantConfig of a shop. */
    private static JsonObject store(Store db, JsonObject shop) {
        JsonObject out = pick(shop, "id", "address", "created", "escOrgId", "imageSrc", "isEnable", "latRat", "lngRat", "logo", "mainBusiness",
                "memberId", "name", "prepayRate", "preview", "region", "type", "receivableIntegrateRate", "salePercentage1", "salePercentage2",
                "userIntegralRate", "isRecommend", "sortNum");
        out.addProperty("brandsJson", MallRoutes.brandsJson(db, shop));
        out.addProperty("goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
        out.addProperty("collectionCount", String.valueOf(MallRoutes.followers(db, "1", s(shop, "id"))));
        out.addProperty("isSelect", false);
        return out;
    }

    private static JsonObject myShop(Store db, Req q) {
        JsonObject shop = db.get("shops", s(q.me(), "shopId"));
        if (shop == null || q.has("shopId") && !q.s("shopId").equals(s(shop, "id"))) {
            throw new Server.Fail(1, "店铺不存在");
        }
        return shop;
    }

    private static JsonObject orgShop(Store db, Req q) {
        return orgShop(db, q, q.need("shopId"));
    }

    private static JsonObject orgShop(Store db, Req q, String id) {
        JsonObject shop = TeamRoutes.orgRecord(db, q, "shops", id, "店铺");
        if (s(shop, "isEnable").equals("0")) {
            throw new Server.Fail(1, "店铺已关闭，暂不能设置！");
        }
        return shop;
    }

    /** The center's brands (bound only, in its order) or every brand with its bound flag. */
    private static List<JsonObject> orgBrands(Store db, Req q, boolean boundOnly) {
        JsonObject org = db.need("escOrgs", q.org(), "服务中心");
        List<String> bound = Store.list(org, "brandIds");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> brands = boundOnly ? new ArrayList<>() : db.t("brands");
        if (boundOnly) {
            for (String id : bound) {
                brands.add(db.get("brands", id));
            }
        }
        for (JsonObject b : brands) {
            out.add(o("id", s(b, "id"), "brandId", s(b, "id"), "brandShopId", s(b, "id"), "name", s(b, "name"), "logo", s(b, "logo"),
                    "type", s(b, "type"), "select", bound.contains(s(b, "id")), "recommend", bound.contains(s(b, "id")),
                    "shopId", s(db.filter("shops", x -> s(x, "escOrgId").equals(q.org()) && Store.list(x, "brandIds").contains(s(b, "id"))).stream().findFirst().orElse(null), "id"),
                    "goodsCount", String.valueOf(db.where("goods", "brandId", s(b, "id")).size())));
        }
        return out;
    }
}
