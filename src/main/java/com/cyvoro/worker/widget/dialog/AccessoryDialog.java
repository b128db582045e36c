/*
 * Shows a dialog for picking one accessory part for an order and setting its quantity, deal type
 * and check flag, then returns the result to the caller as a MaintainModel through SaveCallback.
 * getInstance stores the order, the item being edited and the callbacks, and the caller sets the
 * title before the view is built. onCreateView builds the form, fills it from the edited item in
 * initData and requests the part list; the list's response preselects the part that matches the
 * stored name. Picking a suggestion sets mNearByType, editing the name text clears it, and
 * quantity changes recompute the total. Saving needs a picked part and a deal type, and package
 * parts go to getPackageAndSave instead of the callback.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogAccessoryLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description:智能选择配件名称的
 */

public class AccessoryDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(AccessoryDialog.class);

    /**
     * Part name field that autocompletes over mTypes; saveMessage copies its text to stuffName and
     * then replaces it with the picked part's name.
     */
    private AutoCompleteEditText mPartsNameEt;

    /**
     * Never null after getInstance, because a null argument is replaced by an empty OrderModel, so
     * isSky() and getOrderno() are called here without checks.
     */
    private OrderModel orderModel;

    private View dealLl;
    //处理方式
    private Spinner dealSp;
    private RadioGroup mCheckRg;
    private TextView actionTv;

    private TextView cancelTv;
    private TextView priceTv;
    private TextView countTv;
    private UserModel userModel;
    private MaintainModel mMaintainModel;
    /**
     * The part picked from the suggestions, or null when none is picked. Saving is refused while
     * it is null, and any edit of the name text resets it.
     */
    private NearByType mNearByType;
    /**
     * Parts from the last successful list request. Positions in this list are the indices that
     * onItemClicked and initPartsName use.
     */
    private List<NearByType> mTypes = new ArrayList<>();
    private List<NearByType> mTypeNames = new ArrayList<>();
    private BaseListAddapter mSpinnerAdapter;
    private BroadcastReceiver receiver;

    /**
     * Chooses both the heading text and which request getAccessory sends. It must be set through
     * setTitle before onCreateView runs, because that method sends the first request.
     */
    private String title = "";

    private CheckItemInterface mCheckItemInterface;

    private DialogAccessoryLayoutBinding dataBinding;

    /**
     * True while the package request runs; onClick refuses to save during that time.
     */
    private boolean mIsLoading = false;

    /**
     * Passed to the layout binding through setMode; the four-argument getInstance uses 0.
     */
    private int mMode = 0;

    /**
     * Follows the radio group and is true only while radio_yes is checked; canSave and saveMessage
     * read it.
     */
    private boolean mIsCheck = false;

    /**
     * A null maintainModel means a new item is added, and a non-null one is edited in place. The
     * four-argument overload below uses mode 0.
     */
    public static AccessoryDialog getInstance(OrderModel orderModel, MaintainModel maintainModel, CheckItemInterface checkItemInterface, SaveCallback saveCallback, int mode) {
        AccessoryDialog dialog = new AccessoryDialog();
        if (orderModel != null) {
            dialog.orderModel = orderModel;
        } else {
            dialog.orderModel = new OrderModel();
        }
        dialog.mMaintainModel = maintainModel;
        dialog.mMode = mode;
        Log.d(TAG, "AccessoryDialog getInstance mMaintainModel=" + maintainModel);
        dialog.mCheckItemInterface = checkItemInterface;
        dialog.mSaveCallback = saveCallback;
        return dialog;
    }

    private SaveCallback mSaveCallback;//接口回调

    public static AccessoryDialog getInstance(OrderModel orderModel, MaintainModel maintainModel, CheckItemInterface checkItemInterface, SaveCallback saveCallback) {
        return getInstance(orderModel, maintainModel, checkItemInterface, saveCallback, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.cyvoro.worker.nearby.name".equals(action)) {
                }
            }
        };
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.nearby.name");
        // Registered on the application context with LocalBroadcastManager; onDestroy unregisters
        // the same instance.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, filter);//注册监听
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_accessory_layout, container, false);
        View view = dataBinding.getRoot();
        dataBinding.setMode(mMode);
        view.findViewById(R.id.minus_ib).setOnClickListener(this);
        view.findViewById(R.id.plus_ib).setOnClickListener(this);

        view.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        mCheckRg = view.findViewById(R.id.radio_group);
        mCheckRg.setOnCheckedChangeListener((radioGroup, i) -> mIsCheck = i == R.id.radio_yes);
        dealLl = view.findViewById(R.id.dealtype_ll);
        // Orders for which isSky() is true hide the deal type row.
        dealLl.setVisibility(orderModel.isSky() ? View.GONE : View.VISIBLE);
        dealSp = view.findViewById(R.id.dialog_dealtype_sp);
        List<BaseListAddapter.IdNameItem> mDealList = new ArrayList<>();
        // The ids "1" and "2" are what getAccessory receives as its type, and the display text is
        // what saveMessage stores as dealName.
        mDealList.add(new BaseListAddapter.IdNameItem("1", "销售", false));
        mDealList.add(new BaseListAddapter.IdNameItem("2", "更换", false));
        mSpinnerAdapter = new BaseListAddapter(mDealList, getContext());


        dealSp.setAdapter(mSpinnerAdapter);
        dealSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean mInitialReported = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) dealSp.getAdapter().getItem(position);
                // The first call only reports the selection set at open (the stored deal type when
                // editing): the stored name stays, and only a type other than the "1" already
                // requested is loaded.
                if (!mInitialReported) {
                    mInitialReported = true;
                    if (!"1".equals(item.getId())) {
                        getAccessory(item.getId());
                    }
                    return;
                }
                // A later user choice drops the current name and pick, because the list is
                // reloaded for the new deal type.
                mPartsNameEt.setText("");
                mNearByType = null;

                getAccessory(item.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Requests the list for deal type "1", the first spinner entry, so the spinner listener's
        // first call does not reload that id again.
        getAccessory("1");

        mPartsNameEt = view.findViewById(R.id.dialog_parts_name);
        mPartsNameEt.setStartAtSymbol("");//设置在任何位置都可以自动补齐
        // The listener's long argument is passed on unchanged as an index into mTypes.
        mPartsNameEt.setOnItemClickListener((adapterView, view1, i, l) -> {
            onItemClicked(l);
        });
        mPartsNameEt.addTextChangedListener(textWatcher);


        priceTv = (TextView) view.findViewById(R.id.stuff_price_tv);
        countTv = (TextView) view.findViewById(R.id.dialog_count_tv);
        actionTv = view.findViewById(R.id.dialog_action);
        cancelTv = view.findViewById(R.id.action_complete);
        TextView titleTv = view.findViewById(R.id.content);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        cancelTv.setOnClickListener(this);
        actionTv.setOnClickListener(this);

        countTv.addTextChangedListener(countWatcher);//数量添加监控
        // An item that is already added opens in edit mode, with a "修改" action and no back button.
        if (mMaintainModel != null && mMaintainModel.isAdded) {
            actionTv.setText("修改");
            cancelTv.setVisibility(View.GONE);
        } else {
            actionTv.setText("添加");
            cancelTv.setText("返回");
        }
        dataBinding.tracknoTv.setOnClickListener(v -> {
            HelpUtils.startLogistics(getContext(), dataBinding.tracknoTv.getText().toString());
        });
        //没有orderno隐藏保存
        if (TextUtils.isEmpty(orderModel.getOrderno())) {
            actionTv.setVisibility(View.GONE);
        }
        // Runs after all the views are found, because it writes to the spinner, price, count,
        // name, radio group and binding views.
        initData();
        //审核状态为1或6时隐藏按钮
        if (mMaintainModel != null && (mMaintainModel.isverify == 1 || mMaintainModel.isverify == 6)) {
            actionTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
        }
        return view;

    }

    /**
     * 自动匹配的回调
     *
     * @param i
     */
    private void onItemClicked(long i) {
        // An index at or past mTypes.size() is ignored and leaves the current pick as it is.
        if (mTypes.size() > i) {

            mNearByType = mTypes.get((int) i);
            //防止再次走textchange事件
            mPartsNameEt.removeTextChangedListener(textWatcher);
            mPartsNameEt.setText(mNearByType.getContent());
            //将光标移动到最后
            mPartsNameEt.setSelection(mPartsNameEt.getText().toString().length());
            mPartsNameEt.addTextChangedListener(textWatcher);
            // With mNearByType now set, updatePrice uses the part's unit price instead of keeping
            // the shown total.
            updatePrice();
        }
    }

    /**
     * 价格计算和刷新
     */
    private TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fires on every count change, including those made by the minus and plus buttons, so
            // the total follows the quantity.
            updatePrice();
        }
    };

    /**
     * 用来初始化配件名称选中
     */
    private int initPartsName() {
        // Returns the index of the first part whose name contains the stored stuffName, or -1. For
        // example, with a stored name "A" and names ["B", "AB"], the loop returns 1 and sets
        // mNearByType to "AB".
        int position = -1;
        if (mMaintainModel == null) {
            return position;
        }
        for (NearByType item : mTypes) {
            position++;
            if (item != null && !TextUtils.isEmpty(item.name)) {
                // Matches by substring, so a short stored name can match a longer part name, and
                // the first such match in list order wins.
                if (item.name.contains(mMaintainModel.stuffName)) {
                    mNearByType = item;
                    return position;
                }
            }
        }

        // When no name matches, the loop leaves position at size - 1, so this test fails and -1 is
        // returned.
        if (position < mTypes.size() - 1) {
            return position;
        }
        return -1;
    }

    private void initData() {
        if (mMaintainModel != null) {
            // Hands the stored deal name and the spinner to HelpUtils.compareData; the first call
            // of the spinner listener then reports whatever selection that leaves.
            HelpUtils.compareData(dealSp, mMaintainModel.dealName);
            priceTv.setText(String.format(Locale.getDefault(), "%.2f", mMaintainModel.totalprice));
            // Setting the stored count without the watcher keeps the stored total as shown. Only
            // an empty count, which is forced to 1, triggers an explicit recompute.
            countTv.removeTextChangedListener(countWatcher);//添加的时候防止监听
            if (TextUtils.isEmpty(mMaintainModel.useCount)) {
                countTv.setText("1");//强制改成1
                updatePrice();
            } else {
                countTv.setText(mMaintainModel.useCount);
            }
            countTv.addTextChangedListener(countWatcher);
            // This setText fires textWatcher and leaves mNearByType null. The pick comes back when
            // the part list arrives and initPartsName finds a match.
            mPartsNameEt.setText(mMaintainModel.stuffName);
            mAid = mMaintainModel.aid;
            // An isCheck of 1 checks the first radio button and any other value checks the second.
            // The group listener then updates mIsCheck.
            if (mCheckRg != null && mCheckRg.getChildCount() > 1) {
                ((RadioButton) mCheckRg.getChildAt(mMaintainModel.isCheck == 1 ? 0 : 1)).setChecked(true);
            }
            dataBinding.tracknoLl.setVisibility(TextUtils.isEmpty(mMaintainModel.trackno) ? View.GONE : View.VISIBLE);
            dataBinding.tracknoTv.setText(mMaintainModel.getTrackNo());
            // The status row is shown only for items whose type is 1.
            dataBinding.statusLl.setVisibility(mMaintainModel.type == 1 ? View.VISIBLE : View.GONE);
            dataBinding.statusTv.setText(mMaintainModel.itemName);
        }
    }

    private String mAid;

    /**
     * 配件名称输入变化的时候监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Typing by hand drops the pick, so a free-typed name never counts as a selected part;
            // onItemClicked detaches this watcher so its own setText keeps the pick.
            if (mNearByType != null) {
                mNearByType = null;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private float getCount() {
        // Parses the count text with ExtensionsKt.getFloat; onClick reads it once before any
        // branch.
        return ExtensionsKt.getFloat(countTv.getText().toString());
    }

    @Override
    public void onClick(View v) {
        float count = getCount();
        switch (v.getId()) {
            // Saving is refused while the package request is running.
            case R.id.dialog_action://动作按钮
                //如果正在进行获取套餐禁止提交
                if (mIsLoading) {
                    ToastUtils.showLong("正在加载套餐信息，请稍后再试");
                    return;
                }
                saveMessage(count);
                break;
            case R.id.action_complete://完成
                dismiss();
                break;
            // The count is clamped at zero. For example, 3 gives "2.00" and 0.5 gives "0.00". The
            // new text fires countWatcher, which updates the price.
            case R.id.minus_ib:
                //减
                //最少为0
                countTv.setText(String.format(Locale.getDefault(), "%.2f", (count - 1.0 >= 0 ? count - 1 : 0)));
                break;
            // Adds one and formats the result with two decimals, so 2 becomes "3.00". A value that
            // would stay below zero is set to 0 instead.
            case R.id.plus_ib:
                //加
                countTv.setText(String.format(Locale.getDefault(), "%.2f", (count + 1.0 >= 0 ? count + 1 : 0)));
                break;
            default:
                break;
        }
    }


    /**
     * 是否能够保存
     *
     * @return
     */
    private boolean canSave() {
        mTotalCount = 0;
        if (mNearByType == null && mIsCheck) {
            return false;
        }
        if (!mIsCheck) {
            return true;
        }
        return false;
    }

    private int mTotalCount = 0;

    /**
     * 获取配件数量
     *
     * @return
     */
    private float getCurrentCount() {
        return ExtensionsKt.getFloat(countTv.getText().toString());
    }

    /**
     * 去保存消息
     */
    private void saveMessage(float count) {
        // Two refusals come first: an empty part list, and then a list from which no part was
        // picked.
        if (mTypes != null && mTypes.size() > 0) {
            if (mNearByType == null) {
                ToastUtils.showLong("请选择配件后再保存");
                return;
            }

        } else {
            ToastUtils.showLong("没有配件,请联系管理员添加");
            return;
        }
        boolean isPackage = false;
        // Editing reuses the mMaintainModel object itself, so the fields set below change the
        // object that was passed to getInstance.
        MaintainModel maintainModel = mMaintainModel == null ? new MaintainModel() : mMaintainModel;
        maintainModel.orderNo = orderModel.getOrderno();
        maintainModel.useCount = count + "";
        if (mMaintainModel != null) {
            //类型为-3、-4、-5时保留原类型
            if (mMaintainModel.type == -3 || mMaintainModel.type == -4 || mMaintainModel.type == -5) {
            } else {
                maintainModel.type = -1;
            }
        } else {
            maintainModel.type = -1;
        }
        maintainModel.stuffName = mPartsNameEt.getText().toString();
        String dealtype = "";
        BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) dealSp.getSelectedItem();
        if (item != null) {
            dealtype = item.getContent();
        }

        // An empty deal text or the "请选择" text stops the save here with a toast.
        if (!TextUtils.isEmpty(dealtype) && !"请选择".equals(dealtype)) {
        } else {
            ToastUtils.showLong("请选择处理方式后提交");
            return;
        }
        maintainModel.dealName = dealtype;
        // All three price fields get the displayed total, not a unit price. For example, a unit
        // price of 12.5 and a count of 2 save 25.0 in each field.
        maintainModel.totalPrice = ExtensionsKt.getFloat(priceTv.getText().toString());
        maintainModel.totalprice = ExtensionsKt.getFloat(priceTv.getText().toString());
        maintainModel.price = ExtensionsKt.getFloat(priceTv.getText().toString());
        if (mNearByType != null) {
            //已有id时保留，否则使用配件id
            if (mMaintainModel != null && !TextUtils.isEmpty(mMaintainModel.id)) {
                maintainModel.id = mMaintainModel.id;
            } else {
                maintainModel.id = mNearByType.id;
            }
            // aid always carries the picked part's id, even when id keeps the stored id of the
            // edited item.
            maintainModel.aid = mNearByType.id;
            maintainModel.stuffType = mNearByType.typename;
            maintainModel.stuffName = mNearByType.name;
            maintainModel.classname = mNearByType.classname;
            // The package flag comes from the picked part and decides which branch below runs.
            isPackage = mNearByType.isPackage();
        }
        maintainModel.isCheck = mIsCheck ? 1 : 0;

        // A new item gets rowId -1, and an edited item keeps its own getRowId().
        maintainModel.rowId = mMaintainModel != null ? mMaintainModel.getRowId() : -1L;
        // A package part goes to getPackageAndSave and the dialog stays open; any other part goes
        // to the callback and the dialog closes.
        if (isPackage) {
            getPackageAndSave(mNearByType.id);
        } else {

            if (mSaveCallback != null) {
                mSaveCallback.onSave(maintainModel);
            }

            maintainModel = mMaintainModel;
            dismiss();

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * 获取所有配件
     */
    private void getAccessory(String type) {

        // Parses the response into mTypes, preselects the part that matches the stored name, and
        // hands the list to the name field for autocompletion.
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getAllAccessory onSuccess result =" + t);
                Base<List<NearByType>> base = Parse.parse(t, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                // Only ret 0 is handled; any other value leaves mTypes and the suggestions
                // unchanged.
                if (base.getRet() == 0) {
                    List<NearByType> element = base.getElement();
                    // Packages are left out only when an item is being edited; when a new item is
                    // created, the response list becomes mTypes with packages included.
                    if (mMaintainModel != null) {
                        mTypes.clear();
                        //去除掉套餐再进行显示
                        for (NearByType nearByType : element) {
                            if (!nearByType.isPackage()) {
                                mTypes.add(nearByType);
                            }
                        }
                    } else {
                        mTypes = element;
                    }
                    // A match selects the part as if the user had picked it, which fills the name
                    // and recomputes the price.
                    int i = initPartsName();
                    if (i != -1) {
                        onItemClicked(i);
                    }
                    mPartsNameEt.setAutoCompleteList(mTypes);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "getAllAccessory onFailure msg=" + msg);
                ToastUtils.showLong(msg);
            }
        };
        // The title picks the request: getAllAccessory with the title, getMoney with a fixed code,
        // or getAllAccessory with the deal type for "增值销售". Any other non-empty title sends no
        // request.
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("维修材料费")) {
                Network.getInstance().getAllAccessory(orderModel != null ? orderModel.getOrderno() : null, title, stringCallback);
            } else if (title.equals("辅材销售费")) {
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null, "3", stringCallback);
            } else if (title.equals("辅助项目费")) {
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null, "1", stringCallback);
            } else if (title.equals("其他费用")) {
                Network.getInstance().getMoney(orderModel != null ? orderModel.getOrderno() : null, "2", stringCallback);
            } else if (title.equals("增值销售")) {
                Common.showLog("原版 增值销售");
                Network.getInstance().getAllAccessory(orderModel != null ? orderModel.getOrderno() : null, type, stringCallback);
            }
            return;
        }
        // With an empty title, getAllAccessory receives that empty title as its argument.
        Network.getInstance().getAllAccessory(orderModel != null ? orderModel.getOrderno() : null, title, stringCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate and clears the field, so the block runs
        // at most once.
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface CheckItemInterface {
        /**
         * 是否存在
         *
         * @param typeName
         * @return
         */
        boolean isExistItem(String typeName);
    }


    /**
     * 同步套餐内容
     */
    private void getPackageAndSave(String aid) {
        // Marks the dialog as loading for the length of the request, which blocks further saves
        // through mIsLoading and shows progress on the action button.
        Network.getInstance().getPackageAccessory(userModel, aid, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                actionTv.setText("正在获取套餐信息");
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                // The label is restored only while the fragment is attached, because getString
                // needs a context; mIsLoading is reset either way.
                if (isAdded()) {
                    actionTv.setText(getString(R.string.save));
                }
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getPackage onSuccess result =" + t);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "getPackage onFailure msg=" + msg);
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 处理单价计算刷新
     */
    private void updatePrice() {
        // Keeps the shown total unless the picked part has a unit price; then the total is unit
        // price times count. For example, "12.5" times a count of 3 gives "37.50". Either way the
        // result is formatted with two decimals in the default locale.
        float priceBase = ExtensionsKt.getFloat(priceTv.getText().toString());
        //有单价时按单价乘数量计算
        if (mNearByType != null && !TextUtils.isEmpty(mNearByType.price)) {
            priceBase = ExtensionsKt.getFloat(mNearByType.price) * ExtensionsKt.getFloat(countTv.getText().toString());
        }
        priceTv.setText(String.format(Locale.getDefault(), "%.2f", priceBase));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
