/*
 * Shows one page-loaded list of dispatch orders for a single order state, fetched from the network
 * ten at a time, with pull-down reloading the first page and pull-up appending the next. The order
 * list is owned here and handed to DispatchRecyclerViewAdapter, so each change to it is shown
 * through notifyDataSetChanged. A local broadcast receiver, registered when the view is created
 * and unregistered when it is destroyed, reloads the list when a dispatch status changes and
 * recomputes each order's distance when a new device location arrives. Vertical scroll direction
 * is passed to the hosting activity if it implements OnListFragmentInteractionListener.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of dispatch orders.
 * <p/>
 * A containing activity may implement {@link OnListFragmentInteractionListener}.
 */
public class DispatchFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_STATE = "column-state";
    /**
     * mColumnCount picks the layout manager (1 or less gives a linear list); mState is the order
     * state sent with every request and given to the adapter.
     */
    private int mColumnCount = 1, mState=0;
    /**
     * mPageNum is the last page requested; it starts at 1 and is rolled back when a load-more
     * request fails.
     */
    private int mPageSize=10, mPageNum=1;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private OnListFragmentInteractionListener mListener;
    private DispatchRecyclerViewAdapter mAdapter;
    private TextView mEmptyView;
    private RecyclerView mRecyclerView;
    private BroadcastReceiver mRefreshReceiver;
    /**
     * Last device location received by broadcast, kept so that each freshly loaded page can get
     * its distances right away; null until the first location arrives.
     */
    private BDLocation mBdLocation;
    /**
     * Public so that other components can send this action to make the list reload from page one.
     */
    public static final String DISPATCH_FRESH_ACTION="com.android.yixiuge.DispatchStatusUpdate";
    public static final String STATUS_ARGS="changed_status_key";

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DispatchFragment() {
    }

    @SuppressWarnings("unused")
    public static DispatchFragment newInstance(int columnCount, int state) {
        // Both values go into the arguments bundle rather than into fields, so they are read back
        // in onCreate when the fragment is rebuilt.
        DispatchFragment fragment = new DispatchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the defaults stay: one column and state 0; if arguments exist but lack
        // the column key, getInt gives 0, which still picks the linear layout.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mState=getArguments().getInt(ARG_STATE,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dispatch_list, container, false);
        // Set the adapter
        mEmptyView=(TextView) view.findViewById(R.id.order_empty_tv);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.list);
        mSwipeRefreshLayout= (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        Context context = view.getContext();
        if (mColumnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        // The adapter gets the same mOrderList instance, so loads that clear or append to the list
        // are shown by the later notifyDataSetChanged calls; mListener is already set because
        // onAttach runs before onCreateView.
        mAdapter=new DispatchRecyclerViewAdapter(getActivity(), mOrderList, mListener, mState);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy of 0 sends nothing; a positive dy (content moving up) reports 1 and a
                // negative dy reports 0.
                if(mListener==null)
                    return;
                if(dy>0)
                    mListener.onScrolling(1);
                else if(dy<0)
                    mListener.onScrolling(0);
            }
        });
        // The receiver is registered with each new view and removed in onDestroyView, so it only
        // acts while a view exists.
        registerBroad();
        // The first page is requested as soon as the view is built.
        loadNewData(true);
        return view;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads page 1; any other direction, that is the bottom, asks for
        // the next page.
        loadNewData(direction==SwipyRefreshLayoutDirection.TOP);
    }

    private void registerBroad() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(DISPATCH_FRESH_ACTION);
        intent.addAction("com.cyvoro.worker.sunrain.refresh_distance_action");
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A status change reloads from page 1; if the intent carries the order status
                // data, the shared QR dialog is also closed when it is showing.
                if (DISPATCH_FRESH_ACTION.equals(action)) {
                    loadNewData(true);
                    if(intent.hasExtra("receive_order_status_change_data")){
                        if(HelpUtils.sQrcDialog!=null && HelpUtils.sQrcDialog.isShowing()){
                            HelpUtils.sQrcDialog.dismiss();
                        }
                    }
                } else if ("com.cyvoro.worker.sunrain.refresh_distance_action".equals(action)) {
                    if (intent.hasExtra("bd_location")) {
                        // The location is kept in mBdLocation even when the list is empty, so the
                        // next successful load can use it.
                        mBdLocation = intent.getParcelableExtra("bd_location");
                        if(mBdLocation==null)
                            return;
                        freshDistance(mBdLocation);
                    }
                }

            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mRefreshReceiver, intent);

    }

    /**
     * Updates only the first order whose order number matches, and redraws only when one was
     * found.
     */
    private void refreshOrderRemark(String orderNo, String remark){
        boolean changed=false;
        for(OrderModel orderModel : mOrderList){
            if(orderModel.getOrderno().equals(orderNo)){
                orderModel.setRemark(remark);
                changed=true;
                break;
            }
        }
        if(changed){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single list owned by the fragment and shared with the adapter; it is cleared on reload and
     * grows by appending on load-more.
     */
    private List<OrderModel> mOrderList=new ArrayList<>();
    private void loadNewData(final boolean freshFlag){
        // Paging example: after pages 1 to 3 have loaded, a pull-up requests page 4; if that
        // fails, mPageNum goes back to 3, so the next pull-up asks for 4 again.
        if(freshFlag){
            mPageNum=1;
        }
        else{
            mPageNum++;
        }
        UserModel userModel=CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getDispatch(userModel.getToken(), userModel.getUserid(), mPageSize, mPageNum,
                mState, new StringCallback() {
                    @Override
                    public void onSuccess(String t) {
                        // The response is parsed into a Base wrapping a list of orders; only a
                        // non-null result with ret 0 counts as a success.
                        Base<List<OrderModel>> result = (Base<List<OrderModel>>) Parse.parse(t, new TypeToken<Base<List<OrderModel>>>(){}.getType());
                        if(result!=null && result.getRet()==0){

                            // On success the msg field holds the total order count for this state,
                            // which is posted as an event for other listeners.
                            TotalCountModel totalCountModel=new TotalCountModel(Integer.valueOf(result.getMsg()),
                                    mState,mState,1);
                            CommonUtils.postEvent(totalCountModel);

                            // A reload replaces the whole list, even with an empty page; a
                            // load-more appends only new orders, and an empty load-more page shows
                            // a toast that no more items are left.
                            if(freshFlag) {
                                mOrderList.clear();
                                if(result.getElement()!=null && result.getElement().size()>0)
                                    mOrderList.addAll(result.getElement());
                            }else if(result.getElement()!=null && result.getElement().size()!=0){
                                addData(result.getElement());
                            }else if(getActivity()!=null){
                                Toast.makeText(getActivity(),"已加载完成所有条目",Toast.LENGTH_SHORT).show();
                            }

                            // The empty-state text is shown whenever the list is empty after this
                            // response.
                            if(mOrderList!=null && mOrderList.size()>0){
                                mEmptyView.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            }else {
                                mEmptyView.setVisibility(View.VISIBLE);
                            }
                            // Distances are computed from the last known location before the
                            // redraw, so new rows do not wait for the next location broadcast;
                            // with no location yet, freshDistance returns at once.
                            freshDistance(mBdLocation);
                            mAdapter.notifyDataSetChanged();

                        }else if(!freshFlag){
                            // A rejected load-more undoes the page increment; a rejected reload
                            // leaves mPageNum at 1.
                            mPageNum--;
                        }
                        // The refresh spinner stops on every outcome, success or failure.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(int errNo, String strMsg) {
                        if(!freshFlag)
                            mPageNum--;
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Drops from the incoming page any order whose number is already listed, then appends the
     * rest. Example: list holds A and B, the page brings B and C, so only C is appended. The
     * passed list itself is changed.
     */
    private void addData(List<OrderModel> models){
        if(models!=null && models.size()>0){
            List<OrderModel> addList=new ArrayList<>();
            for(OrderModel next : mOrderList){
                for(OrderModel model : models){
                    if(model.getOrderno().equals(next.getOrderno())){
                        addList.add(model);
                        break;
                    }
                }
            }
            if(addList.size()>0)
                models.removeAll(addList);
            mOrderList.addAll(models);
        }
    }

    /**
     * Sets each order's distance from the given location, then redraws. It returns null and
     * changes nothing when the list is empty or when the latitude or longitude is below 1E-5,
     * which covers zero and negative values.
     */
    private List<OrderModel> freshDistance(BDLocation bdLocation) {
        if(mOrderList==null || mOrderList.size()==0)
            return null;
        if(bdLocation==null || bdLocation.getLatitude()<1E-5 || bdLocation.getLongitude()<1E-5)
            return null;
        for (OrderModel cmModel : mOrderList) {
            // Orders without coordinates keep their previous distance value.
            if(TextUtils.isEmpty(cmModel.getLat()) || TextUtils.isEmpty(cmModel.getLng()))
                continue;
            try {
                // The SDK distance is divided by 1000 before it is stored, so a result of 2500 is
                // stored as 2.5; a coordinate string that cannot be parsed throws, which is caught
                // here, and only that order is skipped.
                double distance111 = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(),
                        bdLocation.getLongitude()), new LatLng(Double.parseDouble(cmModel.getLat()), Double.parseDouble(cmModel.getLng())));
                cmModel.setDistance(distance111 / 1000.0);
            }catch (Exception e){
                e.printStackTrace();

            }
        }
        frshList();
        return mOrderList;
    }

    private void frshList() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host context implements the interface; otherwise it
        // stays null and scroll reports and item callbacks are skipped.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callbacks reach an activity the fragment has left.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRefreshReceiver != null) {
            // Matches the registration in onCreateView; setting the field to null keeps a second
            // destroy from unregistering again.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }

    }
    /**
     * Implemented by activities that contain this fragment to receive
     * item interactions and scroll direction changes.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
        /**
         * Receives 1 while the list scrolls with a positive dy and 0 with a negative dy.
         */
        void onScrolling(int scrollViewState);
    }
}
