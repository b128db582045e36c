// Stands in for the app's backend (which can't be had): income, withdrawals, appeals, pay-ins, settlements and bills; payments stay unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Money {
    static final String C = "cash";

    /** A finished order's income for its master: the order's price, added to the balance. */
    static void income(Db db, JsonObject order) {
        String no = s(order, "orderno");
        if (no.isEmpty() || s(order, "masterid").isEmpty() || db.find(C, "orderno", no) != null) return;
        double price = Db.d(order, "price");
        JsonObject c = o("id", db.seq(""), "userid", s(order, "masterid"), "type", "income", "orderno", no, "status", "1",
                "checkstatus", "0", "totalprice", Db.money(price), "service", Db.money(price), "parts", "0.00", "reward", "0.00",
                "punish", "0.00", "finishtime", Db.now(), "ordertime", s(order, "orderdate"), "upcharge", Db.money(price));
        for (String k : new String[]{"username", "mobile", "address", "ordername", "machinebrand", "machinetype", "machineversion",
                "originname", "factorynumber", "sn", "mastername"}) c.addProperty(k, s(order, k));
        db.add(C, c);
        JsonObject u = db.find("users", "userid", s(order, "masterid"));
        if (u != null) u.addProperty("balance", Db.money(Db.d(u, "balance") + price));
    }

    static List<JsonObject> of(Db db, String uid, String type, Predicate<JsonObject> f) {
        return Db.where(db.L(C), c -> s(c, "userid").equals(uid) && s(c, "type").equals(type) && f.test(c));
    }

    /** The date filter the cash screens send: a start..end range, else a month as yyyy-MM (a DateModel sends start = month then). */
    static boolean inDates(Req r, JsonObject c) {
        String t = s(c, "finishtime").isEmpty() ? s(c, "applytime") : s(c, "finishtime");
        String to = r.date("end", "enddate", "endtime"), from = to.isEmpty() ? "" : r.date("start", "startdate", "starttime"), m = to.isEmpty() ? r.date("month") : "";
        return (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0)
                && (m.isEmpty() || !m.matches("\\d{4}-\\d{2}.*") || t.startsWith(m.substring(0, 7)));
    }

    /** The finance screens' filter: the picked outlet and master (sent as JSON) and the date range. */
    static boolean picked(Db db, Req r, JsonObject c) {
        JsonArray g = r.json("organization"), m = r.json("master");
        return inDates(r, c) && (m.size() == 0 || s(c, "userid").equals(s(m.get(0).getAsJsonObject(), "userid")))
                && (g.size() == 0 || s(db.find("users", "userid", s(c, "userid")), "adminid").equals(s(g.get(0).getAsJsonObject(), "id")));
    }

    static JsonArray listMsg(Req r, List<JsonObject> l) {
        r.msg = Db.money(Db.sum(l, "totalprice")); // the pay-in line shows it as the sum
        return rows(r.page(l));
    }

    /** List rows as the cash lists read them: the income of a row (totalincome) and its order's charge (orderprice) are its total. */
    static JsonArray rows(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject c : l) {
            JsonObject v = c.deepCopy();
            if (!v.has("totalincome")) v.addProperty("totalincome", s(c, "totalprice"));
            if (!v.has("orderprice")) v.addProperty("orderprice", s(c, "totalprice"));
            if (s(c, "appeal").equals("1")) v.addProperty("flag", "2"); // an appealed item opens its appeal
            a.add(v);
        }
        return a;
    }

    /** An appeal as the appeal screens read it: the appeal and its cash item (cashModel) showing the appeal's type, amount, note and state. */
    static JsonObject appeal(JsonObject c) {
        JsonObject a = c.getAsJsonObject("appealinfo").deepCopy(), m = rows(List.of(c)).get(0).getAsJsonObject();
        Db.put(m, "ordername", s(a, "appealtype"), "totalincome", s(a, "appealprice"), "note", s(a, "appealnote"),
                "checkstatus", s(a, "status"), "reason", s(a, "reason"), "orderprice", s(c, "totalprice"));
        if (a.has("piclist")) m.add("payurl", a.get("piclist"));
        a.add("cashModel", m);
        return a;
    }

    /** A withdrawal of amount from the balance, with its invoice, express and note fields from d. */
    static JsonObject withdraw(Db db, JsonObject me, double amount, JsonObject d) {
        if (amount <= 0) throw new StubServer.Fail(1, "提现金额必须大于0");
        if (amount > Db.d(me, "balance") + 0.001) throw new StubServer.Fail(1, "余额不足，可提现 " + Db.money(Db.d(me, "balance")));
        me.addProperty("balance", Db.money(Db.d(me, "balance") - amount));
        return db.add(C, o("id", db.seq(""), "userid", s(me, "userid"), "type", "withdraw", "totalprice", Db.money(amount),
                "price", Db.money(amount), "amount", Db.money(amount), "status", "0", "applytime", Db.now(), "applyman", s(me, "name"),
                "ticketno", s(d, "ticketno"), "expressno", s(d, "expressno"), "expresscompany", s(d, "expresscompany"), "note", s(d, "note")));
    }

    static void register(StubServer srv) {
        Db db = srv.db;
        srv.on("cash/getcash", r -> {
            JsonObject me = r.me();
            String uid = s(me, "userid");
            double in = Db.sum(of(db, uid, "income", c -> inDates(r, c)), "totalprice");
            double drawing = Db.sum(of(db, uid, "withdraw", c -> s(c, "status").equals("0")), "totalprice");
            double drawn = Db.sum(of(db, uid, "withdraw", c -> s(c, "status").equals("2")), "totalprice");
            double appeal = Db.sum(of(db, uid, "income", c -> s(c, "appeal").equals("1")), "appealprice");
            return o("totalamount", Db.money(in), "income", Db.money(in), "confirm", Db.money(in), "drawing", Db.money(drawing),
                    "withdraw", Db.money(drawn), "totalcash", s(me, "balance"), "guarantee", s(me, "guarantee"), "nosure", "0.00",
                    "issure", Db.money(in), "appeal", Db.money(appeal), "settle", Db.money(drawn), "arrive", Db.money(drawn));
        });
        // Income rows (type = tab: 0 to settle, 1 settled), pay-ins, appeals.
        srv.on("cash/getincome", r -> listMsg(r, of(db, r.uid(), "income", c -> inDates(r, c)
                && String.valueOf(r.i("type", 0)).equals(s(c, "checkstatus")))));
        // Pay-ins (type = tab): 1 the finished orders whose collected money is still to pay in, 2 pay-ins awaiting confirmation, 3 confirmed ones.
        srv.on("cash/getpaylist", r -> {
            String me = r.uid();
            if (r.i("type", 1) != 1)
                return listMsg(r, of(db, me, "pay", c -> s(c, "checkstatus").equals(r.i("type", 1) == 2 ? "0" : "1") && (r.i("type", 1) == 2 || inDates(r, c))));
            List<JsonObject> due = new java.util.ArrayList<>();
            for (JsonObject o : Db.where(db.L("orders"), o -> s(o, "masterid").equals(me) && Orders.st(o) == 9 && Db.d(o, "price") > 0 && !s(o, "paystatus").equals("1"))) {
                JsonObject v = Db.pick(o, "orderno", "username", "mobile", "address", "ordername", "machinebrand", "machinetype", "machineversion", "finishtime");
                due.add(Db.put(v, "id", s(o, "orderno"), "totalfee", s(o, "price"), "totalprice", s(o, "price")));
            }
            return listMsg(r, due);
        });
        srv.on("cash/getcashlist cash/getappeallist", r -> {
            List<JsonObject> l = r.path.endsWith("getappeallist")
                    ? of(db, r.uid(), "income", c -> s(c, "appeal").equals("1") && inDates(r, c))
                    : of(db, r.uid(), "income", c -> inDates(r, c));
            JsonArray appeals = new JsonArray();
            if (r.path.endsWith("getappeallist")) for (JsonObject c : r.page(l)) appeals.add(appeal(c));
            return o("totalprice", Db.money(Db.sum(l, "totalprice")), "totalcount", String.valueOf(l.size()),
                    "orderlist", rows(r.page(l)), "appeallist", appeals);
        });
        srv.on("cash/cashdetail", r -> {
            r.me();
            return rows(List.of(db.need(C, "id", r.need("id")))).get(0);
        });
        srv.on("cash/addappeal", r -> {
            JsonObject me = r.me();
            JsonObject c = db.find(C, "id", r.any("cashid", "id"));
            if (c == null) c = db.need(C, "orderno", r.need("orderno"));
            if (!s(c, "userid").equals(s(me, "userid"))) throw new StubServer.Fail(1, "不能申诉他人的收入");
            JsonObject a = Db.set(o("id", db.seq(""), "orderno", s(c, "orderno"), "status", "0", "addtime", Db.now()), r,
                    "appealtype", "appealprice", "appealnote");
            if (r.has("piclist")) a.add("piclist", r.json("piclist"));
            Db.put(c, "appeal", "1", "appealno", s(a, "id"), "appealtime", Db.now(), "appealprice", r.s("appealprice"),
                    "appealnote", r.s("appealnote"));
            c.add("appealinfo", a);
            c.add("appealhistory", Db.arr(List.of(o("content", "提交申诉：" + r.s("appealnote"), "resultTime", Db.now(),
                    "resultPrice", r.s("appealprice"), "status", "0"))));
            return s(a, "id");
        });
        srv.on("cash/getappealdetail", r -> {
            r.me();
            for (JsonObject c : db.L(C)) if (c.has("appealinfo") && (s(c, "appealno").equals(r.s("id")) || s(c, "id").equals(r.s("id")))) return appeal(c);
            throw new StubServer.Fail(1, "申诉不存在");
        });
        srv.on("cash/getappealhistory", r -> {
            r.me();
            JsonObject c = db.need(C, "id", r.need("id"));
            return c.has("appealhistory") ? c.get("appealhistory") : new JsonArray();
        });
        // Withdrawals: the form (a new one holds the balance), the request (ret 2 asks to confirm without an invoice), the lists.
        srv.on("cash/drawcashdetail", r -> {
            JsonObject me = r.me();
            JsonObject w = db.find(C, "id", r.s("id"));
            if (w != null && s(w, "type").equals("withdraw"))
                return o("id", s(w, "id"), "totalprice", s(w, "totalprice"), "totalcount", "1", "cash_detail", w);
            int n = of(db, s(me, "userid"), "income", c -> true).size();
            return o("id", "", "totalprice", s(me, "balance"), "totalcount", String.valueOf(n),
                    "cash_detail", o("organname", s(me, "organname"), "applyman", s(me, "name"), "applymobile", s(me, "mobile"),
                            "price", s(me, "balance"), "status", "-1"));
        });
        // A settled salary paid out (type 0, by the income's id) or rejected back to be settled (type 2, by its order number).
        srv.on("cash/cashout", r -> {
            r.me();
            JsonObject c = r.i("type", 0) == 0 ? db.need(C, "id", r.s("amount")) : db.need(C, "orderno", r.s("amount"));
            c.addProperty("settle", r.i("type", 0) == 0 ? "2" : "");
            return null;
        });
        srv.on("cash/drawcash", r -> {
            JsonObject me = r.me();
            JsonArray cd = r.json("cash_detail"); // the withdraw form sends its fields as one cash_detail object
            JsonObject d = cd.size() > 0 ? cd.get(0).getAsJsonObject() : Db.set(new JsonObject(), r);
            double amount = Db.d(o("a", r.any("amount", "totalprice", "price").isEmpty() ? s(d, "price") : r.any("amount", "totalprice", "price")), "a");
            if (r.path.endsWith("drawcash") && cd.size() > 0 && s(d, "ticketno").isEmpty() && !"1".equals(r.s("flags")))
                throw new StubServer.Fail(2, "未填写发票号，提现将按无票扣税，确认提现吗？");
            JsonObject w = withdraw(db, me, amount, d);
            r.msg = "提现申请已提交";
            return s(w, "id");
        });
        srv.on("cash/drawcashlist cash/traderecord cash/getaccountbill", r -> {
            JsonObject me = r.me();
            int t = r.i("type", 0); // the withdraw tabs: 5 in progress, 6 done, 3 the appealed income
            List<JsonObject> l = Db.where(db.L(C), c -> s(c, "userid").equals(s(me, "userid")) && inDates(r, c)
                    && (r.path.endsWith("getaccountbill") || (t == 3 ? s(c, "appeal").equals("1") : s(c, "type").equals("withdraw")
                    && (t != 5 && t != 6 || s(c, "status").equals(t == 5 ? "0" : "2")))));
            JsonArray detail = new JsonArray(); // rows as the withdraw lists read them: cash, its time, isdraw 0 for a withdrawal
            for (JsonObject c : r.page(l)) {
                boolean w = s(c, "type").equals("withdraw");
                detail.add(Db.put(c.deepCopy(), "cash", s(c, "totalprice"), "price", s(c, "totalprice"), "isdraw", w ? 0 : 1,
                        "ordertime", w ? s(c, "applytime") : s(c, "finishtime"), "applytime", w ? s(c, "applytime") : s(c, "appealtime")));
            }
            r.msg = String.valueOf(l.size());
            if (r.path.endsWith("getaccountbill")) return detail;
            return o("totalprice", Db.money(Db.sum(l, "totalprice")), "totalcount", String.valueOf(l.size()), "amount", s(me, "balance"),
                    "cashlist", detail, "detail", detail, "orderlist", new JsonArray());
        });
        // Pay-in of collected money, its confirmation and rejection.
        srv.on("cash/paycash", r -> {
            JsonObject me = r.me();
            double t = 0;
            for (String no : r.need("ordernos").split(",")) {
                JsonObject o = db.find("orders", "orderno", no);
                if (o != null) { t += Db.d(o, "price"); o.addProperty("paystatus", "1"); }
            }
            JsonObject p = db.add(C, o("id", db.seq(""), "payno", db.seq("JK"), "userid", s(me, "userid"), "type", "pay",
                    "orderno", r.s("ordernos"), "totalprice", Db.money(t), "paytype", r.s("paytype"), "note", r.s("note"),
                    "pics", r.s("pics"), "payurl", r.json("pics"), "status", "0", "checkstatus", "0", "finishtime", Db.now()));
            return s(p, "payno");
        });
        srv.on("cash/confirmcash cash/rejectcash", r -> {
            r.me();
            JsonObject p = db.need(C, "payno", r.any("payno", "refuseid"));
            if (r.path.endsWith("confirmcash") && r.i("type", 1) == 0) { // type 0 opens the pay-in: its orders (all_user) and vouchers
                JsonArray rows = new JsonArray();
                for (String no : s(p, "orderno").split(",")) rows.add(Db.put(p.deepCopy(), "orderno", no));
                JsonObject v = p.deepCopy();
                v.add("all_user", rows);
                if (!v.has("payurl")) v.add("payurl", new JsonArray());
                return v;
            }
            Db.put(p, "checkstatus", r.path.endsWith("confirmcash") ? "1" : "2", "reason", r.s("reason"));
            return null;
        });
        srv.on("cash/askfinance cash/delfinance cash/confirmfinance cash/commitsettle cash/submitsettlement", r -> {
            JsonObject me = r.me();
            String id = r.any("executeid", "financeid", "orderno", "id");
            JsonObject o = db.find("orders", "orderno", id);
            JsonObject c = o != null ? db.find(C, "orderno", id) : db.find(C, "id", id);
            if (c == null && o != null) { income(db, o); c = db.find(C, "orderno", id); }
            if (c == null) for (JsonObject x : Db.where(db.L(C), x -> s(x, "type").equals("income") && s(x, "orderno").equals(id))) c = x; // an income whose order is gone
            if (c == null) throw new StubServer.Fail(1, "结算记录不存在");
            if (r.path.endsWith("delfinance")) db.remove(C, c);
            else c.addProperty("checkstatus", r.path.endsWith("askfinance") ? "0" : "1");
            if (r.path.endsWith("commitsettle")) c.addProperty("settle", "1");
            Db.put(c, "checktime", Db.now(), "checkname", s(me, "name"));
            return r.path.endsWith("submitsettlement") ? 10002 : (Object) o("orderno", s(c, "orderno"));
        });
        srv.on("cash/getfinancelist cash/getincomeinfo cash/getsettleinfo", r -> {
            JsonObject me = r.me();
            if (!r.path.endsWith("getfinancelist")) {
                JsonObject c = db.need(C, "orderno", r.need("orderno"));
                JsonObject o = db.find("orders", "orderno", r.s("orderno"));
                if (r.path.endsWith("getsettleinfo")) { // the settlement: each machine with its masters' shares, the parts, the customer's evaluation
                    JsonObject m = o("sn", s(o, "sn"), "mac", s(o, "factorynumber"), "payprice", s(c, "service"));
                    m.add("masterlist", Db.arr(List.of(o("mid", s(c, "userid"), "mastername", s(c, "mastername"), "payprice", s(c, "service"), "partsprice", s(c, "parts")))));
                    JsonObject ev = o("orderno", s(c, "orderno")); // the evaluation as the order holds it (the app shows 5 for a score not given)
                    for (String k : new String[]{"servicescore", "servicecomment", "factoryscore", "factorycomment", "iscredentials", "isworkers", "isclear", "isexplain", "isstandard", "issubscribe"})
                        ev.addProperty(k, s(o, k));
                    JsonObject v = o("orderno", s(c, "orderno"), "totalprice", s(c, "totalprice"), "partsprice", s(c, "parts"), "totalpartsprice", s(c, "parts"),
                            "payno", s(c, "payno"), "paytime", s(c, "checktime"), "orderservice", ev);
                    v.add("machinelist", Db.arr(List.of(m)));
                    for (String k : new String[]{"orderparts", "parts", "part_rule"}) v.add(k, new JsonArray());
                    return v;
                }
                JsonObject v = c.deepCopy();
                if (o != null) v.add("model", Orders.view(db, o));
                // the collection: its total, parts and pay-in, and one row per machine (all_user) with its service share
                Db.put(v, "totalpartsprice", s(c, "parts"), "partsprice", s(c, "parts"), "paytime", s(c, "checktime"), "payno", s(c, "payno"));
                v.add("all_user", Db.arr(List.of(Db.put(c.deepCopy(), "sn", s(o, "sn"), "mac", s(o, "factorynumber"), "factory", "0.00"))));
                return v;
            }
            // A finance statistics row (type 0 all, 1 unconfirmed, 2 confirmed) on one page: 3 the confirmed, 1 and 2 the rest.
            // Type 1's pages 2 and 3 (交款确认 / 已交款) are the masters' pay-ins, awaiting and confirmed; type 2's pages
            // (待结单 / 已结单 / 已付单) are the confirmed incomes by their settlement (none, "1" settled, "2" paid out).
            String type = r.s("type"), page = r.s("status");
            boolean payIns = type.equals("1") && page.matches("[23]");
            List<JsonObject> l = Db.where(db.L(C), c -> s(c, "type").equals(payIns ? "pay" : "income")
                    && (payIns ? s(c, "checkstatus").equals(page.equals("2") ? "0" : "1") : (!type.matches("[12]") || s(c, "checkstatus").equals(type.equals("1") ? "0" : "1"))
                    && (page.isEmpty() || (type.equals("2") ? s(c, "settle").equals(page.equals("1") ? "" : String.valueOf(Integer.parseInt(page) - 1)) : page.equals("3") == s(c, "checkstatus").equals("1"))))
                    && (s(c, "userid").equals(s(me, "userid")) || s(db.find("users", "userid", s(c, "userid")), "adminid").equals(s(me, "adminid"))) && picked(db, r, c));
            JsonArray a = new JsonArray();
            for (JsonObject c : l) {
                JsonObject v = c.deepCopy(), o = db.find("orders", "orderno", s(c, "orderno"));
                if (o != null) Db.put(v, "name", s(o, "username"), "mobile", s(o, "mobile"), "address", s(o, "address"), "factorynumber", s(o, "factorynumber"));
                if (payIns) v.addProperty("totalincome", s(c, "totalprice")); // CashListModel.amount
                a.add(v);
            }
            r.msg = String.valueOf(a.size());
            return o("totalprice", Db.money(Db.sum(l, "totalprice")), "total_price", Db.money(Db.sum(l, "totalprice")),
                    "total_service", Db.money(Db.sum(l, "service")), "total_partsprice", Db.money(Db.sum(l, "parts")), "finances", a, "waitsettle", a);
        });
        srv.on("cash/getfinancetotal order/orglist", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = Db.where(db.L(C), c -> s(c, "type").equals("income") && s(db.find("users", "userid", s(c, "userid")), "adminid").equals(s(me, "adminid")) && picked(db, r, c));
            if (r.path.endsWith("orglist")) {
                List<JsonObject> open = Db.where(l, c -> !s(c, "checkstatus").equals("1"));
                return o("totalprice", Db.money(Db.sum(l, "totalprice")), "total_price", Db.money(Db.sum(l, "totalprice")),
                        "total_service", Db.money(Db.sum(l, "service")), "total_partsprice", Db.money(Db.sum(l, "parts")),
                        "finances", Db.arr(l), "waitsettle", Db.arr(open));
            }
            JsonArray out = new JsonArray();
            String[] names = {"全部", "待结算", "已结算"};
            for (int i = 0; i < 3; i++) {
                String st = String.valueOf(i - 1);
                out.add(o("title", names[i], "state", i, "type", String.valueOf(i), "amount", String.valueOf(Db.where(l, c -> st.equals("-1") || s(c, "checkstatus").equals(st)).size()),
                        "isCash", true));
            }
            return out;
        });
        srv.on("cash/getsectionlist user/getorglist", r -> {
            JsonObject me = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject g : db.L("organs")) // the caller's own outlet first
                if (s(g, "id").equals(s(me, "adminid"))) a.add(o("id", s(g, "id"), "name", s(g, "name"), "adminid", s(g, "id")));
            for (JsonObject g : db.L("organs"))
                if (!s(g, "id").equals(s(me, "adminid"))) a.add(o("id", s(g, "id"), "name", s(g, "name"), "adminid", s(g, "id")));
            return r.path.endsWith("getorglist") ? o("organizationlist", a, "id", s(me, "adminid"), "name", s(me, "organname")) : a;
        });

        // Monthly bills.
        srv.on("sky/getbill", r -> {
            JsonObject me = r.me();
            String m = r.s("month").isEmpty() ? Db.today().substring(0, 7) : r.s("month");
            List<JsonObject> l = of(db, s(me, "userid"), "income", c -> s(c, "finishtime").startsWith(m));
            return o("month", m, "starttime", m + "-01", "total_price", Db.money(Db.sum(l, "totalprice")), "total_service", Db.money(Db.sum(l, "service")),
                    "total_partsprice", Db.money(Db.sum(l, "parts")), "total_reward", Db.money(Db.sum(l, "reward")),
                    "total_punish", Db.money(Db.sum(l, "punish")), "othershare", "0.00");
        });
        srv.on("sky/getbilllist", r -> {
            JsonObject me = r.me();
            return Db.arr(Db.where(db.L("bills_month"), b -> s(b, "adminid").equals(s(me, "adminid")) && (r.s("month").isEmpty() || s(b, "starttime").startsWith(r.s("month")))));
        });
        srv.on("sky/getbilldetail", r -> { r.me(); return Db.arr(Db.where(db.L("billitems"), b -> s(b, "billid").equals(r.s("billid")))); });
        srv.on("sky/uploadbill", r -> {
            r.me();
            JsonObject b = db.need("bills_month", "id", r.need("billid"));
            b.addProperty("isupload", 1);
            db.add("billitems", Db.set(o("id", db.seq(""), "add_time", Db.now()), r));
            return null;
        });

        // Bangjia income: rows, totals, detail, withdrawing chosen rows.
        srv.on("income/bangjiacashlist", r -> {
            String me = r.uid();
            return Db.arr(r.page("bjcash", c -> s(c, "userid").equals(me) && (r.s("type").isEmpty() || r.s("type").equals(s(c, "state")))
                    && (r.s("machinetype").isEmpty() || r.s("machinetype").contains(s(c, "machinetype")))
                    && (r.s("machinebrand").isEmpty() || r.s("machinebrand").contains(s(c, "machinebrand")))
                    && (r.s("ordername").isEmpty() || (s(c, "ordername") + s(c, "username") + s(c, "orderno")).contains(r.s("ordername")))));
        });
        srv.on("income/bangjiamaincash", r -> {
            String me = r.uid();
            List<JsonObject> l = Db.where(db.L("bjcash"), c -> s(c, "userid").equals(me));
            // state: 0 awaiting the factory's check, 1 can be withdrawn, 2 being withdrawn, 3 withdrawn
            double check = Db.sum(Db.where(l, c -> s(c, "state").equals("0")), "upcharge"), can = Db.sum(Db.where(l, c -> s(c, "state").equals("1")), "upcharge"),
                    ing = Db.sum(Db.where(l, c -> s(c, "state").equals("2")), "upcharge"), done = Db.sum(Db.where(l, c -> s(c, "state").equals("3")), "upcharge");
            return o("total_can", Db.money(can), "total_ing", Db.money(ing), "total_check", Db.money(check), "total_remit", Db.money(done),
                    "totalprice", Db.money(check + can + ing + done));
        });
        srv.on("income/getcashdetail", r -> { r.me(); return db.need("bjcash", "id", r.need("id")); });
        srv.on("income/bjcheckcash", r -> {
            String me = r.uid();
            int n = 0;
            for (String id : r.need("id").split(",")) {
                JsonObject c = db.find("bjcash", "id", id);
                if (c == null || !s(c, "userid").equals(me) || !s(c, "state").equals("1")) continue;
                Db.put(c, "state", "2", "note", r.s("note"));
                n++;
            }
            if (n == 0) throw new StubServer.Fail(1, "没有可提现的记录");
            return String.valueOf(n);
        });

        // Outlet finance screens.
        srv.on("index/pay_detail", r -> {
            r.me();
            JsonObject c = db.find(C, "id", r.s("id"));
            if (c == null) c = db.need(C, "orderno", r.need("orderno"));
            JsonObject info = c.deepCopy();
            Db.put(info, "statusname", s(c, "checkstatus").equals("1") ? "已结算" : "待结算", "payprice", s(c, "totalprice"),
                    "receiveprice", s(c, "checkstatus").equals("1") ? s(c, "totalprice") : "0.00",
                    "dueinprice", s(c, "checkstatus").equals("1") ? "0.00" : s(c, "totalprice"));
            JsonArray items = new JsonArray();
            for (JsonObject t : db.L("tracks")) if (s(t, "orderno").equals(s(c, "orderno")))
                items.add(o("name", s(t, "partname"), "nums", s(t, "amount"), "totalprice", s(t, "money"), "showtype", "配件", "sn", s(t, "sn")));
            return o("info", info, "infolist", items, "historylist", c.has("history") ? c.get("history") : new JsonArray());
        });
        srv.on("index/income_show index/organ_finance", r -> {
            JsonObject me = r.me();
            JsonArray a = Db.arr(r.page(Db.where(db.L(C), c -> s(c, "type").equals("income") && inDates(r, c)
                    && s(db.find("users", "userid", s(c, "userid")), "adminid").equals(s(me, "adminid"))
                    && (r.s("status").isEmpty() || r.s("status").equals("-1") || r.s("status").equals(s(c, "checkstatus")))
                    && (!r.path.endsWith("income_show") || r.s("type").isEmpty() || r.s("type").equals("1") == s(c, "checkstatus").equals("1")))));
            for (com.google.gson.JsonElement c : a) Db.put(c.getAsJsonObject(), "totalfee", s(c.getAsJsonObject(), "totalprice")); // the money a row shows
            return a;
        });
        srv.on("index/income_count", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = Db.where(db.L(C), c -> s(c, "type").equals("income") && s(db.find("users", "userid", s(c, "userid")), "adminid").equals(s(me, "adminid")));
            JsonArray out = new JsonArray();
            out.add(o("title", "待结算", "type", "0", "amount", String.valueOf(Db.where(l, c -> !s(c, "checkstatus").equals("1")).size())));
            out.add(o("title", "已结算", "type", "1", "amount", String.valueOf(Db.where(l, c -> s(c, "checkstatus").equals("1")).size())));
            return out;
        });
        // Work-order payment by the outlet: a bill line per finished order; paying stays unpaid.
        srv.on("index/getbalance_user", r -> {
            JsonObject me = r.me();
            JsonArray a = new JsonArray();
            for (JsonObject o : r.page("orders", o -> Orders.st(o) == 9 && s(o, "adminid").equals(s(me, "adminid"))
                    && (r.s("checkstatus").isEmpty() || r.s("checkstatus").equals("1".equals(s(o, "paystatus")) ? "2" : "1")))) { // 1 unpaid, 2 paid
                double fee = Db.d(o, "price");
                JsonObject b = Db.pick(o, "orderno", "username", "mobile", "address", "mastername", "ordername", "machinebrand", "machinetype",
                        "factorynumber", "originname", "processname", "finishtime", "repairtime", "sn");
                Db.put(b, "id", s(o, "orderno"), "service", Db.money(fee * 0.8), "managefee", Db.money(fee * 0.2),
                        "totalfee", Db.money(fee), "verifyfee", Db.money(fee), "realfee", Db.money(fee), "totalprice", Db.money(fee),
                        "paystatus", s(o, "paystatus").isEmpty() ? "0" : s(o, "paystatus"), "subcompany", s(me, "organname"), "checktype", "0",
                        "level", "1");
                a.add(b);
            }
            return StubServer.envelope(0, "success", a);
        });
        srv.on("index/getdeposit", r -> {
            JsonObject me = r.me();
            JsonObject d = me.has("deposit") ? me.getAsJsonObject("deposit") : o("storedeposit", "0.00", "partdeposit", "0.00", "warranty", "0.00");
            Db.put(d, "id", s(me, "userid"), "subcompany", s(me, "organname"), "processname", s(me, "organname"),
                    "paypeople", s(me, "name"));
            return StubServer.envelope(0, "success", d);
        });
        // A payment order for the QR / card payment; the payment itself is not here and answers unpaid.
        srv.on("index/productpaymsg", r -> {
            r.me();
            double money = 0;
            for (String id : r.any("id", "orderno").split(",")) {
                JsonObject o = db.find("orders", "orderno", id);
                if (o != null) money += Db.d(o, "price");
            }
            if (money == 0 && r.has("id")) {
                JsonObject me = r.me();
                if (me.has("deposit")) money = Db.d(me.getAsJsonObject("deposit"), "storedeposit");
            }
            JsonObject pay = db.add("payments", o("id", db.seq(""), "unionpayorderno", db.seq("UP" + System.currentTimeMillis()),
                    "businessno", db.seq("B"), "money", Db.money(money), "ids", r.any("id", "orderno"), "paid", "0"));
            return Db.pick(pay, "unionpayorderno", "businessno", "money");
        });
        srv.on("index/paycomplete", r -> {
            r.me();
            JsonObject pay = db.find("payments", "unionpayorderno", r.need("unionpayorderno"));
            if (pay == null) throw new StubServer.Fail(1, "支付单不存在");
            throw new StubServer.Fail(1, "未查询到支付结果，订单未支付");
        });
    }
}
