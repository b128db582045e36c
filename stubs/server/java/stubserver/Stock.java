// Stands in for the app's backend (which can't be had): parts, stock, part requests, shipping and receiving, purchasing, old-part returns.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Stock {
    /** A stock line of one owner (a user id or a depot id) for one part, made when missing. */
    static JsonObject line(Db db, String owner, String aid) {
        for (JsonObject x : db.L("stock")) if (s(x, "ownerid").equals(owner) && s(x, "aid").equals(aid)) return x;
        JsonObject ow = db.find("users", "userid", owner);
        if (ow == null) ow = db.find("depots", "id", owner);
        return db.add("stock", o("ownerid", owner, "ownername", ow == null ? owner : s(ow, "name"), "aid", aid,
                "newnums", "0", "occupynums", "0", "travelnums", "0"));
    }

    static void add(Db db, String owner, String aid, double n, String field) {
        JsonObject l = line(db, owner, aid);
        double now = Db.d(l, field) + n;
        if (now < 0) throw new StubServer.Fail(1, "库存不足: " + s(db.find("parts", "id", aid), "name"));
        Db.put(l, field, fmt(now), "latesttime", Db.now());
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** A part as the lists show it, with the owner's stock. */
    static JsonObject part(Db db, JsonObject p, String owner) {
        JsonObject v = p.deepCopy();
        v.remove("members");
        JsonObject l = owner == null ? null : line(db, owner, s(p, "id"));
        Db.put(v, "newnums", l == null ? "0" : s(l, "newnums"), "aid", s(p, "id"), "productid", s(p, "id"), "partname", s(p, "name"),
                "content", s(p, "name") + " " + s(p, "partversion"), "showname", s(p, "name"), "level", 0);
        return v;
    }

    static boolean partMatch(Req r, JsonObject p) {
        return r.kw(p, "name", "a_number", "partversion", "brand")
                && (r.s("brand").isEmpty() || r.s("brand").contains(s(p, "brand")))
                && (r.s("machinetype").isEmpty() || r.s("machinetype").contains(s(p, "machinetype")))
                && (r.s("producttype").isEmpty() || r.s("producttype").equals(s(p, "producttype")))
                && (r.s("classname").isEmpty() || r.s("classname").contains(s(p, "classname")))
                && (!"1".equals(r.s("onlyimage")) || p.has("piclist"));
    }

    static JsonArray parts(Db db, Req r, String owner) {
        JsonArray a = new JsonArray();
        for (JsonObject p : r.page("parts", p -> partMatch(r, p) && (!"0".equals(r.s("isgetpackage")) || s(p, "ispackage").equals("0"))))
            a.add(part(db, p, owner));
        return a;
    }

    /** The parts lines of a sent list ([{aid|id, amount|nums, ...}]), filled in from the part list. */
    static JsonArray lines(Db db, JsonElement sent) {
        JsonArray out = new JsonArray();
        if (!sent.isJsonArray()) return out;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            String aid = s(x, "aid").isEmpty() ? s(x, "id") : s(x, "aid");
            JsonObject p = db.find("parts", "id", aid);
            JsonObject l = p == null ? x.deepCopy() : part(db, p, null);
            for (String k : x.keySet()) if (!k.equals("id")) l.add(k, x.get(k));
            String n = s(x, "amount").isEmpty() ? s(x, "nums") : s(x, "amount");
            Db.put(l, "amount", n.isEmpty() ? "1" : n, "id", db.seq("L"), "aid", aid);
            out.add(l);
        }
        return out;
    }

    /** Bill states seen by one user: the (ischeck, showtype) pairs the stock screens ask for. */
    static boolean billMatch(JsonObject b, String me, String ischeck, String showtype) {
        boolean from = s(b, "fromid").equals(me), to = s(b, "toid").equals(me);
        String st = s(b, "state");
        if (s(b, "kind").equals("old")) return showtype.equals(s(b, "stage")) && (from || to);
        switch (ischeck + "/" + showtype) {
            case "/0": return from && st.equals("open");
            case "9/1": return from && !st.equals("open") && !st.equals("canceled");
            case "3/3": return to && st.equals("shipped");
            case "9/4": return to && st.equals("done");
            case "1/": return from && st.equals("shipped");
            case "2/": return to && st.equals("open");
            case "13/": return to && st.equals("shipped");
            case "11/": return (from || to) && st.equals("canceled");
            default: return false;
        }
    }

    static JsonObject billView(JsonObject b) {
        JsonObject v = b.deepCopy();
        String sn = s(b, "state").equals("open") ? "待发货" : s(b, "state").equals("shipped") ? "已发货" : s(b, "state").equals("done") ? "已签收" : "已取消";
        for (JsonElement l : v.getAsJsonArray("list")) {
            Db.put(l.getAsJsonObject(), "statusname", sn, "username", s(b, "username"), "opertime", s(b, "opertime"));
        }
        v.addProperty("statusname", sn);
        return v;
    }

    static JsonObject billOfLine(Db db, String lineId) {
        for (JsonObject b : db.L("bills"))
            for (JsonElement l : b.getAsJsonArray("list")) if (s(l.getAsJsonObject(), "id").equals(lineId)) return b;
        throw new StubServer.Fail(1, "单据不存在");
    }

    static JsonObject bill(Db db, JsonObject me, String kind, String from, String to, JsonArray list, String state) {
        return db.add("bills", o("orderno", db.seq("CK" + Db.today().replace("-", "")), "kind", kind, "fromid", from, "toid", to,
                "state", state, "username", s(me, "name"), "ownername", s(me, "name"), "opertime", Db.now(), "list", list));
    }

    static void register(StubServer srv) {
        Db db = srv.db;

        // Index/getpartlist: three callers; the class search sends no adminid and reads SkyClassModel items.
        srv.on("index/getpartlist", r -> parts(db, r, r.uid()));
        srv.on("index/checkaddordersearch", r -> parts(db, r, r.uid()));
        srv.on("index/getpackageinfo", r -> {
            r.me();
            JsonObject pk = db.need("parts", "id", r.need("id"));
            JsonArray a = new JsonArray();
            for (JsonElement m : pk.has("members") ? pk.getAsJsonArray("members") : new JsonArray()) {
                JsonObject mp = db.find("parts", "id", s(m.getAsJsonObject(), "id"));
                if (mp == null) continue;
                JsonObject v = part(db, mp, r.uid());
                v.addProperty("partnum", Db.d(m.getAsJsonObject(), "partnum"));
                a.add(v);
            }
            return a;
        });
        srv.on("index/searchpart", r -> {
            JsonObject me = r.me();
            return o("list", parts(db, r, s(me, "userid")), "isfactory", s(me, "isfactory"), "ismaster", s(me, "projectrole").contains("m") ? "1" : "0");
        });
        srv.on("partdetail", r -> {
            JsonObject p = db.need("parts", "id", r.need("id"));
            JsonObject v = part(db, p, r.uid());
            v.addProperty("count", "1");
            return v;
        });
        srv.on("index/config_basic income/getbasicinfo", r -> {
            r.me();
            Set<String> brands = new LinkedHashSet<>(), types = new LinkedHashSet<>();
            for (JsonObject p : db.L("parts")) { brands.add(s(p, "brand")); types.add(s(p, "machinetype")); }
            return o("brandList", named(brands), "typeList", named(types), "secondclassList", db.dict("secondClasses"),
                    "ordertype", db.dict("orderTypes"));
        });
        srv.on("index/getbrandtype", r -> {
            r.me();
            Set<String> brands = new LinkedHashSet<>(), types = new LinkedHashSet<>();
            for (JsonObject p : db.L("parts")) { brands.add(s(p, "brand")); types.add(s(p, "machinetype")); }
            return o("brandList", named(brands), "machineTypeList", named(types));
        });
        srv.on("index/gettypename", r -> {
            r.me();
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject p : db.L("parts"))
                names.add(r.has("classId") ? (s(p, "classname").equals(r.s("classId")) ? s(p, "typename") : "") : s(p, "classname"));
            names.remove("");
            return named(names);
        });
        srv.on("index/addpart index/editpart", r -> {
            r.me();
            if (!r.has("name")) throw new StubServer.Fail(1, "请填写名称");
            JsonObject p = r.has("id") ? db.need("parts", "id", r.s("id")) : db.add("parts", o("id", db.seq("P"), "ispackage", "0"));
            Db.set(p, r, "producttype", "brand", "machinetype", "classname", "typename", "innercode", "name", "a_number",
                    "price", "price2", "inprice", "bomprice", "uomcode");
            p.addProperty("partversion", r.s("version"));
            for (String k : new String[]{"brand", "machinetype", "classname", "typename"}) if (s(p, k).equals("请选择")) p.addProperty(k, ""); // a picker left as it was
            if (r.has("piclist")) {
                JsonArray pics = new JsonArray();
                for (JsonElement e : r.json("piclist")) pics.add(o("url", s(e.getAsJsonObject(), "picurl")));
                p.add("piclist", pics);
            }
            r.msg = r.has("id") ? "修改成功" : "添加成功";
            return null;
        });
        srv.on("index/operatingstatus", r -> {
            r.me();
            JsonObject m = db.find("registry", "sn", r.need("sn"));
            if (m == null || !m.has("runstate")) throw new StubServer.Fail(1, "未查到该条码的产品");
            return m.get("runstate");
        });
        srv.on("index/getpartquota", r -> {
            JsonObject me = r.me();
            double used = 0;
            for (JsonObject t : db.L("tracks")) if (s(t, "ownerid").equals(s(me, "userid")) && !s(t, "status").equals("3")) used += Db.d(t, "money");
            return Db.money(Db.d(me, "partquota") - used);
        });
        // Part requests for an order (tracks) and without one; part returns.
        srv.on("index/apply", r -> {
            JsonObject me = r.me();
            String id = db.seq("");
            for (JsonElement e : lines(db, r.json("tracks"))) {
                JsonObject l = e.getAsJsonObject();
                double price = Db.d(db.find("parts", "id", s(l, "aid")), "price");
                db.add("tracks", o("id", db.seq(""), "applyid", id, "orderno", r.s("orderno"), "ownerid", s(me, "userid"),
                        "aid", s(l, "aid"), "partname", s(l, "name"), "a_number", s(l, "a_number"), "amount", s(l, "amount"),
                        "money", Db.money(price * Db.d(l, "amount")), "guarantee", r.s("guarantee"), "sn", r.s("sn"), "note", r.s("note"),
                        "type", "apply", "status", "0", "statusname", "待审核", "addtime", Db.now()));
            }
            JsonObject ord = db.find("orders", "orderno", r.s("orderno"));
            if (ord != null) ord.addProperty("logistatus", "1");
            return StubServer.envelope(0, "申请已提交", id);
        });
        srv.on("index/applyparts", r -> {
            JsonObject me = r.me();
            String[] aids = r.s("aid").split(","), nums = r.s("nums").split(",");
            String id = db.seq("");
            for (int i = 0; i < aids.length; i++) {
                if (aids[i].isEmpty()) continue;
                JsonObject p = db.need("parts", "id", aids[i]);
                String n = i < nums.length ? nums[i] : "1";
                db.add("tracks", o("id", db.seq(""), "applyid", id, "ownerid", s(me, "userid"), "aid", aids[i], "partname", s(p, "name"),
                        "a_number", s(p, "a_number"), "amount", n, "money", Db.money(Db.d(p, "price") * Double.parseDouble(n)),
                        "guarantee", r.s("guarantee"), "note", r.s("note"), "type", "apply", "status", "0", "statusname", "待审核",
                        "addtime", Db.now()));
            }
            return id;
        });
        srv.on("inventory/new_returntrack", r -> {
            JsonObject me = r.me();
            for (JsonElement e : lines(db, r.json("data"))) {
                JsonObject l = e.getAsJsonObject();
                add(db, s(me, "userid"), s(l, "aid"), -Db.d(l, "amount"), "newnums");
                db.add("tracks", o("id", db.seq(""), "ownerid", s(me, "userid"), "aid", s(l, "aid"), "partname", s(l, "name"),
                        "amount", s(l, "amount"), "trackno", r.s("trackno"), "note", r.s("note"), "type", "return", "status", "0",
                        "statusname", "归还中", "addtime", Db.now()));
            }
            return "归还已提交";
        });
        srv.on("index/policyyouhui", r -> {
            JsonObject me = r.me();
            JsonArray mz = new JsonArray(), zk = new JsonArray();
            for (JsonObject pol : db.L("policies")) (s(pol, "type").equals("1") ? mz : zk).add(pol);
            return StubServer.envelope(0, "success", o("maizeng", mz, "zhekou", zk, "recharge", o("recharge", s(me, "recharge"))));
        });

        // Stock lists.
        srv.on("index/getinventory", r -> {
            String me = r.uid();
            JsonArray a = new JsonArray();
            for (JsonObject l : r.page("stock", l -> s(l, "ownerid").equals(me) && Db.d(l, "newnums") > 0
                    && r.kw(db.find("parts", "id", s(l, "aid")), "name", "a_number"))) {
                JsonObject v = part(db, db.need("parts", "id", s(l, "aid")), me);
                v.addProperty("nums", Db.d(l, "newnums"));
                a.add(v);
            }
            return a;
        });
        srv.on("inventory/get_organ_inventory", r -> {
            r.me();
            String depot = r.s("depot");
            JsonArray a = new JsonArray();
            for (JsonObject p : r.page("parts", p -> partMatch(r, p))) {
                JsonObject v = part(db, p, depot.isEmpty() ? null : depot);
                a.add(v);
            }
            return a;
        });
        // Type 1: my stock, 2: my depot's stock, 3: the branch (all depots).
        srv.on("inventory/inventory_stock", r -> {
            JsonObject me = r.me();
            String t = r.s("type");
            JsonArray a = new JsonArray();
            List<JsonObject> owners = "1".equals(t) ? List.of(me) : "2".equals(t)
                    ? Db.where(db.L("depots"), d -> s(d, "adminid").equals(s(me, "adminid")) && s(d, "id").equals(s(me, "depotid")))
                    : Db.where(db.L("depots"), d -> s(d, "adminid").equals(s(me, "adminid")));
            for (JsonObject ow : r.page(owners)) {
                String id = ow.has("userid") ? s(ow, "userid") : s(ow, "id");
                JsonArray list = new JsonArray();
                for (JsonObject l : db.L("stock"))
                    if (s(l, "ownerid").equals(id) && r.kw(db.find("parts", "id", s(l, "aid")), "name", "a_number")) {
                        JsonObject v = part(db, db.need("parts", "id", s(l, "aid")), id);
                        for (String k : new String[]{"occupynums", "travelnums", "latesttime"}) v.addProperty(k, s(l, k));
                        list.add(v);
                    }
                a.add(o("orderno", id, "ownername", s(ow, "name"), "list", list));
            }
            return StubServer.envelope(0, "success", a);
        });
        srv.on("inventory/inventory_count", r -> {
            JsonObject me = r.me();
            String uid = s(me, "userid");
            JsonArray send = new JsonArray(), store = new JsonArray(), buy = new JsonArray();
            send.add(o("name", "待发货", "count", String.valueOf(Db.where(db.L("bills"), b -> billMatch(b, uid, "", "0")).size())));
            send.add(o("name", "待签收", "count", String.valueOf(Db.where(db.L("bills"), b -> billMatch(b, uid, "3", "3")).size())));
            double mine = 0;
            for (JsonObject l : db.L("stock")) if (s(l, "ownerid").equals(uid)) mine += Db.d(l, "newnums");
            store.add(o("name", "我的库存", "count", fmt(mine)));
            for (String st : new String[]{"0", "1", "2"})
                buy.add(o("name", st.equals("0") ? "待提交" : st.equals("1") ? "审核中" : "已审核",
                        "count", String.valueOf(Db.where(db.L("purchases"), p -> s(p, "status").equals(st) && s(p, "userid").equals(uid)).size())));
            JsonArray el = new JsonArray();
            el.add(o("content", send));
            el.add(o("content", store));
            el.add(o("content", buy));
            return StubServer.envelope(0, "success", el);
        });

        // Shipping documents between people and depots.
        srv.on("inventory/process_inventory", r -> {
            String me = r.uid();
            JsonArray a = new JsonArray();
            for (JsonObject b : r.page("bills", b -> billMatch(b, me, r.s("ischeck"), r.s("showtype")) && r.kw(b, "orderno", "ownername")))
                a.add(billView(b));
            return StubServer.envelope(0, "success", a);
        });
        srv.on("inventory/delivery_goods", r -> {
            r.me();
            Set<JsonObject> sent = new LinkedHashSet<>();
            for (JsonElement e : r.json("data")) {
                JsonObject x = e.getAsJsonObject(), b = billOfLine(db, s(x, "id"));
                for (JsonElement l : b.getAsJsonArray("list"))
                    if (s(l.getAsJsonObject(), "id").equals(s(x, "id")) && !s(x, "amount").isEmpty()) l.getAsJsonObject().addProperty("amount", s(x, "amount"));
                if (!s(x, "trackno").isEmpty()) Db.put(b, "trackno", s(x, "trackno")); // lines without their own number go with the bill's
                if (!s(x, "express").matches("|请选择")) Db.put(b, "express", s(x, "express"));
                if (s(b, "state").equals("open")) sent.add(b);
            }
            for (JsonObject b : sent) {
                for (JsonElement l : b.getAsJsonArray("list")) {
                    JsonObject lo = l.getAsJsonObject();
                    add(db, s(b, "fromid"), s(lo, "aid"), -Db.d(lo, "amount"), "newnums");
                    add(db, s(b, "toid"), s(lo, "aid"), Db.d(lo, "amount"), "travelnums");
                }
                b.addProperty("state", "shipped");
            }
            return new JsonArray();
        });
        srv.on("inventory/signdetail", r -> {
            r.me();
            JsonObject b = null;
            for (JsonElement e : r.json("data")) b = billOfLine(db, s(e.getAsJsonObject(), "id"));
            if (b == null || !s(b, "state").equals("shipped")) throw new StubServer.Fail(1, "没有可签收的物料");
            for (JsonElement l : b.getAsJsonArray("list")) {
                JsonObject lo = l.getAsJsonObject();
                add(db, s(b, "toid"), s(lo, "aid"), -Db.d(lo, "amount"), "travelnums");
                add(db, r.has("depotid") ? r.s("depotid") : s(b, "toid"), s(lo, "aid"), Db.d(lo, "amount"), "newnums");
            }
            Db.put(b, "state", "done", "note", r.s("note"));
            return new JsonArray();
        });
        srv.on("inventory/cancel_inventory", r -> {
            r.me();
            JsonObject b = db.need("bills", "orderno", r.need("orderno"));
            if (!s(b, "state").equals("open")) throw new StubServer.Fail(1, "已发货的单据不能取消");
            b.addProperty("state", "canceled");
            return null; // no element: the lists reload on that
        });
        srv.on("inventory/lingyong_master", r -> {
            JsonObject me = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject u : db.L("users"))
                if (s(u, "adminid").equals(s(me, "adminid")) && !u.equals(me)) a.add(o("ownerid", s(u, "userid"), "name", s(u, "name")));
            return a;
        });
        srv.on("inventory/lingyong", r -> {
            JsonObject me = r.me();
            db.need("users", "userid", r.need("ownerid"));
            JsonObject b = bill(db, me, "lingyong", s(me, "userid"), r.s("ownerid"), lines(db, r.json("data")), "open");
            return s(b, "orderno");
        });
        srv.on("inventory/xiaoshou", r -> {
            JsonObject me = r.me();
            String depot = r.has("depot") ? r.s("depot") : s(me, "userid");
            JsonArray list = lines(db, r.json("data"));
            for (JsonElement l : list) add(db, depot, s(l.getAsJsonObject(), "aid"), -Db.d(l.getAsJsonObject(), "amount"), "newnums");
            JsonObject b = bill(db, me, "xiaoshou", depot, "", list, "done");
            b.addProperty("note", r.s("note"));
            return s(b, "orderno");
        });
        srv.on("inventory/depotlist", r -> {
            JsonObject me = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject d : db.L("depots")) if (s(d, "adminid").equals(s(me, "adminid"))) a.add(Db.pick(d, "id", "name", "price"));
            return a;
        });
        srv.on("inventory/getorganlist", r -> {
            JsonObject me = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject d : r.page("depots", d -> r.kw(d, "name") && (!"1".equals(r.s("get_inventory")) || Db.d(line(db, s(d, "id"), r.s("goodsid")), "newnums") > 0))) {
                JsonObject v = Db.pick(d, "id", "name", "adminid", "supplyname");
                if (r.has("goodsid")) v.addProperty("newnums", s(line(db, s(d, "id"), r.s("goodsid")), "newnums"));
                a.add(v);
            }
            return a;
        });
        srv.on("inventory/supply_unit", r -> {
            r.me();
            return Db.arr(db.L("suppliers"));
        });
        // Purchasing: 0 to submit, 1 under review, 2 reviewed.
        srv.on("inventory/add_supply", r -> {
            JsonObject me = r.me();
            JsonArray list = lines(db, r.json("data"));
            String fno = db.seq("CG" + Db.today().replace("-", ""));
            for (JsonElement l : list) { // each line names its order, which 提交审核 sends
                l.getAsJsonObject().addProperty("disfactor", r.s("discount"));
                l.getAsJsonObject().addProperty("purchasefno", fno);
            }
            JsonObject p = Db.set(o("purchasefno", fno, "userid", s(me, "userid"), "status", "0",
                    "username", s(me, "name"), "applytime", Db.now(), "list", list), r, "totalprice", "discount", "originname",
                    "purchaseid", "supplyid", "supplyname", "purchasetype", "note");
            p.addProperty("orderno", s(p, "purchasefno"));
            db.add("purchases", p);
            return new JsonArray();
        });
        srv.on("inventory/procurement", r -> {
            String me = r.uid();
            JsonArray a = new JsonArray();
            for (JsonObject p : r.page("purchases", p -> s(p, "userid").equals(me) && r.eq(p, "status", "status") && r.kw(p, "purchasefno", "supplyname")))
                a.add(p);
            return StubServer.envelope(0, "success", a);
        });
        srv.on("inventory/submit_audit", r -> purchase(db, r, p -> p.addProperty("status", "1".equals(r.s("type")) ? "1" : r.s("type"))));
        srv.on("inventory/return_order", r -> purchase(db, r, p -> { p.addProperty("status", "0"); p.addProperty("checknote", r.s("note")); }));
        srv.on("inventory/obsolete", r -> purchase(db, r, p -> db.remove("purchases", p)));

        // Old parts: waiting to go back, sent (appisverify 0 in progress, 1 done), detail, couriers.
        srv.on("index/getoldmtlrecycle", r -> {
            String me = r.uid();
            return Db.arr(r.page("oldparts", x -> s(x, "ownerid").equals(me) && s(x, "returnid").isEmpty()));
        });
        srv.on("index/returntrack2", r -> {
            JsonObject me = r.me();
            JsonArray done = new JsonArray();
            JsonObject ret = db.add("returns", o("id", db.seq(""), "ownerid", s(me, "userid"), "returnpeople", s(me, "name"),
                    "returntime", Db.now(), "appisverify", "0", "company", s(me, "organname")));
            // orderpart: [{id: "3001,3002", amount, note, trackcompany, trackno, type}], one return of the listed old parts
            JsonObject sent = r.json("orderpart").size() > 0 ? r.json("orderpart").get(0).getAsJsonObject() : o("id", r.s("orderpart"));
            Db.put(ret, "trackcompany", s(sent, "trackcompany").equals("请选择") ? "" : s(sent, "trackcompany"), "trackno", s(sent, "trackno"), "note", s(sent, "note"));
            double n = 0;
            for (String id : s(sent, "id").split(",")) {
                JsonObject x = db.find("oldparts", "id", id);
                if (x == null || !s(x, "returnid").isEmpty()) continue;
                x.addProperty("returnid", s(ret, "id"));
                n += Db.d(x, "nums");
                done.add(x);
            }
            if (done.size() == 0) { db.remove("returns", ret); throw new StubServer.Fail(1, "请选择要返还的旧件"); }
            Db.put(ret, "oldamount", fmt(n), "oldorderno", s(done.get(0).getAsJsonObject(), "orderno"));
            return o("id", s(ret, "id"), "name", s(me, "name"), "nums", fmt(n), "orderno", s(ret, "oldorderno"));
        });
        srv.on("index/pending", r -> {
            String me = r.uid();
            return Db.arr(r.page("returns", x -> s(x, "ownerid").equals(me) && r.eq(x, "appisverify", "appisverify")));
        });
        srv.on("index/pendingdetail", r -> {
            r.me();
            JsonObject ret = db.need("returns", "id", r.need("id"));
            return o("returntrack", ret, "orderpart", Db.arr(Db.where(db.L("oldparts"), x -> s(x, "returnid").equals(s(ret, "id")))),
                    "pic", ret.has("pic") ? ret.get("pic") : new JsonArray());
        });
    }

    interface Op { void on(JsonObject p); }

    static Object purchase(Db db, Req r, Op op) {
        String me = r.uid();
        int n = 0;
        for (String no : r.need("purchasefno").split(",")) {
            JsonObject p = db.find("purchases", "purchasefno", no);
            if (p == null || !s(p, "userid").equals(me)) continue;
            op.on(p);
            n++;
        }
        if (n == 0) throw new StubServer.Fail(1, "采购单不存在");
        return new JsonArray();
    }

    static JsonArray named(Set<String> names) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (String n : names) if (!n.isEmpty()) a.add(o("id", String.valueOf(i++), "name", n));
        return a;
    }
}
