/*
 * Provides the screen for creating a new work order or, when an order is passed in, loading that
 * order and sending feedback on it. initView wires the form, embeds the paint and picture child
 * fragments, and prepares a four-level address cascade (province, city, county, town). It then
 * either fetches the full order (getOrderInfo, then bindData) or prefills the last customer
 * (getLastUserData). initData and getCity call each other one level at a time, and phone edits
 * trigger a delayed history lookup. On commit, getOrderModel copies the form onto the shared
 * orderModel and addNewOrder posts it, adding fault data from the repair fragment when that
 * fragment is showing.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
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
import com.cyvoro.worker.databinding.FragmentAddCardBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OrderTypeModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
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
import java.util.Locale;

public class AddCardFragment extends BaseFragment implements View.OnClickListener, FragmentModel, ItemClickListener, TemplateFragmentActivity.OnBackPressedListener, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {
    private static final String TAG = LogUtils.makeLogTag(AddCard2Fragment.class);
    /**
     * Id of the chosen warranty item. It starts as "1", the id of the first entry in the type-1
     * list of showSelectDialog, and is written to the order by setYanbao in getOrderModel.
     */
    private String guarantee = "1";
    /**
     * Working order shared by every step. getLastUserData, getHistoryOrders and getOrderInfo
     * replace it with server data, initView makes sure it is non-null, and getOrderModel writes
     * the form back into this same instance.
     */
    private OrderModel orderModel;
    /**
     * Can be replaced from orderModel.getMachineModel() in bindData, so readers below still check
     * it for null.
     */
    private  MachineTypeModel mMchineModel;//记录用户选择的机型
    private int dateType = 0;// 0录入日期，1购买日期
    /**
     * onClick sets this just before opening the selection dialog, so onItemClicked knows which
     * list the picked item came from.
     */
    private int showType = 0;//0订单类型  1保内保外类型
    /**
     * Date from the last date pick. The month is the 0-based value handed straight to
     * Calendar.MONTH. processTimeSet combines these with the picked time for the entry date.
     */
    private int mYear;
    private int mMonthofYear;

    private int mDayofMonth;
    private int mHour;
    private int mMinute;
    /**
     * Supplies piclists to the order on commit and receives them in bindData.
     */
    private PictureFragment picView;
    private ViewDataModel paintView;
    /**
     * Once the repair fault fragment is added, this field and mSkyFaultFragment refer to the same
     * instance.
     */
    private ViewDataModel fixMsgFragment;
    private FixSkyFaultFragment mSkyFaultFragment;
    /**
     * Allows the phone-number history lookup. It is true for a new order and becomes true when an
     * 11-character number differs from the loaded order's mobile. It is cleared after a history
     * record is applied.
     */
    private boolean needLoadHistory;
    private FragmentAddCardBinding cardBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_card;
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed history lookup and the delayed fault-fragment insertion, so
        // neither runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    protected void initView(View v) {
        // Every later step goes through cardBinding. With any other binding type the host activity
        // is closed and setup stops here.
        if(dataBinding instanceof FragmentAddCardBinding){
            cardBinding = (FragmentAddCardBinding)dataBinding;
        }else{
            getActivity().finish();
            return;
        }

        // Binds the incoming order, which is null when creating a new order.
        cardBinding.setModel(order);

        TextView commit = (TextView) v.findViewById(R.id.commit_finish);
        commit.setOnClickListener(this);
        HelpUtils.initBackGround(null, commit);

        // Hidden; submission goes only through commit_finish.
        v.findViewById(R.id.upload_finish).setVisibility(View.GONE);

        // Both date fields open the same picker. dateType tells processDateSet which field the
        // result belongs to.
        cardBinding.addTime.setOnClickListener(v1 -> {
            dateType=0;
            DatePickerCompat.showDateEditDialog(this, null, 2);
        });
        cardBinding.buyDate.setOnClickListener(v1 -> {
            dateType=1;
            DatePickerCompat.showDateEditDialog(this, null, 2);

        });
        cardBinding.saomaIv.setOnClickListener(this);
        // Starts as the current date string. A date pick followed by a time pick replaces it with
        // the full "yyyy-MM-dd HH:mm:ss" form.
        cardBinding.addTime.setText(DateUtil.getCurDateStr());
        cardBinding.orderNameLl.setOnClickListener(this);
        cardBinding.machineService.setOnClickListener(this);
        cardBinding.yanbaoLl.setOnClickListener(this);
        cardBinding.orderType.setOnClickListener(this);
        cardBinding.machineVersion.setOnClickListener(this);
        cardBinding.userphone1.setOnFocusChangeListener((v1, hasFocus) -> {});
        cardBinding.userphone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,  int i, int i1, int i2) {
                // An 11-character number that differs from the loaded order's mobile switches the
                // lookup on.
                if(orderModel != null && !s.toString().equals(orderModel.mobile) && s.toString().length() == 11) {
                    needLoadHistory = true;
                }
                // Each new text restarts a 3000 ms countdown, so typing eleven digits quickly
                // produces a single lookup three seconds after the last key. Text equal to
                // lastMobile, such as a setText with the same number, does not reschedule.
                if(!s.toString().equals(lastMobile) && needLoadHistory){
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 3000);
                    lastMobile = s.toString();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if(order != null) {
            orderModel = order;
        }
        new Handler().post(() -> {
            paintView = PaintUrlFragment.getInstance(orderModel, mMode);
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(cardBinding.paintContainer.getId(), (Fragment) paintView).commit();

            picView = PictureFragment.getInstance(null, mMode, "照片");
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(cardBinding.pictureContainer.getId(), picView).commit();
        });

        // One list per address level, indexed 0 to 3. mSelectedItems gets one null slot per level,
        // because initData and the item listener use set(level, ...), which throws on an empty
        // list.
        mIdNames.clear();
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());

        for (int i = 0;i<mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }

        // Order matters: the position in this list is the level index that initData and
        // initAutoCompletView use.
        autoCompleteEditTexts.add(cardBinding.province);
        autoCompleteEditTexts.add(cardBinding.city);
        autoCompleteEditTexts.add(cardBinding.field);
        autoCompleteEditTexts.add(cardBinding.town);
        initAutoCompletView(cardBinding.province, 0);
        initAutoCompletView(cardBinding.city, 1);
        initAutoCompletView(cardBinding.field, 2);
        initAutoCompletView(cardBinding.town, 3);

        // Loaded asynchronously. Until it arrives, showSelectDialog(0) falls back to its two fixed
        // entries.
        getServicename();

        // Both paths eventually start the address cascade through getProvince from their
        // callbacks. Only the new-order path enables the phone history lookup.
        if(order != null) {
            mMchineModel = order.getMachineModel();
            getOrderInfo();
        } else {
            getLastUserData();
            needLoadHistory = true;
            mMchineModel = new MachineTypeModel();
        }

        if(orderModel == null) {
            orderModel = new OrderModel();
        }
    }

    /**
     * Phone text at the last scheduling, compared against to avoid rescheduling for unchanged
     * text.
     */
    private String lastMobile = "";
    /**
     * Shared by the history-lookup delay and the delayed fault-fragment insertion. onDestroy
     * clears both.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a single instance so removeCallbacks can cancel the pending lookup.
     */
    private Runnable runnable = () -> getHistoryOrders();

    /**
     * Adding waits 100 ms. It then sets companyid to "3" and clears originname on orderModel,
     * builds the fault fragment from that order, and puts it into master_fault_container under the
     * tag "fixMsgFragment". Removing looks the fragment up by the same tag and does nothing if it
     * is absent. addNewOrder sends fault data only while that fragment is visible, so removing it
     * leaves the fault data out of the submission.
     */
    private void addOrDeleteFixMsgFragment(boolean isAdd) {
        if(isAdd) {
            handler.postDelayed(()->
            {
                orderModel.companyid ="3";
                orderModel.setOriginname("");
                mSkyFaultFragment = FixSkyFaultFragment.getInstance(orderModel, orderModel.getFinishModel(), mMode);
                fixMsgFragment = mSkyFaultFragment;
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.master_fault_container, mSkyFaultFragment, "fixMsgFragment").commit();

            }, 100);
        } else {
            Fragment f = getActivity().getSupportFragmentManager().findFragmentByTag("fixMsgFragment");
            Common.showLog("hide fragment = " + f);
            if(f != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(f).commit();
            }
        }
    }

    /**
     * Type 0 offers the server's service names, or two fixed entries if none are loaded. Type 1
     * offers three warranty entries with ids "1", "2" and "3". The pick comes back to
     * onItemClicked.
     */
    private void showSelectDialog(int type) {

        List<BaseListAddapter.IdNameItem> datas = new ArrayList<>();
        if(type == 0) {
            if(mServiceNames != null && !mServiceNames.isEmpty()) {
                datas.addAll(mServiceNames);
            } else {
                datas.add(new BaseListAddapter.IdNameItem("安装", "安装",false));
                datas.add(new BaseListAddapter.IdNameItem("维修", "维修",false));
            }
        } else if(type == 1) {
            datas.add(new BaseListAddapter.IdNameItem("1", "保内",false));
            datas.add(new BaseListAddapter.IdNameItem("2", "保外",false));
            datas.add(new BaseListAddapter.IdNameItem("3", "延保",false));
        }

        SelectDialogHelper.showItemSelect(getActivity(), datas, this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are ignored.
        if (HelpUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.commit_finish:
                // isCommiting is true from onRequestStart to onRequestFinish, so a second tap
                // while the request is in flight is dropped.
                if(isCommiting) {
                    return;
                }
                Common.showLog("ORDER MODEL " + orderModel.toString());
                addNewOrder(getOrderModel());
                break;
            case R.id.order_type:
            case R.id.yanbao_ll:
                showType = 1;
                showSelectDialog(1);
                break;
            case R.id.machine_service:
            case R.id.order_name_ll:
                showType = 0;
                showSelectDialog(0);
                break;
            case R.id.machine_version:
                showMachineDialog();
                break;
            case R.id.saoma_iv:
                // onActivityResult matches on request code 3000.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;

        }
    }

    /**
     * After a pick, machineIds is replaced by a one-element list built from the chosen model. For
     * the "维修" service the fault fragment is updated, or added if absent. A fix order hides the
     * result section; any other order reloads the options.
     */
    private void showMachineDialog() {
        if(mMchineModel == null){
            mMchineModel = new MachineTypeModel();
        }
        // Flag set on the model before it is handed to the dialog.
        mMchineModel.isServer=true;
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel="+mMchineModel);
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, mMchineModel == null?cardBinding.machineVersion.getText().toString():mMchineModel.getVersion(), machineTypeModel -> {
            mMchineModel = machineTypeModel;
            // The chosen model becomes mMchineModel, and its content text fills the
            // machine-version field.
            String content = machineTypeModel.getContent();
            cardBinding.machineVersion.setText(content);
            if(this.orderModel != null) {
                if(machineTypeModel != null) {
                    Common.showLog("machineTypeModel  " + machineTypeModel.toString());
                    this.orderModel.setMachineModel(machineTypeModel);
                    this.orderModel.machinetype2 = machineTypeModel.type;
                    this.orderModel.machineIds = new ArrayList<>();
                    this.orderModel.machineIds.clear();
                    FinishOrderModel.MachineId machineId = new FinishOrderModel.MachineId();
                    machineId.setId(machineTypeModel.getId());
                    machineId.version = machineTypeModel.version;
                    this.orderModel.machineIds = new ArrayList<>();
                    this.orderModel.machineIds.add(machineId);
                }
            }

            // faultModel carries the service mode, order type and machine type. An existing fault
            // fragment receives it through onDataChanged; otherwise a new fragment is built from
            // orderModel after a 100 ms delay.
            if(cardBinding.machineService.getText().toString().equals("维修")){
                faultModel.servicemode="上门";
                faultModel.ordername=orderModel.getOrdertype();
                faultModel.machinetype=mMchineModel.type;
                orderModel.servicemode="上门";
                orderModel.setMachinetype(mMchineModel.type);
                if(fixMsgFragment != null) {
                    fixMsgFragment.onDataChanged(faultModel);
                }else {
                    addOrDeleteFixMsgFragment(true);
                }
            }

            if(this.orderModel != null && this.orderModel.isFix()) {
                cardBinding.finishResultLl.setVisibility(View.GONE);
            } else {
                getResult();
            }
            // Recomputes the active-insurance row and the required-field asterisks for the new
            // machine type.
            initMachine();
        });
    }

    private boolean isCommiting = false;
    private void addNewOrder(OrderModel orderModel) {
        if(isCommiting) return;
        // onRequestStart shows the progress dialog, and onRequestFinish hides it and releases the
        // submit guard.
        StringCallback bindCallBack = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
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
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "addNewOrder onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base>() {
                }.getType());
                // ret 0 means success. Two order lists are refreshed, the detail screen is flagged
                // for reload, and the activity is closed if still attached. Any other ret shows
                // the server's message.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "添加成功", Toast.LENGTH_SHORT).show();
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
        // Fault data is sent only when the repair fragment is showing, marked with type "repair".
        // Otherwise the third argument is null.
        if (mSkyFaultFragment != null && mSkyFaultFragment.isVisible()) {
            FinishOrderModel finishOrderModel = mSkyFaultFragment.getFinishOrderModel(null);
            finishOrderModel.setType("repair");
            Common.showLog("order " + orderModel.toString());
            Common.showLog("finishOrderModel " + finishOrderModel.toString());
            Network.getInstance().addNewOrder2(userModel, orderModel, finishOrderModel, bindCallBack);
        } else {
            Network.getInstance().addNewOrder2(userModel, orderModel, null, bindCallBack);
        }
    }

    /**
     * Every outcome leads to one getProvince call. On success initLastUser makes it; on an empty
     * element, a nonzero ret or a failure it is called directly.
     */
    private void getLastUserData() {
        StringCallback bindCallBack = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getLastUser onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = (OrderModel) base.getElement();
                    initLastUser(orderModel);
                } else {
                    getProvince();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                getProvince();
            }
        };
        Network.getInstance().getLastUser(userModel, bindCallBack);
    }

    /**
     * Runs from the delayed runnable, so it first checks that the view still exists. A number of
     * six characters or fewer is skipped; "138001" stops here, while seven or more characters
     * query the server.
     */
    private void getHistoryOrders() {
        if(cardBinding == null || isDetached()) {
            return;
        }
        String mobile = cardBinding.userphone1.getText().toString().trim();
        if(mobile.length() <= 6) {
            return;
        }
        StringCallback bindCallBack = new StringCallback() {

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getHistoryOrders onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<OrderModel>>() {
                }.getType());
                // The record becomes the working order, carrying the typed number, and
                // initLastUser refills the form. needLoadHistory goes false, so no further lookup
                // runs until another 11-character number that differs from this one is entered.
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = (OrderModel) base.getElement();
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
        Network.getInstance().getHistoryOrders(mobile, bindCallBack);
    }

    /**
     * Setting userphone1 here also fires the text watcher. getProvince restarts the address
     * cascade, and initData then prefers this order's places when choosing each level.
     */
    private void initLastUser(OrderModel orderModel) {
        if(orderModel != null && cardBinding != null){
            cardBinding.username.setText(orderModel.getUsername());
            cardBinding.userphone1.setText(orderModel.getMobile());
            cardBinding.userphone2.setText(orderModel.getContactmobile());
            cardBinding.setIsold(orderModel.isServer);
            getProvince();
            Common.showLog("这是详细地址  initLastUser " + orderModel.streetno);
            cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno)?"":(orderModel.streetno));
        }
    }

    /**
     * Reads every form field onto the current orderModel instance rather than a copy, so the
     * fields stay set on it after commit.
     */
    private OrderModel getOrderModel() {
        Common.showLog("这里赋值 空值");
        OrderModel orderModel = this.orderModel;
        if(orderModel == null) {
            orderModel = new OrderModel();
        }
        orderModel.setUsername(cardBinding.username.getText().toString());
        orderModel.setMobile(cardBinding.userphone1.getText().toString());
        orderModel.setContactmobile(cardBinding.userphone2.getText().toString());
        orderModel.province = cardBinding.province.getText().toString();
        orderModel.city = cardBinding.city.getText().toString();
        orderModel.county = cardBinding.field.getText().toString();
        orderModel.town = cardBinding.town.getText().toString();
        orderModel.address = cardBinding.detailAddress.getText().toString();
        orderModel.setRepairtime(cardBinding.addTime.getText().toString());
        orderModel.setPrice(cardBinding.machinePrice.getText().toString());
        orderModel.setOrdertype(cardBinding.machineService.getText().toString());
        orderModel.setYanbao(guarantee);
        orderModel.buyaddress = cardBinding.buyCompany.getText().toString();
        String machineType= mMchineModel==null?"":mMchineModel.getMachineType();
        orderModel.setMachinetype(machineType);
        orderModel.setMachinebrand(mMchineModel==null?"":mMchineModel.brand);
        // isActive is 1 only for machine type exactly "吸油烟机", service "安装" and the box checked.
        // Every other combination sends 0.
        if("吸油烟机".equals(machineType) && "安装".equals(cardBinding.machineService.getText().toString())) {
            orderModel.isActive = cardBinding.insuranceIn.isChecked()?1:0;
        } else {
            orderModel.isActive = 0;
        }
        orderModel.setSn(cardBinding.machineSn.getText().toString());
        orderModel.setMachineversion(mMchineModel==null?"":mMchineModel.version);
        orderModel.buydate = cardBinding.buyDate.getText().toString();
        orderModel.setDescription(cardBinding.note.getText().toString());
        if(picView != null) {
            orderModel.piclists = picView.getData(1);
        }
        if(paintView != null) {
            paintView.getModel(orderModel);
        }
        // Coordinates are copied only when a fix exists with latitude above 0.0001. Otherwise lat
        // and lng keep whatever the model already held.
        if(LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            orderModel.setLat(""+LocationService.bdLocation.getLatitude());
            orderModel.setLng(""+LocationService.bdLocation.getLongitude());
        }
        // The row is visible only for non-fix orders, so only those send result and resultcode
        // from the spinner.
        if(cardBinding.finishResultLl.getVisibility() == View.VISIBLE) {
            Common.showLog("addNewOrder2 EEE " + Common.checkEmptyContent(cardBinding.resultSp));
            orderModel.result = Common.checkEmptyContent(cardBinding.resultSp);
            orderModel.resultcode = Common.checkEmptyGetID(cardBinding.resultSp);
        } else {
            Common.showLog("addNewOrder2 FFF");
        }

        return orderModel;
    }

    @Override
    public void doBack() {
        getActivity().finish();
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        // Only the entry-date flow reaches a time pick. Seconds and milliseconds are not set, so
        // they keep the values from Calendar.getInstance(), while the format shows only the
        // seconds.
        if(dateType == 0) {
            mHour = hour;
            mMinute = minute;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonthofYear);
            calendar.set(Calendar.DAY_OF_MONTH, mDayofMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            cardBinding.addTime.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss"));
        }

    }

    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        // The date is stored in every case. A purchase date is formatted at once as "yyyy-MM-dd".
        // An entry date opens the time picker, and processTimeSet completes it.
        mYear = year;
        mMonthofYear = monthOfYear;
        mDayofMonth = dayOfMonth;
        if(dateType == 1) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String buyDate = DateUtil.date2Str(cal, "yyyy-MM-dd");
            cardBinding.buyDate.setText(buyDate);
        } else {
            TimePickerCompat.showTimeEditDialog(this, null, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty scan result leaves the serial-number field unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult))
                cardBinding.machineSn.setText(scanResult);
        }
    }

    /**
     * Starts the address cascade at level 0. initData returns false when no province is selected,
     * which shows a toast. A network failure is silent.
     */
    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + t);

                Base base = Parse.parse(t, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    if(!initData((List<PriceModel>) base.getElement(), 0)){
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

    private void getCity(String provinceId, final int level) {
        Common.showLog("zheli jiazai chenshi aa " + userModel.province);
        Common.showLog("zheli jiazai town 111 " + userModel.city);
        Common.showLog("zheli jiazai town 222  " + userModel.county);
        Common.showLog("zheli jiazai town 333 " + userModel.town);
        // Level 4 would be below town, so the cascade ends here.
        if (level > 3) {
            return;
        }

        // Without a parent id the level is cleared, and initData then calls back with a null id.
        // For example, a province without a row_id empties city, county and town in turn.
        if (TextUtils.isEmpty(provinceId)) {
            initData(null, level);
            return;
        }
        Network.getInstance().getCity(userModel, provinceId, new StringCallback() {
            @Override
            public void onSuccess(String t) {

                Base base = Parse.parse(t, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Fills the level and continues the cascade downward. The toast appears when
                    // the list is null or empty.
                    initData((List<PriceModel>) base.getElement(), level);
                    if(base.getElement() == null || ((List<PriceModel>) base.getElement()).size() <= 0) {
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

    /**
     * Makes the result row visible before the request returns. Brand and second class come from
     * the chosen machine, and the machine-type source depends on Common.isTaiyy.
     */
    private void getResult() {
        Common.showLog(className + "getResult A");
        cardBinding.finishResultLl.setVisibility(View.VISIBLE);

        String brandName = mMchineModel==null?null:mMchineModel.brand;
        String secondClass= mMchineModel==null?null:mMchineModel.secondclass;
        String machineType=null;
        if(Common.isTaiyy()){
            machineType=mMchineModel==null?orderModel.getMachinetype():mMchineModel.getMachineType();
        }else{
            machineType=orderModel.getMachinetype();//可能没有选机型，取上一次的机型即可
        }

        Network.getInstance().getResult(userModel, orderModel.getOrderno(), brandName, machineType,"上门", Common.checkEmpty(cardBinding.machineService), secondClass, orderModel.getOriginname(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                Base base = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<SkyResultModel> resultModels = (List<SkyResultModel>) base.getElement();
                    if (resultModels != null) {
                        // Prepends a placeholder with id "0" and text "请选择", so the first spinner
                        // entry is not a real result.
                        SkyResultModel skyDefaultModel = new SkyResultModel();
                        skyDefaultModel.setId("0");
                        skyDefaultModel.result = "请选择";
                        resultModels.add(0, skyDefaultModel);
                    }
                    cardBinding.resultSp.setAdapter(new BaseListAddapter(resultModels, getContext()));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Positional arguments print errorNo first, although it is passed second.
                LogUtils.LOGD(TAG, String.format(Locale.getDefault(), "getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
            }
        });
    }


    /**
     * Index in each of these lists is the address level, 0 to 3.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    private List<List<PriceModel>> mIdNames = new ArrayList<>();//0是省的数据  1是市的数据  2是区的数据  3是镇的数据
    private List<PriceModel> mSelectedItems = new ArrayList<>();//0是省的选择 1是市的选择  2是区的选择  3是镇的选择

    /**
     * Replaces the list for one level and offers it to that field's autocomplete. By default the
     * first entry is selected. The preferred place is taken from userModel, then overridden by the
     * stored last address, then by orderModel's place. The first entry whose content matches it is
     * selected instead. Example: the city list is [A, B, C], the stored address is "B" and the
     * order has no city, so B is selected. The chosen row_id, or null, loads the next level.
     * Returns whether anything was selected.
     */
    private boolean initData(List<PriceModel> priceModels, int level) {
        List<PriceModel> idNames = mIdNames.get(level);
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(level);
        idNames.clear();
        if(priceModels != null) {
            idNames.addAll(priceModels);
        }
        autoCompleteEditText.setAutoCompleteList(idNames);
        PriceModel item = idNames.size()<=0? null:idNames.get(0);

        if (level <= 3 || order != null) {
            mSelectedItems.set(level, item);
            autoCompleteEditText.setText(item == null?"":item.getContent());

            String content = userModel.getPlace(level);
            Common.showLog("user address content " + level + content);

            String lastAddr = SharedPreferencesHelper.getInstance(getContext()).getAddressString(level);
            if(!TextUtils.isEmpty(lastAddr)) {
                Common.showLog("000000 " + lastAddr);
                content = lastAddr;
            }
            if(orderModel != null) {
                if(!TextUtils.isEmpty(orderModel.getPlace(level))) {
                    content = orderModel.getPlace(level);
                    Common.showLog("111111 " + orderModel.getPlace(level));
                }
            }

            if (idNames.size()>0 && !TextUtils.isEmpty(content)) {
                for (PriceModel priceModel : idNames) {
                    if(content.equals(priceModel.getContent())) {
                        mSelectedItems.set(level, priceModel);
                        autoCompleteEditText.setText(priceModel.getContent());
                        item = priceModel;
                        break;
                    }
                }
            }
        }
        getCity(item == null?null:item.row_id, level + 1);

        return item == null?false:true;
    }

    /**
     * Returns an empty list for an index beyond the prepared levels.
     */
    private List<PriceModel> getList(int type) {
        return mIdNames.size() > type ? mIdNames.get(type) : new ArrayList<>();
    }

    private void initAutoCompletView(AutoCompleteEditText autoCompleteEt, int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                List<PriceModel> list = getList(type);
                if (list.size() > l) {
                    PriceModel item = list.get((int) l);
                    autoCompleteEt.setText(item.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, item);
                    getCity(item.row_id, type+1);
                    SharedPreferencesHelper.getInstance(getContext()).storeAddressString(type , item.getContent());
                    LogUtils.LOGD(TAG, "onItemClick selecteditem:" + item);
                }
            }
        });
    }

    /**
     * On success the service list is replaced in place, so showSelectDialog sees it on its next
     * call. On failure the previous entries are kept.
     */
    private void getServicename() {
        Network.getInstance().getServicename(userModel, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getServicename getMachine result=" + t);

                Base base = Parse.parse(t, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mServiceNames.clear();
                    mServiceNames.addAll((List<CommonModel>) base.getElement());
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

    private void bindData() {
        // Network callbacks can arrive after the fragment has left its activity. Views and child
        // fragments are touched only while it is still attached.
        if(!isAdded() || isRemoving()) return;
        if (orderModel != null && cardBinding != null) {
            mMchineModel = orderModel.getMachineModel();
           if(picView != null) {
               picView.setData(orderModel.piclists);
           }
           if(paintView != null) {
               paintView.setModel(orderModel);
           }
           // A repair order gets service mode "上门" and the fault fragment, as when "维修" is picked
           // by hand.
           if(orderModel.getOrdertype().equals("维修")) {
                orderModel.setOrdertype("维修");
                orderModel.servicemode = "上门";
                orderModel.setMachinetype(orderModel.getMachinetype());
                addOrDeleteFixMsgFragment(true);
            }
            Common.showLog("这是详细地址   binddata" + orderModel.streetno);
            cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno)?"":(orderModel.streetno));
            Common.showLog("streetno  " + orderModel.streetno);
            // The machine model was just taken from the order, so asterisks and the insurance row
            // reflect it before the result list loads.
            initMachine();
            if(orderModel.isFix()) {
                cardBinding.finishResultLl.setVisibility(View.GONE);
            } else {
                getResult();
            }
       }
    }

    /**
     * Needs the passed-in order for its number. On success the fetched order replaces orderModel,
     * is bound to the layout, restarts the address cascade and fills the remaining fields, but
     * only while the fragment is not detached.
     */
    private void getOrderInfo() {
        if(orderModel==null){
            return;
        }
        Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), orderModel.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<OrderModel>>(){}.getType());
                if(base.getRet() == 0){
                    orderModel = (OrderModel)base.getElement();
                    if(!isDetached()) {
                        cardBinding.setModel(orderModel);
                        getProvince();
                        bindData();
                    }
                }else{
                    Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: "+base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getOrderInfo onFailure errorNo = "+errorNo+",strMsg="+strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private SkyFaultModel faultModel = new SkyFaultModel();
    private List<OrderTypeModel> orderOrgin = new ArrayList<>();
    private List<CommonModel> mServiceNames = new ArrayList<>();

    @Override
    public TopBarActionModel getTitle() {
        // The title depends only on whether an order was passed in.
        return new TopBarActionModel(order == null? "新建工单" : "信息反馈");
    }

    @Override
    public void onItemClicked(BaseListAddapter.IdNameItem item, int position) {
        // Type 0 updates the service text and markers and adds or removes the fault fragment. A
        // "维修" pick also sets the order's repair fields first.
        if(showType == 0) {
            cardBinding.machineService.setText(item.getContent());
            initMachine();
            if(item.getContent().equals("维修")) {
                orderModel.setOrdertype("维修");
                orderModel.servicemode = "上门";
                orderModel.setMachinetype(mMchineModel.type);
            }
            addOrDeleteFixMsgFragment(item.getContent().equals("维修"));
        }else if(showType == 1) {
            guarantee = item.getId();
            cardBinding.orderType.setText(item.getContent());
        }else{//吸油烟机的安装才有主动保险
            cardBinding.activeLl.setVisibility(
                    needShow(item.getContent(), cardBinding.machineService.getText().toString())?View.VISIBLE:View.GONE);
        }
        // Runs for both dialog types, so a warranty pick also overwrites ordername with its text.
        if(item != null){
            orderModel.setOrdername(item.getContent());
        }
        // Fix orders hide the result row. Any other order reloads the result choices for the
        // current service.
        if(this.orderModel != null && this.orderModel.isFix()) {
            cardBinding.finishResultLl.setVisibility(View.GONE);
        } else {
            getResult();
        }
    }

    /**
     * True only when the machine type contains "吸油烟机" and the service is one of "安装", "调试", "送装"
     * or "预装". For example "吸油烟机" with "维修" gives false.
     */
    private boolean needShow(String machineType,String service){
        if(!TextUtils.isEmpty(machineType)&&machineType.contains("吸油烟机")){
            if("安装".equals(service)||"调试".equals(service)||"送装".equals(service)||"预装".equals(service)){
                return true;
            }
        }
        return false;
    }

    private void initMachine(){
        String machineType=mMchineModel==null?"":mMchineModel.type;
        cardBinding.activeLl.setVisibility(needShow(machineType,cardBinding.machineService.getText().toString())?View.VISIBLE:View.GONE);

        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first.
        Drawable drawable1 = getContext().getResources().getDrawable(R.drawable.asterisk);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        // Photos are marked required only for "安装" of "净水器" or "热水器". The serial number is marked
        // required for every service except "预装".
        if("安装".equals(cardBinding.machineService.getText().toString())
                && ("净水器".equals(machineType) || "热水器".equals(machineType))){
            cardBinding.picMark.setCompoundDrawables(null, null, drawable1, null);
        }else{
            cardBinding.picMark.setCompoundDrawables(null, null,null, null);
        }
        if("预装".equals(cardBinding.machineService.getText().toString())){
            cardBinding.snMark.setCompoundDrawables(null, null,null, null);
        }else{
            cardBinding.snMark.setCompoundDrawables(null, null,drawable1, null);
        }
    }
}
