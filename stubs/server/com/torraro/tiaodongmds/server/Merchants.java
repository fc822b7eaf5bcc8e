// Part of the backend stand-in (stubs/server): applying for a store, the merchant's goods and gifts.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store applications (store/apply …, reviewed by {@link #approveStore} / {@link #refuseStore}), the
 * merchant's free gifts, paid and special goods (reviewed by {@link #approveGoods} / {@link #refuseGoods}),
 * the Douyin listing application, and the store and goods categories. Records live in Model.stores and
 * Model.goods under the conventions written in RECORDS.md.
 */
public class Merchants {

    private final BackendStandIn server;
    /** Store categories (entity.CatsVo). */
    public final List<JsonObject> storeCats = new ArrayList<>();
    /** Goods categories with their tags (entity.CatsVo / TagsVo). */
    public final List<JsonObject> goodsCats = new ArrayList<>();
    /** Licence data that store/ocrCompany reads off an uploaded file, by the file's SHA-256. */
    private final Map<String, JsonObject> licences = new HashMap<>();
    /** Douyin listing applications by user id: state 0 fee unpaid, 1 paid, 2 under review, 3 refused, 4 approved. */
    public final Map<Integer, JsonObject> douyin = new HashMap<>();
    /** What the Douyin listing costs. */
    public double douyinFee = 99;

    Merchants(BackendStandIn server) {
        this.server = server;
        String[] stores = {"美食", "休闲娱乐", "丽人美发", "生活服务", "酒店住宿", "购物"};
        for (int i = 0; i < stores.length; i++) {
            storeCats.add(cat(String.valueOf(i + 1), stores[i], null));
        }
        goodsCats.add(cat("1", "美食", new String[]{"招牌菜", "新品", "套餐"}));
        goodsCats.add(cat("2", "饮品", new String[]{"奶茶", "咖啡", "果汁"}));
        goodsCats.add(cat("3", "休闲娱乐", new String[]{"KTV", "电影", "游戏"}));
        goodsCats.add(cat("4", "丽人", new String[]{"美发", "美甲", "护肤"}));
        goodsCats.add(cat("5", "生活服务", new String[]{"洗衣", "家政", "维修"}));

        server.route("store/getStoreCats", false, r -> storeCats);
        server.route("goods/getGoodsCats", false, r -> goodsCats);
        server.route("store/getApplyData", true, r -> {
            JsonObject store = storeOf(r.user);
            return store == null ? null : store.deepCopy();
        });
        server.route("store/apply", true, this::apply);
        server.route("store/ocrCompany", true, this::ocr);
        server.route("store/applyUpdate", true, this::applyUpdate);
        server.route("store/getStoreStatisticsData", true, r -> statistics(openStoreOf(r.user)));

        server.route("store/getMyGoodsFreeList", true, r -> myGoods(r, "free"));
        server.route("store/getMyGoodsList", true, r -> myGoods(r, "paid"));
        server.route("store/removeGoods", true, this::removeGoods);
        server.route("store/addToShelf", true, this::addToShelf);
        server.route("store/deleteGoods", true, this::deleteGoods);
        server.route("goods/addFree", true, r -> saveGoods(r, "free"));
        server.route("goods/add", true, r -> saveGoods(r, "paid"));
        server.route("goods/getMyGoodsFreeData", true, r -> ownGoods(r, "free").deepCopy());
        server.route("goods/getMyGoodsData", true, r -> ownGoods(r, "paid").deepCopy());
        server.route("goods/editFreeNum", true, this::editFreeNum);
        server.route("special/getMyGoodsSepcialList", true, r -> myGoods(r, "special"));
        server.route("special/getMyGoodsSepcialData", true, r -> ownGoods(r, "special").deepCopy());
        server.route("special/addSepcial", true, r -> saveGoods(r, "special"));

        server.route("delivery/getOrder", true, r -> douyinOf(r.user).deepCopy());
        server.route("delivery/bornOrder", true, this::douyinOrder);
        server.route("delivery/upOrder", true, this::douyinApply);
    }

