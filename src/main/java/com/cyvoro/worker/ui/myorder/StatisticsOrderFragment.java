/*
 * Shows one tab of order statistics or of finance (cash) records, chosen by mModel.isCash(), and
 * keeps it in step with server data. The StatisticsModel, status and tab index come in through the
 * arguments bundle. In order mode a search bar with an organization spinner drives paged
 * getStatisticsOrder requests, and each page is merged into the raw list data. In cash mode two
 * FilterWindow popups edit mModel.filterModel and trigger getCashList. Both paths end in
 * freshList, which rebuilds flexible items from data through generateData. Local broadcasts force
 * reloads or update the stored location, and a call-log loader marks which orders' phone numbers
 * appear in the call log.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentSearchListBinding;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.BaseUserModel;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.FinanceTotalModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.CashItem;
import com.cyvoro.worker.model.flexiblemodel.CashWaitItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.BaseFragmentActivity;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FilterWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for the filter labels, query listener for the SearchView and
 * selection listener for both FilterWindows, so every callback reads and writes the same mModel
 * and data fields.
 */
public class StatisticsOrderFragment extends OrderBaseFragment implements View.OnClickListener, SearchView.OnQueryTextListener, TextAdapter.OnSelectListener {
    public static final String TAG = LogUtils.makeLogTag(StatisticsOrderFragment.class);



    /**
     * Read by almost every method: type, state, day, role, isService and filterModel all become
     * request parameters or item settings, and onSelect changes filterModel in place.
     */
    protected StatisticsModel mModel;//统计详情请求实体   包含统计详情所需要的请求参数,传入的时候传整个Model
    private Spinner spinner;
    private SearchView searchView;
    /**
     * Parsed once in onCreate from mModel.type; it selects which finance list and header
     * getCashList and generateData build. showDropDown and onSelect have their own type parameters
     * that hide this field.
     */
    private int type;//业务类型
    /**
     * Raw rows shared by both modes, holding OrderModel and CashListModel entries; generateData
     * turns them into adapter items, so all changes to it must be followed by freshList to appear.
     */
    private List<BaseListAddapter.IdNameItem> data = new ArrayList<>();
    /**
     * An empty string means no organization filter, which is what the spinner's first entry
     * selects; it is sent as the organization parameter of getStasticsDetail.
     */
    private String nowOrganID = "";//当前选中的网点ID
    private FragmentSearchListBinding searchListBinding;
    /**
     * Set by the spinner's touch listener; onItemSelected reloads only after this is true, so the
     * selection event a Spinner raises once its adapter is set does not start a second request.
     */
    private boolean hasTouched = false;
    private TextView filterTv, filterTimeTv, fromTv, toTv;
    /**
     * mPopupWindow holds the organization and master menus, opened from filterTv; mPopupWindow2 is
     * built in mode 0 with no labels and is used for the time range, opened from filterTimeTv.
     */
    private FilterWindow mPopupWindow, mPopupWindow2;

    /**
     * The bundle keys written here must match the ones onCreate reads back; the model travels as a
     * Serializable.
     */
    public static StatisticsOrderFragment getInstance(StatisticsModel model, int tabIndex, int status) {
        StatisticsOrderFragment frag = new StatisticsOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", tabIndex);
        bundle.putInt("status", status);
        bundle.putSerializable("statistics_extra", model);
        frag.setArguments(bundle);
        return frag;
    }

    public StatisticsOrderFragment() {
        Common.showLog("StatisticsOrderFragment construction");
    }

