/*
 * Lets the user review and fill in the machine and finish-result fields of one order, then gathers
 * them into a FinishOrderModel. The order, a mode and an optional preloaded result list come in
 * through the arguments. In mode 1 with a machine id, a saved record is fetched and copied into
 * the views by bindData; otherwise the views start from the order. Typing or scanning a serial can
 * look up the machine type, which reloads the result list through a 100 ms debounced runnable. A
 * child fault fragment, chosen by order kind, gets a SkyFaultModel on each result change and adds
 * its own fields when getModel builds the model.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishInnerBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.MachineDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FinishOrderInnerFragment extends BaseFragment implements View.OnClickListener,
        androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, FragmentModel, ViewDataModel, DatePickerCompat.OnDateSetListener {
    public static final String TAG = LogUtils.makeLogTag(FinishOrderInnerFragment.class);
    /**
     * Set to true on a fresh create and to false after a restore or after any activity result; in
     * this class it is only logged.
     */
    private boolean mIsFirstIn = true;

    private FragmentFinishInnerBinding finishBinding;
    /**
     * Child fault fragment, created in a posted runnable in initContainer. It stays null until
     * that runnable runs, and stays null for non-sky orders whose isOks() is true.
     */
    private ViewDataModel skyFaultFragment;

    public static final int REQUEST_CODE = 123;
    /**
     * Chooses the field a picked date goes to: 0 means the machine date field, any other value
     * means the buy date field. onClick sets it before it opens the picker.
     */
    private int dateType = 0;
    /**
     * Chooses the field a scanned or entered code goes to: 0 means the machine number field, 1
     * means the MAC field. It also decides whether initMachineName does a lookup.
     */
    private int qrcState = 0;

    private LocationManager mOrderManager;

    private List<FinishOrderModel> mMachineModels = new ArrayList<>();
    private List<BaseListAddapter.IdNameItem> yanbaoItemLists;

    /**
     * Read from the arguments or saved state. Value 1 lets initContainer fetch the saved machine
     * record and makes loadResultData show a one-item result list.
     */
    private int mMode;
    /**
     * Read from key "machine_id_extra", which newInstance does not put in the bundle. With
     * arguments from newInstance, onCreate therefore builds a new one with appid 0.
     */
    private FinishOrderModel.MachineId mMachine;
    /**
     * Saved finish record, set by getMachine or loadFinishModel. When it is null, getFinishModel
     * builds a fresh model and bindData does nothing.
     */
    private FinishOrderModel mFinishOrderModel;
    private AccessoryDialog.CheckItemInterface mCheckItemInterface;

    private List<BaseListAddapter.IdNameItem> accessoryList = new ArrayList<>();

    /**
     * 1 when the makeup_yes button is checked, else 0; bindData seeds it from iscompensate or
     * tracktype.
     */
    private int mCompensate = 0;
    private List<SkyResultModel> results;
    /**
     * True when the machine model's content contains a fixed brand string; in showMachineDialog it
     * forces the MAC row to show.
     */
    private boolean mIsLTV = false;
    /**
     * Current machine type. onCreate fills it from the order, bindData from the saved record,
     * getSkyMachine from a successful lookup, and the machine dialog from the user's choice.
     */
    private MachineTypeModel mMchineModel;

    public FinishOrderInnerFragment() {
        Common.showLog("FinishOrderInnerFragment 生成了一个");
    }

    /**
     * For each result choice this first pushes a fresh model to the child fragment. It then
     * toggles the yanbao number row, when the content contains "延保", and the in-repair row, only
     * when the content matches one exact string.
     */
    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LogUtils.LOGD(TAG, "selectedListener onItemSelected=" + position);
            onResultChanged();
            // The item is found by position in the adapter's data list, so the spinner's adapter
            // must be a BaseListAddapter whose list lines up with its positions.
            BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) ((BaseListAddapter) finishBinding.resultSp.getAdapter()).getDatas().get(position);
            String yanbaoNo = "";
            if (item != null && item.getContent().contains("延保")) {
                finishBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                if (mFinishOrderModel != null) {
                    // Prefills the saved insureno when it has one, else an empty string; with no
                    // saved model the field keeps whatever it held.
                    finishBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? yanbaoNo : mFinishOrderModel.insureno);
                }
            } else {
                finishBinding.yanbaoNoLl.setVisibility(View.GONE);
                finishBinding.yanbaoNoEt.setText("");

            }

            // hideOrShow(true) builds a new adapter each time, so any earlier in-repair choice is
            // lost when the result is chosen again.
            if (item != null && "更换屏体或者玻璃".equals(item.getContent())) {
                hideOrShow(true);
            } else {
                hideOrShow(false);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Does nothing until the child fragment exists. The machine type falls back to the order's
     * when there is no machine model, and servicemode is always the fixed string "内修".
     */
    private void onResultChanged() {
        if (skyFaultFragment != null) {
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            model.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            // Empty when nothing is selected or the placeholder "请选择" is selected.
            model.result = getResult(finishBinding.resultSp);
            model.servicemode = "内修";
            if (mFinishOrderModel != null) {
                model.repairresult = mFinishOrderModel.repairresult;
            }
            skyFaultFragment.onDataChanged(model);
        }
    }

    public String getFinishResult() {
        return Common.checkEmptyContent(finishBinding.resultSp);
    }

    /**
     * Returns the selected item's content. It returns "" when the spinner is null, nothing is
     * selected, or the placeholder "请选择" is chosen.
     */
    private String getResult(Spinner spinner) {
        String resultCode = "";
        if (spinner != null) {
            BaseListAddapter.IdNameItem resultItem = (BaseListAddapter.IdNameItem) spinner.getSelectedItem();
            if (resultItem != null) {
                if (!"请选择".equals(resultItem.getContent())) {
                    resultCode = resultItem.getContent();
                }
            }
        }
        return resultCode;
    }

    /**
     * Order, mode and results go into the arguments. The check-item callback is set only on this
     * instance and is not in the bundle, so a fragment rebuilt by the system has it null.
     */
    public static FinishOrderInnerFragment newInstance(OrderModel order, int mode, List<SkyResultModel> results, AccessoryDialog.CheckItemInterface checkItemInterface) {
        FinishOrderInnerFragment fragment = new FinishOrderInnerFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("ORDER", order);
        arg.putInt("mode", mode);
        // The list must be Serializable at runtime; otherwise this cast throws ClassCastException.
        arg.putSerializable("results", (Serializable) results);
        fragment.setArguments(arg);
        fragment.mCheckItemInterface = checkItemInterface;
        fragment.order = order;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onSaveInstanceState writes only "ORDER" and "mode". After a restore, results and the
        // machine id read back null, so initContainer loads the result list from the network.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mIsFirstIn = false;
        } else {
            Bundle arg = getArguments();
            order = (OrderModel) arg.getSerializable("ORDER");
            mMode = arg.getInt("mode", 0);
            results = (List<SkyResultModel>) arg.getSerializable("results");
            mMachine = (FinishOrderModel.MachineId) arg.getSerializable("machine_id_extra");
            mIsFirstIn = true;
        }
        LogUtils.LOGD(TAG, "FinishOrderInnerFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
        super.onCreate(savedInstanceState);
        if (order != null) {
            mMchineModel = order.getMachineModel();
            // With no machine id passed, a new one is made with appid 0. Brand, type and version
            // are always overwritten from the order, with "" in place of empty values.
            if (mMachine == null) {
                mMachine = new FinishOrderModel.MachineId();
                mMachine.appid = 0;
            }
            if (order != null) {
                mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
                mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
                mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
            }
            mOrderManager = LocationManager.getInstance();
            // The layout is set only when an order is present; without one the host activity is
            // finished instead.
            layout = R.layout.fragment_finish_inner;
            if (mMchineModel != null) {
                String name = mMchineModel.getContent();
                mIsLTV = !TextUtils.isEmpty(name) && name.contains("乐视");
            }
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Results and the machine id are not saved, so a restored fragment rebuilds them as
        // described in onCreate.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view) {
        // dataBinding comes from the base class. Every method that touches finishBinding must run
        // after this assignment.
        finishBinding = (FragmentFinishInnerBinding) dataBinding;
        finishBinding.setMode(mMode);
        finishBinding.setOrder(order);
        initContainer();
    }

    /**
     * With isShow true, builds the in-repair list: an optional "请选择" placeholder with id "0" when
     * the Common flag is set, then ids "1" to "3". With isShow false it only hides the row.
     */
    private void hideOrShow(boolean isShow) {
        if (isShow) {
            finishBinding.inRepair.setVisibility(View.VISIBLE);
            List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
            if(Common.isSkyworth()){
                items.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
            }
            items.add(new BaseListAddapter.IdNameItem("1", "保内", false));
            items.add(new BaseListAddapter.IdNameItem("2", "保外", false));
            items.add(new BaseListAddapter.IdNameItem("3", "延保", false));
            finishBinding.inRepairSp.setAdapter(new BaseListAddapter(items, getContext()));
        } else {
            finishBinding.inRepair.setVisibility(View.GONE);
        }
    }

    private void initContainer() {
        // The child fragment is chosen in a posted runnable, so skyFaultFragment is still null for
        // the rest of this method and for the bindData call at its end.
        new Handler().post(() -> {
            if (order.isSky()) {
                skyFaultFragment = FixSkyFaultFragment.getInstance(order, mFinishOrderModel, mMode);
                getChildFragmentManager().beginTransaction().replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
            } else if (!order.isOks()) {
                skyFaultFragment = FixMasterFaultFragment.getInstance(order, mFinishOrderModel, mMode);
                getChildFragmentManager().beginTransaction().replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
            }
        });
        // A preloaded result list skips the network; an empty or missing one schedules a debounced
        // load.
        if (results != null && results.size() > 0) {
            finishBinding.resultSp.setAdapter(new BaseListAddapter(results, getContext()));
        } else {
            postLoadResultData();
        }

        finishBinding.machineNameEt.setText(order.getMachineModel(false).getContent());
        // Called while qrcState is still 0, so the order's sn goes into the machine number field.
        // For sky orders this also starts a getSkyMachine lookup, with no dialog.
        setMachineNo(order.getSn(),false);

        finishBinding.resultSp.setOnItemSelectedListener(selectedListener);
        // Kept as a field because the listener below reads ids by position from this same list.
        yanbaoItemLists = new ArrayList<>();
        if(Common.isSkyworth()){
            yanbaoItemLists.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        }
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("1", "保内", false));
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("2", "保外", false));
        finishBinding.finishYanbaoSp.setAdapter(new BaseListAddapter(yanbaoItemLists, getContext()));
        // This listener works on item ids, not positions, so the Skyworth "请选择" item does not
        // shift its behaviour. Id "2" shows the insurance and ticket rows and restores the saved
        // payprice; every other id hides those rows and writes "0".
        finishBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes yanbaoItemLists, the list the adapter was built from, so an
                // extra placeholder item stays aligned.
                String yanbaoId = yanbaoItemLists.get(position).getId();
                finishBinding.insuranceOutLl.setVisibility("2".equals(yanbaoId) ? View.VISIBLE : View.GONE);
                finishBinding.ticketNoLl.setVisibility("2".equals(yanbaoId) ? View.VISIBLE : View.GONE);
                if ("2".equals(yanbaoId)) {
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
                        finishBinding.outPriceEt.setText(mFinishOrderModel.payprice);
                    }
                } else {
                    // Any id other than "2" overwrites a typed price with "0".
                    finishBinding.outPriceEt.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        finishBinding.machineDateEt.setOnClickListener(this);
        finishBinding.buyDateEt.setOnClickListener(this);
        finishBinding.saomaIv.setOnClickListener(this);
        finishBinding.saomiaoMac.setOnClickListener(this);
        finishBinding.machineNameEt.setOnClickListener(this);

        finishBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only codes of at least 5 characters are looked up. The lookup always uses
                // qrcState 0 and does not write the field, and returning false lets the default
                // editor action go ahead.
                final String sn = finishBinding.machineNoEt.getText().toString();
                LogUtils.LOGD(TAG, "onEditorAction sn=" + sn);
                if (!TextUtils.isEmpty(sn) && sn.length() >= 5) {
                    initMachineName(sn, 0, false);
                }
                return false;
            }
        });
        finishBinding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The compensate row is toggled only when HelpUtils.isSky() is true: shown for 1,
                // hidden for 0.
                mCompensate = checkedId == R.id.makeup_yes ? 1 : 0;
                if (HelpUtils.isSky()) {
                    finishBinding.compensateLl.setVisibility(mCompensate == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Flaw levels A to D use ids equal to their content, so compareData and getSelectedItem
        // work on either.
        List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
        items.add(new BaseListAddapter.IdNameItem("A", "A", false));
        items.add(new BaseListAddapter.IdNameItem("B", "B", false));
        items.add(new BaseListAddapter.IdNameItem("C", "C", false));
        items.add(new BaseListAddapter.IdNameItem("D", "D", false));
        finishBinding.flawlevelSp.setAdapter(new BaseListAddapter(items, getContext()));

        // The chip list loads only for sky TV orders that have a model version, and the saved chip
        // is passed along so it can be preselected.
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.version) && order.isSky() && HelpUtils.isTv(mMchineModel.type)) {
            HelpUtils.getChips(getContext(), mMchineModel.version, finishBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
        }
        // In mode 1 with a machine id, the record is fetched and then bound. Otherwise bindData
        // runs now and does nothing unless mFinishOrderModel is already set.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        } else {
            bindData();
        }
    }

    public void setPrice() {
    }

    private void getMachine() {
        // On ret 0 with an element, this stores the element's model with state 1, pushes it to the
        // child (a no-op while the child is still null), then binds it. Other replies show the
        // server message as a toast.
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + t);
                Base<FinishModel> base = Parse.parse(t, new TypeToken<Base<FinishModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mFinishOrderModel = base.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    onResultChanged();
                    bindData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int erroNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Needs both order and saved model. Spinners are matched to saved values with compareData,
     * text fields are filled directly, and mMachine.sn is cleared.
     */
    private void bindData() {
        if (order != null && mFinishOrderModel != null) {
            if (skyFaultFragment != null) {
                skyFaultFragment.setModel(mFinishOrderModel);
            }
            mMchineModel = mFinishOrderModel.getMachineModel();
            String name = mMchineModel.getContent();
            mIsLTV = !TextUtils.isEmpty(name) && name.contains("乐视");

            // Machine number and MAC come from the order, not from the saved record.
            finishBinding.machineNoEt.setText(order.getSn());
            finishBinding.macNoEt.setText(order.getMac());
            mMachine.sn=null;
            finishBinding.machineNameEt.setText(TextUtils.isEmpty(mMachine.getContent()) ? order.getMachineModel(false).getContent() : mMachine.getContent());
            HelpUtils.compareData(finishBinding.machineCoreSp, mFinishOrderModel.chip);
            HelpUtils.compareData(finishBinding.resultSp, mFinishOrderModel.result);
            // yanbaoType is an int, so it is turned into a string to match the spinner ids "1",
            // "2" or the placeholder "0".
            HelpUtils.compareData(finishBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");
            HelpUtils.compareData(finishBinding.flawlevelSp, mFinishOrderModel.flawlevel);

            finishBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
            finishBinding.buyDateEt.setText(mFinishOrderModel.getMachineDate());
            finishBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);
            finishBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
            finishBinding.ticketNoEt.setText(mFinishOrderModel.getTicketNo());
            // Under HelpUtils.isSky() the saved iscompensate is used; otherwise tracktype. A value
            // of 1 checks child 0, any other value checks child 1.
            mCompensate = HelpUtils.isSky() ? mFinishOrderModel.iscompensate : mFinishOrderModel.tracktype;
            finishBinding.makeUpGroup.check(finishBinding.makeUpGroup.getChildAt(mCompensate == 1 ? 0 : 1).getId());
            // buypricezoom 1 checks child 0, any other value checks child 1; getFinishModel writes
            // 1 back for buy_price_little and 2 otherwise.
            finishBinding.buyPriceGroup.check(finishBinding.buyPriceGroup.getChildAt(mFinishOrderModel.buypricezoom != 1 ? 1 : 0).getId());
            finishBinding.compensatePriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
            Common.showLog("bindData fixResult " + mFinishOrderModel.fixResult);
            Common.showLog("bindData repairResult " + mFinishOrderModel.repairresult);
        }
    }

    /**
     * On ret 0 this stores the record and its machine model but does not bind them to the views.
     */
    private void loadFinishModel() {

        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base<FinishOrderModel> status = Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
                if (status.getRet() == 0) {
                    mFinishOrderModel = status.getElement();
                    mMchineModel = mFinishOrderModel.getMachineModel();
                }
            }

            @Override
            public void onFailure(int erroNo, String strMsg) {
                // Positional specifiers put erroNo in %2$d and strMsg in %1$s, so the output reads
                // the same as the other failure logs.
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, erroNo));
            }
        });
    }

    private void loadMachineList() {
        Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachineList onsuccess t = " + t);
                Base<List<FinishModel>> base = Parse.parse(t, new TypeToken<Base<List<FinishModel>>>() {
                }.getType());
                base.getRet();
            }

            @Override
            public void onFailure(int erroNo, String strMsg) {
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", erroNo, strMsg));
            }
        });
    }

    /**
     * When a saved record exists, this writes into mFinishOrderModel itself, so each call changes
     * the saved record; otherwise it fills a new model.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = mFinishOrderModel;
        if (finishOrderModel == null) {
            finishOrderModel = new FinishOrderModel();
        }
        if (order != null) {
            finishOrderModel.setOrderNo(order.getOrderno());
        }
        finishOrderModel.setMachineNo(finishBinding.machineNoEt.getText().toString().trim());
        finishOrderModel.setMacNo(finishBinding.macNoEt.getText().toString().trim());

        // result becomes "" for no selection or the placeholder, while resultcode still takes the
        // placeholder's id when that item is selected.
        BaseListAddapter.IdNameItem resultItem = (BaseListAddapter.IdNameItem) finishBinding.resultSp.getSelectedItem();
        if (resultItem != null) {
            if (!"请选择".equals(resultItem.getContent())) {
                finishOrderModel.result = resultItem.getContent();
            } else {
                finishOrderModel.result = "";
            }
        } else {
            finishOrderModel.result = "";
        }
        finishOrderModel.resultcode = resultItem == null ? "" : resultItem.getId();
        finishOrderModel.setMachineName(finishBinding.machineNameEt.getText().toString());
        finishOrderModel.setMachineDate(finishBinding.buyDateEt.getText().toString());
        finishOrderModel.innermadedate = finishBinding.machineDateEt.getText().toString();
        LogUtils.LOGD(TAG, "getFinishModel mMchineModel=" + mMchineModel);
        // Brand, type and version come from the current machine model, or from the order when
        // there is none.
        if (mMchineModel != null) {
            finishOrderModel.brand = mMchineModel.brand;
            finishOrderModel.type = mMchineModel.type;
            finishOrderModel.version = mMchineModel.version;
        } else {
            finishOrderModel.brand = order.getMachinebrand();
            finishOrderModel.type = order.getMachinetype();
            finishOrderModel.version = order.getMachineversion();
        }
        // -1 marks a model that has no saved row.
        finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1);
        // Needs a selected item whose id parses as an integer; the ids here are "0", "1" or "2".
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAddapter.IdNameItem) finishBinding.finishYanbaoSp.getSelectedItem()).getId());
        if (skyFaultFragment != null) {
            // The child fragment writes its own fields into this same object.
            skyFaultFragment.getModel(finishOrderModel);
        }
        // The user id is used only when the model has no mid yet.
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }
        // Coordinates are written only when a location exists with latitude at least 0.01;
        // otherwise any earlier lng and lat stay.
        if (LocationService.bdLocation != null) {
            if (LocationService.bdLocation.getLatitude() >= 0.01) {
                finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
                finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
            }
        }
        finishOrderModel.setNote(finishBinding.finishNoteEt.getText().toString().trim());
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.innerfee = finishBinding.outPriceEt.getText().toString();
        finishOrderModel.chip = HelpUtils.getSelectedItem(finishBinding.machineCoreSp).getContent();//芯片型号
        finishOrderModel.insureno = finishBinding.yanbaoNoEt.getText().toString().trim();
        finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString());
        // Read from the radio group, not from mCompensate; tracktype gets the same 1 or 0.
        finishOrderModel.iscompensate = finishBinding.makeUpGroup.getCheckedRadioButtonId() == finishBinding.makeupYes.getId() ? 1 : 0;
        finishOrderModel.tracktype = finishOrderModel.iscompensate;
        finishOrderModel.flawlevel = HelpUtils.getSelectedItem(finishBinding.flawlevelSp).getContent();
        finishOrderModel.screenrepair = Common.checkEmptyID(finishBinding.inRepairSp);
        finishOrderModel.buypricezoom = finishBinding.buyPriceGroup.getCheckedRadioButtonId() == R.id.buy_price_little ? 1 : 2;
        finishOrderModel.compensatefee = finishBinding.compensatePriceEt.getText().toString();
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
        // REQUEST_CODE results hand the returned machine to LocationManager. Request 3000 comes
        // from the scanner and expects non-null data carrying "SCAN_RESULT".
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("ORDER")) {
                FinishOrderModel finishOrderModel = (FinishOrderModel) data.getSerializableExtra("ORDER");
                LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + finishOrderModel);
                mOrderManager.addMachine(getContext(), finishOrderModel);
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String sn = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(sn)) {
                // The code goes to the machine number or MAC field, as chosen by the qrcState that
                // onClick set before it started the scanner.
                setMachineNo(sn,false);
            }
        }
        mIsFirstIn = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_date_et: {
                // dateType is set before the picker opens so processDateSet knows which field to
                // fill.
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null, 2);

                break;
            }
            case R.id.buy_date_et: {
                dateType = 1;
                DatePickerCompat.showDateEditDialog(FinishOrderInnerFragment.this, null, 2);
                break;
            }
            case R.id.saoma_iv: {
                qrcState = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            }
            case R.id.saomiao_mac: {
                qrcState = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            }
            case R.id.machine_name_et: {
                // Tapping the machine name reruns the lookup on the current machine number with
                // the dialog enabled.
                qrcState = 0;
                setMachineNo(finishBinding.machineNoEt.getText().toString(),true);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int state) {
    }

    @Override
    public void onItemRemove(View view) {
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("机器信息");
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... data) {
        if (data != null && data.length > 0 && data[0] != null) {
            changeResult(data[0]);
        }
    }

    public <T extends BaseListAddapter.IdNameItem> void changeResult(List<T> data) {
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        return (T) getFinishModel();
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T data) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        // The month goes straight into Calendar.MONTH, which counts from 0, so the caller must
        // pass that form. Other fields keep the current time, and only yyyy-MM-dd is shown.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        String date = DateUtil.date2Str(cal, "yyyy-MM-dd");

        if (dateType == 0) {
            finishBinding.machineDateEt.setText(date);
        } else {
            finishBinding.buyDateEt.setText(date);
        }
    }

    /**
     * Starts the lookup first, then writes sn into the machine number field when qrcState is 0, or
     * into the MAC field otherwise.
     */
    public void setMachineNo(String sn,boolean isDIalog) {
        initMachineName(sn, qrcState, isDIalog);
        if (qrcState == 0) {
            finishBinding.machineNoEt.setText(sn);
        } else {
            finishBinding.macNoEt.setText(sn);
        }
    }

    private void initMachineName(String sn, int qrcState, final boolean isDialog) {
        // Sky orders with qrcState 0 go to a network lookup and show the dialog after the reply.
        // Other orders with qrcState 0 show the dialog at once if asked. A qrcState of 1 does
        // nothing here.
        if (order != null && order.isSky() && qrcState == 0) {
            getSkyMachine(sn, isDialog);
        } else {
            if (qrcState != 1) {
                if (isDialog) {
                    showMachineDialog();
                }
            }
        }
    }

    private void getSkyMachine(String sn, final boolean isDialog) {
        if (order == null) {
            return;
        }
        // On ret 0 with a matching type, this stores the model, shows its name, loads its movement
        // list into the chip spinner when present, and schedules a result reload. A type mismatch
        // toasts and returns before the dialog; other replies still open it.
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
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
                Base<MachineTypeModel> base = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel resultModel = base.getElement();
                    boolean isSame = HelpUtils.isSameType(order.getMachinetype(), resultModel.type);
                    if (!isSame) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    }
                    mMchineModel = resultModel;
                    finishBinding.machineNameEt.setText(mMchineModel.getContent());
                    if (mMchineModel.movement != null && mMchineModel.movement.size() > 0)
                        finishBinding.machineCoreSp.setAdapter(new BaseListAddapter(mMchineModel.movement, getContext()));
                    postLoadResultData();
                } else {
                    if (mMode == 0) {
                        HelpUtils.isTv(order.getMachinetype());
                    }
                }
                if (isDialog) {
                    showMachineDialog();
                }
            }
        });
    }

    private void showMachineDialog() {
        if (mMchineModel != null && order != null) {
            // Tags the model with the order number and sets isServer for non-sky orders before the
            // dialog opens.
            mMchineModel.orderno = order.getOrderno();
            mMchineModel.isServer = !order.isSky();
        }
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), finishBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel data) {
                // Each choice updates the name and the order's version, and reloads chips for sky
                // TV orders. Non-sky orders also get their type and brand updated and the MAC row
                // toggled.
                mMchineModel = data;
                String content = data.getContent();
                finishBinding.machineNameEt.setText(content);
                if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                    HelpUtils.getChips(getContext(), data.version, finishBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                }
                order.setMachineversion(data.version);
                String type = data.getMachineType();
                if (order != null && !order.isSky()) {
                    // isMac is true when the type equals the fixed air-conditioner string, when
                    // the content equals another fixed string, or when mIsLTV is set.
                    boolean isMac = "空调".equals(type) || "小米".equals(content) || mIsLTV;
                    if (!TextUtils.isEmpty(type) && !type.equals(order.getMachinetype())) {
                        order.setMachinetype(type);
                        // The mark text changes only when the type really changed, while MAC row
                        // visibility is updated on every choice.
                        finishBinding.finishMarkTv.setText(isMac ? R.string.mark_sn_name : R.string.mark_machine_no);
                    }
                    finishBinding.macLayout.setVisibility(isMac ? View.VISIBLE : View.GONE);

                    order.setMachinebrand(data.brand);
                }
                // Orders whose isOks() is true keep their current result list.
                if (!order.isOks()) {
                    postLoadResultData();
                }
            }
        });
    }

    /**
     * postLoadResultData drops any pending run and posts again after 100 ms, so calls close
     * together produce one load; for example, a scan reply soon after initContainer sends one
     * request.
     */
    private android.os.Handler handler = new android.os.Handler();
    private Runnable runnable = () -> loadResultData();

    private void postLoadResultData() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    /**
     * Uses the saved record's brand when it is non-empty; otherwise the order's brand.
     */
    public String getBrand() {
        String brand = "";
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            brand = mFinishOrderModel.getBrand();
        } else {
            brand = order.getMachinebrand();
        }
        return brand;
    }

    private void loadResultData() {
        // In mode 1 with a saved model, the result spinner is replaced by a one-item list holding
        // the saved result; a list loaded below keeps the saved result selected.
        if (mFinishOrderModel != null && mMode == 1) {
            List<BaseListAddapter.IdNameItem> result = new ArrayList<>();
            result.add(new BaseListAddapter.IdNameItem(mFinishOrderModel.resultcode, mFinishOrderModel.result, false));
            finishBinding.resultSp.setAdapter(new BaseListAddapter(result, getContext()));
        }
        // With a child fragment there is no network fetch; the child gets the current result
        // through onResultChanged.
        if (skyFaultFragment != null) {
            onResultChanged();
            return;
        }
        String secondclass = null;
        if (mMchineModel != null) {
            secondclass = mMchineModel.secondclass;
        }
        // The request uses the order's values, getBrand(), and the machine model's secondclass
        // (null when there is no model).
        Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(), order.getMachinetype(), order.servicemode, order.getOrdertype(), secondclass, order.getOriginname(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                Base<List<SkyResultModel>> status = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                }.getType());
                // On success the adapter is replaced and the saved result is reselected, or none
                // when there is no saved record; failures are only logged.
                if (status.getRet() == 0 && status.getElement() != null) {
                    finishBinding.resultSp.setAdapter(new BaseListAddapter(status.getElement(), getContext()));
                    HelpUtils.compareData(finishBinding.resultSp, mFinishOrderModel == null ? null : mFinishOrderModel.result);
                }
            }

            @Override
            public void onFailure(int erroNo, String strMsg) {
                Log.d(TAG, String.format("getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, erroNo));
            }
        });
    }

}
