// Part of the backend stand-in (stubs/server): the home tab, nearby stores and treasure boxes, store pages.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for the user's position, nearby and searched stores (state 1 only, with their
 * distance, category, sort and paging computed from the request), a store's page (its goods,
 * free gifts and comments), and the treasure boxes on the map: claiming one near the user,
 * friends' help, opening it for its cash.
 */
public class Home {

    /** Rows in one page of a list (the app asks for more after a full page of 10). */
    static final int PAGE_SIZE = 10;
    /** How far "nearby" stores reach, in metres. */
    static final double NEARBY_METRES = 50000;
    /** How far from the asked point the map shows boxes, in metres. */
    static final double BOX_RANGE_METRES = 5000;
    /** How close the user must stand to a box to claim it, in metres. */
    static final double REACH_METRES = 1000;

    private final BackendStandIn server;
    /** Treasure boxes by id (fields as entity.BaoXiangVo / NearbyRedbagVo read them). */
    public final Map<Integer, JsonObject> boxes = new LinkedHashMap<>();
    /** Friends' help a newly claimed box needs before it can be opened. */
    public int helpersNeeded = 1;

    Home(BackendStandIn server) {
        this.server = server;
        server.route("member/updateUserLocation", true, r -> {
            r.user.lat = r.number("lat", r.user.lat);
            r.user.lng = r.number("lng", r.user.lng);
            return null;
        });
        server.route("store/getNearbyStoreList", true, this::nearbyStores);
        server.route("search/getSearchStoreList", true, this::searchStores);
        server.route("store/getStoreInfo", true, r -> storeView(openStore(r.str("store_id"))));
        server.route("store/getStoreGoodsList", true, r -> storeGoods(openStore(r.str("store_id")), "paid"));
        server.route("store/getStoreGoodsFreeList", true, r -> storeGoods(openStore(r.str("store_id")), "free"));
        server.route("comment/getCommentListByUser", true, r ->
                Model.page(comments(openStore(r.str("store_id"))), r.integer("page", 0) + 1, PAGE_SIZE));
        server.route("redbag/getNearbyRedbagList", true, this::nearbyBoxes);
        server.route("redbag/receiveRedbag", true, this::receiveBox);
        server.route("redbag/getMyRedbagList", true, this::myBoxes);
        server.route("redbag/openRedbag", true, this::openBox);
    }

    /** Operator: a cash treasure box at this point, there for anyone to claim. */
    public JsonObject dropBox(double lat, double lng, double amount) {
        JsonObject box = new JsonObject();
        int id = server.model.nextId();
        box.addProperty("id", String.valueOf(id));
        box.addProperty("lat", String.valueOf(lat));
        box.addProperty("lng", String.valueOf(lng));
        box.addProperty("amount", String.format("%.2f", amount));
        box.addProperty("redbag_type", "2");
        box.addProperty("user_id", "");
        box.addProperty("state", "");
        box.addProperty("invite_need", helpersNeeded);
        box.addProperty("invite_progress", "0");
        box.addProperty("can_open", "2");
        box.addProperty("add_time", Model.now());
        boxes.put(id, box);
        return box;
    }

    /** A friend helped the owner: one more helper on the owner's oldest box still waiting for help. */
    public void helped(Accounts.User owner) {
        for (JsonObject box : boxes.values()) {
            if (String.valueOf(owner.id).equals(box.get("user_id").getAsString()) && "0".equals(box.get("state").getAsString())) {
                int progress = Integer.parseInt(box.get("invite_progress").getAsString()) + 1;
                box.addProperty("invite_progress", String.valueOf(progress));
                if (progress >= box.get("invite_need").getAsInt()) {
                    box.addProperty("state", "1");
                    box.addProperty("can_open", "1");
                }
                return;
            }
        }
    }

    // ---- stores