    private static JsonObject cat(String id, String name, String[] tags) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("cats_name", name);
        c.addProperty("image_url", "");
        JsonArray list = new JsonArray();
        for (int i = 0; tags != null && i < tags.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", id + "0" + (i + 1));
            t.addProperty("tags_name", tags[i]);
            list.add(t);
        }
        c.add("tags", list);
        return c;
    }

    // ---- operators (tests, runs and the provider's review screens) ----

    /** Approves a store application: the store opens. */
    public void approveStore(int storeId) {
        JsonObject store = record(server.model.stores, storeId, "店铺不存在");
        store.addProperty("state", 1);
        store.addProperty("note", "");
        store.add("note_url", new JsonArray());
    }

    /** Refuses a store application with a reason and photo URLs. */
    public void refuseStore(int storeId, String note, List<String> noteUrls) {
        JsonObject store = record(server.model.stores, storeId, "店铺不存在");
        store.addProperty("state", 3);
        store.addProperty("note", note);
        store.add("note_url", strings(noteUrls));
    }

    /** Approves goods under review: free and paid goods go on the shelf. */
    public void approveGoods(int goodsId) {
        JsonObject goods = record(server.model.goods, goodsId, "商品不存在");
        goods.addProperty("state", 1);
        goods.addProperty("examine_note", "");
        goods.add("examine_note_url", new JsonArray());
    }

    /** Refuses goods under review with a reason and photo URLs. */
    public void refuseGoods(int goodsId, String note, List<String> noteUrls) {
        JsonObject goods = record(server.model.goods, goodsId, "商品不存在");
        goods.addProperty("state", 3);
        goods.addProperty("examine_note", note);
        goods.add("examine_note_url", strings(noteUrls));
    }

    /** Makes the store an invited merchant, who may publish special goods. */
    public void inviteSpecial(int storeId) {
        record(server.model.stores, storeId, "店铺不存在").addProperty("special_state", "1");
    }

    /** The licence data store/ocrCompany answers for an uploaded file with these bytes (BusinessCodeVo keys). */
    public void registerLicence(byte[] fileContent, Map<String, String> licence) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> e : licence.entrySet()) {
            data.addProperty(e.getKey(), e.getValue());
        }
        licences.put(sha256(fileContent), data);
    }

    public void approveDouyin(Accounts.User user) {
        douyinOf(user).addProperty("state", 4);
    }

    public void refuseDouyin(Accounts.User user, String note) {
        douyinOf(user).addProperty("state", 3);
        douyinOf(user).addProperty("note", note);
    }

    /** An approved, open store of the user (for other areas' tests and runs). */
    public JsonObject openStore(Accounts.User owner, String name, double lat, double lng) {
        int id = server.model.nextId();
        JsonObject store = new JsonObject();
        store.addProperty("id", String.valueOf(id));
        store.addProperty("user_id", String.valueOf(owner.id));
        store.addProperty("store_name", name);
        store.addProperty("contacts", owner.nick_name);
        store.addProperty("phone", owner.mobile);
        store.addProperty("address", name);
        store.addProperty("point_address", name);
        store.addProperty("lat", String.valueOf(lat));
        store.addProperty("lng", String.valueOf(lng));
        store.addProperty("cats", "1");
        store.addProperty("cats_name", storeCats.get(0).get("cats_name").getAsString());
        store.addProperty("service_code", "");
        store.addProperty("service_fee", "10");
        store.add("banner_urls", new JsonArray());
        store.add("banner_fullurls", new JsonArray());
        store.addProperty("logo_url", "");
        store.addProperty("license_url", "");
        store.addProperty("license_fullurl", "");
        store.addProperty("credit_code", "");
        store.addProperty("company_name", name);
        store.addProperty("legal_person", owner.nick_name);
        store.addProperty("add_time", Model.now());
        store.addProperty("special_state", "0");
        store.addProperty("state", 1);
        server.model.stores.put(id, store);
        return store;
    }

    /** Approved goods on the shelf of the store (kind "free", "paid" or "special"). */
    public JsonObject addGoods(JsonObject store, String kind, String name, String price, int stock) {
        int id = server.model.nextId();
        JsonObject goods = new JsonObject();
        goods.addProperty("id", String.valueOf(id));
        goods.addProperty("store_id", store.get("id").getAsString());
        goods.addProperty("user_id", store.get("user_id").getAsString());
        goods.addProperty("kind", kind);
        goods.addProperty("goods_name", name);
        goods.addProperty("goods_desc", name);
        goods.addProperty("goods_price", price);
        goods.addProperty("original_price", price);
        goods.addProperty("goods_commission", "0");
        goods.addProperty("goods_stock", String.valueOf(stock));
        goods.addProperty("goods_sales", "0");
        goods.add("banner_urls", new JsonArray());
        goods.add("banner_fullurls", new JsonArray());
        goods.addProperty("logo_url", "");
        goods.add("body_urls", new JsonArray());
        goods.add("body_fullurls", new JsonArray());
        goods.addProperty("cats", "1");
        goods.addProperty("tags", "[]");
        goods.add("tags_name", new JsonArray());
        goods.addProperty("points", store.get("service_fee").getAsString());
        goods.addProperty("limit_sex", "2");
        goods.addProperty("time_interval", "1");
        goods.addProperty("limit_age", "0");
        goods.addProperty("min_age", "");
        goods.addProperty("max_age", "");
        goods.addProperty("autorun_day", 0);
        goods.addProperty("autorun_num", String.valueOf(stock));
        goods.addProperty("show_dk", 0);
        goods.addProperty("add_time", Model.now());
        goods.addProperty("state", 1);
        server.model.goods.put(id, goods);
        return goods;
    }

    // ---- the store application ----

    /** The user's store, whatever its state; null if none. */
    public JsonObject storeOf(Accounts.User user) {
        for (JsonObject store : server.model.stores.values()) {
            if (store.get("user_id").getAsString().equals(String.valueOf(user.id))) {
                return store;
            }
        }
        return null;
    }

    /** The user's open store, or a refusal. */
    private JsonObject openStoreOf(Accounts.User user) {
        JsonObject store = storeOf(user);
        if (store == null || store.get("state").getAsInt() != 1) {
            throw new BackendStandIn.Refusal(400, "您还不是商家");
        }
        return store;
    }

    private Object apply(BackendStandIn.Request r) {
        JsonObject store = storeOf(r.user);
        if (store != null && store.get("state").getAsInt() != 3) {
            throw new BackendStandIn.Refusal(400, store.get("state").getAsInt() == 2 ? "申请审核中，请耐心等待" : "您已是商家");
        }
        if (store != null && !r.str("store_id").isEmpty() && !r.str("store_id").equals(store.get("id").getAsString())) {
            throw new BackendStandIn.Refusal(400, "店铺不存在");
        }
        String[][] required = {{"license_url", "请上传营业执照"}, {"cats", "请选择分类"}, {"service_fee", "请输入服务费"},
                {"store_name", "请输入商户名称"}, {"contacts", "请输入联系人"}, {"phone", "请输入联系方式"},
                {"address", "请输入详细地址"}, {"point_address", "请完善真实营业地址"}, {"credit_code", "请输入统一社会信用代码"},
                {"company_name", "请输入企业名称"}, {"legal_person", "请输入法人名称"}};
        for (String[] field : required) {
            if (r.str(field[0]).trim().isEmpty()) {
                throw new BackendStandIn.Refusal(400, field[1]);
            }
        }
        if (r.number("service_fee", -1) < 0) {
            throw new BackendStandIn.Refusal(400, "服务费格式不正确");
        }
        JsonArray banners = list(r.str("banner_urls"));
        if (banners.size() == 0) {
            throw new BackendStandIn.Refusal(400, "请上传主图");
        }
        JsonObject cat = find(storeCats, r.str("cats"));
        if (cat == null) {
            throw new BackendStandIn.Refusal(400, "分类不存在");
        }
        if (store == null) {
            int id = server.model.nextId();
            store = new JsonObject();
            store.addProperty("id", String.valueOf(id));
            store.addProperty("user_id", String.valueOf(r.user.id));
            store.addProperty("special_state", "0");
            server.model.stores.put(id, store);
        }
        for (String key : new String[]{"store_name", "contacts", "phone", "address", "point_address", "lat", "lng",
                "service_fee", "service_code", "license_url", "credit_code", "company_name", "legal_person", "cats"}) {
            store.addProperty(key, r.str(key));
        }
        store.addProperty("cats_name", cat.get("cats_name").getAsString());
        store.addProperty("license_fullurl", server.files.url(r.str("license_url")));
        setBanners(store, banners);
        store.addProperty("note", "");
        store.add("note_url", new JsonArray());
        store.addProperty("add_time", Model.now());
        store.addProperty("state", 2);
        // The store's service provider reviews it (Partners' review inbox).
        server.partners.reviewStore(store);
        return new BackendStandIn.Answer(null, "提交成功，请等待审核");
    }

    private void setBanners(JsonObject record, JsonArray names) {
        record.add("banner_urls", names);
        JsonArray full = fullUrls(names);
        record.add("banner_fullurls", full);
        record.addProperty("logo_url", full.size() > 0 ? full.get(0).getAsString() : "");
    }

    private Object ocr(BackendStandIn.Request r) {
        byte[] file = server.files.files.get(r.str("url"));
        if (file == null) {
            throw new BackendStandIn.Refusal(400, "文件不存在");
        }
        JsonObject licence = licences.get(sha256(file));
        if (licence == null) {
            throw new BackendStandIn.Refusal(400, "营业执照未识别，请重新上传");
        }
        return licence.deepCopy();
    }

    private Object applyUpdate(BackendStandIn.Request r) {
        JsonObject store = openStoreOf(r.user);
        String[][] required = {{"store_name", "请输入商户名称"}, {"contacts", "请输入联系人"}, {"phone", "请输入联系方式"},
                {"address", "请输入详细地址"}, {"point_address", "请完善真实营业地址"}};
        for (String[] field : required) {
            if (r.str(field[0]).trim().isEmpty()) {
                throw new BackendStandIn.Refusal(400, field[1]);
            }
        }
        JsonArray banners = list(r.str("banner_urls"));
        if (banners.size() == 0) {
            throw new BackendStandIn.Refusal(400, "请上传主图");
        }
        for (String key : new String[]{"store_name", "contacts", "phone", "address", "point_address", "lat", "lng"}) {
            store.addProperty(key, r.str(key));
        }
        setBanners(store, banners);
        return new BackendStandIn.Answer(null, "修改成功");
    }

    /** The store's figures: the goods ones here, the rest from the back office. */
    private Object statistics(JsonObject store) {
        Map<String, Object> out = new LinkedHashMap<>(server.backOffice.statistics(store));
        String today = Model.now().substring(0, 10);
        int todayFree = 0;
        int totalFree = 0;
        double todayAmount = 0;
        double totalAmount = 0;
        for (JsonObject order : server.model.orders.values()) {
            if (!store.get("id").getAsString().equals(text(order, "store_id"))) {
                continue;
            }
            boolean isToday = text(order, "add_time").startsWith(today);
            if ("free".equals(text(order, "kind"))) {
                totalFree++;
                todayFree += isToday ? 1 : 0;
            } else if ("paid".equals(text(order, "kind")) && order.get("state").getAsInt() >= 1
                    && order.get("state").getAsInt() <= 3) {
                double price = parse(text(order, "goods_price"));
                totalAmount += price;
                todayAmount += isToday ? price : 0;
            }
        }
        out.put("today_goodsfree", String.valueOf(todayFree));
        out.put("total_goodsfree", String.valueOf(totalFree));
        out.put("today_goodsamount", String.format("%.2f", todayAmount));
        out.put("total_goodsamount", String.format("%.2f", totalAmount));
        return out;
    }

    // ---- goods ----

    /** The merchant's goods of one kind; type picks the tab: 1 on shelf, 2 off, 4 sold out, 3 in review (and refused). */
    private Object myGoods(BackendStandIn.Request r, String kind) {
        JsonObject store = openStoreOf(r.user);
        int type = r.integer("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject goods : server.model.goods.values()) {
            if (!kind.equals(text(goods, "kind")) || !store.get("id").getAsString().equals(text(goods, "store_id"))) {
                continue;
            }
            int state = goods.get("state").getAsInt();
            boolean shown = "special".equals(kind) || type == 1 && state == 1 || type == 2 && state == 0
                    || type == 4 && state == 4 || type == 3 && (state == 2 || state == 3);
            if (shown) {
                out.add(0, goods.deepCopy());
            }
        }
        return out;
    }

    /** The goods named by goods_id, of this kind and this merchant. */
    private JsonObject ownGoods(BackendStandIn.Request r, String kind) {
        JsonObject goods = server.model.goods.get(r.integer("goods_id", -1));
        if (goods == null || !kind.equals(text(goods, "kind")) || !text(goods, "user_id").equals(String.valueOf(r.user.id))) {
            throw new BackendStandIn.Refusal(400, "商品不存在");
        }
        return goods;
    }

    /** removeGoods / addToShelf / deleteGoods send type "1" for gifts and "2" for paid goods. */
    private JsonObject shelfGoods(BackendStandIn.Request r) {
        openStoreOf(r.user);
        return ownGoods(r, "1".equals(r.str("type")) ? "free" : "paid");
    }

    private Object removeGoods(BackendStandIn.Request r) {
        JsonObject goods = shelfGoods(r);
        int state = goods.get("state").getAsInt();
        if (state != 1 && state != 4) {
            throw new BackendStandIn.Refusal(400, "该商品未上架");
        }
        goods.addProperty("state", 0);
        return new BackendStandIn.Answer(null, "已下架");
    }

    private Object addToShelf(BackendStandIn.Request r) {
        JsonObject goods = shelfGoods(r);
        int state = goods.get("state").getAsInt();
        if (state != 0 && state != 4) {
            throw new BackendStandIn.Refusal(400, state == 1 ? "该商品已上架" : "该商品未通过审核");
        }
        if (parse(text(goods, "goods_stock")) <= 0) {
            throw new BackendStandIn.Refusal(400, "库存不足，请先补充库存");
        }
        goods.addProperty("state", 1);
        return new BackendStandIn.Answer(null, "已上架");
    }

    private Object deleteGoods(BackendStandIn.Request r) {
        JsonObject goods = shelfGoods(r);
        int state = goods.get("state").getAsInt();
        if (state == 1 || state == 2) {
            throw new BackendStandIn.Refusal(400, state == 1 ? "请先下架商品" : "审核中的商品不能删除");
        }
        server.model.goods.remove(goods.get("id").getAsInt());
        return new BackendStandIn.Answer(null, "删除成功");
    }

    private Object editFreeNum(BackendStandIn.Request r) {
        JsonObject goods = ownGoods(r, "free");
        int stock = r.integer("goods_stock", -1);
        if (stock < 0) {
            throw new BackendStandIn.Refusal(400, "商品数量格式不正确");
        }
        goods.addProperty("goods_stock", String.valueOf(stock));
        goods.addProperty("autorun_day", r.integer("autorun_day", 0) == 1 ? 1 : 0);
        goods.addProperty("autorun_num", String.valueOf(stock));
        int state = goods.get("state").getAsInt();
        if (state == 1 && stock == 0) {
            goods.addProperty("state", 4);
        } else if (state == 4 && stock > 0) {
            // restocked: back on the shelf
            goods.addProperty("state", 1);
        }
        return new BackendStandIn.Answer(null, "修改成功");
    }

    /** goods/addFree, goods/add and special/addSepcial: a new goods_id ("0" or none) or an edit; both go to review. */
    private Object saveGoods(BackendStandIn.Request r, String kind) {
        JsonObject store = openStoreOf(r.user);
        if ("special".equals(kind) && !"1".equals(text(store, "special_state"))) {
            throw new BackendStandIn.Refusal(400, "您当前还不是特邀商户");
        }
        JsonObject goods;
        if (r.integer("goods_id", 0) == 0) {
            goods = null;
        } else {
            goods = ownGoods(r, kind);
            if (goods.get("state").getAsInt() == 2 && !"special".equals(kind)) {
                throw new BackendStandIn.Refusal(400, "商品审核中，请勿重复提交");
            }
        }
        if (r.str("goods_name").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入商品名称");
        }
        if (r.str("goods_desc").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入商品描述");
        }
        JsonArray body = list(r.str("body_urls"));
        if (body.size() == 0) {
            throw new BackendStandIn.Refusal(400, "商品详情图片必传");
        }
        JsonArray banners = new JsonArray();
        if ("special".equals(kind)) {
            if (!r.str("banner_url").isEmpty()) {
                banners.add(r.str("banner_url"));
            }
        } else {
            banners = list(r.str("banner_urls"));
        }
        if (banners.size() == 0) {
            throw new BackendStandIn.Refusal(400, "请上传主图");
        }
        if (!"special".equals(kind)) {
            if (parse(r.str("goods_price")) <= 0) {
                throw new BackendStandIn.Refusal(400, "free".equals(kind) ? "请输入商品价值" : "请输入商品现价");
            }
            if (r.integer("goods_stock", -1) < 0) {
                throw new BackendStandIn.Refusal(400, "请输入商品数量");
            }
            if (find(goodsCats, r.str("cats")) == null) {
                throw new BackendStandIn.Refusal(400, "请选择分类");
            }
        }
        if ("paid".equals(kind)) {
            if (parse(r.str("original_price")) <= 0) {
                throw new BackendStandIn.Refusal(400, "请输入商品原价");
            }
            if (parse(r.str("goods_commission")) < 0 || parse(r.str("goods_commission")) > parse(r.str("goods_price"))) {
                throw new BackendStandIn.Refusal(400, "佣金不能高于商品现价");
            }
        }
        if (goods == null) {
            goods = addGoods(store, kind, r.str("goods_name"), "0", 0);
        }
        goods.addProperty("goods_name", r.str("goods_name"));
        goods.addProperty("goods_desc", r.str("goods_desc"));
        goods.add("body_urls", body);
        goods.add("body_fullurls", fullUrls(body));
        setBanners(goods, banners);
        if ("special".equals(kind)) {
            goods.addProperty("banner_url", banners.get(0).getAsString());
            goods.addProperty("banner_fullurl", server.files.url(banners.get(0).getAsString()));
        } else {
            goods.addProperty("goods_price", r.str("goods_price"));
            goods.addProperty("goods_stock", String.valueOf(r.integer("goods_stock", 0)));
            goods.addProperty("cats", r.str("cats"));
            JsonArray tags = list(r.str("tags"));
            goods.addProperty("tags", tags.toString());
            goods.add("tags_name", tagNames(r.str("cats"), tags));
        }
        if ("free".equals(kind)) {
            goods.addProperty("original_price", r.str("goods_price"));
            goods.addProperty("points", text(store, "service_fee"));
            goods.addProperty("autorun_day", r.integer("autorun_day", 0) == 1 ? 1 : 0);
            goods.addProperty("autorun_num", String.valueOf(r.integer("goods_stock", 0)));
            goods.addProperty("limit_sex", r.str("limit_sex").isEmpty() ? "2" : r.str("limit_sex"));
            goods.addProperty("time_interval", r.str("time_interval").isEmpty() ? "1" : r.str("time_interval"));
            goods.addProperty("limit_age", "1".equals(r.str("limit_age")) ? "1" : "0");
            goods.addProperty("min_age", r.str("min_age"));
            goods.addProperty("max_age", r.str("max_age"));
        }
        if ("paid".equals(kind)) {
            goods.addProperty("original_price", r.str("original_price"));
            goods.addProperty("goods_commission", r.str("goods_commission"));
        }
        goods.addProperty("examine_note", "");
        goods.add("examine_note_url", new JsonArray());
        goods.addProperty("add_time", Model.now());
        goods.addProperty("state", 2);
        server.partners.reviewGoods(goods);
        return new BackendStandIn.Answer(null, "提交成功，请等待审核");
    }

    private JsonArray tagNames(String catId, JsonArray tagIds) {
        JsonArray names = new JsonArray();
        JsonObject cat = find(goodsCats, catId);
        if (cat == null) {
            return names;
        }
        for (JsonElement id : tagIds) {
            JsonObject tag = find(cat.getAsJsonArray("tags"), id.getAsString());
            if (tag != null) {
                names.add(tag.get("tags_name").getAsString());
            }
        }
        return names;
    }

    // ---- Douyin listing ----

    private JsonObject douyinOf(Accounts.User user) {
        openStoreOf(user);
        JsonObject d = douyin.get(user.id);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("amount", String.format("%.2f", douyinFee));
            d.addProperty("fee", String.format("%.2f", douyinFee));
            d.addProperty("order_sn", "");
            d.addProperty("state", 0);
            douyin.put(user.id, d);
        }
        return d;
    }

    private Object douyinOrder(BackendStandIn.Request r) {
        final JsonObject d = douyinOf(r.user);
        if (d.get("state").getAsInt() != 0) {
            throw new BackendStandIn.Refusal(400, "入驻费已支付");
        }
        double amount = Double.parseDouble(d.get("amount").getAsString());
        String sn = server.payments.payable(r.user, amount, "抖音入驻费", payType -> d.addProperty("state", 1));
        d.addProperty("order_sn", sn);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_sn", sn);
        out.put("amount", d.get("amount").getAsString());
        return out;
    }

    private Object douyinApply(BackendStandIn.Request r) {
        JsonObject d = douyinOf(r.user);
        if (d.get("state").getAsInt() != 1) {
            throw new BackendStandIn.Refusal(400, d.get("state").getAsInt() == 0 ? "请先支付入驻费" : "申请已提交");
        }
        boolean personal = "0".equals(r.str("account_type"));
        String[][] required = {{"images0", "请上传营业执照照片"}, {"images1", "请上传食品经营许可证照片"},
                {"images3", "请完善身份证图"}, {"images4", "请完善身份证图"}, {"merchant_name", "请填写商户名称"},
                {"legal_person_phone", "请填写法人联系电话"}, {"account_name", personal ? "请填写法人开户名" : "请填写企业名称"},
                {"bank_name", "请填写开户银行"}, {"bank_branch_name", "请填写开户银行支行"},
                {"account_number", personal ? "请填写开户银行卡号" : "请填写对公账户"}};
        for (String[] field : required) {
            if (r.str(field[0]).trim().isEmpty()) {
                throw new BackendStandIn.Refusal(400, field[1]);
            }
        }
        if (personal && r.str("account_alipay").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请填写法人支付宝账号");
        }
        if (list(r.str("images2")).size() == 0) {
            throw new BackendStandIn.Refusal(400, "商户门头照至少上传一张");
        }
        for (String key : new String[]{"merchant_name", "images0", "images1", "images3", "images4", "legal_person_phone",
                "account_type", "bank_name", "bank_branch_name", "account_name", "account_number", "account_alipay", "dylk_id"}) {
            d.addProperty(key, r.str(key));
        }
        d.add("images2", list(r.str("images2")));
        d.add("images5", list(r.str("images5")));
        d.addProperty("add_time", Model.now());
        d.addProperty("state", 2);
        return new BackendStandIn.Answer(null, "提交成功，请等待审核");
    }

    // ---- helpers ----

    private static JsonObject record(Map<Integer, JsonObject> records, int id, String missing) {
        JsonObject record = records.get(id);
        if (record == null) {
            throw new IllegalArgumentException(missing + ": " + id);
        }
        return record;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray fullUrls(JsonArray names) {
        JsonArray full = new JsonArray();
        for (JsonElement name : names) {
            full.add(server.files.url(name.getAsString()));
        }
        return full;
    }

    /** A JSON list the app sends as text (e.g. "[\"a.jpg\"]"); empty when absent or not a list. */
    private static JsonArray list(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e != null && e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException e) {
            // not a list
        }
        return new JsonArray();
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        if (values != null) {
            for (String v : values) {
                out.add(v);
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
