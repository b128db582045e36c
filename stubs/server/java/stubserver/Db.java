// Stands in for the app's backend (which can't be had): the stand-in server's data, loaded from seed.json and changed by the calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Db {
    final JsonObject root;
    /** Uploaded files (photos, signatures, recordings) by path, served back under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    String base = "";
    private int seq = 1000;

    Db(JsonObject seed) {
        root = seed;
    }

    /** Sets the server's own address, serves the seed "files" (base64), fills in "defaults", resolves "@" values. */
    void init(String base) {
        this.base = base;
        JsonObject f = root.has("files") ? root.remove("files").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) files.put(e.getKey(), java.util.Base64.getDecoder().decode(e.getValue().getAsString()));
        JsonObject d = root.has("defaults") ? root.remove("defaults").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> c : d.entrySet())
            for (JsonObject o : L(c.getKey()))
                for (Map.Entry<String, JsonElement> x : c.getValue().getAsJsonObject().entrySet())
                    if (!o.has(x.getKey())) o.add(x.getKey(), x.getValue().deepCopy());
        rebase(root);
    }

    /** "@/x" is the server's own address + "/x"; "@d-3 10:00" is the day three days ago + " 10:00" (seed dates follow today). */
    private JsonElement fix(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsString().startsWith("@")) return null;
        String t = v.getAsString();
        if (t.startsWith("@/")) return new JsonPrimitive(base + t.substring(1));
        int sp = t.indexOf(' ');
        String day = java.time.LocalDate.now().plusDays(Integer.parseInt(t.substring(2, sp < 0 ? t.length() : sp))).toString();
        return new JsonPrimitive(day + (sp < 0 ? "" : t.substring(sp)));
    }

    private void rebase(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement f = fix(x.getValue());
                if (f != null) x.setValue(f);
                else rebase(x.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement f = fix(a.get(i));
                if (f != null) a.set(i, f);
                else rebase(a.get(i));
            }
        }
    }

    /** A collection's records, live (changes stick). */
    List<JsonObject> L(String coll) {
        if (!root.has(coll)) root.add(coll, new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(coll)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String coll, String field, String value) {
        for (JsonObject o : L(coll)) if (s(o, field).equals(value)) return o;
        return null;
    }

    JsonObject need(String coll, String field, String value) {
        JsonObject o = find(coll, field, value);
        if (o == null) throw new StubServer.Fail(1, "没有找到记录 " + value);
        return o;
    }

    JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", seq("") );
        L(coll);
        root.getAsJsonArray(coll).add(o);
        return o;
    }

    void remove(String coll, JsonObject o) {
        root.getAsJsonArray(coll).remove(o);
    }

    String seq(String prefix) {
        return prefix + (++seq);
    }

    /** A small keyed table of the seed ("dict"): lists of names, options and the like. */
    JsonArray dict(String key) {
        JsonElement e = root.getAsJsonObject("dict").get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** A JsonObject from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                : v instanceof List ? StubServer.GSON.toJsonTree(v) : new JsonPrimitive(String.valueOf(v)));
        return o;
    }

    /** Sets key, value pairs on a record; returns it. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    /** Copies the sent fields named (or all but session fields when none are named) onto a record. */
    static JsonObject set(JsonObject o, Req r, String... names) {
        if (names.length == 0) {
            for (Map.Entry<String, String> e : r.p.entrySet())
                if (!e.getKey().matches("token|userid|versioncode|versionname|page|pagesize|num|_body")) o.addProperty(e.getKey(), e.getValue());
        }
        for (String n : names) if (r.p.containsKey(n)) o.addProperty(n, r.s(n));
        return o;
    }

    /** A copy holding only the named fields. */
    static JsonObject pick(JsonObject o, String... names) {
        JsonObject c = new JsonObject();
        for (String n : names) if (o.has(n)) c.add(n, o.get(n).deepCopy());
        return c;
    }

    static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (f.test(o)) r.add(o);
        return r;
    }

    static JsonArray arr(List<?> l) {
        return StubServer.GSON.toJsonTree(l).getAsJsonArray();
    }

    static double sum(List<JsonObject> l, String field) {
        double t = 0;
        for (JsonObject o : l) t += d(o, field);
        return t;
    }
}
