// Part of the backend stand-in (stubs/server): wallet and VIP.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for the balance and points logs, withdrawal accounts and withdrawals, VIP
 * plans, VIP orders, VIP codes and memberships. Operator work (paying out or refusing a
 * withdrawal, issuing codes, crediting a balance) is the public methods below.
 */
public class Wallet {

    /** Withdrawal states. */
    public static final String PENDING = "0";
    public static final String PAID_OUT = "1";
    public static final String REFUSED = "2";
    /** Rows in one page of a list (the app asks for more after a full page). */
    static final int PAGE_SIZE = 10;

    private final BackendStandIn server;
    private final SecureRandom random = new SecureRandom();
    /** VIP plans: type (also the vip_level it gives), label, price, old_price, head_text, days, coin. */
    public final List<JsonObject> plans = new ArrayList<>();
    /** Withdrawal accounts: id, user_id, account_type (1 Alipay, 2 WeChat), account_number. */
    public final List<JsonObject> bankAccounts = new ArrayList<>();
    /** Withdrawals, newest first: id, user_id, amount, pay_type, account_number, state, note, add_time. */
    public final List<JsonObject> withdrawals = new ArrayList<>();
    /** VIP orders by order_sn: as VipOrderVo plus user_id, type, to_type, paid, pay_type. */
    public final Map<String, JsonObject> vipOrders = new LinkedHashMap<>();
    /** VIP codes by code_sn: code_sn, state ("0" unused, "1" used), type, used_by. */
    public final Map<String, JsonObject> vipCodes = new LinkedHashMap<>();
    /** Points changes, newest first, in the form of Model.balanceLog. */
    public final List<JsonObject> pointsLog = new ArrayList<>();

