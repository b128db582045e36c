/*
 * Shows one page of logistics track records (TrackModel) for a single state as a paged,
 * pull-to-refresh list, with a floating menu that starts return and part-request flows.
 * onCreateView builds the list, loads page 1 and registers a local broadcast receiver that reloads
 * from page 1; onDestroyView unregisters it. First load, pull from either edge and the broadcast
 * all go through loadNewData, which moves mPageNum, then replaces mOrderList or appends to it
 * through addData, which skips ids already shown. The adapter reads mOrderList directly. Each
 * successful load also posts a TotalCountModel carrying the count from the response message. When
 * isNewApi is set, the menu is hidden and scrolling never shows it again.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.LogisticsRecyclerViewAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SendbackDialog;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses only supply factory methods that fill the arguments read in onCreate, so the loading
 * and paging logic lives here.
 */
public class LogisticsBaseListFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener{

    private static final String TAG = LogUtils.makeLogTag(LogisticsBaseListFragment.class);

    /**
     * Argument keys filled by the subclasses' newInstance methods and read back in onCreate.
     */
    public static final String ARG_COLUMN_COUNT = "column-count";
    public static final String ARG_STATE = "column-state";
    /**
     * Local broadcast action; receiving it makes every live list reload from page 1.
     */
    public static final String LOGISTICS_FRESH_ACTION = "com.android.yixiuge.LogisticsStatusUpdate";
    public static final String STATUS_ARGS = "changed_status_key";
    /**
     * Number of records requested per page.
     */
    protected static final int mPageSize = 10;
    protected int mColumnCount = 1;
    protected int mState = 1;
    /**
     * One-based index of the last page requested; loadNewData rolls it back when a next-page load
     * fails or comes back empty.
     */
    protected int mPageNum = 1;
    protected LogisticsFragment.OnDataChanged mOnDataChangedListener;
    protected OnListFragmentInteractionListener mListener;
    protected LogisticsRecyclerViewAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    protected List<TrackModel> mOrderList = new ArrayList<>();
    /**
     * When true, a flag is sent with the track request and the floating menu stays hidden.
     */
    protected boolean isNewApi = false;
    protected SwipyRefreshLayout mSwipeRefreshLayout;
    protected UserModel userModel;
    protected BroadcastReceiver logisticsStatusReceiver;
    protected TextView mEmptyView;
    protected FloatingActionMenu mActionMenu;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LogisticsBaseListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; every track request and the fab2 branch use this
        // snapshot.
        userModel = CommonUtils.getUserInfo(getContext());
        if (getArguments() != null) {
            // A missing key yields 0, which onCreateView treats like 1 and lays out as a
            // single-column linear list.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState = getArguments().getInt(ARG_STATE, 1);
            isNewApi = getArguments().getBoolean("isNewApi", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics_page, container, false);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        mActionMenu =  view.findViewById(R.id.floataction_menu);
        // Lets a tap outside the expanded menu collapse it.
        mActionMenu.setClosedOnTouchOutside(true);
        FloatingActionButton item1 = (FloatingActionButton) view.findViewById(R.id.fab1);
        FloatingActionButton item2 = (FloatingActionButton) view.findViewById(R.id.fab2);

        item1.setOnClickListener(clickListener);
        item2.setOnClickListener(clickListener);
        // Hidden here, and ScrollListnener returns early for the same flag, so the menu never
        // reappears.
        if(isNewApi){
            mActionMenu.setVisibility(View.GONE);
        }

        mSwipeRefreshLayout = view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange,
                R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Set the adapter
        Context context = view.getContext();
        // For example, a column count of 2 gives a two-column grid, while 0 or 1 gives a vertical
        // list.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        mAdapter = new LogisticsRecyclerViewAdapter(getActivity(), mOrderList, null, mState);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new ScrollListnener());
        // Runs on every view creation, so returning to the view always restarts from page 1 with a
        // cleared list.
        loadNewData(true);
        // Registered per view and removed in onDestroyView, so each view holds exactly one
        // receiver.
        initBroad();
        return view;
    }

