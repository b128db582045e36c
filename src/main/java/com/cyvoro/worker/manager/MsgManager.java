/*
 * Stores message records through a content provider at LocationProvider.URI_URL and reads them
 * back, always asynchronously through a query handler. Writers flatten a MsgModel into columns and
 * also keep the whole model as JSON in the url column, and the query path parses that JSON and
 * then overwrites fields from the columns. Completions notify observers of URI_URL, and the insert
 * paths also send ACTION_STUFF_ADD through LocalBroadcastManager. Status changes and removals only
 * rewrite markstate, with -1 written for removed messages, while checkNewMsgs selects rows by
 * markstate and hands the parsed models to an OperationCallbacks.
 */
package com.cyvoro.worker.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.OperationCallbacks;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.AsyncMultiQueryHandler;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class MsgManager {

    private static final String TAG = LogUtils.makeLogTag(MsgManager.class);

    private static MsgManager instance;

    private MsgManager() {

    }

    /**
     * Creates the single instance lazily on the first call; every later call returns that same
     * object.
     */
    public static MsgManager getInstance() {
        if (instance == null) {
            instance = new MsgManager();
        }
        return instance;
    }

    /**
     * The action strings are prefixed with this class's name so they differ from OrderManager's
     * same-named actions. In this file only ACTION_STUFF_ADD is actually broadcast.
     */
    public static final String ACTION_CLEAR = MsgManager.class.getName() + ".ACTION_CLEAR";
    public static final String ACTION_GET = MsgManager.class.getName() + ".ACTION_GET";
    public static final String ACTION_STUFF_GET = MsgManager.class.getName() + ".ACTION_GET_STUFF";
    public static final String ACTION_ADD = MsgManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = MsgManager.class.getName() + ".ACTION_STUFF_ADD";
    public static final String ACTION_REMOVE = MsgManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = MsgManager.class.getName() + ".ACTION_STUFF_REMOVE";
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";

    /**
     * Every method is a no-op by default, so each anonymous subclass overrides just the completion
     * it cares about. The methods are package-private, so overrides must live in this package.
     */
    public abstract static class FavoriteCallback {

        void onQueryComplete(MsgModel[] models) {
        }

        void onCheckComplete(boolean value) {
        }

        void onInsertComplete() {
        }

        void onBulkInsertComplete() {
        }

        void onDeleteComplete() {
        }

        void onClearComplete() {
        }
    }

    /**
     * Does nothing when model.id is null or empty, because TextUtils.isEmpty covers both.
     */
    public void addMsg(Context context, MsgModel model) {
        if (TextUtils.isEmpty(model.id)) {
            return;
        }
        ContentValues contentValue = new ContentValues();
        // A negative row id leaves _id out of the values entirely.
        if (model.getRowId() >= 0) {
            contentValue.put("_id", model.getRowId());
        }
        // Fetched before the asynchronous insert so the completion callback can reuse it.
        final LocalBroadcastManager
                broadcastManager = LocalBroadcastManager.getInstance(context);

        contentValue.put("itemid", model.id);
        contentValue.put("markstate", model.state);
        contentValue.put("filetype", model.type);
        // The full model is kept as JSON here, and FinishSaleHandler.onQueryComplete rebuilds each
        // item from it.
        contentValue.put("url", YXGApp.sGson.toJson(model, MsgModel.class));
        contentValue.put("extra0", model.date);
        contentValue.put("extra1", model.userid);
        // The local insert time in milliseconds, which the query path reads back into localTime as
        // a string.
        contentValue.put("extra2", System.currentTimeMillis());
        LogUtils.LOGD(TAG, "MsgManager addMsg contentValue=" + contentValue);
        // FinishSaleHandler.onInsertComplete notifies URI_URL and then invokes this callback,
        // which notifies again and broadcasts ACTION_STUFF_ADD. The cookie is null.
        new FinishSaleHandler(
                context.getContentResolver(), new FavoriteCallback() {

            @Override
            void onInsertComplete() {
                YXGApp.sInstance.getContentResolver().notifyChange(
                        LocationProvider.URI_URL, null);
                LogUtils.LOGD(TAG, "MsgManager addMsg onInsertComplete");
                Intent i = new Intent(ACTION_STUFF_ADD);
                broadcastManager.sendBroadcast(i);
            }

        }).startInsert(0, null, LocationProvider.URI_URL, contentValue);

    }

    /**
     * Bulk form of addMsg that uses the application instance instead of a passed context. A null
     * or empty list does nothing.
     */
    public void addMsgs(List<MsgModel> values) {
        if (values != null && values.size() > 0) {
            final LocalBroadcastManager
                    broadcastManager = LocalBroadcastManager.getInstance(YXGApp.sInstance);
            ContentValues[] contentValue = new ContentValues[values.size()];
            int k = 0;
            // Walks the list from the end, so the array is reversed: a list [a, b, c] becomes [c,
            // b, a].
            for (int m = values.size() - 1; m >= 0; m--) {
                MsgModel model = values.get(m);
                ContentValues cv = new ContentValues();
                // Models with an empty id are skipped, and k advances only for filled slots, so
                // filled entries are packed at the front of the array.
                if (!TextUtils.isEmpty(model.id)) {
                    if (model.getRowId() >= 0) {
                        cv.put("_id", model.getRowId());
                    }
                    cv.put("itemid", model.id);
                    cv.put("markstate", model.state);
                    cv.put("filetype", model.type);
                    cv.put("url", YXGApp.sGson.toJson(model, MsgModel.class));
                    cv.put("extra0", model.date);
                    cv.put("extra1", model.userid);
                    cv.put("extra2", System.currentTimeMillis());
                    contentValue[k] = cv;
                    k++;
                }
            }
            new FinishSaleHandler(
                    YXGApp.sInstance.getContentResolver(), new FavoriteCallback() {

                @Override
                void onBulkInsertComplete() {
                    YXGApp.sInstance.getContentResolver().notifyChange(
                            LocationProvider.URI_URL, null);
                    LogUtils.LOGD(TAG, "MsgManager addMsgs onInsertComplete");
                    Intent i = new Intent(ACTION_STUFF_ADD);
                    broadcastManager.sendBroadcast(i);
                }

            }).startBulkInsert(0, null, LocationProvider.URI_URL, contentValue);

        }
    }

    /**
     * Returns silently when context or callbacks is null. The null cookie selects the
     * model-parsing branch of FinishSaleHandler.onQueryComplete, so callbacks receives a MsgModel
     * array rather than a boolean. For example, state 0 is sent as the selection argument "0".
     */
    public void checkNewMsgs(final Context context, final int state, final OperationCallbacks callbacks) {
        if (context == null || callbacks == null) {
            return;
        }
        LogUtils.LOGD(TAG, "getNewMsgs start state=" + state);
        new FinishSaleHandler(
                context.getContentResolver(), new FavoriteCallback() {

            @Override
            void onQueryComplete(MsgModel[] models) {
                callbacks.onCheckComplete(models);
            }

        }).startQuery(0, null, LocationProvider.URI_URL,
                null,
                "markstate = ?", new String[]{state + ""}, null);
    }

    /**
     * Sets markstate on every row whose _id or itemid equals iid. For example, "42" matches a row
     * with _id 42 as well as a row with itemid "42". It goes through LocationManager's handler
     * with an empty-string cookie.
     */
    public void updateMsg(String iid, int status) {
        final ContentValues contentValue = new ContentValues();
        contentValue.put("markstate", status);
        new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsg onDeleteComplete");
            }

        }).startUpdate(0, "", LocationProvider.URI_URL, contentValue,
                "_id = ? or itemid = ?",
                new String[]{iid, iid});
    }

    /**
     * Unlike the String overload, this matches only on _id.
     */
    public void updateMsg(long iid, int status) {
        final ContentValues contentValue = new ContentValues();
        contentValue.put("markstate", status);
        new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsg onDeleteComplete");
            }

        }).startUpdate(0, "", LocationProvider.URI_URL, contentValue,
                "_id = ?",
                new String[]{iid + ""});
    }

    /**
     * Marks rows instead of deleting them, by setting markstate to -1 for each listed row id. Row
     * ids 3 and 7 build "'3','7'", the trailing comma is stripped, and the result is " (_id IN
     * ('3','7'))". The ids are inlined, so the selection arguments are null.
     */
    public void deleteMsgs(List<MsgModel> candidate) {
        String deleteField = "";
        for (MsgModel model : candidate) {
            deleteField += "'" + model.getRowId() + "',";
        }
        String operator = " (_id IN (" + (deleteField.endsWith(",") ? deleteField.substring(0, deleteField.length() - 1)
                : deleteField) + "))";
        final ContentValues contentValue = new ContentValues();
        contentValue.put("markstate", -1);
        new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {

            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsgs onDeleteComplete");
            }

        }).startUpdate(0, "", LocationProvider.URI_URL, contentValue,
                operator,
                null);
    }

    /**
     * Also holds the callback strongly in mCallbackHolder, so it stays reachable until its
     * operation completes. Each completion checks it for null before calling.
     */
    public static class FinishSaleHandler extends AsyncMultiQueryHandler {

        private final WeakReference<FavoriteCallback> mCallback;
        private final FavoriteCallback mCallbackHolder;

        public FinishSaleHandler(ContentResolver cr, FavoriteCallback callback) {
            super(cr);
            mCallback = new WeakReference<FavoriteCallback>(callback);
            mCallbackHolder = callback;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            if (cursor != null && mCallback.get() != null) {
                if (cookie == null) {
                    // The array is sized by the row count. Rows with an empty url are skipped, so
                    // whenever any are skipped the trailing slots stay null.
                    MsgModel[] models = new MsgModel[cursor.getCount()];
                    int k = 0;
                    // Column indices are looked up once, before iterating the rows.
                    int colId = cursor.getColumnIndex("_id");
                    int colItemId = cursor.getColumnIndex("itemid");
                    int colBuff = cursor.getColumnIndex("url");
                    int colState = cursor.getColumnIndex("markstate");
                    int colType = cursor.getColumnIndex("filetype");
                    int colDate = cursor.getColumnIndex("extra0");
                    int colUserId = cursor.getColumnIndex("extra1");
                    int colTime = cursor.getColumnIndex("extra2");
                    while (cursor.moveToNext()) {
                        String message = cursor.getString(colBuff);
                        if (!TextUtils.isEmpty(message)) {
                            // The JSON is parsed first and then the column values overwrite it, so
                            // the columns win. For example, after updateMsg changes only the
                            // markstate column, the item still gets the new state.
                            MsgModel item = YXGApp.sGson.fromJson(message, MsgModel.class);
                            item._id = cursor.getLong(colId);
                            item.id = cursor.getString(colItemId);
                            // markstate is read as a string and parsed, so a non-numeric value
                            // would throw NumberFormatException.
                            item.state = Integer.valueOf(cursor.getString(colState));
                            item.type = cursor.getString(colType);
                            item.date = cursor.getString(colDate);
                            item.userid = cursor.getString(colUserId);
                            item.localTime = cursor.getString(colTime);
                            models[k] = item;
                            k++;
                        }
                    }
                    if (mCallback.get() != null) {
                        mCallback.get().onQueryComplete(models);
                    }
                } else {
                    // Only reached with a non-null cookie: true when at least one row matched.
                    boolean result = cursor.getCount() > 0 ? true : false;
                    mCallback.get().onCheckComplete(result);
                }
            }
            // The cursor is closed whether or not any callback ran.
            if (cursor != null) {
                cursor.close();
            }
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            // Observers are notified before the callback check, so they refresh even when the
            // callback is gone.
            YXGApp.sInstance.getContentResolver().notifyChange(
                    LocationProvider.URI_URL, null);
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }

        }

        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            YXGApp.sInstance.getContentResolver().notifyChange(
                    LocationProvider.URI_URL, null);
            if (mCallback.get() == null)
                return;
            mCallback.get().onDeleteComplete();
        }

        @Override
        protected void onBulkInsertComplete(int token, Object cookie, int result) {
            // Same order as the other completions: notify URI_URL first, then call the callback
            // only if it is still reachable.
            YXGApp.sInstance.getContentResolver().notifyChange(
                    LocationProvider.URI_URL, null);
            if (mCallback.get() == null)
                return;
            mCallback.get().onBulkInsertComplete();
        }
    }

}