    /**
     * Reads the arguments, derives type and registers the receiver for three local actions; the
     * receiver stays registered until onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        layout = R.layout.fragment_search_list;
        Bundle arguments = getArguments();
        // Without arguments status and tabIndex keep their previous values and mModel is not
        // assigned.
        if (arguments != null) {
            mModel = (StatisticsModel) arguments.getSerializable("statistics_extra");
            status = arguments.getInt("status", 0);
            tabIndex = arguments.getInt("tab_index", 0);
        }
        // Each action added here has a branch in broadcastReceiver; an action added without a
        // branch would be received and ignored.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cyvoro.worker.sunrain.refresh_cashlist");
        filter.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        filter.addAction("com.android.yixiuge.OrderStatusUpdate");
        type = ExtensionsKt.getInt(mModel.type);
        // Registered on the application context's LocalBroadcastManager, so it keeps receiving
        // while the fragment exists, independent of its view.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(broadcastReceiver, filter);

        LogUtils.LOGD(TAG, "onCreate status=" + status + ",type=" + type + ",mModel=" + mModel);
    }

    /**
     * Builds one of two headers in searchLayout: the search bar with spinner for order statistics,
     * or the two filter labels with their popups for cash records.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Every later step needs the searchLayout of this binding, so any other binding type ends
        // the host activity instead of showing a half-built screen.
        if (!(dataBinding instanceof FragmentSearchListBinding)) {
            //activity结束掉
            getActivity().finish();
            return;
        }
        searchListBinding = (FragmentSearchListBinding) dataBinding;
        // Clears earlier children so only the header for the current mode is present.
        searchListBinding.searchLayout.removeAllViews();//清除
        if (!mModel.isCash()) {
            View searchView = View.inflate(getContext(), R.layout.statistics_search_layout, null);
            searchListBinding.searchLayout.addView(searchView);
            spinner = searchView.findViewById(R.id.search_sp);
            this.searchView = searchView.findViewById(R.id.sky_search_view);
            setupSearchView(this.searchView);

            // The query button reloads from page 1 using whatever text is in the SearchView at
            // that moment.
            searchView.findViewById(R.id.query_btn).setOnClickListener(v -> loadNewData(true));

            // Service statistics are requested without an organization choice from the user, so
            // the spinner is hidden for them.
            if (mModel.isService) {
                spinner.setVisibility(View.GONE);
            } else {
                spinner.setVisibility(View.VISIBLE);
            }


            // Returning false leaves the spinner's own touch handling intact; the listener only
            // records that a real touch happened.
            spinner.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hasTouched = true;
                    return false;
                }
            });


            // Sky users fill the spinner through getOrgans, which also installs the selection
            // listener; other users get it filled by HelpUtils.getOrgList.
            if (userModel.isSky()) {//获取天域列表
                StatisticsOrderFragment.this.getOrgans();
            } else {//获取网点列表
                HelpUtils.getOrgList(getContext(), spinner);
            }
        } else {


            // Cash mode shows filter labels instead of a search bar; searchView and spinner stay
            // null here, so nothing in this mode may call getStatisticsOrder.
            View filter = View.inflate(getContext(), R.layout.layout_filter, null);
            searchListBinding.searchLayout.addView(filter);//添加过滤窗
            filterTv = filter.findViewById(R.id.filter_tv);
            filterTimeTv = filter.findViewById(R.id.filter_time_tv);
            filterTv.setOnClickListener(this);
            filterTimeTv.setOnClickListener(this);

            // Called after filterTv and filterTimeTv are assigned, because the dismiss listeners
            // set up inside it style those two views.
            initPopupwindow();
        }
    }

    private void initPopupwindow() {
        // Titles for the two menus of the first popup: the organization list (menu 0) and the
        // master list (menu 1).
        List<String> strList2 = Arrays.asList("所属网点", "所属师傅");
        //初始化第一个过滤弹窗
        mPopupWindow = new FilterWindow(getContext(), 2, strList2, mModel.filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // When a popup closes its label goes back to the down arrow and grey text that
        // showDropDown had switched off.
        mPopupWindow.setDismissListener(window -> {
            onDismiss(filterTv, false);
        });
        mPopupWindow2 = new FilterWindow(getContext(), 0, null, mModel.filterModel, this);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setDismissListener(window -> {
            onDismiss(filterTimeTv, false);
        });

        // getOrgList fills menu 0 of mPopupWindow, so it can only run once that window exists.
        getOrgList();
    }

    /**
     * 设置 搜索view
     */
    private void setupSearchView(SearchView mSearchView) {

        // The field is kept expanded; setIconified(true) then collapses any input focus state, and
        // clearFocus stops the keyboard from opening on entry.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setIconified(true);
        mSearchView.setQueryHint("用户名或电话");
        mSearchView.setOnCloseListener(() -> false);
        mSearchView.clearFocus();
    }

