/*
 * Collects, edits and submits the details of one machine inside a work order. onCreate rebuilds
 * the order, the saved machine model and the machine id from saved state or arguments, builds the
 * picture key and registers the EventBus subscriber, the broadcast receiver and the location
 * listener. initView binds the form, fills it from mFinishOrderModel, and starts network lookups
 * for the machine model, result options, purchase addresses and the service fee. getFinishModel
 * reads every field back into one FinishOrderModel. Submission runs checkUploadPic, getOrderPics,
 * checkPermission, addMachine and then addMachineRequest, or setData, which hands the model back
 * to the calling activity without a network call.
 */
package com.cyvoro.worker.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineMsgBinding;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.manager.OrderPicManager.OperationCallbacks;
import com.cyvoro.worker.manager.OrderPicManager.OrderPicItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FinishOrderModel.MachineId;
import com.cyvoro.worker.model.FinishOrderModel.OrderPic;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.NoMachineDialog;
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SkyExchangeYunmiDialog;
import com.cyvoro.worker.widget.dialog.SkyPriceDialog;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click, list-item, back-press and date/time callback target, so onClick,
 * onItemClick, doBack and processDateSet each switch on their input rather than using separate
 * listener objects.
 */
public class AddMachineFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        TemplateFragmentActivity.OnBackPressedListener, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {
    private final static String TAG = AddMachineFragment.class.getSimpleName();
    /**
     * Static so that the static setBuyPrice can write a price from outside an instance; initView
     * points it at the out_price_et view of whichever instance built its view most recently.
     */
    private static EditText machineBuyPrice;
    private FragmentNewPhotoView fragmentNew;
    /**
     * dateState decides which field processDateSet fills: 0 is the purchase date and 1 is the
     * manufacture date. state decides which field a scanner or setMachineNo result targets: 0 is
     * the machine number and 1 is the MAC or outer number. state is also passed as the lookup
     * type.
     */
    private int dateState = 0, state = 0;
    /**
     * Copied from mMachine.appid in onCreate. It becomes finishModel.appid and the last part of
     * mPicOrderNo, so two machines of one order get distinct picture keys.
     */
    private int mIndex;
    /**
     * Merges successive getMachineNameAux responses. An inner lookup (type 0) fills the inner,
     * product, install and sale fields, and an outer lookup fills the outer fields. getFinishModel
     * attaches it only for isOks orders.
     */
    private FinishOrderModel.MachineModel mAuxMachine;
    private MachineId mMachine;
    private int servtype;
    /**
     * mMode 0 means the editable add form, and any other value means viewing a saved machine that
     * getMachine reloads when it has an id. mActiveState is -1 until a radio button is chosen,
     * then 1 for yes and 0 for no. mCompensate mirrors the make-up radio group as 1 or 0.
     */
    private int mMode, mActiveState = -1, mCompensate = 0;
    public static String faultVersion = "";
    /**
     * mIsRecycle, mIsInstall and mIsFix are copied from the order in onCreate. mIsLTV is
     * recomputed wherever a machine name is known, from whether that name contains a fixed marker
     * string.
     */
    private boolean mIsLTV = false, mIsRecycle = false, mIsInstall = true, mIsFix = false;
    private BDLocationMonitor mLocationMonitor;
    private BDLocation bdLocation;
    /**
     * fixMsgFragment is the child fragment put into fix_container for repair orders. Once it
     * exists, loadResultData hands result changes to it, getFinishModel lets it add its own
     * fields, and setModel pushes reloaded data into it.
     */
    private ViewDataModel fixMsgFragment, machineNameFragment;
    /**
     * Width of the photo grid, measured once by the global layout listener in initView. addPhoto
     * sizes each thumbnail to a third of it, so photos added before the first layout get width and
     * height 0.
     */
    private int mGridWidth = 0;
    /**
     * Passed to the exchange dialog. It becomes true when the saved model reports that
     * identification is already complete.
     */
    private boolean hasData = false;
    private FinishOrderModel mFinishOrderModel;
    private MachineTypeModel mMchineModel;
    private OrderPicManager mPicManager;
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    private FinishMachineMsgBinding machineBinding;

    // 已经上传成功的图片
    private List<OrderPic> orderPicList = new ArrayList<>(), realOrderPicList = new ArrayList<>();
    /**
     * The uploaded picture items from the last getOrderPics run. After a successful submit they go
     * to mPicManager.addOrderPics.
     */
    private List<OrderPicManager.OrderPicItem> orderPicItems = new ArrayList<>();

    /**
     * mFlag "Y" lets initBuyType and initAddress restore the last purchase type and address from
     * SharedPreferences, and it is also sent with install submissions. lastContent keeps the last
     * trimmed text of the address field.
     */
    private String mFlag = "N", lastContent = "";

    private OrderModel orderModel;

    /**
     * Static, so it is shared by all instances. onCreate resets it to false and a successful
     * submit sets it to true.
     */
    public static boolean isFinished = false;
    private List<BaseListAddapter.IdNameItem> yanbaoItemLists;
    private BaseViewHolderAdapter partsAdapter;
    private BaseListAddapter.IdNameItem selectedType;
    private FinishOrderModel.BuyOrgModel selectedAddress;
    /**
     * The four fixed purchase-channel types, rebuilt in onCreate. The autocomplete click handler
     * uses the clicked item's id as an index into this list, and initBuyType looks up the saved
     * type's id in it.
     */
    private final List<BaseListAddapter.IdNameItem> goItemLists = new ArrayList<>();

    /**
     * Replaced by the list from the purchase-address request, then scanned by initAddress and
     * indexed by the address autocomplete click handler.
     */
    private List<FinishOrderModel.BuyOrgModel> buyAddressLists = new ArrayList<>();

    /**
     * Counts location callbacks. A null location retries only while the count is at most 3.
     * Nothing here resets it, so later retries within the same fragment draw on the same budget.
     */
    private int mCount = 0;
    /**
     * isFinishing is set by startFinish and means a submit is waiting for a location. The location
     * listener then calls addMachine and clears it. isYanbao is set from servtype in onCreate and
     * from the spinner position later.
     */
    private boolean isFinishing = false, isYanbao = false;

    // 保存上传订单使用 保存图片的key
    private String mPicOrderNo = "";

    /**
     * The single task that postLoadResultData posts and removes. Because it is one shared
     * instance, removeCallbacks can cancel a pending result load before scheduling a new one.
     */
    private Runnable runnable = () -> loadResultData();

    /**
     * Adds one fee item to the list behind the given RecyclerView. A null item only redraws the
     * current adapter. Every caller in this class passes a MaintainModel, which the debug log line
     * relies on when it casts.
     */
    public <T extends IdNameItem> void addData(RecyclerView rv, T data) {
        List<T> addDatas = new ArrayList<>();

        if (data == null) {
            BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();

            return;
        }
        addDatas.add(data);
        Common.showLog("data data data " + ((MaintainModel)data).toString());
        addDatas(rv, addDatas);
    }

