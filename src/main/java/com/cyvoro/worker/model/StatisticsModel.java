/*
 * Statistics list item that holds a title, amount, type, day string, role code and cash flags. Its
 * helper methods turn those raw values into yes/no checks and small int codes for callers. The
 * answers depend on fixed strings and role numbers, so a change in the incoming values changes the
 * results.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.Date;

public class StatisticsModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 8902640609293167364L;

    public String title;
    public int state = 1;//3 取件 2 投诉 1 提现 0 结算
    public String amount;
    public String type;
    public String day;
    public String desc;
    public Date date;
    public int role = 0;//0 门店  6 司机  7.8客服
    public boolean isCash = false;

    public boolean isService = false;

    /**
     * Gson applies this annotation only when its builder excludes unannotated fields. While
     * filterModel is null, getCashDesc returns the fixed label 全部工单 instead.
     */
    @Expose(serialize = true)
    public FilterModel filterModel;

    public boolean isDateAvailable() {
        return DateUtil.isValidDate(day);
    }

    public boolean isSkyInner() {
        return role != 0;
    }

    public boolean isDriver() {
        return role == 6;
    }

    /**
     * The literal goes first in equals, so a null type returns false rather than throwing.
     */
    public boolean isSettle() {
        return "2".equals(type) && isCash;
    }

    public boolean isCash() {
        return isCash;
    }

    public String getCashDesc() {
        return filterModel == null ? "全部工单" : filterModel.getDesc();
    }

    /**
     * Checks run left to right. Role 7 with isServer set gives 0, role 7 alone gives 1, role 8
     * gives 2, and any other role gives 0. For example, role 8 returns 2 whatever isServer holds.
     */
    public int getRoleType() {
        //7.8 客服
        return role == 7 && isServer ? 0 : role == 7 ? 1 : role == 8 ? 2 : 0;
    }

    public boolean isClaim() {
        return role == 7 || role == 8 || isServer;
    }

    public String getClaimType() {
        return state == 0 ? null : title;
    }

    /**
     * The nested conditional groups to the right, so the first test that matches wins. Any listed
     * title, or type "5", "6" or "7", gives 1. Otherwise title 待派单 or type "4" gives 0, and
     * anything else gives 3. For example, type "4" with title 待接单 still gives 1.
     */
    public int getOrderStatus() {

        //订单
        return "待接单".equals(title) || "5".equals(type) || "待预约".equals(title) || "已预约".equals(title)
                || "待完单".equals(title) || "6".equals(type) || "取消单".equals(title) || "7".equals(type) ? 1 : "待派单".equals(title) || "4".equals(type) ? 0 : 3;
    }

    @Override
    public String toString() {
        return "StatisticsModel{" +
                "amount='" + amount + '\'' +
                ", title='" + title + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", day='" + day + '\'' +
                ", desc='" + desc + '\'' +
                ", date='" + date + '\'' +
                ", role='" + role + '\'' +
                ", isCash='" + isCash + '\'' +
                ", filterModel='" + filterModel + '\'' +
                '}';
    }
}
