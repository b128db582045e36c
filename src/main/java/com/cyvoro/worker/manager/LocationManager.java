/*
 * Stores location points, order records and machine records through the app's content provider
 * using asynchronous handlers, then announces finished writes with LocalBroadcastManager. Each
 * public method builds ContentValues from a model, creates a new handler that wraps a
 * FavoriteCallback, and starts one insert, bulk insert or delete with the token LOADER. Nested
 * models are turned into JSON with Gson. The handler later passes the completion back to the
 * callback. Some callbacks then broadcast one of the ACTION_* strings, and the make*IntentFilter
 * methods build the filters that receivers register with.
 */
package com.cyvoro.worker.manager;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.CursorWrapper;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.LocationModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.AsyncMultiQueryHandler;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocationManager {
	
    /**
     * Callbacks for the asynchronous database operations.
     */
    public static abstract class FavoriteCallback {
        /**
         * Every hook is an empty default, so each anonymous subclass below overrides only the
         * completion it cares about; the handlers call the hook that matches the finished
         * operation.
         */
        void onQueryComplete(LocationModel[] model) { }
        void onCheckComplete(boolean faved) { }
        void onInsertComplete() { }
        void onBulkInsertComplete() { }
        void onDeleteComplete() { }
        void onClearComplete() { }
    }
    
    /**
     * Passed as the token of every operation started here; nothing below branches on it.
     */
    public static final int LOADER = 0;

    private static final String TAG = LogUtils.makeLogTag(LocationManager.class);

    /**
     * The action strings are prefixed with this class's fully qualified name, which keeps them
     * apart from actions defined elsewhere in the app.
     */
    public static final String ACTION_CLEAR = LocationManager.class.getName() + ".ACTION_CLEAR";
    public static final String ACTION_GET = LocationManager.class.getName() + ".ACTION_GET";
    public static final String ACTION_STUFF_GET = LocationManager.class.getName() + ".ACTION_GET_STUFF";
    public static final String ACTION_ADD = LocationManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = LocationManager.class.getName() + ".ACTION_STUFF_ADD";
    public static final String ACTION_REMOVE = LocationManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = LocationManager.class.getName() + ".ACTION_STUFF_REMOVE";
    
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    /**
     * Used as the extra key on both ACTION_ADD and ACTION_STUFF_ADD broadcasts; receivers read the
     * model back under this key.
     */
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";

    private static LocationManager instance;

    private LocationManager() { }

    /**
     * Creates the single instance on the first call and returns the same object on every later
     * call.
     */
    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }
    
    /**
     * Insert. 添加用户定位信息
     * @param context
     * @param location the location that will be stored
     */
    public void add(final Context context, final LocationModel location) {
        
        // Start the insert
        ContentValues values = new ContentValues();
        // The location id also goes in as the insert cookie below, so the handler sees a non-null
        // cookie for this insert.
        values.put("itemid", location.getId());
        values.put("option", location.getOption());
        values.put("mobile", location.getMobile());
        values.put("username", location.getUsername());
        // A boolean here comes back through Cursor.getFavorite as an int, where any non-zero value
        // reads as uploaded.
        values.put("isuploaded", location.isuploaded());
        values.put("lng", location.getLng());
        values.put("lat", location.getLat());
        values.put("time", location.getTime());
        // A new handler per call; its callback only logs, so a location insert sends no broadcast.
        FavoriteHandler handler = new FavoriteHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onInsertComplete() {
                        LogUtils.LOGD(TAG, "LocationManager add onInsertComplete");
                    }
        });
        handler.startInsert(LOADER, location.getId(), LocationProvider.URI_LOCATION, values);
    }
    
    /**
     * 增加流水
     * @param context
     * @param model
     */
    public void saveMessage(final Context context , final FinishOrderModel model){
    	// Defaults to a sale record, so the row goes to the ordersale column and an ACTION_ADD
    	// broadcast follows.
    	saveMessage(context, model, false);
    }
    
    /**
     * isFinishMessage chooses the column for the JSON: true writes orderfinish and sends no
     * broadcast; false writes ordersale and broadcasts ACTION_ADD with the model.
     */
    public void saveMessage(final Context context , final FinishOrderModel model,final boolean isFinishMessage){
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	ContentValues values = new ContentValues();
    	// The model's row id is written as _id, so the provider receives the caller's row id
    	// rather than choosing one.
    	values.put("_id", model.getRowId());
    	values.put("orderno", model.getOrderNo());
    	values.put(isFinishMessage?"orderfinish":"ordersale",
				YXGApp.sGson.toJson(model,FinishOrderModel.class));
    	FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onInsertComplete() {
                    	// The finish branch is empty, so only sale records notify listeners.
                    	if(isFinishMessage){
                    	}else{
                    		Intent intent = new Intent(ACTION_ADD);
                    		intent.putExtra(ACTION_ADD_EXTRA_DATA, model);
                			c.sendBroadcast(intent);
                    	}
                    }
        });
        // The cookie is null; FinishSaleHandler calls onInsertComplete no matter what the cookie
        // is.
        handler.startInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, values);
    }
    
    /**
     * 增加配件订单
     * @param context
     * @param maintainModel
     */
    public void saveMessage(final Context context , final MaintainModel maintainModel){
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	ContentValues values = new ContentValues();
    	// Stuff orders share the finish order table with sale records but keep their JSON in the
    	// orderstuff column.
    	values.put("_id", maintainModel.getRowId());
    	values.put("orderno", maintainModel.orderNo);
    	values.put("orderstuff",
				new Gson().toJson(maintainModel,MaintainModel.class));
    	FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onInsertComplete() {
                    	LogUtils.LOGD(TAG, "LocationManager saveMessage onInsertComplete");
                    	Intent intent = new Intent(ACTION_STUFF_ADD);
                    	intent.putExtra(ACTION_ADD_EXTRA_DATA, maintainModel);
            			c.sendBroadcast(intent);
                    }
        });
        // On completion the callback broadcasts ACTION_STUFF_ADD carrying this model under
        // ACTION_ADD_EXTRA_DATA.
        handler.startInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, values);
    }
    
    /**
     * 机型表增加一条数据
     * @param context
     * @param model
     */
    public void addMachine(final Context context , final FinishOrderModel model){
    	ContentValues values = new ContentValues();
    	// A negative row id leaves _id out of the values, so no row id is taken from the model;
    	// for example, -1 is dropped and 5 is written as _id 5.
    	if(model.getRowId()>=0){
    		values.put("_id", model.getRowId());
    	}
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	values.put("itemid", model.getId());
    	values.put("orderno", model.getOrderNo());
    	values.put("uploadstate", model.getState());
    	// The whole model is kept as JSON in machineinfo, next to flat copies of the fields that
    	// are stored in their own columns.
    	values.put("machineinfo",
				YXGApp.sGson.toJson(model,FinishOrderModel.class));
    	values.put("appid", model.appid);
    	values.put("masterid", model.mid);
		values.put("latitude", model.lat);
		values.put("longtitude", model.lng);
		// extra0 is set only when a record URL exists, so an empty or null recordurl leaves the
		// column out of the insert.
		if(!TextUtils.isEmpty(model.recordurl)){
			values.put("extra0", model.recordurl);
		}
		LogUtils.LOGD(TAG,"addMachine contentValue="+values);
    	FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                new FavoriteCallback() {
                   @Override
                   void onInsertComplete() {
                	   // Content observers on URI_MACHINE are notified through the application's
                	   // resolver before the broadcast, so cursor-backed views refresh as well as
                	   // receivers.
                	   YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_MACHINE, null);
                	   LogUtils.LOGD(TAG, "LocationManager addMachine onInsertComplete");
                       // This ACTION_STUFF_ADD broadcast has no extra, so receivers of that action
                       // must handle a missing ACTION_ADD_EXTRA_DATA.
                       Intent intent = new Intent(ACTION_STUFF_ADD);
               			c.sendBroadcast(intent);
                   }
       });
       handler.startInsert(LOADER, null, LocationProvider.URI_MACHINE, values);
    }
    
    public void saveMessages(final Context context, final List<MaintainModel> maintainModels) {
      	// A null or empty list returns before any handler is made, so no broadcast is sent.
      	if (null == maintainModels || maintainModels.size() <= 0) return;	        	
        	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
        	// One ContentValues per model, filled in list order and handed over as a single bulk
        	// insert.
        	ContentValues[] valueArray = new ContentValues[maintainModels.size()];
        	int i = 0;
        	FinishSaleHandler handler;
        	for(MaintainModel model: maintainModels) {
        		ContentValues values = new ContentValues();
        		values.put("_id", model.getRowId());
	        	values.put("orderno", model.orderNo);
	        	values.put("orderstuff", new Gson().toJson(model, MaintainModel.class));
	        	valueArray[i++] = values;
        	}
        	handler = new FinishSaleHandler(context.getContentResolver(),
	                    new FavoriteCallback() {
	
	                        @Override
	                        void onBulkInsertComplete() {
	                        	LogUtils.LOGD(TAG, "LocationManager saveMessages onInsertComplete");
	                        	
	                        	Intent intent = new Intent(ACTION_STUFF_ADD);
	                        	// Only the first model is put in the broadcast, whatever the list
	                        	// size; with three models, receivers get models.get(0).
	                        	intent.putExtra(ACTION_ADD_EXTRA_DATA, maintainModels.get(0));
	                			c.sendBroadcast(intent);
	                        }
	            });
	            // Uses the onBulkInsertComplete hook, not onInsertComplete, so only the override
	            // above runs.
	            handler.startBulkInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, valueArray);
    }
    
    public void addFinishOderModels(final Context context , final List<FinishOrderModel> models){
    	// A null or empty list returns at once, so no bulk insert runs and no change is announced.
    	if(models == null || models.size()<=0)
    		return;
        	List<ContentValues> valueArray = new ArrayList<ContentValues>();
        	for(FinishOrderModel item : models){
        		ContentValues values = new ContentValues();
            	if(item.getRowId()>=0){
            		values.put("_id", item.getRowId());
            	}
            	values.put("itemid", item.getId());
            	values.put("orderno", item.getOrderNo());
            	values.put("uploadstate", item.getState());
            	values.put("machineinfo",
    					YXGApp.sGson.toJson(item,FinishOrderModel.class));
            	values.put("appid", item.appid);
            	values.put("masterid", item.mid);
        		values.put("latitude", item.lat);
        		values.put("longtitude", item.lng);
        		if(!TextUtils.isEmpty(item.recordurl)){
        			values.put("extra0", item.recordurl);
        		}
        		valueArray.add(values);
        	}
        	
        	FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                    new FavoriteCallback() {

                        @Override
                        void onBulkInsertComplete() {
                     	   YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_MACHINE, null);
                     	   LogUtils.LOGD(TAG, "LocationManager addMachines onInsertComplete");
                        }
            });
            // The list goes in as an array; once it finishes, only observers of URI_MACHINE are
            // notified and no broadcast is sent.
            handler.startBulkInsert(LOADER, null, LocationProvider.URI_MACHINE, valueArray.toArray(new ContentValues[0]));
    }
    
    /**
     * Takes the FinishOrderModel out of each FinishModel and sends the list through
     * addFinishOderModels, so the same column mapping and empty-list rule apply.
     */
    public void addMachines(final Context context , final List<FinishModel> models){
    	if(models == null || models.size()<=0)
    		return;
    	List<FinishOrderModel> machineModels = new ArrayList<FinishOrderModel>();
    	for(FinishModel item : models){
    		machineModels.add(item.getModel());
    	}
    	addFinishOderModels(context, machineModels);
    }
    
    /**
     * 按行号删除延保记录
     * @param context
     * @param modelLists
     */
    public void deleteYanbao(final Context context, final List<FinishOrderModel> modelLists){
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	// The row ids are joined into one comma-separated list, so every selected record goes in a
    	// single delete.
    	String whereInWhere = "";
    	for(FinishOrderModel item : modelLists){
    		whereInWhere += item.getRowId() + ",";
    	}

    	// Drops the trailing comma; for row ids 3 and 7 the text "3,7," becomes "3,7" and the
    	// selection is "_id IN(3,7)".
    	if(whereInWhere.endsWith(",")){
    		whereInWhere = whereInWhere.substring(0, whereInWhere.length()-1);
    	}
    	String selection;
    	selection = "_id IN(" + whereInWhere + ")";
        FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onDeleteComplete() {
                    	LogUtils.LOGD(TAG, "LocationManager deleteYanbao onDeleteComplete");
                        Intent intent = new Intent(ACTION_REMOVE);
            			c.sendBroadcast(intent);
                    }
        });
        // The cookie is the empty string; FinishSaleHandler calls onDeleteComplete whatever the
        // cookie is, and the callback then broadcasts ACTION_REMOVE.
        handler.startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, selection, null);
    }
    
    /**
     * Works like deleteYanbao for any IdNameItem list, with the table chosen by id; both tables
     * lead to an ACTION_REMOVE broadcast.
     */
    public <T extends BaseListAddapter.IdNameItem> void deleteItem(final Context context, List<T> models, int id) {
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	String whereInWhere = "";
    	for(T item : models){
    		whereInWhere += item.getRowId()  + ",";
    	}

    	if(whereInWhere.endsWith(","))
    		whereInWhere = whereInWhere.substring(0, whereInWhere.length()-1);
        	String selection;
        	selection = "_id IN(" + whereInWhere + ")";
            FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                    new FavoriteCallback() {

                        @Override
                        void onDeleteComplete() {
                        	LogUtils.LOGD(TAG, "LocationManager deleteYanbao onDeleteComplete");
                            Intent intent = new Intent(ACTION_REMOVE);
                			c.sendBroadcast(intent);
                        }
            });
            // id 0 deletes from the finish order table, anything else from the machine table
            handler.startDelete(LOADER, "", id == 0 ? LocationProvider.URI_FINISH_ORDER : LocationProvider.URI_MACHINE, selection, null);
    }

    /**
     * 删除配件订单
     * @param context
     * @param stuffModelList
     */
    public void deleteStuff(final Context context, final List<MaintainModel> stuffModelList){
    	final LocalBroadcastManager c = LocalBroadcastManager.getInstance(context);
    	String whereInWhere = "";
    	
    	for(MaintainModel item : stuffModelList){
    		// Reads the rowId field directly, while the other delete methods call getRowId().
    		whereInWhere += item.rowId + ",";
    	}

    	if(whereInWhere.endsWith(",")){
    		whereInWhere = whereInWhere.substring(0, whereInWhere.length()-1);
    	}
        	
        	String selection;
        	selection = "_id IN(" + whereInWhere + ")";
	        FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
	                new FavoriteCallback() {
	
	                    @Override
	                    void onDeleteComplete() {
	                    	LogUtils.LOGD(TAG, "LocationManager deletestuff onDeleteComplete");
	                        Intent intent = new Intent(ACTION_STUFF_REMOVE);
	            			c.sendBroadcast(intent);
	                    }
	        });
	        // Stuff records live in the finish order table, so this deletes from the same table as
	        // deleteYanbao but broadcasts ACTION_STUFF_REMOVE.
	        handler.startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, selection, null);
    }
    
     /**
     * 按订单号删除已完成订单记录
     * @param context
     * @param orderNO
     */
    public void deleteFinishedOrder(final Context context, String orderNO){
		FinishSaleHandler handler = new FinishSaleHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onDeleteComplete() {
                    	LogUtils.LOGD(TAG, "LocationManager deleteFinishedOrder onDeleteComplete");
                    }
			});
			// The order number is passed as a selection argument, not joined into the SQL text;
			// every row with that orderno is deleted and no broadcast follows.
			handler.startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, "orderno = ?", new String[]{orderNO});
    }
    
    
    /**
     * 删除指定 uri 下的全部记录
     * @param context
     * @param uri
     */
    public void deleteAll(final Context context,final Uri uri) {
        // Uses FavoriteHandler with a null cookie and null selection, so the whole table behind
        // uri is deleted and the handler calls onClearComplete, which this callback leaves empty.
        FavoriteHandler handler = new FavoriteHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onInsertComplete() {
                        LogUtils.LOGD(TAG, "LocationManager add onInsertComplete");
                    }
        });
        handler.startDelete(LOADER, null, uri, null, null);
    }
    
    /**
     * 按行号删除指定 uri 下的一条记录
     * @param _id 
     */
    public void deleteOne(final Context context,final Uri uri,final long _id) {
    	// A negative id or a null uri makes this do nothing at all; no handler is created.
    	if(_id<0 || uri==null)
    		return;
    	
        FavoriteHandler handler = new FavoriteHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    void onInsertComplete() {
                        LogUtils.LOGD(TAG, "LocationManager deleteOne onInsertComplete");
                    }
        });
        // The id goes in as a string selection argument; the null cookie sends the completion to
        // onClearComplete rather than onDeleteComplete.
        handler.startDelete(LOADER, null, uri, "_id = ? ", new String[]{""+_id});
    }

    /**
     * A plain AsyncQueryHandler that uses the cookie to pick which callback hook to call for
     * queries and deletes.
     */
    private static class FavoriteHandler extends AsyncQueryHandler {

        // 可以减少弱引用类型的垃圾收集器的工作负荷
        // 当内存空间不足，Java虚拟机便会回收掉的弱引用对象的内存
        private final WeakReference<FavoriteCallback> mCallback;

        public FavoriteHandler(ContentResolver cr, FavoriteCallback callback) {
            super(cr);
            // Only a weak reference is kept, so the handler does not keep the callback object
            // reachable.
            mCallback = new WeakReference<FavoriteCallback>(callback);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, android.database.Cursor cursor) {
            // A null cursor ends the call with no callback at all.
            if (cursor == null) {
                return;
            }
            // A non-null cookie means the caller only wants to know whether a match exists, so
            // only the row count is passed on.
            if (cookie != null) {
            	// 有 cookie 时只检查是否查询到结果
                if (mCallback.get() != null) {
                    mCallback.get().onCheckComplete(cursor.getCount() > 0);
                }
            } else {
            	// 否则返回所有结果
            	LocationModel[] locations = new LocationModel[cursor.getCount()];
                // Wraps the raw cursor so each row can be read as a LocationModel; the array is
                // sized to the row count and filled in row order.
                Cursor c = new Cursor(cursor);
                int i = 0;
                if (c.moveToFirst()) {
                    do {
                    	locations[i] = c.getFavorite();
                        i++;
                    } while(c.moveToNext());
                }

                // query有返回，则回调onQueryComplete返回结果
                if (mCallback.get() != null) {
                    mCallback.get().onQueryComplete(locations);
                }
            }
        }
        
        /**
         * Insert 成功时回调
         */
        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }
        }
        
        /**
         * Delete 成功时回调
         */
        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            // Returns without any callback once the weak reference is empty.
            if (mCallback.get() == null) {
                return;
            }
            // Check if it doesn't have a cookie. If so then it was just a clear all.
            if (cookie != null) {
                mCallback.get().onDeleteComplete();
            } else {
                mCallback.get().onClearComplete();
            }
        }
    }

    /**
     * Handler behind the order, stuff and machine writes. Unlike FavoriteHandler it ignores the
     * cookie and also handles bulk inserts.
     */
    public static class FinishSaleHandler extends AsyncMultiQueryHandler {

        // 可以减少弱引用类型的垃圾收集器的工作负荷
        // 当内存空间不足，Java虚拟机便会回收掉的弱引用对象的内存
        private final WeakReference<FavoriteCallback> mCallback;
        // Keeps the callback reachable until the pending operation completes.
        private final FavoriteCallback mCallbackHolder;

        public FinishSaleHandler(ContentResolver cr, FavoriteCallback callback) {
            super(cr);
            mCallback = new WeakReference<FavoriteCallback>(callback);
            mCallbackHolder = callback;
        }

        /**
         * Insert 成功时回调
         */
        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }
        }
        /**
         * Delete 成功时回调
         */
        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            // Every finished delete goes to onDeleteComplete whatever its cookie, unlike
            // FavoriteHandler, which splits on the cookie.
            if (mCallback.get() == null) {
                return;
            }
            mCallback.get().onDeleteComplete();
        }
        @Override
        protected void onBulkInsertComplete(int token, Object cookie, int result) {
        	if (mCallback.get() == null) {
                return;
            }
            mCallback.get().onBulkInsertComplete();
        }
        /**
         * Query results get no callback from this handler.
         */
        @Override
        protected void onQueryComplete(int token, Object cookie, android.database.Cursor cursor) {
        	
        }
    }

    /**
     * Receivers need to register this filter with LocalBroadcastManager, because the broadcasts
     * here go through that manager.
     */
    public static IntentFilter makeAddIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ADD);
        return intentFilter;
    }
    
    public static IntentFilter makeStuffAddIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_STUFF_ADD);
        return intentFilter;
    }

    public static IntentFilter makeDeleteIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REMOVE);
        return intentFilter;
    }
    
    public static IntentFilter makeStuffDeleteIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_STUFF_REMOVE);
        return intentFilter;
    }
    
    /**
     * Wraps a cursor to make fetching the LocationModel easier
     */
    public static class Cursor extends CursorWrapper {
        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Returns a LocationModel from the cursor
         */
        public LocationModel getFavorite() {
        	// Each column is looked up by name, so a cursor that lacks any of these columns throws
        	// IllegalArgumentException.
        	String id = getString(getColumnIndexOrThrow("itemid"));
        	String option = getString(getColumnIndexOrThrow("option"));
        	String mobile = getString(getColumnIndexOrThrow("mobile"));
        	String username = getString(getColumnIndexOrThrow("username"));
        	// Turns the stored int back into a boolean: 0 is false and any other value is true.
        	boolean isUploaded = getInt(getColumnIndexOrThrow("isuploaded")) != 0;
        	String lng = getString(getColumnIndexOrThrow("lng"));
        	String lat = getString(getColumnIndexOrThrow("lat"));
        	String time = getString(getColumnIndexOrThrow("time"));
        	// Builds the model from the eight columns read above; note that option comes before id
        	// in the argument list.
        	return new LocationModel(option,id,mobile,username, isUploaded, lng, lat, time);
        }
    }
}
