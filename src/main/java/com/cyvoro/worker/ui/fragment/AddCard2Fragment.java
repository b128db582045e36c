/*
 * A form for creating a new work order, or for giving feedback on an existing one, that submits
 * the result to the server. initView binds the layout and wires the listeners, then takes one of
 * two paths: for an existing order it fetches the order's details, and for a new one it loads the
 * last user's data. The address fields fill as a chain: getProvince feeds initData at level 0,
 * each initData calls getCity for the next level, and the chain stops after level 3. Typing a
 * phone number schedules a history lookup after a delay, and any later change to the number
 * restarts that delay. On commit, getOrderModel copies the views into orderModel and addNewOrder
 * posts it, adding the fault fragment's data when that fragment is visible.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentAddCard2Binding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "rawtypes", "unused"})
public class AddCard2Fragment extends BaseFragment implements
        View.OnClickListener, FragmentModel,
        ItemClickListener, TemplateFragmentActivity.OnBackPressedListener
        , DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener
{
    // Log tag built by LogUtils for this class.
    private static final String TAG = LogUtils.makeLogTag(AddCard2Fragment.class);
    // The four address inputs in level order (province, city, district, street), as added in
    // initView; initData and getCity use the same level index.
    private List<AutoCompleteEditText> autoCompleteEditTexts;
    // One candidate list per address level, using the same indexing; initData clears and refills
    // each inner list, and the autocomplete views hold these same list objects.
    private List<List<PriceModel>> mIdNames;
    // Current selection per address level; initView adds one null per level so that set(level,
    // ...) stays within bounds.
    private List<PriceModel> mSelectedItems;
    // Service types loaded from the server; showSelectDialog falls back to two built-in entries
    // while this list is empty.
    private List<CommonModel> mServiceNames;
    // The time chosen in the time picker; it is only used when dateType is 0.
    private int mMinute;
    private int mHour;

    // The date chosen last; processTimeSet combines these fields with the picked hour and minute,
    // so it depends on processDateSet having run first.
    private int mYear;
    private int mMonthofYear;
    private int mDayofMonth;
    // The machine chosen for the order; its brand is overwritten with the same fixed string in
    // initView, bindData and showMachineDialog.
    private MachineTypeModel mMchineModel;
    private FragmentAddCard2Binding cardBinding;
    // The photo child fragment; it is created in initView and read back in getOrderModel.
    private PictureFragment picView;
    // The child fragment from PaintUrlFragment, held through the ViewDataModel interface so that
    // bindData can push the order into it and getOrderModel can pull values back out.
    private ViewDataModel paintView;
    // Set to the fault fragment when it is shown; showMachineDialog uses it to choose between
    // notifying that fragment and creating a new one.
    private ViewDataModel fixMsgFragment;
    // Kept as its concrete type so that addNewOrder can check isVisible() and read
    // getFinishOrderModel().
    private FixSkyFaultFragment mSkyFaultFragment;

    // Id of the warranty choice from showSelectDialog(1): "1" in warranty, "2" out of warranty,
    // "3" extended. Starts as "1".
    private String guarantee = "1";
    //0 维修 1购买时间
    private int dateType = 0;
    //0服务类型 1质保类型  2 sysFault
    private int showType = 0;
    // Guards against a double submit: onRequestStart sets it, onRequestFinish clears it, and
    // onClick and addNewOrder both return early while it is set.
    private boolean isCommiting;
    // The order being edited. The responses in getOrderInfo, getLastUserData and getHistoryOrders
    // replace it, and getOrderModel writes into it in place.
    private OrderModel orderModel;

    // Allows the delayed phone-history lookup; getHistoryOrders clears it after a successful
    // lookup.
    private boolean needLoadHistory;
    // The last phone text that scheduled a lookup, so that an unchanged value does not restart the
    // timer.
    private String lastMobile = "";
    // Main-thread handler shared by the phone-lookup debounce and the delayed fault-fragment
    // insert; onDestroy clears both.
    private Handler handler = new Handler();
    private Runnable runnable = () -> getHistoryOrders();
    // Fault details sent to the fault fragment through onDataChanged when the machine changes in
    // repair mode.
    private SkyFaultModel faultModel = new SkyFaultModel();


    // Creates the lists up front so that initView and the network callbacks can clear and add to
    // them without null checks.
    public AddCard2Fragment() {
        autoCompleteEditTexts = new ArrayList<>();
        mIdNames = new ArrayList<>();
        mSelectedItems = new ArrayList<>();
        mServiceNames = new ArrayList<>();
        isCommiting = false;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_add_card2;
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that HelpUtils reports as too fast, so a double tap does not open two
        // dialogs or submit twice.
        if (HelpUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.commit_finish:
                if (isCommiting) {
                    return;
                }
                Common.showLog("ORDER MODEL "+orderModel.toString());
                // Reads all form values into orderModel first; addNewOrder then validates the
                // result and sends it.
                addNewOrder(getOrderModel());
                break;
            case R.id.machine_version:
                showMachineDialog();
                break;
            // Both warranty views set showType to 1 before opening the dialog, so that
            // onItemClicked sends the choice to the warranty branch.
            case R.id.order_type://保内  保外
            case R.id.yanbao_ll:
                showType = 1;
                showSelectDialog(1);
                break;
            case R.id.machine_service:
            case R.id.order_name_ll:
                // showType 0 routes the dialog result to the service-type branch of onItemClicked.
                showType = 0;
                showSelectDialog(0);
                break;
            case R.id.saoma_iv:
                // Request code 3000 must match the check in onActivityResult, which writes the
                // scanned text into the serial-number field.
                startActivityForResult(new Intent(getActivity(),
                        CustomScannerActivity.class), 3000);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Any other binding type cannot be driven by this code, so the host activity is closed.
        if (!(dataBinding instanceof FragmentAddCard2Binding)) {
            getActivity().finish();
            return;
        }
        cardBinding = (FragmentAddCard2Binding) dataBinding;
        cardBinding.setModel(order);
        TextView tvRight = view.findViewById(R.id.commit_finish);
        tvRight.setOnClickListener(this);
        HelpUtils.initBackGround(null, tvRight);
        view.findViewById(R.id.upload_finish).setVisibility(View.GONE);
        // dateType 0 marks the repair time: picking a date here is followed by the time picker in
        // processDateSet.
        cardBinding.addTime.setOnClickListener(v -> {
            dateType = 0;
            DatePickerCompat.showDateEditDialog(AddCard2Fragment.this, null, 2);
        });
        // dateType 1 marks the purchase date: only a date is picked and it is formatted without a
        // time.
        cardBinding.buyDate.setOnClickListener(v -> {
            dateType = 1;
            DatePickerCompat.showDateEditDialog(AddCard2Fragment.this, null, 2);
        });
        cardBinding.saomaIv.setOnClickListener(AddCard2Fragment.this);
        // The repair time starts as the current date from DateUtil until the user picks another.
        cardBinding.addTime.setText(DateUtil.getCurDateStr());

        cardBinding.orderNameLl.setOnClickListener(this);
        cardBinding.machineService.setOnClickListener(this);
        cardBinding.yanbaoLl.setOnClickListener(this);
        cardBinding.orderType.setOnClickListener(this);
        cardBinding.machineVersion.setOnClickListener(this);
        //用户11位手机号，加载相关数据，工单信息
        cardBinding.userphone1.setOnFocusChangeListener((v, hasFocus) -> {

        });
        cardBinding.userphone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arms the lookup only for an 11-character number that differs from the loaded
                // order's mobile. Once armed, each new value cancels the pending run and schedules
                // another 3000 ms later. Typing 11 digits in quick succession therefore produces a
                // single lookup, 3 s after the last keystroke.
                if (orderModel != null && !s.toString().equals(orderModel.mobile) && s.toString().length() ==11){
                    needLoadHistory = true;
                }
                if (!s.toString().equals(lastMobile)  && needLoadHistory) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable,3000);
                    lastMobile = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (order != null) {
            orderModel = order;
        }
        // Runs on the next main-loop turn, after initView returns, so orderModel has already been
        // made non-null below when it is handed to PaintUrlFragment.
        new Handler().post(() -> {
            paintView = PaintUrlFragment.getInstance(orderModel, mMode);
            getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.paintContainer.getId(), (Fragment) paintView).commit();
            picView = PictureFragment.getInstance(null, mMode, "照片");
            getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.pictureContainer.getId(), picView).commit();
        });
        // One candidate list per address level: province, city, district and street.
        mIdNames.clear();
        //省，市，区，街道
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
        autoCompleteEditTexts.add(cardBinding.province);
        autoCompleteEditTexts.add(cardBinding.city);
        autoCompleteEditTexts.add(cardBinding.field);
        autoCompleteEditTexts.add(cardBinding.town);
        // Each autocomplete view is bound to its level, so a pick at level n loads level n+1.
        initAutoCompletView(cardBinding.province, 0);
        initAutoCompletView(cardBinding.city, 1);
        initAutoCompletView(cardBinding.field, 2);
        initAutoCompletView(cardBinding.town, 3);
        // Starts loading service types while the rest of the form loads.
        getServicename();
        //orderDetail 通过列表进来
        if (order != null) {
            // Existing order: reuse its machine model and fetch the full details, which later call
            // getProvince and bindData.
            mMchineModel = order.getMachineModel();
            mMchineModel.brand = "名气";
            getOrderInfo();
        } else {//新工单进来
            // New order: prefill from the last user, and allow the phone-history lookup for the
            // first number typed.
            getLastUserData();
            needLoadHistory = true;
            mMchineModel = new MachineTypeModel();
            mMchineModel.brand = "名气";
        }

        // Guarantees a model for getOrderModel and for the callbacks that write into orderModel.
        if (orderModel == null) {
            orderModel = new OrderModel();
        }

        //名气工单的备注不显示提示文字
        if (userModel.isMingqi()) {
            cardBinding.note.setHint(" ");
        }
    }

    //展开相关的故障单
    private void addOrDeleteFixMsgFragment(boolean isShow) {
        if (isShow) {
            handler.postDelayed(() -> {
                orderModel.companyid = "3";
                orderModel.setOriginname("");
                mSkyFaultFragment = FixSkyFaultFragment.getInstance(orderModel, orderModel.getFinishModel(), mMode);
                fixMsgFragment = mSkyFaultFragment;
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.master_fault_container, mSkyFaultFragment, "fixMsgFragment").commit();
            }, 100);
        } else {
            Fragment fixFragment = getActivity().getSupportFragmentManager().findFragmentByTag("fixMsgFragment");
            Common.showLog("hide fragment = " + fixFragment);
            if (fixFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(fixFragment).commit();
            }
        }
    }

    private void showSelectDialog(int type) {
        // Raw list, because it holds either CommonModel entries from the server or built-in
        // IdNameItem entries.
        List idNames = new ArrayList<>();
        if (0 == type) {//安装维修
            if (mServiceNames != null && !mServiceNames.isEmpty()) {
                idNames.addAll(mServiceNames);
            } else {
                idNames.add(new BaseListAddapter.IdNameItem("安装", "安装", false));
                idNames.add(new BaseListAddapter.IdNameItem("维修", "维修", false));
            }
        } else if (1 == type) {
            idNames.add(new BaseListAddapter.IdNameItem("1", "保内", false));
            idNames.add(new BaseListAddapter.IdNameItem("2", "保外", false));
            idNames.add(new BaseListAddapter.IdNameItem("3", "延保", false));
        }
        // The pick comes back through onItemClicked, which reads showType to decide what it means.
        SelectDialogHelper.showItemSelect(getActivity(), idNames, this);
    }

    // Returns an empty list, not an exception, when the index is beyond the loaded levels.
    private List<PriceModel> getList(int index) {
        if (mIdNames.size() > index) {
            return mIdNames.get(index);
        }
        return new ArrayList<>();
    }

    // Configures one address autocomplete for the given level. Picking a suggestion uses its id as
    // an index into that level's list, stores the choice, saves its text in shared preferences for
    // that level, and then loads the next level. For example, a pick at type 0 calls
    // getCity(row_id, 1).
    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PriceModel> lists = getList(type);
                // The id is used as a list index, so any id outside the current list is ignored.
                if (lists.size() > id) {
                    PriceModel price = lists.get((int) id);
                    autoCompleteEt.setText(price.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, price);
                    getCity(price.row_id, type + 1);
                    SharedPreferencesHelper.getInstance(getContext()).storeAddressString(type,price.getContent());
                    LogUtils.LOGD(TAG, "onItemClick selecteditem:" + price);
                }
            }
        });
    }


    // Copies the fetched order into the child views and the machine state; it does nothing once
    // the fragment is being removed or before the binding exists.
    private void bindData() {
        if (!isAdded() || isRemoving()) {
            return;
        }

        if (orderModel == null || cardBinding == null) {
            return;
        }
        mMchineModel = orderModel.getMachineModel();
        mMchineModel.brand = "名气";
        if (null != picView) picView.setData(orderModel.piclists);
        if (paintView != null) {
            paintView.setModel(orderModel);
        }


        // For a repair order the service mode is set to on-site and the fault fragment is shown.
        if (orderModel.getOrdertype().equals("维修")) {
            orderModel.setOrdertype("维修");
            orderModel.servicemode = "上门";
            orderModel.setMachinetype(orderModel.getMachinetype());
            addOrDeleteFixMsgFragment(true);
        }
        Common.showLog("这是详细地址   binddata" + orderModel.streetno);
        cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno) ? "" : orderModel.streetno);
        Common.showLog("streetno  " + orderModel.streetno);
        // Refreshes the optional checkbox row and the required-field markers for the loaded
        // service and machine.
        initMachine();
    }


    //获取工单详细信息
    private void getOrderInfo() {
        // Looks up the order by its number and, when ret is 0, replaces orderModel with the full
        // server copy.
        if (orderModel == null) return;
        Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), orderModel.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    orderModel = base.getElement();
                    // Views are updated only while the fragment is still attached; getProvince
                    // starts the address chain, which then selects the order's own places in
                    // initData.
                    if (!isDetached()) {
                        cardBinding.setModel(orderModel);
                        getProvince();
                        bindData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Writes every form field into the existing orderModel rather than into a copy, so later reads
    // of orderModel see the submitted values; a fresh model is used only when orderModel is null.
    private OrderModel getOrderModel() {
        Common.showLog("这里赋值 空值");
        OrderModel orderNew;
        if (orderModel != null) {
            orderNew = orderModel;
        } else {
            orderNew = new OrderModel();
        }
        orderNew.setUsername(cardBinding.username.getText().toString());
        orderNew.setMobile(cardBinding.userphone1.getText().toString());
        orderNew.setContactmobile(cardBinding.userphone2.getText().toString());
        orderNew.province = cardBinding.province.getText().toString();
        orderNew.city = cardBinding.city.getText().toString();
        orderNew.county = cardBinding.field.getText().toString();
        orderNew.town = cardBinding.town.getText().toString();
        orderNew.address = cardBinding.detailAddress.getText().toString();
        orderNew.setRepairtime(cardBinding.addTime.getText().toString());
        orderNew.setPrice(cardBinding.machinePrice.getText().toString());//安装费用
        orderNew.setOrdertype(cardBinding.machineService.getText().toString());//安装～维修
        orderNew.setYanbao(guarantee);//保内，保外，延保
        orderNew.buyaddress = cardBinding.buyCompany.getText().toString();//购买地点
        //机型
        String filterType = mMchineModel == null ? "" : mMchineModel.getMachineType();
        orderNew.setMachinetype(filterType);
        //是不是吸油烟机，是不是安装，是不是主动安装
        if ("吸油烟机".equals(filterType) && "安装".equals(cardBinding.machineService.getText().toString())) {
            orderNew.isActive = cardBinding.insuranceIn.isChecked() ? 1 : 0;
        } else {
            orderNew.isActive = 0;
        }
        orderNew.setSn(cardBinding.machineSn.getText().toString());

        orderNew.setMachineversion(mMchineModel == null ? "" : mMchineModel.version);
        orderNew.buydate = cardBinding.buyDate.getText().toString();
        orderNew.setDescription(cardBinding.note.getText().toString());

        if (picView != null) orderNew.piclists = picView.getData(1);
        if (paintView != null) paintView.getModel(orderNew);
        // Coordinates are sent only when a location exists and its latitude is above 0.0001, which
        // leaves out a latitude of 0 or less.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            orderNew.setLat("" + LocationService.bdLocation.getLatitude());
            orderNew.setLng("" + LocationService.bdLocation.getLongitude());
        }

        return orderNew;
    }


    // Opens the machine picker with the current model, filling in defaults first. The callback
    // stores the chosen model on the order, together with a machineIds list holding that one id
    // and version. For isMingqi() users in repair mode it also updates faultModel, then either
    // notifies the existing fault fragment or creates one.
    private void showMachineDialog() {
        if (mMchineModel == null) {
            mMchineModel = new MachineTypeModel();
        }
        if (TextUtils.isEmpty(mMchineModel.brand)) {
            mMchineModel.brand = "名气";
        }
        // Sets isServer on the model before it is passed to the dialog.
        mMchineModel.isServer = true;
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);

        HelpUtils.showMachineDialog(getActivity(),
                mMchineModel,
                mMchineModel == null ? cardBinding.machineVersion.getText().toString() : mMchineModel.getVersion(),
                model -> {
                    mMchineModel = model;
                    String machineContent = mMchineModel.getContent();
                    cardBinding.machineVersion.setText(machineContent);
                    if (orderModel != null && model != null) {
                        Common.showLog("machineTypeModel  " + model.toString());
                        orderModel.setMachineModel(model);
                        orderModel.machinetype2 = model.type;
                        orderModel.machineIds = new ArrayList<>();
                        orderModel.machineIds.clear();
                        FinishOrderModel.MachineId machineId = new FinishOrderModel.MachineId();
                        machineId.setId(model.getId());
                        machineId.version = model.version;
                        orderModel.machineIds = new ArrayList<>();
                        orderModel.machineIds.add(machineId);
                    }

                    if (userModel.isMingqi()) {
                        if (cardBinding.machineService.getText().toString().equals("维修")) {
                            faultModel.servicemode = "上门";
                            faultModel.machinebrand = "名气";
                            faultModel.ordername = orderModel.getOrdertype();
                            faultModel.machinetype = mMchineModel.type;
                            orderModel.servicemode = "上门";
                            orderModel.setMachinetype(mMchineModel.type);
                            if (fixMsgFragment != null) {
                                fixMsgFragment.onDataChanged(faultModel);
                            } else {
                                addOrDeleteFixMsgFragment(true);
                            }
                        }
                    }
                    // The required-field markers depend on the machine type, so they are
                    // recomputed after every pick.
                    initMachine();
                });
    }


    // Submits the order. For isMingqi() users it first requires a machine type and version.
    private void addNewOrder(final OrderModel order) {
        if (isCommiting) {
            return;
        }
        if (userModel.isMingqi() && (TextUtils.isEmpty(order.getMachinetype()) || TextUtils.isEmpty(order.getMachineversion()))) {
            Common.showToast("请选择机器型号后提交");
            return;
        }
        StringCallback cb = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // Set when the request starts and cleared in onRequestFinish, so it covers both
                // the success and failure paths.
                isCommiting = true;
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                isCommiting = false;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addNewOrder onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "添加成功", Toast.LENGTH_SHORT).show();
                    // After a successful add, HelpUtils is asked to refresh orders with the codes
                    // 9 and 4, the order detail screen is flagged to reload, and the host activity
                    // is closed.
                    HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    OrderDetailFragment.isNeedFresh = true;
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        // When the fault fragment is visible, its finish model is sent along with type "repair";
        // otherwise the finish model is null.
        if (mSkyFaultFragment == null || !mSkyFaultFragment.isVisible()) {
            Network.getInstance().addNewOrder(userModel, order, null, cb);
        } else {
            final FinishOrderModel fin = mSkyFaultFragment.getFinishOrderModel(null);
            fin.setType("repair");
            Common.showLog("order " + order.toString());
            Common.showLog("finishOrderModel " + fin.toString());
            Network.getInstance().addNewOrder(userModel, order, fin, cb);
        }

    }

    // Prefills the customer fields from the last user. If there is no element, or ret is not 0, it
    // still calls getProvince so that the address lists load.
    private void getLastUserData() {
        StringCallback cb = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLastUser onSuccess result=" + result);
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = base.getElement();
                    initLastUser(orderModel);
                } else {
                    getProvince();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getLastUser(userModel, cb);
    }
//获取历史工单信息
    private void getHistoryOrders() {
        if (cardBinding==null || isDetached()){
            return;
        }
        String mobile = cardBinding.userphone1.getText().toString().trim();
        if (mobile.length() <= 6) {
            return;
        }
        StringCallback cb = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getHistoryOrders onSuccess result=" + result);
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = base.getElement();
                    // Keeps the typed number and marks the customer as existing (isServer) before
                    // filling the form. Clearing needLoadHistory stops further lookups until an
                    // 11-character number different from this order's mobile is typed.
                    orderModel.mobile = mobile;
                    orderModel.isServer = true;
                    initLastUser(orderModel);
                    needLoadHistory = false;
                } else {
                    getProvince();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getHistoryOrders(mobile, cb);
    }

    // Fills the customer fields and the isold flag, then restarts the address chain so that
    // initData can select this order's places.
    private void initLastUser(OrderModel orderModel) {
        if (orderModel != null && cardBinding != null) {
            cardBinding.username.setText(orderModel.getUsername());
            cardBinding.userphone1.setText(orderModel.getMobile());
            cardBinding.userphone2.setText(orderModel.getContactmobile());
            cardBinding.setIsold(orderModel.isServer);
            getProvince();
            Common.showLog("这是详细地址  initLastUser "+ orderModel.streetno);
            cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno)? "":orderModel.streetno);
        }
    }

    @Override
    public void doBack() {
        getActivity().finish();
    }


    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        if (dateType == 0) {
            mHour = hourOfDay;
            mMinute = minute;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonthofYear);
            calendar.set(Calendar.DAY_OF_MONTH, mDayofMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            String fromDate = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss");
            cardBinding.addTime.setText(fromDate);
        }
    }

    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonthofYear = monthOfYear;
        mDayofMonth = dayOfMonth;
        if (dateType == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonthofYear);
            calendar.set(Calendar.DAY_OF_MONTH, mDayofMonth);
            String fromDate = DateUtil.date2Str(calendar, "yyyy-MM-dd");
            cardBinding.buyDate.setText(fromDate);
        } else {
            TimePickerCompat.showTimeEditDialog(AddCard2Fragment.this, null, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for scan request 3000 is handled; an empty scan result leaves
        // the serial number unchanged.
        if (requestCode == 3000 && resultCode == android.app.Activity.RESULT_OK) {
            String saoma = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(saoma)) {
                cardBinding.machineSn.setText(saoma);
            }
        }

    }

    // Loads level 0 of the address chain; initData returns false when nothing could be selected,
    // which shows a toast.
    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + result);
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    if (!initData(base.getElement(), 0)) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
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

    // Loads the children of pid into the given level. A level above 3 ends the chain. An empty pid
    // clears that level through initData(null, level), and that clear cascades down through the
    // lower levels.
    private void getCity(final String pid, final int level) {
        Common.showLog("zheli jiazai chenshi aa " + userModel.province);
        Common.showLog("zheli jiazai town 111 " + userModel.city);
        Common.showLog("zheli jiazai town 222  " + userModel.county);
        Common.showLog("zheli jiazai town 333 " + userModel.town);
        if (level > 3) {
            return;
        }
        if (TextUtils.isEmpty(pid)) {
            initData(null, level);
            return;
        }
        StringCallback cb = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), level);
                    // The level is filled, and its children requested, before the empty check, so
                    // an empty answer still clears the levels below.
                    if (base.getElement() == null || base.getElement().size() <= 0) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        };
        Network.getInstance().getCity(userModel, pid, cb);
    }

    // Refills a level and picks its selection. The first entry is the default, and a name-matched
    // place overrides it: orderModel's place for this level is preferred, then the text saved in
    // shared preferences, then userModel's place. The first entry whose content equals that name
    // wins. Example: if the saved city is "A" and the order's city is empty, the entry named "A"
    // is selected.
    private boolean initData(final List<PriceModel> elements, final int level) {
        List<PriceModel> list = mIdNames.get(level);
        AutoCompleteEditText autoTv = autoCompleteEditTexts.get(level);
        String id = null;
        list.clear();
        if (elements != null) {
            list.addAll(elements);
        }
        // The autocomplete view receives the same list object that is stored in mIdNames.
        autoTv.setAutoCompleteList(list);
        PriceModel selectItem = list.size() <= 0 ? null : list.get(0);
            if (level <= 3 || order != null) {
                mSelectedItems.set(level, selectItem);
                autoTv.setText(selectItem == null ? "" : selectItem.getContent());
                String addressString = userModel.getPlace(level);
                Common.showLog("user address content " + level + addressString);

                String addressString2 = SharedPreferencesHelper.getInstance(getContext()).getAddressString(level);
                if (!TextUtils.isEmpty(addressString2)){
                    Common.showLog("000000 "+addressString2);
                    addressString = addressString2;
                }
                if (orderModel != null && !TextUtils.isEmpty(orderModel.getPlace(level))) {
                    addressString = orderModel.getPlace(level);
                    Common.showLog("111111 "+orderModel.getPlace(level));
                }
                if (list.size() > 0 && !TextUtils.isEmpty(addressString)) {
                    for (PriceModel city : list) {
                        if (addressString.equals(city.getContent())) {
                            selectItem = city;
                            mSelectedItems.set(level, selectItem);
                            autoTv.setText(selectItem.getContent());
                            break;
                        }
                    }
                }
            }

            // Continues the chain with the selected row_id. When nothing is selected the id is
            // null, so getCity clears the next level instead of querying it.
            getCity(selectItem != null ? selectItem.row_id : id, level + 1);

        // True when this level ended up with a selection.
        return selectItem != null;
    }

    private void getServicename() {
        Network.getInstance().getServicename(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getServicename getMachine result=" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Cleared before adding, so repeated successful loads do not duplicate
                    // entries.
                    mServiceNames.clear();
                    mServiceNames.addAll(base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, "未获取到服务类型:" + base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "未获取到服务类型:" + strMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    // True for a machine type that contains the range-hood name combined with one of the four
    // listed service names.
    private boolean needShow(String machineType, String service) {
        return !TextUtils.isEmpty(machineType) && machineType.contains("吸油烟机") && ("安装".equals(service) || "调试".equals(service)
                || "送装".equals(service) || "预装".equals(service));
    }

    // Recomputes the optional checkbox row and the two required-field markers from the service
    // text and the machine type.
    private void initMachine() {
        String machine = mMchineModel == null ? "" : mMchineModel.type;
        cardBinding.activeLl.setVisibility(needShow(machine, cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.asterisk);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // here or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A photo is marked as required only for installing a water purifier or a water heater.
        if ("安装".equals(cardBinding.machineService.getText().toString()) && ("净水器".equals(machine) || "热水器".equals(machine))) {
            cardBinding.picMark.setCompoundDrawables(null, null, drawable, null);
        } else {
            cardBinding.picMark.setCompoundDrawables(null, null, null, null);
        }
        // The serial number is marked as required for every service except pre-install.
        if ("预装".equals(cardBinding.machineService.getText().toString())) {
            cardBinding.snMark.setCompoundDrawables(null, null, null, null);
        } else {
            cardBinding.snMark.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // The title switches on whether an existing order was passed in.
        return new TopBarActionModel(order != null ? "信息反馈" : "新建工单");
    }

    @Override
    public void onItemClicked(BaseListAddapter.IdNameItem data, int selectindex) {
        if (showType == 0) {//安装维修
            cardBinding.machineService.setText(data.getContent());
            initMachine();
            if (userModel.isMingqi()) {
                if (data.getContent().equals("维修")) {
                    orderModel.setOrdertype("维修");
                    orderModel.servicemode = "上门";
                    orderModel.setMachinetype(mMchineModel.type);
                }
                // For isMingqi() users, choosing repair shows the fault fragment and choosing
                // anything else removes it.
                addOrDeleteFixMsgFragment(data.getContent().equals("维修"));

            }
        } else if (showType == 1) {
            guarantee = data.getId();
            cardBinding.orderType.setText(data.getContent());
        } else {
            cardBinding.activeLl.setVisibility(needShow(data.getContent(), cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending phone lookup and any delayed fault-fragment insert so that they cannot
        // run against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