    /**
     * Submitting reloads page 1; returning false leaves the SearchView's default submit handling
     * in place.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        loadNewData(true);
        return false;
    }

    /**
     * Typing alone never sends a request; only submit or the query button do.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Sets up paging and starts the first load once the adapter exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new list replaces any rows left from an earlier view, so generateData starts from
        // empty.
        data = new ArrayList<>();
        // Only order mode pages: the ProgressItem is shown as the load-more row, and a threshold
        // of 1 asks for the next page when the last item comes into view.
        if (!mModel.isCash()) {
            adapter.setEndlessScrollListener(this, new ProgressItem());
            adapter.setEndlessScrollThreshold(1);
        }

        loadNewData(true);
    }


    /**
     * Finds the first OrderModel whose order number, as a string, equals orderId, sets its remark
     * and redraws; when no row matches the list is left untouched.
     */
    @Override
    public void refreshOrderRemark(String orderId, String remark) {
        boolean isSuccess = false;
        for (BaseListAddapter.IdNameItem item : data) {
            if (!(item instanceof OrderModel)) continue;
            OrderModel orderViewMode = (OrderModel) item;
            if (String.valueOf(orderViewMode.getOrderno()).equals(orderId)) {
                orderViewMode.setRemark(remark);
                isSuccess = true;
                break;
            }
        }
        if (isSuccess) {
            freshList();
        }
    }


