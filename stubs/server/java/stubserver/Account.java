// Stands in for the app's backend (which can't be had): log-in, domain, SMS codes, passwords, menus, contract, update and file paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.Db.o;
import static stubserver.Db.s;

final class Account {
    /** The stand-in's SMS outbox: the last code sent to each mobile. */
    static final Map<String, String> SMS = new HashMap<>();
    private static final Random RND = new Random();

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    static String sendCode(String mobile) {
        String code = String.format("%06d", RND.nextInt(1000000));
        SMS.put(mobile, code);
        System.out.println("[stub-sms] " + mobile + " " + code);
        return code;
    }

    static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(SMS.get(mobile))) throw new StubServer.Fail(2, "验证码错误");
        SMS.remove(mobile);
    }

    /** The user as the app's UserModel reads it: the record without the server-side fields. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"password", "imeis", "menu", "contract", "balance", "online"}) v.remove(k);
        v.addProperty("status", s(u, "online").equals("1") ? 1 : 0);
        return v;
    }

    /** The user's contract made from the template: its PDF served under /files/, kept with the certification. */
    static JsonObject contract(Db db, JsonObject u) {
        JsonObject c = u.has("contract") ? u.getAsJsonObject("contract") : new JsonObject();
        Db.put(c, "pdfurl", db.base + "/files/contract_" + s(u, "userid") + ".pdf", "sign", "0", "signpic", "", "createtime", Db.now());
        db.files.put("files/contract_" + s(u, "userid") + ".pdf", ("%PDF-1.4\n% contract of " + s(u, "name") + "\n").getBytes(StandardCharsets.UTF_8));
        u.add("contract", c);
        return c;
    }

    static JsonObject byLogin(Db db, String name) {
        JsonObject u = db.find("users", "mobile", name);
        return u != null ? u : db.find("users", "loginname", name);
    }

    static void register(StubServer srv) {
        Db db = srv.db;

        srv.on("index/getdomain getdomain", r -> {
            String m = r.any("mobile", "loginname", "username");
            if (!m.isEmpty() && byLogin(db, m) == null) throw new StubServer.Fail(1, "账号不存在");
            return o("domain", db.base, "mobile", m);
        });

        // Log-in: the password comes MD5-encoded; an unknown device needs the SMS code (ret 10002).
        srv.on("login2 login3", r -> {
            JsonObject u = byLogin(db, r.s("mobile"));
            if (u == null) throw new StubServer.Fail(1, "账号不存在");
            if (!(u.has("pwmd5") ? s(u, "pwmd5") : md5(s(u, "password"))).equalsIgnoreCase(r.s("password"))) throw new StubServer.Fail(1, "密码错误");
            JsonArray imeis = u.has("imeis") ? u.getAsJsonArray("imeis") : new JsonArray();
            String imei = r.s("imei");
            boolean known = imeis.size() == 0 || imei.isEmpty();
            for (JsonElement e : imeis) known |= e.getAsString().equals(imei);
            if (!known) {
                if (!r.has("verify")) {
                    sendCode(s(u, "mobile"));
                    throw new StubServer.Fail(10002, "新设备登录，请输入短信验证码");
                }
                checkCode(s(u, "mobile"), r.s("verify"));
            }
            if (!imei.isEmpty() && imeis.size() > 0 && !imeis.toString().contains("\"" + imei + "\"")) imeis.add(imei);
            Db.put(u, "token", Long.toHexString(RND.nextLong()) + Long.toHexString(System.nanoTime()), "apkversion", r.s("apkversion"),
                    "ossbaseurl", db.base + "/oss/", "login", true);
            r.msg = "登录成功";
            return view(u);
        });

        srv.on("index/sendcode2 sendcode getcode sendsms getverifycode", r -> {
            // any mobile gets a code (registration asks one for a new number); the action that follows checks the account
            if (!r.need("mobile").matches("\\d{11}")) throw new StubServer.Fail(1, "请输入11位手机号");
            sendCode(r.s("mobile"));
            return "验证码已发送";
        });

        srv.on("index/resetpwd2", r -> {
            JsonObject u = byLogin(db, r.any("loginname", "mobile"));
            if (u == null || !s(u, "mobile").equals(r.s("mobile"))) throw new StubServer.Fail(1, "账号与手机号不符");
            if (r.s("password").length() < 6) throw new StubServer.Fail(1, "密码至少6位");
            if (!r.s("password").equals(r.s("password2"))) throw new StubServer.Fail(1, "两次密码不一致");
            checkCode(r.s("mobile"), r.s("smscode"));
            u.addProperty("password", r.s("password"));
            u.remove("pwmd5"); // the session stays: changed from settings, the app stays logged in
            r.msg = "密码修改成功";
            return null;
        });

        // Registration of a master (the password comes MD5-encoded), under the outlet of the admin named by mobile.
        srv.on("login/masterregister", r -> {
            if (byLogin(db, r.need("mobile")) != null) throw new StubServer.Fail(1, "该手机号已注册");
            if (byLogin(db, r.need("loginname")) != null) throw new StubServer.Fail(1, "登录名已被使用");
            JsonObject admin = r.has("admin") ? byLogin(db, r.s("admin")) : null;
            if (r.has("admin") && admin == null) throw new StubServer.Fail(1, "管理员不存在");
            checkCode(r.s("mobile"), r.s("verify"));
            int id = 1000;
            for (JsonObject x : db.L("users")) id = Math.max(id, num(s(x, "userid")));
            JsonObject u = o("userid", String.valueOf(id + 1), "mobile", r.s("mobile"), "loginname", r.s("loginname"),
                    "name", r.need("username"), "username", r.s("username"), "pwmd5", r.need("password"), "groupid", 0, "imeis", new JsonArray(),
                    "adminid", s(admin, "adminid"), "organname", s(admin, "organname"), "companyid", s(admin, "companyid"), "regdate", Db.today());
            db.add("users", u);
            r.msg = "注册成功";
            return null;
        });

        srv.on("index/go_online", r -> {
            JsonObject u = r.me();
            u.addProperty("online", s(u, "online").equals("1") ? "0" : "1");
            r.msg = s(u, "online").equals("1") ? "已上线" : "已下线";
            return s(u, "online");
        });

        // The menu panel: type "0" holds the user's own tiles, the other groups all tiles on offer.
        srv.on("index/getrightlist", r -> {
            JsonObject u = r.me();
            JsonArray groups = db.dict("rightGroups").getAsJsonArray(), mine = new JsonArray();
            for (JsonElement id : u.has("menu") ? u.getAsJsonArray("menu") : new JsonArray())
                for (JsonElement g : groups)
                    for (JsonElement t : g.getAsJsonObject().getAsJsonArray("list"))
                        if (s(t.getAsJsonObject(), "id").equals(id.getAsString()))
                            mine.add(o("id", s(t.getAsJsonObject(), "id"), "title", s(t.getAsJsonObject(), "title"), "type", s(g.getAsJsonObject(), "type")));
            mine.add(o("id", "199", "title", "全部模块", "type", "0")); // the last tile opens all the modules
            JsonArray out = new JsonArray();
            out.add(o("type", "0", "title", "我的应用", "list", mine));
            out.addAll(groups);
            return out;
        });

        srv.on("index/savemastermenu", r -> {
            JsonArray menu = new JsonArray();
            for (String id : r.s("ruleid").split(",")) if (!id.isEmpty()) menu.add(id);
            r.me().add("menu", menu);
            r.msg = "保存成功";
            return r.s("ruleid");
        });

        // Contract signing: made from the template (for a certified company, when its state is first asked for), sealed after an SMS code.
        srv.on("createfromtemplate", r -> contract(db, r.me()));
        srv.on("getauthinfo", r -> {
            JsonObject u = r.me();
            if (!u.has("contract")) u.add("contract", o("auth", "0", "sign", "0", "signed", false));
            return "1".equals(s(u.getAsJsonObject("contract"), "auth")) && !u.getAsJsonObject("contract").has("pdfurl")
                    ? contract(db, u) : u.get("contract");
        });
        srv.on("enterpriseseal", r -> {
            JsonObject u = r.me();
            if (!u.has("contract")) throw new StubServer.Fail(1, "请先生成合同");
            sendCode(s(u, "mobile"));
            return o("mobile", s(u, "mobile"));
        });
        srv.on("companyusersafesignpdf", r -> {
            JsonObject u = r.me();
            if (!u.has("contract")) throw new StubServer.Fail(1, "请先生成合同");
            checkCode(s(u, "mobile"), r.s("code"));
            JsonObject c = u.getAsJsonObject("contract");
            Db.put(c, "sign", "1", "signtime", Db.now());
            c.addProperty("signed", true);
            return c;
        });

        // Order-machine files for download: msg carries the file address.
        srv.on("index/gethwfile gethwfile", r -> {
            r.me();
            JsonObject f = null;
            for (JsonObject x : db.L("hwfiles"))
                if (s(x, "id").equals(r.s("fileid")) || s(x, "filename").equals(r.s("filename"))) f = x;
            if (f == null) {
                JsonObject e = StubServer.envelope(1, "文件不存在", null);
                e.addProperty("message", "文件不存在");
                return e;
            }
            String path = "files/hw_" + s(f, "id") + "_" + s(f, "filename");
            db.files.putIfAbsent(path, s(f, "content").getBytes(StandardCharsets.UTF_8));
            return StubServer.envelope(0, db.base + "/" + path, null);
        });
        // Session, version and profile.
        srv.on("user/logout", r -> {
            JsonObject u = r.me();
            u.remove("token");
            u.addProperty("online", "0");
            return null;
        });
        srv.on("user/checkversion", r -> {
            r.me();
            JsonObject app = db.root.getAsJsonObject("app");
            if (newer(s(app, "name"), r.s("version"))) {
                String path = "files/app-" + s(app, "name") + ".apk";
                db.files.putIfAbsent(path, ("PK\u0003\u0004 stand-in package " + s(app, "name")).getBytes(StandardCharsets.UTF_8));
                JsonObject info = app.deepCopy();
                info.addProperty("apk", db.base + "/" + path);
                return StubServer.envelope(10009, "发现新版本 " + s(app, "name"), info);
            }
            return null;
        });
        srv.on("user/kickoffuser", r -> { JsonObject u = r.me(); u.addProperty("channelid", r.s("channelid")); u.addProperty("online", "1"); return db.root.get("appinfo"); });
        srv.on("user/updatestate", r -> { JsonObject u = r.me(); u.addProperty("online", r.s("online")); return r.s("online"); });
        srv.on("user/postlink", r -> { JsonObject u = r.me(); u.addProperty("linkopened", Db.now()); return r.s("link"); });
        srv.on("user/isonline", r -> o("status", s(r.me(), "online").equals("1") ? 1 : 0));
        srv.on("user/userset", r -> { r.me().addProperty("ability", r.any("ability", "value")); return r.any("ability", "value"); });
        // Real-name details sent for review: kept, and the review is pending ("0") until the office passes it.
        srv.on("user/masterverify", r -> {
            JsonObject u = r.me();
            if (r.s("username").isEmpty() || r.s("idcard").isEmpty()) throw new StubServer.Fail(1, "请填写姓名和身份证号");
            Db.set(u, r, "username", "idcard", "homeadr", "repairstation", "userpic");
            u.addProperty("ischeck", "0");
            return null;
        });
        srv.on("user/masterinfo", r -> view(r.me()));
        srv.on("user/ismanager", r -> {
            JsonObject u = r.me();
            JsonObject sp = db.root.getAsJsonObject("splash").deepCopy();
            sp.addProperty("status", s(u, "groupid").equals("0") ? "0" : "1");
            return sp;
        });
        srv.on("order/getsplash", r -> { r.me(); return db.root.get("splash"); });
        srv.on("user/getuserscore", r -> {
            String me = r.uid();
            int done = Db.where(db.L("orders"), o -> s(o, "masterid").equals(me) && Orders.st(o) == 9).size();
            int bad = Db.where(db.L("orders"), o -> s(o, "masterid").equals(me) && "1".equals(s(o, "iscomplain"))).size();
            return String.valueOf(Math.max(0, 80 + done * 2 - bad * 5));
        });
        srv.on("user/commitauth", r -> {
            JsonObject u = r.me();
            JsonObject c = u.has("contract") ? u.getAsJsonObject("contract") : new JsonObject();
            if (r.s("companyCode").isEmpty()) throw new StubServer.Fail(1, "请填写企业三选一号码后提交");
            Db.set(c, r, "name", "companyCode", "legalPerson", "legalPersonId", "regType");
            c.addProperty("auth", "1");
            u.add("contract", c);
            return c;
        });
        srv.on("user/commitsign", r -> {
            JsonObject u = r.me();
            String path = "files/sign_" + s(u, "userid") + ".png";
            db.files.put(path, java.util.Base64.getMimeDecoder().decode(r.s("sign").replaceAll("^data:[^,]*,", "")));
            JsonObject c = u.has("contract") ? u.getAsJsonObject("contract") : new JsonObject();
            Db.put(c, "signpic", db.base + "/" + path, "signed", true, "sign", "1");
            u.add("contract", c);
            return o("pic", db.base + "/" + path, "url", db.base + "/" + path); // read as Base<CommonModel>
        });
        srv.on("user/addcertificate", r -> {
            JsonObject u = r.me();
            JsonObject c = Db.set(o("id", db.seq(""), "importtime", Db.now(), "importer", s(u, "name")), r, "name", "type", "startdate", "enddate", "score", "desc");
            if (r.has("piclist")) c.add("piclist", r.json("piclist"));
            JsonArray l = u.has("centinfo") ? u.getAsJsonArray("centinfo") : new JsonArray();
            l.add(c);
            u.add("centinfo", l);
            return s(c, "id");
        });
        // On-site identification reports.
        srv.on("user/commitidentify", r -> {
            JsonObject me = r.me();
            JsonObject x = db.find("identifies", "orderno", r.need("orderno"));
            if (x == null) x = db.add("identifies", o("id", db.seq(""), "addtime", Db.now(), "userid", s(me, "userid")));
            Db.set(x, r);
            x.addProperty("status", 0);
            return null;
        });
        srv.on("user/getidentifylist", r -> {
            String me = r.uid();
            java.util.List<JsonObject> l = Db.where(db.L("identifies"), x -> s(x, "userid").equals(me));
            r.msg = String.valueOf(l.size());
            return Db.arr(l);
        });
        srv.on("user/getidentifydetail", r -> { // none yet: an empty report of the order, to fill in
            r.me();
            JsonObject x = db.find("identifies", "orderno", r.need("orderno")), ord = db.need("orders", "orderno", r.s("orderno"));
            return x != null ? x : Db.pick(ord, "orderno", "factorynumber", "username", "mobile", "address", "sn", "machineversion");
        });
        srv.on("user/backlog", r -> { db.add("logs", o("username", r.s("username"), "hostid", r.s("hostid"), "logs", r.s("logs"), "time", Db.now())); return null; });
        // Customers seen before: the last order of a phone number, the orders of one.
        srv.on("user/getlastuser user/gethistoryorders", r -> {
            JsonObject me = r.me();
            String m = r.s("mobile");
            java.util.List<JsonObject> l = Db.where(db.L("orders"), o -> m.isEmpty() ? s(o, "masterid").equals(s(me, "userid")) : s(o, "mobile").equals(m));
            // both answer one order (the new-order form fills the customer in from it): the caller's last, or the number's last
            if (l.isEmpty()) throw new StubServer.Fail(1, "没有历史工单");
            JsonObject v = Orders.view(db, l.get(l.size() - 1));
            v.remove("orderno"); // the customer, not that order: a card sent from the form is a new one
            return v;
        });
        srv.on("user/callphone", r -> {
            r.me();
            JsonObject o = db.find("orders", "orderno", r.s("orderno"));
            if (o != null) o.addProperty("callstate", 1);
            return null;
        });
        // Who an order can go to: the masters of the caller's outlet (type 1: the outlets), with the km to the order.
        srv.on("user/getmaster", r -> {
            JsonObject me = r.me(), o = db.find("orders", "orderno", r.s("orderno"));
            JsonArray a = new JsonArray();
            for (JsonObject u : db.L("1".equals(r.s("type")) ? "organs" : "users"))
                if (("1".equals(r.s("type")) || s(u, "adminid").equals(s(me, "adminid")) && u != me) && r.kw(u, "name", "mobile")) {
                    JsonObject v = "1".equals(r.s("type")) ? u.deepCopy() : view(u);
                    v.remove("token");
                    Db.put(v, "username", s(u, "name"), "areacode", s(u, "mobile").replaceAll("-.*", ""),
                            "distance", o == null ? "0" : Db.money(Visits.dist(s(o, "lat"), s(o, "lng"), s(u, "lat"), s(u, "lng")) / 1000.0));
                    a.add(v);
                }
            return a;
        });
        // A table a row per master of an outlet: orders, finished, income; the Sky report tables (type) over a month.
        srv.on("user/getmasterinfo sky/getskystatistics", r -> {
            JsonObject me = r.me();
            String org = r.any("adminid", "orgid").isEmpty() ? s(me, "adminid") : r.any("adminid", "orgid");
            String month = r.s("month").replaceAll("^(\\d{4})(\\d{2})$", "$1-$2"), end = r.s("end");
            int type = r.path.contains("sky") ? r.i("type", 0) : -1;
            String[][] cols = {{"待修机", "已修机"}, {"保外单", "收费"}, {"工单", "投诉"}, {"完工", "完工率"}, {"今日新增", "今日完工"}, {"工单", "完工", "收入"}};
            JsonArray titles = new JsonArray(), rows = new JsonArray();
            titles.add("师傅");
            for (String t : cols[type < 0 || type > 4 ? 5 : type]) titles.add(t);
            for (JsonObject u : db.L("users")) {
                if (!s(u, "adminid").equals(org)) continue;
                java.util.List<JsonObject> l = Db.where(db.L("orders"), o -> s(o, "masterid").equals(s(u, "userid"))
                        && (r.s("start").isEmpty() || s(o, "orderdate").compareTo(r.s("start")) >= 0)
                        && (end.isEmpty() || s(o, "orderdate").substring(0, Math.min(10, s(o, "orderdate").length())).compareTo(end) <= 0)
                        && (month.isEmpty() || s(o, "orderdate").startsWith(month)));
                java.util.List<JsonObject> done = Db.where(l, o -> Orders.st(o) == 9), out = Db.where(l, o -> s(o, "guarantee").equals("保外"));
                java.util.List<JsonObject> today = Db.where(l, o -> s(o, "orderdate").startsWith(Db.today()));
                JsonArray m = new JsonArray();
                m.add(s(u, "name"));
                switch (type) {
                    case 0: m.add(String.valueOf(Db.where(l, o -> !s(o, "innerrole").isEmpty() && Orders.st(o) != 9).size()));
                        m.add(String.valueOf(Db.where(done, o -> !s(o, "innerrole").isEmpty()).size())); break;
                    case 1: m.add(String.valueOf(out.size())); m.add(Db.money(Db.sum(out, "price"))); break;
                    case 2: m.add(String.valueOf(l.size())); m.add(String.valueOf(Db.where(l, o -> s(o, "iscomplain").equals("1")).size())); break;
                    case 3: m.add(String.valueOf(done.size())); m.add(l.isEmpty() ? "0%" : done.size() * 100 / l.size() + "%"); break;
                    case 4: m.add(String.valueOf(today.size())); m.add(String.valueOf(Db.where(done, o -> s(o, "finishtime").startsWith(Db.today())).size())); break;
                    default: m.add(String.valueOf(l.size())); m.add(String.valueOf(done.size()));
                        m.add(Db.money(Db.sum(Money.of(db, s(u, "userid"), "income", c -> Money.inDates(r, c)), "totalprice"))); // within start..end
                }
                rows.add(o("userid", s(u, "userid"), "message", m));
            }
            return o("titles", titles, "master", rows);
        });
        srv.on("statistics/getstasticsdetail", r -> {
            JsonObject me = r.me();
            return Orders.list(db, r, Db.where(db.L("orders"), o -> Orders.stat(o, me, r.s("organid"), r.s("type")) && r.kw(o, "orderno", "username", "mobile")
                    && (r.s("day").isEmpty() || s(o, "repairtime").startsWith(r.s("day")) || s(o, "finishtime").startsWith(r.s("day")))));
        });

        // Messages: the list after a given id, one message, its reading.
        srv.on("message/getmsglist", r -> {
            String me = r.uid();
            int after = r.i("id", 0);
            JsonArray a = new JsonArray();
            for (JsonObject m : db.L("msgs"))
                if ((s(m, "userid").isEmpty() || s(m, "userid").equals(me)) && Integer.parseInt(s(m, "id")) > after) a.add(Db.put(m.deepCopy(), "row_id", s(m, "id")));
            return a;
        });
        // A message is known to the app by its row_id.
        srv.on("message/getnewsinfo", r -> { r.me(); JsonObject m = db.need("msgs", "id", r.need("id")); return Db.put(m.deepCopy(), "row_id", s(m, "id")); });
        srv.on("message/addmsgrecords", r -> { // an attachment was opened: its reader is kept on it
            String me = r.uid();
            for (JsonObject m : db.L("msgs"))
                for (JsonElement e : m.has("files") ? m.getAsJsonArray("files") : new JsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    if (!s(f, "id").equals(r.need("id"))) continue;
                    JsonArray readers = f.has("readers") ? f.getAsJsonArray("readers") : new JsonArray();
                    readers.add(me);
                    f.add("readers", readers);
                    return null;
                }
            throw new StubServer.Fail(1, "附件不存在");
        });
        srv.on("message/getskybanner", r -> {
            r.me();
            return Db.arr(Db.where(db.L("banners"), b -> r.s("type").isEmpty() || r.s("type").equals(s(b, "type"))));
        });
    }

    /** True when version a is later than b (dotted numbers). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    static int num(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
