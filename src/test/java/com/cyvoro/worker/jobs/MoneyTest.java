package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.TextView;

import com.cyvoro.worker.StartDriver;
import com.cyvoro.worker.model.CashModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Money, from the start as a user goes; the seed master 张师傅 (13800000001) holds the income. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoneyTest {
    private static final String MASTER = "13800000001";
    /** The seed outlet head 林站长, whose right-hand panel holds the Bangjia and payment tiles. */
    private static final String OUTLET = "13800000012";
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** Logs in as the master and opens 我的收款 from the Mine tab. */
    private void openCash() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("mine_cash").settle(500);
    }

    private void openPayIn() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("我的").tap("我的交款").settle(300);
    }

    /** The summary shows this month's income; 全部收入 lists it and a row opens its detail. */
    @Test
    public void incomeSummaryListDetail() throws Exception {
        openCash();
        assertEquals("￥200.00", text("get_total_tv"));
        d.tap("cash_ll").settle(500);
        assertEquals("¥200.00", text("item_price"));
        d.tap("工单号:A240607").settle(300);
        assertEquals("冯先生", text("username"));
        assertEquals("¥200.00", text("amount_tv"));
        assertEquals("¥200.00", text("orderprice_tv")); // 工单收费
    }

    /** The income list underlines a row's phone and address and keeps their smooth (anti-aliased) text. */
    @Test
    public void incomeListUnderlineKeepsSmoothText() throws Exception {
        openCash();
        d.tap("cash_ll").settle(500);
        for (String key : new String[] {"item_phone", "item_address"}) {
            int flags = ((TextView) d.find(key)).getPaintFlags();
            assertTrue(key + " " + flags, (flags & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0
                    && (flags & android.graphics.Paint.ANTI_ALIAS_FLAG) != 0);
        }
    }

    /** An appeal on an income item is kept; the item then opens its appeal detail. */
    @Test
    public void appealCashItem() throws Exception {
        openCash();
        d.tap("cash_ll").tap("工单号:A240607").tap("action_btn");
        d.tap("appeal_type").tap("变更收费金额");
        d.type("appeal_price", "50").type("appeal_note", "少算了上门费").tap("action_btn").settle(300);
        assertEquals("提交申诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.server.record("cash", "id", "4001").contains("\"appealnote\":\"少算了上门费\""));
        d.back().back().tap("cash_ll").tap("工单号:A240607").settle(300);
        assertEquals("申诉说明：少算了上门费", text("appeal_note"));
        assertEquals("申诉金额：￥50", text("appeal_price"));
        d.back().back().tap("appeal_layout").settle(500); // 申诉明细
        assertEquals("¥50", text("item_price"));
        assertNoSelectionOrFixedTotal();
    }

    /** An appeal submitted again from its detail sends the amount and the note, not the screen's labels. */
    @Test
    public void appealResubmitFromDetail() throws Exception {
        openCash();
        d.tap("cash_ll").tap("工单号:A240607").tap("action_btn");
        d.tap("appeal_type").tap("变更收费金额");
        d.type("appeal_price", "50").type("appeal_note", "少算了上门费").tap("action_btn").settle(300);
        d.back().back().tap("cash_ll").tap("工单号:A240607").settle(300);
        d.tap("提交申诉").settle(300);
        String cash = d.server.record("cash", "id", "4001");
        assertTrue(cash, cash.contains("\"appealprice\":\"50\"") && cash.contains("\"appealnote\":\"少算了上门费\""));
    }

    /** A list that selects nothing shows no 全选 / 提交, no fixed ￥0.00 and no total its list did not report. */
    private void assertNoSelectionOrFixedTotal() {
        String screen = d.screen();
        for (String s : new String[]{"全选", "\"提交\"", "￥0.00", "共 0 笔"}) assertFalse(screen, screen.contains(s));
    }

    /** A withdrawal without an invoice number is confirmed, then taken from the balance. */
    @Test
    public void withdraw() throws Exception {
        openCash();
        d.tap("cash_ll").settle(300);
        d.tap("提现#2"); // the bar's 提现 (the balance's button reads 提现 too)
        assertEquals("200.00", text("get_total_tv"));
        d.tap("commit_finish").settle(300);
        d.tap("确定").settle(300);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.server.record("users", "userid", "1001").contains("\"balance\":\"1060.00\""));
        d.back().back().tap("mine_cash").settle(500);
        assertEquals("￥200.00", text("cash_ing"));
    }

    /** A withdrawal without an invoice number, cancelled at the confirmation, asks again when submitted again. */
    @Test
    public void withdrawCancelledAsksAgain() throws Exception {
        openCash();
        d.tap("cash_ll").settle(300);
        d.tap("提现#2");
        d.tap("commit_finish").settle(300);
        d.tap("取消").settle(5100); // past the five seconds between submissions
        d.tap("commit_finish").settle(300);
        d.find("确定"); // the confirmation again
        assertTrue(d.server.record("users", "userid", "1001").contains("\"balance\":\"1260.00\""));
    }

    /** A Skyworth master's withdrawal in progress is listed under 待提现, not under 已提现. */
    @Test
    public void withdrawalTabs() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("我的").tap("mine_cash").tap("cash_ll").settle(300);
        d.tap("提现#2");
        d.tap("commit_finish").tap("确定").settle(300);
        d.back().back().tap("mine_cash").tap("cash_ing_ll").settle(500);
        assertEquals("880.00", text("cash_num_tv"));
        d.back().tap("cashed_ll").settle(500);
        assertFalse(d.screen().contains("#cash_num_tv"));
    }

    /** A withdrawal the server still processes (status 1) reads as in progress, not as succeeded. */
    @Test
    public void withdrawalInProcessReadsInProgress() {
        CashModel.WithDrawModel w = new CashModel.WithDrawModel();
        w.status = "1";
        assertEquals("提现中", w.getStatusStr());
    }

    /** A month picked for the settled list shows that month's income; 账单 opens the bill. */
    @Test
    public void pickMonthAndBill() throws Exception {
        openCash();
        d.tap("cash_layout").tap("已结算").settle(300);
        assertNoSelectionOrFixedTotal();
        LocalDate month = LocalDate.now().minusDays(38); // the seed's income A240511
        d.tap(LocalDate.now().toString().substring(0, 7));
        d.find("NumberPicker"); // the wheel form the month pick works on
        ((DatePicker) d.find("dpPicker")).updateDate(month.getYear(), month.getMonthValue() - 1, 1);
        d.tap("完成").settle(500);
        d.find("工单号:A240511");
        d.tap("账单");
        assertEquals("账单", text("toolbar_title_tv"));
    }

    /** Collected money of a finished order is paid in with a voucher photo; the pay-in awaits confirmation. */
    @Test
    public void payInCollectedMoney() throws Exception {
        openPayIn();
        assertTrue(text("total_tv"), text("total_tv").endsWith("合计 200.00 元"));
        d.tap("select_all_rb").tap("提交").settle(1000);
        assertEquals("200.00", text("pay_price_tv"));
        d.tap("camera_tv").tap("拍照").settle(500);
        d.type("pay_note", "六月收款").tap("pay_tv").settle(300);
        assertTrue(d.server.record("orders", "orderno", "A240607").contains("\"paystatus\":\"1\""));
        assertTrue(d.server.record("cash", "note", "六月收款").contains("\"orderno\":\"A240607\""));
        d.tap("交款中").settle(300);
        d.find("工单号:A240607");
    }

    /** On 我的交款 a long press ticks a row; a tap on the ticked row unticks it rather than opening its detail. */
    @Test
    public void payInUntickByTap() throws Exception {
        openPayIn();
        d.longTap("工单号:A240607");
        assertEquals("已选 1 笔，合计 200.0 元", text("selected_tv"));
        d.tap("工单号:A240607");
        assertEquals("已选 0 笔，合计 0.0 元", text("selected_tv"));
    }

    /** The pay-in form left at once goes back to 我的交款 (its picture page, attached half a second after it opens,
     *  was attached for the closed screen and the app crashed). */
    @Test
    public void payInLeftAtOnce() throws Exception {
        openPayIn();
        d.tap("select_all_rb").tap("提交").back().settle(1000);
        assertTrue(text("total_tv"), text("total_tv").endsWith("合计 200.00 元"));
    }

    /** The outlet manager confirms a master's collection from the finance list; it is settled on the server. */
    @Test
    public void confirmCollection() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("待结算").settle(300);
        d.tap("工单号:A240520").settle(500);
        assertEquals("收款确认", text("toolbar_title_tv"));
        d.find("第1台机器");
        d.tap("确认提交").settle(300);
        assertTrue(d.server.record("cash", "id", "4002").contains("\"checkstatus\":\"1\""));
    }

    /** 确认收钱 left at once goes back to the list (its payment page, attached half a second after it opens, was
     *  attached to the closed screen and the app crashed). */
    @Test
    public void confirmCashLeftAtOnce() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("待结算").tap("交款确认").tap("确认收钱").back().settle(1000);
        assertEquals("全部待结算", text("toolbar_title_tv"));
    }

    /** A master picked in 财务管理's 筛选 reloads the counts with that master's income only. */
    @Test
    public void financeFilter() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("筛选").tap("吴师傅").tap("bt_confirm").settle(500);
        assertEquals("0", text("item_statistics_count")); // 全部: 3 before
    }

    /** Bangjia income: a withdrawable row is withdrawn and moves to 提现中, on the server too. */
    @Test
    public void bangjiaWithdraw() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("帮家收款").settle(300);
        assertEquals("70.00", text("ke_tixian"));
        d.tap("rela_ke_tixian").tap("status_rb").tap("submit");
        assertEquals("70.0", text("get_total_tv"));
        d.type("cash_note_tv", "六月").tap("commit_finish").settle(300);
        assertTrue(d.server.record("bjcash", "id", "5101").contains("\"state\":\"2\""));
        d.back().settle(300);
        assertEquals("70.00", text("tixian_zhong"));
    }

    /** A work order paid by QR code on a fresh device: the terminal signs in, the poll asks the payment server, the order stays unpaid. */
    @Test
    public void workOrderQrPayment() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("工单支付").settle(300);
        assertEquals("未支付", text("pay_status"));
        d.tap("select_all").tap("next").tap("saoma_pay").settle(500);
        assertEquals("待支付： ¥ 150.00", text("price"));
        d.tap("query_result").settle(500);
        assertTrue(d.payments.service.stream().anyMatch(f -> "P094".equals(f.get("action")) && f.get("id_shop").startsWith("89844030")
                && d.server.record("payments", "ids", "C240601").contains("\"unionpayorderno\":\"" + f.get("itemid") + "\"")));
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!d.server.record("orders", "orderno", "C240601").contains("\"paystatus\":\"1\""));
    }

    /** A work order paid offline: the voucher photo picked from the gallery is uploaded, the payment order is made. */
    @Test
    public void workOrderOfflinePayment() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("工单支付").settle(300);
        d.tap("select_all").tap("next").tap("xianxia_pay").tap("photo").tap("提交").settle(1000);
        assertTrue(d.server.record("payments", "ids", "C240601").contains("\"money\":\"150.00\""));
        assertEquals("未查询到支付结果，订单未支付", ShadowToast.getTextOfLatestToast()); // the payment server's answer
    }

    /** The finance rows: an income's order opens from 待结算; a confirmed pay-in reads its amount under 已交款. */
    @Test
    public void financeRows() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("财务管理").tap("待结算").tap("工单号:A240520").tap("工单信息").settle(500);
        assertEquals("SNA240520", text("order_sn"));
        d.back().tap("交款确认").tap("确认收钱").settle(1000).tap("commit_finish").tap("已交款");
        assertEquals("¥300.00", text("item_price")); // A240511
    }

    /** Each tab of 我的交款 shows its own count and sum, also when turned back to. */
    @Test
    public void payInTabTotals() throws Exception {
        d = new StartDriver().launch().login(MASTER);
        d.tap("处理中(4)").tap("孙先生").tap("action_left").settle(700).tap("提交机器").settle(1000); // A240603, ¥150, finished
        d.tap("确认完单").settle(1000).tap("action_text").back().tap("我的").tap("我的交款");
        assertEquals("共 2 笔，合计 350.00 元", text("total_tv"));
        d.tap("交款中");
        assertEquals("共 1 笔，合计 300.00 元", text("total_tv"));
        d.tap("待交款");
        assertEquals("共 2 笔，合计 350.00 元", text("total_tv"));
    }

    /** The Bangjia filter opened again shows the brand picked before as picked; a tap on it drops it from the filter
     *  (it showed unpicked, and the tap added it twice). */
    @Test
    public void bangjiaFilterReopened() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("帮家收款").settle(300).tap("rela_ke_tixian").tap("筛选").settle(1000);
        d.tap("海尔").tap("submit_btn").settle(300);
        d.tap("筛选").settle(1000);
        try {
            assertTrue(((android.widget.Checkable) d.find("海尔").getParent()).isChecked());
            d.tap("海尔").tap("submit_btn").settle(300);
            assertTrue(com.cyvoro.worker.ui.fragments.FragmentCashList.sFilter.getBrandList().toString(),
                    com.cyvoro.worker.ui.fragments.FragmentCashList.sFilter.getBrandList().isEmpty());
        } finally {
            com.cyvoro.worker.ui.fragments.FragmentCashList.sFilter = new com.cyvoro.worker.ui.fragments.Filter();
        }
    }

    /** Searching the unpaid work orders again clears the earlier selection, its total and the select-all box. */
    @Test
    public void workOrderSearchClearsSelection() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("工单支付").settle(1000);
        d.tap("select_all");
        assertEquals("总计：¥ 150.00", text("price"));
        d.tap("start_time").tap("OK").tap("end_time").tap("OK").tap("now_search").settle(1000);
        assertEquals("总计：¥ 0.00", text("price"));
        assertFalse(((android.widget.CheckBox) d.find("select_all")).isChecked());
    }

    /** A voucher photo whose upload fails (the network is gone) gives the form back: no spinner, 提交 can be tapped again. */
    @Test
    public void workOrderOfflinePaymentUploadFails() throws Exception {
        d = new StartDriver().launch().login(OUTLET);
        d.tap("工单支付").settle(300);
        d.tap("select_all").tap("next").tap("xianxia_pay").tap("photo");
        d.server.stop();
        d.tap("提交").settle(1000);
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(d.screen(), d.screen().contains("#progress"));
        assertTrue(d.find("card_3").isEnabled());
    }
}
