/*
 * Builds the filter dialog for finished orders. It has two date pickers, a fixed row of
 * order-state buttons and a row of service buttons loaded from the server. Each choice is written
 * straight into static fields of OrderFinishedFragment, and those fields are read back when the
 * dialog is rebuilt, so selections carry over to the next opening. Confirm posts an EventBus
 * Channel addressed to "OrderFinishedFragment"; cancel clears the date and restore-id fields and
 * posts one addressed to "OrderFinishedFragment reset". Button ids encode meaning: state buttons
 * use 100 plus their STATES index, and service buttons use 1000 plus their position, with 1000 as
 * the "全部" entry.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.myorder.OrderFinishedFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FlexRadioGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FilterCompleteDialog extends androidx.fragment.app.DialogFragment{
    /**
     * Captured in onCreate because onCreateDialog and the asynchronous service-list callback both
     * build views with it.
     */
    private Context mContext;
    /**
     * Shared by both date pickers; it turns the picked value into a four-digit year, month and day
     * separated by hyphens.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Local copies of the picked dates; the values that reach the order list are the ones mirrored
     * into OrderFinishedFragment.
     */
    private String startDate = "";
    private String endDate = "";
    private FlexRadioGroup orderState;
    private FlexRadioGroup serviceMode;
    /**
     * Order-state labels; each label's index plus 100 becomes its RadioButton id, and the listener
     * below maps that id to a type code.
     */
    public static final String[] STATES = {"全部","待审核","已审核","已关闭"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Pass null as the parent view because its going in the dialog layout
        View view= getActivity().getLayoutInflater().inflate(R.layout.dialog_filter, null);
        TextView start = view.findViewById(R.id.select_start_date);
        // Each pick updates the label, the local copy and the static start date together, so the
        // static value changes as soon as a day is picked, before confirm is pressed.
        start.setOnClickListener(v->{
            Common.selectOneDay(mContext, new OnSelected() {
                @Override
                public void doSomething(Object object) {
                    start.setText(formatter.format(object));
                    startDate = formatter.format(object);
                    OrderFinishedFragment.startdate = startDate;
                }
            });
        });
        // Restores the start date chosen at an earlier opening; a null or empty value leaves the
        // layout's own text in place.
        if(OrderFinishedFragment.startdate != null && OrderFinishedFragment.startdate.length()!= 0){
            start.setText(OrderFinishedFragment.startdate);
        }

        TextView end = view.findViewById(R.id.select_end_date);
        end.setOnClickListener(v->{
            Common.selectOneDay(mContext, new OnSelected() {
                @Override
                public void doSomething(Object object) {
                    end.setText(formatter.format(object));
                    endDate = formatter.format(object);
                    OrderFinishedFragment.enddate = endDate;
                }
            });
        });
        // Same restore for the end date.
        if(OrderFinishedFragment.enddate != null && OrderFinishedFragment.enddate.length()!= 0){
            end.setText(OrderFinishedFragment.enddate);
        }

        orderState = view.findViewById(R.id.order_state);
        // Builds one RadioButton per STATES entry with ids 100 to 103, which line up with the
        // checks in the listener below.
        for(int i=0;i<STATES.length;i++){
            RadioButton childView = new RadioButton(mContext);
            childView.setId(i+100);


            // Removes the radio circle, so the selector built from the two drawables is what shows
            // the checked state.
            childView.setButtonDrawable(0);
            childView.setBackground(UtilsKt.getSelector(
                    UtilsKt.getDrawable(0,R.color.container_bg,0,1,5f),
                    UtilsKt.getDrawable(0,R.color.color_accent,0,1,5f)));
            final FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is converted from dp to pixels, while the padding set below is a raw
            // count of 20 pixels.
            int margin = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5f);
            layoutParams.setMargins(margin, 0, margin, margin);
            int selectedTextColor = (int) UtilsKt.getResColor(R.color.white_text);
            childView.setTextColor(UtilsKt.createColorStateList(
                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text)),
                    selectedTextColor,
                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text)),
                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text_disabled))));
            childView.setText(STATES[i]);
            childView.setLayoutParams(layoutParams);
            int padding = 20;
            childView.setPadding(padding, 0, padding, 0);
            orderState.addView(childView);
        }

        // Re-selects the state id saved at the last opening; it runs before the listener is
        // attached, so this restore does not pass through the type mapping below.
        orderState.check(OrderFinishedFragment.currentState);
        orderState.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                // Stores the raw id so the next opening can restore it, then maps it to the type
                // code: 100 ("全部") gives an empty string and 101 to 103 give "1" to "3". An id
                // outside 100..103 leaves type unchanged.
                OrderFinishedFragment.currentState = checkedId;
                if(checkedId == 100){
                    OrderFinishedFragment.type ="";
                    Common.showLog("orderState 赋值了一次");
                }else if(checkedId == 101){
                    OrderFinishedFragment.type ="1";
                    Common.showLog("orderState 赋值了一次1");

                }else if(checkedId == 102){
                    OrderFinishedFragment.type ="2";
                    Common.showLog("orderState 赋值了一次2");

                }else if(checkedId == 103){
                    OrderFinishedFragment.type ="3";
                    Common.showLog("orderState 赋值了一次3");

                }
                Common.showLog("orderState "+checkedId);

            }
        });

        // Stays empty until the callback in getServiceMode adds buttons to it.
        serviceMode = view.findViewById(R.id.service_mode);

        Button sure = view.findViewById(R.id.sure);
        // The Channel carries only a receiver tag; the filter values are the static fields already
        // set by the listeners above.
        sure.setOnClickListener(v->{
            Channel channel = new Channel();
            channel.setReceiver("OrderFinishedFragment");

            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });

        Button cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v->{
            // Clears both dates and sets the restore ids to 100 and 1000, the ids of the "全部"
            // buttons in each row.
            OrderFinishedFragment.startdate = "";
            OrderFinishedFragment.enddate = "";
            OrderFinishedFragment.currentState = 100;
            OrderFinishedFragment.currentService =1000;

            Channel channel = new Channel();
            channel.setReceiver("OrderFinishedFragment reset");

            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });

        builder.setView(view);

        // Called after serviceMode is assigned, because the asynchronous callback adds its buttons
        // to that field.
        getServiceMode();

        return builder.create();
    }

    /**
     * Fetches service names with the stored user's token and id on the io scheduler and delivers
     * the result on the main thread, where the views are changed. Button ids are 1000 plus the
     * position in names, whose first entry is "全部", so id 1000+k maps to server list index k-1.
     */
    private void getServiceMode() {
        UserModel model = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .getServicename(model.getToken(),model.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<ServiceName>>() {
                    @Override
                    public void success(BaseListResponse<ServiceName> response) {
                        List<String> names = new ArrayList<>();

                        // Prepended so that position 0 (id 1000) means no service filter; this
                        // shifts every server entry up by one.
                        names.add("全部");

                        for(int i=0;i<response.getList().size();i++){
                            names.add(response.getList().get(i).getName());
                        }

                        for(int i=0;i<names.size();i++){
                            RadioButton childView = new RadioButton(mContext);
                            childView.setId(i+1000);


                            childView.setButtonDrawable(0);
                            childView.setBackground(UtilsKt.getSelector(
                                    UtilsKt.getDrawable(0,R.color.container_bg,0,1,5f),
                                    UtilsKt.getDrawable(0,R.color.color_accent,0,1,5f)));
                            final FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int margin = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5f);
                            layoutParams.setMargins(margin, 0, margin, margin);
                            int selectedTextColor = (int) UtilsKt.getResColor(R.color.white_text);
                            childView.setTextColor(UtilsKt.createColorStateList(
                                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text)),
                                    selectedTextColor,
                                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text)),
                                    (int) UtilsKt.getResColor(Integer.valueOf(R.color.black_text_disabled))));
                            childView.setText(names.get(i));
                            childView.setLayoutParams(layoutParams);
                            int padding = 20;
                            childView.setPadding(padding, 0, padding, 0);
                            serviceMode.addView(childView);
                        }

                        // Restores the previous service choice; the listener is attached
                        // afterwards, so this restore does not recompute ordername.
                        serviceMode.check(OrderFinishedFragment.currentService);
                        serviceMode.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                                OrderFinishedFragment.currentService = checkedId;
                                if(checkedId == 1000){
                                    OrderFinishedFragment.ordername = "";
                                }else{
                                    // Undoes the 1000 offset and the prepended "全部". For example,
                                    // id 1003 is names position 3, which is server list index 2.
                                    OrderFinishedFragment.ordername = response.getList().get(checkedId - 1000 -1).getName();
                                }

                            }
                        });
                    }

                    @Override
                    public void error() {

                    }
                });
    }


}