    /**
     * Here data is the call-log Cursor, which hides the data list field; tmpData holds the orders
     * from the latest response only.
     */
    @Override
    protected void loadFinished(@NonNull androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case 6514689:
                // Nothing is marked without both new orders and call-log rows.
                if (tmpData == null || tmpData.size() == 0 || data == null || data.getCount() == 0) {
                    return;
                }
                // Each order with a non-blank mobile number scans the cursor from its first row;
                // orders with a blank number keep their call state.
                for (OrderModel order : tmpData) {
                    final String number = order.getMobile();
                    if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(number.trim())) {
                        while (data.moveToNext()) {
                            final String logNumber = data.getString(
                                    data.getColumnIndex(CallLog.Calls.NUMBER));
                            final int callStatus = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));

                            // Exact string comparison with no normalisation, so a logged number
                            // with a country prefix does not match the same bare number.
                            if (logNumber.equals(order.getMobile())) {
                                // The first matching row in cursor order decides: a duration above
                                // 0 gives call state 1, a duration of 0 gives 2.
                                order.setCallstate(callStatus > 0 ? 1 : 2);
                                // Rewinding to -1 makes the next moveToNext start at row 0 again
                                // for the following order; the rewind after the loop does the same
                                // when no row matched.
                                data.moveToPosition(-1);
                                break;
                            }
                        }
                        data.moveToPosition(-1);
                    }
                }

                freshList();

                break;

            default:
                // do nothing

                break;
        }

    }


    /**
     * Loads the sky organization list and binds the spinner: position 0 is the "全部" entry and
     * position p maps to organizationlist index p - 1, so position 2 selects the second
     * organization, at index 1.
     */
    private void getOrgans() {
        Retro.get()
                .getSimpleOrgans(userModel.getToken(), userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<SimpleOrg>() {
                    @Override
                    public void success(final SimpleOrg simpleOrg) {
                        if (simpleOrg.getElement() != null) {
                            if (simpleOrg.getElement().getOrganizationlist() != null) {
                                // An empty list leaves the spinner and listener unset and shows no
                                // message.
                                if (simpleOrg.getElement().getOrganizationlist().size() != 0) {
                                    List<String> list = new ArrayList<>();
                                    list.add("全部");
                                    for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                                        list.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                                    }
                                    //加载完成后将默认ID给一个值
                                    nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getContext(), R.layout.spinner_list_item, R.id.text_view_spinner, list);

                                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(AdapterView<?> parent,
                                                                   View view,
                                                                   int position,
                                                                   long id) {
                                            Common.showLog("showRefuse setOnItemSelectedListener");
                                            if (position == 0) {
                                                nowOrganID = "";
                                            } else {
                                                nowOrganID = simpleOrg.getElement().getOrganizationlist().get(position - 1).getId();
                                            }
                                            // Reloads only once the user has touched the spinner;
                                            // order mode restarts at page 1 with the new
                                            // nowOrganID.
                                            if (hasTouched) {
                                                if (mModel.isCash())
                                                    StatisticsOrderFragment.this.getCashList();
                                                else {
                                                    mPageNum = 1;
                                                    getStatisticsOrder(true);
                                                    Common.showLog("getStatisticsOrder 执行了一次 true");
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                    spinner.setAdapter(adapter);

                                }

                            } else {
                                // Only a null list or null element reaches these toasts; an empty
                                // list is passed over silently above.
                                Common.showToast("simpleOrg.getElement().getOrganizationlist()为空！");
                            }
                        } else {
                            Common.showToast("simpleOrg.getElement()为空！");
                        }
                    }
                });
    }


    /**
     * Fetches the "orglist" data through withOrderNo and binds it to the spinner with a
     * BaseListAddapter, whose items getAgency later casts to IdNameItem.
     */
    @SuppressWarnings("unchecked")
    private void getAgencyList() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                LogUtils.LOGD(TAG, "getagencylist onSuccess result=" + jsonStr);
                Base<List<SimpleOrg.ElementBean>> base =
                        Parse.parse(jsonStr, new TypeToken<Base<List<SimpleOrg.ElementBean>>>() {
                        }.getType());
                if (base.getRet() == 0) {

                    BaseListAddapter arrayAdapter = new BaseListAddapter(base.getElement(), getContext(), true);
                    spinner.setAdapter(arrayAdapter);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_LONG).show();
            }
        };

        Network.getInstance().withOrderNo(userModel, "", "orglist", callback);
    }


    /**
     * Returns the id of the selected spinner item, or null when nothing is selected.
     */
    private String getAgency() {
        //从Spinner得model
        BaseListAddapter.IdNameItem model = (BaseListAddapter.IdNameItem) spinner.getSelectedItem();
        return model != null ? model.getId() : null;
    }


    /**
     * 获取余额详情的 第一个fragment 数据list
     */
    public void getCashList() {
        // Loads the whole cash list in one request; the refresh indicator tracks the request, and
        // onLoadMoreComplete(null) clears any pending load-more state.
        final StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String jsonStr) {
                LogUtils.LOGD(TAG, String.format("getFinanceList onsuccess: %1$s", jsonStr));
                Base<FinanceTotalModel> base = Parse.parse(jsonStr, new TypeToken<Base<FinanceTotalModel>>() {
                }.getType());
                // Only a ret of 0 with a non-null finance list for this type replaces the rows;
                // any other answer keeps the old rows and shows the server message.
                if (base.getRet() == 0 && base.getElement().getFinances(type) != null) {
                    FinanceTotalModel totalModel = base.getElement();
                    // The header item reads type from the model, so it is copied in before the
                    // header is built.
                    totalModel.type = type;
                    // Cash mode has no paging, so each response replaces data completely.
                    data.clear();
                    data.addAll(totalModel.getFinances(type));
                    // The old header is always removed; a new one is added after 100 ms unless
                    // type is 2 and status is 1, in which case the list has no header.
                    adapter.removeAllScrollableHeaders();
                    if (!(type == 2 && status == 1))
                        adapter.addScrollableHeaderWithDelay(new FinanceHeaderItem("statistics_orderfragment_header", totalModel, type, status), 100, true
                        );
                    freshList();
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取列表失败：" + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getFinanceList onFailure strMsg=%1$s", strMsg));
            }
        };
        // Sends the shared filterModel, status as a string and the raw type string; a FilterWindow
        // selection changes the next request through filterModel.
        Network.getInstance().getFinanceList(mModel.filterModel, status + "", mModel.type, callback);
    }

    /**
     * 获取统计详情
     */
    private void getStatisticsOrder(boolean isPullDown) {

        Common.showLog("getStatisticsOrder 执行了一次 isPullDown");
        // Requests one page of order statistics; isPullDown decides whether the page replaces data
        // or is merged into it, and the callback also feeds the call-log loader.
        StringCallback callback = new StringCallback() {

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onSuccess(String jsonStr) {
                // For types "4" to "7" outside Taiyy and service mode, sets the static showClose
                // flag before the list is rebuilt; onDestroy sets it back to false.
                if (mModel.type != null && (mModel.type.equals("4") || mModel.type.equals("5") || mModel.type.equals("6") || mModel.type.equals("7")) && !Common.isTaiyy() && !mModel.isService) {
                    AlarmTimeClickHandler.showClose = true;//更新列表前将close类标记为显示
                }

                LogUtils.LOGD(TAG, "getStasticsDetail onSuccess result=" + jsonStr);
                Base<List<OrderModel>> base = Parse.parse(jsonStr, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                // An unparsable response ends here without a redraw and without undoing the page
                // number.
                if (base == null) return;
                if (base.getRet() == 0) {
                    // The total count is passed along as base.getMsg() under this tab's status.
                    if (mTotalCountCallback != null) {
                        mTotalCountCallback.setTotalCount(status, base.getMsg());
                    }
                    // A pull-down replaces data; an empty page leaves the list cleared and the
                    // redraw below shows it empty.
                    if (isPullDown) {
                        data.clear();
                        if (base.getElement() != null && base.getElement().size() != 0) {
                            // tmpData receives only this page, so the restarted loader marks call
                            // state for the new orders and not for earlier pages.
                            tmpData = base.getElement();
                            data.addAll(base.getElement());//数据分离出来,使flexible生效
                            // LoaderManager needs the fragment attached, so a response arriving
                            // after detach skips call-state marking.
                            if (isAdded()) {
                                androidx.loader.app.LoaderManager.getInstance(StatisticsOrderFragment.this)
                                        .restartLoader(6514689, null, StatisticsOrderFragment.this);
                            }

                        }
                    } else {
                        // A page shorter than mPageSize is the last one; if mPageSize were 20 and
                        // 13 rows came back, the next load-more stops in loadNewData without a
                        // request.
                        isLoadFinished = base.getElement() == null || base.getElement()
                                .size() < mPageSize;
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                            // An empty load-more page returns before freshList, so the list stays
                            // as it was.
                            return;
                        } else {
                            tmpData = base.getElement();
                            // addData drops orders already in data before appending; since the
                            // same list object is held in tmpData, the loader also skips the
                            // dropped duplicates.
                            addData(base.getElement());
                            if (isAdded()) {
                                androidx.loader.app.LoaderManager.getInstance(StatisticsOrderFragment.this)
                                        .restartLoader(6514689, null, StatisticsOrderFragment.this);
                            }
                        }
                    }

                    freshList();
                } else if (!isPullDown) {
                    // Undoing the increment from loadNewData makes the next scroll ask for the
                    // same page again: a failed page 3 sets mPageNum back to 2, and the next
                    // load-more asks for 3.
                    mPageNum--;
                }

            }

            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                LogUtils.LOGE(TAG,
                        "getStasticsDetail onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                if (!isPullDown)
                    mPageNum--;
            }
        };

        // searchView is only created in order mode, which is the only mode that reaches this call;
        // day is sent only when mModel.state is non-zero, otherwise null.
        Network.getInstance()
                .getStasticsDetail(userModel,
                        mPageSize,
                        mPageNum,
                        mModel.type,
                        nowOrganID,
                        searchView.getQuery().toString(),
                        mModel.state == 0 ? null : mModel.day,
                        mModel.isService,
                        callback);

    }

    /**
     * Central reload entry used by the query button, search submit, endless scroll, broadcasts and
     * filter changes; it sets the page number and then picks the request for the current mode.
     */
    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);
        // Without a model there is nothing to request, so only the refresh indicator is stopped.
        if (mModel == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // Once the last page has arrived, load-more finishes at once without a request.
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        if (mModel.isCash()) {
            getCashList();//余额详情表的数据请求
        } else {
            getStatisticsOrder(isPullDown);
        }
    }


    /**
     * Recomputes the distance stored on each OrderModel from the given location; the rows are not
     * redrawn here.
     */
    @Override
    public void freshDistance(BDLocation location) {
        super.freshDistance(location);
        if (data == null || data.size() == 0 || location == null) return;

        // A latitude or longitude below 0.00001, such as an unset 0/0 location, leaves all
        // distances unchanged.
        if (location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001) return;
        for (BaseListAddapter.IdNameItem item : data) {
            // The loop ends at the first item that is not an OrderModel, so later rows keep their
            // old distance.
            if (!(item instanceof OrderModel)) return;
            OrderModel orderModel = (OrderModel) item;

            if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                try {
                    double distance = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                    // DistanceUtil returns metres; dividing by 1000 stores kilometres, so 2500
                    // becomes 2.5.
                    distance /= 1000;
                    orderModel.setDistance(distance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Rebuilds all items from data and hands them to the adapter, so partial changes to data only
     * appear after this call.
     */
    private void freshList() {
        adapter.updateDataSet(generateData());
    }

    /**
     * 将数据转换一下
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        // The datas list is reused and cleared, so items from a previous build do not remain.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        // Starts at -1 and is incremented first, so the first item gets index 0 and each item's
        // index is its position in data.
        int index = -1;

        for (BaseListAddapter.IdNameItem item : data) {

            ++index;

            // Service statistics always use order status 3; otherwise the model's own status is
            // used, and 0 remains when there is no model.
            int orderStatus = 0;

            if (mModel != null) {
                if (mModel.isService) {
                    orderStatus = 3;


                } else {
                    orderStatus = mModel.getOrderStatus();
                }
            }


            if (item instanceof OrderModel) {
                OrderItem orderItem = new OrderItem((OrderModel) item, index, orderStatus, true);
                orderItem.setTitle("OrderItem " + index);
                orderItem.setHeader(null);
                // Each order item gets a SkyRole built from the model's role.
                orderItem.role = new SkyRole(mModel.role);
                datas.add(orderItem);
            } else if (item instanceof CashListModel) {

                // Cash records use CashWaitItem when status is 1 or the type is "2"; all other
                // cash rows become CashItem with cashType set to status, or to -1 outside cash
                // mode.
                if (mModel != null && mModel.isCash() && (status==1||"2".equals(mModel.type))) {

                    CashWaitItem cashWaitItem = new CashWaitItem((CashListModel) item, index, type, status);
                    cashWaitItem.setTitle(item.getContent());
                    datas.add(cashWaitItem);
                } else {
                    ((CashListModel) item).cashType = (mModel != null && mModel.isCash()) ? status : -1;


                    CashItem cashItem = new CashItem((CashListModel) item, index, 0);
                    cashItem.setTitle(item.getContent());
                    datas.add(cashItem);
                }

            }
        }


        LogUtils.LOGD(TAG, "generateData datas长度=" + datas.size());

        return datas;
    }

    /**
     * 将数据填充进来
     */
    private void addData(List<OrderModel> temp) {

        // Merges a load-more page into data, dropping incoming orders whose order number is
        // already present: with A and B in data and a page of B and C, only C is appended.
        if (temp != null && temp.size() > 0) {


            List<OrderModel> tempSameList = new ArrayList<>();
            for (BaseListAddapter.IdNameItem existModel : data) {
                if (!(existModel instanceof OrderModel)) continue;

                for (OrderModel orderHis : temp) {
                    if (orderHis.getOrderno().equals(((OrderModel) existModel).getOrderno())) {
                        tempSameList.add(orderHis);
                        break;
                    }
                }
            }

            // removeAll takes the collected objects out of temp itself, which is also tmpData,
            // before the append.
            if (tempSameList.size() > 0) {
                //somelist.removeAll(someSet),将someSet中与列表somelist中相同的去除，保存进somelist
                temp.removeAll(tempSameList);
            }

            data.addAll(temp);
        }
    }


    /**
     * Resets the static close flag and the touch flag, then unregisters the receiver once; setting
     * it to null prevents a second unregister.
     */
    @Override
    public void onDestroy() {
        AlarmTimeClickHandler.showClose = false;//退出时重置close标记
        hasTouched = false;
        super.onDestroy();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }

    }

    /**
     * Both refresh actions reload page 1; a status update whose extra equals 1000011 is ignored,
     * and a missing extra counts as 0 and reloads; the distance action only stores the location in
     * mBdLocation.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.cyvoro.worker.sunrain.refresh_cashlist".equals(action)) {
                loadNewData(true);
            } else if ("com.android.yixiuge.OrderStatusUpdate".equals(action) && intent.getIntExtra("receive_order_status_change_data", 0) != 1000011) {
                loadNewData(true);
            } else if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {

                if (intent.hasExtra("bd_location")) {
                    mBdLocation = intent.getParcelableExtra("bd_location");
                }
            }
        }
    };

    /**
     * The two labels exist only in cash mode, so this switch only receives their clicks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_tv://所属网点,所属师傅过滤
                showDropDown(0);
                break;
            case R.id.filter_time_tv://时间过滤
                showDropDown(1);
                break;
        }
    }

    /**
     * Index 0 opens the organization and master popup under filterTv, index 1 the time popup under
     * filterTimeTv; the label switches to the up arrow first and is reset by the dismiss listener.
     */
    private void showDropDown(int type) {
        TextView textView = type == 0 ? filterTv : filterTimeTv;
        onDismiss(textView, true);
        FilterWindow popupWindow = type == 0 ? mPopupWindow : mPopupWindow2;
        popupWindow.showDropDown(type, textView);
    }

    /**
     * show true gives the up arrow and orange text of an open popup; false gives the down arrow
     * and grey text of a closed one.
     */
    private void onDismiss(TextView textView, boolean show) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(!show ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        textView.setTextColor((int) UtilsKt.getResColor(!show ? R.color.gray_font : R.color.orange_font));
    }

    /**
     * The toolbar title combines the filter description with the model title, and is updated only
     * when the host is a BaseFragmentActivity.
     */
    public void updateTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setToolbarTitle(getString(R.string.statistics_item_title, mModel.filterModel.getDesc(), mModel.title));
        }
    }

    /**
     * A CashItem opens the cash confirmation directly and returns false without base handling;
     * other items go to the base class.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof CashItem) {
            CashListModel cashListModel = ((CashItem) item).getModel();
            CashItem.startCashConfirm(getContext(), cashListModel);
            return false;
        }
        return super.onItemClick(view, position);
    }

    /**
     * type 1 confirms: position -1 carries a start/end Date list from the time popup, anything
     * else a list of organization then master, ignored if shorter than two. type -1 clears the
     * matching half and resets that popup's menu. Both reload page 1 and retitle. Any other type
     * with which below 1 is a choice in the organization menu and loads that organization's
     * masters, or calls getOrgMaster with null when the item is null.
     */
    @Override
    public void onSelect(int position, Object data, int which, int type) {
        LogUtils.LOGD(TAG, "onSelect position=" + position + ", action=" + type + ", data=" + data);
        if (type == 1) {//确认选择
            if (mModel.filterModel == null) {
                mModel.filterModel = new FilterModel();
            }
            if (position == -1) {
                ArrayList<Date> arrayList = (ArrayList<Date>) data;
                mModel.filterModel.setStart(arrayList.get(0));
                mModel.filterModel.setEnd(arrayList.get(1));
            } else {
                if (data instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) data;
                    if (arrayList.size() >= 2) {
                        mModel.filterModel.setOrganization((MasterFragment.OrganizationItem) arrayList.get(0));
                        mModel.filterModel.setMaster((BaseUserModel) arrayList.get(1));
                    }
                }
            }
            loadNewData(true);
            updateTitle();
        } else if (type == -1) {//取消
            if (mModel.filterModel == null) return;
            if (position == -1) {
                mModel.filterModel.setStart(null);
                mModel.filterModel.setEnd(null);
                mPopupWindow2.initMenu();
            } else {
                mModel.filterModel.setOrganization(null);
                mModel.filterModel.setMaster(null);
                mPopupWindow.initMenu();
            }
            loadNewData(true);
            updateTitle();
        } else if (which < 1) {
            MasterFragment.OrganizationItem item = (MasterFragment.OrganizationItem) data;
            getOrgMaster(item != null ? item.getId() : null);
        }
    }

    /**
     * 获取网点列表
     */
    public void getOrgList() {
        // Fills menu 0 of mPopupWindow with organizations; a ret other than 0 or a null list shows
        // the ret code instead.
        Network.getInstance()
                .getOrgList(Network.getInstance().getUserModel(), new StringCallback() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        LogUtils.LOGD(TAG, String.format("getOrgList onsuccess: %1$s", jsonStr));
                        Base<MasterFragment.Organization> base =
                                Parse.parse(jsonStr, new TypeToken<Base<MasterFragment.Organization>>() {
                                }.getType());
                        if (base.getRet() == 0 && base.getElement().organizationlist != null) {
                            mPopupWindow.updateList(0, base.getElement().organizationlist);
                        } else {
                            Toast.makeText(YXGApp.sInstance,
                                    "获取网点列表失败：" + base.getRet(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(final int errorNo, final String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
                    }
                });
    }

    /**
     * Fills menu 1 of mPopupWindow with the masters of orgId; this is called again each time a
     * different organization is picked.
     */
    public void getOrgMaster(String orgId) {
        Network.getInstance().getOrgMaster(orgId, new StringCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                LogUtils.LOGD(TAG, String.format("getOrgMaster onsuccess: %1$s", jsonStr));
                Base<List<BaseUserModel>> base = Parse.parse(jsonStr, new TypeToken<Base<List<BaseUserModel>>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mPopupWindow.updateList(1, base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取师傅列表失败：" + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgMaster onFailure strMsg=%1$s", strMsg));
            }
        });
    }
}
