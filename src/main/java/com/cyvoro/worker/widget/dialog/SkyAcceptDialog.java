/*
 * Records the outcome of accepting an order: a success or failure result, an appointment date and
 * time for success, or a failure note chosen from suggested reasons. Validation then runs and the
 * order goes to HelpUtils.acceptOrder. mType starts from the integer "type" argument turned into a
 * string, and the result spinner later replaces it with "1" or "2". Tapping the date field opens a
 * date picker whose callback opens a time picker. The time callback builds a Calendar and writes
 * the formatted value into the field.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.SkyAcceptDialogBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SkyAcceptDialog extends BaseDialogFragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener,
        TimePickerCompat.OnTimeSetListener {

    private SkyAcceptDialogBinding binding;
    /**
     * Created in onActivityCreated, so it is null before that callback; onClick passes it to
     * acceptOrder.
     */
    public LoadingDialog mDialog;
    private String mType;

    /*******************************************
     * 预约时间选择
     ********************************************/
    protected int mYear;
    protected int mMonthofYear;
    protected int mDayofMonth;
    /**
     * Epoch milliseconds of the last picked date and time, 0 until one is picked; onClick submits
     * the field's text, not this value.
     */
    private long timeMill = 0;
    protected int mHour;
    protected int mMinute;
    private String  params;

    /**
     * The type is stored as an int and turned into a string in onCreate.
     */
    public static SkyAcceptDialog getInstance(OrderModel Order, String message, int type) {
        SkyAcceptDialog dialog = new SkyAcceptDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", Order);
        args.putString("params", message);
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = new LoadingDialog(getContext(), R.style.CustomDialog, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            params = getArguments().getString("params");
            // A missing "type" becomes "0", which matches neither validation branch in onClick
            // until the spinner reports a selection.
            mType = ""+getArguments().getInt("type", 0);
        }
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Override
    protected void initView(View view) {
        binding = (SkyAcceptDialogBinding) dataBinding;
        binding.payCashBtn.setOnClickListener(this);
        // Ids 10 to 13 come first and 1 to 9 follow, so ids and list positions differ; the click
        // handler below indexes this list by row id.
        final List<BaseListAddapter.IdNameItem>  comments = new ArrayList<>();
        comments.add(new BaseListAddapter.IdNameItem("10", "用户电话关机", false));
        comments.add(new BaseListAddapter.IdNameItem("11", "用户电话通话中", false));
        comments.add(new BaseListAddapter.IdNameItem("12", "用户不接电话", false));
        comments.add(new BaseListAddapter.IdNameItem("13", "货未到", false));
        comments.add(new BaseListAddapter.IdNameItem("1", "不同意收费", false));
        comments.add(new BaseListAddapter.IdNameItem("2", "电话指导无需上门", false));
        comments.add(new BaseListAddapter.IdNameItem("3", "派单部门错误", false));
        comments.add(new BaseListAddapter.IdNameItem("4", "派单电话错误", false));
        comments.add(new BaseListAddapter.IdNameItem("5", "用户取消上门", false));
        comments.add(new BaseListAddapter.IdNameItem("6", "非上门产品", false));
        comments.add(new BaseListAddapter.IdNameItem("7", "用户改约", false));
        comments.add(new BaseListAddapter.IdNameItem("8", "单据重复", false));
        comments.add(new BaseListAddapter.IdNameItem("9", "其它原因", false));

        final List<BaseListAddapter.IdNameItem>  results = new ArrayList<>();
        results.add(new BaseListAddapter.IdNameItem("1", "成功", false));
        results.add(new BaseListAddapter.IdNameItem("2", "失败", false));

        BaseListAddapter resultsAddapter = new BaseListAddapter(results, getContext());
        binding.dialogResultSp.setAdapter(resultsAddapter);
        binding.dialogResultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 gives "1" (success) and position 1 gives "2" (failure), and onClick
                // validates against these values.
                mType = results.get(position).getId();
                // Failure offers the reason suggestions and hides the time row; success clears the
                // suggestions and shows the time row.
                if(position == 1){
                    binding.noteComments.setAutoCompleteList(comments);
                    binding.realTime.setVisibility(View.GONE);
                }else{
                    binding.noteComments.setAutoCompleteList(new ArrayList<BaseListAddapter.IdNameItem>());
                    binding.realTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.machineDateEt.setOnClickListener(this);
        binding.noteComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is cast to an index into comments, so the right reason is chosen only
                // when the adapter reports each row's position in that full list as its id.
                BaseListAddapter.IdNameItem item = comments.get((int) id);
                binding.noteComments.setText(item.getContent());
            }
        });
    }

    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonthofYear = monthOfYear;
        mDayofMonth = dayOfMonth;

        // The date is held in fields until a time is picked, and only then is the field text
        // written.
        TimePickerCompat.showTimeEditDialog(SkyAcceptDialog.this, null,true);
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        mHour = hourOfDay;
        mMinute = minute;
        // Fields not set below keep their values from now, so the seconds in the formatted text
        // are those at the moment of picking, not 00.
        Calendar cq = Calendar.getInstance();
        cq.set(Calendar.YEAR, mYear);
        // The picker's month is passed through unchanged, so it must be zero-based like
        // Calendar.MONTH, with 0 meaning January.
        cq.set(Calendar.MONTH, mMonthofYear);
        cq.set(Calendar.DAY_OF_MONTH, mDayofMonth);
        cq.set(Calendar.HOUR_OF_DAY, mHour);
        cq.set(Calendar.MINUTE, mMinute);
        timeMill = cq.getTimeInMillis();

        binding.machineDateEt.setText(DateUtil.date2Str(cq, "yyyy-MM-dd HH:mm:ss"));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pay_cash_btn:
                // Both values are copied into the order before validation, so a rejected tap still
                // leaves the order updated.
                order.setRemark(binding.noteComments.getText().toString());
                order.setRepairtime(binding.machineDateEt.getText().toString());
                // Success needs an appointment time and failure needs a remark; any other mType
                // passes both checks.
                if ("1".equals(mType)
                        && TextUtils.isEmpty(order.getRepairtime())) {
                    Common.showToast("请选择预约时间");
                    return;
                }

                if ("2".equals(mType)
                        && TextUtils.isEmpty(order.getRemark())) {
                    Common.showToast("请填写失败备注");
                    return;
                }

                HelpUtils.acceptOrder(order, binding.payCashBtn, mType, mDialog,null, this);

                break;
            case R.id.machine_date_et:
                // The date picker opens seeded with the date one day ahead of today.
                Alarm tempAlarm = new Alarm(DateUtil.getDateAfter(1));
                DatePickerCompat.showDateEditDialog(this, tempAlarm, 1);
                break;

        }
    }


    /**
     * Sends an order change with today's date string, the given date and the current mType. On a
     * zero ret it shows a toast and dismisses dialogP; otherwise it shows the server's msg.
     */
    private void  changeDate(Context context, String orderNo, String date
            , final DialogFragment dialogP) {

        Network.getInstance().changeOrder(CommonUtils.getUserInfo(context), orderNo,
                DateUtil.getCurDateStr(), date, mType, new StringCallback(){

            @Override
            public void onSuccess(String strMsg) {
                Base base = Parse.parse(strMsg, new TypeToken<Base>() {
                }.getType());

                LogUtils.LOGD(TAG, "dateFail onSuccess=" + strMsg);

                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "添加备注成功", Toast.LENGTH_LONG).show();
                    // isAdded skips the dismiss when the given dialog is no longer attached.
                    if(dialogP != null && dialogP.isAdded()) {
                        dialogP.dismiss();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int strCode, String strMsg) {
                // The failure message from the callback is appended to the toast text.
                Toast.makeText(YXGApp.sInstance, "添加备注失败："+strMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.sky_accept_dialog;
    }
}
