package com.cyvoro.worker.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyvoro.worker.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Parts and stock, from the start as a user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PartsTest {
    private StartDriver d;

    @After
    public void stop() {
        if (d != null) d.stop();
    }

    private String text(String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** A master asks for parts on a dealing order: picks one from the parts list and sends the request. */
    @Test
    public void requestParts() throws Exception {
        d = new StartDriver().launch().login("13800000001");
        d.tap("处理中(4)").tap("用户自提");
        assertEquals("A1001-压缩机电容", text("title_tv1"));
        d.tap("add").tap("next").tap("next");
        String track = d.server.record("tracks", "aid", "P1");
        assertTrue(track, track != null && track.contains("\"ownerid\":\"1001\"") && track.contains("\"status\":\"0\""));
    }

    /** In-warranty parts cost nothing, also once a gift policy is picked; back out of warranty the full price returns. */
    @Test
    public void inWarrantyPartsStayFreeWithPolicy() throws Exception {
        d = new StartDriver().launch().login("13800000001");
        d.tap("处理中(4)").tap("用户自提").tap("add").tap("next").settle(1000); // the form has loaded and laid out before its spinner opens
        d.tap("shop_type_sp").tap("保内").tap("wuliao_policy_rela").tap("买十送一").tap("submit");
        assertEquals("0.0", text("zhehou_jine"));
        d.tap("shop_type_sp").tap("保外");
        assertEquals("45.0", text("zhehou_jine"));
    }

    /** A Sky master's 待料 on a dealing order: the part is picked from the material dialog's pick-list and requested. */
    @Test
    public void requestSkyParts() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("negativeButton").tap("我的工单").settle(500).tap("处理中(3)").tap("杨女士").settle(500).tap("反馈").tap("待料").settle(500);
        d.tap("search_material_btn").settle(500).tap("dialog_stuff_name").tap("压缩机电容").tap("确定").tap("已完工").settle(500);
        String track = d.server.record("tracks", "orderno", "S240602");
        assertTrue(track, track != null && track.contains("\"partname\":\"压缩机电容\"") && track.contains("\"ownerid\":\"1003\""));
    }

    /** In a Sky finish form's part dialog, picking the return part keeps the count typed for the part used. */
    @Test
    public void skyReturnPickKeepsCount() throws Exception {
        d = new StartDriver().launch().login("13800000013");
        d.tap("处理中(1)").tap("冯女士").settle(500).tap("action_left").settle(1000);
        d.tap("sky_parts_layout").settle(1000).tap("dialog_stuff_name").settle(1000).tap("板卡-168P-P55").settle(500);
        d.type("parts_count_tv", "3").tap("dialog_return_name").settle(1000).tap("屏-55A5-LCD").settle(500);
        assertEquals("屏 3", text("dialog_return_name") + " " + text("parts_count_tv"));
    }

    /** 我的库存 lists the master's stock; a part shipped to the master is signed for and joins it. */
    @Test
    public void inventorySignsForPart() throws Exception {
        d = new StartDriver().launch().login("13800000001");
        d.tap("我的").tap("mine_logistics");
        assertEquals("压缩机电容", text("iname_tv"));
        d.tap("待我处理(1)").tap("确认收货");
        d.find("我的库存(3)");
        String track = d.server.record("tracks", "id", "2001");
        assertTrue(track, track.contains("\"status\":\"2\""));
    }

    /** A master returns an old part: picks it from those waiting, gives the courier number (the courier left unpicked); the return is made. */
    @Test
    public void returnOldPart() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.tap("派单").tap("全部模块").tap("归还配件");
        d.tap("加热管(旧)").tap("next").type("wuliu_number", "ZT900100").tap("submit");
        String ret = d.server.record("returns", "trackno", "ZT900100");
        assertTrue(ret, ret != null && ret.contains("\"ownerid\":\"1007\"") && ret.contains("\"trackcompany\":\"\""));
        assertFalse(d.server.record("oldparts", "id", "3004").contains("\"returnid\":\"\""));
    }

    /** 库存管理 counts the outlet's bills; a bill waiting to go out is shipped with its courier number. */
    @Test
    public void shipBill() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待发货").tap("发货");
        d.type("express_no", "SF777").tap("submit");
        String bill = d.server.record("bills", "orderno", "CK2406001");
        assertTrue(bill, bill.contains("\"state\":\"shipped\"") && bill.contains("\"trackno\":\"SF777\""));
    }

    /** A bill waiting to go out is written off; the list drops it. */
    @Test
    public void writeOffBill() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待发货").tap("作废").tap("作废").settle(500);
        d.find("暂无数据");
        assertTrue(d.server.record("bills", "orderno", "CK2406001").contains("\"state\":\"canceled\""));
    }

    /** 采购: a purchase order waiting to be submitted is ticked at its box, the bar counts it, and 提交审核 sends it for review. */
    @Test
    public void purchaseTickedAtItsBox() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待提交").tap("check_box");
        assertEquals("1个采购单", text("goods_size"));
        d.tap("提交审核").settle(500);
        assertTrue(d.server.record("purchases", "purchasefno", "CG2406001").contains("\"status\":\"1\""));
    }

    /** 保修期查询 shows a machine's warranty from its number. */
    @Test
    public void warrantyQuery() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.tap("派单").tap("全部模块").tap("保修期查询");
        d.type("machine_no_et", "SNA240603").enter("machine_no_et");
        assertEquals("孙先生", text("username_tv"));
        assertEquals("2029-05-01", text("out_date"));
    }

    /** 名气配件查询 finds parts by a word; 添加配件 adds one to the catalogue. */
    @Test
    public void partSearchAndAdd() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.tap("派单").tap("全部模块").tap("名气配件查询");
        d.type("input_box", "遥控").tap("search");
        assertEquals("遥控器-A1003", text("part_name"));
        d.tap("添加配件").type("minchen", "滤网").type("xinhao", "FL-1").tap("save_part");
        String part = d.server.record("parts", "name", "滤网");
        assertTrue(part, part != null && part.contains("\"partversion\":\"FL-1\"") && part.contains("\"brand\":\"\"")); // no brand picked
    }

    /** A factory user's 添加配件 lists the sub-classes of the class picked, and the part is saved with both. */
    @Test
    public void addPartSubClassOfPickedClass() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.tap("派单").tap("全部模块").tap("名气配件查询").tap("添加配件").settle(500);
        d.tap("select_dalei").tap("电器件").settle(500).tap("select_xiaolei").tap("加热管");
        d.type("minchen", "温控器").tap("save_part");
        String part = d.server.record("parts", "name", "温控器");
        assertTrue(part, part != null && part.contains("\"classname\":\"电器件\"") && part.contains("\"typename\":\"加热管\""));
    }

    /** 运行状态查询 asks for the product's code by the scanner and lists its running values. */
    @Test
    public void runState() throws Exception {
        d = new StartDriver().launch().login("13800000007");
        d.tap("派单").tap("全部模块").tap("运行状态查询").scan("SNA240603");
        d.find("压缩机频率");
        d.find("58(Hz)");
    }

    /** The scanner reads a machine's code into the depot search, which finds its order. */
    @Test
    public void scanSearchesDepot() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("saoma_iv").scan("SNS240603");
        assertEquals("用户机查询结果", text("toolbar_title_tv"));
        assertEquals("朱先生", text("item_title"));
    }

    /** Deleting a bill's row keeps what was typed in the other rows: the courier number goes out with the bill. */
    @Test
    public void shipBillAfterDeletingRow() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待发货").tap("发货").settle(1000);
        d.type("express_no#2", "SF888").tap("delete_now").tap("submit");
        String bill = d.server.record("bills", "orderno", "CK2406001");
        assertTrue(bill, bill.contains("\"state\":\"shipped\"") && bill.contains("\"trackno\":\"SF888\""));
    }

    /** 确定 in a Sky master's material dialog before a part is picked says so and keeps the dialog, where the part is then picked and requested. */
    @Test
    public void skyMaterialConfirmWithoutPickKeepsDialog() throws Exception {
        d = new StartDriver().launch().login("13800000003");
        d.tap("negativeButton").tap("我的工单").settle(500).tap("处理中(3)").tap("杨女士").settle(500).tap("反馈").tap("待料").settle(500);
        d.tap("search_material_btn").settle(1000).tap("确定");
        assertEquals("您没有选择物料", d.toast());
        d.tap("dialog_stuff_name").tap("压缩机电容").tap("确定").tap("已完工").settle(500);
        String track = d.server.record("tracks", "orderno", "S240602");
        assertTrue(track, track != null && track.contains("\"partname\":\"压缩机电容\""));
    }

    /** 物料领用: the count typed into a picked good's row is the count the bill takes. */
    @Test
    public void lingyongSendsTypedCount() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待发货").tap("新建入库单").tap("goods_get").settle(500).tap("linyong_ren").tap("吴师傅");
        d.tap("select_goods").settle(500).tap("add").tap("next").type("real_size", "3").tap("submit").settle(500);
        String bill = d.server.record("bills", "toid", "1007");
        assertTrue(bill, bill != null && bill.contains("\"amount\":\"3\""));
    }

    /** 销售出库: the count typed into a picked good's row is the count the bill takes. */
    @Test
    public void xiaoshouSendsTypedCount() throws Exception {
        d = new StartDriver().launch().login("13800000005");
        d.tap("库存管理").tap("待发货").tap("新建入库单").tap("goods_send").settle(500).tap("select_cangku").tap("南山仓");
        d.tap("select_goods").settle(500).tap("add").tap("next").type("real_size", "3").tap("submit").settle(500);
        String bill = d.server.record("bills", "kind", "xiaoshou");
        assertTrue(bill, bill != null && bill.contains("\"amount\":\"3\""));
    }
}
