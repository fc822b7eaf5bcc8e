// Part of the backend stand-in (stubs/server): the me tab, settings and account.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The calls for the me tab, settings and account. The profile (member/updateUserInfo),
 * deleting the account, the real-name check (its fee, the certification, removing it), the
 * protocol pages the WebView shows, and the user service on :8910 (profile, passwords, e-mail
 * accounts). The :8910 calls carry no app_token: the caller is {@link Accounts#caller}, except
 * the e-mail flows, where the e-mail code names the account.
 */
public class Settings {

    private final BackendStandIn server;
    /** What the real-name check costs (member/checkAuth's fee, yuan). */
    public double kycFee = 1.00;
    /** The unpaid fee order of each user (user id -> order_sn). */
    private final Map<Integer, String> feeOrders = new HashMap<>();
    /** Users who paid the fee and have not used it for a certification yet. */
    private final Set<Integer> feePaid = new HashSet<>();
    /**
     * Certifications started by member/getCertId, by certify_id: user_id (int), cert_name, cert_no,
     * passed (boolean, set by {@link #facePassed} as the verification service would report).
     */
    public final Map<String, JsonObject> certifications = new LinkedHashMap<>();
    /** The user service's e-mail accounts, by account (the address): password, secret, add_time. */
    public final Map<String, JsonObject> emailAccounts = new LinkedHashMap<>();
    /** Login password and payment secret (digests as the app sends them) and birthday, by user id. */
    public final Map<Integer, String> loginPasswords = new HashMap<>();
    public final Map<Integer, String> paySecrets = new HashMap<>();
    public final Map<Integer, String> birthdays = new HashMap<>();
    /** The protocol pages (article/protocol id=N): title and text by id. */
    public final Map<String, String[]> articles = new LinkedHashMap<>();

    Settings(BackendStandIn server) {
        this.server = server;
        article("1", "用户协议", "欢迎使用本应用。注册、登录和使用本应用的服务，即表示您同意本协议。");
        article("2", "隐私协议", "我们只为提供服务收集必要的信息（手机号、位置、头像和昵称），不会向第三方出售您的信息。");
        article("4", "活动协议", "参与活动须在截止时间后12小时内到店核销，逾期自动取消，48小时内不能再参与活动。");
        article("5", "会员服务协议", "会员权益自开通之日起按所购时长计算，到期后自动失效。");
        article("6", "服务商协议", "服务商负责审核其名下商家的入驻、商品和服务费申请。");
        article("8", "联创申请协议", "区域联创按区域申请，每个区域名额有限，满足条件后可升级。");
        article("9", "抖音入驻协议", "商家通过本应用申请抖音入驻，须如实填写资料并支付服务费用。");
        server.route("article/protocol", false, this::protocol);
        server.route("member/updateUserInfo", true, this::updateUserInfo);
        server.route("member/delUser", true, r -> {
            server.accounts.signOut(r.user);
            server.accounts.usersByMobile.remove(r.user.mobile);
            return new BackendStandIn.Answer(null, "注销成功");
        });
        server.route("member/checkAuth", true, this::checkAuth);
        server.route("member/getCertId", true, this::certId);
        server.route("member/verifyCertId", true, this::verifyCertId);
        server.route("member/delUserAuth", true, r -> {
            if ("0".equals(r.user.is_kyc)) {
                throw new BackendStandIn.Refusal(400, "您还未实名认证");
            }
            r.user.is_kyc = "0";
            r.user.cert_name = "";
            r.user.cert_no = "";
            return new BackendStandIn.Answer(null, "已解除实名认证");
        });
        server.route("user/infos", false, r -> profile(caller(r)));
        server.route("user/info/update", false, this::updateInfo);
        server.route("user/secret", false, this::secret);
        server.route("user/register", false, this::register);
        server.route("user/forgetPwd", false, this::forgetPwd);
    }

    private void article(String id, String title, String text) {
        articles.put(id, new String[]{title, text});
    }

    // ---- operator work ----

    /** The face verification of this certification passed (what the verification service reports). */
    public void facePassed(String certifyId) {
        JsonObject c = certifications.get(certifyId);
        if (c != null) {
            c.addProperty("passed", true);
        }
    }

    /** Whether the user has paid the real-name fee and not used it yet. */
    public boolean feePaid(Accounts.User user) {
        return feePaid.contains(user.id);
    }

    // ---- pages ----

    private Object protocol(BackendStandIn.Request r) {
        String[] a = articles.get(r.query.get("id"));
        if (a == null) {
            throw new BackendStandIn.Refusal(404, "文章不存在");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a[0] + "</title></head>"
                + "<body><h3>" + a[0] + "</h3><p>" + a[1] + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    // ---- profile ----

    /** member/updateUserInfo: nick_name and/or head_img (an uploaded file's name or a URL). */
    private Object updateUserInfo(BackendStandIn.Request r) {
        if (!r.body.has("nick_name") && !r.body.has("head_img")) {
            throw new BackendStandIn.Refusal(400, "没有要修改的资料");
        }
        if (r.body.has("nick_name")) {
            String name = r.str("nick_name").trim();
            if (name.isEmpty()) {
                throw new BackendStandIn.Refusal(400, "昵称不能为空");
            }
            r.user.nick_name = name;
        }
        if (r.body.has("head_img")) {
            String img = r.str("head_img");
            if (!img.startsWith("http") && !server.files.files.containsKey(img)) {
                throw new BackendStandIn.Refusal(400, "图片不存在");
            }
            r.user.head_img = img.startsWith("http") ? img : server.files.url(img);
        }
        return new BackendStandIn.Answer(null, "修改成功");
    }

    private Accounts.User caller(BackendStandIn.Request r) {
        Accounts.User u = server.accounts.caller(r);
        if (u == null) {
            throw new BackendStandIn.Refusal(300, "登录已失效，请重新登录");
        }
        return u;
    }

    private Map<String, Object> profile(Accounts.User u) {
        Map<String, Object> m = server.accounts.userInfo(u);
        m.put("birthday", birthdays.getOrDefault(u.id, ""));
        return m;
    }

    /** user/info/update: sex (1 male, 2 female, as SexDialog gives them) or birthday (yyyy-MM-dd). */
    private Object updateInfo(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        if (r.body.has("sex")) {
            String sex = r.str("sex");
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new BackendStandIn.Refusal(400, "性别错误");
            }
            u.sex = sex;
        } else if (r.body.has("birthday")) {
            String day = r.str("birthday");
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(Model.now()) > 0) {
                throw new BackendStandIn.Refusal(400, "生日错误");
            }
            birthdays.put(u.id, day);
        } else {
            throw new BackendStandIn.Refusal(400, "没有要修改的资料");
        }
        return new BackendStandIn.Answer(profile(u), "修改成功");
    }

    /**
     * user/secret. With email_code (ForgetPayPwdActivity): sets the payment secret of the e-mail
     * account the code was sent to. Else the caller's: type 0 changes the login password
     * (loginpwd the current one, newloginpwd the new one), type 1 sets the payment secret after
     * checking the login password. A user who signed in by SMS code and never set a login
     * password has none to check.
     */
    private Object secret(BackendStandIn.Request r) {
        if (r.body.has("email_code")) {
            JsonObject account = emailAccount(r.str("email_code"));
            if (r.str("secret").isEmpty()) {
                throw new BackendStandIn.Refusal(400, "请输入支付密码");
            }
            account.addProperty("secret", r.str("secret"));
            return new BackendStandIn.Answer(null, "支付密码已设置");
        }
        Accounts.User u = caller(r);
        String current = loginPasswords.get(u.id);
        if (current != null && !current.equals(r.str("loginpwd"))) {
            throw new BackendStandIn.Refusal(400, "登录密码错误");
        }
        if ("0".equals(r.str("type"))) {
            if (r.str("newloginpwd").isEmpty()) {
                throw new BackendStandIn.Refusal(400, "请输入新密码");
            }
            loginPasswords.put(u.id, r.str("newloginpwd"));
            return new BackendStandIn.Answer(null, "登录密码已修改");
        }
        if ("1".equals(r.str("type"))) {
            if (r.str("secret").isEmpty()) {
                throw new BackendStandIn.Refusal(400, "请输入支付密码");
            }
            paySecrets.put(u.id, r.str("secret"));
            return new BackendStandIn.Answer(null, "支付密码已设置");
        }
        throw new BackendStandIn.Refusal(400, "类型错误");
    }

    /** The e-mail account the code was sent to (the code is used up). */
    private JsonObject emailAccount(String code) {
        String address = null;
        for (Map.Entry<String, String> e : server.accounts.lastCode.entrySet()) {
            if (e.getKey().contains("@") && !code.isEmpty() && e.getValue().equals(code)) {
                address = e.getKey();
            }
        }
        if (address == null) {
            throw new BackendStandIn.Refusal(400, "验证码错误");
        }
        JsonObject account = emailAccounts.get(address);
        if (account == null) {
            throw new BackendStandIn.Refusal(400, "账号不存在");
        }
        server.accounts.lastCode.remove(address);
        return account;
    }

    /** Checks the code sent to the address (and uses it up). */
    private void checkCode(String address, String code) {
        if (code.isEmpty() || !code.equals(server.accounts.lastCode.get(address))) {
            throw new BackendStandIn.Refusal(400, "验证码错误");
        }
        server.accounts.lastCode.remove(address);
    }

    /** user/register {account (an e-mail address), email_code, password}. */
    private Object register(BackendStandIn.Request r) {
        String account = r.str("account").trim();
        if (!account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendStandIn.Refusal(400, "邮箱格式不正确");
        }
        if (emailAccounts.containsKey(account)) {
            throw new BackendStandIn.Refusal(400, "账号已存在");
        }
        if (r.str("password").isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入密码");
        }
        checkCode(account, r.str("email_code"));
        JsonObject a = new JsonObject();
        a.addProperty("account", account);
        a.addProperty("password", r.str("password"));
        a.addProperty("secret", "");
        a.addProperty("add_time", Model.now());
        emailAccounts.put(account, a);
        return new BackendStandIn.Answer(null, "注册成功");
    }

    /** user/forgetPwd {account, email_code, password}: a new login password for the e-mail account. */
    private Object forgetPwd(BackendStandIn.Request r) {
        String account = r.str("account").trim();
        JsonObject a = emailAccounts.get(account);
        if (a == null) {
            throw new BackendStandIn.Refusal(400, "账号不存在");
        }
        if (r.str("password").isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入密码");
        }
        checkCode(account, r.str("email_code"));
        a.addProperty("password", r.str("password"));
        return new BackendStandIn.Answer(null, "密码已重置");
    }

    // ---- real-name check ----

    /**
     * member/checkAuth: state 1 when the fee is paid (go on to the certification), else state 0
     * with the fee order to pay (the same order until it is paid).
     */
    private Object checkAuth(BackendStandIn.Request r) {
        Accounts.User u = r.user;
        if (!"0".equals(u.is_kyc)) {
            throw new BackendStandIn.Refusal(400, "您已完成实名认证");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        String fee = String.format("%.2f", kycFee);
        out.put("amount", fee);
        out.put("fee", fee);
        if (feePaid.contains(u.id)) {
            out.put("order_sn", "");
            out.put("state", 1);
            return out;
        }
        String sn = feeOrders.get(u.id);
        if (sn == null) {
            sn = server.payments.payable(u, kycFee, "实名认证费", payType -> {
                feeOrders.remove(u.id);
                feePaid.add(u.id);
            });
            feeOrders.put(u.id, sn);
        }
        out.put("order_sn", sn);
        out.put("state", 0);
        return out;
    }

    /** member/getCertId {cert_name, cert_no}: starts a certification once the fee is paid. */
    private Object certId(BackendStandIn.Request r) {
        if (!"0".equals(r.user.is_kyc)) {
            throw new BackendStandIn.Refusal(400, "您已完成实名认证");
        }
        if (!feePaid.contains(r.user.id)) {
            throw new BackendStandIn.Refusal(400, "请先支付认证费用");
        }
        String name = r.str("cert_name").trim();
        String no = r.str("cert_no").trim().toUpperCase();
        if (name.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入真实姓名");
        }
        if (!no.matches("\\d{17}[\\dX]")) {
            throw new BackendStandIn.Refusal(400, "身份证号格式不正确");
        }
        String id = "CERT" + server.model.nextId() + Long.toHexString(System.nanoTime());
        JsonObject c = new JsonObject();
        c.addProperty("user_id", r.user.id);
        c.addProperty("cert_name", name);
        c.addProperty("cert_no", no);
        c.addProperty("passed", false);
        certifications.put(id, c);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("certify_id", id);
        return out;
    }

    /** member/verifyCertId {certify_id}: the user is verified once the face verification passed. */
    private Object verifyCertId(BackendStandIn.Request r) {
        JsonObject c = certifications.get(r.str("certify_id"));
        if (c == null || c.get("user_id").getAsInt() != r.user.id) {
            throw new BackendStandIn.Refusal(400, "认证信息不存在");
        }
        if (!c.get("passed").getAsBoolean()) {
            throw new BackendStandIn.Refusal(400, "认证未通过");
        }
        certifications.remove(r.str("certify_id"));
        feePaid.remove(r.user.id);
        r.user.is_kyc = "1";
        r.user.cert_name = c.get("cert_name").getAsString();
        r.user.cert_no = c.get("cert_no").getAsString();
        return new BackendStandIn.Answer(null, "认证成功");
    }
}
