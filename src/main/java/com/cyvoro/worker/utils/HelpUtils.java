/*
 * Collects static helpers that the order screens call to show dialog fragments, launch activities,
 * send order-related network requests and refresh the UI afterwards. Most request helpers follow
 * one path: a Network call with a StringCallback, Parse.parse of the reply into a Base, a toast
 * chosen by getRet() with 0 meaning success, and then local broadcasts through refreshOrder,
 * refreshDetail, refreshDispatch or refreshCashList so that list and detail screens reload. Most
 * dialog-fragment helpers go through showDialog(FragmentActivity, DialogFragment, String), which
 * first removes any fragment already holding the same tag. Shared mutable state lives in static
 * fields: the click timestamp behind isFastClick, the cached payModel, the last QR dialog, the
 * view-id counter and RefuseOrderDialog.sIsLoading, which guards against a second submit. Nested
 * dialog fragments handle cash withdrawal, admin registration, order refusal and the signing or
 * sending of parcels.
 */
package com.cyvoro.worker.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.WebviewFallback;
import com.cyvoro.worker.helper.AuxEEHelper;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.SplashModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.YanbaoModel;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.receiver.ActionBroadcastReceiver;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.service.ServiceFloating;
import com.cyvoro.worker.task.DownloadFilesTask;
import com.cyvoro.worker.ui.AccessoryActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SpecialTemplateActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.TrackerActivity;
import com.cyvoro.worker.ui.activities.RequestActivity;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.ui.fragment.YanbaoFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.AskPriceDialog;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;
import com.cyvoro.worker.widget.dialog.CustomListDialog;
import com.cyvoro.worker.widget.dialog.DepotOutDialog;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.ManagerDialog;
import com.cyvoro.worker.widget.dialog.NearByDialog;
import com.cyvoro.worker.widget.dialog.NearByNameDialog;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.PayCashDialog;
import com.cyvoro.worker.widget.dialog.RemarkDialog;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;
import com.cyvoro.worker.widget.dialog.SkyAcceptDialog;
import com.cyvoro.worker.widget.dialog.SkyScreenDialog;
import com.cyvoro.worker.widget.dialog.StuffDialog;
import com.cyvoro.worker.widget.dialog.StuffNameDialog;
import com.cyvoro.worker.widget.dialog.YanbaoNameDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class HelpUtils {

    /**
     * Log tag built from this class by LogUtils.makeLogTag and used by most log calls in the
     * static helpers; the nested dialogs log under BaseDialogFragment.TAG instead.
     */
    private static final String TAG = LogUtils.makeLogTag(HelpUtils.class);

    /**
     * Request code that startRequestPart and startAccessory pass to startActivityForResult, so the
     * calling activity's onActivityResult can tell the request or accessory screen's result apart
     * from its other results.
     */
    public static final int ACCESSORY_RC= 10101;

    /**
     * Opens the login screen: generateTypeIntent sees LoginFragment's class name and routes it to
     * SpecialTemplateActivity with fragment_type 0.
     */
    public static void startLogin(FragmentActivity context) {
        Intent intent = generateTypeIntent(context,0, LoginFragment.class.getName());
        context.startActivity(intent);
    }
    /**
     * Returns true only when four conditions all hold: the user model reports a splash, the
     * "splash_showed" preference differs from today's yyyy-MM-dd string, isSky() is false and the
     * cached splash.jpg exists. Once that preference holds today's string, the result is false for
     * the rest of the day.
     */
    public static boolean needSplash(FragmentActivity context) {
        UserModel userModel = Network.getInstance().getUserModel();
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
        // The empty default means that, while the key has never been written, the date comparison
        // always passes.
        String splashShowed = preferencesHelper.getString("splash_showed","");
        String cashTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        // The path comes from CameraUtils.getOutputMediaFileUri; only the file's existence is
        // checked here, not its contents.
        File dCache =new File(CameraUtils.getOutputMediaFileUri("splash.jpg").getPath());
        boolean needSplash=userModel.hasSplash() && !cashTime.equals(splashShowed) && !HelpUtils.isSky() && dCache.exists();
        LogUtils.LOGD(TAG,"needSplash ="+needSplash+",dCache="+dCache.exists());
        return needSplash;
    }

    /**
     * CLEAR_TOP reuses an existing MainActivity by finishing the activities above it, and NEW_TASK
     * lets a non-activity Context such as the application start it; the extras are copied only
     * when a bundle is given.
     */
    public static void startMainActivity(Context context,Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        if(bundle!=null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Nothing happens when the activity is null or finishing. Any fragment already registered
     * under the same tag is removed first, so that repeated taps replace the dialog instead of
     * stacking a second copy.
     */
    public static void showDialog(FragmentActivity context, DialogFragment dialog, String tag){
        if (context == null|| context.isFinishing()) {
            return ;
        }
        FragmentManager fm = context.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment old = fm.findFragmentByTag(tag);
        if (old != null) {
            ft.remove(old);
        }
        // Committing after the manager has saved its state would throw an IllegalStateException,
        // so the method returns before commit; in that case both the pending removal and the new
        // dialog are dropped.
        if(fm.isStateSaved()){
            return;
        }
        ft.commit();
        // The isAdded check keeps a dialog instance that is already attached from being shown a
        // second time under the tag.
        if(!dialog.isAdded()){
            dialog.show(fm, tag);
        }
    }

    public static void showAbout(FragmentActivity context, String data){
        showAbout(context,data,false);
    }

    /**
     * With select set, SelectDialog offers the payment choices (QR, cash or factory settlement);
     * otherwise PayCashDialog opens directly for the order number in data.
     */
    public static void showAbout(FragmentActivity context, String data,boolean select){
        if(select){
            showDialog(context,SelectDialog.getInstance(context,data),"dialog_select");
        }
        else {
            showDialog(context,PayCashDialog.getInstance(data),"dialog_about");
        }
    }

    /**
     * Short form: not a dispatch and no callback.
     */
    public static void showMasterDialog(FragmentActivity context, OrderModel data){
        showMasterDialog(context,data,false,null);
    }

    public static void showMasterDialog(FragmentActivity context, OrderModel data, boolean isDisPatch, CCInterface callback){
        SelectMasterDialog dialog = SelectMasterDialog.getInstance(data,isDisPatch,callback);
        showDialog(context,dialog,"dialog_master");
    }

    /**
     * RegisterDialog writes the text the user enters into the given TextView when it is confirmed.
     */
    public static void showRegisterDialog(AppCompatActivity activity, TextView view) {
        showDialog(activity,RegisterDialog.getInstance(activity,view),"dialog_register");
    }
    public static void showRemark(FragmentActivity context, OrderModel orderModel,TextView view){
        showRemark(context,orderModel,view,null);
    }
    /**
     * All RemarkDialog variants share the "dialog_remark" tag, so opening one replaces any remark
     * dialog already shown.
     */
    public static void showRemark(FragmentActivity context, OrderModel orderModel,TextView view,Calendar calendar){
        showDialog(context,RemarkDialog.getInstance(context,orderModel,view,calendar),"dialog_remark");
    }

    public static void showRemark(FragmentActivity context, OrderModel orderModel,TextView view,Calendar calendar,boolean isDisPatch){
        showDialog(context,RemarkDialog.getInstance(context,orderModel,view,calendar,isDisPatch),"dialog_remark");
    }

    public static void showNearByDialog(FragmentActivity context, String data){
        showDialog(context,NearByDialog.getInstance(data),"dialog_nearby");
    }

    public static void showStuffDialog(FragmentActivity context, String data){
        showDialog(context,StuffDialog.getInstance(data),"dialog_stuff");
    }

    /**
     * The three AccessoryDialog variants share the "dialog_accessory" tag; this one keeps the
     * dialog's own title, while the others set a fixed title or the maintain argument as the
     * title.
     */
    public static void showAccessoryDialog(FragmentActivity context, OrderModel orderModel, MaintainModel maintainModel, AccessoryDialog.CheckItemInterface checkItemInterface, SaveCallback callback){
        AccessoryDialog dialog = AccessoryDialog.getInstance(orderModel,maintainModel,checkItemInterface,callback);
        showDialog(context,dialog,"dialog_accessory");
    }

    /**
     * Builds the dialog without a maintain model or item listener and gives it a fixed title.
     */
    public static void showAccessoryDialog(FragmentActivity context, OrderModel orderModel, SaveCallback callback){
        AccessoryDialog dialog = AccessoryDialog.getInstance(orderModel,null,null,callback);
        dialog.setTitle("增值销售");
        showDialog(context,dialog,"dialog_accessory");
    }

    /**
     * Same dialog without an item listener; the caller's maintain string becomes the title.
     */
    public static void showAccessoryDialog(FragmentActivity context, OrderModel orderModel, MaintainModel maintainModel, SaveCallback callback, String maintain){
        AccessoryDialog dialog = AccessoryDialog.getInstance(orderModel,maintainModel,null,callback);
        dialog.setTitle(maintain);
        showDialog(context,dialog,"dialog_accessory");
    }
    /**
     * Builds the refusal dialog from the order number alone, so it has no OrderModel and the
     * reason lists that depend on the order model are not chosen.
     */
    public static void showRefuseDialog(FragmentActivity context, String orderNo, int type, boolean needToFinish) {
        RefuseOrderDialog cancelDialog = RefuseOrderDialog.getInstance(orderNo, type,needToFinish);
        showDialog(context,cancelDialog,"dialog_refuse_order");
    }
    /**
     * Gives the dialog the whole order as well as its number, which lets initView pick reason
     * lists by the order's isOks and isSky flags.
     */
    public static void showRefuseDialog(FragmentActivity context, OrderModel orderModel, int type, boolean needToFinish) {
        RefuseOrderDialog cancelDialog = RefuseOrderDialog.getInstance(orderModel, type,needToFinish);
        showDialog(context,cancelDialog,"dialog_refuse_order");
    }
    public static void showGetCash(FragmentActivity context, String name) {
        DrawCashDialog cashDialog = DrawCashDialog.getInstance(context,name);
        showDialog(context,cashDialog,"dialog_getcash");
    }
    public static void showNearByName(FragmentActivity context, List<NearByType> datas, NearByNameDialog.CallBackInterface callBackInterface) {
        NearByNameDialog nameDialog = NearByNameDialog.getInstance(context,datas,callBackInterface);
        showDialog(context,nameDialog,"dialog_nearby_name");
    }
    public static void showStuffName(FragmentActivity context, List<MaintainModel> datas,StuffNameDialog.CallBackInterface callBackInterface,int selected ) {
        StuffNameDialog nameDialog = StuffNameDialog.getInstance(datas,callBackInterface,selected);
        showDialog(context,nameDialog,"dialog_stuff_name");
    }
    public static void showYanbaoDialog(FragmentActivity context, List<YanbaoModel> datas, YanbaoNameDialog.CallBackInterface callBackInterface) {
        YanbaoNameDialog nameDialog = YanbaoNameDialog.getInstance(datas,callBackInterface);
        showDialog(context,nameDialog,"dialog_yanbao");
    }
    public static void showMachineDialog(FragmentActivity context, MachineTypeModel model, String ordetype, MachineDialog.CallBackInterface callBackInterface) {
        // Takes the order number from the model, or null when the model is null, and delegates.
        showMachineDialog(context, model,model == null ? null :model.orderno,ordetype,callBackInterface);
    }
    public static void showMachineDialog(FragmentActivity context, MachineTypeModel model,String orderno, String ordetype, MachineDialog.CallBackInterface callBackInterface) {
        MachineDialog nameDialog = MachineDialog.getInstance(model,orderno,ordetype,callBackInterface);
        // MachineDialog is shown under the same "dialog_yanbao" tag as YanbaoNameDialog, so
        // opening either removes the other.
        showDialog(context,nameDialog,"dialog_yanbao");
    }
    public static void showRationaleDialog(final Context context, final int messageResId, final SimpleCallbck request) {
        // Resolves the string resource and delegates to the CharSequence overload.
        showRationaleDialog(context, context.getString(messageResId), request);
    }

    /**
     * setCancelable(false) means the back key cannot close the alert, so the user must leave
     * through one of the two buttons; positive calls request.onSuccess and negative calls
     * request.onFailure, each with three empty strings.
     */
    public static void showRationaleDialog(final Context context, final CharSequence message, final SimpleCallbck request) {
        new AlertDialog.Builder(context)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.onSuccess("","","");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.onFailure("", "", "");
                    }
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
    }
    /**
     * Holds the most recently created QR payment dialog so other code can reach it; each
     * showQrcDialog call overwrites it, and it becomes null when the dialog could not be built.
     */
    public static Dialog sQrcDialog = null;
    public static void showQrcDialog(FragmentActivity context, String orderno) {
        // Defaults: paynum "1", which picks the first payment title in getPayTitle, and price
        // "0.01".
        showQrcDialog(context,orderno,"1","0.01");
    }
    public static void showQrcDialog(FragmentActivity context, String orderno,String paynum,String price) {
        sQrcDialog = createQRCCWithOrderno(context,orderno,paynum,price);
        if(sQrcDialog != null)
        sQrcDialog.show();
    }
    public static Dialog createQRCCWithOrderno(FragmentActivity context, String orderNo) {
        return createQRCCWithOrderno(context,orderNo,"1","0.01");
    }
    /**
     * Formats Constant.QRC_PAY_ORDER_URL with the order number, the user id and the UTF-8
     * URL-encoded order number. Any exception while building leaves params null, so a toast
     * appears and null is returned; showQrcDialog checks for null before calling show.
     */
    public static Dialog createQRCCWithOrderno(FragmentActivity context, String orderNo,String paynum,String price) {
        String params = null;
        try {
            UserModel userModel = CommonUtils.getUserInfo(context);
            params = String.format(Constant.QRC_PAY_ORDER_URL, orderNo,userModel.getUserid(),URLEncoder.encode(orderNo, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(params)) {
            return createQRCConfirmDialog(context, params,paynum,price);
        }

        Toast.makeText(YXGApp.sInstance, "工单中有特殊字符，请重试", Toast.LENGTH_SHORT).show();
        return null;
    }
    /**
     * Lets the worker choose how an order is paid: position 0 opens the QR dialog, position 1
     * opens the cash dialog, and any other position requests factory settlement.
     */
    public static class SelectDialog extends DialogFragment{
        /**
         * Fallback order number, read in onCreateDialog only when the fragment has no arguments.
         */
        static String sOrderNo;
        public static SelectDialog getInstance(FragmentActivity context, String orderNo){
            SelectDialog dialog = new SelectDialog();
            // The order number is kept in a static field, which all SelectDialog instances share;
            // each dialog uses the order number kept in its own arguments.
            sOrderNo = orderNo;
            Bundle args = new Bundle();
            args.putString("orderNo", orderNo);
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * Sets the window width to five sixths of the shorter screen side taken from
         * YXGApp.sPoint; on a 1080x1920 screen that is 1080*5/6 = 900 px. The height is kept from
         * the window's current attributes.
         */
        @Override
        public void onResume() {
            super.onResume();
            Point mPoint = YXGApp.sPoint;
            int width = (mPoint.x<mPoint.y?mPoint.x:mPoint.y)*5/6;
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setLayout(width, params.height);
            window.setGravity(Gravity.CENTER);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CustomListDialog customListDialog = new CustomListDialog.Builder(
                    getActivity(), getString(R.string.confirm_select_title), getActivity().getResources().getStringArray(
                    R.array.confirm_select_str))
                    .itemColor("#000000")
                    .darkTheme(false)
                    .build();
            // Arguments survive fragment recreation, so they take precedence; the shared static is
            // used only when the arguments are null.
            final String orderNo = getArguments() != null ? getArguments().getString("orderNo") : sOrderNo;
            customListDialog
                    .setListClickListener((position, item, itemView) -> {
                        if(position == 0){
                            HelpUtils.showQrcDialog(getActivity(),orderNo);
                        }
                        else if(position == 1){
                            HelpUtils.showDialog(getActivity(),PayCashDialog.getInstance(orderNo),"pay_cash_dialog");
                        }
                        else {
                            // Passes this fragment's Dialog so that payFactory can dismiss it once
                            // settlement succeeds.
                            HelpUtils.payFactory(getContext(),orderNo,getDialog());
                        }
                    });
            return customListDialog;
        }
    }

    public static boolean isSky(OrderModel orderModel){
        // A null order falls back to the user-level check.
        return orderModel == null ? isSky(): orderModel.isSky();
    }

    public static boolean isSky(){
        return  isSky(true);
    }
    /**
     * Passing false always yields false; otherwise the result needs a logged-in user whose model
     * reports isSky.
     */
    public static boolean isSky(boolean filterOk){
        UserModel userModel = Network.getInstance().getUserModel();
        return filterOk && userModel != null && userModel.isLogin() && userModel.isSky();
    }
    /**
     * 支付方式对应的标题
     *
     * @param payType 支付方式
     */
    static String getPayTitle(String payType) {
        // "1", "3" and "4" each map to a named payment title; "2", null and any other value fall
        // through to the generic title.
        if ("1".equals(payType)) {
            return "微信支付";
        } else if ("3".equals(payType)) {
            return "银联支付";
        } else if ("4".equals(payType)) {
            return "支付宝支付";
        }
        return ("支付");
    }

    /**
     * Returns the text after the last occurrence of type that has something after it, skipping
     * trailing delimiters. Trace for "a-b-" with "-": the last index is 3, the tail is empty, the
     * string is cut to "a-b"; the next index is 1, so the tail is "b", which is returned. With no
     * delimiter, or an empty input, the result is "".
     */
    public static String getLastContent(String orderType,String type){
        if(TextUtils.isEmpty(orderType)) return "";
        String mType = "";
        while (orderType.lastIndexOf(type)!=-1 && TextUtils.isEmpty(mType)) {
            int last = orderType.lastIndexOf(type);
            // last+1 skips exactly one character, so this works as intended only for a
            // single-character type.
            mType = orderType.substring(last+1);
            orderType = orderType.substring(0,last);
        }
        return mType;
    }
    /**
     * Minimum gap in milliseconds between clicks that count as separate.
     */
    private static final int MIN_CLICK_DELAY_TIME = 600;
    /**
     * One timestamp shared by every caller in the process, so a tap on one button also throttles
     * taps on another.
     */
    private static long lastClickTime =0;
    /**
     * Returns true when less than 600 ms have passed since the previous call. The timestamp is
     * updated even on a fast click, so calls at 0, 500 and 1000 ms return false, true, true, while
     * a call at 1700 ms returns false again.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick = false;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) isClick = true;
        lastClickTime = currentTime;
        return isClick;
    }

    /**
     * The permission result is only logged; the branch depends on whether location services are
     * on. When they are off, the user is offered the system location settings; when they are on,
     * the user is sent to the details page of a fixed package name to grant the permission, and an
     * AppCompatActivity context is finished.
     */
    public static void checkPermisson(Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        final boolean isEabledLocation = CommonUtils.isLocationServiceEnabled(context);
        LogUtils.LOGD(TAG, "AddMachineFragment checkPermission isEabledLocation=" + isEabledLocation + ",permissionCheck=" + permissionCheck);
        if (!isEabledLocation) {
            showConfirmDialog(context,"温馨提示","您没有打开gps，是否前往设置?",(dialog, which) -> {
                dialog.dismiss();
                CommonUtils.enableLocation(context);
            },(dialog, which) -> {
                dialog.dismiss();
            });

        } else {
            showConfirmDialog(context,"温馨提示","无法获取位置，确认权限设置？\n点击'是'进入应用详情->选择'权限'->打开位置信息",(dialog, which) -> {
                dialog.dismiss();
                CommonUtils.startInstalledAppDetailsActivity(context,"com.cyvoro.worker.sunrain");
                if(context instanceof AppCompatActivity)
                ((AppCompatActivity) context).finish();
            },(dialog, which) -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * Appends a random number from 0 to 99999, without padding, to the 17-digit millisecond
     * timestamp, so the result is 18 to 22 digits long; a random value of 42 gives the timestamp
     * followed by "42".
     */
    public static String generateOrderNo() {
        String time = DateUtil.getCurDateStr("yyyyMMddHHmmssSSS");
        time = "" + time;
        int random = (int) (Math.random() * 100000);
        time += random;
        return time;
    }

    /**
     * Reports a cash payment through payFinish with pay type "2". The dialog is dismissed on any
     * parsed reply, whatever its ret value, but it stays open on a network failure.
     */
    public static void payCash(final Context context, String orderno, final String amount, String comment, final DialogFragment dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().payFinish(mUserModel, orderno + "", "2", amount, comment, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Integer> base = (Base<Integer>) Parse.parse(result, new TypeToken<Base<Integer>>() {}.getType());
                if (dialog != null) {
                    dialog.dismiss();
                }
                // On success tab 3 and the tab code returned in the element are refreshed, plus
                // the detail screen; the success toast is skipped when the amount is empty or "0".
                if (base.getRet() == 0) {
                    refreshOrder(context, 3);
                    refreshOrder(context, base.getElement());
                    refreshDetail(context);
                    if (!TextUtils.isEmpty(amount) && !"0".equals(amount))
                        Toast.makeText(YXGApp.sInstance, R.string.pay_successful, Toast.LENGTH_SHORT).show();
                } else {
                    // On a server-side error only tab 3 is refreshed before the server message is
                    // shown.
                    refreshOrder(context, 3);
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    LogUtils.LOGD(TAG, "支付失败，失败原因：" + base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "现金支付失败，失败原因：errorNo=" + errorNo + "," + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as payCash through the factoryPay endpoint, except that the dialog is dismissed
     * only when ret is 0.
     */
    public static void payFactory(final Context context, String orderno, final Dialog dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().factoryPay(mUserModel, orderno + "", new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "factoryPay result = " + result);
                Base<Integer> base = (Base<Integer>) Parse.parse(result, new TypeToken<Base<Integer>>() {}.getType());
                if (base.getRet() == 0) {
                    refreshOrder(context, 3);
                    refreshOrder(context, base.getElement());
                    refreshDetail(context);
                    if (dialog != null)
                        dialog.dismiss();
                } else {
                    refreshOrder(context, 3);
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "厂家结算失败，失败原因：" + base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "factoryPay onFailure result = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "厂家结算失败，失败原因：errorNo=" + errorNo + "," + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a withdrawal of amount; on success the cash list is refreshed through a local
     * broadcast and the dialog is dismissed.
     */
    private static void getCash(final Context context, String name, final String amount, final DialogFragment dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().drawCash(mUserModel, amount, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Integer> base = (Base<Integer>) Parse.parse(result, new TypeToken<Base>() {}.getType());
                if (base.getRet() == 0) {
                    refreshCashList(context);
                    Toast.makeText(YXGApp.sInstance, R.string.get_cash_successful, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, R.string.get_cash_failed, Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "提现失败，失败原因：" + base.getMsg());
                }
                // Logs every reply under its own tag after either branch has run.
                Log.d("yixiuge_getcash", "drawCash onSuccess result=" + result);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "提现失败，失败原因：errorNo=" + errorNo + "," + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared handler for refusing (type 0), cancelling (1), adding a note (2) and following up on
     * (4) an order, all through the rejectorder endpoint. Both callbacks clear
     * RefuseOrderDialog.sIsLoading first, so the dialog's confirm button works again.
     */
    private static void rejectOrder(final Context context, String orderno, String itemId, final int type,
                                    String note, String content, final DialogFragment dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().rejectorder(mUserModel, orderno, itemId, type, note, content, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                RefuseOrderDialog.sIsLoading = false;
                LogUtils.LOGD(TAG, "rejectorder type=" + type + ",onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                // Toast text by type: 1 is cancel, 4 is follow-up, 2 is note, and anything else,
                // including 0, is refusal.
                int resId = type == 1 ? R.string.order_cancel_successful
                        : type == 4 ? R.string.order_follow_successful
                        : type == 2 ? R.string.order_note_successful :
                        R.string.order_refused_successful;
                if (base.getRet() == 0) {
                    dialog.dismiss();

                    Toast.makeText(YXGApp.sInstance, resId, Toast.LENGTH_SHORT).show();
                    // Type 2000 also posts a Channel event through EventBus, addressed by the
                    // receiver name set on it, so the matching screen can react.
                    if (type == 2000) {
                        Channel<String> mChannel = new Channel<>();
                        mChannel.setReceiver("GreeOrderAcceptFragment");
                        EventBus.getDefault().post(mChannel);
                    }

                    // Success refreshes tabs 2 and 1 and the dispatch list, then finishActivity
                    // closes the host screen unless it is MainActivity.
                    refreshOrder(context, 2);
                    refreshOrder(context, 1);
                    refreshDispatch(context);
                    finishActivity(context);
                }
                else {
                    // On failure tab 1 is refreshed for a refusal (type 0) and tab 2 for every
                    // other type.
                    refreshOrder(context, type == 0 ? 1 : 2);
                    refreshDispatch(context);
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                RefuseOrderDialog.sIsLoading = false;
                LogUtils.LOGD(TAG,
                        String.format("rejectOrder onFailure orderNo=%s,type=%d,note=%s, errmsg=%s",
                                orderno,type,note,strMsg));
                String postfix = type == 1 ? "取消订单"
                        : type == 4 ? "跟单"
                        : type == 2 ? "添加备注"
                        : "拒单";
                Toast.makeText(YXGApp.sInstance, postfix + "失败,失败原因:" +strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the rejectorder endpoint with an empty item id and content. The success text is the
     * tracker message for type 3 and the cancel message otherwise, and the dialog is dismissed
     * only while it is still attached.
     */
    private static void addTracker(final Context context, String orderno, final int type, String note,
                                    final DialogFragment dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().rejectorder(mUserModel, orderno, "", type, note, "", new StringCallback() {
            @Override
            public void onSuccess(String result) {
                RefuseOrderDialog.sIsLoading = false;
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                int resId = type == 3 ? R.string.order_tracker_successful: R.string.order_cancel_successful;
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, resId, Toast.LENGTH_LONG).show();
                    if (dialog != null && dialog.isAdded())
                        dialog.dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                RefuseOrderDialog.sIsLoading = false;
                Log.e(TAG,
                        String.format("addTracker onFailure orderNo=%s,type=%d,note=%s, errmsg=%s",
                                orderno,type,note,strMsg));
                // The failure wording uses its own mapping: 0 is refusal, 1 is cancel, and
                // anything else is creating a tow order.
                String postfix = type == 0 ? "拒单"
                            : type == 1 ? "取消订单"
                            : "创建拖机单";
                Toast.makeText(YXGApp.sInstance, postfix+ "失败,失败原因:" +strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * isSky orders open SkyAcceptDialog, but only when the context is a FragmentActivity; every
     * other order goes straight to the network variant with a null type and no fragment to
     * dismiss.
     */
    public static void acceptOrder(Context context,OrderModel order,View v,Dialog dialog,AlarmTimeClickHandler alarmTimeClickHandler) {
        if(order.isSky()){
            if(context != null && context instanceof FragmentActivity) {
                showDialog((FragmentActivity) context, SkyAcceptDialog.getInstance(order,"",0),"sky_accept_dialog");
            }
        }
        else {
            acceptOrder(order, v, null, dialog, alarmTimeClickHandler,null);
        }
    }
    /**
     * Type "1" or "2" uses the appointment wording and anything else the accept wording; on
     * success type "2" shows a generic "done" toast instead. The dialog and v must be non-null,
     * because the request hooks use them without checks.
     */
    public static void acceptOrder(OrderModel order, View v, String type, Dialog dialog, AlarmTimeClickHandler alarmTimeClickHandler,
                                   DialogFragment dialogFragment) {
        final UserModel userModel = Network.getInstance().getUserModel();
        final String msg = "1".equals(type) || "2".equals(type) ? "预约" : "接单";
        // When Common's check holds, the static Dev.isNetwork flag blocks a second request until
        // the first reply arrives, and a tap while it is set does nothing. Both onSuccess and
        // onFailure clear it.
        if(Common.isSkyworth()) {
            if (!Dev.isNetwork) {
                Dev.isNetwork = true;
                Network.getInstance().acceptorder(userModel, order.getOrderno(), order.getRemark(), type, order.getRepairtime(),
                        new FixedStringCallback() {
                            // A progress dialog shows and the button is disabled for the whole
                            // request, then both are restored in onRequestFinish.
                            @Override
                            public void onRequestStart() {
                                dialog.show();
                                v.setEnabled(false);
                            }

                            @Override
                            public void onRequestFinish() {
                                v.setEnabled(true);
                                dialog.dismiss();
                            }

                            @Override
                            public void onSuccess(String result) {
                                LogUtils.LOGD(TAG, "acceptorder onSuccess result" + result);
                                Base<Integer> base = (Base<Integer>) Parse.parse(result, new TypeToken<Base<Integer>>() {
                                }.getType());
                                if (base.getRet() == 0) {
                                    // If the returned status maps to a different tab than the old
                                    // status, both tabs are refreshed; if both map to the same
                                    // tab, only that tab is refreshed, once.
                                    if (CommonUtils.getTabIndex(order.getStatus()) != CommonUtils.getTabIndex(base.getElement())) {

                                        refreshOrder(YXGApp.sInstance, order.getStatus());
                                    }
                                    refreshOrder(YXGApp.sInstance, base.getElement());
                                    refreshDetail(YXGApp.sInstance);
                                    // Lets the alarm handler react to the accepted order's repair
                                    // time; nothing happens when the handler is null.
                                    onResult(order, alarmTimeClickHandler);
                                    if ("2".equals(type)) {
                                        Toast.makeText(YXGApp.sInstance, "操作成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(YXGApp.sInstance, msg + "成功", Toast.LENGTH_SHORT).show();
                                    }
                                    // Dismisses the calling fragment only while it is still
                                    // attached, so a fragment closed during the request is left
                                    // alone.
                                    if (dialogFragment != null && dialogFragment.isAdded() && !dialogFragment.isDetached()) {
                                        dialogFragment.dismiss();
                                    }
                                } else {
                                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                    refreshOrder(YXGApp.sInstance, order.getStatus());
                                }
                                Dev.isNetwork = false;
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                                Dev.isNetwork = false;
                            }
                        });
            }
        }
        else {
            // Same request and reply handling, without the in-flight guard.
            Network.getInstance().acceptorder(userModel, order.getOrderno(), order.getRemark(), type, order.getRepairtime(),
                    new FixedStringCallback() {
                        @Override
                        public void onRequestStart() {
                            dialog.show();
                            v.setEnabled(false);
                        }

                        @Override
                        public void onRequestFinish() {
                            v.setEnabled(true);
                            dialog.dismiss();
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "acceptorder onSuccess result" + result);
                            Base<Integer> base = (Base<Integer>) Parse.parse(result, new TypeToken<Base<Integer>>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                if (CommonUtils.getTabIndex(order.getStatus()) != CommonUtils.getTabIndex(base.getElement())) {

                                    refreshOrder(YXGApp.sInstance, order.getStatus());
                                }
                                refreshOrder(YXGApp.sInstance, base.getElement());
                                refreshDetail(YXGApp.sInstance);
                                onResult(order, alarmTimeClickHandler);
                                if ("2".equals(type)) {
                                    Toast.makeText(YXGApp.sInstance, "操作成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(YXGApp.sInstance, msg + "成功", Toast.LENGTH_SHORT).show();
                                }
                                if (dialogFragment != null && dialogFragment.isAdded() && !dialogFragment.isDetached()) {
                                    dialogFragment.dismiss();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                refreshOrder(YXGApp.sInstance, order.getStatus());
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Logs a failed appointment: changeOrder is sent with the current date, the note and "2", tab
     * 2 is refreshed on success, and sIsLoading is cleared on either reply.
     */
    private static void dateFail(final Context context, String orderno,
                                    String note, final DialogFragment dialog) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        Network.getInstance().changeOrder(mUserModel, orderno, DateUtil.getCurDateStr(), note, "2", new StringCallback() {
            @Override
            public void onSuccess(String result) {
                RefuseOrderDialog.sIsLoading = false;
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                LogUtils.LOGD(TAG, "dateFail onSuccess=" + result);
                if (base.getRet() == 0) {
                    refreshOrder(YXGApp.sInstance, 2);
                    Toast.makeText(YXGApp.sInstance, "添加备注成功", Toast.LENGTH_LONG).show();
                    if (dialog != null && dialog.isAdded())
                        dialog.dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                RefuseOrderDialog.sIsLoading = false;
                Toast.makeText(YXGApp.sInstance, "添加备注失败：" + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 生成二维码
     *
     * @param muri
     */
    private static void generateQRC(String muri, ImageView imageView) {
        // The QR code is square, with a side of three fifths of the shorter screen side; a 1080 px
        // wide portrait screen gives 648 px. If encoding throws, the image view is left unchanged.
        Point mPoint = YXGApp.sPoint;
        int mPointX = mPoint.x;
        int mPointY = mPoint.y;
        int width = 3*(mPointX<mPointY?mPointX:mPointY)/5;
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap mBitmap = barcodeEncoder.encodeBitmap(muri, BarcodeFormat.QR_CODE, width, width);
            imageView.setImageBitmap(mBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认支付提醒框
     *
     * @param muri 支付链接
     * @return Dialog
     */
    public static Dialog createQRCConfirmDialog(Context context, String muri, final String payType,final String price) {
        // Inflates confirm_cash_qrc, draws muri as a QR code into imageView1 and titles it through
        // getPayTitle(payType). The dialog is returned unshown, so callers must call show.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View confirmView = inflater.inflate(R.layout.confirm_cash_qrc, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(confirmView).create();
        LogUtils.LOGD(TAG, "createQRCConfirmDialog url=" + muri);
        generateQRC(muri, (ImageView) confirmView.findViewById(R.id.imageView1));
        final EditText commentEdit = (EditText) confirmView.findViewById(R.id.cash_comments);

        TextView titleTv = (TextView) confirmView.findViewById(R.id.dialog_title);
        titleTv.setText(getPayTitle(payType));
        return dialog;
    }
    public static float getCurrentCount(TextView tv) {
        // A null view counts as 0; otherwise the text is parsed by ExtensionsKt.getFloat.
        if(tv == null) return 0;
        return ExtensionsKt.getFloat(tv.getText().toString());
    }

    /**
     * Mode 0 gives the order-type label with a rounded background.
     */
    public static void initType(View mOrderType, OrderModel orderModel) {
        initType(mOrderType, orderModel, 0);
    }

    /**
     * Hides the view when the order is missing, its type is empty, or getType yields an empty
     * label. Otherwise it sets the label and, when the item's colour id is non-zero, the
     * background: a rounded rectangle with radius 5 in mode 0, a plain colour in any other mode.
     */
    public static void initType(View mOrderType, OrderModel orderModel, int mode){
        if(orderModel == null || TextUtils.isEmpty(orderModel.getOrdertype())){
            mOrderType.setVisibility(View.GONE);
            return;
        }
        IdNameItem item = getType(orderModel,mode);
        String type = item.getContent();
        if(TextUtils.isEmpty(type)){
            mOrderType.setVisibility(View.GONE);
        }
        else {
            mOrderType.setVisibility(View.VISIBLE);
            if(mOrderType instanceof LabelView) {
                // isSky and finished orders never show the label's highlighted status; other
                // orders get DateUtil.isOver12h of the order time.
                if(orderModel.isSky() || orderModel.hasFinished()){
                    ((LabelView) mOrderType).setStatus(false);
                }
                else {
                    ((LabelView) mOrderType).setStatus(DateUtil.isOver12h(orderModel.getOrdertime()));
                }
                ((LabelView) mOrderType).setText(type);
            }
            else if(mOrderType instanceof TextView) {
                ((TextView) mOrderType).setText(type);
            }

            // The colour resource id travels as a decimal string in the item's id; 0 means no
            // colour was chosen, so the background is left alone.
            int resid = ExtensionsKt.getInt(item.getId());
            if(resid == 0) return;
            try {
                if(mode == 0) {
                    Drawable drawable = new DrawableBuilder().rectangle()
                            .cornerRadius(5)
                            .solidColor(YXGApp.sInstance.getResources().getColor(resid)).build();
                    mOrderType.setBackground(drawable);
                }
                else {
                    mOrderType.setBackgroundColor(YXGApp.sInstance.getResources().getColor(resid));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static BaseListAddapter.IdNameItem getType(OrderModel orderModel) {
        // Mode 0 classifies the order by its service type.
        return getType(orderModel,0);
    }
    /**
     * Returns an IdNameItem whose id is a colour resource id written as a decimal string and whose
     * content is the short label drawn on the view.
     */
    public static BaseListAddapter.IdNameItem getType(OrderModel orderModel, int mode) {
        String type = "";
        String ordertype = orderModel.getOrdertype();
        int imgResource = 0;
        // In badge mode the later checks overwrite the earlier ones, so the precedence is VIP,
        // then praise, complaint, identify and reminder. An order with isvip 1 and a complaint
        // shows "VIP"; an order with none gives id "0" and an empty label, which initType hides.
        if(mode != 0){
            String message = "";
            int count = 0;
            if (!TextUtils.isEmpty(orderModel.isremind) && !"0".equals(orderModel.isremind)) {
                message = "催";
                count = R.color.bgcolor_identify;
            }
            if (orderModel.isjd == 1) {
                message = "鉴";
                count = R.color.bgcolor_identify;
            }
            if (!TextUtils.isEmpty(orderModel.iscomplain) && !"0".equals(orderModel.iscomplain)) {
                message = "诉";
                count = R.color.bpRed;
            }

            if (ordertype.contains("表扬")) {
                message = "赞";
                count = R.color.deep_orange_900;
            }
            if(orderModel.isvip == 1){
                message = "VIP";
                count = R.color.colorPrimary;
            }
            return  new IdNameItem(""+count,message);
        }
        // The first keyword found in this order wins, so a type containing both the repair and
        // install keywords is labelled as repair. With no match, the first character of the type
        // becomes the label on green; initType has already ruled out an empty type before calling
        // here.
        if (ordertype.contains("修")) {
            imgResource = R.color.bgcolor_repair;
            type = "修";
        } else if (ordertype.contains("安装")) {
            imgResource = R.color.bgcolor_install;
            type = "装";
        } else if (ordertype.contains("洗")) {
            imgResource = R.color.bgcolor_clean;
            type = "洗";
        } else if (ordertype.contains("回收")) {
            imgResource = R.color.bgcolor_recycle;
            type = "收";
        } else if (ordertype.contains("养")) {
            imgResource = R.color.bgcolor_keep;
            type = "养";
        } else if (ordertype.contains("鉴")) {
            type = "鉴";
            imgResource = R.color.bgcolor_identify;
        } else if (ordertype.contains("送")) {
            imgResource = R.color.bgcolor_send;
            type = "送";
        } else if (ordertype.contains("拉")) {
            imgResource = R.color.bgcolor_pull;
            type = "拉";
        } else if (ordertype.contains("换")) {
            imgResource = R.color.bgcolor_change;
            type = "换";
        } else if (ordertype.contains("售")) {
            imgResource = R.color.bgcolor_sale;
            type = "售";
        } else if (ordertype.contains("询")) {
            imgResource = R.color.bgcolor_ask;
            type = "询";
        } else if (ordertype.contains("调")) {
            imgResource = R.color.bgcolor_debug;
            type = "调";
        }   else if (ordertype.contains("拖")) {
            imgResource = R.color.teal_A400;
            type = "拖";
        } else if (ordertype.contains("表扬")) {
            imgResource = R.color.bgcolor_praise;
            type = "赞";
        } else{
            type = ordertype.substring(0, 1);
            imgResource = R.color.green_500;
        }

        // A matching servicemode overrides whatever the type check chose, for both label and
        // colour.
        if ("寄修".equals(orderModel.servicemode)) {
            imgResource = R.color.bgcolor_post;
            type = "寄";
        }
        return  new IdNameItem(""+imgResource,type);
    }

    /**
     * One builder is reused: keysTv is built first with the orange colours, and then the same
     * builder is changed to the primary blue, with a pressed colour from manipulateColor at 0.8,
     * for mkeys. Building keysTv after that change would give it the blue colours.
     */
    public static void initBackGround(View mkeys,View keysTv){
        int primaryRes = getBackground(0);
        DrawableBuilder builder = new DrawableBuilder()
                .ripple()
                .rippleColor(ContextCompat.getColor(YXGApp.sInstance, R.color.blue_A700))
                .solidColor(ContextCompat.getColor(YXGApp.sInstance, R.color.orange_font))
                .solidColorPressed(ContextCompat.getColor(YXGApp.sInstance, R.color.orange));
        if(keysTv != null) {
            keysTv.setBackground(builder.build());
        }
        if(mkeys != null) {
            builder.solidColor(primaryRes);
            builder.solidColorPressed(UtilsKt.manipulateColor(primaryRes,0.8f));
            mkeys.setBackground(builder.build());
        }
    }

    public static int getBackground(int mode){
        // Returns a resolved colour int rather than a resource id: blue_start for mode 0,
        // orange_font for any other mode.
        return ContextCompat.getColor(YXGApp.sInstance, mode == 0 ? R.color.blue_start : R.color.orange_font);
    }
    public static Drawable getBgDrawable(int mode){
        // The ripple and pressed states share the colour passed through manipulateColor with
        // factor 0.8; the disabled state uses a fixed colour.
        int primaryRes = getBackground(mode);
        int secondaryTextColorRes = UtilsKt.manipulateColor(primaryRes,0.8f);
        return new DrawableBuilder()
                .ripple()
                .rippleColor(secondaryTextColorRes)
                .solidColor(primaryRes)
                .solidColorPressed(secondaryTextColorRes)
                .solidColorDisabled(ContextCompat.getColor(YXGApp.sInstance, R.color.done_disabled_dark))
                .build();
    }

    public static void initPhone(Context context, TextView mOrderPhone,OrderModel mOrder,UserModel userModel){
        // Type 0 is the default contact mode.
        initPhone(context,mOrderPhone,mOrder,userModel,0);
    }

    public static void initPhone(Context context, TextView view){
        // Posting to the view runs the call on the UI thread after the current layout pass and
        // reads the number from the view's text at that time.
        view.post(() -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly and requires the CALL_PHONE permission to be
            // granted; without it the dialer opens instead.
            intent.setData(Uri.parse("tel:" + view.getText().toString()));
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
            }
        });
    }

    /**
     * Picks the number to show: driver orders use the raw mobile field and others use getMobile();
     * inner or outter orders always use getMobile(). Non-project orders then switch to the trimmed
     * contact mobile when the number is still empty or type is non-zero, so type 1 shows the
     * contact number even when a mobile is set.
     */
    public static void initPhone(Context context, TextView view,OrderModel mOrder,UserModel userModel,int type){
        if(view == null || mOrder == null)
            return ;
        String phone = "";
        if(mOrder.isDriver()){
            phone = mOrder.mobile;
        }
        else {
            phone = mOrder.getMobile();
        }
        if(mOrder.isInner() || mOrder.isOutter()){
            phone = mOrder.getMobile();
        }
        if(!mOrder.isProject() && (TextUtils.isEmpty(phone) || type != 0)) {
            phone =  (TextUtils.isEmpty(mOrder.getContactmobile())?"":mOrder.getContactmobile()).trim();
        }
        view.setText(phone);
        // An empty number hides the view, so no link appears.
        view.setVisibility(TextUtils.isEmpty(phone)?View.GONE:View.VISIBLE);
        // ORs the underline flag into the existing paint flags, so that other text flags are kept.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A tap first reports the call to the server with the token, user id, order number and
        // type, then opens the dialer at once without waiting for the reply. ACTION_DIAL only
        // fills in the number, so it needs no call permission.
        view.setOnClickListener(v -> {
            Network.getInstance().callPhone(userModel.getToken(), userModel.getUserid(), mOrder.getOrderno(), type, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                    if (base.getRet() != 0) {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    LogUtils.LOGD(TAG, "callPhone onSuccess result=" + result);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            });
            view.post(() -> {
                String phone_intent = "tel:" + view.getText().toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(phone_intent));
                context.startActivity(intent);
            });
        });
    }

    /**
     * Maps the logistics state to a button label: "0" is sign, "1" with no ask-price state is ask
     * price, ask-price "0" is answering, any other non-empty ask-price state is send, "2" is sent,
     * and any other logistics state falls back to the unknown-title string.
     */
    public static String getMaintainStr(Context context, OrderModel mOrder) {
        String result = "";
        if ("0".equals(mOrder.logistatus)) {
            result = context.getString(R.string.sign_order);
        } else if ("1".equals(mOrder.logistatus)) {
            if (mOrder.askpricestatus == null || "".equals(mOrder.askpricestatus)) {
                result = context.getString(R.string.askprice_order);
            } else {
                if ("0".equals(mOrder.askpricestatus)) {
                    result = context.getString(R.string.answering_order);
                } else if ("1".equals(mOrder.askpricestatus)) {
                    result = context.getString(R.string.send_order);
                } else
                    result = context.getString(R.string.send_order);
            }
        } else if ("2".equals(mOrder.logistatus)) {
            result = context.getString(R.string.sent_order);
        } else {
            result = context.getString(R.string.unknown_ringtone_title);
        }
        return result;
    }

    /**
     * Follows the same state machine as getMaintainStr but opens the matching dialog. While the
     * price answer is pending (ask-price "0") and once sent (logistics "2") nothing opens; the
     * context must be a FragmentActivity, because it is cast without a check.
     */
    public static void sendMaintain(Context context, OrderModel mOrder) {
        if ("0".equals(mOrder.logistatus)) {
            showDialog((FragmentActivity) context, SignOrderDialog.getInstance(mOrder, new CCInterface() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            }),"signorder_dialog");


        } else if ("1".equals(mOrder.logistatus)) {
            if (mOrder.askpricestatus == null || "".equals(mOrder.askpricestatus)) {
                showDialog((FragmentActivity) context,AskPriceDialog.getInstance(mOrder.getOrderno()),"dialog_askprice");
            } else {
                if ("0".equals(mOrder.askpricestatus)) {
                    return;
                }
                showDialog((FragmentActivity) context, SendDialog.getInstance(mOrder, new CCInterface() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }
                }),"send_dialog");
            }

        } else if ("2".equals(mOrder.logistatus)) {
            return;
        }
        LogUtils.LOGD(TAG, "sendMaintain finished");

    }

    public static void signOrder(final Context context, final OrderModel model) {
        // Sends the order's logisticsno; the order's tab is refreshed after any parsed reply,
        // while the toast depends on ret.
        Network.getInstance().signOrder(CommonUtils.getUserInfo(context), String.valueOf(model.getOrderno()), model.logisticsno, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "signOrder onSuccess result = " + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, R.string.sign_order_successful, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                refreshOrder(context, model.getStatus());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void sendBack(final Context context, final OrderModel model) {
        // Same flow as signOrder, but sends logisticsno2 through the sendBack endpoint.
        Network.getInstance().sendBack(CommonUtils.getUserInfo(context), String.valueOf(model.getOrderno()), model.logisticsno2, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "sendBack onSuccess result = " + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, R.string.sendback_order_successful, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                refreshOrder(context, model.getStatus());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Without a callback the dialog has a single confirm button that only closes it; with one it
     * shows yes and no buttons, which dismiss first and then call onConfirm or onCancel.
     */
    public static void showDialog(Context context, String title, String message, final CCInterface callback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(callback == null? "确认" : "是", (dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        if (callback != null) {
            builder.setNegativeButton("否", (dialog, which) -> {
                                dialog.dismiss();
                                callback.onCancel();
                            }

            );
        }
        builder.create().show();
    }

    private static void refreshCashList(Context context) {
        // Local broadcasts reach only receivers registered with LocalBroadcastManager in this
        // process.
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.sunrain.refresh_cash_action");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The int extra carries the tab position or code that receivers act on; values such as 1000011
     * and 10001 are passed through untouched.
     */
    public static void refreshOrder(Context context, int statusPos) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_order_status_change_data", statusPos);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void refreshDispatch(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.DispatchStatusUpdate");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Closes the host screen after an order action, except MainActivity, which must stay as the
     * app's root.
     */
    public static void finishActivity(Context context) {
        if (context instanceof AppCompatActivity && !(context instanceof MainActivity)) {
            ((AppCompatActivity) context).finish();
        }
    }

    public static void refreshDetail(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.fresh_detail_action");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** After an accepted order: the appointment-time warning for it, as AlarmTimeClickHandler.acceptOrder does; none without a handler. */
    private static void onResult(OrderModel order, AlarmTimeClickHandler alarmTimeClickHandler) {
        if (alarmTimeClickHandler != null) {
            alarmTimeClickHandler.processTimeSet(order.getRepairtime(), order);
        }
    }

    public static void stopFloatService(Context context) {
        Intent intent = new Intent(context, ServiceFloating.class);
        context.stopService(intent);
    }

    public static void startFloatService(Context context) {
        Intent intent = new Intent(context, ServiceFloating.class);
        context.startService(intent);
    }

    /**
     * Always opens RequestActivity, whatever the user type.
     */
    public static void startRequestPart(FragmentActivity context, OrderModel model){
        Intent intent1 = new Intent(context, RequestActivity.class);
        intent1.putExtra("accessory_extra", model);
        context.startActivityForResult(intent1, ACCESSORY_RC);
    }

    /**
     * AccessoryActivity opens only when both the user and the order report isSky; every other
     * case, including a null order, opens RequestActivity with the order as its extra.
     */
    public static void startAccessory(FragmentActivity context, OrderModel model) {
        Intent intent1 ;
        UserModel userModel = CommonUtils.getUserInfo(context);
        if(userModel.isSky()){
            if(model != null && model.isSky()) {
                intent1 = new Intent(context, AccessoryActivity.class);
            }
            else {
                intent1 = new Intent(context, RequestActivity.class);
            }
        }
        else {
           intent1 = new Intent(context, RequestActivity.class);
        }
        intent1.putExtra("accessory_extra", model);
        context.startActivityForResult(intent1, ACCESSORY_RC);
    }

    /**
     * The template activity reads fragment_type and fragment_classname to decide which fragment to
     * host.
     */
    public static Intent generateSpecialIntent(Context context,int type, String classname){
        Intent intent = new Intent(context, SpecialTemplateActivity.class);
        intent.putExtra("fragment_type", type);
        intent.putExtra("fragment_classname", classname);
        return intent;
    }
    /**
     * LoginFragment is routed to SpecialTemplateActivity and every other fragment to
     * TemplateFragmentActivity, each with the same two extras.
     */
    public static Intent generateTypeIntent(Context context,int type, String classname){
        Intent intent ;
        if(LoginFragment.class.getName().equals(classname)){
            intent = new Intent(context, SpecialTemplateActivity.class);
        }
        else {
            intent = new Intent(context, TemplateFragmentActivity.class);
        }
        intent.putExtra("fragment_type", type);
        intent.putExtra("fragment_classname", classname);
        return intent;
    }

    public static void goBrowsePicture(Context context,String path){
        List<OrderPicManager.OrderPicItem> pathList = new ArrayList<>();
        // A single local path fills both the path and URL fields of the item, with an empty order
        // number.
        pathList.add(new OrderPicManager.OrderPicItem("",path,path,0));
        goBrowsePicture(context, pathList,0);
    }

    /**
     * Opens the picture browser in picture_mode 1, with isAux and showAction both false, starting
     * at index pathid.
     */
    public static void goBrowsePicture(Context context,List<OrderPicManager.OrderPicItem> pathList,int pathid){
        Intent intent = new Intent(context,PictureBrowserActivity.class);
        intent.putExtra("paths", (Serializable) pathList);
        intent.putExtra("paths_id", pathid);
        intent.putExtra("picture_mode", 1);
        intent.putExtra("isAux", false);
        intent.putExtra("showAction",false);
        context.startActivity(intent);
    }

    /**
     * Builds one item per order picture from its order number and picture URL, with -1 as the
     * item's last field, and opens the browser at position.
     */
    public static void  startBrowserPictures(Context context,List<FinishOrderModel.OrderPic> imageList,int position,int picture_mode){
        List<OrderPicManager.OrderPicItem> paths = new ArrayList<>();
        for(int i=0;i< imageList.size();i++){
            paths.add(new OrderPicManager.OrderPicItem(imageList.get(i).orderno,"",imageList.get(i).picurl,-1));
        }
        startBrowserPicture(context,paths,position,picture_mode);
    }


    public static void startBrowserPicture(Context context,List<OrderPicManager.OrderPicItem> paths,int position,int picture_mode) {
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        intent.putExtra("paths", (Serializable) paths);
        intent.putExtra("paths_id", position);
        intent.putExtra("picture_mode", picture_mode);
        context.startActivity(intent);
    }

    /**
     * Wraps the bundle under "action_argtag" and fires the intent through a PendingIntent on the
     * application context with request code 22; NEW_TASK is needed because the application context
     * is not an activity. A cancelled PendingIntent is only printed.
     */
    public static void startActivityWithAction(String action,Bundle bundle){
        Intent intent = new Intent(action);
        intent.putExtra("action_argtag",bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(YXGApp.sInstance, 22, intent, 0);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void showQrc(Context context, OrderModel orderModel) {
        // Returns early when the order has no payment types and no pay URL, so the dialog activity
        // never opens with nothing to show.
        if(orderModel.showPayType().size()<=0 && (orderModel.payurl == null || TextUtils.isEmpty(orderModel.payurl.url) )) return;
        Bundle bundle = new Bundle();
        // fragment_type 100000 selects the fragment inside the dialog activity, and ORDER carries
        // the order's payurl parcelable.
        bundle.putInt("fragment_type", 100000);
        bundle.putParcelable("ORDER", orderModel.payurl);
        startActivityWithAction("com.cyvoro.worker.sunrain.action_dialog_activity",bundle);
    }
    /**
     * Encodes the orderNo string as given as the QR content, with the title picked by payType.
     * When the context implements CCInterface, dismissing the dialog calls its onConfirm, so the
     * screen can refresh after payment.
     */
    public static void showQRCDialog(Context context, String orderNo,String payType) {
        Dialog dialog = createQRCConfirmDialog(context,orderNo,payType,"0.01");
        if(dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                if(context instanceof CCInterface) {
                    dialog.setOnDismissListener(dialog1 -> {
                        ((CCInterface) context).onConfirm();
                    });
                }
                dialog.show();
            }
        }
    }

    /**
     * Opens the web view only for isSky orders for which isOrder holds; for any other order the
     * intent stays null and nothing starts.
     */
    public static void showWebView(Context context, OrderModel orderModel,String url,String title) {
        if(orderModel == null || context == null) return ;
        Intent intent = null;
        if(orderModel.isSky() && orderModel.isOrder()){
            intent = HelpUtils.generateTypeIntent(context, -1, WebviewFragment.class.getName());
        }
        if(intent != null){
            intent.putExtra("url",url);
            intent.putExtra("title",title);
            context.startActivity(intent);
        }
    }

    public static void startBrowser(Context context,String url,String title) {
        // fragment_type -1 is passed through as the web fragment's type together with the url and
        // title extras.
        Intent intent = HelpUtils.generateTypeIntent(context, -1, WebviewFragment.class.getName());
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Expects "carrier:number". The first carrier keyword found in the part before the colon picks
     * a code, and the code and number fill Constant.LOGISTICS_URL. With no keyword the code stays
     * empty and the page still opens: "xyz:123" formats the URL with "" and "123".
     */
    public static void startLogistics(Context context,String content) {
        if(TextUtils.isEmpty(content) || !content.contains(":")) return;
        // A limit of -1 keeps trailing empty parts, so "x:" splits into ["x", ""]; because the
        // colon was checked above, the second element is always there.
        String[] strings = content.split(":", -1);
        String name = "";
        if(strings[0].contains("aae")){
            name = "aae";
        }
        else if(strings[0].contains("安捷")){
            name = "anjie";
        }
        else if(strings[0].contains("安信达")){
            name = "anxindakuaixi";
        }
        else if(strings[0].contains("彪记")){
            name = "biaojikuaidi";
        }
        else if(strings[0].contains("bht")){
            name = "bht";
        }
        else if(strings[0].contains("百福东方国际")){
            name = "baifudongfang";
        }
        else if(strings[0].contains("德邦")){
            name = "debangwuliu";
        }
        else if(strings[0].contains("ems")){
            name = "ems";
        }
        else if(strings[0].contains("汇通")){
            name = "huitongkuaidi";
        }
        else if(strings[0].contains("联邦")){
            name = "lianb";
        }
        else if(strings[0].contains("龙邦")){
            name = "longbanwuliu";
        }
        else if(strings[0].contains("申通")){
            name = "shentong";
        }
        else if(strings[0].contains("顺丰")){
            name = "shunfeng";
        }
        else if(strings[0].contains("天天")){
            name = "tiantian";
        }
        else if(strings[0].contains("邮政包裹")){
            name = "youzhengguonei";
        }
        else if(strings[0].contains("圆通")){
            name = "yuantong";
        }
        else if(strings[0].contains("宅急送")){
            name = "zhaijisong";
        }
        else if(strings[0].contains("中通")){
            name = "zhongtong";
        }
        Intent intent = generateTypeIntent(context, 20, WebviewFragment.class.getName());
        intent.putExtra("url",String.format(Locale.getDefault(), Constant.LOGISTICS_URL, name,strings[1]));
        intent.putExtra("title", "物流查询");
        context.startActivity(intent);

    }

    /**
     * Returns the distance in kilometres as a float and also stores it on the order: a
     * straight-line distance of 2500 m gives 2.5.
     */
    public static float freshDistance(BDLocation bdLocation, OrderModel mOrder) {
        // A latitude or longitude below 1e-5, which includes zero and negatives, counts as no fix,
        // as do missing order coordinates; all of these return 0.
        if(bdLocation == null || mOrder == null || bdLocation.getLatitude()<1E-5 || bdLocation.getLongitude()<1E-5 ||
                TextUtils.isEmpty(mOrder.getLat())||TextUtils.isEmpty(mOrder.getLng())) return 0;
        // Unparseable order coordinates throw inside the try block, and the method then returns 0.
        try {
            double difference = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(Double.parseDouble(mOrder.getLat()), Double.parseDouble(mOrder.getLng())));
            difference = difference/1000;
            mOrder.setDistance(difference);
            return (float) difference;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public static void startYanbaoActivity(Context context, OrderModel orderModel, FinishOrderModel finishOrderModel) {
        startYanbaoActivityForResult(context, orderModel, finishOrderModel, null);
    }
    /**
     * The fragment is shown as a dialog, so the context must be a FragmentActivity.
     */
    public static void startYanbaoActivityForResult(Context context, OrderModel orderModel, FinishOrderModel finishOrderModel, SaveCallback callback) {
        YanbaoFragment dialog = YanbaoFragment.getInstance(orderModel,finishOrderModel,callback);
        showDialog((FragmentActivity) context, dialog,"yanbao_dialog");
    }
    /**
     * Passes the order as "ORDER" and the maintain model as "mode".
     */
    public static void startTrackerActivity(Context context, OrderModel orderModel, MaintainModel model) {
        Intent intent = new Intent(context, TrackerActivity.class);
        intent.putExtra("ORDER", orderModel);
        intent.putExtra("mode", model);
        context.startActivity(intent);
    }

    /**
     * Linear scan of the installed packages for an exact package-name match; a null list counts as
     * not installed.
     */
    public static boolean isAvailable(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String thisName = packageInfos.get(i).packageName;
                if (packageName.equals(thisName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Selects the first entry equal to content, but only when the adapter is a BaseAdapter whose
     * first item is a String; with no match the selection is left unchanged.
     */
    public static void initData(Spinner mSpinner, String content) {
        if (TextUtils.isEmpty(content)) return;
        Adapter adapter = mSpinner.getAdapter();
        int count = adapter.getCount();
        if (adapter instanceof BaseAdapter && count > 0 && adapter.getItem(0) instanceof String) {
            for (int i = 0; i < count; i++) {
                if (content.equals(adapter.getItem(i))) {
                    mSpinner.setSelection(i);
                    return;
                }
            }
        }
    }

    /**
     * On the first call it creates the adapter with the items and both listeners; later calls
     * append through addDatas, or just call notifyDataSetChanged when items is null. The listeners
     * are attached only when the adapter is created.
     */
    public static <T extends BaseListAddapter.IdNameItem>void addDatas(Context context,RecyclerView recyclerView, List<T> items, BaseViewHolderAdapter.OnRecyclerViewItemClickListener l,BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener listener){
        if(recyclerView == null) return;
        BaseViewHolderAdapter<T> detailAdapter = (BaseViewHolderAdapter<T>) recyclerView.getAdapter();
        if(detailAdapter == null) {
            if(items == null) return;
            recyclerView.setAdapter(new BaseViewHolderAdapter<T>(context,items, null).setOnItemClickListener(l).setmOnItemRemoveListener(listener));
        } else {
            if(items == null) {
                detailAdapter.notifyDataSetChanged();
                return;
            }
            detailAdapter.addDatas(items);
        }

    }

    public static List<BaseListAddapter.IdNameItem> compareData(Spinner spinner, String addrver) {
        return compareData(spinner,addrver,false);
    }

    /**
     * Selects the first entry whose content or id equals addrver and returns the adapter's list;
     * the returned list is empty for a null spinner, empty text, or an adapter without data. With
     * isAdd and no data, a one-entry adapter holding addrver with an empty id is installed, but
     * the returned list is still empty.
     */
    public static List<BaseListAddapter.IdNameItem> compareData(Spinner spinner, String addrver,boolean isAdd) {
        List<BaseListAddapter.IdNameItem> result = new ArrayList<>();
        if(spinner == null || TextUtils.isEmpty(addrver))
            return result;
        BaseListAddapter listAddapter = (BaseListAddapter) spinner.getAdapter();
        if(listAddapter != null && listAddapter.getDatas()!= null &&  listAddapter.getDatas().size()> 0){
            result = listAddapter.getDatas();
            int index = -1;
            for(IdNameItem item:result){
                index ++;
                if(addrver.equals(item.getContent()) || addrver.equals(item.getId())){
                    spinner.setSelection(index);
                    break;
                }
            }
            // After a match index is its position; with no match it ends at the last position
            // scanned.
            LogUtils.LOGD(TAG,"compareData content = " + addrver+",index="+index);
        }
        else if(isAdd){
            spinner.setAdapter(new BaseListAddapter(Collections.singletonList(new IdNameItem("", addrver)),spinner.getContext()));
        }
        return result;
    }

    public static <T extends BaseListAddapter.IdNameItem> void updateAdapter(Spinner mSpineertype, List<T> items) {
        ((BaseListAddapter)mSpineertype.getAdapter()).setDatas(items);
    }

    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveButton,DialogInterface.OnClickListener negativeButton){
        // Uses the default yes and no button texts.
        showConfirmDialog(context,title,message,"是","否",positiveButton,negativeButton);
    }

    /**
     * A null listener makes its button just dismiss; a non-null listener is in charge of
     * dismissing, which is why the callers above call dialog.dismiss() themselves.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,String negativeText, DialogInterface.OnClickListener positiveButton,DialogInterface.OnClickListener negativeButton){
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            if(positiveButton != null) {
                positiveButton.onClick(dialog, which);
            }
            else {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(negativeText, (dialog, which) -> {
            if(negativeButton != null) {
                negativeButton.onClick(dialog, which);
            }
            else {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public static void checkfinish(final Context context, OrderModel mOrder, CheckFinishModel model) {
        UserModel mUserModel = CommonUtils.getUserInfo(context);
        // Sends the finish check with flag "Y" and a null extra; on success the code 10001 is
        // broadcast to the order lists.
        Network.getInstance().checkfinish(mUserModel, mOrder, model,"Y",null, new StringCallback() {

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestFinish() {
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "checkfinish onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "审核成功", Toast.LENGTH_SHORT).show();
                    refreshOrder(YXGApp.sInstance, 10001);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGE(TAG, "checkfinish onFailure strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "审核失败，" + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns an empty IdNameItem instead of null when nothing is selected, or when the selection
     * is not an IdNameItem.
     */
    public static BaseListAddapter.IdNameItem getSelectedItem(Spinner types) {
        BaseListAddapter.IdNameItem item = null;
        Object object = types.getSelectedItem();
        if(object != null && object instanceof BaseListAddapter.IdNameItem) {
            item = (BaseListAddapter.IdNameItem) object;
        }
        if(item != null){
            return item;
        }
        return new BaseListAddapter.IdNameItem();
    }

    /**
     * Returns "" for a null or empty list; otherwise the JSON array text of the pictures with a
     * URL, each with an optional id, coordinates and description.
     */
    public static String getPicListString(List<FinishOrderModel.OrderPic> orderPics) {
        String result = "";
        if(orderPics != null && orderPics.size() > 0){
            JSONObject jsobjeObject1 = new JSONObject();
            try {
                JSONArray array = new JSONArray();

                for(FinishOrderModel.OrderPic orderPic :orderPics){
                    if(TextUtils.isEmpty(orderPic.picurl)) continue;
                    JSONObject jsobjeObject = new JSONObject();
                    if(!TextUtils.isEmpty(orderPic.id))
                        jsobjeObject.put("id", orderPic.id);
                    jsobjeObject.put("picurl",orderPic.picurl);
                    if(!TextUtils.isEmpty(orderPic.finishlng) && !TextUtils.isEmpty(orderPic.finishlat)) {
                        jsobjeObject.put("finishlng", orderPic.finishlng);
                        jsobjeObject.put("finishlat", orderPic.finishlat);
                    }
                    else if(LocationService.bdLocation != null && LocationService.bdLocation.getLatitude()>0.01){
                        jsobjeObject.put("finishlng", LocationService.bdLocation.getLongitude());
                        jsobjeObject.put("finishlat", LocationService.bdLocation.getLatitude());
                    }
                    jsobjeObject.put("picdesc",orderPic.picdesc);
                    array.put(jsobjeObject);
                }
                jsobjeObject1.put("piclist", array);
                // Only the array is serialized, for example [{"picurl":"...","picdesc":"..."}],
                // not the wrapping object.
                result =  jsobjeObject1.get("piclist").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Only shows DepotOutDialog for the order; the context must be a FragmentActivity.
     */
    public static void depotOut(Context context, UserModel userModel, View view, OrderModel orderModel,Dialog dialog) {
        DepotOutDialog dialog1 = DepotOutDialog.getInstance(orderModel);
        showDialog((FragmentActivity) context, dialog1,"dialog_depotout");
    }
    public static void outterFinish(Context context, UserModel userModel,OrderModel order,int type) {
        outterFinish(context,userModel,new OutterModel(order.getOrderno()),type);
    }
    /**
     * Type 3 rejects the order through withOrderNo with "rejectoutter"; any other type finishes it
     * through outterFinish. Both share the same callback and wording.
     */
    public static void outterFinish(Context context, UserModel userModel, OutterModel outterModel,int type) {
        final String msg = type == 3 ? "拒单":"完单";
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "outterFinish onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 1000011);
                    Toast.makeText(YXGApp.sInstance, msg+"成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, msg+"失败,失败原因:" + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "outterFinish onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        if(type == 3) {
            Network.getInstance().withOrderNo(userModel,outterModel.getOrderno(),"rejectoutter",stringCallback);
        }
        else {
            Network.getInstance().outterFinish(userModel, outterModel, stringCallback);
        }
    }

    /**
     * When the user picks a screen, its a_number, name and note are copied onto the order before
     * changeScreen is submitted with type 1. Other item types are submitted with the order's
     * existing fields.
     */
    public static void showChangeScreen(Context context,OrderModel orderModel) {
        SkyScreenDialog screenDialog = SkyScreenDialog.getInstance(null, 2, orderModel, new CallBackInterface() {
            @Override
            public void onSelected(IdNameItem item) {
                if(item instanceof SkyClassModel){
                    orderModel.screenno = ((SkyClassModel) item).a_number;
                    orderModel.screenversion = ((SkyClassModel) item).name;
                    orderModel.note = ((SkyClassModel) item).note;
                }
                UserModel userModel = CommonUtils.getUserInfo(context);
                changeScreen(context, userModel, orderModel, 1);
            }
        },true);
        showDialog((FragmentActivity) context,screenDialog,"dialog_sky_screen");

    }
    public static void changeScreen(Context context, UserModel userModel, OrderModel orderModel,final int type) {
        // Type 1 uses the screen-change application wording and any other type the review wording;
        // the type goes to the server as a string.
        final String msg = type == 1 ? "换屏申请提交" : "审核";
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeScreen onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 1000011);
                    Toast.makeText(YXGApp.sInstance, msg + "成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, msg + "失败,失败原因:" + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "changeScreen onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().changeScreen(userModel, orderModel, ""+type, callback);
    }

    /**
     * Ret 0 and ret 120 both count as success and refresh the detail screen and tab 2; for 120 the
     * server's message is shown when it has one.
     */
    public static void arrive(Context context, UserModel userModel,OrderModel mOrder) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "arrive onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 2);
                    Toast.makeText(YXGApp.sInstance, "上门反馈成功", Toast.LENGTH_LONG).show();
                } else if(base.getRet() == 120){
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 2);
                    String msg = base.getMsg();
                    if(!TextUtils.isEmpty(msg)){
                        Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(YXGApp.sInstance, "上门反馈成功", Toast.LENGTH_LONG).show();
                    }
                } else  {
                    Toast.makeText(YXGApp.sInstance, "上门反馈失败,失败原因: " + base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "arrive onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().withOrderNo(userModel,mOrder.getOrderno(),"arrive",callback);
    }

    /**
     * Same arrive request with the extra random number argument, where only ret 0 counts as
     * success.
     */
    public static void arrive(Context context, UserModel userModel,OrderModel mOrder,String mRandomNo){
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "arrive onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 2);
                    Toast.makeText(YXGApp.sInstance, "登门成功", Toast.LENGTH_SHORT).show();
                } else  {
                    Toast.makeText(YXGApp.sInstance, "登门失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "arrive onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().withOrderNo(userModel,mOrder.getOrderno(),"arrive",callback,mRandomNo);
    }

    public static void outterProcess(Context context, UserModel userModel, OrderModel outterModel,int type) {
        // Type 3 reports ageing and any other type reports waiting for parts; the label prefixes
        // both toasts.
        final String msg = (type == 3 ? "老化" : "待料")+"反馈";
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "outterProcess onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, msg+"成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, msg+"失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "outterProcess onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().outterProcess(userModel, outterModel.getOrderno(), type, stringCallback);
    }

    /**
     * Only items whose upload state is 1 are sent; each is marked with urlState 1 and, on success,
     * handed to OrderPicManager.addOrderPics. With no such items the request still goes out with
     * "" as the list.
     */
    public static void uploadPic(final Context context, String mOrderNo, OrderPicManager.OrderPicItem[] picItems) {
        Network network = Network.getInstance();
        List<FinishOrderModel.OrderPic> listOrderPics = new ArrayList<>();
        List<OrderPicManager.OrderPicItem> picItemList = new ArrayList<>();
        for(OrderPicManager.OrderPicItem picItem:picItems){
            if(picItem.getUploadState() == 1) {
                listOrderPics.add(new FinishOrderModel.OrderPic(picItem));
                picItem.urlState = 1;
                picItemList.add(picItem);
            }
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addOrderPic onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "图片已上传成功", Toast.LENGTH_SHORT).show();
                    OrderPicManager.getInstance().addOrderPics(context,picItemList);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "您有未上传的照片，请连接网络后重试", Toast.LENGTH_SHORT).show();
            }
        };
        network.addOrderPic(network.getUserModel(),mOrderNo,HelpUtils.getPicListString(listOrderPics),callback);
    }

    /**
     * Same selection and success handling as the order variant, but sends to addMachinePic with
     * the machine number and the caller's user model.
     */
    public static void uploadPic(final Context context, UserModel userModel, String mOrderNo,String machineNo, OrderPicManager.OrderPicItem[] picItems) {
        List<FinishOrderModel.OrderPic> listOrderPics = new ArrayList<>();
        List<OrderPicManager.OrderPicItem> picItemList = new ArrayList<>();
        for(OrderPicManager.OrderPicItem picItem:picItems){
            if(picItem.getUploadState() == 1) {
                listOrderPics.add(new FinishOrderModel.OrderPic(picItem));
                picItem.urlState = 1;
                picItemList.add(picItem);
            }
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addMachinePic onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "图片已上传成功", Toast.LENGTH_SHORT).show();
                    OrderPicManager.getInstance().addOrderPics(context,picItemList);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "您有未上传的照片，请连接网络后重试", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().addMachinePic(userModel,mOrderNo,machineNo,HelpUtils.getPicListString(listOrderPics),callback);
    }
    public static void checkClaim(UserModel userModel, String orderNo, String tag,String mark,String type, CCInterface back) {
        // An empty order number is rejected locally, and no request is sent.
        if(TextUtils.isEmpty(orderNo)) {
            Toast.makeText(YXGApp.sInstance, "工单号为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // On success the lists are refreshed and back.onConfirm runs when a callback was given;
        // failures only show a toast.
        Network.getInstance().checkClaim(userModel,orderNo, tag,mark, type, new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "checkClaim onSuccess result:" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                if (base.getRet() == 0) {
                    refreshOrder(YXGApp.sInstance, 1000011);
                    if(back != null){
                        back.onConfirm();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "预索赔审核失败:"+base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "预索赔审核失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestFinish() {

            }

        });
    }

    public static void showImage(Context context,OrderModel mOrder,ImageView imageView,String path,int picType) {
        showImage(context, mOrder == null?"":mOrder.getOrderno(),imageView,path,picType);
    }
    public static void showImage(Context context,String orderno,ImageView imageView,String path,int picType) {
        if(TextUtils.isEmpty(path)) return;
        if(!path.contains("http")){
            path = "file://"+path;
        }
        String finalPath = path;
        // A tap opens the picture browser for this one image, with picType sent as the paths_id
        // extra.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OrderPicManager.OrderPicItem> pathList = new ArrayList<>();
                pathList.add(new OrderPicManager.OrderPicItem(orderno,"", finalPath, 0));
                HelpUtils.goBrowsePicture(context, pathList,picType);
            }
        });
        ImageLoader.getInstance().displayImage(path, imageView, YXGApp.mOptions,new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed or cancelled load hides both the image and its parent, so no empty
                // frame is left; the parent must be a View for these casts.
                imageView.setVisibility(View.GONE);
                ((View)imageView.getParent()).setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setVisibility(View.VISIBLE);
                ((View)imageView.getParent()).setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                imageView.setVisibility(View.GONE);
                ((View)imageView.getParent()).setVisibility(View.GONE);
            }
        });
    }

    public static void driverFinish(Context context, OrderModel orderModel) {
        // Asks for confirmation first; the negative listener is null, so its button only
        // dismisses.
        showConfirmDialog(context,"温馨提示","是否确定已拉回/送达机器?",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        driverFinishRequest(context, orderModel);
                    }
                }, null);
    }

    private static void driverFinishRequest(Context context, OrderModel orderModel) {
        UserModel userModel = CommonUtils.getUserInfo(context);
        Network.getInstance().finishDriver(userModel, orderModel.getOrderno(), new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "finishDriver onSuccess result = "+result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>(){}.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, R.string.finish_order_successful, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The detail screen and the order lists are refreshed after any parsed reply,
                // successful or not.
                refreshDetail(YXGApp.sInstance);
                refreshOrder(YXGApp.sInstance, 1000011);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns early for a null order. The start and finish hooks set and clear
     * RefuseOrderDialog.sIsLoading, so the dialog ignores further confirms while the request runs.
     */
    public static void driverReject(Context context, OrderModel orderModel,String note,final DialogFragment dialog) {
        if(orderModel == null) return ;
        UserModel userModel = CommonUtils.getUserInfo(context);
        Network.getInstance().rejectDriver(userModel, orderModel.getOrderno(),note, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                RefuseOrderDialog.sIsLoading = true;
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                RefuseOrderDialog.sIsLoading = false;
            }

            @Override
            public void onSuccess(String result){
                LogUtils.LOGD(TAG, "driverReject onSuccess result = "+result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>(){}.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, R.string.order_refused_successful, Toast.LENGTH_SHORT).show();
                    if (dialog != null && dialog.isAdded())
                        dialog.dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                refreshDetail(YXGApp.sInstance);
                refreshOrder(YXGApp.sInstance, 1000011);
            }

            @Override
            public void onFailure(int errorNo, String strMsg){
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void getChips(final Context context,String ordertype,final Spinner spinner){
        getChips(context, ordertype, spinner, null);
    }

    public static void getChips(final Context context,String ordertype,final Spinner spinner,final String chiptype){
        // An empty order type sends no request; on success the spinner gets the chips and, when
        // chiptype is given, that entry is selected.
        if(TextUtils.isEmpty(ordertype))
            return ;
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getChips onSuccess result=" + result);
                Base<List<MachineTypeModel.ChipsModel>> base = (Base<List<MachineTypeModel.ChipsModel>>)
                        Parse.parse(result, new TypeToken<Base<List<MachineTypeModel.ChipsModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    spinner.setAdapter(new BaseListAddapter(base.getElement(),context));
                    if(!TextUtils.isEmpty(chiptype)){
                        HelpUtils.compareData(spinner,chiptype);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getSkyChip(ordertype,callback);
    }

    public static boolean needCheckSn(String type) {
        // Needs a serial-number check for TV types (via isTv), fridges, the fridge-washer
        // combination, washers and air conditioners.
        return isTv(type) || "冰箱".equals(type) || "冰洗".equals(type)|| "洗衣机".equals(type)||"空调".equals(type) ;
    }

    public static boolean isSameType(String type1,String type2){
        // An empty type on either side counts as a match. Beyond equality, the combined
        // fridge-washer type matches a fridge or a washer, but only in that direction: the
        // combined type against fridge is true, and fridge against the combined type is false.
        if(TextUtils.isEmpty(type1) || TextUtils.isEmpty(type2)) return true;
        if(type1.equals(type2)) return true;
        return "冰洗".equals(type1) && ("冰箱".equals(type2) || "洗衣机".equals(type2));
    }

    /**
     * While the request runs, the confirm button of a NoteDialog is disabled so it cannot be
     * submitted twice; on success the screens are refreshed and the dialog closes.
     */
    public static void innerToOutter(UserModel userModel,OrderModel mOrder,String orderNo, final DialogFragment dialog) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(false);
                }
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(true);
                }
            }

            @Override
            public void onSuccess(String result) {
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                LogUtils.LOGD(TAG, "sendFixer onSuccess=" + result);
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 1000011);
                    if (dialog != null && dialog.isAdded())
                        dialog.dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance, "外派修屏服务商失败："+base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "外派修屏服务商失败："+strMsg, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "sendFixer onFailure result=" +strMsg+",errorNo="+errorNo);
            }

        };
        // Sends the current order number, the target orderNo, and the order's fault and note.
        Network.getInstance().sendFixer(userModel,mOrder.getOrderno(), orderNo, mOrder.fault,mOrder.note,callback);
    }

    /**
     * Same button handling as innerToOutter, but transfers the order with its fault through
     * sendDepot.
     */
    public static void sendDepot(UserModel userModel,OrderModel mOrder, final DialogFragment dialog) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(false);
                }
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(true);
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "sendDepot onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    refreshDetail(YXGApp.sInstance);
                    refreshOrder(YXGApp.sInstance, 1000011);
                    Toast.makeText(YXGApp.sInstance, "转派仓管员成功", Toast.LENGTH_SHORT).show();
                    if (dialog != null && dialog.isAdded())
                        dialog.dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, "转派仓管员失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "sendDepot onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

        };
        Network.getInstance().sendDepot(userModel, mOrder.getOrderno(), mOrder.fault, callback);
    }

    public static void changeStatus(UserModel userModel, String orderno, int type, String removeStr, final DialogFragment dialog) {
        // Short form without a note or a completion callback.
        changeStatus(userModel,orderno,type,removeStr,null,dialog,null);
    }

    /**
     * removeStr prefixes the success toast. On success the dialog is dismissed, the callback runs
     * and the lists are refreshed, in that order.
     */
    public static void changeStatus(UserModel userModel, String orderno, int type, String removeStr,String note, final DialogFragment dialog,final CCInterface back) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(false);
                }
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (dialog != null && dialog.isAdded()) {
                    if (dialog instanceof NoteDialog)
                        ((NoteDialog) dialog).setBtnEnabled(true);
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeInventStatus onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, removeStr+"提交成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    if(back != null){
                        back.onConfirm();
                    }
                    refreshOrder(YXGApp.sInstance, 1000011);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance,strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().changeInventStatus(userModel, orderno,note, type, callback);
    }

    /**
     * A value starting with "其它-" ticks the view tagged "其它" and puts the rest of the text into
     * otherTV; any other value ticks the view whose tag equals it. No matching view, or a view
     * that is not Checkable, changes nothing.
     */
    public static void checkItem(View orderList, String s,TextView otherTV) {
        if (orderList == null || TextUtils.isEmpty(s)) return;
        View clickView = null;
        int othercount = s.indexOf("其它-");
        if(othercount >= 0) {
            clickView = orderList.findViewWithTag("其它");
            // The prefix is three characters long, so for "其它-abc" the index is 0 and otherTV gets
            // "abc".
            int count = othercount + 3;
            if(otherTV != null)
                otherTV.setText(s.substring(count));
        }
        else {
            clickView = orderList.findViewWithTag(s);
        }
        if (clickView == null) return;
        if (clickView instanceof Checkable) {
            ((Checkable) clickView).setChecked(true);
        }
    }

    public static void checkItems(View orderList, String tag, TextView otherTV) {
        if (orderList == null || TextUtils.isEmpty(tag))
            return;
        LogUtils.LOGD(TAG, "checkItems tag=" + tag);
        // Each comma-separated value is applied in turn; if several carry the other prefix, the
        // last one's text stays in otherTV.
        String[] strings = tag.split(",");
        for (String key : strings) {
            HelpUtils.checkItem(orderList, key,otherTV);
        }
    }

    /**
     * Returns "[]" for a null list; only non-null pictures with a URL and isServer set are
     * included, each with its description and coordinates.
     */
    public static String getPicsJson(List<FinishOrderModel.OrderPic> picList) {
        String result = "[]";
        if(picList == null) return result;
        try {
            JSONArray array = new JSONArray();
            for(FinishOrderModel.OrderPic pic:picList){
                JSONObject pics1 = new JSONObject();
                if(pic != null && !TextUtils.isEmpty(pic.picurl) && pic.isServer) {
                    pics1.put("picurl", pic.picurl);
                    pics1.put("picdesc", pic.picdesc);
                    pics1.put("finishlng",pic.finishlng);
                    pics1.put("finishlat",pic.finishlat);
                    array.put(pics1);
                }
            }
            result = array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Generates a view id that does not collide with the ids generated at build time by aapt.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Below API 17 the platform has no View.generateViewId, so a private counter is used; API
        // 17 and later delegate to the platform.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = sNextGeneratedId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // compareAndSet retries when another thread moved the counter in between, so
                // concurrent callers never receive the same id.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        }
        return View.generateViewId();
    }

    /**
     * Counter for the fallback path, starting at 1 and shared by every caller in the process.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Adds the items of result that are not already in listDatas, using equals through indexOf; an
     * empty target takes all of result without that check. With addhead each item goes to the
     * front in turn, so adding [a, b] to [x] gives [b, a, x]; without it the result is [x, a, b].
     */
    public static <E> void addData(List<E> listDatas,List<E> result,boolean addhead){
        if(result == null || result.size() <= 0) return;
        if(listDatas.size() <= 0){
            listDatas.addAll(result);
        }
        else {
            for (E sign : result) {
                if (listDatas.indexOf(sign) != -1) {
                    continue;
                }
                if (addhead) {
                    listDatas.add(0, sign);
                } else {
                    listDatas.add(sign);
                }
            }
        }
    }

    /**
     * Loads the result list for the given fault through getSkyFault with 2 and false, fills the
     * spinner and selects the entry that matches content.
     */
    public static <T extends IdNameItem> void getFinishResult(final Context context, final SkyFaultModel skyFaultModel, final Spinner spinner, final String content) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyFault onSuccess result=" + result);
                Base<List<SkyResultModel>> base = (Base<List<SkyResultModel>>) Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    spinner.setAdapter(new BaseListAddapter(base.getElement(),context));
                    HelpUtils.compareData(spinner,content);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        UserModel userModel = Network.getInstance().getUserModel();
        Network.getInstance().getSkyFault(userModel,skyFaultModel,2,false,callback);
    }

    /**
     * Types other than 2 only report feedback as a toast. Type 2 acts on the reply code: 0 opens a
     * non-cancelable ManagerDialog, 1 opens the statistics page for the current user, 2 shows the
     * subscription notice, 3 offers to apply for access, and any other code shows the server
     * message.
     */
    public static void isManager(final Context context, final int type){
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "isManager onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {}.getType());
                if(type != 2) {
                    if (base.getRet() == 0) {
                        ToastUtils.showShort("反馈成功");
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    if (base.getRet() == 0) {
                        DialogFragment dialog = ManagerDialog.getInstance(null,"", 0, null);
                        dialog.setCancelable(false);
                        // The context must be a FragmentActivity, since it is cast for showDialog.
                        showDialog((FragmentActivity) context, dialog,"dialog_manager");
                    } else if(base.getRet() == 1) {
                        Intent intent = generateTypeIntent(context,-1,WebviewFragment.class.getName());
                        intent.putExtra("url", String.format(Locale.getDefault(), Constant.STATISTICS_URL, Network.getInstance().getUserModel().getUserid()));
                        intent.putExtra("title","数据统计");
                        context.startActivity(intent);
                    } else if(base.getRet() == 2) {
                        String message = "尊敬的管理员，您已成功订阅数据报表，请您耐心等待帮家客服电话核实。";
                        showDialog(message,0,context);
                    } else if(base.getRet() == 3) {
                        String message = "很抱歉，您没有权限查看报表，是否继续申请访问";
                        showDialog(message,1,context);
                    }
                    else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().isManager(type,callback);
    }
    /**
     * The positive button sends isManager type 1 only for the access prompt (isManager non-zero);
     * the negative button always sends type 0. Both then dismiss, and touches outside the dialog
     * are ignored.
     */
    private static void showDialog(String title,int isManager,Context context) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton("确定", (dialog, where) -> {
            if(isManager !=0) {
                isManager(context,1);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("我点错了",(dialog, where) -> {
            isManager(context,0);
            dialog.dismiss();
        });

        CustomDialog customDialog = builder.create();
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }
    /**
     * Fetches the splash data, stores it on the current user model and persists it through
     * CommonUtils.storeUserInfo, which is what later makes needSplash able to pass its hasSplash
     * check.
     */
    public static void initSplash() {
        final UserModel user = Network.getInstance().getUserModel();
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSplash onSuccess result=" + result);
                Base<SplashModel> base = (Base<SplashModel>) Parse.parse(result, new TypeToken<Base<SplashModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    user.splash = base.getElement();
                    CommonUtils.storeUserInfo(user,YXGApp.sInstance);

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getSplash onFailure strMsg=" + strMsg);
            }
        };
        Network.getInstance().withOrderNo(user,"","getsplash",callback);
    }

    /**
     * Fills the spinner with the sections of organisation orgId, or shows the server message.
     */
    public static void getSectionList(final Context context, final Spinner stationSpinner, int orgId) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSectionList onSuccess result=" + result);
                Base<List<CommonModel>> base = (Base<List<CommonModel>>) Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    stationSpinner.setAdapter(new BaseListAddapter(base.getElement(),context));
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getSectionList(orgId,callback);
    }
    public static void getOrgList(final Context context, final Spinner netPointSpinner) {
        getOrgList(context, netPointSpinner,null);
    }

    /**
     * Fills the spinner with the organisation list and selects the entry that matches address, if
     * given; a non-zero ret or a missing list shows the ret code in the toast.
     */
    public static void getOrgList(final Context context, final Spinner netPointSpinner, final String address) {
        UserModel mUserModel = Network.getInstance().getUserModel();
        Network.getInstance().getOrgList(mUserModel, new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, String.format("getOrgList onsuccess: %1$s", result));
                Base<MasterFragment.Organization> base = (Base<MasterFragment.Organization>) Parse.parse(result, new TypeToken<Base<MasterFragment.Organization>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement().organizationlist != null) {
                    netPointSpinner.setAdapter(new BaseListAddapter(base.getElement().organizationlist,context));
                    HelpUtils.compareData(netPointSpinner, address);
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取网点列表失败：" + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
            }
        });
    }
    /**
     * Opens url in a Custom Tab with a fixed toolbar colour, a share item, the page title shown, a
     * URL bar that hides on scroll, a custom back icon and slide animations. The context must be
     * an AppCompatActivity, and a WebviewFallback built from errorUrl is passed to the helper.
     */
    public static void openCustomTab(Context context, String url,String errorUrl) {
        int toolbarColor = getColor("#980e03");
        int secondaryToolbarColor = getColor("#980e03");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // set various color schemes
        builder.setToolbarColor(toolbarColor);
        builder.setSecondaryToolbarColor(secondaryToolbarColor);

        // The extra menu item, labelled with the app name, fires a broadcast to
        // ActionBroadcastReceiver with source id 2.
        builder.addMenuItem(context.getString(R.string.app_name), createPendingIntent(context, 2));

        // add share action to menu list
        builder.addDefaultShareMenuItem();

        // Show page title
        builder.setShowTitle(true);

        // hide the url bar on scroll
        builder.enableUrlBarHiding();

        // set close button icon
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_arrow_back));

        // animation to apply when launching Custom Tabs
        builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);

        // animation to apply when returning from the Custom Tabs
        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        // build the Custom Tabs Intent
        CustomTabsIntent customTabsIntent = builder.build();

        CustomTabActivityHelper.openCustomTab((AppCompatActivity)context,customTabsIntent, Uri.parse(url),
                new WebviewFallback(errorUrl));
    }
    /**
     * Falls back to light grey when parsing throws NumberFormatException, so a malformed colour
     * never stops the caller.
     */
    public static int getColor(String webColor) {
        int color;
        try {
            color = Color.parseColor(webColor);
        } catch (NumberFormatException ex) {
            LogUtils.LOGE(TAG, "Unable to parse Color: " + webColor);
            color = Color.LTGRAY;
        }
        return color;
    }
    /**
     * True for isSky users, or when the "order_type" preference is "0", which is also its default
     * when the key is unset.
     */
    public static boolean isTraditional() {
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
        String orderStatus = preferencesHelper.getString("order_type", "0");
        UserModel userModel = Network.getInstance().getUserModel();
        return userModel.isSky() ||  "0".equals(orderStatus);
    }

    /**
     * Generate a PendingIntent which will broadcast to our receiver when the user
     * presses on the menu item.
     */
    public static PendingIntent createPendingIntent(Context context, int actionSourceId) {
        Intent actionIntent = new Intent(
                context.getApplicationContext(), ActionBroadcastReceiver.class);
        actionIntent.putExtra("org.chromium.customtabsdemos.ACTION_SOURCE", actionSourceId);
        return PendingIntent.getBroadcast(context.getApplicationContext(),
                actionSourceId, actionIntent, 0);
    }

    public static boolean isTv(String type) {
        // Matches either of two TV keywords anywhere in the type; empty or null gives false.
        return !TextUtils.isEmpty(type) && (type.contains("电视") || type.contains("彩电"));
    }

    public static Result recoginze(Uri imageUri) {
        // The image is first loaded scaled down through ImageUtil.getSmallBitmap with 600 and 800,
        // which keeps decoding cheap on large photos.
        String path = imageUri.getPath();
        Bitmap bitmap = ImageUtil.getSmallBitmap(path, 600, 800);
        return recoginze(bitmap);
    }
    /**
     * Returns the decoded barcode, or null when the bitmap is null or nothing can be read.
     */
    public static Result recoginze(Bitmap bitmap) {
        if(bitmap == null) return null;
        Reader reader = new MultiFormatReader();
        int bitmapByte = bitmap.getByteCount();
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        LogUtils.LOGD(TAG, "recoginze bytes=" + bitmapByte+",width="+iw+",height="+ih);
        Result result = null;
        try {
            // The luminance data comes from HelpUtil.rgb2YUV and covers the whole bitmap, with no
            // crop and no horizontal flip.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(HelpUtil.rgb2YUV(bitmap), iw, ih, 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            // The TRY_HARDER hint makes the reader spend more effort on a still image.
            hints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.AZTEC);
            // decode throws when no code is found; the catch logs it and the method returns null.
            result = reader.decode(binaryBitmap, hints);
            LogUtils.LOGD(TAG, "recoginze result=" + result);
        } catch (Exception ex) {
            LogUtils.LOGD(TAG, "recoginze exception=" + ex.toString());
            ex.printStackTrace();
        } finally {
            // reset clears the reader's state whether or not decoding succeeded.
            reader.reset();
        }
        return result;
    }

    public static void showAliPay(Context context, String url) {
        // With no URL the generic pay helper opens; otherwise the page opens with a hint toast on
        // success, or a toast asking the user to install the app on failure.
        if(TextUtils.isEmpty(url)){
            HelpUtil.payAlipay(context);
            return;
        }
        else if(HelpUtil.openAlipayPayPage(context,url)){
            Toast.makeText(YXGApp.sInstance, "点击扫一扫，从右上角‘相册’选取二维码", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(YXGApp.sInstance, "跳转失败，请确认手机是否已安装支付宝", Toast.LENGTH_SHORT).show();
        }

    }

    public static void showWcPay(Context context, String imgUrl) {
        // The instruction toast shows before the launch is tried, so the user sees it when
        // switching apps.
        Toast.makeText(YXGApp.sInstance, "点击右上角图标，选择‘从相册选取二维码’", Toast.LENGTH_LONG).show();
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // Resolution is checked on a plain ACTION_VIEW intent before the explicit component
            // and scanner-shortcut extra are set; any exception during the launch ends in the
            // install toast.
            if (HelpUtil.isActivityAvailable(YXGApp.sInstance, intent)) {
                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.setComponent(cmp);
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                context.startActivity(intent);
            }
            else {
                Toast.makeText(YXGApp.sInstance, "未安装微信，请先安装微信～", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(YXGApp.sInstance, "无法跳转到微信，请先安装微信！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stores the downloaded records through AuxEEHelper.insertData on success; otherwise the
     * server message is shown.
     */
    public static void getEEdata(String queryType) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getEEdata onSuccess result=" + result);
                Base<List<AuxEEObj>> base = (Base<List<AuxEEObj>>) Parse.parse(result, new TypeToken<Base<List<AuxEEObj>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    AuxEEHelper.insertData(base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getEEdata(queryType, callback);
    }

    /**
     * Type 0 is a pay-out and any other type a rejection, which only changes the wording; on
     * success the dialog closes and the cash list is told to refresh.
     */
    public static void commitSettle(final DialogInterface dialog, String amount, final int type) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "commitSettle type=" + type + ",onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(YXGApp.sInstance, (type == 0 ? "支出" : "驳回")+"成功", Toast.LENGTH_SHORT).show();
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_cashlist"));
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().cashOut(amount, type, callback);
    }

    /**
     * Sends a payment reminder for executeId and closes the dialog on success.
     */
    public static void askFinance(final DialogInterface dialog, String executeId) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "askFinance onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(YXGApp.sInstance, "催款成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().askFinance(executeId,callback);
    }

    /**
     * Cached payment data, filled asynchronously by getPayUrl and kept for the rest of the
     * process.
     */
    public static PayModel payModel = null;

    /**
     * Returns null on the first call, while the fetch it starts is still running; later calls
     * return the cached value once a successful reply has stored it.
     */
    public static PayModel getPayModel(){
        if(payModel == null){
            getPayUrl();
        }
        return payModel;
    }

    /**
     * A failed request is silent, so payModel stays null and the next getPayModel call tries
     * again.
     */
    public static void getPayUrl() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getPayUrl onSuccess result=" + result);
                Base<PayModel> base = (Base<PayModel>) Parse.parse(result, new TypeToken<Base<PayModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    payModel = base.getElement();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        };
        Network.getInstance().withOrderNo(Network.getInstance().getUserModel(),"","getpayurl",callback);
    }

    public static void startBarcode(Context context, String content) {
        // Downloads the image for content and, when it is loaded, re-enables the view and saves
        // the bitmap through DownloadFilesTask in mode 2.
        HelpUtil.downloadImage(context,content,new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LogUtils.LOGD(TAG, "onLoadingComplete");
                if(view != null) {
                    view.setEnabled(true);
                }
                new DownloadFilesTask(context, loadedImage,2).execute();
            }
        });
    }

    /**
     * Joins with commas and no trailing separator: ["a", "b"] gives "a,b"; null or empty gives "".
     */
    public static String list2String(List<String> datas) {
        if(datas==null)return  "";
        if(datas.size()==0)return "";
        String str="";
        //遍历list
        for(int i=0;i<datas.size();i++){
            String s =datas.get(i);//list的value
            str+=s+",";//存入str
        }
        str = str.substring(0, str.length()-1);//去掉最后一个","
        return str;
    }

    public static String list2Gson(List<String> datas) {
       // Serializes the list with Gson as a JSON array, such as ["a","b"].
       return new Gson().toJson(datas);
    }

    /**
     * Withdrawal dialog: the amount must not exceed YXGApp.sTotalCash and must be a positive
     * multiple of 100 before getCash is called. The activity and name are kept in plain fields,
     * not in arguments.
     */
    public static class DrawCashDialog extends BaseDialogFragment {
        private FragmentActivity mActivity;
        private String mName;

        public static DrawCashDialog getInstance(FragmentActivity context, String name){
            DrawCashDialog cashDialog = new DrawCashDialog();
            cashDialog.mActivity = context;
            cashDialog.mName = name;
            return cashDialog;
        }

        @Override
        protected void initView(View view) {
            EditText commentEdit = (EditText) view.findViewById(R.id.cash_comments);
            TextView titleTv = (TextView) view.findViewById(R.id.dialog_title);

            commentEdit.setHint(R.string.get_cash_hint);
            titleTv.setText(R.string.get_cash_title);

            commentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An amount above the available total is replaced with the total and the
                    // cursor moved to the end; with a total of 500, typing 800 becomes 500. The
                    // setText call fires this listener again, but 500 is no longer above the
                    // total, so it stops there.
                    if (!TextUtils.isEmpty(s)){
                        int money = Integer.valueOf(s.toString());
                        if (money > YXGApp.sTotalCash){
                            commentEdit.setText("" + YXGApp.sTotalCash);
                            commentEdit.setSelection(commentEdit.getText().length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
                String comments = commentEdit.getText().toString();
                // 300 passes and starts the withdrawal; 250, 0 or an empty field show an alert
                // instead.
                if (!TextUtils.isEmpty(comments) && Integer.valueOf(comments) > 0 && Integer.valueOf(comments) % 100 == 0){
                    getCash(mActivity, mName, comments, DrawCashDialog.this);
                }else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.confirm_cash_str)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create().show();
                }
            });
        }

        @Override
        protected int getLayout() {
            return R.layout.confirm_cash;
        }
    }

    /**
     * Dialog for entering an admin id; the confirmed text is written into the TextView handed to
     * getInstance.
     */
    public static class RegisterDialog extends BaseDialogFragment {
        /**
         * Static, so the target TextView is shared by every RegisterDialog instance; the latest
         * getInstance call decides where the text goes.
         */
        static TextView mAdminTv;

        public static RegisterDialog getInstance(AppCompatActivity context,TextView adminTv) {
            RegisterDialog registerDialog = new RegisterDialog();
            RegisterDialog.mAdminTv = adminTv;
            return registerDialog;
        }

        @Override
        protected void initView(View view) {
            // Reuses the confirm_cash layout with the note row hidden and the hint, remark and
            // title swapped for registration.
            view.findViewById(R.id.note_ll).setVisibility(View.GONE);
            EditText commentEdit = (EditText) view.findViewById(R.id.cash_comments);
            commentEdit.setHint(R.string.register_hint);
            ((TextView)view.findViewById(R.id.first_mark)).setText(R.string.register_adminid_remark);
            TextView titleTv = (TextView) view.findViewById(R.id.dialog_title);
            titleTv.setText(R.string.register_admin_title);
            view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
                String comments = commentEdit.getText().toString();
                if (!TextUtils.isEmpty(comments) ){
                    if (mAdminTv != null) {
                        mAdminTv.setText(comments);
                    }
                    dismiss();
                }else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.confirm_register_alert)
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .create().show();
                }
            });
        }

        @Override
        protected int getLayout() {
            return R.layout.confirm_cash;
        }
    }
    /**
     * Collects a reason and sends it according to mType: 0 refuse, 1 cancel, 2 note, 3 tracker, 4
     * follow-up, 5 manager refusal, 6 rebut, 7 failed appointment, 8 driver rejection, 1000 cash
     * rejection. The static sIsLoading flag blocks a second confirm until the request started by
     * the first one replies.
     */
    public static class RefuseOrderDialog extends BaseDialogFragment {
        private String mOrderNo;
        private int mType;
        private boolean mNeedtoFinish;

        /**
         * Set only when a suggestion is picked from the auto-complete list; its itemId goes to the
         * server as the reason code.
         */
        private IdNameItem selectedItem;

        /**
         * Rebuilt on every initView, so a recreated view does not repeat the entries.
         */
        private final List<IdNameItem> defaultNotes = new ArrayList<>();
        private OrderModel order;

        public static RefuseOrderDialog getInstance(String orderId, int type,boolean needtoFinish){
            RefuseOrderDialog cancelDialog = new RefuseOrderDialog();
            cancelDialog.mOrderNo = orderId;
            cancelDialog.mType = type;
            cancelDialog.mNeedtoFinish = needtoFinish;
            return cancelDialog;
        }
        public static RefuseOrderDialog getInstance(OrderModel orderModel,int type,boolean needtoFinish){
            RefuseOrderDialog cancelDialog = new RefuseOrderDialog();
            cancelDialog.order = orderModel;
            if(orderModel != null){
                cancelDialog.mOrderNo = orderModel.getOrderno();
            }
            cancelDialog.mType = type;
            cancelDialog.mNeedtoFinish = needtoFinish;
            return cancelDialog;
        }
        /**
         * Clears the shared flag, so a new dialog starts unlocked even if an earlier request never
         * replied.
         */
        public RefuseOrderDialog(){
            sIsLoading = false;
        }
        @Override
        protected void initView(View view) {
            view.findViewById(R.id.cash_ll).setVisibility(View.GONE);
            view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());

            View extraView = view.findViewById(R.id.extra_ll);
            // The extra input is shown only for follow-up (4) and cancel (1).
            extraView.setVisibility(mType == 4||mType == 1 ? View.VISIBLE: View.GONE);
            defaultNotes.clear();
            // The first matching branch picks the suggestion list: follow-up codes for type 4,
            // cancel codes for type 1 on an isOks order, the isSky list for any other isSky order,
            // and a general list otherwise.
            if(mType == 4){
                defaultNotes.add(new IdNameItem("A5","电话无人接听/关机/停机",false));
                defaultNotes.add(new IdNameItem("B11","拉修/远程维修/准备工具,处理中",false));
                defaultNotes.add(new IdNameItem("D1","电话/上门解释,用户不接受",false));
                defaultNotes.add(new IdNameItem("D3","非三包免费服务,用户拒付费",false));
                defaultNotes.add(new IdNameItem("F1","制冷/制热/电压/噪声检测中",false));
            }
            else if(mType == 1 && order != null && order.isOks()){
                defaultNotes.add(new IdNameItem("A1","电话空号/多位/少位",false));
                defaultNotes.add(new IdNameItem("A6","电话与用户不符/地址错误",false));
                defaultNotes.add(new IdNameItem("C4","退赔/退费/退换机,处理中",false));
                defaultNotes.add(new IdNameItem("D6","用户要求自行处理",false));
                defaultNotes.add(new IdNameItem("F4","不符合退换机条件,协商中",false));
                defaultNotes.add(new IdNameItem("G1","疑难问题/意外事故,处理中",false));
            }
            else if(order != null && order.isSky()){
                defaultNotes.add(new IdNameItem("1", "不同意收费", false));
                defaultNotes.add(new IdNameItem("2", "电话指导无需上门", false));
                defaultNotes.add(new IdNameItem("3", "派单部门错误", false));
                defaultNotes.add(new IdNameItem("4", "派单电话错误", false));
                defaultNotes.add(new IdNameItem("5", "用户取消上门", false));
                defaultNotes.add(new IdNameItem("6", "非上门产品", false));
                defaultNotes.add(new IdNameItem("7", "用户改约", false));
                defaultNotes.add(new IdNameItem("8", "单据重复", false));
                defaultNotes.add(new IdNameItem("9","其它原因",false));
            }
            else {
                defaultNotes.add(new IdNameItem("A8","待用户预约/等电",false));
                defaultNotes.add(new IdNameItem("A9","电话解决/自好",false));
                defaultNotes.add(new IdNameItem("A5","电话无人接听/关机/停机",false));
                defaultNotes.add(new IdNameItem("D6","用户要求自行处理",false));
                defaultNotes.add(new IdNameItem("A6","电话与用户不符/地址错误",false));
                defaultNotes.add(new IdNameItem("","费用过高",false));
                defaultNotes.add(new IdNameItem("","货未到",false));
                defaultNotes.add(new IdNameItem("G1","疑难问题/意外事故,处理中",false));
            }

            EditText commentEdit = (EditText) view.findViewById(R.id.note_comments);
            EditText extraEt = (EditText) view.findViewById(R.id.extra_et);
            int hintId = R.string.cash_note_hint;
            int markid = R.string.cash_note_mark;
            int title = R.string.order_refuse_order;
            TextView titleTv = (TextView) view.findViewById(R.id.dialog_title);
            TextView markTv = (TextView) view.findViewById(R.id.note_remark);

            // Title, hint and remark text by type; types without a branch keep the refusal title
            // and the default hint and remark.
            if (mType == 1) {
                title = R.string.order_cancel_order;
                markid = R.string.cancel_note_mark;
            } else if (mType == 2){
                title = R.string.remark_hint;
            } else if(mType == 3){
                hintId = R.string.trak_note_hint;
                title =R.string.finish_tracker_title;
                markid = R.string.mark_tracker_name;
            } else if(mType == 4){
                hintId = R.string.order_trak_note_hint;
                title =R.string.order_tracker_title;
                markid = R.string.track_note_mark;
            } else if(mType == 6){
                title =R.string.order_rebut_order;
            } else if(mType == 7){
                title =R.string.order_date_fail;
            } else if (mType == 1000) {
                title =R.string.refuse_cash;
            }

            titleTv.setText(title);
            commentEdit.setHint(hintId);
            markTv.setText(markid);
            Context context = getContext();
            // Suggestions are offered for refuse, cancel and follow-up, and for a failed
            // appointment only on isSky orders; other types get a plain bordered field.
            if(mType == 0 || mType == 1 || mType == 4
                    || (mType == 7 && order != null && order.isSky())){
                if (commentEdit instanceof AutoCompleteEditText) {
                    AutoCompleteEditText autoCompleteEditText = (AutoCompleteEditText) commentEdit;
                    autoCompleteEditText.setStartAtSymbol("");
                    autoCompleteEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The list id is used as an index into defaultNotes, so it must equal
                            // the item's position in the list given to setAutoCompleteList.
                            IdNameItem obj = defaultNotes.get((int) id);
                            selectedItem = obj;
                            autoCompleteEditText.setText(obj.getContent());
                        }
                    });
                    autoCompleteEditText.setAutoCompleteList(defaultNotes);
                    autoCompleteEditText.setBackgroundResource(R.drawable.spinner_bg_selector);
                }
                else {
                    commentEdit.setBackgroundResource(R.drawable.shape_white_stroke);
                }
            }
            else {
                commentEdit.setBackgroundResource(R.drawable.shape_white_stroke);
            }

            commentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    LogUtils.LOGD(BaseDialogFragment.TAG, "editText afterTextChanged s = " + s.toString());
                }
            });

            view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
                // While a request is running, further taps only show a wait toast.
                if(sIsLoading){
                    Toast.makeText(YXGApp.sInstance, "正在请求，请稍等...", Toast.LENGTH_SHORT).show();
                    return;
                }
                String comments = commentEdit.getText().toString();
                if (TextUtils.isEmpty(comments)) {
                    showAlert();
                    return;
                }
                // Set before dispatch; each request path clears it in its reply callbacks, and the
                // type 4 check below clears it itself before returning.
                sIsLoading = true;
                if(mType == 3) {
                    // The tracker path goes through addTracker with this dialog, which is
                    // dismissed on success.
                    addTracker(context, mOrderNo,mType, comments,this);
                }
                else if(mType == 5){
                     // Manager refusal is handled here: on success the dialog closes if attached,
                     // and the detail and lists are refreshed after any reply.
                     Network.getInstance().managerRefuse(CommonUtils.getUserInfo(getContext()), mOrderNo,comments, new StringCallback() {
                        @Override
                        public void onSuccess(String result) {
                            sIsLoading = false;
                            LogUtils.LOGD(BaseDialogFragment.TAG, "managerRefuse onSuccess result = "+result);
                            Base base = (Base) Parse.parse(result, new TypeToken<Base>(){}.getType());
                            if (base.getRet() == 0) {
                                Toast.makeText(YXGApp.sInstance, R.string.order_refused_successful, Toast.LENGTH_SHORT).show();
                                if (RefuseOrderDialog.this.isAdded())
                                    RefuseOrderDialog.this.dismiss();
                            }else{
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            refreshDetail(context);
                            refreshOrder(YXGApp.sInstance, 1000011);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            sIsLoading = false;
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else if(mType == 6){
                    // On a successful rebut the dialog closes, the detail is refreshed and the
                    // host activity is finished.
                    Network.getInstance().rebutorder(CommonUtils.getUserInfo(context), mOrderNo, comments, new StringCallback() {

                        @Override
                        public void onSuccess(String result) {
                            sIsLoading = false;
                            Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                RefuseOrderDialog.this.dismiss();
                                refreshDetail(context);
                                if (context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            sIsLoading = false;
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else if(mType == 7){
                    dateFail(context, mOrderNo, comments,this);
                }
                else if(mType == 8){
                    driverReject(context, order, comments, this);
                }
                else if(mType == 1000){
                    // The refuse type is "2" when the order isServer and "1" otherwise; the
                    // order's itemName and this dialog's order number identify the entry. This
                    // path needs the dialog to hold an OrderModel.
                    rebutCash(context,order.itemName,mOrderNo,order.isServer?"2":"1",comments);
                }
                else{
                    String content = extraEt.getText().toString();
                    // Follow-up needs both a picked reason and the extra text; otherwise the flag
                    // is cleared and the alert is shown.
                    if(mType == 4 && (selectedItem == null || TextUtils.isEmpty(content))) {
                        sIsLoading = false;
                        showAlert();
                        return;
                    }
                    // Progress wording by type: 0 refuse, 1 cancel, 2 note, and anything else
                    // follow-up.
                    String postfix = mType == 0 ? "拒单"
                            : mType == 1 ? "取消订单"
                            : mType == 2 ? "添加备注"
                            : "跟单";
                    Toast.makeText(YXGApp.sInstance, "正在" + postfix + "，请稍后...", Toast.LENGTH_SHORT).show();
                    // With no reason picked, an empty item id is sent.
                    rejectOrder(context, mOrderNo, selectedItem == null ? "" :selectedItem.itemId, mType, comments,content, this);
                }
            });
        }

        /**
         * On success the host activity is finished and the cash list is told to refresh; both
         * replies clear sIsLoading.
         */
        private void rebutCash(Context context,String itemName,String refuseId,String refuseType,String reason) {
            StringCallback callback = new StringCallback() {

                @Override
                public void onSuccess(String result) {
                    sIsLoading = false;
                    LogUtils.LOGD(BaseDialogFragment.TAG, "getCash onSuccess result=" + result);
                    Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                        LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_cashlist"));
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    sIsLoading = false;
                    Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().rejectCash(itemName, refuseId, reason,refuseType,callback);
        }

        /**
         * Alert telling the user that a note is required, shown for empty input and for an
         * incomplete follow-up.
         */
        private void showAlert() {
            new AlertDialog.Builder(RefuseOrderDialog.this.getActivity())
                    .setTitle(R.string.confirm_note_alert)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create().show();
        }

        @Override
        protected int getLayout() {
            return R.layout.confirm_cash;
        }
        /**
         * Shared by every instance and by the HelpUtils request helpers, which clear it when their
         * replies arrive.
         */
        public static boolean sIsLoading = false;
    }
    /**
     * Confirms receipt of a parcel: the sender fields show the customer from the order and the
     * receiver fields show the current user. Confirming stores the edited tracking number on the
     * order, calls signOrder and dismisses.
     */
    public static class SignOrderDialog extends BaseDialogFragment {
        private TextView mLogisticsNoTv;
        private OrderModel mOrder ;
        private CCInterface mCallback;

        public static SignOrderDialog getInstance(OrderModel mOrder, CCInterface mCallback){
            SignOrderDialog cashDialog = new SignOrderDialog();
            cashDialog.mOrder = mOrder;
            cashDialog.mCallback = mCallback;
            return cashDialog;
        }

        @Override
        protected void initView(View view) {
            TextView fromNameTv = (TextView) view.findViewById(R.id.send_name_tv);
            TextView fromAddress = (TextView) view.findViewById(R.id.send_address_tv);
            TextView fromMobile = (TextView) view.findViewById(R.id.send_mobile_tv);
            TextView targetName = (TextView) view.findViewById(R.id.receive_name_tv);
            TextView targetMobile = (TextView) view.findViewById(R.id.receive_mobile_tv);
            mLogisticsNoTv = (TextView) view.findViewById(R.id.logisticsno_tv);

            fromNameTv.setText(mOrder.getUsername());
            fromAddress.setText(mOrder.getAddress());
            fromMobile.setText(mOrder.getMobile());
            // userModel is not declared in this class, so it comes from BaseDialogFragment.
            targetName.setText(userModel.getUsername());
            targetMobile.setText(userModel.getMobile());
            mLogisticsNoTv.setText(mOrder.logisticsno);

            view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
                mOrder.logisticsno = mLogisticsNoTv.getText().toString();
                signOrder(getContext(), mOrder);
                dismiss();
            });
            view.findViewById(R.id.scan_btn).setOnClickListener(v -> {
                // Started from this fragment with request code 3000, so the scan result comes back
                // to this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful result with code 3000 is used; an empty SCAN_RESULT leaves the
            // typed number unchanged.
            if(requestCode == 3000 && resultCode == Activity.RESULT_OK){
                String logisticsNo = data.getStringExtra("SCAN_RESULT");
                LogUtils.LOGD(BaseDialogFragment.TAG, "SignOrderDialog onActivityResult result=" + logisticsNo);
                if(!TextUtils.isEmpty(logisticsNo)){
                    mLogisticsNoTv.setText(logisticsNo);
                }
            }
        }

        @Override
        protected int getLayout() {
            return R.layout.sign_order;
        }
    }

    /**
     * Sends a parcel back: the sender is the current user and the receiver is the customer from
     * the order. Confirming stores the number in logisticsno2, calls sendBack and dismisses.
     */
    public static class SendDialog extends BaseDialogFragment {
        private TextView mLogisticsNoTv;
        private OrderModel mOrder ;
        private CCInterface mCallback;

        public static SendDialog getInstance(OrderModel mOrder, CCInterface mCallback){
            SendDialog cashDialog = new SendDialog();
            cashDialog.mOrder = mOrder;
            cashDialog.mCallback = mCallback;
            return cashDialog;
        }

        @Override
        protected void initView(View view) {
            TextView fromNameTv = (TextView) view.findViewById(R.id.send_name_tv);
            TextView fromAddress = (TextView) view.findViewById(R.id.send_address_tv);
            TextView fromMobile = (TextView) view.findViewById(R.id.send_mobile_tv);
            TextView targetName = (TextView) view.findViewById(R.id.receive_name_tv);
            TextView targetMobile = (TextView) view.findViewById(R.id.receive_mobile_tv);
            mLogisticsNoTv = (TextView) view.findViewById(R.id.logisticsno_tv);

            fromNameTv.setText(userModel.getUsername());
            fromAddress.setText(mOrder.getAddress());
            fromMobile.setText(userModel.getMobile());
            targetName.setText(mOrder.getUsername());
            targetMobile.setText(mOrder.getMobile());
            mLogisticsNoTv.setText(mOrder.logisticsno2);

            view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
                mOrder.logisticsno2 = mLogisticsNoTv.getText().toString();
                sendBack(getContext(), mOrder);
                dismiss();
            });

            view.findViewById(R.id.scan_btn).setOnClickListener(v -> {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
            });

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Same scan handling as SignOrderDialog, writing into the return tracking field.
            if(requestCode == 3000 && resultCode == Activity.RESULT_OK){
                String logisticsno2 = data.getStringExtra("SCAN_RESULT");
                LogUtils.LOGD(BaseDialogFragment.TAG, "SignOrderDialog onActivityResult result=" + logisticsno2);
                if(!TextUtils.isEmpty(logisticsno2)){
                    mLogisticsNoTv.setText(logisticsno2);
                }
            }
        }

        @Override
        protected int getLayout() {
            return R.layout.sendback_order;
        }
    }
}
