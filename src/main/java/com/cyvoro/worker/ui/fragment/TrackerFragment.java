/*
 * Form for sending a tracker (tow) request on one order and storing what was entered as a
 * MaintainModel. The machine model comes from the order, then from a MaintainModel being edited,
 * and can later be replaced by a lookup from a scanned number or a pick in the machine dialog.
 * Scanning is started on the host activity, and the scanned text comes back through setMachNo. The
 * state field decides whether that text goes into the machine number or the MAC field. tracker
 * sends the order number, the spinner's reason and the note; on success saveMessage stores the
 * form through LocationManager and closes the activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.MachineDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackerFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(TrackerFragment.class);
    /**
     * Current machine model; its id, brand, type and version are copied into the saved
     * MaintainModel.
     */
    private MachineTypeModel mMchineModel;
    private OrderModel orderModel;
    private MaintainModel mMaintainModel;
    private LocationManager mOrderManager;
    private OrderPicManager mPicManager;
    private EditText mMachineNoEt, mMacNoEt, mNoteEt;
    private TextView mMachineNameTv;
    private Spinner mSpinner;
    private RadioGroup mRadioGroup;
    /**
     * 0 routes the next scan result to the machine number field, 1 to the MAC field; set by the
     * scan button that was pressed.
     */
    private int state = 0;
    private List<MaintainModel> mStufNames = new ArrayList<>();
    private List<MachineTypeModel> mMachineList = new ArrayList<>();
    /**
     * Starts at 1. The radio group sets it to 1 for radiobtn_yes and 0 for any other choice, and
     * saveMessage stores it.
     */
    private int isNeixiu =1;

    /**
     * Either argument may be null. The order is stored under "ORDER" and the record to edit under
     * "mode".
     */
    public static TrackerFragment newInstance(OrderModel order, MaintainModel model) {
        TrackerFragment trackerFragment = new TrackerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("mode", model);
        trackerFragment.setArguments(bundle);
        return trackerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_tracker;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        mOrderManager = LocationManager.getInstance();
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        orderModel = (OrderModel) bundle.getSerializable("ORDER");
        if(orderModel!=null){
            mMchineModel = orderModel.getMachineModel();
        }
        // A MaintainModel's machine replaces the one taken from the order.
        mMaintainModel = (MaintainModel) bundle.getSerializable("mode");
        if (mMaintainModel != null) {
            mMchineModel = mMaintainModel.getMachineModel();
        }
    }

    @Override
    protected void initView(View root) {
        // For an order in status 9 the save button is hidden, although its listener is still
        // attached below.
        if(orderModel!=null &&orderModel.getStatus()==9) {
            root.findViewById(R.id.save_action).setVisibility(View.GONE);
        }
        root.findViewById(R.id.save_action).setOnClickListener(this);
        mMachineNoEt = root.findViewById(R.id.machine_no_et);
        mMachineNameTv = root.findViewById(R.id.machine_name_et);
        mMachineNameTv.setOnClickListener(this);
        if(mMchineModel!=null){
            mMachineNameTv.setText(mMchineModel.getContent());
        }
        mMacNoEt = root.findViewById(R.id.mac_no_et);
        mNoteEt = root.findViewById(R.id.finish_note_et);
        mSpinner = root.findViewById(R.id.tracker_reason_sp);
        mRadioGroup = root.findViewById(R.id.radio_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                 isNeixiu = checkedId == R.id.radiobtn_yes ? 1 : 0;
            }
        });
        root.findViewById(R.id.machine_type_btn).setOnClickListener(this);
        root.findViewById(R.id.saoma_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 0;
                // Started on the activity, not the fragment, so the result with request code 3000
                // is delivered to the activity.
                getActivity().startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),
                        3000);
            }
        });
        root.findViewById(R.id.saomiao_mac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 1;
                getActivity().startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),
                        3000);
            }
        });
        // The reason list loads asynchronously. initData then overwrites the machine name set
        // above with the saved one when editing.
        getReason();
        initData();
    }

    private void initData() {
        if (mMaintainModel != null) {
            mMachineNoEt.setText(mMaintainModel.machineNo);
            mMacNoEt.setText(mMaintainModel.macNo);
            mNoteEt.setText(mMaintainModel.note);
            mMachineNameTv.setText(mMaintainModel.machineName);
        }
    }

    /**
     * A scan result is dropped if the view has not been created yet. With state 0 it also triggers
     * the machine-name lookup.
     */
    public void setMachNo(String no) {
        if (mMachineNoEt != null && state == 0) {
            mMachineNoEt.setText(no);
            initMachineName(no);
        }
        if (mMacNoEt != null && state == 1) {
            mMacNoEt.setText(no);
        }
    }

    private void initMachineName(String no) {
        // the machine name is looked up by the first five characters of the scanned number
        if (TextUtils.isEmpty(no) || no.length() < 5) {
            return;
        }
        // Only the first five characters are sent; for example "ABCDE12345" looks up "ABCDE".
        // Shorter or empty input skips the lookup.
        String mc = no.substring(0, 5);

        Network.getInstance().getMachineName(userModel, mc, false, true, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + result);
                Type listType = new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType();
                Base<List<MachineTypeModel>> base = (Base<List<MachineTypeModel>>) Parse.parse(result, listType);
                // Only the first returned machine is used. An empty list leaves the current name
                // unchanged, and failures are ignored.
                if (base.getRet() == 0) {
                    if (base.getElement().size() > 0) {
                        mMchineModel = base.getElement().get(0);
                        mMachineNameTv.setText(base.getElement().get(0).getContent());
                    }
                }
            }

            @Override
            public void onFailure(int err, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_action:
                // Without an order number nothing is sent and the user is asked to leave and
                // retry.
                if (orderModel == null || TextUtils.isEmpty(orderModel.getOrderno())) {
                    Toast.makeText(getContext(), "工单号为空,请退出重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                tracker();
                break;
            case R.id.show_pic:
                mPicManager.getPicItems(getActivity(), orderModel.getOrderno());
                break;
            case R.id.photo_tv:
                //拍照
                CameraUtils.goSelectPicture(getActivity(), orderModel.getOrderno(),orderModel.isOks());
                break;
            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                showMachineDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an empty reason when the spinner has no MaintainModel selected. On ret 0 the order
     * list is refreshed with 2 and, if the activity is still running, the form is stored on the
     * order by saveMessage, which closes it. Any other ret shows the server message and keeps the
     * form open.
     */
    private void tracker() {
        Object temp = mSpinner.getSelectedItem();
        String reason = "";
        if (temp != null && temp instanceof MaintainModel) {
            reason = ((MaintainModel) temp).name;
        }
        // The note is sent as typed; the other form fields are only stored locally in saveMessage.
        Network.getInstance().tracker(userModel, orderModel.getOrderno(), reason, mNoteEt.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("devuser", "tracker onSuccess result =" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(getContext(), "拖机成功", Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(getContext(), 2);
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        saveMessage();
                    }
                } else {
                    Toast.makeText(getContext(), "拖机失败,失败原因:" + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int err, String msg) {
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveMessage() {
        // Reuses the record being edited so its fields are overwritten; otherwise a new record is
        // created.
        MaintainModel maintainModel = mMaintainModel;
        if (maintainModel == null) {
            maintainModel = new MaintainModel();
        }
        maintainModel.orderNo = orderModel.getOrderno();
        maintainModel.machineNo = mMachineNoEt.getText().toString();
        // Machine id, brand, type and version are written only when a machine model is known;
        // otherwise those fields keep their previous values.
        if (mMchineModel != null) {
            maintainModel.machineId = mMchineModel.id;
            maintainModel.machinebrand = mMchineModel.brand;
            maintainModel.machinetype = mMchineModel.type;
            maintainModel.machineversion = mMchineModel.version;
        }
        // The name is taken from the text view, so it matches what the user last saw, whether it
        // came from a lookup, the dialog or the edited record.
        maintainModel.machineName = mMachineNameTv.getText().toString();
        maintainModel.macNo = mMacNoEt.getText().toString();
        maintainModel.note = mNoteEt.getText().toString();
        Object temp = mSpinner.getSelectedItem();
        if (temp != null && temp instanceof MaintainModel) {
            maintainModel.reason = ((MaintainModel) temp).name;
        }
        maintainModel.type = 0;
        maintainModel.isNeixiu = isNeixiu;
        // -1 marks a new record; an edited record keeps its row id.
        maintainModel.rowId = mMaintainModel != null ? mMaintainModel.getRowId() : -1;
        // The current time is formatted with a null pattern, so DateUtil's default format applies.
        maintainModel.time = DateUtil.date2Str(new Date(), null);
        mOrderManager.saveMessage(getActivity(), maintainModel);
        Log.d("devuser", "saveMessage maintainModel=" + maintainModel);
        // Finishing the activity here is why tracker checks that the activity is still running
        // first.
        getActivity().finish();
    }

    private void showMachineDialog() {
        // Uses the inherited order, not orderModel. A null order leaves the machine's order number
        // unchanged and passes a null number to the dialog.
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
        }
        HelpUtils.showMachineDialog(getActivity(), mMchineModel,
                order == null ? null : order.getOrderno(), mMachineNameTv.getText().toString(), new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        // A dialog pick replaces both the machine model and the shown name.
                        mMchineModel = model;
                        mMachineNameTv.setText(model.getContent());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getReason() {
        Network.getInstance().getTrackerReason(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("devuser", "getTrackerReason onSuccess result =" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Replaces the reason list and spinner adapter. When editing, the first reason
                    // whose non-empty name equals the saved reason is selected; with no match the
                    // default selection stays.
                    mStufNames = (List<MaintainModel>) base.getElement();
                    mSpinner.setAdapter(new BaseListAddapter(mStufNames, getContext()));
                    if (mMaintainModel != null) {
                        int i = 0;
                        for (MaintainModel model : mStufNames) {
                            if (!TextUtils.isEmpty(model.name) && model.name.equals(mMaintainModel.reason)) {
                                mSpinner.setSelection(i);
                                break;
                            }
                            i++;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int err, String msg) {
                // A failed reason request leaves the spinner without an adapter, so tracker sends
                // an empty reason.
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
