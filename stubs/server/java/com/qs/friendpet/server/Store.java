// Stand-in for the app server's database: state in memory, seeded from server/seed.json.
package com.qs.friendpet.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {
    static final String[] KINDS = {"sell", "buy", "adopt", "forum"};
    static final String[] STATUS = {"订单关闭", "待付款", "待发货", "待收货", "交易成功", "退款售后"};

    final long start = System.currentTimeMillis();
    final JSONObject seed;
    final JSONObject classify;
    // alias -> value -> label
    final Map<String, Map<String, String>> labels = new HashMap<>();
    final List<JSONObject> members = new ArrayList<>(), shops = new ArrayList<>(), posts = new ArrayList<>(),
            comments = new ArrayList<>(), collects = new ArrayList<>(), history = new ArrayList<>(),
            shields = new ArrayList<>(), orders = new ArrayList<>(), points = new ArrayList<>(),
            invitations = new ArrayList<>(), accounts = new ArrayList<>(), addresses = new ArrayList<>(),
            messages = new ArrayList<>(), notices = new ArrayList<>(), submissions = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    // mobile -> {code, code_secret, used}
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    int seq = 10000;

    Store() {
        seed = JSON.parseObject(new String(resource("seed.json"), StandardCharsets.UTF_8));
        classify = seed.getJSONObject("classify");
        for (String alias : classify.keySet()) {
            if (classify.get(alias) instanceof JSONArray) {
                index(alias, classify.getJSONArray(alias));
            }
        }
        JSONObject breed = classify.getJSONObject("pet_breed");
        for (JSONObject g : list(breed.getJSONArray("dog"))) {
            index("pet_breed", g.getJSONArray("options"));
        }
        index("pet_breed", breed.getJSONArray("cat"));
        for (JSONObject m : list(seed.getJSONArray("members"))) {
            members.add(m);
            if (m.containsKey("token")) {
                tokens.put(m.getString("token"), m.getInteger("uid"));
            }
        }
        shops.addAll(list(seed.getJSONArray("shops")));
        for (String kind : KINDS) {
            for (JSONObject p : list(seed.getJSONArray(kind))) {
                p.put("kind", kind);
                p.put("status", 1);
                p.put("addtime", at(p.remove("ago")));
                p.put("refreshtime", p.get("addtime"));
                posts.add(p);
            }
        }
        for (JSONObject c : list(seed.getJSONArray("comments"))) {
            c.put("addtime", at(c.remove("ago")));
            comments.add(c);
        }
        for (JSONObject a : list(seed.getJSONArray("addresses"))) {
            addresses.add(a);
        }
        for (JSONObject o : list(seed.getJSONArray("orders"))) {
            o.put("trade_create", at(o.remove("ago")));
            o.put("trade_payment", o.containsKey("paid_ago") ? at(o.remove("paid_ago")) : 0L);
            JSONArray log = new JSONArray();
            for (JSONObject l : list(o.getJSONArray("log"))) {
                log.add(new JSONObject().fluentPut("status_text", l.get("status_text"))
                        .fluentPut("content", l.get("content")).fluentPut("addtime", at(l.get("ago"))));
            }
            o.put("service_log", log);
            o.remove("log");
            o.put("address_info", defaultAddress(o.getIntValue("buyer")));
            o.put("hidden", new JSONArray());
            orders.add(o);
        }
        for (String k : new String[]{"points", "invitations", "messages", "notices"}) {
            for (JSONObject r : list(seed.getJSONArray(k))) {
                r.put("time", at(r.remove("ago")));
                if (r.get("content") instanceof JSONObject) {
                    r.put("content", r.getJSONObject("content").toJSONString());
                }
                r.put("read", true);
                (k.equals("points") ? points : k.equals("invitations") ? invitations
                        : k.equals("messages") ? messages : notices).add(r);
            }
        }
        accounts.addAll(list(seed.getJSONArray("accounts")));
    }

    static byte[] resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null) {
            for (int i = 0; i < a.size(); i++) {
                l.add(a.getJSONObject(i));
            }
        }
        return l;
    }

    private void index(String alias, JSONArray options) {
        Map<String, String> m = labels.computeIfAbsent(alias, k -> new HashMap<>());
        for (JSONObject o : list(options)) {
            m.put(o.getString("value"), o.getString("label"));
            if (o.containsKey("children")) {
                index(alias, o.getJSONArray("children"));
            }
        }
    }

    long at(Object minutesAgo) {
        return start - (minutesAgo == null ? 0 : Long.parseLong(minutesAgo.toString())) * 60000L;
    }

    int next() {
        return ++seq;
    }

    String label(String alias, Object value) {
        String s = labels.getOrDefault(alias, Map.of()).get(String.valueOf(value));
        return s == null ? "" : s;
    }

    String district(JSONObject p) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            String s = label("citycategory", p.getIntValue("district" + i));
            if (!s.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(s);
            }
        }
        return sb.toString();
    }

    static String date(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String ago(long t) {
        long m = (System.currentTimeMillis() - t) / 60000;
        if (m < 1) {
            return "刚刚";
        }
        if (m < 60) {
            return m + "分钟前";
        }
        if (m < 24 * 60) {
            return m / 60 + "小时前";
        }
        return m < 30 * 24 * 60 ? m / 1440 + "天前" : date(t, "yyyy-MM-dd");
    }

    JSONObject member(int uid) {
        for (JSONObject m : members) {
            if (m.getIntValue("uid") == uid) {
                return m;
            }
        }
        return null;
    }

    JSONObject memberBy(String key, String value) {
        for (JSONObject m : members) {
            if (value != null && !value.isEmpty() && value.equals(m.getString(key))) {
                return m;
            }
        }
        return null;
    }

    String name(JSONObject m) {
        String n = m.getString("nickname");
        return n == null || n.isEmpty() ? m.getString("mobile") : n;
    }

    JSONObject newMember(String mobile, JSONObject wx) {
        int uid = next();
        JSONObject m = new JSONObject().fluentPut("uid", uid).fluentPut("mobile", mobile)
                .fluentPut("nickname", "友宠用户" + mobile.substring(Math.max(0, mobile.length() - 4)))
                .fluentPut("avatar", "/files/avatar.png").fluentPut("auth_status", 3);
        if (wx != null && wx.getString("openid") != null && !wx.getString("openid").isEmpty()
                && memberBy("openid", wx.getString("openid")) == null) {
            m.put("openid", wx.getString("openid"));
            m.put("unionid", wx.getString("unionid"));
            if (wx.getString("nickname") != null && !wx.getString("nickname").isEmpty()) {
                m.put("nickname", wx.getString("nickname"));
            }
            if (wx.getString("headimgurl") != null && !wx.getString("headimgurl").isEmpty()) {
                m.put("avatar", wx.getString("headimgurl"));
            }
        }
        members.add(m);
        return m;
    }

    String token(int uid) {
        String t = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        tokens.put(t, uid);
        return t;
    }

    // every member has a shop; one is opened on first need
    JSONObject shopOf(int uid) {
        for (JSONObject s : shops) {
            if (s.getIntValue("uid") == uid) {
                return s;
            }
        }
        JSONObject m = member(uid);
        JSONObject s = new JSONObject().fluentPut("id", next()).fluentPut("uid", uid)
                .fluentPut("name", (m == null ? "友宠用户" : name(m)) + "的小店")
                .fluentPut("avatar", m == null ? "/files/avatar.png" : m.getString("avatar"))
                .fluentPut("cert", m != null && m.getIntValue("auth_status") == 1 ? 1 : 0)
                .fluentPut("address", "").fluentPut("description", "");
        shops.add(s);
        return s;
    }

    JSONObject post(String kind, Object id) {
        for (JSONObject p : posts) {
            if (p.getString("kind").equals(kind) && p.getString("id").equals(String.valueOf(id))
                    && !p.getBooleanValue("deleted")) {
                return p;
            }
        }
        return null;
    }

    JSONObject find(List<JSONObject> l, Object id) {
        for (JSONObject r : l) {
            if (r.getString("id").equals(String.valueOf(id))) {
                return r;
            }
        }
        return null;
    }

    boolean shielded(int uid, JSONObject p) {
        for (JSONObject s : shields) {
            if (s.getIntValue("uid") == uid && s.getString("kind").equals(p.getString("kind"))
                    && s.getIntValue("info_id") == p.getIntValue("id")) {
                return true;
            }
        }
        return false;
    }

    JSONObject collect(int uid, JSONObject p) {
        for (JSONObject c : collects) {
            if (c.getIntValue("uid") == uid && c.getString("kind").equals(p.getString("kind"))
                    && c.getIntValue("info_id") == p.getIntValue("id")) {
                return c;
            }
        }
        return null;
    }

    static JSONArray imgs(JSONArray saved) {
        JSONArray a = new JSONArray();
        for (JSONObject i : list(saved)) {
            String url = i.getString("url");
            String type = "video".equals(i.getString("type")) ? "video" : "image";
            a.add(new JSONObject().fluentPut("type", type).fluentPut("url", url)
                    .fluentPut("thumb", url).fluentPut("original", url));
        }
        return a;
    }

    // one shape for list items, details and edit forms
    JSONObject item(JSONObject p) {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"title", "description", "price", "contact", "mobile", "promise"}) {
            o.put(k, p.getString(k) == null ? "" : p.getString(k));
        }
        for (String k : new String[]{"type", "breed", "grade", "sex", "age", "yimiao", "quchong", "shipping",
                "info_type", "adopt_way", "category", "district1", "district2", "district3", "click",
                "sell_status", "adopt_status", "status"}) {
            o.put(k, p.getIntValue(k));
        }
        o.put("id", p.getString("id"));
        o.put("uid", p.getString("uid"));
        o.put("type_text", label("pet_type", p.get("type")));
        o.put("breed_text", label("pet_breed", p.get("breed")));
        o.put("grade_text", label("pet_grade", p.get("grade")));
        o.put("sex_text", label("pet_sex", p.get("sex")));
        o.put("age_text", label("pet_age", p.get("age")));
        o.put("yimiao_text", label("pet_yimiao", p.get("yimiao")));
        o.put("quchong_text", label("pet_quchong", p.get("quchong")));
        o.put("shipping_text", label("pet_shipping", p.get("shipping")));
        o.put("category_text", label("forum_category", p.get("category")));
        o.put("adopt_way_text", label("pet_adopt_way", p.get("adopt_way")));
        o.put("info_type_text_frontend", label("pet_adopt_info_type", p.get("info_type")));
        o.put("status_text", p.getIntValue("status") == 1 ? "审核通过" : "审核不通过");
        o.put("district_text", district(p));
        o.put("img", imgs(p.getJSONArray("img")));
        o.put("refreshtime_text", ago(p.getLongValue("refreshtime")));
        o.put("addtime_text", date(p.getLongValue("addtime"), "yyyy-MM-dd HH:mm"));
        if (p.getString("kind").equals("sell")) {
            o.put("shop_name", shopOf(p.getIntValue("uid")).getString("name"));
        }
        return o;
    }

    JSONObject defaultAddress(int uid) {
        JSONObject first = null;
        for (JSONObject a : addresses) {
            if (a.getIntValue("uid") == uid) {
                if (a.getIntValue("default_address") == 1) {
                    return a;
                }
                first = first == null ? a : first;
            }
        }
        return first;
    }

    int point(int uid) {
        int sum = 0;
        for (JSONObject p : points) {
            sum += p.getIntValue("uid") == uid ? p.getIntValue("chg_point") : 0;
        }
        return sum;
    }

    void addPoint(int uid, String note, int chg) {
        points.add(new JSONObject().fluentPut("uid", uid).fluentPut("note", note).fluentPut("chg_point", chg)
                .fluentPut("time", System.currentTimeMillis()));
    }

    // an order as the given member sees it
    JSONObject order(JSONObject o, int uid) {
        JSONObject r = new JSONObject();
        boolean buyer = o.getIntValue("buyer") == uid;
        int status = o.getIntValue("trade_status");
        double price = Double.parseDouble(o.getString("price"));
        double deposit = Double.parseDouble(o.getString("deposit"));
        r.put("id", o.getString("id"));
        r.put("number", o.getString("number") != null ? o.getString("number")
                : "FP" + date(o.getLongValue("trade_create"), "yyyyMMdd") + o.getString("id"));
        r.put("list_type", buyer ? 2 : o.getIntValue("order_type") == 1 ? 3 : 1);
        r.put("adopt_type", buyer ? 1 : 2);
        r.put("order_type", o.getIntValue("order_type"));
        r.put("trade_status", status);
        r.put("trade_status_cn", STATUS[status + 1]);
        r.put("trade_status_text", STATUS[status + 1]);
        r.put("shop_name", shopOf(o.getIntValue("seller")).getString("name"));
        for (String k : new String[]{"title", "img", "price", "deposit", "freight", "pay_type", "info_id",
                "delivery_method", "trade_create", "trade_payment", "address_info", "service_log"}) {
            r.put(k, o.get(k));
        }
        r.put("info_id", o.getString("info_id"));
        r.put("amount", String.format("%.2f", price + deposit));
        return r;
    }

    JSONObject message(JSONObject m, int reader) {
        return new JSONObject().fluentPut("is_me", m.getIntValue("from") == reader ? 1 : 0).fluentPut("is_sys", 0)
                .fluentPut("type", m.getString("type")).fluentPut("content", m.getString("content"))
                .fluentPut("time", m.getString("time")).fluentPut("avatar", m.getString("avatar") != null
                        ? m.getString("avatar") : member(m.getIntValue("from")).getString("avatar"));
    }
}
