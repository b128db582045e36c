/*
 * Shows one service order's details and routes the worker's actions on it. onCreate restores the
 * order and two flags from saved state or from the arguments, then registers a local broadcast
 * receiver. initView wires the click listeners and calls bindData with the cached order, then
 * getOrderInfo refetches the order and runs bindData again on success. The three listeners given
 * to the order action view branch on the order's kind (inner, outer or neither) and its numeric
 * status, opening dialogs, menus or activities; the menus all feed into onSkyClick by item id. The
 * date and time pickers must run in order: processDateSet stores the date and opens the time
 * picker, and processTimeSet combines both into a Calendar.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentOrderDetailInnerBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AskPriceModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.AskPriceDialog;
import com.cyvoro.worker.widget.dialog.ChangeOrderDialog;
import com.cyvoro.worker.widget.dialog.ClaimDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.MsgDialog;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.OutterDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The class implements several listener interfaces so that this one instance is the target for
 * view clicks, swipe-refresh, list-row clicks and the date and time pickers. The fields order,
 * userModel, mDialog, layout and dataBinding are not declared here, so they come from
 * BaseFragment. layout is assigned before super.onCreate, and initView expects dataBinding to be
 * the binding for that layout.
 */
public class OrderDetailInnerFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        FragmentModel, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {
    public static final String TAG = LogUtils.makeLogTag(OrderDetailInnerFragment.class);
    /**
     * Local broadcast action that makes the receiver refetch the order through getOrderInfo.
     * Another screen can send it to have this fragment redraw with fresh server data.
     */
    public static final String ACTION_FRESH_DETAIL = "com.cyvoro.worker.fresh_detail_action";
    /**
     * The same key is used for the fragment arguments, for the saved instance state and for the
     * extras of every intent launched from here. So the current order object is passed on under
     * one name.
     */
    public static final String TAG_EXTRA = "ORDER";
    /**
     * Read with a default of true, so a missing flag treats the order as the worker's own.
     */
    public static final String TAG_EXTRA_FROM = "ORDER_FROM";
    public static final String TAG_EXTRA_STATE = "ORDER_STATE";
    public static final String TAG_EXTRA_REDIPATCH = "ORDER_REDISPATCH";

    /**
     * Comes from saved state or the arguments, with a default of 0. Only the value -1 is acted on:
     * bindData then hides the order action view, whichever way mIsSelf points.
     */
    private int mState;
    /**
     * When true, bindData shows the action view and the own-order status text and hides the
     * redispatch link. When false, it hides the action view and may show the dispatch or
     * redispatch link, depending on the user's groupid and the status.
     */
    private boolean mIsSelf;
    /**
     * Kept as a field so that the receiver can dismiss the QR dialog when a broadcast reports a
     * status change.
     */
    private Dialog mQrcDialog;
    /**
     * Formatted once in onCreate from the order's stored distance, for example 3.456 gives
     * "3.46km". bindData passes it to loadDistance as the text to show when no live location is at
     * hand.
     */
    private String distance;
    private OrderPicManager mPicManager;
    /**
     * Rebuilt from order.piclists in setData, in the same order that addPhotos adds thumbnails. So
     * a thumbnail's child index is also its index here, which the picture browser uses.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * Width of the picture grid in pixels, captured once by a layout listener in initView. Until
     * that first layout pass it stays 0, and addPhoto sizes thumbnails to a third of this value.
     */
    private int mGridWidth = 0;
    private FragmentOrderDetailInnerBinding detailBinding;
    private AlarmUpdateHandler mAlarmUpdateHandler;
    private AlarmTimeClickHandler mAlarmTimeClickHandler;

    /**
     * Any intent that reaches this receiver with the status extra updates the order's status first
     * and closes an open QR dialog. Then the action decides what else happens: the distance action
     * redraws the address line, and ACTION_FRESH_DETAIL triggers a refetch.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // getIntExtra falls back to the current status, so an extra of the wrong type leaves
            // the status as it was.
            if (intent.hasExtra("receive_order_status_change_data")) {
                order.setStatus(intent.getIntExtra("receive_order_status_change_data", order.getStatus()));
                if (mQrcDialog != null && mQrcDialog.isShowing()) {
                    mQrcDialog.dismiss();
                }
            }
            // A BDLocation is only used when the parcel is present and not null. The empty string
            // passed as the fallback means that, if the order has no coordinates, the address line
            // shows no distance text.
            if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    BDLocation location = intent.getParcelableExtra("bd_location");
                    if (location == null) {
                        return;
                    }
                    try {
                        loadDistance(location, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (ACTION_FRESH_DETAIL.equals(action)) {
                // The order passed in is the current field value. The callback replaces it with
                // the server copy.
                getOrderInfo(order);
            }

        }
    };

    /**
     * Returns a fragment with no arguments. The caller must still supply an order under TAG_EXTRA,
     * because onCreate finishes the hosting activity when it finds none.
     */
    public static OrderDetailInnerFragment getInstance() {
        return new OrderDetailInnerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so it is already in place for anything the base
        // class does with it during creation.
        layout = R.layout.fragment_order_detail_inner;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        mAlarmUpdateHandler = new AlarmUpdateHandler(getContext(), null);
        // The click handler gets the saved state and the shared update handler. onResult in
        // acceptOrder passes this handler on after a successful accept.
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState,
                mAlarmUpdateHandler);

