/*
 * Caches order lists in the provider table at LocationProvider.URI_ORDER, grouped by an orderstate
 * value, through LocationManager's asynchronous handler. Each row stores the order number, the
 * full OrderModel as JSON in info, the state and the current date string. OrderCursor turns a row
 * back into an OrderLocalModel. replaceOrders chains a delete of one state's rows with a save of
 * the new list, starting the save from the delete's completion callback.
 */
package com.cyvoro.worker.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.OrderLocalModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManager {

    private static final String TAG = LogUtils.makeLogTag(OrderManager.class);

    private static OrderManager instance;

    private OrderManager() {

    }

    /**
     * Creates the single instance lazily on the first call and returns it after that.
     */
    public static OrderManager getInstance() {
        if (instance == null) {
            instance = new OrderManager();
        }
        return instance;
    }

    /**
     * Prefixed with this class's name so they differ from MsgManager's same-named actions.
     */
    public static final String ACTION_CLEAR = OrderManager.class.getName() + ".ACTION_CLEAR";
    public static final String ACTION_GET = OrderManager.class.getName() + ".ACTION_GET";
    public static final String ACTION_STUFF_GET = OrderManager.class.getName() + ".ACTION_GET_STUFF";
    public static final String ACTION_ADD = OrderManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = OrderManager.class.getName() + ".ACTION_STUFF_ADD";
    public static final String ACTION_REMOVE = OrderManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = OrderManager.class.getName() + ".ACTION_STUFF_REMOVE";
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";

    /**
     * getOrderItem reads whichever row the cursor currently points at, so the caller must move to
     * a row first. getColumnIndexOrThrow throws IllegalArgumentException if any listed column is
     * missing.
     */
    public static class OrderCursor extends CursorWrapper {

        public OrderCursor(Cursor cursor) {
            super(cursor);
        }

        public OrderLocalModel getOrderItem() {
            String itemId = getString(getColumnIndexOrThrow("itemid"));
            String orderNo = getString(getColumnIndexOrThrow("orderno"));
            String json = getString(getColumnIndexOrThrow("info"));
            int orderState = getInt(getColumnIndexOrThrow("orderstate"));
            String updateTime = getString(getColumnIndexOrThrow("updatetime"));
            String extra0 = getString(getColumnIndexOrThrow("extra0"));
            String extra1 = getString(getColumnIndexOrThrow("extra1"));
            String extra2 = getString(getColumnIndexOrThrow("extra2"));
            return new OrderLocalModel(itemId, orderNo, json, orderState, updateTime, extra0, extra1, extra2);
        }
    }

    /**
     * A null ctx or a null or empty list writes nothing. Each row's orderstate is set to type, so
     * a later deleteOrders or replaceOrders with that same type clears this group.
     */
    public void saveOrders(Context ctx, List<OrderModel> orders, int type) {
        if (ctx == null) {
            return;
        }
        if (orders != null && orders.size() > 0) {
            ContentValues[] values = new ContentValues[orders.size()];
            int i = 0;
            for (OrderModel item : orders) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("orderno", item.getOrderno());
                contentValues.put("info", YXGApp.sGson.toJson(item, OrderModel.class));
                contentValues.put("orderstate", type);
                contentValues.put("updatetime", DateUtil.getCurDateStr());
                values[i] = contentValues;
                i++;
            }
            new LocationManager.FinishSaleHandler(
                    ctx.getContentResolver(), new LocationManager.FavoriteCallback() {

                @Override
                void onBulkInsertComplete() {
                    LogUtils.LOGD(TAG, "OrderManager saveOrders onInsertComplete");
                }

            }).startBulkInsert(0, null, LocationProvider.URI_ORDER, values);
        }
    }

    /**
     * Flattens each DealingModel's detail list into rows, skipping dealings whose detail is null
     * or empty. orderstate is fixed at 2, the state that replaceOrders(context, list) clears
     * first.
     */
    public void saveOrders(Context ctx, List<DealingModel> orders) {
        if (orders == null || orders.size() <= 0) {
            return;
        }
        List<ContentValues> list = new ArrayList<>();
        for (DealingModel dealingModel : orders) {
            if (dealingModel.detail == null || dealingModel.detail.size() <= 0) {
                continue;
            }
            // index restarts at 0 for each DealingModel. Two dealings with 2 and 1 details call
            // getOrderNo(0) and getOrderNo(1) on the first, then getOrderNo(0) on the second.
            int index = 0;
            for (OrderModel item : dealingModel.detail) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("orderno", dealingModel.getOrderNo(index));
                contentValues.put("info", YXGApp.sGson.toJson(item, OrderModel.class));
                contentValues.put("orderstate", 2);
                contentValues.put("updatetime", DateUtil.getCurDateStr());
                list.add(contentValues);
                index++;
            }
        }
        // Runs even when every dealing was skipped, in which case the array passed is empty.
        new LocationManager.FinishSaleHandler(
                ctx.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onBulkInsertComplete() {
                LogUtils.LOGD(TAG, "OrderManager saveOrders onInsertComplete");
            }

        }).startBulkInsert(0, null, LocationProvider.URI_ORDER, list.toArray(new ContentValues[0]));
    }

    /**
     * Deletes the rows whose orderstate equals type. For example, type 3 is sent as the argument
     * "3".
     */
    public void deleteOrders(final Context context, int type) {
        new LocationManager.FinishSaleHandler(
                context.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
            }

        }).startDelete(0, "", LocationProvider.URI_ORDER,
                "orderstate = ?",
                new String[]{type + ""});
    }

    /**
     * Saving starts only in the delete's completion callback, so the new state-2 rows are written
     * after the old ones are removed, not concurrently with the delete.
     */
    public void replaceOrders(final Context context, final List<DealingModel> orders) {
        new LocationManager.FinishSaleHandler(
                context.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
                saveOrders(context, orders);
            }

        }).startDelete(0, "", LocationProvider.URI_ORDER,
                "orderstate = ?",
                new String[]{2 + ""});
    }

    /**
     * Same sequence as the DealingModel overload, but clears and rewrites the group for the given
     * type.
     */
    public void replaceOrders(final Context context, final List<OrderModel> orders, final int type) {
        new LocationManager.FinishSaleHandler(
                context.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
                saveOrders(context, orders, type);
            }

        }).startDelete(0, "", LocationProvider.URI_ORDER,
                "orderstate = ?",
                new String[]{type + ""});
    }
}
