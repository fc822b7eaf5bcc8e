// Part of the backend stand-in (stubs/server): invitations, service providers and their reviews, area partners.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for invitations, service providers and their reviews, area partners.
 * <ul>
 * <li>Invitations: a user binds the invite code of whoever invited them (Accounts.User.inviteUserId, "0" until then).</li>
 * <li>Service providers: bought with the provider fee; stores that name a provider's service_code belong to it, and
 * their applications, goods and fee changes come to it as review messages.</li>
 * <li>Areas: a table of provinces, cities and districts; an area can be bought as an agent (Alipay) or applied for
 * as a union partner ("区域联创"), who joins once the conditions are met and earns from the area's orders.</li>
 * </ul>
 */
public class Partners {

    /** Points a user gets for binding an inviter's code. */
    public static final int INVITE_POINTS = 10;
    /** Share of the platform's commission (goods_commission) of written-off paid orders. */
    public static final double PROVIDER_SHARE = 0.2;
    public static final double UNION_SHARE = 0.1;
    /** Message types (MyAuditMsgVo.type) and states. */
    public static final int MSG_STORE = 0, MSG_SERVICE_FEE = 2, MSG_GOODS = 4, MSG_GOODS_FREE = 6;
    public static final int PENDING = 0, APPROVED = 1, REFUSED = 2;
    /** Rows in one page of a list (the app asks for more after a full page). */
    static final int PAGE_SIZE = 10;

    private final BackendStandIn server;
    /** What becoming a service provider costs. */
    public String providerFee = "980.00";
    /** Invites a union partner needs, by the level of the area (1 province, 2 city, 3 district). */
    public final int[] unionInvites = {0, 200, 50, 10};
    /** Service providers by user id. */
    public final Map<Integer, JsonObject> providers = new LinkedHashMap<>();
    /** Review messages by id. */
    public final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    /** Provinces, cities and districts by area_code. */
    public final Map<String, JsonObject> areas = new LinkedHashMap<>();
    /** Area agents: area_code -> user id. */
    public final Map<String, Integer> agents = new HashMap<>();
    /** Agent orders made: order_sn -> area_code (an agent once paid). */
    public final Map<String, String> agentOrders = new LinkedHashMap<>();
    /** Union partners' areas (one user may hold several), oldest first. */
    public final List<JsonObject> unions = new ArrayList<>();
    /** When each user bound an inviter's code, by user id. */
    private final Map<Integer, String> inviteTimes = new HashMap<>();

    Partners(BackendStandIn server) {
        this.server = server;
        addArea("510000", "四川省", "0", "500000.00", 1, 30.6570, 104.0760);
        addArea("510100", "成都市", "510000", "100000.00", 3, 30.6630, 104.0720);
        addArea("510104", "锦江区", "510100", "20000.00", 5, 30.6573, 104.0899);
        addArea("510105", "青羊区", "510100", "20000.00", 5, 30.6800, 104.0680);
        addArea("510107", "武侯区", "510100", "20000.00", 5, 30.6484, 104.0496);
        addArea("510700", "绵阳市", "510000", "60000.00", 3, 31.4680, 104.6790);
        addArea("510703", "涪城区", "510700", "10000.00", 5, 31.4616, 104.7625);
        addArea("440000", "广东省", "0", "500000.00", 1, 23.1320, 113.2660);
        addArea("440100", "广州市", "440000", "100000.00", 3, 23.1290, 113.2640);
        addArea("440104", "越秀区", "440100", "20000.00", 5, 23.1353, 113.2733);
        addArea("440106", "天河区", "440100", "20000.00", 5, 23.1300, 113.3677);
        addArea("440300", "深圳市", "440000", "100000.00", 3, 22.5430, 114.0580);
        addArea("440304", "福田区", "440300", "20000.00", 5, 22.5278, 114.0612);
        addArea("440305", "南山区", "440300", "20000.00", 5, 22.5376, 113.9366);

        server.route("member/getTeamLog", true, this::teamLog);
        server.route("member/bindInviteCode", true, this::bindInviteCode);
        server.route("special/getGoodsSepcialList", true, this::specialGoods);
        server.route("service/getConf", true, r -> conf(r.user));
        server.route("service/createServiceOrder", true, this::createServiceOrder);
        server.route("service/getMyStoreList", true, this::myStores);
        server.route("service/getMyStoreData", true, r -> storeData(myStore(r)));
        server.route("service/getMyStoreGoodsFreeList", true, r -> storeGoods(myStore(r), "free"));
        server.route("service/getMyStoreGoodsList", true, r -> storeGoods(myStore(r), "paid"));
        server.route("comment/getCommentListByService", true, this::storeComments);
        server.route("service/getMsgList", true, this::msgList);
        server.route("service/getMsgDetail", true, r -> view(myMessage(r)));
        server.route("service/examine", true, this::examine);
        server.route("order/getAreaList", true, r -> children(r.str("area_pcode")));
        server.route("order/getUnionAreaList", true, r -> children(r.str("area_pcode")));
        server.route("order/createAgentOrder", true, this::createAgentOrder);
        server.route("order/createUnionOrder", true, this::createUnionOrder);
        server.route("order/getUnionInfo", true, r -> unionInfo(r.user));
        server.route("order/getUserUnionData", true, r -> userUnionData(r.user));
        server.route("member/getUnionLog", true, this::unionLog);
    }