    Wallet(BackendStandIn server) {
        this.server = server;
        plan("1", "月度会员", "29.90", "39.90", "", 30, 30);
        plan("2", "季度会员", "79.90", "119.70", "", 90, 80);
        plan("3", "年度会员", "299.00", "478.80", "超值推荐", 365, 300);
        server.route("member/getBalanceLog", true, this::balanceLog);
        server.route("member/addBankList", true, this::addBankList);
        server.route("member/getBankList", true, this::bankList);
        server.route("member/delBankList", true, this::delBankList);
        server.route("member/withdraw", true, this::withdraw);
        server.route("member/getVipCodeList", true, this::vipCodeList);
        server.route("order/getVipList", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject p : plans) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"type", "price", "old_price", "label", "head_text"}) {
                    m.put(k, p.get(k).getAsString());
                }
                out.add(m);
            }
            return out;
        });
        server.route("order/createVipOrder", true, this::createVipOrder);
        server.route("order/exchangeVipCode", true, this::exchangeVipCode);
        server.route("user/vipconfig", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : plans) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("days", p.get("days").getAsInt());
                m.put("coin", p.get("coin").getAsInt());
                list.add(m);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
    }

    private void plan(String type, String label, String price, String oldPrice, String headText, int days, int coin) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("label", label);
        p.addProperty("price", price);
        p.addProperty("old_price", oldPrice);
        p.addProperty("head_text", headText);
        p.addProperty("days", days);
        p.addProperty("coin", coin);
        plans.add(p);
    }

    // ---- operator work ----

    /** Credits (or, negative, debits) a user's balance, e.g. earnings paid by the platform. */
    public void credit(Accounts.User user, double amount, String note) {
        server.model.changeBalance(user, amount, "credit", note);
    }

    /** Adds to (or takes from) a user's points and logs it for the points history. */
    public void changePoints(Accounts.User user, int points, String type, String note) {
        user.integral += points;
        JsonObject log = new JsonObject();
        log.addProperty("id", server.model.nextId());
        log.addProperty("user_id", user.id);
        log.addProperty("amount", String.valueOf(points));
        log.addProperty("balance", String.valueOf(user.integral));
        log.addProperty("type", type);
        log.addProperty("note", note);
        log.addProperty("add_time", Model.now());
        pointsLog.add(0, log);
    }

    /** Marks a pending withdrawal as paid out to its account. */
    public void payOut(int withdrawalId) {
        pending(withdrawalId).addProperty("state", PAID_OUT);
    }

    /** Refuses a pending withdrawal: the amount goes back to the balance. */
    public void refuse(int withdrawalId, String reason) {
        JsonObject w = pending(withdrawalId);
        w.addProperty("state", REFUSED);
        w.addProperty("note", reason);
        Accounts.User user = userById(w.get("user_id").getAsInt());
        server.model.changeBalance(user, w.get("amount").getAsDouble(), "withdraw_refund", "提现退回：" + reason);
    }

    /** Issues unused codes for a plan (not tied to any order); returns their code_sn. */
    public List<String> issueVipCodes(String type, int count) {
        planOf(type);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(newCode(type).get("code_sn").getAsString());
        }
        return out;
    }

    private JsonObject pending(int withdrawalId) {
        for (JsonObject w : withdrawals) {
            if (w.get("id").getAsInt() == withdrawalId) {
                if (!PENDING.equals(w.get("state").getAsString())) {
                    throw new IllegalStateException("withdrawal " + withdrawalId + " is no longer pending");
                }
                return w;
            }
        }
        throw new IllegalArgumentException("no withdrawal " + withdrawalId);
    }

    private Accounts.User userById(int id) {
        for (Accounts.User u : server.accounts.usersByMobile.values()) {
            if (u.id == id) {
                return u;
            }
        }
        throw new IllegalArgumentException("no user " + id);
    }

    // ---- figures for member/getUserInfo ----

    /** The wallet's part of UserInfo: withdrawable amount, earnings, and the VIP state now. */
    Map<String, Object> figures(Accounts.User u) {
        if ("1".equals(u.is_vip) && parse(u.vip_expiretime).before(new Date())) {
            u.is_vip = "0";
            u.vip_level = "0";
        }
        double today = 0;
        double total = 0;
        String day = Model.now().substring(0, 10);
        for (JsonObject log : server.model.balanceLog) {
            double amount = log.get("amount").getAsDouble();
            if (log.get("user_id").getAsInt() == u.id && amount > 0
                    && !"withdraw_refund".equals(log.get("type").getAsString())) {
                total += amount;
                if (log.get("add_time").getAsString().startsWith(day)) {
                    today += amount;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fw_amount", String.format("%.2f", u.balance));
        m.put("today_bonus", String.format("%.2f", today));
        m.put("total_bonus", String.format("%.2f", total));
        m.put("is_vip", u.is_vip);
        m.put("vip_state", u.is_vip);
        return m;
    }

    // ---- balance and points logs ----

    /** type "1": balance log, type "2": points log; page counted from 0, 10 a page. */
    private Object balanceLog(BackendStandIn.Request r) {
        List<JsonObject> source;
        if ("1".equals(r.str("type"))) {
            source = server.model.balanceLog;
        } else if ("2".equals(r.str("type"))) {
            source = pointsLog;
        } else {
            throw new BackendStandIn.Refusal(400, "类型错误");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonObject log : source) {
            if (log.get("user_id").getAsInt() != r.user.id) {
                continue;
            }
            String amount = log.get("amount").getAsString();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", log.get("id").getAsString());
            m.put("lg_balance", log.has("balance") ? log.get("balance").getAsString() : "");
            m.put("lg_av_amount", amount.startsWith("-") ? amount : "+" + amount);
            m.put("lg_type", log.get("type").getAsString());
            m.put("lg_type_desc", log.get("note").getAsString());
            m.put("add_time", log.get("add_time").getAsString());
            m.put("note", log.get("note").getAsString());
            mine.add(m);
        }
        return Model.page(mine, r.integer("page", 0) + 1, PAGE_SIZE);
    }

    // ---- withdrawal accounts and withdrawals ----

    private JsonObject account(Accounts.User user, int type) {
        for (JsonObject a : bankAccounts) {
            if (a.get("user_id").getAsInt() == user.id && a.get("account_type").getAsInt() == type) {
                return a;
            }
        }
        return null;
    }

    private Object addBankList(BackendStandIn.Request r) {
        int type = r.integer("account_type", 0);
        String number = r.str("account_number").trim();
        if (type != 1 && type != 2) {
            throw new BackendStandIn.Refusal(400, "账户类型错误");
        }
        if (number.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入账号");
        }
        if (account(r.user, type) != null) {
            throw new BackendStandIn.Refusal(400, "该类型的提现账户已绑定，请先删除");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", server.model.nextId());
        a.addProperty("user_id", r.user.id);
        a.addProperty("account_type", type);
        a.addProperty("account_number", number);
        bankAccounts.add(a);
        return new BackendStandIn.Answer(null, "添加成功");
    }

    private Object bankList(BackendStandIn.Request r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("alipay", accountVo(account(r.user, 1)));
        out.put("wxpay", accountVo(account(r.user, 2)));
        return out;
    }

    private static Map<String, Object> accountVo(JsonObject a) {
        if (a == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.get("id").getAsString());
        m.put("account_number", a.get("account_number").getAsString());
        return m;
    }

    private Object delBankList(BackendStandIn.Request r) {
        int id = r.integer("id", -1);
        boolean removed = bankAccounts.removeIf(a -> a.get("id").getAsInt() == id && a.get("user_id").getAsInt() == r.user.id);
        if (!removed) {
            throw new BackendStandIn.Refusal(400, "账户不存在");
        }
        return new BackendStandIn.Answer(null, "删除成功");
    }

    /** Takes the amount from the balance at once; the operator then pays it out or refuses it. */
    private Object withdraw(BackendStandIn.Request r) {
        String text = r.str("amount").trim();
        if (!text.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(text) <= 0) {
            throw new BackendStandIn.Refusal(400, "请输入正确的提现金额");
        }
        double amount = Double.parseDouble(text);
        String payType = r.str("pay_type");
        int type = "alipay".equals(payType) ? 1 : "wxpay".equals(payType) ? 2 : 0;
        if (type == 0) {
            throw new BackendStandIn.Refusal(400, "不支持的提现方式");
        }
        JsonObject account = account(r.user, type);
        if (account == null) {
            throw new BackendStandIn.Refusal(400, "请先添加" + (type == 1 ? "支付宝" : "微信") + "提现账户");
        }
        if (r.user.balance + 1e-9 < amount) {
            throw new BackendStandIn.Refusal(400, "可提现余额不足");
        }
        String note = "提现到" + (type == 1 ? "支付宝" : "微信");
        server.model.changeBalance(r.user, -amount, "withdraw", note);
        JsonObject w = new JsonObject();
        w.addProperty("id", server.model.nextId());
        w.addProperty("user_id", r.user.id);
        w.addProperty("amount", String.format("%.2f", amount));
        w.addProperty("pay_type", payType);
        w.addProperty("account_number", account.get("account_number").getAsString());
        w.addProperty("state", PENDING);
        w.addProperty("note", note);
        w.addProperty("add_time", Model.now());
        withdrawals.add(0, w);
        return new BackendStandIn.Answer(null, "提现申请已提交，请等待审核");
    }

    // ---- VIP ----

    private JsonObject planOf(String type) {
        for (JsonObject p : plans) {
            if (p.get("type").getAsString().equals(type)) {
                return p;
            }
        }
        throw new BackendStandIn.Refusal(400, "会员套餐不存在");
    }

    /** to_type "0": the plan for oneself (quantity 1); "1": quantity codes of the plan. */
    private Object createVipOrder(BackendStandIn.Request r) {
        JsonObject plan = planOf(r.str("type"));
        String toType = r.str("to_type");
        int quantity = r.integer("quantity", 0);
        if (!"0".equals(toType) && !"1".equals(toType)) {
            throw new BackendStandIn.Refusal(400, "购买类型错误");
        }
        if (quantity < 1 || ("0".equals(toType) && quantity != 1)) {
            throw new BackendStandIn.Refusal(400, "购买数量错误");
        }
        double amount = Math.round(plan.get("price").getAsDouble() * quantity * 100) / 100.0;
        final Accounts.User user = r.user;
        final JsonObject order = new JsonObject();
        String note = "0".equals(toType) ? "购买" + plan.get("label").getAsString() : "购买会员码x" + quantity;
        String sn = server.payments.payable(user, amount, note, payType -> paid(user, order, payType));
        order.addProperty("order_sn", sn);
        order.addProperty("user_id", user.id);
        order.addProperty("type", plan.get("type").getAsString());
        order.addProperty("to_type", toType);
        order.addProperty("quantity", String.valueOf(quantity));
        order.addProperty("vip_amount", String.format("%.2f", amount));
        order.addProperty("add_time", Model.now());
        order.addProperty("paid", false);
        order.add("code_list", new JsonArray());
        vipOrders.put(sn, order);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_sn", sn);
        out.put("amount", String.format("%.2f", amount));
        return out;
    }

    private void paid(Accounts.User user, JsonObject order, String payType) {
        order.addProperty("paid", true);
        order.addProperty("pay_type", payType);
        String type = order.get("type").getAsString();
        if ("0".equals(order.get("to_type").getAsString())) {
            extendVip(user, planOf(type));
        } else {
            for (int i = 0; i < order.get("quantity").getAsInt(); i++) {
                order.getAsJsonArray("code_list").add(newCode(type));
            }
        }
    }

    private JsonObject newCode(String type) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String sn;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            sn = sb.toString();
        } while (vipCodes.containsKey(sn));
        JsonObject code = new JsonObject();
        code.addProperty("code_sn", sn);
        code.addProperty("state", "0");
        code.addProperty("type", type);
        vipCodes.put(sn, code);
        return code;
    }

    /** The user's paid code orders, newest first. */
    private Object vipCodeList(BackendStandIn.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : vipOrders.values()) {
            if (o.get("user_id").getAsInt() == r.user.id && "1".equals(o.get("to_type").getAsString())
                    && o.get("paid").getAsBoolean()) {
                out.add(0, o);
            }
        }
        return out;
    }

    private Object exchangeVipCode(BackendStandIn.Request r) {
        JsonObject code = vipCodes.get(r.str("code_sn").trim().toUpperCase());
        if (code == null) {
            throw new BackendStandIn.Refusal(400, "兑换码不存在");
        }
        if (!"0".equals(code.get("state").getAsString())) {
            throw new BackendStandIn.Refusal(400, "兑换码已使用");
        }
        code.addProperty("state", "1");
        code.addProperty("used_by", r.user.id);
        extendVip(r.user, planOf(code.get("type").getAsString()));
        return new BackendStandIn.Answer(null, "兑换成功");
    }

    /** Adds the plan's days to the current expiry (or to now); vip_level is the highest plan held. */
    private void extendVip(Accounts.User user, JsonObject plan) {
        Date now = new Date();
        boolean active = "1".equals(user.is_vip) && parse(user.vip_expiretime).after(now);
        Date from = active ? parse(user.vip_expiretime) : now;
        long days = plan.get("days").getAsLong();
        user.vip_expiretime = format().format(new Date(from.getTime() + days * 24 * 3600 * 1000L));
        int level = plan.get("type").getAsInt();
        if (!active || level > Integer.parseInt(user.vip_level)) {
            user.vip_level = String.valueOf(level);
        }
        user.is_vip = "1";
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private static Date parse(String time) {
        try {
            return format().parse(time);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
