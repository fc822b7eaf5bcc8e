// Part of the backend stand-in (stubs/server): activities (tasks).
package com.torraro.tiaodongmds.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for activities (tasks). A user publishes an activity and pays its rewards up
 * front (price per person × places); others join it and get a code that the publisher writes off
 * when they come, which pays them the reward. Joins left unwritten 12 hours after the end are
 * cancelled (and their users may not join for 48 hours); what was not paid out goes back to the
 * publisher. States are moved on by time whenever a task is read ({@link #advance}).
 */
public class Tasks {

    /** Rows in one page of a list (the app asks for more after a full page of 10). */
    static final int PAGE = 10;
    /** How long after the end the publisher may still write off joins. */
    static final long WRITE_OFF_SECONDS = 12 * 3600;
    /** How long a user whose join lapsed may not join. */
    static final long BAN_SECONDS = 48 * 3600;
    static final String[] STATES = {"待支付", "进行中", "已取消", "已过期", "已结束", "已完成"};
    static final String[] JOIN_STATES = {"待到场", "已到场", "已取消"};

    private final BackendStandIn server;
    /** Activity categories (CatsVo: id, cats_name, image_url). */
    public final List<JsonObject> cats = new ArrayList<>();
    /** Activities by id (fields as entity.TaskInfoVo reads them, plus user_id and paid_amount). */
    public final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    /** Joins by id (entity.TaskJoinVo fields, plus task_id and user_id). */
    public final Map<Integer, JsonObject> joins = new LinkedHashMap<>();
    /** Until when (seconds) a user may not join, by user id. */
    public final Map<Integer, Long> bans = new HashMap<>();

    Tasks(BackendStandIn server) {
        this.server = server;
        String[] names = {"探店打卡", "运动健身", "聚会交友", "亲子活动", "公益志愿"};
        for (int i = 0; i < names.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(i + 1));
            c.addProperty("cats_name", names[i]);
            c.addProperty("image_url", "");
            cats.add(c);
        }
        server.route("task/getCats", false, r -> cats);
        server.route("task/getTaskList", true, this::list);
        server.route("task/getTaskDetail", true, r -> view(task(r.str("task_id")), r.user));
        server.route("task/getTaskUserList", true, this::people);
        server.route("task/joinTask", true, this::join);
        server.route("task/cancelJoinTask", true, this::cancelJoin);
        server.route("task/myJoinTask", true, this::myJoins);
        server.route("task/bornTask", true, this::born);
        server.route("task/myPubTask", true, this::myTasks);
        server.route("task/cancelPubTask", true, this::cancelTask);
    }

    // ---- operators (tests and other areas) ----

    /** A paid, open activity of the publisher at this point, from now on for the given hours. */
    public JsonObject publish(Accounts.User publisher, String name, double lat, double lng, String price, int quantity, int hours) {
        JsonObject t = new JsonObject();
        int id = server.model.nextId();
        t.addProperty("id", String.valueOf(id));
        t.addProperty("user_id", String.valueOf(publisher.id));
        t.addProperty("add_time", Model.now());
        t.addProperty("cats_id", "1");
        t.addProperty("cats_name", cats.get(0).get("cats_name").getAsString());
        t.addProperty("task_name", name);
        t.addProperty("task_desc", name);
        t.add("image_name", new JsonArray());
        t.add("image_url", new JsonArray());
        t.addProperty("lat", String.valueOf(lat));
        t.addProperty("lng", String.valueOf(lng));
        t.addProperty("address", name + "门口");
        t.addProperty("point_address", name);
        t.addProperty("start_time", String.valueOf(now()));
        t.addProperty("end_time", String.valueOf(now() + hours * 3600L));
        t.addProperty("quantity", String.valueOf(quantity));
        t.addProperty("price", price);
        t.addProperty("amount", money(Double.parseDouble(price) * quantity));
        t.addProperty("phone", publisher.mobile);
        t.addProperty("limit_sex", "2");
        t.addProperty("limit_age", "0");
        t.addProperty("min_age", "");
        t.addProperty("max_age", "");
        t.addProperty("order_sn", "");
        t.addProperty("paid_amount", Double.parseDouble(price) * quantity);
        setState(t, 1);
        tasks.put(id, t);
        return t;
    }

    /** Every join of the activity (oldest first), cancelled ones too. */
    public List<JsonObject> joinsOf(JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : joins.values()) {
            if (str(j, "task_id").equals(str(task, "id"))) {
                out.add(j);
            }
        }
        return out;
    }

    /** The user joins the activity (refused, as joinTask is, when they may not): the join record. */
    public JsonObject join(JsonObject task, Accounts.User u) {
        String refusal = check(task, u);
        if (refusal != null) {
            throw new BackendStandIn.Refusal(400, refusal);
        }
        JsonObject j = new JsonObject();
        int id = server.model.nextId();
        j.addProperty("id", String.valueOf(id));
        j.addProperty("task_id", str(task, "id"));
        j.addProperty("user_id", String.valueOf(u.id));
        j.addProperty("order_sn", "TJ" + System.currentTimeMillis() + id);
        j.addProperty("add_time", Model.now());
        j.addProperty("verify_time", "");
        setJoinState(j, 0);
        joins.put(id, j);
        return j;
    }

    /**
     * Writes off the join whose code was scanned: null when no join has that code (it is no
     * activity's); refused when the scanner did not publish the activity or the join is not
     * waiting. Pays the joiner the activity's reward.
     */
    public JsonObject verify(Accounts.User scanner, String sn) {
        JsonObject join = null;
        for (JsonObject j : joins.values()) {
            if (str(j, "order_sn").equals(sn.trim())) {
                join = j;
            }
        }
        if (join == null) {
            return null;
        }
        JsonObject task = tasks.get(Integer.valueOf(str(join, "task_id")));
        advance(task);
        if (!str(task, "user_id").equals(String.valueOf(scanner.id))) {
            throw new BackendStandIn.Refusal(400, "您无权核销该订单");
        }
        if ("1".equals(str(join, "state"))) {
            throw new BackendStandIn.Refusal(400, "订单已核销");
        }
        if (!"0".equals(str(join, "state"))) {
            throw new BackendStandIn.Refusal(400, "订单已失效");
        }
        setJoinState(join, 1);
        join.addProperty("verify_time", Model.now());
        Accounts.User joiner = user(str(join, "user_id"));
        if (joiner != null) {
            server.model.changeBalance(joiner, parse(str(task, "price")), "task_reward", "活动奖励：" + str(task, "task_name"));
        }
        return join;
    }

    // ---- time ----

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Moves an activity on by time: an open one past its end is expired (nobody joined) or ended;
     * 12 hours after the end an ended one is settled: waiting joins lapse (their users may not
     * join for 48 hours) and what was not paid out goes back to the publisher.
     */
    void advance(JsonObject t) {
        long end = (long) parse(str(t, "end_time"));
        if ("1".equals(str(t, "state")) && now() > end) {
            setState(t, active(t) == 0 ? 3 : 4);
        }
        if ("4".equals(str(t, "state")) && now() > end + WRITE_OFF_SECONDS) {
            int done = 0;
            for (JsonObject j : joinsOf(t)) {
                if ("0".equals(str(j, "state"))) {
                    setJoinState(j, 2);
                    bans.put(Integer.valueOf(str(j, "user_id")), now() + BAN_SECONDS);
                } else if ("1".equals(str(j, "state"))) {
                    done++;
                }
            }
            double spent = parse(str(t, "price")) * done;
            refund(t, t.get("paid_amount").getAsDouble() - spent, "活动结算退款");
            t.addProperty("paid_amount", spent);
            setState(t, 5);
        }
    }

    // ---- calls ----

    private Object list(BackendStandIn.Request r) {
        final double lat = r.number("lat", 0);
        final double lng = r.number("lng", 0);
        int sort = r.integer("sort", 0);
        String catsId = r.str("cats_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            advance(t);
            if (!"1".equals(str(t, "state")) || (!catsId.isEmpty() && !catsId.equals(str(t, "cats_id")))) {
                continue;
            }
            if (sort == 5 && distance(t, lat, lng) > r.integer("distance", 0) * 1000.0) {
                continue;
            }
            list.add(t);
        }
        Comparator<JsonObject> near = Comparator.comparingDouble(t -> distance(t, lat, lng));
        Comparator<JsonObject> start = Comparator.comparingDouble(t -> parse(str(t, "start_time")));
        Comparator<JsonObject> price = Comparator.comparingDouble(t -> parse(str(t, "price")));
        switch (sort) {
            case 1: // start time, soonest first
                list.sort(start.thenComparing(near));
                break;
            case 2: // start time, latest first
                list.sort(start.reversed().thenComparing(near));
                break;
            case 3: // reward, highest first
                list.sort(price.reversed().thenComparing(near));
                break;
            case 4: // reward, lowest first
                list.sort(price.thenComparing(near));
                break;
            case 5: // within the distance, nearest first
                list.sort(near);
                break;
            default: // newest first
                list.sort(Comparator.comparingInt((JsonObject t) -> -Integer.parseInt(str(t, "id"))));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Model.page(list, r.integer("page", 0) + 1, PAGE)) {
            out.add(view(t, r.user));
        }
        return out;
    }

    private Object people(BackendStandIn.Request r) {
        JsonObject task = task(r.str("task_id"));
        boolean mine = str(task, "user_id").equals(String.valueOf(r.user.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject j : joinsOf(task)) {
            if ("2".equals(str(j, "state"))) {
                continue;
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_info", userInfo(user(str(j, "user_id")), mine));
            p.put("state", str(j, "state"));
            p.put("add_time", str(j, "add_time"));
            out.add(p);
        }
        return out;
    }

    private Object join(BackendStandIn.Request r) {
        join(task(r.str("task_id")), r.user);
        return new BackendStandIn.Answer(null, "报名成功");
    }

    private Object cancelJoin(BackendStandIn.Request r) {
        JsonObject j = joins.get(id(r.str("join_id")));
        if (j == null || !str(j, "user_id").equals(String.valueOf(r.user.id))) {
            throw new BackendStandIn.Refusal(400, "报名记录不存在");
        }
        advance(tasks.get(Integer.valueOf(str(j, "task_id"))));
        if ("1".equals(str(j, "state"))) {
            throw new BackendStandIn.Refusal(400, "已到场，不能取消");
        }
        if ("2".equals(str(j, "state"))) {
            throw new BackendStandIn.Refusal(400, "已取消参与该活动");
        }
        setJoinState(j, 2);
        return new BackendStandIn.Answer(null, "已取消参与");
    }

    private Object myJoins(BackendStandIn.Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject j : joins.values()) {
            if (str(j, "user_id").equals(String.valueOf(r.user.id))) {
                advance(tasks.get(Integer.valueOf(str(j, "task_id"))));
                if (str(j, "state").equals(r.str("state"))) {
                    mine.add(0, j);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : Model.page(mine, r.integer("page", 0) + 1, PAGE)) {
            JsonObject row = view(tasks.get(Integer.valueOf(str(j, "task_id"))), r.user);
            JsonObject join = j.deepCopy();
            join.remove("task_id");
            join.remove("user_id");
            row.add("join", join);
            out.add(row);
        }
        return out;
    }

    /** Filters of the published tab: "1" open, "2" to handle (unpaid, expired, ended), "3" completed. */
    private Object myTasks(BackendStandIn.Request r) {
        String filter = r.str("state");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            if (!str(t, "user_id").equals(String.valueOf(r.user.id))) {
                continue;
            }
            advance(t);
            String s = str(t, "state");
            boolean shown = "1".equals(filter) ? "1".equals(s)
                    : "2".equals(filter) ? "0".equals(s) || "3".equals(s) || "4".equals(s)
                    : "3".equals(filter) ? "5".equals(s)
                    : true;
            if (shown) {
                mine.add(0, t);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Model.page(mine, r.integer("page", 0) + 1, PAGE)) {
            out.add(view(t, r.user));
        }
        return out;
    }

    private Object cancelTask(BackendStandIn.Request r) {
        JsonObject t = own(r.str("task_id"), r.user);
        String s = str(t, "state");
        if (!"0".equals(s) && !"1".equals(s) && !"3".equals(s)) {
            throw new BackendStandIn.Refusal(400, "该活动" + STATES[Integer.parseInt(s)] + "，不能取消");
        }
        if (active(t) > 0) {
            throw new BackendStandIn.Refusal(400, "已有用户参加该活动，不能取消");
        }
        refund(t, t.get("paid_amount").getAsDouble(), "取消活动退款");
        t.addProperty("paid_amount", 0.0);
        setState(t, 2);
        return new BackendStandIn.Answer(null, "活动已取消");
    }

    /**
     * Creates an activity (unpaid until its order is paid) or edits an unpaid or expired one of
     * the caller; answers the order to pay: the rewards not yet paid for. Paying opens it.
     */
    private Object born(BackendStandIn.Request r) {
        JsonObject t;
        if (r.str("task_id").isEmpty()) {
            t = new JsonObject();
            int id = server.model.nextId();
            t.addProperty("id", String.valueOf(id));
            t.addProperty("user_id", String.valueOf(r.user.id));
            t.addProperty("add_time", Model.now());
            t.addProperty("paid_amount", 0.0);
            setState(t, 0);
        } else {
            t = own(r.str("task_id"), r.user);
            if (!"0".equals(str(t, "state")) && !"3".equals(str(t, "state"))) {
                throw new BackendStandIn.Refusal(400, "该活动" + str(t, "state_desc") + "，不能修改");
            }
        }
        JsonObject cat = null;
        for (JsonObject c : cats) {
            if (str(c, "id").equals(r.str("cats_id"))) {
                cat = c;
            }
        }
        if (cat == null) {
            throw new BackendStandIn.Refusal(400, "请选择活动类别");
        }
        List<String> names = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.str("image_url")).getAsJsonArray()) {
                names.add(e.getAsString());
            }
        } catch (RuntimeException e) {
            names.clear();
        }
        if (names.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "活动图片必传");
        }
        long start = (long) r.number("start_time", 0);
        long end = (long) r.number("end_time", 0);
        if (end <= start) {
            throw new BackendStandIn.Refusal(400, "活动结束时间须晚于开始时间");
        }
        if (end <= now()) {
            throw new BackendStandIn.Refusal(400, "活动结束时间已过");
        }
        int quantity = r.integer("quantity", 0);
        if (quantity < 1) {
            throw new BackendStandIn.Refusal(400, "参与人数上限至少为1人");
        }
        double price = r.number("price", 0);
        if (price <= 0) {
            throw new BackendStandIn.Refusal(400, "悬赏金额须大于0");
        }
        boolean ages = "1".equals(r.str("limit_age"));
        if (ages && r.integer("min_age", 0) > r.integer("max_age", 0)) {
            throw new BackendStandIn.Refusal(400, "最小年龄不能大于最大年龄");
        }
        t.addProperty("cats_id", str(cat, "id"));
        t.addProperty("cats_name", str(cat, "cats_name"));
        t.addProperty("task_name", r.str("task_name"));
        t.addProperty("task_desc", r.str("task_desc"));
        JsonArray urls = new JsonArray();
        for (String n : names) {
            urls.add(server.files.url(n));
        }
        t.add("image_name", new Gson().toJsonTree(names));
        t.add("image_url", urls);
        t.addProperty("lat", r.str("lat"));
        t.addProperty("lng", r.str("lng"));
        t.addProperty("address", r.str("address"));
        t.addProperty("point_address", r.str("point_address"));
        t.addProperty("start_time", String.valueOf(start));
        t.addProperty("end_time", String.valueOf(end));
        t.addProperty("quantity", String.valueOf(quantity));
        t.addProperty("price", r.str("price"));
        t.addProperty("amount", money(price * quantity));
        t.addProperty("phone", r.str("phone"));
        t.addProperty("limit_sex", r.str("limit_sex").isEmpty() ? "2" : r.str("limit_sex"));
        t.addProperty("limit_age", ages ? "1" : "0");
        t.addProperty("min_age", ages ? r.str("min_age") : "");
        t.addProperty("max_age", ages ? r.str("max_age") : "");
        tasks.put(Integer.valueOf(str(t, "id")), t);
        final JsonObject task = t;
        final double due = Math.max(0, Math.round((price * quantity - t.get("paid_amount").getAsDouble()) * 100) / 100.0);
        String sn = server.payments.payable(r.user, due, "发布活动：" + r.str("task_name"), payType -> paid(task, due));
        t.addProperty("order_sn", sn);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_sn", sn);
        pay.put("amount", money(due));
        return pay;
    }

    /**
     * An activity's order is paid: a waiting one opens (what was paid beyond its rewards goes
     * back); one no longer waiting (cancelled, already paid) gets the whole payment back.
     */
    private void paid(JsonObject t, double due) {
        if (!"0".equals(str(t, "state")) && !"3".equals(str(t, "state"))) {
            refund(t, due, "活动" + str(t, "state_desc") + "退款");
            return;
        }
        double paid = t.get("paid_amount").getAsDouble() + due;
        double total = parse(str(t, "price")) * parse(str(t, "quantity"));
        t.addProperty("paid_amount", Math.min(paid, total));
        refund(t, paid - total, "活动修改退款");
        setState(t, 1);
    }

    // ---- the parts ----

    /** Why the user may not join the activity, or null when they may. */
    String check(JsonObject t, Accounts.User u) {
        advance(t);
        String s = str(t, "state");
        if (!"1".equals(s)) {
            return "2".equals(s) ? "活动已取消" : "0".equals(s) ? "活动未发布" : "活动已结束";
        }
        if (str(t, "user_id").equals(String.valueOf(u.id))) {
            return "不能参加自己发布的活动";
        }
        for (JsonObject j : joinsOf(t)) {
            if (str(j, "user_id").equals(String.valueOf(u.id)) && !"2".equals(str(j, "state"))) {
                return "您已参加该活动";
            }
        }
        if (active(t) >= parse(str(t, "quantity"))) {
            return "活动人数已满";
        }
        Long ban = bans.get(u.id);
        if (ban != null && ban > now()) {
            return "您有活动超时未核销，48小时之内不能参与活动";
        }
        // limit_sex "1" male, "0" female ("2" anyone); the user's sex is "1" male, "2" female.
        if ("1".equals(str(t, "limit_sex")) && !"1".equals(u.sex)) {
            return "该活动仅限男性参加";
        }
        if ("0".equals(str(t, "limit_sex")) && !"2".equals(u.sex)) {
            return "该活动仅限女性参加";
        }
        if ("1".equals(str(t, "limit_age"))) {
            int age = age(server.settings.birthdays.get(u.id));
            if (age < 0) {
                return "该活动限制年龄，请先在个人资料中设置生日";
            }
            if (age < parse(str(t, "min_age")) || age > parse(str(t, "max_age"))) {
                return "该活动仅限" + str(t, "min_age") + "~" + str(t, "max_age") + "周岁参加";
            }
        }
        return null;
    }

    /** Full years since a "yyyy-MM-dd" birthday; -1 when unknown. */
    static int age(String birthday) {
        try {
            String[] p = birthday.split("-");
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - Integer.parseInt(p[0]);
            int md = (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
            return md < Integer.parseInt(p[1]) * 100 + Integer.parseInt(p[2]) ? age - 1 : age;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The activity as the app reads it: with its joined count, publisher and the user's join state. */
    JsonObject view(JsonObject t, Accounts.User u) {
        advance(t);
        JsonObject v = t.deepCopy();
        v.remove("paid_amount");
        v.addProperty("join_num", String.valueOf(active(t)));
        v.add("user_info", new Gson().toJsonTree(userInfo(user(str(t, "user_id")), false)));
        String refusal = check(t, u);
        JsonObject state = new JsonObject();
        state.addProperty("err_code", refusal == null ? "0" : "1");
        state.addProperty("err_msg", refusal == null ? "" : refusal);
        v.add("join_state", state);
        return v;
    }

    private Map<String, Object> userInfo(Accounts.User u, boolean withMobile) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (u != null) {
            m.put("nick_name", u.nick_name);
            m.put("head_img", u.head_img);
            m.put("sex", Accounts.phpSex(u));
            m.put("mobile", withMobile ? u.mobile : "");
        }
        return m;
    }

    /** Joins that hold a place (waiting or written off). */
    int active(JsonObject t) {
        int n = 0;
        for (JsonObject j : joinsOf(t)) {
            if (!"2".equals(str(j, "state"))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject task(String id) {
        JsonObject t = tasks.get(id(id));
        if (t == null) {
            throw new BackendStandIn.Refusal(400, "活动不存在");
        }
        return t;
    }

    private JsonObject own(String id, Accounts.User u) {
        JsonObject t = task(id);
        if (!str(t, "user_id").equals(String.valueOf(u.id))) {
            throw new BackendStandIn.Refusal(400, "活动不存在");
        }
        advance(t);
        return t;
    }

    private void refund(JsonObject t, double amount, String note) {
        Accounts.User publisher = user(str(t, "user_id"));
        if (amount > 0.005 && publisher != null) {
            server.model.changeBalance(publisher, amount, "task_refund", note + "：" + str(t, "task_name"));
        }
    }

    private void setState(JsonObject t, int state) {
        t.addProperty("state", String.valueOf(state));
        t.addProperty("state_desc", STATES[state]);
    }

    private void setJoinState(JsonObject j, int state) {
        j.addProperty("state", String.valueOf(state));
        j.addProperty("state_desc", JOIN_STATES[state]);
    }

    private Accounts.User user(String id) {
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (String.valueOf(u.id).equals(id)) {
                return u;
            }
        }
        return null;
    }

    private static double distance(JsonObject t, double lat, double lng) {
        return Model.distance(lat, lng, parse(str(t, "lat")), parse(str(t, "lng")));
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
