// Part of the backend stand-in (stubs/server): the merchant back office (write-off, orders, staff, fees, traffic, fans, reviews).
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for the merchant back office: writing off the customers' orders, the store's
 * orders, its employees, service fee, traffic fee, fans and reviews. Stores, orders and comments
 * are the shared records (Model), in the shapes Merchants and Shop set (see RECORDS.md).
 */
public class BackOffice {

    private static final int PAGE_SIZE = 10;

    private final BackendStandIn server;
    /** Traffic-fee changes of every store, newest first: BalanceLogVo fields plus store_id. */
    public final List<JsonObject> trafficLog = new ArrayList<>();

    BackOffice(BackendStandIn server) {
        this.server = server;
        server.route("order/verifyOrder", true, this::verifyOrder);
        server.route("store/getStoreOrderList", true, r -> orderList(r, "paid"));
        server.route("store/getStoreOrderFreeList", true, r -> orderList(r, "free"));
        server.route("special/getStoreOrderSepcialList", true, r -> orderList(r, "special"));
        server.route("store/getStoreOrderDetail", true, r -> order(r, "paid").deepCopy());
        server.route("store/getStoreOrderFreeDetail", true, r -> order(r, "free").deepCopy());
        server.route("special/getStoreOrderSepcialDetail", true, r -> order(r, "special").deepCopy());
        server.route("special/updateStoreOrderSepcial", true, this::ship);
        server.route("store/getEmployeeList", true, this::employees);
        server.route("store/addEmployee", true, this::addEmployee);
        server.route("store/deleteEmployee", true, this::deleteEmployee);
        server.route("store/applyFee", true, this::applyFee);
        server.route("order/createStoreTrafficFeeOrder", true, this::trafficOrder);
        server.route("store/getMyTrafficFeeList", true, this::trafficList);
        server.route("store/getMyFansList", true, this::fansList);
        server.route("comment/getStoreCommentList", true, this::commentList);
    }

    // ---- stores and staff ----

    /** The store the user owns (an open one first), or null. */
    public JsonObject ownStore(Accounts.User user) {
        JsonObject found = null;
        for (JsonObject store : server.model.stores.values()) {
            if (str(store, "user_id").equals(String.valueOf(user.id))) {
                if (store.has("state") && store.get("state").getAsInt() == 1) {
                    return store;
                }
                if (found == null) {
                    found = store;
                }
            }
        }
        return found;
    }

    /** The store the user works at as an employee, or null. */
    public JsonObject staffStore(Accounts.User user) {
        for (JsonObject store : server.model.stores.values()) {
            if (employee(store, user) != null) {
                return store;
            }
        }
        return null;
    }

    /** Whether the user owns the store or is one of its employees. */
    public boolean mayWriteOff(JsonObject store, Accounts.User user) {
        return str(store, "user_id").equals(String.valueOf(user.id)) || employee(store, user) != null;
    }

    private JsonObject myStore(BackendStandIn.Request r) {
        JsonObject store = ownStore(r.user);
        if (store == null) {
            throw new BackendStandIn.Refusal(400, "您还不是商家");
        }
        return store;
    }

    private static JsonArray staff(JsonObject store) {
        if (!store.has("employees")) {
            store.add("employees", new JsonArray());
        }
        return store.getAsJsonArray("employees");
    }

