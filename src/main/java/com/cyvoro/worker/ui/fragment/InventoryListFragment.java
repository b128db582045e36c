/*
 * Shows the current user's inventory items in a RecyclerView, as a single column or a grid, and
 * reloads the data on a top pull-down or when a local "LogisticsStatusUpdate" broadcast arrives.
 * Every load goes through loadNewData, which calls Network.getInventory. It then either replaces
 * mOrderList or merges new items into it. mOrderList is the same list instance the adapter and the
 * OnDataChanged listener hold, so the list is only changed in place. Each successful load posts a
 * TotalCountModel event, toggles the empty view and refreshes the adapter. The receiver is
 * registered in onCreateView and unregistered in onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.InventoryRecyclerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class InventoryListFragment extends Fragment implements
        SwipyRefreshLayout.OnRefreshListener {

    public static final String STATUS_ARGS = "changed_status_key";
    public static final String TAG = LogUtils.makeLogTag(InventoryListFragment.class);
    private static final String ARG_COLUMN_COUNT = "column-count";
    public static final String DISPATCH_FRESH_ACTION = "com.android.yixiuge.DispatchStatusUpdate";
    private static final String ARG_STATE = "column-state";

    /**
     * A value of 1 or less gives a vertical list, and anything larger gives a grid with that many
     * columns; onCreate overwrites it from the arguments.
     */
    private int mColumnCount = 1;
    /**
     * Passed to the adapter and into every TotalCountModel event, so whoever receives the event
     * can tell which list the count belongs to.
     */
    private int mState = 0;
    private TextView mEmptyView;
    private OnListFragmentInteractionListener mListener;
    private final int mPageSize = 1000;
    /**
     * Reset to 1 on a pull-down load and incremented on any other load.
     */
    private int mPageNum = 1;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private InventoryRecyclerAdapter mAdapter;
    /**
     * The adapter and mOnDataChangedListener keep this exact instance, so it must be cleared and
     * refilled rather than reassigned, or they would keep showing the old list.
     */
    private List<InventoryModel> mOrderList = new ArrayList<InventoryModel>();
    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment the system
     * recreates has null here; loadNewData checks for that.
     */
    private LogisticsFragment.OnDataChanged mOnDataChangedListener = null;

    public InventoryListFragment() {
        Common.showLog("InventoryListFragment 创建了一个");
    }

    @SuppressWarnings("unused")
    public static InventoryListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        InventoryListFragment fragment = new InventoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        fragment.mOnDataChangedListener = mOnDataChangedListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            // getInt falls back to 0 when the key is absent, which for mColumnCount means the
            // linear layout.
            mState = getArguments().getInt(ARG_STATE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_list, container, false);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

        Context context = view.getContext();
        // For example, a column count of 2 gives a two-column GridLayoutManager, while 0 or 1
        // gives a LinearLayoutManager.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }

        mAdapter = new InventoryRecyclerAdapter(getActivity(), mOrderList, null, mState);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int viewType) {
                // A click is ignored unless Common.isMaster() or Common.isNiuentai() is true;
                // otherwise the item's a_number, newnums (as the amount), partname and producttype
                // are copied into an ElementBean for the dialog.
                if (Common.isMaster() || Common.isNiuentai()) {
                    PartResponse.ElementBean elementBean = new PartResponse.ElementBean();
                    elementBean.setA_number(mOrderList.get(position).a_number);
                    elementBean.setAmount(mOrderList.get(position).newnums);
                    elementBean.setName(mOrderList.get(position).partname);
                    elementBean.setProducttype(mOrderList.get(position).producttype);
                    PartDetailDialog partDetailDialog = new PartDetailDialog(elementBean, 0);
                    partDetailDialog.showNow(getChildFragmentManager(), "PartDetailDialog");
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The first load counts as a pull-down, so it starts at page 1 and replaces the list.
        loadNewData(true);
        // A new receiver is registered each time the view is created; onDestroyView removes it,
        // which keeps one registration per view.
        initBroad();
        return view;
    }

    private BroadcastReceiver logisticsStatusReceiver;

    private void initBroad() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.yixiuge.LogisticsStatusUpdate");
        logisticsStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any matching broadcast triggers a full pull-down reload, not an appended page.
                if ("com.android.yixiuge.LogisticsStatusUpdate".equals(intent.getAction())) {
                    loadNewData(true);
                }
            }
        };
        // Registered through the application instance, and onDestroyView unregisters through the
        // same instance, so both calls reach the same manager.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(logisticsStatusReceiver, intentFilter);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A TOP swipe reloads from page 1, and any other direction takes the append path.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    private void loadNewData(final boolean isPullDown) {
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }

        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getInventory(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getInventory onSuccess result = " + result);
                Base<List<InventoryModel>> base = Parse.parse(result, new TypeToken<Base<List<InventoryModel>>>() {
                }.getType());
                // A ret of 0 is the success path; any other value only shows the server message as
                // a toast.
                if (base.getRet() == 0) {
                    // The total count is read from the response msg, not from the size of the
                    // returned list.
                    CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(base.getMsg()), mState, 10001, 10001));
                    if (isPullDown) {
                        // The list is cleared before refilling, so an empty or null element list
                        // leaves the screen empty.
                        mOrderList.clear();
                        if (base.getElement() != null && base.getElement().size() > 0) {
                            mOrderList.addAll(base.getElement());
                        }
                    } else {
                        // On an append load, an empty result shows a toast and leaves the list as
                        // it is.
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            Toast.makeText(getActivity(), "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                        } else {
                            addData(base.getElement());
                        }
                    }
                    // The empty view follows the size of the final list, not the size of this
                    // response.
                    if (mOrderList != null && mOrderList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    if (mOnDataChangedListener != null) {
                        mOnDataChangedListener.setData(mOrderList);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The refresh spinner is stopped on both ret branches, and onFailure stops it too,
                // so no outcome leaves it spinning.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getInventory onFailure strMsg = " + strMsg + ",errorNo = " + errorNo);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Collects each incoming item whose id equals the id of an item already in mOrderList, removes
     * those from the passed list (so the caller's list is changed) and appends the rest; with
     * existing ids A,B and incoming B,C, only C is appended.
     */
    private void addData(List<InventoryModel> data) {
        if (data != null && data.size() > 0) {
            List<InventoryModel> existData = new ArrayList<>();
            for (InventoryModel head : mOrderList) {
                for (InventoryModel newData : data) {
                    if (newData.id.equals(head.id)) {
                        existData.add(newData);
                        // Stops at the first match, so each existing item adds at most one entry
                        // to existData.
                        break;
                    }
                }
            }

            if (existData.size() > 0) {
                data.removeAll(existData);
            }
            mOrderList.addAll(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment holds no listener once it is off its activity.
        mListener = null;
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the field to null after unregistering makes a second call skip the unregister.
        if (logisticsStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(logisticsStatusReceiver);
            logisticsStatusReceiver = null;
        }
    }
}
