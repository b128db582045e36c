/*
 * Displays one work order and drives the actions a technician can take on it. The order arrives as
 * a Serializable from the arguments or the saved state. bindData shows it at once, and
 * getOrderInfo then replaces it with a fresh server copy and rebinds the views. Swipe-to-refresh,
 * the local ACTION_FRESH_DETAIL broadcast and onResume with isNeedFresh set all lead back to that
 * reload or rebuild. The three action-bar listeners and the item pickers branch on the order's
 * status and on its sky, inner, outter, board and oks flags. They hand the chosen action to
 * dialogs, HelpUtils helpers, new screens or Network requests, and they read the shared order
 * field when they fire, so they act on whichever copy is current.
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
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentOrderDetailBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AskPriceModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.CancelOnDialog;
import com.cyvoro.worker.ui.dialogs.HoldOnDialog;
import com.cyvoro.worker.ui.dialogs.InventoryDialog;
import com.cyvoro.worker.ui.dialogs.OrderNoDetailDialog;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;
import com.cyvoro.worker.ui.dialogs.SelectVipDialog;
import com.cyvoro.worker.ui.dialogs.SkyAddNoteDialog;
import com.cyvoro.worker.ui.dialogs.SkyNeedHelpDialog;
import com.cyvoro.worker.utils.Common;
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
import com.cyvoro.worker.widget.dialog.SkyExchangeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shows the details of a work order and the actions available on it.
 */
public class OrderDetailFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, FragmentModel,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {

    public static final String TAG = LogUtils.makeLogTag(OrderDetailFragment.class);
    /**
     * Keys for Bundle and Intent extras. TAG_EXTRA carries the OrderModel into this fragment and
     * into the screens started from the action pickers. TAG_EXTRA_FROM and TAG_EXTRA_STATE carry
     * mIsSelf and mState through both the arguments and the saved state.
     */
    public static final String TAG_EXTRA = "ORDER";
    public static final String TAG_EXTRA_FROM = "ORDER_FROM";
    public static final String TAG_EXTRA_STATE = "ORDER_STATE";
    public static final String TAG_EXTRA_REDIPATCH = "ORDER_REDISPATCH";
    public static final String MACHINE_EXTRA = "ORDER_MACHINE";
    public static final String CHANGE_EXTRA = "CHANGE_MACHINE";
    public static final String FINISH_ORDER_MODEL_EXTRA = "FINISH_ORDER_MODEL";

    /**
     * Static, so one value is shared by all instances. When it is true, the next onResume of any
     * instance reruns initView and resets it to false, so only the first instance resumed after it
     * is set rebuilds.
     */
    public static boolean isNeedFresh = false;

    private FragmentOrderDetailBinding detailBinding;

    /**
     * True for the user's own orders. bindData then shows the action bar and the detailed state
     * text; when false it shows the dispatch or redispatch entry instead. It reads as true when
     * the key is missing.
     */
    private boolean mIsSelf;
    /**
     * Display mode given by the caller. A value of -1 hides the order action bar whatever mIsSelf
     * says, and any other value shows it; it reads as 0 when the key is missing.
     */
    private int mState;
    private int mGridWidth = 0;
    /**
     * Formatted distance such as "3.46km" built by setDistance. bindData passes it to
     * loadDistance, which shows it when no live location is supplied.
     */
    private String distance;

    /**
     * PictureFragment child placed in picture_container by initView; setData pushes order.piclists
     * into it after each reload.
     */
    private ViewDataModel pictureView;
    /**
     * Value of order.isjd captured in onCreate. getOrderInfo copies the server's isjd into hasjd
     * and then writes this saved value back into isjd. As a result isjd keeps its value from when
     * the screen opened, while hasjd follows the server.
     */
    private int oldIndentify = 0;
    private AlarmTimeClickHandler mAlarmTimeClickHandler;
    private OrderPicManager mPicManager;
    /**
     * QR dialog opened by the right button for status 3. It is kept in a field so a status-change
     * broadcast can close it.
     */
    private Dialog mQrcDialog;
    private AlarmUpdateHandler mAlarmUpdateHandler;

    public static final String ACTION_FRESH_DETAIL = "com.cyvoro.worker.fresh_detail_action";

    /**
     * Handles the local broadcasts registered in onCreate. A status-change extra is checked before
     * the action, because it may ride on any of the registered actions. When present, the new
     * status is written into the order, with the old status as default, and an open QR dialog is
     * closed. The distance action redraws the address line from the carried location, and
     * ACTION_FRESH_DETAIL reloads the whole order.
     */
    private BroadcastReceiver bd = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (intent.hasExtra("receive_order_status_change_data")) {
                order.setStatus(intent.getIntExtra(
                        "receive_order_status_change_data", order.getStatus()));
                if (mQrcDialog != null && mQrcDialog.isShowing()) {
                    mQrcDialog.dismiss();
                }
            }

            if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    BDLocation mDetailLocation = intent.getParcelableExtra("bd_location");
                    // A broadcast carrying no location leaves the address line unchanged.
                    if (mDetailLocation == null) return;
                    try {
                        // The empty fallback distance applies when the order has no coordinates or
                        // when parsing them fails; the address is then shown without distance
                        // text.
                        loadDistance(mDetailLocation, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (ACTION_FRESH_DETAIL.equals(action)) {
                // Reloads using the current order; the server answer replaces the order and
                // rebinds the views.
                getOrderInfo(order);
            }
        }
    };

    /*********** Button click event ***********/

    private View.OnClickListener listenerL = view -> {
        // Left action button. The checks run in a fixed order, so an order whose name contains
        // 工程打孔 always goes to its own completion screen. A driver order always goes to
        // FinishOrderHelper.startFinishOrder, whatever its status. Plain status decides only after
        // the sky inner and sky outter cases have been ruled out.
        if (!TextUtils.isEmpty(order.getOrdername()) && order.getOrdername().contains("工程打孔")) {
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", "打孔工单完单");
            intent.putExtra("order", order);
            requireContext().startActivity(intent);
            return;
        }
        if (order.isDriver()) {
            FinishOrderHelper.startFinishOrder((FragmentActivity) getContext(), order, 0);

        } else if (order.isSky() && order.isInner()) {//天线订单

            // Sky inner orders by status: 0 or 1 accepts through the inner accept request, and 2,
            // 8 or 14 finishes. Status 7 books the machine into the depot, and 9 books it out only
            // for a depot keeper. Any other status does nothing.
            if (order.getStatus() == 1 || order.getStatus() == 0) {
                acceptOrder(view, true);
            } else if (order.getStatus() == 2
                    || order.getStatus() == 8 || order.getStatus() == 14) {
                FinishOrderHelper.finishOrder(getActivity(), order, null);

            } else if (order.getStatus() == 7) {
                DepotInDialog.depotIn(getActivity(), order);

            } else if (order.getStatus() == 9) {
                if (userModel.isDepot()) {
                    HelpUtils.depotOut(getContext(), userModel, view, order, mDialog);
                }
            }

        } else if (order.isSky() && order.isOutter()) {
            // Sky outter orders ignore status and always open the outter dialog under the tag
            // outter_dialog.
            HelpUtils.showDialog(getActivity(), OutterDialog.getInstance(order, true), "outter_dialog");

        } else if (order.getStatus() == 1) {
            // Non-sky status 1 takes the general accept path in acceptOrder, not the inner
            // request.
            acceptOrder(view, false);

        } else if (order.getStatus() == 4 ||
                order.getStatus() == 16) {
            // For oks orders in status 4 or 16, the refuse dialog in mode 4 replaces finishing.
            // Its last argument is true unless the host activity is MainActivity.
            if (order.isOks()) {//需要选择跟单或上门改期
                HelpUtils.showRefuseDialog(getActivity(), order, 4, !(getActivity() instanceof MainActivity));
                return;
            }

            FinishOrderHelper.finishOrder(getActivity(), order, null);
        } else if (order.getStatus() == 3) {
            // Status 3 opens HelpUtils.showAbout with the order number as text. The status 6 and 2
            // branches below finish the order the same way as 4 and 16, without the oks check.
            HelpUtils.showAbout(getActivity(), order.getOrderno() + "");

        } else if (order.getStatus() == 6) {
            FinishOrderHelper.finishOrder(getActivity(), order, null);

        } else if (order.getStatus() == 2) {
            FinishOrderHelper.finishOrder(getActivity(), order, null);
        }
    };


