/*
 * Registers the buyer-side mall handlers into the route map, keyed by path, and builds each JSON
 * reply from the Store tables: goods, shops, brands, categories, collections and users. Most lists
 * start from goodsIn or shopsIn. These keep on-shelf goods (status "1") and shops not disabled,
 * limited to the request's area. search filters goods by word, category, brand and price range,
 * keeps the first copy of each goodsSn, then orders the result with sort. The merchant-alliance
 * routes put shops in order of great-circle distance whenever the request carries a non-zero
 * latRat. Lookups that must succeed go through db.need and q.need, and refusals are thrown as
 * Server.Fail with a code and a message.
 */
package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.velvevia.mall.stub.server.Store.d;
import static com.velvevia.mall.stub.server.Store.money;
import static com.velvevia.mall.stub.server.Store.o;
import static com.velvevia.mall.stub.server.Store.pick;
import static com.velvevia.mall.stub.server.Store.s;

/**
 * Stand-in for the mall backend (tests and local runs): buyer mall routes: home,
 * categories, brands, goods search and details, shops and brand homes, the merchant alliance,
 * advisers and decoration teams. Every list is computed from the seed's goods, shops and brands,
 * filtered by the area and words the app sends.
 */
final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Map<String, Server.Route> r, Store db) {
        r.put("v1/index", q -> {
            String area = q.s("area");
            if (area.length() >= 4 && AccountRoutes.cities(db, true).toString().indexOf("\"" + area.substring(0, 4) + "00\"") < 0) {
                throw new Server.Fail(802, "当前城市暂未开通");
            }
            JsonArray adv = new JsonArray();
            for (JsonObject b : db.filter("banners", x -> Store.inArea(s(x, "region"), area))) {
                adv.add(pick(b, "type", "objectId", "url", "mainTitle", "imageSrc"));
            }
            JsonArray cates = new JsonArray();
            for (JsonObject c : db.where("cates", "pid", "0")) {
                cates.add(pick(c, "id", "logo", "name"));
            }
            // 特价、爆款与推荐店铺：服务中心设的 isShowIndex / isListTop 与 isRecommend，按它排的 sortNum；爆款带 isHot 标
            List<JsonObject> offers = goodsIn(db, area);
            offers.sort(Comparator.comparingDouble(g -> d(g, "sortNum")));
            JsonArray hot = new JsonArray();
            for (JsonObject g : offers) {
                if (s(g, "isShowIndex").equals("1") || s(g, "isListTop").equals("1")) {
                    hot.add(pick(g, "id", "preview", "factoryPrice=salePrice", "unit", "maxPayIntegrateRate", "isHot=isListTop", "name"));
                }
            }
            List<JsonObject> recommended = shopsIn(db, area);
            recommended.removeIf(x -> !s(x, "isRecommend").equals("1"));
            recommended.sort(Comparator.comparingDouble(x -> d(x, "sortNum")));
            JsonArray shops = new JsonArray();
            for (JsonObject shop : recommended) {
                JsonObject row = pick(shop, "id", "name", "logo", "preview", "address");
                row.addProperty("brandsJson", brandsJson(db, shop));
                shops.add(row);
            }
            // 品牌推荐: one row per brand and shop selling it; the row opens that shop (type and id are the shop's)
            JsonArray brands = new JsonArray();
            for (JsonObject b : db.t("brands")) {
                for (JsonObject shop : shopsIn(db, area)) {
                    JsonArray goods = new JsonArray();
                    for (JsonObject g : goodsIn(db, area)) {
                        if (s(g, "brandId").equals(s(b, "id")) && s(g, "shopId").equals(s(shop, "id"))) {
                            goods.add(pick(g, "id", "name", "preview", "factoryPrice=salePrice", "unit"));
                        }
                    }
                    if (goods.size() > 0) {
                        JsonObject row = pick(shop, "type", "id");
                        row.addProperty("name", s(b, "name"));
                        row.addProperty("brandCover", s(b, "brandCover"));
                        row.add("baseInfos", goods);
                        brands.add(row);
                    }
                }
            }
            JsonArray types = new JsonArray();
            for (JsonElement t : db.dict("DECORATION_TYPE")) {
                types.add(o("name", s(t.getAsJsonObject(), "name"), "type", s(t.getAsJsonObject(), "value"), "select", types.size() == 0));
            }
            JsonObject adviser = adviser(db, q.user, area);
            return o("advList", adv, "goodsCateList", cates, "hotGoodsList", hot, "shopList", shops, "brandList", brands,
                    "decorationTypeList", types, "decoration", adviser == null ? null : o("name", s(adviser, "nickname"), "image", s(adviser, "headThumb")));
        });
        r.put("v1/goods/catelist", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.where("cates", "pid", "0")) {
                JsonObject row = pick(c, "id", "name", "logo", "pid", "cateSn");
                JsonArray children = new JsonArray();
                for (JsonObject child : db.where("cates", "pid", s(c, "id"))) {
                    // url: the sub-category's 详情 page, served by the stand-in; "" for none
                    JsonObject sub = pick(child, "id", "name", "logo", "pid", "cateSn");
                    sub.addProperty("url", s(child, "url").isEmpty() ? "" : db.url + s(child, "url"));
                    children.add(sub);
                }
                row.add("child", children);
                out.add(row);
            }
            return out;
        });
        r.put("v1/goods/brandlist", q -> brands(db, goodsIn(db, q.s("area"))));
        r.put("v1/goods/brandlistbytype", q -> {
            // 申请入驻时按所选分类列出品牌
            Set<String> cates = new LinkedHashSet<>(Store.list(q.obj(), "cateIds"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.t("brands")) {
                if (cates.isEmpty() || !Collections.disjoint(cates, Store.list(b, "cateIds"))) {
                    out.add(o("id", s(b, "id"), "brandId", s(b, "id"), "name", s(b, "name"), "logo", s(b, "logo"),
                            "value", s(b, "id"), "type", s(b, "type"), "select", false));
                }
            }
            return out;
        });
        r.put("v2/goods/randomcates", q -> {
            List<String> words = db.filter("cates", x -> !s(x, "pid").equals("0")).stream().map(x -> s(x, "name")).collect(Collectors.toList());
            Collections.shuffle(words);
            return words;
        });
        r.put("v2/goods/goodsearch", q -> {
            List<JsonObject> found = search(db, q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : q.page(found)) {
                JsonObject shop = db.get("shops", s(g, "shopId"));
                JsonObject row = pick(g, "goodsId=id", "shopGoodsId=id", "goodsName=name", "goodsSn", "brandId", "isHot", "isNew",
                        "salePrice", "showPrice=salePrice", "unit", "volume", "preview", "label", "goodsCateId=cateId", "created");
                row.addProperty("brandName", s(db.get("brands", s(g, "brandId")), "name"));
                row.addProperty("maxPayStringegrateRate", s(g, "maxPayIntegrateRate"));
                // 积分最多可抵的金额
                row.addProperty("discountPrice", money(d(g, "salePrice") * d(g, "maxPayIntegrateRate") / 100));
                row.add("shopId", shop.get("id"));
                Store.copy(row, shop, "shopName=name", "shopLogo=logo", "shopAddress=address", "shopRegion=region", "shopType=type", "escOrgId");
                // the area's shops that sell these goods (one copy of the same goodsSn each)
                row.addProperty("shopNum", String.valueOf(sameGoods(db, q.s("area"), g).size()));
                row.add("shopLocation", o("lat", s(shop, "latRat"), "lon", s(shop, "lngRat")));
                out.add(row);
            }
            return out;
        });
        r.put("v2/goods/goodsearchshoplist", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : sort(sameGoods(db, q.s("area"), db.need("goods", q.need("goodsId"), "商品")), q)) {
                double price = d(g, "salePrice");
                boolean inRange = (!q.has("min") || price >= d(q.obj(), "min")) && (!q.has("max") || price <= d(q.obj(), "max"));
                JsonObject shop = db.get("shops", s(g, "shopId"));
                if (!inRange || q.has("brandIds") && !Store.list(q.obj(), "brandIds").contains(s(g, "brandId"))) {
                    continue;
                }
                JsonObject row = pick(g, "id", "shopGoodsId=id", "name", "goodsSn", "brandId", "goodsCateId=cateId", "preview", "imageSrc",
                        "isHot", "isNew", "label", "salePrice", "factoryPrice", "unit", "volume");
                Store.copy(row, shop, "shopId=id", "shopName=name", "shopLogo=logo", "shopAddress=address", "address", "shopType=type");
                row.addProperty("cateName", s(db.get("cates", s(g, "cateId")), "name"));
                // 积分最多可抵的金额，同 goodsearch
                row.addProperty("discountPrice", money(price * d(g, "maxPayIntegrateRate") / 100));
                row.addProperty("collectionCount", String.valueOf(followers(db, "2", s(g, "id"))));
                row.addProperty("distance", distance(q, shop));
                out.add(row);
            }
            return out;
        });
        r.put("v1/goods/goodssecondcatesearch", q -> {
            // 筛选条件：搜索结果里的二级分类
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject g : search(db, q)) {
                ids.add(s(g, "secondCateId"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                out.add(o("id", id, "name", s(db.get("cates", id), "name"), "select", false));
            }
            return out;
        });
        r.put("v1/goods/goodsinfo", q -> goodsInfo(db, q, db.need("goods", q.need("goodsId"), "商品")));
        r.put("v1/goods/goodsAttr", q -> attribute(db.need("goods", q.need("goodsId"), "商品")));
        r.put("v1/goods/commentlist", q -> {
            List<JsonObject> all = comments(db, q.need("goodsId"));
            return o("num", all.size(), "commentList", q.page(all));
        });
        r.put("v1/index/getsecondary", q -> {
            JsonObject a = adviser(db, q.user, q.s("area"));
            if (a == null) {
                throw new Server.Fail(1, "当前区域暂无顾问");
            }
            JsonObject out = pick(a, "mobile", "tag", "name=nickname", "synopsis", "headThumb");
            out.addProperty("area", AccountRoutes.regionName(db, s(a, "region")));
            JsonArray works = new JsonArray();
            for (JsonObject w : db.where("works", "userId", s(a, "id"))) {
                works.add(pick(w, "villageName", "houseFloorage", "budget", "styleName", "imageSrc"));
            }
            out.add("designWorksList", works);
            return out;
        });
        r.put("v1/index/selectdecorationlistbytype", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.filter("decorations", x -> Store.inArea(s(x, "region"), q.s("area"))
                    && (!q.has("type") || s(x, "type").equals(q.s("type"))))) {
                JsonObject row = pick(p, "id", "image", "name", "remark", "quoteDay", "quoteSquare");
                row.addProperty("moreLoad", false);
                out.add(row);
            }
            return q.page(out);
        });
        r.put("v1/workbench12/getUserDecorationInfoById", q -> {
            JsonObject p = db.need("decorations", q.need("id"), "装修人员");
            JsonObject out = pick(p, "id", "quoteDay", "quoteSquare", "decorationAreaId", "degree", "employmentTime", "image",
                    "imageDetail", "mobile", "name", "remark", "type");
            out.addProperty("pUserMobile", s(db.get("escOrgs", s(p, "escOrgId")), "mobile"));
            return out;
        });

        // 商家联盟
        r.put("v3/index/shopindex", q -> {
            List<JsonObject> shops = shopsIn(db, q.s("area"));
            JsonArray cates = new JsonArray();
            for (JsonObject c : db.where("cates", "pid", "0")) {
                // the first of the three decoration tabs ("0") lists every category
                if (q.has("decorationFlowCode") && !q.s("decorationFlowCode").equals("0") && !s(c, "decorationFlowCode").equals(q.s("decorationFlowCode"))) {
                    continue;
                }
                long n = shops.stream().filter(x -> Store.list(x, "cateIds").contains(s(c, "id"))).count();
                cates.add(o("id", s(c, "id"), "name", s(c, "name"), "shopSum", String.valueOf(n), "select", cates.size() == 0));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : sortByDistance(q, shops)) {
                rows.add(allianceShop(db, q, shop));
            }
            // MerchantAlianceHomeEntity reads the shops as shopList
            return o("shopList", q.page(rows), "goodsCateList", cates, "num", String.valueOf(rows.size()));
        });
        r.put("v3/goods/shoplistbytype", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : sortByDistance(q, shopsIn(db, q.s("area")))) {
                if (!q.has("id") || Store.list(shop, "cateIds").contains(q.s("id"))) {
                    rows.add(allianceShop(db, q, shop));
                }
            }
            return q.page(rows);
        });
        r.put("v1/goods/randomshops", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : shopsIn(db, q.s("area"))) {
                out.add(o("brandId", s(shop, "id"), "shopName", s(shop, "name")));
            }
            Collections.shuffle(out);
            return out;
        });
        r.put("v2/goods/shopgoodsearch", q -> {
            String word = q.s("searchWord");
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject shop : sortByDistance(q, shopsIn(db, q.s("area")))) {
                boolean hit = s(shop, "name").contains(word) || s(shop, "mainBusiness").contains(word) || brandNames(db, shop).contains(word)
                        || db.where("goods", "shopId", s(shop, "id")).stream().anyMatch(g -> s(g, "name").contains(word));
                JsonObject row = allianceShop(db, q, shop);
                Store.copy(row, shop, "shopName=name", "logo", "latRat", "lngRat", "region");
                row.addProperty("brandsJson", brandsJson(db, shop));
                (hit ? found : others).add(row);
            }
            return o("searchList", q.page(found), "recommendList", found.isEmpty() ? others : new ArrayList<>());
        });

        // 店铺/品牌主页
        r.put("v1/goods/brandindex", q -> {
            // brands and shops have ids apart: with no type (both home pages send none) the id names the one or the other
            if (q.s("type").equals("0") || q.s("type").isEmpty() && db.get("shops", q.s("brandId")) == null) {
                JsonObject b = db.need("brands", q.need("brandId"), "品牌");
                JsonObject out = pick(b, "id", "name", "shopName=name", "logo", "brandCover", "details", "created");
                out.addProperty("brandsJson", "[" + o("id", s(b, "id"), "name", s(b, "name"), "value", s(b, "id")) + "]");
                out.addProperty("goodsCount", String.valueOf(db.where("goods", "brandId", s(b, "id")).size()));
                out.addProperty("collectionCount", String.valueOf(followers(db, "1", s(b, "id"))));
                out.addProperty("isCollection", followed(db, q, "1", s(b, "id")));
                return out;
            }
            JsonObject shop = db.need("shops", q.need("brandId"), "店铺");
            JsonObject out = pick(shop, "id", "name", "shopName=name", "address", "latRat", "lngRat", "mobile", "businessLicenseImgUrl",
                    "imageSrc", "region", "created", "logo", "preview");
            out.addProperty("brandsJson", brandsJson(db, shop));
            // 主营 as the app parses it: a JSON array of {name}
            JsonArray business = new JsonArray();
            for (String name : s(shop, "mainBusiness").split(",")) {
                business.add(o("name", name));
            }
            out.addProperty("mainBusiness", business.toString());
            out.addProperty("goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
            out.addProperty("collectionCount", String.valueOf(followers(db, "1", s(shop, "id"))));
            out.addProperty("isCollection", followed(db, q, "1", s(shop, "id")));
            return out;
        });
        r.put("v1/goods/brandindexlist", q -> {
            String key = q.s("type").equals("0") ? "brandId" : "shopId";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.filter("goods", x -> s(x, key).equals(q.s("brandId")) && s(x, "status").equals("1")
                    && (!q.has("goodsSecondCateId") || s(x, "secondCateId").equals(q.s("goodsSecondCateId"))))) {
                // the shop's goods rows show factoryPrice as the price and salePrice as what points may pay
                JsonObject row = pick(g, "id", "brandId", "name", "volume", "factoryPrice=salePrice", "isHot", "isNew", "unit", "preview");
                row.addProperty("salePrice", money(d(g, "salePrice") * d(g, "maxPayIntegrateRate") / 100));
                row.addProperty("isListTop", s(g, "isListTop").isEmpty() ? "0" : s(g, "isListTop"));
                row.addProperty("isPrivilege", "0");
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject x) -> s(x, "isListTop")).reversed());
            return q.page(out);
        });
        r.put("v1/goods/goodssecondcatebyshopid", q -> {
            String key = q.s("type").equals("0") ? "brandId" : "shopId";
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject g : db.where("goods", key, q.need("shopId"))) {
                ids.add(s(g, "secondCateId"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                out.add(pick(db.get("cates", id), "id", "name"));
            }
            return out;
        });
    }

    /** On-shelf goods of the shops in an area. */
    static List<JsonObject> goodsIn(Store db, String area) {
        return db.filter("goods", g -> s(g, "status").equals("1") && Store.inArea(s(db.get("shops", s(g, "shopId")), "region"), area));
    }

    static List<JsonObject> shopsIn(Store db, String area) {
        return db.filter("shops", x -> !s(x, "isEnable").equals("0") && Store.inArea(s(x, "region"), area));
    }

    /** The names of a shop's brands, comma separated. */
    static String brandNames(Store db, JsonObject shop) {
        return Store.list(shop, "brandIds").stream().map(id -> s(db.get("brands", id), "name")).collect(Collectors.joining(","));
    }

    /** A shop's brands as brandsJson carries them: a JSON array of {id, name, value}. */
    static String brandsJson(Store db, JsonObject shop) {
        JsonArray out = new JsonArray();
        for (String id : Store.list(shop, "brandIds")) {
            out.add(o("id", id, "name", s(db.get("brands", id), "name"), "value", id));
        }
        return out.toString();
    }

    static int followers(Store db, String type, String objectId) {
        return db.filter("collections", x -> s(x, "type").equals(type) && s(x, "objectId").equals(objectId)).size();
    }

    /** "1" when the signed-in user follows this shop/brand (type 1) or goods (type 2). */
    private static String followed(Store db, Req q, String type, String objectId) {
        return q.user != null && db.filter("collections", x -> s(x, "userId").equals(q.myId()) && s(x, "type").equals(type)
                && s(x, "objectId").equals(objectId)).size() > 0 ? "1" : "0";
    }

    /** NewBrandEntity rows of the brands among some goods. */
    static List<JsonObject> brands(Store db, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : db.t("brands")) {
            long n = goods.stream().filter(g -> s(g, "brandId").equals(s(b, "id"))).count();
            if (n > 0) {
                out.add(o("id", s(b, "id"), "brandId", s(b, "id"), "name", s(b, "name"), "logo", s(b, "logo"), "type", s(b, "type"),
                        "goodsCount", String.valueOf(n), "num", String.valueOf(n), "shopId", "", "select", false));
            }
        }
        return out;
    }

    /** Goods search: words in name/brand/category, category, brands, price range, then the chosen order. */
    static List<JsonObject> search(Store db, Req q) {
        String word = q.s("searchWord").trim();
        Set<String> cates = new LinkedHashSet<>(Store.list(q.obj(), "cateIds"));
        if (q.has("cateId")) {
            cates.add(q.s("cateId"));
        }
        List<String> brands = Store.list(q.obj(), "brandIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goodsIn(db, q.s("area"))) {
            String text = s(g, "name") + s(db.get("brands", s(g, "brandId")), "name") + s(db.get("cates", s(g, "cateId")), "name")
                    + s(db.get("cates", s(g, "secondCateId")), "name");
            double price = d(g, "salePrice");
            if ((word.isEmpty() || text.contains(word))
                    && (cates.isEmpty() || cates.contains(s(g, "cateId")) || cates.contains(s(g, "secondCateId")))
                    && (brands.isEmpty() || brands.contains(s(g, "brandId")))
                    && (!q.has("min") || price >= d(q.obj(), "min")) && (!q.has("max") || price <= d(q.obj(), "max"))) {
                out.add(g);
            }
        }
        // one row per goods that several shops sell (the same goodsSn): the first shop's copy
        Set<String> sns = new HashSet<>();
        out.removeIf(g -> !sns.add(s(g, "goodsSn")));
        return sort(out, q);
    }

    /** Goods in the request's order: orderBy 1, 4 sales, 5 price (isAsc "1" rising), 2 new, else hot first. */
    static List<JsonObject> sort(List<JsonObject> out, Req q) {
        switch (q.s("orderBy")) {
            case "1":
            case "4":
                out.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "volume")).reversed());
                break;
            case "5":
                out.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "salePrice")));
                if (!q.s("isAsc").equals("1")) {
                    Collections.reverse(out);
                }
                break;
            case "2":
                out.sort(Comparator.comparing((JsonObject g) -> s(g, "isNew")).reversed());
                break;
            default:
                out.sort(Comparator.comparing((JsonObject g) -> s(g, "isHot")).reversed());
        }
        return out;
    }

    /** The on-shelf copies of these goods (the same goodsSn) in the shops of an area, one per shop. */
    private static List<JsonObject> sameGoods(Store db, String area, JsonObject g) {
        return goodsIn(db, area).stream().filter(x -> s(x, "goodsSn").equals(s(g, "goodsSn"))).collect(Collectors.toList());
    }

    /** CommodityDetailsEntity of one goods. */
    private static JsonObject goodsInfo(Store db, Req q, JsonObject g) {
        JsonObject base = pick(g, "id", "name", "goodsSn", "brandId", "goodsCateId=cateId", "salePrice", "factoryPrice=salePrice",
                "unit", "preview", "imageSrc", "intro", "goodsDesc=intro", "isHot", "isNew", "label", "maxPayIntegrateRate", "volume", "created");
        // showPrice "1": the app shows factoryPrice and unit (else the custom price)
        base.addProperty("showPrice", "1");
        JsonObject shop = db.get("shops", s(g, "shopId"));
        base.addProperty("prepayRate", s(g, "isDeposit").equals("1") ? s(shop, "prepayRate") : "0");
        base.addProperty("lowest", s(g, "salePrice"));
        base.addProperty("isCustom", "0");
        base.addProperty("isPrivilege", "0");
        base.addProperty("isShowVolume", "1");
        base.addProperty("isSellInstall", d(g, "installationFee") > 0 ? "1" : "0");
        base.addProperty("isSellMeasure", "0");
        base.addProperty("collectionCount", String.valueOf(followers(db, "2", s(g, "id"))));
        base.addProperty("isCollection", followed(db, q, "2", s(g, "id")));
        base.add("goodsAttributeEnity", attribute(g));
        // 查看保障: the goods' service notes
        JsonArray services = new JsonArray();
        for (String id : Store.list(g, "serviceIds")) {
            services.add(pick(db.get("serviceExplains", id), "name", "serviceDetail", "servicePic"));
        }
        base.add("serviceExplainList", services);
        // the specification dialog reads the same attribute as a JSON string
        base.addProperty("goodsAttribute", attribute(g).toString());
        JsonObject org = db.get("escOrgs", s(shop, "escOrgId"));
        JsonObject brand = pick(shop, "id", "address", "type", "latRat", "lngRat", "mobile", "region", "shopName=name", "logo", "escOrgId");
        brand.addProperty("escOrgName", s(org, "escOrgName"));
        brand.addProperty("brandsJson", brandsJson(db, shop));
        brand.addProperty("shopUserName", s(db.get("users", s(shop, "memberId")), "name"));
        brand.addProperty("goodsCount", String.valueOf(db.where("goods", "shopId", s(shop, "id")).size()));
        List<JsonObject> comments = comments(db, s(g, "id"));
        JsonArray recommend = new JsonArray();
        for (JsonObject other : goodsIn(db, s(shop, "region"))) {
            if (!s(other, "id").equals(s(g, "id")) && s(other, "cateId").equals(s(g, "cateId"))) {
                recommend.add(pick(other, "id", "name", "unit", "preview", "brandId", "goodsCateId=cateId", "goodsSn", "salePrice", "isHot", "isNew", "label", "volume"));
            }
        }
        int cartNum = q.user == null ? 0 : db.filter("carts", x -> s(x, "userId").equals(q.myId()) && !x.has("buyNow")).size();
        return o("goodsBaseInfoVO", base, "goodsInfoBrand", brand, "goodsInfoComment",
                o("num", comments.size(), "commentList", comments.subList(0, Math.min(3, comments.size()))),
                "recommendList", recommend, "cartNum", cartNum, "ability", "");
    }

    /** The goods' specification (GoodsAttribute): its standards, prices and install service. */
    static JsonObject attribute(JsonObject g) {
        JsonArray standards = g.has("standards") ? g.getAsJsonArray("standards").deepCopy() : new JsonArray();
        return o("factoryPrice", s(g, "salePrice"), "showPrice", "1", "unit", s(g, "unit"), "preview", s(g, "preview"),
                "lowest", s(g, "salePrice"), "factoryType", 1, "standardArr", standards, "consumerArr", new JsonArray(),
                "serviceJson", o("installVal", s(g, "installationFee"), "installText", "安装费", "installCost", s(g, "installationFee"),
                        "unitText", s(g, "unit"), "checked", "0"),
                "extra", o("isPlusPrice", "0", "extraFee", "0", "extraDesc", ""));
    }

    private static List<JsonObject> comments(Store db, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("comments", "goodsId", goodsId)) {
            JsonObject u = db.get("users", s(c, "userId"));
            JsonObject row = pick(c, "goodsScore", "created", "details", "goodsOption", "imageSrc");
            row.addProperty("nickname", s(u, "nickname"));
            row.addProperty("headThumb", s(u, "headThumb"));
            out.add(0, row);
        }
        return out;
    }

    /** The adviser for a buyer: the service-center staff above them, else the area's first assistant manager or center. */
    static JsonObject adviser(Store db, JsonObject user, String area) {
        for (JsonObject u = user; u != null; u = db.get("users", s(u, "parentId"))) {
            if (u != user && (s(u, "identity").equals("3") || s(u, "identity").equals("2"))) {
                return u;
            }
        }
        for (String identity : new String[]{"3", "2"}) {
            for (JsonObject u : db.where("users", "identity", identity)) {
                if (Store.inArea(s(db.get("escOrgs", s(u, "escOrgId")), "region"), area)) {
                    return u;
                }
            }
        }
        return null;
    }

    private static JsonObject allianceShop(Store db, Req q, JsonObject shop) {
        List<String> cates = Store.list(shop, "cateIds").stream().map(id -> s(db.get("cates", id), "name")).collect(Collectors.toList());
        List<String> brands = Store.list(shop, "brandIds").stream().map(id -> s(db.get("brands", id), "name")).collect(Collectors.toList());
        return o("id", s(shop, "id"), "name", s(shop, "name"), "address", s(shop, "address"), "imageSrc", s(shop, "imageSrc"),
                "distance", distance(q, shop), "brandNames", brands, "firstCateNames", cates);
    }

    private static List<JsonObject> sortByDistance(Req q, List<JsonObject> shops) {
        if (q.has("latRat") && d(q.obj(), "latRat") != 0) {
            shops.sort(Comparator.comparingDouble(x -> km(q, x)));
        }
        return shops;
    }

    /** The distance in metres from the request's latRat/lngRat to a shop (the app shows it in km). */
    static String distance(Req q, JsonObject shop) {
        if (!q.has("latRat") || d(q.obj(), "latRat") == 0) {
            return "";
        }
        return String.valueOf(Math.round(km(q, shop) * 1000));
    }

    private static double km(Req q, JsonObject shop) {
        double lat1 = Math.toRadians(d(q.obj(), "latRat"));
        double lat2 = Math.toRadians(d(shop, "latRat"));
        double dLng = Math.toRadians(d(shop, "lngRat") - d(q.obj(), "lngRat"));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
