// Part of the backend stand-in (stubs/server): the goods tab, buying and paying, the user's orders, vouchers and reviews.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for the goods tab, buying and paying, the user's orders, vouchers and reviews.
 * Goods and stores are the merchants' records (see RECORDS.md); orders and reviews are kept
 * here: a gift is claimed at once, a paid order is paid through {@link Payments}, a write-off
 * ({@link #writeOff}) opens the review, a review completes the order and scores the store.
 */
public class Shop {

    /** Rows of one page of the lists (the app asks for more while a page is full). */
    static final int PAGE = 10;
    /** How long a claimed gift stays usable. */
    static final long FREE_ORDER_DAYS = 7;

    private final BackendStandIn server;

    Shop(BackendStandIn server) {
        this.server = server;
        server.route("goods/getNearbyGoodsList", true, r -> nearby(r, "paid"));
        server.route("goods/getNearbyGoodsFreeList", true, r -> nearby(r, "free"));
        server.route("search/getSearchGoodsList", true, r -> search(r, "paid"));
        server.route("search/getSearchGoodsFreeList", true, r -> search(r, "free"));
        server.route("goods/getGoodsInfo", true, r -> info(r, "paid"));
        server.route("goods/getGoodsFreeInfo", true, r -> info(r, "free"));
        server.route("order/createGoodsFreeOrder", true, this::claim);
        server.route("order/createGoodsOrder", true, this::buy);
        server.route("goods/getGoodsOrderList", true, r -> orders(r, "paid"));
        server.route("goods/getGoodsFreeOrderList", true, r -> orders(r, "free"));
        server.route("special/getGoodsOrderSepcialList", true, r -> orders(r, "special"));
        server.route("comment/getUserCommentList", true, this::userComments);
        server.route("comment/addComment", true, this::addComment);
    }

    // ---- operators (tests and other areas) ----

    /** An open store of the owner at this point, as an approved application leaves it. */
    public JsonObject addStore(Accounts.User owner, String name, double lat, double lng) {
        JsonObject s = new JsonObject();
        int id = server.model.nextId();
        s.addProperty("id", String.valueOf(id));
        s.addProperty("user_id", String.valueOf(owner.id));
        s.addProperty("store_name", name);
        s.addProperty("contacts", owner.nick_name);
        s.addProperty("phone", owner.mobile);
        s.addProperty("address", name + "门店");
        s.addProperty("point_address", name + "门店");
        s.addProperty("lat", String.valueOf(lat));
        s.addProperty("lng", String.valueOf(lng));
        s.addProperty("cats", "1");
        s.addProperty("service_fee", "5");
        s.add("banner_urls", new JsonArray());
        s.add("banner_fullurls", new JsonArray());
        s.addProperty("logo_url", "");
        s.addProperty("add_time", Model.now());
        s.addProperty("state", 1);
        s.addProperty("score", 0f);
        s.addProperty("comment_count", "0");
        server.model.stores.put(id, s);
        return s;
    }

    /** Goods of the store ("free", "paid" or "special"), approved and on the shelf. */
    public JsonObject addGoods(JsonObject store, String kind, String name, String price, int stock) {
        JsonObject g = new JsonObject();
        int id = server.model.nextId();
        g.addProperty("id", String.valueOf(id));
        g.addProperty("store_id", store.get("id").getAsString());
        g.addProperty("user_id", str(store, "user_id"));
        g.addProperty("kind", kind);
        g.addProperty("goods_name", name);
        g.addProperty("goods_desc", name + "，到店核销");
        g.addProperty("goods_price", price);
        g.addProperty("original_price", money(Double.parseDouble(price) * 1.5));
        g.addProperty("goods_commission", "paid".equals(kind) ? money(Double.parseDouble(price) / 10) : "0");
        g.addProperty("goods_stock", String.valueOf(stock));
        g.addProperty("goods_sales", "0");
        g.add("banner_urls", new JsonArray());
        g.add("banner_fullurls", new JsonArray());
        g.addProperty("logo_url", "");
        g.add("body_urls", new JsonArray());
        g.add("body_fullurls", new JsonArray());
        g.addProperty("cats", "1");
        g.addProperty("tags", "[]");
        g.add("tags_name", new JsonArray());
        g.addProperty("points", "free".equals(kind) ? str(store, "service_fee") : "0");
        g.addProperty("limit_sex", "2");
        g.addProperty("time_interval", "1");
        g.addProperty("limit_age", "0");
        g.addProperty("min_age", "");
        g.addProperty("max_age", "");
        g.addProperty("autorun_day", 0);
        g.addProperty("autorun_num", String.valueOf(stock));
        g.addProperty("add_time", Model.now());
        g.addProperty("show_dk", 0);
        g.addProperty("state", stock > 0 ? 1 : 4);
        server.model.goods.put(id, g);
        return g;
    }

    /** The order with this order_sn, or null. */
    public JsonObject order(String orderSn) {
        for (JsonObject o : server.model.orders.values()) {
            if (str(o, "order_sn").equals(orderSn)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Writes off an order the merchant side has checked (state 1, verify_state 0, the scanner's
     * store): marks it written off, gives a gift's points to its buyer and opens its review.
     */
    public void writeOff(JsonObject order) {
        String now = Model.now();
        order.addProperty("verify_state", 1);
        order.addProperty("verify_time", now);
        order.addProperty("state", 2);
        Accounts.User buyer = user(str(order, "user_id"));
        if ("free".equals(str(order, "kind")) && buyer != null && parse(str(order, "points")) > 0) {
            server.wallet.changePoints(buyer, (int) parse(str(order, "points")), "goods_free", "领取" + str(order, "goods_name"));
        }
        JsonObject store = server.model.stores.get(id(str(order, "store_id")));
        JsonObject c = new JsonObject();
        int id = server.model.nextId();
        c.addProperty("id", String.valueOf(id));
        c.addProperty("user_id", str(order, "user_id"));
        c.addProperty("store_id", str(order, "store_id"));
        c.addProperty("order_id", str(order, "id"));
        c.addProperty("goods_id", str(order, "goods_id"));
        c.addProperty("store_name", store != null ? str(store, "store_name") : str(order, "store_name"));
        c.addProperty("logo_url", store != null ? str(store, "logo_url") : str(order, "logo_url"));
        c.addProperty("nick_name", buyer != null ? buyer.nick_name : str(order, "nick_name"));
        c.addProperty("head_img", buyer != null ? buyer.head_img : str(order, "head_img"));
        c.addProperty("is_vip", buyer != null ? buyer.is_vip : "0");
        c.addProperty("score", 0f);
        c.addProperty("state", 1);
        c.addProperty("add_time", now);
        c.addProperty("up_time", "");
        server.model.comments.put(id, c);
        order.addProperty("comment_id", String.valueOf(id));
    }

    // ---- goods lists and pages ----

    private Object nearby(BackendStandIn.Request r, String kind) {
        final double lat = r.number("lat", 0);
        final double lng = r.number("lng", 0);
        int sort = r.integer("sort", 0);
        String cats = r.str("cats_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : server.model.goods.values()) {
            if (!onSale(g, kind) || (!cats.isEmpty() && !cats.equals(str(g, "cats")))) {
                continue;
            }
            if (sort == 6 && distance(g, lat, lng) > r.integer("distance", 0) * 1000.0) {
                continue;
            }
            list.add(g);
        }
        Comparator<JsonObject> near = Comparator.comparingDouble(g -> distance(g, lat, lng));
        switch (sort) {
            case 2: // popularity: what the store has sold
                list.sort(Comparator.comparingDouble((JsonObject g) -> -storeSales(str(g, "store_id"))).thenComparing(near));
                break;
            case 3: // sales
                list.sort(Comparator.comparingDouble((JsonObject g) -> -parse(str(g, "goods_sales"))).thenComparing(near));
                break;
            case 4: // price, low to high
                list.sort(Comparator.comparingDouble((JsonObject g) -> parse(str(g, "goods_price"))).thenComparing(near));
                break;
            case 5: // price, high to low
                list.sort(Comparator.comparingDouble((JsonObject g) -> -parse(str(g, "goods_price"))).thenComparing(near));
                break;
            case 0: // smart: the best rated stores first, then the nearest
                list.sort(Comparator.comparingDouble((JsonObject g) -> -storeScore(str(g, "store_id"))[0]).thenComparing(near));
                break;
            default: // 1 and 6: nearest first
                list.sort(near);
        }
        return replies(Model.page(list, r.integer("page", 0) + 1, PAGE));
    }

    private Object search(BackendStandIn.Request r, String kind) {
        String words = r.str("words").trim();
        if (words.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入搜索内容");
        }
        final double lat = r.number("lat", 0);
        final double lng = r.number("lng", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : server.model.goods.values()) {
            if (onSale(g, kind) && (str(g, "goods_name").contains(words) || str(g, "goods_desc").contains(words)
                    || str(storeOf(g), "store_name").contains(words))) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingDouble(g -> distance(g, lat, lng)));
        return replies(Model.page(list, r.integer("page", 0) + 1, PAGE));
    }

    private Object info(BackendStandIn.Request r, String kind) {
        JsonObject g = server.model.goods.get(id(r.str("goods_id")));
        if (g == null || !kind.equals(str(g, "kind"))) {
            throw new BackendStandIn.Refusal(400, "商品不存在");
        }
        int state = g.get("state").getAsInt();
        JsonObject store = storeOf(g);
        if ((state != 1 && state != 4) || store == null || store.get("state").getAsInt() != 1) {
            throw new BackendStandIn.Refusal(400, "商品已下架");
        }
        return reply(g);
    }

    // ---- claiming and buying ----

    private Object claim(BackendStandIn.Request r) {
        JsonObject o = claim(r.user, forSale(r, "free"));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_sn", str(o, "order_sn"));
        pay.put("amount", "0.00");
        return new BackendStandIn.Answer(pay, "领取成功");
    }

    /** The user claims the gift (on sale, as forSale checks) within its limits: returns the free order. */
    public JsonObject claim(Accounts.User u, JsonObject g) {
        // limit_sex "1" male, "0" female ("2" anyone); the user's sex is "1" male, "2" female.
        String sex = str(g, "limit_sex");
        if (("0".equals(sex) || "1".equals(sex)) && !("1".equals(sex) ? "1" : "2").equals(u.sex)) {
            throw new BackendStandIn.Refusal(400, "该福利仅限" + ("1".equals(sex) ? "男性" : "女性") + "领取");
        }
        long days = (long) parse(str(g, "time_interval"));
        long since = System.currentTimeMillis() - days * 86400000L;
        for (JsonObject o : server.model.orders.values()) {
            if (str(o, "user_id").equals(String.valueOf(u.id)) && str(o, "goods_id").equals(str(g, "id"))
                    && time(str(o, "add_time")) > since) {
                throw new BackendStandIn.Refusal(400, days + "天内只能领取一次");
            }
        }
        String sn = "GF" + System.currentTimeMillis() + server.model.nextId();
        JsonObject o = newOrder(u, g, "free", sn);
        o.addProperty("state", 1);
        o.addProperty("expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + FREE_ORDER_DAYS * 86400000L)));
        sell(g);
        return o;
    }

    private Object buy(BackendStandIn.Request r) {
        if (r.str("buyer_name").trim().isEmpty() || r.str("buyer_phone").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请填写购买人信息");
        }
        JsonObject o = buy(r.user, forSale(r, "paid"), r.str("buyer_name"), r.str("buyer_phone"), "1".equals(r.str("dk")));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_sn", str(o, "order_sn"));
        pay.put("amount", str(o, "pay_amount"));
        return new BackendStandIn.Answer(pay, "下单成功");
    }

    /**
     * The user orders the goods (on sale, checked by the caller), deducting points when asked and
     * the goods allow it: returns the unpaid order, whose order_sn Payments takes.
     */
    public JsonObject buy(Accounts.User u, JsonObject g, String buyerName, String buyerPhone, boolean dk) {
        double price = parse(str(g, "goods_price"));
        double deduction = 0;
        if (dk && g.get("show_dk").getAsInt() == 1) {
            deduction = Math.min(u.integral, price);
        }
        final double amount = Math.round((price - deduction) * 100) / 100.0;
        final JsonObject[] order = new JsonObject[1];
        String sn = server.payments.payable(u, amount, "购买" + str(g, "goods_name"), payType -> paid(order[0], payType));
        JsonObject o = newOrder(u, g, "paid", sn);
        o.addProperty("state", 0);
        o.addProperty("buyer_name", buyerName);
        o.addProperty("buyer_phone", buyerPhone);
        o.addProperty("pay_amount", money(amount));
        o.addProperty("amount", money(amount));
        o.addProperty("integral", String.valueOf((int) Math.ceil(deduction)));
        o.addProperty("real_amount", money(price - parse(str(g, "goods_commission"))));
        o.addProperty("pay_type", "");
        o.addProperty("pay_time", "");
        order[0] = o;
        return o;
    }

    /** A paid order: the deducted points go, the goods sell one, the voucher is usable. */
    private void paid(JsonObject o, String payType) {
        o.addProperty("state", 1);
        o.addProperty("pay_type", payType);
        o.addProperty("pay_time", Model.now());
        Accounts.User u = user(str(o, "user_id"));
        int points = u == null ? 0 : Math.min(u.integral, (int) parse(str(o, "integral")));
        if (points > 0) {
            server.wallet.changePoints(u, -points, "goods_dk", "抵扣" + str(o, "goods_name"));
        }
        JsonObject g = server.model.goods.get(id(str(o, "goods_id")));
        if (g != null) {
            sell(g);
        }
    }

    /** The goods of the request when the user may have it now. */
    private JsonObject forSale(BackendStandIn.Request r, String kind) {
        JsonObject g = server.model.goods.get(id(r.str("goods_id")));
        if (g == null || !kind.equals(str(g, "kind")) || !str(g, "store_id").equals(r.str("store_id"))) {
            throw new BackendStandIn.Refusal(400, "商品不存在");
        }
        JsonObject store = storeOf(g);
        if (store == null || store.get("state").getAsInt() != 1) {
            throw new BackendStandIn.Refusal(400, "商品已下架");
        }
        int state = g.get("state").getAsInt();
        if (state == 4 || parse(str(g, "goods_stock")) < 1) {
            throw new BackendStandIn.Refusal(400, "free".equals(kind) ? "该福利已领完" : "商品已售罄");
        }
        if (state != 1) {
            throw new BackendStandIn.Refusal(400, "商品已下架");
        }
        return g;
    }

    private JsonObject newOrder(Accounts.User u, JsonObject g, String kind, String sn) {
        JsonObject store = storeOf(g);
        JsonObject o = new JsonObject();
        int id = server.model.nextId();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_sn", sn);
        o.addProperty("kind", kind);
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("store_id", str(g, "store_id"));
        o.addProperty("goods_id", str(g, "id"));
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("logo_url", logo(g));
        o.addProperty("goods_price", str(g, "goods_price"));
        o.addProperty("original_price", str(g, "original_price"));
        o.addProperty("goods_commission", str(g, "goods_commission"));
        o.add("tags_name", g.has("tags_name") ? g.get("tags_name").deepCopy() : new JsonArray());
        o.addProperty("store_name", str(store, "store_name"));
        o.addProperty("points", str(g, "points"));
        o.addProperty("goods_num", "1");
        o.add("goods_info", g.deepCopy());
        o.addProperty("head_img", u.head_img);
        o.addProperty("nick_name", u.nick_name);
        o.addProperty("sex", Accounts.phpSex(u));
        o.addProperty("add_time", Model.now());
        o.addProperty("expire_time", "");
        o.addProperty("verify_state", 0);
        o.addProperty("verify_time", "");
        o.addProperty("comment_id", "");
        server.model.orders.put(id, o);
        return o;
    }

    /** One sold or claimed: the stock goes down, the sales up; the last one sells the goods out. */
    private void sell(JsonObject g) {
        int stock = Math.max(0, (int) parse(str(g, "goods_stock")) - 1);
        g.addProperty("goods_stock", String.valueOf(stock));
        g.addProperty("goods_sales", String.valueOf((int) parse(str(g, "goods_sales")) + 1));
        if (stock == 0) {
            g.addProperty("state", 4);
        }
    }

    // ---- the user's orders and reviews ----

    private Object orders(BackendStandIn.Request r, String kind) {
        int type = r.integer("type", 0);
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : server.model.orders.values()) {
            if (!kind.equals(str(o, "kind")) || !str(o, "user_id").equals(String.valueOf(r.user.id))) {
                continue;
            }
            if ("free".equals(kind) && o.get("state").getAsInt() == 1 && time(str(o, "expire_time")) < now) {
                o.addProperty("state", 0);
            }
            boolean shown;
            if ("special".equals(kind)) {
                shown = type == 0 || o.get("special_state").getAsInt() == type - 1;
            } else {
                shown = type == 0 || o.get("state").getAsInt() == type;
            }
            if (shown) {
                list.add(0, o);
            }
        }
        return Model.page(list, r.integer("page", 0) + 1, PAGE);
    }

    private Object userComments(BackendStandIn.Request r) {
        int type = r.integer("type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : server.model.comments.values()) {
            if (str(c, "user_id").equals(String.valueOf(r.user.id)) && (type == 0 || c.get("state").getAsInt() == type)) {
                list.add(0, c);
            }
        }
        return Model.page(list, r.integer("page", 0) + 1, PAGE);
    }

    private Object addComment(BackendStandIn.Request r) {
        JsonObject c = server.model.comments.get(id(r.str("comment_id")));
        if (c == null || !str(c, "user_id").equals(String.valueOf(r.user.id))) {
            throw new BackendStandIn.Refusal(400, "评价不存在");
        }
        if (c.get("state").getAsInt() != 1) {
            throw new BackendStandIn.Refusal(400, "已经评价过了");
        }
        double score = r.number("score", 0);
        if (score < 1 || score > 5) {
            throw new BackendStandIn.Refusal(400, "请为商家打分");
        }
        c.addProperty("score", (float) score);
        c.addProperty("state", 2);
        c.addProperty("up_time", Model.now());
        JsonObject o = server.model.orders.get(id(str(c, "order_id")));
        if (o != null) {
            o.addProperty("state", 3);
        }
        JsonObject store = server.model.stores.get(id(str(c, "store_id")));
        if (store != null) {
            double[] mean = storeScore(str(c, "store_id"));
            store.addProperty("score", (float) mean[0]);
            store.addProperty("comment_count", String.valueOf((int) mean[1]));
        }
        return new BackendStandIn.Answer(null, "评价成功");
    }

    // ---- helpers ----

    /** Goods the users see: the kind asked for, on the shelf, in stock, of an open store. */
    private boolean onSale(JsonObject g, String kind) {
        JsonObject store = storeOf(g);
        return kind.equals(str(g, "kind")) && g.get("state").getAsInt() == 1 && parse(str(g, "goods_stock")) > 0
                && store != null && store.get("state").getAsInt() == 1;
    }

    /** The goods as the app reads them, with their store. */
    private JsonObject reply(JsonObject g) {
        JsonObject out = g.deepCopy();
        JsonObject store = storeOf(g);
        if (store != null) {
            JsonObject info = store.deepCopy();
            double[] score = storeScore(str(store, "id"));
            info.addProperty("score", (float) score[0]);
            info.addProperty("comment_count", String.valueOf((int) score[1]));
            out.add("store_info", info);
        }
        if (str(out, "logo_url").isEmpty()) {
            out.addProperty("logo_url", logo(g));
        }
        return out;
    }

    private List<JsonObject> replies(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(reply(g));
        }
        return out;
    }

    /** The store's mean review score (one decimal, 0 with none) and number of reviews. */
    private double[] storeScore(String storeId) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : server.model.comments.values()) {
            if (str(c, "store_id").equals(storeId) && c.get("state").getAsInt() == 2) {
                sum += c.get("score").getAsDouble();
                n++;
            }
        }
        return new double[]{n == 0 ? 0 : Math.round(sum / n * 10) / 10.0, n};
    }

    /** All the store's goods have sold. */
    private double storeSales(String storeId) {
        double sales = 0;
        for (JsonObject g : server.model.goods.values()) {
            if (str(g, "store_id").equals(storeId)) {
                sales += parse(str(g, "goods_sales"));
            }
        }
        return sales;
    }

    private JsonObject storeOf(JsonObject g) {
        return server.model.stores.get(id(str(g, "store_id")));
    }

    private double distance(JsonObject g, double lat, double lng) {
        JsonObject store = storeOf(g);
        return Model.distance(lat, lng, parse(str(store, "lat")), parse(str(store, "lng")));
    }

    /** The goods' picture: its logo, else its first banner (special goods: banner_fullurl). */
    private static String logo(JsonObject g) {
        if (!str(g, "logo_url").isEmpty()) {
            return str(g, "logo_url");
        }
        JsonElement banners = g.get("banner_fullurls");
        if (banners != null && banners.isJsonArray() && banners.getAsJsonArray().size() > 0) {
            return banners.getAsJsonArray().get(0).getAsString();
        }
        return str(g, "banner_fullurl");
    }

    private Accounts.User user(String id) {
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int id(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
