/*
 * Filter form for a sale list: the user picks a start and end date, types a name, and chooses an
 * activity and a process entry from lists loaded from the server. Submit copies these values into
 * the static FragmentGreeSaleList.mFilter, posts a Channel event addressed by receiver name, and
 * closes the host activity. getData runs once from initData after the click handlers are set. It
 * fills the two dropdowns when the response arrives on the main thread.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentSaleFilterBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleFilter;
import com.cyvoro.worker.utils.Common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentSaleFilter extends BaseBindFragment<FragmentSaleFilterBinding> {

    /**
     * The picked date is shown on screen and sent as the parameter in the same year-month-day
     * form, with two-digit month and day.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These stay empty until a date is picked, and submit passes them through Common.checkEmpty as
     * they are.
     */
    private String paramStart = "", paramEnd = "";

    @Override
    void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker hands the chosen date back as an Object; formatter.format accepts it
                // when it is a Date or a Number.
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object o) {
                        baseBind.startDate.setText(formatter.format(o));
                        paramStart = formatter.format(o);
                    }
                });
            }
        });
        baseBind.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object o) {
                        baseBind.endDate.setText(formatter.format(o));
                        paramEnd = formatter.format(o);
                    }
                });
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter lives in a static field of the list class, so the values are written
                // there before the event is posted and are in place when the receiver reacts.
                FragmentGreeSaleList.mFilter.setKeyword(Common.checkEmpty(baseBind.userName));
                FragmentGreeSaleList.mFilter.setStartTime(Common.checkEmpty(paramStart));
                FragmentGreeSaleList.mFilter.setEndTime(Common.checkEmpty(paramEnd));
                FragmentGreeSaleList.mFilter.setActivity(Common.checkEmptyID(baseBind.activitySp));
                FragmentGreeSaleList.mFilter.setOrgan(Common.checkEmptyID(baseBind.netpointSp));
                Channel channel = new Channel();
                // A receiver compares this name against its own, so only a subscriber checking for
                // this exact name reacts.
                channel.setReceiver("FragmentGreeSaleList");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                mActivity.finish();

            }
        });
        getData();
    }

    private void getData() {
        Retro.get().getFilterData(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<SaleFilter>() {
            @Override
            public void success(SaleFilter element) {
                List<BaseListAddapter.IdNameItem> orderis = new ArrayList<>();
                // Index 0 is a placeholder with an empty id, so choosing it yields no activity id;
                // the server entries start at index 1.
                orderis.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                if (element.getDiscount() != null && element.getDiscount().size() != 0) {
                    for (SaleFilter.DiscountBean disbean : element.getDiscount()) {
                        orderis.add(new BaseListAddapter.IdNameItem(disbean.getId(), disbean.getName(), false));
                    }
                    // The adapter is set only when the server sent at least one discount entry;
                    // otherwise the dropdown keeps whatever adapter it already had.
                    baseBind.activitySp.setAdapter(new BaseListAddapter(orderis, getContext()));
                }
                final List<BaseListAddapter.IdNameItem> outsourcings = new ArrayList<>();
                outsourcings.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                if (element.getProcess() != null && element.getProcess().size() != 0) {
                    for (SaleFilter.ProcessBean disbean : element.getProcess()) {
                        outsourcings.add(new BaseListAddapter.IdNameItem(disbean.getId(), disbean.getName(), false));
                    }
                    baseBind.netpointSp.setAdapter(new BaseListAddapter(outsourcings, getContext()));
                    // Only the process dropdown gets a click handler here, and it sets both the
                    // shown text and the selected item.
                    baseBind.netpointSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the placeholder, so it only resets the text and leaves
                            // the selected item unchanged. Other positions are offset by one
                            // against the server list: position 2 shows getProcess().get(1) and
                            // selects outsourcings.get(2), which is the same entry.
                            if (position > 0) {

                                baseBind.netpointSp.setText(element.getProcess().get(position-1).getName());
                                baseBind.netpointSp.setSelectedItem(outsourcings.get(position));
                            } else {
                                baseBind.netpointSp.setText("请选择");
                            }

                        }
                    });

                }


            }
        });
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sale_filter;
    }
}
