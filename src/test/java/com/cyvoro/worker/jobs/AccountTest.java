package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cyvoro.worker.StartDriver;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.SpecialTemplateActivity;
import com.cyvoro.worker.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/** Account, main screen, splash, update, guide, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountTest {
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    private String screen() {
        return d.current().getClass().getSimpleName();
    }

    /** Logs in from the login screen with a password, as a user types it. */
    private void login(String mobile, String password) {
        d.type("username", mobile).type("password", password).tap("login_btn").until("SpecialTemplateActivity").settle(1000);
    }

    /** The start, the permissions allowed, opens the login screen once. */
    @Test
    public void startOpensLoginOnce() throws Exception {
        d = new StartDriver().launch();
        assertEquals("SpecialTemplateActivity", screen());
        int logins = 0;
        for (Intent i; (i = Shadows.shadowOf(YXGApp.sInstance).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && SpecialTemplateActivity.class.getName().equals(i.getComponent().getClassName())) logins++;
        assertEquals(1, logins);
    }

    /** The login screen's register button signs a master up (SMS code); the tools guide follows, then login. */
    @Test
    public void registerThenGuideThenLogin() throws Exception {
        d = new StartDriver().launch();
        d.tap("action_text");
        d.type("username_et", "钱师傅").type("mobile_et", "13800000099").type("login_name_et", "qian99").type("admin_et", "13800000003");
        d.tap("getvalidate").settle(500);
        d.type("validate", StubServer.lastSms("13800000099")).type("password", "abc123").type("password_confirm", "abc123");
        d.tap("register_btn").settle(1000);
        String user = d.server.record("users", "mobile", "13800000099");
        assertTrue(user, user.contains("\"loginname\":\"qian99\"") && user.contains("\"adminid\":\"502\""));
        assertEquals("FirstActivity", screen());
        d.swipe("view_pager").swipe("view_pager").swipe("view_pager").tap("btn_next");
        login("13800000099", "abc123");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    /** Forgot password from the login screen: an SMS code sets a new password, which then logs in. */
    @Test
    public void forgotPasswordThenLogin() throws Exception {
        d = new StartDriver().launch();
        d.tap("forget_passwrod");
        d.type("login_name", "13800000004").type("mobile", "13800000004").tap("getvalidate").settle(500);
        d.type("validate", StubServer.lastSms("13800000004")).type("password", "abc456").type("password_confirm", "abc456");
        d.tap("register_btn").settle(500);
        assertEquals("SpecialTemplateActivity", screen());
        login("13800000004", "abc456");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    /** A manager's role tabs, the banner, the drawer's profile; logout from the mine tab ends the session. */
    @Test
    public void mainScreenThenLogout() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        for (String shown : new String[]{"派单", "我的工单", "销售", "抢单", "我的", "夏季服务月"}) d.find(shown); // tabs, banner
        d.swipe("drawer");
        assertEquals("陈主管", text("profile_name_text"));
        assertEquals("G1005", text("profile_email_text")); // the work number before the mobile
        d.back().tap("我的").tap("退出登录");
        assertEquals("SpecialTemplateActivity", screen());
        String user = d.server.record("users", "mobile", "13800000005");
        assertFalse(user, user.contains("\"token\""));
    }

    /** The login screen shows words, no view's own id name; a repairer's role tabs each say their role. */
    @Test
    public void loginAndRoleTabsShowWords() throws Exception {
        d = new StartDriver().launch();
        String login = d.screen();
        assertFalse(login, java.util.regex.Pattern.compile("#(\\w+) \"\\(?\\1\\)?\"").matcher(login).find());
        d.login("13800000003");
        d.find("索赔");
        d.find("维修"); // role 4: the claim tab, then its own
    }

    /** Another device logs in with the same account (ret 10001 for the old session): back here, the app returns to login. */
    @Test
    public void kickedOffReturnsToLogin() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("negativeButton"); // no update now
        HttpURLConnection other = (HttpURLConnection) new URL(d.server.baseUrl()
                + "/Api/Login/login2/?mobile=13800000003&password=e10adc3949ba59abbe56e057f20f883e&imei=").openConnection();
        assertEquals(200, other.getResponseCode());
        d.launch().settle(1000);
        assertEquals("SpecialTemplateActivity", screen());
        assertTrue(d.find("login_btn").isShown());
    }

    /** A company notice shows once on the main screen; closed, it does not come back. */
    @Test
    public void noticeShownUntilClosed() throws Exception {
        d = new StartDriver().launch().login("13800000020");
        d.tapIfShown("negativeButton"); // no update now (the offer may be on the screen below)
        assertEquals("本周六凌晨0点至2点系统维护，期间暂停接单。", text("text_content"));
        d.tap("cancel");
        d.launch().tap("countdown_tv"); // the day's splash first
        assertEquals(MainActivity.class, d.current().getClass());
        assertFalse(d.screen(), d.screen().contains("系统维护"));
    }

    /** The next start shows the day's splash ad with its countdown; skipped, it leads to main, and not again that day. */
    @Test
    public void splashOncePerDay() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.launch();
        assertEquals(SplashActivity.class, d.current().getClass());
        assertTrue(text("countdown_tv").startsWith("跳过"));
        d.tap("countdown_tv");
        assertEquals(MainActivity.class, d.current().getClass());
        d.launch();
        assertEquals(MainActivity.class, d.current().getClass());
    }

    /** The main screen offers the newer version; it downloads, the user allows this app's installs on the system's
     *  screen, and the file goes to the package installer. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("下载").settle(1000);
        assertTrue(text("text_content").startsWith("发现新版本"));
        assertEquals("安装", text("positiveButton"));
        assertTrue(d.screen(), !d.screen().contains("#sure ") && !d.screen().contains("#cancel ")); // only 取消 / 安装
        int started = d.outside.size();
        d.tap("安装");
        assertEquals(started + 2, d.outside.size());
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, d.outside.get(started).getAction());
        Intent install = d.outside.get(started + 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith("/app-1.1.0.apk")); // the file downloaded
        byte[] apk = Files.readAllBytes(Paths.get(android.os.Environment.getExternalStorageDirectory().getPath(),
                "Android/data/com.cyvoro.worker/app-1.1.0.apk"));
        HttpURLConnection get = (HttpURLConnection) new URL(d.server.baseUrl() + "/files/app-1.1.0.apk").openConnection();
        assertArrayEquals(get.getInputStream().readAllBytes(), apk);
    }
}
