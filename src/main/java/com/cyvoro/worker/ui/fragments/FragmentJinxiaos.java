/*
 * Shows figures for one organization over a date range. initData sets the range to the current
 * month so far, wires a date picker to each end of the range, and loads the organization list into
 * the organs dropdown. After that, changing either date or picking an organization calls getData
 * with the current organ id and the startDate and endDate fields. getData fetches one Jinxiaoshang
 * record on an IO thread and writes its fields into the layout on the main thread. No figures are
 * requested until the user changes a date or picks an organization.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentJinxiaoShangBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Jinxiaoshang;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.TempOrgan;
import com.cyvoro.worker.utils.Common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentJinxiaos extends BaseBindFragment<FragmentJinxiaoShangBinding> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_jinxiao_shang;
    }

    @Override
    void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        // default range: first day of the current month until today
        Calendar cal = Calendar.getInstance();
        // endDate is taken before the day of month is changed, so it is today; on the 17th the
        // range runs from day 1 to day 17 of the current month.
        endDate = format.format(cal.getTime());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date res = cal.getTime();
        // getTime() gives a long here; SimpleDateFormat.format(Object) accepts a Number as
        // milliseconds, so the text matches endDate's form.
        startDate = format.format(res.getTime());
        baseBind.startDate.setText(startDate);
        baseBind.endDate.setText(endDate);

        baseBind.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        // The picked value comes in as obj and is formatted with the shared
                        // pattern; startDate is then read back from the field, so the field and
                        // the value used in the query stay the same.
                        baseBind.startDate.setText(format.format(obj));
                        startDate = Common.checkEmpty(baseBind.startDate);
                        // Queries again with the current organization and the updated range.
                        getData(Common.checkEmptyID(baseBind.organs), startDate, endDate);
                    }
                });
            }
        });
        baseBind.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.endDate.setText(format.format(obj));
                        endDate = Common.checkEmpty(baseBind.endDate);
                        // Same flow as the start date, but it updates the end of the range.
                        getData(Common.checkEmptyID(baseBind.organs), startDate, endDate);
                    }
                });
            }
        });

        Retro.get().getGreeOrgans(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<TempOrgan>() {
                    @Override
                    public void success(TempOrgan o) {
                        List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
                        // If the process list is empty, no adapter or click listener is set, so
                        // the dropdown offers nothing and only the date pickers can start a query.
                        if (o.getProcess() != null && o.getProcess().size() != 0) {
                            for (TempOrgan.ProcessBean item : o.getProcess()) {
                                // Each entry starts unselected and keeps its id and name, so the
                                // id can be read back after a choice.
                                items.add(new BaseListAddapter.IdNameItem(item.getId(), item.getName(), false));
                            }
                            baseBind.organs.setAdapter(new BaseListAddapter<>(items, getContext()));
                            baseBind.organs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Common.showLog(className + "aaaaaaa");
                                    // The text and selected item are stored on organs before
                                    // getData, so the id read from organs reflects this tap.
                                    baseBind.organs.setText(items.get(position).getContent());
                                    baseBind.organs.setSelectedItem(items.get(position));
                                    getData(Common.checkEmptyID(baseBind.organs), startDate, endDate);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * One yyyy-MM-dd pattern serves the default range and both pickers, so every date sent to
     * getData has the same text form.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Hold the current range; both are filled in initData before any listener can fire.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * greeId, start and end are passed to the request as given.
     */
    private void getData(String greeId, String start, String end) {
        Retro.get().getJinxiaos(mUserModel.getToken(), mUserModel.getUserid(), greeId, start, end)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<Jinxiaoshang>() {
                    @Override
                    public void success(Jinxiaoshang j) {
                        baseBind.title.setText(j.getName());
                        // The parent name is shown after a fixed prefix.
                        baseBind.secondTitle.setText("归属" + j.getPname());
                        baseBind.storenum.setText(j.getStorenum());
                        baseBind.store2num.setText(j.getStore2num());
                        baseBind.storescale.setText(j.getStorescale());
                        baseBind.checknum.setText(j.getChecknum());
                        baseBind.check2num.setText(j.getCheck2num());
                        baseBind.checkscale.setText(j.getCheckscale());
                        baseBind.reportnum.setText(j.getReportnum());
                        baseBind.report2num.setText(j.getReport2num());
                    }
                });
    }
}