    // ---- invitations ----

    /** The inviting part of UserInfo (Accounts.userInfo adds it). */
    Map<String, Object> inviteFigures(Accounts.User u) {
        String day = Model.now().substring(0, 10);
        int today = 0;
        List<Accounts.User> invited = invited(u);
        for (Accounts.User v : invited) {
            if (inviteTimes.getOrDefault(v.id, "").startsWith(day)) {
                today++;
            }
        }
        int team = 0;
        List<Accounts.User> level = invited;
        for (int depth = 0; depth < 100 && !level.isEmpty(); depth++) {
            team += level.size();
            List<Accounts.User> next = new ArrayList<>();
            for (Accounts.User v : level) {
                next.addAll(invited(v));
            }
            level = next;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("invite_num", String.valueOf(invited.size()));
        m.put("today_invite", String.valueOf(today));
        m.put("total_team", String.valueOf(team));
        m.put("invite_url", server.origin() + "/register?invite_code=" + u.invite_code);
        return m;
    }

    private List<Accounts.User> invited(Accounts.User u) {
        List<Accounts.User> out = new ArrayList<>();
        for (Accounts.User v : server.accounts.usersByMobile.values()) {
            if (String.valueOf(u.id).equals(v.inviteUserId)) {
                out.add(v);
            }
        }
        return out;
    }

    Accounts.User userById(String id) {
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    private Object teamLog(BackendStandIn.Request r) {
        List<Accounts.User> invited = invited(r.user);
        invited.sort((a, b) -> inviteTimes.getOrDefault(b.id, "").compareTo(inviteTimes.getOrDefault(a.id, "")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Accounts.User u : invited) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", String.valueOf(u.id));
            m.put("head_img", u.head_img);
            m.put("nick_name", u.nick_name);
            m.put("mobile", u.mobile);
            m.put("is_union", u.is_union);
            m.put("area_name", u.area_name);
            m.put("vip_state", u.is_vip);
            m.put("vip_level", u.vip_level);
            m.put("is_vip", u.is_vip);
            m.put("add_time", inviteTimes.getOrDefault(u.id, ""));
            out.add(m);
        }
        return out;
    }

    private Object bindInviteCode(BackendStandIn.Request r) {
        String code = r.str("invite_code").trim();
        if (code.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入邀请码");
        }
        if (!"0".equals(r.user.inviteUserId) && !r.user.inviteUserId.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "您已绑定邀请人");
        }
        Accounts.User inviter = null;
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (code.equals(u.invite_code)) {
                inviter = u;
            }
        }
        if (inviter == null) {
            throw new BackendStandIn.Refusal(400, "邀请码不存在");
        }
        if (inviter == r.user) {
            throw new BackendStandIn.Refusal(400, "不能绑定自己的邀请码");
        }
        Accounts.User up = inviter;
        for (int i = 0; i < 100 && up != null; i++) {
            if (up == r.user) {
                throw new BackendStandIn.Refusal(400, "不能绑定自己团队成员的邀请码");
            }
            up = userById(up.inviteUserId);
        }
        invite(inviter, r.user);
        return new BackendStandIn.Answer(null, "绑定成功");
    }

    /** The invitee binds the inviter (as member/bindInviteCode does once checked; operators, tests). */
    public void invite(Accounts.User inviter, Accounts.User invitee) {
        invitee.inviteUserId = String.valueOf(inviter.id);
        inviteTimes.put(invitee.id, Model.now());
        server.wallet.changePoints(invitee, INVITE_POINTS, "invite", "绑定邀请人奖励");
        // Taking someone as inviter is the help their treasure-box share asks for.
        server.home.helped(inviter);
    }

    // ---- service providers ----

