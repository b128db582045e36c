/*
 * Drives the order-completion form: it loads the order's completion record and server machine list
 * over the network, merges machine rows stored locally (read through a CursorLoader on
 * LocationProvider.URI_MACHINE), and shows machines, parts ("stuff"), yanbao and track items in
 * four RecyclerViews. Every add, edit or removal on those lists goes through addData, addDatas or
 * setData, which rebuild or refresh an adapter and then call calculatePrice to recompute the total
 * in priceTv. The host drives it through ViewDataModel: getStatus reports what must happen before
 * leaving, and setStatus saves, opens the commit-machine dialog or reopens a machine.
 * getFinishModel gathers every form field into one FinishOrderModel for upload. onCreate needs an
 * order in the arguments or saved state; without one the host activity is finished.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishOrderBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DescModel;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.WindowInsets;
import com.cyvoro.worker.ui.dialogs.AddressDialog;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.FinishItemView;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.CommitMachineDialog;
import com.cyvoro.worker.widget.loading.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click listener for its own views, loader callback for local machine rows, item
 * click/remove listener for every list adapter it creates, ViewDataModel for the host, and date
 * listener for DatePickerCompat.
 */
public class FinishOrderFragment extends BaseFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel, DatePickerCompat.OnDateSetListener {
    /**
     * Request code for AddMachineActivity; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 123;
    public static final int RESULT_CODE = 10001;
    public static final String RESULT_TAG = "yanbao.data";
    public static final String TAG = LogUtils.makeLogTag(FinishOrderFragment.class);

    /**
     * Set in onAttach only when the host context implements SaveCallback, otherwise it stays null;
     * the yanbao buttons in onClick hand it to startYanbaoActivityForResult.
     */
    private SaveCallback mYanbaoCallback;


    private OrderModel orderInfo;

    /**
     * Copied from order.isRecycle() in onCreate; when true the extra container is hidden, no price
     * view is inserted, and the out-price field holds a fixed, read-only recycle amount.
     */
    private boolean mIsRecycle = false;
    /**
     * True only on a fresh creation from arguments; while true, loadMachineList may open
     * AddMachineActivity on its own. startAddmachine and onActivityResult clear it so that happens
     * at most once.
     */
    private boolean mIsFirstIn = true;

    private FragmentFinishOrderBinding finishBinding;

    /**
     * Read only by getFinishModel, and only copied when the items are SkyClassModel instances.
     */
    private BaseListAddapter.IdNameItem faultPlaceItem;
    private BaseListAddapter.IdNameItem faultTypeItem;

    private View containerExtra;
    private ViewGroup mContainer;
    private EditText mNoteEt;
    private ImageView mSignIv;
    private TextView payTv;
    private TextView mOutPriceTv;
    private EditText mOutPriceEt;
    private EditText mInsteadEt;

    private LocationManager mOrderManager;

    /**
     * 0 wires up all edit click listeners in initContainer and leaves the out price editable; 1
     * locks the price field in initView.
     */
    private int mMode;

    private boolean mIsLoadFinished = false;
    private boolean mIsServerFinished = false;


    /**
     * Always false, so getStatus never returns 1 from this branch.
     */
    public boolean needtoConfirm() {
        return false;
    }

    /**
     * Always false, so getStatus never returns 2 from this branch.
     */
    public boolean needResult() {

        return false;
    }

    /**
     * Sent as isbatch in getFinishModel.
     */
    private int mIsAll = 0;

    //天猫码已存在时不再检测
    private boolean needCheckTmall = true;

    /**
     * Server completion record from loadFinishModel; onCreateLoader resets it to null, and
     * getFinishModel fills form values into this same instance when it exists, so server-only
     * fields are sent back unchanged.
     */
    private FinishOrderModel mFinishOrderModel;


    /**
     * Machines saved locally and read by onLoadFinished; setMachineData removes every entry that a
     * server machine matches, so what remains are machines not yet on the server.
     */
    private List<FinishOrderModel> mMachineModels = new ArrayList<>();
    /**
     * Server machine list; loadMachineList replaces its contents, deleteMachine removes from it,
     * calculatePrice sums its payprice values, and it is attached to the outgoing model.
     */
    private List<FinishModel> machineList = new ArrayList<>();
    private MachineTypeModel mMchineModel;
    /**
     * Server-derived items rebuilt by addServerData; setData puts them in front of any items
     * passed in.
     */
    private List<BaseListAddapter.IdNameItem> accessoryList = new ArrayList<>();//配件管理
    private List<BaseListAddapter.IdNameItem> yanbaoList = new ArrayList<>();//延保列表
    private List<BaseListAddapter.IdNameItem> trackList = new ArrayList<>();//流转列表
    private AccessoryDialog.CheckItemInterface mCheckItemInterface;

    private TextView mMachineTv;


    /**
     * Position of the first deletable machine row, written by hasLocalData and used by getLocalTop
     * and the commit-machine dialog.
     */
    private int localIndex = 0;

