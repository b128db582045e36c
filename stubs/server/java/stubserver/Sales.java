// Stands in for the app's backend (which can't be had): sales orders, their review flow, customers, the sales list and audit orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Sales {
    static final String[] STATUS = {"待审核", "待发货", "已发货", "已完成", "已退回", "已作废"};

    static JsonObject sale(Db db, Req r) {
        r.me();
        return db.need("sales", "orderno", r.need("orderno"));
    }

    static void step(JsonObject sale, int st, String remark) {
        Db.put(sale, "status", String.valueOf(st), "statusname", STATUS[st], "checkstatus", String.valueOf(st));
        JsonArray t = sale.has("timelist") ? sale.getAsJsonArray("timelist") : new JsonArray();
        t.add(o("time", Db.now(), "remark", remark));
        sale.add("timelist", t);
    }

    /** The tab of the sales and purchase pagers an order shows under: 0 to ship (待审核, 待发货), 1 to receive, 2 done, 3 void (退回, 作废). */
    static String tab(JsonObject x) {
        int st = Integer.parseInt(s(x, "status"));
        return st <= 1 ? "0" : st == 2 ? "1" : st == 3 ? "2" : "3";
    }

    /** The reviewer's tabs (checktype 0-3: to do, done, void) and the shipping desk's (checktype 4: to open, opened). */
    static boolean checkTab(JsonObject x, String checktype, String type) {
        String st = s(x, "status");
        if (checktype.equals("4")) return type.equals("0") ? st.equals("1") : st.equals("2") || st.equals("3");
        if (type.equals("0")) return st.equals("0") && s(x, "checktype").equals(checktype);
        if (type.equals("1")) return x.has("checked") && x.getAsJsonArray("checked").contains(new com.google.gson.JsonPrimitive(checktype));
        return st.equals("5") && s(x, "checktype").equals(checktype);
    }

    static JsonArray sales(Db db, Req r, String kind) {
        JsonObject me = r.me();
        return Db.arr(r.page("sales", x -> s(x, "kind").equals(kind) && s(x, "adminid").equals(s(me, "adminid"))
                && r.kw(x, "orderno", "username", "usermobile")
                && (r.s("checktype").matches("[0-4]") ? checkTab(x, r.s("checktype"), r.s("type")) : tab(x).equals(r.s("type")))));
    }

    static JsonObject audit(Db db, Req r) {
        r.me();
        return db.need("audits", "orderno", r.need("orderno"));
    }

    static JsonArray audits(Db db, Req r, int st) {
        String me = r.uid();
        return Db.arr(Db.where(db.L("audits"), a -> s(a, "masterid").equals(me) && a.get("state").getAsInt() == st));
    }

    static void register(StubServer srv) {
        Db db = srv.db;
        srv.on("sale/salelist", r -> sales(db, r, "sale"));
        srv.on("sale/checklist", r -> sales(db, r, "sale"));
        srv.on("sale/supplylist", r -> sales(db, r, "supply"));
        srv.on("sale/sale_detail", r -> { r.me(); return sale(db, r); });
        srv.on("sale/sale_logistics", r -> {
            r.me();
            JsonObject x = sale(db, r);
            return o("orderno", s(x, "orderno"), "timelist", x.has("timelist") ? x.get("timelist") : new JsonArray(),
                    "trackno", s(x, "trackno"), "trackcompany", s(x, "trackcompany"));
        });
        // Review by the reviewer of the order's checktype passes it on to be shipped (checktype 4), the note and price
        // changes kept; the shipping desk's check (checktype 4) opens the order and ships it.
        srv.on("sale/sale_order_check", r -> {
            JsonObject me = r.me(), x = sale(db, r);
            boolean ship = r.s("checktype").equals("4");
            if (!s(x, "status").equals(ship ? "1" : "0") || !ship && !s(x, "checktype").equals(r.s("checktype")))
                throw new StubServer.Fail(1, "该单已审核");
            Db.set(x, r, "discount", "note", "totalprice");
            JsonArray items = x.getAsJsonArray("shoplist"), sent = r.has("data") ? r.json("data") : new JsonArray();
            for (int i = 0; i < Math.min(items.size(), sent.size()); i++) // the app blanks the names: only the prices change
                items.get(i).getAsJsonObject().addProperty("price", s(sent.get(i).getAsJsonObject(), "price"));
            if (!ship) {
                JsonArray c = x.has("checked") ? x.getAsJsonArray("checked") : new JsonArray();
                c.add(r.s("checktype"));
                x.add("checked", c);
                x.addProperty("checktype", "4");
            }
            step(x, ship ? 2 : 1, s(me, "name") + (ship ? " 开单发货 " : " 审核通过 ") + r.s("note"));
            return new JsonArray();
        });
        srv.on("sale/dispatch", r -> {
            JsonObject me = r.me(), x = sale(db, r), g = db.need("organs", "id", r.need("organid"));
            Db.put(x, "organid", s(g, "id"), "orgname", s(g, "name"), "isdispatch", false);
            JsonArray t = x.getAsJsonArray("timelist");
            t.add(o("time", Db.now(), "remark", s(me, "name") + " 派单给 " + s(g, "name")));
            return new JsonArray();
        });
        srv.on("sale/return_sale_order", r -> {
            JsonObject me = r.me(), x = sale(db, r);
            step(x, 4, s(me, "name") + " 退回：" + r.s("note"));
            return new JsonArray();
        });
        srv.on("sale/del_sale_order", r -> {
            JsonObject me = r.me(), x = sale(db, r);
            step(x, 5, s(me, "name") + " 作废：" + r.s("note"));
            return new JsonArray();
        });
        srv.on("sale/sign_supply_inventory", r -> {
            JsonObject me = r.me(), x = sale(db, r);
            if (!s(x, "status").equals("2")) throw new StubServer.Fail(1, "该单尚未发货");
            for (JsonElement e : x.has("shoplist") ? x.getAsJsonArray("shoplist") : new JsonArray())
                if (!s(e.getAsJsonObject(), "aid").isEmpty()) Stock.add(db, s(me, "userid"), s(e.getAsJsonObject(), "aid"), Db.d(e.getAsJsonObject(), "nums"), "newnums");
            step(x, 3, s(me, "name") + " 签收");
            return new JsonArray();
        });
        // The review flow list and its approval.
        srv.on("flow/flow_index", r -> {
            JsonObject me = r.me();
            return Db.arr(r.page("sales", x -> s(x, "kind").equals("flow") && s(x, "adminid").equals(s(me, "adminid"))
                    && r.kw(x, "orderno", "username", "createname") && (r.s("flowtype").isEmpty() || r.s("flowtype").equals(s(x, "flowtype")))
                    && (r.s("status").equals("1") ? !s(x, "status").equals("0") : s(x, "status").equals("0"))));
        });
        srv.on("flow/check_success", r -> {
            JsonObject me = r.me(), x = db.need("sales", "id", r.need("id"));
            if (!s(x, "status").equals("0")) throw new StubServer.Fail(1, "该单已审核");
            boolean ok = !"2".equals(r.s("type")); // button 1 passes, button 2 turns it down
            Db.put(x, "status", ok ? "1" : "2", "statusname", ok ? "已审核" : "已驳回");
            x.getAsJsonArray("timelist").add(o("time", Db.now(), "remark", s(me, "name") + (ok ? " 审核通过" : " 驳回")));
            r.msg = ok ? "审核通过" : "已驳回";
            return r.msg;
        });
        // Product sales list (with its filters).
        srv.on("index/productlist", r -> {
            JsonObject me = r.me();
            JsonArray l = Db.arr(r.page("sales", x -> s(x, "kind").equals("product") && s(x, "adminid").equals(s(me, "adminid"))
                    && r.kw(x, "orderno", "username", "usermobile") && r.eq(x, "processid", "processid") && r.eq(x, "discountid", "discountid")
                    && (r.s("status").isEmpty() || r.s("status").equals("0") || r.s("status").equals(tab(x).equals("2") ? "2" : tab(x).equals("3") ? "3" : "1"))
                    && (r.s("startdate").isEmpty() || s(x, "addtime").compareTo(r.s("startdate")) >= 0)
                    && (r.s("enddate").isEmpty() || s(x, "addtime").substring(0, 10).compareTo(r.s("enddate")) <= 0)));
            r.msg = "共" + l.size() + "单";
            return l;
        });
        srv.on("index/productlistmap", r -> {
            r.me();
            JsonArray p = new JsonArray();
            for (JsonObject g : db.L("organs")) p.add(Db.pick(g, "id", "name"));
            return o("process", p, "discount", db.dict("discounts"));
        });

        // Customers.
        srv.on("sale/userlist", r -> {
            JsonObject me = r.me();
            return Db.arr(r.page("customers", c -> s(c, "ownerid").equals(s(me, "userid")) && r.kw(c, "nickname", "phone", "address")));
        });
        srv.on("sale/userinfo", r -> { r.me(); return db.need("customers", "uid", r.need("uid")); });
        srv.on("sale/adduser", r -> {
            JsonObject me = r.me();
            if (!r.has("username") || !r.has("usermobile")) throw new StubServer.Fail(1, "请填写客户姓名和电话");
            JsonObject c = r.has("uid") ? db.need("customers", "uid", r.s("uid")) : db.add("customers",
                    o("uid", db.seq("C"), "ownerid", s(me, "userid"), "add_time", Db.now()));
            Db.set(c, r, "tag", "province", "city", "county", "town", "address", "note");
            Db.put(c, "nickname", r.s("username"), "phone", r.s("usermobile"));
            r.msg = r.has("uid") ? "修改成功" : "添加成功";
            return new JsonArray();
        });

        // Audit orders: to accept, in service (grouped by day), finished; detail, new, accept, finish.
        srv.on("index/checkmastergetwait", r -> audits(db, r, 0));
        srv.on("index/checkmastergetfinish", r -> audits(db, r, 2));
        srv.on("index/checkmastergetservice", r -> {
            Map<String, JsonArray> g = new LinkedHashMap<>();
            for (JsonElement e : audits(db, r, 1)) {
                String day = s(e.getAsJsonObject(), "repairtime");
                g.computeIfAbsent(day.length() >= 10 ? day.substring(0, 10) : "未预约", k -> new JsonArray()).add(e);
            }
            JsonArray out = new JsonArray();
            g.forEach((t, l) -> out.add(o("title", t, "detailSize", l.size(), "detail", l)));
            return out;
        });
        srv.on("index/checkinfoorder", r -> { r.me(); return audit(db, r); });
        srv.on("index/checkaccept", r -> {
            JsonObject me = r.me(), a = audit(db, r);
            if (a.get("state").getAsInt() != 0) throw new StubServer.Fail(1, "该单已接");
            Db.put(a, "state", 1, "masterid", s(me, "userid"));
            return s(a, "orderno");
        });
        srv.on("index/checkaddorder", r -> {
            JsonObject me = r.me();
            if (!r.has("username")) throw new StubServer.Fail(1, "请填写用户姓名");
            JsonObject a = Db.set(o("orderno", db.seq("JC" + Db.today().replace("-", "")), "masterid", s(me, "userid"), "state", 1,
                    "ischangetime", 0, "addtime", Db.now()), r);
            if (r.has("piclist")) a.add("piclist", r.json("piclist"));
            if (r.has("partversion")) a.add("partversions", r.json("partversion")); // the app sends partversion, the detail reads partversions
            db.add("audits", a);
            return null; // on an empty element the form closes and refreshes the in-service list, where the creator's order is
        });
        srv.on("index/checkfinshorder", r -> {
            r.me();
            JsonObject a = audit(db, r);
            if (a.get("state").getAsInt() != 1) throw new StubServer.Fail(1, "该单不在服务中");
            Db.set(a, r, "note", "treat", "type", "judge", "totaldiffernum", "description");
            if (r.has("piclist")) a.add("piclist", r.json("piclist"));
            Db.put(a, "differnum", r.s("totaldiffernum"), "state", 2, "finishtime", Db.now());
            return s(a, "orderno");
        });
    }
}
