/*
 * Keeps order photos as rows in the order-picture content provider, prepares captured images, and
 * uploads them to object storage before recording each uploaded URL. Capture results enter through
 * the onActivityResult overloads. These copy a scaled or watermarked image to the compressed path,
 * add location, insert the row, and, for group captures, hand the item to processPic, which
 * uploads it when the network is available. Provider work runs through SessionHandler, an
 * AsyncQueryHandler whose cookie decides which SessionCallback hook fires. Inserts and deletes are
 * announced to screens as local broadcasts on the ACTION_* intents. Each upload batch shares the
 * static failure counter sFailedTimes, which uploadPictures resets before the first file.
 */
package com.cyvoro.worker.manager;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.LoadingDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance with no instance fields, so every method works only from its arguments,
 * the provider, the static counter and the static broadcast names.
 */
public class OrderPicManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static OrderPicManager instance;
    private static final String TAG = LogUtils.makeLogTag(OrderPicManager.class);
    /**
     * Broadcast actions are prefixed with the full class name so they cannot clash with other
     * apps' or classes' actions.
     */
    public static final String ACTION_ADD = OrderPicManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_UPDATE = OrderPicManager.class.getName() + ".ACTION_UPDATE";
    public static final String ACTION_REMOVE = OrderPicManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_GET = OrderPicManager.class.getName() + ".ACTION_GET";
    /**
     * Extra keys are built from their action name plus a suffix.
     */
    public static final String ACTION_ADD_EXTRA_DATA =
            ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_UPDATE_EXTRA_DATA =
            ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA =
            ACTION_REMOVE + ".EXTRA_DATA";
    public static final String ACTION_GET_EXTRA_DATA =
            ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_GET_EXTRA_DATA_NO =
            ACTION_GET + ".EXTRA_DATA_NO";
    public static final String ACTION_GET_EXTRA_DATA_ISOKS =
            ACTION_GET + ".EXTRA_DATA_ISOKS";
    public static final String ACTION_GET_EXTRA_DATA_TYPE =
            ACTION_GET + ".EXTRA_DATA_TYPE";
    private OrderPicManager() {
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static OrderPicManager getInstance() {
        if (instance == null) {
            instance = new OrderPicManager();
        }
        return instance;
    }


    /**
     * Hook called after a file reaches storage. uploadFile passes the item and the returned object
     * path, while uploadPunch and uploadRecord pass a null item and the object key; the default
     * does nothing.
     */
    public static class OSSOperation {
        public void onsuccess(OrderPicItem orderPicItem, String path) {

        }
    }

    /**
     * 查询是否都上传了
     */
    public void checkUploaded(Context context, final String orderNo, final OperationCallbacks callbacks) {
        // An empty order number or a missing callback ends the call at once, so no callback ever
        // fires in that case.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        if (callbacks == null) {
            return;
        }
        // The order number is passed as the cookie. A non-null cookie makes SessionHandler report
        // only the row count through onQueryComplete(int) instead of building items.
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderNo, new SessionCallback() {
            @Override
            public void onQueryComplete(int size) {
                callbacks.onCheckComplete(size);
            }
        });
        // Counts the order's rows whose upload_state is not 1, so a count of 0 means every stored
        // picture of the order has upload_state 1; rows at -1 from a fresh capture are counted.
        sessionHandler.startQuery(0, orderNo, LocationProvider.URI_ORDER_PIC, null,
                "orderno = ? and upload_state != ?", new String[]{orderNo, "1"}, null);

    }

    /**
     * Loads the order's stored pictures and passes them to onCheckComplete(OrderPicItem[]). With
     * isOKS false, only rows whose pic_extra2 (urlState) equals "0" are returned; with isOKS true,
     * all rows of the order are.
     */
    public void getOrderPics(Context context, String orderNo, boolean isOKS, final OperationCallbacks callbacks) {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        if (callbacks == null) {
            return;
        }
        LogUtils.LOGD(TAG, "URI_ORDER_PIC getOrderPics orderNo=" + orderNo);
        String selection = !isOKS ? "orderno = ?" + " and pic_extra2 == ?" :
                "orderno = ?";
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderNo, new SessionCallback() {
            @Override
            void onQueryComplete(OrderPicItem[] orderPicItems) {
                callbacks.onCheckComplete(orderPicItems);
            }

            @Override
            public void onQueryComplete(int size) {
                callbacks.onCheckComplete(size);
            }
        });
        // The null cookie tells SessionHandler to read every row into an OrderPicItem array rather
        // than report a count.
        sessionHandler.startQuery(0, null, LocationProvider.URI_ORDER_PIC, null,
                selection, isOKS ? new String[]{orderNo} : new String[]{orderNo, "0"}, null);
    }

    /**
     * Defaults isOKS to true.
     */
    public void getPicItems(Context context, String orderNo) {
        getPicItems(context, orderNo, true);
    }

    /**
     * Defaults the type passed to the picture screen to 0.
     */
    public void getPicItems(final Context context, final String orderNo, final boolean isOKS) {
        getPicItems(context, orderNo, isOKS, 0);
    }

    /**
     * Queries the order's rows, or every row when orderNo is empty, then opens the picture
     * selection screen once the query returns. The loaded items are not passed on, so the screen
     * opens only after the provider has answered.
     */
    public void getPicItems(final Context context, final String orderNo, final boolean isOKS, final int type) {
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), "", new SessionCallback() {
            @Override
            void onQueryComplete(OrderPicItem[] orderPicItems) {
                CameraUtils.goSelectPicture(context, orderNo, type, isOKS);
            }
        });
        String selection = null;
        String[] args = null;
        if (!TextUtils.isEmpty(orderNo)) {
            selection = "orderno = ?";
            args = new String[]{orderNo};
        }
        sessionHandler.startQuery(0, null, LocationProvider.URI_ORDER_PIC, null,
                selection, args, null);
    }

    /**
     * Writes one item as a provider row and announces the result by local broadcast. Null items
     * and items without an order number are ignored.
     */
    public void addOrderPic(final Context context, final OrderPicItem orderPicItem) {
        if (orderPicItem == null || TextUtils.isEmpty(orderPicItem.getOrderNo())) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        // An id below 0, such as the default -1, leaves _id out so the provider can assign one; a
        // non-negative id is written into _id.
        if (orderPicItem.id >= 0) {
            contentValues.put("_id", orderPicItem.getId());
        }
        contentValues.put("orderno", orderPicItem.getOrderNo());
        contentValues.put("pic_name", orderPicItem.getPicName());
        contentValues.put("localpath", orderPicItem.getLocalPath());
        contentValues.put("picurl", orderPicItem.getPicUrl());
        contentValues.put("take_time", orderPicItem.getTakeTime());
        contentValues.put("upload_time", orderPicItem.getUploadTime());
        contentValues.put("upload_state", orderPicItem.getUploadState());
        // describe, urlState and extra are kept in the generic pic_extra1, pic_extra2 and
        // pic_extra3 columns; Cursor.getOrderItem reads them back from the same columns.
        contentValues.put("pic_extra1", orderPicItem.describe);
        contentValues.put("pic_extra2", orderPicItem.urlState);
        contentValues.put("location_latitude",
                orderPicItem.lat);
        // The column name is spelled exactly as Cursor.getOrderItem reads it, so both must change
        // together.
        contentValues.put("location_longtitude",
                orderPicItem.lng);
        contentValues.put("pic_extra3", orderPicItem.extra);
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        // The picture name is the cookie. If it is null, SessionHandler.onInsertComplete returns
        // before calling back, so neither the change notification nor the broadcast is sent.
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderPicItem.getPicName(), new SessionCallback() {
            @Override
            public void onInsertComplete(boolean isdelete) {
                // Notifies observers of the whole picture table URI, not just the inserted row.
                YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_ORDER_PIC, null);
                Intent intent;
                // The flag is true when the insert returned no URI. In that case the whole item
                // goes out as ACTION_UPDATE; otherwise only the picture name goes out as
                // ACTION_ADD.
                if (isdelete) {
                    intent = new Intent(OrderPicManager.ACTION_UPDATE);
                    // The cast selects the Serializable putExtra overload, because OrderPicItem is
                    // also Parcelable and the call would otherwise be ambiguous.
                    intent.putExtra(OrderPicManager.ACTION_UPDATE_EXTRA_DATA, (Serializable) orderPicItem);
                } else {
                    intent = new Intent(OrderPicManager.ACTION_ADD);
                    intent.putExtra(OrderPicManager.ACTION_ADD_EXTRA_DATA, orderPicItem.getPicName());
                }
                broadcastManager.sendBroadcast(intent);
            }
        });
        sessionHandler.startInsert(0, orderPicItem.getPicName(), LocationProvider.URI_ORDER_PIC, contentValues);
    }

    /**
     * Bulk-inserts the items in one provider call and then notifies observers of the picture
     * table. Unlike addOrderPic, it writes no pic_extra3 and sends no local broadcast. A null or
     * empty list does nothing.
     */
    public void addOrderPics(Context context, List<OrderPicItem> orderPicItems) {
        if (orderPicItems != null && orderPicItems.size() > 0) {
            List<ContentValues> values = new ArrayList<>();
            for (OrderPicItem orderPicItem : orderPicItems) {
                ContentValues contentValues = new ContentValues();
                if (orderPicItem.id >= 0) {
                    contentValues.put("_id", orderPicItem.getId());
                }
                contentValues.put("orderno", orderPicItem.getOrderNo());
                contentValues.put("pic_name", orderPicItem.getPicName());
                contentValues.put("localpath", orderPicItem.getLocalPath());
                contentValues.put("picurl", orderPicItem.getPicUrl());
                contentValues.put("take_time", orderPicItem.getTakeTime());
                contentValues.put("upload_time", orderPicItem.getUploadTime());
                contentValues.put("upload_state", orderPicItem.getUploadState());
                contentValues.put("pic_extra1", orderPicItem.describe);
                contentValues.put("pic_extra2", orderPicItem.urlState);
                contentValues.put("location_latitude",
                        orderPicItem.lat);
                contentValues.put("location_longtitude",
                        orderPicItem.lng);

                values.add(contentValues);
            }
            LogUtils.LOGD(TAG, "addOrderPics contentValues=" + values);

            // Uses the application's content resolver rather than the passed context's, so the
            // insert does not depend on that context.
            final LocationManager.FinishSaleHandler sessionHandler = new LocationManager.FinishSaleHandler(YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {
                @Override
                void onBulkInsertComplete() {
                    YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_ORDER_PIC, null);
                    LogUtils.LOGD(TAG, "OrderPicManager addOrderPics onInsertComplete");
                }
            });
            // The cookie is null here because the bulk callback does not need one.
            sessionHandler.startBulkInsert(0, null, LocationProvider.URI_ORDER_PIC,
                    values.toArray(new ContentValues[0]));
        }
    }

    /**
     * Deletes rows by picture name and, once the delete finishes, broadcasts ACTION_REMOVE
     * carrying that name. The name is also the non-null cookie, which routes the result to
     * onDeleteComplete rather than onClearComplete.
     */
    public void remove(final Context context, final String itemId) {
        if (itemId == null) {
            return;
        }
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), itemId, new SessionCallback() {
            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "onDeleteComplete itemId=" + itemId);
                broadcastManager.sendBroadcast(makeRemoveBroadcastIntent(itemId));
            }
        });
        sessionHandler.startDelete(0, itemId, LocationProvider.URI_ORDER_PIC, "pic_name = ?",
                new String[]{itemId});
    }

    /**
     * Deletes by _id instead of name. The boxed id is the cookie, so it is never null. The
     * broadcast carries the id as a decimal string; for example, 42 becomes "42".
     */
    public void remove(final Context context, final long itemId) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), itemId + "", new SessionCallback() {
            @Override
            void onDeleteComplete() {
                LogUtils.LOGD(TAG, "onDeleteComplete itemId=" + itemId);
                broadcastManager.sendBroadcast(makeRemoveBroadcastIntent(itemId + ""));
            }
        });
        sessionHandler.startDelete(0, itemId, LocationProvider.URI_ORDER_PIC, "_id = ?",
                new String[]{itemId + ""});
    }

    /**
     * Writes an unmarked scaled copy of localPath into the output file for picName and stores a
     * row for it. It then uploads through processPic with the given state and isGroup as the
     * isRequest flag. The item takes picName in its order number slot and the scaled file as its
     * local path.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String picName,
                                 String localPath,
                                 String describe, int state, boolean isGroup, BDLocation location) {
        String destPath = CommonUtils.getOutputPicFile(picName).getPath();
        scalePicture(fragmentActivity, localPath, destPath, false, location);
        OrderPicItem orderPicItem = new OrderPicItem(picName, destPath, "", -1);
        orderPicItem.describe = describe;
        // A latitude of 0.01 or below counts as no fix, which leaves lat and lng null; coordinates
        // are stored as decimal strings.
        if (location != null && location.getLatitude() > 0.01) {
            orderPicItem.lat = location.getLatitude() + "";
            orderPicItem.lng = location.getLongitude() + "";
        }
        addOrderPic(fragmentActivity, orderPicItem);
        processPic(fragmentActivity, state, orderPicItem, isGroup);
    }

    /**
     * Forwards picName, path and the output file path for picName, in that order, with isGroup set
     * to true.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String path, String picName) {
        onActivityResult(fragmentActivity, picName, path, CommonUtils.getOutputPicFile(picName).getPath(), true);
    }

    /**
     * Forwards with isOKS false and no location.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String originPath,
                                 String orderNo, String compressPath, boolean isGroup) {
        onActivityResult(fragmentActivity, orderNo, originPath, compressPath, isGroup, false, null);
    }

    /**
     * Reorders into compress-then-origin, which the overloads below use. It sets the default
     * description and reuses isOKS as groupOKSMarkPicture.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo,
                                 String originPath, String compressPath, boolean isGroup, boolean isOKS, BDLocation location) {
        onActivityResult(fragmentActivity, orderNo, compressPath, originPath, "照片", isGroup, isOKS, isOKS, location);
    }

    /**
     * With isShowStatus true, the trailing true reaches the overload whose last boolean is
     * isVideo, so the item is flagged as a video. With false, the call ends in the plain overload.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String originPath,
                                 String compressPath, boolean isGroup, boolean isOKS, boolean groupOKSMarkPicture, BDLocation location, boolean isShowStatus) {
        if (isShowStatus)
            onActivityResult(fragmentActivity, orderNo, compressPath, originPath, "照片", isGroup, isOKS, groupOKSMarkPicture, location, true);
        else
            onActivityResult(fragmentActivity, orderNo, compressPath, originPath, "照片", isGroup, isOKS, groupOKSMarkPicture, location);

    }

    /**
     * Maps isOKS to state 5, or 1 when false. groupOKSMarkPicture then becomes the isOKS flag
     * further down, which decides whether the watermark is drawn.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String compressPath, String originPath,
                                 String describe, boolean isGroup, boolean isOKS, boolean groupOKSMarkPicture, BDLocation location) {
        onActivityResult(fragmentActivity, orderNo, compressPath, originPath, describe, isGroup, isOKS ? 5 : 1, groupOKSMarkPicture, location);
    }


    /**
     * Same mapping as the overload above. The trailing true for isShowStatus lands in the isVideo
     * parameter of the overload it calls.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String compressPath, String originPath,
                                 String describe, boolean isGroup, boolean isOKS,
                                 boolean groupOKSMarkPicture, BDLocation location,
                                 boolean isShowStatus
    ) {
        if (isShowStatus)
            onActivityResult(fragmentActivity, orderNo, compressPath, originPath, describe, isGroup, isOKS ? 5 : 1, groupOKSMarkPicture, location, true);
        else
            onActivityResult(fragmentActivity, orderNo, compressPath, originPath, describe, isGroup, isOKS ? 5 : 1, groupOKSMarkPicture, location);

    }


    /**
     * Derives the watermark flag from the state: only state 5 draws the status mark.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String compressPath, String originPath,
                                 String describe, boolean isGroup, int state, BDLocation location) {
        onActivityResult(fragmentActivity, orderNo, compressPath, originPath, describe, isGroup, state, state == 5, location);
    }

    /**
     * The compressed path becomes localPath, and its last path segment becomes the picture name.
     * The original path is held in picUrl as the scaling source. uploadState -1 is counted by
     * checkUploaded as not uploaded.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String compressPath, String originPath,
                                 String describe, boolean isGroup, int state, boolean isOKS,
                                 BDLocation location
    ) {
        OrderPicItem orderPicItem = new OrderPicItem(orderNo, compressPath, originPath, -1);
        orderPicItem.describe = describe;
        onActivityResult(fragmentActivity, orderPicItem, isGroup, state, isOKS, location);
    }

    /**
     * Same as the overload above, but it flags the item as a video. When called from
     * SelectPictureActivity, it also tells that screen its video is done.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 String orderNo, String compressPath, String originPath,
                                 String describe, boolean isGroup, int state, boolean isOKS,
                                 BDLocation location, boolean isVideo
    ) {
        OrderPicItem orderPicItem = new OrderPicItem(orderNo, compressPath, originPath, -1);
        orderPicItem.describe = describe;
        orderPicItem.setVideo(isVideo);
        if (fragmentActivity instanceof SelectPictureActivity) {
            SelectPictureActivity selectPictureActivity = (SelectPictureActivity) fragmentActivity;
            selectPictureActivity.setVideoHasDone(true);
        }
        onActivityResult(fragmentActivity, orderPicItem, isGroup, state, isOKS, location);
    }

    /**
     * All overloads but the first end here. The order of steps matters: the image is scaled before
     * the row is inserted, and the upload starts only after the insert has been queued.
     */
    public void onActivityResult(FragmentActivity fragmentActivity,
                                 OrderPicItem orderPicItem, boolean isGroup, int state,
                                 boolean
                                         isOKS, BDLocation location) {
        LogUtils.LOGD(TAG, "onActivityResult orderPicItem=" + orderPicItem);
        // Scaling runs only while picUrl holds a source path. It reads from picUrl and writes to
        // localPath on the calling thread before the insert.
        if (!TextUtils.isEmpty(orderPicItem.picUrl)) {
            scalePicture(fragmentActivity, orderPicItem, isOKS, location);
        }
        // Same rule as above: a latitude not above 0.01 leaves any lat and lng already on the item
        // unchanged.
        if (location != null && location.getLatitude() > 0.01) {
            orderPicItem.lat = location.getLatitude() + "";
            orderPicItem.lng = location.getLongitude() + "";
        }
        addOrderPic(fragmentActivity, orderPicItem);
        // Only group captures are uploaded right away; otherwise the picture is stored locally
        // only.
        if (isGroup) {
            processPic(fragmentActivity, state, orderPicItem);
        }
    }

    /**
     * Scales from the item's picUrl, which holds the original path, into its localPath.
     */
    public static void scalePicture(FragmentActivity fragmentActivity, OrderPicItem orderPicItem, boolean hasStatusMark, BDLocation location) {
        Common.showLog("scalePicture 添加水印 111");
        scalePicture(fragmentActivity, orderPicItem.picUrl, orderPicItem.localPath, hasStatusMark, location);
    }

    /**
     * Scales the source picture into destPath, optionally drawing a watermark with user, device, time and location.
     */
    public static void scalePicture(FragmentActivity fragmentActivity, String sourcePath, String destPath, boolean hasStatusMark, BDLocation location) {
        Common.showLog("scalePicture 添加水印 222");
        if (hasStatusMark) {
            // User details are read through the application instance rather than the activity.
            UserModel userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
            // Builds the first line from the username, the device model and a minute-precision
            // timestamp, separated by spaces and ended by a newline.
            String mark = userModel.getUsername() + " ";

            mark += (Build.MODEL + " ");
            String nowTime = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
            mark += nowTime + "\n";
            // The second line is the formatted address when present. Otherwise it is province,
            // city, street and street number run together without separators. The location
            // description is appended in both cases.
            if (location != null) {
                String address = "";
                if (!TextUtils.isEmpty(location.getProvince())) {
                    address += location.getProvince();
                }
                if (!TextUtils.isEmpty(location.getCity())) {
                    address += location.getCity();
                }
                if (!TextUtils.isEmpty(location.getStreet())) {
                    address += location.getStreet();
                }
                if (!TextUtils.isEmpty(location.getStreetNumber())) {
                    address += location.getStreetNumber();
                }
                if (TextUtils.isEmpty(location.getAddrStr())) {
                    mark += address;
                } else {
                    mark += location.getAddrStr();
                }
                if (!TextUtils.isEmpty(location.getLocationDescribe())) {
                    mark += location.getLocationDescribe();
                }
            }
            // The watermark text is drawn onto the scaled bitmap, and the result is saved to
            // destPath.
            ImageUtil.drawNewBitmap(ImageUtil.getScaleBitmap(fragmentActivity, sourcePath), mark, destPath);
        } else {
            // Without a mark, the scaled bitmap is saved at quality 85.
            ImageUtil.toFile(ImageUtil.getScaleBitmap(fragmentActivity, sourcePath), destPath, 85);
        }
    }

    /**
     * Defaults isRequest to true.
     */
    public void processPic(Context context, int state, OrderPicItem orderPicItem) {
        processPic(context, state, orderPicItem, true);
    }

    /**
     * Wraps the single item in a mutable list, because the upload loop removes entries from it.
     */
    public void processPic(Context context, int state, OrderPicItem orderPicItem, boolean isRequest) {
        List<OrderPicItem> orderPicItems = new ArrayList<>();
        orderPicItems.add(orderPicItem);
        processPics(context, state, orderPicItems, isRequest);
    }

    public void processPics(Context context, int state, List<OrderPicItem> orderPicItem) {
        processPics(context, state, orderPicItem, true);
    }

    /**
     * Uploads at once when the network is available. Offline, it only shows a toast, and only on
     * the main thread, so the toast is never created from a thread without the main looper.
     */
    public void processPics(Context context, int state, List<OrderPicItem> orderPicItem, boolean isRequest) {
        LogUtils.LOGD(TAG, "processPics type=" + state);
        if (ToolNetwork.getInstance().isAvailable()) {
            uploadPictures(context, state, orderPicItem);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, "当前无网络,请连接网络后进入相册上传图片", Toast.LENGTH_LONG).show();
        }
    }

    private void showConfirmDialog(final Context context, final int state, final List<OrderPicItem> orderPicItems) {

        if (context != null) {
            if (context instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                if (appCompatActivity.isFinishing()) {
                    return;
                }
            }
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage("是否继续上传图片?");
            builder.setTitle("当前为非wifi环境");
            builder.setPositiveButton("是",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            uploadPictures(context, state, orderPicItems);
                        }
                    });
            builder.setNegativeButton("否",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * One picture or video of an order, as stored in a provider row and passed between screens by
     * Parcel or Serializable. picUrl holds the original file path before scaling and the storage
     * URL after upload. picurl is a second URL field that isVideo and getOrderPic fall back on.
     */
    public static class OrderPicItem implements Parcelable, Serializable {

        /**
         * -1 means the item has no provider row id yet, so addOrderPic leaves _id out.
         */
        private long id = -1L;
        private String orderNo;
        private String localPath;
        private String picUrl;
        private String picurl;
        private String picName;
        /**
         * 1 means uploaded; uploadPictures sets it after a successful upload. Captures start at
         * -1.
         */
        private int uploadState;
        /**
         * Stored in pic_extra2. uploadPictures sets it to 1 after the server save succeeds, and
         * getOrderPics with isOKS false selects the rows where it is 0.
         */
        public int urlState;
        private String takeTime;
        private String uploadTime;
        /**
         * Default description, replaced by the capture overloads' describe argument.
         */
        public String describe = "照片";
        public boolean isSelected;
        private boolean isVideo;

        public String lat;
        public String lng;
        public String extra;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        /**
         * True when the flag is set or when either URL field ends with ".mp4". For example, a
         * picUrl of "a/b.mp4" counts as video even when the flag is false.
         */
        public boolean isVideo() {
            if (isVideo) {
                return true;
            }

            if (!TextUtils.isEmpty(picUrl) && picUrl.endsWith(".mp4")) {
                return true;
            }
            if (!TextUtils.isEmpty(picurl) && picurl.endsWith(".mp4")) {
                return true;
            }
            return false;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }

        /**
         * picName is the text after the last slash of localPath; for example, "/x/y/z.jpg" gives
         * "z.jpg". A path without a slash is used whole because lastIndexOf returns -1. An empty
         * or null path leaves picName null.
         */
        public OrderPicItem(String orderNo, String localPath, String picUrl, int uploadState) {
            this.orderNo = orderNo;
            this.localPath = localPath;
            this.picUrl = picUrl;

            if (!TextUtils.isEmpty(localPath)) {
                this.picName = localPath.substring(localPath.lastIndexOf("/") + 1);
            }
            this.uploadState = uploadState;
        }

        /**
         * Reads the fields back in exactly the order writeToParcel writes them.
         */
        private OrderPicItem(Parcel in) {
            id = in.readLong();
            orderNo = in.readString();
            localPath = in.readString();
            picUrl = in.readString();
            picName = in.readString();
            uploadState = in.readInt();
            urlState = in.readInt();
            takeTime = in.readString();
            uploadTime = in.readString();
            describe = in.readString();

            lat = in.readString();
            lng = in.readString();
            extra = in.readString();
            isVideo = in.readByte() != 0;
        }

        /**
         * Copies identity, paths, states and description only. takeTime, uploadTime, lat, lng,
         * extra and picurl stay unset. isVideo takes the derived value, so a source with an .mp4
         * URL yields a copy with the flag set.
         */
        public OrderPicItem(OrderPicItem orderPicItem) {
            id = orderPicItem.getId();
            orderNo = orderPicItem.getOrderNo();
            localPath = orderPicItem.getLocalPath();
            picUrl = orderPicItem.getPicUrl();
            picName = orderPicItem.getPicName();
            uploadState = orderPicItem.getUploadState();
            urlState = orderPicItem.urlState;
            describe = orderPicItem.describe;
            isVideo = orderPicItem.isVideo();
        }

        /**
         * The write order must match the Parcel constructor. picurl and isSelected are not
         * written, so after a parcel round trip they come back as null and false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(orderNo);
            dest.writeString(localPath);
            dest.writeString(picUrl);
            dest.writeString(picName);
            dest.writeInt(uploadState);
            dest.writeInt(urlState);
            dest.writeString(takeTime);
            dest.writeString(uploadTime);

            dest.writeString(describe);

            dest.writeString(lat);
            dest.writeString(lng);
            dest.writeString(extra);
            dest.writeByte((byte) (isVideo ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public int getUploadState() {
            return uploadState;
        }

        public void setUploadState(int uploadState) {
            this.uploadState = uploadState;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getUrlState() {
            return urlState;
        }

        public void setUrlState(int urlState) {
            this.urlState = urlState;
        }

        @Override
        public String toString() {
            return "OrderPicItem{" +
                    "id=" + id +
                    ", orderNo='" + orderNo + '\'' +
                    ", localPath='" + localPath + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", picName='" + picName + '\'' +
                    ", uploadState=" + uploadState +
                    ", urlState=" + urlState +
                    ", takeTime='" + takeTime + '\'' +
                    ", uploadTime='" + uploadTime + '\'' +
                    ", describe='" + describe + '\'' +
                    ", isSelected=" + isSelected +
                    ", isVideo=" + isVideo +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    ", extra='" + extra + '\'' +
                    '}';
        }

        /**
         * Builds the server record for a finished order. picUrl takes precedence over picurl; when
         * both are empty, the record's picurl keeps whatever its constructor set.
         */
        public FinishOrderModel.OrderPic getOrderPic() {
            FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
            orderPic.picdesc = this.describe;
            orderPic.finishlat = this.lat;
            orderPic.finishlng = this.lng;
            if (!TextUtils.isEmpty(this.picUrl)) {
                orderPic.picurl = this.picUrl;
            } else if (!TextUtils.isEmpty(this.picurl)) {
                orderPic.picurl = this.picurl;
            }
            return orderPic;

        }

        /**
         * Recreates items from a Parcel through the private constructor.
         */
        public static final Creator<OrderPicItem> CREATOR = new Creator<OrderPicItem>() {
            @Override
            public OrderPicItem createFromParcel(Parcel in) {
                return new OrderPicItem(in);
            }

            @Override
            public OrderPicItem[] newArray(int size) {
                return new OrderPicItem[size];
            }
        };
    }

    /**
     * Cursor over the picture table that turns the current row into an OrderPicItem.
     */
    public static class Cursor extends CursorWrapper {
        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Every column is fetched with getColumnIndexOrThrow, so a query missing any of them
         * throws; the queries here use a null projection, which returns all columns.
         */
        public OrderPicItem getOrderItem() {
            final long id = getLong(getColumnIndexOrThrow("_id"));
            final String picName = getString(getColumnIndexOrThrow("pic_name"));
            final String describe = getString(getColumnIndexOrThrow("pic_extra1"));
            final String urlState = getString(getColumnIndexOrThrow("pic_extra2"));
            final String orderNo = getString(getColumnIndexOrThrow("orderno"));
            final String localPath = getString(getColumnIndexOrThrow("localpath"));
            final String picUrl = getString(getColumnIndexOrThrow("picurl"));
            final int state = getInt(getColumnIndexOrThrow("upload_state"));
            final String extra3 = getString(getColumnIndexOrThrow("pic_extra3"));
            // The constructor derives a name from localPath; the stored pic_name then replaces it
            // on the next line.
            OrderPicItem item = new OrderPicItem(orderNo, localPath, picUrl, state);
            item.setPicName(picName);
            item.lat = getString(getColumnIndexOrThrow("location_latitude"));
            item.lng = getString(getColumnIndexOrThrow("location_longtitude"));
            item.describe = describe;
            // pic_extra2 is read as text. Null or empty becomes 0; otherwise it is parsed, so a
            // non-numeric value throws NumberFormatException.
            item.urlState = TextUtils.isEmpty(urlState) ? 0 : Integer.valueOf(urlState);
            item.id = id;
            item.extra = extra3;
            return item;
        }
    }

    /**
     * Caller hooks with no-op defaults. checkUploaded reports through the count form, and
     * getOrderPics through the array form.
     */
    public static abstract class OperationCallbacks {
        public void on(int progress) {
        }

        public void onCheckComplete(int count) {
        }

        public void onCheckComplete(OrderPicItem[] items) {
        }
    }

    /**
     * Internal result hooks for SessionHandler with no-op defaults; each operation overrides only
     * the hook its cookie will select.
     */
    private static abstract class SessionCallback {
        void onQueryComplete(OrderPicItem[] items) {
        }

        void onQueryComplete(int count) {
        }

        void onInsertComplete(boolean isdelete) {
        }

        void onClearComplete() {
        }

        void onDeleteComplete() {
        }
    }

    static final int DOWNLOAD_FAILED = -1;
    static final int DOWNLOAD_STARTED = 1;
    static final int DOWNLOAD_COMPLETE = 2;
    static final int DECODE_STARTED = 3;
    static final int TASK_COMPLETE = 4;

    /**
     * Runs provider operations on AsyncQueryHandler's worker thread and delivers results on the
     * looper of the thread that created it. Each operation creates its own handler.
     */
    private static class SessionHandler extends AsyncQueryHandler {
        private final String mItemId;
        /**
         * The callback is also held strongly by mCallbackRef, so it stays reachable until its
         * result arrives.
         */
        private final WeakReference<SessionCallback> mCallback;
        private final SessionCallback mCallbackRef;

        public SessionHandler(ContentResolver contentResolver, String itemId, SessionCallback callback) {
            super(contentResolver);
            mItemId = itemId;
            mCallback = new WeakReference<SessionCallback>(callback);
            mCallbackRef = callback;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, android.database.Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            // With no callback left, the cursor is closed and the result is dropped.
            if (mCallback.get() == null) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }
            // A null cookie asks for full items; any other cookie, such as checkUploaded's order
            // number, asks only for the row count.
            if (cookie == null) {
                // The array is sized from getCount, and each row fills exactly one slot, so index
                // stays inside the array. An empty result gives a zero-length array.
                OrderPicItem[] orderPicItems = new OrderPicItem[cursor.getCount()];
                int index = 0;
                Cursor orderPicCursor = new Cursor(cursor);
                if (orderPicCursor.moveToFirst()) {
                    do {
                        OrderPicItem orderPicItem = orderPicCursor.getOrderItem();
                        orderPicItems[index] = orderPicItem;
                        index++;
                    } while (orderPicCursor.moveToNext());
                }
                if (mCallback.get() != null)
                    mCallback.get().onQueryComplete(orderPicItems);
            } else {
                mCallback.get().onQueryComplete(cursor.getCount());
            }
            // Closed after the callback returns, which is safe because the callback received only
            // copied items or a count, never the cursor.
            cursor.close();
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            super.onInsertComplete(token, cookie, uri);
            // A null cookie, such as a null picture name, skips the callback. The flag passed on
            // is true when the provider returned no row URI.
            if (cookie == null) {
                return;
            }
            if (mCallback.get() == null) {
                return;
            }
            mCallback.get().onInsertComplete(uri == null);
        }

        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            // A non-null cookie selects onDeleteComplete and a null cookie selects
            // onClearComplete; the deleted row count is not passed on.
            if (mCallback.get() == null) {
                return;
            }
            if (cookie != null) {
                mCallback.get().onDeleteComplete();
            } else {
                mCallback.get().onClearComplete();
            }
        }
    }

    /**
     * Each filter matches one action and is meant for registration with LocalBroadcastManager,
     * which is where these broadcasts are sent.
     */
    public static IntentFilter makeAddIntentFilter() {
        final IntentFilter out = new IntentFilter(ACTION_ADD);
        return (out);
    }

    public static IntentFilter makeRemoveIntentFilter() {
        final IntentFilter out = new IntentFilter(ACTION_REMOVE);
        return (out);
    }

    public static IntentFilter makeUpdateIntentFilter() {
        final IntentFilter out = new IntentFilter(ACTION_UPDATE);
        return (out);
    }

    public static IntentFilter makeGetIntentFilter() {
        final IntentFilter out = new IntentFilter(ACTION_GET);
        return (out);
    }

    /**
     * Carries the deleted picture name or id string under the remove extra key.
     */
    private static Intent makeRemoveBroadcastIntent(String key) {
        final Intent intent = new Intent(ACTION_REMOVE);
        intent.putExtra(ACTION_REMOVE_EXTRA_DATA, key);
        return (intent);
    }

    private static Intent makeGetBroadcastIntent(final OrderPicItem[] orderPicItems,
                                                 String orderNo, boolean isOKS, int state) {
        final Intent intent = new Intent(ACTION_GET);
        intent.putExtra(ACTION_GET_EXTRA_DATA, orderPicItems);
        intent.putExtra(ACTION_GET_EXTRA_DATA_NO, orderNo);
        intent.putExtra(ACTION_GET_EXTRA_DATA_ISOKS, isOKS);
        intent.putExtra(ACTION_GET_EXTRA_DATA_TYPE, state);
        return (intent);
    }

    /**
     * Defaults isNormal to false.
     */
    public void uploadPicture(final Context context,
                              final int state, OrderPicItem picItem) {
        uploadPicture(context, state, picItem, false);
    }

    /**
     * Wraps the item in a mutable list, because uploadFile removes entries as it goes.
     */
    public void uploadPicture(final Context context,
                              final int state, OrderPicItem picItem, boolean isNormal) {
        List<OrderPicItem> picItems = new ArrayList<>();
        picItems.add(picItem);
        uploadPictures(context, state, picItems, isNormal);
    }

    /**
     * The list is consumed: uploadFile removes each entry as it is sent, so callers should pass a
     * list they no longer need.
     */
    public void uploadPictures(final Context context,
                               final int state, List<OrderPicItem> picItems) {
        uploadPictures(context, state, picItems, false);
    }

    /**
     * Shows a loading dialog, resets the shared failure counter, and uploads the list one file at
     * a time. After each file reaches storage, the hook below records it, either locally for state
     * 5 or on the server for other states.
     */
    public void uploadPictures(final Context context,
                               final int state, List<OrderPicItem> picItems, boolean isNomal) {
        final UserModel userModel = CommonUtils.getUserInfo(context);
        LoadingDialog dialog = new LoadingDialog(context, R.style.CustomDialog, null);
        dialog.setMessage(YXGApp.sInstance.getResources().getString(R.string.pic_uploading));
        dialog.show();
        // Reset per batch. Because the counter is static, batches running at the same time share
        // it.
        OrderPicManager.sFailedTimes = 0;
        uploadFile(dialog, state, context, picItems, new OSSOperation() {
            @Override
            public void onsuccess(final OrderPicItem picItem, String path) {
                LogUtils.LOGD(TAG, "uploadPictures savePic begin type=" + state + ",picItem=" + picItem);
                // State 5 skips savePic. It marks the item uploaded with its storage URL and then
                // either sends it through HelpUtils.uploadPic when extra is set, or rewrites its
                // local row.
                if (state == 5) {
                    picItem.setUploadState(1);
                    Common.showLog("uploadPictures savePic begin end " + path);
                    picItem.setPicUrl(OSSHelper.OSSBASE_URL + path);
                    if (!TextUtils.isEmpty(picItem.extra)) {
                        // Cuts the order number at the first "__"; for example, "A123__2" becomes
                        // "A123". Without "__", the number is used whole.
                        int index = picItem.getOrderNo().indexOf("__");
                        String realOrderNo = index == -1 ? picItem.getOrderNo() : picItem.getOrderNo().substring(0, index);
                        HelpUtils.uploadPic(context, userModel, realOrderNo, picItem.extra, new OrderPicItem[]{picItem});
                    } else {
                        addOrderPic(context, picItem);
                    }
                    return;
                }
                // Other states are saved to the server with the storage URL, description and
                // coordinates. Videos are saved with type 10 instead of the state.
                Network.getInstance().savePic(userModel, picItem.getOrderNo(), OSSHelper.OSSBASE_URL + path,
                        picItem.isVideo() ? 10 : state, picItem.getId(), picItem.describe, picItem.lng, picItem.lat, new StringCallback() {
                            @Override
                            public void onSuccess(String responseBody) {
                                LogUtils.LOGD(TAG, "uploadPictures savePic onSuccess result=" + responseBody);
                                Base base = (Base) Parse.parse(responseBody, new TypeToken<Base<String>>() {
                                }.getType());
                                // A ret of 0 counts as success. Only then are both states set to
                                // 1, and only state 1 also rewrites the local row.
                                if (base.getRet() == 0) {
                                    picItem.setUploadState(1);
                                    picItem.setUrlState(1);
                                    if (state == 1) {
                                        addOrderPic(context, picItem);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int erroCode, String mag) {
                                // A failed save only shows a toast; the item keeps its earlier
                                // states and is not retried here.
                                Toast.makeText(context, "图片上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * Upload failures counted across the current batch.
     */
    public static int sFailedTimes = 0;
    /**
     * The check runs before the increment, so failures one to three see 0, 1 and 2 and retry,
     * while the fourth sees 3 and ends the batch.
     */
    public static final int sMaxFailedTimes = 3;

    /**
     * Uploads the head of the list and then recurses from the upload's success or failure
     * callback, so files go one at a time in list order. The batch ends when the list is empty or
     * failures pass the limit.
     */
    private void uploadFile(LoadingDialog dialog, int state, Context context, List<OrderPicItem> picItems, OSSOperation ossOperation) {
        // An empty list means the batch is done: show a toast, close the dialog and send the
        // finish broadcast. Exceptions from these UI calls are caught and printed so they cannot
        // escape the callback.
        if (picItems == null || picItems.size() <= 0) {
            try {
                Toast.makeText(YXGApp.sInstance, "上传结束", Toast.LENGTH_SHORT).show();
                finishUpload(context, dialog, state, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        final OrderPicItem picItem = picItems.get(0);
        // A null head stops processing without calling finishUpload.
        if (picItem == null) {
            return;
        }
        String orderNo = picItem.getOrderNo();
        String localPath = picItem.getLocalPath();
        String uploadPicName = picItem.getPicName();
        // A missing name is replaced with a generated one. So is a name that does not start with
        // the order number, or any name when the order number is empty. Videos get MP4 names, and
        // pictures get names built from the order number and state.
        if (TextUtils.isEmpty(uploadPicName)) {
            if (picItem.isVideo()) {
                uploadPicName = CameraUtils.generateMP4Name(orderNo, 2);
                Common.showLog(state + " upload before isVideo " + uploadPicName);
            } else {
                uploadPicName = CameraUtils.generatePicName(orderNo, state);
                Common.showLog(state + " upload before " + uploadPicName);
            }
        } else if (TextUtils.isEmpty(orderNo) || !uploadPicName.startsWith(orderNo)) {
            if (picItem.isVideo()) {
                uploadPicName = CameraUtils.generateMP4Name(orderNo, 2);
                Common.showLog(state + " upload before isVideo " + uploadPicName);
            } else {
                uploadPicName = CameraUtils.generatePicName(orderNo, state);
                Common.showLog(state + " upload before " + uploadPicName);
            }
        }
        // The head is removed before the upload starts, so the callbacks continue with the rest of
        // the queue.
        picItems.remove(0);
        OSSHelper.getInstance(context).uploadFile(state, uploadPicName, localPath, new SimpleCallbck() {
            @Override
            public void onFailure(Object obj, String path, String filePathLocal) {
                // Below the limit, the item goes to the end of the list so the others get their
                // turn before it is retried.
                if (sFailedTimes < sMaxFailedTimes) {
                    Toast.makeText(YXGApp.sInstance, picItem.getPicName() + "图片上传失败,稍后会自动上传", Toast.LENGTH_SHORT).show();
                    picItems.remove(picItem);
                    picItems.add(picItem);
                    uploadFile(dialog, state, context, picItems, ossOperation);
                } else {
                    Toast.makeText(YXGApp.sInstance, "图片上传失败次数过多,请重试", Toast.LENGTH_SHORT).show();
                    finishUpload(context, dialog, state, false);
                }
                // Counted after the check, so the limit applies from the next failure onwards.
                sFailedTimes++;
            }

            @Override
            public void onSuccess(Object obj, String path, String filePathLocal) {
                // The hook runs before picUrl is overwritten here, which is why it receives the
                // storage path as a separate argument.
                if (ossOperation != null) {
                    ossOperation.onsuccess(picItem, path);
                }

                // The item keeps its storage URL, which getOrderPic later sends as picurl.
                picItem.setPicUrl(OSSHelper.OSSBASE_URL + path);
                uploadFile(dialog, state, context, picItems, ossOperation);
            }
        });

    }

    /**
     * Closes the dialog and clears SelectPictureActivity's uploading flag. On success, for any
     * state other than 1, it sends the parts-picture-uploaded broadcast.
     */
    private void finishUpload(Context context, LoadingDialog dialog, int state, boolean success) {
        // The dialog is dismissed only while it is showing and still has a window, so a dialog
        // already closed or detached is left alone.
        if (dialog != null && dialog.isShowing() && null != dialog.getWindow()) {
            dialog.dismiss();
        }
        SelectPictureActivity.mIsUploading = false;
        if (state != 1 && success) {
            Intent refshIntent = new Intent();
            refshIntent.setAction("com.android.yixiuge.parts_pic_uploaded");
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    refshIntent);
        }
    }

    /**
     * Uploads raw bytes under the given name. On success the hook receives a null item and the
     * object key; a failure only shows a toast and is not retried.
     */
    public void uploadPunch(int state, String uploadPicName, byte[] localData, Context context, OSSOperation ossOperation) {
        OSSHelper.getInstance(context).uploadFile(state, uploadPicName, localData, new SimpleCallbck() {

            @Override
            public void onFailure(Object requeshtObj, String objectKey, String filePathLocal) {
                Toast.makeText(context, "图片上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object requeshtObj, String objectKey, String filePathLocal) {
                if (ossOperation != null) {
                    ossOperation.onsuccess(null, objectKey);
                }
            }
        });
    }

    /**
     * Uploads the item's local file under its picture name with state 0. As with uploadPunch, the
     * hook receives a null item and the object key, and a failure only shows a toast.
     */
    public void uploadRecord(Context context, final OrderPicItem picItem, OSSOperation ossOperation) {
        OSSHelper.getInstance(context).uploadFile(0, picItem.getPicName(), picItem.getLocalPath(), new SimpleCallbck() {

            @Override
            public void onFailure(Object requeshtObj, String objectKey, String filePathLocal) {
                Toast.makeText(YXGApp.sInstance, "录音文件上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object requeshtObj, String objectKey, String filePathLocal) {

                if (ossOperation != null) {
                    ossOperation.onsuccess(null, objectKey);
                }

            }
        });
    }
}