    private void initBroad() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOGISTICS_FRESH_ACTION);
        logisticsStatusReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (LOGISTICS_FRESH_ACTION.equals(intent.getAction())) {
                    loadNewData(true);
                }
            }
        };
        // Uses the application instance, so the registration does not depend on the fragment still
        // being attached.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(logisticsStatusReceiver, filter);
    }

    /**
     * Shared by both floating buttons; the menu is closed after either one is handled.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab1:
                    // 天工端、大师端先选择归还方式
                    if (Common.isSkyworth() || Common.isMaster()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        String[] strs;
                        // The same isMaster and Dev.isDev test picks both the labels and, in the
                        // item handler, the action for the first item, so the two always match.
                        strs = (Common.isMaster() && Dev.isDev) ? new String[]{"新件归还", "旧件归还"} : new String[]{"归还良品", "归还旧件"};
                        builder.setItems(strs,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Index 0 is the first label; any other index, here only
                                        // the second, opens the return-parts screen.
                                        switch (which) {
                                            case 0:
                                                if (Common.isMaster() && Dev.isDev) {
                                                    Intent skyworthCheckIntent = new Intent(requireContext(), SelectGoodsActivity.class);
                                                    skyworthCheckIntent.putExtra("method", "新件归还");
                                                    skyworthCheckIntent.putExtra("fromWhere", "我的");
                                                    requireContext().startActivity(skyworthCheckIntent);
                                                } else {
                                                    HelpUtils.showDialog(getActivity(),
                                                            SendbackDialog.getInstance(mOnDataChangedListener), "sendback_dialog");
                                                }

                                                break;
                                            default:
                                                // 进入退货单界面
                                                Intent backGoodsService = new Intent(getContext(), SingleFragmentActivity.class);
                                                // SingleFragmentActivity receives this extra under
                                                // the key dataType.
                                                backGoodsService.putExtra("dataType", "归还配件");
                                                startActivity(backGoodsService);
                                                break;
                                        }
                                    }
                                });
                        builder.create().show();
                    } else {
                        // 进行普通工人端的创建退货单操作
                        HelpUtils.showDialog(getActivity(),
                                SendbackDialog.getInstance(mOnDataChangedListener), "sendback_dialog");
                    }

                    break;
                case R.id.fab2:
                    // Stays null unless the user is a Sky user, in which case a model with only
                    // its origin name set is passed on.
                    OrderModel orderModel = null;
                    if (userModel.isSky()) {
                        orderModel = new OrderModel();
                        orderModel.setOriginname("创维系统");
                    }
                    HelpUtils.startRequestPart(getActivity(), orderModel);
                    break;
            }
            mActionMenu.close(true);
        }
    };

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling from the top reloads page 1; pulling from any other edge requests the next page.
        loadNewData(direction == SwipyRefreshLayoutDirection.TOP);
    }
    private void loadNewData(final boolean isPullDown) {
        // The page number changes before the request, so callbacks must undo the increment when
        // nothing new arrives.
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        Network.getInstance().getTrack(userModel , mState, isNewApi, mPageSize, mPageNum, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getTrack mState="+mState+", onSuccess result = " + result);
                // If parsing yields null, the list is left as it was and only the refresh spinner
                // is stopped.
                Base<List<TrackModel>> base = (Base<List<TrackModel>>) Parse.parse(result, new TypeToken<Base<List<TrackModel>>>(){}.getType());
                if (base != null) {
                    if (base.getRet() == 0) {
                        // The total comes from the message field of a successful response and is
                        // posted as a bus event for the host's tab titles.
                        CommonUtils.postEvent(new TotalCountModel(ExtensionsKt.getInt(base.getMsg()), mState,
                                10001, 10001));
                        if (isPullDown) {
                            // A top reload discards all earlier pages before adding page 1, so
                            // stale rows never mix with fresh ones.
                            mOrderList.clear();
                            if (base.getElement() != null && base.getElement().size() > 0) {
                                mOrderList.addAll(base.getElement());
                            }
                        } else {
                            if (base.getElement() != null && base.getElement().size() != 0) {
                                addData(base.getElement());
                            } else {
                                // For example, with page 3 shown a bottom pull asks for page 4; an
                                // empty reply sets the counter back to 3, so the next pull asks
                                // for page 4 again.
                                mPageNum--;
                                Toast.makeText(YXGApp.sInstance, "已加载完成所有条目", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Shows the empty-state text whenever the list ends up with no rows,
                        // including after a top reload that returns none.
                        if (mOrderList != null && mOrderList.size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // On a non-zero result code, the response message is shown and the list is
                        // left unchanged.
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every successful callback, even when base is null, so the spinner always
                // stops.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getTrack onFailure strMsg = " + strMsg + ",errorNo = " + errorNo);
                // Only a next-page request moved the counter forward, so only that case is undone;
                // a failed top reload stays on page 1.
                if (!isPullDown) {
                    mPageNum--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Appends a page while dropping incoming records whose id already appears in mOrderList. For
     * example, shown ids A,B and incoming B,C add only C. The passed list itself is modified, and
     * each incoming id must be non-null.
     */
    private void addData(List<TrackModel> tracks){
        if (tracks != null && tracks.size() > 0) {
            List<TrackModel> duplicatedTracks = new ArrayList<>();
            for (TrackModel track : mOrderList) {
                for (TrackModel temp : tracks) {
                    // The inner break stops at the first match, so each existing record marks at
                    // most one incoming record.
                    if (temp.id.equals(track.id)) {
                        duplicatedTracks.add(temp);
                        break;
                    }
                }
            }
            if (duplicatedTracks.size() > 0) {
                tracks.removeAll(duplicatedTracks);
            }
            mOrderList.addAll(tracks);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so no listener reference outlives the host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second call from unregistering twice.
        if (logisticsStatusReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(logisticsStatusReceiver);
            logisticsStatusReceiver = null;
        }
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }

    class ScrollListnener extends RecyclerView.OnScrollListener {

        /**
         * Tracks the last scroll state; isFirstScroll becomes true when a new state follows an
         * idle one.
         */
        private int state = RecyclerView.SCROLL_STATE_IDLE;
        private boolean isFirstScroll = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (this.state != newState) {
                isFirstScroll = RecyclerView.SCROLL_STATE_IDLE == this.state;
                this.state = newState;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isNewApi) {
                return;
            }
            // A positive dy (finger moving up, content scrolling down) hides the menu, and a
            // negative dy brings it back, each only when it is not already in that state.
            if (dy > 0 && !mActionMenu.isMenuHidden()) {
                mActionMenu.hideMenu(true);
            } else if (dy < 0 && mActionMenu.isMenuHidden()) {
                mActionMenu.showMenu(true);
            }
        }
    }
}