    private static JsonObject employee(JsonObject store, Accounts.User user) {
        for (JsonElement e : staff(store)) {
            if (str(e.getAsJsonObject(), "user_id").equals(String.valueOf(user.id))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Accounts.User user(String id) {
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    private Object employees(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : staff(store)) {
            JsonObject emp = e.getAsJsonObject();
            Accounts.User u = user(str(emp, "user_id"));
            int today = 0;
            for (JsonObject o : server.model.orders.values()) {
                if (str(o, "verifier_id").equals(str(emp, "user_id")) && isToday(str(o, "verify_time"))) {
                    today++;
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("id", str(emp, "id"));
            vo.addProperty("head_img", u == null ? "" : u.head_img);
            vo.addProperty("nick_name", u == null ? "" : u.nick_name);
            vo.addProperty("sex", Accounts.phpSex(u));
            vo.addProperty("add_time", str(emp, "add_time"));
            vo.addProperty("today_verify", String.valueOf(today));
            out.add(vo);
        }
        return out;
    }

    private Object addEmployee(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        String mobile = r.str("mobile").trim();
        if (mobile.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入手机号");
        }
        Accounts.User u = server.accounts.byMobile(mobile);
        if (u == null) {
            throw new BackendStandIn.Refusal(400, "该用户未注册");
        }
        if (u == r.user) {
            throw new BackendStandIn.Refusal(400, "不能添加自己为店员");
        }
        if (staffStore(u) != null) {
            throw new BackendStandIn.Refusal(400, "该用户已是店员");
        }
        JsonObject emp = new JsonObject();
        emp.addProperty("id", String.valueOf(server.model.nextId()));
        emp.addProperty("user_id", String.valueOf(u.id));
        emp.addProperty("add_time", Model.now());
        staff(store).add(emp);
        return new BackendStandIn.Answer(null, "添加成功");
    }

    private Object deleteEmployee(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        JsonArray staff = staff(store);
        for (int i = 0; i < staff.size(); i++) {
            if (str(staff.get(i).getAsJsonObject(), "id").equals(r.str("employee_id"))) {
                staff.remove(i);
                return new BackendStandIn.Answer(null, "删除成功");
            }
        }
        throw new BackendStandIn.Refusal(400, "店员不存在");
    }

    // ---- write-off and the store's orders ----

    private Object verifyOrder(BackendStandIn.Request r) {
        JsonObject order = null;
        for (JsonObject o : server.model.orders.values()) {
            String kind = str(o, "kind");
            if (("free".equals(kind) || "paid".equals(kind)) && str(o, "order_sn").equals(r.str("order_sn").trim())) {
                order = o;
            }
        }
        if (order == null) {
            // An activity's check-in code is written off by the activity's organiser.
            if (server.tasks.verify(r.user, r.str("order_sn")) != null) {
                return new BackendStandIn.Answer(null, "核销成功");
            }
            throw new BackendStandIn.Refusal(400, "订单不存在");
        }
        JsonObject store = server.model.stores.get(Integer.valueOf(str(order, "store_id")));
        if (store == null || !mayWriteOff(store, r.user)) {
            throw new BackendStandIn.Refusal(400, "您无权核销该订单");
        }
        boolean paid = "paid".equals(str(order, "kind"));
        int state = order.get("state").getAsInt();
        if (order.get("verify_state").getAsInt() == 1) {
            throw new BackendStandIn.Refusal(400, "订单已核销");
        }
        if (paid && state == 0) {
            throw new BackendStandIn.Refusal(400, "订单未支付");
        }
        if (state != 1 || (!paid && expired(order))) {
            throw new BackendStandIn.Refusal(400, "订单已失效");
        }
        server.shop.writeOff(order);
        order.addProperty("verifier_id", String.valueOf(r.user.id));
        if (paid) {
            Accounts.User owner = user(str(store, "user_id"));
            if (owner != null) {
                server.model.changeBalance(owner, money(order, "real_amount"), "store_income", "订单核销：" + str(order, "goods_name"));
            }
        }
        return new BackendStandIn.Answer(null, "核销成功");
    }

    /** The store's orders of one kind, newest first: type 0 all, 1 not yet done, 2 done. */
    private Object orderList(BackendStandIn.Request r, String kind) {
        JsonObject store = myStore(r);
        int type = r.integer("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : storeOrders(store, kind)) {
            int done = "special".equals(kind) ? o.get("special_state").getAsInt() : o.get("verify_state").getAsInt();
            if (type == 0 || (type == 1 && done == 0) || (type == 2 && done == 1)) {
                out.add(0, o.deepCopy());
            }
        }
        return Model.page(out, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    /** The store's orders of one kind, oldest first; unpaid paid/special orders are left out. */
    private List<JsonObject> storeOrders(JsonObject store, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.model.orders.values()) {
            if (kind.equals(str(o, "kind")) && str(o, "store_id").equals(str(store, "id"))
                    && ("free".equals(kind) || o.get("state").getAsInt() != 0)) {
                if ("free".equals(kind) && o.get("state").getAsInt() == 1 && expired(o)) {
                    o.addProperty("state", 0);
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject order(BackendStandIn.Request r, String kind) {
        JsonObject store = myStore(r);
        for (JsonObject o : storeOrders(store, kind)) {
            if (str(o, "id").equals(r.str("order_id"))) {
                return o;
            }
        }
        throw new BackendStandIn.Refusal(400, "订单不存在");
    }

    private Object ship(BackendStandIn.Request r) {
        JsonObject order = order(r, "special");
        if (order.get("special_state").getAsInt() != 0) {
            throw new BackendStandIn.Refusal(400, "该订单已发货");
        }
        order.addProperty("special_state", 1);
        order.addProperty("ship_time", Model.now());
        return new BackendStandIn.Answer(null, "发货成功");
    }

    // ---- service fee ----

    private Object applyFee(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        if (!str(store, "id").equals(r.str("store_id"))) {
            throw new BackendStandIn.Refusal(400, "店铺不存在");
        }
        double fee = r.number("fee", -1);
        if (fee < 0) {
            throw new BackendStandIn.Refusal(400, "请输入正确的服务费");
        }
        if (r.str("from_note").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "备注不能为空");
        }
        if (feeState(store) == 0) {
            throw new BackendStandIn.Refusal(400, "服务费申请审核中，请耐心等待");
        }
        store.addProperty("old_service_fee", str(store, "service_fee"));
        store.addProperty("new_service_fee", r.str("fee").trim());
        store.addProperty("service_fee_from_note", r.str("from_note"));
        store.addProperty("service_fee_apply_time", Model.now());
        store.addProperty("service_fee_state", 0);
        store.addProperty("service_fee_note", "");
        store.add("service_fee_note_url", new JsonArray());
        // The store's service provider reviews it; without one the platform does (approveFee / refuseFee).
        server.partners.reviewServiceFee(store, r.str("fee").trim(), r.str("from_note"));
        return new BackendStandIn.Answer(null, "提交成功，请等待审核");
    }

    private static int feeState(JsonObject store) {
        return store.has("service_fee_state") ? store.get("service_fee_state").getAsInt() : -1;
    }

    /** The service provider approves the store's pending service fee. */
    public void approveFee(int storeId) {
        JsonObject store = server.model.stores.get(storeId);
        if (store != null && feeState(store) == 0) {
            store.addProperty("service_fee", str(store, "new_service_fee"));
            store.addProperty("service_fee_state", 1);
        }
    }

    /** The service provider refuses the store's pending service fee, with a reason. */
    public void refuseFee(int storeId, String note, List<String> noteUrls) {
        JsonObject store = server.model.stores.get(storeId);
        if (store != null && feeState(store) == 0) {
            JsonArray urls = new JsonArray();
            if (noteUrls != null) {
                noteUrls.forEach(urls::add);
            }
            store.addProperty("service_fee_state", 2);
            store.addProperty("service_fee_note", note);
            store.add("service_fee_note_url", urls);
        }
    }

    // ---- traffic fee ----

    private Object trafficOrder(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        double amount = r.number("amount", 0);
        if (amount <= 0) {
            throw new BackendStandIn.Refusal(400, "请输入正确的充值金额");
        }
        final double paid = Math.round(amount * 100) / 100.0;
        String sn = server.payments.payable(r.user, paid, "流量费充值", payType -> {
            store.addProperty("history_traffic_fee", String.format("%.2f", money(store, "history_traffic_fee") + paid));
            changeTrafficFee(store, paid, "流量费充值");
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_sn", sn);
        out.put("amount", String.format("%.2f", paid));
        return out;
    }

    /** Adds to (or, negative, spends from) the store's traffic fee and logs it. */
    public void changeTrafficFee(JsonObject store, double amount, String desc) {
        double left = Math.round((money(store, "traffic_fee") + amount) * 100) / 100.0;
        store.addProperty("traffic_fee", String.format("%.2f", left));
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(server.model.nextId()));
        log.addProperty("store_id", str(store, "id"));
        log.addProperty("lg_balance", String.format("%.2f", left));
        log.addProperty("lg_av_amount", String.format(amount >= 0 ? "+%.2f" : "%.2f", amount));
        log.addProperty("lg_type", amount >= 0 ? "1" : "2");
        log.addProperty("lg_type_desc", desc);
        log.addProperty("note", desc);
        log.addProperty("add_time", Model.now());
        trafficLog.add(0, log);
    }

    private Object trafficList(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : trafficLog) {
            if (str(log, "store_id").equals(str(store, "id"))) {
                out.add(log.deepCopy());
            }
        }
        return Model.page(out, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    // ---- fans and reviews ----

    /** The store's fans, earliest first: user_id -> FansVo fields. */
    private Map<String, JsonObject> fans(JsonObject store) {
        List<JsonObject> orders = new ArrayList<>(storeOrders(store, "free"));
        orders.addAll(storeOrders(store, "paid"));
        orders.sort((a, b) -> str(a, "add_time").compareTo(str(b, "add_time")));
        Map<String, JsonObject> fans = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            String uid = str(o, "user_id");
            JsonObject fan = fans.get(uid);
            if (fan == null) {
                Accounts.User u = user(uid);
                fan = new JsonObject();
                fan.addProperty("id", uid);
                fan.addProperty("nick_name", u == null ? str(o, "nick_name") : u.nick_name);
                fan.addProperty("head_img", u == null ? str(o, "head_img") : u.head_img);
                fan.addProperty("sex", u == null ? str(o, "sex") : Accounts.phpSex(u));
                fan.addProperty("add_time", str(o, "add_time"));
                fan.addProperty("bonus", "0.00");
                fans.put(uid, fan);
            }
            if ("paid".equals(str(o, "kind")) && o.get("verify_state").getAsInt() == 1) {
                fan.addProperty("bonus", String.format("%.2f", money(fan, "bonus") + money(o, "real_amount")));
            }
        }
        return fans;
    }

    private Object fansList(BackendStandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fan : fans(myStore(r)).values()) {
            out.add(0, fan);
        }
        return Model.page(out, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    private List<JsonObject> reviews(JsonObject store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.model.comments.values()) {
            if (str(c, "store_id").equals(str(store, "id")) && c.has("state") && c.get("state").getAsInt() == 2) {
                out.add(0, c);
            }
        }
        return out;
    }

    private Object commentList(BackendStandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : reviews(myStore(r))) {
            out.add(c.deepCopy());
        }
        return Model.page(out, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    // ---- statistics (for Merchants' store/getStoreStatisticsData) ----

    /** The back-office fields of entity.StoreStatisticsDataVo for the store, computed from the records. */
    public Map<String, Object> statistics(JsonObject store) {
        Map<String, Object> m = new LinkedHashMap<>();
        Accounts.User owner = user(str(store, "user_id"));
        m.put("store_id", str(store, "id"));
        m.put("store_name", str(store, "store_name"));
        m.put("head_img", !str(store, "logo_url").isEmpty() ? str(store, "logo_url") : owner == null ? "" : owner.head_img);
        m.put("mobile", owner == null ? str(store, "phone") : owner.mobile);
        m.put("balance", String.format("%.2f", owner == null ? 0 : owner.balance));
        m.put("service_fee", store.has("service_fee") ? str(store, "service_fee") : "0");
        m.put("service_fee_state", feeState(store));
        m.put("service_fee_note", str(store, "service_fee_note"));
        m.put("service_fee_note_url", store.has("service_fee_note_url") ? store.get("service_fee_note_url") : new JsonArray());
        m.put("service_mobile", serviceMobile(store));
        m.put("traffic_fee", String.format("%.2f", money(store, "traffic_fee")));
        m.put("history_traffic_fee", String.format("%.2f", money(store, "history_traffic_fee")));
        m.put("special_state", store.has("special_state") ? str(store, "special_state") : "0");
        List<JsonObject> reviews = reviews(store);
        float score = 0;
        for (JsonObject c : reviews) {
            score += c.get("score").getAsFloat();
        }
        m.put("score", reviews.isEmpty() ? 0f : Math.round(score / reviews.size() * 10) / 10f);
        Map<String, JsonObject> fans = fans(store);
        int fansToday = 0;
        double fansEarnings = 0;
        for (JsonObject fan : fans.values()) {
            fansToday += isToday(str(fan, "add_time")) ? 1 : 0;
            fansEarnings += money(fan, "bonus");
        }
        double earnings = 0;
        double todayEarnings = 0;
        int todayPaid = 0;
        int unverifiedPaid = 0;
        int todayVerified = 0;
        int verified = 0;
        for (JsonObject o : storeOrders(store, "paid")) {
            todayPaid += isToday(str(o, "add_time")) ? 1 : 0;
            if (o.get("verify_state").getAsInt() == 1) {
                earnings += money(o, "real_amount");
                todayEarnings += isToday(str(o, "verify_time")) ? money(o, "real_amount") : 0;
            } else if (o.get("state").getAsInt() == 1) {
                unverifiedPaid++;
            }
        }
        int todayFree = 0;
        int unverifiedFree = 0;
        for (JsonObject o : storeOrders(store, "free")) {
            todayFree += isToday(str(o, "add_time")) ? 1 : 0;
            unverifiedFree += o.get("state").getAsInt() == 1 && o.get("verify_state").getAsInt() == 0 ? 1 : 0;
        }
        List<JsonObject> all = new ArrayList<>(storeOrders(store, "paid"));
        all.addAll(storeOrders(store, "free"));
        for (JsonObject o : all) {
            if (o.get("verify_state").getAsInt() == 1) {
                verified++;
                todayVerified += isToday(str(o, "verify_time")) ? 1 : 0;
            }
        }
        m.put("fans_total_num", String.valueOf(fans.size()));
        m.put("fans_today_num", String.valueOf(fansToday));
        m.put("fans_total_earnings", String.format("%.2f", fansEarnings));
        m.put("fans_today_earnings", String.format("%.2f", todayEarnings));
        m.put("store_total_earnings", String.format("%.2f", earnings));
        m.put("store_today_earnings", String.format("%.2f", todayEarnings));
        m.put("store_today_order_num", String.valueOf(todayPaid));
        m.put("store_today_orderfree_num", String.valueOf(todayFree));
        m.put("store_unverify_order_num", String.valueOf(unverifiedPaid));
        m.put("store_unverify_orderfree_num", String.valueOf(unverifiedFree));
        m.put("store_today_verify_num", String.valueOf(todayVerified));
        m.put("store_total_verify_num", String.valueOf(verified));
        return m;
    }

    // ---- operators (tests) ----

    /**
     * An order of the buyer for the goods, as Shop leaves it once claimed (free), paid (paid) or
     * bought (special: to be shipped to the buyer).
     */
    public JsonObject placeOrder(Accounts.User buyer, JsonObject goods) {
        String kind = str(goods, "kind");
        JsonObject o = new JsonObject();
        int id = server.model.nextId();
        double price = money(goods, "goods_price");
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_sn", "SN" + System.currentTimeMillis() + id);
        o.addProperty("kind", kind);
        o.addProperty("user_id", String.valueOf(buyer.id));
        for (String key : new String[]{"store_id", "goods_name", "logo_url", "goods_price", "original_price", "goods_commission", "points"}) {
            o.addProperty(key, str(goods, key));
        }
        o.addProperty("goods_id", str(goods, "id"));
        o.add("tags_name", goods.has("tags_name") ? goods.get("tags_name").deepCopy() : new JsonArray());
        o.add("goods_info", goods.deepCopy());
        o.addProperty("head_img", buyer.head_img);
        o.addProperty("nick_name", buyer.nick_name);
        o.addProperty("sex", Accounts.phpSex(buyer));
        o.addProperty("add_time", Model.now());
        o.addProperty("expire_time", "free".equals(kind) ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 7 * 86400000L)) : "");
        o.addProperty("state", 1);
        o.addProperty("verify_state", 0);
        o.addProperty("verify_time", "");
        o.addProperty("comment_id", "");
        if (!"free".equals(kind)) {
            o.addProperty("buyer_name", buyer.nick_name);
            o.addProperty("buyer_phone", buyer.mobile);
            o.addProperty("pay_amount", String.format("%.2f", price));
            o.addProperty("integral", "0");
            o.addProperty("real_amount", String.format("%.2f", price - money(goods, "goods_commission")));
            o.addProperty("pay_type", "balance");
            o.addProperty("pay_time", Model.now());
        }
        if ("special".equals(kind)) {
            o.addProperty("special_state", 0);
            o.addProperty("name", buyer.nick_name);
            o.addProperty("phone", buyer.mobile);
            o.addProperty("address", "人民南路1号");
        }
        server.model.orders.put(id, o);
        return o;
    }

    // ---- helpers ----

    /** The phone of the service provider whose code the store carries, or "". */
    private String serviceMobile(JsonObject store) {
        for (JsonObject p : server.partners.providers.values()) {
            if (!str(store, "service_code").isEmpty() && str(p, "service_code").equals(str(store, "service_code"))) {
                return str(p, "phone");
            }
        }
        return "";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double money(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A gift whose voucher time has passed. */
    private static boolean expired(JsonObject order) {
        return !str(order, "expire_time").isEmpty() && str(order, "expire_time").compareTo(Model.now()) < 0;
    }

    private static boolean isToday(String time) {
        return !time.isEmpty() && time.startsWith(Model.now().substring(0, 10));
    }
}
