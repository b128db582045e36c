/*
 * A dialog form for recording an extended-warranty sale against an order: machine serial and name,
 * purchase date and price, ticket number and warranty details. On open it fetches the warranty
 * product list and fills the fields from any existing FinishOrderModel. Scans, pickers and server
 * lookups write into the fields. Confirm copies every field into a FinishOrderModel, saves it
 * through LocationManager, passes it to the SaveCallback and dismisses.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.YanbaoModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;
import com.cyvoro.worker.widget.dialog.YanbaoNameDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YanbaoFragment extends BaseDialogFragment implements View.OnClickListener,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {
    private static final String TAG = LogUtils.makeLogTag(YanbaoFragment.class);
    // Request code for the barcode scanner
    private static final int REQUEST_RQCODE = 3000;

    /**
     * Read-only text views that open a picker or dialog when tapped, rather than taking typed
     * input.
     */
    private TextView mMachineNameEt, mMachineDateEt, mYanbaoNo;
    private EditText mTicketNoEt, mMachineNoEt, mYanbaoPrice, mYanbaoDate, mYanbaoDeadline,
            mYanbaoNameEt,mMacNoEt;
    private EditText mMachinePrideEt;

    /**
     * Filled asynchronously by getYanbao; until that response arrives the selection dialog
     * receives this empty list.
     */
    private List<YanbaoModel> mYanbaoModelList = new ArrayList<>();
    private List<MachineTypeModel> mMachineList = new ArrayList<>();

    private OrderModel mOrderModel;
    private SaveCallback mSaveCallback;
    private YanbaoModel mYanbaoModel;
    private FinishOrderModel mFinishModel;
    private LocationManager mLocationManager;
    private RadioGroup mYearRg;
    /**
     * Warranty term code written to the saved model; set by the radio group, the spinner and the
     * existing model, and whichever runs last wins.
     */
    private int mYearCode = 1;
    /**
     * Selected machine type; seeded from the order, replaced by the existing model, a dialog pick
     * or a serial-prefix lookup.
     */
    private MachineTypeModel mMchineModel;
    /**
     * 0 routes the next scan result to the machine serial field, 1 to the MAC field.
     */
    private int state=0;

    /**
     * Creates the fragment with no arguments, so mOrderModel stays null.
     */
    public static YanbaoFragment getInstance() {
        return new YanbaoFragment();
    }

    /**
     * The callback is held only in the field, not in the arguments bundle, so a fragment rebuilt
     * from its saved state has no callback.
     */
    public static YanbaoFragment getInstance(OrderModel orderModel, FinishOrderModel mFinishModel,
                                             SaveCallback saveCallback) {
        YanbaoFragment mFragment = new YanbaoFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", orderModel);
        args.putSerializable("mode", mFinishModel);
        mFragment.mSaveCallback = saveCallback;
        mFragment.setArguments(args);
        return mFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocationManager = LocationManager.getInstance();
        // Restores the order and any previously entered model from the arguments set by
        // getInstance.
        if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable("mode");
        }
        if (mOrderModel!=null){
            mMchineModel = mOrderModel.getMachineModel();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_yanbao;
    }

    @Override
    protected void initView(View v) {
        v.findViewById(R.id.yanbao_saomiao_btn).setOnClickListener(this);
        v.findViewById(R.id.yanbao_saomiao_mac).setOnClickListener(this);
        v.findViewById(R.id.machine_type_btn).setOnClickListener(this);
        v.findViewById(R.id.confirm_btn).setOnClickListener(this);
        // An order with status 9 gets a read-only form: the confirm button is removed.
        if (mOrderModel!=null&&mOrderModel.getStatus()==9){
            v.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
        }
        mMachineNoEt = v.findViewById(R.id.machine_no_et);
        mMachineNoEt.setOnClickListener(this);
        mMacNoEt = v.findViewById(R.id.mac_no_et);

        mMachineNameEt = v.findViewById(R.id.machine_name_et);
        mMachineNameEt.setOnClickListener(this);

        mMachineDateEt = v.findViewById(R.id.machine_buydate_et);
        mMachineDateEt.setOnClickListener(this);

        mMachinePrideEt = v.findViewById(R.id.machine_price_et);
        // Accepts unsigned numbers with a decimal point.
        mMachinePrideEt.setKeyListener(new DigitsKeyListener(false, true));

        mTicketNoEt = v.findViewById(R.id.ticket_et);

        mYanbaoNo = v.findViewById(R.id.yanbao_no_et);
        mYanbaoNo.setOnClickListener(this);

        mYanbaoPrice = v.findViewById(R.id.yanbao_price_et);
        mYanbaoDate = v.findViewById(R.id.yanbao_buydata);
        mYanbaoDeadline = v.findViewById(R.id.yanbao_deadline_et);
        mYanbaoNameEt = v.findViewById(R.id.yanbao_name_et);

        // The warranty purchase date defaults to today; an existing model overwrites it below.
        mYanbaoDate.setText(DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
        mYearRg = v.findViewById(R.id.radio_group);
        mYearRg.setOnCheckedChangeListener((radioGroup, id) -> {
            // Maps the checked button id to 1, 2, or 3 for any other id.
            mYearCode = id == R.id.radiobtn_yes ? 1 : id == R.id.radiobtn_no ? 2 : 3;
        });

        Spinner mYanbaoDurationSp = v.findViewById(R.id.yanbao_duration_sp);
        mYanbaoDurationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the spinner position itself as the term code, so position 0 gives code 0.
                mYearCode = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Sets the initial code directly because the selection callback may not have run yet.
        mYanbaoDurationSp.setSelection(1);
        mYearCode = 1;

        View macView = v.findViewById(R.id.macno_linearlayout);
        if (macView!=null){
            macView.setVisibility(View.GONE);
        }
        // Starts the product list request before the form is filled so the list is likely ready
        // when the user taps the warranty number.
        getYanbao();
        if (mFinishModel != null) {
            mMchineModel = mFinishModel.getMachineModel();
            mMachineNameEt.setText(mFinishModel.getMachineName());
            mMachineNoEt.setText(mFinishModel.getMachineNo());
            mMacNoEt.setText(mFinishModel.getMacNo());
            mMachineDateEt.setText(mFinishModel.getMachineDate());
            mMachinePrideEt.setText(TextUtils.isEmpty(mFinishModel.getMachinePrice()) ? "" : mFinishModel.getMachinePrice());
            mTicketNoEt.setText(mFinishModel.getTicketNo());
            mYanbaoNo.setText(mFinishModel.getYanbaoNo());
            mYanbaoPrice.setText(mFinishModel.getYanbaoPrice());
            mYanbaoDate.setText(mFinishModel.getYanbaoDate());
            mYanbaoNameEt.setText(mFinishModel.getYanbaoName());

            // The stored year must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            mYearCode = Integer.parseInt(mFinishModel.getYanbaoYear());
            // Codes run from 1, so code 2 checks the child at index 1; checking it fires the radio
            // listener, which sets mYearCode again from that button's id.
            if (mYearCode > 0 && mYearCode <= mYearRg.getChildCount()) {
                RadioButton button = (RadioButton) mYearRg.getChildAt(mYearCode - 1);
                button.setChecked(true);
            }
            // Negative codes fall back to spinner position 0.
            mYanbaoDurationSp.setSelection(mYearCode >= 0 ? mYearCode : 0);
        }
        // A machine model from the order or the existing model overrides the typed machine name
        // with its content text.
        if (mMchineModel != null) {
            mMachineNameEt.setText(mMchineModel.getContent());
        }
    }

    private void getYanbao() {
        // Parses the response into Base of a YanbaoModel list and keeps it only when ret is 0;
        // otherwise the previous list stays.
        UserModel mUserInfo = CommonUtils.getUserInfo(getContext());
        Network.getInstance().getYanbao(mUserInfo, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                Base<List<YanbaoModel>> base = Parse.parse(response,
                        new TypeToken<Base<List<YanbaoModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    mYanbaoModelList = base.getElement();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getYanbao onFailure msg=" + strMsg);
                // Uses the application instance for the toast, since the fragment may be detached
                // by the time the callback runs.
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On a pick, shows the product's extendid and stores its id as the view tag. The deadline
     * becomes today plus the product's year count, so "3" gives the same month and day three years
     * ahead. The price field is also filled.
     */
    private void showYanbaoSelectDialog() {
        HelpUtils.showYanbaoDialog(getActivity(), mYanbaoModelList, new YanbaoNameDialog.CallBackInterface() {
            @Override
            public void onSelected(YanbaoModel model) {
                mYanbaoModel = model;
                // A null pick stores null but leaves the fields unchanged.
                if (model != null) {
                    mYanbaoNo.setText(model.extendid);
                    mYanbaoNo.setTag(model.id);
                    if (!TextUtils.isEmpty(mYanbaoModel.year)) {
                        Calendar now = Calendar.getInstance();
                        // The year string is parsed with Integer.valueOf, which throws if it is
                        // not numeric.
                        now.set(now.get(Calendar.YEAR) + (Integer.valueOf(mYanbaoModel.year)),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DAY_OF_MONTH));
                        mYanbaoDeadline.setText(DateUtil.date2Str(now, "yyyy-MM-dd"));
                    }
                    mYanbaoPrice.setText(mYanbaoModel.price);
                }
            }
        });

    }

    /**
     * Opens the machine type dialog with the current model and the typed name; the chosen model
     * replaces mMchineModel and its content text fills the name field.
     */
    private void showMachineDialog() {
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, mMachineNameEt.getText().toString(),
                mMachineTypeModel -> {
                    mMchineModel = mMachineTypeModel;
                    mMachineNameEt.setText(mMachineTypeModel.getContent());
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yanbao_saomiao_btn:
                // Marks the pending scan as a machine serial.
                state = 0;
                Intent mIntent = new Intent(getContext(), CustomScannerActivity.class);
                startActivityForResult(mIntent, REQUEST_RQCODE);
                break;

            case R.id.yanbao_saomiao_mac:
                // Marks the pending scan as a MAC address, for the field hidden in initView.
                state = 1;
                Intent macIntent = new Intent(getContext(), CustomScannerActivity.class);
                startActivityForResult(macIntent, REQUEST_RQCODE);
                break;

            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                showMachineDialog();
                break;

            case R.id.machine_buydate_et:
                // The chosen date comes back through processDateSet.
                DatePickerCompat.showDateEditDialog(this, null);
                break;

            case R.id.yanbao_no_et:
                showYanbaoSelectDialog();
                break;

            case R.id.confirm_btn:
                // Reuses the existing model and updates it in place; otherwise builds a new one
                // from the current warranty price and number.
                FinishOrderModel finishModel = mFinishModel;
                if (finishModel == null) {
                    finishModel=new FinishOrderModel(mYanbaoPrice.getText().toString(), "0",
                            mYanbaoNo.getText().toString(), -1);
                }


                // Requires mOrderModel, so this path expects the instance built with an order.
                finishModel.setOrderNo(mOrderModel.getOrderno());

                finishModel.setMachineNo(mMachineNoEt.getText().toString());

                // Brand, type and version are copied only when a machine model was chosen;
                // otherwise a reused model keeps its earlier values.
                if (mMchineModel != null) {
                    finishModel.setMachineId(mMchineModel.id);
                    finishModel.brand=mMchineModel.brand;
                    finishModel.type=mMchineModel.type;
                    finishModel.version=mMchineModel.version;
                }

                finishModel.setMachineName(mMachineNameEt.getText().toString());
                finishModel.setMachineDate(mMachineDateEt.getText().toString());
                finishModel.setMachinePrice(mMachinePrideEt.getText().toString());
                finishModel.setTicketNo(mTicketNoEt.getText().toString());
                finishModel.setYanbaoNo(mYanbaoNo.getText().toString());
                finishModel.setYanbaoPrice(mYanbaoPrice.getText().toString());
                finishModel.setYanbaoDate(mYanbaoDate.getText().toString());
                finishModel.setYanbaoDeadline(mYanbaoDeadline.getText().toString());
                finishModel.setYanbaoYear(String.valueOf(mYearCode));
                finishModel.setYanbaoName(mYanbaoNameEt.getText().toString());
                // -1 marks a record not yet stored; an edited record keeps its row id.
                finishModel.setRowId(mFinishModel != null ? mFinishModel.getRowId() : -1L);
                // Saved locally before the callback runs, and the dialog is dismissed only after
                // both.
                mLocationManager.saveMessage(getContext(), finishModel);
                if (mSaveCallback != null) {
                    mSaveCallback.onSave(finishModel);
                }
                dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Month is zero-based, as Calendar expects; the formatted date goes only to the machine
     * purchase date field.
     */
    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String info = DateUtil.date2Str(cal, "yyyy-MM-dd");
        mMachineDateEt.setText(info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RQCODE && resultCode == Activity.RESULT_OK) {
            // RESULT_OK is expected to carry an Intent holding SCAN_RESULT; an empty result leaves
            // both fields untouched.
            String res = data.getStringExtra("SCAN_RESULT");
            if (TextUtils.isEmpty(res)) {
                return;
            }
            if (state==0) {
                mMachineNoEt.setText(res);
                // A serial scan also triggers a machine name lookup; a MAC scan does not.
                initMachineName(res);
            }else {
                mMacNoEt.setText(res);
            }
        }
    }

    /**
     * Looks up the machine type by the serial's first five characters, so "ABCDE12345" queries
     * "ABCDE". Serials of five characters or fewer are skipped.
     */
    private void initMachineName(String serialNum) {
        if (!TextUtils.isEmpty(serialNum) && serialNum.length() > 5) {
            UserModel model = CommonUtils.getUserInfo(getContext());
            String res = serialNum.substring(0, 5);
            Network.getInstance().getMachineName(model, res, false, true, new StringCallback() {
                @Override
                public void onSuccess(String response) {
                    Base<List<MachineTypeModel>> base = Parse.parse(response,
                            new TypeToken<Base<List<MachineTypeModel>>>() {
                            }.getType());
                    // Takes the first match only; with no match or a non-zero ret the current name
                    // and model stay.
                    if (base.getRet() == 0 && base.getElement().size() > 0) {
                        mMchineModel = base.getElement().get(0);
                        mMachineNameEt.setText(base.getElement().get(0).getContent());
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {

                }
            });
        }
    }

    /**
     * Required by TimePickerCompat.OnTimeSetListener; this form has no time field.
     */
    @Override
    public void processTimeSet(int startTime, int endTime) {

    }
}
