// Stands in for the app's backend (which can't be had): project orders (counts, lists, dispatch, start, review) and grab orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Project {
    static final String[] NODE = {"staydispatch", "stayappoint", "service"};

    static String statusName(int st) {
        switch (st) {
            case 0: return "待派工";
            case 1: return "待开工";
            case 2: return "服务中";
            case 9: return "待审核";
            case 3: return "已完成";
            case 13: return "已关闭";
            default: return "待抢单";
        }
    }

    /** The actions the list and detail offer, by state (the app's dispatch_type codes). */
    static JsonArray rights(int st) {
        String r = st == 0 ? "11,1" : st == 1 ? "2,5,7,8" : st == 2 ? "10,7" : st == 9 ? "3,5" : "";
        JsonArray a = new JsonArray();
        for (String x : r.split(",")) if (!x.isEmpty()) a.add(x);
        return a;
    }

    static JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        int st = p.get("status").getAsInt();
        v.addProperty("statusName", statusName(st));
        v.add("dispatch_type", rights(st));
        for (String k : new String[]{"accessory", "sales", "files", "pics", "notes"}) v.remove(k);
        return v;
    }

    static JsonObject find(Db db, Req r, String no) {
        r.me();
        JsonObject p = db.find("projects", "orderno", no);
        if (p == null) p = db.find("projects", "factorynumber", no);
        if (p == null) throw new StubServer.Fail(1, "工程单不存在");
        return p;
    }

    static void move(JsonObject p, int to, Req r, String what) {
        p.addProperty("status", to);
        JsonArray n = p.has("notes") ? p.getAsJsonArray("notes") : new JsonArray();
        n.add(o("time", Db.now(), "userid", r.s("userid"), "action", what, "note", r.s("note")));
        p.add("notes", n);
    }

    static JsonArray persons(Db db, Req r, String roleFlag) {
        JsonObject me = r.me();
        List<JsonObject> l = r.page(Db.where(db.L("users"), u -> s(u, "adminid").equals(s(me, "adminid"))
                && s(u, "projectrole").contains(roleFlag) && r.kw(u, "name", "mobile")));
        JsonArray a = new JsonArray();
        for (JsonObject u : l)
            a.add(o("userid", s(u, "userid"), "username", s(u, "name"), "mobile", s(u, "mobile"),
                    "contact", s(u, "name"), "belong", s(u, "organname")));
        return a;
    }

    static void register(StubServer srv) {
        Db db = srv.db;
        srv.on("project/countnewproject", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonElement t : db.dict("projectTypes")) {
                String id = s(t.getAsJsonObject(), "id");
                int n = Db.where(db.L("projects"), p -> s(p, "projecttype").equals(id) && p.get("status").getAsInt() >= 0).size();
                out.add(o("title", s(t.getAsJsonObject(), "name"), "type", id, "amount", n));
            }
            JsonObject e = StubServer.envelope(0, "success", out);
            e.addProperty("right", s(me, "projectrole").contains("m") ? 1 : 0);
            return e;
        });
        srv.on("project/countnodeorder", r -> {
            r.me();
            List<JsonObject> l = Db.where(db.L("projects"), p -> s(p, "projecttype").equals(r.s("type")));
            JsonObject c = o("all", Db.where(l, p -> p.get("status").getAsInt() >= 0).size());
            for (int i = 0; i < NODE.length; i++) {
                int st = i;
                c.addProperty(NODE[i], Db.where(l, p -> p.get("status").getAsInt() == st).size());
            }
            c.addProperty("staycheck", Db.where(l, p -> p.get("status").getAsInt() == 9).size());
            return c;
        });
        srv.on("project/countnewprojectdetail", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject p : r.page("projects", p -> p.get("status").getAsInt() >= 0
                    && r.eq(p, "type", "projecttype") && r.eq(p, "ordertype", "status")
                    && r.kw(p, "orderno", "username", "mobile", "address")))
                a.add(view(p));
            return a;
        });
        srv.on("project/getprojectinfo", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            JsonArray pics = new JsonArray();
            for (JsonElement g : p.has("pics") ? p.getAsJsonArray("pics") : new JsonArray()) pics.add(g);
            JsonArray acc = new JsonArray(); // each item as the app's part model reads it: the part's id and aid
            for (JsonElement a : p.has("accessory") ? p.getAsJsonArray("accessory") : new JsonArray())
                acc.add(Db.put(a.getAsJsonObject().deepCopy(), "id", s(a.getAsJsonObject(), "productid"), "aid", s(a.getAsJsonObject(), "productid")));
            return o("order", view(p), "accessory", acc,
                    "sales", p.has("sales") ? p.get("sales") : new JsonArray(),
                    "fileList", p.has("files") ? p.get("files") : new JsonArray(), "picList", pics);
        });
        srv.on("project/graporders", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject p : r.page("projects", p -> p.get("status").getAsInt() == -1 && r.kw(p, "orderno", "username", "address")))
                a.add(view(p));
            return a;
        });
        srv.on("project/roborder", r -> {
            JsonObject me = r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            if (p.get("status").getAsInt() != -1) {
                r.msg = "该单已被抢";
                return null;
            }
            Db.put(p, "manageid", s(me, "userid"), "managename", s(me, "name"), "managemobile", s(me, "mobile"));
            move(p, 0, r, "抢单");
            return null;
        });
        srv.on("project/supervisorlist", r -> persons(db, r, "m"));
        srv.on("project/startworkmasterlist", r -> persons(db, r, "w"));
        srv.on("project/startworkorganlist", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (JsonObject g : r.page("organs", g -> r.kw(g, "name"))) a.add(Db.pick(g, "id", "name", "address", "mobile"));
            return a;
        });
        // Dispatch to a supervisor (and outlet), or to a master: the order waits to be started.
        srv.on("project/addmanage", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            JsonObject m = db.need("users", "userid", r.need("manage"));
            Db.put(p, "manageid", s(m, "userid"), "managename", s(m, "name"), "managemobile", s(m, "mobile"));
            if (r.has("az_wangdian")) p.addProperty("az_wangdian", r.s("az_wangdian"));
            move(p, 1, r, "派工");
            return s(p, "orderno");
        });
        srv.on("project/dispatchtomaster", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            JsonObject m = db.need("users", "userid", r.need("masterid").split(",")[0]);
            Db.put(p, "masterid", s(m, "userid"), "order_master", s(m, "name"), "order_master_mobile", s(m, "mobile"));
            if (p.get("status").getAsInt() == 0) move(p, 1, r, "派师傅");
            return s(p, "orderno");
        });
        srv.on("project/opennewprojectorder", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("openorder"));
            if (p.get("status").getAsInt() != 1) throw new StubServer.Fail(1, "当前状态不能开工");
            Db.set(p, r, "az_wangdian", "az_master", "amount1", "amount2", "delivery_time", "repairtime");
            p.add("accessory", parts(db, r.json("accessory")));
            move(p, 2, r, "开工");
            return s(p, "orderno");
        });
        srv.on("project/editprojectparts", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            p.add("accessory", parts(db, r.json("accessory")));
            if (r.has("az_wangdian")) p.addProperty("az_wangdian", r.s("az_wangdian"));
            if (r.has("note")) p.addProperty("note", r.s("note")); // the outlets added (添加风口), then the remark
            return s(p, "orderno");
        });
        // Review: type "0" sends the order back to be started again, otherwise it waits for the final check.
        srv.on("project/check_project", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            p.add("sales", parts(db, r.json("accessory")));
            addPics(p, "审核", r.json("piclist"));
            move(p, "0".equals(r.s("type")) ? 1 : 9, r, "0".equals(r.s("type")) ? "退回" : "提交审核");
            return s(p, "orderno");
        });
        srv.on("project/finishproject", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            Db.set(p, r, "anzhuang-lc", "az_wangdian", "az_master");
            p.addProperty("finishtime", Db.now());
            move(p, 3, r, "完工");
            return s(p, "orderno");
        });
        srv.on("project/returnproject", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            int st = p.get("status").getAsInt();
            move(p, st == 9 ? 2 : Math.max(0, st - 1), r, "驳回");
            return s(p, "orderno");
        });
        srv.on("project/closeorder", r -> {
            r.me();
            move(find(db, r, r.need("orderno")), 13, r, "关单");
            return r.s("orderno");
        });
        srv.on("project/addnote", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            move(p, p.get("status").getAsInt(), r, "备注");
            p.addProperty("remark", r.s("note"));
            return r.s("orderno");
        });
        srv.on("project/finishdesign", r -> {
            r.me();
            JsonObject p = find(db, r, r.need("orderno"));
            JsonArray files = p.has("files") ? p.getAsJsonArray("files") : new JsonArray();
            for (JsonElement f : r.json("filelist"))
                files.add(f.isJsonObject() ? f : o("url", f.getAsString(), "description", f.getAsString().replaceAll(".*/", "")));
            p.add("files", files);
            return s(p, "orderno");
        });
        srv.on("project/getaddproject", r -> {
            r.me();
            return o("house_info", db.dict("houseInfo"), "house", db.dict("houseTypes"), "project_list", db.dict("projectTypes"));
        });
        srv.on("project/toaddproject", r -> {
            JsonObject me = r.me();
            if (!r.has("username") || !r.has("mobile")) throw new StubServer.Fail(1, "请填写客户姓名和电话");
            String type = r.s("servicemode");
            String name = "";
            for (JsonElement t : db.dict("projectTypes")) if (s(t.getAsJsonObject(), "id").equals(type)) name = s(t.getAsJsonObject(), "name");
            JsonObject p = Db.set(new JsonObject(), r, "username", "mobile", "contactmobile", "province", "city", "county",
                    "town", "address", "roomtype", "roomnum", "roomarea", "description", "preacceptdate", "device");
            Db.put(p, "orderno", db.seq("GC" + Db.today().replace("-", "")), "projecttype", type, "servicemode", name, "ordername", name,
                    "createname", s(me, "name"), "create_mobile", s(me, "mobile"), "adminid", s(me, "adminid"), "addtime", Db.now(),
                    "originname", "APP录单");
            p.add("accessory", parts(db, r.json("accessory")));
            p.add("files", r.json("filelist"));
            p.addProperty("status", 0);
            db.add("projects", p);
            return s(p, "orderno");
        });
        // Drilling orders are service orders finished with photos and hole counts.
        srv.on("project/finishpunch", r -> {
            r.me();
            JsonObject ord = db.need("orders", "orderno", r.need("orderno"));
            Db.set(ord, r, "amount1", "amount2");
            Orders.addPics(db, ord, r.json("piclist"));
            Db.put(ord, "status", 9, "finishtime", Db.now());
            r.msg = "完单成功";
            return s(ord, "orderno");
        });
    }

    /** Parts sent as [{aid|id, nums}], filled in from the part list. */
    static JsonArray parts(Db db, JsonElement sent) {
        JsonArray out = new JsonArray();
        if (!sent.isJsonArray()) return out;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            String aid = s(x, "aid").isEmpty() ? s(x, "id") : s(x, "aid");
            JsonObject part = db.find("parts", "id", aid);
            JsonObject o = part == null ? o("name", aid) : part.deepCopy();
            Db.put(o, "productid", aid, "amount", s(x, "nums").isEmpty() ? "1" : s(x, "nums"));
            out.add(o);
        }
        return out;
    }

    static void addPics(JsonObject p, String title, JsonElement pics) {
        if (!pics.isJsonArray() || pics.getAsJsonArray().size() == 0) return;
        JsonArray g = p.has("pics") ? p.getAsJsonArray("pics") : new JsonArray();
        g.add(o("ordername", title, "pic", pics));
        p.add("pics", g);
    }
}
