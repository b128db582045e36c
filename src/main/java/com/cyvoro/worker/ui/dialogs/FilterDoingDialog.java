/*
 * Builds the filter dialog for orders in progress. It has two unrestricted date pickers, a
 * two-choice sort order and a row of service buttons loaded from the server. Choices go straight
 * into static fields of OrderDealingFragment, and the sort label goes into
 * OrderFragment.sSortOrder; the fragment fields are read back at the next opening. Confirm posts
 * an EventBus Channel addressed to "OrderDealingFragment"; cancel restores the defaults and posts
 * one addressed to "OrderDealingFragment reset". Sort buttons use ids 100 and 101, and service
 * buttons use 1000 plus their position, with 1000 as the "全部" entry.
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
import com.cyvoro.worker.ui.myorder.OrderDealingFragment;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FlexRadioGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FilterDoingDialog extends androidx.fragment.app.DialogFragment{
    /**
     * Captured in onCreate because onCreateDialog and the asynchronous service-list callback both
     * build views with it.
     */
    private Context mContext;
    /**
     * Shared by both pickers; it turns the picked value into a four-digit year, month and day
     * separated by hyphens.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private String startDate = "";
    private String endDate = "";
    private FlexRadioGroup serviceMode;
    private FlexRadioGroup orderState;
    /**
     * The two sort labels; each index plus 100 is a button id, and the label text itself is what
     * gets stored in sSortOrder.
     */
    public static final String[] STATES = {"最近处理","距离最近"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Pass null as the parent view because its going in the dialog layout
        View view= getActivity().getLayoutInflater().inflate(R.layout.dialog_doing_filter, null);
        TextView start = view.findViewById(R.id.select_start_date);
        // Uses selectOneDayNoLimit, where the finished-order dialog uses selectOneDay. Each pick
        // writes the static start date at once, before confirm is pressed.
        start.setOnClickListener(v->{
            Common.selectOneDayNoLimit(mContext, new OnSelected() {
                @Override
                public void doSomething(Object object) {
                    start.setText(formatter.format(object));
                    startDate = formatter.format(object);
                    OrderDealingFragment.startdate = startDate;
                }
            });
        });

        // Restores the start date from an earlier opening; a null or empty value keeps the
        // layout's own text.
        if(OrderDealingFragment.startdate != null && OrderDealingFragment.startdate.length() != 0){
            start.setText(OrderDealingFragment.startdate);
        }

        TextView end = view.findViewById(R.id.select_end_date);
        end.setOnClickListener(v->{
            Common.selectOneDayNoLimit(mContext, new OnSelected() {
                @Override
                public void doSomething(Object object) {
                    end.setText(formatter.format(object));
                    endDate = formatter.format(object);
                    OrderDealingFragment.enddate = endDate;
                }
            });
        });

        // Same restore for the end date.
        if(OrderDealingFragment.enddate != null && OrderDealingFragment.enddate.length() != 0){
            end.setText(OrderDealingFragment.enddate);
        }

        orderState = view.findViewById(R.id.order_state);
        // Builds the sort buttons with ids 100 and 101.
        for(int i=0;i<STATES.length;i++){
            RadioButton childView = new RadioButton(mContext);
            childView.setId(i+100);


            // Removes the radio circle, so the selector built from the two drawables shows the
            // checked state.
            childView.setButtonDrawable(0);
            childView.setBackground(UtilsKt.getSelector(
                    UtilsKt.getDrawable(0,R.color.container_bg,0,1,5f),
                    UtilsKt.getDrawable(0,R.color.color_accent,0,1,5f)));
            final FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is converted from dp to pixels; the padding below is a raw count of 20
            // pixels.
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

        // This listener is attached before check() below, unlike in the service row. If
        // FlexRadioGroup reports that check, sSortOrder is also set from the restored id.
        orderState.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                OrderDealingFragment.currentState = checkedId;

                // Only id 100 selects the first label; any other id, including 101, selects the
                // second. For example, checkedId 101 stores "距离最近".
                if(checkedId == 100){
                    OrderFragment.sSortOrder = STATES[0];
                    Common.showLog("sSortOrder "+STATES[0]);

                }else{
                    OrderFragment.sSortOrder = STATES[1];
                    Common.showLog("sSortOrder "+STATES[1]);
                }

            }
        });

        // Re-selects the sort button saved at the last opening.
        orderState.check(OrderDealingFragment.currentState);

        Button sure = view.findViewById(R.id.sure);
        // The Channel carries only a receiver tag; the filter values are the static fields already
        // set by the listeners.
        sure.setOnClickListener(v->{
            Channel channel = new Channel();
            channel.setReceiver("OrderDealingFragment");

            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });

        Button cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v->{
            // Resets the sort to the first label, clears both dates and sets the restore ids to
            // 1000 and 100, the ids of the first button in each row.
            OrderFragment.sSortOrder = STATES[0];
            OrderDealingFragment.startdate = "";
            OrderDealingFragment.enddate = "";
            OrderDealingFragment.currentService = 1000;
            OrderDealingFragment.currentState = 100;

            Channel channel = new Channel();
            channel.setReceiver("OrderDealingFragment reset");

            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });

        serviceMode = view.findViewById(R.id.service_mode);
        // Called after serviceMode is assigned, because the asynchronous callback adds its buttons
        // to that field.
        getServiceMode();

        builder.setView(view);

        return builder.create();
    }

    /**
     * Fetches service names with the stored user's token and id on the io scheduler and handles
     * the result on the main thread, where the buttons are added. The ids are 1000 plus the
     * position in names, and the first entry is "全部".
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

                        // Prepended so that id 1000 means no service filter; every server entry
                        // shifts up one position.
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

                        // Restores the previous service choice before the listener exists, so
                        // ordername is not recomputed here.
                        serviceMode.check(OrderDealingFragment.currentService);
                        serviceMode.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                                OrderDealingFragment.currentService = checkedId;
                                if(checkedId == 1000){
                                    OrderDealingFragment.ordername = "";
                                }else{
                                    // Removes the 1000 offset and the prepended entry. For
                                    // example, id 1001 is server list index 0, the first fetched
                                    // name.
                                    OrderDealingFragment.ordername = response.getList().get(checkedId - 1000 -1).getName();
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