    /**
     * Receives items saved in the accessory and yanbao editors. Items with isServer false are
     * handed to LocationManager.saveMessage and go no further; server items are replaced in their
     * list by id or appended, and either path ends in a price recompute.
     */
    private SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSave(BaseListAddapter.IdNameItem item) {
            if (item == null)
                return;

            LogUtils.LOGD(TAG, "onSave item.isServer=" + item.isServer + ",item=" + item);
            RecyclerView right;
            List<BaseListAddapter.IdNameItem> rightList;
            // Parts (MaintainModel) map to the stuff list and accessoryList.
            if (item instanceof MaintainModel) {
                Common.showLog("MaintainModel MaintainModel " + item.toString());
                right = finishBinding.stuffRecyclerview;
                rightList = accessoryList;
                if (!item.isServer) {
                    LocationManager.getInstance().saveMessage(getActivity(), (MaintainModel) item);
                    return;
                }
            } else if (item instanceof FinishOrderModel) {
                // An mtype of -1 marks a yanbao entry; any other FinishOrderModel, and any other
                // type, is ignored.
                boolean isYb = ((FinishOrderModel) item).getMtype() == -1;
                if (isYb) {//延保保存
                    right = finishBinding.yanbaoRecyclerview;
                    rightList = yanbaoList;
                    if (!item.isServer) {
                        LocationManager.getInstance().saveMessage(getContext(), (FinishOrderModel) item);
                        return;
                    }
                }
                else return;
            } else return;
            // An item without an id cannot match an existing row, so it is appended as a new one.
            if (item.getId() == null) {
                addData(right, item);
                Common.showLog("没有ID " + item.toString());

            } else {

                Common.showLog("有ID " + item.toString());
                int index = 0;
                // Scans for a row with the same id and replaces it in place; addData with null
                // then only refreshes the adapter and the total. A null entry ends the method
                // without adding anything.
                for (BaseListAddapter.IdNameItem data : rightList) {
                    if (data == null)
                        return;
                    if (item.getId().equals(data.getId())) {
                        rightList.set(index, item);
                        LogUtils.LOGD(TAG, "onSave find in " + index + ",item=" + item);
                        addData(right, null);
                        return;
                    }
                    index++;
                }
                // No row had the same id, so the item is added as new.
                addData(right, item);

            }


        }
    };
    /**
     * Set to the first item's id whenever the spinner overload of setData fills a spinner.
     */
    String mSolutionId = "";//服务方案id

    public FinishOrderFragment() {
        Common.showLog("FinishOrderFragment 你没有看错 FinishOrderFragment");
    }


    private String mSignPicPath;//签名

    /**
     * Merges a part into the current stuff list by aid. Rows with an empty aid are skipped. A row
     * with the same row id returns the model unchanged. A row with the same aid absorbs the
     * model's count and total: useCount "2" plus "1.5" becomes "3.5", and totalPrice 20 plus 15
     * becomes 35. Returns null when nothing matched or the RecyclerView is absent.
     */
    private MaintainModel compareParts(MaintainModel model) {
        if (finishBinding.stuffRecyclerview == null)
            return null;
        BaseViewHolderAdapter stuffAdapter = (BaseViewHolderAdapter) finishBinding.stuffRecyclerview.getAdapter();
        List<MaintainModel> data = stuffAdapter.getDatas();
        // 遍历data
        for (MaintainModel item : data) {
            if (TextUtils.isEmpty(item.aid))
                continue;
            else if (item.getRowId() == model.getRowId())
                return model;
            if (item.aid.equals(model.aid)) {
                item.useCount = "" + (ExtensionsKt.getFloat(item.useCount) + ExtensionsKt.getFloat(model.useCount));
                item.totalPrice += model.totalPrice;
                LogUtils.LOGD(TAG, "compareParts item=" + item);
                stuffAdapter.notifyDataSetChanged();
                return item;
            }
        }
        return null;
    }


    /**
     * The order and mode go into the arguments so onCreate can read them back; checkItemInterface
     * is kept only in the field, not in the arguments.
     */
    public static FinishOrderFragment newInstance(OrderModel orderModel, int mode, AccessoryDialog.CheckItemInterface checkItemInterface) {
        Bundle args = new Bundle();
        FinishOrderFragment fragment = new FinishOrderFragment();
        args.putSerializable("ORDER", orderModel);
        args.putInt("mode", mode);

        fragment.setArguments(args);
        fragment.mCheckItemInterface = checkItemInterface;
        fragment.order = orderModel;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, and a restored fragment never counts as a first entry.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsFirstIn = false;
        } else if (getArguments() != null) {
            Bundle arguments = getArguments();
            order = (OrderModel) arguments.getSerializable("ORDER");
            mMode = arguments.getInt("mode", 0);
            mIsFirstIn = true;
        }
        // Without an order nothing else can work, so the host activity is closed.
        if (order != null) {
            mMchineModel = order.getMachineModel();
            mIsRecycle = order.isRecycle();
        } else {
            getActivity().finish();
        }
        LogUtils.LOGD(TAG, "FinishOrderFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
        // The price and machine-list logic below relies on this shared LocationManager instance
        // for local storage and adapters.
        mOrderManager = LocationManager.getInstance();
        layout = R.layout.fragment_finish_order;
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Loader id 1 is the id
        // onLoadFinished checks and onDestroy destroys.
        EventBus.getDefault().register(this);
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    /**
     * Fetches description templates for the order. On success it shows the selectable list in
     * place of the plain label, and picking an entry copies its content into finishNoteEt. Errors
     * are only printed.
     */
    private void getDecrib() {
        Retro.get().getDescrib(userModel.getToken(), userModel.getUserid(), "", order.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<DescModel>() {
                    @Override
                    public void success(List<DescModel> list) {
                        finishBinding.llSelectFinishNote.setVisibility(View.VISIBLE);
                        finishBinding.finishNote.setVisibility(View.INVISIBLE);
                        finishBinding.selectFinishNote.setAdapter(new BaseListAddapter(list, getContext()));
                        finishBinding.selectFinishNote.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                finishBinding.finishNoteEt.setText(list.get(position).getContent());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoaderManager.getInstance(this).destroyLoader(1);
    }

    /**
     * Only events addressed to "FinishOrderFragment" are handled; their payload replaces piclist,
     * which getFinishModel attaches when non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("FinishOrderFragment")) {
            piclist.clear();
            piclist.addAll((List<FinishOrderModel.OrderPic>) channel.getHands());
            Common.showLog("FinishOrderFragment realOrderPicList " + piclist);
        }
    }

    private List<FinishOrderModel.OrderPic> piclist = new ArrayList<>();


    /**
     * Replaces the order and, once attached, reruns initView so price fields and network loads use
     * the new order.
     */
    public void setOrderModel(OrderModel orderModel) {
        this.order = orderModel;
        if (isAdded()) {
            initView();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Description templates are loaded only in the master variant.
        if (Common.isMaster()) {
            getDecrib();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirrors the arguments written by newInstance so onCreate can rebuild from either source.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);

    }

    /**
     * init container views of finish model
     */
    private void initContainer(View root) {
        containerExtra = root.findViewById(R.id.finish_container_extra);
        containerExtra.setVisibility(mIsRecycle ? View.GONE : View.VISIBLE);

        mContainer = root.findViewById(R.id.finish_container);
        mNoteEt = root.findViewById(R.id.finish_note_et);
        mSignIv = root.findViewById(R.id.sign_iv);

        payTv = root.findViewById(R.id.pay_btn);
        payTv.setVisibility(View.GONE);
        mMachineTv = root.findViewById(R.id.machine_tv);
        mOutPriceTv = root.findViewById(R.id.out_mark_tv);
        mOutPriceEt = root.findViewById(R.id.finish_out_price);

        paytypeLayout = root.findViewById(R.id.paytype_ll);
        paytypeSp = root.findViewById(R.id.paytype_sp);

        if (payTv != null) {
            payTv.setOnClickListener(this);
        }
        if (mMode == 0) {
            finishBinding.machineLayout.setOnClickListener((v) -> {
                startAddmachine();
            });

            finishBinding.machineTv.setOnClickListener((v) -> {
                startAddmachine();
            });
            finishBinding.stuffTv.setOnClickListener(this);
            finishBinding.stuffLayout.setOnClickListener(this);

            finishBinding.yanbaoTv.setOnClickListener(this);
            finishBinding.yanbaoLayout.setOnClickListener(this);
            finishBinding.trackTv.setOnClickListener(this);
            finishBinding.trackLayout.setOnClickListener(this);
            finishBinding.signPaint.setOnClickListener(this);

            finishBinding.getSaleCode.setOnClickListener(this);
            finishBinding.getSaleCodeS.setOnClickListener(this);
        }

        initRecyclerView(finishBinding.machineRecyclerview);
        initRecyclerView(finishBinding.stuffRecyclerview);
        initRecyclerView(finishBinding.yanbaoRecyclerview);
        initRecyclerView(finishBinding.trackRecyclerview);

        // The price view is added at child index 3 of mContainer, and priceTv is found by its
        // "finish_price_tv" tag; in recycle mode priceTv stays null, and every later use checks
        // for that.
        if (!mIsRecycle) {
            FinishItemView priceView = new FinishItemView(this, order, mCallback);
            priceView.setType(FinishItemView.ITEMTYPE.PRICE);
            priceView.setMode(mMode);
            mContainer.addView(priceView, 3);
            priceTv = priceView.findViewWithTag("finish_price_tv");
            priceHintTv = priceView.findViewById(R.id.hint_msg_tv);
            priceTv.setHint("");
        }


        // Orders for which isSky() is true get a read-only, transparent price field.
        if (order.isSky() && priceTv != null) {
            priceTv.setEnabled(false);
            priceTv.setBackgroundResource(R.color.transparent);
        }


        if (paytypeLayout != null && order.isSky()) {
            order.isOrder();
        }
        // Id "0" is a placeholder that getFinishModel never sends as paytype. Choosing any id
        // other than "2" shows a long toast.
        if (paytypeSp != null) {
            List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
            list.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
            list.add(new BaseListAddapter.IdNameItem("2", "现金支付", false));
            list.add(new BaseListAddapter.IdNameItem("1", "微信支付", false));
            list.add(new BaseListAddapter.IdNameItem("4", "支付宝支付", false));
            list.add(new BaseListAddapter.IdNameItem("3", "银联支付", false));
            paytypeSp.setAdapter(new BaseListAddapter(list, getContext()));

            paytypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    BaseListAddapter.IdNameItem selectedItem = (BaseListAddapter.IdNameItem) ((BaseListAddapter) paytypeSp.getAdapter()).getDatas().get(position);
                    if (selectedItem != null) {
                        if (!"2".equals(selectedItem.getId())) {
                            ToastUtils.showLong("暂未开放");
                        }

                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    if (parent.getSelectedItem() != null && parent.getSelectedItem() instanceof BaseListAddapter.IdNameItem) {
                        if (!((BaseListAddapter.IdNameItem) parent.getSelectedItem()).getId().equals("0")) {
                            HelpUtils.showQrcDialog(getActivity(), order.getOrderno());
                        }
                    }
                }
            });
        }
        initView();


    }

    /**
     * Needs a real selection, not the placeholder; the amount sent is the trimmed price text, or
     * "0.01" when no price view exists.
     */
    private void showPayQrccode() {
        BaseListAddapter.IdNameItem idNameItem = (BaseListAddapter.IdNameItem) paytypeSp.getSelectedItem();
        if (idNameItem != null && !"请选择".equals(idNameItem.getContent())) {
            HelpUtils.showQrcDialog(getActivity(), order.getOrderno(), idNameItem.getId(), priceTv == null ? "0.01" : priceTv.getText().toString().trim());

        } else {
            Toast.makeText(YXGApp.sInstance, "请先选择支付类别", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host may implement SaveCallback; a host that does not is only logged, leaving
     * mYanbaoCallback null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mYanbaoCallback = (SaveCallback) context;
        } catch (ClassCastException e) {
            LogUtils.LOGE(TAG, "FinishOrderFragment onAttach YanbaoCallback = null");
        }
    }

    /**
     * Loads the completion record. On ret 0 it keeps the element, labels the sale-code buttons
     * from isgetvercode ("0" get, "1" refresh), attaches the current server machines, adopts its
     * machine model and flag, and calls bindData to fill the form. Failures are only logged.
     */
    private void loadFinishModel() {
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base<FinishOrderModel> response = Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
                if (response.getRet() == 0) {
                    mFinishOrderModel = response.getElement();
                    Common.showLog("isgetvercode " + mFinishOrderModel.isgetvercode);
                    if ("0".equals(mFinishOrderModel.isgetvercode)) {
                        finishBinding.getSaleCodeS.setText("获取核销码");
                        finishBinding.getSaleCode.setText("获取");
                    } else if ("1".equals(mFinishOrderModel.isgetvercode)) {
                        finishBinding.getSaleCode.setText("刷新");
                        finishBinding.getSaleCodeS.setText("刷新核销码");
                    }
                    mFinishOrderModel.machineList = machineList;
                    mMchineModel = mFinishOrderModel.getMachineModel();
                    order.istmall = mFinishOrderModel.istmall;
                    Common.showLog("loadFinishModel mFinishOrderModel " + mFinishOrderModel.existchange);

                    finishBinding.setIsTmall(mFinishOrderModel.istmall == 1);
                    // A code already stored on the server means needCheckTmall returns false from
                    // now on.
                    if (!TextUtils.isEmpty(mFinishOrderModel.tmallcode)) {
                        needCheckTmall = false;
                    }
                    bindData();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                String msg = String.format(Locale.getDefault(), "getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", errMsg, errCode);
                LogUtils.LOGD(TAG, msg);
            }
        });
    }

    /**
     * Reloads the server machines, rebuilds the machine rows and recomputes the total. On the
     * first entry in mode 0, while resumed, with no machines on either side, an origin name other
     * than "工程单" and a non-inner order, it opens AddMachineActivity at once.
     */
    private void loadMachineList() {
        Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachineList onsuccess t = " + t);
                Base<List<FinishModel>> response = Parse.parse(t, new TypeToken<Base<List<FinishModel>>>() {
                }.getType());
                if (response.getRet() == 0) {
                    machineList.clear();
                    machineList.addAll(response.getElement());
                    setMachineData();
                    calculatePrice();

                    if (isResumed() && mIsFirstIn && mMode == 0) {
                        if (machineList.size() <= 0 && mMachineModels.size() <= 0) {
                            if (!"工程单".equals(order.getOriginname()) && !order.isInner()) {
                                startAddmachine();
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                String msg = String.format(Locale.getDefault(), "getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", errCode, errMsg);
                LogUtils.LOGD(TAG, msg);
            }
        });
    }

    /**
     * 计算价格
     */
    private void calculatePrice() {
        // Server machines carry their own prices, so when any exist the price field is locked and
        // the hint is shown; with none it stays editable.
        boolean enabled = machineList != null && machineList.size() > 0;
        setEnable(priceTv, !enabled);
        if (priceHintTv != null) {
            priceHintTv.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        if (machineList == null)
            return;
        // Sums payprice over server machines plus four category subtotals. Outside isSky, stuff
        // rows whose dealName is "销售" add their price (not totalPrice) and every yanbao row adds
        // its price. Example: machines "100" and "50.5", one sale part priced 20 and no yanbao
        // give "170.50".
        float price = 0;
        float temp = 0, accessoryTotal = 0, partsTotal = 0, otherTotal = 0, assisTotal = 0;
        for (FinishModel item : machineList) {
            temp = ExtensionsKt.getFloat(item.payprice);
            LogUtils.LOGD(TAG, "calculatePrice price=" + temp);
            price += temp;

            if (item.partsinfo != null && item.partsinfo.size() != 0) {
                //配件总和
                for (int i = 0; i < item.partsinfo.size(); i++) {
                    partsTotal += ExtensionsKt.getFloat(String.valueOf(item.partsinfo.get(i).totalprice));
                }
            }
            if (item.Accessory != null && item.Accessory.size() != 0) {
                //辅材总和
                for (int j = 0; j < item.Accessory.size(); j++) {
                    accessoryTotal += ExtensionsKt.getFloat(String.valueOf(item.Accessory.get(j).totalprice));
                }
            }
            if (item.Assistproject != null && item.Assistproject.size() != 0) {
                //辅助项目总和
                for (int j = 0; j < item.Assistproject.size(); j++) {
                    assisTotal += ExtensionsKt.getFloat(String.valueOf(item.Assistproject.get(j).totalprice));
                }
            }
            if (item.Other != null && item.Other.size() != 0) {
                //其他费用总和
                for (int j = 0; j < item.Other.size(); j++) {
                    otherTotal += ExtensionsKt.getFloat(String.valueOf(item.Other.get(j).totalprice));
                }
            }

        }
        // These adapter-based additions are skipped when HelpUtils.isSky() is true, so such orders
        // total only machine payprice values.
        if (!HelpUtils.isSky()) {
            BaseViewHolderAdapter stuffAdapter = (BaseViewHolderAdapter) finishBinding.stuffRecyclerview.getAdapter();
            if (stuffAdapter != null) {

                Common.showLog(className + "finishBinding.stuffRecyclerview.getAdapter()");
                List<MaintainModel> list = stuffAdapter.getDatas();
                if (list != null) {
                    for (MaintainModel model : list) {
                        if ("销售".equals(model.dealName)) {
                            price += model.price;
                        }
                    }
                }
            }
            //统计延保价格
            BaseViewHolderAdapter yanbaoAdapter = (BaseViewHolderAdapter) finishBinding.yanbaoRecyclerview.getAdapter();
            if (yanbaoAdapter != null) {
                List<FinishOrderModel> list = yanbaoAdapter.getDatas();
                if (list != null) {
                    for (FinishOrderModel model : list) {
                        LogUtils.LOGD(TAG, "calculatePrice FinishOrderModel yanbaoPrice=" + model.getYanbaoPrice());
                        price += ExtensionsKt.getFloat(model.getYanbaoPrice());
                        Common.showLog(className + "bbbb");
                    }
                }

            }

        }
        // In the master variant a final order (orderInfo.setFinal()) keeps the price loadKilometer
        // wrote and is locked; otherwise the computed total is written with two decimals.
        if (priceTv != null) {
            if (Common.isMaster()) {
                if (orderInfo != null && orderInfo.setFinal()) {
                    priceTv.setEnabled(false);
                    priceTv.setBackground(null);
                } else {
                    priceTv.setText(String.format(Locale.getDefault(), "%.2f", price));
                }
            } else {
                priceTv.setText(String.format(Locale.getDefault(), "%.2f", price));
            }
        }

        // Subtotals are written as String.valueOf(float), so 12.5f shows "12.5" and zero shows
        // "0.0".
        finishBinding.weixiuCailiao.setText(TextUtils.isEmpty(String.valueOf(partsTotal)) ? "0.00" : String.valueOf(partsTotal));
        finishBinding.fucaiXiaoshou.setText(TextUtils.isEmpty(String.valueOf(accessoryTotal)) ? "0.00" : String.valueOf(accessoryTotal));
        finishBinding.fuzhuXiangmu.setText(TextUtils.isEmpty(String.valueOf(assisTotal)) ? "0.00" : String.valueOf(assisTotal));
        finishBinding.qitaFeiyong.setText(TextUtils.isEmpty(String.valueOf(otherTotal)) ? "0.00" : String.valueOf(otherTotal));
    }

    /**
     * True only when the binding exists, the flag was not cleared by loadFinishModel, the order
     * asks for the check and the entered code is not blank; getStatus maps this to 10.
     */
    public boolean needCheckTmall() {
        return finishBinding != null && needCheckTmall && order.needCheckTmall() && !TextUtils.isEmpty(finishBinding.tmallNoEt.getText().toString().trim());
    }

    /**
     * Looks for the first machine row that canDelete(); when found, localIndex holds its position
     * counted over non-null rows and true is returned.
     */
    public boolean hasLocalData() {
        if (finishBinding != null && finishBinding.machineRecyclerview != null) {
            BaseViewHolderAdapter machineAdapter = (BaseViewHolderAdapter) finishBinding.machineRecyclerview.getAdapter();
            if (machineAdapter != null && machineAdapter.getDatas() != null) {

                List<FinishOrderModel> machineData = machineAdapter.getDatas();
                localIndex = 0;
                for (FinishOrderModel model : machineData) {
                    if (model == null)
                        continue;
                    if (model.canDelete()) {
                        return true;
                    }
                    localIndex++;
                }
            }
        }
        return false;
    }

    //配件 延保 流转跳转
    @Override
    public void onItemClick(View view) {
        Object tag = view.getTag();
        if (tag == null)
            return;
        if (tag instanceof MaintainModel) {
            MaintainModel maintainModel = (MaintainModel) tag;

            if (maintainModel.type == -1) {
                Common.showLog("data data " + tag.toString());
                HelpUtils.showAccessoryDialog(getActivity(), order, maintainModel, mCheckItemInterface, mSaveCallback);
                return;
            }

            //维修流转
            HelpUtils.startTrackerActivity(getContext(), order, maintainModel);
        } else if (tag instanceof FinishOrderModel) {
            FinishOrderModel orderModel = (FinishOrderModel) tag;
            boolean isYb = orderModel.getMtype() == -1;
            if (isYb) {//去延保
                HelpUtils.startYanbaoActivityForResult(getContext(), order, orderModel, mSaveCallback);
            } else {
                //机器
                startAddMachine(orderModel.currMachine, orderModel);
            }
        }
    }

    //配件 延保 流转删除
    @Override
    public void onItemRemove(View view) {
        Object tag = view.getTag();
        if (tag == null)
            return;
        int type; //0配件 1延保 2流转 3机器
        if (tag instanceof MaintainModel) {
            MaintainModel model = (MaintainModel) tag;
            if (model.isverify == 1 || model.isverify == 6) {
                Common.showToast("已核销不可修改或删除");
                return;
            }
            type = 2;
            if (model.type == -1) {
                type = 0;
            }
        } else if (tag instanceof FinishOrderModel) {
            FinishOrderModel model = (FinishOrderModel) tag;
            type = 1;
            if (model.getMtype() != -1) {
                type = 3;
                if (model.getState() == 2)
                    deleteMachine(model);
                else
                    getRightList(type).remove(tag);
            } else {
                getRightList(type).remove(tag);
            }
            return;
        } else {
            type = 0;
        }
        getRightList(type).remove(tag);
    }

    /**
     * Server deletion; on ret 0 the machine leaves machineList and the rows are rebuilt, and any
     * failure is shown as a toast.
     */
    private void deleteMachine(FinishOrderModel finishOrderModel) {

        Network.getInstance().deleteMachine(finishOrderModel.getOrderNo(), finishOrderModel.getId(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "deleteMachine onSuccess=" + t);
                Base<FinishOrderModel> response = Parse.parse(t, new TypeToken<Base>() {
                }.getType());
                if (response.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "删除机器信息成功!", Toast.LENGTH_SHORT).show();

                    machineList.remove(finishOrderModel);
                    setMachineData();
                } else {
                    Toast.makeText(YXGApp.sInstance, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String error) {
                Log.d(TAG, "deleteMachine onFailure strMsg = " + error);
                Toast.makeText(YXGApp.sInstance, "删除机器信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 跳转到AddMachineActivity
     *
     * @param index     机器的appid
     * @param itemModel when null, add machine; otherwise, edit machine
     */
    private void startAddMachine(int index, FinishOrderModel itemModel) {
        // Wraps the appid number in a MachineId for the overload below.
        LogUtils.LOGD(TAG, "startAddMachine index=" + index);
        FinishOrderModel.MachineId machineId = new FinishOrderModel.MachineId();
        machineId.appid = index;
        startAddMachine(machineId, itemModel);
    }


    /**
     * The result returns to onActivityResult under REQUEST_CODE; with no itemModel the activity is
     * opened to add a machine.
     */
    private void startAddMachine(FinishOrderModel.MachineId machineId, FinishOrderModel itemModel) {
        Intent intent = new Intent(getContext(), AddMachineActivity.class);
        intent.putExtra("ORDER", order);
        if (itemModel != null)
            intent.putExtra("finish_model_extra", itemModel);
        intent.putExtra("machine_id_extra", machineId);
        intent.putExtra("mode", mMode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * New machines get an appid one higher than the largest in the current rows, or 0 when there
     * are none; appids 0 and 2 give 3. It also clears mIsFirstIn so loadMachineList will not open
     * the screen again.
     */
    private void startAddmachine() {
        mIsFirstIn = false;
        BaseViewHolderAdapter machineAdapter = (BaseViewHolderAdapter) finishBinding.machineRecyclerview.getAdapter();
        int maxAppid = -1;
        if (machineAdapter != null && machineAdapter.getDatas() != null) {

            List data = machineAdapter.getDatas();
            for (Object datum : data) {
                FinishOrderModel model = (FinishOrderModel) datum;
                int id = model.appid;
                if (maxAppid <= id) {
                    maxAppid = id;
                }
                Common.showLog("machineModel 鉴定结果 " + model.existchange);
            }
        }
        startAddMachine(++maxAppid, null);
    }

    /**
     * Both sale-code buttons stay disabled while the request runs and are re-enabled on success
     * and on both error paths; success also relabels them as refresh.
     */
    public void getSaleCode() {
        finishBinding.getSaleCodeS.setEnabled(false);
        finishBinding.getSaleCode.setEnabled(false);
        Retro.get().getSaleCode(userModel.getToken(), userModel.getUserid(), order.getOrderno()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ObjectCtrl<String>() {

                    @Override
                    public void success(String data) {
                        finishBinding.getSaleCodeS.setText("刷新核销码");
                        finishBinding.getSaleCodeS.setEnabled(true);
                        finishBinding.getSaleCode.setEnabled(true);
                        finishBinding.getSaleCode.setText("刷新");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishBinding.getSaleCodeS.setEnabled(true);
                        finishBinding.getSaleCode.setEnabled(true);

                    }

                    @Override
                    public void error() {
                        finishBinding.getSaleCodeS.setEnabled(true);
                        finishBinding.getSaleCode.setEnabled(true);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_date_et:
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.machine_layout:
            case R.id.machine_tv:
                startAddmachine();
                break;

            // The paint callback shows the bitmap only when one was returned, but always stores
            // the url, which bindData and getFinishModel use as the signature path.
            case R.id.sign_paint: {
                PaintFragment dialogFragment = PaintFragment.getInstance(order.getOrderno(), (b, url) -> {
                    if (b != null)
                        mSignIv.setImageBitmap(b);
                    mSignPicPath = url;
                });
                HelpUtils.showDialog(getActivity(), dialogFragment, "paint_dialog");
            }
            return;
            case R.id.get_sale_code_s:
            case R.id.get_sale_code:
                getSaleCode();
                break;
            case R.id.pay_btn:
                showPayQrccode();
                break;
            case R.id.stuff_tv:
            case R.id.stuff_layout:
                HelpUtils.showAccessoryDialog(getActivity(), order, mSaveCallback);
                break;
            case R.id.track_tv:
            case R.id.track_layout:
                HelpUtils.startTrackerActivity(getContext(), order, null);
                break;
            case R.id.yanbao_tv:
            case R.id.yanbao_layout:
                HelpUtils.startYanbaoActivityForResult(getContext(), order, null, mYanbaoCallback);
                break;
        }

    }

    /**
     * Returns early once FinishFragment.isFinished is set, while detached or removing, or without
     * a user. With isSaveClick false the save is silent on success or a server error, but a failed
     * request still shows a toast.
     */
    public void saveFinishModel(boolean isSaveClick) {
        if (FinishFragment.isFinished || isDetached() || isRemoving() || userModel == null)
            return;
        FinishOrderModel finishOrderModel = getFinishModel();
        Network.getInstance().saveFinishMsg(userModel, finishOrderModel, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "saveFinishMsg onSuccess=" + t);
                Base<Integer> response = Parse.parse(t, new TypeToken<Base<Integer>>() {
                }.getType());
                if (!isSaveClick)
                    return;
                if (response.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "保存信息成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String error) {
                Log.d(TAG, "saveFinishMsg onFailure strMsg = " + error);
                Toast.makeText(YXGApp.sInstance, "保存信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public void setData(List<FinishOrderModel> machineData, List<MaintainModel> stuffList
            , List<FinishOrderModel> yanbaoList //延保
            , List<MaintainModel> trackList //流转
    ) {
        LogUtils.LOGD(TAG, "setData mFinishOrderModel=" + mFinishOrderModel);
        // Each list is rebuilt with server-derived items first, then the supplied items, and set
        // as a fresh adapter.
        List stuffs = new ArrayList<>();
        stuffs.addAll(this.accessoryList);
        //配件
        if (stuffList != null) {
            stuffs.addAll(stuffList);
        }
        setData(finishBinding.stuffRecyclerview, stuffs);
        List yanbaos = new ArrayList<>();
        yanbaos.addAll(this.yanbaoList);
        //延保
        if (yanbaoList != null) {
            yanbaos.addAll(yanbaoList);
        }
        setData(finishBinding.yanbaoRecyclerview, yanbaos);
        List tracks = new ArrayList<>();
        tracks.addAll(this.trackList);
        //流转
        if (trackList != null) {
            tracks.addAll(trackList);
        }
        setData(finishBinding.trackRecyclerview, tracks);
    }

    public <T extends BaseListAddapter.IdNameItem> void addYanbaoData(T item) {
        addData(finishBinding.yanbaoRecyclerview, item);
    }

    /**
     * A null item means refresh only: the adapter is notified and the total recomputed without
     * adding a row.
     */
    public <T extends BaseListAddapter.IdNameItem> void addData(RecyclerView view, T item) {
        List<T> list = new ArrayList<>();
        if (item == null) {
            BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            calculatePrice();
        } else {
            list.add(item);
            addDatas(view, list);
        }
    }

    /**
     * Without an adapter a new one is created, with the boolean false only for the machine list;
     * otherwise the items are appended. Every non-null view ends with a price recompute.
     */
    private <T extends BaseListAddapter.IdNameItem> void addDatas(RecyclerView view, List<T> list) {
        LogUtils.LOGD(TAG, "addDatas");
        if (view == null)
            return;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) view.getAdapter();
        if (adapter == null) {
            if (list == null)
                return;
            view.setAdapter(new BaseViewHolderAdapter<>(getContext(), list,
                    view.getId() != finishBinding.machineRecyclerview.getId(), mOrderManager)
                    .setOnItemClickListener(this).setmOnItemRemoveListener(this));
        } else {
            adapter.addDatas(list);
            adapter.notifyDataSetChanged();
        }
        calculatePrice();
    }

    /**
     * Does nothing until the fragment is added. The machine list also updates the count text from
     * R.string.total_machine, or clears it when the list is empty.
     */
    private <T extends BaseListAddapter.IdNameItem> void setData(RecyclerView view, List<T> list) {
        if (isAdded() && view != null) {
            if (view.getId() == finishBinding.machineRecyclerview.getId()) {
                view.setAdapter(new BaseViewHolderAdapter<>(getContext(), list, false, mOrderManager)
                        .setOnItemClickListener(this).setmOnItemRemoveListener(this));
                if (list != null && list.size() != 0) {
                    mMachineTv.setText(Html.fromHtml(getString(R.string.total_machine, list.size())));
                } else {
                    mMachineTv.setText("");
                }
            } else {
                view.setAdapter(new BaseViewHolderAdapter<>(getContext(), list, mOrderManager)
                        .setOnItemClickListener(this).setmOnItemRemoveListener(this));
            }
            calculatePrice();
        }
    }

    /**
     * Type codes match onItemRemove: 0 stuff, 1 yanbao, 3 machine, any other value track.
     */
    private RecyclerView getRightRv(int type) {
        if (type == 0) {
            return finishBinding.stuffRecyclerview;
        }
        if (type == 1) {
            return finishBinding.yanbaoRecyclerview;
        }
        if (type == 3) {
            return finishBinding.machineRecyclerview;
        }
        return finishBinding.trackRecyclerview;
    }

    private List<? extends BaseListAddapter.IdNameItem> getRightList(int type) {
        if (type == 0) {
            return accessoryList;
        }
        if (type == 1) {
            return yanbaoList;
        }
        if (type == 3) {
            return mMachineModels;
        }
        return trackList;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        if (!isVisible())
            return null;
        RecyclerView rightRv = getRightRv(type);
        if (rightRv == null)
            return null;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rightRv.getAdapter();
        if (adapter == null)
            return null;
        return adapter.getDatas();
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... data) {
        if (isAdded() && !isRemoving())
            setData(
                    (List<FinishOrderModel>) (List) data[0],
                    (List<MaintainModel>) (List) data[1],
                    (List<FinishOrderModel>) (List) data[2],
                    (List<MaintainModel>) (List) data[3]);
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T modelData) {
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        return (T) getFinishModel();
    }

    @Override
    public int getStatus() {
        if (needtoConfirm())
            return 1;
        else if (needResult())
            return 2;
        else if (hasLocalData())
            return 3;
        else if (needCheckTmall()) {
            return 10;
        }
        return 0;
    }

    /**
     * Estimates the row's top as (index × 58 + 102) dp, so index 2 gives 218 dp. When the row's
     * view holder is laid out, it uses its real screen y minus the status bar and 5 dp instead.
     */
    private int getLocalTop() {
        int index = this.localIndex;

        int top = ExtensionsKt.dp2px(YXGApp.sInstance, index * 58 + 102);
        RecyclerView.ViewHolder holder = finishBinding.machineRecyclerview.findViewHolderForAdapterPosition(index);
        if (holder instanceof BaseViewHolderAdapter.BaseViewHolder) {
            int[] location = new int[2];
            holder.itemView.getLocationOnScreen(location);
            //高度减去状态栏
            top = location[1] - (WindowInsets.getStatusbarHeight() + ExtensionsKt.dp2px(YXGApp.sInstance, 5.0F));
        }
        return top;
    }

    @Override
    public void setStatus(int status) {
        Common.showLog("完单页面 set status " + status);
        switch (status) {
            case 0:
            case 1:
                saveFinishModel(status == 1);
                break;
            case 3:
                Common.showLog("setStatus 这里弹出对话框");
                int top = getLocalTop();
                LogUtils.LOGD(TAG, "setStatus top=" + top);
                //top过小,则需要滚动到当前位置,才能显示
                if (top < (WindowInsets.getStatusbarHeight() + ExtensionsKt.dp2px(YXGApp.sInstance, 5.0F))) {
                    top += finishBinding.finishScrollview.getScrollY();
                    finishBinding.finishScrollview.smoothScrollTo(0, 0);
                }
                int right = UiUtils.getScreenWidthPixels(YXGApp.sInstance) - 40;
                Rect rect = new Rect(ExtensionsKt.dp2px(YXGApp.sInstance, 95.0F), top, right, ExtensionsKt.dp2px(YXGApp.sInstance, 58.0F) + top);
                DialogFragment dialog = CommitMachineDialog.getInstance(order, rect, localIndex, this);
                dialog.setCancelable(false);
                HelpUtils.showDialog(getActivity(), dialog, "dialog_machine");

                break;
            default:
                if (status >= 1000) {
                    status -= 1000;
                    BaseViewHolderAdapter machineAdapter = (BaseViewHolderAdapter) finishBinding.machineRecyclerview.getAdapter();
                    if (machineAdapter != null) {
                        if (machineAdapter.getDatas() != null && machineAdapter.getDatas().size() > status) {
                            FinishOrderModel m = (FinishOrderModel) machineAdapter.getDatas().get(status);
                            startAddMachine(m.currMachine, m);
                        }
                    }
                }

        }
    }


    /**
     * bindData from network
     */
    private void bindData() {
        if (mFinishOrderModel != null && isAdded() && !isDetached()) {
            //小票
            if (TextUtils.isEmpty(finishBinding.ticketNoEt.getText().toString())) {
                finishBinding.ticketNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.getTicketNo()) ? "" : mFinishOrderModel.getTicketNo());
            }
            //天猫码
            finishBinding.tmallNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.tmallcode) ? "" : mFinishOrderModel.tmallcode);
            if (priceTv != null && !order.isSky()) {
                priceTv.setText(TextUtils.isEmpty(mFinishOrderModel.getPrice()) || "0.00".equals(mFinishOrderModel.getPrice()) ? "" : mFinishOrderModel.getPrice());
            }
            mNoteEt.setText(TextUtils.isEmpty(mFinishOrderModel.getNote()) ? "" : mFinishOrderModel.getNote());

            finishBinding.kiloMeterEt.setText(mFinishOrderModel.kilometer);
            finishBinding.selfGroup.check(finishBinding.selfGroup.getChildAt(mFinishOrderModel.isself == 0 ? 1 : 0).getId());
            mSignPicPath = mFinishOrderModel.getPaintPicUrl();
            if (!TextUtils.isEmpty(mSignPicPath)) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                        .cacheOnDisk(true)
                        .cacheInMemory(true)
                        .build();
                imageLoader.displayImage(mSignPicPath.startsWith("http") ? mSignPicPath : "file://" + mSignPicPath, mSignIv, options);
            }
            addServerData();

            finishBinding.insteadMoneyEt.setText(TextUtils.isEmpty(mFinishOrderModel.travelprice) ? "" : mFinishOrderModel.travelprice);
        }

        if (Common.isMaster()) {
            finishBinding.finishNote.setText("完工描述:");
        }
    }

    /**
     * 初始化机器列表数据
     */
    public void setMachineData() {
        List datas = new ArrayList<>();
        int index = -1;
        if (machineList != null && machineList.size() > 0) {
            for (FinishModel model : machineList) {
                model.state = model.cardstatus == 2 ? 2 : 1;

                model.isServer = true;
                if (model.parts != null) {
                    for (OrderModel.Parts parts : model.parts) {
                        parts.isServer = true;
                    }
                }
                index = mMachineModels.indexOf(model);
                if (index >= 0) {
                    FinishOrderModel finishOrderModel = mMachineModels.get(index);
                    model._id = finishOrderModel.getRowId();
                    mOrderManager.deleteOne(YXGApp.sInstance, LocationProvider.URI_MACHINE, finishOrderModel.getRowId());
                    mMachineModels.remove(index);
                }
                datas.add(model.getModel());
            }
        }
        datas.addAll(mMachineModels);

        setData(finishBinding.machineRecyclerview, datas);
    }

    /**
     * 初始化服务器的数据
     */
    private void addServerData() {
        accessoryList.clear();
        yanbaoList.clear();
        trackList.clear();
        if (mFinishOrderModel != null) {
            accessoryList.addAll(initServerData(mFinishOrderModel.getInventory()));
            yanbaoList.addAll(initServerData(mFinishOrderModel.yanbao));
        }
        addDatas(finishBinding.stuffRecyclerview, accessoryList);
        addDatas(finishBinding.yanbaoRecyclerview, yanbaoList);
        addDatas(finishBinding.trackRecyclerview, trackList);
    }

    /**
     * 初始化服务器的数据
     *
     * @param list 原服务器的数据
     */
    private <T extends BaseListAddapter.IdNameItem> List<BaseListAddapter.IdNameItem> initServerData(List<T> list) {
        List<BaseListAddapter.IdNameItem> tempList = new ArrayList<>();
        if (list == null || list.size() == 0)
            return tempList;


        for (BaseListAddapter.IdNameItem data : list) {
            if (data == null)
                continue;

            if (data instanceof TrackModel) {
                TrackModel item = (TrackModel) data;
                MaintainModel model = new MaintainModel();
                model.id = item.id;
                model.isverify = item.isverify;
                model.aid = item.aid;
                model.dealName = TextUtils.isEmpty(item.treatment) ? "销售" : item.treatment;
                model.stuffName = item.partname;
                model.useCount = item.amount;
                model.price = ExtensionsKt.getFloat(item.price);
                model.totalPrice = model.price * ExtensionsKt.getFloat(item.amount);
                model.isServer = true;
                model.type = -1;
                tempList.add(model);
            } else if (data instanceof OrderModel.Yanbao) {

                OrderModel.Yanbao item = (OrderModel.Yanbao) data;
                FinishOrderModel model = new FinishOrderModel(item.iprice, "0", item.insuranceno, -1);
                model.setOrderNo(item.orderno);
                if (mMchineModel != null) {
                    model.setMachineId(mMchineModel.id);
                    model.brand = mMchineModel.brand;
                    model.type = mMchineModel.type;
                    model.version = mMchineModel.version;
                }
                model.setId(item.id);
                model.setMachineDate(item.mbuydate);
                model.setMachinePrice(item.mprice);
                model.setTicketNo(item.ticketno);
                model.setYanbaoNo(item.insuranceno);
                model.setYanbaoPrice(item.iprice);
                model.setYanbaoDate(item.ibuydate);
                model.setYanbaoYear(String.valueOf(item.yearflag));
                model.setYanbaoName(item.insurancename);
                model.isServer = true;
                tempList.add(model);
            }
        }
        return tempList;
    }


    @Override
    protected void initView(View root) {

        // dataBinding comes from the base class; the binding needs mode, order and the inner flag
        // before initContainer reads its views.
        finishBinding = (FragmentFinishOrderBinding) dataBinding;
        finishBinding.setMode(mMode);
        finishBinding.setOrder(order);
        finishBinding.setIsInner(order.isInner() || order.isOutter());
        finishBinding.zenzhiXiaoshou.setVisibility(order.isInner() ? View.GONE : View.VISIBLE);
        finishBinding.chargeDetail.setVisibility(View.GONE);

        initContainer(root);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("ORDER")) {
                FinishOrderModel orderModel = (FinishOrderModel) data.getSerializableExtra("ORDER");
                LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + orderModel);
                mOrderManager.addMachine(getContext(), orderModel);
            } else {
                loadMachineList();
            }
        }
        mIsFirstIn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under this Common flag the completion record is loaded on every resume instead of once
        // in initView.
        if (Common.isSkyworth()) {
            loadFinishModel();
        }
    }

    /**
     * Sets price text from the order. In recycle mode the out price shows the order price, or "0",
     * and is locked; otherwise it is editable only in mode 0. Mode 1 also locks the price. It then
     * starts the completion load (immediately unless the flag defers it to onResume), the machine
     * list, and, for the master variant, kilometer info.
     */
    public void initView() {
        if (order != null) {
            if (priceTv != null) {
                priceTv.setText(order.getPrice());
            }
            if (mIsRecycle) {
                String price = order.getPrice();
                if (mOutPriceEt != null) {
                    mOutPriceEt.setText(TextUtils.isEmpty(price) ? "0" : price);
                    setEnable(mOutPriceEt, false);
                    mOutPriceTv.setText("回收支出:");
                }
            } else {
                setEnable(mOutPriceEt, mMode == 0);
                mOutPriceTv.setText("支出:");
            }
        }
        if (mMode == 1) {
            setEnable(priceTv, false);
        }
        if (Common.isSkyworth()) {
            finishBinding.skyFinishGoodLl.setVisibility(View.VISIBLE);
            finishBinding.good.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.good_on) {
                        finishBinding.buyNo.setVisibility(View.VISIBLE);
                    } else {
                        finishBinding.buyNo.setVisibility(View.GONE);

                    }
                }
            });

        } else {
            loadFinishModel();
        }
        loadMachineList();

        if (Common.isMaster()) {
            loadKilometer();
        }
    }

    /**
     * Fetches extra order info and keeps it in orderInfo for calculatePrice. Kilometer info fills
     * and locks the distance field. A final order locks the ticket and price fields. showCode()
     * adds a pay button offering the payCodeList types.
     */
    private void loadKilometer() {

        Retro.get()
                .getorderinfo2(userModel.getToken(), userModel.getUserid(), order.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderModel>() {
                    @Override
                    public void success(OrderModel element) {
                        orderInfo = element;
                        if (element.getKilometerinfo() != null) {
                            OrderModel.KiloInfo kilometerinfo = element.getKilometerinfo();
                            finishBinding.kiloMeterEt.setText(kilometerinfo.getDistance());
                            finishBinding.showKilometer.setVisibility(View.VISIBLE);
                            finishBinding.showKilometer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AddressDialog addressDialog = new AddressDialog(element);

                                    addressDialog.show(getChildFragmentManager(), "AddressDialog");
                                }
                            });
                            finishBinding.kiloMeterEt.setEnabled(false);
                        }

                        if (element.setFinal()) {
                            finishBinding.ticketLayout.setVisibility(View.VISIBLE);
                            finishBinding.ticketNoEt.setText(TextUtils.isEmpty(element.getFactorynumber()) ? "" : element.getFactorynumber());
                            finishBinding.ticketNoEt.setEnabled(false);
                            finishBinding.ticketNoEt.setBackground(null);
                            if (priceTv != null) {
                                priceTv.setText(TextUtils.isEmpty(element.getPrice()) ? "0.00" : element.getPrice());
                                priceTv.setBackground(null);
                                priceTv.setEnabled(false);
                            }
                        }

                        if (element.showCode()) {
                            String[] typeList = new String[element.getPayCodeList().size()];
                            for (int i = 0; i < element.getPayCodeList().size(); i++) {
                                typeList[i] = element.getPayCodeList().get(i).getPayType();
                            }
                            top.defaults.drawabletoolbox.DrawableBuilder drawable = new top.defaults.drawabletoolbox.DrawableBuilder()
                                    .rectangle()
                                    .ripple()
                                    .cornerRadius(0)
                                    .solidColor(getResources().getColor(R.color.orange_50))
                                    .solidColorPressed(Integer.valueOf(getResources().getColor(R.color.orange_600)));
                            finishBinding.payOrderDetail.setBackground(drawable.cornerRadius(5).build());
                            finishBinding.payThisOrder.setVisibility(View.VISIBLE);
                            View.OnClickListener listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AlertDialog.Builder payDialogBuilder = new AlertDialog.Builder(getContext());
                                    payDialogBuilder.setItems(typeList, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Codes marked ischange "1" open PayPriceDialog with a
                                            // field-by-field copy of the code; others open
                                            // PayDialog with the list entry itself.
                                            if ("1".equals(element.getPayCodeList().get(i).getIschange())) {
                                                OrderModel.PayCode payCode = new OrderModel.PayCode();
                                                payCode.setPayCode(element.getPayCodeList().get(i).getPayCode());
                                                payCode.setBarcode(element.getPayCodeList().get(i).getBarcode());
                                                payCode.setIschange(element.getPayCodeList().get(i).getIschange());
                                                payCode.setPayType(element.getPayCodeList().get(i).getPayType());
                                                PayPriceDialog payPriceDialog = PayPriceDialog.newInstance(payCode);

                                                payPriceDialog.show(getChildFragmentManager(), "PayPriceDialog");
                                            } else {
                                                PayDialog payDialog = PayDialog.newInstance(element.getPayCodeList().get(i));
                                                payDialog.show(getChildFragmentManager(), "PayDialog");
                                            }
                                        }
                                    });
                                    AlertDialog payDialog = payDialogBuilder.create();
                                    payDialog.show();
                                }
                            };
                            finishBinding.payThisOrder.setOnClickListener(listener);
                            finishBinding.payOrderDetail.setOnClickListener(listener);
                        } else {
                            finishBinding.payThisOrder.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Returns one fixed entry when order.isrepair is "1", otherwise an empty list.
     */
    private List<BaseListAddapter.IdNameItem> generateResults() {
        List<BaseListAddapter.IdNameItem> resultList = new ArrayList<>();
        if ("1".equals(order.isrepair)) {
            resultList.add(new BaseListAddapter.IdNameItem("0", "屏坏机送修检测", false));
        }
        return resultList;
    }


    // 设置不可编辑状态
    private void setEnable(TextView priceTv, boolean isEnable) {

        if (priceTv == null)
            return;
        priceTv.setEnabled(isEnable);
        priceTv.setFocusable(isEnable);
        priceTv.setFocusableInTouchMode(isEnable);
        priceTv.setBackgroundDrawable(isEnable ? getResources().getDrawable(
                R.drawable.shape_white_stroke) : null);
        priceTv.setBackgroundResource(isEnable ? R.drawable.shape_white_stroke : R.color.transparent);
    }


    public String getPrice() {
        return priceTv != null ? priceTv.getText().toString() : "";
    }


    private TextView priceTv;
    private View priceHintTv;
    private Spinner paytypeSp;
    private View paytypeLayout;

    /**
     * Empty or null lists are ignored. mSolutionId takes the first item's id, and the spinner
     * selects the first item whose content equals the saved solution.
     */
    private void setData(List<BaseListAddapter.IdNameItem> cateory, Spinner spinner) {
        if (cateory == null || cateory.size() <= 0)
            return;
        BaseListAddapter addapter = new BaseListAddapter<>(cateory, getContext());
        if (spinner != null) {
            spinner.setAdapter(addapter);
            int i = 0;
            mSolutionId = cateory.get(0).getId();
            if (mFinishOrderModel != null) {
                for (BaseListAddapter.IdNameItem item : cateory) {
                    if (item.getContent().equals(mFinishOrderModel.getSolution())) {
                        spinner.setSelection(i);
                        break;
                    }
                    i++;
                }
            }
        }
    }


    /**
     * 保存上传前
     *
     * @return 是否存在外保
     */
    private boolean hasOutYanbao() {
        for (FinishOrderModel item : mMachineModels) {
            if (item.yanbaoType == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the current form into mFinishOrderModel, or into a new model when none was loaded.
     * The placeholder pay type is not sent. isServer is true only when the price is zero, a local
     * machine has yanbaoType 2 and the note is empty. rowId is -1 without a loaded model.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = mFinishOrderModel;
        if (finishOrderModel == null) {
            finishOrderModel = new FinishOrderModel();
        }
        if (order != null) {
            finishOrderModel.setOrderNo(order.getOrderno());
        }
        if (paytypeSp != null) {
            BaseListAddapter.IdNameItem selectedItem = (BaseListAddapter.IdNameItem) paytypeSp.getSelectedItem();

            String paytype = selectedItem == null ? "" : selectedItem.getId();
            if (!TextUtils.isEmpty(paytype) && !"0".equals(paytype)) {
                finishOrderModel.paytype = paytype;
            }
        }

        String note = getNote();
        finishOrderModel.setNote(note);
        String price = getPrice();
        finishOrderModel.setPrice(price);
        finishOrderModel.verify_code = finishBinding.saleNumberEt.getText().toString();
        //价格为0、存在外保且未填完工描述
        boolean isServer = CommonUtils.isZeroString(price) && hasOutYanbao() && TextUtils.isEmpty(note);
        finishOrderModel.isServer = isServer;
        finishOrderModel.machineList = machineList;

        finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString().trim());
        //故障分类
        if (faultTypeItem instanceof SkyClassModel) {
            finishOrderModel.faultClass = ((SkyClassModel) faultTypeItem).faultName;
            finishOrderModel.faultName = ((SkyClassModel) faultTypeItem).name;
        }
        //故障部位
        if (faultPlaceItem instanceof SkyClassModel) {
            finishOrderModel.faultpartClass = ((SkyClassModel) faultPlaceItem).partclass;
            finishOrderModel.faultpart = ((SkyClassModel) faultPlaceItem).partname;
        }
        finishOrderModel.isbatch = mIsAll;
        if (finishBinding.goodOn.isChecked()) {
            finishOrderModel.setIs_praise("1");
        }
        if (finishBinding.goodOff.isChecked()) {
            finishOrderModel.setIs_praise("0");
        }

        finishOrderModel.setSaleNumber(finishBinding.realBuyNo.getText().toString());


        finishOrderModel.travelprice = finishBinding.insteadMoneyEt.getText().toString();
        finishOrderModel.kilometer = finishBinding.kiloMeterEt.getText().toString();
        finishOrderModel.isself = finishBinding.selfGroup.getCheckedRadioButtonId() == R.id.self_on ? 1 : 0;
        // Without a new signature the model's existing paint url is kept.
        finishOrderModel.setPaintPicUrl(TextUtils.isEmpty(mSignPicPath) ? finishOrderModel.getPaintPicUrl() : mSignPicPath);

        finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1L);
        // In recycle mode the out-price field becomes the price and no separate out price is sent.
        if (mIsRecycle) {
            if (mOutPriceEt != null) {
                finishOrderModel.setPrice(mOutPriceEt.getText().toString());
            }
            finishOrderModel.setOutPrice(null);
        } else {
            if (mOutPriceEt != null) {
                finishOrderModel.setOutPrice(mOutPriceEt.getText().toString());
            }

        }

        finishOrderModel.tmallcode = finishBinding.tmallNoEt.getText().toString().trim();

        if (piclist != null && piclist.size() != 0) {
            finishOrderModel.orderPics = piclist;
        }

        LogUtils.LOGD(TAG, "getFinishModel mIsRecycle =" + mIsRecycle + ",finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    public String getNote() {
        return mNoteEt != null ? mNoteEt.getText().toString() : "";
    }

    //保存更换配件
    public void saveData() {
        BaseViewHolderAdapter stuffAdapter = (BaseViewHolderAdapter) finishBinding.stuffRecyclerview.getAdapter();
        if (stuffAdapter != null) {
            List<MaintainModel> list = stuffAdapter.getDatas();
            if (list == null || list.size() == 0)
                return;
            SaleList model = new SaleList();
            model.datas = list;
            a.a.a.a_2.b(requireContext()).a(order.getOrderno(), model);
            Common.showLog("保存了一次啊" + list.toString());
        }
    }

    /**
     * Serializable wrapper holding the stuff rows that saveData stores.
     */
    public static class SaleList implements Serializable {
        private List<MaintainModel> datas;

    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = LocationProvider.URI_MACHINE;
        mFinishOrderModel = null;//重新加载
        return new CursorLoader(YXGApp.sInstance, uri, null,
                "orderno = ?", new String[]{order.getOrderno()}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        if (loader.getId() == 1) {
            mMachineModels.clear();
            int idIndex = data.getColumnIndex(BaseColumns._ID);
            int itemIdIndex = data.getColumnIndex("itemid");
            int paramsIndex = data.getColumnIndex("machineinfo");
            int orderIndex = data.getColumnIndex("orderno");
            int uploadIndex = data.getColumnIndex("uploadstate");
            int appidIndex = data.getColumnIndex("appid");
            int masteridIndex = data.getColumnIndex("masterid");
            int latIndex = data.getColumnIndex("latitude");
            int lngIndex = data.getColumnIndex("longtitude");
            int extra0Index = data.getColumnIndex("extra0");

            while (data.moveToNext()) {
                String params = data.getString(paramsIndex);
                if (!TextUtils.isEmpty(params)) {
                    FinishOrderModel machineModel = YXGApp.sGson.fromJson(params, FinishOrderModel.class);
                    machineModel.setMtype(0);
                    machineModel.setRowId(data.getLong(idIndex));
                    machineModel.setId(data.getString(itemIdIndex));
                    machineModel.setOrderNo(data.getString(orderIndex));
                    machineModel.setState(data.getInt(uploadIndex));
                    machineModel.appid = data.getInt(appidIndex);
                    machineModel.mid = data.getString(masteridIndex);
                    machineModel.lat = data.getString(latIndex);
                    machineModel.lng = data.getString(lngIndex);
                    if (!TextUtils.isEmpty(data.getString(extra0Index))) {
                        machineModel.recordurl = data.getString(extra0Index);
                    }
                    machineModel.setState(0);
                    mMachineModels.add(machineModel);
                }
            }
            LogUtils.LOGD(TAG, "finishOrderfragment onLoadFinished mMachineModels= 233 " + mMachineModels.size());
            if (mMachineModels.size() == 1) {
                LogUtils.LOGD(TAG, "finishOrderfragment onLoadFinished mMachineModels= 233 " + mMachineModels.get(0).toString());
            }
            setMachineData();
            // Rewinds the cursor to before its first row so a later pass with moveToNext starts
            // from the first row again.
            data.moveToPosition(-1);
        }

    }

    @Override
    public void processDateSet(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }


}
