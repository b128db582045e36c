/*
 * A worker enters or scans a machine serial number (SN) and a MAC on this screen. The fragment
 * looks up the machine model over the network and writes the result back into a FinishOrderModel.
 * onCreate reads the order, finish model and mode from saved state or from arguments. initView
 * wires the edit fields, scan buttons and name field, then bindData fills the fields from the
 * saved finish model. Each lookup goes through initMachineName, which branches by order kind:
 * isSky orders use getSkyMachine, isOks orders merge replies into mAuxMachine and can chain SN
 * then MAC through checkNext, and other orders use the first five characters of the SN. Callers
 * push models in through setModel and read the entered data back through getFinishOrderModel or
 * getModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentMachineNameBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineNameFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {

    private static final String TAG = MachineNameFragment.class.getSimpleName();
    private FragmentMachineNameBinding machineBinding;
    /**
     * Filled from arguments, from saved state or by setModel; while it is null, bindData does
     * nothing and the fields keep the values taken from the order.
     */
    private FinishOrderModel mFinishModel = null;//完工提交model

    /**
     * The model currently shown in the name field. SN lookups, the chooser dialog callback and
     * bindData replace it, and getFinishOrderModel takes brand, type and version from it in
     * preference to the order.
     */
    private MachineTypeModel mMchineModel = null;//机型

    private FinishOrderModel.MachineId mMachine;

    /**
     * The same key is used in the arguments bundle and in the saved-state bundle, so onCreate
     * reads both the same way.
     */
    public static final String ARGUMENT_MODEL = "finish_order_model";

    /**
     * True when the model content contains a fixed substring; the generic lookup and bindData set
     * it, and showMachineDialog ORs it with isShowMac to decide whether the MAC row is shown.
     */
    private boolean mIsLTV;

    /**
     * Mode 0 enables the short-number toast and the error branch of getSkyMachine; it is pushed
     * into the layout binding only in initView.
     */
    private int mMode = 0;

    /**
     * This field and secondClass are filled only by onDataChanged, from the item's content and id.
     */
    private String result;//二级分类 名字
    private String secondClass;//二级分类  code

    /**
     * Chooses which field a scan result fills and is passed as the lookup type by setMachineNo: 0
     * targets the SN field, 1 the MAC field.
     */
    private int state;//0为sn，1为mac

    public static final int REQUEST_CODE = 123;
    private boolean mIsAux = false;

    /**
     * Held only on the instance, not in the arguments bundle, so it is null when the system
     * recreates the fragment through the empty constructor.
     */
    private CCInterface ccInterface;

    /**
     * Same as the four-argument factory, with no confirm callback.
     */
    public static MachineNameFragment getInstance(OrderModel order, FinishOrderModel finishModel, int mode) {
        return getInstance(order, finishModel, mode, null);
    }

    /**
     * Order, finish model and mode go into the arguments so they survive recreation; the callback
     * is stored on the field directly.
     */
    public static MachineNameFragment getInstance(OrderModel order, FinishOrderModel finishModel, int mode, CCInterface cc) {
        MachineNameFragment fragment = new MachineNameFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", order);
        args.putSerializable(ARGUMENT_MODEL, finishModel);
        args.putInt("mode", mode);
        fragment.ccInterface = cc;
        fragment.setArguments(args);
        LogUtils.LOGD(TAG, "MachineNameFragment getInstance finishModel=" + finishModel);
        return fragment;
    }

    /**
     * The framework calls this constructor when it recreates the fragment, so state must come from
     * the bundles.
     */
    public MachineNameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_machine_name;
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments. On a fresh start only the finish model and mode are
        // read here; order is restored here only from saved state.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            if (getArguments() != null) {
                mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
                mMode = getArguments().getInt("mode", 0);
            }
        }
        // Without an order the host activity is closed, because initView and the lookups
        // dereference order.
        if (order != null) {
            mIsAux = order.isOks();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Writes the same three keys that onCreate reads back on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putSerializable(ARGUMENT_MODEL, mFinishModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View rootView) {

        machineBinding = (FragmentMachineNameBinding) dataBinding;
        machineBinding.setMode(mMode);
        machineBinding.setOrder(order);

        // When there is no finish model, or it has no machine number, the fields are prefilled
        // from the order. If the order has an SN, a lookup starts right away using the current
        // state, which defaults to 0 (SN).
        if (mFinishModel == null || TextUtils.isEmpty(mFinishModel.getMachineNo())) {
            machineBinding.machineNoEt.setText(order.getSn());
            machineBinding.macNoEt.setText(order.getMac());
            machineBinding.machineNameEt.setText(order.getMachineModel().getContent());
            if (!TextUtils.isEmpty(order.getSn())) {
                setMachineNo(machineBinding.machineNoEt.getText().toString(), false);
            }
        }
        // Both scan buttons open the scanner with request code 3000 and differ only in state,
        // which decides whether onActivityResult fills the SN field or the MAC field.
        machineBinding.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        machineBinding.saomiaoMac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        // Runs a lookup when the editor action fires with at least five characters.
        // initMachineName rejects lengths up to 5, so a five-character entry such as "ABCDE" ends
        // in the "wrong number" toast instead of a request.
        machineBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String machine = machineBinding.machineNoEt.getText().toString();
                if (!TextUtils.isEmpty(machine) && machine.length() >= 5) {
                    initMachineName(machine, 0, false);
                }
                return false;
            }
        });
        // The MAC field looks up with type 1. For orders that are neither Sky nor Oks, type 1
        // returns before any request.
        machineBinding.macNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String mac = machineBinding.macNoEt.getText().toString();
                if (!TextUtils.isEmpty(mac) && mac.length() >= 5) {
                    initMachineName(mac, 1, false);
                }
                return false;
            }
        });
        machineBinding.machineNameEt.setOnClickListener(this);
        machineBinding.machineTypeBtn.setOnClickListener(this);
        // For isOks orders the SN field is marked as required, and the MAC field too when the
        // order is an install order.
        if (order.isOks()) {
            machineBinding.machineNoEt.setHint(R.string.hint_must);
            if (order.isInstall()) {
                machineBinding.macNoEt.setHint(R.string.hint_must);
            }
        } else if (order != null && mMode == 0) {
            if (order.isSky()) {
                if (mMachine != null) {
                    if (!TextUtils.isEmpty(mMachine.id)) {
                    }
                }
            }
        }
        // setOnEditorActionListener keeps a single listener, so this one replaces the SN listener
        // set above; both behave the same.
        machineBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String machine = machineBinding.machineNoEt.getText().toString();
                if (!TextUtils.isEmpty(machine) && machine.length() >= 5) {
                    initMachineName(machine, 0, false);
                }
                return false;
            }
        });
        // For isOks orders the MAC is also looked up when its field loses focus with any text in
        // it.
        if (order.isOks()) {
            machineBinding.macNoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String mac = machineBinding.macNoEt.getText().toString();
                    LogUtils.LOGD(TAG, "mMachineMacEt onFocusChange hasFocus=" + hasFocus);
                    if (!hasFocus && !TextUtils.isEmpty(mac)) {
                        initMachineName(mac, 1, false);
                    }
                }
            });
        }

        machineBinding.machineNameEt.setOnClickListener(this);
        // Runs last so values from a saved finish model overwrite the prefill taken from the
        // order.
        bindData();
    }

    /**
     * 根据二级分类的code  更新机型的二级分类和类型
     *
     * @param secondClass
     */
    private void getSecondClass(String secondClass) {
        // Sends the second-class code with the order number. On ret 0 it copies secondclass and
        // type into the current model; any other ret shows the server message, and failures are
        // ignored.
        Network.getInstance().getSecondclass(userModel, "", order.getOrderno(), secondClass, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSecondclass onSuccess result=" + result);
                Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel model = base.getElement();
                    // Fills the model only when it has no type yet or the server reports the same
                    // type, so a model already holding a different type is left alone.
                    if (TextUtils.isEmpty(mMchineModel.type) || mMchineModel.type.equals(model.type)) {
                        mMchineModel.secondclass = model.secondclass;
                        mMchineModel.type = model.type;
                    }

                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 初始化下拉列表控件
     *
     * @param spinner
     * @param type
     */
    private void initFaultSpinner(Spinner spinner, int type) {
        // The spinner starts with an empty list; the listener is given the type as its index.
        List<IdNameItem> errList = new ArrayList<>();
        BaseListAddapter adapter = new BaseListAddapter(errList, getContext());
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new IndexSelectedListener(type));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results (request 3000) that return RESULT_OK are used; the text comes from
        // the "SCAN_RESULT" extra, and an empty scan is ignored.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String contents = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(contents)) {
                setMachineNo(contents);
            }
        }
    }

    /**
     * 根据扫描或输入的机号获取机型名字
     *
     * @param sn
     */
    public void setMachineNo(String sn) {
        setMachineNo(sn, false);
    }

    /**
     * The lookup uses state as its type, then the scanned or typed text is written into the SN
     * field (state 0) or the MAC field (state 1). With isNormalMachine true, the lookup may open
     * the model chooser.
     */
    public void setMachineNo(String sn, boolean isNormalMachine) {
        initMachineName(sn, state, false, isNormalMachine);
        if (machineBinding.machineNoEt != null && state == 0) {
            machineBinding.machineNoEt.setText(sn);
        }

        if (machineBinding.macNoEt != null && state == 1) {
            machineBinding.macNoEt.setText(sn);
        }
    }

    private void initMachineName(String machineNo, int type, boolean isCheckNext) {
        initMachineName(machineNo, type, isCheckNext, false);
    }

    /**
     * type 0 means SN and 1 means MAC. isCheckNext marks the SN-then-MAC chain started through
     * checkNext, and isNormalMachine asks for the model chooser to open afterwards.
     */
    private void initMachineName(String machineNo, final int type, final boolean isCheckNext, final boolean isNormalMachine) {
        final int wronglycode = 0;
        // Null, empty, or five characters or fewer are rejected: "12345" stops here and "123456"
        // goes on. The progress dialog is closed, the toast appears only in mode 0, and the
        // chooser still opens when requested.
        if (TextUtils.isEmpty(machineNo) || machineNo.length() <= 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mMode == 0)
                Toast.makeText(YXGApp.sInstance, "请填写正确的机号", Toast.LENGTH_SHORT).show();
            if (isNormalMachine) {//是否弹出机型选择入口
                showMachineDialog();
            }
            return;
        }

        // isSky orders route SN lookups outside the chain to getSkyMachine. isOks orders use the
        // aux service for both SN and MAC. All other orders use the generic lookup.
        if (order != null && order.isSky() && type == 0 && !isCheckNext) {
            getSkyMachine(machineNo, isNormalMachine);
        } else if (order != null && order.isOks()) {
            // isnew is true when the finish model already has an id; it is passed through to the
            // request.
            boolean isnew = false;
            if (mFinishModel != null) {
                isnew = !TextUtils.isEmpty(mFinishModel.getId());
            }
            Network.getInstance().getMachineNameAux(order, machineNo, type != 0, isnew, new StringCallback() {
                @Override
                public void onRequestStart() {
                    // The progress dialog is shown only for chained checks, not for plain typing
                    // or scanning.
                    if (mDialog != null && isCheckNext) {
                        mDialog.show();
                    }
                }

                @Override
                public void onSuccess(String result) {

                    LogUtils.LOGD(TAG, "getMachineNameAux onSuccess result=" + result);
                    Base<FinishOrderModel.MachineModel> base = Parse.parse(result, new TypeToken<Base<FinishOrderModel.MachineModel>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        FinishOrderModel.MachineModel model = base.getElement();
                        // A null element is replaced by an empty model, so the merge below has
                        // something to copy from.
                        if (model == null) {
                            model = new FinishOrderModel.MachineModel();
                        }
                        // The first reply becomes the merged record. Later MAC replies update only
                        // the outdoor fields (manuO, outterProd*). Later SN replies update the
                        // indoor, product, install and sale fields, so SN and MAC results add up
                        // in one object.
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
                        // The current model's version follows the merged product model.
                        if (mMchineModel != null) {
                            mMchineModel.version = mAuxMachine.prodModel;
                        }
                        // Only SN replies change the name field, which shows a fixed prefix
                        // followed by the merged content.
                        if (type == 0) {
                            machineBinding.machineNameEt.setText(String.format("奥克斯空调-%1$s", mAuxMachine.getContent()));
                            if (!TextUtils.isEmpty(mAuxMachine.saleDate)) {
                            }
                        }

                        if (isCheckNext) {
                            checkNext(type);
                        }
                    } else {
                        // In a chain, the server ret is passed to showAlert so codes -1 and -2 can
                        // continue the chain. Outside a chain it passes 0, which gives a plain OK
                        // alert. An empty message shows nothing.
                        if (!TextUtils.isEmpty(base.getMsg())) {
                            showAlert(base.getMsg(), isCheckNext ? base.getRet() : wronglycode);
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    showAlert("获取机器信息失败");
                }
            });
        } else {
            // For orders that are neither Sky nor Oks, MAC lookups end here without a request.
            if (type == 1) {
                return;
            }
            // Only the first five characters go to the server; the length check above guarantees
            // more than five, so "ABCDEFG" sends "ABCDE".
            Network.getInstance().getMachineName(userModel, machineNo.substring(0, 5), false, type != 0, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + result);
                    Base<List<MachineTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        // The first returned model is taken, and mIsLTV is recomputed from its
                        // content; an empty list changes nothing.
                        if (base.getElement().size() > 0) {
                            MachineTypeModel machine = base.getElement().get(0);
                            mMchineModel = machine;
                            mIsLTV = !TextUtils.isEmpty(mMchineModel.getContent()) && mMchineModel.getContent().contains("乐视");
                            machineBinding.machineNameEt.setText(machine.getContent());
                        }
                    } else {
                        // Errors and failures only close the progress dialog, with no message.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            });
        }

    }

    /**
     * 检查下一步是否需要填写 相关数据
     */
    private void checkNext(int type) {
        // Ends the chain and calls the confirm callback when the finished step was the MAC (type
        // 1), when there is no order, or for a fix order with an empty MAC; && binds tighter than
        // ||. Otherwise the MAC lookup runs next, and its success calls checkNext(1), which
        // confirms.
        String mac = machineBinding.macNoEt.getText().toString();
        if (type == 1 || order == null || order.isFix() && TextUtils.isEmpty(mac)) {
            if (ccInterface != null) {
                ccInterface.onConfirm();
            }
            return;
        }
        initMachineName(mac, 1, true);

    }

    private void showAlert(CharSequence msg) {
        showAlert(msg, 0);
    }

    /**
     * Closes any progress dialog first. A nonzero code adds a continue button and a cancel button.
     * -1 continues with checkNext(0), which moves on to the MAC step; -2 continues with
     * checkNext(1), which confirms. Other codes only close the alert.
     */
    private void showAlert(CharSequence msg, final int wronglyCode) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        androidx.appcompat.app.AlertDialog.Builder a = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton(wronglyCode != 0 ? R.string.btn_continue : R.string.ok,
                        (dialog, which) -> {
                            dialog.dismiss();
                            if (wronglyCode == -1) {
                                checkNext(0);
                            } else if (wronglyCode == -2) {
                                checkNext(1);
                            }
                        });
        if (wronglyCode != 0) {
            a.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        }
        a.create().show();
    }

    private void getSkyMachine(String machineNo, final boolean isNormalMachine) {
        // Requests are made only when needCheckSn holds for the order's machine type; otherwise
        // nothing happens, and the chooser does not open even if it was asked for.
        if (order != null && HelpUtils.needCheckSn(order.getMachinetype())) {
            Network.getInstance().getSkyMachine(userModel, order.getOrderno(), machineNo, new StringCallback() {
                @Override
                public void onRequestStart() {

                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                    Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        MachineTypeModel model = base.getElement();
                        // A barcode whose type differs from the order's type is refused with a
                        // long toast, and the method returns before the chooser can open.
                        if (!HelpUtils.isSameType(order.getMachinetype(), model.type)) {
                            Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                            return;
                        }
                        mMchineModel = model;
                        machineBinding.machineNameEt.setText(mMchineModel.getContent());
                        // The core spinner is refilled from the model's movement list.
                        machineBinding.machineCoreSp.setAdapter(new BaseListAddapter(mMchineModel.movement, getContext()));

                        if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                        }
                    } else if (mMode == 0) {
                        HelpUtils.isTv(order.getMachinetype());
                    }
                    // The chooser opens after both success and server error, as long as the type
                    // check above did not return.
                    if (isNormalMachine) {
                        showMachineDialog();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void showMachineDialog() {
        LogUtils.LOGD(TAG, "showMachineDialog mMchineModel=" + mMchineModel);
        // The model is tagged with the order number, and isServer is set to the opposite of isSky,
        // before it is passed to the chooser.
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
            mMchineModel.isServer = !order.isSky();
        }

        // The callback parameter shadows the field, so the field is set through
        // MachineNameFragment.this. After that, the name field shows the chosen content, and
        // finally the confirm callback fires.
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), machineBinding.machineNameEt.getText().toString(), mMchineModel -> {
            MachineNameFragment.this.mMchineModel = mMchineModel;
            String machineNameContent = mMchineModel.getContent();
            machineBinding.machineNameEt.setText(machineNameContent);
            //判断是否tv
            if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                // For Sky TV orders, chips for the chosen version are loaded into the core
                // spinner, preselecting the finish model's chip when there is one.
                HelpUtils.getChips(getContext(), mMchineModel.version, machineBinding.machineCoreSp, mFinishModel == null ? null : mFinishModel.chip);
            }

            String machineType = mMchineModel.getMachineType();
            if (order != null && !order.isSky()) {
                //通过查询得到的机型展示mac地址
                boolean isNeedMac = mMchineModel.isShowMac() || mIsLTV;
                if (!TextUtils.isEmpty(machineType) && !machineType.equals(order.getMachinetype())) {
                    order.setMachinetype(machineType);
                    machineBinding.snMarkTv.setText(isNeedMac ? R.string.mark_sn_name : R.string.mark_machine_no);
                }
                machineBinding.macLayout.setVisibility(isNeedMac ? View.VISIBLE : View.GONE);
                order.setMachinebrand(mMchineModel.brand);
            }
            if (ccInterface != null) {
                ccInterface.onConfirm();
            }
            if (order.isOks()) {
            }
        });
    }

    /**
     * 0 returns the trimmed SN; any other value returns the trimmed MAC.
     */
    public String getMachineNo(int state) {
        if (state == 0) {
            return machineBinding.machineNoEt.getText().toString().trim();
        }
        return machineBinding.macNoEt.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                LogUtils.LOGD(TAG, "onClick machinename=" + machineBinding.machineNameEt.getText().toString());
                // When the name is empty, an SN lookup runs first and opens the chooser
                // afterwards; when it is filled, the chooser opens directly.
                if (TextUtils.isEmpty(machineBinding.machineNameEt.getText().toString())) {
                    state = 0;
                    setMachineNo(machineBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }

                break;
        }
    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void onItemRemove(View view) {

    }


    /**
     * 初始化数据  展示在页面上
     */
    private void bindData() {
        // Returns early when there is no finish model or the fragment is not attached, because the
        // binding may not exist yet.
        if (mFinishModel == null || !isAdded()) return;
        mMchineModel = mFinishModel.getMachineModel();
        String machineName = mMchineModel.getContent();
        mIsLTV = !TextUtils.isEmpty(machineName) && machineName.contains("乐视");
        // The name is shown for orders that are not Sky, or when a machine number was saved. It
        // falls back to the order's model content when the saved name is empty.
        if (!order.isSky() || !TextUtils.isEmpty(mFinishModel.getMachineNo()))
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(machineName) ? order.getMachineModel().getContent() : machineName);
        String machineNo = "";
        // The saved machine number wins; otherwise the order's SN is used.
        if (TextUtils.isEmpty(mFinishModel.getMachineNo())) {
            machineNo = order.getSn();
        } else {
            machineNo = mFinishModel.getMachineNo();
        }
        machineBinding.machineNoEt.setText(machineNo);
        if (!order.isSky() || !TextUtils.isEmpty(mFinishModel.getMachineNo()))
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(machineName) ? order.getMachineModel().getContent() : machineName);
        // A Sky order with no saved version triggers an SN lookup when the number has at least
        // five characters. Otherwise a Sky TV model reloads chips using the saved version and
        // chip.
        if (order.isSky() && TextUtils.isEmpty(mMchineModel.version)) {
            if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                initMachineName(machineNo, 0, false);
            }
        } else if (order.isSky() && HelpUtils.isTv(mMchineModel.type)) {
            HelpUtils.getChips(getContext(), mFinishModel.version, machineBinding.machineCoreSp, mFinishModel.chip);

        }
        // The saved MAC wins; otherwise the order's MAC is used.
        machineBinding.macNoEt.setText(TextUtils.isEmpty(mFinishModel.getMacNo()) ? order.getMac() : mFinishModel.getMacNo());
    }

    /**
     * Built up by the aux lookups: the first reply creates it, and SN and MAC replies then each
     * refresh their own group of fields.
     */
    private FinishOrderModel.MachineModel mAuxMachine;//用于存取 型号和服务点 机器码

    /**
     * 把界面上填写的机器信息存入model
     *
     * @param model
     * @return
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        // A null model is replaced by a new one. SN and MAC are stored trimmed. Brand, type and
        // version come from the current model, or from the order when there is none. The chip
        // comes from the spinner's selected item.
        if (model == null)
            model = new FinishOrderModel();
        model.setMachineNo(machineBinding.machineNoEt.getText().toString().trim());
        model.setMacNo(machineBinding.macNoEt.getText().toString().trim());
        if (mMchineModel != null) {
            model.brand = mMchineModel.brand;
            model.type = mMchineModel.type;
            model.version = mMchineModel.version;

        } else {
            model.brand = order.getMachinebrand();
            model.type = order.getMachinetype();
            model.version = order.getMachineversion();
        }

        model.chip = HelpUtils.getSelectedItem(machineBinding.machineCoreSp).getContent();
        return model;
    }

    @Override
    public <T extends IdNameItem> T getModel(T model) {
        // The unchecked cast means the caller must pass a FinishOrderModel or null.
        return (T) getFinishOrderModel((FinishOrderModel) model);
    }

    @Override
    public <T extends IdNameItem> T setModel(T model) {
        // Dispatches on runtime type: a FinishOrderModel replaces the finish model, an OrderModel
        // replaces the order, and anything else is ignored. The fields are rebound only when the
        // fragment is attached.
        if (model != null) {
            if (model instanceof FinishOrderModel) {
                this.mFinishModel = (FinishOrderModel) model;
            } else if (model instanceof OrderModel) {
                this.order = (OrderModel) model;
            }
        }
        if (isAdded())
            bindData();
        return model;
    }

    @Override
    public void setStatus(int mode) {
        // Changes mMode for later lookups; the layout binding receives the mode only in initView.
        this.mMode = mode;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public <T extends IdNameItem> void setData(List<T>... data) {
    }

    @Override
    public <T extends IdNameItem> void onDataChanged(T model) {
        // Keeps the item's content and id; a null item is ignored.
        if (model != null) {
            result = model.getContent();
            secondClass = model.getId();
            LogUtils.LOGD(TAG, "onDataChanged model=" + model);
        }

    }

    @Override
    public <T extends IdNameItem> List<T> getData(int position) {
        return null;
    }


    /**
     * Stores the index given by initFaultSpinner; a selection does nothing, and a cleared
     * selection is only logged.
     */
    public class IndexSelectedListener implements AdapterView.OnItemSelectedListener {
        private int index;

        public IndexSelectedListener(int index) {
            this.index = index;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            LogUtils.LOGD(TAG, "onNothingSelected ");
        }
    }

}