    private Object nearbyStores(BackendStandIn.Request r) {
        double lat = r.number("lat", 0);
        double lng = r.number("lng", 0);
        String cats = r.str("cats_id");
        int sort = r.integer("sort", 0);
        double reach = sort == 3 ? r.number("distance", 0) * 1000 : NEARBY_METRES;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : server.model.stores.values()) {
            if (isOpen(store) && (cats.isEmpty() || "0".equals(cats) || cats.equals(text(store, "cats")))
                    && distanceTo(store, lat, lng) <= reach) {
                found.add(storeView(store));
            }
        }
        Comparator<JsonObject> nearest = Comparator.comparingDouble(s -> distanceTo(s, lat, lng));
        if (sort == 0) {
            found.sort(Comparator.comparingDouble((JsonObject s) -> -s.get("score").getAsDouble()).thenComparing(nearest));
        } else if (sort == 2) {
            found.sort(Comparator.comparingInt((JsonObject s) -> -popularity(s)).thenComparing(nearest));
        } else {
            found.sort(nearest);
        }
        // The app counts pages from 0
        return Model.page(found, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    private Object searchStores(BackendStandIn.Request r) {
        String words = r.str("words").trim();
        double lat = r.number("lat", 0);
        double lng = r.number("lng", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : server.model.stores.values()) {
            if (isOpen(store) && !words.isEmpty() && (text(store, "store_name").contains(words)
                    || text(store, "cats_name").contains(words) || text(store, "address").contains(words))) {
                found.add(storeView(store));
            }
        }
        found.sort(Comparator.comparingDouble(s -> distanceTo(s, lat, lng)));
        return Model.page(found, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    /** The open (state 1) store with this id, or a refusal the app shows. */
    private JsonObject openStore(String id) {
        JsonObject store = null;
        try {
            store = server.model.stores.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            // no such store
        }
        if (store == null || !isOpen(store)) {
            throw new BackendStandIn.Refusal(400, "店铺不存在或已停业");
        }
        return store;
    }

    private static boolean isOpen(JsonObject store) {
        return store.has("state") && store.get("state").getAsInt() == 1;
    }

    /** A copy of the store with its score, comment count and best-selling goods filled in. */
    private JsonObject storeView(JsonObject store) {
        JsonObject view = store.deepCopy();
        List<JsonObject> comments = comments(store);
        double sum = 0;
        for (JsonObject c : comments) {
            sum += c.get("score").getAsDouble();
        }
        view.addProperty("score", comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0);
        view.addProperty("comment_count", String.valueOf(comments.size()));
        JsonObject best = null;
        for (JsonObject g : shelf(store, null)) {
            if (best == null || count(g, "goods_sales") > count(best, "goods_sales")) {
                best = g;
            }
        }
        if (best != null) {
            view.addProperty("goods_id", text(best, "id"));
            view.addProperty("goods_name", text(best, "goods_name"));
            view.addProperty("goods_sales", text(best, "goods_sales"));
        }
        return view;
    }

    private int popularity(JsonObject store) {
        int sales = 0;
        for (JsonObject g : server.model.goods.values()) {
            if (text(store, "id").equals(text(g, "store_id"))) {
                sales += count(g, "goods_sales");
            }
        }
        return sales;
    }

    /** The store's goods on shelf (state 1, in stock) of this kind (null: free and paid). */
    private List<JsonObject> shelf(JsonObject store, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : server.model.goods.values()) {
            String k = text(g, "kind");
            if (text(store, "id").equals(text(g, "store_id")) && g.has("state") && g.get("state").getAsInt() == 1
                    && count(g, "goods_stock") > 0 && (kind == null ? k.equals("free") || k.equals("paid") : k.equals(kind))) {
                list.add(g);
            }
        }
        return list;
    }

    private List<JsonObject> storeGoods(JsonObject store, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : shelf(store, kind)) {
            JsonObject view = g.deepCopy();
            view.add("store_info", store.deepCopy());
            list.add(view);
        }
        return list;
    }

    /** The store's reviewed comments (state 2; 1 waits for the buyer's review), newest first. */
    private List<JsonObject> comments(JsonObject store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : server.model.comments.values()) {
            if (text(store, "id").equals(text(c, "store_id")) && "2".equals(text(c, "state"))) {
                list.add(0, c);
            }
        }
        return list;
    }

    // ---- treasure boxes

    private Object nearbyBoxes(BackendStandIn.Request r) {
        double lat = r.number("lat", 0);
        double lng = r.number("lng", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject box : boxes.values()) {
            double d = distanceTo(box, lat, lng);
            if (text(box, "user_id").isEmpty() && d <= BOX_RANGE_METRES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(box, "id"));
                item.addProperty("lat", text(box, "lat"));
                item.addProperty("lng", text(box, "lng"));
                item.addProperty("dis", d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000));
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble(b -> distanceTo(b, lat, lng)));
        return found;
    }

    private Object receiveBox(BackendStandIn.Request r) {
        JsonObject box = box(r.str("bag_id"));
        if (box == null) {
            throw new BackendStandIn.Refusal(400, "宝箱不存在");
        }
        if (!text(box, "user_id").isEmpty()) {
            throw new BackendStandIn.Refusal(400, "宝箱已被领取");
        }
        if (distanceTo(box, r.number("lat", 0), r.number("lng", 0)) > REACH_METRES) {
            throw new BackendStandIn.Refusal(400, "距离宝箱太远，请走近一些再领取");
        }
        box.addProperty("user_id", String.valueOf(r.user.id));
        boolean ready = box.get("invite_need").getAsInt() <= 0;
        box.addProperty("state", ready ? "1" : "0");
        box.addProperty("can_open", ready ? "1" : "2");
        box.addProperty("receive_time", Model.now());
        return new BackendStandIn.Answer(null, "领取成功");
    }

    private Object myBoxes(BackendStandIn.Request r) {
        String type = r.str("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject box : boxes.values()) {
            String state = text(box, "state");
            boolean wanted = "1".equals(type) ? !"2".equals(state) : !"2".equals(type) || "2".equals(state);
            if (String.valueOf(r.user.id).equals(text(box, "user_id")) && wanted) {
                list.add(0, box);
            }
        }
        return list;
    }

    private Object openBox(BackendStandIn.Request r) {
        JsonObject box = box(r.str("ru_id"));
        if (box == null || !String.valueOf(r.user.id).equals(text(box, "user_id"))) {
            throw new BackendStandIn.Refusal(400, "宝箱不存在");
        }
        if ("2".equals(text(box, "state"))) {
            throw new BackendStandIn.Refusal(400, "宝箱已开启");
        }
        if (!"1".equals(text(box, "state"))) {
            throw new BackendStandIn.Refusal(400, "好友助力未完成，暂不能开启");
        }
        box.addProperty("state", "2");
        box.addProperty("open_time", Model.now());
        double amount = Double.parseDouble(text(box, "amount"));
        server.model.changeBalance(r.user, amount, "redbag", "开启宝箱");
        return new BackendStandIn.Answer(null, "开启成功，获得" + text(box, "amount") + "元");
    }

    private JsonObject box(String id) {
        try {
            return boxes.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- helpers

    private static double distanceTo(JsonObject record, double lat, double lng) {
        try {
            return Model.distance(lat, lng, Double.parseDouble(text(record, "lat")), Double.parseDouble(text(record, "lng")));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String text(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int count(JsonObject record, String key) {
        try {
            return (int) Double.parseDouble(text(record, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