        // Saved state is checked before the arguments. After recreation, the order saved in
        // onSaveInstanceState (which may be a server copy from getOrderInfo) is used instead of
        // the original launch argument.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);
            mIsSelf = savedInstanceState.getBoolean(TAG_EXTRA_FROM, true);
            mState = savedInstanceState.getInt(TAG_EXTRA_STATE, 0);
        } else if (getArguments() != null) {
            order = (OrderModel) getArguments().getSerializable(TAG_EXTRA);
            mIsSelf = getArguments().getBoolean(TAG_EXTRA_FROM, true);
            mState = getArguments().getInt(TAG_EXTRA_STATE, 0);
        }

        // Without an order nothing here can be shown, so the activity is closed. The return also
        // skips registering the receiver.
        if (order == null) {
            getActivity().finish();
            return;
        }

        // Uses the default locale with two decimals. The value is never recomputed when a later
        // fetch replaces the order.
        distance = String.format(Locale.getDefault(), "%.2fkm", Double.valueOf(order.getDistance()));
        LogUtils.LOGD(TAG, OrderDetailInnerFragment.class.getSimpleName() + " order=" + order.toString());
        // The filter starts from the picture manager's actions and adds the distance and refresh
        // actions. So broadcasts from OrderPicManager also reach the receiver, where only the
        // status-extra check applies to them.
        IntentFilter filter = OrderPicManager.makeGetIntentFilter();
        filter.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        filter.addAction(ACTION_FRESH_DETAIL);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,
                filter);
        LogUtils.LOGD(TAG, "OrderDetailFragment onCreate mState=" + mState + ",mIsSelf=" + mIsSelf);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current order object, which may be a refreshed copy, together with both flags.
        // onCreate reads them back under the same keys.
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean(TAG_EXTRA_FROM, mIsSelf);
        outState.putInt(TAG_EXTRA_STATE, mState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View rootView) {
        // Every later method uses detailBinding. If the base class produced a binding of another
        // type, the activity is finished instead.
        if (!(dataBinding instanceof FragmentOrderDetailInnerBinding)) {
            getActivity().finish();
            return;
        }
        detailBinding = (FragmentOrderDetailInnerBinding) dataBinding;
        detailBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        detailBinding.idSwiperefreshlayout.setOnRefreshListener(this);
        detailBinding.sendBtn.setOnClickListener(this);
        detailBinding.redispatchTv.setOnClickListener(this);
        detailBinding.remark.setOnClickListener(this);
        detailBinding.askPrice.setOnClickListener(this);

        // All four lists are set up here. setData only attaches adapters to them, and only when
        // the order has data for each one.
        initRecyclerView(detailBinding.machineRecyclerview);
        initRecyclerView(detailBinding.stuffRecyclerview);
        initRecyclerView(detailBinding.yanbaoRecyclerview);//延保信息
        initRecyclerView(detailBinding.applyRecyclerview);//配件信息

        try {
            // The grid's width is only known after layout. The listener stores it once, then
            // removes itself so that later layouts do not overwrite or repeat the work.
            detailBinding.partsPictures.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                                ViewTreeObserver
                                                                                                        .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = detailBinding.partsPictures.getWidth();
                    detailBinding.partsPictures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens the picture browser at the first item of mPicItems.
        rootView.findViewById(R.id.label_picture).setOnClickListener(this);
        // The action view gets the order state before its three listeners, so its buttons match
        // the order before the first bindData. bindData calls setState again after each fetch.
        detailBinding.orderActionView.setState(order, userModel);
        detailBinding.orderActionView.setListener(listenerL, listenerR, listenerN);
        // The cached order is drawn right away. getOrderInfo then asks the server and redraws when
        // the reply arrives.
        bindData();
        getOrderInfo(order);
    }


    /**
     * True only for status 2 with yanbao "3". For example, status 2 with yanbao "1" gives false,
     * and bindData then hides the ask-price button.
     */
    private boolean needAskPrice() {
        return order != null && order.getStatus() == 2 && "3".equals(order.getYanbao());
    }

    @Override
    public void onRefresh() {
        getOrderInfo(order);
    }

    /**
     * Rebuilds the picture grid and the four lists from the current order. A null or empty
     * machine, parts or apply list leaves whatever adapter the list already had. The yanbao list
     * is only checked for null, so an empty list still gets an empty adapter.
     */
    public void setData() {
        if (null != order.piclists) {
            mPicItems.clear();
            for (FinishOrderModel.OrderPic picture : order.piclists) {
                // Each item carries the order number, an empty string and -1 besides the URL. Only
                // the URL comes from the picture entry.
                mPicItems.add(
                        new OrderPicManager.OrderPicItem(order.getOrderno(), "", picture.picurl, -1));
            }
            addPhotos(order.piclists);
        }
        if (null != order.machineIds && order.machineIds.size() > 0) {
            BaseViewHolderAdapter adapter = new BaseViewHolderAdapter<FinishOrderModel.MachineId>(
                    getContext(), order.machineIds, false, LocationManager.getInstance()) {
                @Override
                protected CharSequence getContent(int position) {
                    // The position is ignored, so every machine row shows the same text: the
                    // material version for board orders, otherwise the order's serial number.
                    if (order.isBoard()) {
                        return String.format("%s", order.materialversion);
                    }
                    return String.format("%s", order.getSn());
                }
            }.setOnItemClickListener(this);
            detailBinding.machineRecyclerview.setAdapter(adapter);
        }

        if (null != order.parts && order.parts.size() > 0) {
            BaseViewHolderAdapter adapter = new BaseViewHolderAdapter<OrderModel.Parts>(getContext(), order.parts, false,
                    LocationManager.getInstance()) {
                @Override
                protected CharSequence getContent(int position) {
                    OrderModel.Parts parts = order.parts.get(position);
                    // For example, name "X", total price 20 and count 2 give "X--20元--2个".
                    return String.format("%s--%s元--%s个", parts.name, parts.totalprice, parts.nums);
                }
            }.setOnItemClickListener(this);
            detailBinding.stuffRecyclerview.setAdapter(adapter);
        }
        if (null != order.applys && order.applys.size() > 0) {
            BaseViewHolderAdapter adapter = new BaseViewHolderAdapter<TrackModel>(getContext(), order.applys, false,
                    LocationManager.getInstance()) {
                @Override
                protected CharSequence getContent(int position) {
                    TrackModel trackModel = order.applys.get(position);
                    return String.format("%s--%s个--%s", trackModel.partname, trackModel.amount, trackModel.status);
                }
            }.setOnItemClickListener(this);
            detailBinding.applyRecyclerview.setAdapter(adapter);
        }
        if (null != order.yanbaos) {
            // No getContent override here, so the rows use the adapter's default text for each
            // yanbao entry.
            BaseViewHolderAdapter<OrderModel.Yanbao> yanbaoAdapter = new BaseViewHolderAdapter<>(getContext(),
                    order.yanbaos, false, LocationManager.getInstance());
            detailBinding.yanbaoRecyclerview.setAdapter(yanbaoAdapter.setOnItemClickListener(this));
        }
    }

    /**
     * For an order that CommonUtils.isValid rejects, and a user with groupid 0, the mobile number
     * is passed to CommonUtils.trunkText with 3, and the click listener is removed. In every other
     * case HelpUtils sets up the text and its behaviour, with index choosing the first or second
     * number.
     */
    private void initPhone(TextView phoneText, OrderModel order, int index) {
        if (phoneText == null || order == null) {
            return;
        }
        if (!CommonUtils.isValid(order) && userModel.groupid == 0) {
            phoneText.setText(CommonUtils.trunkText(order.getMobile(), 3));
            phoneText.setOnClickListener(null);
        } else {
            HelpUtils.initPhone(getContext(), phoneText, order, userModel, index);
        }
    }

    /**
     * Fixed menu with ids 6, 0, 7, 9 and 8. onSkyClick receives the chosen item and its position
     * and acts on the id string.
     */
    private void showSkyMaster(final OrderModel order) {
        List<IdNameItem> items = new ArrayList<>();
        items.add(new IdNameItem("6", "拖机", false));
        items.add(new IdNameItem("0", "拆件", false));
        items.add(new IdNameItem("7", "待料", false));
        items.add(new IdNameItem("9", "换机", false));
        items.add(new IdNameItem("8", "修改工单", false));
        SelectDialogHelper.showItemSelect(getActivity(), items,
                (idNameItem, position) -> onSkyClick(order, idNameItem, position));
    }

    /**
     * Board orders get ids 7, 11 and 14. Other orders get a repair item and id 7, and TV machines
     * also get 1, 2, the optional 3, 5, the optional 15, and 16. Example: a TV order that is not
     * broken and not marked bad-screen lists nine items.
     */
    private void showSkyInner(final OrderModel order) {
        List<IdNameItem> items = new ArrayList<>();
        if (order.isBoard()) {
            items.add(new IdNameItem("7", "待料", false));
            items.add(new IdNameItem("11", "老化中", false));
            items.add(new IdNameItem("14", "寄总部修", false));
        } else {
            // The id depends on isSky. In onSkyClick, "0" opens SkyTrackFragment and "19" opens
            // OrderTrackFragment, both with request type 10001.
            items.add(new IdNameItem(order.isSky() ? "0" : "19", "拆件维修", false));
            items.add(new IdNameItem("7", "待料", false));
            if (HelpUtils.isTv(order.getMachinetype())) {
                items.add(new IdNameItem("1", "工程师转外修", false));
                items.add(new IdNameItem("2", "仓管员转外修", false));
                // Broken orders get no claim item. For the others the label reflects hasClaim, and
                // onSkyClick answers id "3" with a toast when a claim already exists.
                if (!order.isBroken()) {
                    items.add(new IdNameItem("3", order.hasClaim() ? "已预索赔" : "预索赔", false));
                }
                items.add(new IdNameItem("5", "申请换屏", false));
                // Offered only while isbadscreen is not "1". Id "16" is always listed for TV
                // orders and sets the state either way.
                if (!"1".equals(order.isbadscreen)) {
                    items.add(new IdNameItem("15", "是否屏坏", false));
                }
                items.add(new IdNameItem("16", "修改屏碎", false));
            }
        }
        SelectDialogHelper.showItemSelect(getActivity(), items,
                (idNameItem, position) -> onSkyClick(order, idNameItem, position));
    }

    /**
     * Outer orders get ids 10 and 11, which map to outterProcess codes 4 and 3, and id 13, which
     * asks for confirmation before outterFinish with code 3.
     */
    private void showSkyOutter(final OrderModel order) {
        List<IdNameItem> items = new ArrayList<>();
        items.add(new IdNameItem("10", "待料", false));
        items.add(new IdNameItem("11", "老化中", false));
        items.add(new IdNameItem("13", "拒单", false));
        SelectDialogHelper.showItemSelect(getActivity(), items,
                (idNameItem, position) -> onSkyClick(order, idNameItem, position));
    }


    /**
     * Writes the address line as the address, two spaces, a map-pin image and the distance text.
     * The distance parameter hides the field of the same name, so a value computed here is not
     * stored back.
     */
    private void loadDistance(BDLocation location, String distance) {
        // Callers include the broadcast receiver and network callbacks that can run after the
        // fragment has left its activity. getResources and getContext need it attached, so both
        // cases return early.
        if (isDetached()) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lbs);
        ImageSpan span = new ImageSpan(getContext(), bitmap);
        // A live distance is only computed when the order has both coordinates and a location was
        // given. Otherwise the caller's text is used as is.
        if (!TextUtils.isEmpty(order.getLng()) && !TextUtils.isEmpty(order.getLat()) && location != null) {
            // 获取距离， 单位是米
            try {
                // DistanceUtil returns metres, so the value is divided by 1000. For example,
                // 1234.5 m becomes "1.23km". An unparsable coordinate is caught and the distance
                // text becomes empty.
                double dist = DistanceUtil.getDistance(new LatLng(location.getLatitude(),
                                location.getLongitude()),
                        new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng())));
                distance = String.format(Locale.getDefault(), "%.2fkm", dist / 1000.0);
            } catch (Exception e) {
                e.printStackTrace();
                distance = "";
            }
        }

        // The literal "icon" is a placeholder whose four characters are covered by the ImageSpan,
        // so the pin image is drawn in their place.
        String content = order.getAddress() + "  " + "icon" + distance;
        SpannableString spannableString = new SpannableString(content);
        int startIdx = content.indexOf("icon");
        spannableString.setSpan(span, startIdx, startIdx + 4, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        detailBinding.address.setText(spannableString);
    }

    /**
     * The clicked row's view tag holds its list item, and the item's class decides the action.
     * Parts and apply rows open the accessory dialog in mode 1, yanbao rows open the policy
     * screen, and machine rows open a finish form. A null tag is ignored.
     */
    @Override
    public void onItemClick(View v) {
        Object obj = v.getTag();
        if (obj == null) {
            return;
        }
        if (obj instanceof OrderModel.Parts) {
            HelpUtils.showDialog(getActivity(),
                    AccessoryDialog.getInstance(order, ((OrderModel.Parts) obj).getMaintainModel(), null, null, 1),
                    "dialog_accessory");
        } else if (obj instanceof OrderModel.Yanbao) {//显示延保保单详情
            // The yanbao entry's fields are copied one by one into a fresh FinishOrderModel, which
            // is the form that HelpUtils.startYanbaoActivity takes.
            FinishOrderModel mToMaintainModel = new FinishOrderModel();
            OrderModel.Yanbao mYanbao = (OrderModel.Yanbao) obj;
            mToMaintainModel.setUserAddress(mYanbao.address);
            mToMaintainModel.setMachineDate(mYanbao.mbuydate);//机器购买日期
            mToMaintainModel.setYanbaoDate(mYanbao.ibuydate);//保险购买日期
            mToMaintainModel.setYanbaoPrice(mYanbao.iprice);//保险价格
            mToMaintainModel.setTicketNo(mYanbao.ticketno);//发票号
            mToMaintainModel.setYanbaoNo(mYanbao.insuranceno);//保险编号
            mToMaintainModel.setYanbaoYear(mYanbao.yearflag);//延保年限
            mToMaintainModel.setMachinePrice(mYanbao.mprice);//机器价格
            mToMaintainModel.setOrderNo(mYanbao.orderno);//工单号
            mToMaintainModel.setYanbaoName(mYanbao.insurancename);//服务商
            HelpUtils.startYanbaoActivity(getActivity(), order, mToMaintainModel);
        } else if (obj instanceof FinishOrderModel.MachineId) {
            // Inner board orders open InnerBoardFragment, and other inner or outer orders open
            // FinishOrderInnerFragment, both as request type 11. Any other order goes to
            // AddMachineActivity. That path leaves intent null, so the block below is skipped.
            Intent intent = null;
            if (order.isInner() && order.isBoard()) {
                intent = HelpUtils.generateTypeIntent(getContext(), 11,
                        InnerBoardFragment.class.getName());
            } else if (order.isInner() || order.isOutter()) {
                intent = HelpUtils.generateTypeIntent(getContext(), 11,
                        FinishOrderInnerFragment.class.getName());
            } else {
                // No FinishOrderModel is at hand here, so null is sent under the finish-model
                // extra and only the machine id identifies the row.
                startAddMachine((FinishOrderModel.MachineId) obj, null);
            }
            if (intent != null) {
                intent.putExtra(TAG_EXTRA, order);
                intent.putExtra("mode", 1);
                intent.putExtra("machine_id_extra", (FinishOrderModel.MachineId) obj);
                startActivity(intent);
            }
        } else if (obj instanceof TrackModel) {
            HelpUtils.showDialog(getActivity(),
                    AccessoryDialog.getInstance(order, ((TrackModel) obj).getMaintainModel(), null, null, 1),
                    "dialog_accessory");
        }
    }


    /**
     * Opens AddMachineActivity in mode 1 with the order, the optional finish model and the machine
     * id. These are the same extra keys the fragment-based finish screens receive.
     */
    private void startAddMachine(FinishOrderModel.MachineId id, FinishOrderModel model) {
        Intent intent = new Intent(getActivity(), AddMachineActivity.class);
        intent.putExtra(TAG_EXTRA, order);
        intent.putExtra("finish_model_extra", model);
        intent.putExtra("machine_id_extra", id);
        intent.putExtra("mode", 1);
        startActivity(intent);
    }

    /**
     * Inner orders are accepted here through the "inneracceptorder" request, with mDialog shown
     * for its duration. All other orders are handed to HelpUtils.acceptOrder with the same dialog
     * and alarm handler.
     */
    private void acceptOrder(final View v, boolean isInner) {
        if (isInner) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(),
                    "inneracceptorder", new com.cyvoro.worker.alarm.FixedStringCallback() {
                        @Override
                        public void onRequestStart() {
                            mDialog.show();
                        }

                        @Override
                        public void onRequestFinish() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "inneracceptorder onSuccess result" + result);
                            Base base = Parse.parse(result, new TypeToken<Base>() {
                            }.getType());
                            // ret 0 means accepted: the order list (code 1000011) and this detail
                            // screen are asked to refresh, and onResult gets the order and alarm
                            // handler. On any other ret the server message is shown and only the
                            // list is refreshed.
                            if (base.getRet() == 0) {
                                HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                                onResult(order, mAlarmTimeClickHandler);
                                Toast.makeText(YXGApp.sInstance, "接单成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String error) {
                            Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            HelpUtils.acceptOrder(getContext(), order, v, mDialog, mAlarmTimeClickHandler);
        }
    }

    /**
     * Fetches the price-request state for the current order number. The result only changes the
     * ask-price button, through setAskState.
     */
    private void getAskPrice() {
        Network.getInstance().getAskPrice(CommonUtils.getUserInfo(
                getContext()), String.valueOf(order.getOrderno()), new FixedStringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getAskPrice onSuccess result = " + result);
                Base parse = Parse.parse(result, new TypeToken<Base<AskPriceModel>>() {
                }.getType());
                if (parse.getRet() == 0) {
                    // A successful reply with no element counts as no request yet (state -1),
                    // which leaves the button enabled.
                    AskPriceModel askPriceModel = (AskPriceModel) parse.getElement();
                    if (askPriceModel == null) {
                        setAskState(-1);
                    } else {
                        setAskState(askPriceModel.status);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, parse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                Log.d(TAG, "getAskPrice onFailure strMsg = " + error);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * -1 means no request: the button is enabled. States 0 and 1 disable it with their own labels.
     * Any other state shows a long toast using the ask_price_refused text and re-enables the
     * button, for example status 2.
     */
    private void setAskState(int state) {
        switch (state) {
            case -1:
                detailBinding.askPrice.setEnabled(true);
                detailBinding.askPrice.setText(R.string.ask_price);
                detailBinding.askPrice.setBackgroundResource(R.drawable.selector_logout_bg);
                break;
            case 0:
                detailBinding.askPrice.setEnabled(false);
                detailBinding.askPrice.setText(R.string.ask_price_0);
                detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
                break;
            case 1:
                detailBinding.askPrice.setEnabled(false);
                detailBinding.askPrice.setText(R.string.ask_price_1);
                detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
                break;
            default:
                Toast.makeText(getContext(), R.string.ask_price_refused, Toast.LENGTH_LONG).show();
                detailBinding.askPrice.setEnabled(true);
                detailBinding.askPrice.setText(R.string.ask_price);
                detailBinding.askPrice.setBackgroundResource(R.drawable.selector_logout_bg);
                break;
        }
    }


    /**
     * Status 110 fetches by factory number through getOrderDetail. Every other status fetches by
     * order number through getOrderInfo, and only when that number is not empty. The branch reads
     * the order field while the request reads mOrder; every call here passes the field itself.
     */
    private void getOrderInfo(final OrderModel mOrder) {
        if (order.getStatus() == 110) {
            Network.getInstance().getOrderDetail(userModel.getToken(), userModel.getUserid(), mOrder.getFactorynumber(),
                    new StringCallback() {
                        /**
                         * 发送请求成功处理方法
                         * @param result 返回的JSON格式串
                         */
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getOrderDetail onSuccess result=" + result);
                            Base base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                // The server copy replaces the order field before redrawing.
                                // bindData runs only while the fragment is attached, because it
                                // uses the activity and resources.
                                order = (OrderModel) base.getElement();
                                if (isAdded()) {

                                    bindData();
                                }
                                // The ask-price check uses the new order, so a status or yanbao
                                // change from the server shows or hides the button's data on the
                                // next bindData.
                                if (needAskPrice()) {
                                    getAskPrice();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base
                                        .getMsg(), Toast.LENGTH_SHORT).show();
                            }


                            // Runs after both success and an error ret, so the swipe spinner stops
                            // either way.
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }

                        /**
                         * 发送请求失败处理方法
                         * @param errorCode 错误码
                         * @param strMsg 错误信息
                         */
                        @Override
                        public void onFailure(int errorCode, String strMsg) {
                            Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorCode + ",strMsg=" + strMsg);
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed,
                                    Toast.LENGTH_SHORT).show();
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }

                    });
        } else {
            if (!TextUtils.isEmpty(order.getOrderno())) {
                Network.getInstance().getOrderInfo(userModel.getToken(),
                        userModel.getUserid(), mOrder.getOrderno(), new StringCallback() {
                            /**
                             * 发送请求成功处理方法
                             * @param result 返回的JSON格式串
                             */
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                                Base base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                                }.getType());
                                if (base.getRet() == 0) {
                                    order = (OrderModel) base.getElement();
                                    if (isAdded()) {
                                        bindData();
                                    }
                                    if (needAskPrice()) {
                                        getAskPrice();
                                    }
                                } else {
                                    Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base
                                            .getMsg(), Toast.LENGTH_SHORT).show();
                                }


                                detailBinding.idSwiperefreshlayout.setRefreshing(false);
                            }

                            /**
                             * 发送请求失败处理方法
                             * @param errorCode 错误码
                             * @param strMsg 错误信息
                             */
                            @Override
                            public void onFailure(int errorCode, String strMsg) {
                                Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorCode + ",strMsg=" + strMsg);
                                Toast.makeText(YXGApp.sInstance, R.string.request_failed,
                                        Toast.LENGTH_SHORT).show();

                                detailBinding.idSwiperefreshlayout.setRefreshing(false);
                            }

                        });
            }
        }
    }

    /**
     * Left action. Inner orders act by status: 0 or 1 accept through the inner request; 2, 8 or 14
     * finish; 7 depot-in; 9 depot-out, for depot users only. Outer orders open OutterDialog. Other
     * orders: 1 accepts, 2 or 4 either opens the refuse dialog (for isOks orders) or finishes, and
     * 3 shows the about screen.
     */
    private View.OnClickListener listenerL = view -> {
        if (order.isInner()) {
            if (order.getStatus() == 1
                    || order.getStatus() == 0) {
                acceptOrder(view, true);
            } else if (order.getStatus() == 2
                    || order.getStatus() == 8
                    || order.getStatus() == 14) {
                FinishOrderHelper.finishOrder(getActivity(), order, null);
            } else if (order.getStatus() == 7) {
                DepotInDialog.depotIn(getActivity(), order);
            } else if (order.getStatus() == 9) {
                if (userModel.isDepot()) {
                    HelpUtils.depotOut(getContext(), userModel, view, order, mDialog);
                }
            }
        } else if (order.isOutter()) {
            HelpUtils.showDialog(getActivity(), OutterDialog.getInstance(order,
                    true), "outter_dialog");
        } else {
            if (order.getStatus() == 1) {
                acceptOrder(view, false);
            } else if (order.getStatus() == 2
                    || order.getStatus() == 4) {
                if (order.isOks()) {
                    // The last argument is true only when the host activity is not MainActivity.
                    HelpUtils.showRefuseDialog(getActivity(), order, 4,
                            !(getActivity() instanceof MainActivity));
                } else {
                    FinishOrderHelper.finishOrder(getActivity(), order, null);
                }
            } else if (order.getStatus() == 3) {
                HelpUtils.showAbout(getActivity(), order.getOrderno() + "");
            }
        }
    };

    /**
     * Right action. Inner orders with status 2, 8 or 14 get the inner menu, and outer orders
     * always get the outer menu. For other orders, status 3 shows a QR code for the order number,
     * status 1 opens the refuse flow, sky orders get the master menu, and the rest open
     * ChangeOrderDialog.
     */
    private View.OnClickListener listenerR = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (order.isInner()) {
                if (order.getStatus() == 2
                        || order.getStatus() == 8
                        || order.getStatus() == 14) {
                    showSkyInner(order);
                } else {
                    if (userModel.isDepot()) {
                        order.getStatus();
                    }
                }
            } else if (order.isOutter()) {
                showSkyOutter(order);
            } else {
                if (order.getStatus() == 3) {
                    // The dialog is kept in mQrcDialog so that a later status broadcast can
                    // dismiss it. The helper may return null, hence the check.
                    mQrcDialog = HelpUtils.createQRCCWithOrderno(
                            getActivity(), "" + order.getOrderno());
                    if (mQrcDialog != null) {
                        mQrcDialog.show();
                    }
                } else if (order.getStatus() == 1) {
                    // The status is 1 on this path, so showRefuseDialog always takes its first
                    // branch here.
                    showRefuseDialog(userModel, order.getStatus());
                } else if (order.isSky()) {
                    showSkyMaster(order);
                } else {
                    HelpUtils.showDialog((FragmentActivity) getContext(), ChangeOrderDialog
                            .getInstance(order), "dialog_changeorder");
                }
            }
        }
    };
    /**
     * Middle action. Inner orders do nothing; any other order, except one with status 9, opens the
     * refuse dialog in mode 3.
     */
    private View.OnClickListener listenerN = view -> {
                if (order.isInner()) {
                    return;
                }
                if (order.getStatus() != 9) {
                    HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);
                }
            }
    ;

    /**
     * Handles the fragment's own views. The depot-in and depot-out rows open the logistics viewer,
     * the picture label and show_pic button deal with photos, and the rest open the redispatch,
     * remark, message and ask-price dialogs.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.depotout_no_tv:
            case R.id.depotout_no_ll:
                startBrower(1);
                break;
            case R.id.depotin_no_tv:
            case R.id.depotin_no_ll:
                startBrower(0);
                break;
            case R.id.label_picture:
                HelpUtils.startBrowserPicture(getContext(), mPicItems, 0, 1);
                break;
            case R.id.show_pic:
                // Asks OrderPicManager for the order's pictures, passing isOks. This fragment's
                // receiver is registered on the manager's intent filter.
                mPicManager.getPicItems(YXGApp.sInstance, order.getOrderno(), order.isOks());
                break;
            case R.id.redispatch_tv:
                showMasterDialog(order);
                break;
            case R.id.remark:
                HelpUtils.showRemark(getActivity(), order, detailBinding.remark);
                break;
            case R.id.send_btn:
                // Two recipients open a picker, whose choice goes to onItemClick(order, position).
                // One recipient opens the message dialog directly. None hides the send button.
                String[] strings = getRecipent(order);
                if (strings != null && strings.length > 1) {
                    SelectDialogHelper.showPicSelect(getActivity(), strings,
                            (idNameItem, position) -> onItemClick(order, position));
                } else {
                    if (strings == null) {
                        detailBinding.sendBtn.setVisibility(View.GONE);
                    } else {
                        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(strings[0],
                                order.getUsername(), null), "msg_dialog");
                    }
                }
                break;
            case R.id.ask_price:
                HelpUtils.showDialog(getActivity(), AskPriceDialog.getInstance(order.getOrderno
                        ()), "dialog_askprice");
                break;
        }
    }

    /**
     * Index 0 reads the depot-in text and any other value reads the depot-out text. The text shown
     * in the view is what gets passed to startLogistics.
     */
    private void startBrower(int index) {
        String url = index == 0 ? detailBinding.depotinNoTv.getText().toString() :
                detailBinding.depotoutNoTv.getText().toString();
        HelpUtils.startLogistics(getContext(), url);
    }


    /**
     * Uses the plain master-list request, not the outer-repair one.
     */
    private void showMasterDialog(OrderModel order) {
        showMasterDialog(order, false);
    }

    /**
     * Loads a user list, then opens the master picker. The isSky flag picks the "getoutter2"
     * request instead of getMaster. The list is stored in the static SelectMasterDialog.sAllUsers
     * before HelpUtils.showMasterDialog is called.
     */
    private void showMasterDialog(final OrderModel order, final boolean isSky) {
        CommonUtils.clearNotification();

        com.cyvoro.worker.callback.StringCallback callback = new com.cyvoro.worker.callback
                .StringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMaster isSky =" + isSky + ",onSuccess result = " + result);
                Base base = Parse.parse(result,
                        new TypeToken<Base<List<UserModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    SelectMasterDialog.sAllUsers = (List<UserModel>) base.getElement();
                    HelpUtils.showMasterDialog(getActivity(), order, isSky, null);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + errorMsg + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };

        if (isSky) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(), "getoutter2", callback);
        } else {
            Network.getInstance().getMaster(userModel, order.getOrderno(), callback);
        }
    }

    /**
     * The userModel parameter hides the field. Flag 1 opens the refuse dialog in mode 0; any other
     * flag shows the rights-based menu from getRightAction.
     */
    private void showRefuseDialog(UserModel userModel, int flag) {
        if (flag == 1) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 0, true);
        } else {
            SelectDialogHelper.showPicSelect(getActivity(), getRightAction(userModel), (idNameItem, position) -> {
                onItemclicked(userModel, position);
            });
        }
    }

    /**
     * Builds the menu in a fixed order: the reschedule entry if changeright is "1", the cancel
     * entry if cancelright is "1", then the material entry in all cases. With both rights the list
     * has 3 items; with neither it has only the material entry.
     */
    private String[] getRightAction(UserModel userModel) {
        List<String> items = new ArrayList<>();
        if ("1".equals(userModel.getChangeright())) {
            items.add("订单改期");
        }
        if ("1".equals(userModel.getCancelright())) {
            items.add("取消订单");
        }
        items.add("领取物料");
        return items.toArray(new String[items.size()]);
    }

    /**
     * Both numbers empty returns null. One number returns a single-element array. Both numbers
     * return the mobile number first and the contact number second, so picker position 0 is always
     * the mobile number.
     */
    private String[] getRecipent(OrderModel order) {
        if (TextUtils.isEmpty(order.getContactmobile())) {
            if (!TextUtils.isEmpty(order.getMobile())) {
                return new String[]{order.getMobile()};
            }
        } else if (TextUtils.isEmpty(order.getMobile())) {
            if (!TextUtils.isEmpty(order.getContactmobile())) {
                return new String[]{order.getContactmobile()};
            }
        } else {
            return new String[]{order.getMobile(), order.getContactmobile()};
        }
        return null;
    }

    /**
     * Rebuilds the same list from the same rights, so the clicked position finds the label that
     * was shown. The action is then chosen by comparing the label text. Anything other than the
     * cancel and reschedule labels starts the accessory screen.
     */
    private void onItemclicked(UserModel userModel, int position) {
        String item = getRightAction(userModel)[position];
        if ("取消订单".equals(item)) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 1, true);
        } else if ("订单改期".equals(item)) {
            // The date picker reports back through processDateSet, which then opens the time
            // picker.
            DatePickerCompat.showDateEditDialog(this, null, 1);
        } else {
            HelpUtils.startAccessory(getActivity(), order);
        }
    }

    /**
     * Recomputes the recipients instead of keeping the shown array. The bounds check returns
     * quietly if the order's numbers changed since the picker opened.
     */
    private void onItemClick(OrderModel order, int position) {
        String[] recipent = getRecipent(order);
        if (recipent == null || recipent.length <= position) {
            return;
        }
        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(recipent[position],
                order.getUsername(), null), "msg_dialog");
    }

    /**
     * Acts on the id string of an item chosen from any of the three menus. Ids 0, 6 and 19 only
     * prepare an intent, and the order is added to it at the end. The other ids open dialogs,
     * toasts or helper flows directly and leave intent null.
     */
    private void onSkyClick(OrderModel order, IdNameItem item, int position) {
        LogUtils.LOGD(TAG, "onSkyClick position=" + position + ",item=" + item);
        Intent intent = null;
        if ("0".equals(item.getId())) {
            // Ids "0" and "6" both open SkyTrackFragment, with request types 10001 and 10000.
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, SkyTrackFragment.class.getName());
        } else if ("1".equals(item.getId()) || "2".equals(item.getId()) || "4".equals(item.getId())) {

            // Broken orders stop here with a toast chosen by id: one text for "1", one for "2",
            // another for anything else. Because of the return, the rest of this branch only runs
            // for orders that are not broken.
            if (order.isBroken()) {
                String reason = "1".equals(item.getId()) ? "碎屏不能转外修" : "2".equals(item.getId()) ? "碎屏不能转仓管员" : "屏碎机不可自修完单";
                Toast.makeText(YXGApp.sInstance, reason, Toast.LENGTH_SHORT).show();
                return;
            }
            if (order.isBroken()) {
                changeOrder(order, item.getId());
            } else if (!order.hasClaim()) {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order, position,
                        new CCInterface() {
                            @Override
                            public void onConfirm() {
                                changeOrder(order, item.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }), "claim_dialog");
            } else {
                changeOrder(order, item.getId());
            }
        } else if ("3".equals(item.getId())) {
            // Prevents a second claim: an order that already has one gets a toast, otherwise
            // ClaimDialog opens without a follow-up callback.
            if (order.hasClaim()) {
                Toast.makeText(YXGApp.sInstance, "已预索赔过", Toast.LENGTH_SHORT).show();
            } else {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order), "claim_dialog");
            }
        } else if ("5".equals(item.getId())) {
            // Screen replacement needs a confirmation. The helper is called only after the
            // positive button dismisses the dialog.
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认申请换屏?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HelpUtils.showChangeScreen(getContext(), order);
                }
            }, null);
        } else if ("6".equals(item.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10000, SkyTrackFragment.class.getName());
        } else if ("7".equals(item.getId())) {
            HelpUtils.startAccessory(getActivity(), order);
        } else if ("8".equals(item.getId())) {
            HelpUtils.showDialog((FragmentActivity) getContext(), ChangeOrderDialog.getInstance(order),
                    "dialog_changeorder");
        } else if ("9".equals(item.getId())) {
            Toast.makeText(getContext(), "换机正在开发中...", Toast.LENGTH_SHORT).show();
        } else if ("10".equals(item.getId())) {
            // Both ids go through outterProcess, with codes 4 and 3.
            HelpUtils.outterProcess(getContext(), userModel, order, 4);
        } else if ("11".equals(item.getId())) {
            HelpUtils.outterProcess(getContext(), userModel, order, 3);
        } else if ("12".equals(item.getId())) {
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认退回?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HelpUtils.outterFinish(getContext(), userModel, order, 2);
                        }
                    }, null);

        } else if ("13".equals(item.getId())) {
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认拒单?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HelpUtils.outterFinish(getContext(), userModel, order, 3);
                        }
                    }, null);
        } else if ("14".equals(item.getId())) {
            Toast.makeText(YXGApp.sInstance, "开发中...", Toast.LENGTH_SHORT).show();
        } else if ("15".equals(item.getId())) {
            // 是否屏坏
            SelectDialogHelper.showPicSelect(getActivity(),
                    new String[]{"是", "否"}, (item1, position1) -> {
                        // Only the first option (position 0) sends a request, with type 0 and
                        // value 0. The second option closes the picker without changes.
                        if (position1 == 0) {
                            changeScreenState(0, 0);
                        }
                    });
        } else if ("16".equals(item.getId())) {
            SelectDialogHelper.showPicSelect(getActivity(),
                    new String[]{"屏碎", "未屏碎"}, (item1, position1) -> {
                        // Position 0 maps to isbadscreen 1 and position 1 to 0, both sent with
                        // type 1. For example, choosing the second option sends (1, 0).
                        int isbadscreen = position1 == 0 ? 1 : 0;
                        changeScreenState(1, isbadscreen);
                    });
        } else if ("19".equals(item.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, OrderTrackFragment.class.getName());
        } else if ("20".equals(item.getId())) {
        }
        // Every intent built above gets the current order under TAG_EXTRA before it starts.
        if (intent != null) {
            intent.putExtra(TAG_EXTRA, order);
            startActivity(intent);
        }
    }

    /**
     * Sends the screen-state change for the current order number. The server message is shown
     * whatever ret it carries; a network failure shows a generic toast.
     */
    private void changeScreenState(int type, int isbadscreen) {
        if (order == null) {
            return;
        }
        com.cyvoro.worker.callback.StringCallback callback = new com.cyvoro.worker.callback
                .StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeScreenState onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                ToastUtils.showShort(base.getMsg());
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().changeScreenState(userModel, order.getOrderno(), type, isbadscreen,
                callback);
    }

    /**
     * "1" loads the outer-repair master list (the isSky request) and opens the master picker. "2"
     * opens NoteDialog with code 9. Any other id does nothing.
     */
    private void changeOrder(OrderModel order, String id) {
        if ("1".equals(id)) {
            showMasterDialog(order, true);
        } else if ("2".equals(id)) {
            HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(order, "", 9),
                    "note_dialog");

        }
    }

    /**
     * Only stores the picked date and opens the time picker. processTimeSet reads these fields, so
     * it depends on this running first.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    /**
     * These fields hold the picked date between the two picker callbacks. mMonth is written to
     * Calendar.MONTH unchanged, so it must be zero-based as Calendar expects, with 0 for January.
     */
    private int mMonth;
    private int mDay;
    private int mYear;
    private int mHour;
    private int mMinute;

    @Override
    public void processTimeSet(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        // Calendar.getInstance starts from the current moment, and only year, month, day, hour and
        // minute are overwritten. Seconds and milliseconds keep the current time's values.
        Calendar dateTime = Calendar.getInstance();
        dateTime.set(Calendar.YEAR, mYear);
        dateTime.set(Calendar.MONTH, mMonth);
        dateTime.set(Calendar.DAY_OF_MONTH, mDay);
        dateTime.set(Calendar.HOUR_OF_DAY, mHour);
        dateTime.set(Calendar.MINUTE, mMinute);
        // The combined date and time goes to the remark helper together with the remark view, so
        // the helper can update that view.
        HelpUtils.showRemark(getActivity(), order, detailBinding.remark, dateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is nulled after unregistering, so a second onDestroy pass skips the call.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).
                    unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * Fills every detail view from the current order and runs again after each successful fetch.
     * Several views are written twice, and the later write is what shows. The method ends by
     * rebuilding the pictures and lists through setData.
     */
    private void bindData() {
        if (order == null) {
            getActivity().finish();
            return;
        }
        // photo_tv is looked up in the activity's decor view rather than in this binding. It is
        // hidden for isOks orders and may be absent, hence the null check.
        View actionView = getActivity().getWindow().getDecorView().findViewById(R.id
                .photo_tv);
        if (actionView != null) {
            actionView.setVisibility(order.isOks() ? View.GONE : View
                    .VISIBLE);
        }
        // Index 0 gives the inbound logistics text and 1 the return text. An empty text hides its
        // row, though the text and click listeners are still set.
        String logisticsStr = order.getLogisticsStr(0);
        String logisticsBack = order.getLogisticsStr(1);

        detailBinding.depotinNoLl.setVisibility(TextUtils.isEmpty(logisticsStr) ?
                View.GONE : View
                .VISIBLE);
        detailBinding.depotinNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, logisticsStr)));
        detailBinding.depotinNoLl.setOnClickListener(this);
        detailBinding.depotinNoTv.setOnClickListener(this);

        detailBinding.depotoutNoLl.setVisibility(TextUtils.isEmpty(logisticsBack) ?
                View.GONE : View
                .VISIBLE);
        detailBinding.depotoutNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, logisticsBack)));
        detailBinding.depotoutNoLl.setOnClickListener(this);
        detailBinding.depotoutNoTv.setOnClickListener(this);

        detailBinding.orderActionView.setState(order, userModel);
        // buynameTv, countTv and date are written again near the end of this method, with the
        // re-repair text, the outer-repair feedback and the inner time, so those later values are
        // what is displayed.
        detailBinding.buynameTv.setText(TextUtils.isEmpty(order.buyaddress) ? "" : order
                .buyaddress);
        detailBinding.countTv.setText(TextUtils.isEmpty(order.number) ? "" :
                order
                        .number);
        detailBinding.originNo.setText(order.getFactorynumber());
        detailBinding.orderNoTv.setText(order.getOrderno());
        detailBinding.origin.setText(TextUtils.isEmpty(order.getOriginname()) ?
                "" : order.getOriginname());

        // Yanbao "1" and "2" have their own labels, and every other value, including null, gets
        // the third label.
        detailBinding.yanbaoState.setText(("1".equals(order.getYanbao())) ? "保内" : ("2"
                .equals(order.getYanbao()) ? "保外" : "延保"));

        detailBinding.masterTv.setText(order.getMastername());
        detailBinding.askPrice.setVisibility(needAskPrice() ? View.VISIBLE : View.GONE);

        // The send button needs status 2 and at least one phone number. This matches getRecipent,
        // which returns null only when both numbers are empty.
        boolean isShowSend = order.getStatus() == 2 &&
                (!TextUtils.isEmpty(order.getMobile())
                        || !TextUtils.isEmpty(order.getContactmobile()));
        detailBinding.sendBtn.setVisibility(isShowSend ? View.VISIBLE : View.GONE);

        if (mIsSelf) {
            detailBinding.redispatchTv.setVisibility(View.GONE);
            detailBinding.orderActionView.setVisibility(View.VISIBLE);
            // The generic state text is set first. Statuses 3, 12, 21 and 110 then replace it with
            // their own text.
            String stateStr = CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), false);

            String innerState = order.getInnerState();
            if (TextUtils.isEmpty(innerState)) {
                detailBinding.innerStateLl.setVisibility(View.GONE);
            } else {
                // The inner state is shown through the machine_type_status resource with an empty
                // second argument. Then isrepair "1" or "2" appends the outer-repair result; other
                // values append nothing.
                detailBinding.innerState.setText(Html.fromHtml(getResources()
                        .getString(R.string.machine_type_status, innerState, "")));
                detailBinding.innerStateLl.setVisibility(View.VISIBLE);
                if ("1".equals(order.isrepair)) {
                    detailBinding.innerState.append("外修已修复");
                } else if ("2".equals(order.isrepair)) {
                    detailBinding.innerState.append("外修未修复");
                }
            }
            detailBinding.orderState.setText(stateStr);

            if (order.getStatus() == 3) {
                detailBinding.orderState.setText(getString(R.string.intro_str));
            } else if (order.getStatus() == 12) {
                detailBinding.orderState.setText("您已拒单");
            } else if (order.getStatus() == 21) {
                detailBinding.orderState.setText("正在等待送货");
            } else if (order.getStatus() == 110) {
                detailBinding.orderState.setText("待厂家接单");
            }
        } else {
            // Visible only for users with a nonzero groupid and a status below 3 or above 10. For
            // example, status 5 hides the link and status 11 shows it.
            detailBinding.redispatchTv.setVisibility((userModel
                    .groupid != 0 && (order.getStatus() < 3
                    || order.getStatus() > 10)) ?
                    View.VISIBLE : View.GONE);

            // Status 0 uses the dispatch label; every other status uses the redispatch label.
            if (order.getStatus() == 0) {
                detailBinding.redispatchTv.setText(R.string.order_dispatch);
            } else {
                detailBinding.redispatchTv.setText(R.string.order_redispatch);
            }
            detailBinding.orderActionView.setVisibility(View.GONE);
            detailBinding.orderState.setText(CommonUtils.getOrderStateStr(getContext(), order,
                    order.getMastername(), true));
        }
        // Runs after both branches, so -1 hides the action view even for the worker's own order.
        if (mState == -1) {
            detailBinding.orderActionView.setVisibility(View.GONE);
        }
        detailBinding.username.setText(order.getUsername());
        // No location is passed, so loadDistance shows the distance text computed in onCreate from
        // the original order. A live value only appears through the distance broadcast.
        loadDistance(null, distance);

        // The scrolling movement method lets a long address scroll inside the view. A tap opens
        // LocationActivity with the whole order under "dest_address".
        detailBinding.address.setMovementMethod(new ScrollingMovementMethod());
        detailBinding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LocationActivity.class);
                intent.putExtra("dest_address", order);
                startActivity(intent);
            }
        });

        // Index 0 and 1 select the first and second number. initPhone may mask either one,
        // depending on the order's validity and the user's group.
        initPhone(detailBinding.phoneNum1, order, 0);
        initPhone(detailBinding.phoneNum2, order, 1);
        // A nonzero call state puts a blue phone icon on the first number and makes it visible.
        if (order.getCallstate() != 0) {
            Drawable drawable = getResources().getDrawable(R.drawable
                    .ic_action_phone_blue);
            if (drawable != null) {
                detailBinding.phoneNum1.setVisibility(View.VISIBLE);
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must
                // be set first or the icon would not appear. The minimum size is used here.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailBinding.phoneNum1.setCompoundDrawables(null, null, drawable, null);
            }
        }

        detailBinding.remark.setText(order.getRemark());
        detailBinding.date.setText(CommonUtils.getOrderTime(order));
        String orderTime = order.getOrdertime();
        if (TextUtils.isEmpty(orderTime)) {
            detailBinding.orderTime.setVisibility(View.GONE);
        } else {
            detailBinding.orderTime.setVisibility(View.VISIBLE);
            detailBinding.orderTime.setText(orderTime);
        }
        // Pay type "1", "2" and "5" map to their own strings, and any other value, including null,
        // falls back to pay_type_increased.
        int payTypeRes = "1".equals(order.getPaytype()) ? R.string.pay_type_weixin : "2".equals
                (order.getPaytype()) ? R.string.pay_type_cash : "5".equals(order.getPaytype()) ?
                R.string.pay_type_none : R.string.pay_type_increased;
        detailBinding.note.setText(payTypeRes);

        // The machine type is followed by the count. For example, type "TV" with number "2" gives
        // "TV(2台)". An empty type with number "2" gives "2台", without parentheses.
        StringBuilder builder = new StringBuilder(order.getMachinetype());
        if (!TextUtils.isEmpty(order.number)) {
            builder.append(String.format(Locale.getDefault(), TextUtils.isEmpty(builder)?
                    "%s台":"(%s台)", order.number));
        }
        detailBinding.machinetype.setText(TextUtils.isEmpty(builder)?"":builder);
        detailBinding.snLayout.setVisibility(TextUtils.isEmpty(order.getSn())?View.GONE:View.VISIBLE);
        detailBinding.orderSn.setText(TextUtils.isEmpty(order.getSn())?"":order.getSn());
        detailBinding.orderSn.setTextIsSelectable(true);
        detailBinding.orderMac.setText(TextUtils.isEmpty(order.getMac()) ? "" : order.getMac());
        // The price is masked as "￥***" unless CommonUtils.isValid accepts the order or the user's
        // groupid is nonzero. This is the same condition initPhone uses for the phone number.
        detailBinding.price.setText(String.format("￥%s", CommonUtils.isValid(order) || userModel
                .groupid != 0 ? order.getPrice() : "***"));
        detailBinding.noteTv.setText(order.getDescription());

        // isOks orders show iscomplain with the remind_aux_str label; other orders show isremind.
        // Both fall back to "0" when empty.
        if (order.isOks()) {
            detailBinding.remind.setText(!TextUtils.isEmpty(order.iscomplain) ? order
                    .iscomplain : "0");
            detailBinding.remindMarkTv.setText(getString(R.string.remind_aux_str, ""));
        } else {
            detailBinding.remind.setText(!TextUtils.isEmpty(order.isremind) ? order.isremind : "0");
        }

        String orderTypeStr = "";

        // For example, order type "A" with machine type "TV" gives "A-TV". With no order type the
        // text stays empty, even if a machine type exists.
        if (!TextUtils.isEmpty(order.getOrdertype())) {
            orderTypeStr += "" + order.getOrdertype();
            String mType = order.getMachinetype();
            if (!TextUtils.isEmpty(mType)) {
                orderTypeStr = orderTypeStr + "-" + mType;
            }
        }

        detailBinding.orderType.setText(orderTypeStr);
        // The data section appears only for statuses 9 and 119.
        if ((order != null && order.getStatus() == 9) || order.getStatus() == 119) {
            detailBinding.dataLayout.setVisibility(View.VISIBLE);
        } else {
            detailBinding.dataLayout.setVisibility(View.GONE);
        }
        // Rebuilds the photo grid and the four lists from the order just bound.
        setData();
        detailBinding.solution.setText(TextUtils.isEmpty(order.getSolution()) ? "" : order
                .getSolution());
        // The signature image is cached on disk and in memory. Its view is hidden when the order
        // has no signature URL.
        if (!TextUtils.isEmpty(order.getSignpic())) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheOnDisk
                    (true).cacheInMemory(true).build();
            imageLoader.displayImage(order.getSignpic(), detailBinding.signPictures, options);
            detailBinding.signPictures.setVisibility(View.VISIBLE);
        } else {
            detailBinding.signPictures.setVisibility(View.GONE);
        }
        // The claim row appears only for inner orders on TV machines. Board orders show the
        // material version there; others show a claim prefix chosen by ispreclaim "1", "2" or any
        // other value.
        detailBinding.claimLl.setVisibility(order.isInner() && HelpUtils.isTv(order.getMachinetype
                ()) ? View.VISIBLE : View.GONE);
        String claimStr = order.isBoard() ? order.getMaterialversion() : ("1".equals(order.ispreclaim) ?
                "已" : "2".equals(order.ispreclaim) ?
                "否" : "未") + "预索赔";
        detailBinding.claimTv.setText(claimStr);
        detailBinding.claimMark.setText(order.isBoard() ? "物料名称:" : "预索赔:");

        // Inner and outer orders hide the customer address and use the inner name label instead of
        // the form of address.
        detailBinding.addressLl.setVisibility(order.isInner() || order.isOutter() ? View.GONE : View
                .VISIBLE);

        detailBinding.nameMarkTv.setText(order.isInner() || order.isOutter() ? R.string
                .mark_inner_str : R.string.chenghu);

        // The inner-time item supplies both the label (its id) and the date text (its content).
        // This overrides the date set from getOrderTime above.
        IdNameItem item = order.getInnerTime();
        detailBinding.yuyueMark.setText(item.getId());
        detailBinding.date.setText(item.getContent());

        // These final writes relabel the purchase and count rows as re-repair and feedback rows.
        // The outer-repair text is empty unless hasOutFix is true.
        detailBinding.buyTypeMark.setText("是否返修:");
        detailBinding.buynameTv.setText(order.getReRepairStr());
        detailBinding.countMark.setText("过程反馈:");
        detailBinding.countTv.setText(order.hasOutFix() ? ("外修" + ("1".equals(order
                .isrepair
        ) ? "已修复" : "未修复")) : "");
        // The origin row is hidden in every case, though its text was filled above.
        detailBinding.originLl.setVisibility(View.GONE);


    }

    /**
     * The grid is cleared first, so repeated binds do not pile up thumbnails. Pictures are added
     * in list order, which matches the order of mPicItems.
     */
    private void addPhotos(List<FinishOrderModel.OrderPic> list) {
        detailBinding.partsPictures.removeAllViews();
        for (FinishOrderModel.OrderPic orderPic : list) {
            addPhoto(orderPic.picurl);
        }
    }

    /**
     * 添加图片项
     */
    private void addPhoto(String mSrcPath) {
        // The child count before adding becomes this thumbnail's index. The click listener
        // captures it and opens the browser at the matching mPicItems entry.
        final int index = detailBinding.partsPictures.getChildCount();
        View newChild = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        newChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        ImageView imageView = (ImageView) newChild.findViewById(R.id.item_image);
        // Loads the URL with the app-wide display options.
        ImageLoader.getInstance().displayImage(mSrcPath, imageView, YXGApp.mOptions);
        final View close = newChild.findViewById(R.id.delete_item);

        // The delete button from the shared item layout is hidden, because this grid only displays
        // pictures.
        close.setVisibility(View.GONE);

        detailBinding.partsPictures.addView(newChild);

        // The view was inflated with a null parent, so it only gets GridLayout.LayoutParams once
        // addView has run; the cast must come after that call. The cell is square at a third of
        // the grid width; for example, 900 px gives 300 by 300.
        GridLayout.LayoutParams param = (GridLayout.LayoutParams) newChild.getLayoutParams();
        param.width = mGridWidth / 3;
        param.height = param.width;
        newChild.setLayoutParams(param);
    }

    @Override
    protected OrderModel getOrder() {
        return order;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("工单详情");
    }
}
