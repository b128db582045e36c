package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyvoro.worker.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** Depot and statistics, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DepotTest {
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** The depot tab counts a kind's orders by stage; the stage's list ships the picked order out. */
    @Test
    public void depotShipsOut() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("已入库");
        assertEquals("朱先生", text("item_title"));
        d.longTap("朱先生").tap("批量出库");
        d.tap("radio_yes").type("logistics_no_et", "SF100200").tap("commit_finish");
        d.settle(1000);
        String order = d.server.record("orders", "orderno", "S240603");
        assertTrue(order, order.contains("\"innerstate\":\"3\"") && order.contains("\"trackno\":\"SF100200\""));
    }

    /** A driver's order opens its detail from the stage list; the detail's 待料 asks for parts. */
    @Test
    public void driverOrderDetail() throws Exception {
        d = new StartDriver().launch().login("13800000004");
        d.tap("取消").tap("待取送").tap("秦女士").settle(500);
        assertEquals("秦女士", text("username"));
        d.tap("反馈").tap("待料").settle(500);
        assertEquals("AccessoryActivity", d.current().getClass().getSimpleName());
    }

    /** A pending claim opens with its button row; 校验 only checks the S/N and fills its cycle, the submit records the claim; the head reviews it as sent (审核 / 退回). */
    @Test
    public void claimReview() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("索赔").tap("待审核").tap("工单号:S240605").settle(1000);
        d.type("machine_sn_et", "SNS240605000001").tap("check_sn_btn").settle(500);
        assertEquals("202423", text("claim_cycledate"));
        assertTrue(d.server.record("orders", "orderno", "S240605").contains("\"ispreclaim\":\"0\""));
        d.type("note_et", "屏幕竖线").tap("commit_finish").settle(1000);
        assertTrue(d.server.record("orders", "orderno", "S240605").contains("\"ispreclaim\":\"1\""));
        // the claim-review head finds it pending, as sent, with 审核 / 退回, and passes it
        d.back().tap("我的").tap("退出登录").login("13800000026");
        d.tap("待审核").tap("工单号:S240605").settle(1000);
        assertEquals("SNS240605000001 屏幕竖线 退回", text("machine_sn_et") + " " + text("note_et") + " " + text("upload_finish"));
        d.tap("退回"); // its dialog asks for a reason, not an amount
        assertTrue(d.screen(), !d.screen().contains("请输入金额"));
        d.tap("cancel_btn").tap("审核").tap("通过").settle(1000);
        assertTrue(d.server.record("orders", "orderno", "S240605").contains("\"innerstate\":\"3\""));
    }

    /** A claim whose S/N the check turned down is not sent: the submit asks for a checked S/N and the order stays unclaimed. */
    @Test
    public void claimRejectedSnNotSent() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("索赔").tap("待审核").tap("工单号:S240605").settle(1000);
        d.type("machine_sn_et", "SNS240605000009").tap("check_sn_btn").settle(500);
        d.tap("commit_finish").settle(1000);
        assertTrue(d.server.record("orders", "orderno", "S240605").contains("\"ispreclaim\":\"0\""));
    }

    /** 数据报表 counts the outlet's orders by state; a count opens those orders. */
    @Test
    public void statisticsOpensOrders() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("数据报表").tap("处理中");
        assertEquals("孙先生", text("item_title"));
        assertTrue(d.screen(), !d.screen().contains("暂无数据"));
    }

    /** With a day picked, tapping a later day in the date row and dragging the row back turn the pages to those days' counts. */
    @Test
    public void statisticsDateCarousel() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("数据报表").tap("from_date_tv").tap("OK").settle(500); // the picker's day: today
        assertEquals("0", text("item_statistics_count"));
        ((androidx.recyclerview.widget.RecyclerView) d.find("list_horizontal")).findViewHolderForAdapterPosition(3).itemView.performClick();
        d.settle(1000);
        assertEquals(LocalDate.now().plusDays(3).toString(), text("from_date_tv"));
        assertEquals("1", text("item_statistics_count")); // the seed's order due in three days
        d.swipe("list_horizontal").settle(1000);
        assertEquals(LocalDate.now().toString(), text("from_date_tv"));
        assertEquals("0", text("item_statistics_count"));
    }

    /** 财务管理 counts the outlet's income records by confirmation; a count opens them in the finance pager. */
    @Test
    public void financeOpensRecords() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("待结算");
        assertEquals("工单号:A240520", text("item_orderno"));
        assertEquals("总交款:（160.00）", text("header_1"));
    }

    /** 师傅工单, a row per master of the outlet: orders, finished, income. */
    @Test
    public void masterTable() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("师傅工单");
        d.find("张师傅");
        d.find("200.00"); // the income of the range picked (today)
    }

    /** A Sky manager's 数据报表 grid opens a report table over the masters of the manager's outlet. */
    @Test
    public void skyReportTable() throws Exception {
        d = new StartDriver().launch().login("13800000008");
        d.tap("数据报表").tap("库存待修机").settle(1000);
        assertEquals("库存待修机", text("toolbar_title_tv"));
        d.find("待修机");
        d.find("王工");
    }

    /** For a factory whose cycle is picked by hand (华星光电), the cycle field opens the date picker and takes the
     *  picked day's year and week. */
    @Test
    public void claimCyclePicked() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("索赔").tap("待审核").tap("工单号:S240605").settle(1000);
        d.tap("factory_sp").tap("华星光电").settle(500);
        d.tap("claim_cycledate").tap("claim_cycledate"); // the first touch only takes the focus
        d.tap("OK").settle(500);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        assertEquals("" + day.get(java.util.Calendar.YEAR) + day.get(java.util.Calendar.WEEK_OF_YEAR), text("claim_cycledate"));
    }

    /** With a day picked, 查询 rebuilds the date row from that day, so the row's fourth day is still three days on. */
    @Test
    public void statisticsQueryKeepsDateRow() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("数据报表").tap("from_date_tv").tap("OK").settle(500); // the picker's day: today
        d.tap("query_btn").settle(1000);
        ((androidx.recyclerview.widget.RecyclerView) d.find("list_horizontal")).findViewHolderForAdapterPosition(3).itemView.performClick();
        d.settle(1000);
        assertEquals(LocalDate.now().plusDays(3).toString(), text("from_date_tv"));
    }

    /** The day range picked on 财务管理 goes with the records it opens: their time filter shows it, and confirming it
     *  with no new pick keeps it, so the list still holds none of the older records. */
    @Test
    public void financeRangeKeptOnConfirm() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("filter_time_tv").tap("from_date_tv").tap("OK").tap("to_date_tv").tap("OK").tap("bt_confirm").settle(1000);
        d.tap("全部").settle(1000);
        assertEquals("暂无数据", text("order_empty_tv")); // today's records: none waits for payment
        d.tap("filter_time_tv").tap("bt_confirm").settle(1000);
        assertTrue(d.screen(), !d.screen().contains("A240520"));
    }
}
