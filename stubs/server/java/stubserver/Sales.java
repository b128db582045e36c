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

    static JsonArray sales(Db db, Req r, String kind) {
        JsonObject me = r.me();
        return Db.arr(r.page("sales", x -> s(x, "kind").equals(kind) && s(x, "adminid").equals(s(me, "adminid"))
                && r.kw(x, "orderno", "username", "usermobile")
                && (r.s("type").isEmpty() || r.s("type").equals("0") || r.s("type").equals(s(x, "status")))
                && (r.s("checktype").isEmpty() || r.s("checktype").equals(s(x, "checktype")))
                && (!r.has("isopen") || r.s("isopen").equals(s(x, "isopen")))));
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
        srv.on("sale/checklist", r -> sales(db, r, "check"));
        srv.on("sale/supplylist", r -> sales(db, r, "supply"));
        srv.on("sale/sale_detail", r -> { r.me(); return sale(db, r); });
        srv.on("sale/sale_logistics", r -> {
            r.me();
            JsonObject x = sale(db, r);
            return o("orderno", s(x, "orderno"), "timelist", x.has("timelist") ? x.get("timelist") : new JsonArray(),
                    "trackno", s(x, "trackno"), "trackcompany", s(x, "trackcompany"));
        });
        // Review: checktype 1 passes (to be shipped), the note and price changes are kept.
        srv.on("sale/sale_order_check", r -> {
            JsonObject me = r.me(), x = sale(db, r);
            if (!s(x, "status").equals("0")) throw new StubServer.Fail(1, "该单已审核");
            Db.set(x, r, "discount", "note", "totalprice");
            if (r.has("data")) x.add("shoplist", r.json("data"));
            step(x, 1, s(me, "name") + " 审核通过 " + r.s("note"));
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
                    && (r.s("status").isEmpty() || r.s("status").equals(s(x, "status")))));
        });
        srv.on("flow/check_success", r -> {
            JsonObject me = r.me(), x = db.need("sales", "id", r.need("id"));
            step(x, "1".equals(r.s("type")) || r.s("type").isEmpty() ? 3 : 4, s(me, "name") + ("1".equals(r.s("type")) || r.s("type").isEmpty() ? " 同意" : " 驳回"));
            return s(x, "orderno");
        });
        // Product sales list (with its filters).
        srv.on("index/productlist", r -> {
            JsonObject me = r.me();
            return Db.arr(r.page("sales", x -> s(x, "kind").equals("product") && s(x, "adminid").equals(s(me, "adminid"))
                    && r.kw(x, "orderno", "username", "usermobile") && r.eq(x, "processid", "processid") && r.eq(x, "discountid", "discountid")
                    && (r.s("status").isEmpty() || r.s("status").equals(s(x, "status")))
                    && (r.s("startdate").isEmpty() || s(x, "addtime").compareTo(r.s("startdate")) >= 0)
                    && (r.s("enddate").isEmpty() || s(x, "addtime").substring(0, 10).compareTo(r.s("enddate")) <= 0)));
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
            JsonObject a = Db.set(o("orderno", db.seq("JC" + Db.today().replace("-", "")), "masterid", s(me, "userid"), "state", 0,
                    "ischangetime", 0, "addtime", Db.now()), r);
            for (String k : new String[]{"piclist", "partversions"}) if (r.has(k)) a.add(k, r.json(k));
            db.add("audits", a);
            return s(a, "orderno");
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
