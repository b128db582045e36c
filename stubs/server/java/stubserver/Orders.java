// Stands in for the app's backend (which can't be had): service orders, their machines, photos, parts tracks, claims and depot moves.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Orders {
    static final String O = "orders";

    static int st(JsonObject o) {
        return o.get("status").getAsInt();
    }

    static boolean in(int v, int... set) {
        for (int x : set) if (x == v) return true;
        return false;
    }

    static String statusName(int st) {
        switch (st) {
            case 0: return "待接单";
            case 1: return "已派单";
            case 2: return "处理中";
            case 3: return "待付款";
            case 4: return "待确认";
            case 7: return "退回";
            case 9: return "已完成";
            case 10: return "已取消";
            case 12: return "已拒单";
            case 13: return "已关闭";
            case 14: return "安装中";
            case 110: return "待网点接单";
            case 1000: return "安装卡";
            case 10001: return "待审核";
            default: return "处理中";
        }
    }

    /** The order by orderno (or factory number). */
    static JsonObject order(Db db, Req r) {
        r.me();
        String no = r.any("orderno", "orderNo", "factorynumber", "openorder"); // orderNo: the finish model's field
        JsonObject o = db.find(O, "orderno", no);
        if (o == null && !no.isEmpty()) o = db.find(O, "factorynumber", no);
        if (o == null) throw new StubServer.Fail(1, "工单不存在");
        return o;
    }

    /** The order as OrderModel reads it: its machines, part tracks, remarks and price query filled in. */
    static JsonObject view(Db db, JsonObject o) {
        JsonObject v = o.deepCopy();
        String no = s(o, "orderno");
        v.addProperty("statusName", statusName(st(o)));
        JsonArray fi = new JsonArray(), ap = new JsonArray();
        for (JsonObject m : db.L("machines"))
            if (s(m, "orderno").equals(no))
                fi.add(o("id", s(m, "id"), "mid", s(m, "id"), "orderno", no, "content",
                        (s(m, "machinebrand") + " " + s(m, "machinetype") + " " + s(m, "machineversion")).trim()));
        for (JsonObject t : db.L("tracks")) if (s(t, "orderno").equals(no)) ap.add(t);
        v.add("finishinfo", fi);
        v.add("applys", ap);
        v.addProperty("machineamount", String.valueOf(fi.size()));
        if (!v.has("piclist")) v.add("piclist", new JsonArray());
        if (!v.has("streetno")) v.addProperty("streetno", s(o, "address")); // the card screens read the detail address from it
        return v;
    }

    /** A paged list, msg carrying the total (the order screens show it). */
    static JsonArray list(Db db, Req r, List<JsonObject> all) {
        r.msg = String.valueOf(all.size());
        JsonArray a = new JsonArray();
        for (JsonObject o : r.page(all)) a.add(view(db, o));
        return a;
    }

    static List<JsonObject> mine(Db db, Req r, Predicate<JsonObject> f) {
        String uid = r.uid();
        List<JsonObject> l = Db.where(db.L(O), o -> s(o, "masterid").equals(uid) && f.test(o));
        l.sort((a, b) -> s(a, "repairtime").compareTo(s(b, "repairtime")));
        return l;
    }

    /** Orders of the caller's outlet (a manager's view). */
    static List<JsonObject> outlet(Db db, Req r, Predicate<JsonObject> f) {
        String adminid = s(r.me(), "adminid");
        return Db.where(db.L(O), o -> s(o, "adminid").equals(adminid) && f.test(o));
    }

    static int move(Db db, JsonObject o, int to, Req r, String what) {
        o.addProperty("status", to);
        JsonObject me = r.me();
        db.add("remarks", o("orderno", s(o, "orderno"), "uname", s(me, "name"), "status", statusName(to),
                "content", what + (r.has("note") ? "：" + r.s("note") : ""), "addtime", Db.now()));
        return to;
    }

    static void addPics(Db db, JsonObject o, JsonElement pics) {
        JsonArray l = o.has("piclist") ? o.getAsJsonArray("piclist") : new JsonArray();
        if (pics.isJsonArray())
            for (JsonElement e : pics.getAsJsonArray()) {
                JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : o("picurl", e.getAsString());
                if (!p.has("id")) p.addProperty("id", db.seq(""));
                p.addProperty("orderno", s(o, "orderno"));
                l.add(p);
            }
        o.add("piclist", l);
    }

    /** A seed table (dict) filtered by the sent keyword over its name/content. */
    static StubServer.H dict(Db db, String key) {
        return r -> {
            r.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict(key))
                if (!e.isJsonObject() || r.kw(e.getAsJsonObject(), "name", "content", "district_name")) out.add(e);
            return out;
        };
    }

    /** The finish record: what was sent (the finish form) kept on the order, status to finished, a pay link back. */
    static JsonObject finish(Db db, Req r, JsonObject o, int to) {
        Map<String, String> f = new LinkedHashMap<>(r.p);
        f.keySet().removeIf(k -> k.matches("token|userid|_body"));
        o.add("finish", StubServer.GSON.toJsonTree(f));
        if (r.has("orderPics")) addPics(db, o, r.json("orderPics"));
        o.addProperty("finishtime", Db.now());
        if (r.has("lat")) { o.addProperty("finishlat", r.s("lat")); o.addProperty("finishlng", r.s("lng")); }
        move(db, o, to, r, "完单");
        Money.income(db, o);
        r.msg = "完单成功";
        return o("orderno", s(o, "orderno"), "name", "扫码支付", "url",
                db.base + "/index.php/M/pay?orderno=" + s(o, "orderno"), "wxurl", "", "alipayurl", "", "checkurl", "");
    }

    /**
     * An order counted by the statistics: the caller's own, or for a manager (groupid) the outlet's (organid when sent);
     * of a statistics row's type: 0 all, 1 to accept, 2 dealing, 9 finished.
     */
    static boolean stat(JsonObject o, JsonObject me, String organid, String type) {
        boolean mine = organid.isEmpty() ? s(o, "masterid").equals(s(me, "userid")) || Db.d(me, "groupid") != 0 && s(o, "adminid").equals(s(me, "adminid"))
                : s(o, "adminid").equals(organid);
        int st = st(o);
        return mine && (type.equals("1") ? in(st, 0, 1, 110) : type.equals("2") ? in(st, 2, 3, 4, 6, 7, 8, 14, 16, 10001)
                : type.equals("9") ? in(st, 5, 9, 10, 12, 13) : !in(st, 1000));
    }

    /** The inner shop of a role code: 3 screen repair, 4 fix shop, else the depot. */
    static String inner(String role) {
        return "3".equals(role) ? "screen" : "4".equals(role) ? "fix" : "depot";
    }

    /** Inner orders of one role in the caller's outlet, of a kind (claims: the panel maker in claimtype / desc) and a stage. */
    static List<JsonObject> inner(Db db, Req r, String role, String kind, String stage) {
        String adminid = s(r.me(), "adminid"), maker = r.any("claimtype", "desc");
        return Db.where(db.L(O), o -> s(o, "innerrole").equals(role) && s(o, "adminid").equals(adminid)
                && (role.equals("claim") ? maker.isEmpty() || maker.equals(s(o, "factory")) : kind.isEmpty() || kind.equals(s(o, "innerkind")))
                && (stage.isEmpty() || stage.equals(s(o, "innerstate"))) && r.kw(o, "orderno", "username", "sn"));
    }

    /** A paged inner list; a claim row carries its stage as its status, and the claim as submitted. */
    static JsonArray innerView(Db db, Req r, String role, List<JsonObject> all) {
        JsonArray a = list(db, r, all);
        for (JsonElement e : a) {
            if (role.equals("claim")) asClaim(e.getAsJsonObject());
        }
        return a;
    }

    /** A claim as submitted (the fields sent, kept under claim), with its stage as its status; its list row and its info show the same. */
    static JsonObject asClaim(JsonObject v) {
        if (v.has("claim")) v.getAsJsonObject("claim").entrySet().forEach(c -> v.add(c.getKey(), c.getValue()));
        v.addProperty("status", (int) Db.d(v, "innerstate"));
        return v;
    }

    static int levelOf(String k) {
        return k.equals("phenomenon") ? 1 : k.equals("part") ? 2 : 3;
    }

    static void register(StubServer srv) {
        Db db = srv.db;
        // Lists: to accept (0, 1, manager-pending 110), dealing, finished, search.
        srv.on("order/getorderaccept", r -> list(db, r, mine(db, r, o -> in(st(o), 0, 1, 110))));
        srv.on("order/getorderdealing", r -> {
            List<JsonObject> l = mine(db, r, o -> in(st(o), 2, 3, 4, 6, 7, 8, 14, 16, 10001));
            r.msg = String.valueOf(l.size());
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject o : l) groups.computeIfAbsent(statusName(st(o)), k -> new JsonArray()).add(view(db, o));
            JsonArray out = new JsonArray();
            groups.forEach((t, d) -> out.add(o("title", t, "detail", d, "type", 0, "index", 0)));
            return out;
        });
        srv.on("order/getorderfinished", r -> list(db, r, mine(db, r, o -> in(st(o), 5, 9, 10, 12, 13)
                && (r.s("startdate").isEmpty() || s(o, "finishtime").compareTo(r.s("startdate")) >= 0)
                && (r.s("enddate").isEmpty() || s(o, "finishtime").substring(0, Math.min(10, s(o, "finishtime").length())).compareTo(r.s("enddate")) <= 0)
                && (r.s("ordername").isEmpty() || s(o, "ordername").contains(r.s("ordername")))
                && (r.s("type").isEmpty() || in(st(o), r.s("type").equals("1") ? new int[]{5} : r.s("type").equals("2") ? new int[]{9} : new int[]{10, 12, 13})))));
        // A search without words finds nothing (the screen then shows the search history).
        srv.on("order/getquerying", r -> list(db, r, mine(db, r, o -> !r.s("keyword").isEmpty() && r.kw(o, "orderno", "username", "mobile", "address", "factorynumber"))));
        srv.on("order/searchorder", r -> list(db, r, outlet(db, r, o -> r.kw(o, "orderno", "username", "mobile", "address", "sn")
                && (r.s("type").matches("内修|修屏") ? inner(r.s("type").equals("修屏") ? "3" : "2").equals(s(o, "innerrole"))
                && (r.s("state").matches("0?") || r.s("state").equals(s(o, "innerkind")))
                : r.s("state").isEmpty() || r.s("state").equals(String.valueOf(st(o)))))));
        srv.on("order/getorder", r -> list(db, r, outlet(db, r, o -> st(o) == ("1".equals(r.s("type")) ? 110 : 10001))));
        srv.on("order/getdispatch", r -> list(db, r, outlet(db, r, o -> "0".equals(r.s("state")) ? in(st(o), 0, 110) && s(o, "masterid").isEmpty()
                : "1".equals(r.s("state")) ? !s(o, "masterid").isEmpty() && !in(st(o), 5, 9, 12, 13) : in(st(o), 5, 9, 12, 13))));
        srv.on("order/getmasterorder", r -> list(db, r, outlet(db, r, o -> !s(o, "masterid").isEmpty()
                && ("0".equals(r.s("status")) || r.s("status").isEmpty() || r.s("status").equals(String.valueOf(st(o)))))));
        srv.on("order/getinstallcards", r -> list(db, r, mine(db, r, o -> st(o) == 1000)));
        // Inner orders (depot, screen and fix shops, driver, claims) of the caller's outlet: a kind (the tab: "state", or a
        // claim's panel maker: "desc") and a stage (the statistics row: "type").
        srv.on("order/getdriverorder depot/getdepotorders claim/getpreclaims claim/searchclaim", r -> {
            String role = r.path.contains("claim") ? "claim" : r.path.contains("driver") ? "driver" : inner(r.s("role"));
            return innerView(db, r, role, inner(db, r, role, r.s("state"), r.s("type")));
        });
        // Counts by stage of one kind, for the depot / driver / claim tabs; the caller's own orders by state for statistics.
        srv.on("order/getdriverdatas order/getinnerlist claim/getclaimlist statistics/getstastics", r -> {
            JsonObject me = r.me();
            String role = r.path.contains("driver") ? "driver" : r.path.contains("claim") ? "claim" : r.path.contains("inner") ? inner(r.s("role")) : "";
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict(role.isEmpty() ? "statTitles" : role.equals("driver") || role.equals("claim") ? role + "States" : "innerStates")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("viewflag") && !r.s("viewflag").contains(s(t, "viewflag"))) continue; // claim tabs of the caller's claim role
                List<JsonObject> l = role.isEmpty()
                        ? Db.where(db.L(O), o -> stat(o, me, "", s(t, "type")) && (!r.has("day") || s(o, "repairtime").startsWith(r.s("day"))))
                        : inner(db, r, role, r.s("state"), s(t, "type"));
                JsonObject x = t.deepCopy();
                Db.put(x, "amount", String.valueOf(l.size()), "day", r.s("day"));
                out.add(x);
            }
            return out;
        });
        srv.on("order/getorderinfo order/getorderdetail sky/skyorderview claim/getclaiminfo index/getorderinfo2", r -> {
            r.me();
            JsonObject v = view(db, order(db, r));
            return r.path.contains("claim") ? asClaim(v) : v;
        });

        // Actions on one order.
        srv.on("order/acceptorder", r -> {
            JsonObject me = r.me(), o = order(db, r);
            if (!in(st(o), 0, 1, 110)) throw new StubServer.Fail(1, "该工单已被处理");
            Db.put(o, "masterid", s(me, "userid"), "mastername", s(me, "name"));
            if (r.has("repairtime")) o.addProperty("repairtime", r.s("repairtime"));
            return move(db, o, "1".equals(r.s("type")) ? 1 : 2, r, "1".equals(r.s("type")) ? "预约" : "接单");
        });
        srv.on("order/inneracceptorder", r -> move(db, order(db, r), 2, r, "接单"));
        srv.on("order/managerrefuse order/rejectorder", r -> {
            JsonObject o = order(db, r);
            if (!in(st(o), 0, 1, 110, 2)) throw new StubServer.Fail(1, "该工单不能拒单");
            o.addProperty("refusereason", r.any("content", "note"));
            return move(db, o, 12, r, "拒单");
        });
        srv.on("order/rebutorder", r -> move(db, order(db, r), 7, r, "驳回"));
        srv.on("order/manageraccept", r -> move(db, order(db, r), 0, r, "网点接单"));
        srv.on("order/dispatchorder", r -> {
            String who = r.need("users").split(",")[0];
            JsonObject o = order(db, r), m = db.find("users", "userid", who);
            if (m == null) m = db.find("users", "usercode", who); // the app sends the work number where a master has one
            if (m == null) m = db.need("users", "mobile", who);
            Db.put(o, "masterid", s(m, "userid"), "mastername", s(m, "name"), "mastermobile", s(m, "mobile"));
            return move(db, o, 1, r, "派单给" + s(m, "name"));
        });
        // Masters of the outlet to dispatch an order to, nearest first.
        srv.on("index/masterlist", r -> {
            JsonObject me = r.me(), o = db.find(O, "orderno", r.s("orderno"));
            List<JsonObject> l = Db.where(db.L("users"), u -> s(u, "adminid").equals(s(me, "adminid")) && r.kw(u, "name", "mobile"));
            JsonArray a = new JsonArray();
            for (JsonObject u : r.page(l)) {
                long d = o == null ? 0 : Visits.dist(s(o, "lat"), s(o, "lng"), s(u, "lat"), s(u, "lng"));
                int busy = Db.where(db.L(O), x -> s(x, "masterid").equals(s(u, "userid")) && in(st(x), 1, 2, 14)).size();
                a.add(o("userid", s(u, "userid"), "username", s(u, "name"), "contact", s(u, "name"), "mobile", s(u, "mobile"),
                        "distance", d >= 1000 ? Db.money(d / 1000.0) + "km" : d + "m", "status", (s(u, "online").equals("1") ? "在线" : "离线") + " 在办" + busy, "checked", false));
            }
            return a;
        });
        srv.on("order/changeorder index/checkrepaire", r -> {
            JsonObject o = order(db, r);
            String t = r.any("repairtime", "repair");
            if (t.isEmpty()) throw new StubServer.Fail(1, "请选择上门时间");
            Db.put(o, "repairtime", t, "ischangetime", "1");
            move(db, o, st(o), r, "改约 " + t);
            return t;
        });
        srv.on("order/changeorderinfo", r -> {
            JsonObject o = order(db, r);
            Db.set(o, r, "username", "mobile", "contactmobile", "address", "province", "city", "county", "town",
                    "machinebrand", "machinetype", "machineversion", "servicemode", "ordername", "repairtime", "note");
            return null;
        });
        srv.on("order/closeorder", r -> move(db, order(db, r), 13, r, "关单"));
        srv.on("order/signorder", r -> { order(db, r).addProperty("logistatus", "2"); return r.s("logisticsno"); });
        srv.on("order/sendback", r -> { order(db, r).addProperty("logisticsno2", r.s("logisticsno")); return r.s("logisticsno"); });
        srv.on("order/sendfixer", r -> move(db, order(db, r), 21, r, "送修 " + r.s("fault")));
        srv.on("order/mantainfinish order/factorypay order/finishdriver", r -> {
            JsonObject o = order(db, r);
            int to = move(db, o, 9, r, "完成");
            o.addProperty("finishtime", Db.now());
            Money.income(db, o);
            return to;
        });
        srv.on("order/rejectdriver", r -> move(db, order(db, r), 12, r, "拒绝拉机"));
        srv.on("order/arrive", r -> { JsonObject o = order(db, r); o.addProperty("isarrive", "1"); o.addProperty("arrivetime", Db.now()); return null; });
        srv.on("order/saveremark order/addremark index/remark2", r -> {
            JsonObject o = order(db, r);
            String t = r.any("remark", "duty_detail");
            o.addProperty("remark", t);
            move(db, o, st(o), r, "备注 " + t);
            return null;
        });
        srv.on("order/getremark", r -> {
            String no = r.need("orderno");
            r.me();
            return Db.arr(Db.where(db.L("remarks"), x -> s(x, "orderno").equals(no)));
        });
        srv.on("order/askprice", r -> {
            JsonObject o = order(db, r);
            o.add("askprice", o("id", db.seq(""), "status", "0", "content", r.s("cash") + "元 " + r.s("note"), "sn", s(o, "sn"),
                    "innerstatusname", "审核中"));
            o.addProperty("askpricestatus", "0");
            return null;
        });
        srv.on("order/getaskprice", r -> {
            JsonObject o = order(db, r);
            if (!o.has("askprice")) throw new StubServer.Fail(1, "没有询价记录");
            return o.get("askprice");
        });
        srv.on("order/changescreen", r -> { order(db, r).addProperty("ischangescreen", "1"); return null; });
        srv.on("order/changescreenstate", r -> { order(db, r).addProperty("ischangescreen", r.s("state")); return r.s("state"); });
        srv.on("order/payfinish", r -> {
            JsonObject o = order(db, r);
            Db.set(o, r, "paytype", "amount");
            o.addProperty("finishtime", Db.now());
            Money.income(db, o);
            return move(db, o, 9, r, "收款完成 " + r.s("amount"));
        });
        srv.on("order/prefinish", r -> {
            JsonObject o = order(db, r);
            if (!in(st(o), 2, 4, 6, 8, 14, 16)) throw new StubServer.Fail(1, "工单当前状态不能完单");
            return o("orderno", s(o, "orderno"), "machines", Db.where(db.L("machines"), m -> s(m, "orderno").equals(s(o, "orderno"))).size());
        });
        srv.on("order/checktmallcode", r -> {
            JsonObject o = order(db, r);
            if (!s(o, "tmallcode").isEmpty() && !s(o, "tmallcode").equals(r.s("code"))) throw new StubServer.Fail(1, "核销码错误");
            return null;
        });
        srv.on("order/getcheckfinish", r -> {
            JsonObject o = order(db, r);
            return o("resultlist", db.dict("checkResults"), "installnum", String.valueOf(Db.where(db.L("machines"), m -> s(m, "orderno").equals(s(o, "orderno"))).size()),
                    "totalprice", s(o, "price"), "note", s(o, "note"));
        });
        srv.on("order/checkfinish", r -> move(db, order(db, r), 9, r, "完工审核通过"));
        srv.on("order/finishorder2 sky/skyfinishorder sky/skyfinishinner", r -> {
            JsonObject o = order(db, r);
            if (!in(st(o), 2, 4, 6, 8, 14, 16, 10001)) throw new StubServer.Fail(1, "工单当前状态不能完单");
            return finish(db, r, o, r.path.endsWith("skyfinishinner") ? 10001 : 9);
        });
        srv.on("order/getfinishmsg", r -> {
            JsonObject o = order(db, r);
            JsonObject f = o.has("finishdraft") ? o.getAsJsonObject("finishdraft").deepCopy() : new JsonObject();
            Db.put(f, "orderno", s(o, "orderno"), "orderNo", s(o, "orderno"));
            return f;
        });
        srv.on("order/savefinishmsg", r -> {
            JsonObject o = order(db, r);
            o.add("finishdraft", Db.set(new JsonObject(), r));
            return 1;
        });
        srv.on("order/addneworder order/addneworder2", r -> {
            JsonObject me = r.me();
            if (!r.has("username") || !r.has("mobile")) throw new StubServer.Fail(1, "请填写用户姓名和电话");
            JsonObject old = r.s("orderno").isEmpty() ? null : db.find(O, "orderno", r.s("orderno")); // a card's feedback: that order
            JsonObject o = Db.set(old != null ? old : new JsonObject(), r, "username", "mobile", "address", "province", "city", "county", "town",
                    "machinebrand", "machinetype", "machineversion", "servicemode", "ordername", "repairtime", "description",
                    "note", "buydate", "sn");
            if (old != null) return view(db, o);
            Db.put(o, "orderno", db.seq("XD" + Db.today().replace("-", "")), "masterid", s(me, "userid"), "mastername", s(me, "name"),
                    "adminid", s(me, "adminid"), "companyid", s(me, "companyid"), "originname", "自录单", "orderdate", Db.now(), "ordertime", Db.now(),
                    "status", r.path.endsWith("2") ? 1000 : 2);
            db.add(O, o);
            return view(db, o);
        });
        srv.on("order/deletecard", r -> {
            JsonObject o = db.need(O, "id", r.need("id"));
            if (st(o) != 1000) throw new StubServer.Fail(1, "只能删除安装卡");
            db.remove(O, o);
            return new JsonArray();
        });
        // Photos.
        srv.on("order/savepic index/savepic3", r -> {
            JsonObject o = order(db, r);
            String id = db.seq("");
            addPics(db, o, Db.arr(List.of(o("id", id, "picurl", r.any("url", "picurl"), "picdesc", r.any("describe", "picinfo"),
                    "type", r.s("type"), "lat", r.s("lat"), "lng", r.s("lng"), "addtime", Db.now()))));
            return id;
        });
        srv.on("order/deletepic", r -> {
            JsonObject o = order(db, r);
            JsonArray l = o.has("piclist") ? o.getAsJsonArray("piclist") : new JsonArray(), keep = new JsonArray();
            for (JsonElement e : l) if (!s(e.getAsJsonObject(), "id").equals(r.s("id"))) keep.add(e);
            if (keep.size() == l.size()) throw new StubServer.Fail(1, "图片不存在");
            o.add("piclist", keep);
            return null;
        });
        srv.on("machine/addmachinepic", r -> {
            JsonObject o = order(db, r);
            JsonElement pics = r.json("pics");
            if (pics.isJsonArray()) for (JsonElement e : pics.getAsJsonArray()) if (e.isJsonObject()) e.getAsJsonObject().addProperty("machineid", r.s("machineid"));
            addPics(db, o, pics);
            return null;
        });

        // Machines recorded on an order.
        srv.on("machine/addfixmachine machine/addinstallmachine machine/addskymachine", r -> {
            JsonObject o = order(db, r);
            String id = r.any("mid", "machineId", "id");
            JsonObject m = id.isEmpty() ? null : db.find("machines", "id", id);
            if (m == null) m = db.add("machines", o("id", db.seq("M")));
            Db.set(m, r);
            for (String k : new java.util.ArrayList<>(m.keySet())) // the model's lists and objects come as JSON text
                if (s(m, k).matches("(?s)\\s*[\\[{].*")) try { m.add(k, com.google.gson.JsonParser.parseString(s(m, k))); } catch (RuntimeException e) { }
            Db.put(m, "orderno", s(o, "orderno"), "kind", r.path.contains("fix") ? "fix" : r.path.contains("install") ? "install" : "sky");
            for (String k : new String[]{"brand", "machinebrand"}) if (r.has(k)) m.addProperty("machinebrand", r.s(k));
            if (r.has("orderPics")) { JsonElement pics = r.json("orderPics"); m.add("piclist", pics); addPics(db, o, pics); }
            r.msg = "添加机器成功";
            return s(m, "id");
        });
        srv.on("machine/getmachinelist", r -> {
            r.me();
            String no = r.need("orderno");
            JsonArray a = new JsonArray();
            for (JsonObject m : Db.where(db.L("machines"), m -> s(m, "orderno").equals(no))) {
                JsonObject v = m.deepCopy(); // the model as the app's FinishModel reads it (an object)
                if (v.has("machineversion") && !v.get("machineversion").isJsonObject()) v.add("machineversion", o("prodModel", s(m, "machineversion")));
                a.add(v);
            }
            return a;
        });
        srv.on("machine/getinstallmsg", r -> {
            r.me();
            JsonObject m = db.need("machines", "id", r.need("machineid"));
            return m;
        });
        srv.on("machine/deletemachine", r -> {
            r.me();
            JsonObject m = db.need("machines", "id", r.need("id"));
            db.remove("machines", m);
            return null;
        });
        srv.on("machine/getoutprice", r -> {
            r.me();
            double total = 0;
            for (JsonElement e : db.dict("servicePrices"))
                if (r.s("machinetype").contains(s(e.getAsJsonObject(), "machinetype")) || r.s("machineType").contains(s(e.getAsJsonObject(), "machinetype")))
                    total += Db.d(e.getAsJsonObject(), "price");
            return Db.money(total);
        });
        // Machine catalogue: names by keyword, with their specs.
        // The machine picker's levels (type): 1 the brands, 2 the types (of a brand), 3 the models of a brand and type.
        srv.on("machine/getmachine", r -> {
            r.me();
            JsonArray out = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            boolean brands = r.s("type").equals("1"), types = r.s("type").equals("2");
            for (JsonObject m : db.L("models"))
                if (!s(m, "brand").isEmpty() && (brands || r.eq(m, "brand", "brand") && (types || r.eq(m, "machinetype", "type")))
                        && seen.add(brands ? s(m, "brand") : types ? s(m, "brand") + "|" + s(m, "type") : s(m, "id")))
                    out.add(brands ? o("brand", s(m, "brand")) : types ? o("brand", s(m, "brand"), "type", s(m, "type")) : m);
            return out;
        });
        srv.on("machine/getmachinename", r -> {
            r.me();
            if (r.has("keyword") && !r.has("inner")) { // the IR code lookup posts only a unit's serial number: its model
                JsonObject u = db.need("registry", "sn", r.need("keyword"));
                return o("prodCode", s(u, "sn"), "powernum", "", "prodModel", s(u, "machineModel"));
            }
            JsonArray out = new JsonArray();
            for (JsonObject m : db.L("models"))
                if (r.kw(m, "version", "name", "type", "brand") && r.eq(m, "brand", "brand") && r.eq(m, "machinetype", "type")) out.add(m);
            return out;
        });
        srv.on("machine/getmachinenameaux sky/getskymachine machine/getsecondclass", r -> {
            r.me();
            String k = r.any("keyword", "secondclass", "sn");
            JsonObject hit = null;
            for (JsonObject m : db.L("models")) if (!k.isEmpty() && (s(m, "version").contains(k) || k.contains(s(m, "version")) || s(m, "sn").equals(k))) hit = m;
            if (hit == null && r.has("orderno")) {
                JsonObject o = db.find(O, "orderno", r.s("orderno"));
                if (o != null) for (JsonObject m : db.L("models")) if (s(m, "version").equals(s(o, "machineversion"))) hit = m;
            }
            if (hit == null) throw new StubServer.Fail(1, "未找到该机型");
            return hit;
        });

        // Option tables of the finish and fault forms.
        String[][] dicts = {
                {"machine/getfaulttype", "faultTypes"}, {"machine/getfaultreason", "faultReasons"}, {"machine/getfixcode", "fixCodes"},
                {"machine/getfaultdown", "fixParts"}, {"machine/getfault", "faults"}, {"order/getsolution", "solutions"},
                {"machine/geterrorplace", "errorPlaces"}, {"machine/getmaterialname", "materialNames"}, {"machine/getstufforigin", "stuffOrigins"},
                {"order/gettrackerreason", "trackerReasons"}, {"order/getlogistics index/getlogistics", "couriers"}, {"order/getyanbao", "yanbao"}, {"order/getbuyaddressname", "buyPlaces"},
                {"order/getservicename index/getservicename", "serviceNames"}, {"order/getservicetypes", "serviceTypes"},
                {"order/getresult sky/skyinnerrepair machine/changeinventstatus", "results"}, {"order/getkzreason order/rejectoutter", "kzReasons"},
                {"order/getoutter order/getoutter2 index/getscreenfactory order/getscreenfactory", "screenFactories"}, {"index/gethangreason", "hangReasons"},
                {"index/getscreenresult", "screenResults"}, {"index/visitobj", "visitObjects"}, {"index/getdutyinfo", "duties"},
                {"order/cash_type", "cashTypes"}, {"sky/getskychip", "chips"}, {"claim/getpreclaimfault order/preclaimfault", "faults"},
                {"user/geteedata", "eeData"},
                {"index/getrepairdesc", "repairDescs"}, {"index/checkaddorderindex", "auditTypes"}, {"index/gradeinfo", "visitQuestions"},
                {"index/app_setting", "photoSlots"}};
        for (String[] d : dicts) srv.on(d[0], dict(db, d[1]));

        // Parts for an order: by type, by name, packages, prices.
        // Part classes (class name, then type name under it) and the parts of a class, a package or a keyword.
        srv.on("machine/getpartstype machine/getpartsdetail machine/getaccessorytype", r -> {
            r.me();
            String parent = r.path.endsWith("getpartsdetail") ? r.s("type_desc") : "";
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject p : db.L("parts"))
                if (parent.isEmpty() || s(p, "classname").equals(parent)) n.merge(s(p, parent.isEmpty() ? "classname" : "typename"), 1, Integer::sum);
            JsonArray out = new JsonArray();
            n.forEach((k, c) -> out.add(o("row_id", k, "type_code", k, "type_desc", k, "par_row_id", parent.isEmpty() ? "0" : parent,
                    "count", String.valueOf(c), "id", k, "name", k, "typeid", k, "typename", k)));
            return out;
        });
        srv.on("machine/getpartsname machine/getaccessoryname machine/getallaccessory machine/getallaccessory2 machine/getpackageaccessory", r -> {
            String me = r.uid(), type = r.any("type_desc", "typeid");
            JsonArray out = new JsonArray();
            JsonObject pack = r.path.endsWith("getpackageaccessory") ? db.need("parts", "id", r.need("id")) : null;
            for (JsonObject p : db.L("parts")) {
                if (pack != null ? !pack.get("members").toString().contains("\"" + s(p, "id") + "\"")
                        : !r.kw(p, "name", "a_number") || !(type.isEmpty() || type.equals(s(p, "classname")) || type.equals(s(p, "typename")))) continue;
                JsonObject v = Stock.part(db, p, me);
                out.add(Db.put(v, "partid", s(p, "id"), "count", "1", "materialCode", s(p, "a_number"), "materialName", s(p, "name"),
                        "matertialModel", s(p, "partversion"), "applyPrice", s(p, "price"), "invQty", s(v, "newnums"), "typeid", s(p, "classname")));
            }
            return out;
        });
        srv.on("machine/getmoney", r -> {
            JsonObject o = order(db, r);
            double t = 0;
            for (JsonObject tr : db.L("tracks")) if (s(tr, "orderno").equals(s(o, "orderno"))) t += Db.d(tr, "money");
            return Db.money(t);
        });
        srv.on("machine/getinventory", r -> {
            String me = r.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : db.L("stock")) {
                JsonObject p = db.find("parts", "id", s(x, "aid"));
                if (!s(x, "ownerid").equals(me) || p == null || !r.kw(p, "name", "a_number")) continue;
                JsonObject v = Stock.part(db, p, me);
                Db.put(v, "id", s(x, "id"), "partanumber", s(p, "a_number"), "partbrand", s(p, "brand"),
                        "occupynums", s(x, "occupynums"), "latesttime", s(x, "latesttime"), "status", 0);
                l.add(v);
            }
            r.msg = String.valueOf(l.size());
            return Db.arr(r.page(l));
        });
        srv.on("machine/delivergoods", r -> {
            JsonObject me = r.me();
            String aid = r.need("aid");
            Stock.add(db, s(me, "userid"), aid, -Double.parseDouble(r.any("amount", "newnums").isEmpty() ? "1" : r.any("amount", "newnums")), "newnums");
            return null;
        });

        // Part tracks (requests, returns, deliveries) of the caller.
        srv.on("order/gettrack", r -> {
            String me = r.uid();
            String state = r.s("state");
            List<JsonObject> l = Db.where(db.L("tracks"), t -> s(t, "ownerid").equals(me) && (state.isEmpty() || state.equals(s(t, "status"))));
            r.msg = String.valueOf(l.size());
            JsonArray a = new JsonArray();
            for (JsonObject t : r.page(l)) { // the list shows partsname
                JsonObject v = t.deepCopy();
                v.addProperty("partsname", s(t, "partname"));
                a.add(v);
            }
            return a;
        });
        srv.on("order/addtrack", r -> {
            JsonObject me = r.me();
            JsonObject p = db.need("parts", "id", r.need("aid"));
            JsonObject t = db.add("tracks", o("id", db.seq(""), "orderno", r.s("orderno"), "ownerid", s(me, "userid"), "aid", s(p, "id"),
                    "partname", s(p, "name"), "amount", r.s("count").isEmpty() ? "1" : r.s("count"), "trackno", r.s("trackno"),
                    "note", r.s("note"), "type", r.s("operate"), "status", "1", "statusname", "已寄出", "opertime", Db.now()));
            return s(t, "id");
        });
        srv.on("order/confirmtrack", r -> {
            JsonObject me = r.me();
            JsonObject t = db.need("tracks", "id", r.need("id"));
            if (s(t, "status").equals("2")) throw new StubServer.Fail(1, "已签收");
            Db.put(t, "status", "2", "statusname", "已签收");
            Stock.add(db, s(me, "userid"), s(t, "aid"), Db.d(t, "amount"), "newnums");
            return null;
        });
        srv.on("order/tracker sky/trackorder sky/addskytrack sky/addskytracks", r -> {
            JsonObject o = order(db, r), t = o;
            if (r.s("type").equals("10001")) o.add("dismantle", t = new JsonObject()); // a dismantle is kept apart from the order's tow
            Db.set(t, r, "trailertype", "trailerreason", "trackno", "trackcompany", "screenversion", "materialversion", "guarantee");
            if (r.has("reason")) t.addProperty("trailerreason", r.s("reason"));
            if (r.has("parts")) for (JsonElement e : Stock.lines(db, r.json("parts")))
                db.add("tracks", o("id", db.seq(""), "orderno", s(o, "orderno"), "ownerid", r.uid(), "aid", s(e.getAsJsonObject(), "aid"),
                        "partname", s(e.getAsJsonObject(), "name"), "amount", s(e.getAsJsonObject(), "amount"), "status", "0",
                        "statusname", "待审核", "opertime", Db.now()));
            move(db, o, st(o), r, "拉机/申请");
            return Long.parseLong(db.seq(""));
        });
        srv.on("order/outterfinish order/outterprocess sky/skyexchange", r -> {
            JsonObject o = order(db, r);
            o.add("outter", Db.set(new JsonObject(), r));
            move(db, o, r.path.endsWith("outterfinish") ? 9 : st(o), r, "外修处理");
            return new JsonArray();
        });
        srv.on("index/download", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject f : r.page(db.L("downloads"))) {
                JsonObject v = f.deepCopy();
                v.remove("content");
                db.files.putIfAbsent("files/dl_" + s(f, "id") + "_" + s(f, "up_filename"), s(f, "content").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                v.addProperty("up_file_ossurl", db.base + "/files/dl_" + s(f, "id") + "_" + s(f, "up_filename"));
                a.add(v);
            }
            return a;
        });
        srv.on("sky/getskyfault", r -> {
            r.me();
            int level = r.i("type", 1);
            JsonArray out = new JsonArray();
            for (JsonElement e : db.dict("skyFaults")) {
                JsonObject f = e.getAsJsonObject();
                boolean ok = f.get("level").getAsInt() == level;
                for (String k : new String[]{"phenomenon", "part", "reason"})
                    ok &= !r.has(k) || s(f, k).isEmpty() || r.s(k).equals(s(f, k)) || f.get("level").getAsInt() <= levelOf(k);
                if (ok && r.kw(f, "phenomenon", "part", "reason", "result")) out.add(f);
            }
            return out;
        });
        srv.on("sky/getskyclass", r -> {
            String me = r.uid();
            JsonArray out = new JsonArray();
            for (JsonObject p : db.L("parts"))
                if (r.kw(p, "name", "a_number", "partversion") && (r.s("classname").isEmpty() || r.s("classname").equals(s(p, "classname"))))
                    out.add(Stock.part(db, p, me));
            return out;
        });
        srv.on("submitworkorder", r -> {
            JsonObject o = order(db, r);
            if (!r.has("sn") && !r.has("cBarcode")) throw new StubServer.Fail(1, "请扫码后再提交");
            o.add("machineinfo", Db.set(new JsonObject(), r));
            if (r.has("MAC")) o.addProperty("macno", r.s("MAC"));
            return new JsonArray();
        });
        srv.on("order/getpayurl", r -> {
            if (!r.has("orderno")) // no order: the master's own links for paying collected money in
                return o("orderno", "", "name", "交款", "url", db.base + "/index.php/M/pay?userid=" + r.uid(),
                        "wxurl", db.base + "/index.php/M/pay?type=wx&userid=" + r.uid(), "alipayurl", db.base + "/index.php/M/pay?type=ali&userid=" + r.uid(), "checkurl", "");
            JsonObject o = order(db, r);
            return o("orderno", s(o, "orderno"), "url", db.base + "/index.php/M/pay?orderno=" + s(o, "orderno"), "name", "扫码支付");
        });
        srv.on("order/queryfix order/checkmac", r -> {
            r.me();
            String k = r.any("keyword", "mac");
            for (JsonObject m : db.L("registry"))
                if (s(m, "sn").equals(k) || s(m, "mac").equalsIgnoreCase(k)) return m;
            throw new StubServer.Fail(1, "未查到该机器的保修信息");
        });
        srv.on("index/getscreenrepair", r -> s(order(db, r), "ischangescreen").equals("1") ? "已申请换屏" : "未申请换屏");
        srv.on("index/getservicefeeconfig", r -> {
            r.me();
            for (JsonElement e : db.dict("servicePrices"))
                if (r.s("machinetype").contains(s(e.getAsJsonObject(), "machinetype"))) return e;
            throw new StubServer.Fail(1, "没有该品类的收费标准");
        });
        srv.on("index/getvercode", r -> {
            JsonObject o = order(db, r);
            if (s(o, "tmallcode").isEmpty()) o.addProperty("tmallcode", String.valueOf(100000 + (s(o, "orderno").hashCode() & 0x7ffff)));
            return s(o, "tmallcode");
        });
        srv.on("index/getsupport", r -> {
            JsonObject o = order(db, r);
            for (JsonElement e : db.dict("support"))
                if (s(o, "machinetype").contains(s(e.getAsJsonObject(), "machinetype"))) return e;
            return db.dict("support").getAsJsonArray().get(0);
        });
        srv.on("index/addhangorder", r -> {
            JsonObject o = order(db, r);
            Db.put(o, "hang", "1", "expecttime", r.s("expecttime"));
            move(db, o, st(o), r, "挂起 " + r.s("reason"));
            return null;
        });
        srv.on("index/cancelhangorder", r -> { JsonObject o = order(db, r); o.addProperty("hang", "0"); move(db, o, st(o), r, "取消挂起"); return null; });
        srv.on("index/addvipflag", r -> { order(db, r).addProperty("isvip", "1".equals(r.s("isvip")) ? 1 : 0); return r.s("isvip"); });
        srv.on("index/addorderoa", r -> { JsonObject o = order(db, r); o.addProperty("abnormal", r.s("reason")); addPics(db, o, r.json("pic")); return null; });
        srv.on("index/getinsuranceinfo", r -> {
            JsonObject o = order(db, r);
            return o("id", s(o, "orderno"), "orderno", s(o, "orderno"), "ordername", s(o, "ordername"), "machinebrand", s(o, "machinebrand"),
                    "machinetype", s(o, "machinetype"), "address", s(o, "address"), "mastername", s(o, "mastername"),
                    "ins_code", "INS" + s(o, "orderno"), "ins_fee", Db.money(Db.d(o, "price") * 0.02), "time", Db.now(), "status", "0");
        });
        // The parts booked on an order (its part requests, or a project's materials).
        srv.on("index/getprojectinfo", r -> {
            r.me();
            JsonArray a = new JsonArray();
            JsonObject pr = db.find("projects", "orderno", r.s("orderno"));
            if (pr != null && pr.has("accessory")) for (JsonElement e : pr.getAsJsonArray("accessory")) {
                JsonObject x = e.getAsJsonObject();
                a.add(o("classname", s(x, "classname"), "typename", s(x, "typename"), "partname", s(x, "name"), "partversion", s(x, "partversion"),
                        "price", s(x, "price"), "nums", s(x, "amount")));
            }
            for (JsonObject t : db.L("tracks")) if (s(t, "orderno").equals(r.s("orderno"))) {
                JsonObject p = db.find("parts", "id", s(t, "aid"));
                a.add(o("classname", s(p, "classname"), "typename", s(p, "typename"), "partname", s(t, "partname"), "partversion", s(p, "partversion"),
                        "price", s(p, "price"), "nums", s(t, "amount")));
            }
            return StubServer.envelope(0, "success", a);
        });
        srv.on("index/getchangeinfo index/getauthenticate", r -> {
            JsonObject o = order(db, r);
            if (r.path.endsWith("getauthenticate")) return db.dict("authOptions").get(0);
            return o("orderno", s(o, "orderno"), "machineversion", s(o, "machineversion"), "sn", s(o, "sn"), "fid", r.s("fid"));
        });

        // Claims and depot moves (Sky inner repair).
        srv.on("claim/checkclaim claim/preclaim claim/checksn claim/getclaimagency", r -> {
            JsonObject o = order(db, r);
            if (r.path.endsWith("getclaimagency")) return Db.arr(Db.where(db.L("users"), u -> s(u, "adminid").equals(s(o, "adminid"))));
            if (r.path.endsWith("checksn")) { if (!r.s("sn").equals(s(o, "sn"))) throw new StubServer.Fail(1, "条码与工单不符"); return s(o, "sncycle"); }
            o.add(r.path.endsWith("preclaim") ? "claim" : "review", Db.set(new JsonObject(), r));
            o.addProperty("ispreclaim", "1");
            // The claim's stage: submitted (1) for the head's review; the head passes it on (3) or turns it down (2).
            o.addProperty("innerstate", r.path.endsWith("preclaim") ? "1" : r.s("type").equals("1") ? "3" : "2");
            move(db, o, st(o), r, "索赔");
            return new JsonArray();
        });
        srv.on("depot/depotin depot/depotinmulti depot/depotout depot/depotoutmulti depot/senddepot", r -> {
            r.me();
            for (String no : r.need("orderno").replaceAll("[\\[\\]\" ]", "").split(",")) {
                JsonObject o = db.need(O, "orderno", no);
                boolean in = r.path.contains("depotin");
                o.addProperty("innerstate", in ? "9" : "3");
                if (!in) { o.addProperty("trackcompany", r.s("company")); o.addProperty("trackno", r.s("logisticsno")); }
                move(db, o, in ? 8 : 9, r, in ? "入库" : "出库");
            }
            return new JsonArray();
        });
    }
}