    private View.OnClickListener listenerR = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Right action button, evaluated top-down like the left one. Driver orders open the
            // master list. Sky inner orders in status 2, 8, 14 or 16 get the inner action picker,
            // and sky outter orders get the outter picker. For other orders, status 3 shows a QR
            // dialog built from the order number, status 1 opens the refuse dialog, any remaining
            // sky order gets the sky master picker, and status 2, 6 or 14 gets the general action
            // picker.
            if (order.isDriver()) {
                showMasterDialog(order);

            } else if (order.isSky() && order.isInner()) {// 天线订单

                if (order.getStatus() == 2 ||
                        order.getStatus() == 8 ||
                        order.getStatus() == 16 ||
                        order.getStatus() == 14
                ) {
                    showSkyInner(order);


                } else if (userModel.isDepot()) { //仓管员出库单
                    if (order.getStatus() == 9) {

                    }
                }

            } else if (order.isSky() && order.isOutter()) {//外呼单
                showSkyOutter(order);

            } else if (order.getStatus() == 3) {
                // The dialog is stored in mQrcDialog so a later status-change broadcast can close
                // it. A null result shows nothing.
                mQrcDialog = HelpUtils.createQRCCWithOrderno(getActivity(), order.getOrderno() + "");
                if (mQrcDialog != null) {
                    mQrcDialog.show();
                }
            } else if (order.getStatus() == 1) {
                // Status is 1 here, so showRefuseDialog takes its direct refuse path in mode 0.
                showRefuseDialog(userModel, order.getStatus());

            } else if (order.isSky()) {//驳回单
                // Reached by sky orders that are neither inner nor outter and are not in status 3
                // or 1.
                showSkyMaster(order);

            } else if (order.getStatus() == 2 ||
                    order.getStatus() == 6 ||
                    order.getStatus() == 14) {

                // The general picker built by showAction; its choices are handled by
                // onActionClick.
                showAction(order);
            }


        }
    };


    // Cancel or track btn
    private View.OnClickListener listenerN = view -> {
        // Third button. Status 3 starts HelpUtils.payFactory for the order number. Status 2 starts
        // customer tracking and then leaves this screen with navigateUpFromSameTask, so the detail
        // is not left on the back stack.
        if (order.getStatus() == 3) {
            HelpUtils.payFactory(getContext(), order.getOrderno(), null);
            return;

        }//客户跟踪
        else if (order.getStatus() == 2) {
            HelpUtils.startTrackerActivity(getContext(), order, null);
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }

        // Status 3 and status 2 orders return above. Every other order that is not sky inner and
        // not in status 9 gets the refuse dialog with type 3.
        if (order.isSky() && order.isInner()) {

        } else {
            if (order.getStatus() != 9) {
                HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);
            }
        }

    };

    public OrderDetailFragment() {
        Common.showLog("工单详情 OrderDetailFragment");
        // Required empty public constructor
    }

    /**
     * Creates a fragment without arguments; onCreate can then take the order only from saved
     * state.
     */
    public static OrderDetailFragment getInstance() {
        return new OrderDetailFragment();
    }

    /**
     * Packs the order, the display mode and the own-order flag under the keys onCreate reads back.
     * The order is stored with putSerializable.
     */
    public static OrderDetailFragment getInstance(OrderModel order, int order_state, boolean isSelf) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAG_EXTRA, order);
        args.putInt(TAG_EXTRA_STATE, order_state);
        args.putBoolean(TAG_EXTRA_FROM, isSelf);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_detail;
        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();
        // The alarm handlers are built before the order is read. mAlarmTimeClickHandler receives
        // the saved state and is later handed to both accept-order paths.
        mAlarmUpdateHandler = new AlarmUpdateHandler(getContext(), null);
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this,
                savedInstanceState,
                mAlarmUpdateHandler);

        // Saved state wins over the arguments. After recreation the order is therefore the last
        // one stored by onSaveInstanceState, which can be a reloaded server copy rather than the
        // order first passed in.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);//订单详情数据
            Common.showLog(className + "222" + order.toString());
            mIsSelf = savedInstanceState.getBoolean(TAG_EXTRA_FROM, true);
            mState = savedInstanceState.getInt(TAG_EXTRA_STATE, 0);

        } else if (getArguments() != null) {
            order = (OrderModel) getArguments().getSerializable(TAG_EXTRA);
            mIsSelf = getArguments().getBoolean(TAG_EXTRA_FROM, true);
            mState = getArguments().getInt(TAG_EXTRA_STATE, 0);
        }

        // Nothing below can run without an order, so the screen is left before the receiver is
        // registered.
        if (order == null) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }
        oldIndentify = order.isjd;
        // Fills the distance string from the order before any view exists; bindData later shows
        // it.
        setDistance();

        LogUtils.LOGD(TAG, OrderDetailFragment.class.getSimpleName() + " order=" + order);

        // Starts from the filter built by OrderPicManager.makeGetIntentFilter and adds the two
        // actions bd handles. Registration is on the LocalBroadcastManager of the application
        // instance and is undone in onDestroy.
        IntentFilter intentFilter = OrderPicManager.makeGetIntentFilter();

        intentFilter.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        intentFilter.addAction(ACTION_FRESH_DETAIL);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(bd, intentFilter);

        LogUtils.LOGD(TAG, "OrderDetailFragment onCreate mState=" + mState + ",mIsSelf=" + mIsSelf);
    }

    /**
     * Chooses the distance source. A stored distance under 0.001 counts as absent and is
     * recomputed by HelpUtils.freshDistance from LocationService.bdLocation. Both results are
     * formatted to two decimals in the default locale, so 3.456 becomes "3.46km", or "3,46km" in a
     * locale that uses a decimal comma.
     */
    private void setDistance() {
        if (order.getDistance() < 0.001) {
            distance = String.format(Locale.getDefault(),
                    "%.2fkm", HelpUtils.freshDistance(LocationService.bdLocation, order));
        } else {
            distance = String.format(Locale.getDefault(),
                    "%.2fkm", order.getDistance());
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current order, which may be the reloaded copy, so that onCreate restores it
        // instead of the arguments.
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean(TAG_EXTRA_FROM, mIsSelf);
        outState.putInt(TAG_EXTRA_STATE, mState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view) {
        LogUtils.LOGD(TAG, "initView");

        // The base class supplies dataBinding. If it is not this layout's binding, the screen is
        // left, because every step below writes through detailBinding.
        if (!(dataBinding instanceof FragmentOrderDetailBinding)) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }

        detailBinding = (FragmentOrderDetailBinding) dataBinding;
        // Early IsSky value for the layout; bindData resets it to isSky() && isOrder().
        detailBinding.setIsSky(order == null ? Common.isSkyworth() : order.isSky());
        // Built with the order's pictures in mode 1. It is added with replace, so a second
        // initView call from onResume swaps in a new child rather than adding another.
        pictureView = PictureFragment.getInstance(order.piclists, 1);

        getChildFragmentManager().beginTransaction().replace(R.id.picture_container, (Fragment) pictureView).commit();


        /*************  刷新界面 ***********/

        detailBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        // Pulling down calls onRefresh, which reloads the order. getOrderInfo stops the spinner on
        // both success and failure.
        detailBinding.idSwiperefreshlayout.setOnRefreshListener(this);

        // These fixed views all route to onClick, which tells them apart by id.
        detailBinding.sendBtn.setOnClickListener(this);
        detailBinding.redispatchTv.setOnClickListener(this);
        detailBinding.checkTv.setOnClickListener(this);
        detailBinding.remark.setOnClickListener(this);
        detailBinding.editRemark.setOnClickListener(this);

        // ask price
        detailBinding.askPrice.setOnClickListener(this);
        // show qrc
        detailBinding.showQrc.setOnClickListener(this);

        // Each list gets the same setup; bindData and setData attach the adapters once the data is
        // known.
        initRecyclerView(detailBinding.machineRecyclerview);
        initRecyclerView(detailBinding.stuffRecyclerview);
        initRecyclerView(detailBinding.yanbaoRecyclerview);
        initRecyclerView(detailBinding.applyRecyclerview);
        initRecyclerView(detailBinding.linliaoRecyclerview);
        initRecyclerView(detailBinding.exchangesRecyclerview);
        initRecyclerView(detailBinding.tracksRecyclerview);


        // The picture label opens the full picture browser through onClick.
        view.findViewById(R.id.label_picture).setOnClickListener(this);

        // Both the label and the row open the service-standard page, so the row reacts wherever it
        // is tapped.
        detailBinding.machineServiceTv.setOnClickListener(v -> browseService());
        detailBinding.machineService.setOnClickListener(v -> browseService());

        // The action bar receives the order before bindData. bindData calls setState again, and so
        // does every reload, so the buttons follow the latest order.
        detailBinding.orderActionView.setState(order, userModel);
        detailBinding.orderActionView.setListener(listenerL, listenerR, listenerN);
        // Binds the passed-in order at once, then requests a fresh copy that rebinds the views
        // when it arrives.
        bindData();
        getOrderInfo(order);

    }

    /**
     * Opens the order's service-standard URL in WebviewFragment through a type intent of -1; with
     * no URL the tap does nothing. browseCharge and browseSupport below do the same for the charge
     * and daily-maintenance URLs under their own titles.
     */
    private void browseService() {
        if (TextUtils.isEmpty(order.standard)) return;
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.standard);
        intent.putExtra("title", "服务标准");
        startActivity(intent);
    }

    private void browseCharge() {
        if (TextUtils.isEmpty(order.getCharges())) return;
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.getCharges());
        intent.putExtra("title", "收费标准");
        startActivity(intent);
    }

    private void browseSupport() {
        if (TextUtils.isEmpty(order.getDailysupport())) {
            return;
        }
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.getDailysupport());
        intent.putExtra("title", "日常维护");
        startActivity(intent);
    }

    //刷新
    @Override
    public void onRefresh() {

        // Same reload as the broadcast and initView paths; the spinner is cleared in its
        // callbacks.
        getOrderInfo(order);
    }


    /**
     * The ask-price button applies only to a loaded order in status 2 whose yanbao code is "3",
     * and only while HelpUtils.isSky() is false. bindData shows the button on this condition, and
     * the reload callbacks fetch the button's state on it.
     */
    private boolean needAskPrice() {
        return order != null && order.getStatus() == 2 && "3".equals(order.getYanbao())
                && !HelpUtils.isSky();
    }

    /**
     * True when HelpUtils.isSky() holds and the order is neither inner nor outter. The first
     * number row then shows the order number under the second label, and the separate order-number
     * row is hidden.
     */
    private boolean isHideOrigin() {
        return HelpUtils.isSky() && !order.isInner() && !order.isOutter();
    }

    /**
     * Copies the fields of the current order into the views and wires the taps that depend on
     * them. It runs after initView and after each successful reload, so most branches set both
     * states of a view. A view set in only one branch keeps whatever an earlier call left.
     */
    private void bindData() {

        // Reload callbacks can arrive after the fragment lost its activity; nothing is bound then.
        if (getActivity() == null) return;
        if (order == null || isDetached()) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;

        }

        // The charge and daily-maintenance rows appear only when their URL exists, and both the
        // row and its text open the page.
        if (!TextUtils.isEmpty(order.getCharges())) {
            detailBinding.machineCharge.setVisibility(View.VISIBLE);
            detailBinding.machineChargeTv.setOnClickListener(v -> browseCharge());
            detailBinding.machineCharge.setOnClickListener(v -> browseCharge());
        } else {
            detailBinding.machineCharge.setVisibility(View.GONE);
        }

        //日常维护
        if (!TextUtils.isEmpty(order.getDailysupport())) {
            detailBinding.dailySupportLl.setVisibility(View.VISIBLE);
            detailBinding.dailySupportTv.setOnClickListener(v -> browseSupport());
            detailBinding.dailySupportLl.setOnClickListener(v -> browseSupport());
        } else {
            detailBinding.dailySupportLl.setVisibility(View.GONE);
        }

        // Replaces the IsSky value from initView; the layout's sky-only parts now need both
        // isSky() and isOrder().
        detailBinding.setIsSky(order.isSky() && order.isOrder());
        if (!TextUtils.isEmpty(order.standard)) {
            detailBinding.machineService.setVisibility(View.VISIBLE);
        } else {
            detailBinding.machineService.setVisibility(View.GONE);
        }


        // Sky orders reuse several generic rows under other labels. The identify row shows the
        // purchase date, the buy-type row shows the repeat-repair text, and the count row shows
        // the outside-repair result.
        if (order.isSky()) {
            detailBinding.identifyMarkTv.setText("购买日期:");
            detailBinding.identify.setText(TextUtils.isEmpty(order.buydate) ? "" : order.buydate);
            detailBinding.innerMasterName.setText(TextUtils.isEmpty(order.innermastername) ? "" : order.innermastername);
            detailBinding.ordernoMarkTv.setText(isHideOrigin() ? R.string.order_originno_mark2 : R.string.order_originno_mark);
            // Tapping the number row opens OrderNoDetailDialog for the current order.
            detailBinding.originNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderNoDetailDialog.newInstance(order)
                            .show(getChildFragmentManager(), "OrderNoDetailDialog");
                }
            });
            // The claim row shows only for inner orders whose machine type HelpUtils.isTv accepts.
            detailBinding.claimLl.setVisibility(order.isInner() && (HelpUtils.isTv(order.getMachinetype())) ? View.VISIBLE : View.GONE);
            // Board orders show the material version. Otherwise ispreclaim "1" gives 已预索赔, "2"
            // gives 否预索赔, and any other value, null included, gives 未预索赔.
            detailBinding.claimTv.setText(
                    order.isBoard() ? order.getMaterialversion() : "1".equals(order.ispreclaim) ? "已预索赔" : ("2".equals(order.ispreclaim) ? "否" : "未") + "预索赔");
            detailBinding.claimMark.setText(order.isBoard() ? "物料名称:" : "预索赔:");
            // Inner and outter sky orders hide the address row and use the inner name label.
            detailBinding.addressLl.setVisibility(order.isInner() || order.isOutter() ? View.GONE : View.VISIBLE);
            detailBinding.nameMarkTv.setText(order.isInner() || order.isOutter() ? R.string.mark_inner_str : R.string.chenghu);
            if (order.isInner() && order.isBoard()) {
                detailBinding.detailMachineMark.setText("板信息：");
            }
            // Sets the date row from getInnerTime; the id is only logged.
            BaseListAddapter.IdNameItem idNameItem = order.getInnerTime();
            Common.showLog("这里设置了预约时间 " + idNameItem.getId());
            detailBinding.date.setText(idNameItem.getContent());


            detailBinding.buyTypeMark.setText("是否返修:");
            detailBinding.buynameTv.setText(order.getReRepairStr());
            detailBinding.countMark.setText("过程反馈:");
            // Empty unless hasOutFix() is true. In that case the text is 外修 plus 已修复 when isrepair
            // is "1", and 未修复 for any other value.
            detailBinding.countTv.setText(order.hasOutFix() ? "外修" + ("1".equals(order.isrepair) ? "已修复" : "未修复") : "");


            detailBinding.originLl.setVisibility(View.GONE);
        } else {
            // Non-sky orders show the unit count, with an empty string for a missing number, and
            // hide the old purchase row.
            detailBinding.countTv.setText(TextUtils.isEmpty(order.number) ? "" : order.number);
            detailBinding.countMark.setText(R.string.count_str);
            detailBinding.oldBuyStr.setVisibility(View.GONE);
        }
        // Only an order named exactly 工程打孔 shows the amount row, filled from getAmount().
        if (!TextUtils.isEmpty(order.getOrdername()) && order.getOrdername().equals("工程打孔")) {
            detailBinding.dakongAmount.setVisibility(View.VISIBLE);
            detailBinding.oSize.setText(order.getAmount());
        } else {
            detailBinding.dakongAmount.setVisibility(View.GONE);
        }

        // Only masters see the kilometer row. It is hidden when the order has no kilometer info;
        // for other roles it keeps its layout state. Its tap opens LocationActivity with the order
        // as destination.
        if (Common.isMaster()) {
            if (order.getKilometerinfo() != null) {
                OrderModel.KiloInfo kiloInfo = order.getKilometerinfo();
                detailBinding.relaKilometer.setVisibility(View.VISIBLE);
                detailBinding.kilometerInfo.setText(kiloInfo.getDistance());
                detailBinding.showKilometer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LocationActivity.class);
                        intent.putExtra("dest_address", order);
                        startActivity(intent);
                    }
                });
            } else {
                detailBinding.relaKilometer.setVisibility(View.GONE);
            }
        }
        detailBinding.buyPlace.setText(TextUtils.isEmpty(order.buyaddress) ? "暂无信息" : order.buyaddress);
        // Index 0 and 1 pick the inbound and outbound logistics strings, and an empty string hides
        // its row. The rows are still filled through logistics_str, and startBrower later reads
        // that displayed text back.
        String depotinno = order.getLogisticsStr(0);
        String depotoutno = order.getLogisticsStr(1);

        detailBinding.depotinNoLl.setVisibility(TextUtils.isEmpty(depotinno) ? View.GONE : View.VISIBLE);
        detailBinding.depotinNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotinno)));
        detailBinding.depotinNoLl.setOnClickListener(this);
        detailBinding.depotinNoTv.setOnClickListener(this);

        detailBinding.depotoutNoLl.setVisibility(TextUtils.isEmpty(depotoutno) ? View.GONE : View.VISIBLE);
        detailBinding.depotoutNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotoutno)));
        detailBinding.depotoutNoLl.setOnClickListener(this);
        detailBinding.depotoutNoTv.setOnClickListener(this);

        // The generate button shows the QR through onClick. Its visibility is set below from the
        // available pay types.
        detailBinding.generateBtn.setOnClickListener(this);

        // Finish time and origin name are written only when present, so a reload without them
        // keeps the earlier text.
        if (!TextUtils.isEmpty(order.finishtime)) detailBinding.wandanDate.setText(order.finishtime);
        if (!TextUtils.isEmpty(order.getOriginname()))
            detailBinding.orderOrigin.setText(order.getOriginname());

        // The QR generate button appears only when showPayType() lists at least one pay type.
        detailBinding.generateBtn.setVisibility(order.showPayType().size() > 0 ? View.VISIBLE : View.GONE);
        // With isHideOrigin() true, the first number row shows the order number and the
        // order-number row is hidden. Otherwise the first row shows the factory number, and the
        // order number appears in its own row.
        detailBinding.originNo.setText(isHideOrigin() ? order.getOrderno() : order.getFactorynumber());
        detailBinding.orderNoTv.setText(order.getOrderno());
        detailBinding.ordernoLl.setVisibility(isHideOrigin() ? View.GONE : View.VISIBLE);
        detailBinding.origin.setText(TextUtils.isEmpty(order.getOriginname()) ? "" : order.getOriginname());

        // Maps the warranty code to a label: "1" is 保内, "2" is 保外, "3" is 延保, and any other value
        // is 未知.
        if ("2".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText("保外");
        } else if ("3".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText("延保");
        } else if ("1".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText("保内");
        } else {
            detailBinding.yanbaoState.setText("未知");
        }


        // With no pay codes the pay row is hidden. Otherwise the picker items are the pay types in
        // list order, so the tapped index arg1 selects the matching PayCode.
        if (order.getPayCodeList() == null || order.getPayCodeList().size() == 0) {
            detailBinding.payThisOrder.setVisibility(View.GONE);
        } else {
            String[] ss = new String[order.getPayCodeList().size()];
            for (int i = 0; i < order.getPayCodeList().size(); i++) {
                ss[i] = order.getPayCodeList().get(i).getPayType();
            }
            // This builder starts with radius 0 and is switched to 5 before build, so the detail
            // button gets rounded corners.
            top.defaults.drawabletoolbox.DrawableBuilder drawable = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().ripple().cornerRadius(0)
                    .solidColor(getResources().getColor(R.color.orange_50)).solidColorPressed(getResources().getColor(R.color.orange_600));
            detailBinding.payOrderDetail.setBackground(drawable.cornerRadius(5).build());
            detailBinding.payThisOrder.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    androidx.appcompat.app.AlertDialog.Builder mWeAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    mWeAlertDialog.setItems(ss, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // A code with ischange "1" goes to PayPriceDialog as a new PayCode
                            // holding only its pay code, barcode, ischange and pay type. Any other
                            // code goes to PayDialog as the list element itself.
                            if ("1".equals(order.getPayCodeList().get(arg1).getIschange())) {
                                OrderModel.PayCode code = new OrderModel.PayCode();
                                code.setPayCode(order.getPayCodeList().get(arg1).getPayCode());
                                code.setBarcode(order.getPayCodeList().get(arg1).getBarcode());
                                code.setIschange(order.getPayCodeList().get(arg1).getIschange());
                                code.setPayType(order.getPayCodeList().get(arg1).getPayType());

                                PayPriceDialog.newInstance(code).show(getChildFragmentManager(), "PayPriceDialog");
                            } else {
                                PayDialog.newInstance(order.getPayCodeList().get(arg1))
                                        .show(getChildFragmentManager(), "PayDialog");
                            }
                        }
                    });
                    mWeAlertDialog.create().show();

                }
            };
            // The row and the detail button share one listener, so both open the same pay-type
            // picker.
            detailBinding.payThisOrder.setOnClickListener(onClickListener);
            detailBinding.payOrderDetail.setOnClickListener(onClickListener);
        }
        detailBinding.masterTv.setText(order.getMastername());
        // The ask-price button starts in its neutral state (-1). The reload callbacks then ask the
        // server for the real one.
        detailBinding.askPrice.setVisibility(needAskPrice() ? View.VISIBLE : View.GONE);
        setAskState(-1);

        // The SMS button needs a status of 0 or more and at least one of mobile or contact mobile.
        // getRecipent makes the same choice when the button is tapped.
        boolean hasContact = order.getStatus() >= 0 && (!TextUtils.isEmpty(order.mobile) ||
                !TextUtils.isEmpty(order.getContactmobile()));
        // One builder serves two buttons. checkTv is built first with square corners, then the
        // builder switches to radius 5 for sendBtn; building them in the other order would round
        // checkTv as well.
        top.defaults.drawabletoolbox.DrawableBuilder drawable = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().ripple().cornerRadius(0)
                .solidColor(getResources().getColor(R.color.orange_50)).solidColorPressed(getResources().getColor(R.color.orange_600));
        detailBinding.checkTv.setBackground(drawable.build());
        detailBinding.sendBtn.setBackground(drawable.cornerRadius(5).build());
        detailBinding.sendBtn.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        //发票填写
        if (Common.isMaster() && order.getStatus() == 9) {
            // Masters on status 9 orders get the invoice link, opened in the browser with the
            // user's adminid and the order number in the query. Other cases leave the row as the
            // layout or an earlier bind left it.
            detailBinding.fapiaoLinear.setVisibility(View.VISIBLE);
            View.OnClickListener needFapiao = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtils.startBrowser(getContext(), Constant.sitUrl_base + "/index.php/M/addinvoice?adminid=" + userModel.getAdminid() + "&orderno=" + order.getOrderno(), "发票信息");
                }
            };
            detailBinding.fapiaoLinear.setOnClickListener(needFapiao);
        }

        //工作牌
        if (Common.isSkyworth()) {
            // When Common.isSkyworth() is true, the work-card, insurance-record and AI-robot
            // entries open their URLs. The first two show a toast when the URL is missing; the
            // robot entry then does nothing.
            detailBinding.workCard.setVisibility(View.VISIBLE);
            detailBinding.workCardShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!TextUtils.isEmpty(order.getWorkcard())) {
                        HelpUtils.startBrowser(getContext(), order.getWorkcard(), "工作牌");
                    } else {
                        Common.showToast("无工作牌信息");
                    }

                }
            });
        } else {
            detailBinding.workCard.setVisibility(View.GONE);
        }

        //保险备案
        if (Common.isSkyworth()) {
            detailBinding.baoxianBackup.setVisibility(View.VISIBLE);
            detailBinding.baoxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(order.getInsurancereport())) {
                        HelpUtils.startBrowser(getContext(), order.getInsurancereport(), "保险备案");


                    } else {
                        Common.showToast("无保险备案信息");
                    }

                }
            });
        } else {
            detailBinding.baoxianBackup.setVisibility(View.GONE);
        }


        //AI机器人
        if (Common.isSkyworth()) {
            detailBinding.aiRobot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(order.aipeople)) {
                        // The robot page opens in SingleFragmentActivity, chosen by its dataType,
                        // with the URL as an extra.
                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                        intent.putExtra("dataType", "AI机器人");
                        intent.putExtra("url", order.aipeople);
                        startActivity(intent);

                    }
                }
            });
        }


        // Orders whose origin name contains 工程 get a detail screen opened in
        // SingleFragmentActivity with its own dataType and the order. All others hide the whole
        // entry.
        if (order.getOriginname() != null && order.getOriginname().contains("工程")) {
            detailBinding.greeOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                    intent.putExtra("dataType", "格力工程单详情");
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
            });
        } else {
            detailBinding.greeOrderParent.setVisibility(View.GONE);
        }


        if (mIsSelf) {
            // Own orders: the state text comes from CommonUtils.getOrderStateStr with false.
            // Statuses 3, 12, 21 and 110 then override it with fixed text.
            Common.showLog(getClass().getSimpleName() + " mIsSelf 我的工单");
            detailBinding.redispatchTv.setVisibility(View.GONE);
            detailBinding.orderActionView.setVisibility(View.VISIBLE);
            String stateStr = CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), false);
            String innerState = order.getInnerState();
            // The inner-state row needs a non-empty getInnerState(). Any outside-repair text is
            // appended after the formatted state.
            if (TextUtils.isEmpty(innerState)) {
                detailBinding.innerStateLl.setVisibility(View.GONE);
            } else {
                detailBinding.innerState.setText(Html.fromHtml(getResources().getString(
                        R.string.machine_type_status, innerState, "")));
                detailBinding.innerStateLl.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(order.getOutFix())) {
                    detailBinding.innerState.append(order.getOutFix());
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
            // Other users' orders: the dispatch entry needs a nonzero groupid and a status below 3
            // or above 10, excluding 119. For example, status 2 or 11 shows it, while 5 or 119
            // hides it. Status 0 labels it as a first dispatch and any other status as a
            // redispatch.
            detailBinding.redispatchTv.setVisibility(userModel.groupid != 0 &&
                    (order.getStatus() < 3 ||
                            order.getStatus() > 10)
                    && (order.getStatus() != 119) ?
                    View.VISIBLE : View.GONE);
            // The check entry shows for oks orders and opens the follow-up picker through onClick.
            detailBinding.checkTv.setVisibility(order.isOks() ? View.VISIBLE : View.GONE);
            if (order.getStatus() == 0) {
                detailBinding.redispatchTv.setText(R.string.order_dispatch);
            } else {
                detailBinding.redispatchTv.setText(R.string.order_redispatch);
            }
            detailBinding.orderActionView.setVisibility(View.GONE);
            detailBinding.orderState.setText(CommonUtils.getOrderStateStr(getContext(), order,
                    order.getMastername(), true));
        }

        // Runs after both branches, so mState alone decides the action bar. The else branch above
        // hides it, but any mState other than -1 shows it again.
        if (mState == -1) {
            detailBinding.orderActionView.setVisibility(View.GONE);
        } else {
            detailBinding.orderActionView.setVisibility(View.VISIBLE);
        }

        // Gives the action bar the order that was just bound, so its buttons match the reloaded
        // status.
        detailBinding.orderActionView.setState(order, userModel);
        // Yunmi orders with a source show it in brackets, e.g. name "A" and source "B" give
        // "A(B)".
        if (order.isYunmi() && !TextUtils.isEmpty(order.source)) {
            detailBinding.username.setText(order.getUsername() + "(" + order.source + ")");
        } else {
            detailBinding.username.setText(order.getUsername());
        }
        // A null location makes the address line use the distance string from setDistance.
        loadDistance(null, distance);
        // A long address scrolls inside its view, and a tap opens LocationActivity with the order
        // as destination.
        detailBinding.address.setMovementMethod(new ScrollingMovementMethod());
        detailBinding.address.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LocationActivity.class);
            intent.putExtra("dest_address", order);
            startActivity(intent);
        });
        // Slots 0 and 1 fill the two phone rows from the same order.
        initPhone(detailBinding.phoneNum1, order, 0);
        initPhone(detailBinding.phoneNum2, order, 1);

        // A Common.isSkyworth() order in status 15 always shows checkTv; onClick then offers
        // cancelling the hold.
        if (Common.isSkyworth() && order != null && order.getStatus() == 15) {
            detailBinding.checkTv.setVisibility(View.VISIBLE);
        }
        // A null or empty remark falls back to the order's note.
        String remark = order.getRemark();
        if (remark == null || remark.length() == 0) {
            detailBinding.remark.setText(order.note);
        } else {
            detailBinding.remark.setText(remark);
        }
        detailBinding.createTv.setText(TextUtils.isEmpty(order.createname) ? "" : order.createname);

        detailBinding.date.setText(CommonUtils.getYuyueTime(order));
        ((View) detailBinding.orderTime.getParent()).setVisibility(TextUtils.isEmpty(order.ordertime) ? View.GONE : View.VISIBLE);
        detailBinding.orderTime.setText(order.ordertime);
        // Pay type "1", "2" and "5" each pick their own note string. Any other value, null
        // included, picks pay_type_increased.
        int msg_note = "1".equals(order.getPaytype()) ? R.string.pay_type_weixin
                : "2".equals(order.getPaytype()) ? R.string.pay_type_cash
                : "5".equals(order.getPaytype()) ? R.string.pay_type_none : R.string.pay_type_increased;
        detailBinding.note.setText(msg_note);
        String machinetype = "";
        // Single machine: the model text plus the unit count, bracketed only when model text
        // exists. For example, model "X" with number "2" gives "X(2台)", and an empty model gives
        // "2台". Several machines: their contents are joined with a blank line between each pair
        // and none after the last.
        if (order.getMoremachine() == null || order.getMoremachine().size() == 0) {
            machinetype = new String(order.getMachineModel().getContent());
            if (!TextUtils.isEmpty(order.number)) {
                machinetype += String.format(Locale.getDefault(), TextUtils.isEmpty(machinetype) ? "%s台" : "(%s台)", order.number);
            }
        } else {
            for (int i = 0; i < order.getMoremachine().size(); i++) {

                if (i != (order.getMoremachine().size() - 1)) {
                    machinetype = machinetype + (order.getMoremachine().get(i).getContent()) + "\n\n";

                } else {
                    machinetype = machinetype + (order.getMoremachine().get(i).getContent());

                }
            }
        }


        detailBinding.machinetype.setText(TextUtils.isEmpty(machinetype) ? "" : machinetype);
        // The serial row hides when there is no serial, and the serial text can be selected for
        // copying.
        detailBinding.snLayout.setVisibility(TextUtils.isEmpty(order.getSn()) ? View.GONE : View.VISIBLE);
        detailBinding.orderSn.setText(TextUtils.isEmpty(order.getSn()) ? "" : order.getSn());
        detailBinding.orderSn.setTextIsSelectable(true);
        detailBinding.orderMac.setText(TextUtils.isEmpty(order.getMac()) ? "" : order.getMac());
        detailBinding.price.setText(String.format("￥%s", order.getPrice()));
        detailBinding.noteTv.setText(order.getDescription());
        // Visible when the server reports an appraisal (hasjd 1) or for sky orders, but tappable
        // only when hasjd is 1. The listener is cleared otherwise because bindData runs again
        // after reloads.
        detailBinding.identifyLl.setVisibility((order.hasjd == 1 || order.isSky()) ? View.VISIBLE : View.GONE);
        if (order.hasjd == 1) {
            detailBinding.identifyLl.setOnClickListener(this);
        } else {
            detailBinding.identifyLl.setOnClickListener(null);
        }
        // For sky orders this relabels the identify row again: praise orders show the description
        // and other sky orders the purchase date.
        if (order.isSky()) {
            detailBinding.identifyMarkTv.setText(order.isPraise() ? "表扬内容:" : "购买日期:");
            if (order.isPraise()) {
                detailBinding.identify.setText(TextUtils.isEmpty(order.getDescription()) ? "" : order.getDescription());
            } else {
                detailBinding.identify.setText(TextUtils.isEmpty(order.buydate) ? "" : order.buydate);
            }
        }
        // Remind row by order kind. Oks orders show the complaint count with remind_aux_str, sky
        // inner and outter orders show the remind count with a plain label, and all others show
        // both counts through remind_placeholder. Each missing count reads "0".
        if (order.isOks()) {
            detailBinding.remind.setText(!TextUtils.isEmpty(order.iscomplain) ? order.iscomplain : "0");
            detailBinding.remindMarkTv.setText(getString(R.string.remind_aux_str, ""));
        } else if (order.isSky() && (order.isInner() || order.isOutter())) {
            detailBinding.remind.setText(!TextUtils.isEmpty(order.isremind) ? order.isremind : "0");
            detailBinding.remindMarkTv.setText("催单:");
        } else {
            detailBinding.remind.setText(getString(R.string.remind_placeholder,
                    TextUtils.isEmpty(order.isremind) ? "0" : order.isremind,
                    !TextUtils.isEmpty(order.iscomplain) ? order.iscomplain : "0"));
            detailBinding.remindMarkTv.setText(R.string.mark_remind);
        }
        // Order type and machine type joined by a dash, e.g. "A" and "B" give "A-B". A machine
        // type without an order type gives an empty string.
        String typeStr = "";
        if (!TextUtils.isEmpty(order.getOrdertype())) {
            typeStr += order.getOrdertype();
            if (!TextUtils.isEmpty(order.getMachinetype())) {
                typeStr += ("-" + order.getMachinetype());
            }
        }
        detailBinding.orderType.setText(typeStr);


        // setData rebuilds the lists. Finished orders then show the data block and unfinished sky
        // orders hide it; any other order keeps the block's current visibility.
        setData();
        if (order != null && order.hasFinished()) {
            detailBinding.dataLayout.setVisibility(View.VISIBLE);
        } else if (order != null && order.isSky()) {
            detailBinding.dataLayout.setVisibility(View.GONE);
        }

        // The solution row is hidden for sky orders through its parent view.
        View parent = (View) detailBinding.solution.getParent();
        parent.setVisibility(order.isSky() ? View.GONE : View.VISIBLE);
        detailBinding.solution.setText(TextUtils.isEmpty(order.getSolution()) ? "" : order.getSolution());
        // The signature image is loaded with memory and disk caching; without a URL the view is
        // hidden.
        if (!TextUtils.isEmpty(order.getSignpic())) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).build();
            imageLoader.displayImage(order.getSignpic(), detailBinding.signPictures, options);
            detailBinding.signPictures.setVisibility(View.VISIBLE);

        } else {
            detailBinding.signPictures.setVisibility(View.GONE);

        }
        // The apply block shows only when applys has entries; setData fills its list.
        detailBinding.applyLl.setVisibility(order.applys == null || order.applys.size() <= 0 ? View.GONE : View.VISIBLE);

        //外呼跟踪
        if (order.tracks != null && order.tracks.size() > 0) {
            detailBinding.tracksLl.setVisibility(View.VISIBLE);
            detailBinding.tracksRecyclerview.setAdapter(new BaseViewHolderAdapter<SkyTrackModel>(getContext(),
                    order.tracks, false, null) {
                @Override
                protected CharSequence getContent(int position) {
                    SkyTrackModel model = order.tracks.get(position);
                    return String.format("%s %s", model.sn, model.innerstatusname);
                }
            }.setOnItemClickListener(this));
        }
        //兑换记录
        if (order.exchanges != null && order.exchanges.size() > 0) {
            detailBinding.exchangesLl.setVisibility(View.VISIBLE);
            detailBinding.exchangesRecyclerview.setAdapter(new BaseViewHolderAdapter<>(getContext(),
                    order.exchanges, false, null).setOnItemClickListener(this));
        }


        // When is_allmachine is "1", the machine count is the sum of every moremachine amount,
        // e.g. 2 and 3 give "5". A non-numeric amount makes Integer.valueOf throw
        // NumberFormatException.
        if (userModel.is_allmachine != null && userModel.is_allmachine.equals("1")) {
            if (order.getMoremachine() != null) {
                int amount = 0;
                for (int i = 0; i < order.getMoremachine().size(); i++) {
                    amount = amount + Integer.valueOf(order.getMoremachine().get(i).getAmount());
                }

                detailBinding.machineamount.setText(String.valueOf(amount));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Nothing in this class sets isNeedFresh to true. When it is set, the whole view setup
        // reruns on savedInstanceView and the flag is cleared.
        if (isNeedFresh) {
            initView(savedInstanceView);
            isNeedFresh = false;
        }
    }

    /**
     * Rebinds the picture child and the list adapters from the current order. Each call creates
     * new adapters. The machine, parts and apply lists keep their previous adapter when the new
     * data is null or empty.
     */
    public void setData() {
        if (pictureView != null && order.piclists != null) pictureView.setData(order.piclists);
        if (order.machineIds != null && order.machineIds.size() > 0) {
            detailBinding.machineRecyclerview.setAdapter(new BaseViewHolderAdapter<FinishOrderModel.MachineId>(getContext(),
                    order.machineIds, false, LocationManager.getInstance()) {
                @Override
                protected CharSequence getContent(int position) {
                    // Inner and outter orders label every machine row the same way: the material
                    // version for boards and the order's serial number otherwise. Other orders use
                    // each row's own content.
                    return (order.isInner() || order.isOutter())
                            ? (order.isBoard() ? String.format("%s", order.materialversion) : String.format("%s", order.getSn())) :
                            String.format("%s", order.machineIds.get(position).getContent());
                }
            }.setOnItemClickListener(this));
        }
        if (order.parts != null && order.parts.size() > 0) {
            detailBinding.stuffRecyclerview.setAdapter(
                    new BaseViewHolderAdapter<OrderModel.Parts>(getContext(),
                            order.parts, false, LocationManager.getInstance()) {
                        @Override
                        protected CharSequence getContent(int position) {
                            OrderModel.Parts msg = order.parts.get(position);
                            // A part row reads name, total price and count, e.g. "A--10元--2个".
                            return String.format("%s--%s元--%s个", msg.name,
                                    msg.totalprice, msg.nums);
                        }
                    }.setOnItemClickListener(this)
            );
        }

        if (order.applys != null && order.applys.size() > 0)
            detailBinding.applyRecyclerview.setAdapter(
                    new BaseViewHolderAdapter<TrackModel>(getContext(),
                            order.applys, false,
                            LocationManager.getInstance()) {
                        @Override
                        protected CharSequence getContent(int position) {
                            TrackModel msg = order.applys.get(position);
                            // An apply row reads part name, amount and status, e.g. "A--2个--S".
                            return String.format("%s--%s个--%s", msg.partname, msg.amount, msg.status);
                        }
                    }.setOnItemClickListener(this)
            );
        if (order.inventoryList != null && order.inventoryList.size() > 0) {
            detailBinding.linliaoLinear.setVisibility(View.VISIBLE);
            // Marking each inventory entry with showNewDialog makes onItemClick open
            // InventoryDialog for it instead of AccessoryDialog.
            for (TrackModel trackModel : order.inventoryList) {
                trackModel.showNewDialog = true;
            }
            detailBinding.linliaoRecyclerview.setAdapter(new BaseViewHolderAdapter<TrackModel>(getContext(),
                    order.inventoryList, false, LocationManager.getInstance()) {

                @Override
                protected CharSequence getContent(int position) {
                    TrackModel msg = order.inventoryList.get(position);
                    return String.format("%s--%s个", msg.partname, msg.amount);
                }
            }.setOnItemClickListener(this));
        } else {
            detailBinding.linliaoLinear.setVisibility(View.GONE);
        }
        // Warranty rows use the adapter's default content, and tapping one opens the warranty
        // screen through onItemClick.
        if (order.yanbaos != null) {
            detailBinding.yanbaoRecyclerview.setAdapter(
                    new BaseViewHolderAdapter<>(getContext(),
                            order.yanbaos, false, LocationManager.getInstance())
                            .setOnItemClickListener(this));
        }


    }

    /**
     * Phone rows of an invalid order are masked for users whose groupid is 0. The number is
     * shortened by CommonUtils.trunkText with 3 and is not tappable. Otherwise HelpUtils.initPhone
     * fills the row for slot 0 or 1.
     */
    private void initPhone(TextView view, OrderModel msg, int type) {
        if (view == null || msg == null) return;
        if (!CommonUtils.isValid(msg) && userModel.groupid == 0) {
            view.setText(CommonUtils.trunkText(msg.getMobile(), 3));
            view.setOnClickListener(null);
        } else
            HelpUtils.initPhone(getContext(), view, msg, userModel, type);
    }


    private void showAction(OrderModel order) {
        // General action picker for status 2, 6 and 14 orders. Item ids are the codes
        // onActionClick dispatches on, so every id added here must have a branch there. Oks orders
        // also get the follow-up and on-site appraisal entries.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        if (order.isOks()) actions.add(new BaseListAddapter.IdNameItem("2", "跟单"));
        actions.add(new BaseListAddapter.IdNameItem("19", "拆件"));
        actions.add(new BaseListAddapter.IdNameItem("18", "拖机"));
        if (order.isOks()) actions.add(new BaseListAddapter.IdNameItem("3", "上门鉴定"));
        actions.add(new BaseListAddapter.IdNameItem("7", "待料"));
        actions.add(new BaseListAddapter.IdNameItem("0", "修改工单"));
        actions.add(new BaseListAddapter.IdNameItem("20", "改派工单"));
        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onActionClick(order, item, position));

    }

    private void onActionClick(OrderModel order, BaseListAddapter.IdNameItem item, int position) {
        // Dispatches by item id, not by position, so the list order can change freely. Branches
        // that only set intent get the order under TAG_EXTRA before the screen starts; the others
        // open dialogs, pickers or requests directly.
        LogUtils.LOGD(TAG, "onActionClick position=" + position + ",item=" + item);
        Intent intent = null;
        if ("0".equals(item.getId())) {//修改工单
            HelpUtils.showDialog(getActivity(), ChangeOrderDialog.getInstance(order), "dialog_changeorder");

        } else if ("1".equals(item.getId())) {//取消工单
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);

        } else if ("2".equals(item.getId())) {

            // Follow-up uses the refuse dialog in mode 4, as the left button does for oks orders.
            HelpUtils.showRefuseDialog(getActivity(), order, 4, !(getActivity() instanceof MainActivity));

        } else if ("3".equals(item.getId())) {// 上门鉴定
            intent = HelpUtils.generateTypeIntent(getContext(), -1, IdentifyFragment.class.getName());
            intent.putExtra("mode", 0);

        } else if ("4".equals(item.getId())) {//改期

            // Rescheduling opens the date picker first. processDateSet then opens the time picker,
            // and processTimeSet hands the chosen moment to the remark dialog.
            DatePickerCompat.showDateEditDialog(this, null, 1);

        } else if ("7".equals(item.getId())) {//待料
            HelpUtils.startAccessory(getActivity(), order);

        } else if ("18".equals(item.getId())) {// 拖机
            // 拖机 (18) and 拆件 (19) share OrderTrackFragment and are told apart by the types 10000
            // and 10001.
            intent = HelpUtils.generateTypeIntent(getContext(), 10000,
                    OrderTrackFragment.class.getName());

        } else if ("19".equals(item.getId())) {// 拆件
            intent = HelpUtils.generateTypeIntent(getContext(), 10001,
                    OrderTrackFragment.class.getName());

        } else if ("20".equals(item.getId())) {
            showDispatch(null, order);

        }

        if (intent != null) {
            intent.putExtra(TAG_EXTRA, order);
            startActivity(intent);
        }
    }

    private void showSkyMaster(OrderModel order) {
        // Picker for sky orders outside the inner and outter flows. 拖机 and 拆件 are offered only for
        // 维修 orders whose machine type HelpUtils.isTv accepts or is 冰洗, 冰箱 or 洗衣机. 待料 and 换机 are
        // offered for any 维修 order, and 修改工单 always. When Common.isSkyworth() is true, the VIP,
        // hold (cancel hold in status 15), note and help entries follow.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        if ("维修".equals(order.getOrdertype())) {
            if (HelpUtils.isTv(order.getMachinetype())
                    || "冰洗".equals(order.getMachinetype())
                    || "冰箱".equals(order.getMachinetype()) ||
                    "洗衣机".equals(order.getMachinetype())

            ) {
                actions.add(new BaseListAddapter.IdNameItem("6", "拖机", false));
                actions.add(new BaseListAddapter.IdNameItem("0", "拆件", false));

            }

        }

        if ("维修".equals(order.getOrdertype())) {
            actions.add(new BaseListAddapter.IdNameItem("7", "待料", false));
            actions.add(new BaseListAddapter.IdNameItem("9", "换机", false));

        }

        actions.add(new BaseListAddapter.IdNameItem("8", "修改工单", false));
        if (Common.isSkyworth()) {//VIP选择
            actions.add(new BaseListAddapter.IdNameItem("1024", "修改VIP标记", false));
            if (order.getStatus() == 15) {
                actions.add(new BaseListAddapter.IdNameItem("1026", "取消挂起", false));
            } else {
                actions.add(new BaseListAddapter.IdNameItem("1025", "挂起", false));
            }

            actions.add(new BaseListAddapter.IdNameItem("1027", "添加备注", false));
            actions.add(new BaseListAddapter.IdNameItem("1028", "电话求助", false));

        }

        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onSkyClick(order, item, position));
    }


    private void skyCancelHold(OrderModel order) {
        // Offers only the cancel-hold entry, and only in status 15; in any other status the picker
        // opens with no items.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        if (order.getStatus() == 15) {
            actions.add(new BaseListAddapter.IdNameItem("1026", "取消挂起", false));
        }
        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onSkyClick(order, item, position));
    }

    private void showSkyInner(OrderModel order) {
        // Inner sky picker. Board orders get 待料, 老化中 and 寄总部修. Others get 拆件维修 and 待料, plus the
        // outside-repair, claim, screen-change and screen-state entries for TV types. 添加备注 is
        // appended in every case.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        if (order.isBoard()) {//板卡维修
            actions.add(new BaseListAddapter.IdNameItem("7", "待料", false));
            actions.add(new BaseListAddapter.IdNameItem("11", "老化中", false));
            actions.add(new BaseListAddapter.IdNameItem("14", "寄总部修", false));

        } else {
            // The id depends on isSky(). "0" routes to SkyTrackFragment in onSkyClick and needs a
            // 维修 order, while "19" routes to OrderTrackFragment.
            actions.add(new BaseListAddapter.IdNameItem(order.isSky() ? "0" : "19", "拆件维修", false));

            actions.add(new BaseListAddapter.IdNameItem("7", "待料", false));


            if (HelpUtils.isTv(order.getMachinetype())) {// 电视
                if (HelpUtils.isTv(order.getMachinetype())) {
                    actions.add(new BaseListAddapter.IdNameItem("1", "工程师转外修", false));
                    actions.add(new BaseListAddapter.IdNameItem("2", "仓管员转外修", false));
                }
                // The claim entry is left out for broken screens and is labelled 已预索赔 when
                // hasClaim() is already true.
                if (!order.isBroken()) {//非摔屏也可以预索赔

                    actions.add(new BaseListAddapter.IdNameItem("3", order.hasClaim() ? "已预索赔" : "预索赔", false));

                }

                // The multi-screen request opens its own SingleFragmentActivity screen (1029),
                // while the single-screen one (5) asks for confirmation first.
                actions.add(new BaseListAddapter.IdNameItem("1029", "换屏申请（>1块|异常）", false));

                actions.add(new BaseListAddapter.IdNameItem("5", "换屏申请（1块）", false));
                // The screen-state question is offered unless isbadscreen is exactly "1".
                if (!"1".equals(order.isbadscreen)) {//只要不是明确屏碎标题都显示
                    actions.add(new BaseListAddapter.IdNameItem("15", "是否屏坏", false));
                }

                actions.add(new BaseListAddapter.IdNameItem("16", "修改屏碎", false));
            }
        }
        actions.add(new BaseListAddapter.IdNameItem("1027", "添加备注", false));//备注

        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onSkyClick(order, item, position));
    }

    private void showSkyOutter(OrderModel order) {
        // Outter sky picker. Ids 10 and 11 report progress through HelpUtils.outterProcess with
        // codes 4 and 3. Ids 12 and 13 end the order through outterFinish with codes 2 and 3 after
        // a confirmation.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        actions.add(new BaseListAddapter.IdNameItem("10", "待料", false));
        actions.add(new BaseListAddapter.IdNameItem("11", "老化中", false));
        actions.add(new BaseListAddapter.IdNameItem("12", "无法修复退回", false));
        actions.add(new BaseListAddapter.IdNameItem("13", "拒单", false));
        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onSkyClick(order, item, position));

    }

    /*****************************************************/


    private void showOksFollow(OrderModel order) {
        // Follow-up picker for oks orders, reached from checkTv; onActionClick handles its ids 4
        // and 2.
        List<BaseListAddapter.IdNameItem> actions = new ArrayList<>();
        actions.add(new BaseListAddapter.IdNameItem("4", "改约"));
        actions.add(new BaseListAddapter.IdNameItem("2", "跟单"));
        SelectDialogHelper.showItemSelect(getActivity(), actions, (item, position) -> onActionClick(order, item, position));

    }

    /**
     * Redraws the address line as the address, two spaces, the word icon and the distance. With a
     * location and order coordinates, the distance is recomputed: DistanceUtil returns metres,
     * which are divided by 1000 and formatted to two decimals, and a parse failure leaves the
     * distance empty. The method returns early when the fragment is not attached, since
     * getResources and getContext need an attached fragment.
     */
    private void loadDistance(BDLocation bdLocation, String distance) {
        if (isDetached() || !isAdded()) return;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lbs);
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
        if (!TextUtils.isEmpty(order.getLng()) && !TextUtils.isEmpty(order.getLat()) && bdLocation != null) {
            try {
                distance = String.format(Locale.getDefault(), "%.2fkm", (DistanceUtil.getDistance(
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                        new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng())))
                        / 1000));
            } catch (Exception e) {
                e.printStackTrace();
                distance = "";
            }
        }

        // Span layout traced for address "A Rd" and distance "1.20km". The text is "A Rd  icon
        // 1.20km" and start is 6. The image replaces 6 to 10, the gray span runs from the last
        // space at 10 to the end, and the underline covers 0 to 4, the address alone. With an
        // empty distance the gray span covers only the trailing space.
        String addressStr = order.getAddress() + "  icon " + distance;
        SpannableString spannableString = new SpannableString(addressStr);
        int start = addressStr.indexOf("icon");
        spannableString.setSpan(imageSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.gray_font));
        spannableString.setSpan(span, addressStr.lastIndexOf(" "), addressStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 0, start - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailBinding.address.setText(spannableString);
    }


    private void showDispatch(View v, OrderModel order) {
        // Loads the master list for the order, stores it in SelectMasterDialog.sAllUsers and then
        // calls HelpUtils.showMasterDialog. A nonzero ret shows the server message, and a failure
        // shows the error text in a long toast.
        Network.getInstance().getMaster(userModel, order.getOrderno(),
                new StringCallback() {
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
                        LogUtils.LOGD(TAG, "getMaster onSuccess result = " + result);
                        Base<List<UserModel>> base = Parse.parse(result,
                                new TypeToken<Base<List<UserModel>>>() {
                                }.getType());
                        if (base.getRet() == 0) {
                            SelectMasterDialog.sAllUsers = base.getElement();
                            // The activity may be gone when the answer arrives. The list is then
                            // stored, but no dialog opens.
                            if (getActivity() != null) {
                                HelpUtils.showMasterDialog(getActivity(), order);
                            }


                        } else {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg
                                + ",errorNo=" + errorNo);
                        Toast.makeText(YXGApp.sInstance,
                                "获取师傅列表失败！" + strMsg,
                                Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    //**Item click ****************

    @Override
    public void onItemClick(View v) {
        // Shared click handler for every list. The clicked view's tag carries the data item, and
        // the item's class picks the action; a view without a tag is ignored.
        Object data = v.getTag();
        if (data == null) return;
        if (data instanceof OrderModel.Parts) {//配件
            // Parts open AccessoryDialog in mode 1 with the part's maintain model.
            HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order, ((OrderModel.Parts) data).getMaintainModel(),
                    null, null, 1), "dialog_accessory");
        } else if (data instanceof OrderModel.Yanbao) {

            // Copies the warranty record into a fresh FinishOrderModel field by field for the
            // warranty screen.
            FinishOrderModel finishOrderModel = new FinishOrderModel();
            finishOrderModel.setUserAddress(((OrderModel.Yanbao) data).address);
            finishOrderModel.setMachineDate(((OrderModel.Yanbao) data).mbuydate);
            finishOrderModel.setYanbaoDate(((OrderModel.Yanbao) data).ibuydate);
            finishOrderModel.setYanbaoPrice(((OrderModel.Yanbao) data).iprice);
            finishOrderModel.setTicketNo(((OrderModel.Yanbao) data).ticketno);
            finishOrderModel.setYanbaoNo(((OrderModel.Yanbao) data).insuranceno);
            finishOrderModel.setYanbaoYear(((OrderModel.Yanbao) data).yearflag);
            finishOrderModel.setMachinePrice(((OrderModel.Yanbao) data).mprice);
            finishOrderModel.setOrderNo(((OrderModel.Yanbao) data).orderno);
            finishOrderModel.setYanbaoName(((OrderModel.Yanbao) data).insurancename);

            HelpUtils.startYanbaoActivity(getActivity(), order, finishOrderModel);
        } else if (data instanceof FinishOrderModel.MachineId) {
            Common.showLog("执行了这里onItemClick ");
            // A machine row opens the machine screen for that id with no finish model.
            startAddMachine((FinishOrderModel.MachineId) data, null);
        } else if (data instanceof TrackModel) {
            TrackModel trackModel = (TrackModel) data;
            // Inventory entries were flagged in setData and open InventoryDialog in mode 0. Apply
            // rows open AccessoryDialog with their maintain model.
            if (trackModel.showNewDialog) {
                new InventoryDialog(trackModel, 0).show(getChildFragmentManager(), "InventoryDialog");
            } else {
                HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order,
                        ((TrackModel) data).getMaintainModel(), null, null, 1), "dialog_accessory");
            }
        } else if (data instanceof SkyTrackModel) {
            LogUtils.LOGD(TAG, "onItemClick data=" + data);
            // The track type follows innertype: 用户机 opens the 10000 screen and anything else the
            // 10001 one, the same pairing onSkyClick uses for 拖机 and 拆件.
            Intent intent = HelpUtils.generateTypeIntent(getContext(),
                    "用户机".equals(((SkyTrackModel) data).innertype) ? 10000
                            : 10001, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));
            intent.putExtra(TAG_EXTRA, order);
            intent.putExtra("trackmodel", (SkyTrackModel) data);
            intent.putExtra("mode", 1);
            startActivity(intent);

        } else if (data instanceof SkyExchangeModel) {
            // Exchange rows reopen SkyExchangeDialog in mode 1 for the tapped record.
            HelpUtils.showDialog((FragmentActivity) getContext(), SkyExchangeDialog.getInstance(order, (SkyExchangeModel) data, 1), "dialog_exchange");

        }
    }

    /**
     * Chooses the machine screen. Inner board orders get InnerBoardFragment, other sky inner or
     * outter orders get FinishOrderInnerFragment, and all others get AddMachineActivity. The
     * machine id, a finish model that may be null, the order and mode 1 travel as extras.
     */
    private void startAddMachine(FinishOrderModel.MachineId id, FinishOrderModel model) {
        Intent intent;
        if (order.isInner() && order.isBoard()) {
            intent = HelpUtils.generateTypeIntent(getContext(), 11, InnerBoardFragment.class.getName());
        } else if (order.isSky() && (order.isInner() || order.isOutter())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 11, FinishOrderInnerFragment.class.getName());
        } else {
            intent = new Intent(getActivity(), AddMachineActivity.class);
        }
        if (intent != null) {
            intent.putExtra(TAG_EXTRA, order);
            intent.putExtra("finish_model_extra", model);
            intent.putExtra("machine_id_extra", id);
            intent.putExtra("mode", 1);
            startActivity(intent);
        }

    }



    private void acceptOrder(View view, boolean isInner) {
        // Inner orders are accepted here with the inneracceptorder request; all others go through
        // HelpUtils.acceptOrder with the same progress dialog and alarm handler. On success the
        // order lists and the detail are refreshed, onResult runs with the alarm handler, and a
        // toast confirms. A rejected request shows the message and still refreshes the lists. A
        // network failure only shows a toast.
        if (isInner) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(), "inneracceptorder", new FixedStringCallback() {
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
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            HelpUtils.acceptOrder(getContext(), order, view, mDialog, mAlarmTimeClickHandler);

        }
    }

    //询问是否改价
    private void getAskPrice() {
        // Fetches the ask-price state for the order and applies it through setAskState. A missing
        // record maps to -1, the neutral state. A nonzero ret shows the server message and leaves
        // the button unchanged.
        Network.getInstance().getAskPrice(CommonUtils.getUserInfo(getContext()), order.getOrderno() + "",
                new FixedStringCallback() {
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

                        Base<AskPriceModel> base = Parse.parse(result,
                                new TypeToken<Base<AskPriceModel>>() {
                                }.getType());
                        if (base.getRet() == 0) {
                            AskPriceModel model = base.getElement();
                            if (model == null) {
                                setAskState(-1);
                            } else {
                                setAskState(model.status);
                            }
                        } else {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.d(TAG, "getAskPrice onFailure strMsg = " + strMsg);
                        Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setAskState(int state) {
        // Status 0 and 1 disable the button and give it its own text and the installed-style
        // background resource. Any other value enables it in orange. Only values other than -1
        // toast the refusal, so the reset from bindData and an empty server answer stay silent.
        top.defaults.drawabletoolbox.DrawableBuilder drawable = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().ripple()
                .solidColor(getResources().getColor(R.color.gray_font_light))
                .solidColorPressed(getResources().getColor(R.color.gray_font));
        if (state == 0) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_0);
            detailBinding.askPrice.setBackground(drawable.build());
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);

        } else if (state == 1) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_1);
            detailBinding.askPrice.setBackground(drawable.build());
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);

        } else {
            if (state != -1) {
                Toast.makeText(YXGApp.sInstance, R.string.ask_price_refused, Toast.LENGTH_LONG).show();
            }
            detailBinding.askPrice.setEnabled(true);
            detailBinding.askPrice.setText(R.string.ask_price);
            detailBinding.askPrice.setBackground(drawable.solidColor(getResources().getColor(R.color.orange_A100))
                    .solidColorPressed(getResources().getColor(R.color.orange_500)).build());
        }
    }

    private void getOrderInfo(OrderModel order) {
        // Reloads the order. Status 110 orders are fetched by factory number with getOrderDetail,
        // and others by order number with getOrderInfo. If the number is empty for a non-110
        // order, no request is sent and the spinner stays as it is. A successful answer replaces
        // the order field, rebinds the views while attached, and then checks the ask-price state.
        if (order.getStatus() == 110) {
            Network.getInstance().getOrderDetail(userModel.getToken(), userModel.getUserid(), order.getFactorynumber(),
                    new StringCallback() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getOrderDetail onSuccess result=" + result);
                            Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                // The 110 path takes the answer as it is; it neither moves isjd
                                // into hasjd nor recomputes the distance.
                                OrderDetailFragment.this.order = base.getElement();
                                if (!isDetached()) {
                                    bindData();

                                }
                                if (needAskPrice()) {
                                    getAskPrice();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            // Runs after every answer, whatever its ret, so the pull-down spinner
                            // always stops.
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }
                    });
        } else if (!TextUtils.isEmpty(order.getOrderno())) {
            Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), order.getOrderno(),
                    new StringCallback() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                            Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                OrderDetailFragment.this.order = base.getElement();
                                // hasjd takes the server's isjd, and isjd is reset to oldIndentify
                                // from onCreate, so repeated reloads leave isjd unchanged.
                                OrderDetailFragment.this.order.hasjd = OrderDetailFragment.this.order.isjd;
                                OrderDetailFragment.this.order.isjd = oldIndentify;
                                // New coordinates or a new distance from the server produce a new
                                // distance string before the rebind.
                                setDistance();
                                if (!isDetached()) {
                                    bindData();

                                }
                                if (needAskPrice()) {
                                    getAskPrice();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }
                    });
        }
    }


    //**** Fragment for model *****************
    @Override
    protected OrderModel getOrder() {
        // Returns the current order; after a reload this is the server copy, not the one from the
        // arguments.
        return order;
    }

    @Override
    public void onClick(View v) {

        // Handles by id the fixed views wired in initView and bindData.
        switch (v.getId()) {
            case R.id.check_tv:
                // checkTv also acts as the cancel-hold entry for Common.isSkyworth() orders in
                // status 15, which is when bindData forces it visible. Otherwise it opens the oks
                // follow-up picker.
                if (Common.isSkyworth() && order.getStatus() == 15) {
                    skyCancelHold(order);
                } else {
                    showOksFollow(order);
                }
                break;


            case R.id.send_btn:
                // No number hides the SMS button. One number opens the message dialog for it
                // directly. Two numbers open a picker, and onItemClick(order, position) rebuilds
                // the same array and indexes it by the tapped position.
                String[] nums = getRecipent(order);
                if (nums == null || nums.length <= 1) {
                    if (nums == null) {
                        detailBinding.sendBtn.setVisibility(View.GONE);
                    } else {
                        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(nums[0], order.username, null), "msg_dialog");
                    }
                } else {
                    SelectDialogHelper.showPicSelect(getActivity(), nums, ((item, position) -> onItemClick(order, position)));
                }
                break;
            case R.id.redispatch_tv:
                showMasterDialog(order);
                break;

            case R.id.remark:
            case R.id.edit_remark:
                // Both the remark text and its edit icon open the remark dialog, which receives
                // detailBinding.remark.
                HelpUtils.showRemark(getActivity(), order, detailBinding.remark);
                break;
            case R.id.label_picture:
                // Starts the picture browser on all order pictures at index 0 in mode 1.
                HelpUtils.startBrowserPictures(getContext(), order.piclists, 0, 1);

                break;
            case R.id.ask_price:
                // The ask-price request dialog takes only the order number.
                HelpUtils.showDialog(getActivity(), AskPriceDialog.getInstance(order.getOrderno()), "dialog_askprice");

                break;
            case R.id.show_qrc:
                //公众号
                startBrower(2);
                break;
            case R.id.depotin_no_ll:
            case R.id.depotin_no_tv:
                startBrower(0);

                break;
            case R.id.depotout_no_ll:
            case R.id.depotout_no_tv:
                startBrower(1);
                break;

            case R.id.identify_ll:
                // Opens the appraisal screen in mode 1, the view mode, while onActionClick uses
                // mode 0 to start one.
                Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, IdentifyFragment.class.getName());
                intent.putExtra("mode", 1);
                intent.putExtra(TAG_EXTRA, order);
                startActivity(intent);
                break;
            case R.id.show_pic:
                mPicManager.getPicItems(getContext(), order.getOrderno(), order.isOks());

                break;
            case R.id.generate_btn:
                HelpUtils.showQrc(getContext(), order);
                break;
        }
    }

    private void startBrower(int position) {
        // Cases 0 and 1 read the inbound or outbound logistics text back from its TextView. They
        // continue only when that text is non-empty and contains a colon. Case 2 opens the
        // Constant.SKY_URL page formatted with the order number.
        switch (position) {
            case 0:
            case 1://物流
                String id = position == 0 ? detailBinding.depotinNoTv.getText().toString() :
                        detailBinding.depotoutNoTv.getText().toString();
                if (!TextUtils.isEmpty(id) && id.contains(":")) {
                    HelpUtils.startLogistics(getContext(), id);
                }
                break;
            case 2://公众号
                HelpUtils.showWebView(getActivity(), order,
                        String.format(Locale.getDefault(), Constant.SKY_URL, order.getOrderno()), "公众号");
                break;
            default:
                break;
        }
    }

    private void showMasterDialog(OrderModel order) {
        // Non-sky master list, used by the driver right button and the redispatch entry.
        showMasterDialog(order, false);
    }


    /**
     * Clears notifications, then loads the candidates. With isSky it sends the withOrderNo request
     * getoutter2 for inner or outter orders and getoutter otherwise; without isSky it uses
     * getMaster. A successful list is stored in SelectMasterDialog.sAllUsers before
     * HelpUtils.showMasterDialog opens with the same isSky flag.
     */
    private void showMasterDialog(OrderModel order, boolean isSky) {

        CommonUtils.clearNotification();
        StringCallback callback = new StringCallback() {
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
                Base<List<UserModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<UserModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {

                    SelectMasterDialog.sAllUsers = base.getElement();
                    HelpUtils.showMasterDialog(getActivity(), order, isSky, null);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg
                        + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance,
                        "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };

        if (isSky) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(),
                    (order.isInner() || order.isOutter()) ? "getoutter2" : "getoutter",
                    callback);
        } else {
            Network.getInstance().getMaster(userModel, order.getOrderno(),
                    callback);
        }
    }

    private void showRefuseDialog(UserModel model, int status) {
        // Status 1 goes straight to the refuse dialog in mode 0; other statuses get a picker built
        // by getRightAction.
        if (status == 1) {//仅仅提交状态
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 0, true);

        } else {
            SelectDialogHelper.showPicSelect(getActivity(), getRightAction(model), (item, position) -> onItemclicked(model, position));
        }
    }

    private String[] getRightAction(UserModel model) {
        // Entries follow the user's rights. 订单改期 needs changeright "1", 取消订单 needs cancelright
        // "1", and 领取物料 always comes last. With only the change right, the list is 订单改期, 领取物料.
        List<String> actionStr = new ArrayList<>();
        if ("1".equals(model.getChangeright())) {
            actionStr.add("订单改期");
        }
        if ("1".equals(model.getCancelright())) {
            actionStr.add("取消订单");
        }
        actionStr.add("领取物料");
        return actionStr.toArray(new String[actionStr.size()]);
    }

    private String[] getRecipent(OrderModel order) {
        // Returns the numbers that can receive a message: null when both are empty, one number
        // when only one is set, and otherwise the mobile first and the contact mobile second.
        if (TextUtils.isEmpty(order.getContactmobile())) {
            return !TextUtils.isEmpty(order.mobile) ? new String[]{this.order.mobile} : null;
        }
        if (TextUtils.isEmpty(order.mobile)) {
            return !TextUtils.isEmpty(order.getContactmobile()) ? new String[]{this.order.getContactmobile()} : null;
        }
        return new String[]{order.mobile, order.getContactmobile()};
    }

    private void onItemclicked(UserModel model, int position) {
        // Rebuilds the list and indexes it by the tapped position, so it matches the picker only
        // while the user's rights stay the same. With both rights, position 2 is 领取物料. Any entry
        // other than cancel and reschedule is the material one.
        String action = getRightAction(model)[position];
        if ("取消订单".equals(action)) {
            // Cancelling uses the refuse dialog in mode 1.
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 1, true);
        } else if ("订单改期".equals(action)) {
            DatePickerCompat.showDateEditDialog(this, null, 1);
        } else {//仓管员领取物料
            HelpUtils.startAccessory(getActivity(), order);
        }
    }

    private void onItemClick(OrderModel order, int position) {
        // Rebuilds the recipient array and picks the tapped number; this is reached only when both
        // numbers are set.
        String num = getRecipent(order)[position];
        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(num, order.username, null), "msg_dialog");
    }

    private void onSkyClick(OrderModel order, BaseListAddapter.IdNameItem item, int p) {
        // Dispatches sky picker choices by item id; p is the tapped position and is passed on to
        // ClaimDialog. Branches that set intent add the order under TAG_EXTRA and start it at the
        // end, while the others act directly.
        LogUtils.LOGD(TAG, "onSkyClick position=" + p + ",item=" + item);
        Intent intent = null;
        if ("0".equals(item.getId())) {//拆件
            // 拆件 and 拖机 need isFix(); otherwise a long toast asks to convert the order first and
            // nothing starts.
            if (!order.isFix()) {
                ToastUtils.showLong("维修单才能拆件，请转换成维修单后再拆件");
                return;

            }
            intent = HelpUtils.generateTypeIntent(getContext(),
                    10001, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));

        } else if ("1".equals(item.getId()) || "2".equals(item.getId())
                || "4".equals(item.getId())) {
            //工程师转外修/仓管员转外修
            if (order.isBroken()) {
                // A broken screen blocks these moves, with a message chosen by id: one for 1, one
                // for 2 and one for any other id.
                String msg = "1".equals(item.getId()) ? "碎屏不能转外修" :
                        "2".equals(item.getId()) ? "碎屏不能转仓管员" : "屏碎机不可自修完单";
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
                return;
            }

            if (order.isBroken()) {
                changeOrder(order, item.getId());
            } else if (order.hasClaim()) {
                changeOrder(order, item.getId());
            } else {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order, p, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        changeOrder(order, item.getId());
                    }

                    @Override
                    public void onCancel() {
                    }
                }), "claim_dialog");
            }
        } else if ("3".equals(item.getId())) {//预索赔
            // A second claim is refused with a toast; otherwise ClaimDialog opens in its plain
            // form.
            if (order.hasClaim()) {
                Toast.makeText(YXGApp.sInstance, "已预索赔过", Toast.LENGTH_SHORT).show();
            } else {

                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order), "claim_dialog");

            }
        } else if ("4".equals(item.getId())) {
            if (!order.isBroken() && !order.hasClaim()) {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order, p, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        order.isSelfFix = true;
                        FinishOrderHelper.startFinishOrder(getActivity(), order);
                    }

                    @Override
                    public void onCancel() {
                    }
                }), "claim_dialog");
            } else {
                order.isSelfFix = true;
                FinishOrderHelper.startFinishOrder(getActivity(), order);
            }
        } else if ("5".equals(item.getId())) {//换屏申请
            // The screen change needs confirmation, and the dialog is dismissed before
            // HelpUtils.showChangeScreen opens.
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认申请换屏?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    di.dismiss();
                    HelpUtils.showChangeScreen(getContext(), order);

                }
            }, null);

        } else if ("6".equals(item.getId())) {//拖机
            if (!order.isFix()) {
                ToastUtils.showLong("维修单才能拖机，请转换成维修单后再拖机");
                return;
            }
            intent = HelpUtils.generateTypeIntent(getContext(), 10000, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));

        } else if ("7".equals(item.getId())) {//待料
            // Both 待料 entries, from the master picker and the inner picker, open the accessory
            // flow for the order.
            HelpUtils.startAccessory(getActivity(), order);

        } else if ("8".equals(item.getId())) { //修改工单
            HelpUtils.showDialog((FragmentActivity) getContext(), ChangeOrderDialog.getInstance(order), "dialog_changeorder");

        } else if ("9".equals(item.getId())) {//换机

            HelpUtils.showDialog((FragmentActivity) getContext(), SkyExchangeDialog.getInstance(order), "dialog_exchange");

        } else if ("10".equals(item.getId())) {//待料
            // The outter progress codes come from showSkyOutter's ids; 10 and 11 map to 4 and 3.
            HelpUtils.outterProcess(getContext(), userModel, order, 4);

        } else if ("11".equals(item.getId())) {//老化中
            HelpUtils.outterProcess(getContext(), userModel, order, 3);

        } else if ("12".equals(item.getId())) {//无法修复退回
            // The return and the refusal both need confirmation and close the dialog before
            // sending the finish request.
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认退回?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, order, 2);

            }, null);

        } else if ("13".equals(item.getId())) {//拒单
            HelpUtils.showConfirmDialog(getContext(), "温馨提示", "是否确认拒单?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, order, 3);

            }, null);

        } else if ("14".equals(item.getId())) {//寄总部修
            Toast.makeText(YXGApp.sInstance, "开发中...", Toast.LENGTH_SHORT).show();

        } else if ("15".equals(item.getId())) {
            //是否屏坏
            SelectDialogHelper.showPicSelect(getActivity(),
                    new String[]{"是", "否"}, (item1, position) -> {
                        // Only 是 sends a change, as changeScreenState(0, 0); 否 closes the picker
                        // without a request.
                        if (position == 0) {
                            changeScreenState(0, 0);
                        }

                    });

        } else if ("16".equals(item.getId())) {
            //修改屏碎标识
            SelectDialogHelper.showPicSelect(getActivity(),
                    new String[]{"屏碎", "未屏碎"}, (item1, position) -> {
                        // Type 1 sets the broken-screen mark: 屏碎 sends state 1 and 未屏碎 sends state
                        // 0.
                        changeScreenState(1, position == 0 ? 1 : 0);

                    });

        } else if ("19".equals(item.getId())) {//拆件维修
            intent = HelpUtils.generateTypeIntent(getContext(), 10001,
                    OrderTrackFragment.class.getName());

        } else if ("20".equals(item.getId())) {
            // no action
        } else if ("1024".equals(item.getId())) {
            // The VIP, hold, cancel-hold, note and help dialogs each receive the order and are
            // shown on the child fragment manager.
            new SelectVipDialog(order).show(getChildFragmentManager(), "SelectVipDialog");
        } else if ("1025".equals(item.getId())) {
            new HoldOnDialog(order).show(getChildFragmentManager(), "HoldOnDialog");
        } else if ("1026".equals(item.getId())) {
            new CancelOnDialog(order).show(getChildFragmentManager(), "CancelOnDialog");
        } else if ("1027".equals(item.getId())) {
            new SkyAddNoteDialog(order).show(getChildFragmentManager(), "SkyAddNoteDialog");
        } else if ("1028".equals(item.getId())) {
            new SkyNeedHelpDialog(order).show(getChildFragmentManager(), "SkyNeedHelpDialog");
        } else if ("1029".equals(item.getId())) {
            // This screen receives the order twice: under "order" for SingleFragmentActivity and
            // under TAG_EXTRA below.
            intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", "异常耗屏申请");
            intent.putExtra("order", order);
        }
        if (intent != null) {
            intent.putExtra(TAG_EXTRA, order);
            startActivity(intent);

        }
    }

    private void changeScreenState(int type, int state) {
        // Sends the screen-state change and shows the server message whatever ret is; a network
        // failure shows a generic toast. Without an order nothing is sent.
        if (order == null) {
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeScreenState onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                ToastUtils.showShort(base.getMsg());

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance,
                        "网络不给力！", Toast.LENGTH_SHORT).show();

            }
        };
        Network.getInstance().changeScreenState(userModel, order.getOrderno(), type, state, callback);
    }

    private void changeOrder(OrderModel order, String type) {
        // Id 1 picks an outside-repair master through the sky master list. Id 2 opens NoteDialog
        // in mode 9 with an empty note. Any other id does nothing.
        if ("1".equals(type)) {//转外修
            showMasterDialog(order, true);
        } else if ("2".equals(type)) {
            HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(order, "", 9), "note_dialog");

        }
    }


    /*************  Date,Time dialog control *************/

    private int mYear, mMonth, mDay, mHour, mMinute;

    @Override
    public void processDateSet(int year, int month, int dayOfMonth) {
        // The date is kept in fields until the time picker returns and processTimeSet combines
        // them.
        mYear = year;
        mMonth = month;
        mDay = dayOfMonth;

        TimePickerCompat.showTimeEditDialog(OrderDetailFragment.this, null, true);
    }

    @Override
    public void processTimeSet(int hour, int minuteOfHour) {
        mHour = hour;
        mMinute = minuteOfHour;

        // Calendar.getInstance starts at the current moment, so seconds and milliseconds keep
        // their current values. mMonth goes into Calendar.MONTH unchanged, and that field counts
        // January as 0.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, mYear);
        mCalendar.set(Calendar.MONTH, mMonth);
        mCalendar.set(Calendar.DATE, mDay);
        mCalendar.set(Calendar.HOUR_OF_DAY, mHour);
        mCalendar.set(Calendar.MINUTE, mMinute);
        HelpUtils.showRemark(getActivity(), order, detailBinding.remark, mCalendar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate and clears the field, so a repeated call skips
        // it.
        if (bd != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(bd);
            bd = null;
        }

    }

    @Override
    public TopBarActionModel getTitle() {
        // The third TopBarActionModel value is 1 for a loaded non-oks order and 0 otherwise.
        return new TopBarActionModel("", "工单详情", order != null && !order.isOks() ? 1 : 0);
    }
}
