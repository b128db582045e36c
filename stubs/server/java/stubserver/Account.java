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
            if (!md5(s(u, "password")).equalsIgnoreCase(r.s("password"))) throw new StubServer.Fail(1, "密码错误");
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
            u.addProperty("token", Long.toHexString(RND.nextLong()) + Long.toHexString(System.nanoTime()));
            u.addProperty("apkversion", r.s("apkversion"));
            u.addProperty("ossbaseurl", db.base + "/oss/");
            r.msg = "登录成功";
            return view(u);
        });

        srv.on("index/sendcode2 sendcode getcode sendsms getverifycode", r -> {
            JsonObject u = byLogin(db, r.need("mobile"));
            if (u == null) throw new StubServer.Fail(1, "该手机号未注册");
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
            u.remove("token");
            r.msg = "密码修改成功";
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
                        if (s(t.getAsJsonObject(), "type").equals(id.getAsString())) mine.add(t);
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

        // Contract signing: made from the template, sealed after an SMS code.
        srv.on("createfromtemplate", r -> {
            JsonObject u = r.me();
            JsonObject c = o("pdfurl", db.base + "/files/contract_" + s(u, "userid") + ".pdf", "sign", "0",
                    "signpic", "", "createtime", Db.now());
            db.files.put("files/contract_" + s(u, "userid") + ".pdf", ("%PDF-1.4\n% contract of " + s(u, "name") + "\n").getBytes(StandardCharsets.UTF_8));
            u.add("contract", c);
            return c;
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
            c.addProperty("sign", "1");
            c.addProperty("signtime", Db.now());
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
    }
}
