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

/** Jobs C1-C3 (depot and statistics), from the start as a user goes. */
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

    /** C1: the depot tab counts a kind's orders by stage; the stage's list ships the picked order out. */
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
}
