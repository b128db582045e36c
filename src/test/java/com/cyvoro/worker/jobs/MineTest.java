package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyvoro.worker.StartDriver;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.provider.YXGContentProvider;
import com.cyvoro.worker.service.AssistService;
import com.cyvoro.worker.service.LocationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Account and other screens, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineTest {
    private static final String MASTER = "13800000001", STATION = "13800000011";
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    private String user() {
        return d.server.record("users", "mobile", STATION);
    }

    /** The mine tab and the drawer list the role's items and open what they name. */
    @Test
    public void mineAndDrawerOpenTheirItems() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("我的交款");
        assertEquals("我的交款", text("toolbar_title_tv"));
        d.back().swipe("drawer").tap("系统设置");
        assertEquals("设置", text("toolbar_title_tv"));
        d.tap("about_tv");
        assertEquals("关于我们", text("toolbar_title_tv"));
        assertTrue(text("introduction_tv").startsWith("师傅助手是服务网点")); // the app's info the server sent at login
    }

    /** The personal file shows the server's record; the real-name details go for review. */
    @Test
    public void userInfoAndRealNameReview() throws Exception {
        d = new StartDriver().launch().login(STATION);
        d.tap("个人资料");
        d.find("机构：南山服务网点");
        d.find("手机号：" + STATION); // the phone, not the work number
        d.back().tap("全部模块").tap("实名认证");
        d.type("cardno", "440300199001010011").type("address", "深圳市南山区").tap("submit_btn");
        assertTrue(user().contains("\"idcard\":\"440300199001010011\"") && user().contains("\"ischeck\":\"0\""));
    }

    /** Signing out with a photo records the place, the note and the picture, and the attendance list shows it. */
    @Test
    public void signOutListed() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("mine_sign").tap("sign_out").settle(1000);
        d.tap("add_picture_iv").tap("拍照").type("dsign_remark", "收工").tap("confirm_btn").settle(500);
        d.find("打卡备注:收工");
        String sign = d.server.record("signs", "note", "收工");
        assertTrue(sign, sign.contains("\"type\":\"2\"") && sign.contains("\"userid\":\"1001\"") && sign.contains("/oss/"));
    }

    /** The company is certified, then the contract is shown, signed with the SMS code and on the signature pad. */
    @Test
    public void contractCertifiedThenSigned() throws Exception {
        d = new StartDriver().launch().login(STATION);
        d.tap("合同签订").tap("certification").type("factory_no_1", "91440300MA5F000001").tap("action_btn");
        assertEquals("已认证", text("certification_state"));
        d.tap("contract").settle(1000);
        assertTrue(d.screen().contains("contract_1011.pdf 33 B")); // the contract shown in the document reader
        d.tap("next_tv").type("msg_et", StubServer.lastSms(STATION)).tap("action_tv").settle(500);
        assertTrue(user(), user().contains("\"sign\":\"1\"") && user().contains("\"signed\":true"));
        d.tap("sign_paint").swipe("canvas_view").tap("确认提交").settle(1000);
        assertTrue(user(), user().contains("/files/sign_1011.png"));
        d.find("certification_state"); // the pad closed: back on the contract's state
    }

    /** A published file downloads and opens in the viewer; the insurance page opens in the web view. */
    @Test
    public void downloadAndWebPage() throws Exception {
        d = new StartDriver().launch().login(STATION);
        d.tap("创维文件下载").tap("download_now").settle(1500);
        assertTrue(d.screen().contains("空调维修手册.pdf 38 B")); // shown in the document reader
        d.back().back().tap("我的").tap("我的保险");
        assertEquals(d.server.baseUrl() + "/web/insurance.html?userid=1011",
                Shadows.shadowOf((android.webkit.WebView) d.find("web_view")).getLastLoadedUrl());
    }

    /** A user whose main view carries code 13 has the training tab: the web page opens the training address made at login. */
    @Test
    public void trainingTab() throws Exception {
        d = new StartDriver().launch().login("13800000025");
        d.tap("培训");
        assertEquals("http://service.example/train.php/Public/login2?mobile=G1025",
                Shadows.shadowOf((android.webkit.WebView) d.find("web_view")).getLastLoadedUrl());
    }

    /** All modules: a tile added in edit mode is saved to the user's menu and shown on the panel. */
    @Test
    public void allModulesAddTile() throws Exception {
        d = new StartDriver().launch().login(STATION);
        d.tap("全部模块").tap("action_1").tap("空调遥控").tap("action_2");
        assertTrue(user(), user().contains("\"menu\":[\"137\",\"138\",\"139\",\"204\",\"205\",\"140\"]"));
        d.back().tap("空调遥控");
        assertEquals("红外码查询", text("ir_title"));
    }

    /** Skills and the new-order sound are kept; the service account's QR is saved; the IR lookup names the unit. */
    @Test
    public void skillsRingtoneQrAndIr() throws Exception {
        d = new StartDriver().launch().login(STATION);
        d.tap("个人资料").tap("技能：查看").tap("repair_checkBox_air").tap("repair_checkBox_tv").tap("submit_btn");
        assertTrue(user(), user().contains("\"ability\":\"电视机|空调\""));
        d.back().tap("我的").tap("mine_settings_iv").tap("ringtone_tv").tap("收款提示音").tap("ringtone_confirm");
        assertEquals("提示音：收款提示音", text("ringtone_tv"));
        d.back().tap("关注公众号").settle(1500);
        assertEquals("未安装微信，请先安装微信～", d.toast());
        d.tap("派单").tap("全部模块").tap("空调遥控").type("ir_query_et", "SNA240603").tap("search_btn").settle(3500);
        assertEquals("KFR-35GW", text("machine_version_tv"));
    }

    /** The keep-alive service, as the system (re)starts it, brings location reporting back and sets its wake-up alarm;
     *  the suggestion provider answers with the searches the user made. */
    @Test
    public void keepAliveAndSuggestionProvider() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("search_iv").type("EditText", "冯").enter("EditText");
        android.database.Cursor c = YXGApp.sInstance.getContentResolver().query(YXGContentProvider.URI_SUGGESTION, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("冯", c.getString(c.getColumnIndexOrThrow("name")));
        c.close();
        Robolectric.buildService(AssistService.class).create().startCommand(0, 1);
        assertEquals(LocationService.class.getName(), Shadows.shadowOf(YXGApp.sInstance).getNextStartedService().getComponent().getClassName());
        android.app.AlarmManager alarms = (android.app.AlarmManager) YXGApp.sInstance.getSystemService(android.content.Context.ALARM_SERVICE);
        boolean wakeUp = false; // a one-off alarm (location reporting's own repeats)
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm a : Shadows.shadowOf(alarms).getScheduledAlarms())
            wakeUp |= a.interval == 0 && "com.cyvoro.worker.sunrain.alarmreceiver".equals(Shadows.shadowOf(a.operation).getSavedIntent().getAction());
        assertTrue(wakeUp);
    }

    /** A photo taken for a sign-out and then deleted is not sent with the sign-out. */
    @Test
    public void signOutAfterPhotoDeleted() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("mine_sign").tap("sign_out").settle(1000);
        d.tap("add_picture_iv").tap("拍照").settle(500).tap("cancel_btn"); // the sign dialog the photo opened, closed
        d.tap("delete_iv").tap("是").type("sign_note_et", "收工").tap("confirm_sign_btn").tap("confirm_btn").settle(500);
        String sign = d.server.record("signs", "note", "收工");
        assertTrue(sign, sign.contains("\"type\":\"2\"") && !sign.contains("/oss/"));
    }

    /** The sign dialog a photo opened, left open while the screen turns, still signs out with the note and the photo. */
    @Test
    public void signOutAfterRotation() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("mine_sign").tap("sign_out").settle(1000);
        d.tap("add_picture_iv").tap("拍照").settle(500);
        d.current().recreate();
        d.settle(1000).type("dsign_remark", "收工").tap("confirm_btn").settle(500);
        String sign = d.server.record("signs", "note", "收工");
        assertTrue(sign, sign.contains("\"type\":\"2\"") && sign.contains("/oss/"));
    }

    /** A sign-out with no photo sends the note as edited in the sign dialog. */
    @Test
    public void signOutWithEditedNote() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("mine_sign").tap("sign_out").settle(1000);
        d.type("sign_note_et", "收工").tap("confirm_sign_btn").type("dsign_remark", "收工了").tap("confirm_btn").settle(500);
        String sign = d.server.record("signs", "note", "收工了");
        assertTrue(sign, sign != null && sign.contains("\"type\":\"2\""));
    }
}
