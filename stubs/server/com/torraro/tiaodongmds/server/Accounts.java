// Part of the backend stand-in (stubs/server): accounts, sign-in codes and tokens, the version check.
package com.torraro.tiaodongmds.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Users, their tokens and the SMS / e-mail codes "sent" to them (printed on the console and kept
 * for tests in {@link #lastCode}).
 */
public class Accounts {

    public static class User {
        public final int id;
        public final String mobile;
        public String nick_name;
        public String head_img = "";
        public String sex = "0";
        public String inviteUserId = "0";
        public String invite_code;
        public double balance;
        public int integral;
        public String is_vip = "0";
        public String vip_level = "0";
        public String vip_expiretime = "";
        public String is_kyc = "0";
        public String cert_name = "";
        public String cert_no = "";
        public String is_union = "0";
        public String area_name = "";
        public double lat;
        public double lng;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nick_name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            this.invite_code = String.format("%06d", 100000 + id);
        }
    }

    private final BackendStandIn server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    /** Ids are never reused, also after an account is deleted (member/delUser). */
    private int lastUserId;
    private final Map<String, User> usersByToken = new LinkedHashMap<>();
    /** The last code sent to each phone number or e-mail address. */
    public final Map<String, String> lastCode = new HashMap<>();
    /** What checkVersion announces; tests and runs set it. */
    public String version = "1.0";
    public String versionUrl = "";
    public String versionNotes = "";
    public boolean mustUpdate;
    /** SHA-256 of the release signing certificate, lowercase hex; set to the app's own. */
    public String releaseSignature = "";

    Accounts(BackendStandIn server) {
        this.server = server;
        server.route("login/sendSmsMessage", false, this::sendCode);
        server.route("login/loginSms", false, this::loginSms);
        server.route("login/checkVersion", false, r -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", version);
            v.put("url", versionUrl);
            v.put("up_state", versionNotes.isEmpty() ? "0" : "1");
            v.put("must_update", mustUpdate ? "1" : "0");
            v.put("up_content", versionNotes);
            v.put("sign", releaseSignature);
            v.put("sign_hash", "SHA-256");
            return v;
        });
        server.route("member/getUserInfo", true, r -> userInfo(r.user));
    }

    /**
     * The user's sex as the index.php service writes it ("1" male, "0" female); the user and space
     * services (and User.sex) write female as "2" and unset as "0".
     */
    public static String phpSex(User u) {
        return u == null ? "" : "2".equals(u.sex) ? "0" : "1".equals(u.sex) ? "1" : "";
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    public User byMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    /**
     * Who calls a path service (:8900 … :8930): the app sends its token there as the app_token
     * header (NetworkRequest), index.php calls in the body; null when nobody is signed in.
     */
    public User caller(BackendStandIn.Request r) {
        return r.user;
    }

    /** Signs a user in directly, as a finished code sign-in would: returns the token. */
    public String signIn(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(++lastUserId, mobile);
            usersByMobile.put(mobile, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** Ends every session of the user (the next call answers 300). */
    public void signOut(User user) {
        usersByToken.values().removeIf(u -> u == user);
    }

    private Object sendCode(BackendStandIn.Request r) {
        String to = r.str("mobile");
        if (to.isEmpty()) {
            to = r.str("emails");
        }
        if (to.isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入手机号");
        }
        if (!to.contains("@") && !to.matches("1\\d{10}")) {
            throw new BackendStandIn.Refusal(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        lastCode.put(to, code);
        System.out.println("[backend] code for " + to + ": " + code);
        return new BackendStandIn.Answer(null, "验证码已发送");
    }

    private Object loginSms(BackendStandIn.Request r) {
        String mobile = r.str("mobile");
        String code = r.str("code");
        if (code.isEmpty() || !code.equals(lastCode.get(mobile))) {
            throw new BackendStandIn.Refusal(400, "验证码错误");
        }
        lastCode.remove(mobile);
        String token = signIn(mobile);
        User user = usersByMobile.get(mobile);
        if (!r.str("nick_name").isEmpty()) {
            user.nick_name = r.str("nick_name");
        }
        if (!r.str("head_img").isEmpty()) {
            user.head_img = r.str("head_img");
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("app_token", token);
        return new BackendStandIn.Answer(auth, "登录成功");
    }

    Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nick_name", u.nick_name);
        m.put("mobile", u.mobile);
        m.put("head_img", u.head_img);
        m.put("sex", u.sex);
        m.put("inviteUserId", u.inviteUserId);
        m.put("invite_code", u.invite_code);
        m.put("balance", String.format("%.2f", u.balance));
        m.put("integral", String.valueOf(u.integral));
        m.put("is_vip", u.is_vip);
        m.put("vip_level", u.vip_level);
        m.put("vip_state", u.is_vip);
        m.put("vip_expiretime", u.vip_expiretime);
        m.put("is_kyc", u.is_kyc);
        m.put("cert_name", u.cert_name);
        m.put("cert_no", u.cert_no);
        m.put("is_union", u.is_union);
        m.put("area_name", u.area_name);
        m.putAll(server.wallet.figures(u));
        m.putAll(server.partners.inviteFigures(u));
        return m;
    }
}
