package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sales and provider screens, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SalesTest {
    private static final String SALES = "13800000010", PROVIDER = "13800000011";
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** The sales tab lists the outlet's orders by stage and opens one; a new customer is saved and listed. */
    @Test
    public void salesTabAndNewCustomer() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("销售");
        d.tap("邓先生");
        assertEquals("XS2406001", text("order_number"));
        d.back().tap("待收货");
        assertEquals("订单号：XS2406002", text("order_no"));
        d.tap("people").tap("action_add_customer");
        d.type("owner_name", "韩先生").type("owner_number", "13500000009").type("netpoint_area", "南山区科苑路5号").tap("submit");
        String c = d.server.record("customers", "nickname", "韩先生");
        assertTrue(c, c.contains("\"ownerid\":\"1010\"") && c.contains("\"phone\":\"13500000009\""));
        d.find("韩先生");
    }

    /** A customer edited without opening the tag picker keeps the tags it had. */
    @Test
    public void editedCustomerKeepsTags() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("销售").tap("people").tap("edit");
        d.type("note", "换两台空调").tap("submit");
        String c = d.server.record("customers", "uid", "C2");
        assertTrue(c, c.contains("\"note\":\"换两台空调\"") && c.contains("\"tag\":\"意向\""));
    }

    /** Customers added without tags show none, also in rows the list scrolled over from the tagged customer. */
    @Test
    public void untaggedCustomersShowNoTags() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("销售").tap("people");
        for (int i = 1; i <= 8; i++)
            d.tap("action_add_customer").type("owner_name", "客户" + i).type("owner_number", "1350000010" + i).type("netpoint_area", "科苑路" + i + "号").tap("submit");
        for (int i = 1; i <= 8; i++) {
            View row = (View) d.find("客户" + i).getParent();
            assertEquals("客户" + i, 0, ((ViewGroup) row.findViewById(R.id.tag_cloud_view)).getChildCount());
        }
    }

    /** The order reviewer passes an order, which goes to the shipping desk's list; shipping opens and sends it. */
    @Test
    public void reviewPassesOrderToShipping() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("订单审核").tap("许女士").tap("submit");
        assertTrue(d.server.record("sales", "orderno", "XS2406003").contains("\"status\":\"1\""));
        d.back().tap("开单发货").tap("许女士").tap("submit");
        String sale = d.server.record("sales", "orderno", "XS2406003");
        assertTrue(sale, sale.contains("\"status\":\"2\"") && sale.contains("空调整机 KFR-35GW"));
    }

    /** 宾维审核 passes a flow order; the record takes the passed status and its name. */
    @Test
    public void flowApproval() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("宾维审核").tap("审核通过").settle(500);
        String x = d.server.record("sales", "orderno", "XS2406005");
        assertTrue(x, x.contains("\"status\":\"1\"") && x.contains("\"statusname\":\"已审核\""));
    }

    /** The provider's order counts lead to as many orders; the settlement list holds the unsettled ones, with their money. */
    @Test
    public void providerCountsAndSettlement() throws Exception {
        d = new StartDriver().launch().login(PROVIDER);
        d.tap("太阳雨服务商信息").tap("工单管理");
        String waiting = text("text_size");
        d.tap("待派单");
        assertEquals(Integer.parseInt(waiting), ((androidx.recyclerview.widget.RecyclerView) d.find("recycler_view")).getAdapter().getItemCount());
        d.back().back().tap("工单结算");
        String unsettled = text("text_size");
        d.tap("待结算");
        assertEquals(Integer.parseInt(unsettled), ((androidx.recyclerview.widget.RecyclerView) d.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("¥160.00", text("item_price")); // the row's money
    }

    /** 销售订单 filtered by an outlet lists that outlet's orders only: the seed's order is 南山's, so 福田 lists none. */
    @Test
    public void saleOrdersFilteredByOutlet() throws Exception {
        d = new StartDriver().launch().login(SALES);
        d.tap("manager_close").tap("销售订单").settle(1000);
        d.find("XS2406006");
        d.tap("action_1").settle(1000).tap("netpoint_sp").tap("福田维修中心").tap("submit").settle(1000);
        assertTrue(d.screen(), !d.screen().contains("XS2406006"));
    }

    /** An organisation's provider list turned with the screen still shows, under its title (it crashed). */
    @Test
    public void providerListAfterRotation() throws Exception {
        d = new StartDriver().launch().login(PROVIDER);
        d.tap("太阳雨服务商信息").tap("组织管理").tap("网点");
        d.current().recreate();
        d.settle(500).find("网点");
    }

    /** A settlement list turned with the screen still lists its orders, with their money (it crashed). */
    @Test
    public void settlementListAfterRotation() throws Exception {
        d = new StartDriver().launch().login(PROVIDER);
        d.tap("太阳雨服务商信息").tap("工单结算").tap("待结算");
        d.current().recreate();
        d.settle(500);
        assertEquals("¥160.00", text("item_price"));
    }
}
