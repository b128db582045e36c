package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.StartDriver;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.LocationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** Messages, push messages, location, from the start as a user goes, as the seed master 张师傅 (13800000001). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessagesTest {
    private static final String MASTER = "13800000001";
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** The app's notifications, less the location service's ongoing one (it runs while the master is logged in). */
    private List<Notification> notifications() {
        List<Notification> all = Shadows.shadowOf((NotificationManager) YXGApp.sInstance.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        all.removeIf(n -> "channel_master".equals(n.getChannelId()));
        return all;
    }

    /** The message list opens a message; opening its attachment is recorded on the server. */
    @Test
    public void messageListAndDetail() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("mine_msg_iv").settle(300);
        d.find("系统维护通知");
        d.tap("空调维修培训").settle(300);
        assertEquals("空调维修培训", text("toolbar_title_tv"));
        assertEquals("培训资料", text("content_tv"));
        d.tap("培训资料.pdf").settle(300);
        assertTrue(d.server.record("msgs", "id", "3").contains("\"readers\":[\"1001\"]"));
    }

    /** A pushed new order rings on the order channel; tapping the notification opens the order. */
    @Test
    public void pushedOrderNotification() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        int before = notifications().size();
        d.step("push 新工单 {\"orderno\":\"A240602\",\"userid\":\"1001\",\"status\":1,\"username\":\"黄先生\",\"mobile\":\"13900000002\","
                + "\"address\":\"深圳市南山区南海大道1001号\",\"price\":\"80.00\"} {\"action\":\"2\",\"userid\":\"1001\"}");
        List<Notification> all = notifications();
        assertEquals(before + 1, all.size());
        assertEquals("order", all.get(all.size() - 1).getChannelId());
        d.step("notice 深圳市南山区南海大道1001号");
        assertEquals("黄先生", text("username"));
    }

    /** Accept, tapped on a pushed new order's notification, accepts the order on the server. */
    @Test
    public void acceptFromOrderNotification() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.step("push 新工单 {\"orderno\":\"A240602\",\"userid\":\"1001\",\"status\":1,\"username\":\"黄先生\"} {\"action\":\"2\",\"userid\":\"1001\"}");
        List<Notification> all = notifications();
        Notification n = all.get(all.size() - 1);
        n.bigContentView.apply(YXGApp.sInstance, new FrameLayout(YXGApp.sInstance)).findViewById(R.id.accept_order).performClick();
        d.settle(1000);
        String order = d.server.record("orders", "orderno", "A240602");
        assertTrue(order, order.contains("\"status\":2") && order.contains("\"masterid\":\"1001\""));
    }

    /** A pushed message notifies on the message channel, whose sound is the app's own; after an order's notification,
     *  each opens its own screen, tapped in the shade (steps push and notice). */
    @Test
    public void pushedMessageNotification() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.step("push 新工单 {\"orderno\":\"A240602\",\"userid\":\"1001\",\"status\":1,\"username\":\"黄先生\"} {\"action\":\"2\",\"userid\":\"1001\"}");
        d.step("push 新消息 {\"id\":\"1\",\"subject\":\"系统维护通知\",\"desc\":\"本周六凌晨系统维护\"} {\"action\":\"4\",\"userid\":\"1001\"}");
        List<Notification> all = notifications();
        Notification n = all.get(all.size() - 1);
        assertEquals("new_message", n.getChannelId());
        NotificationChannel channel = ((NotificationManager) YXGApp.sInstance.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("new_message");
        assertEquals("order_sound", YXGApp.sInstance.getResources().getResourceEntryName(Integer.parseInt(channel.getSound().getLastPathSegment())));
        d.step("notice 新消息");
        assertEquals("本周六凌晨系统维护", text("content_tv"));
        d.step("notice 新工单");
        assertEquals("黄先生", text("username"));
    }

    /** A kick-off push (action 1) naming another user id takes this session off: the offline notice shows. */
    @Test
    public void kickOffPushShowsOfflineNotice() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.step("push 下线 下线 {\"action\":\"1\",\"userid\":\"1002\"}");
        assertTrue(d.screen(), d.screen().contains("你的账号已在另一台手机上登陆"));
    }

    /** The device's position, as the location SDK will report it. */
    private static void at(String lat, String lng) {
        System.setProperty("baidu.location.lat", lat);
        System.setProperty("baidu.location.lng", lng);
    }

    /** The position is reported at log-in and again five minutes on; with the app closed (its report stops), the
     *  location alarm, as it comes due, restarts the report. */
    @Test
    public void locationReporting() throws Exception {
        at("22.5555", "113.8888");
        d = new StartDriver().launch().login(MASTER);
        assertTrue(d.server.record("users", "userid", "1001").contains("\"lat\":\"22.5555\",\"lng\":\"113.8888\""));
        at("22.6001", "114.0502");
        d.later(LocationService.DURATION);
        assertTrue(d.server.record("users", "userid", "1001").contains("\"lat\":\"22.6001\",\"lng\":\"114.0502\""));
        d.current().finish(); // the user closes the app: the main screen stops the report as it ends
        at("22.7002", "114.1003");
        d.later(LocationService.DURATION);
        assertTrue(d.server.record("users", "userid", "1001").contains("\"lat\":\"22.7002\",\"lng\":\"114.1003\""));
    }

    /** With the app closed (its report stopped), the phone starting again (step boot) restarts the report. */
    @Test
    public void bootRestartsLocationReport() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.current().finish();
        d.settle(300);
        at("22.7002", "114.1003");
        d.step("boot");
        assertTrue(d.server.record("users", "userid", "1001").contains("\"lat\":\"22.7002\",\"lng\":\"114.1003\""));
    }
}
