package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.velvevia.mall.stub.server.Store.d;
import static com.velvevia.mall.stub.server.Store.money;
import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): cart and order routes.
 * Orders are made from the cart lines and address they name, one per shop, with goods, install and
 * delivery fees added up here. Payment is a plain stand-in: an order stays unpaid until a test
 * marks it paid (Server.markPaid); then deposit orders wait for their balance and
 * the rest for receipt.
 * <p>
 * userStatus: 1 待付款, 2 待付尾款, 3 待收货, 4 已完成, 5 已取消. status: 1 unpaid, 10 balance due,
 * 3 paid, 6 shipped, 4 done, 5 cancelled. orderType 1 商家订单; orderProperty 0 plain (also a staff member's
 * cart that the customer settles by QR, with its secondaryId), 1 a direct payment to a merchant by its collection
 * code outside the app (seeded only), 2 deposit.
 */
final class OrderRoutes {

    /** Minutes an unpaid order waits for payment. */
    private static final int PAY_MINUTES = 30;

    private OrderRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        // 购物车
        r.put("v1/goods/addcart", q -> {
            JsonObject g = db.need("goods", q.need("goodsId"), "商品");
            if (!s(g, "status").equals("1")) {
                throw new Server.Fail(1, "商品已下架");
            }
            int num = Math.max(1, q.i("num", 1));
            for (JsonObject line : db.where("carts", "userId", q.myId())) {
                if (s(line, "goodsId").equals(s(g, "id")) && s(line, "goodsOption").equals(q.s("goodsOption")) && !line.has("buyNow")) {
                    line.addProperty("num", String.valueOf(num + Integer.parseInt(s(line, "num"))));
                    return new Server.Answer(null, "加入购物车成功");
                }
            }
            db.add("carts", cartLine(g, q.myId(), q.s("goodsOption"), q.s("goodsPrice"), num));
            return new Server.Answer(null, "加入购物车成功");
        });
        r.put("v1/goods/cartlist", q -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject line : db.filter("carts", x -> s(x, "userId").equals(q.myId()) && !x.has("buyNow"))) {
                JsonObject g = db.get("goods", s(line, "goodsId"));
                JsonObject shop = db.get("shops", s(g, "shopId"));
                JsonObject group = shops.computeIfAbsent(s(shop, "id"), k -> o("brandId", s(shop, "id"), "shopName", s(shop, "name"),
                        "select", false, "goodsList", new JsonArray()));
                JsonObject row = pick(line, "id", "goodsId", "goodsPrice", "num", "options", "goodsSize", "extraFee", "extraDesc",
                        "isPlusPrice", "installationFee", "isDeposit", "goodsOption");
                row.addProperty("name", s(g, "name"));
                row.addProperty("preview", s(g, "preview"));
                row.addProperty("factoryType", s(shop, "type"));
                row.addProperty("select", false);
                row.add("goodsStatusMap", s(g, "status").equals("1") ? null : o("value", "商品已下架"));
                group.getAsJsonArray("goodsList").add(row);
            }
            return new ArrayList<>(shops.values());
        });
        r.put("v1/goods/modifycartnum", q -> {
            JsonObject line = myLine(db, q, q.need("id"));
            line.addProperty("num", String.valueOf(Math.max(1, q.i("num", 1))));
            return null;
        });
        r.put("v1/goods/modifycart", q -> {
            JsonObject line = myLine(db, q, q.need("id"));
            JsonObject fresh = cartLine(db.need("goods", s(line, "goodsId"), "商品"), q.myId(), q.s("goodsOption"),
                    q.s("goodsPrice"), Math.max(1, q.i("num", Integer.parseInt(s(line, "num")))));
            for (String key : fresh.keySet()) {
                line.add(key, fresh.get(key));
            }
            return null;
        });
        r.put("v1/goods/delcart", q -> {
            for (String id : q.ids()) {
                myLine(db, q, id);
                db.remove("carts", id);
            }
            return new Server.Answer(null, "删除成功");
        });

        // 结算与下单
        r.put("v2/goods/settlement", q -> settlement(db, q, lines(db, q, q.ids(), null)));
        r.put("v2/goods/scansettlement", q -> settlement(db, q, lines(db, q, q.ids(), q.need("secondaryId"))));
        r.put("v1/goods/buysettlement", q -> {
            JsonObject g = db.need("goods", q.need("goodsId"), "商品");
            JsonObject line = cartLine(g, q.myId(), q.s("goodsOption"), q.s("goodsPrice"), Math.max(1, q.i("num", 1)));
            line.addProperty("buyNow", "1");
            db.t("carts").removeIf(x -> s(x, "userId").equals(q.myId()) && x.has("buyNow"));
            List<JsonObject> lines = new ArrayList<>();
            lines.add(db.add("carts", line));
            return settlement(db, q, lines);
        });
        r.put("v2/order/genorder", q -> {
            List<JsonObject> lines = lines(db, q, Store.list(q.obj(), "ids"), q.has("secondaryId") ? q.s("secondaryId") : null);
            JsonObject address = db.get("addresses", q.need("addressId"));
            if (address == null || !s(address, "userId").equals(q.myId())) {
                throw new Server.Fail(1, "收货地址不存在");
            }
            String trade = "T" + System.currentTimeMillis() + (int) (Math.random() * 1000);
            JsonArray goodsIds = new JsonArray();
            double fee = 0;
            double cap = 0;
            double free = freePoints(db, q.me());
            int used = 0;
            // 红包: the buyer's coupon for the goods of the whole checkout goes on the shop order whose goods come to the most
            Map<String, List<JsonObject>> shops = byShop(db, lines);
            String top = null;
            for (String shopId : shops.keySet()) {
                top = top == null || goodsFee(shops.get(shopId)) > goodsFee(shops.get(top)) ? shopId : top;
            }
            JsonObject coupon = coupon(db, q.myId(), goodsFee(lines));
            for (Map.Entry<String, List<JsonObject>> shop : shops.entrySet()) {
                // 积分抵扣: each shop in turn takes what its goods allow of the points the settlement counts
                for (JsonObject line : shop.getValue()) {
                    cap += d(line, "goodsPrice") * d(line, "num") * d(db.get("goods", s(line, "goodsId")), "maxPayIntegrateRate") / 100;
                }
                int points = (int) Math.min(free, Math.floor(cap)) - used;
                used += points;
                JsonObject order = makeOrder(db, q, shop.getKey(), shop.getValue(), address, trade, points, shop.getKey().equals(top) ? coupon : null);
                fee += payable(order);
                for (JsonObject line : shop.getValue()) {
                    goodsIds.add(Integer.parseInt(s(line, "goodsId")));
                    db.remove("carts", s(line, "id"));
                }
            }
            db.add("trades", o("outTradeNo", trade, "userId", q.myId(), "fee", money(fee), "paid", "0"));
            return payment(db, trade, fee, goodsIds);
        });
        r.put("v1/order/pay", q -> {
            JsonObject order = myOrder(db, q);
            double fee = payable(order);
            if (fee <= 0) {
                throw new Server.Fail(1, "订单无需支付");
            }
            String trade = "T" + System.currentTimeMillis() + (int) (Math.random() * 1000);
            order.addProperty("outTradeNo", trade);
            order.addProperty("payType", q.s("paytype"));
            db.add("trades", o("outTradeNo", trade, "userId", q.myId(), "fee", money(fee), "paid", "0"));
            JsonArray goodsIds = new JsonArray();
            for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
                goodsIds.add(Integer.parseInt(s(line, "goodsId")));
            }
            return payment(db, trade, fee, goodsIds);
        });
        r.put("v1/goods/getshowindex", q -> {
            List<String> bought = Store.list(q.obj(), "goodsIdList");
            List<String> cates = new ArrayList<>();
            for (String id : bought) {
                cates.add(s(db.get("goods", id), "cateId"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : MallRoutes.goodsIn(db, q.s("area"))) {
                if (!bought.contains(s(g, "id")) && (cates.contains(s(g, "cateId")) || s(g, "isHot").equals("1"))) {
                    out.add(pick(g, "id", "preview", "factoryPrice=salePrice", "unit", "maxPayIntegrateRate", "isHot", "name"));
                }
            }
            return o("showIndexList", q.page(out));
        });

        // 我的订单
        r.put("v1/order/orderlist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : db.where("orders", "userId", q.myId())) {
                if (q.s("status").isEmpty() || q.s("status").equals("0") || q.s("status").equals(s(order, "userStatus"))) {
                    out.add(0, orderEntity(db, order));
                }
            }
            return q.page(out);
        });
        r.put("v1/order/orderdetail", q -> orderEntity(db, myOrder(db, q)));
        r.put("v1/order/orderconfirm", q -> {
            JsonObject order = myOrder(db, q);
            if (!s(order, "userStatus").equals("3")) {
                throw new Server.Fail(1, "订单当前不可确认收货");
            }
            setStatus(order, "4", "4");
            int back = Integer.parseInt(s(order, "backIntegrate"));
            integralBill(db, order, "0", back);
            message(db, s(order, "userId"), "0", "订单已完成", "订单" + s(order, "orderSn") + "已确认收货，获得" + back + "积分。");
            return new Server.Answer(null, "确认收货成功");
        });
        r.put("v1/order/ordercancel", q -> {
            JsonObject order = myOrder(db, q);
            if (!s(order, "userStatus").equals("1")) {
                throw new Server.Fail(1, "订单当前不可取消");
            }
            setStatus(order, "5", "5");
            order.addProperty("reason", q.s("reason"));
            return new Server.Answer(null, "取消成功");
        });
        r.put("v1/order/orderdel", q -> {
            JsonObject order = myOrder(db, q);
            if (!s(order, "userStatus").equals("4") && !s(order, "userStatus").equals("5")) {
                throw new Server.Fail(1, "订单当前不可删除");
            }
            db.remove("orders", s(order, "id"));
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/order/ordercommentadd", q -> {
            JsonObject order = null;
            for (JsonElement e : q.in.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject line = db.need("orderLines", s(c, "orderDetailId"), "订单商品");
                order = db.need("orders", s(line, "orderId"), "订单");
                if (!s(order, "userId").equals(q.myId()) || !s(order, "userStatus").equals("4")) {
                    throw new Server.Fail(1, "订单当前不可评价");
                }
                JsonObject row = pick(c, "goodsScore", "installScore", "serviceScore", "details", "imageSrc", "goodsOption");
                row.addProperty("goodsId", s(line, "goodsId"));
                row.addProperty("orderDetailId", s(line, "id"));
                row.addProperty("userId", q.myId());
                db.add("comments", row);
            }
            if (order != null) {
                order.addProperty("isComment", "1");
            }
            return new Server.Answer(null, "评价成功");
        });

        // 售后
        r.put("v1/order/orderafterserviceadd", q -> {
            JsonObject order = myOrder(db, q);
            int status = Integer.parseInt(s(order, "userStatus"));
            if (status < 2 || status > 4) {
                throw new Server.Fail(1, "订单当前不可申请售后");
            }
            List<JsonObject> lines = q.has("orderDetailId") ? List.of(db.need("orderLines", q.s("orderDetailId"), "订单商品"))
                    : db.where("orderLines", "orderId", s(order, "id"));
            JsonObject a = db.add("afterSales", o("userId", q.myId(), "orderId", s(order, "id"), "type", q.need("type"),
                    "details", q.need("details"), "imageSrc", q.s("imageSrc"), "state", "0", "shopId", s(order, "shopId"),
                    "escOrgId", s(order, "escOrgId"), "lineIds", lines.stream().map(x -> s(x, "id")).collect(java.util.stream.Collectors.toList())));
            for (JsonObject line : lines) {
                line.addProperty("afterServiceId", s(a, "id"));
                line.addProperty("afterServiceType", q.s("type"));
            }
            return new Server.Answer(null, "提交成功");
        });
        r.put("v1/order/orderafterservicelist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.where("afterSales", "userId", q.myId())) {
                JsonObject order = db.get("orders", s(a, "orderId"));
                out.add(0, o("state", Integer.parseInt(s(a, "state")), "orderSn", s(order, "orderSn"), "orderCreated", s(order, "created"),
                        "datas", afterSaleLines(db, a)));
            }
            return q.page(out);
        });
        r.put("v1/order/orderafterservicedetail", q -> {
            JsonObject a = db.need("afterSales", q.need("afterServiceId"), "售后");
            if (!s(a, "userId").equals(q.myId())) {
                throw new Server.Fail(1, "售后不存在");
            }
            JsonObject order = db.get("orders", s(a, "orderId"));
            JsonObject out = pick(a, "id", "type", "details", "created", "state", "imageSrc");
            Store.copy(out, order, "orderSn", "orderCreated=created", "name=userName", "mobile=userMobile", "address");
            out.addProperty("shopMobile", s(db.get("shops", s(order, "shopId")), "mobile"));
            out.add("datas", afterSaleLines(db, a));
            return out;
        });

        // 收货地址
        r.put("v1/user/addresses", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.where("addresses", "userId", q.myId())) {
                out.add(pick(a, "id", "name", "mobile", "region", "address", "tag", "isDefault"));
            }
            out.sort((a, b) -> s(b, "isDefault").compareTo(s(a, "isDefault")));
            return q.page(out);
        });
        r.put("v1/user/saveaddress", q -> {
            JsonObject a = q.has("id") ? myAddress(db, q) : null;
            boolean first = db.where("addresses", "userId", q.myId()).isEmpty();
            if (a == null) {
                a = db.add("addresses", o("userId", q.myId(), "isDefault", first ? "1" : "0"));
            }
            for (String key : new String[]{"name", "mobile", "region", "address"}) {
                a.addProperty(key, q.need(key));
            }
            a.addProperty("tag", q.s("tag"));
            return new Server.Answer(null, q.has("id") ? "修改成功" : "添加成功");
        });
        r.put("v1/user/deladdress", q -> {
            JsonObject a = myAddress(db, q);
            db.remove("addresses", s(a, "id"));
            List<JsonObject> rest = db.where("addresses", "userId", q.myId());
            if (s(a, "isDefault").equals("1") && !rest.isEmpty()) {
                rest.get(0).addProperty("isDefault", "1");
            }
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/user/addressdefault", q -> {
            JsonObject a = myAddress(db, q);
            for (JsonObject other : db.where("addresses", "userId", q.myId())) {
                other.addProperty("isDefault", "0");
            }
            a.addProperty("isDefault", "1");
            return new Server.Answer(null, "设置成功");
        });
    }

    /**
     * A cart line: the price the app sent for the options it chose, else the chosen standard's, else the goods' own; options is the JSON array of the chosen specs.
     * 需要安装 on goods sold with installation (isSellInstall "1", isSellMeasure "0") makes the app send its 定金 figure: such a line keeps
     * the price it would have without a sent price and is a deposit line. extra is the option's 加价 (isPlusPrice "1") or 减价 (a negative extraFee).
     */
    static JsonObject cartLine(JsonObject g, String userId, String option, String sentPrice, int num) {
        double price = d(g, "salePrice");
        String size = "";
        JsonArray options = new JsonArray();
        double install = 0;
        JsonObject extra = null;
        if (!option.isEmpty()) {
            try {
                price = Double.parseDouble(sentPrice);
            } catch (NumberFormatException ignored) {
                // no price of its own: the goods' price stands
            }
            try {
                JsonObject attr = JsonParser.parseString(option).getAsJsonObject();
                JsonObject service = attr.has("serviceJson") && attr.get("serviceJson").isJsonObject() ? attr.getAsJsonObject("serviceJson") : null;
                if (service != null && s(service, "checked").equals("1")) {
                    install = d(g, "installationFee");
                }
                if (install > 0) {
                    price = d(g, "salePrice");
                }
                extra = attr.has("extra") && attr.get("extra").isJsonObject() ? attr.getAsJsonObject("extra") : null;
                if (attr.has("standardArr") && attr.getAsJsonArray("standardArr").size() > 0) {
                    JsonObject std = attr.getAsJsonArray("standardArr").get(0).getAsJsonObject();
                    options.add(s(std, "biaoZhun"));
                    size = s(std, "height") + "*" + s(std, "width") + "*" + s(std, "hou");
                    if ((sentPrice.isEmpty() || install > 0) && !s(std, "price").isEmpty()) {
                        price = d(std, "price");
                    }
                }
            } catch (RuntimeException notJson) {
                options.add(option);
            }
        }
        return o("userId", userId, "goodsId", s(g, "id"), "shopId", s(g, "shopId"), "goodsOption", option, "goodsPrice", money(price),
                "num", String.valueOf(num), "options", options.toString(), "goodsSize", size,
                "extraFee", d(extra, "extraFee") == 0 ? "0" : s(extra, "extraFee"), "extraDesc", s(extra, "extraDesc"),
                "isPlusPrice", s(extra, "isPlusPrice").equals("1") ? "1" : "0", "installationFee", money(install), "isDeposit", install > 0 ? "1" : s(g, "isDeposit"));
    }

    private static JsonObject myLine(Store db, Req q, String id) {
        JsonObject line = db.get("carts", id);
        if (line == null || !s(line, "userId").equals(q.myId())) {
            throw new Server.Fail(1, "购物车商品不存在");
        }
        return line;
    }

    /** The named cart lines, the buyer's own or (scan-pay) those of the staff member named. */
    private static List<JsonObject> lines(Store db, Req q, List<String> ids, String secondaryId) {
        String owner = secondaryId == null ? q.myId() : secondaryId;
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids) {
            JsonObject line = db.get("carts", id);
            if (line == null || !s(line, "userId").equals(owner)) {
                throw new Server.Fail(1, "购物车商品不存在");
            }
            JsonObject g = db.get("goods", s(line, "goodsId"));
            if (!s(g, "status").equals("1")) {
                throw new Server.Fail(1, s(g, "name") + "已下架");
            }
            lines.add(line);
        }
        if (lines.isEmpty()) {
            throw new Server.Fail(1, "请选择商品");
        }
        return lines;
    }

    private static Map<String, List<JsonObject>> byShop(Store db, List<JsonObject> lines) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            out.computeIfAbsent(s(line, "shopId"), k -> new ArrayList<>()).add(line);
        }
        return out;
    }

    /** OrderAffirmEntity: the lines by shop with goods, install and delivery fees and the total. */
    private static JsonObject settlement(Store db, Req q, List<JsonObject> lines) {
        JsonObject me = q.me();
        double goodsFee = 0;
        double installFee = 0;
        double logisticsFee = 0;
        double pointsCap = 0;
        JsonArray shops = new JsonArray();
        JsonArray installDetails = new JsonArray();
        JsonArray logisticsDetails = new JsonArray();
        JsonArray ids = new JsonArray();
        String escOrgId = "";
        for (Map.Entry<String, List<JsonObject>> e : byShop(db, lines).entrySet()) {
            JsonObject shop = db.get("shops", e.getKey());
            escOrgId = s(shop, "escOrgId");
            JsonArray goods = new JsonArray();
            for (JsonObject line : e.getValue()) {
                JsonObject g = db.get("goods", s(line, "goodsId"));
                double sum = d(line, "goodsPrice") * d(line, "num");
                goodsFee += sum;
                pointsCap += sum * d(g, "maxPayIntegrateRate") / 100;
                if (d(line, "installationFee") > 0) {
                    installFee += d(line, "installationFee") * d(line, "num");
                    installDetails.add(o("preview", s(g, "preview"), "fee", money(d(line, "installationFee")), "num", s(line, "num")));
                }
                JsonObject row = pick(line, "id", "goodsId", "isDeposit", "num", "goodsPrice", "options", "goodsSize", "extraFee", "extraDesc", "isPlusPrice");
                row.addProperty("preview", s(g, "preview"));
                row.addProperty("name", s(g, "name"));
                goods.add(row);
                ids.add(Integer.parseInt(s(line, "id")));
            }
            double delivery = s(shop, "isDistribution").equals("1") ? d(shop, "distributionFee") : 0;
            logisticsFee += delivery;
            if (delivery > 0) {
                logisticsDetails.add(o("preview", s(shop, "logo"), "fee", money(delivery), "num", "1"));
            }
            shops.add(o("shopId", s(shop, "id"), "shopName", s(shop, "name"), "factoryType", s(shop, "type"), "isDistribution",
                    s(shop, "isDistribution"), "distributionFee", money(delivery), "distributionTime", "", "leave", "",
                    "service", s(shop, "isDistribution").equals("1"), "goodsList", goods));
        }
        JsonObject address = null;
        for (JsonObject a : db.where("addresses", "userId", q.myId())) {
            if (address == null || s(a, "isDefault").equals("1")) {
                address = a;
            }
        }
        JsonObject org = db.get("escOrgs", escOrgId);
        int points = (int) Math.min(freePoints(db, me), Math.floor(pointsCap));
        double coupon = d(coupon(db, s(me, "id"), goodsFee), "couponValue");
        return o("cartList", shops, "goodsCartIds", ids, "escOrgId", escOrgId, "escOrgName", s(org, "escOrgName"),
                "userAddress", address == null ? null : pick(address, "id", "name", "mobile", "address", "region"),
                "integral", String.valueOf(points), "goodsFee", money(goodsFee), "installationFee", money(installFee),
                "logisticsFee", money(logisticsFee), "couponFee", money(coupon), "subtractionFee", money(points),
                "totalFee", money(goodsFee + installFee + logisticsFee - points - coupon), "secondaryId", q.s("secondaryId"),
                "installationFeeDetails", installDetails, "logisticsFeeDetails", logisticsDetails);
    }

    /**
     * One shop's order from its cart lines, with the remark and delivery choice sent for that shop, less the points it uses (one a yuan)
     * and the coupon put on it (null for none).
     */
    private static JsonObject makeOrder(Store db, Req q, String shopId, List<JsonObject> lines, JsonObject address, String trade, int points,
            JsonObject coupon) {
        JsonObject shop = db.get("shops", shopId);
        String remark = "";
        String deliveryTime = "";
        String isDistribution = s(shop, "isDistribution");
        for (JsonElement e : q.obj().has("carts") ? q.obj().getAsJsonArray("carts") : new JsonArray()) {
            if (s(e.getAsJsonObject(), "shopId").equals(shopId)) {
                remark = s(e.getAsJsonObject(), "remark");
            }
        }
        for (JsonElement e : q.obj().has("deliveryTimeDTOS") ? q.obj().getAsJsonArray("deliveryTimeDTOS") : new JsonArray()) {
            JsonObject dt = e.getAsJsonObject();
            if (s(dt, "shopId").equals(shopId)) {
                deliveryTime = s(dt, "deliveryTime");
                if (!s(dt, "isDistribution").isEmpty()) {
                    isDistribution = s(dt, "isDistribution").equals("1") && s(shop, "isDistribution").equals("1") ? "1" : "0";
                }
            }
        }
        double goodsFee = 0;
        double installFee = 0;
        boolean deposit = false;
        for (JsonObject line : lines) {
            goodsFee += d(line, "goodsPrice") * d(line, "num");
            installFee += d(line, "installationFee") * d(line, "num");
            deposit |= s(line, "isDeposit").equals("1");
        }
        double delivery = isDistribution.equals("1") ? d(shop, "distributionFee") : 0;
        double total = goodsFee + installFee + delivery;
        JsonObject order = db.add("orders", o("userId", q.myId(), "shopId", shopId, "escOrgId", s(shop, "escOrgId"),
                "orderSn", "", "outTradeNo", trade, "payType", String.valueOf(q.obj().has("payType") ? q.obj().get("payType").getAsInt() : 1),
                "addressId", s(address, "id"), "userName", s(address, "name"), "userMobile", s(address, "mobile"),
                "address", s(address, "address"), "remark", remark,
                "deliveryTime", deliveryTime, "isDistribution", isDistribution, "distributionFee", money(delivery),
                "logisticsFee", "0.00", "installationFee", money(installFee), "shouldPrice", money(goodsFee),
                "totalPrice", money(total - points - d(coupon, "couponValue")), "realPrice", "0.00", "prepayRate", deposit ? s(shop, "prepayRate") : "0",
                "userStatus", "1", "status", "1", "isComment", "0", "reason", "",
                "secondaryId", q.s("secondaryId"), "orderType", "1", "orderProperty", deposit ? "2" : "0",
                "isInvoice", q.s("isInvoice"), "invoiceName", q.s("invoiceName"), "invoiceType", q.s("type"), "backIntegrate", String.valueOf((int) (total / 100)),
                "integral", String.valueOf(points), "integrateDeduction", money(points),
                "couponId", s(coupon, "id"), "couponMoney", money(d(coupon, "couponValue"))));
        order.addProperty("orderSn", "SO" + s(order, "created").replaceAll("\\D", "") + s(order, "id"));
        for (JsonObject line : lines) {
            JsonObject g = db.get("goods", s(line, "goodsId"));
            db.add("orderLines", o("orderId", s(order, "id"), "goodsId", s(g, "id"), "shopGoodsId", s(g, "id"), "goodsName", s(g, "name"),
                    "preview", s(g, "preview"), "goodsImgSrc", s(g, "preview"), "options", s(line, "options"), "goodsSize", s(line, "goodsSize"),
                    "goodsOption", s(line, "goodsOption"), "num", s(line, "num"), "unitPrice", s(line, "goodsPrice"),
                    "price", s(line, "goodsPrice"), "deposit", s(line, "isDeposit"), "extraFee", s(line, "extraFee"),
                    "extraDesc", s(line, "extraDesc"), "isPlusPrice", s(line, "isPlusPrice"), "remark", "", "afterServiceId", "",
                    "afterServiceType", "", "isOutOfService", "0", "installationFee", s(line, "installationFee")));
        }
        message(db, q.myId(), "0", "订单已提交", "订单" + s(order, "orderSn") + "已提交，请在" + PAY_MINUTES + "分钟内付款。");
        return order;
    }

    /** What paying the order now settles: the deposit share first when it holds deposit goods, then the rest. */
    static double payable(JsonObject order) {
        double total = d(order, "totalPrice");
        switch (s(order, "userStatus")) {
            case "1":
                return d(order, "prepayRate") > 0 ? Math.round(total * d(order, "prepayRate")) / 100.0 : total;
            case "2":
                return total - d(order, "realPrice");
            default:
                return 0;
        }
    }

    /** The payment stand-in's order (WxPayEntity); resultData carries what a pay SDK would be handed. */
    private static JsonObject payment(Store db, String trade, double fee, JsonArray goodsIds) {
        int back = 0;
        for (JsonObject order : db.where("orders", "outTradeNo", trade)) {
            back += Integer.parseInt(s(order, "backIntegrate"));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The payment data is made up here: sign is just the first 16 characters of the nonce in
        // upper case, and prepayid is "prepay_" plus the trade number, unlike WeChat Pay, where
        // prepayid comes from the merchant server's prepay order request and sign is computed over
        // these fields with the merchant's key, so the WeChat SDK cannot complete a real payment
        // from this answer.
        return o("outTradeNo", trade, "fee", money(fee), "created", Store.now(), "backIntegrate", String.valueOf(back), "goodsIdList", goodsIds,
                "resultData", o("appid", "YOUR_WX_APP_ID", "partnerid", "stand-in", "prepayid", "prepay_" + trade, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.substring(0, 16).toUpperCase()));
    }

    /** Stand-in only, for a test's own call: pays what an order (or every order of a trade number) owes now. */
    static void markPaid(Store db, String id) {
        List<JsonObject> orders = db.where("orders", "outTradeNo", id);
        if (orders.isEmpty() && db.get("orders", id) != null) {
            orders.add(db.get("orders", id));
        }
        if (orders.isEmpty()) {
            throw new Server.Fail(1, "订单不存在");
        }
        for (JsonObject order : orders) {
            double fee = payable(order);
            if (fee <= 0) {
                continue;
            }
            boolean first = s(order, "userStatus").equals("1"); // its first payment
            order.addProperty("realPrice", money(d(order, "realPrice") + fee));
            if (first && d(order, "integral") > 0) {
                integralBill(db, order, "1", (int) d(order, "integral"));
            }
            JsonObject coupon = first ? db.get("coupons", s(order, "couponId")) : null;
            if (coupon != null) {
                coupon.addProperty("state", "1");
            }
            if (first && d(order, "prepayRate") > 0) {
                setStatus(order, "2", "10");
            } else {
                setStatus(order, "3", "3");
            }
            order.addProperty("payTime", Store.now());
            if (!order.has("confirmState")) {
                order.addProperty("confirmState", "0");
            }
            message(db, s(order, "userId"), "0", "支付成功", "订单" + s(order, "orderSn") + "已支付" + money(fee) + "元。");
            if (first) {
                // its shares enter 未入账 now: each earner's 订单助手 names the order and the share, as 未入账 lists it
                JsonObject shares = WorkbenchRoutes.commissions(db, order);
                for (String share : WorkbenchRoutes.SHARES) {
                    JsonObject c = shares.get(share).isJsonObject() ? shares.getAsJsonObject(share) : null;
                    if (!s(c, "userId").isEmpty()) {
                        message(db, s(c, "userId"), "2", "订单收益", "订单" + s(order, "orderSn") + "已支付，您的收益" + s(c, "fee") + "元待入账。");
                    }
                }
            }
        }
        for (JsonObject trade : db.where("trades", "outTradeNo", id)) {
            trade.addProperty("paid", "1");
        }
    }

    /** The buyer's points less those that the buyer's unpaid orders use (spent when they are paid). */
    private static double freePoints(Store db, JsonObject me) {
        double free = d(me, "integral");
        for (JsonObject order : db.where("orders", "userId", s(me, "id"))) {
            free -= s(order, "userStatus").equals("1") ? d(order, "integral") : 0;
        }
        return free;
    }

    /**
     * The buyer's usable coupon (红包) of the largest value for a goods amount (商品金额): unused, permanent or not past its end day,
     * its 满 no more than the amount, and not held by an unpaid order still within its PAY_MINUTES; null if none.
     */
    private static JsonObject coupon(Store db, String userId, double goodsFee) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        JsonObject best = null;
        for (JsonObject c : db.where("coupons", "userId", userId)) {
            boolean held = !db.filter("orders", x -> s(x, "couponId").equals(s(c, "id")) && s(x, "userStatus").equals("1")
                    && secondsSince(s(x, "created")) < PAY_MINUTES * 60L).isEmpty();
            if (s(c, "state").equals("0") && (s(c, "isPerm").equals("1") || s(c, "useEndTime").compareTo(today) >= 0) && d(c, "full") <= goodsFee
                    && !held && (best == null || d(c, "couponValue") > d(best, "couponValue"))) {
                best = c;
            }
        }
        return best;
    }

    /** The goods amount (商品金额) of cart lines. */
    private static double goodsFee(List<JsonObject> lines) {
        return lines.stream().mapToDouble(x -> d(x, "goodsPrice") * d(x, "num")).sum();
    }

    /** The buyer's points for an order, with its bill: type 0 收入 adds them, 1 支出 takes them. */
    private static void integralBill(Store db, JsonObject order, String type, int points) {
        JsonObject buyer = db.get("users", s(order, "userId"));
        buyer.addProperty("integral", String.valueOf((int) d(buyer, "integral") + (type.equals("0") ? points : -points)));
        JsonObject shop = db.get("shops", s(order, "shopId"));
        db.add("integralBills", o("userId", s(buyer, "id"), "type", type, "integral", String.valueOf(points), "shopName", s(shop, "name"),
                "logo", s(shop, "logo"), "orderSn", s(order, "orderSn"), "orderProperty", s(order, "orderProperty"), "num", orderEntity(db, order).get("num").getAsString()));
    }

    static void setStatus(JsonObject order, String userStatus, String status) {
        order.addProperty("userStatus", userStatus);
        order.addProperty("status", status);
        order.addProperty("modified", Store.now());
    }

    private static JsonObject myOrder(Store db, Req q) {
        JsonObject order = db.get("orders", q.need("orderId"));
        if (order == null || !s(order, "userId").equals(q.myId())) {
            throw new Server.Fail(1, "订单不存在");
        }
        return order;
    }

    private static JsonObject myAddress(Store db, Req q) {
        JsonObject a = db.get("addresses", q.need("id"));
        if (a == null || !s(a, "userId").equals(q.myId())) {
            throw new Server.Fail(1, "地址不存在");
        }
        return a;
    }

    /** OrderDetailsEntity of an order, with its lines, shop, installer and service staff. */
    static JsonObject orderEntity(Store db, JsonObject order) {
        JsonObject out = pick(order, "id", "orderSn", "escOrgId", "orderProperty", "shopId", "userStatus", "status", "logisticsFee",
                "installationFee", "shouldPrice", "totalPrice", "realPrice", "backIntegrate", "isComment", "reason", "isDistribution",
                "created", "userName", "userMobile", "address", "remark", "isInvoice", "deliveryTime", "distributionFee", "orderType");
        JsonObject shop = db.get("shops", s(order, "shopId"));
        Store.copy(out, shop, "shopName=name", "shopType=type", "logo");
        out.addProperty("escOrgName", s(db.get("escOrgs", s(order, "escOrgId")), "escOrgName"));
        out.addProperty("integrateDeduction", money(d(order, "integrateDeduction")));
        out.addProperty("couponMoney", money(d(order, "couponMoney")));
        out.addProperty("invoiceType", s(order, "isInvoice").equals("1") ? s(order, "invoiceType") : "0");
        long left = s(order, "userStatus").equals("1") ? PAY_MINUTES * 60L - secondsSince(s(order, "created")) : 0;
        out.addProperty("expireTime", String.valueOf(left));
        out.add("factoryUser", o("name", s(shop, "name"), "mobile", s(shop, "mobile"), "logo", s(shop, "logo")));
        JsonObject installer = db.get("users", s(order, "installerId"));
        out.add("installationUser", installer == null ? null : o("name", s(installer, "name"), "mobile", s(installer, "mobile"), "logo", s(installer, "headThumb")));
        JsonObject staff = db.get("users", s(order, "secondaryId"));
        out.add("serviceUser", staff == null ? null : o("name", s(staff, "name"), "mobile", s(staff, "mobile"), "logo", s(staff, "headThumb")));
        out.addProperty("secondaryMobile", s(staff, "mobile"));
        JsonArray details = new JsonArray();
        int num = 0;
        for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
            details.add(pick(line, "id", "orderId", "shopGoodsId", "goodsName", "preview", "goodsImgSrc", "created", "options", "goodsSize",
                    "num", "unitPrice", "price", "deposit", "extraFee", "extraDesc", "isPlusPrice", "remark", "afterServiceId",
                    "afterServiceType", "isOutOfService"));
            num += Integer.parseInt(s(line, "num"));
        }
        out.add("details", details);
        out.addProperty("num", String.valueOf(num));
        return out;
    }

    private static JsonArray afterSaleLines(Store db, JsonObject a) {
        JsonArray out = new JsonArray();
        for (String lineId : Store.list(a, "lineIds")) {
            JsonObject line = db.get("orderLines", lineId);
            JsonObject row = pick(line, "preview", "goodsName", "options", "goodsSize", "price", "extraFee", "extraDesc", "isPlusPrice", "unitPrice", "num");
            Store.copy(row, a, "id", "orderId", "type");
            out.add(row);
        }
        return out;
    }

    /** Adds a message of the user's list: type 0 通知 (system and the buyer's own order notices), 1 物流, 2 订单助手 (an earner's share of an order). */
    static void message(Store db, String userId, String type, String title, String content) {
        db.add("messages", o("userId", userId, "type", type, "title", title, "content", content));
    }

    private static long secondsSince(String created) {
        try {
            return (System.currentTimeMillis() - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created).getTime()) / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