    /** Makes the user a service provider at once (operators, tests); returns the provider record. */
    public JsonObject makeProvider(Accounts.User user) {
        JsonObject application = new JsonObject();
        application.addProperty("name", user.nick_name);
        application.addProperty("phone", user.mobile);
        application.addProperty("address", "");
        application.addProperty("point_address", "");
        application.addProperty("lat", "0");
        application.addProperty("lng", "0");
        return becomeProvider(user, application, null, "", "");
    }

    private JsonObject becomeProvider(Accounts.User user, JsonObject application, String goodsId, String orderSn, String payType) {
        JsonObject p = providers.get(user.id);
        if (p != null) {
            return p;
        }
        p = application.deepCopy();
        p.addProperty("user_id", String.valueOf(user.id));
        p.addProperty("service_code", "FW" + (100000 + server.model.nextId()));
        p.addProperty("add_time", Model.now());
        providers.put(user.id, p);
        JsonObject goods = goodsId == null ? null : server.model.goods.get(Integer.parseInt(goodsId));
        if (goods != null) {
            goods.addProperty("goods_sales", String.valueOf((int) num(goods, "goods_sales") + 1));
            specialOrder(user, application, goods, orderSn, payType);
        }
        return p;
    }

    /** The package sent to a new provider: a special order the goods' merchant ships (Shop's order fields). */
    private void specialOrder(Accounts.User user, JsonObject application, JsonObject goods, String orderSn, String payType) {
        JsonObject store = server.model.stores.get((int) num(goods, "store_id"));
        int id = server.model.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_sn", orderSn);
        o.addProperty("kind", "special");
        o.addProperty("user_id", String.valueOf(user.id));
        o.addProperty("store_id", text(goods, "store_id"));
        o.addProperty("goods_id", text(goods, "id"));
        o.addProperty("goods_name", text(goods, "goods_name"));
        o.addProperty("logo_url", text(goods, "banner_fullurl").isEmpty() ? text(goods, "logo_url") : text(goods, "banner_fullurl"));
        o.addProperty("goods_price", text(goods, "goods_price"));
        o.addProperty("original_price", text(goods, "original_price"));
        o.addProperty("goods_commission", text(goods, "goods_commission"));
        o.add("tags_name", goods.has("tags_name") ? goods.get("tags_name").deepCopy() : new JsonArray());
        o.addProperty("store_name", store == null ? "" : text(store, "store_name"));
        o.add("goods_info", goods.deepCopy());
        o.addProperty("head_img", user.head_img);
        o.addProperty("nick_name", user.nick_name);
        o.addProperty("sex", Accounts.phpSex(user));
        o.addProperty("add_time", Model.now());
        o.addProperty("verify_time", "");
        o.addProperty("comment_id", "");
        o.addProperty("buyer_name", text(application, "name"));
        o.addProperty("buyer_phone", text(application, "phone"));
        o.addProperty("pay_amount", providerFee);
        o.addProperty("integral", "0");
        o.addProperty("real_amount", String.format("%.2f", num(goods, "goods_price") - num(goods, "goods_commission")));
        o.addProperty("pay_type", payType);
        o.addProperty("pay_time", Model.now());
        o.addProperty("state", 1);
        o.addProperty("verify_state", 0);
        o.addProperty("special_state", 0);
        o.addProperty("name", text(application, "name"));
        o.addProperty("phone", text(application, "phone"));
        o.addProperty("address", text(application, "address"));
        server.model.orders.put(id, o);
    }

