// Part of the backend stand-in (stubs/server): spaces, marks, the chat model and image matching.
package com.torraro.tiaodongmds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The calls for spaces (:8920 space/*), marks (:8930 mark/*), the avatar upload (:8900
 * uploadImg), the image-match service (add/{param}, remove/{param}, find) and the chat model
 * (api/chat). In spaces a user is known by the phone number (uuid_user, user_uuid), as the app
 * compares them with UserInfo.mobile. These calls carry no app_token: the caller is
 * {@link Accounts#caller}. Coins ("E") are the user's balance.
 */
public class Spaces {

    private final BackendStandIn server;
    /** Spaces by uuid, holding the space-wide fields of entity.EnterVo. */
    public final Map<String, JsonObject> spaces = new LinkedHashMap<>();
    /**
     * Members of each space (by space uuid, then phone number): uuid_user, nick_user ("" until
     * joined), headimg, user_collect (int: 1 collected, 0/2 not), shield_uuid (blocked members'
     * numbers, comma list), user_message, paid (boolean: entry fee paid), dt_created.
     */
    public final Map<String, Map<String, JsonObject>> members = new HashMap<>();
    /** White list of each space (by uuid): entity.SpaceWhiteVo records. */
    public final Map<String, List<JsonObject>> whiteLists = new HashMap<>();
    /** Marks by uuid_article (entity.MarkVo fields and uuid_space), oldest first. */
    public final Map<String, JsonObject> marks = new LinkedHashMap<>();
    /** Comments (entity.MarkCommentVo fields), oldest first. */
    public final List<JsonObject> comments = new ArrayList<>();
    /** Rewards: uuid_article, uuid_user, reward (int), dt_created. */
    public final List<JsonObject> rewards = new ArrayList<>();
    /** The image-match index: {record (the path param), digest of the image's bytes}. */
    public final List<String[]> images = new ArrayList<>();

    Spaces(BackendStandIn server) {
        this.server = server;
        server.route("space/create", false, r -> view(createSpace(caller(r), r.str("uuid_space"), r.str("name"), r.str("description")), caller(r)));
        server.route("space/enter", false, this::enter);
        server.route("space/userInfo", false, this::userInfo);
        server.route("space/enter/pay", false, this::pay);
        server.route("space/update", false, this::update);
        server.route("space/del", false, this::delete);
        server.route("space/white", false, this::addWhite);
        server.route("space/whitelist", false, r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("white_list", whiteList(owned(r, "uuid_space")));
            return out;
        });
        server.route("space/white/del", false, this::deleteWhite);
        server.route("space/userCollectList", false, this::collectList);
        server.route("space/userlist", false, this::userList);
        server.route("mark/list", false, this::markList);
        server.route("mark/details", false, r -> markView(mark(r, true)));
        server.route("mark/del", false, this::deleteMark);
        server.route("mark/comment", false, this::comment);
        server.route("mark/comment/list", false, this::commentList);
        server.route("mark/comment/del", false, this::deleteComment);
        server.route("mark/reward", false, this::reward);
        server.route("mark/reward/list", false, this::rewardList);
        server.route("uploadImg", false, this::upload);
        server.route("add/*", false, this::addImage);
        server.route("remove/*", false, this::removeImages);
        server.route("find", false, this::findImages);
        server.route("api/chat", false, this::chat);
    }

    // ---- spaces ----

    /** A new space of the owner's (public, free, marks and comments allowed); uuid "" picks one. */
    public JsonObject createSpace(Accounts.User owner, String uuid, String name, String description) {
        if (name.trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入空间名称");
        }
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
        }
        if (spaces.containsKey(uuid)) {
            throw new BackendStandIn.Refusal(400, "空间已存在");
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(server.model.nextId()));
        s.addProperty("uuid", uuid);
        s.addProperty("name", name);
        s.addProperty("description", description);
        s.addProperty("user_uuid", owner.mobile);
        s.addProperty("status", "0");
        s.addProperty("coin_enter", "0");
        s.addProperty("coin_ad", "0");
        s.addProperty("allow_article", "1");
        s.addProperty("allow_comment", "1");
        s.addProperty("allow_cross", "1");
        s.addProperty("allow_public", "1");
        s.addProperty("dt_created", seconds());
        spaces.put(uuid, s);
        members.put(uuid, new LinkedHashMap<>());
        whiteLists.put(uuid, new ArrayList<>());
        return s;
    }

    /** The space as the user sees it (entity.EnterVo): the space's fields and the user's own. */
    public JsonObject view(JsonObject space, Accounts.User user) {
        String uuid = space.get("uuid").getAsString();
        JsonObject v = space.deepCopy();
        JsonObject m = members.get(uuid).get(user.mobile);
        for (String key : new String[]{"nick_user", "headimg", "shield_uuid", "user_message"}) {
            v.addProperty(key, m == null ? "" : m.get(key).getAsString());
        }
        v.addProperty("user_collect", m == null ? 0 : m.get("user_collect").getAsInt());
        v.addProperty("user_account", String.format("%.2f", user.balance));
        v.addProperty("count", String.valueOf(joined(uuid).size()));
        v.addProperty("white_count", String.valueOf(whiteLists.get(uuid).size()));
        int cross = 0;
        for (JsonObject mark : marksOf(uuid)) {
            cross += isCross(mark) ? 1 : 0;
        }
        v.addProperty("cross_count", cross);
        return v;
    }

    /** The member record of the user, made (not yet joined) when missing. */
    public JsonObject member(String spaceUuid, Accounts.User user) {
        Map<String, JsonObject> ms = members.get(spaceUuid);
        JsonObject m = ms.get(user.mobile);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("uuid_user", user.mobile);
            m.addProperty("nick_user", "");
            m.addProperty("headimg", "");
            m.addProperty("user_collect", 0);
            m.addProperty("shield_uuid", "");
            m.addProperty("user_message", "");
            m.addProperty("paid", false);
            m.addProperty("dt_created", seconds());
            ms.put(user.mobile, m);
        }
        return m;
    }

    /** Joins the user under this nickname (as a finished space/userInfo, fee or not). */
    public JsonObject join(String spaceUuid, Accounts.User user, String nick) {
        JsonObject m = member(spaceUuid, user);
        m.addProperty("nick_user", nick);
        return m;
    }

    private List<JsonObject> joined(String spaceUuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members.get(spaceUuid).values()) {
            if (!m.get("nick_user").getAsString().isEmpty()) {
                out.add(m);
            }
        }
        return out;
    }

    private Object enter(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject space = spaces.get(r.str("uuid_space"));
        if (space == null) {
            // The app offers to create the space it asked for.
            return new BackendStandIn.Answer(null, "空间不存在");
        }
        mayEnter(space, u);
        return view(space, u);
    }

    private Object userInfo(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject space = space(r, "uuid_space");
        mayEnter(space, u);
        JsonObject m = member(space.get("uuid").getAsString(), u);
        String name = r.str("name");
        if (m.get("nick_user").getAsString().isEmpty()) {
            if (name.trim().isEmpty()) {
                throw new BackendStandIn.Refusal(400, "请先设置您在该空间的昵称");
            }
            if (price(space) > 0 && !isOwner(space, u) && !m.get("paid").getAsBoolean()) {
                throw new BackendStandIn.Refusal(400, "该空间需付费进入");
            }
        }
        if (!name.trim().isEmpty()) {
            m.addProperty("nick_user", name);
        }
        if (r.body.has("headimg")) {
            m.addProperty("headimg", r.str("headimg"));
        }
        if (r.body.has("user_collect")) {
            m.addProperty("user_collect", r.integer("user_collect", 0) == 1 ? 1 : 2);
        }
        if (r.body.has("shield_uuid")) {
            // "-" stands for an empty list.
            m.addProperty("shield_uuid", "-".equals(r.str("shield_uuid")) ? "" : r.str("shield_uuid"));
        }
        return new BackendStandIn.Answer(null, "设置成功");
    }

    private Object pay(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject space = space(r, "uuid_space");
        mayEnter(space, u);
        double price = price(space);
        JsonObject m = member(space.get("uuid").getAsString(), u);
        if (price <= 0 || isOwner(space, u) || m.get("paid").getAsBoolean()) {
            throw new BackendStandIn.Refusal(400, "无需付费，请直接进入");
        }
        if (u.balance < price) {
            throw new BackendStandIn.Refusal(400, "余额不足");
        }
        String note = "进入空间「" + space.get("name").getAsString() + "」";
        server.model.changeBalance(u, -price, "space_enter", note);
        Accounts.User owner = server.accounts.byMobile(space.get("user_uuid").getAsString());
        if (owner != null) {
            server.model.changeBalance(owner, price, "space_income", note);
        }
        m.addProperty("paid", true);
        if (!r.str("name").trim().isEmpty()) {
            m.addProperty("nick_user", r.str("name"));
        }
        return new BackendStandIn.Answer(null, "支付成功");
    }

    private Object update(BackendStandIn.Request r) {
        JsonObject space = owned(r, "uuid");
        if (r.body.has("name") && r.str("name").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入空间名称");
        }
        for (String key : new String[]{"coin_enter", "coin_ad"}) {
            if (r.body.has(key) && !(r.number(key, -1) >= 0)) {
                throw new BackendStandIn.Refusal(400, "请输入正确的数量");
            }
        }
        for (String key : new String[]{"allow_article", "allow_comment", "allow_cross", "allow_public"}) {
            if (r.body.has(key) && !r.str(key).matches("[01]")) {
                throw new BackendStandIn.Refusal(400, "参数错误");
            }
        }
        for (String key : new String[]{"name", "description", "coin_enter", "coin_ad",
                "allow_article", "allow_comment", "allow_cross", "allow_public"}) {
            if (r.body.has(key)) {
                space.addProperty(key, r.str(key));
            }
        }
        return new BackendStandIn.Answer(view(space, caller(r)), "修改成功");
    }

    private Object delete(BackendStandIn.Request r) {
        JsonObject space = owned(r, "uuid_space");
        if (!space.get("name").getAsString().equals(r.str("name"))) {
            throw new BackendStandIn.Refusal(400, "空间名称不正确");
        }
        String uuid = space.get("uuid").getAsString();
        for (JsonObject mark : marksOf(uuid)) {
            removeMark(mark);
        }
        spaces.remove(uuid);
        members.remove(uuid);
        whiteLists.remove(uuid);
        return new BackendStandIn.Answer(null, "删除成功");
    }

    private Object addWhite(BackendStandIn.Request r) {
        JsonObject space = owned(r, "uuid_space");
        String who = r.str("uuid_user").trim();
        if (server.accounts.byMobile(who) == null) {
            throw new BackendStandIn.Refusal(400, "用户不存在");
        }
        List<JsonObject> list = whiteLists.get(space.get("uuid").getAsString());
        for (JsonObject w : list) {
            if (w.get("uuid_user").getAsString().equals(who)) {
                throw new BackendStandIn.Refusal(400, "该用户已在白名单中");
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("uuid_user", who);
        w.addProperty("uuid_space", space.get("uuid").getAsString());
        w.addProperty("dt_created", seconds());
        list.add(w);
        return new BackendStandIn.Answer(null, "添加成功");
    }

    private Object deleteWhite(BackendStandIn.Request r) {
        JsonObject space = owned(r, "uuid_space");
        boolean removed = whiteLists.get(space.get("uuid").getAsString())
                .removeIf(w -> w.get("uuid_user").getAsString().equals(r.str("uuid_user")));
        if (!removed) {
            throw new BackendStandIn.Refusal(400, "该用户不在白名单中");
        }
        return new BackendStandIn.Answer(null, "删除成功");
    }

    private List<JsonObject> whiteList(JsonObject space) {
        return whiteLists.get(space.get("uuid").getAsString());
    }

    private Object collectList(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject space : spaces.values()) {
            String uuid = space.get("uuid").getAsString();
            JsonObject m = members.get(uuid).get(u.mobile);
            if (m != null && m.get("user_collect").getAsInt() == 1) {
                JsonObject v = view(space, u);
                JsonObject c = new JsonObject();
                c.addProperty("space_uuid", uuid);
                c.addProperty("space_name", space.get("name").getAsString());
                c.addProperty("user_uuid", space.get("user_uuid").getAsString());
                c.addProperty("count", v.get("count").getAsInt());
                c.addProperty("cross_count", v.get("cross_count").getAsInt());
                c.addProperty("mark_count", marksOf(uuid).size());
                list.add(c);
            }
        }
        return listOf("list", Model.page(list, r.integer("pages", 1), r.integer("row", 10)));
    }

    private Object userList(BackendStandIn.Request r) {
        caller(r);
        JsonObject space = space(r, "uuid_space");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : joined(space.get("uuid").getAsString())) {
            if (m.get("nick_user").getAsString().contains(r.str("name"))) {
                Accounts.User who = server.accounts.byMobile(m.get("uuid_user").getAsString());
                JsonObject v = new JsonObject();
                v.addProperty("uuid_user", m.get("uuid_user").getAsString());
                v.addProperty("nick_user", m.get("nick_user").getAsString());
                v.addProperty("headimg", m.get("headimg").getAsString());
                v.addProperty("user_message", m.get("user_message").getAsString());
                v.addProperty("birthday", "");
                v.addProperty("sex", who == null ? 0 : Integer.parseInt(who.sex));
                list.add(v);
            }
        }
        return listOf("list", Model.page(list, r.integer("pages", 1), r.integer("row", 10)));
    }

    // ---- marks ----

    /**
     * A mark posted by a member (type "0" plain, "1" an ad with content_ad/url_ad; contentImg:
     * file names joined with '|'; crossSpace: another space's uuid or "").
     */
    public JsonObject postMark(String spaceUuid, Accounts.User author, String type, String content, String contentImg, String crossSpace) {
        JsonObject mark = new JsonObject();
        mark.addProperty("uuid_article", UUID.randomUUID().toString().replace("-", ""));
        mark.addProperty("uuid_space", spaceUuid);
        mark.addProperty("uuid_user", author.mobile);
        mark.addProperty("no", String.valueOf(marksOf(spaceUuid).size() + 1));
        mark.addProperty("type", type);
        mark.addProperty("content", content);
        mark.addProperty("content_img", contentImg);
        mark.addProperty("uuid_space_cross", crossSpace);
        mark.addProperty("content_ad", "");
        mark.addProperty("url_ad", "");
        mark.addProperty("coin", "0");
        mark.addProperty("dt_created", seconds());
        marks.put(mark.get("uuid_article").getAsString(), mark);
        return mark;
    }

    private List<JsonObject> marksOf(String spaceUuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : marks.values()) {
            if (m.get("uuid_space").getAsString().equals(spaceUuid)) {
                out.add(m);
            }
        }
        return out;
    }

    private static boolean isCross(JsonObject mark) {
        String cross = mark.get("uuid_space_cross").getAsString();
        return !cross.isEmpty() && !cross.equals("-1");
    }

    /** The mark as the app shows it: its author's current name and picture, counts computed. */
    public JsonObject markView(JsonObject mark) {
        JsonObject v = mark.deepCopy();
        author(v, mark.get("uuid_space").getAsString());
        int count = 0;
        for (JsonObject c : comments) {
            count += c.get("uuid_article").equals(mark.get("uuid_article")) ? 1 : 0;
        }
        int coins = 0;
        for (JsonObject w : rewards) {
            coins += w.get("uuid_article").equals(mark.get("uuid_article")) ? w.get("reward").getAsInt() : 0;
        }
        v.addProperty("comment_count", String.valueOf(count));
        v.addProperty("coin_count", String.valueOf(coins));
        return v;
    }

    /** Adds nickname, headimg, sex and birthday of the record's uuid_user as a member of the space. */
    private void author(JsonObject record, String spaceUuid) {
        String mobile = record.get("uuid_user").getAsString();
        Map<String, JsonObject> ms = members.get(spaceUuid);
        JsonObject m = ms == null ? null : ms.get(mobile);
        Accounts.User who = server.accounts.byMobile(mobile);
        record.addProperty("nickname", m == null ? "" : m.get("nick_user").getAsString());
        record.addProperty("headimg", m == null ? "" : m.get("headimg").getAsString());
        record.addProperty("sex", who == null ? 0 : Integer.parseInt(who.sex));
        record.addProperty("birthday", "");
    }

    /** The mark the request names (uuid_article), in the space it names when asked to check. */
    private JsonObject mark(BackendStandIn.Request r, boolean inSpace) {
        Accounts.User u = caller(r);
        JsonObject mark = marks.get(r.str("uuid_article"));
        if (mark == null || inSpace && !mark.get("uuid_space").getAsString().equals(r.str("uuid_space"))) {
            throw new BackendStandIn.Refusal(400, "印记不存在");
        }
        mayEnter(spaces.get(mark.get("uuid_space").getAsString()), u);
        return mark;
    }

    private Object markList(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject space = space(r, "uuid_space");
        mayEnter(space, u);
        String uuid = space.get("uuid").getAsString();
        JsonObject me = members.get(uuid).get(u.mobile);
        List<String> shielded = me == null ? new ArrayList<>() : Arrays.asList(me.get("shield_uuid").getAsString().split(","));
        String key = r.str("searchkey");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mark : marksOf(uuid)) {
            String author = mark.get("uuid_user").getAsString();
            // 0 all, 1 the most talked about first, 2 mine, 3 those that lead to another space;
            // marks of members the user blocked stay out.
            if (shielded.contains(author) || key.equals("2") && !author.equals(u.mobile) || key.equals("3") && !isCross(mark)) {
                continue;
            }
            list.add(0, markView(mark));
        }
        if (key.equals("1")) {
            list.sort(Comparator.comparingInt((JsonObject m) -> -m.get("comment_count").getAsInt()
                    - m.get("coin_count").getAsInt()));
        }
        return listOf("mark_list", Model.page(list, r.integer("pages", 1), r.integer("row", 10)));
    }

    private Object deleteMark(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject mark = mark(r, true);
        if (!mark.get("uuid_user").getAsString().equals(u.mobile)
                && !isOwner(spaces.get(mark.get("uuid_space").getAsString()), u)) {
            throw new BackendStandIn.Refusal(400, "只能删除自己的印记");
        }
        removeMark(mark);
        return new BackendStandIn.Answer(null, "删除成功");
    }

    private void removeMark(JsonObject mark) {
        marks.remove(mark.get("uuid_article").getAsString());
        comments.removeIf(c -> c.get("uuid_article").equals(mark.get("uuid_article")));
        rewards.removeIf(w -> w.get("uuid_article").equals(mark.get("uuid_article")));
    }

    private Object comment(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject mark = mark(r, true);
        JsonObject space = spaces.get(mark.get("uuid_space").getAsString());
        if (!"1".equals(space.get("allow_comment").getAsString())) {
            throw new BackendStandIn.Refusal(400, "该空间已关闭评论");
        }
        JsonObject me = members.get(space.get("uuid").getAsString()).get(u.mobile);
        if (me == null || me.get("nick_user").getAsString().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请先进入该空间");
        }
        if (r.str("content").trim().isEmpty()) {
            throw new BackendStandIn.Refusal(400, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("uuid", String.valueOf(server.model.nextId()));
        c.addProperty("uuid_space", space.get("uuid").getAsString());
        c.addProperty("uuid_article", mark.get("uuid_article").getAsString());
        c.addProperty("uuid_user", u.mobile);
        c.addProperty("content", r.str("content"));
        c.addProperty("dt_created", seconds());
        comments.add(c);
        return new BackendStandIn.Answer(null, "评论成功");
    }

    private Object commentList(BackendStandIn.Request r) {
        JsonObject mark = mark(r, false);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.get("uuid_article").equals(mark.get("uuid_article"))) {
                JsonObject v = c.deepCopy();
                author(v, mark.get("uuid_space").getAsString());
                list.add(0, v);
            }
        }
        return listOf("mark_comment_list", Model.page(list, r.integer("pages", 1), r.integer("row", 10)));
    }

    private Object deleteComment(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject mark = mark(r, false);
        for (Iterator<JsonObject> it = comments.iterator(); it.hasNext(); ) {
            JsonObject c = it.next();
            if (c.get("uuid").getAsString().equals(r.str("uuid_comment")) && c.get("uuid_article").equals(mark.get("uuid_article"))) {
                if (!c.get("uuid_user").getAsString().equals(u.mobile)) {
                    throw new BackendStandIn.Refusal(400, "只能删除自己的评论");
                }
                it.remove();
                return new BackendStandIn.Answer(null, "删除成功");
            }
        }
        throw new BackendStandIn.Refusal(400, "评论不存在");
    }

    private Object reward(BackendStandIn.Request r) {
        Accounts.User u = caller(r);
        JsonObject mark = mark(r, true);
        int coins = r.integer("reward", 0);
        if (coins <= 0) {
            throw new BackendStandIn.Refusal(400, "请输入正确的数量");
        }
        Accounts.User author = server.accounts.byMobile(mark.get("uuid_user").getAsString());
        if (author == u) {
            throw new BackendStandIn.Refusal(400, "不能赠送给自己");
        }
        if (u.balance < coins) {
            throw new BackendStandIn.Refusal(400, "余额不足");
        }
        server.model.changeBalance(u, -coins, "mark_reward", "打赏印记");
        if (author != null) {
            server.model.changeBalance(author, coins, "mark_income", "印记收到打赏");
        }
        JsonObject w = new JsonObject();
        w.addProperty("uuid_article", mark.get("uuid_article").getAsString());
        w.addProperty("uuid_user", u.mobile);
        w.addProperty("reward", coins);
        w.addProperty("dt_created", Model.now());
        rewards.add(w);
        return new BackendStandIn.Answer(null, "打赏成功");
    }

    private Object rewardList(BackendStandIn.Request r) {
        JsonObject mark = mark(r, true);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : rewards) {
            if (w.get("uuid_article").equals(mark.get("uuid_article"))) {
                JsonObject who = w.deepCopy();
                author(who, mark.get("uuid_space").getAsString());
                // entity.MarkGitfsVo: title the giver, desc the coins, num the time, img no picture.
                JsonObject v = new JsonObject();
                v.addProperty("title", who.get("nickname").getAsString());
                v.addProperty("desc", w.get("reward").getAsInt() + " E");
                v.addProperty("num", w.get("dt_created").getAsString());
                v.addProperty("img", 0);
                list.add(0, v);
            }
        }
        return listOf("mark_reward_list", Model.page(list, r.integer("pages", 1), r.integer("row", 10)));
    }

    // ---- files, image matching, chat ----

    /** uploadImg: the multipart part's bytes, kept by Files; answers entity.UploadImgVo. */
    private Object upload(BackendStandIn.Request r) {
        caller(r);
        byte[] raw = r.raw;
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        int start = text.indexOf("\r\n\r\n");
        if (lineEnd < 0 || start < 0) {
            throw new BackendStandIn.Refusal(400, "请选择图片");
        }
        String boundary = text.substring(0, lineEnd);
        int end = text.indexOf("\r\n" + boundary, start + 4);
        String head = text.substring(0, start);
        String ext = head.matches("(?s).*filename=\"[^\"]*\\.(\\w+)\".*") ? head.replaceAll("(?s).*filename=\"[^\"]*\\.(\\w+)\".*", "$1") : "jpg";
        String name = "u" + server.model.nextId() + "." + ext;
        server.files.files.put(name, Arrays.copyOfRange(raw, start + 4, end < 0 ? raw.length : end));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", server.files.url(name));
        out.put("fileName", name);
        return new BackendStandIn.Answer(out, "上传成功");
    }

    /** add/{record}?url=: indexes the stored image at url under the record. */
    private Object addImage(BackendStandIn.Request r) {
        String digest = digestOf(r.query.get("url"));
        String record = decode(r.path.substring(r.path.indexOf("add/") + 4));
        images.add(new String[]{record, digest});
        return Arrays.asList(record);
    }

    /** remove/{record}: drops the record's images; answers a plain JSON string. */
    private Object removeImages(BackendStandIn.Request r) {
        String record = decode(r.path.substring(r.path.indexOf("remove/") + 7));
        int before = images.size();
        images.removeIf(e -> e[0].equals(record));
        return server.gson.toJson("removed " + (before - images.size())).getBytes(StandardCharsets.UTF_8);
    }

    /** find?url=&count=&threshold=: the records of images like the one at url (identical bytes match). */
    private Object findImages(BackendStandIn.Request r) {
        String digest = digestOf(r.query.get("url"));
        int count = Integer.parseInt(r.query.getOrDefault("count", "1"));
        double threshold = Double.parseDouble(r.query.getOrDefault("threshold", "1"));
        List<String> out = new ArrayList<>();
        for (String[] e : images) {
            // The plain stand-in of image matching: similarity 1 for identical files, else 0.
            double similarity = e[1].equals(digest) ? 1 : 0;
            if (similarity > 0 && similarity >= threshold && out.size() < count && !out.contains(e[0])) {
                out.add(e[0]);
            }
        }
        return out;
    }

    private String digestOf(String url) {
        byte[] bytes = url == null ? null : server.files.files.get(url.substring(url.lastIndexOf('/') + 1));
        if (bytes == null) {
            throw new BackendStandIn.Refusal(400, "图片不存在");
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * api/chat (Ollama's chat format): the answer to the last user message, streamed as one JSON
     * object a line, each with message.content, the last with done true.
     */
    private Object chat(BackendStandIn.Request r) {
        String question = "";
        JsonElement messages = r.body.get("messages");
        if (messages != null && messages.isJsonArray()) {
            for (JsonElement e : (JsonArray) messages) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("role") && "user".equals(m.get("role").getAsString())) {
                    question = m.get("content").getAsString();
                }
            }
        }
        // The reply is a fixed sentence that only echoes the last user message and ignores every
        // earlier message. Ollama instead generates the answer with the named model from the whole
        // conversation.
        String answer = question.trim().isEmpty()
                ? "你好，我是小示，请问有什么可以帮你？"
                : "你问的是「" + question.trim() + "」。我是小示，这个问题我记下了，我们一起来看看。";
        // Any model name is accepted and echoed back. Ollama answers with an error when it does
        // not have the model asked for.
        String model = r.str("model");
        List<String> parts = new ArrayList<>();
        // With stream set to false, this code still writes two lines: the whole answer with done
        // false, then an empty message with done true. Ollama answers a non-streamed chat with a
        // single JSON object whose done is true.
        if (r.body.has("stream") && !r.body.get("stream").getAsBoolean()) {
            parts.add(answer);
        } else {
            for (int i = 0; i < answer.length(); i += 4) {
                parts.add(answer.substring(i, Math.min(answer.length(), i + 4)));
            }
        }
        parts.add("");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject line = new JsonObject();
            line.addProperty("model", model);
            line.addProperty("created_at", Model.now());
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", parts.get(i));
            line.add("message", message);
            // The closing line here carries only done true. Ollama's final line also reports
            // done_reason and timing and token counts such as total_duration and eval_count.
            line.addProperty("done", i == parts.size() - 1);
            out.append(line).append('\n');
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- shared checks ----

    private Accounts.User caller(BackendStandIn.Request r) {
        Accounts.User u = server.accounts.caller(r);
        if (u == null) {
            throw new BackendStandIn.Refusal(300, "登录已失效，请重新登录");
        }
        return u;
    }

    private JsonObject space(BackendStandIn.Request r, String key) {
        JsonObject space = spaces.get(r.str(key));
        if (space == null) {
            throw new BackendStandIn.Refusal(400, "空间不存在");
        }
        return space;
    }

    /** The space the request names, when the caller created it. */
    private JsonObject owned(BackendStandIn.Request r, String key) {
        JsonObject space = space(r, key);
        if (!isOwner(space, caller(r))) {
            throw new BackendStandIn.Refusal(400, "只有空间创建者可以操作");
        }
        return space;
    }

    private static boolean isOwner(JsonObject space, Accounts.User u) {
        return space.get("user_uuid").getAsString().equals(u.mobile);
    }

    /** A disabled space keeps everyone out; a private one all but its creator and white list. */
    private void mayEnter(JsonObject space, Accounts.User u) {
        if ("1".equals(space.get("status").getAsString())) {
            throw new BackendStandIn.Refusal(400, "该空间已被禁用");
        }
        if (isOwner(space, u) || "1".equals(space.get("allow_public").getAsString())) {
            return;
        }
        for (JsonObject w : whiteList(space)) {
            if (w.get("uuid_user").getAsString().equals(u.mobile)) {
                return;
            }
        }
        throw new BackendStandIn.Refusal(400, "这是私密空间，仅白名单用户可进入");
    }

    private static double price(JsonObject space) {
        try {
            return Double.parseDouble(space.get("coin_enter").getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> listOf(String key, List<?> list) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, list);
        return out;
    }

    private static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
