package com.cyvoro.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.SpecialTemplateActivity;
import com.cyvoro.worker.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start and the log-in through the start driver, from the launcher as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    /** YXGApp, the launcher's permission gate, then the login screen with its fields and button. */
    @Test
    public void startShowsLogin() throws Exception {
        d = new StartDriver().launch();
        assertEquals(SpecialTemplateActivity.class, d.current().getClass());
        assertTrue(d.find("username") instanceof EditText);
        assertTrue(d.find("password") instanceof EditText);
        assertTrue(d.find("login_btn").isShown());
    }

    /** A seed user logs in with the password and reaches the main screen. */
    @Test
    public void loginShowsMain() throws Exception {
        d = new StartDriver().launch();
        d.step("type username 13800000003");
        d.step("type password 123456");
        d.step("tap login_btn");
        d.step("wait 2000");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    /** A seed master with a registered device passes the device check with the SMS code the server sent (step "code"). */
    @Test
    public void loginThroughDeviceCheck() throws Exception {
        d = new StartDriver().launch();
        d.step("type username 13800000001");
        d.step("type password 123456");
        d.step("tap login_btn");
        assertEquals("身份验证", ((android.widget.TextView) d.find("toolbar_title_tv")).getText().toString());
        d.step("code verify_code_et 13800000001");
        d.step("tap action_text");
        d.step("wait 1000");
        assertEquals(MainActivity.class, d.current().getClass());
    }

    /** Logout opens login in a cleared task: the old main screen ends, so the next user's session meets no old screen. */
    @Test
    public void logoutClearsTask() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        android.app.Activity main = d.current();
        d.tap("我的").tap("退出登录");
        assertTrue(main + " " + main.isFinishing() + "\n" + d.screen(), main.isDestroyed());
        d.login("13800000003");
        assertEquals(MainActivity.class, d.current().getClass());
        assertTrue(d.toast(), !"您的账号在其他地方登录".equals(d.toast()));
    }

    /** A second launch (step relaunch): a logged-in user opening the app again sees the splash, then the main screen. */
    @Test
    public void relaunchShowsSplashThenMain() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.step("relaunch");
        assertEquals(SplashActivity.class, d.current().getClass());
        d.step("later 5000");
        assertEquals(MainActivity.class, d.current().getClass());
    }
}
