package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.velvevia.mall.stub.server.Store.d;
import static com.velvevia.mall.stub.server.Store.money;
import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): workbench routes for
 * merchants, service centers and their staff, install masters and designers. They work on the
 * same orders, users, shops and goods as the buyer routes: a paid order waits for its service
 * center's confirmation, then for its shop to take it and serve it, then for inspection and
 * install dispatch; reviews, teams, shop settings and payout accounts change what later lists show.
 */
final class WorkbenchRoutes {

    /** countAppNotice fields by the type that updateAppNoticeStatus clears. */
    private static final String[] NOTICES = {"", "memberCheckNum", "reservationOrderNum", "orderSureNum", "checkGoodsNum",
            "dispatchOrderNum", "serviceNum", "makeOrderNum", "reviceOrderNum", "virtualOrderNum"};

    private WorkbenchRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        // 工作台首页
        r.put("v1/workbench12/countAppNotice", q -> {
            JsonObject out = new JsonObject();
            for (int type = 1; type < NOTICES.length; type++) {
                String seen = s(db.first("notices", "key", q.myId() + "/" + type), "seen");
                long n = pending(db, q, type).stream().filter(x -> s(x, "created").compareTo(seen) >= 0 || seen.isEmpty()).count();
                out.addProperty(NOTICES[type], String.valueOf(n));
            }
            return out;
        });
        r.put("v1/workbench12/updateAppNoticeStatus", q -> {
            String key = q.myId() + "/" + q.need("type");
            JsonObject seen = db.first("notices", "key", key);
            if (seen == null) {
                seen = db.add("notices", o("key", key));
            }
            seen.addProperty("seen", Store.now());
            return null;
        });
        r.put("v1/workbench12/workbenchhelp", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.filter("articles", x -> s(x, "escOrgId").equals(q.org()))) {
                JsonArray images = new JsonArray();
                if (!s(a, "imageSrc").isEmpty()) {
                    images.add(s(a, "imageSrc"));
                }
                out.add(o("title", s(a, "title"), "imgUrl", images.toString(), "linkUrl", "http://a.shop.example/h5/pages/article?id=" + s(a, "id")));
            }
            return out;
        });
        r.put("v1/workbench/checkescorg", q -> db.where("logisticsCharges", "escOrgId", q.org()).size());

        // 订单确认、回执确认 (服务中心)
        r.put("v1/workbench/orderconfirmlist", q -> q.page(orders(db, q, o2 -> s(o2, "confirmState").equals("0"), WorkbenchRoutes::affirmRow)));
        r.put("v1/workbench/orderreconfirmlist", q -> q.page(orders(db, q, o2 -> s(o2, "served").equals("1") && !s(o2, "reconfirm").equals("1"), WorkbenchRoutes::affirmRow)));
        r.put("v1/workbench/orderconfirmdetail", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject shop = db.get("shops", s(order, "shopId"));
            JsonObject out = pick(order, "orderSn", "userName", "userMobile", "userAddress=address", "shouldPrice", "factoryCancelReason", "escOrgLogisticsId");
            out.addProperty("factoryName", s(shop, "name"));
            out.addProperty("factoryMobile", s(shop, "mobile"));
            out.addProperty("contactName", s(db.get("users", s(shop, "memberId")), "name"));
            out.addProperty("factoryPrice", money(factoryPrice(db, order)));
            out.addProperty("discountPrice", discount(order));
            out.addProperty("netProfitFee", money(d(order, "shouldPrice") - factoryPrice(db, order)));
            out.addProperty("escOrgLogisticsName", s(db.get("escLogistics", s(order, "escOrgLogisticsId")), "name"));
            // the quote's images, as the JSON text of a list: no route takes any from the shop, so the list is empty
            out.addProperty("offerImageSrc", "[]");
            out.add("detaList", lines(db, order, "shopGoodsId", "preview", "goodsName", "options", "goodsSize", "price", "unitPrice", "num"));
            return out;
        });
        r.put("v1/workbench/orderconfirm", q -> {
            JsonObject order = undecided(db, q, "confirmState");
            if (q.s("falg").equals("1")) {
                db.need("escLogistics", q.need("escOrgLogisticsId"), "物流公司");
                order.addProperty("escOrgLogisticsId", q.s("escOrgLogisticsId"));
                order.addProperty("confirmState", "1");
                order.addProperty("checkState", "0");
                order.addProperty("confirmed", Store.now());
                return new Server.Answer(null, "确认成功");
            }
            refuse(db, order, q.need("reason"));
            order.addProperty("confirmState", "2");
            return new Server.Answer(null, "拒绝成功");
        });
        r.put("v1/workbench/orderreconfirm", q -> {
            JsonObject order = orgOrder(db, q);
            order.addProperty("reconfirm", "1");
            return new Server.Answer(null, "确认成功");
        });

        // 商家接单 (商家)
        r.put("v1/workbench/ordersalechecklistsj", q -> q.page(orders(db, q, o2 -> s(o2, "checkState").equals("0"), WorkbenchRoutes::saleRow)));
        r.put("v1/workbench/ordersaleservicelistsj", q -> q.page(orders(db, q, o2 -> s(o2, "checkState").equals("1") && !s(o2, "served").equals("1"), WorkbenchRoutes::saleRow)));
        r.put("v1/workbench/ordersaledetailsj", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject shop = db.get("shops", s(order, "shopId"));
            double prepay = prepay(db, order);
            JsonObject out = pick(order, "orderSn", "userName", "userMobile", "userAddress=address", "shouldPrice", "installationFee", "created",
                    "deliveryTime", "isDistribution", "distributionFee", "totalPrice");
            out.addProperty("integrateDeduction", money(d(order, "integrateDeduction")));
            out.addProperty("couponMoney", money(d(order, "couponMoney")));
            out.addProperty("shopPrepayRate", s(shop, "prepayRate"));
            out.addProperty("shopPrepayFee", money(prepay));
            out.addProperty("grossProfitFee", money(gross(db, order)));
            out.addProperty("commissionFee", money(commission(db, order, 1) + commission(db, order, 2)));
            out.add("commissionList", commissions(db, order));
            out.add("detaList", lines(db, order, "preview", "goodsName", "options", "goodsSize", "price", "unitPrice", "num"));
            return out;
        });
        r.put("v1/workbench/ordersalechecksj", q -> {
            JsonObject order = undecided(db, q, "checkState");
            if (q.need("flag").equals("1")) {
                order.addProperty("checkState", "1");
                JsonObject shop = db.get("shops", s(order, "shopId"));
                bill(db, s(shop, "memberId"), order, "7", prepay(db, order), "首款");
            } else {
                order.addProperty("checkState", "2");
                refuse(db, order, q.need("reason"));
            }
            return new Server.Answer(null, "操作成功");
        });
        r.put("v1/workbench/ordersaleservicesj", q -> {
            JsonObject order = orgOrder(db, q);
            if (!s(order, "checkState").equals("1")) {
                throw new Server.Fail(1, "订单未接单");
            }
            order.addProperty("served", "1");
            OrderRoutes.setStatus(order, s(order, "userStatus"), "6");
            OrderRoutes.message(db, s(order, "userId"), "1", "商家已发货", "订单" + s(order, "orderSn") + "已由"
                    + s(db.get("escLogistics", s(order, "escOrgLogisticsId")), "name") + "承运。");
            return new Server.Answer(null, "操作成功");
        });

        // 验货、售后、派单 (服务中心)
        r.put("v2/workbench/orderfollowlogistics", q -> q.page(orders(db, q, o2 -> s(o2, "served").equals("1") && !s(o2, "inspected").equals("1"), (d2, order) -> {
            JsonObject shop = d2.get("shops", s(order, "shopId"));
            JsonObject row = pick(order, "orderFactoryId=id", "orderSn", "created");
            row.addProperty("brandName", MallRoutes.brandNames(d2, shop));
            row.addProperty("factoryOwner", s(shop, "name"));
            row.addProperty("logisticsName", s(d2.get("escLogistics", s(order, "escOrgLogisticsId")), "name"));
            row.addProperty("num", String.valueOf(d2.where("orderLines", "orderId", s(order, "id")).size()));
            row.addProperty("serviceUserName", s(serviceUser(d2, order), "name"));
            row.addProperty("fromArea", AccountRoutes.regionName(d2, s(shop, "region")));
            row.addProperty("toArea", s(order, "address"));
            return row;
        })));
        r.put("v1/workbench/orderfollowlogisticsdetail", q -> {
            JsonObject order = orgOrder(db, q.s("orderFactoryId"), q);
            JsonObject shop = db.get("shops", s(order, "shopId"));
            JsonObject out = pick(order, "orderSn", "userName", "userMobile", "imageSrc=inspectImageSrc");
            out.addProperty("factoryName", s(shop, "name"));
            out.addProperty("factoryMobile", s(shop, "mobile"));
            out.addProperty("contactName", s(db.get("users", s(shop, "memberId")), "name"));
            out.add("detailList", lines(db, order, "preview", "goodName=goodsName", "options", "goodsSize", "price", "extraFee", "extraDesc",
                    "isPlusPrice", "unitPrice", "num"));
            return out;
        });
        r.put("v1/workbench/orderfollowlogisticscheck", q -> {
            JsonObject order = orgOrder(db, q.need("orderFactoryId"), q);
            order.addProperty("inspected", "1");
            order.addProperty("inspectRemark", q.s("remark"));
            OrderRoutes.message(db, s(order, "userId"), "1", "货物已到达", "订单" + s(order, "orderSn") + "的货物已到服务中心并完成验货。");
            return new Server.Answer(null, "验货完成");
        });
        r.put("v1/workbench/orderfollowservices", q -> {
            List<JsonObject> out = new ArrayList<>();
            String state = q.s("state").isEmpty() ? "0" : q.s("state");
            for (JsonObject a : db.filter("afterSales", x -> inScope(db, q, x) && (state.equals("0") ? s(x, "state").equals("0") : !s(x, "state").equals("0")))) {
                out.add(0, afterSale(db, a));
            }
            return q.page(out);
        });
        r.put("v1/workbench/orderfollowservicesdetail", q -> afterSale(db, scoped(db, q, "afterSales", q.need("orderAfterServiceId"))));
        r.put("v1/workbench/orderfollowservicesconfirm", q -> {
            JsonObject a = scoped(db, q, "afterSales", q.need("orderAfterServiceId"));
            a.addProperty("state", "1");
            a.addProperty("modified", Store.now());
            OrderRoutes.message(db, s(a, "userId"), "0", "售后已处理", "您的" + s(a, "type") + "申请已处理。");
            return new Server.Answer(null, "处理成功");
        });
        r.put("v2/workbench/orderdispatchlist", q -> {
            // status 0 待派单 (有安装费未派单), 1 待接单, 2 待安装, 3 已完成, 4 已过期
            String status = q.s("status").isEmpty() ? "0" : q.s("status");
            List<JsonObject> out = new ArrayList<>();
            if (status.equals("0")) {
                out = orders(db, q, o2 -> d(o2, "installationFee") > 0 && isPaid(o2) && db.where("dispatches", "orderId", s(o2, "id")).isEmpty(),
                        (d2, order) -> dispatchRow(d2, order, null));
            } else {
                for (JsonObject dsp : db.filter("dispatches", x -> s(x, "status").equals(status) && s(x, "escOrgId").equals(q.org()))) {
                    out.add(0, dispatchRow(db, db.get("orders", s(dsp, "orderId")), dsp));
                }
            }
            return q.page(out);
        });
        r.put("v2/workbench/orderdispatchdetail", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject dsp = db.first("dispatches", "orderId", s(order, "id"));
            JsonObject master = db.get("users", s(dsp, "userId"));
            JsonObject out = pick(order, "userMobile", "orderSn", "userName", "address");
            out.addProperty("dispatchStatus", dsp == null ? "0" : s(dsp, "status"));
            out.addProperty("imageSrc", s(dsp, "imageSrc"));
            out.addProperty("endTime", s(dsp, "endTime"));
            out.addProperty("escOrgName", s(db.get("escOrgs", s(order, "escOrgId")), "escOrgName"));
            out.add("installationUser", master == null ? null : o("name", s(master, "name"), "mobile", s(master, "mobile"), "logo", s(master, "headThumb")));
            out.add("details", lines(db, order, "preview", "goodsName", "num", "installationFee", "options", "goodsSize", "goodsFee=price",
                    "extraFee", "extraDesc", "isPlusPrice", "unitPrice"));
            return out;
        });
        r.put("v1/workbench12/queryMasterList", q -> {
            JsonObject order = orgOrder(db, q);
            JsonArray masters = new JsonArray();
            for (JsonObject u : db.filter("users", x -> s(x, "identity").equals("5") && s(x, "escOrgId").equals(s(order, "escOrgId")))) {
                masters.add(o("userId", s(u, "id"), "headThumb", s(u, "headThumb"), "name", s(u, "name"), "mobile", s(u, "mobile"), "select", false));
            }
            return o("masterList", masters, "installationFee", s(order, "installationFee"));
        });
        r.put("v1/workbench12/confirmation", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject master = db.get("users", q.need("userId"));
            if (master == null || !s(master, "identity").equals("5")) {
                throw new Server.Fail(1, "请选择安装师傅");
            }
            db.t("dispatches").removeIf(x -> s(x, "orderId").equals(s(order, "id")));
            db.add("dispatches", o("orderId", s(order, "id"), "escOrgId", s(order, "escOrgId"), "userId", s(master, "id"), "status", "1",
                    "startTime", q.need("startTime"), "endTime", q.need("endTime"), "installationFee", q.has("installationFee") ? q.s("installationFee") : s(order, "installationFee"),
                    "remark", q.s("remark"), "reservationTimeNum", q.s("reservationTimeNum"), "imageSrc", ""));
            order.addProperty("installerId", s(master, "id"));
            return new Server.Answer(null, "派单成功");
        });
        r.put("v1/workbench12/deleteOrRePd", q -> {
            JsonObject order = orgOrder(db, q);
            db.t("dispatches").removeIf(x -> s(x, "orderId").equals(s(order, "id")));
            order.remove("installerId");
            return new Server.Answer(null, q.s("isDelete").equals("1") ? "删除成功" : "操作成功");
        });

        // 安装师傅接单
        r.put("v1/workbench1/getDispachByStatus", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dsp : db.filter("dispatches", x -> s(x, "userId").equals(q.myId()) && s(x, "status").equals(q.need("status")))) {
                JsonObject order = db.get("orders", s(dsp, "orderId"));
                JsonObject row = pick(order, "orderId=id", "address", "userName", "userMobile", "orderSn", "created");
                Store.copy(row, dsp, "dispatchId=id", "serviceFee=installationFee", "remark");
                out.add(0, row);
            }
            return q.page(out);
        });
        r.put("v1/workbench1/getOrderDetilByOrderId", q -> {
            JsonObject dsp = myDispatch(db, q);
            JsonObject order = db.get("orders", s(dsp, "orderId"));
            JsonObject out = pick(order, "userMobile", "userName", "address", "orderSn");
            out.add("dispatchId", dsp.get("id"));
            out.add("remark", dsp.get("remark"));
            out.add("startTime", dsp.get("startTime"));
            out.add("endTime", dsp.get("endTime"));
            out.add("imageSrc", dsp.get("imageSrc"));
            out.addProperty("escOrgName", s(db.get("escOrgs", s(order, "escOrgId")), "escOrgName"));
            out.add("goodsList", lines(db, order, "preview", "goodName=goodsName", "unitPrice", "num", "installationFee", "options", "goodsSize",
                    "price", "extraFee", "extraDesc", "isPlusPrice"));
            return out;
        });
        r.put("v1/workbench1/changOrderDispatchStatues", q -> {
            JsonObject dsp = myDispatch(db, q);
            String status = q.need("status");
            if (status.equals("3") && q.s("imageSrc").split(",").length < 3) {
                throw new Server.Fail(1, "请至少上传3张完工图片");
            }
            dsp.addProperty("status", status);
            if (q.has("imageSrc")) {
                dsp.addProperty("imageSrc", q.s("imageSrc"));
            }
            if (status.equals("3")) {
                bill(db, q.myId(), db.get("orders", s(dsp, "orderId")), "2", d(dsp, "installationFee"), "安装费");
            }
            return new Server.Answer(null, status.equals("2") ? "接单成功" : status.equals("0") ? "取消成功" : "操作成功");
        });
        r.put("v1/workbench1/deleteOrderDispatch", q -> {
            db.remove("dispatches", s(myDispatch(db, q), "id"));
            return new Server.Answer(null, "删除成功");
        });

        // 全部订单、佣金
        r.put("v2/workbench/orderlist", q -> q.page(orders(db, q, o2 -> (q.s("status").isEmpty() || q.s("status").equals(platformStatus(db, o2)))
                && (!q.has("orderType") || q.s("orderType").equals("0") || q.s("orderType").equals(s(o2, "orderType")))
                && (!q.has("orderProperty") || q.s("orderProperty").equals(s(o2, "orderProperty")))
                && (q.s("searchWord").isEmpty() || (s(o2, "userName") + s(o2, "userMobile") + s(o2, "orderSn")).contains(q.s("searchWord"))), (d2, order) -> {
            JsonObject shop = d2.get("shops", s(order, "shopId"));
            JsonObject row = pick(order, "orderId=id", "orderType", "orderSn", "created", "userMobile", "totalPrice", "remark", "userName");
            row.addProperty("status", platformStatus(d2, order));
            row.addProperty("allNum", OrderRoutes.orderEntity(d2, order).get("num").getAsString());
            // 实际收益: what the order leaves once every commission tier is paid (the app shows total − this as 订单佣金)
            double commission = 0;
            for (Map.Entry<String, JsonElement> tier : commissions(d2, order).entrySet()) {
                commission += tier.getValue().isJsonObject() ? d(tier.getValue().getAsJsonObject(), "fee") : 0;
            }
            row.addProperty("netProfitFee", money(d(order, "totalPrice") - commission));
            row.addProperty("logo", s(shop, "logo"));
            row.addProperty("shopName", s(shop, "name"));
            row.addProperty("isHaveDistributor", d2.get("users", s(d2.get("users", s(order, "userId")), "parentId")) == null ? "0" : "1");
            row.addProperty("showDetails", false);
            row.add("details", lines(d2, order, "preview", "goodsName", "num", "deposit", "unitPrice", "options", "goodsSize", "goodsPrice=price",
                    "extraFee", "extraDesc", "isPlusPrice"));
            return row;
        })));
        r.put("v2/workbench/orderdetail", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject out = OrderRoutes.orderEntity(db, order);
            // status on the list's scale; a balance-due order keeps its "10", by which the screen shows the balance still to pay
            out.addProperty("status", s(order, "status").equals("10") ? "10" : platformStatus(db, order));
            return out;
        });
        r.put("v1/workbench/commissiondetail", q -> commissions(db, orgOrder(db, q)));
        r.put("v1/workbench/order/shareorder", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject buyer = db.get("users", s(order, "userId"));
            JsonObject parent = db.get("users", s(buyer, "parentId"));
            JsonObject me = q.me();
            return o("headThumb", s(me, "headThumb"), "name", s(me, "name"), "totalPrice", s(order, "totalPrice"),
                    "salePercentage1Fee", money(commission(db, order, 1)), "shopName", s(db.get("shops", s(order, "shopId")), "name"),
                    "orderSn", s(order, "orderSn"), "created", s(order, "created"), "userName", s(order, "userName"),
                    "userMobile", s(order, "userMobile"), "pName", s(parent, "name"), "pMobile", s(parent, "mobile"));
        });

        // 预约订单 (商品集市): 服务中心调整未付款订单
        r.put("v2/workbench/ordersale", q -> q.page(orders(db, q, o2 -> s(o2, "userStatus").equals("1"), WorkbenchRoutes::saleRow)));
        r.put("v2/workbench/ordersaledetail", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject out = pick(order, "created", "orderSn", "userMobile", "userName");
            JsonArray list = new JsonArray();
            for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
                JsonObject g = db.get("goods", s(line, "goodsId"));
                JsonObject row = pick(line, "id", "orderId", "shopGoodsId", "goodsName", "preview", "goodsOption", "num", "options", "goodsSize",
                        "goodsFee=price", "price=unitPrice", "unitPrice", "extraFee", "extraDesc", "isPlusPrice", "deposit");
                Store.copy(row, g, "unit", "showPrice=salePrice", "lowest=salePrice");
                row.addProperty("baseGoodsOptions", MallRoutes.attribute(g).toString());
                row.addProperty("isEdit", "1");
                row.addProperty("isSellInstall", d(g, "installationFee") > 0 ? "1" : "0");
                row.addProperty("isSellMeasure", "0");
                list.add(row);
            }
            out.add("orderDetailList", list);
            return out;
        });
        r.put("v1/workbench/ordersaledetailadd", q -> {
            JsonObject order = unpaid(orgOrder(db, q));
            JsonObject g = db.need("goods", q.need("shopGoodsId"), "商品");
            if (!s(g, "shopId").equals(s(order, "shopId"))) {
                throw new Server.Fail(1, "只能添加本店商品");
            }
            int num = Math.max(1, q.i("num", 1));
            JsonObject chosen = OrderRoutes.cartLine(g, q.myId(), q.s("goodsOption"), "", num);
            db.add("orderLines", o("orderId", s(order, "id"), "goodsId", s(g, "id"), "shopGoodsId", s(g, "id"), "goodsName", s(g, "name"),
                    "preview", s(g, "preview"), "goodsImgSrc", s(g, "preview"), "goodsOption", q.s("goodsOption"), "options", s(chosen, "options"), "goodsSize", s(chosen, "goodsSize"),
                    "num", String.valueOf(num), "unitPrice", s(chosen, "goodsPrice"), "price", s(chosen, "goodsPrice"), "deposit", s(g, "isDeposit"),
                    "extraFee", s(chosen, "extraFee"), "extraDesc", s(chosen, "extraDesc"), "isPlusPrice", s(chosen, "isPlusPrice"), "remark", "", "afterServiceId", "", "afterServiceType", "",
                    "isOutOfService", "0", "installationFee", s(chosen, "installationFee")));
            retotal(db, order);
            return new Server.Answer(null, "添加成功");
        });
        r.put("v2/workbench/ordersaledetailedit", q -> {
            JsonObject line = db.need("orderLines", q.need("orderDetailId"), "订单商品");
            unpaid(orgOrder(db, s(line, "orderId"), q));
            int num = Math.max(1, q.i("num", Integer.parseInt(s(line, "num"))));
            line.addProperty("num", String.valueOf(num));
            if (q.has("goodsOption")) {
                line.addProperty("goodsOption", q.s("goodsOption"));
                Store.copy(line, OrderRoutes.cartLine(db.get("goods", s(line, "goodsId")), q.myId(), q.s("goodsOption"), "", num), "options", "goodsSize",
                        "unitPrice=goodsPrice", "price=goodsPrice", "installationFee", "extraFee", "extraDesc", "isPlusPrice");
            }
            retotal(db, db.get("orders", s(line, "orderId")));
            return new Server.Answer(null, "编辑成功");
        });
        r.put("v1/workbench/ordersaledetaildel", q -> {
            JsonObject line = db.need("orderLines", q.need("orderDetailId"), "订单商品");
            JsonObject order = unpaid(orgOrder(db, s(line, "orderId"), q));
            if (db.where("orderLines", "orderId", s(order, "id")).size() < 2) {
                throw new Server.Fail(1, "订单至少保留一件商品");
            }
            db.remove("orderLines", s(line, "id"));
            retotal(db, order);
            return new Server.Answer(null, "删除成功");
        });
        r.put("v1/workbench/ordersaledetailrefund", q -> {
            JsonObject order = orgOrder(db, q);
            refuse(db, order, q.need("reason"));
            return new Server.Answer(null, "提交退款成功");
        });
        r.put("v1/workbench/ordersaledetailsettlement", q -> {
            JsonObject order = unpaid(orgOrder(db, q));
            JsonObject out = pick(order, "installationFee", "logisticsFee=distributionFee", "realPrice", "shouldPrice", "totalPrice");
            out.addProperty("discountPrice", discount(order));
            return out;
        });
        r.put("v2/workbench/ordersaledetailconfirm", q -> {
            JsonObject order = unpaid(orgOrder(db, q));
            order.addProperty("staffConfirmed", Store.now());
            OrderRoutes.message(db, s(order, "userId"), "0", "订单已确认", "订单" + s(order, "orderSn") + "已由服务中心确认，请尽快付款。");
            return new Server.Answer(null, "确认成功");
        });
        r.put("v1/workbench/orderfollowdispatch", q -> q.page(orders(db, q, o2 -> s(o2, "orderProperty").equals("2") && isPaid(o2)
                && s(o2, "serviceUserId").isEmpty(), (d2, order) -> {
            JsonObject buyer = d2.get("users", s(order, "userId"));
            return o("orderId", s(order, "id"), "headThumb", s(buyer, "headThumb"), "name", s(order, "userName"), "mobile", s(order, "userMobile"),
                    "realPrice", s(order, "realPrice"), "created", s(order, "created"));
        })));
        r.put("v1/workbench/orderfollowdispatchconfirm", q -> {
            JsonObject order = orgOrder(db, q);
            JsonObject staff = db.get("users", q.need("serviceUserId"));
            if (staff == null || !s(staff, "escOrgId").equals(s(order, "escOrgId"))) {
                throw new Server.Fail(1, "请选择跟进人员");
            }
            order.addProperty("serviceUserId", s(staff, "id"));
            return new Server.Answer(null, "分派成功");
        });
    }

    /** Orders that the workbench user works on: their shop's (1), their center's (2, 3), their buyers' (4, 7), their installs (5). */
    static boolean inScope(Store db, Req q, JsonObject record) {
        JsonObject me = q.me();
        switch (s(me, "identity")) {
            case "1":
                return s(record, "shopId").equals(s(me, "shopId"));
            case "2":
            case "3":
                return s(record, "escOrgId").equals(q.org());
            case "5":
                return !db.filter("dispatches", x -> s(x, "orderId").equals(s(record, "id")) && s(x, "userId").equals(s(me, "id"))).isEmpty();
            default:
                JsonObject buyer = db.get("users", s(record, "userId"));
                return buyer != null && (s(buyer, "parentId").equals(s(me, "id")) || s(buyer, "designerId").equals(s(me, "id")));
        }
    }

    interface Row {
        JsonObject of(Store db, JsonObject order);
    }

    /** The in-scope orders (newest first) that pass the test, each turned into a row. */
    private static List<JsonObject> orders(Store db, Req q, Predicate<JsonObject> test, Row row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : db.filter("orders", x -> inScope(db, q, x) && test.test(x))) {
            out.add(0, row.of(db, order));
        }
        return out;
    }

    private static JsonObject orgOrder(Store db, Req q) {
        return orgOrder(db, q.need("orderId"), q);
    }

    /** The order, still waiting for this decision (its state field at "0"). */
    private static JsonObject undecided(Store db, Req q, String state) {
        JsonObject order = orgOrder(db, q);
        if (!s(order, state).equals("0")) {
            throw new Server.Fail(1, "订单已处理");
        }
        return order;
    }

    private static JsonObject orgOrder(Store db, String id, Req q) {
        return scoped(db, q, "orders", id);
    }

    private static JsonObject scoped(Store db, Req q, String table, String id) {
        JsonObject record = db.get(table, id);
        if (record == null || !inScope(db, q, table.equals("orders") ? record : db.get("orders", s(record, "orderId")))) {
            throw new Server.Fail(1, "订单不存在");
        }
        return record;
    }

    private static JsonObject myDispatch(Store db, Req q) {
        JsonObject dsp = q.has("dispatchId") ? db.get("dispatches", q.s("dispatchId")) : db.first("dispatches", "orderId", q.s("orderId"));
        if (dsp == null || !s(dsp, "userId").equals(q.myId())) {
            throw new Server.Fail(1, "派单不存在");
        }
        return dsp;
    }

    private static boolean isPaid(JsonObject order) {
        return s(order, "userStatus").equals("2") || s(order, "userStatus").equals("3") || s(order, "userStatus").equals("4");
    }

    /**
     * The order's code as the workbench order tabs name it: 0 待完善, 10 已完善 (the center passed it), 1 待审核, 2 已审核
     * (the center confirmed it), 3 生产中 (taken by the shop, balance due), 4 待发货 (taken), 5 已发货, 11 已回执确认,
     * 6 已服务 (installed), 7 已完成, 8 已取消, 9 退款.
     */
    static String platformStatus(Store db, JsonObject order) {
        switch (s(order, "userStatus")) {
            case "1":
                return order.has("staffConfirmed") ? "10" : "0";
            case "4":
                return "7";
            case "5":
                return d(order, "refundPrice") > 0 ? "9" : "8";
            default:
                if (!db.filter("dispatches", x -> s(x, "orderId").equals(s(order, "id")) && s(x, "status").equals("3")).isEmpty()) {
                    return "6";
                }
                if (s(order, "served").equals("1")) {
                    return s(order, "reconfirm").equals("1") ? "11" : "5";
                }
                if (s(order, "checkState").equals("1")) {
                    return s(order, "userStatus").equals("2") ? "3" : "4";
                }
                return s(order, "confirmState").equals("1") ? "2" : "1";
        }
    }

    private static JsonObject unpaid(JsonObject order) {
        if (!s(order, "userStatus").equals("1")) {
            throw new Server.Fail(1, "订单已付款，不能修改");
        }
        return order;
    }

    /** Adds the order's lines up again after a change; a line's 加价 (or 减价) counts once, not per piece. */
    private static void retotal(Store db, JsonObject order) {
        double goods = 0;
        double install = 0;
        for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
            goods += d(line, "price") * d(line, "num") + d(line, "extraFee");
            install += d(line, "installationFee") * d(line, "num");
        }
        order.addProperty("shouldPrice", money(goods));
        order.addProperty("installationFee", money(install));
        order.addProperty("totalPrice", money(goods + install + d(order, "distributionFee") - d(order, "integrateDeduction") - d(order, "couponMoney")));
        order.addProperty("backIntegrate", String.valueOf((int) ((goods + install + d(order, "distributionFee")) / 100)));
    }

    /** Refuses an order: cancelled when unpaid, refunded (cancelled with its payment returned) when paid. */
    private static void refuse(Store db, JsonObject order, String reason) {
        order.addProperty("factoryCancelReason", reason);
        order.addProperty("reason", reason);
        order.addProperty("refundPrice", s(order, "realPrice"));
        OrderRoutes.setStatus(order, "5", "5");
        OrderRoutes.message(db, s(order, "userId"), "0", "订单已取消", "订单" + s(order, "orderSn") + "已取消：" + reason);
    }

    /** The gross profit of an order (goods price less factory price), on which its shop's first payment is reckoned. */
    private static double gross(Store db, JsonObject order) {
        return d(order, "shouldPrice") - factoryPrice(db, order);
    }

    /** The first payment (首款) of an order: its shop's prepay rate of the gross profit. */
    private static double prepay(Store db, JsonObject order) {
        return gross(db, order) * d(db.get("shops", s(order, "shopId")), "prepayRate") / 100;
    }

    /** An order's 优惠: the points and the coupon that it used. */
    private static String discount(JsonObject order) {
        return money(d(order, "integrateDeduction") + d(order, "couponMoney"));
    }

    private static double factoryPrice(Store db, JsonObject order) {
        double sum = 0;
        for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
            sum += d(db.get("goods", s(line, "goodsId")), "factoryPrice") * d(line, "num");
        }
        return sum;
    }

    /** A referrer's commission on an order: level 1 (the buyer's referrer) or level 2 (theirs), by the shop's sale percentages; none without that referrer. */
    private static double commission(Store db, JsonObject order, int level) {
        JsonObject first = db.get("users", s(db.get("users", s(order, "userId")), "parentId"));
        JsonObject referrer = level == 1 ? first : db.get("users", s(first, "parentId"));
        return referrer == null ? 0 : d(order, "shouldPrice") * Double.parseDouble(saleRate(db, order, level)) / 100;
    }

    /** The percentage of a commission level: the shop's salePercentage1 or salePercentage2, 3 and 1 when it has none. */
    private static String saleRate(Store db, JsonObject order, int level) {
        JsonObject shop = db.get("shops", s(order, "shopId"));
        String rate = level == 1 ? s(shop, "salePercentage1") : s(shop, "salePercentage2");
        return rate.isEmpty() ? (level == 1 ? "3" : "1") : rate;
    }

    /** The shares of {@link #commissions}: 一级, 二级, the centre's, the designer's. */
    static final String[] SHARES = {"sale1Commission", "sale2Commission", "platformCommission", "designerCommission"};

    /** TheCommissionDtailsEntity: who earns what on an order. */
    static JsonObject commissions(Store db, JsonObject order) {
        JsonObject buyer = db.get("users", s(order, "userId"));
        JsonObject first = db.get("users", s(buyer, "parentId"));
        JsonObject second = db.get("users", s(first, "parentId"));
        JsonObject designer = db.get("users", s(buyer, "designerId"));
        JsonObject org = db.get("escOrgs", s(order, "escOrgId"));
        double designerFee = designer == null ? 0 : d(order, "shouldPrice") * 0.02;
        double platform = d(order, "shouldPrice") - factoryPrice(db, order) - commission(db, order, 1) - commission(db, order, 2) - designerFee;
        return o("sale1Commission", earner(first, commission(db, order, 1), saleRate(db, order, 1)),
                "sale2Commission", earner(second, commission(db, order, 2), saleRate(db, order, 2)),
                "platformCommission", o("userId", s(org, "userId"), "name", s(org, "escOrgName"), "mobile", s(org, "mobile"), "identity", "2",
                        "fee", money(platform), "rate", money(platform * 100 / d(order, "shouldPrice"))),
                "designerCommission", earner(designer, designerFee, "2"));
    }

    private static JsonObject earner(JsonObject u, double fee, String rate) {
        return u == null ? null : o("userId", s(u, "id"), "name", s(u, "name"), "mobile", s(u, "mobile"), "identity", s(u, "identity"),
                "fee", money(fee), "rate", rate);
    }

    /** Adds a bill line to a user's assets and balance. feeType 2 安装费, 3 佣金, 7 首款 (payStatus 1, at its shop's firstRate), 9 提现. */
    static void bill(Store db, String userId, JsonObject order, String feeType, double money, String name) {
        JsonObject u = db.get("users", userId);
        if (u == null) {
            return;
        }
        u.addProperty("money", money(d(u, "money") + money));
        db.add("bills", o("userId", userId, "orderId", s(order, "id"), "orderSn", s(order, "orderSn"), "feeType", feeType, "feeTypeName", name,
                "dayMoney", money(money), "type", money >= 0 ? "1" : "2", "escOrgId", s(order, "escOrgId"), "shopId", s(order, "shopId"),
                "billNo", "B" + System.nanoTime(), "payStatus", "1", "totalPrice", s(order, "totalPrice"), "userName", s(order, "userName"),
                "userMobile", s(order, "userMobile"), "orderProperty", s(order, "orderProperty"),
                "firstRate", s(db.get("shops", s(order, "shopId")), "prepayRate")));
    }

    private static JsonArray lines(Store db, JsonObject order, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject line : db.where("orderLines", "orderId", s(order, "id"))) {
            out.add(pick(line, fields));
        }
        return out;
    }

    /** An order's 副店长: the staff that the centre assigned, else the 副店长 whose cart code sold it; null for neither. */
    static JsonObject serviceUser(Store db, JsonObject order) {
        return db.get("users", s(order, s(order, "serviceUserId").isEmpty() ? "secondaryId" : "serviceUserId"));
    }

    private static JsonObject affirmRow(Store db, JsonObject order) {
        JsonObject row = pick(order, "orderId=id", "orderSn", "created", "userName", "shouldPrice", "factoryCancelReason");
        // factoryStatus: the shop's answer once the center has confirmed (checkState 0 → 1 企业待接单, 1 → 2 企业已接单, 2 → 6 企业取消接单)
        String check = s(order, "checkState");
        row.addProperty("factoryStatus", check.isEmpty() ? s(order, "confirmState") : check.equals("0") ? "1" : check.equals("1") ? "2" : "6");
        row.addProperty("factoryPrice", money(factoryPrice(db, order)));
        row.addProperty("discountPrice", discount(order));
        row.addProperty("netProfitFee", money(d(order, "shouldPrice") - factoryPrice(db, order)));
        row.addProperty("serviceUserName", s(serviceUser(db, order), "name"));
        row.addProperty("brandName", MallRoutes.brandNames(db, db.get("shops", s(order, "shopId"))));
        row.addProperty("num", OrderRoutes.orderEntity(db, order).get("num").getAsString());
        return row;
    }

    private static JsonObject saleRow(Store db, JsonObject order) {
        JsonObject row = pick(order, "orderId=id", "shopId", "userName", "userMobile", "totalPrice", "created", "orderSn", "address", "deliveryTime");
        row.addProperty("shopName", s(db.get("shops", s(order, "shopId")), "name"));
        row.addProperty("serviceUserName", s(serviceUser(db, order), "name"));
        return row;
    }

    private static JsonObject dispatchRow(Store db, JsonObject order, JsonObject dsp) {
        JsonObject row = pick(order, "id", "userName", "userMobile", "created", "orderSn", "address", "installationFee");
        row.addProperty("dispatchRemark", s(dsp, "remark"));
        row.addProperty("serviceUserName", s(serviceUser(db, order), "name"));
        return row;
    }

    private static JsonObject afterSale(Store db, JsonObject a) {
        JsonObject order = db.get("orders", s(a, "orderId"));
        JsonObject out = pick(a, "id", "state", "details", "created", "imageSrc");
        Store.copy(out, order, "orderSn", "orderCreated=created", "userName", "userMobile", "userAddress=address");
        List<String> ids = Store.list(a, "lineIds");
        JsonObject line = ids.isEmpty() ? null : db.get("orderLines", ids.get(0));
        Store.copy(out, line, "preview", "options", "goodsSize", "unitPrice", "extraFee", "extraDesc", "isPlusPrice", "num", "name=goodsName",
                "goodsPrice=price");
        return out;
    }

    /** The items each workbench badge counts, by notice type. */
    private static List<JsonObject> pending(Store db, Req q, int type) {
        switch (type) {
            case 1:
                return db.filter("applications", x -> s(x, "state").equals("0") && s(x, "escOrgId").equals(q.org()));
            case 2:
                return db.filter("orders", x -> inScope(db, q, x) && s(x, "userStatus").equals("1"));
            case 3:
                return db.filter("orders", x -> inScope(db, q, x) && s(x, "confirmState").equals("0"));
            case 4:
                return db.filter("orders", x -> inScope(db, q, x) && s(x, "served").equals("1") && !s(x, "inspected").equals("1"));
            case 5:
                return db.filter("orders", x -> inScope(db, q, x) && d(x, "installationFee") > 0 && isPaid(x) && db.where("dispatches", "orderId", s(x, "id")).isEmpty());
            case 6:
                return db.filter("afterSales", x -> s(x, "state").equals("0") && inScope(db, q, x));
            case 7:
                return db.filter("dispatches", x -> s(x, "userId").equals(q.myId()) && s(x, "status").equals("1"));
            case 8:
                return db.filter("orders", x -> inScope(db, q, x) && s(x, "checkState").equals("0"));
            default:
                return db.filter("orders", x -> inScope(db, q, x) && s(x, "orderProperty").equals("1"));
        }
    }
}
