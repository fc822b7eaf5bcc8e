// Part of the backend stand-in (stubs/server): paying the orders the other areas create.
package com.torraro.tiaodongmds.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * order/getPayParam {order_sn, pay_type}: "balance" takes the amount from the user's balance
 * at once; "alipay" and "wxpay" hand out parameters for those apps, whose payment never comes
 * back here (only a test's own {@link #confirm} marks such an order paid).
 */
public class Payments {

    private static class Payable {
        final Accounts.User user;
        final double amount;
        final String note;
        final Consumer<String> onPaid;
        boolean paid;

        Payable(Accounts.User user, double amount, String note, Consumer<String> onPaid) {
            this.user = user;
            this.amount = amount;
            this.note = note;
            this.onPaid = onPaid;
        }
    }

    private final BackendStandIn server;
    private final Map<String, Payable> payables = new HashMap<>();

    Payments(BackendStandIn server) {
        this.server = server;
        server.route("order/getPayParam", true, this::payParam);
    }

    /** Registers an order to pay; returns its order_sn. onPaid gets the pay type once paid. */
    public String payable(Accounts.User user, double amount, String note, Consumer<String> onPaid) {
        String sn = "SN" + System.currentTimeMillis() + server.model.nextId();
        payables.put(sn, new Payable(user, amount, note, onPaid));
        return sn;
    }

    public boolean isPaid(String sn) {
        Payable p = payables.get(sn);
        return p != null && p.paid;
    }

    /** A payment the outside app reported as done; for tests only. */
    public void confirm(String sn, String payType) {
        Payable p = payables.get(sn);
        if (p != null && !p.paid) {
            p.paid = true;
            p.onPaid.accept(payType);
        }
    }

    private Object payParam(BackendStandIn.Request r) {
        Payable p = payables.get(r.str("order_sn"));
        if (p == null || p.user != r.user) {
            throw new BackendStandIn.Refusal(400, "订单不存在");
        }
        if (p.paid) {
            throw new BackendStandIn.Refusal(400, "订单已支付");
        }
        String type = r.str("pay_type");
        Map<String, Object> out = new LinkedHashMap<>();
        if ("alipay".equals(type)) {
            out.put("alipay", "out_trade_no=" + r.str("order_sn") + "&total_amount=" + String.format("%.2f", p.amount));
            return out;
        }
        if ("wxpay".equals(type)) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "wx-stand-in");
            wx.put("partnerid", "1");
            wx.put("prepayid", r.str("order_sn"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(System.nanoTime()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Here sign is only the MD5 of order_sn, unlike WeChat Pay, where it is computed over
            // all these fields together with the merchant's key.
            wx.put("sign", BackendStandIn.md5(r.str("order_sn")));
            out.put("wxpay", wx);
            return out;
        }
        if (!"balance".equals(type)) {
            throw new BackendStandIn.Refusal(400, "不支持的支付方式");
        }
        if (p.user.balance + 1e-9 < p.amount) {
            throw new BackendStandIn.Refusal(400, "余额不足");
        }
        server.model.changeBalance(p.user, -p.amount, "pay", p.note);
        p.paid = true;
        p.onPaid.accept(type);
        return new BackendStandIn.Answer(out, "支付成功");
    }
}
