/*
 * Shows statistics for a date chosen on a horizontal date carousel, which is kept in step with a
 * pager of StatisticsItemFragment pages. The ARG_TYPE argument picks the mode. The value -1 builds
 * a financial view with two FilterWindow drop-downs, one for organization and master and one for a
 * time range, both writing into the shared filterModel. Any other value builds an order view with
 * from/to date fields and a date picker. Every change of date, query or filter ends in
 * initRecyclerView, which rebuilds the carousel and pager from the current calendar, mType, status
 * and filterModel, so those fields must be set before it is called.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.CarouselDateAdapter;
import com.cyvoro.worker.adapter.HackyViewPager;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.BaseUserModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FilterWindow;
import com.cyvoro.worker.widget.carousel.CarouselLayoutManager;
import com.cyvoro.worker.widget.carousel.CarouselZoomPostLayoutListener;
import com.cyvoro.worker.widget.carousel.CenterScrollListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.rspective.pagerdatepicker.view.DateRecyclerView;

//统计
public class StatisticsFragment extends BaseFragment implements View.OnClickListener, 
        TextAdapter.OnSelectListener, FragmentModel, DatePickerCompat.OnDateSetListener{

    /**
     * Bundle key read in onCreate; passing -1 under it selects the financial mode.
     */
    public final static String ARG_TYPE = "STATISTICS_TYPE";
    private static final String TAG = LogUtils.makeLogTag(StatisticsFragment.class);
    
    private int mType = 0; //0全部工单
    private int status = 0; //0工单统计，-1财务统计
    private DateRecyclerView carouselDateRv;
    private HackyViewPager datePager;
    private FilterWindow mPopupWindow, mPopupWindow2;
    private TextView filterTv, filterTimeTv, fromTv, toTv;
    private Calendar calendar;
    /**
     * dateType records which field the open date picker will fill (0 for from, 1 for to). curIndex
     * holds the last page selected on the pager.
     */
    private int dateType = 0, curIndex=0;
    private CenterScrollListener centerScrollListener;
    private pl.rspective.pagerdatepicker.view.RecyclerViewInsetDecoration dateInsetsDecoration;
    /**
     * One instance is handed to both popups and to every page model, so changing a filter here
     * changes what all of those holders see.
     */
    public FilterModel filterModel = new FilterModel();

    public static StatisticsFragment getInstance(){
        return new StatisticsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_statistics;
        // Without arguments both values stay 0, which means the order view over all orders.
        if (getArguments() != null) {
            mType = getArguments().getInt("ORDER_STATE", 0);
            status = getArguments().getInt(ARG_TYPE, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View v) {
        carouselDateRv = (DateRecyclerView) v.findViewById(R.id.list_horizontal);
        datePager = (HackyViewPager) v.findViewById(R.id.date_pager);
        ViewGroup layout = (ViewGroup) v.findViewById(R.id.statistics_content);
        // The container is cleared first so it holds only one of the two mode layouts.
        layout.removeAllViews();
        View child;
        if (status != -1) {
            //工单统计
            child = View.inflate(getContext(), R.layout.layout_from_to, null);
            layout.addView(child);
            fromTv = (TextView) child.findViewById(R.id.from_date_tv);
            toTv = (TextView) child.findViewById(R.id.to_date_tv);
            child.findViewById(R.id.query_btn).setOnClickListener(this);
            fromTv.setOnClickListener(this);
            toTv.setOnClickListener(this);
            // mType 1 shows today's date, mType 2 shows the string DateUtil.getDateStrAfter(-1)
            // returns, and any other value shows a fixed label. In the financial branch fromTv and
            // toTv stay null, which is why later code checks them for null.
            fromTv.setText(mType == 1 ? DateUtil.getCurDateStr("yyyy-MM-dd") : mType == 2 ? DateUtil.getDateStrAfter(-1) : "全部工单");
        } else {
            //财务统计
            child = View.inflate(getContext(), R.layout.layout_filter, null);
            layout.addView(child);
            filterTv = (TextView) child.findViewById(R.id.filter_tv);
            filterTimeTv = (TextView) child.findViewById(R.id.filter_time_tv);
            filterTv.setOnClickListener(this);
            filterTimeTv.setOnClickListener(this);
            initPopupwindow();
        }
        // While all orders are shown, paging between dates is locked until a date is picked.
        if (mType == 0) {
            datePager.setLocked(true);
        }
        initRecyclerView(carouselDateRv);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(status==-1? "财务管理":getString(R.string.statistics_title));
    }

    /**
     * The first window has two levels, organization and then master; the second is the time-range
     * window. Both report to onSelect and share filterModel. Closing either window restores its
     * anchor's closed arrow and colour.
     */
    private void initPopupwindow() {
        mPopupWindow = new FilterWindow(getContext(), 2, Arrays.asList("所属网点", "所属师傅"), filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setDismissListener(dismissed -> onDismiss(filterTv, true));

        mPopupWindow2 = new FilterWindow(getContext(), 0, null, filterModel, this);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setDismissListener(dismissed -> onDismiss(filterTimeTv, true));

        // Fills level 0 of the first window. Level 1 is loaded later from onSelect once an
        // organization is chosen.
        getOrgList();
    }

    /**
     * isClose true draws the down arrow in gray; false draws the up arrow in orange to mark the
     * open anchor.
     */
    private void onDismiss(TextView tv, boolean isClose) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(isClose ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        tv.setTextColor((int) UtilsKt.getResColor(isClose ? R.color.gray_font : R.color.orange_font));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query_btn: //启动查询
                initRecyclerView(carouselDateRv);
                break;

            case R.id.filter_tv:
                //显示筛选条件列表
                showDropDown(0);
                break;

            case R.id.filter_time_tv:
                //显示筛选时间范围列表
                showDropDown(1);
                break;

            case R.id.from_date_tv: //日期选择器
                // dateType is set before the picker opens because processDateSet reads it to
                // decide which field gets the result.
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null);
                break;

            case R.id.to_date_tv:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null);
                break;
        }
    }

    /**
     * Type 0 opens the organization/master window under filterTv, and type 1 opens the time window
     * under filterTimeTv. The anchor is marked open first and is reset by that window's dismiss
     * listener.
     */
    private void showDropDown(int type) {
        TextView anchor = type == 0 ? filterTv : filterTimeTv;
        onDismiss(anchor, false);
        //显示筛选条件列表
        FilterWindow window = type == 0 ? mPopupWindow : mPopupWindow2;
        window.showDropDown(type, anchor);
    }

    @Override
    public void processDateSet(int y, int m, int d) {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, y);
        // m goes straight into Calendar.MONTH, which counts from 0, so the picker must deliver a
        // 0-based month. The time of day stays as Calendar.getInstance() set it.
        calendar.set(Calendar.MONTH, m);
        calendar.set(Calendar.DAY_OF_MONTH, d);
        if (dateType == 0) {
            //开始日期
            if (fromTv != null) {
                fromTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
            }
        } else {
            //结束日期
            if (toTv != null) {
                toTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
            }
        }
        // Picking any date switches to single-date mode: mType 1 makes initRecyclerView parse
        // fromTv as the selected day, and the pager is unlocked.
        mType = 1;
        datePager.setLocked(false);
        carouselDateRv.setNestedScrollingEnabled(true);
        initRecyclerView(carouselDateRv);
    }

    /**
     * Rebuilds the layout manager, listeners, decoration and both adapters on each call, so it can
     * run again every time the query changes.
     */
    private void initRecyclerView(final DateRecyclerView carouselDateRv) {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, false);
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {
                datePager.setCurrentItem(adapterPosition, true);
            }
        });
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        carouselDateRv.setLayoutManager(layoutManager);
        carouselDateRv.setHasFixedSize(true);
        // The old listener and decoration are removed before new ones are added. Otherwise each
        // rebuild would stack another scroll listener and another inset.
        if (centerScrollListener != null) {
            carouselDateRv.removeOnScrollListener(centerScrollListener);
        }
        centerScrollListener = new CenterScrollListener();
        carouselDateRv.addOnScrollListener(centerScrollListener);
        if (dateInsetsDecoration != null) {
            carouselDateRv.removeItemDecoration(dateInsetsDecoration);
        }
        dateInsetsDecoration = new pl.rspective.pagerdatepicker.view.RecyclerViewInsetDecoration(getActivity(), R.dimen.date_card_insets);
        carouselDateRv.addItemDecoration(dateInsetsDecoration);
        // Date limits and initial selected date
        Calendar calendar = this.calendar == null ? null : (Calendar) this.calendar.clone();
        // The range starts at the picked day, or at the current time if none was picked, and ends
        // two years later. The calendar is a clone, so add(YEAR, 2) does not move the stored
        // calendar. For example, picked day D gives carousel dates from D to D plus two years.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        Date firstDate = null;
        Date lastDate = null;
        Date sel = null;
        try {
            firstDate = new Date(calendar.getTimeInMillis());
            calendar.add(Calendar.YEAR, 2);
            lastDate = new Date(calendar.getTimeInMillis());
            // firstDate and lastDate are set before the parse, so a ParseException only leaves sel
            // null, meaning no preselected day.
            sel = mType == 0 ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fromTv.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // All-orders mode also turns off nested scrolling; processDateSet turns it back on.
        if (mType == 0) {
            carouselDateRv.setNestedScrollingEnabled(false);
        }
        carouselDateRv.setAdapter(new CarouselDateAdapter(firstDate, lastDate, sel));
        // Pages are built per date when the pager asks for them. Each page gets a new
        // StatisticsModel filled from this fragment's fields as they are at that moment.
        pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter fragmentAdapter = new pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter(getFragmentManager(), carouselDateRv.getDateAdapter()) {
            @Override
            protected Fragment getFragment(final int position, final long date) {
                StatisticsModel model = new StatisticsModel();
                model.day = DateUtil.getDay(date);
                model.date = new Date(date);
                model.state = mType;
                // type holds status as text, for example "-1" in the financial mode, and isCash is
                // true only in that mode.
                model.type = "" + status;
                model.isCash = status==-1;
                model.isServer = true;
                // The same filterModel object is assigned, so every page shares it with the
                // popups.
                model.filterModel = filterModel;
                LogUtils.LOGD(TAG, "getFragment position=" + position);
                return StatisticsItemFragment.getInstance(model);
            }
        };
        datePager.setAdapter(fragmentAdapter);
        carouselDateRv.setPager(datePager);
        carouselDateRv.setDatePickerListener(new DateRecyclerView.DatePickerListener() {
            @Override
            public void onDatePickerItemClick(pl.rspective.pagerdatepicker.model.DateItem item, int position) {
                LogUtils.LOGD(TAG, "onDatePickerItemClick position=" + position);
            }

            @Override
            public void onDatePickerPageScrolled(int position, float offset, int offsetPx) {
            }

            @Override
            public void onDatePickerPageSelected(int position) {
                // Paging writes the page's date back into fromTv in the order view, so the next
                // rebuild preselects that day when mType is not 0.
                if (fromTv != null) fromTv.setText(DateUtil.date2Str(((pl.rspective.pagerdatepicker.adapter.DateAdapter) carouselDateRv.getAdapter()).getItem(position).getDate(), "yyyy-MM-dd"));
                curIndex = position;
                LogUtils.LOGD(TAG, "onDatePickerPageSelected position=" + position);
            }

            @Override
            public void onDatePickerPageStateChanged(int state) {
            }
        });
    }

    @Override
    public void onSelect(int anchorId, Object result, int level, int type) {
        LogUtils.LOGD(TAG, "onSelect position=" + anchorId + ", action=" + type + ", data=" + result);
        
        if (type == 1) {
            if (filterModel == null) {
                filterModel = new FilterModel();
            }
            if (anchorId != -1) {
                // An organization/master result is applied only when it is a list of at least two
                // items, with the organization at index 0 and the master at index 1. A time result
                // is read as a list with the start at index 0 and the end at index 1.
                if (result instanceof ArrayList && ((ArrayList) result).size()>=2) {
                    filterModel.setOrganization((MasterFragment.OrganizationItem) ((ArrayList) result).get(0));
                    filterModel.setMaster((BaseUserModel) ((ArrayList) result).get(1));
                }
            } else {
                //日期选择项
                filterModel.setStart((Date) ((ArrayList) result).get(0));
                filterModel.setEnd((Date) ((ArrayList) result).get(1));
            }
            initRecyclerView(carouselDateRv);
            return;
        } else if (type == -1) {
            if (filterModel == null) {
                return;
            }
            if (anchorId == -1) {
                //日期选择
                filterModel.setStart(null);
                filterModel.setEnd(null);
                mPopupWindow2.initMenu();
            } else {
                filterModel.setOrganization(null);
                filterModel.setMaster(null);
                mPopupWindow.initMenu();
            }
            initRecyclerView(carouselDateRv);
            return;
        }

        // A pick at level 0 is an organization, so its masters are fetched for level 1; a null
        // item requests with a null id.
        if (level < 1) {
            MasterFragment.OrganizationItem item = (MasterFragment.OrganizationItem) result;
            getOrgMaster(item != null ? item.getId() : null);
        }
    }
    
    /**
     * The popups must already exist, since the response is written into mPopupWindow.
     */
    public void getOrgList() {
        Network.getInstance().getOrgList(Network.getInstance().getUserModel(),
                new StringCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        LogUtils.LOGD(TAG, String.format("getOrgList onsuccess: %1$s", response));
                        Base<MasterFragment.Organization> basebase = Parse.parse(response, new TypeToken<Base<MasterFragment.Organization>>() {
                        }.getType());
                        // Success needs ret 0 and a non-null organization list; otherwise the ret
                        // code is shown. The toasts use the application instance, so they do not
                        // depend on the fragment being attached.
                        if (basebase.getRet() == 0 && basebase.getElement().organizationlist != null) {
                            mPopupWindow.updateList(0, basebase.getElement().organizationlist);
                        } else {
                            Toast.makeText(YXGApp.sInstance, "获取网点列表失败：" + basebase.getRet(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(final int strResId, final String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
                    }
                }
        );
    }

    public void getOrgMaster(String id) {
        Network.getInstance().getOrgMaster(id,
                new StringCallback() {
                    @Override
                    public void onSuccess(final String response) {
                        LogUtils.LOGD(TAG, String.format("getOrgMaster onsuccess: %1$s", response));
                        Base<List<BaseUserModel>> basebase = Parse.parse(response, new TypeToken<Base<List<BaseUserModel>>>() {
                        }.getType());
                        // The masters fill level 1 of the first window, under the organization
                        // chosen at level 0.
                        if (basebase.getRet() == 0 && basebase.getElement() != null) {
                            mPopupWindow.updateList(1, basebase.getElement());
                        } else {
                            Toast.makeText(YXGApp.sInstance, "获取师傅列表失败：" + basebase.getRet(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(final int strResId, final String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "获取师傅列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        LogUtils.LOGE(TAG, String.format("getOrgMaster onFailure strMsg=%1$s", strMsg));
                    }
                }
        );
    }
}
