// Stands in for the app's backend (which can't be had): store visits, outlets, masters (positions, tracks, attendance) and areas.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Visits {
    /** Metres between two points (haversine). */
    static long dist(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject store(JsonObject st, Req r) {
        JsonObject v = st.deepCopy();
        Db.put(v, "storeid", s(st, "id"), "name", s(st, "storename"), "distance", String.valueOf(dist(r.s("lat"), r.s("lng"), s(st, "lat"), s(st, "lng"))));
        return v;
    }

    static JsonArray stores(Db db, Req r, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.sort((x, y) -> Long.compare(dist(r.s("lat"), r.s("lng"), s(x, "lat"), s(x, "lng")), dist(r.s("lat"), r.s("lng"), s(y, "lat"), s(y, "lng"))));
        for (JsonObject st : r.page(l)) a.add(store(st, r));
        return a;
    }

    static void register(StubServer srv) {
        Db db = srv.db;
        srv.on("index/storeindex", r -> {
            r.me();
            JsonArray a = stores(db, r, db.L("stores"));
            if (a.size() == 0) throw new StubServer.Fail(1, "附近没有门店");
            return a.get(0);
        });
        // Nearby stores: area is the radius in metres around lat/lng (or a region name); type is the visit state
        // (1 not visited, 2 visited, in the date range when one is sent).
        srv.on("index/searcharea index/storesearch", r -> {
            r.me();
            String area = r.s("area");
            return stores(db, r, Db.where(db.L("stores"), st -> r.kw(st, "storename", "address", "oname")
                    && (area.isEmpty() || (area.matches("\\d+") ? dist(r.s("lat"), r.s("lng"), s(st, "lat"), s(st, "lng")) <= Long.parseLong(area)
                            : (s(st, "province") + s(st, "city") + s(st, "county")).contains(area)))
                    && (!r.s("type").matches("[12]") || r.s("type").equals("2") == db.L("visits").stream().anyMatch(v -> s(v, "storeid").equals(s(st, "id"))
                            && (r.s("startdate").isEmpty() || s(v, "addtime").compareTo(r.s("startdate")) >= 0)
                            && (r.s("enddate").isEmpty() || s(v, "addtime").substring(0, 10).compareTo(r.s("enddate")) <= 0)))));
        });
        srv.on("index/checkstoreall", r -> {
            r.me();
            JsonObject st = db.find("stores", "id", r.s("storeid"));
            if (st == null) st = db.need("stores", "storename", r.need("storename"));
            String id = s(st, "id");
            JsonArray rec = new JsonArray();
            for (JsonObject v : db.L("visits"))
                if (s(v, "storeid").equals(id))
                    rec.add(o("id", s(v, "id"), "date", s(v, "addtime"), "addtime", s(v, "addtime"), "grade", s(v, "grade"),
                            "mastername", s(v, "mastername"), "state", "1", "status", s(v, "open"), "detail", s(v, "note"),
                            "time", s(v, "addtime"), "title", s(v, "mastername") + "拜访"));
            JsonObject v = store(st, r);
            v.add("recordlist", rec);
            return v;
        });
        srv.on("index/checkstoreself", r -> {
            String me = r.uid();
            JsonArray a = new JsonArray();
            for (JsonObject v : r.page("visits", v -> s(v, "userid").equals(me))) {
                JsonObject st = db.find("stores", "id", s(v, "storeid"));
                JsonObject x = st == null ? new JsonObject() : store(st, r);
                // a row is the store (its id) with the visit on it (the visit's own id as realId)
                for (String k : v.keySet()) if (!k.equals("id")) x.add(k, v.get(k));
                Db.put(x, "realId", s(v, "id"), "visittime", s(v, "addtime"));
                a.add(x);
            }
            return a;
        });
        srv.on("index/checkstoreinfo", r -> {
            r.me();
            JsonObject v = db.need("visits", "id", r.need("id")).deepCopy();
            JsonObject st = db.find("stores", "id", s(v, "storeid"));
            if (st != null) for (String k : new String[]{"storename", "storepidname", "address", "header", "headermobile"}) if (!v.has(k)) v.add(k, st.get(k));
            return v;
        });
        // A visit; a new store is made when the visited one is not known yet.
        srv.on("index/addstore", r -> {
            JsonObject me = r.me();
            JsonObject st = db.find("stores", "id", r.s("storeid"));
            if (st == null && r.has("storename")) st = db.find("stores", "storename", r.s("storename"));
            if (st == null) {
                if (!r.has("storename")) throw new StubServer.Fail(1, "请填写门店名称");
                st = db.add("stores", Db.set(o("id", db.seq("S"), "open", "1", "type", "1"), r, "storename", "address", "lat", "lng", "storearea", "brand"));
            }
            if (r.has("open")) st.addProperty("open", r.s("open"));
            JsonObject v = Db.set(o("id", db.seq(""), "storeid", s(st, "id"), "userid", s(me, "userid"), "mastername", s(me, "name"),
                    "addtime", Db.now()), r);
            if (r.has("piclist")) v.add("piclist", r.json("piclist"));
            db.add("visits", v);
            r.msg = "提交成功";
            return null;
        });
        srv.on("index/storelist", r -> {
            r.me();
            JsonObject g = db.need("organs", "id", r.need("processid"));
            List<JsonObject> st = Db.where(db.L("stores"), x -> s(x, "oid").equals(s(g, "id")));
            List<JsonObject> vs = Db.where(db.L("visits"), v -> st.stream().anyMatch(x -> s(x, "id").equals(s(v, "storeid")))
                    && (r.s("startdate").isEmpty() || s(v, "addtime").compareTo(r.s("startdate")) >= 0)
                    && (r.s("enddate").isEmpty() || s(v, "addtime").substring(0, 10).compareTo(r.s("enddate")) <= 0));
            long visited = vs.stream().map(v -> s(v, "storeid")).distinct().count(), open = st.stream().filter(x -> s(x, "open").equals("1")).count();
            return o("name", s(g, "name"), "pname", s(g, "pname"), "storenum", String.valueOf(st.size()), "store2num", String.valueOf(open),
                    "storescale", st.isEmpty() ? "0%" : (100 * open / st.size()) + "%", "checknum", String.valueOf(vs.size()),
                    "check2num", String.valueOf(visited), "checkscale", st.isEmpty() ? "0%" : (100 * visited / st.size()) + "%",
                    "reportnum", String.valueOf(vs.size()), "report2num", String.valueOf(visited));
        });
        srv.on("index/reportstoreindex", r -> {
            r.me();
            JsonArray p = new JsonArray();
            for (JsonObject g : db.L("organs")) p.add(Db.pick(g, "id", "name"));
            return o("process", p);
        });
        // Visit orders (Sky): the list, a new visit, its finish.
        srv.on("index/visitorderlist", r -> {
            String me = r.uid();
            JsonArray a = new JsonArray(); // each visit as the list (useraddress) and the view of it (mobile, address) read it
            for (JsonObject v : r.page("skyvisits", v -> s(v, "userid").equals(me)))
                a.add(Db.put(v.deepCopy(), "mobile", s(v, "usermobile"), "address", s(v, "useraddress")));
            return a;
        });
        srv.on("index/visitorder", r -> {
            JsonObject me = r.me();
            if (!r.has("username") && !r.has("useraddress") && !r.has("address")) throw new StubServer.Fail(1, "请填写拜访对象");
            JsonObject v = Db.set(o("id", db.seq(""), "orderno", db.seq("BF" + Db.today().replace("-", "")), "userid", s(me, "userid"),
                    "mastername", s(me, "name"), "visittime", Db.now(), "status", "0"), r);
            if (!v.has("useraddress")) v.addProperty("useraddress", r.s("address"));
            db.add("skyvisits", v);
            return s(v, "orderno");
        });
        srv.on("index/finishvisit", r -> {
            r.me();
            JsonObject v = db.find("skyvisits", "orderno", r.s("orderno"));
            if (v == null) {
                JsonObject o = Orders.order(db, r);
                Db.set(o, r);
                Orders.move(db, o, 9, r, "拜访完成");
                return s(o, "orderno");
            }
            Db.set(v, r);
            v.addProperty("status", "1");
            return s(v, "orderno");
        });

        // Outlets and their masters.
        srv.on("index/orglist", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject g : db.L("organs")) a.add(Db.pick(g, "id", "name"));
            return StubServer.envelope(0, "success", o("organizationlist", a));
        });
        srv.on("index/organlist", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject g : db.L("organs")) {
                JsonArray m = new JsonArray();
                for (JsonObject u : db.L("users"))
                    if (s(u, "adminid").equals(s(g, "id")))
                        m.add(o("userid", s(u, "userid"), "username", s(u, "name"), "mobile", s(u, "mobile"), "lat", s(u, "lat"),
                                "lng", s(u, "lng"), "address", s(u, "locaddress"), "contact", s(u, "mobile"), "regdate", s(u, "regdate")));
                JsonObject x = Db.pick(g, "id", "name", "lat", "lng", "address", "mobile");
                x.add("master", m);
                a.add(x);
            }
            return a;
        });
        srv.on("index/getmasterbyid user/getorgmaster", r -> {
            r.me();
            String org = r.any("adminid", "orgid");
            JsonArray a = new JsonArray();
            for (JsonObject u : db.L("users"))
                if (org.isEmpty() || s(u, "adminid").equals(org))
                    a.add(o("userid", s(u, "userid"), "username", s(u, "name"), "mobile", s(u, "mobile"), "lat", s(u, "lat"), "lng", s(u, "lng"),
                            "token", "", "adminid", s(u, "adminid")));
            return a;
        });
        srv.on("index/masterpath", r -> {
            r.me();
            String day = r.s("searchdate");
            return Db.arr(Db.where(db.L("paths"), p -> s(p, "mobile").equals(r.s("mobile")) && (day.isEmpty() || s(p, "time").startsWith(day))));
        });
        srv.on("index/organdetail", r -> { r.me(); return Db.arr(db.L("organs")); });
        srv.on("sale/organlist", r -> { r.me(); return Db.arr(db.L("organs")); });
        srv.on("index/agentcountorder index/countorgan", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            if (r.path.endsWith("countorgan")) {
                out.add(o("title", "网点", "type", "1", "amount", String.valueOf(db.L("organs").size())));
                out.add(o("title", "师傅", "type", "2", "amount", String.valueOf(db.L("users").size())));
                return out;
            }
            for (int st : new int[]{0, 2, 9}) {
                int n = Db.where(db.L("orders"), o -> Orders.stat(o, me, "", String.valueOf(st == 0 ? 1 : st))).size();
                out.add(o("title", st == 0 ? "待派单" : st == 2 ? "服务中" : "已完成", "type", String.valueOf(st == 0 ? 1 : st), "amount", String.valueOf(n))); // the types of statistics/getstasticsdetail
            }
            return out;
        });
        // Attendance: sign in / out with photo and place; the lists.
        srv.on("user/signin", r -> {
            JsonObject me = r.me();
            JsonObject sg = Db.set(o("id", db.seq(""), "userid", s(me, "userid"), "username", s(me, "name"), "mobile", s(me, "mobile"),
                    "signtime", Db.now(), "checktime", Db.now()), r, "type", "imageurl", "latitude", "longtitude", "place", "signnote");
            Db.put(sg, "islate", Db.now().substring(11).compareTo("09:00:00") > 0 && "1".equals(r.s("type")) ? "1" : "0",
                    "address", r.s("place"), "picurl", r.s("imageurl"), "note", r.s("signnote"),
                    "action", "1".equals(r.s("type")) ? "签到" : "签退");
            db.add("signs", sg);
            r.msg = "打卡成功";
            return null;
        });
        srv.on("order/getsign", r -> {
            String me = r.uid();
            List<JsonObject> l = Db.where(db.L("signs"), x -> s(x, "userid").equals(me));
            r.msg = String.valueOf(l.size());
            return Db.arr(r.page(l));
        });
        // The attendance of masters; each record also carries its place as lat/lng, as the map of it reads them.
        srv.on("index/attencelist", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject x : Db.where(db.L("signs"), x -> {
                JsonObject u = db.find("users", "userid", s(x, "userid"));
                return (r.s("masterid").isEmpty() || r.s("masterid").equals(s(x, "userid")))
                        && (r.s("adminid").isEmpty() || r.s("adminid").equals(s(u, "adminid")))
                        && (r.s("islate").isEmpty() || r.s("islate").equals(s(x, "islate")))
                        && (r.s("startdate").isEmpty() || s(x, "checktime").compareTo(r.s("startdate")) >= 0)
                        && (r.s("enddate").isEmpty() || s(x, "checktime").substring(0, 10).compareTo(r.s("enddate")) <= 0);
            })) a.add(Db.put(x.deepCopy(), "lat", s(x, "latitude"), "lng", s(x, "longtitude")));
            return a;
        });
        // Location reports from the location service.
        srv.on("user/startaccept", r -> {
            JsonObject me = r.me();
            Db.put(me, "lat", r.s("lat"), "lng", r.s("lng"));
            db.add("paths", o("mobile", s(me, "mobile"), "lat", r.s("lat"), "lng", r.s("lng"), "time", Db.now()));
            return null;
        });

        // Areas: provinces, then children by row id.
        srv.on("index/getprovincelist organoper/getprovincelist order/getprovince", r -> areas(db, "0"));
        srv.on("index/changearea order/getcity", r -> areas(db, r.any("row_id", "parentid")));
        srv.on("organoper/changearea", r -> StubServer.envelope(0, "success", areas(db, r.need("row_id"))));
    }

    static JsonArray areas(Db db, String parent) {
        JsonArray a = new JsonArray();
        for (JsonElement e : db.dict("areas")) {
            JsonObject x = e.getAsJsonObject();
            if (!s(x, "parent").equals(parent)) continue;
            JsonObject v = x.deepCopy();
            Db.put(v, "id", s(x, "row_id"), "name", s(x, "district_name"), "content", s(x, "district_name"));
            a.add(v);
        }
        return a;
    }
}
