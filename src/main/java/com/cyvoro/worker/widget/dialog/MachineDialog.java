/*
 * Lets the user pick a machine brand, model type and version for an order in three cascading
 * levels, each fetched from Network.getMachine with level code "1", "2" or "3". On setup the brand
 * and type lists load into two spinners. Each spinner selection records the chosen brand or type
 * and requests the version list, which is stored and shown only through MachineVersionDialog. A
 * pick in that dialog replaces the preset model and the static queryVersion. Confirm hands a new
 * model built from the current spinner and text values to the callback, cancel clears the version
 * fields, and both then dismiss.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineDialog extends BaseDialogFragment implements View.OnClickListener {
    private String mContent;
    private static final String TAG = MachineDialog.class.getSimpleName();
    private CallBackInterface mCallBackInterface;
    private Spinner mFactorySp, mTypeSp;
    private TextView mVersionTv;
    private MachineTypeModel mMachineTypeModel;
    private String orderno;
    /**
     * Static, so every instance shares it and outside code can read it. It holds the last version
     * shown, picked or confirmed, and cancel resets it to "".
     */
    public static String queryVersion = "";
    private boolean mIsFirst = true;
    //品牌-->型号-->版本号
    private List<MachineTypeModel> mResultLists = new ArrayList<>();
    /**
     * Backing lists for the three levels, chosen by getRightList. A successful load clears and
     * refills each one in place, so the version dialog copies the latest version list when it
     * opens.
     */
    private List<MachineTypeModel> mBrands = new ArrayList<>();
    private List<MachineTypeModel> mMachineTypes = new ArrayList<>();
    private List<MachineTypeModel> mMachineNames = new ArrayList<>();
    /**
     * Brand and type from the latest spinner selections. Both stay null until a spinner reports a
     * selection, and they are sent as the filter for later requests.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;
    /**
     * Counts version-list requests; only the response whose number still matches this counter is
     * applied.
     */
    private int mVersionRequestSeq = 0;

    public static MachineDialog getInstance(MachineTypeModel machineTypeModel, String content, CallBackInterface callBackInterface) {
        // Takes the order number from the model itself, or null when no model is given.
        return getInstance(machineTypeModel, (machineTypeModel == null ? null : machineTypeModel.orderno), content, callBackInterface);
    }

    public static MachineDialog getInstance(MachineTypeModel machineTypeModel, String orderno, String content, CallBackInterface callBackInterface) {
        MachineDialog machineDialog = new MachineDialog();
        machineDialog.mContent = content;
        machineDialog.mMachineTypeModel = machineTypeModel;
        machineDialog.mCallBackInterface = callBackInterface;
        Common.showLog("MachineDialog " + orderno);
        machineDialog.orderno = orderno;
        return machineDialog;
    }

    public MachineDialog() {
        Common.showLog("这里生成了一个");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.title_machine_name);
        mVersionTv = (TextView) view.findViewById(R.id.dialog_stuff_name);
        mVersionTv.setOnClickListener(this);
        view.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);
        mFactorySp = (Spinner) view.findViewById(R.id.machine_factory_sp);
        mTypeSp = (Spinner) view.findViewById(R.id.machine_type_sp);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the version and type, so a reopened dialog starts without them. The
                // brand stays, and no result is sent to the callback.
                if (mMachineTypeModel != null) {
                    mMachineTypeModel.version = "";
                    mMachineType = "";
                    queryVersion = "";
                    mMachineTypeModel.type = "";
                    Common.showLog("这里清空一次");
                } else {
                    Common.showLog("这里清空不了");
                }

                dismiss();
            }
        });

        // Each listener carries the level its selection feeds: a brand choice sets the brand
        // filter and a type choice sets the type filter. Both then request versions.
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener("2"));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener("3"));
        // Prefills the version text from the preset model and publishes it through queryVersion.
        String name = mMachineTypeModel == null ? "" : mMachineTypeModel.getVersion();
        if (TextUtils.isEmpty(name)) {
            mVersionTv.setText("");
        } else {
            mVersionTv.setText(name);
            queryVersion = name;
        }
        // Brands and types load in parallel. The version list waits until a spinner selection
        // supplies a brand and type.
        loadMachineName("1", true);
        loadMachineName("2", true);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void loadMachineName(final String type, boolean loadAll) {
        // Only level "3" takes a new number. For example, two quick selections start requests 1
        // and 2; if request 1 returns last, its seq 1 no longer equals the counter 2, so it is
        // dropped. Brand and type responses use the current value and are never dropped.
        final int seq = "3".equals(type) ? ++mVersionRequestSeq : mVersionRequestSeq;
        Network.getInstance().getMachine(orderno, type, mMachineBrand, mMachineType, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                if ("3".equals(type) && seq != mVersionRequestSeq) {
                    return;
                }
                LogUtils.LOGD(TAG, "loadMachineName getMachine type=" + type + ",result=" + result);
                Base<List<MachineTypeModel>> listBase =
                        (Base<List<MachineTypeModel>>) Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                        }.getType());
                // Only ret 0 replaces the list. With an empty element list the list is cleared and
                // setData is skipped, so the spinner keeps its adapter.
                if (listBase.getRet() == 0) {
                    List<MachineTypeModel> mList = getRightList(type);
                    // For level "3" this is null, so nothing on screen changes and the versions
                    // are kept only in mMachineNames.
                    Spinner spinner = getRightSpinner(type);
                    mList.clear();
                    mList.addAll(listBase.getElement());
                    if (mList.size() > 0) {
                        setData(mList, spinner, type);
                    }

                }
            }

            @Override
            public void onFailure(int code, String errMsg) {

            }
        });

    }


    //根据type设置相应的spinner选择项和数据
    private void setData(List<MachineTypeModel> mList, final Spinner spinner, String type) {
        // Without a preset model the spinner just shows the list. With one, the entry whose
        // display name for this level equals the model's is selected. If none matches, a new entry
        // holding only the model's value for this level is put first.
        BaseListAddapter addapter = new BaseListAddapter(mList, getContext());
        if (spinner != null) {
            spinner.setAdapter(addapter);
        }

        if (mMachineTypeModel == null) {
            return;
        }
        if (spinner == null) {
            return;
        }

        //设置选定内容
        int i = 0;
        for (MachineTypeModel machineTypeModel : mList) {
            if (machineTypeModel.getDisplayName(type).equals(mMachineTypeModel.getDisplayName(type))) {
                spinner.setSelection(i);
                spinner.setEnabled(true);
                break;
            }
            i++;
        }
        if (i >= mList.size()) {
            MachineTypeModel machineTypeModel = new MachineTypeModel();
            if ("1".equals(type)) {
                machineTypeModel.brand = mMachineTypeModel.brand;
            } else if ("2".equals(type)) {
                machineTypeModel.type = mMachineTypeModel.type;
            } else {
                machineTypeModel.version = mMachineTypeModel.getVersion();
            }
            mList.add(0, machineTypeModel);
            // A new adapter is set so the spinner sees the prepended entry.
            spinner.setAdapter(new BaseListAddapter(mList, getContext()));
        }
    }


    /**
     * Maps a level code to its list; any code other than "1" or "2" falls to the version list.
     */
    private List<MachineTypeModel> getRightList(String type) {
        if ("1".equals(type)) {
            return mBrands;
        }
        if ("2".equals(type)) {
            return mMachineTypes;
        }
        return mMachineNames;
    }

    private Spinner getRightSpinner(String type) {
        if ("1".equals(type)) {
            return mFactorySp;
        }
        if ("2".equals(type)) {
            return mTypeSp;
        }
        return null;
    }

    private String getNextState(String type) {

        if ("1".equals(type)) {
            return "2";
        }
        if ("2".equals(type)) {
            return "3";
        }
        return null;
    }

    class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private String type;

        public SpinnerItemSelectListener(String type) {
            this.type = type;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            // Runs on every selection either spinner reports, whether it comes from the user or
            // follows a new adapter.
            MachineTypeModel machineModel = (MachineTypeModel) parent.getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected machineModel=" + machineModel.toString());
            if ("2".equals(type)) {
                mMachineBrand = machineModel.brand;
            } else if ("3".equals(type)) {
                mMachineType = machineModel.type;
            }
            // The preset version is shown only while both the selected brand and type equal the
            // preset model's. Any other pair, or a missing value, clears the text.
            if (mMachineTypeModel == null || TextUtils.isEmpty(mMachineBrand) || TextUtils.isEmpty(mMachineType)) {
                mVersionTv.setText("");
            } else if (mMachineBrand.equals(mMachineTypeModel.brand) && mMachineType.equals(mMachineTypeModel.type)) {
                mVersionTv.setText(mMachineTypeModel.version);
                queryVersion = mMachineTypeModel.version;
            } else {
                mVersionTv.setText("");
            }

            // Each selection requests versions for the current brand and type pair, which is why
            // stale responses are discarded by the sequence check.
            loadMachineName("3", false);
            if ("3".equals(type)) {
                mIsFirst = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.dialog_action_stuff:
            case R.id.dialog_stuff_name:
                // Passes the current brand, type and shown version so the version dialog can
                // prefill its search field and, if the copied list is empty, fetch versions
                // itself.
                MachineTypeModel machineTypeModel = new MachineTypeModel();
                machineTypeModel.brand = mMachineBrand;
                machineTypeModel.type = mMachineType;
                machineTypeModel.version = mVersionTv.getText().toString();
                List<IdNameItem> lists = new ArrayList<>();
                // A copy is passed because the version dialog stores the list in a static field
                // and may clear and refill it.
                lists.addAll(mMachineNames);
                HelpUtils.showDialog(getActivity(), MachineVersionDialog.getInstance(lists, machineTypeModel, orderno, new MachineVersionDialog.CallBackInterface() {
                    @Override
                    public void onSelected(IdNameItem item) {
                        if (item == null) {
                            return;
                        }
                        if (item instanceof MachineTypeModel) {
                            if (mMachineTypeModel != null) {
                                // Writes the picked version into the old model before the picked
                                // item replaces it. From then on, the picked item drives the brand
                                // and type matching.
                                mMachineTypeModel.version = ((MachineTypeModel) item).getVersion();
                            }
                            mMachineTypeModel = (MachineTypeModel) item;
                            mVersionTv.setText(mMachineTypeModel.version);
                            queryVersion = mMachineTypeModel.version;
                            LogUtils.LOGD(TAG, "machineVersionDialog onSelected type=" + item.toString());
                        }

                    }
                }), "machine_version_dialog");
                break;
            case R.id.confirm_btn:
                if (mCallBackInterface != null) {
                    // The result is a new model: version from the text, brand and type from the
                    // spinners' current items, and only secondclass kept from the preset model.
                    MachineTypeModel machineType = new MachineTypeModel();
                    machineType.version = mVersionTv.getText().toString();
                    queryVersion = machineType.version;
                    Common.showLog("queryVersion " + queryVersion);
                    if (mFactorySp.getSelectedItem() != null) {
                        machineType.brand = ((MachineTypeModel) mFactorySp.getSelectedItem()).brand;
                    }
                    if (mTypeSp.getSelectedItem() != null) {
                        machineType.type = ((MachineTypeModel) mTypeSp.getSelectedItem()).type;
                    }
                    if (mMachineTypeModel != null) {
                        machineType.secondclass = mMachineTypeModel.secondclass;
                    }
                    LogUtils.LOGD(TAG, "dialog_action machineType = " + machineType);
                    mCallBackInterface.onSelected(machineType);
                }
                // Dismisses even when no callback is set.
                dismiss();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback so no result reaches the caller once the view is gone.
        mCallBackInterface = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_machine_layout;
    }

    public interface CallBackInterface {
        void onSelected(MachineTypeModel machineModel);
    }

}
