// Stand-in for the app server's HTTP endpoints: one method per path of the app's contract.
package com.qs.friendpet.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Api {
    private static final Pattern POST_PATH = Pattern.compile("/(member/)?(sell|buy|adopt|forum)/(.+)");
    private static final Pattern SHIELD_PATH = Pattern.compile("/member/shield/(sell|buy|adopt|forum)");
    private final Store db;
    private final Random random = new Random();
    // per request
    private JSONObject q;
    private JSONObject me;
    private int uid;
    private String base;

    Api(Store db) {
        this.db = db;
    }

    static JSONObject ok(String message, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    static JSONObject ok(Object data) {
        return ok("success", data);
    }

    static JSONObject err(int code, String message) {
        JSONObject r = ok(message, null);
        r.put("code", code);
        return r;
    }

    private String s(String k) {
        String v = q.getString(k);
        return v == null ? "" : v.trim();
    }

    private int i(String k) {
        try {
            return Integer.parseInt(s(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private <T> List<T> page(List<T> l) {
        if (s("page").isEmpty() && s("pagesize").isEmpty()) {
            return l;
        }
        int page = Math.max(1, i("page")), size = i("pagesize") > 0 ? i("pagesize") : 10;
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static JSONObject list(List<?> l) {
        return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<Object>(l)));
    }

    synchronized JSONObject handle(String path, JSONObject params, String token, String base) {
        this.q = params;
        this.base = base;
        Integer u = token == null ? null : db.tokens.get(token);
        this.me = u == null ? null : db.member(u);
        this.uid = me == null ? 0 : u;
        boolean member = path.startsWith("/member/") || path.startsWith("/order/") || path.startsWith("/point/")
                || path.startsWith("/invitation");
        if (member && me == null) {
            return err(50001, "请先登录");
        }
        JSONObject r = route(path);
        return r != null ? r : err(404, "接口不存在");
    }

    private JSONObject route(String path) {
        switch (path) {
            case "/config":
                return ok(new JSONObject().fluentPut("sitename", db.seed.getJSONObject("site").getString("sitename"))
                        .fluentPut("sitedomain", base).fluentPut("qiniu_protocol", "http://")
                        .fluentPut("qiniu_domain", base.replaceFirst("^https?://", "") + "/files"));
            case "/token/qiniu":
                return ok(qiniuToken());
            case "/classify":
                return classify();
            case "/sendsms":
            case "/member/edit/mobile/sendsms":
                return sendsms(path.startsWith("/member"));
            case "/login/code":
                return loginCode();
            case "/login/weixin":
                return loginWeixin();
            case "/member/bind/weixin":
                return bindWeixin();
            case "/member/unbind/weixin":
                me.remove("openid");
                me.remove("unionid");
                return ok("解绑成功", null);
            case "/member/edit/mobile/save":
                return editMobile();
            case "/member/mine/index":
                return mineIndex();
            case "/member/mine/info":
                return ok(memberBean(me));
            case "/member/mine/consultant": {
                JSONObject c = db.seed.getJSONObject("consultant");
                JSONObject m = db.member(c.getIntValue("uid"));
                return ok(new JSONObject().fluentPut("id", c.getString("uid")).fluentPut("realname", c.get("realname"))
                        .fluentPut("nickname", m.get("nickname")).fluentPut("avatar", m.get("avatar")));
            }
            case "/member/mine/servicer":
                return ok(db.seed.getJSONObject("servicer"));
            case "/member/mine/interest":
                return submit("interest", "success");
            case "/member/auth/submit":
                me.put("auth_status", 0);
                return submit("auth", "提交成功");
            case "/member/feedback/add":
                return s("content").isEmpty() ? err(400, "请填写反馈内容") : submit("feedback", "提交成功，感谢您的反馈");
            case "/member/report/add":
                return s("reason").isEmpty() ? err(400, "请选择举报原因") : submit("report", "举报成功");
            case "/banner":
                return ok(db.seed.getJSONArray("banners"));
            case "/hotword": {
                JSONArray a = new JSONArray();
                for (Object w : db.seed.getJSONArray("hotwords")) {
                    a.add(new JSONObject().fluentPut("name", w));
                }
                return ok(a);
            }
            case "/notice/list": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject n : newest(db.notices, "time")) {
                    l.add(new JSONObject().fluentPut("title", n.get("title")).fluentPut("content", n.get("content"))
                            .fluentPut("addtime", Store.date(n.getLongValue("time"), "yyyy-MM-dd HH:mm")));
                }
                return ok(list(page(l)));
            }
            case "/shop/detail":
                return shopDetail();
            case "/shop/sell/list": {
                JSONObject shop = db.find(db.shops, s("shop_id"));
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject p : newest(db.posts, "refreshtime")) {
                    if (shop != null && p.getString("kind").equals("sell") && !p.getBooleanValue("deleted")
                            && p.getIntValue("status") == 1 && p.getIntValue("uid") == shop.getIntValue("uid")) {
                        l.add(db.item(p));
                    }
                }
                return ok(list(page(l)));
            }
            case "/forum/comment/total":
                return ok(comments(s("id")).size());
            case "/forum/comment/list":
                return commentList();
            case "/member/forum/comment/add":
                return commentAdd();
            case "/member/forum/comment/praise":
                return praise();
            case "/member/im/chat/list":
                return chatList();
            case "/member/im/message/list":
                return messageList();
            case "/order/list":
                return orderList();
            case "/order/info":
            case "/order/pay":
            case "/order/cancel":
            case "/order/del":
            case "/order/editPrice":
            case "/order/refund":
                return order(path.substring(7));
            case "/order/cashoutList":
                return cashoutList();
            case "/order/cashout/tip":
            case "/order/cashout":
                return cashout(path.endsWith("tip"));
            case "/member/account/list":
            case "/member/account/add":
            case "/member/account/del":
            case "/member/account/setDefault":
                return owned(db.accounts, "is_default", path.substring(16));
            case "/member/address/list":
            case "/member/address/add":
            case "/member/address/del":
            case "/member/address/setDefault":
            case "/member/address/getDefault":
                return owned(db.addresses, "default_address", path.substring(16));
            case "/point/list": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject p : newest(db.points, "time")) {
                    if (p.getIntValue("uid") == uid) {
                        l.add(new JSONObject().fluentPut("note", p.get("note")).fluentPut("chg_point", p.get("chg_point"))
                                .fluentPut("created_at", p.getString("time")));
                    }
                }
                return ok(page(l));
            }
            case "/invitation/check":
            case "/invitation":
            case "/invitation/list":
                return invitation(path);
            default:
        }
        Matcher m = SHIELD_PATH.matcher(path);
        if (m.matches()) {
            JSONObject p = db.post(m.group(1), s("id"));
            if (p == null) {
                return err(404, "信息不存在或已删除");
            }
            if (!db.shielded(uid, p)) {
                db.shields.add(new JSONObject().fluentPut("uid", uid).fluentPut("kind", m.group(1))
                        .fluentPut("info_id", p.getIntValue("id")));
            }
            return ok("屏蔽成功，将不再为您展示此信息", null);
        }
        m = POST_PATH.matcher(path);
        return m.matches() ? posts(m.group(1) != null, m.group(2), m.group(3)) : null;
    }

    private static List<JSONObject> newest(List<JSONObject> l, String key) {
        List<JSONObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(key)).reversed());
        return r;
    }

    private JSONObject submit(String kind, String message) {
        db.submissions.add(new JSONObject(q).fluentPut("kind", kind).fluentPut("uid", uid)
                .fluentPut("time", System.currentTimeMillis()));
        return ok(message, null);
    }

    private String qiniuToken() {
        String policy = new JSONObject().fluentPut("scope", "friendpet")
                .fluentPut("deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString();
        Base64.Encoder b = Base64.getUrlEncoder();
        // This keeps Qiniu's access-key:signature:policy layout, but the middle part is a random
        // number, Base64-encoded, rather than an HMAC-SHA1 of the encoded policy under a secret
        // key, so Qiniu itself would not accept the token.
        return "friendpet-local:" + b.encodeToString(("sign" + random.nextInt()).getBytes(StandardCharsets.UTF_8))
                + ":" + b.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject classify() {
        JSONArray alias = q.getJSONArray("alias");
        JSONObject data = new JSONObject();
        for (String k : alias == null || alias.isEmpty() ? db.classify.keySet() : alias.toJavaList(String.class)) {
            data.put(k, db.classify.containsKey(k) ? db.classify.get(k) : new JSONArray());
        }
        return ok(data);
    }

    // ---- login and phone ----

    private JSONObject sendsms(boolean change) {
        String mobile = s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return err(400, "手机号格式不正确");
        }
        if (change && db.memberBy("mobile", mobile) != null) {
            return err(400, "该手机号已被绑定");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String secret = Long.toHexString(random.nextLong());
        db.sms.put(mobile, new String[]{code, secret, null});
        // No text message goes out: the code is only printed to standard output, so the server
        // console is where a tester reads it.
        System.out.println("[sms] " + mobile + " 验证码 " + code);
        return ok("验证码已发送", new JSONObject().fluentPut("code_secret", secret));
    }

    private boolean checkCode() {
        String[] sent = db.sms.get(s("mobile"));
        if (sent == null || sent[2] != null || !sent[0].equals(s("code"))
                || !s("code_secret").isEmpty() && !sent[1].equals(s("code_secret"))) {
            return false;
        }
        sent[2] = "used";
        return true;
    }

    private JSONObject login(JSONObject m, int showGuide) {
        return ok("登录成功", new JSONObject().fluentPut("token", db.token(m.getIntValue("uid")))
                .fluentPut("avatar", m.getString("avatar")).fluentPut("showGuide", showGuide));
    }

    private JSONObject loginCode() {
        if (!checkCode()) {
            return err(400, "验证码错误");
        }
        JSONObject wx = q.getJSONObject("userinfo");
        JSONObject m = db.memberBy("mobile", s("mobile"));
        if (m == null) {
            return login(db.newMember(s("mobile"), wx), 1);
        }
        String openid = wx == null ? null : wx.getString("openid");
        if (openid != null && !openid.isEmpty() && m.getString("openid") == null && db.memberBy("openid", openid) == null) {
            m.put("openid", openid);
            m.put("unionid", wx.getString("unionid"));
        }
        return login(m, 0);
    }

    // the code the WeChat SDK hands the app stands for one WeChat user
    private static String openid(String code) {
        // WeChat hands out a fresh single-use code on each authorization while the user's openid
        // stays the same. Here each new code gives a new openid, so a repeat WeChat login finds no
        // member and loginWeixin asks for phone binding again.
        return "o_" + code;
    }

    private JSONObject loginWeixin() {
        if (s("weixin_code").isEmpty()) {
            return err(400, "微信授权失败");
        }
        String openid = openid(s("weixin_code"));
        JSONObject m = db.memberBy("openid", openid);
        if (m != null) {
            return login(m, 0);
        }
        JSONObject r = err(50002, "请绑定手机号");
        r.put("data", new JSONObject().fluentPut("nickname", "微信用户").fluentPut("openid", openid)
                .fluentPut("unionid", "u_" + s("weixin_code")).fluentPut("headimgurl", "/files/avatar.png"));
        return r;
    }

    private JSONObject bindWeixin() {
        if (s("weixin_code").isEmpty()) {
            return err(400, "微信授权失败");
        }
        String openid = openid(s("weixin_code"));
        JSONObject other = db.memberBy("openid", openid);
        if (other != null && other != me) {
            return err(400, "该微信已绑定其他账号");
        }
        me.put("openid", openid);
        me.put("unionid", "u_" + s("weixin_code"));
        return ok("绑定成功", null);
    }

    private JSONObject editMobile() {
        if (db.memberBy("mobile", s("mobile")) != null) {
            return err(400, "该手机号已被绑定");
        }
        if (!checkCode()) {
            return err(400, "验证码错误");
        }
        me.put("mobile", s("mobile"));
        return ok("修改成功", null);
    }

    // ---- member ----

    private JSONObject memberBean(JSONObject m) {
        return new JSONObject().fluentPut("uid", m.getString("uid")).fluentPut("avatar", m.get("avatar"))
                .fluentPut("nickname", m.get("nickname")).fluentPut("mobile", m.get("mobile"))
                .fluentPut("openid", m.getString("openid") == null ? "" : m.getString("openid"))
                .fluentPut("point", db.point(m.getIntValue("uid"))).fluentPut("invitation_code", "YC" + m.get("uid"));
    }

    private int live(List<JSONObject> records) {
        int n = 0;
        for (JSONObject r : records) {
            n += r.getIntValue("uid") == uid && db.post(r.getString("kind"), r.get("info_id")) != null ? 1 : 0;
        }
        return n;
    }

    private JSONObject mineIndex() {
        JSONObject order = null;
        for (JSONObject o : newest(db.orders, "trade_create")) {
            if (o.getIntValue("buyer") == uid && !o.getJSONArray("hidden").contains(uid)) {
                JSONObject v = db.order(o, uid);
                order = new JSONObject().fluentPut("id", v.get("id")).fluentPut("info_img", v.get("img"))
                        .fluentPut("info_title", v.get("title")).fluentPut("trade_status", v.get("trade_status"))
                        .fluentPut("trade_status_text", v.get("trade_status_text"));
                break;
            }
        }
        return ok(new JSONObject().fluentPut("member", memberBean(me))
                .fluentPut("stat", new JSONObject().fluentPut("collect", live(db.collects)).fluentPut("history", live(db.history)))
                .fluentPut("auth_status", me.getIntValue("auth_status")).fluentPut("order", order));
    }

    // ---- posts: sell, buy, adopt, forum ----

    private boolean matches(JSONObject p) {
        for (String k : new String[]{"district1", "district2", "district3", "type", "grade", "sex", "age", "yimiao",
                "quchong", "info_type", "category"}) {
            if (!s(k).isEmpty() && !s(k).equals("0") && !s(k).equals(p.getString(k))) {
                return false;
            }
        }
        if (!s("breed").isEmpty() && !("," + s("breed").replace(" ", "") + ",").contains("," + p.getString("breed") + ",")) {
            return false;
        }
        if (!s("price").isEmpty()) {
            String[] range = s("price").split("-", -1);
            double price;
            try {
                price = Double.parseDouble(p.getString("price"));
            } catch (RuntimeException e) {
                return false;
            }
            if (!range[0].isEmpty() && price < Double.parseDouble(range[0])
                    || range.length > 1 && !range[1].isEmpty() && price >= Double.parseDouble(range[1])) {
                return false;
            }
        }
        String kw = s("keyword");
        return kw.isEmpty() || (p.getString("title") + " " + p.getString("description")).contains(kw)
                || db.item(p).getString("breed_text").contains(kw);
    }

    private JSONObject posts(boolean mine, String kind, String action) {
        if (!mine && action.equals("list")) {
            List<JSONObject> l = new ArrayList<>();
            List<JSONObject> all = newest(db.posts, "refreshtime");
            if (s("sort").equals("recommend")) {
                all.sort(Comparator.comparingInt((JSONObject o) -> -o.getIntValue("top")));
            }
            for (JSONObject p : all) {
                if (p.getString("kind").equals(kind) && !p.getBooleanValue("deleted") && p.getIntValue("status") == 1
                        && !db.shielded(uid, p) && matches(p)) {
                    l.add(db.item(p));
                }
            }
            return ok(list(page(l)));
        }
        if (!mine && action.equals("detail")) {
            JSONObject p = db.post(kind, s("id"));
            if (p == null) {
                return err(404, "信息不存在或已删除");
            }
            p.put("click", p.getIntValue("click") + 1);
            JSONObject o = db.item(p);
            o.put("has_collect", me != null && db.collect(uid, p) != null ? 1 : 0);
            if (kind.equals("sell")) {
                JSONObject shop = db.shopOf(p.getIntValue("uid"));
                o.put("shop_info", new JSONObject().fluentPut("id", shop.getString("id")).fluentPut("name", shop.get("name"))
                        .fluentPut("avatar", shop.get("avatar")).fluentPut("cert", shop.getIntValue("cert"))
                        .fluentPut("district_text", db.district(shop)));
            }
            if (me != null && !kind.equals("forum")) {
                db.history.removeIf(h -> h.getIntValue("uid") == uid && h.getString("kind").equals(kind)
                        && h.getIntValue("info_id") == p.getIntValue("id"));
                db.history.add(new JSONObject().fluentPut("id", db.next()).fluentPut("uid", uid).fluentPut("kind", kind)
                        .fluentPut("info_id", p.getIntValue("id")).fluentPut("time", System.currentTimeMillis()));
            }
            return ok(o);
        }
        if (!mine) {
            return null;
        }
        if (action.equals("save")) {
            return save(kind);
        }
        if (action.startsWith("collect/") || action.startsWith("history/")) {
            return records(kind, action);
        }
        if (action.equals("list")) {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : newest(db.posts, "refreshtime")) {
                if (p.getString("kind").equals(kind) && !p.getBooleanValue("deleted") && p.getIntValue("uid") == uid
                        && (s("status").isEmpty() || s("status").equals(p.getString("status")))
                        && (s("info_type").isEmpty() || s("info_type").equals(p.getString("info_type")))) {
                    l.add(db.item(p));
                }
            }
            return ok(list(page(l)));
        }
        JSONObject p = db.post(kind, s("id"));
        if (p == null || p.getIntValue("uid") != uid) {
            return err(404, "信息不存在或已删除");
        }
        switch (action) {
            case "edit":
                return ok(db.item(p));
            case "refresh":
                p.put("refreshtime", System.currentTimeMillis());
                return ok("刷新成功", null);
            case "delete":
                p.put("deleted", true);
                return ok("删除成功", null);
            default:
                return null;
        }
    }

    private JSONObject save(String kind) {
        if (s("title").isEmpty()) {
            return err(400, "请填写标题");
        }
        JSONObject p;
        boolean add = s("id").isEmpty();
        if (add) {
            p = new JSONObject().fluentPut("id", db.next()).fluentPut("kind", kind).fluentPut("uid", uid)
                    .fluentPut("addtime", System.currentTimeMillis()).fluentPut("click", 0);
            if (kind.equals("sell")) {
                db.shopOf(uid);
            }
        } else {
            p = db.post(kind, s("id"));
            if (p == null || p.getIntValue("uid") != uid) {
                return err(404, "信息不存在或已删除");
            }
        }
        for (String k : q.keySet()) {
            if (!k.equals("id") && !k.equals("platform") && !k.equals("uid") && !k.equals("kind")) {
                p.put(k, q.get(k));
            }
        }
        if (p.get("img") instanceof String) {
            p.put("img", JSON.parseArray(p.getString("img")));
        }
        if (p.get("img") == null) {
            p.put("img", new JSONArray());
        }
        // no back office here: a saved post is approved at once
        p.put("status", 1);
        p.put("refreshtime", System.currentTimeMillis());
        if (add) {
            db.posts.add(p);
        }
        return ok(add ? "发布成功" : "修改成功", null);
    }

    private JSONObject records(String kind, String action) {
        boolean collect = action.startsWith("collect/");
        List<JSONObject> records = collect ? db.collects : db.history;
        switch (action.substring(action.indexOf('/') + 1)) {
            case "add": {
                JSONObject p = db.post(kind, s("info_id"));
                if (!collect) {
                    return null;
                }
                if (p == null) {
                    return err(404, "信息不存在或已删除");
                }
                if (db.collect(uid, p) == null) {
                    records.add(new JSONObject().fluentPut("id", db.next()).fluentPut("uid", uid).fluentPut("kind", kind)
                            .fluentPut("info_id", p.getIntValue("id")).fluentPut("time", System.currentTimeMillis()));
                }
                return ok("收藏成功", null);
            }
            case "delete":
                records.removeIf(r -> r.getIntValue("uid") == uid && r.getString("kind").equals(kind)
                        && r.getString(collect ? "info_id" : "id").equals(s(collect ? "info_id" : "id")));
                return ok(collect ? "已取消收藏" : "删除成功", null);
            case "list": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject r : newest(records, "time")) {
                    JSONObject p = db.post(kind, r.get("info_id"));
                    if (r.getIntValue("uid") == uid && r.getString("kind").equals(kind) && p != null
                            && (s("info_type").isEmpty() || s("info_type").equals(p.getString("info_type")))) {
                        l.add(db.item(p).fluentPut("id", r.getString("id")).fluentPut("info_id", p.getString("id"))
                                .fluentPut("addtime_text", Store.date(r.getLongValue("time"), "yyyy-MM-dd HH:mm")));
                    }
                }
                return ok(list(page(l)));
            }
            default:
                return null;
        }
    }

    private JSONObject shopDetail() {
        JSONObject shop = db.find(db.shops, s("id"));
        if (shop == null) {
            return err(404, "店铺不存在");
        }
        int sell = 0, click = 0;
        for (JSONObject p : db.posts) {
            if (p.getString("kind").equals("sell") && !p.getBooleanValue("deleted")
                    && p.getIntValue("uid") == shop.getIntValue("uid")) {
                sell += p.getIntValue("sell_status") == 1 ? 1 : 0;
                click += p.getIntValue("click");
            }
        }
        return ok(shop.clone().fluentPut("district_text", db.district(shop))
                .fluentPut("total", new JSONObject().fluentPut("sell", sell).fluentPut("click", click)));
    }

    // ---- forum comments ----

    private List<JSONObject> comments(String forumId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : newest(db.comments, "addtime")) {
            if (c.getString("forum_id").equals(forumId)) {
                l.add(c);
            }
        }
        return l;
    }

    private JSONObject commentList() {
        JSONArray a = new JSONArray();
        for (JSONObject c : page(comments(s("id")))) {
            JSONObject m = db.member(c.getIntValue("uid"));
            JSONArray praise = c.getJSONArray("praise");
            a.add(new JSONObject().fluentPut("id", c.getString("id")).fluentPut("uid", c.getString("uid"))
                    .fluentPut("avatar", m.get("avatar")).fluentPut("nickname", db.name(m))
                    .fluentPut("addtime", Store.ago(c.getLongValue("addtime"))).fluentPut("content", c.get("content"))
                    .fluentPut("praise", praise.size()).fluentPut("has_praise", praise.contains(uid) ? 1 : 0));
        }
        return ok(a);
    }

    private JSONObject commentAdd() {
        if (db.post("forum", s("forum_id")) == null) {
            return err(404, "帖子不存在或已删除");
        }
        if (s("content").isEmpty()) {
            return err(400, "请输入评论内容");
        }
        db.comments.add(new JSONObject().fluentPut("id", db.next()).fluentPut("forum_id", i("forum_id"))
                .fluentPut("uid", uid).fluentPut("content", s("content")).fluentPut("praise", new JSONArray())
                .fluentPut("addtime", System.currentTimeMillis()));
        return ok("评论成功", null);
    }

    private JSONObject praise() {
        JSONObject c = db.find(db.comments, s("comment_id"));
        if (c == null) {
            return err(404, "评论不存在");
        }
        JSONArray praise = c.getJSONArray("praise");
        if (praise.remove((Object) uid)) {
            return ok("已取消点赞", "0");
        }
        praise.add(uid);
        return ok("点赞成功", "1");
    }

    // ---- chat ----

    private JSONObject chatList() {
        List<JSONObject> chats = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JSONObject m : newest(db.messages, "time")) {
            int from = m.getIntValue("from"), to = m.getIntValue("to");
            if (from != uid && to != uid) {
                continue;
            }
            int other = from == uid ? to : from;
            if (seen.contains(other)) {
                continue;
            }
            seen.add(other);
            int unread = 0;
            for (JSONObject n : db.messages) {
                unread += n.getIntValue("from") == other && n.getIntValue("to") == uid && !n.getBooleanValue("read") ? 1 : 0;
            }
            JSONObject o = db.member(other);
            long t = m.getLongValue("time");
            chats.add(new JSONObject().fluentPut("to_uid", String.valueOf(other)).fluentPut("nickname", db.name(o))
                    .fluentPut("avatar", o.get("avatar")).fluentPut("unreaded", unread)
                    .fluentPut("time", Store.date(t, Store.date(t, "yyyyMMdd").equals(Store.date(System.currentTimeMillis(),
                            "yyyyMMdd")) ? "HH:mm" : "MM-dd HH:mm"))
                    .fluentPut("last_message", new JSONObject().fluentPut("type", m.get("type")).fluentPut("content", m.get("content"))));
        }
        return ok(page(chats));
    }

    private JSONObject messageList() {
        int other = i("to_uid");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : newest(db.messages, "time")) {
            int from = m.getIntValue("from"), to = m.getIntValue("to");
            if (from == uid && to == other || from == other && to == uid) {
                l.add(db.message(m, uid));
                if (to == uid) {
                    m.put("read", true);
                }
            }
        }
        return ok(page(l));
    }

    // ---- orders and cash-out ----

    private List<JSONObject> myOrders() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : newest(db.orders, "trade_create")) {
            if ((o.getIntValue("buyer") == uid || o.getIntValue("seller") == uid) && !o.getJSONArray("hidden").contains(uid)) {
                l.add(o);
            }
        }
        return l;
    }

    private JSONObject orderList() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : myOrders()) {
            JSONObject v = db.order(o, uid);
            boolean type = s("list_type").isEmpty() || s("list_type").equals(v.getString("list_type"))
                    || s("list_type").equals("3") && !s("adopt_type").isEmpty() && o.getIntValue("order_type") == 1;
            if (type && (s("adopt_type").isEmpty() || s("adopt_type").equals(v.getString("adopt_type")))
                    && (s("trade_status").isEmpty() || s("trade_status").equals(v.getString("trade_status")))) {
                l.add(v);
            }
        }
        return ok(page(l));
    }

    private JSONObject order(String action) {
        JSONObject o = null;
        for (JSONObject r : myOrders()) {
            o = r.getString("id").equals(s(action.equals("refund") ? "order_id" : "id")) ? r : o;
        }
        if (o == null) {
            return err(404, "订单不存在");
        }
        boolean buyer = o.getIntValue("buyer") == uid;
        int status = o.getIntValue("trade_status");
        switch (action) {
            case "info":
                return ok(db.order(o, uid));
            case "pay":
                return pay(o, buyer, status);
            case "cancel":
                if (status != 0) {
                    return err(400, "当前订单不可取消");
                }
                o.put("trade_status", -1);
                log(o, "订单关闭", buyer ? "买家取消了订单" : "卖家取消了订单");
                return ok("订单已取消", null);
            case "del":
                o.getJSONArray("hidden").add(uid);
                return ok("删除成功", null);
            case "editPrice": {
                double price;
                try {
                    price = Double.parseDouble(s("price"));
                } catch (NumberFormatException e) {
                    return err(400, "请输入正确的价格");
                }
                if (buyer || status != 0 || price < 0) {
                    return err(400, "当前订单不可改价");
                }
                o.put("price", String.format("%.2f", price));
                return ok("改价成功", null);
            }
            default:
                if (!buyer || status != 1 && status != 2 && status != 3) {
                    return err(400, "当前订单不可申请退款");
                }
                if (s("reason").isEmpty()) {
                    return err(400, "请填写退款原因");
                }
                o.put("trade_status", 4);
                o.put("refund", new JSONObject().fluentPut("reason", s("reason")).fluentPut("img", s("img")));
                log(o, "申请退款", s("reason"));
                return ok("退款申请已提交", null);
        }
    }

    private void log(JSONObject o, String status, String content) {
        o.getJSONArray("service_log").add(new JSONObject().fluentPut("status_text", status).fluentPut("content", content)
                .fluentPut("addtime", System.currentTimeMillis()));
    }

    // payment itself belongs to the WeChat/Alipay stand-ins; the order stays unpaid until they report
    private JSONObject pay(JSONObject o, boolean buyer, int status) {
        if (!buyer || status != 0) {
            return err(400, "当前订单不可支付");
        }
        String type = s("pay_type").equals("2") ? "2" : "1";
        o.put("pay_type", type);
        String amount = db.order(o, uid).getString("amount");
        String no = "FP" + o.getString("id") + System.currentTimeMillis();
        if (type.equals("2")) {
            JSONObject biz = new JSONObject(true).fluentPut("out_trade_no", no).fluentPut("total_amount", amount)
                    .fluentPut("subject", o.getString("title")).fluentPut("product_code", "QUICK_MSECURITY_PAY");
            // The sign field is the fixed text local, not the RSA2 signature over the other
            // parameters that Alipay checks, and the parameter values are not URL-encoded.
            return ok("app_id=2021000000000000&biz_content=" + biz.toJSONString() + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "&version=1.0&sign=local");
        }
        String nonce = Long.toHexString(random.nextLong());
        // The sign here is a hash of the order number and nonce. It is not the MD5 or HMAC-SHA256
        // digest of the sorted parameters under the merchant key that WeChat Pay verifies.
        return ok(new JSONObject().fluentPut("appId", "YOUR_WECHAT_APP_ID").fluentPut("partnerId", "1900000000")
                .fluentPut("prepayId", "wx" + no).fluentPut("nonceStr", nonce)
                .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .fluentPut("packageValue", "Sign=WXPay").fluentPut("sign", Long.toHexString(no.hashCode() * 31L + nonce.hashCode())));
    }

    private JSONObject cashoutList() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : myOrders()) {
            if (o.getIntValue("seller") == uid && o.getIntValue("trade_status") == 3) {
                double amount = Double.parseDouble(db.order(o, uid).getString("amount"));
                l.add(new JSONObject().fluentPut("id", o.getIntValue("id")).fluentPut("number", db.order(o, uid).get("number"))
                        .fluentPut("trade_payment", Store.date(o.getLongValue("trade_payment"), "yyyy-MM-dd HH:mm"))
                        .fluentPut("service_rate", "5").fluentPut("service_charge_price", String.format("%.2f", amount * 0.05))
                        .fluentPut("can_withdraw_price", String.format("%.2f", amount * 0.95))
                        .fluentPut("cashout_status", o.getIntValue("cashout_status")));
            }
        }
        return ok(page(l));
    }

    private JSONObject cashout(boolean tip) {
        JSONObject o = null;
        for (JSONObject r : myOrders()) {
            o = r.getString("id").equals(s("order_id")) && r.getIntValue("seller") == uid
                    && r.getIntValue("trade_status") == 3 ? r : o;
        }
        if (o == null) {
            return err(404, "订单不存在");
        }
        int cs = o.getIntValue("cashout_status");
        if (tip) {
            JSONObject t = new JSONObject().fluentPut("status", cs == 0 || cs == 3 ? 0 : cs == -1 ? 1 : cs == 1 ? 2 : 3);
            t.put("title", cs == -1 ? "暂不可提现" : cs == 1 ? "提现中" : cs == 2 ? "已提现" : "可以提现");
            t.put("describe", cs == -1 ? "交易完成7天后方可提现" : cs == 1 ? "您的提现申请正在处理，请耐心等待"
                    : cs == 2 ? "该订单已提现成功" : "");
            return ok(t);
        }
        JSONObject account = db.find(db.accounts, s("account_id"));
        if (account == null || account.getIntValue("uid") != uid) {
            return err(400, "请选择提现账户");
        }
        if (cs != 0 && cs != 3) {
            return err(400, "该订单当前不可提现");
        }
        o.put("cashout_status", 1);
        o.put("cashout_account", account.getIntValue("id"));
        return ok("提现申请已提交", null);
    }

    // ---- accounts and addresses ----

    private JSONObject owned(List<JSONObject> all, String flag, String action) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : all) {
            if (r.getIntValue("uid") == uid) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue(flag)));
        boolean address = flag.equals("default_address");
        switch (action) {
            case "list":
                return ok(page(mine));
            case "getDefault":
                JSONObject d = db.defaultAddress(uid);
                return d == null ? err(404, "暂无收货地址") : ok(d);
            case "add": {
                String[] need = address ? new String[]{"contact", "mobile", "area", "address"}
                        : new String[]{"name", "idcard", "account", "bank"};
                JSONObject r = new JSONObject().fluentPut("id", db.next()).fluentPut("uid", uid);
                for (String k : need) {
                    if (s(k).isEmpty()) {
                        return err(400, "请填写完整信息");
                    }
                    r.put(k, s(k));
                }
                if (address) {
                    r.put("area_cn", s("area_cn"));
                }
                boolean def = mine.isEmpty() || address && s("default_address").equals("1");
                if (def) {
                    mine.forEach(m -> m.put(flag, 0));
                }
                r.put(flag, def ? 1 : 0);
                all.add(r);
                return ok("添加成功", null);
            }
            default:
        }
        JSONObject r = db.find(mine, s("id"));
        if (r == null) {
            return err(404, address ? "地址不存在" : "账户不存在");
        }
        if (action.equals("del")) {
            all.remove(r);
            mine.remove(r);
            if (r.getIntValue(flag) == 1 && !mine.isEmpty()) {
                mine.get(0).put(flag, 1);
            }
            return ok("删除成功", null);
        }
        mine.forEach(m -> m.put(flag, 0));
        r.put(flag, 1);
        return ok("设置成功", null);
    }

    // ---- invitations ----

    private JSONObject helped(JSONObject h) {
        return new JSONObject().fluentPut("invitation_code", "YC" + h.get("target"))
                .fluentPut("target_showname", db.name(db.member(h.getIntValue("target"))))
                .fluentPut("created_time", h.getString("time"));
    }

    private JSONObject invitation(String path) {
        JSONObject mine = null;
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject h : newest(db.invitations, "time")) {
            mine = h.getIntValue("helper") == uid ? h : mine;
            if (h.getIntValue("target") == uid) {
                l.add(new JSONObject().fluentPut("actor_name", db.name(db.member(h.getIntValue("helper"))))
                        .fluentPut("text", "为你助力成功，你获得2张友券").fluentPut("created_at", h.getString("time"))
                        .fluentPut("remark", h.getString("remark") == null ? "" : h.getString("remark")));
            }
        }
        if (path.equals("/invitation/list")) {
            return ok(page(l));
        }
        if (path.equals("/invitation/check")) {
            return ok(mine == null ? null : helped(mine));
        }
        String code = s("code").toUpperCase();
        JSONObject target = null;
        for (JSONObject m : db.members) {
            target = code.equals("YC" + m.get("uid")) ? m : target;
        }
        if (target == null) {
            return err(400, "邀请码不存在");
        }
        if (target == me) {
            return err(400, "不能为自己助力");
        }
        if (mine != null) {
            return err(400, "您已经为好友助力过了");
        }
        JSONObject h = new JSONObject().fluentPut("helper", uid).fluentPut("target", target.getIntValue("uid"))
                .fluentPut("remark", s("remark")).fluentPut("time", System.currentTimeMillis());
        db.invitations.add(h);
        db.addPoint(target.getIntValue("uid"), "好友助力奖励", 2);
        return ok("助力成功", helped(h));
    }
}
