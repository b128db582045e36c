/*
 * Groups orders under a title and an index, and updates those orders in place. freshDistance
 * refreshes each order's distance from a location fix, and freshPhoneState refreshes each order's
 * call state from a call-log cursor. detail starts null with the no-arg constructor. It is created
 * by the three-argument constructor or lazily by addOrder. getMobiles, freshOrderList and
 * freshPhoneState return early when the list is null.
 */
package com.cyvoro.worker.model;

import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DealingModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 2635496058904868695L;
    public String title;
    public List<JPushModel> filters;
    public List<OrderModel> detail;
    public int index;
    public int type;

    public DealingModel() {

    }

    public DealingModel(String titles, OrderModel orderModel, int index) {
        this.index = index;
        this.title = titles;
        detail = new ArrayList<>();
        detail.add(orderModel);
    }

    public void addOrder(OrderModel orderModel) {
        if (detail == null) {
            detail = new ArrayList<>();
        }

        detail.add(orderModel);
    }

    /**
     * The index wraps with modulo. For example, with 3 orders, position 4 reads the order at index
     * 1. A non-null detail must not be empty, because modulo by a size of 0 throws
     * ArithmeticException.
     */
    public String getOrderNo(int position) {
        if (detail != null) {
            OrderModel orderModel = detail.get(position % detail.size());
            return orderModel.getOrderno();
        }

        return "";
    }

    public List<List<OrderModel>> getAllOrders() {
        List<List<OrderModel>> list = new ArrayList<>();
        // Returns a one-element list that holds detail itself, not a copy, so changes to that
        // inner list change this model. A null detail is replaced by a new empty list that is not
        // stored.
        list.add(detail == null ? new ArrayList<OrderModel>() : detail);

        return list;
    }

    public List<String> getAllMobiles() {
        List<String> list = new ArrayList<>();
        list.addAll(getMobiles(detail));
        return list;
    }

    public void freshDistance(BDLocation location) {
        freshOrderList(detail, location);
    }

    /*更新通话状态*/
    public void freshPhoneState(Cursor cursor) {
        freshPhoneState(detail, cursor);
    }

    /**
     * Keeps only mobiles that are non-empty and pass CommonUtils.isPhoneNumberValid. Order is
     * preserved and duplicates are kept.
     */
    public List<String> getMobiles(List<OrderModel> list) {
        List<String> mobiles = new ArrayList<>();
        if (list == null) {
            return mobiles;
        }
        for (OrderModel orderModel : list) {
            if (!TextUtils.isEmpty(orderModel.getMobile()) &&  CommonUtils.isPhoneNumberValid(orderModel.getMobile())) {
                mobiles.add(orderModel.getMobile());
            }

        }

        return mobiles;
    }

    public void freshOrderList(List<OrderModel> orderModels, BDLocation locationMan) {
        if (orderModels != null && orderModels.size() > 0 && locationMan != null) {
            // Returns without changes when either coordinate is below 0.00001, which covers zero
            // and every negative value.
            if (locationMan.getLatitude() < 0.00001 || locationMan.getLongitude() < 0.00001)
                return;

            double temp;

            for (OrderModel orderModel : orderModels) {
                if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                    // A lat or lng that fails to parse is caught per order. That order keeps its
                    // previous distance, and the loop goes on with the rest.
                    try {
                        double distance = DistanceUtil.getDistance(new LatLng(locationMan.getLatitude(), locationMan.getLongitude()), new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                        // DistanceUtil gives meters, so 2500 becomes 2.5.
                        temp = distance / 1000; //距离单位为km
                        orderModel.setDistance(temp);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 更新通话状态
     *
     * @param list   订单列表
     * @param cursor 通话记录游标
     */
    public void freshPhoneState(List<OrderModel> list, Cursor cursor) {
        // cursor must be non-null and expose the CallLog NUMBER and DURATION columns.
        if (list == null) return;

        int indexNum = cursor.getColumnIndex(CallLog.Calls.NUMBER);
        int indexDuration = cursor.getColumnIndex(CallLog.Calls.DURATION);
        for (OrderModel orderModel : list) {
            String mobile = orderModel.getMobile();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) continue;

            // Scans the rows for the first exact string match with the mobile. A positive duration
            // sets callstate 1, and 0 sets 2. Orders with no matching row keep their callstate.
            while (cursor.moveToNext()) {
                String num = cursor.getString(indexNum);
                int duration = cursor.getInt(indexDuration);
                if (num.equals(orderModel.getMobile())) {
                    orderModel.setCallstate(duration > 0 ? 1 : 2);
                    // Rewinding to -1 lets the next order's moveToNext start at the first row.
                    // Each order therefore rescans the cursor.
                    cursor.moveToPosition(-1);
                    break;
                }

            }
            cursor.moveToPosition(-1);
        }
    }


    @Override
    public String toString() {
        // detail is not printed.
        return "DealingModel{" +
                ", filters=" + filters +
                ", title=" + title +
                ", index="+ index+
                ", type="+ type+
                '}';
    }
}
