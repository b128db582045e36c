/*
 * Collects an order's completion details and assembles them into a FinishOrderModel: serial, MAC,
 * model, chip, result, warranty choice, dates, price, note and ticket. onCreate restores the order
 * and mode from the arguments or saved state, and initView binds the layout and builds the form.
 * In mode 1 a stored record is fetched and bound back into the fields. A serial that is typed,
 * scanned or tapped goes through initMachineName and getSkyMachine, which replace the shared
 * mMchineModel and refresh the chips and results. Each result change is pushed as a SkyFaultModel
 * into the child fault fragment, and a parent reads the finished form through getModel, which
 * delegates to getFinishModel.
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
import com.cyvoro.worker.databinding.FragmentFinishInnerMasterBinding;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Of the callbacks implemented, the loader and recycler item ones are empty; the click handler,
 * the date listener, getTitle, setData and getModel carry the work.
 */
public class FinishInnerFragment extends BaseFragment implements View.OnClickListener, androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        FragmentModel, ViewDataModel, DatePickerCompat.OnDateSetListener {
    public static final String TAG = LogUtils.makeLogTag(FinishInnerFragment.class);
    /**
     * Request code for a screen that returns a FinishOrderModel under "ORDER", which
     * onActivityResult hands to mOrderManager.addMachine; scanner launches use 3000 instead.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Singleton fetched in onCreate and only used to add a returned machine in onActivityResult.
     */
    private LocationManager mOrderManager;
    private boolean mIsFirstIn = true;
    /**
     * Typed view of the base class's dataBinding, assigned in initView; every view access goes
     * through it, so methods touching fields must run after initView.
     */
    private FragmentFinishInnerMasterBinding finishBinding;
    private int dateType = 0;//0生成日期，1，购买日期
    private List<FinishOrderModel> mMachineModels = new ArrayList<>();
    private int mMode;
    private List<BaseListAddapter.IdNameItem> accessoryList = new ArrayList<>();
    /**
     * Listener for the result spinner, attached in initContainer after its adapter is set.
     */
    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            LogUtils.LOGD(TAG, "selectedListener onItemSelected=" + i);
            // Runs first, so the child fault fragment sees every new result, including those that
            // do not touch the yanbao row.
            onResultChanged();
            BaseListAddapter atype = (BaseListAddapter) finishBinding.resultSp.getAdapter();
            // The position indexes the adapter's data list directly, so that list's order must
            // match the spinner positions.
            BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) atype.getDatas().get(i);
            // A result whose text contains "延保" reveals the yanbao number row, prefilled from a
            // loaded record's insureno. Any other result hides the row and clears it, so
            // getFinishModel then sends an empty insureno.
            if (item != null && item.getContent().contains("延保")) {
                finishBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                if (mFinishOrderModel != null) {
                    finishBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
                }
            } else {
                finishBinding.yanbaoNoLl.setVisibility(View.GONE);
                finishBinding.yanbaoNoEt.setText("");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    /**
     * Each scan or name click sets this first; setMachineNo reads it to choose which field a
     * result fills.
     */
    private int qrcState = 0;//0机号 1mac
    /**
     * Built in initContainer; the warranty spinner's listener indexes it by position, so it must
     * stay in step with that spinner's adapter.
     */
    private List<com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem> yanbaoItemLists;

    public FinishInnerFragment() {
        Common.showLog("FinishInnerFragment 生成了一个");
    }

    /**
     * 创建fragment
     */
    public static FinishInnerFragment newInstance(OrderModel order, int mode, List<SkyResultModel> results, AccessoryDialog.CheckItemInterface checkItemInterface) {
        // The arguments hold the order, mode and results that onCreate reads back on a first
        // start.
        FinishInnerFragment fragment = new FinishInnerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ORDER", order);
        arguments.putInt("mode", mode);
        // The list is cast to Serializable, so the caller must pass a serializable List such as
        // ArrayList, or the cast throws ClassCastException.
        arguments.putSerializable("results", (Serializable) results);
        fragment.setArguments(arguments);
        // The callback and order are assigned directly on the instance. The callback is not put
        // into the arguments or saved state, so a fragment recreated by the system starts with it
        // null.
        fragment.mCheckItemInterface = checkItemInterface;
        fragment.order = order;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On restore the values written by onSaveInstanceState are read back. mIsFirstIn is false
        // on this path and true on the first start.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
            // newInstance writes no "machine_id_extra", so a fragment made by it reads null here;
            // the block below then creates a blank MachineId with appid 0.
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mIsFirstIn = false;
        } else {
            Bundle arguments = getArguments();
            order = (OrderModel) arguments.getSerializable("ORDER");
            mMode = arguments.getInt("mode", 0);
            results = (List<SkyResultModel>) arguments.getSerializable("results");
            mMachine = (FinishOrderModel.MachineId) arguments.getSerializable("machine_id_extra");
            mIsFirstIn = true;
        }
        LogUtils.LOGD(TAG, "FinishOrderInnerFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
        super.onCreate(savedInstanceState);
        if (order != null) {
            mMchineModel = order.getMachineModel();
            if (mMachine == null) {
                mMachine = new FinishOrderModel.MachineId();
                mMachine.appid = 0;
            }
            if (order != null) {
                // Brand, type and version are copied from the order on every create, overwriting
                // restored values; a null or empty order value becomes "".
                mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
                mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
                mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
            }
            mOrderManager = LocationManager.getInstance();
            // The layout is set only when an order exists; without one the hosting activity is
            // finished instead.
            layout = R.layout.fragment_finish_inner_master;
        } else {
            getActivity().finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four keys that onCreate reads back on restore; results and mMachine are
        // cast to Serializable for the bundle.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putSerializable("results", (Serializable) results);
        outState.putSerializable("machine_id_extra", (Serializable) mMachine);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View rootView) {
        // Cast to the binding generated for fragment_finish_inner_master, the layout chosen in
        // onCreate.
        finishBinding = (FragmentFinishInnerMasterBinding) dataBinding;
        // Mode and order are exposed to the layout's data binding expressions.
        finishBinding.setMode(mMode);
        finishBinding.setOrder(order);
        initContainer();
        // A stored record is fetched only in mode 1 with a known machine id; otherwise the form
        // starts from the order alone.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
    }


    /**
     * Child fault form created in initContainer, held through ViewDataModel so this fragment can
     * push results into it, hand it a loaded record and collect its fields.
     */
    private ViewDataModel skyFaultFragment;

    private void initContainer() {
        skyFaultFragment = FixSkyFaultFragment.getInstance(order, mFinishOrderModel, mMode);
        // Replaces whatever sits in fix_fault_container; commit is asynchronous, so the child's
        // views may not exist yet right after this call.
        getChildFragmentManager().beginTransaction().replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commit();
        // Results passed to newInstance fill the spinner directly; with none, loadResultData is
        // scheduled through the 100 ms debounce.
        if (results != null && results.size() > 0) {
            finishBinding.resultSp.setAdapter(new BaseListAddapter(results, getContext()));
        } else {
            postLoadResultData();
        }
        // Runs while qrcState is still 0, so the order's serial fills machineNoEt. A serial longer
        // than five characters also triggers a model lookup, without the dialog.
        setMachineNo(order.getSn(), false);
        finishBinding.resultSp.setOnItemSelectedListener(selectedListener);
        finishBinding.machineNameEt.setText(order.getMachineModel().getContent());
        yanbaoItemLists = new ArrayList<>();
        // The placeholder "请选择" with id "0" is added only in this branch. It shifts every later
        // entry down by one position, so the listener below maps the position to its item id.
        if (Common.isSkyworth()) {
            yanbaoItemLists.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        }
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("1", "保内", false));
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("2", "保外", false));
        finishBinding.finishYanbaoSp.setAdapter(new BaseListAddapter(yanbaoItemLists, getContext()));
        finishBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is mapped to its item id. When the isSkyworth branch adds the
                // placeholder, position 0 is "请选择", 1 is id "1" and 2 is id "2". Without it,
                // position 0 is id "1" and 1 is id "2". Only id "2" shows the insurance and
                // ticket rows.
                boolean isOut = "2".equals(yanbaoItemLists.get(i).getId());
                finishBinding.insuranceOutLl.setVisibility(isOut ? View.VISIBLE : View.GONE);
                finishBinding.ticketNoLl.setVisibility(isOut ? View.VISIBLE : View.GONE);
                if (isOut) {
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
                        finishBinding.outPriceEt.setText(mFinishOrderModel.payprice);
                    }
                } else {
                    // Every id other than "2" resets the price to "0". Id "2" restores the
                    // loaded payprice when there is one.
                    finishBinding.outPriceEt.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        finishBinding.machineDateEt.setOnClickListener(this);
        finishBinding.buyDateEt.setOnClickListener(this);
        finishBinding.saomaIv.setOnClickListener(this);
        finishBinding.saomiaoMac.setOnClickListener(this);
        finishBinding.machineNameEt.setOnClickListener(this);
        // Pressing the keyboard action looks up the typed serial as a machine number without the
        // dialog. Returning false leaves the event to the default handling.
        finishBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String term = finishBinding.machineNoEt.getText().toString();
                LogUtils.LOGD(TAG, "onEditorAction sn=" + term);
                if (!TextUtils.isEmpty(term) && term.length() >= 5) {
                    initMachineName(term, 0, false);
                }
                return false;
            }
        });
    }

    /**
     * Machine identity of the form: its id selects the record getMachine fetches, its brand, type
     * and version mirror the order, and it is saved under "machine_id_extra".
     */
    private FinishOrderModel.MachineId mMachine;

    private void getMachine() {
        // Fetches the stored record for the order and this machine id; the result arrives through
        // the callback.
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + t);
                Base<FinishModel> modelBase = Parse.parse(t, new TypeToken<Base<FinishModel>>() {
                }.getType());
                // A nonzero ret or a missing element shows the server's message and leaves the
                // form unbound.
                if (modelBase.getRet() != 0 || modelBase.getElement() == null) {
                    Toast.makeText(YXGApp.sInstance, modelBase.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The inner model becomes the shared record used by getFinishModel, getBrand
                    // and loadResultData, and is marked state 1 before binding.
                    mFinishOrderModel = modelBase.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    bindData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bindData() {
        if (order != null && mFinishOrderModel != null) {
            // The child fault fragment receives the record first, so it fills its own fields from
            // the same data.
            if (skyFaultFragment != null) {
                skyFaultFragment.setModel(mFinishOrderModel);
            }
            // Serial and MAC are taken from the order, not from the fetched record.
            finishBinding.machineNoEt.setText(order.getSn());
            finishBinding.macNoEt.setText(order.getMac());
            mMachine.sn = null;
            finishBinding.machineNameEt.setText(order.getMachineModel().getContent());
            // Each spinner is handed to HelpUtils.compareData with its stored value. yanbaoType is
            // turned into text, so 2 becomes "2", the form of the warranty items' ids.
            HelpUtils.compareData(finishBinding.machineCoreSp, mFinishOrderModel.chip);
            HelpUtils.compareData(finishBinding.resultSp, mFinishOrderModel.result);
            HelpUtils.compareData(finishBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");
            finishBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
            finishBinding.buyDateEt.setText(mFinishOrderModel.getMachineDate());
            finishBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);
            finishBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
            finishBinding.ticketNoEt.setText(mFinishOrderModel.getTicketNo());
            // An iscompensate of 1 checks the group's first child and any other value checks the
            // second, so the group needs at least two children.
            finishBinding.makeUpGroup.check(finishBinding.makeUpGroup.getChildAt(mFinishOrderModel.iscompensate == 1 ? 0 : 1).getId());
        }
    }

    private void loadFinishModel() {
        // Fetches the finish record by order number. On ret 0 it replaces mFinishOrderModel and
        // takes that record's machine model; on failure it only logs.
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base<FinishOrderModel> modelBase = Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
                if (modelBase.getRet() == 0) {
                    mFinishOrderModel = modelBase.getElement();
                    mMchineModel = mFinishOrderModel.getMachineModel();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
            }
        });
    }

    private void loadMachineList() {
        // Requests the machine list for the order and parses it as Base<List<FinishModel>>; a
        // failure is only logged.
        Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getMachineList onsuccess t = " + t);
                Base<List<FinishModel>> modelBase = Parse.parse(t, new TypeToken<Base<List<FinishModel>>>() {
                }.getType());
                modelBase.getRet();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", errorNo, strMsg));
            }
        });
    }

    private FinishOrderModel getFinishModel() {
        // When a record was loaded it is updated in place, so the returned object is
        // mFinishOrderModel itself; otherwise a new model is filled.
        FinishOrderModel finishOrderModel = mFinishOrderModel != null ? mFinishOrderModel : new FinishOrderModel();
        if (order != null) {
            finishOrderModel.setOrderNo(order.getOrderno());
        }
        finishOrderModel.setMachineNo(finishBinding.machineNoEt.getText().toString().trim());
        finishOrderModel.setMacNo(finishBinding.macNoEt.getText().toString().trim());
        BaseListAddapter.IdNameItem resultItem = (BaseListAddapter.IdNameItem) finishBinding.resultSp.getSelectedItem();
        // result is empty when nothing is selected or "请选择" is chosen. resultcode still takes the
        // selected item's id, so the placeholder's id goes out with an empty result.
        finishOrderModel.result = resultItem != null && !"请选择".equals(resultItem.getContent()) ? resultItem.getContent() : "";
        finishOrderModel.resultcode = resultItem == null ? "" : resultItem.getId();
        finishOrderModel.setMachineName(finishBinding.machineNameEt.getText().toString());
        finishOrderModel.setMachineDate(finishBinding.buyDateEt.getText().toString());
        finishOrderModel.innermadedate = finishBinding.machineDateEt.getText().toString();
        LogUtils.LOGD(TAG, "getFinishModel mMchineModel=" + mMchineModel);
        // Brand, type and version come from the last looked-up or chosen machine model, and fall
        // back to the order only when there is none.
        if (mMchineModel != null) {
            finishOrderModel.brand = mMchineModel.brand;
            finishOrderModel.type = mMchineModel.type;
            finishOrderModel.version = mMchineModel.version;
        } else {
            finishOrderModel.brand = order.getMachinebrand();
            finishOrderModel.type = order.getMachinetype();
            finishOrderModel.version = order.getMachineversion();
        }
        // A new record gets row id -1L, while a loaded one keeps its own.
        finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1L);
        // The selected warranty item's id is parsed as an integer: "2" gives 2 and the placeholder
        // "0" gives 0.
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAddapter.IdNameItem) finishBinding.finishYanbaoSp.getSelectedItem()).getId());
        if (skyFaultFragment != null) {
            // The child writes its fault fields into the same object, and any of those fields
            // assigned below are overwritten by the values here.
            skyFaultFragment.getModel(finishOrderModel);
        }
        // mid falls back to the current user's id only when empty, so a loaded record keeps its
        // own.
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }
        // Coordinates are attached only when LocationService has a location with latitude of at
        // least 0.01. A latitude of 0.0 leaves lng and lat as they were.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
            finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
        }
        finishOrderModel.setNote(finishBinding.finishNoteEt.getText().toString().trim());
        // servtype repeats yanbaoType. innerfee takes the price text as typed, without trimming.
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.innerfee = finishBinding.outPriceEt.getText().toString();
        finishOrderModel.chip = HelpUtils.getSelectedItem(finishBinding.machineCoreSp).getContent();
        finishOrderModel.insureno = finishBinding.yanbaoNoEt.getText().toString().trim();
        finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString());
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
        switch (requestCode) {
            // A FinishOrderModel returned under "ORDER" is added through mOrderManager; a
            // cancelled result or a missing extra changes nothing.
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("ORDER")) {
                        FinishOrderModel orderModel = (FinishOrderModel) data.getSerializableExtra("ORDER");
                        LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + orderModel);
                        mOrderManager.addMachine(getContext(), orderModel);
                    }
                }
                break;
            // 3000 is the scanner request started from onClick. The scanned text goes to the field
            // that qrcState chose when the scan was launched.
            case 3000:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        setMachineNo(result, false);
                    }
                }
                break;

        }
        // Cleared after any result, whatever the request code.
        mIsFirstIn = false;
    }

    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No loader is created here, and the other loader and item callbacks do nothing.
        return null;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both date fields set dateType before opening the picker, because processDateSet
            // reads it to pick the target field.
            case R.id.machine_date_et:
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.buy_date_et:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            // The scan buttons set qrcState first, so setMachineNo, called later from
            // onActivityResult, writes into the serial field or the MAC field.
            case R.id.saoma_iv:
                qrcState = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.saomiao_mac:
                qrcState = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            // Tapping the model name reruns the lookup on the typed serial and asks for the model
            // dialog. qrcState is reset to 0, so the same text is written back into machineNoEt.
            case R.id.machine_name_et:
                qrcState = 0;
                setMachineNo(finishBinding.machineNoEt.getText().toString(), true);
                break;
        }
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        String result = null;
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, so the picker's month must be zero-based, with 0 meaning
        // January. The time of day keeps the current value, which the yyyy-MM-dd format drops.
        newCalendar.set(Calendar.MONTH, month);
        newCalendar.set(Calendar.DAY_OF_MONTH, day);
        result = DateUtil.date2Str(newCalendar, "yyyy-MM-dd");
        // dateType 0 writes machineDateEt, read later as innermadedate; any other value writes
        // buyDateEt, read as the machine date.
        if (dateType == 0) {
            finishBinding.machineDateEt.setText(result);
        } else {
            finishBinding.buyDateEt.setText(result);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("机器信息");
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... dataList) {
        // Only the first list is used and handed to changeResult; null varargs, empty varargs or a
        // null first list are ignored.
        if (dataList != null && dataList.length > 0 && dataList[0] != null) {
            changeResult(dataList[0]);
        }
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T changeData) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        // Does not keep the model and always returns null.
        return null;
    }

    //T = FinishOrderModel
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        // The argument is ignored, and a freshly assembled form is returned through an unchecked
        // cast.
        return (T) getFinishModel();
    }

    @Override
    public int getStatus() {
        // The status is fixed at 0, setStatus ignores its input and getData returns null for every
        // state.
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int state) {
        return null;
    }

    /**
     * 设置机器初始化信息
     *
     * @param sn      传入sn
     * @param needGet 是否弹出机型选择框
     */
    public void setMachineNo(final String sn, boolean needGet) {
        // The text is looked up as a serial whatever qrcState is. qrcState only picks the field it
        // lands in: 0 fills machineNoEt and 1 fills macNoEt.
        initMachineName(sn, qrcState, needGet);
        if (qrcState == 0) {
            finishBinding.machineNoEt.setText(sn);
        } else {
            finishBinding.macNoEt.setText(sn);
        }
    }


    /**
     * 获取机器型号
     *
     * @param states  0机号，1mac
     * @param showDpg 是否显示dialog
     */
    private void initMachineName(String sn, int states, boolean showDpg) {
        // Text of five characters or fewer is rejected, so "12345" shows the toast and "123456"
        // goes on to the lookup. mDialog is dismissed first if it is showing.
        if (TextUtils.isEmpty(sn) || sn.length() <= 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的机号", Toast.LENGTH_SHORT).show();
            return;
        }
        getSkyMachine(sn, showDpg);
    }

    /**
     * 通过机号获取机型
     *
     * @param showDog 是否显示dialog
     */
    private void getSkyMachine(final String sn, final boolean showDog) {
        // Without an order there is no order number to query with, so nothing is requested.
        if (order == null) {
            return;
        }
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + t);
                Base<MachineTypeModel> base = Parse.parse(t, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel mMachineModel = base.getElement();
                    // A model whose type does not match the order's type, per
                    // HelpUtils.isSameType, is dropped with a long toast. The early return also
                    // skips the dialog.
                    if (!HelpUtils.isSameType(order.getMachinetype(), mMachineModel.type)) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The accepted model replaces mMchineModel, which then supplies brand, type
                    // and version in getFinishModel and secondclass in onResultChanged and
                    // loadResultData.
                    mMchineModel = mMachineModel;
                    finishBinding.machineNameEt.setText(mMchineModel.getContent());
                    // The chip spinner is replaced only when the model lists movements; otherwise
                    // it keeps its previous entries.
                    if (mMchineModel.movement != null && mMchineModel.movement.size() > 0) {
                        finishBinding.machineCoreSp.setAdapter(new BaseListAddapter(mMchineModel.movement, getContext()));
                    }
                    // Results are reloaded through the debounce, since the new model may carry a
                    // different secondclass.
                    postLoadResultData();
                } else if (mMode == 0) {
                    //这里在判断是否是电视机
                    HelpUtils.isTv(order.getMachinetype());
                }
                // The dialog follows any successful response, including one with a nonzero ret,
                // but not a type mismatch or a network failure.
                if (showDog) {
                    showMachineDialog();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showMachineDialog() {
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        if (mMchineModel != null && order != null) {
            // The current order number is stamped on the model before it is passed to the dialog.
            mMchineModel.orderno = order.getOrderno();
        }
        // The lambda's parameter shadows the field, hence FinishInnerFragment.this. The chosen
        // model replaces the field and renames the model field, and chips are loaded for its
        // version, passing the loaded record's chip when there is one.
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), finishBinding.machineNameEt.getText().toString(), mMchineModel -> {
            FinishInnerFragment.this.mMchineModel = mMchineModel;
            String name = mMchineModel.getContent();
            finishBinding.machineNameEt.setText(name);
            HelpUtils.getChips(getContext(), mMchineModel.version, finishBinding.machineCoreSp, mFinishOrderModel != null ? mFinishOrderModel.chip : null);
        });
    }

    /**
     * Result options from newInstance, kept across recreation; when null or empty, initContainer
     * loads them instead.
     */
    private List<SkyResultModel> results;
    /**
     * Created with the looper of the thread that constructs the fragment, and carries the
     * debounced result load.
     */
    private Handler handler = new Handler();
    /**
     * Current machine model: taken from the order in onCreate, then replaced by lookups, the
     * dialog or loadFinishModel.
     */
    private MachineTypeModel mMchineModel;
    /**
     * Record loaded from the server; it stays null for a new completion, and getFinishModel then
     * builds a fresh object.
     */
    private FinishOrderModel mFinishOrderModel;
    private AccessoryDialog.CheckItemInterface mCheckItemInterface;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadResultData();
        }
    };

    private void postLoadResultData() {
        // Removing before posting collapses calls made within 100 ms into one run. For example,
        // initContainer followed 50 ms later by a lookup callback runs loadResultData once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    public <T extends BaseListAddapter.IdNameItem> void changeResult(List<T> data) {

    }

    public String getBrand() {
        // Prefers the loaded record's brand, and falls back to the order's brand when that is
        // empty or there is no record.
        return mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand()) ? mFinishOrderModel.getBrand() : order.getMachinebrand();
    }

    private void loadResultData() {
        // In mode 1 with a loaded record, the result spinner is cut down to the stored result
        // alone.
        if (mFinishOrderModel != null && mMode == 1) {
            List<BaseListAddapter.IdNameItem> resultList = new ArrayList<>();
            resultList.add(new BaseListAddapter.IdNameItem(mFinishOrderModel.resultcode, mFinishOrderModel.result, false));
            finishBinding.resultSp.setAdapter(new BaseListAddapter(resultList, getContext()));
        }
        // When the child fault fragment exists the current result is only pushed to it. Otherwise
        // the result list is requested from the server with the brand, type, service data and
        // secondclass.
        if (skyFaultFragment != null) {
            onResultChanged();
        } else {
            String secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(),
                    order.getMachinetype(), order.servicemode, order.getOrdertype(),
                    secondclass, order.getOriginname(), new StringCallback() {
                        @Override
                        public void onSuccess(String t) {
                            LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                            Base<List<SkyResultModel>> modelBase = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                            }.getType());
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Log.d(TAG, String.format("getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                        }
                    });
        }


    }

    private void onResultChanged() {
        if (skyFaultFragment != null) {
            // The model carries the isSky flag from the order, the machine type and secondclass
            // (preferring the looked-up model over the order), the selected result text and the
            // fixed service mode "内修".
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            model.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            model.result = getResult(finishBinding.resultSp);
            model.servicemode = "内修";
            skyFaultFragment.onDataChanged(model);
        }
    }

    private String getResult(Spinner spinner) {
        // Returns "" for a null spinner, for no selection or for the "请选择" placeholder; otherwise
        // the selected item's text.
        String result = "";
        if (spinner != null) {
            BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) spinner.getSelectedItem();
            if (item != null) {
                result = "请选择".equals(item.getContent()) ? "" : item.getContent();
            }
        }
        return result;
    }
}
