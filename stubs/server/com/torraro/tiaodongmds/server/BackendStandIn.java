// Stand-in for the app's backend (no real server can be had here): one in-process HTTP server with
// its state in memory, one class per backend area, answering in the app's JSON envelope.
package com.torraro.tiaodongmds.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes {@code index.php?control=X&action=Y} on X/Y and the path services ({@code /:8910/user/login}
 * …) on the path's tail. Replies are {"code":200,"message":…,"result":…}; code 300 means the
 * session is invalid; any other code carries a message the app shows.
 */
public class BackendStandIn {

    /** The salt the app's request signing (ToolUtil.createLinkString) appends. */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";

    public interface Handler {
        Object handle(Request request);
    }

    /** One call: its JSON body, query, path and the signed-in user, if any. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] raw;
        public Accounts.User user;

        Request(String method, String path, Map<String, String> query, JsonObject body, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
        }

        /** A body value as text ("" when absent or null). */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int integer(String key, int fallback) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double number(String key, double fallback) {
            try {
                return Double.parseDouble(str(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** Thrown by a handler to answer with another code and a message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A handler's result with its own message. */
    public static class Answer {
        final Object result;
        final String message;

        public Answer(Object result, String message) {
            this.result = result;
            this.message = message;
        }
    }

    private static class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private String origin;

    public final Model model = new Model();
    public final Accounts accounts = new Accounts(this);
    public final Payments payments = new Payments(this);
    public final Files files = new Files(this);
    public final Home home = new Home(this);
    public final Shop shop = new Shop(this);
    public final Tasks tasks = new Tasks(this);
    public final Settings settings = new Settings(this);
    public final Wallet wallet = new Wallet(this);
    public final Partners partners = new Partners(this);
    public final Merchants merchants = new Merchants(this);
    public final BackOffice backOffice = new BackOffice(this);
    public final Spaces spaces = new Spaces(this);

    /** Registers a handler for "control/action" or for a path tail such as "user/login". */
    public void route(String key, boolean needsUser, Handler handler) {
        routes.put(key, new Route(needsUser, handler));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Scheme, host and port the app reaches this server on (the api.host setting). */
    public String origin() {
        return origin;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
            Request request = new Request(exchange.getRequestMethod(), path, query, body, raw);
            String key = path.endsWith("index.php")
                    ? query.get("control") + "/" + query.get("action")
                    : tail(path);
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + key + " " + text);
            Route route = routes.get(key);
            if (route == null) {
                route = prefixRoute(key);
            }
            if (route == null) {
                send(exchange, 404, envelope(404, "no such call: " + key, null));
                return;
            }
            // A page the app's WebView opens (GET index.php?control=article…) carries no body to sign.
            if (path.equals("/index.php") && !"GET".equals(exchange.getRequestMethod()) && !signOk(body)) {
                send(exchange, 200, envelope(400, "签名错误", null));
                return;
            }
            String token = request.str("app_token");
            if (token.isEmpty() && exchange.getRequestHeaders().getFirst("app_token") != null) {
                token = exchange.getRequestHeaders().getFirst("app_token");
            }
            request.user = accounts.byToken(token);
            if (route.needsUser && request.user == null) {
                send(exchange, 200, envelope(300, "登录已失效，请重新登录", null));
                return;
            }
            Object out;
            try {
                synchronized (this) {
                    out = route.handler.handle(request);
                }
            } catch (Refusal r) {
                send(exchange, 200, envelope(r.code, r.getMessage(), null));
                return;
            }
            if (out instanceof byte[]) {
                String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream((byte[]) out));
                if (type != null) {
                    exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/") ? ";charset=UTF-8" : ""));
                }
                exchange.sendResponseHeaders(200, ((byte[]) out).length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write((byte[]) out);
                }
                return;
            }
            if (out instanceof Answer) {
                send(exchange, 200, envelope(200, ((Answer) out).message, ((Answer) out).result));
            } else {
                send(exchange, 200, envelope(200, "成功", out));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private Route prefixRoute(String key) {
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().endsWith("/*") && key.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    /** "/:8910/user/login" -> "user/login"; "/space/white/del" -> "space/white/del". */
    static String tail(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.startsWith(":")) {
            int slash = p.indexOf('/');
            p = slash < 0 ? "" : p.substring(slash + 1);
        }
        return p;
    }

    private String envelope(int code, String message, Object result) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("result", result);
        return gson.toJson(map);
    }

    private void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Checks the body's sign as ToolUtil.createLinkString makes it: the non-empty pairs of every
     * other key, sorted (reversed for an even timestamp), joined with '&', the salt appended, MD5.
     */
    static boolean signOk(JsonObject body) {
        if (!body.has("sign") || !body.has("timestamp")) {
            return false;
        }
        List<String> keys = new ArrayList<>(body.keySet());
        Collections.sort(keys);
        if (Long.parseLong(body.get("timestamp").getAsString()) % 2 == 0) {
            Collections.reverse(keys);
        }
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            JsonElement e = body.get(key);
            String value = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (!value.isEmpty() && !key.equalsIgnoreCase("sign")) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(key).append('=').append(value);
            }
        }
        return md5(sb + "&salt=" + SIGN_SALT).equalsIgnoreCase(body.get("sign").getAsString());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String q) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (q == null) {
            return map;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(k, v);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
