/*
 * Shows the statistics rows for one StatisticsModel taken from the arguments, fetches them from an
 * endpoint chosen by flags on that model, and opens a detail screen when a row is tapped. onCreate
 * reads the model and registers a local broadcast receiver that reloads the list when an order
 * status update with type 1000011 arrives. onDestroy unregisters that receiver. initView starts
 * the first load, getStastics fetches, and generateData turns the response into adapter items. The
 * day worked out in getStastics is kept in a field so onItemClick hands the same day to the detail
 * screen.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.databinding.FragmentItemStatisticsBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.StaticsticsItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.myorder.InnerAcceptFragment;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class StatisticsItemFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    public static final String TAG = LogUtils.makeLogTag(StatisticsItemFragment.class);

    private FragmentItemStatisticsBinding statisticsBinding;
    private List<StatisticsModel> mModels;
    private StatisticsModel mModel;
    private BroadcastReceiver orderStatusReceiver;
    private String day;

    /**
     * The model is stored as a Serializable under "statistics_extra", the key onCreate reads back.
     */
    public static StatisticsItemFragment getInstance(StatisticsModel model) {
        StatisticsItemFragment instance = new StatisticsItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("statistics_extra", model);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_item_statistics;
        Bundle args = getArguments();
        if (args != null) {
            // When there are no arguments mModel stays null, and both initView and onRefresh then
            // skip loading.
            mModel = (StatisticsModel) args.getSerializable("statistics_extra");
            LogUtils.LOGD(TAG, "StatisticsItemFragment onCreate model = " + mModel);
        }

        super.onCreate(savedInstanceState);

        // Only the status-update action with the int extra equal to 1000011 triggers a reload; a
        // missing extra reads as 0 and is ignored, as is any other action the filter lets through.
        orderStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.android.yixiuge.OrderStatusUpdate".equals(action)) {
                    int type = intent.getIntExtra("receive_order_status_change_data", 0);
                    if (type == 1000011) {
                        onRefresh();
                    }
                }
            }
        };
        // The filter starts from the OrderPicManager filter and adds the status action, so the
        // receiver is also woken for those actions but does nothing for them.
        IntentFilter orderPicFilter = OrderPicManager.makeGetIntentFilter();
        orderPicFilter.addAction("com.android.yixiuge.OrderStatusUpdate");
        // Registered with the application-wide instance and removed in onDestroy, so it stays
        // active for the fragment's whole lifetime, not just while its view exists.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(this.orderStatusReceiver,
                orderPicFilter);
    }

    @Override
    protected void initView(View root) {
        // Any binding of another type closes the host activity rather than leaving the screen half
        // set up.
        if (!(dataBinding instanceof FragmentItemStatisticsBinding)) {
            // error
            getActivity().finish();
            return;
        }

        statisticsBinding = (FragmentItemStatisticsBinding) dataBinding;
        initRefreshView(statisticsBinding.idSwiperefreshlayout, this);

        // Initialize FlexibleAdapter
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);

        initRecyclerView(statisticsBinding.recyclerView, adapter, true);
        // The first load runs only when a model was passed in.
        if (mModel != null) {
            getStastics();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void getStastics() {
        // The model's own day is used when isDateAvailable says it is valid; otherwise today's
        // date as yyyy-MM-dd text. onItemClick copies this value onto the tapped row.
        day = mModel != null && mModel.isDateAvailable() ? mModel.day : DateUtil.getCurDateStr("yyyy-MM-dd");
        // A missing date is filled with now so the month/day label built in onItemClick always has
        // a date to format.
        if (mModel != null && mModel.date == null) {
            mModel.date = new Date();
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String res) {
                // The refresh spinner is stopped on both success and failure.
                statisticsBinding.idSwiperefreshlayout.setRefreshing(false);
                Type type = new TypeToken<Base<List<StatisticsModel>>>() {
                }.getType();
                Base<List<StatisticsModel>> base = (Base<List<StatisticsModel>>) Parse.parse(res, type);
                // Rows are replaced only on ret 0 with a non-empty list. A non-zero ret or an
                // empty list shows the server message and leaves the previous rows in place.
                if (base.getRet() == 0 && base.getElement() != null && base.getElement().size() > 0) {
                    mModels = base.getElement();
                    generateData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int err, String msg) {
                Log.d(TAG, String.format("getStastics onFailure strMsg=%1$s", msg));
                statisticsBinding.idSwiperefreshlayout.setRefreshing(false);
            }
        };
        // The endpoint is chosen in this order: cash, then driver, then inner (claim list or inner
        // list with role and state sent as text), else general statistics. A model flagged both
        // cash and driver therefore uses the cash endpoint.
        if (mModel != null && mModel.isCash()) {
            Network.getInstance().getFinanceTotal(mModel.filterModel, callback);
        } else if (mModel != null && mModel.isDriver()) {
            Network.getInstance().getDriverDatas(userModel, mModel.state, callback);
        } else if (mModel != null && mModel.isSkyInner()) {
            if (mModel.isClaim()) {
                Network.getInstance().getClaimList(userModel, userModel.viewflag, mModel.getClaimType(), callback);
            } else {
                Network.getInstance().getInnerList(userModel, mModel.role + "", mModel.state + "", callback);
            }
        } else {
            // The day is sent only when state is non-zero; state 0 sends null.
            Network.getInstance().getStastics(userModel,
                    (mModel != null && mModel.state != 0 ? day : null), callback);
        }
    }

    private void generateData() {
        if (mModels == null) {
            return;
        }
        // The list is rebuilt from scratch each time. index starts at -1 and is incremented before
        // use, so the first row gets 0.
        datas.clear();

        int index = -1;
        for (StatisticsModel model : mModels) {
            StaticsticsItem item;
            index++;
            // Each response row inherits the page's server flag and cash state, so items can
            // render accordingly.
            if (mModel != null && mModel.isServer) {
                model.isServer = true;
                model.isCash = mModel.isCash();
            }
            item = new StaticsticsItem(model, index);
            item.setTitle(model.getContent());
            datas.add(item);
        }

        adapter.updateDataSet(datas);
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh getStastics");
        if (this.mModel != null) {
            getStastics();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(orderStatusReceiver);
            orderStatusReceiver = null;
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The tapped row's model is updated in place with the page's day and state before it is
        // passed on.
        IFlexible item = adapter.getItem(position);
        if (item instanceof StaticsticsItem) {
            StatisticsModel model = ((StaticsticsItem) item).getModel();
            model.day = day;
            model.state = mModel.state; //状态和查看页面一样
            // State 0 labels the page as all orders; otherwise the page date is formatted as month
            // and day.
            String desc = mModel.state == 0 ? "全部工单" : DateUtil.date2Str(mModel.date, "MM月dd日");
            // For cash pages the cash description replaces that label, and a FilterModel is always
            // attached, even if the page had none.
            if (mModel.isCash()) {
                desc = mModel.getCashDesc();
                model.filterModel = mModel.filterModel == null ? new FilterModel() : mModel.filterModel;
            }

            model.desc = desc;
            // By default the detail screen hosts StatisticsOrderFragment. Inner pages switch to
            // InnerAcceptFragment, pass the role data and the fixed status 1000011, and replace
            // desc with the claim type. Cash pages switch to FinancePagerFragment.
            Intent intent = HelpUtils.generateTypeIntent(getContext(), 10, StatisticsOrderFragment.class.getName());
            if (mModel != null && mModel.isSkyInner()) {
                intent.putExtra("fragment_classname", InnerAcceptFragment.class.getName());
                intent.putExtra("is_search", false);
                intent.putExtra("is_head", mModel.getRoleType());
                intent.putExtra("role", mModel.role);
                intent.putExtra("status", 1000011);
                model.desc = mModel.getClaimType();
            } else if (mModel != null && mModel.isCash()) {
                intent.putExtra("fragment_classname", FinancePagerFragment.class.getName());
            }
            LogUtils.LOGD(TAG, "onItemClick, model=" + model);
            intent.putExtra("statistics_extra", model);
            startActivity(intent);
        }
        // Always returns false after handling the click.
        return false;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The empty-state text shows only when the adapter reports zero items.
        if (statisticsBinding != null) {
            statisticsBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // The binding is null until initView runs, so calls that come earlier are ignored.
        if (statisticsBinding != null && statisticsBinding.idSwiperefreshlayout != null) {
            statisticsBinding.idSwiperefreshlayout.setEnabled(enabled);
        }
    }

}