    /**
     * Creates an adapter on first use and registers this fragment as its click and remove
     * listener. Later calls append to the existing adapter and redraw it. With no adapter and null
     * data it does nothing.
     */
    private <T extends IdNameItem> void addDatas(RecyclerView rv, List<T> datas) {
        LogUtils.LOGD(TAG, "addDatas");
        if (rv == null)
            return;

        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();
        if (adapter == null) {
            if (datas == null)
                return;
            adapter = (new BaseViewHolderAdapter(getContext(), datas, false, LocationManager.getInstance()))
                    .setOnItemClickListener(this).setmOnItemRemoveListener(this);
            rv.setAdapter(adapter);
        } else {
            adapter.addDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Whether the screen-repair section appears is decided by the server, and only when
        // Common.isSkyworth() holds.
        if (Common.isSkyworth()) {
            getScreenRepair();
        }
    }

    /**
     * Asks the server about screen repair for this order on the io scheduler and handles the reply
     * on the main thread, where views may be touched. A reply of "1" shows the section and any
     * other value hides it.
     */
    private void getScreenRepair() {
        Retro.get().getScreenrepair(this.userModel.getToken(), this.userModel.getUserid(), this.orderModel.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String o) {
                        if ("1".equals(o)) {
                            AddMachineFragment.this.hideOrShow(true);
                        } else {
                            AddMachineFragment.this.hideOrShow(false);
                        }
                    }
                });
    }

    /**
     * When shown, the in-repair spinner gets the options with ids "1" to "3", plus a prompt with
     * id "0" first under Common.isSkyworth(). getFinishModel later reads the selected id from this
     * spinner through Common.checkEmptyID.
     */
    private void hideOrShow(boolean isShow) {
        if (isShow) {
            machineBinding.inRepair.setVisibility(View.VISIBLE);
            List<BaseListAddapter.IdNameItem> datas = new ArrayList<>();
            if (Common.isSkyworth()) {
                datas.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
            }
            datas.add(new BaseListAddapter.IdNameItem("1", "保内", false));
            datas.add(new BaseListAddapter.IdNameItem("2", "保外", false));
            datas.add(new BaseListAddapter.IdNameItem("3", "延保", false));
            machineBinding.inRepairSp.setAdapter(new BaseListAddapter(datas, getContext()));
        } else {
            machineBinding.inRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts an untyped varargs payload from outside. The first element is cast without a check
     * to the item list that changeResult puts into the result spinner. A null or empty payload is
     * ignored.
     */
    public <T extends IdNameItem> void onDataChange(Object... data) {
        if (data != null && data.length > 0 && data[0] != null) {
            changeResult((List<T>) data[0]);
        }
    }

    /**
     * Does nothing once the fragment is detached, since getContext() is then null. The monitor is
     * created lazily from the application instance, and the listener is registered before start so
     * the first fix is not missed.
     */
    public void startAccept() {
        if (getContext() == null) {
            return;
        }
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance);
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(YXGApp.sInstance);
    }

    /**
     * Stops the monitor and removes this fragment's listener. The location listener calls it first
     * on every callback, so each startAccept yields at most one delivered location.
     */
    private void stopClient() {
        if (getContext() == null) {
            return;
        }
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    /**
     * 开始定位
     */
    private void startFinish() {
        isFinishing = true;
        startAccept();
        mDialog.setMessage("正在获取位置");
        mDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Saved state is read before arguments, with the same keys that onSaveInstanceState
        // writes, so a recreated fragment comes back with the user's edits rather than the
        // original arguments.
        Bundle arguments = getArguments();
        // The EventBus subscription starts here and is dropped in onDestroyView. handleEvent only
        // receives events while the fragment is between these two points.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishOrderModel = (FinishOrderModel) savedInstanceState.getSerializable("finish_model_extra");
            mMachine = (MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mMode = savedInstanceState.getInt("mode", 0);
            state = savedInstanceState.getInt("arg_state", 0);
            mFlag = savedInstanceState.getString("addmachine_flag", "N");
        } else {
            if (arguments != null) {
                orderModel = (OrderModel) arguments.getSerializable("ORDER");
                mFinishOrderModel = (FinishOrderModel) arguments.getSerializable("finish_model_extra");
                mMachine = (MachineId) arguments.getSerializable("machine_id_extra");
                mMode = arguments.getInt("mode", 0);
                state = arguments.getInt("arg_state", 0);
                mFlag = arguments.getString("addmachine_flag", "N");
            }
        }
        // A new machine gets appid 0, which makes mIndex 0 and ends the picture key in "0".
        if (mMachine == null) {
            mMachine = new MachineId();
            mMachine.appid = 0;
        }
        if (orderModel != null) {
            // Empty strings replace null order values, so getFinishModel can fall back to these
            // fields without passing nulls when no machine model is known.
            mMachine.brand = TextUtils.isEmpty(orderModel.getMachinebrand()) ? "" : orderModel.getMachinebrand();

            mMachine.machinetype = TextUtils.isEmpty(orderModel.getMachinetype()) ? "" : orderModel.getMachinetype();
            mMachine.version = TextUtils.isEmpty(orderModel.getMachineversion()) ? "" : orderModel.getMachineversion();
            // Builds the picture key as order number, "__", then the saved model's mid or else the
            // user id, then mIndex. For example order "A1", no mid, user id "77" and appid 0 give
            // "A1__770". checkUploadPic, getOrderPics and checkPics all use this key.
            mPicOrderNo += orderModel.getOrderno() + "__";
        }
        mIndex = mMachine.appid;
        layout = R.layout.finish_machine_msg;
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        mPicManager = OrderPicManager.getInstance();

        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.mid)) {
            mPicOrderNo += mFinishOrderModel.mid;
        } else {
            mPicOrderNo += userModel.getUserid();
        }
        mPicOrderNo += mIndex;

        LogUtils.LOGD(TAG, "AddMachineFragment onCreate mPicOrderNo=" + mPicOrderNo);

        super.onCreate(savedInstanceState);

        // Listens for the added-picture action, the decoded-barcode action and connectivity
        // changes. The receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.sunrain.add_finish_picture");
        intentFilter.addAction("com.cyvoro.worker.sunrain.decode_action");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(receiver, intentFilter);

        // The machine model comes from the order first, and the saved finish model below replaces
        // it when present, so saved data wins.
        if (orderModel != null) {
            mMchineModel = orderModel.getMachineModel();
            mIsRecycle = orderModel.isRecycle();
            mIsInstall = orderModel.isInstall();
            mIsFix = this.orderModel.isFix();
        }
        LogUtils.LOGD(TAG, "AddMachineFragment onCreate orderModel=" + orderModel);
        LogUtils.LOGD(TAG, "AddMachineFragment onCreate mFinishOrderModel=" + mFinishOrderModel + "\nmMachineId=" + mMachine);
        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel.getMachineModel();
            // servtype 2 marks extended-warranty service. The spinner listener in initView
            // overwrites this flag once a position is selected.
            isYanbao = (mFinishOrderModel.servtype == 2) ? true : false;
        }
        if (mMchineModel != null) {
            String name = mMchineModel.getContent();
            // Flags the special machine family when the model's display name contains a fixed
            // marker string. This flag controls the activation radio group and the reason field.
            mIsLTV = TextUtils.isEmpty(name) ? false : name.contains("乐视") ? true : false;
        }

        // The list is cleared before it is refilled, so running onCreate again does not duplicate
        // the channel types.
        goItemLists.clear();
        goItemLists.add(new BaseListAddapter.IdNameItem("CM", "渠道", false));
        goItemLists.add(new BaseListAddapter.IdNameItem("DL", "卖场", false));
        goItemLists.add(new BaseListAddapter.IdNameItem("EB", "电商", false));
        goItemLists.add(new BaseListAddapter.IdNameItem("NCM", "新渠道", false));
        isFinished = false;
        // Location starts as soon as the fragment is created, so a fix may already be stored in
        // bdLocation by the time the user submits.
        startAccept();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ORDER", orderModel);

        // Rebuilds the model from the current views before saving it, so typed but unsaved values
        // survive recreation. getFinishModel reads the binding, so the view must still exist here.
        mFinishOrderModel = this.getFinishModel();

        outState.putSerializable("finish_model_extra", mFinishOrderModel);
        outState.putSerializable("machine_id_extra", mMachine);
        outState.putInt("mode", mMode);
        outState.putInt("arg_state", state);
        outState.putString("addmachine_flag", mFlag);
    }

    /**
     * Asks the server whether this combination has a fixed service fee. The request carries the
     * result only when the selected item is a SkyResultModel, and sends an empty string otherwise.
     */
    private void getPriceType(String version, String seconclass) {
        UserModel userInfo = CommonUtils.getUserInfo(getContext());
        SkyResultModel skyResultModel = null;
        if (machineBinding.resultSp.getSelectedItem() instanceof SkyResultModel) {
            skyResultModel = (SkyResultModel) machineBinding.resultSp.getSelectedItem();
        }
        Retro.get().getServicefeeConfig(userInfo.getToken(), userInfo.getUserid(), orderModel.getOrderno(), orderModel.getOriginname(), skyResultModel == null ? "" : skyResultModel.result, seconclass, version, orderModel.getMachinetype())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseObjectResponse<PriceType>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectResponse<PriceType> response) {
                        if (response != null) {
                            if (response.getRet() != null) {
                                Common.showLog(seconclass + "111");
                                // A ret of "0" means the server supplies a fixed fee: it is shown
                                // and the field is locked. Every other outcome, including a null
                                // ret, a null response or an error, restores the saved payprice
                                // (or "0" without a model) and unlocks the field.
                                if (response.getRet().equals("0")) {
                                    machineBinding.outPriceEt.setEnabled(false);
                                    machineBinding.outPriceEt.setText(response.getElement().getFixation_fee());
                                } else {
                                    machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                                    machineBinding.outPriceEt.setEnabled(true);
                                }
                            } else {
                                machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                                machineBinding.outPriceEt.setEnabled(true);
                            }
                            Common.showLog(seconclass + "222");
                        } else {
                            machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                            machineBinding.outPriceEt.setEnabled(true);
                            Common.showLog(seconclass + "111");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        machineBinding.outPriceEt.setText(mFinishOrderModel == null ? "0" : mFinishOrderModel.payprice);
                        machineBinding.outPriceEt.setEnabled(true);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    protected void initView(View rootView) {
        // 使用databinding
        machineBinding = (FinishMachineMsgBinding) dataBinding;
        // mMode must reach the binding before anything else, because the layout expressions use it
        // to decide what is editable.
        machineBinding.setMode(mMode);
        // Outside HelpUtils.isSky(), the order's type and brand are replaced by the saved
        // machine's values, so the bound order shows what was saved rather than what was ordered.
        if (!HelpUtils.isSky()) {
            if (mFinishOrderModel != null && orderModel != null) {
                MachineTypeModel mCurrentMachModel = mFinishOrderModel.getMachineModel();
                orderModel.setMachinetype(mCurrentMachModel.getMachineType());
                orderModel.setMachinebrand(mCurrentMachModel.brand);
            }
        }
        machineBuyPrice = (EditText) rootView.findViewById(R.id.out_price_et);
        machineBinding.setOrder(orderModel);
        machineBinding.setIsrecycle(mIsRecycle);
        machineBinding.fixContainer.requestFocus();
        if (orderModel != null) {
            machineBinding.buyMachineMsg.setVisibility(mIsInstall ? View.VISIBLE : View.GONE);
            machineBinding.finishContainerMsg.setVisibility(mIsRecycle ? View.GONE : View.VISIBLE);
            // When no machine number was saved, the order's SN is used. A lookup starts
            // automatically only for a brand-new machine, since an existing model is filled later
            // by bindData.
            if (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
                machineBinding.machineNoEt.setText(order.getSn());
                if (!TextUtils.isEmpty(order.getSn())) {
                    if (mFinishOrderModel == null) {
                        setMachineNo(machineBinding.machineNoEt.getText().toString(), false);
                    }
                }
            }
        }
        // Choosing yes on the make-up group sets mCompensate to 1 and shows the compensation fee
        // row. Choosing no sets it to 0 and hides the row.
        machineBinding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mCompensate = (i == R.id.makeup_yes) ? 1 : 0;
                machineBinding.compensateLl.setVisibility(mCompensate == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The fee and parts sections are built only when Common.isSkyworth() holds. The three fee
        // lists are cleared and refilled in place because the same list objects back the adapters
        // and are later assigned to the model in getFinishModel.
        if (Common.isSkyworth()) {
            machineBinding.buyPintai.setVisibility(View.VISIBLE);
            machineBinding.buyPintaiName.setVisibility(View.VISIBLE);
            machineBinding.peoplePrice.setText("安装/检修费");
            machineBinding.textView.setText("工单保修");


            machineBinding.beijianCailiaoParent.setVisibility(View.VISIBLE);
            machineBinding.fuzhuCailiaoParent.setVisibility(View.VISIBLE);
            machineBinding.fuzhuXiangmuParent.setVisibility(View.VISIBLE);
            machineBinding.otherPriceParent.setVisibility(View.VISIBLE);
            machineBinding.beijianCailiaoLinear.setOnClickListener(this);
            machineBinding.fuzhuCailiaoLinear.setOnClickListener(this);
            machineBinding.fuzhuXiangmuLinear.setOnClickListener(this);
            machineBinding.otherPriceLinear.setOnClickListener(this);

            initRecyclerView(machineBinding.fucaiXiaoshouRecyclerview);
            initRecyclerView(machineBinding.fuzhuXiangmuRecyclerview);
            initRecyclerView(machineBinding.otherPriceRecyclerview);

            if (mFinishOrderModel != null) {
                Common.showLog("finish order model " + mFinishOrderModel);
                otherPrice.clear();
                otherPrice.addAll(mFinishOrderModel.Other);
                fucaiXiaoshou.clear();
                fucaiXiaoshou.addAll(mFinishOrderModel.Accessory);
                fuzhuXiangmu.clear();
                fuzhuXiangmu.addAll(mFinishOrderModel.Assistproject);

                mDatas.clear();
                if (mFinishOrderModel.partsinfo != null) {
                    mDatas.addAll(mFinishOrderModel.partsinfo);
                }

                // When the saved model carries identification data, the order's factory number is
                // copied into it and a click opens it in SingleFragmentActivity. Without that data
                // the entry is hidden.
                if (mFinishOrderModel.hw_thmsg != null) {
                    mFinishOrderModel.hw_thmsg.setFacNum(orderModel.getFactorynumber());
                    machineBinding.jiandinInfo.setVisibility(View.VISIBLE);
                    machineBinding.jiandinInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(requireContext(), SingleFragmentActivity.class);
                            intent.putExtra("content", mFinishOrderModel.hw_thmsg);
                            intent.putExtra("dataType", "华为鉴定信息");
                            requireContext().startActivity(intent);
                        }
                    });
                } else {
                    machineBinding.jiandinInfo.setVisibility(View.GONE);
                }
            }

            // These fee adapters register only a click listener. Taps reach onItemClick, which
            // reopens the fee dialog for the tapped item.
            machineBinding.fucaiXiaoshouRecyclerview.setAdapter(new BaseViewHolderAdapter<MaintainModel>(getContext(), fucaiXiaoshou, LocationManager.getInstance()).setOnItemClickListener(this));
            machineBinding.fuzhuXiangmuRecyclerview.setAdapter(new BaseViewHolderAdapter<>(getContext(), fuzhuXiangmu, LocationManager.getInstance()).setOnItemClickListener(this));
            machineBinding.otherPriceRecyclerview.setAdapter(new BaseViewHolderAdapter<>(getContext(), otherPrice, LocationManager.getInstance()).setOnItemClickListener(this));


            machineBinding.weixiuCailiaoRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            machineBinding.weixiuCailiaoRecyclerview.setNestedScrollingEnabled(false);
            machineBinding.weixiuCailiaoRecyclerview.setHasFixedSize(false);
            machineBinding.weixiuCailiaoRecyclerview.setItemAnimator(new DefaultItemAnimator());
            // The parts list is editable only in add mode (mMode 0). addItem works on mDatas and
            // redraws through this adapter.
            partsAdapter = new BaseViewHolderAdapter<>(getContext(), mDatas, mMode == 0, null).setOnItemClickListener(this).setmOnItemRemoveListener(this);
            machineBinding.weixiuCailiaoRecyclerview.setAdapter(partsAdapter);
        } else {
            machineBinding.fixPrice.setVisibility(View.GONE);

            machineBinding.buyPintai.setVisibility(View.GONE);
            machineBinding.buyPintaiName.setVisibility(View.GONE);
            machineBinding.beijianCailiaoParent.setVisibility(View.GONE);
            machineBinding.fuzhuCailiaoParent.setVisibility(View.GONE);
            machineBinding.fuzhuXiangmuParent.setVisibility(View.GONE);
            machineBinding.otherPriceParent.setVisibility(View.GONE);
        }

        // For identification orders, an existchange of "1" shows the completed label and sets
        // hasData. Without existchange, the label shows the change model's result name when there
        // is one, and otherwise hasData is set to false.
        if (order != null && order.isEnsure()) {
            Common.showLog("FinishOrderFragment 这里是鉴定单 " + order.getOrdername());
            if (mFinishOrderModel != null) {
                if (!TextUtils.isEmpty(mFinishOrderModel.existchange)) {
                    if (mFinishOrderModel.existchange.equals("1")) {
                        machineBinding.stuffTvChange.setText("已完成鉴定");
                        hasData = true;
                    }
                } else {
                    if (mFinishOrderModel.getChangeMachineModel() != null
                            && !TextUtils.isEmpty(mFinishOrderModel.getChangeMachineModel().getIdentificationresultName())) {
                        machineBinding.stuffTvChange.setText(mFinishOrderModel.getChangeMachineModel().getIdentificationresultName());

                    } else {
                        hasData = false;
                    }
                }
            }
            // Each click opens the exchange dialog with the current order, model and hasData. The
            // dialog's result comes back through the "changeMachine" branch of handleEvent.
            machineBinding.stuffTvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.showDialog((FragmentActivity) getContext(), SkyExchangeYunmiDialog.getInstance(order, null, mFinishOrderModel, hasData, mFinishOrderModel == null ? null : mFinishOrderModel.getChangeMachineModel(), 0), "dialog_exchange");
                }
            });
        }
        machineBinding.resultSp.setOnItemSelectedListener(selectedListener);
        // The flaw-level ids match their labels. getFinishModel stores the selected label, and
        // bindData reselects it from the saved value.
        List<BaseListAddapter.IdNameItem> flawLevels = new ArrayList<>();
        flawLevels.add(new BaseListAddapter.IdNameItem("A", "A", false));
        flawLevels.add(new BaseListAddapter.IdNameItem("B", "B", false));
        flawLevels.add(new BaseListAddapter.IdNameItem("C", "C", false));
        flawLevels.add(new BaseListAddapter.IdNameItem("D", "D", false));
        machineBinding.flawlevelSp.setAdapter(new BaseListAddapter(flawLevels, getContext()));
        // The prompt row shifts positions under Common.isSkyworth(). There the list is [prompt
        // "0", "1", "2"] and position 1 has id "1". Elsewhere it is ["1", "2"] and position 1 has
        // id "2". The listener below sets isYanbao from the position alone.
        yanbaoItemLists = new ArrayList<>();
        if (Common.isSkyworth()) {
            yanbaoItemLists.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        }
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("1", "保内", false));
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("2", "保外", false));
        machineBinding.finishYanbaoSp.setAdapter(new BaseListAddapter(yanbaoItemLists, getContext()));
        machineBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                isYanbao = (i == 1) ? true : false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The saved payprice is shown first. getPriceType may later replace it with a fixed fee
        // and lock the field.
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
            machineBinding.outPriceEt.setText(mFinishOrderModel.payprice);
        }
        // For inner or outer orders, the first matching order flag decides the result options,
        // checked in this order: self fix, broken, good screen, no outside repair, then isrepair
        // "2" or "1". When none matches, the list is empty. getResult or changeResult may replace
        // this adapter later.
        if (order.isInner() || order.isOutter()) {
            List<BaseListAddapter.IdNameItem> temps = new ArrayList<>();
            if (order.isSelfFix) {
                temps.add(new BaseListAddapter.IdNameItem("1", "自修屏体", false));
            } else if (order.isBroken()) {
                temps.add(new BaseListAddapter.IdNameItem("1", "更换液晶屏（Open-Cell）", false));
            } else if (order.isgoodscreen) {
                temps.add(new BaseListAddapter.IdNameItem("1", "良品检测", false));
                temps.add(new BaseListAddapter.IdNameItem("2", "非屏故障维修或清包", false));

            } else if (!order.hasOutFix()) {
                temps.add(new BaseListAddapter.IdNameItem("1", "更换液晶屏（Open-Cell）", false));
            } else if ("2".equals(order.isrepair)) {
                temps.add(new BaseListAddapter.IdNameItem("1", "无结算完单", false));
                temps.add(new BaseListAddapter.IdNameItem("2", "更换液晶屏（Open-Cell）", false));
            } else if ("1".equals(order.isrepair)) {
                if(order.checknotrepair){
                    temps.add(new BaseListAddapter.IdNameItem("2", "更换液晶屏（Open-Cell）", false));
                }else{
                    temps.add(new BaseListAddapter.IdNameItem("1", "屏坏机送修检测", false));
                }
            }
            machineBinding.resultSp.setAdapter(new BaseListAddapter(temps, getContext()));
        } else {
            machineBinding.resultSp.setAdapter(new BaseListAddapter(new ArrayList(), getContext()));
        }
        machineBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The activation answer only matters for the special machine family. Choosing no
                // for such a machine reveals the reason field, which needResult then requires.
                mActiveState = i == R.id.radiobtn_yes ? 1 : 0;
                if (mIsLTV && mActiveState == 0) {
                    machineBinding.letvResultLayout.setVisibility(View.VISIBLE);
                } else {
                    machineBinding.letvResultLayout.setVisibility(View.GONE);
                }
            }
        });
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);

        machineBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String machineNo = machineBinding.machineNoEt.getText().toString();
                // A lookup runs from the keyboard action only when at least five characters were
                // typed. Returning false lets the editor carry on with its default action
                // handling.
                if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                    initMachineName(machineNo, 0, false);
                }
                return false;
            }
        });

        // For isOks orders, leaving a non-empty MAC field looks up the outer unit (type 1), which
        // fills the outer fields of mAuxMachine.
        if (orderModel.isOks()) {
            machineBinding.macNoEt.setOnFocusChangeListener((view1, b) -> {
                String macNo = machineBinding.macNoEt.getText().toString();
                LogUtils.LOGD(TAG, "mMachineMacEt onFocusChange hasFocus=" + b);
                if (!b && !TextUtils.isEmpty(macNo)) {
                    initMachineName(macNo, 1, false);
                }
            });
        }
        machineBinding.machineNameEt.setOnClickListener(this);
        if (mMchineModel != null) {
            machineBinding.machineNameEt.setText(mMchineModel.getContent());
            // Copied into the static faultVersion. For isMingqi users it is also written to the
            // static MachineDialog.queryVersion and into the order, which onDestroyView resets.
            faultVersion = mMchineModel.version;
            if (userModel.isMingqi()) {
                MachineDialog.queryVersion = mMchineModel.version;
                Common.showLog("MachineDialog.queryVersion " + mMchineModel.version);
                orderModel.setMachineversion(MachineDialog.queryVersion);
            }
            // For these appliance types the second class is fetched first, and its success
            // schedules the result load. Other types schedule the load directly. TV types also
            // load the chip list, reselecting the saved chip.
            if (!TextUtils.isEmpty(mMchineModel.version) && order.isSky()) {
                if ("冰洗".equals(mMchineModel.type) || "冰箱".equals(mMchineModel.type)
                        || "洗衣机".equals(mMchineModel.type) || "空调".equals(mMchineModel.type)) {
                    getSecondClass(mMchineModel.type, mMchineModel.version);
                } else {
                    postLoadResultData();
                }
                if (HelpUtils.isTv(mMchineModel.type)) {
                    HelpUtils.getChips(getContext(), mMchineModel.version, machineBinding.machineCoreSp, mFinishOrderModel != null ? mFinishOrderModel.chip : null);
                }
            }
            // The second class comes from the machine model when it has one, else from the order.
            // The version comes from the machine model, else the saved model. Both are sent to
            // getPriceType.
            if (Common.isSkyworth()) {
                String secondClassName = "";
                if (!TextUtils.isEmpty(orderModel.getSecondclass())) {
                    secondClassName = orderModel.getSecondclass();
                }
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondClassName = mMchineModel.secondclass;
                }
                if (TextUtils.isEmpty(secondClassName)) {
                }
                String version = "";
                if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion())) {
                    version = mFinishOrderModel.getVersion();
                }
                if (!TextUtils.isEmpty(mMchineModel.version)) {
                    version = mMchineModel.version;
                }
                getPriceType(version, secondClassName);
            }
        }
        machineBinding.machineDateEt.setOnClickListener(this);
        machineBinding.machineBuydate.setOnClickListener(this);

        // Allows digits and a decimal point but no sign, so the price field accepts values such as
        // 1299.5.
        machineBinding.machinePrice.setKeyListener(new DigitsKeyListener(false, true));
        if (mFinishOrderModel != null) {
            if (mFinishOrderModel.machineModel != null && !TextUtils.isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
                machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
            }
        }

        LogUtils.LOGD(TAG, "initView mFinishOrderModel.getBuyAddress()=" + machineBinding.machineBuyaddress.getText());


        // The purchase type is set up before the address list arrives; the address request started
        // below later runs initAddress.
        initBuyType();

        if (machineBinding.partsPictures != null) {
            try {
                // The grid has no width until the first layout pass, so the width is captured in a
                // one-shot listener that removes itself after the first call.
                machineBinding.partsPictures.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mGridWidth = machineBinding.partsPictures.getWidth();
                        machineBinding.partsPictures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The commit button runs the full upload-and-submit chain. The upload_finish button,
        // labelled as save, only returns the form to the calling activity through setData.
        machineBinding.actionLl.commitFinish.setOnClickListener(this);
        machineBinding.actionLl.commitFinish.setText("提交机器");
        Button itemView = (Button) rootView.findViewById(R.id.upload_finish);
        itemView.setOnClickListener(this);
        itemView.setText("保存信息");
        machineBinding.actionLl.commitFinish.setBackground(HelpUtils.getBgDrawable(1));
        itemView.setBackground(HelpUtils.getBgDrawable(0));
        machineBinding.machineTypeBtn.setOnClickListener(this);
        machineBinding.machineNameEt.setOnClickListener(this);
        // Both scan buttons use request code 3000. Setting state first is what tells
        // onActivityResult, through setMachineNo, whether the scan fills the machine number or the
        // MAC field.
        machineBinding.saomaIv.setOnClickListener(view -> {
            state = 0;

            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        });
        machineBinding.saomiaoMac.setOnClickListener(view -> {
            state = 1;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        });

        // Repair orders get a child fragment, chosen by isSky. It is added 100 ms later from the
        // handler, so the transaction runs after the current setup. The purchase section is hidden
        // for repair orders.
        if (mIsFix) {
            handler.postDelayed(() -> {
                Common.showLog("AddMachineFragment  orderModel" + orderModel.toString());
                fixMsgFragment = orderModel.isSky() ?
                        FixSkyMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode) :
                        FixMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode);

                getChildFragmentManager().beginTransaction().replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment").commit();
            }, 100);
            machineBinding.buyMachineMsg.setVisibility(View.GONE);
        } else {
            machineBinding.buyMachineMsg.setVisibility(View.VISIBLE);
        }
        // Starts the purchase-address request. Its success callback stores the list and runs
        // initAddress, which also reselects the saved address.
        getAddressName();

        // A saved model fills the form at once. In view mode with a machine id, getMachine reloads
        // the server copy, which then runs bindData again.
        if (mFinishOrderModel != null) {
            bindData();
        }
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
        // isOks orders mark the machine number, purchase date and, for installs, the MAC field as
        // required through their hints.
        if (orderModel.isOks()) {
            machineBinding.machineNoEt.setHint(R.string.hint_must);
            if (mIsInstall) {
                machineBinding.macNoEt.setHint(R.string.hint_must);
            }
            machineBinding.machineBuydate.setHint(R.string.hint_must);
        } else if (orderModel != null && mMode == 0) {
            if (orderModel.isSky()) {
                if (mMachine != null) {
                    if (!TextUtils.isEmpty(mMachine.id)) {
                    }
                }
            }
        }
        // When the order has pay codes, the insurance section is hidden after a 200 ms delay on
        // the UI thread.
        if (orderModel != null && orderModel.getPayCodeList() != null && orderModel.getPayCodeList().size() != 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            machineBinding.insuranceOutLl.setVisibility(View.GONE);
                        }
                    });
                }
            },200);

        }
    }

    /**
     * Created when the fragment object is constructed and used for all delayed UI work here.
     * onDestroyView removes every pending callback, so delayed tasks stop once the view is gone.
     */
    private Handler handler = new Handler();
    /**
     * Backs partsAdapter. addItem replaces an entry whose id matches and appends otherwise, and
     * startDetail uses the list size as the index for a new part.
     */
    private List<SkyPartsModel> mDatas = new ArrayList<>();

    private List<MaintainModel> fucaiXiaoshou = new ArrayList<>();
    private List<MaintainModel> fuzhuXiangmu = new ArrayList<>();
    private List<MaintainModel> otherPrice = new ArrayList<>();


    /**
     * True while the new photo view is shown. getFinishModel then merges that view's pictures with
     * orderPicList instead of using orderPicList alone.
     */
    private boolean isLatestView = false;

    public boolean isLatestView() {
        return isLatestView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Result options are loaded automatically for sky orders that are plain orders, and for
        // non-sky orders that are not isOks.
        if ((orderModel.isSky() && orderModel.isOrder()) || (!orderModel.isSky() && !orderModel.isOks()))
            postLoadResultData();
    }

    /**
     * Fetches the second class for an appliance type and version. A response is applied only when
     * the current type is empty or the same as the returned type, so an older reply cannot
     * overwrite a type that has since changed. Applying it schedules a result load. Failures are
     * ignored.
     */
    private void getSecondClass(String type, String version) {
        Network.getInstance().getSecondclass(userModel, type, orderModel.getOrderno(), version, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getSecondclass onSuccess result=" + t);
                Base<MachineTypeModel> base = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel machineTypeModel = base.getElement();
                    if (TextUtils.isEmpty(mMchineModel.type) || mMchineModel.type.equals(machineTypeModel.type)) {
                        mMchineModel.secondclass = machineTypeModel.secondclass;
                        mMchineModel.type = machineTypeModel.type;
                        postLoadResultData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }


    /**
     * 获取机器类型
     */
    public String getMachineType() {

        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.getMachineType()))
            return mMchineModel.getMachineType();
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype))
            return mFinishOrderModel.machinetype;
        if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype()))
            return orderModel.getMachinetype();
        return HelpUtils.isSky() ? "彩电" : "";
    }

    /**
     * 获取机器品牌
     */
    public String getBrand() {

        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand))
            return mMchineModel.brand;
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.brand))
            return mFinishOrderModel.brand;
        if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand()))
            return orderModel.getMachinebrand();
        return HelpUtils.isSky() ? "创维" : "";
    }

    /**
     * 构建故障查询参数
     */
    private SkyFaultModel generateFaultModel(int level) {
        SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
        if (orderModel != null) {
            model.ordername = orderModel.getOrdertype();
            model.servicemode = orderModel.servicemode;
            model.machinetype = getMachineType();
            model.machinebrand = getBrand();
            model.orderno = orderModel.getOrderno();
            model.originname = orderModel.getOriginname();
        }
        model.secondclass = mFinishOrderModel == null ? null : mFinishOrderModel.secondclass;
        model.result = mFinishOrderModel != null ? mFinishOrderModel.result : null;
        model.level = level - 1;
        model.isSky = order.isSky();
        return model;
    }

    /**
     * 获取结果
     */
    private <T extends IdNameItem> void getResult(final int level) {
        if (order.isSky()) {
            String secondClass = mMchineModel == null ? null : mMchineModel.secondclass;
            String machineType;
            if (Common.isTaiyy()) {
                machineType = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            } else {
                machineType = order.getMachinetype();
            }
            Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(), machineType, order.servicemode
                    , order.getOrdertype(), secondClass, order.getOriginname(), new StringCallback() {
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            LogUtils.LOGD(TAG, String.format(Locale.getDefault(), "getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                        }

                        @Override
                        public void onSuccess(String t) {
                            LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                            Base<List<SkyResultModel>> list = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                            }.getType());
                            if (list.getRet() == 0) {
                                List<SkyResultModel> datas = list.getElement();
                                // A prompt item with id "0" is inserted at the top so the spinner
                                // starts unselected. setResult later ignores this prompt. If the
                                // server returns a null list, no prompt is added.
                                if (datas != null) {
                                    SkyResultModel skyResultModel = new SkyResultModel();
                                    skyResultModel.setId("0");
                                    skyResultModel.result = "请选择";
                                    datas.add(0, skyResultModel);
                                }
                                machineBinding.resultSp.setAdapter(new BaseListAddapter<SkyResultModel>(datas, getContext()));
                                // After the adapter is replaced, the saved result is reselected so
                                // reloading the options does not lose the user's earlier choice.
                                if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.result)
                                        && machineBinding.resultSp != null) {
                                    HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
                                }
                            }
                        }
                    });
        } else {
            final SkyFaultModel model = generateFaultModel(level);
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(TAG, "getSkyFault onSuccess level=" + level + ",result=" + t);
                    Base<List<SkyResultModel>> list = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                    }.getType());
                    if (list.getRet() == 0) {
                        machineBinding.resultSp.setAdapter(new BaseListAddapter<SkyResultModel>(list.getElement(), getContext()));
                        HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel == null ? null : mFinishOrderModel.result);
                    } else {
                        Toast.makeText(YXGApp.sInstance, list.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().getSkyFault(userModel, model, level, orderModel != null && orderModel.isFix(), callback);
        }
    }

    /**
     * Reacts to any result-spinner selection, including the one triggered by setting a new
     * adapter.
     */
    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            LogUtils.LOGD(TAG, "selectedListener onItemSelected=" + i);
            BaseListAddapter<BaseListAddapter.IdNameItem> adapter = (BaseListAddapter) machineBinding.resultSp.getAdapter();
            BaseListAddapter.IdNameItem item = adapter.getDatas().get(i);
            // A result whose text contains the extended-warranty marker shows the insurance number
            // field, except on repair orders, and prefills it from the saved model. Any other
            // result hides the field and clears it, so getFinishModel sends an empty number.
            if (item != null && item.getContent().contains("延保")
                    && !order.isFix()) {
                machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                if (mFinishOrderModel != null) {
                    machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
                }
            } else {
                machineBinding.yanbaoNoLl.setVisibility(View.GONE);
                machineBinding.yanbaoNoEt.setText("");
            }
            Common.showLog("OnItemSelectedListener " + item.toString());
            // Under Common.isSkyworth() the fee is queried again for each new result, because
            // getPriceType includes the selected result in its request.
            if (Common.isSkyworth()) {
                String secondClassName = "";
                if (!TextUtils.isEmpty(orderModel.getSecondclass())) {
                    secondClassName = orderModel.getSecondclass();
                }
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondClassName = mMchineModel.secondclass;
                }
                if (TextUtils.isEmpty(secondClassName)) {
                }
                String version = "";
                if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion())) {
                    version = mFinishOrderModel.getVersion();
                }
                if (!TextUtils.isEmpty(mMchineModel.version)) {
                    version = mMchineModel.version;
                }
                getPriceType(version, secondClassName);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Runs from initView and again from bindData. The restored type comes from SharedPreferences
     * only when mFlag is "Y"; the negated comparison reduces to exactly that test.
     */
    private void initBuyType() {
        String type = "";

        if ((!"Y".equals(mFlag)) == false) {
            type = SharedPreferencesHelper.getInstance(YXGApp.sInstance).getString("buyaddress_type", "");
        }

        machineBinding.machineBuyaddressType.setStartAtSymbol("");
        machineBinding.machineBuyaddressType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // The clicked item's id is used as the index into goItemLists. A new type clears
                // the chosen address and refetches the address list, because addresses depend on
                // the type.
                BaseListAddapter.IdNameItem goItem = goItemLists.get((int) arg3);
                selectedType = goItem;
                machineBinding.machineBuyaddressType.setText(goItem.getContent());
                getAddressName();
                machineBinding.machineBuyaddress.setText("");
                selectedAddress = null;
            }
        });
        if (mMode == 0) {
            machineBinding.machineBuyaddressType.setAutoCompleteList(goItemLists);
        }

        // A type saved on the model overrides the one from preferences. It counts only if its id
        // matches one of the four channel types, and the matching list item is then also written
        // back into the model.
        if (mFinishOrderModel != null && mFinishOrderModel.buyAddressType != null) {
            type = mFinishOrderModel.buyAddressType.getId();
        }
        if (!TextUtils.isEmpty(type)) {
            for (BaseListAddapter.IdNameItem idNameItem : goItemLists) {
                if (type.equals(idNameItem.getId())) {
                    selectedType = idNameItem;
                    if (mFinishOrderModel != null) {
                        mFinishOrderModel.buyAddressType = idNameItem;
                    }
                    break;
                }
            }
        }
        // With no matched type, the saved type's label is shown for non-isOks orders, but
        // selectedType stays null, so getFinishModel sends no type unless the user picks one.
        if (selectedType != null) {
            getAddressName();
            machineBinding.machineBuyaddressType.setText(selectedType.getContent());
        } else if (mFinishOrderModel != null && mFinishOrderModel.buyAddressType != null
                && !orderModel.isOks()) {
            String name = mFinishOrderModel.buyAddressType.getContent();
            machineBinding.machineBuyaddressType.setText(TextUtils.isEmpty(name) ? "" : name);
            selectedAddress = null;

        } else {
            machineBinding.machineBuyaddressType.setText("");
            selectedAddress = null;
        }

        // The watcher is added after the setText calls above, so on the first run those calls do
        // not trigger its clearing logic.
        machineBinding.machineBuyaddressType.addTextChangedListener(new MyTextWatcher(0));
    }

    /**
     * Runs after each address list arrives. It wires the address autocomplete and then tries to
     * reselect an address by id, from preferences when mFlag is "Y", or from the saved model's
     * buyOrgModel, which takes precedence.
     */
    private void initAddress() {
        String buyaddress = "";
        if ("Y".equals(mFlag)) {
            buyaddress = SharedPreferencesHelper.getInstance(YXGApp.sInstance).getString("buyaddress", "");
        }
        machineBinding.machineBuyaddress.setStartAtSymbol("");
        machineBinding.machineBuyaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                FinishOrderModel.BuyOrgModel address = buyAddressLists.get((int) arg3);
                selectedAddress = address;
                machineBinding.machineBuyaddress.setText(address.getContent());
            }
        });
        machineBinding.machineBuyaddress.addTextChangedListener(new MyTextWatcher(1));
        if (mMode == 0) {
            machineBinding.machineBuyaddress.setAutoCompleteList(buyAddressLists);
        }
        // When the id is found in the new list, the list item becomes both selectedAddress and the
        // model's buyOrgModel, so both refer to the same object.
        if (mFinishOrderModel != null && mFinishOrderModel.buyOrgModel != null &&
                !TextUtils.isEmpty(mFinishOrderModel.buyOrgModel.getId())) {
            buyaddress = mFinishOrderModel.buyOrgModel.getId();
        }
        if (buyAddressLists != null && buyAddressLists.size() > 0 && !TextUtils.isEmpty(buyaddress)) {
            for (FinishOrderModel.BuyOrgModel address : buyAddressLists) {
                if (buyaddress.equals(address.getId())) {
                    selectedAddress = address;
                    if (mFinishOrderModel != null) {
                        mFinishOrderModel.buyOrgModel = address;
                    }
                    break;
                }
            }
        }
        // isOks orders show the matched address's label. Other orders show the saved sale
        // organisation name as plain text.
        if (orderModel.isOks()) {
            if (selectedAddress != null) {
                machineBinding.machineBuyaddress.setText(selectedAddress.getContent());
            }
        } else if (mFinishOrderModel != null && mFinishOrderModel.machineModel != null &&
                !TextUtils.isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
            machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
        }
    }

    /**
     * mType 0 watches the purchase-type field and mType 1 watches the address field.
     */
    class MyTextWatcher implements TextWatcher {
        int mType;

        public MyTextWatcher(int type) {
            mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.LOGD(TAG, mType + " editText afterTextChanged s = " + s.toString());
            // Clearing the type field invalidates everything that depends on it: selectedType,
            // selectedAddress and the address suggestions, plus the address text on isOks orders.
            // Clearing the address field only drops selectedAddress.
            if ("".equals(s.toString().trim())) {
                if (mType == 0) {
                    if (orderModel.isOks()) {
                        machineBinding.machineBuyaddress.setText("");
                    }
                    selectedType = null;
                    selectedAddress = null;
                    machineBinding.machineBuyaddress.setAutoCompleteList(new ArrayList<FinishOrderModel.BuyOrgModel>());

                } else {
                    selectedAddress = null;
                }
                if (mType == 1) {
                    if (!lastContent.equals(s.toString().trim())) {
                    }
                }
            }
            if (mType == 1) {
                lastContent = s.toString().trim();
            }
        }
    }

    /**
     * Replaces the result options with an externally supplied list and reselects the saved result
     * when one exists.
     */
    public <T extends IdNameItem> void changeResult(List<T> datas) {
        LogUtils.LOGD(TAG, "changeResult ");
        machineBinding.resultSp.setAdapter(new BaseListAddapter(datas, getContext()));
        if (mFinishOrderModel != null) {
            HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        }
    }

    @Override
    public void onItemClick(View itemView) {
        // Rows are identified by their view tag. Untagged rows are ignored, parts open the parts
        // dialog, and fee items reopen the fee dialog.
        Object tag = itemView.getTag();
        if (tag == null) {
            return;
        }
        if (tag instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) tag;
            startDetail(model, model.id);
        }
        if (tag instanceof MaintainModel) {
            MaintainModel model = (MaintainModel) tag;
            Common.showLog("jahhahahah " + model.type);
            // isAdded is set to true before the dialog opens, marking the item as an existing row
            // being edited. The onClick paths set it to false for new items.
            model.isAdded = true;

            // 判断是其他费用 or 辅助项目费 or 辅材销售费
            if (model.type == -3) {
                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.otherPriceRecyclerview, data);
                    }
                }, "其他费用");
            } else if (model.type == -4) {
                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.fuzhuXiangmuRecyclerview, data);
                    }
                }, "辅助项目费");
            } else if (model.type == -5) {
                Common.showLog("辅材销售费getContent " + model.getContent());
                Common.showLog("辅材销售费toString " + model.toString());

                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.fucaiXiaoshouRecyclerview, data);
                    }
                }, "辅材销售费");
            }
        }
    }

    /**
     * Clears the grid and rebuilds it in list order. Each thumbnail's click index therefore
     * matches its position in mPicItems, which bindData fills in the same loop.
     */
    private void addPhotos(List<String> images) {
        machineBinding.partsPictures.removeAllViews();
        for (String imgPath : images) {
            addPhoto(imgPath);
        }
    }

    private void addPhoto(String imgPath) {
        // The index is taken before the view is added, so it equals the new thumbnail's position.
        // For example the third photo gets index 2 and opens the browser at mPicItems[2].
        int index = machineBinding.partsPictures.getChildCount();
        View container = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        ImageLoader.getInstance().displayImage(imgPath, (ImageView) container.findViewById(R.id.item_image), YXGApp.mOptions);
        container.findViewById(R.id.delete_item).setVisibility(View.GONE);
        machineBinding.partsPictures.addView(container);
        // The cell is square at a third of the measured grid width. A 900 px grid gives 300 x 300
        // cells, and an unmeasured grid gives 0 x 0.
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) container.getLayoutParams();
        params.width = mGridWidth / 3;
        params.height = params.width;
        container.setLayoutParams(params);
    }

    /**
     * A successful reply replaces buyAddressLists and reapplies the address selection. A non-zero
     * ret shows the server message, and failures are ignored.
     */
    private void getAddressName() {
        Network.getInstance().getBuyAddressName(userModel, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getBuyAddressName onSuccess result=" + t);
                Base<List<FinishOrderModel.BuyOrgModel>> list = Parse.parse(t, new TypeToken<Base<List<FinishOrderModel.BuyOrgModel>>>() {
                }.getType());
                if (list.getRet() == 0) {
                    buyAddressLists = list.getElement();
                    initAddress();
                } else {
                    Toast.makeText(YXGApp.sInstance, list.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Reloads a saved machine by id. The reply becomes mFinishOrderModel with state 1, is passed
     * to the repair child fragment, schedules a result load unless the order is isOks, and finally
     * fills the form through bindData.
     */
    private void getMachine() {
        Network.getInstance().getInstallMsg(orderModel, mMachine.getId(), mIsInstall, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + t);
                Base<FinishModel> list = Parse.parse(t, new TypeToken<Base<FinishModel>>() {
                }.getType());
                if (list.getRet() == 0 && list.getElement() != null) {
                    mFinishOrderModel = list.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    if (fixMsgFragment != null) {
                        fixMsgFragment.setModel(mFinishOrderModel);
                    }
                    if (!order.isOks())
                        postLoadResultData();

                    bindData();
                } else {
                    Toast.makeText(YXGApp.sInstance, list.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    private void bindData() {
        // Skips the update when there is no model or the fragment is no longer attached, because
        // the request callbacks that call this may arrive after the user has left.
        if (mFinishOrderModel == null || !isAdded() || isDetached()) {
            return;
        }
        mMchineModel = mFinishOrderModel.getMachineModel();
        String name = mMchineModel.getContent();
        mIsLTV = TextUtils.isEmpty(name) ? false : name.contains("乐视") ? true : false;
        // The machine name is shown for non-sky orders, and for sky orders only when a machine
        // number was saved.
        if (!orderModel.isSky() || !TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(name) ? "" : name);
        }
        String machineNo;
        // When the origin name contains a fixed marker, the saved machine number is used even if
        // it is empty. Otherwise an empty saved number falls back to the order's SN.
        if (orderModel != null && orderModel.getOriginname() != null && orderModel.getOriginname().contains("华为")) {
            machineNo = mFinishOrderModel.getMachineNo();
        } else {
            if (TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
                machineNo = orderModel.getSn();
            } else {
                machineNo = mFinishOrderModel.getMachineNo();
            }
        }
        machineBinding.machineNoEt.setText(machineNo);
        // A sky machine without a version is looked up again from its number when that number has
        // at least five characters. A sky TV with a known type reloads the chip list and reselects
        // the saved chip.
        if (order.isSky() && TextUtils.isEmpty(mMchineModel.version)) {
            if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                initMachineName(machineNo, 0, false);
            }
        } else if (order.isSky() && "彩电".equals(mMchineModel.type)) {
            HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp, mFinishOrderModel.chip);
        }
        machineBinding.macNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.getMacNo()) ? "" : mFinishOrderModel.getMacNo());
        machineBinding.machineWaterquality.setText(TextUtils.isEmpty(mFinishOrderModel.waterquality) ? "" : mFinishOrderModel.waterquality);
        machineBinding.machineWatergage.setText(TextUtils.isEmpty(mFinishOrderModel.watergage) ? "" : mFinishOrderModel.watergage);
        machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        machineBinding.serviceNo.setText(TextUtils.isEmpty(mFinishOrderModel.serviceno) ? "" : mFinishOrderModel.serviceno);
        machineBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);

        machineBinding.compensatePriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
        machineBinding.installDesc.setText(TextUtils.isEmpty(mFinishOrderModel.getNote()) ?
                TextUtils.isEmpty(mFinishOrderModel.servdesc) ? "" : mFinishOrderModel.servdesc
                : mFinishOrderModel.getNote());

        machineBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
        machineBinding.machineBuydate.setText(TextUtils.isEmpty(mFinishOrderModel.getMachineDate()) ? "" : mFinishOrderModel.getMachineDate());
        if (!TextUtils.isEmpty(mFinishOrderModel.flag)) {
            // The flag is appended to the SN label after 800 ms, unless it already ends with it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String mark = "(" + mFinishOrderModel.flag + ")";
                            if (!machineBinding.snMarkTv.getText().toString().endsWith(mark)) {
                                machineBinding.snMarkTv.setText(machineBinding.snMarkTv.getText() + mark);
                            }

                        }
                    });
                }
            }, 800);

        }
        if (mFinishOrderModel.machineModel != null) {
            if (mFinishOrderModel.machineModel.saleOrgName != null) {
                if (mFinishOrderModel.machineModel.saleOrgName.length() != 0) {
                    machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
                }
            }
        }
        // A saved price of "0.00" is treated as no price and leaves the field empty.
        machineBinding.machinePrice.setText(TextUtils.isEmpty(mFinishOrderModel.getMachinePrice()) || "0.00".equals(mFinishOrderModel.getMachinePrice()) ? "" : mFinishOrderModel.getMachinePrice());
        machineBinding.ticketNo.setText(TextUtils.isEmpty(mFinishOrderModel.getTicketNo()) ? "" : mFinishOrderModel.getTicketNo());

        // Run again here so the type saved on the newly bound model replaces whatever initView had
        // selected.
        initBuyType();
        mActiveState = mFinishOrderModel.getIsActive();
        mCompensate = mFinishOrderModel.iscompensate;
        // These two existchange codes map to the pass and reject labels. Any other value leaves
        // the label as initView set it.
        if (mFinishOrderModel.existchange != null) {
            if (mFinishOrderModel.existchange.equals("100000000")) {
                machineBinding.stuffTvChange.setText("通过");
            } else if (mFinishOrderModel.existchange.equals("100000001")) {
                machineBinding.stuffTvChange.setText("拒绝");
            }
        }
        // 填充机型信息
        mMachine.brand = TextUtils.isEmpty(mFinishOrderModel.brand) ? "" : mFinishOrderModel.brand;
        mMachine.machinetype = TextUtils.isEmpty(mFinishOrderModel.type) ? "" : mFinishOrderModel.type;
        mMachine.version = TextUtils.isEmpty(mFinishOrderModel.version) ? "" : mFinishOrderModel.version;
        // For the special machine family, the three activation states map to the first button, the
        // second button or no selection.
        if (mIsLTV) {
            if (mActiveState == 1) {
                machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(0).getId());
            } else if (mActiveState == 0) {
                machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(1).getId());
            } else {
                machineBinding.radioGroup.clearCheck();
            }
        }
        // This check then runs for every machine: an activation state of 1 checks the first
        // button, and any other state checks the second.
        machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(mActiveState == 1 ? 0 : 1).getId());
        // buypricezoom 2 selects the second button here. The repeated check at the end of bindData
        // sets the final button, with 1 meaning the first button and every other value the second.
        machineBinding.buyPriceGroup.check(machineBinding.buyPriceGroup.getChildAt(mFinishOrderModel.buypricezoom == 2 ? 1 : 0).getId());
        machineBinding.makeUpGroup.check(machineBinding.makeUpGroup.getChildAt(mCompensate == 1 ? 0 : 1).getId());
        if (mIsFix && fixMsgFragment != null) {
            fixMsgFragment.setModel(mFinishOrderModel);
        }
        // A saved extended-warranty result reopens the insurance number field, except on repair
        // orders.
        if (!TextUtils.isEmpty(mFinishOrderModel.result) && mFinishOrderModel.result.contains("延保") && !order.isFix()) {
            machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
            machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        }
        // A yanbaoType of 0 is the prompt id or unset, so only non-zero types are reselected, by
        // matching the id string.
        if (mFinishOrderModel.yanbaoType != 0) {
            HelpUtils.compareData(machineBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");
        }
        // The chip, result and flaw-level spinners are reselected from saved values. Spinners
        // whose options have not loaded yet are reselected again when their adapter arrives.
        HelpUtils.compareData(machineBinding.machineCoreSp, mFinishOrderModel.chip);
        HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(machineBinding.flawlevelSp, mFinishOrderModel.flawlevel);

        // In view mode the saved photos are shown read-only. mPicItems gets upload state -1 and
        // the same URLs in the same order as the thumbnails, so each click opens the right
        // picture.
        if (mMode != 0) {
            if (mFinishOrderModel.orderPics != null) {
                mPicItems.clear();
                List<String> images = new ArrayList<>();
                for (OrderPic orderPic : mFinishOrderModel.orderPics) {
                    mPicItems.add(new OrderPicManager.OrderPicItem(orderModel.getOrderno(), "", orderPic.picurl, -1));
                    images.add(orderPic.picurl);
                }
                addPhotos(images);
            }
        }
        if (order.isSky() && HelpUtils.isTv(order.getMachinetype()) && !TextUtils.isEmpty(mFinishOrderModel.version)) {
            HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp, mFinishOrderModel.chip);
        }
        machineBinding.makeUpGroup.check(machineBinding.makeUpGroup.getChildAt(mFinishOrderModel.iscompensate == 1 ? 0 : 1).getId());
        machineBinding.buyPriceGroup.check(machineBinding.buyPriceGroup.getChildAt(mFinishOrderModel.buypricezoom == 1 ? 0 : 1).getId());
        machineBinding.compensatePriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
        if (mMchineModel != null) {
            LogUtils.LOGD(TAG, "showMachineDialog binddata mMchineModel=" + mMchineModel);
        }
    }

    /**
     * 乐视机器尚未选择激活状态时需要确认
     */
    public boolean needtoConfirm() {
        return mIsLTV && mActiveState == -1;
    }

    /**
     * True when a special-family machine is marked inactive and no reason has been typed, which
     * means a reason is still required.
     */
    public boolean needResult() {
        return mIsLTV && mActiveState == 0 && TextUtils.isEmpty(machineBinding.inactiveResultEt.getText().toString());
    }

    public void setMachineNo(String text) {
        setMachineNo(text, false);
    }

    /**
     * Looks up the number using state as the lookup type, then writes it into the field that state
     * selects: 0 is the machine number and 1 is the MAC field.
     */
    public void setMachineNo(String text, boolean showDialog) {

        initMachineName(text, state, false, showDialog);
        if (machineBinding.machineNoEt != null && state == 0) {
            machineBinding.machineNoEt.setText(text);
        }
        if (machineBinding.macNoEt != null && state == 1) {
            machineBinding.macNoEt.setText(text);
        }
    }

    /**
     * Resolves a sky machine from its barcode. On success it sets the machine model and name,
     * loads the chip options from movement, copies the manufacture date, and schedules results
     * when the second class is known or the order is a repair.
     */
    private void getSkyMachine(String machineNo, boolean isShowDialog) {
        if (orderModel == null) {
            return;
        }
        Network.getInstance().getSkyMachine(userModel, orderModel.getOrderno(), machineNo, new StringCallback() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + t);
                Base<MachineTypeModel> list = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (list.getRet() == 0) {
                    MachineTypeModel model = list.getElement();
                    // 条码对应的类型要与工单的类型相同
                    if (!HelpUtils.isSameType(orderModel.getMachinetype(), model.type) && mMode == 0) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // From here the new model is used by getFinishModel, the result queries and
                    // the machine dialog.
                    mMchineModel = model;
                    machineBinding.machineNameEt.setText(mMchineModel.getContent());
                    machineBinding.machineCoreSp.setAdapter(new BaseListAddapter(mMchineModel.movement, getContext()));
                    if (mFinishOrderModel != null) {
                        Common.showLog("add machine 00000");
                        HelpUtils.compareData(machineBinding.machineCoreSp, mFinishOrderModel.chip);

                    }
                    if (!TextUtils.isEmpty(model.madedate)) {
                        Common.showLog("add machine 11111");

                        machineBinding.machineDateEt.setText(model.madedate);
                    }
                    if (!TextUtils.isEmpty(mMchineModel.secondclass) || order.isFix()) {
                        Common.showLog("add machine 22222");

                        postLoadResultData();
                    }
                } else {
                    if (mMode == 0) {

                    }
                }
                // The machine dialog opens even when the server rejects the number, so the user
                // can pick the model by hand. A type mismatch returns earlier, and a request
                // failure shows only the toast.
                if (isShowDialog) {
                    showMachineDialog();
                }
            }
        });
    }

    /**
     * Before the dialog opens, the model is stamped with the order number and isServer set to true
     * for non-sky orders. lastModel keeps brand plus type so the callback can compare it with the
     * chosen model.
     */
    private void showMachineDialog() {
        if (mMchineModel != null && orderModel != null){
            mMchineModel.orderno = orderModel.getOrderno();
            mMchineModel.isServer = !orderModel.isSky();
        }

        String lastModel = mMchineModel == null ? "" : mMchineModel.brand + mMchineModel.type;
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        HelpUtils.showMachineDialog(getActivity(), mMchineModel
                , orderModel == null ? null : orderModel.getOrderno()
                , mMchineModel == null ? machineBinding.machineNameEt.getText().toString() : mMchineModel.getVersion()
                , machModel -> {
                        mMchineModel = machModel;
                        String currentModel = mMchineModel == null ? "" : mMchineModel.brand + mMchineModel.type;
                        String name = machModel.getContent();
                        machineBinding.machineNameEt.setText(name);
                        if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                            HelpUtils.getChips(getContext(), machModel.version, machineBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                        } else {
                            boolean b = name.contains("乐视");
                            if (b != mIsLTV) {
                                mIsLTV = b;
                                freshActiveLayout();
                            }
                        }
                        String machineType = machModel.getMachineType();
                        order.setMachinetype(machineType);
                        if (orderModel != null && !HelpUtils.isSky()) {
                            boolean isSpecial = machModel.isShowMac() || mIsLTV;
                            if (!TextUtils.isEmpty(machineType) && !machineType.equals(orderModel.getMachinetype())) {
                                Common.showLog("这里设置machinetype " + machineType);
                                orderModel.setMachinetype(machineType);
                                machineBinding.snMarkTv.setText(isSpecial ? R.string.mark_sn_name : R.string.mark_machine_no);

                            } else {
                                Common.showLog("这里什么都不管 " + machineType);

                            }
                            machineBinding.macLayout.setVisibility(isSpecial ? View.VISIBLE : View.GONE);
                            orderModel.setMachinebrand(machModel.brand);
                        }

                        // Except on isOks orders, a new model schedules a result reload, because
                        // the result options depend on type and second class.
                        if (!order.isOks()) {
                            postLoadResultData();
                        }
                        // The event for the host activity is posted only when brand plus type are
                        // unchanged after the choice.
                        if (lastModel.equals(currentModel)) {

                            Channel channel = new Channel();
                            channel.setReceiver("AddMachineActivity");
                            org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        }
                        // Under Common.isSkyworth() the version is written into the order and the
                        // fee is queried again using the same second-class and version precedence
                        // as in initView.
                        if (Common.isSkyworth()) {
                            String secondClassName = "";
                            if (!TextUtils.isEmpty(orderModel.getSecondclass())) {
                                secondClassName = orderModel.getSecondclass();
                            }
                            if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                                secondClassName = mMchineModel.secondclass;
                            }
                            if (TextUtils.isEmpty(secondClassName)) {
                            }
                            String version = "";
                            if (orderModel != null) {
                                orderModel.setMachineversion(machModel.version);
                            }
                            if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion())) {
                                version = mFinishOrderModel.getVersion();
                            }
                            if (!TextUtils.isEmpty(mMchineModel.version)) {
                                version = mMchineModel.version;
                            }
                            getPriceType(version, secondClassName);
                        }
                        Common.showLog(className + machModel.toString());
                        // For isMingqi users the repair child fragment is rebuilt 100 ms later.
                        // The order first takes any version left in MachineDialog.queryVersion.
                        if (userModel.isMingqi()) {
                            handler.postDelayed(() -> {
                                if (!TextUtils.isEmpty(MachineDialog.queryVersion)) {
                                    orderModel.setMachineversion(MachineDialog.queryVersion);
                                }
                                Common.showLog("AddMachineFragment  orderModel" + orderModel.toString());
                                fixMsgFragment = orderModel.isSky() ?
                                        FixSkyMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode) :
                                        FixMsgFragment.getInstance(orderModel, getFinishModel(), mMode);

                                getChildFragmentManager().beginTransaction().replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment").commit();
                            }, 100);
                        }
                });
    }


    private void initMachineName(String s, final int type, final boolean isFinish) {
        initMachineName(s, type, isFinish, false);
    }

    /**
     * @param s
     * @param type 0 表示内机，1表示外机
     */
    private void initMachineName(String s, final int type, final boolean isFinish
            , boolean isShowDialog) {
        // Numbers of five characters or fewer are rejected: "ABCDE" fails and "ABCDEF" passes. The
        // progress dialog is dismissed, add mode shows a toast, and a requested machine dialog
        // still opens for manual choice.
        if (TextUtils.isEmpty(s) || s.length() <= 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mMode == 0) {
                Toast.makeText(YXGApp.sInstance, "请填写正确的机号", Toast.LENGTH_SHORT).show();
            }
            if (isShowDialog) {
                showMachineDialog();
            }
            return;
        }
        // Sky orders resolve inner numbers by barcode, except during a submit, where the lookup
        // continues below.
        if (orderModel != null && orderModel.isSky() && type == 0 && !isFinish) {
            getSkyMachine(s, isShowDialog);
            return;
        }

        if (orderModel != null && orderModel.isOks()) {
            // This local value means an id is saved on the model. It shadows the mIsInstall field
            // of the same kind of name for this request only.
            boolean isInstall = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getId());
            Network.getInstance().getMachineNameAux(order, s, type == 0 ? false : true, isInstall, new StringCallback() {
                @Override
                public void onRequestStart() {
                    // The progress dialog appears only during a submit. Lookups made while editing
                    // run silently.
                    if (mDialog != null && isFinish) {
                        mDialog.show();
                    }
                }

                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(TAG, "getMachineNameAux onSuccess result=" + t);
                    Base<FinishOrderModel.MachineModel> list = Parse.parse(t, new TypeToken<Base<FinishOrderModel.MachineModel>>() {
                    }.getType());
                    if (list.getRet() == 0) {
                        FinishOrderModel.MachineModel model = list.getElement();
                        // A successful reply without a body becomes an empty model, so the merge
                        // below still runs and clears the relevant fields.
                        if (model == null) {
                            model = new FinishOrderModel.MachineModel();
                        }
                        // The first reply is taken whole. Later outer replies replace only the
                        // outer fields, and later inner replies replace the inner, product,
                        // install and sale fields, so one object ends up holding both lookups.
                        if (mAuxMachine == null) {
                            mAuxMachine = model;
                        } else if (type != 0) {
                            mAuxMachine.manuO = model.manuO;
                            mAuxMachine.outterProdCode = model.outterProdCode;
                            mAuxMachine.outterProdModel = model.outterProdModel;
                        } else {
                            mAuxMachine.innerProdCode = model.innerProdCode;
                            mAuxMachine.innerProdModel = model.innerProdModel;
                            mAuxMachine.manuI = model.manuI;
                            mAuxMachine.prodModel = model.prodModel;
                            mAuxMachine.prodCode = model.prodCode;
                            mAuxMachine.installOrgId = model.installOrgId;
                            mAuxMachine.installOrgCode = model.installOrgCode;
                            mAuxMachine.installOrgName = model.installOrgName;
                            mAuxMachine.installDate = model.installDate;
                            mAuxMachine.saleOrgName = model.saleOrgName;
                            mAuxMachine.saleOrgId = model.saleOrgId;
                            mAuxMachine.saleOrgCode = model.saleOrgCode;
                            mAuxMachine.saleDate = model.saleDate;
                        }
                        // The product model from the inner lookup becomes the machine model's
                        // version.
                        if (mMchineModel != null) {
                            mMchineModel.version = mAuxMachine.prodModel;
                        }
                        if (type == 0) {
                            machineBinding.machineNameEt
                                    .setText(String.format("奥克斯空调-%1$s", mAuxMachine.getContent()));
                            // A server-known sale date fills the purchase date and disables the
                            // field so it cannot be edited. With no sale date the field stays
                            // enabled.
                            boolean isMisdate = !TextUtils.isEmpty(mAuxMachine.saleDate);
                            if (isMisdate) {
                                machineBinding.machineBuydate.setText(mAuxMachine.saleDate);
                                machineBinding.machineBuydate
                                        .setBackgroundResource(R.color.transparent);
                            }
                            machineBinding.machineBuydate.setEnabled(!isMisdate);
                        }
                        if (isFinish) {
                            checkNext(type);
                        }
                    } else {
                        if (!TextUtils.isEmpty(list.getMsg())) {
                            // During a submit, the ret code is passed on as the dialog's action
                            // type. A ret equal to BUTTON_POSITIVE (-1) continues with
                            // checkNext(0), and one equal to BUTTON_NEGATIVE (-2) continues with
                            // checkNext(1). Outside a submit the alert is information only.
                            showAlert(list.getMsg(), isFinish ? list.getRet() : 0);
                        }
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    showAlert("获取机器信息失败");
                }
            });
            return;
        }
        if (type == 1) {
            return;
        }
        // Non-isOks lookups send only the first five characters: "ABCDEF123" is sent as "ABCDE".
        // The first returned model becomes mMchineModel and sets the name and special-family flag.
        Network.getInstance().getMachineName(userModel, s.substring(0, 5), false, type != 0, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + t);
                Base<List<MachineTypeModel>> list = Parse.parse(t, new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType());
                if (list.getRet() == 0) {
                    if (list.getElement().size() > 0) {
                        MachineTypeModel model = list.getElement().get(0);
                        mMchineModel = model;
                        mIsLTV = TextUtils.isEmpty(mMchineModel.getContent()) ? false : mMchineModel.getContent().contains("乐视") ? true : false;
                        machineBinding.machineNameEt.setText(model.getContent());
                    }
                } else {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Runs after a successful submit-time lookup. After the inner lookup (type 0) the outer number
     * is looked up next, unless this is a repair order with an empty MAC field. After the outer
     * lookup (type 1) the machine is submitted.
     */
    private void checkNext(int type) {

        String macNo = machineBinding.macNoEt.getText().toString();
        if (type == 1 || (mIsFix && TextUtils.isEmpty(macNo))) {
            addMachineRequest(getFinishModel());
        } else {
            initMachineName(macNo, 1, true);
        }
    }

    private void showAlert(CharSequence content) {
        showAlert(content, 0);
    }

    private void showAlert(CharSequence content, final int actionType) {
        showAlert(content, actionType, null);
    }

    /**
     * The progress dialog is dismissed first so the alert is not hidden behind it. A non-zero
     * actionType changes the positive label to continue and adds a cancel button, which calls
     * onCancel.
     */
    private void showAlert(CharSequence content, final int actionType, final CCInterface callback) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage(content)
                .setPositiveButton(actionType != 0 ? R.string.btn_continue : R.string.ok,
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // The positive button's action depends on actionType. -1 repeats the
                            // outer-number step through checkNext(0) and -2 submits through
                            // checkNext(1). Other values only close the dialog, then the
                            // callback's onConfirm runs.
                            if (actionType == DialogInterface.BUTTON_POSITIVE) {
                                checkNext(0);
                            } else if (actionType == DialogInterface.BUTTON_NEGATIVE) {
                                // 修改后重新获取信息
                                checkNext(1);
                            }
                            if (callback != null) {
                                callback.onConfirm();
                            }
                        });
        if (actionType != 0) {
            build.setNegativeButton(R.string.cancel, (dialogInterface1, i1) -> {
                if (callback != null) {
                    callback.onCancel();
                }
                dialogInterface1.dismiss();
            });
        }
        build.create().show();
    }

    /**
     * Called when the special-family flag changes. The reason row is shown only when the flag is
     * set and activation is no.
     */
    private void freshActiveLayout() {
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);
        machineBinding.letvResultLayout
                .setVisibility(mIsLTV && mActiveState == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped so a single tap does not open two dialogs or submit twice.
        if (HelpUtils.isFastClick()) {
            return;
        }
        // A fresh fee item is made for every click. Only the fee cases fill in its type and hand
        // it to the dialog.
        MaintainModel model = new MaintainModel();
        switch (v.getId()) {
            case R.id.upload_finish:
                setData();
                break;

            case R.id.machine_buydate:
                Common.showLog(className + "2222222");
                dateState = 0;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;

            case R.id.machine_date_et:
                Common.showLog(className + "0000000");
                dateState = 1;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            // 显示机型界面
            case R.id.machine_name_et:
            // Tapping the machine name with no name yet runs a number lookup, with state set to 0,
            // and opens the dialog afterwards. When a name already exists the dialog opens
            // directly.
            case R.id.machine_type_btn:
                LogUtils.LOGD(TAG, "onClick machinename=" + machineBinding.machineNameEt.getText().toString());
                if (TextUtils.isEmpty(machineBinding.machineNameEt.getText().toString())) {
                    state = 0;
                    setMachineNo(machineBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }

                break;

            case R.id.beijian_cailiao_linear:
                // A new part gets the current list size as its id: with three parts, the new one
                // gets 3, which addItem treats as new.
                startDetail(null, mDatas.size());
                break;
            case R.id.fuzhu_cailiao_linear:
                model.type = -5;
                model.isAdded = false;
                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.fucaiXiaoshouRecyclerview, data);
                    }
                }, "辅材销售费");
                break;
            case R.id.fuzhu_xiangmu_linear:
                model.type = -4;
                model.isAdded = false;
                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.fuzhuXiangmuRecyclerview, data);
                    }
                }, "辅助项目费");
                break;
            case R.id.other_price_linear:
                model.type = -3;
                model.isAdded = false;
                HelpUtils.showAccessoryDialog(getActivity(), order, model, new SaveCallback() {
                    @Override
                    public void onSave(IdNameItem data) {
                        if (data instanceof MaintainModel)
                            addData(machineBinding.otherPriceRecyclerview, data);
                    }
                }, "其他费用");
                break;

            case R.id.commit_finish:
                // isReupload is true when no model or no saved id exists, meaning a machine that
                // has never been submitted.
                checkUploadPic(mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId()));
                break;
        }
    }

    /**
     * Parts are matched by id. A match keeps the old isServer flag, replaces the entry and redraws
     * through HelpUtils.addDatas. No match appends and redraws the parts adapter. Non-part items
     * and null are ignored.
     */
    private void addItem(IdNameItem data) {
        if (data == null)
            return;

        int index = 0;
        for (SkyPartsModel skyPartsModel : mDatas) {
            if (data instanceof SkyPartsModel && skyPartsModel.id == ((SkyPartsModel) data).id) {
                ((SkyPartsModel) data).isServer = skyPartsModel.isServer;
                mDatas.set(index, (SkyPartsModel) data);
                HelpUtils.addDatas(getContext(), machineBinding.weixiuCailiaoRecyclerview, mDatas, this, this);
                return;
            }
            index++;
        }
        if (data instanceof SkyPartsModel) {
            mDatas.add((SkyPartsModel) data);
            partsAdapter.notifyDataSetChanged();
            LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + data);
        }
    }

    private void startDetail(SkyPartsModel data, final int index) {
        if (data != null) {
            // An edited part is given its own index as id, so addItem replaces it in place.
            data.id = index;
        }
        // New parts not marked as server items get the index chosen in onClick, so the appended
        // item's id matches its list position.
        CallBackInterface callback = data1 -> {
            if (data1 != null && !data1.isServer && data1 instanceof SkyPartsModel) {
                ((SkyPartsModel) data1).id = index;
            }
            addItem(data1);
        };
        // The parts dialog needs the current result. It is taken from the spinner, and when that
        // gives nothing it comes from the result that getFinishModel writes.
        String resultEmpty = Common.checkEmptyContent(machineBinding.resultSp);
        if (TextUtils.isEmpty(resultEmpty)) {
            FinishOrderModel finishOrderModel = getFinishModel();
            if (finishOrderModel != null) {
                resultEmpty = finishOrderModel.result;
                Common.showLog("获取服务类型 111 " + resultEmpty);

            } else {
                Common.showLog("获取服务类型 222 " + resultEmpty);
            }
        } else {
            Common.showLog("获取服务类型 000 " + resultEmpty);
        }
        HelpUtils.showDialog(getActivity(),
                SkyStuffDialog.getInstance(data, mMode, orderModel, resultEmpty, callback),
                "dialog_sky_material");
    }

    /**
     * Decides whether leaving the screen should prompt. Without a saved model, any typed machine
     * number or MAC counts. With one, any difference from the saved values counts: a saved "X1"
     * with "X1" in the field gives false, and "X2" gives true.
     */
    private boolean needUpload() {
        String machineNo = machineBinding.machineNoEt.getText().toString().trim();
        String macNo = machineBinding.macNoEt.getText().toString().trim();
        return mFinishOrderModel == null ? !TextUtils.isEmpty(machineNo)
                || !TextUtils.isEmpty(macNo) : !machineNo.equals(mFinishOrderModel.getMachineNo())
                || !macNo.equals(mFinishOrderModel.getMacNo());
    }

    @Override
    public void onItemRemove(View v) {

    }

    /**
     * Closes immediately when nothing changed. Otherwise the user can submit through the same
     * chain as the commit button, or discard the changes and close.
     */
    @Override
    public void doBack() {
        if (!needUpload()) {
            getActivity().finish();
            return;
        }

        HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否需要提交当前信息?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        dialogInterface.dismiss();

                        checkUploadPic(mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId()));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int i) {
                        dialogInterface.dismiss();
                        getActivity().finish();
                    }
                }
        );
    }

    /**
     * 提交保存的机器信息
     */
    private void setData() {
        FinishOrderModel finishOrderModel = getFinishModel();
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra("ORDER", finishOrderModel);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Checks for pictures still pending under mPicOrderNo. With none, submission continues.
     * Otherwise the user may restart those uploads, which does not submit, or continue submitting
     * without them.
     */
    private void checkUploadPic(final boolean isReupload) {
        mPicManager.checkUploaded(getActivity(), mPicOrderNo, new OperationCallbacks() {

            @Override
            public void onCheckComplete(int pendingNum) {
                if (pendingNum <= 0)
                    showConfirmDialog(isReupload);
                else {
                    HelpUtils.showConfirmDialog(getContext(), "温馨提示", "您还有未上传的图片,需要继续上传吗?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    mPicManager.getPicItems(getContext(), mPicOrderNo, orderModel.isOks(), mIsFix ? 1 : 0);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    showConfirmDialog(isReupload);
                                }
                            });
                }
            }
        });
    }

    private void showConfirmDialog(boolean isReupload) {
        getOrderPics(isReupload);
    }

    /**
     * Collects the pictures stored for this key and keeps only those with upload state 1, marking
     * them with urlState 1. They then go to orderPicList for the model and to orderPicItems for
     * saving after success.
     */
    private void getOrderPics(boolean isReupload) {
        mPicManager.getOrderPics(getActivity(), mPicOrderNo, isReupload, new OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicItem[] picItems) {
                orderPicList.clear();
                orderPicItems.clear();
                if (picItems != null && picItems.length > 0) {
                    for (OrderPicItem orderPicItem : picItems) {
                        if (orderPicItem.getUploadState() == 1) {
                            orderPicItem.urlState = 1;
                            orderPicItems.add(orderPicItem);
                            orderPicList.add(new OrderPic(orderPicItem));
                        }
                    }
                }
                checkPermission();
            }
        });
    }

    /**
     * Location is restarted first so a fix may arrive while the dialogs are open. Orders that are
     * not isOks submit at once. isOks orders go through the network and location checks below.
     */
    private void checkPermission() {
        startAccept();
        if (!orderModel.isOks()) {
            addMachine();
        } else {
            // With no network the user may hand the form back to the calling activity through
            // setData or stay on the screen.
            if (!ToolNetwork.getInstance().isAvailable()) {
                HelpUtils.showConfirmDialog(getContext(), "温馨提示", "当前网络不可用，是否前缓存到本地?"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setData();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            } else {
                // A null location, or one whose coordinates are at most 0.01, counts as no fix.
                // With GPS off the user may open the settings or submit without a location. With
                // GPS on the user may wait for a new fix through startFinish or submit without
                // one.
                if (bdLocation == null || bdLocation.getLongitude() <= 0.01 || bdLocation.getLatitude() <= 0.01) {
                    int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(YXGApp.sInstance, Manifest.permission.ACCESS_FINE_LOCATION);
                    boolean enabled = CommonUtils.isLocationServiceEnabled(getContext());
                    LogUtils.LOGD(TAG, "AddMachineFragment checkPermission isEabledLocation=" + enabled + ",permissionCheck=" + permissionCheck);
                    if (!enabled) {
                        HelpUtils.showConfirmDialog(getContext(), "温馨提示", "您没有打开gps，是否前往设置?"
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        CommonUtils.enableLocation(getContext());
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        addMachine();
                                    }
                                });
                    } else {
                        HelpUtils.showConfirmDialog(getContext(), "温馨提示", "未获取到位置，是否重试?"
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startFinish();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        addMachine();
                                    }
                                });
                    }
                } else {
                    // Even with a usable fix, submission waits in startFinish for the next
                    // location callback, which then calls addMachine.
                    startFinish();
                }
            }
        }
    }

    /**
     * Toggles the commit button's clickable and enabled state together while a submit request is
     * running.
     */
    private void setActionBtn(int textRes, boolean enabled) {
        machineBinding.actionLl.commitFinish.setClickable(enabled);
        machineBinding.actionLl.commitFinish.setEnabled(enabled);
    }

    /**
     * isOks orders first validate the machine numbers through checkMachine. Under
     * Common.isSkyworth(), an order in status 14 with no parts needs confirmation in
     * NoMachineDialog before submitting.
     */
    private void addMachine() {
        if (orderModel.isOks()) {
            mDialog.setMessage("验证机号");
            checkMachine();
        } else {
            FinishOrderModel finishOrderModel = getFinishModel();
            if (Common.isSkyworth() && orderModel != null && orderModel.getStatus() == 14) {

                if (finishOrderModel.partsinfo == null || finishOrderModel.partsinfo.size() == 0) {
                    NoMachineDialog noMachineDialog = new NoMachineDialog();
                    noMachineDialog.show(getChildFragmentManager(), "NoMachineDialog");

                    noMachineDialog.setSureButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noMachineDialog.dismiss();
                            addMachineRequest(finishOrderModel);
                        }
                    });
                    return;
                }
            }
            addMachineRequest(finishOrderModel);
        }
    }

    /**
     * Asks the server for an outside price. On success it opens the price dialog, and the model
     * chosen there is submitted through addMachineRequest.
     */
    private void getOutPrice(FinishOrderModel finishModel) {
        final StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getOutPrice onSuccess result=" + t);
                Base<CommonModel> list = Parse.parse(t, new TypeToken<Base<CommonModel>>() {
                }.getType());
                if (list.getRet() == 0) {
                    HelpUtils.showDialog(getActivity(), SkyPriceDialog.getInstance(finishModel, 0, orderModel, new CallBackInterface() {
                        @Override
                        public void onSelected(IdNameItem data) {
                            addMachineRequest((FinishOrderModel) data);
                        }
                    }), "skyprice_dialog");
                } else {
                    Toast.makeText(YXGApp.sInstance, list.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getOutPrice(userModel, finishModel, callback);
    }

    /**
     * The inner number must have 12, 17 or 18 characters. For installs the outer number is also
     * required and must have one of those lengths. Otherwise it may be empty, but when filled it
     * must still have one of those lengths. For example, an install with an empty outer number is
     * refused, while a non-install with an empty one continues.
     */
    private void checkMachine() {
        String innerNo = machineBinding.machineNoEt.getText().toString();
        String outNo = machineBinding.macNoEt.getText().toString();
        if (!TextUtils.isEmpty(innerNo)
                && (innerNo.length() == 12 || innerNo.length() == 17 || innerNo.length() == 18)) {
            boolean flag = mIsInstall ? (TextUtils.isEmpty(outNo) || (outNo.length() != 12
                    && outNo.length() != 17 && outNo.length() != 18)) : (!TextUtils.isEmpty(outNo)
                    && outNo.length() != 12 && outNo.length() != 17 && outNo.length() != 18);
            if (flag) {
                showAlert(Html.fromHtml(getResources().getString(R.string.wrong_machine_no, "外")));
                return;
            }
            // Starts the submit-time lookup chain: inner lookup, then outer lookup through
            // checkNext, and finally addMachineRequest.
            initMachineName(innerNo, 0, true);

        } else {
            showAlert(Html.fromHtml(getResources().getString(R.string.wrong_machine_no, "内")));
        }
    }

    /**
     * Sends the model to one of three endpoints: the sky endpoint for sky orders, the repair
     * endpoint for repair orders, and the install endpoint otherwise. While the request runs the
     * progress dialog is shown and the commit button disabled.
     */
    private void addMachineRequest(FinishOrderModel finishOrderModel) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage("正在添加机器");
                mDialog.show();
                setActionBtn(R.string.order_finishing, false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                setActionBtn(R.string.order_finish_action, true);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "addMachine onSuccess=" + t);
                Base list = Parse.parse(t, new TypeToken<Base>() {
                }.getType());
                // On ret 0 the fragment marks itself finished, removes the cached order, records
                // the uploaded pictures, remembers the chosen purchase type and address for next
                // time, deletes this machine's local cached row when it has one, and closes with
                // RESULT_OK.
                if (list.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance,
                            TextUtils.isEmpty(list.getMsg()) ? "添加机器成功!" : list.getMsg(), Toast.LENGTH_SHORT).show();
                    isFinished = true;
                    LocationManager.getInstance().deleteFinishedOrder(YXGApp.sInstance, orderModel.getOrderno());
                    mPicManager.addOrderPics(YXGApp.sInstance, orderPicItems);
                    if (selectedType != null) {
                        SharedPreferencesHelper.getInstance(YXGApp.sInstance).storeString("buyaddress_type", selectedType.getId());
                    }
                    if (selectedAddress != null) {
                        SharedPreferencesHelper.getInstance(YXGApp.sInstance).storeString("buyaddress", selectedAddress.getId());
                    }
                    // 添加成功后删除本地缓存的这台机器
                    if (mFinishOrderModel != null && mFinishOrderModel.getRowId() > 0) {
                        LocationManager.getInstance().deleteOne(YXGApp.sInstance, LocationProvider.URI_MACHINE,
                                mFinishOrderModel.getRowId());
                    }
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                } else if (list.getRet() == 2) {
                    // ret 2 means the server wants confirmation. Confirming rebuilds the model
                    // from the form, sets isServer to true, and sends it again.
                    showAlert(list.getMsg(), 1, new CCInterface() {
                        @Override
                        public void onConfirm() {
                            FinishOrderModel finishOrderModel = getFinishModel();
                            finishOrderModel.isServer = true;
                            addMachineRequest(finishOrderModel);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    Toast.makeText(YXGApp.sInstance, list.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "addFixMachine onFailure strMsg = " + strMsg);
                // A failed request hands the form back through setData, so the calling activity
                // receives the machine even though the server did not.
                Toast.makeText(YXGApp.sInstance, "添加机器失败，已缓存到本地", Toast.LENGTH_SHORT).show();
                setData();
            }
        };
        if (order.isSky()) {
            Network.getInstance().addSkyMachine(userModel, finishOrderModel, mIsFix, callback);
        } else if (mIsFix) {
            Network.getInstance().addFixMachine(userModel, finishOrderModel, !(orderModel.isOks() || orderModel.isSky()), callback);
        } else {
            Network.getInstance().addInstallMachine(userModel, finishOrderModel, !(orderModel.isOks() || orderModel.isSky()), mFlag, callback);
        }
    }

    /**
     * Fills the existing mFinishOrderModel in place when there is one, so repeated calls update
     * the same object. isServer is reset to false on every build, and only the ret 2 retry sets
     * it.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishModel = mFinishOrderModel == null ? new FinishOrderModel() : mFinishOrderModel;
        finishModel.isServer = false;
        finishModel.appid = mIndex;
        // Pictures come from the EventBus list when it is non-empty. Otherwise they come from the
        // new photo view plus orderPicList when that view is active, or from orderPicList alone.
        if (realOrderPicList != null && realOrderPicList.size() != 0) {
            finishModel.orderPics = realOrderPicList;
        } else {
            if (isLatestView) {
                List<OrderPic> temp = new ArrayList<>();
                if (fragmentNew.getPicList() != null)
                    temp.addAll(fragmentNew.getPicList());
                if (orderPicList != null && orderPicList.size() != 0)
                    temp.addAll(orderPicList);


                finishModel.orderPics = temp;
            } else {
                finishModel.orderPics = orderPicList;
            }
        }

        finishModel.currMachine = mMachine;
        finishModel.setOrderNo(orderModel.getOrderno());
        finishModel.setMtype(0);
        finishModel.setMachineNo(machineBinding.machineNoEt.getText().toString());
        finishModel.setMacNo(machineBinding.macNoEt.getText().toString());
        finishModel.setMachineName(machineBinding.machineNameEt.getText().toString());
        finishModel.setMachineDate(machineBinding.machineBuydate.getText().toString());

        // These are the same list objects the fee adapters show, so fee edits already made through
        // the adapters are included without copying.
        finishModel.Assistproject = fuzhuXiangmu;
        finishModel.Accessory = fucaiXiaoshou;
        finishModel.Other = otherPrice;
        if (machineBinding.installDesc != null && machineBinding.installDesc.getText() != null) {
            finishModel.servdesc = machineBinding.installDesc.getText().toString();
        }
        // The platform fields are read only while their row is visible. The first radio option is
        // sent as "0" and anything else as "1".
        if (machineBinding.buyPintaiName.getVisibility() == View.VISIBLE) {
            finishModel.buyPintaiName = machineBinding.pintaiName.getText().toString();
            if (machineBinding.buyPintai1.isChecked()) {
                finishModel.buyPintai = "0";
            } else {
                finishModel.buyPintai = "1";
            }
        }

        LogUtils.LOGD(TAG, "getFinishModel mMchineModel=" + mMchineModel);
        // Brand, type and version come from the resolved machine model. Without one they come from
        // the ids copied from the order, with no second class.
        if (mMchineModel != null) {
            finishModel.brand = mMchineModel.brand;
            finishModel.type = mMchineModel.type;
            finishModel.version = mMchineModel.version;
            finishModel.secondclass = mMchineModel.secondclass;
        } else {
            finishModel.brand = mMachine.brand;
            finishModel.type = mMachine.machinetype;
            finishModel.version = mMachine.version;

        }
        // For isOks orders the merged lookup result is attached. When the address field is visible
        // and filled, the next step replaces that machineModel with a new object that holds only
        // the typed sale organisation name.
        if (mAuxMachine != null && orderModel.isOks()) {
            finishModel.machineModel = mAuxMachine;
        }
        if (machineBinding.machineBuyaddress.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(machineBinding.machineBuyaddress.getText())) {
                finishModel.machineModel = new FinishOrderModel.MachineModel();
                finishModel.machineModel.saleOrgName = machineBinding.machineBuyaddress.getText().toString();
            }
        }

        finishModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1);
        // The selected id is parsed as an integer, so the prompt gives 0, "保内" gives 1 and "保外"
        // gives 2. The same number also becomes servtype further down.
        finishModel.yanbaoType = Integer
                .valueOf(((IdNameItem) machineBinding.finishYanbaoSp.getSelectedItem()).getId());
        finishModel.innermadedate = machineBinding.machineDateEt.getText().toString();
        finishModel.setMachineDate(machineBinding.machineBuydate.getText().toString());
        if (!mIsFix) {
            finishModel.setMachinePrice(machineBinding.machinePrice.getText().toString());
            finishModel.setBuyAddress(machineBinding.machineBuyaddress.getText().toString());
            finishModel.setTicketNo(machineBinding.ticketNo.getText().toString());
            // Repair orders skip the purchase fields. An activation state of -1 keeps whatever the
            // model already held.
            finishModel.setIsActive(mActiveState == -1 ? finishModel.getIsActive() : mActiveState);
            finishModel.setReason(machineBinding.inactiveResultEt.getText().toString());
        }
        if (TextUtils.isEmpty(finishModel.mid)) {
            finishModel.mid = userModel.getUserid();
        }
        // For cleaning orders the price comes from the separate buy-price field, replacing the
        // value set above.
        if (orderModel.getOrdertype().equals("清洗")) {
            finishModel.setMachinePrice(machineBinding.machineBuyprice.getText().toString());
        }
        finishModel.buyAddressType = selectedType;
        finishModel.buyOrgModel = selectedAddress;
        // Uses this fragment's fix when its latitude is at least 0.01, then the shared
        // LocationService fix. Otherwise lng and lat are left as they were.
        if (bdLocation != null && bdLocation.getLatitude() >= 0.01) {
            finishModel.lng = bdLocation.getLongitude() + "";
            finishModel.lat = bdLocation.getLatitude() + "";
        } else if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishModel.lng = LocationService.bdLocation.getLongitude() + "";
            finishModel.lat = LocationService.bdLocation.getLatitude() + "";
        }
        // Recycle orders always send a payprice of "0", whatever the field shows.
        finishModel.payprice = mIsRecycle ? "0" : machineBinding.outPriceEt.getText().toString();
        finishModel.waterquality = machineBinding.machineWaterquality.getText().toString();
        finishModel.watergage = machineBinding.machineWatergage.getText().toString();
        finishModel.servtype = finishModel.yanbaoType;
        finishModel.iscompensate = mCompensate;
        finishModel.flawlevel = HelpUtils.getSelectedItem(machineBinding.flawlevelSp).getContent();
        finishModel.screenrepair = Common.checkEmptyID(machineBinding.inRepairSp);
        // The small-price button maps to 1 and any other state, including none, maps to 2.
        finishModel.buypricezoom = (machineBinding.buyPriceGroup.getCheckedRadioButtonId() == R.id.buy_price_little ? 1 : 2);
        finishModel.compensatefee = machineBinding.compensatePriceEt.getText().toString();

        // The insurance and service numbers are sent only for sky non-repair orders that are plain
        // orders. Other orders keep the values already on the model.
        if (order.isSky() && order.isOrder() && !order.isFix()) {
            finishModel.insureno = machineBinding.yanbaoNoEt.getText().toString();
            finishModel.serviceno = machineBinding.serviceNo.getText().toString();
        }
        // The repair child fragment writes its own fields into the same model. On repair orders
        // the result is left to it, because setResult is skipped.
        if (fixMsgFragment != null) {
            fixMsgFragment.getModel(finishModel);
        }
        if (!order.isFix()) {
            setResult(finishModel);
        }
        finishModel.chip = HelpUtils.getSelectedItem(machineBinding.machineCoreSp).getContent();
        LogUtils.LOGD(TAG, "addmachinefragment getFinishModel finishOrderModel=" + finishModel);
        return finishModel;
    }

    /**
     * Copies the selected result's text and id into the model. An empty selection or the prompt
     * item leaves the model's previous result unchanged, although the text is still returned.
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String result = "";
        if (machineBinding.resultSp != null) {
            IdNameItem item = (IdNameItem) machineBinding.resultSp.getSelectedItem();
            result = item == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(result) && !"请选择".equals(result) && finishOrderModel != null) {

                finishOrderModel.result = result;
                finishOrderModel.resultcode = item == null ? "" : item.getId();
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3000 is the scanner. A non-empty result goes through setMachineNo, which uses
        // state to choose the field. Codes 100 and 1999 belong to the new photo view and are
        // forwarded to it.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String firmwareNo = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(firmwareNo)) {
                setMachineNo(firmwareNo);
            }
        } else if (requestCode == 100 ||
                requestCode == 1999) {
            fragmentNew.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The month from the picker goes straight into Calendar.MONTH, which counts from zero. The
     * date is formatted as yyyy-MM-dd and written to the field chosen by dateState.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String time = DateUtil.date2Str(calendar, "yyyy-MM-dd");
        if (dateState == 0) {
            machineBinding.machineBuydate.setText(time);
        } else {
            machineBinding.machineDateEt.setText(time);
        }
    }

    @Override
    public void processTimeSet(int hours, int minutes) {

    }

    @Override
    public void onDestroyView() {
        // Pending handler tasks are removed together with the view, so delayed fragment swaps and
        // label updates do not run on a destroyed binding. The static queryVersion is also reset
        // so the next screen starts clean.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        MachineDialog.queryVersion = "";
        checkPics();
    }

    /**
     * When the view closes for a machine already saved on the server, pictures still stored under
     * mPicOrderNo are uploaded against that machine id.
     */
    public void checkPics() {
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getId())) {
            mPicManager.getOrderPics(getActivity(), mPicOrderNo, false, new OperationCallbacks() {

                @Override
                public void onCheckComplete(
                        OrderPicItem[] picItems) {
                    if (picItems != null && picItems.length > 0) {
                        HelpUtils.uploadPic(YXGApp.sInstance, userModel, orderModel.getOrderno(), mFinishOrderModel.getId(), picItems);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is removed here and the field set to null, so a
        // second call does not try to unregister it twice.
        super.onDestroy();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        stopClient();
    }

    /**
     * A decoded barcode fills the machine number without starting a lookup. Regaining connectivity
     * restarts location, and losing it shows a toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.LOGD(TAG, "AddMachineFragment receiver onReceive intent.getAction()=" + intent.getAction());
            if ("com.cyvoro.worker.sunrain.decode_action".equals(intent.getAction())) {
                String machineNo = intent.getStringExtra("decode_result_data");
                machineBinding.machineNoEt.setText(machineNo);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                boolean connect = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
                if (connect || ToolNetwork.getInstance().isAvailable()) {
                    startAccept();
                } else {
                    Toast.makeText(context, "当前没有网络，请重新连接网络", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.LOGD(TAG, TAG + " onReceiveLocation，location=" + location);
            // The client is stopped on every callback, so each startAccept delivers at most one
            // location, and retries must call startAccept again.
            stopClient();
            mCount++;
            if (location == null) {
                // Null locations are retried while mCount is at most 3. The fourth null gives up
                // with a toast.
                if (mCount <= 3) {
                    startAccept();
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取经纬度失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Latitude or longitude of 1.0 or less is rejected and retried, and this branch
                // does not check mCount.
                if (latitude <= 1.0 || longitude <= 1.0) {
                    LogUtils.LOGD(TAG, "未定位到您现在的位置，请开启gps或网络信号");
                    startAccept();
                    return;
                }
                bdLocation = new BDLocation(location);
                // 未获得定位前点击保存
                if (isFinishing && getActivity() != null && !getActivity().isFinishing()) {
                    addMachine();
                    isFinishing = false;
                }
            }
        }
    };

    /**
     * Loads the order history for an SN of at least five characters and, when the reply is valid,
     * fills the machine number and looks up its model through bindView.
     */
    private void loadHistoryMsg(String sn) {
        if (TextUtils.isEmpty(sn) || sn.length() < 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        Network.getInstance().skyOrderView(userModel, sn, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "skyOrderView onSuccess result=" + t);
                Base<OrderModel> base = Parse.parse(t, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    bindView(base.getElement());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Rebuilds the model from the form and sends its uploadUrlList for the saved machine id,
     * reporting success, the server message or a network failure in a toast.
     */
    private void attach() {
        mFinishOrderModel = getFinishModel();
        Network.getInstance().addMachinePic(userModel, order.getOrderno(), mFinishOrderModel.getId(),
                mFinishOrderModel.uploadUrlList, new StringCallback() {
                    @Override
                    public void onSuccess(String t) {
                        LogUtils.LOGD(TAG, "addMachinePic onSuccess result=" + t);
                        Base base = Parse.parse(t, new TypeToken<Base>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, "图片已上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "您有未上传的照片，请连接网络后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Instead of loading results itself, the fragment passes the current second class and type to
     * the repair child fragment.
     */
    private void onResultChanged() {
        if (fixMsgFragment != null) {
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            model.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            fixMsgFragment.onDataChanged(model);
        }
    }

    // 延迟加载结果，连续触发时只执行最后一次
    private void postLoadResultData() {
        // The previous pending load is removed first, so a burst of calls within 500 ms runs the
        // load once. isOks orders only cancel and never schedule.
        handler.removeCallbacks(runnable);
        if (!order.isOks()) {
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * With a repair child fragment present, it handles the change. Otherwise the result options
     * are fetched with level 2.
     */
    private void loadResultData() {
        LogUtils.LOGD(TAG, "loadResultData onDataChanged fixMsgFragment=" + fixMsgFragment);
        if (fixMsgFragment != null) {
            onResultChanged();
            return;
        }
        getResult(2);
    }

    /**
     * A model with an SN fills the machine number and starts an inner lookup. A null model or an
     * empty SN changes nothing.
     */
    private void bindView(OrderModel model) {
        if (model == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.getSn())) {
            machineBinding.machineNoEt.setText(model.getSn());
            initMachineName(model.getSn(), 0, false);
        }
    }

    /**
     * Unlike getMachineType, this returns the raw type field, tries the saved machinetype and then
     * its type, and ends in an empty string with no default.
     */
    public String getCurrentType() {
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.type)) {
            Common.showLog(className + " getCurrentType " + mMchineModel.type);
            return mMchineModel.type;
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel.machinetype)) {
                return mFinishOrderModel.machinetype;
            } else {
                if (!TextUtils.isEmpty(mFinishOrderModel.type)) {
                    return mFinishOrderModel.type;
                }
            }
        }
        if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype())) {
            return orderModel.getMachinetype();
        }
        return "";
    }

    /**
     * Unlike getBrand, this has no default brand and returns an empty string when none of the
     * three sources has one.
     */
    public String getCurrentBrand() {
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand)) {
            Common.showLog(className + " getCurrentBrand " + mMchineModel.brand);
            return mMchineModel.brand;
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            return mFinishOrderModel.getBrand();
        } else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand())) {
            return orderModel.getMachinebrand();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Events are routed by receiver name. This first check stands apart from the chain below,
        // so the saved picture list is replaced before the other names are tested.
        if (channel.getReceiver().equals("AddMachineFragment")) {
            realOrderPicList.clear();
            realOrderPicList.addAll((List<OrderPic>) channel.getHands());
            Common.showLog("AddMachineFragment realOrderPicList " + realOrderPicList);
        }
        if (channel.getReceiver().equals("AddMachineFragment changeMachine")) {
            // An exchange result creates the model if needed and stores the change model. The
            // label then shows its result name unless it is empty or the prompt, or a prompt to
            // fill it in when no change model exists.
            if (channel.getHands() instanceof FinishOrderModel.ChangeMachineModel) {
                if (mFinishOrderModel == null) {
                    mFinishOrderModel = new FinishOrderModel();
                }
                mFinishOrderModel.setChangeMachineModel((FinishOrderModel.ChangeMachineModel) channel.getHands());
            }
            if (mFinishOrderModel.getChangeMachineModel() == null) {
                machineBinding.stuffTvChange.setText("进入退换机或鉴定内容填写");
            } else {
                if (!TextUtils.isEmpty(mFinishOrderModel.getChangeMachineModel().getIdentificationresultName()) && !mFinishOrderModel.getChangeMachineModel().getIdentificationresultName().equals("请选择")) {
                    machineBinding.stuffTvChange.setText(mFinishOrderModel.getChangeMachineModel().getIdentificationresultName());
                }
            }
        } else if (channel.getReceiver().equals("AddmachineFragment price")) {
            Common.showLog("AddmachineFragment update price");
            // A pushed fee locks the price field and shows that fee, the same as a ret of "0" from
            // getPriceType.
            PriceType typeControllerModel = (PriceType) channel.getHands();
            if (typeControllerModel != null) {
                machineBinding.outPriceEt.setEnabled(false);
                machineBinding.outPriceEt.setText(typeControllerModel.getFixation_fee());
            }
        } else if (channel.getReceiver().equals("AddmachineFragment scrollToCenter")) {
            // Scrolls to the top of the fee row when it is visible, otherwise to the bottom of the
            // build-date row.
            if (machineBinding.fixPrice.getVisibility() == View.VISIBLE) {
                machineBinding.finishScrollview.smoothScrollTo(0, machineBinding.fixPrice.getTop());
            } else if (machineBinding.buildDate.getVisibility() == View.VISIBLE) {
                machineBinding.finishScrollview.smoothScrollTo(0, machineBinding.buildDate.getBottom());
            }
        } else if (channel.getReceiver().equals("AddmachineFragment scrollToBottom")) {
            machineBinding.finishScrollview.fullScroll(130);
        }
    }

    /**
     * Static entry point that writes into the view captured by the most recent initView.
     */
    public static void setBuyPrice(String price) {
        machineBuyPrice.setText(price);
    }

    /**
     * Shows the new photo view in its container and switches getFinishModel to merge its pictures.
     */
    public void showNewPhotoView(List<MachineImageItem> machineImage) {
        fragmentNew = FragmentNewPhotoView.newInstance(machineImage, orderModel);
        getChildFragmentManager().beginTransaction().replace(R.id.new_photo_view, fragmentNew, "FixSkyMsgFragment").commit();
        isLatestView = true;
    }

    /**
     * Switches back to the old picture source and removes the new photo view when one exists.
     * fragmentNew itself keeps its reference.
     */
    public void setOldView() {
        isLatestView = false;
        if (fragmentNew != null) {
            getChildFragmentManager().beginTransaction().remove(fragmentNew).commit();
        }
    }
}