    /** Special goods on sale (the packages a provider may choose), filtered by words in the name. */
    private Object specialGoods(BackendStandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.model.goods.values()) {
            JsonObject store = server.model.stores.get((int) num(g, "store_id"));
            if ("special".equals(text(g, "kind")) && num(g, "state") == 1
                    && (store == null || num(store, "state") == 1)
                    && text(g, "goods_name").contains(r.str("words").trim())) {
                JsonObject copy = g.deepCopy();
                if (text(copy, "logo_url").isEmpty()) {
                    copy.addProperty("logo_url", text(g, "banner_fullurl"));
                }
                out.add(0, copy);
            }
        }
        return out;
    }

    private Map<String, Object> conf(Accounts.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject p = providers.get(user.id);
        m.put("state", p == null ? "0" : "1");
        m.put("amount", providerFee);
        if (p == null) {
            return m;
        }
        String day = Model.now().substring(0, 10);
        int todayStores = 0;
        double today = 0;
        double total = 0;
        List<JsonObject> stores = storesOf(p);
        for (JsonObject store : stores) {
            if (text(store, "add_time").startsWith(day)) {
                todayStores++;
            }
            double[] e = storeFigures(store);
            today += e[2];
            total += e[3];
        }
        int pending = 0;
        for (JsonObject msg : messages.values()) {
            if (text(msg, "to_id").equals(String.valueOf(user.id)) && num(msg, "state") == PENDING) {
                pending++;
            }
        }
        m.put("service_code", text(p, "service_code"));
        m.put("add_time", text(p, "add_time"));
        m.put("today_earnings", String.format("%.2f", today));
        m.put("total_earnings", String.format("%.2f", total));
        m.put("today_store", String.valueOf(todayStores));
        m.put("total_store", String.valueOf(stores.size()));
        m.put("msg_count", pending);
        return m;
    }

    private Object createServiceOrder(BackendStandIn.Request r) {
        if (providers.containsKey(r.user.id)) {
            throw new BackendStandIn.Refusal(400, "您已是服务商");
        }
        if (r.str("name").trim().isEmpty() || r.str("phone").trim().isEmpty() || r.str("address").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请填写完整的申请信息");
        }
        if (r.str("lat").isEmpty() || r.str("lng").isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请选择定位地址");
        }
        final String goodsId = r.str("goods_id");
        if (!goodsId.isEmpty()) {
            JsonObject goods = server.model.goods.get(r.integer("goods_id", 0));
            if (goods == null || !"special".equals(text(goods, "kind")) || num(goods, "state") != 1) {
                throw new BackendStandIn.Refusal(400, "商品不存在");
            }
        }
        final JsonObject application = new JsonObject();
        for (String key : new String[]{"name", "phone", "address", "point_address", "lat", "lng"}) {
            application.addProperty(key, r.str(key));
        }
        final Accounts.User user = r.user;
        final String[] sn = new String[1];
        sn[0] = server.payments.payable(user, Double.parseDouble(providerFee), "服务商入驻",
                type -> becomeProvider(user, application, goodsId.isEmpty() ? null : goodsId, sn[0], type));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_sn", sn[0]);
        pay.put("amount", providerFee);
        return pay;
    }

    private JsonObject providerOf(Accounts.User user) {
        JsonObject p = providers.get(user.id);
        if (p == null) {
            throw new BackendStandIn.Refusal(400, "您还不是服务商");
        }
        return p;
    }

    /** The provider's recruited stores (open or frozen), newest first. */
    private List<JsonObject> storesOf(JsonObject provider) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : server.model.stores.values()) {
            int state = (int) num(store, "state");
            if (text(provider, "service_code").equals(text(store, "service_code")) && (state == 0 || state == 1)) {
                out.add(0, store);
            }
        }
        return out;
    }

    private Object myStores(BackendStandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : Model.page(storesOf(providerOf(r.user)), r.integer("page", 0) + 1, PAGE_SIZE)) {
            out.add(storeView(store));
        }
        return out;
    }

    /** One of the provider's stores, by store_id. */
    private JsonObject myStore(BackendStandIn.Request r) {
        JsonObject p = providerOf(r.user);
        JsonObject store = server.model.stores.get(r.integer("store_id", 0));
        if (store == null || !text(p, "service_code").equals(text(store, "service_code"))) {
            throw new BackendStandIn.Refusal(400, "店铺不存在");
        }
        return store;
    }

    private JsonObject storeView(JsonObject store) {
        JsonObject out = store.deepCopy();
        for (String key : new String[]{"traffic_fee", "comment_count"}) {
            if (text(out, key).isEmpty()) {
                out.addProperty(key, "traffic_fee".equals(key) ? "0.00" : "0");
            }
        }
        if (!out.has("score")) {
            out.addProperty("score", 0);
        }
        return out;
    }

    /**
     * Today's and all written-off paid orders of the store: {today paid, total paid, today provider
     * earnings, total provider earnings}.
     */
    private double[] storeFigures(JsonObject store) {
        String day = Model.now().substring(0, 10);
        double[] f = new double[4];
        for (JsonObject o : server.model.orders.values()) {
            if (text(o, "store_id").equals(text(store, "id")) && "paid".equals(text(o, "kind")) && num(o, "verify_state") == 1) {
                boolean today = text(o, "verify_time").startsWith(day);
                double earned = num(o, "goods_commission") * PROVIDER_SHARE;
                f[1] += num(o, "pay_amount");
                f[3] += earned;
                if (today) {
                    f[0] += num(o, "pay_amount");
                    f[2] += earned;
                }
            }
        }
        return f;
    }

    private JsonObject storeData(JsonObject store) {
        JsonObject out = storeView(store);
        double[] f = storeFigures(store);
        out.addProperty("today_verify", String.format("%.2f", f[0]));
        out.addProperty("total_verify", String.format("%.2f", f[1]));
        out.addProperty("today_earnings", String.format("%.2f", f[2]));
        out.addProperty("total_earnings", String.format("%.2f", f[3]));
        return out;
    }

    private Object storeGoods(JsonObject store, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.model.goods.values()) {
            if (text(g, "store_id").equals(text(store, "id")) && kind.equals(text(g, "kind"))) {
                out.add(0, g);
            }
        }
        return out;
    }

    private Object storeComments(BackendStandIn.Request r) {
        JsonObject store = myStore(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.model.comments.values()) {
            if (text(c, "store_id").equals(text(store, "id")) && num(c, "state") == 2) {
                out.add(0, c);
            }
        }
        return Model.page(out, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    // ---- review messages ----

    /** A store application under a provider (store/apply): the provider's review message, or null if none. */
    public JsonObject reviewStore(JsonObject store) {
        return askReview(store, MSG_STORE, text(store, "id"), "");
    }

    /** Free or paid goods added or edited: the provider's review message, or null (no provider, special goods). */
    public JsonObject reviewGoods(JsonObject goods) {
        String kind = text(goods, "kind");
        if (!"free".equals(kind) && !"paid".equals(kind)) {
            return null;
        }
        JsonObject store = server.model.stores.get((int) num(goods, "store_id"));
        return store == null ? null : askReview(store, "free".equals(kind) ? MSG_GOODS_FREE : MSG_GOODS, text(goods, "id"), "");
    }

    /** A merchant asks to change its service fee: the provider's review message, or null if none. */
    public JsonObject reviewServiceFee(JsonObject store, String newFee, String fromNote) {
        JsonObject msg = askReview(store, MSG_SERVICE_FEE, text(store, "id"), fromNote);
        if (msg != null) {
            msg.addProperty("old_service_fee", text(store, "service_fee"));
            msg.addProperty("new_service_fee", newFee);
        }
        return msg;
    }

    private JsonObject askReview(JsonObject store, int type, String sourceId, String fromNote) {
        JsonObject provider = null;
        for (JsonObject p : providers.values()) {
            if (!text(store, "service_code").isEmpty() && text(p, "service_code").equals(text(store, "service_code"))) {
                provider = p;
            }
        }
        if (provider == null) {
            return null;
        }
        JsonObject msg = null;
        for (JsonObject m : messages.values()) {
            if (num(m, "type") == type && text(m, "source_id").equals(sourceId) && num(m, "state") == PENDING) {
                msg = m;
            }
        }
        if (msg == null) {
            int id = server.model.nextId();
            msg = new JsonObject();
            msg.addProperty("id", String.valueOf(id));
            msg.addProperty("type", type);
            msg.addProperty("source_id", sourceId);
            msg.addProperty("state", PENDING);
            messages.put(id, msg);
        }
        msg.addProperty("to_id", text(provider, "user_id"));
        msg.addProperty("from_note", fromNote);
        msg.addProperty("add_time", Model.now());
        return msg;
    }

    private Object msgList(BackendStandIn.Request r) {
        providerOf(r.user);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject msg : messages.values()) {
            if (text(msg, "to_id").equals(String.valueOf(r.user.id))) {
                mine.add(0, msg);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject msg : Model.page(mine, r.integer("page", 0) + 1, PAGE_SIZE)) {
            out.add(view(msg));
        }
        return out;
    }

    private JsonObject myMessage(BackendStandIn.Request r) {
        JsonObject msg = messages.get(r.integer("msg_id", 0));
        if (msg == null || !text(msg, "to_id").equals(String.valueOf(r.user.id))) {
            throw new BackendStandIn.Refusal(400, "消息不存在");
        }
        return msg;
    }

    /** The message with the store or goods it is about, as they are now. */
    private JsonObject view(JsonObject msg) {
        JsonObject out = msg.deepCopy();
        int source = (int) num(msg, "source_id");
        switch ((int) num(msg, "type")) {
            case MSG_STORE:
                put(out, "store_info", server.model.stores.get(source));
                break;
            case MSG_SERVICE_FEE:
                put(out, "service_fee_info", server.model.stores.get(source));
                if (out.has("service_fee_info")) {
                    out.getAsJsonObject("service_fee_info").addProperty("old_service_fee", text(msg, "old_service_fee"));
                    out.getAsJsonObject("service_fee_info").addProperty("new_service_fee", text(msg, "new_service_fee"));
                }
                break;
            case MSG_GOODS:
                put(out, "goods_info", server.model.goods.get(source));
                break;
            case MSG_GOODS_FREE:
                put(out, "goods_free_info", server.model.goods.get(source));
                break;
        }
        return out;
    }

    private static void put(JsonObject out, String key, JsonObject record) {
        if (record != null) {
            out.add(key, record.deepCopy());
        }
    }

    private Object examine(BackendStandIn.Request r) {
        JsonObject msg = myMessage(r);
        if (num(msg, "state") != PENDING) {
            throw new BackendStandIn.Refusal(400, "该消息已审核");
        }
        boolean approve = "1".equals(r.str("operate"));
        if (!approve && !"2".equals(r.str("operate"))) {
            throw new BackendStandIn.Refusal(400, "审核操作有误");
        }
        String note = r.str("note").trim();
        if (!approve && note.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请填写驳回原因");
        }
        List<String> urls = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.str("examine_urls")).getAsJsonArray()) {
                urls.add(server.files.url(e.getAsString()));
            }
        } catch (RuntimeException e) {
            // no photos
        }
        int source = (int) num(msg, "source_id");
        switch ((int) num(msg, "type")) {
            case MSG_STORE:
                if (approve) {
                    server.merchants.approveStore(source);
                } else {
                    server.merchants.refuseStore(source, note, urls);
                }
                break;
            case MSG_SERVICE_FEE:
                if (server.model.stores.get(source) == null) {
                    throw new BackendStandIn.Refusal(400, "店铺不存在");
                }
                if (approve) {
                    server.backOffice.approveFee(source);
                } else {
                    server.backOffice.refuseFee(source, note, urls);
                }
                break;
            default:
                if (approve) {
                    server.merchants.approveGoods(source);
                } else {
                    server.merchants.refuseGoods(source, note, urls);
                }
                break;
        }
        msg.addProperty("state", approve ? APPROVED : REFUSED);
        msg.addProperty("note", note);
        msg.add("examine_note_url", strings(urls));
        msg.addProperty("examine_time", Model.now());
        return new BackendStandIn.Answer(null, approve ? "审核已通过" : "已驳回");
    }

    // ---- areas, agents and union partners ----

    /** Adds a province ("0" parent), city or district (operators, tests). */
    public JsonObject addArea(String code, String name, String parentCode, String price, int unionTotal, double lat, double lng) {
        JsonObject parent = areas.get(parentCode);
        JsonObject a = new JsonObject();
        a.addProperty("area_code", code);
        a.addProperty("area_name", name);
        a.addProperty("area_pcode", parentCode);
        a.addProperty("level", parent == null ? 1 : (int) num(parent, "level") + 1);
        a.addProperty("price", price);
        a.addProperty("union_total", String.valueOf(unionTotal));
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        areas.put(code, a);
        return a;
    }

    /** The district whose centre is nearest to the point, within 50 km; null if none. */
    public JsonObject districtAt(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = 50000;
        for (JsonObject a : areas.values()) {
            double d = Model.distance(lat, lng, num(a, "lat"), num(a, "lng"));
            if (num(a, "level") == 3 && d < bestDistance) {
                best = a;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Whether the area is the given one or lies inside it. */
    private boolean within(JsonObject area, String code) {
        for (int i = 0; i < 5 && area != null; i++) {
            if (text(area, "area_code").equals(code)) {
                return true;
            }
            area = areas.get(text(area, "area_pcode"));
        }
        return false;
    }

    private List<JsonObject> children(String parentCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : areas.values()) {
            if (text(a, "area_pcode").equals(parentCode.isEmpty() ? "0" : parentCode)) {
                JsonObject copy = a.deepCopy();
                copy.addProperty("union_num", String.valueOf(holders(text(a, "area_code")).size()));
                out.add(copy);
            }
        }
        return out;
    }

    private Object createAgentOrder(BackendStandIn.Request r) {
        final JsonObject area = areas.get(r.str("area_code"));
        if (area == null || num(area, "level") < 2) {
            throw new BackendStandIn.Refusal(400, "请选择区域信息");
        }
        final String code = text(area, "area_code");
        if (agents.containsKey(code)) {
            throw new BackendStandIn.Refusal(400, "该区域已有代理");
        }
        final Accounts.User user = r.user;
        String sn = server.payments.payable(user, num(area, "price"), "区域代理：" + text(area, "area_name"), type -> {
            if (!agents.containsKey(code)) {
                agents.put(code, user.id);
            }
        });
        agentOrders.put(sn, code);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_sn", sn);
        pay.put("amount", text(area, "price"));
        return pay;
    }

    /** Everyone's union records for the area. */
    private List<JsonObject> holders(String areaCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : unions) {
            if (text(u, "d_code").equals(areaCode)) {
                out.add(u);
            }
        }
        return out;
    }

    private List<JsonObject> unionsOf(Accounts.User user, boolean joinedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : unions) {
            if (text(u, "user_id").equals(String.valueOf(user.id)) && (!joinedOnly || num(u, "state") == 1)) {
                out.add(u);
            }
        }
        return out;
    }

    /** The user's newest union record, or null. */
    private JsonObject currentUnion(Accounts.User user) {
        List<JsonObject> mine = unionsOf(user, false);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /** Makes the user a union partner of the area at once (operators, tests). */
    public JsonObject joinUnion(Accounts.User user, String areaCode) {
        JsonObject record = applyUnion(user, areas.get(areaCode));
        record.addProperty("state", 1);
        record.addProperty("join_time", Model.now());
        return record;
    }

    private JsonObject applyUnion(Accounts.User user, JsonObject area) {
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(server.model.nextId()));
        record.addProperty("user_id", String.valueOf(user.id));
        record.addProperty("d_code", text(area, "area_code"));
        record.addProperty("area_name", text(area, "area_name"));
        record.addProperty("level", (int) num(area, "level"));
        record.addProperty("state", 0);
        record.addProperty("add_time", Model.now());
        record.addProperty("join_time", "");
        unions.add(record);
        user.is_union = "1";
        user.area_name = text(area, "area_name");
        return record;
    }

    /** The conditions met of three (real-name, VIP, invites) for a union area of the level. */
    private int conditionsMet(Accounts.User user, int level) {
        int met = 0;
        if (!"0".equals(user.is_kyc)) {
            met++;
        }
        if (!"0".equals(user.is_vip)) {
            met++;
        }
        if (invited(user).size() >= unionInvites[level]) {
            met++;
        }
        return met;
    }

    private Object createUnionOrder(BackendStandIn.Request r) {
        JsonObject current = currentUnion(r.user);
        if (r.str("area_code").isEmpty()) {
            // Joining the area applied for, once the conditions are met.
            if (current == null || num(current, "state") != 0) {
                throw new BackendStandIn.Refusal(400, "没有待加盟的区域");
            }
            if (conditionsMet(r.user, (int) num(current, "level")) < 3) {
                throw new BackendStandIn.Refusal(400, "加盟条件未达成");
            }
            current.addProperty("state", 1);
            current.addProperty("join_time", Model.now());
            return new BackendStandIn.Answer(null, "加盟成功");
        }
        JsonObject area = areas.get(r.str("area_code"));
        if (area == null) {
            throw new BackendStandIn.Refusal(400, "请选择区域信息");
        }
        int expected = current == null ? 3 : num(current, "state") == 1 ? (int) num(current, "level") - 1 : (int) num(current, "level");
        if (expected < 1) {
            throw new BackendStandIn.Refusal(400, "您已是最高等级的联创");
        }
        if (num(area, "level") != expected) {
            throw new BackendStandIn.Refusal(400, expected == 3 ? "请选择区域信息" : expected == 2 ? "请选择市级信息" : "请选择省级信息");
        }
        for (JsonObject h : holders(text(area, "area_code"))) {
            if (text(h, "user_id").equals(String.valueOf(r.user.id))) {
                throw new BackendStandIn.Refusal(400, "您已申请该区域");
            }
        }
        if (holders(text(area, "area_code")).size() >= num(area, "union_total")) {
            throw new BackendStandIn.Refusal(400, "该区域名额已满");
        }
        if (current != null && num(current, "state") == 0) {
            // A new choice replaces the pending application.
            unions.remove(current);
        }
        applyUnion(r.user, area);
        return new BackendStandIn.Answer(null, "申请成功");
    }

    /** What the user's joined areas earn: one entry per written-off paid order in them, newest first. */
    private List<JsonObject> unionIncome(Accounts.User user, String areaCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : unionsOf(user, true)) {
            if (!areaCode.isEmpty() && !areaCode.equals(text(h, "d_code"))) {
                continue;
            }
            for (JsonObject o : server.model.orders.values()) {
                JsonObject store = server.model.stores.get((int) num(o, "store_id"));
                if (store == null || !"paid".equals(text(o, "kind")) || num(o, "verify_state") != 1
                        || text(o, "verify_time").compareTo(text(h, "join_time")) < 0) {
                    continue;
                }
                if (!within(districtAt(num(store, "lat"), num(store, "lng")), text(h, "d_code"))) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("id", text(o, "id") + "-" + text(h, "d_code"));
                e.addProperty("d_code", text(h, "d_code"));
                e.addProperty("lg_av_amount", String.format("+%.2f", num(o, "goods_commission") * UNION_SHARE));
                e.addProperty("lg_balance", "");
                e.addProperty("lg_type", "union");
                e.addProperty("lg_type_desc", "区域分红");
                e.addProperty("note", text(store, "store_name") + " · " + text(h, "area_name"));
                e.addProperty("add_time", text(o, "verify_time"));
                out.add(e);
            }
        }
        Collections.sort(out, (a, b) -> text(b, "add_time").compareTo(text(a, "add_time")));
        return out;
    }

    /** {today, total} of the income entries. */
    private static double[] sums(List<JsonObject> income) {
        String day = Model.now().substring(0, 10);
        double[] s = new double[2];
        for (JsonObject e : income) {
            double amount = num(e, "lg_av_amount");
            s[1] += amount;
            if (text(e, "add_time").startsWith(day)) {
                s[0] += amount;
            }
        }
        return s;
    }

    private Object unionLog(BackendStandIn.Request r) {
        String code = r.str("d_code");
        if (!code.isEmpty()) {
            boolean mine = false;
            for (JsonObject h : unionsOf(r.user, true)) {
                mine |= text(h, "d_code").equals(code);
            }
            if (!mine) {
                throw new BackendStandIn.Refusal(400, "区域不存在");
            }
        }
        return Model.page(unionIncome(r.user, code), r.integer("page", 0) + 1, PAGE_SIZE);
    }

    /**
     * UnionInfoVo of the newest record. The progress is about the level applied for (pending) or the
     * next one up (joined); code_type is that level + 1, which AreaApplyActivity takes as "submit the
     * level above me" and which hides the progress (1) when a province partner has nothing above.
     */
    private Map<String, Object> unionInfo(Accounts.User user) {
        JsonObject current = currentUnion(user);
        if (current == null) {
            throw new BackendStandIn.Refusal(400, "您还不是区域联创");
        }
        boolean joined = num(current, "state") == 1;
        int level = (int) num(current, "level");
        int target = joined ? level - 1 : level;
        int met = conditionsMet(user, Math.max(target, 1));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("union_type", joined ? 2 : 0);
        m.put("code_type", target + 1);
        if (!joined) {
            m.put("button_text", met == 3 ? "确认加盟" : "加盟条件未达成");
            m.put("button_state", met == 3 ? 1 : 0);
        } else {
            m.put("button_text", target >= 1 ? "申请升级" : "");
            m.put("button_state", target >= 1 ? 1 : 0);
        }
        m.put("limit_1", limit(3, met));
        m.put("limit_2", limit(unionInvites[Math.max(target, 1)], invited(user).size()));
        double[] s = sums(unionIncome(user, ""));
        m.put("today_amount", String.format("%.2f", s[0]));
        m.put("total_amount", String.format("%.2f", s[1]));
        m.put("area_name", text(current, "area_name"));
        m.put("add_time", text(current, "add_time"));
        return m;
    }

    private static Map<String, Object> limit(int total, int current) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("current", current);
        return m;
    }

    /** MyAreaDataVo: the district the user is in, the partners holding it (or its city, province), and the user's areas. */
    private Map<String, Object> userUnionData(Accounts.User user) {
        JsonObject district = user.lat == 0 && user.lng == 0 ? null : districtAt(user.lat, user.lng);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject a = district; a != null; a = areas.get(text(a, "area_pcode"))) {
            for (JsonObject h : holders(text(a, "area_code"))) {
                Accounts.User holder = userById(text(h, "user_id"));
                if (num(h, "state") == 1 && holder != null) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("area_name", text(h, "area_name"));
                    e.put("invite_num", String.valueOf(invited(holder).size()));
                    list.add(e);
                }
            }
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonObject h : unionsOf(user, true)) {
            double[] s = sums(unionIncome(user, text(h, "d_code")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("d_code", text(h, "d_code"));
            e.put("area_name", text(h, "area_name"));
            e.put("today_amount", String.format("%.2f", s[0]));
            e.put("total_amount", String.format("%.2f", s[1]));
            e.put("add_time", text(h, "join_time"));
            mine.add(e);
        }
        JsonObject current = currentUnion(user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("can_apply", current == null || num(current, "state") == 1 && num(current, "level") > 1 ? "1" : "0");
        m.put("apply_areaname", district == null ? "--" : text(district, "area_name"));
        m.put("list", list);
        m.put("my_list", mine);
        return m;
    }

    // ---- helpers ----

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            out.add(v);
        }
        return out;
    }
}
