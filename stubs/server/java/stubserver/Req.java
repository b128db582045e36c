// Stands in for the app's backend (which can't be had): one request to the stand-in server, its fields and session.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Req {
    final Db db;
    final String path, method;
    final Map<String, String> p;
    /** The msg of a successful answer; handlers may change it. */
    String msg = "success";

    Req(Db db, String path, Map<String, String> p, String method) {
        this.db = db;
        this.path = path.toLowerCase(java.util.Locale.ROOT);
        this.p = p;
        this.method = method;
    }

    /** A sent field, "" when absent. */
    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    /** The first sent, non-empty field of several names. */
    String any(String... ks) {
        for (String k : ks) if (!s(k).isEmpty()) return s(k);
        return "";
    }

    /** A date field as yyyy-MM-dd (or yyyy-MM for a month): sent as text or as a Gson-written Date. */
    String date(String... ks) {
        String v = any(ks).replace("\"", "");
        if (v.isEmpty() || v.matches("\\d{4}-\\d{2}.*")) return v;
        for (String f : new String[]{"MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a", "EEE MMM dd HH:mm:ss zzz yyyy"})
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.text.SimpleDateFormat(f, java.util.Locale.US).parse(v.replace('\u202f', ' ')));
            } catch (java.text.ParseException e) {
                // next format
            }
        return "";
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    int i(String k, int def) {
        try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; }
    }

    String need(String k) {
        if (!has(k)) throw new StubServer.Fail(1, "缺少参数 " + k);
        return s(k);
    }

    /** A field that carries a JSON list (an object counts as a list of one); empty when absent or not JSON. */
    JsonArray json(String k) {
        JsonArray a = new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(s(k));
            if (e.isJsonArray()) return e.getAsJsonArray();
            if (e.isJsonObject()) a.add(e);
        } catch (RuntimeException e) {
            // not JSON: no list
        }
        return a;
    }

    /**
     * The caller: found by userid (or mobile), checked against the token of its latest log-in.
     * A token from an earlier log-in means another device took the session: ret 10001.
     */
    JsonObject me() {
        String uid = any("userid", "uid", "masterid");
        JsonObject u = uid.isEmpty() ? null : db.find("users", "userid", uid);
        if (u == null && has("mobile")) u = db.find("users", "mobile", s("mobile"));
        if (u == null) throw new StubServer.Fail(1, "用户不存在,请重新登录");
        if (has("token") && !s("token").equals(Db.s(u, "token")))
            throw new StubServer.Fail(10001, "您的账号在其他地方登录，请退出重新登录");
        return u;
    }

    String uid() {
        return Db.s(me(), "userid");
    }

    /** One page of a list, from page (1-based) and pagesize (or num / pageSize); the whole list when no page is sent. */
    List<JsonObject> page(List<JsonObject> all) {
        if (!has("page")) return all;
        int page = Math.max(1, i("page", 1)), size = Math.max(1, i("pagesize", i("num", i("pageSize", 20))));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Records of a collection matching a filter, then paged. */
    List<JsonObject> page(String coll, Predicate<JsonObject> f) {
        return page(Db.where(db.L(coll), f));
    }

    /** True when keyword (any of the usual names) is empty or found in one of the fields. */
    boolean kw(JsonObject o, String... fields) {
        String k = any("keyword", "query", "keywords", "search");
        if (k.isEmpty()) return true;
        for (String f : fields) if (Db.s(o, f).contains(k)) return true;
        return false;
    }

    /** True when the field is not sent (or sent empty / "0" for "all") or equals the record's. */
    boolean eq(JsonObject o, String param, String field) {
        String v = s(param);
        return v.isEmpty() || v.equals(Db.s(o, field));
    }
}
