// Part of the backend stand-in (stubs/server): the records that several areas share.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared records, each a JSON object holding the fields under the names the app's entity classes
 * read (a store as entity.MyStoreVo, goods as MyGoodsVo, an order as MyOrderGoodsVo, …), so a
 * reply hands them on as they are. Ids come from {@link #nextId()}.
 */
public class Model {
    public final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    /** Balance changes of every user: user_id, amount (signed), balance (after), type, note, add_time. */
    public final List<JsonObject> balanceLog = new ArrayList<>();
    private int lastId = 1000;

    public synchronized int nextId() {
        return ++lastId;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Adds to (or, negative, takes from) the user's balance and logs it. */
    public void changeBalance(Accounts.User user, double amount, String type, String note) {
        user.balance = Math.round((user.balance + amount) * 100) / 100.0;
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId());
        log.addProperty("user_id", user.id);
        log.addProperty("amount", String.format("%.2f", amount));
        log.addProperty("balance", String.format("%.2f", user.balance));
        log.addProperty("type", type);
        log.addProperty("note", note);
        log.addProperty("add_time", now());
        balanceLog.add(0, log);
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The records of one page (page counted from 1, as the app sends it; 0 reads as 1). */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
