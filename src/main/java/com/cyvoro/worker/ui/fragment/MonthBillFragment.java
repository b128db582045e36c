/*
 * Fetches a list of bill records from the network and shows them in a pull-to-refresh
 * RecyclerView. onCreate registers a local broadcast receiver, and onCreateView, the refresh
 * gesture and that receiver all call loadData. loadData requests the bill list, and on success it
 * replaces msgModels and runs generateData. generateData rebuilds the shared datas list and hands
 * it to the adapter, whose empty-view callback then shows or hides the empty label. The receiver
 * stays registered from onCreate until onDestroy, across any view recreation in between.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.MultiTypeAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.flexiblemodel.NotifyItem;
import com.cyvoro.worker.model.flexiblemodel.SkyMothBillItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthBillFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener, FragmentModel, eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnActionStateListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {
    private static final String TAG = MonthBillFragment.class.getSimpleName();

    private static final int MSG_LOADER = 10002;
    private OrderListFragmentBinding fragmentBinding;
    /**
     * Holds the list from the last successful response and is replaced as a whole on each success;
     * the server element may be null, which generateData checks for.
     */
    private List<SkyBillModel> msgModels = new ArrayList<>();

    private Handler handler = new Handler();


    private boolean isFirstIn = true;
    protected int mPageSize = 20;//每页大小
    protected int mPageNum = 1;//当前页码

    /**
     * The index and status go into the arguments bundle, so Android restores them with the
     * fragment after recreation.
     */
    public static MonthBillFragment getInstance(int index, int status) {
        MonthBillFragment fragment = new MonthBillFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", index);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, the same order NewsDetailFragment uses on both of its
        // paths; keep it first when editing.
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // Registered on the application-wide LocalBroadcastManager rather than a view-scoped one,
        // and paired with the unregister in onDestroy.
        IntentFilter localFilter = new IntentFilter("com.cyvoro.worker.sunrain" +
                ".refresh_billlist_action");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, localFilter);
    }

    @Override
    protected void initView(View v) {
        // A missing binding, or one from another layout, closes the host activity and leaves
        // fragmentBinding null, which is why onUpdateEmptyView checks it.
        if (dataBinding == null || !(dataBinding instanceof OrderListFragmentBinding)) {
            //如果dataBinding出错，则退出当前界面
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        fragmentBinding = (OrderListFragmentBinding) dataBinding;/**参数二：该类实现了 SwipeRefreshLayout.OnRefreshListener*/
        initRefreshView(fragmentBinding.idSwiperefreshlayout, this);
        // The adapter works on the inherited datas list, which generateData clears and refills,
        // and it reports to this fragment through the FlexibleAdapter listener interfaces.
        adapter = new MultiTypeAdapter(getContext(), datas, this);
        adapter.setAutoScrollOnExpand(false)
                /**根据adapter是否处于filtering-mode，设置item的move动作如何更新*/
                .setNotifyMoveOfFilteredItems(false)
                /**参数true：执行more-granular具体的notification**/
                .setNotifyChangeOfUnfilteredItems(true)
                /**参数true：设置执行方向相反方向滑动 支持动画**/
                .setAnimationOnReverseScrolling(false);
        initRecyclerView(fragmentBinding.recyclerView, adapter, false);/**以下：关闭拖拽**/
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                /** 是否启用侧滑功能**/
                .setSwipeEnabled(false);
    }

    /**
     * Any broadcast matching the filter reloads the whole list, and its extras are ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs each time the view is created, so a view rebuilt from the back stack fetches the
        // list again.
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after unregistering means a repeated call skips the
        // unregister.
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Clears datas and wraps each model with its zero-based position; index starts at -1 and is
     * incremented before use, so three models get 0, 1 and 2. The whole list is then passed to
     * updateDataSet.
     */
    private void generateData() {
        if (msgModels == null) {
            return;
        }
        datas.clear();
        int index = -1;
        for (SkyBillModel msgModel : msgModels) {
            index++;
            SkyMothBillItem msgItem = new SkyMothBillItem(msgModel, index);
            msgItem.setTitle(msgModel.getContent());
            datas.add(msgItem);
        }
        LogUtils.LOGD(TAG, "generateData count = " + datas.size());
        adapter.updateDataSet(datas);
    }


    /**
     * Invoked by FlexibleAdapter when endless scrolling reports no more items; it logs the page
     * and item counts and shows a short toast.
     */
    @Override
    public void noMoreLoad(int newItemsSize) {
        LogUtils.LOGD(TAG, "newItemsSize=" + newItemsSize);
        LogUtils.LOGD(TAG, "Total pages loaded=" + adapter.getEndlessCurrentPage());
        LogUtils.LOGD(TAG, "Total items loaded=" + adapter.getMainItemCount());
        Toast.makeText(getContext(), "\u5df2\u52a0\u8f7d\u5b8c\u6240\u6709\u6761\u76ee", Toast.LENGTH_SHORT).show();
    }

    /**
     * A page is only completed here, with null, while a filter is active; without one nothing is
     * loaded and onLoadMoreComplete is not called.
     */
    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (fragmentBinding != null) {
            // A size of 0 shows the empty label, and any positive size hides it.
            fragmentBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.mine_msg_str));
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh restartLoader");
        loadData();
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 仅在空闲状态（0）时允许下拉刷新
        fragmentBinding.idSwiperefreshlayout.setEnabled(actionState == 0);
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position=" + position);
    }

    /**
     * Only items that are NotifyItem open a detail screen; their MsgModel goes as an extra under
     * NewsDetailFragment.MSG_EXTRA_KEY, the key NewsDetailFragment reads back in onCreate.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexibleItem = adapter.getItem(position);
        if (flexibleItem != null && flexibleItem instanceof NotifyItem) {
            NotifyItem item = (NotifyItem) flexibleItem;
            MsgModel model = item.getModel();
            LogUtils.LOGD(TAG, "onItemClick model=" + model);
            Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, NewsDetailFragment.class
                    .getName());
            intent.putExtra(NewsDetailFragment.MSG_EXTRA_KEY, model);
            startActivity(intent);
        }
        return false;
    }

    /**
     * Passes null as the first argument to getBillList. The spinner follows onRequestStart and
     * onRequestFinish. A ret of 0 replaces the list and rebuilds the adapter. Otherwise the server
     * message is shown, and on failure the error text is shown. Both toasts use the application
     * instance rather than the fragment's context.
     */
    private void loadData() {
        Network.getInstance().getBillList(null, new StringCallback() {
            @Override
            public void onRequestStart() {
                fragmentBinding.idSwiperefreshlayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getBillList result=" + result);
                Base<List<SkyBillModel>> baseModel = (Base<List<SkyBillModel>>) Parse.parse(result,
                        new TypeToken<Base<List<SkyBillModel>>>() {
                }.getType());
                if (baseModel.getRet() == 0) {
                    msgModels = baseModel.getElement();
                    generateData();
                } else {
                    Toast.makeText(YXGApp.sInstance, "\u83b7\u53d6\u603b\u6536\u5165\u5931\u8d25\uff0c\u5931\u8d25\u539f\u56e0\uff1a" + baseModel.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "\u83b7\u53d6\u603b\u6536\u5165\u5931\u8d25\uff0c\u5931\u8d25\u539f\u56e0\uff1a" + strMsg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
