/*
 * Shows server search results in a list, either orders or parts depending on the "search_type"
 * argument, with a local search-history panel over the list while it is empty. A query runs
 * through loadNewData, whose callback fills the shared data list, which the adapter also reads.
 * For orders it then fills in each order's distance from the last location and restarts a loader
 * whose cursor marks the call state of each order on the newest page. Every search through
 * startQuery is also stored as a history suggestion for the current type.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.loader.content.Loader;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderRecycleAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.Common.showLog;
import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;

public class SearchOrderFragment extends OrderBaseFragment {
    private final static String TAG = LogUtils.makeLogTag(SearchOrderFragment.class);
    public final static String EXTRA_QUERY = "query";
    //用于导入本地搜索历史记录的 fragment
    private Fragment filterFragment;
    /**
     * Passed to the total-count callback on each successful order search; getInstance sets it to
     * 0.
     */
    private int status;
    private int type = 0; //0代表搜订单  1代表搜索配件单
    private String query;
    private OrderRecycleAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so changes here take effect on screen once
     * notifyDataSetChanged is called.
     */
    private List<BaseListAddapter.IdNameItem> data;

    /**
     * Holds only the most recently loaded page, so call states are matched just for that page's
     * orders.
     */
    protected List<BaseListAddapter.IdNameItem> tmpData;
    private SkyClassModel skyClassModel;

    /**
     * Sets no "search_type" or "part_model", so a fragment made here searches orders and onCreate
     * gives it a new SkyClassModel.
     */
    public static SearchOrderFragment getInstance(String query){
        SearchOrderFragment fragment = new SearchOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",0);
        bundle.putInt("tab_index", 0);
        bundle.putString(EXTRA_QUERY, query);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the empty view, reloads from page 1 and records the query as history under the current
     * type, even before any result arrives.
     */
    public void startQuery(String query){
        this.query = query;

        showEmpty(false);

        loadNewData(true);

        YXGDataBase.getInstance().suggestion().insert(new HistorySuggestion(query, type));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            status = bundle.getInt("status",0);
            query = bundle.getString(EXTRA_QUERY);
            type = bundle.getInt("search_type", 0);

            skyClassModel = (SkyClassModel) bundle.getSerializable("part_model");
            if(skyClassModel != null){
                showLog(className + skyClassModel.toString());
                showLog(className + "brand "+skyClassModel.brand);
            }
        }
        if(skyClassModel==null){
            showLog(className + "skyClassModel is null ");
            skyClassModel = new SkyClassModel();
        }
        // Set on every instance, whether the model came from the arguments or was created above.
        skyClassModel.isServer = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        data = new ArrayList<>();
        // Type 0 gives the adapter mode 3 and type 1 gives -1. A tapped item goes to the host only
        // while the fragment is at least STARTED and hosted by a SearchActivity.
        mAdapter = new OrderRecycleAdapter(getActivity(), data, type==0? 3 : -1, mAlarmTimeClickHandler, item ->{
            if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                if(getActivity() instanceof SearchActivity)
                    ((SearchActivity)getActivity()).show(item);
            }
        });
        showLog("onActivityCreated " + type);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(getContext(),12)));

        //第一次时加载数据
        loadNewData(true);


        filterFragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", type);
        filterFragment.setArguments(bundle);
        // The history fragment is added 500 ms later; onDestroyView drops this pending post so it
        // cannot run after the view is gone.
        mHandler.postDelayed(()->{
            getChildFragmentManager().beginTransaction().add(R.id.order_sticky_header_container, filterFragment).commitAllowingStateLoss();

        }, 500);
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void refreshOrderRemark(String orderno, String remark){
        //只在搜订单时处理
        if(type != 0) return;
        boolean found = false;
        for(BaseListAddapter.IdNameItem item : data){
            OrderModel orderModel = (OrderModel) item;
            // The order number is turned into a string before comparing, so "1024" matches an
            // order whose number is 1024; only the first match is changed.
            if(String.valueOf(orderModel.getOrderno()).equals(orderno)){
                orderModel.setRemark(remark);
                found = true;
                break;
            }
        }
        if(found){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Loader<Cursor> generateLoader(int id) {
        return super.generateLoader(id);
    }

    @Override
    protected void loadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()){
            case 6514689:
                //只在搜订单时查询呼叫状态
                if(type != 0) return;
                if (tmpData != null && tmpData.size() != 0 && data!=null && data.getCount() != 0) {
                    for (BaseListAddapter.IdNameItem item : tmpData) {
                        OrderModel orderModel = (OrderModel) item;
                        String mobile = orderModel.getMobile();
                        // Orders with a blank or whitespace-only mobile number get no call state.
                        if(TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) continue;
                        // Scans the call-log cursor from the top for the order's number; the first
                        // matching row decides the state, so a row with duration 35 gives 1 and a
                        // row with duration 0 gives 2.
                        while (data.moveToNext()) {
                            String tmp = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                            int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));
                            if (tmp.equals(orderModel.getMobile())) {
                                orderModel.setCallstate(duration > 0 ? 1 // 已呼通
                                        : 2);
                                data.moveToPosition(-1);
                                break;
                            }
                        }
                        // Rewinds the cursor after each order, found or not, so the next order's
                        // scan starts again from the first row.
                        data.moveToPosition(-1);
                    }
                    if(mAdapter != null){
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;

        }
    }

    @Override
    public void loadNewData(final boolean isPullDown) {
        super.loadNewData(isPullDown);

        // Pull-down restarts at page 1 and load-more asks for the next page, e.g. 2 becomes 3;
        // failures below step it back so the same page is retried.
        if(isPullDown){
            mPageNum = 1;
        }
        else{
            mPageNum++;
        }

        StringCallback loadCallback = new StringCallback() {
            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getQuerying onSuccess result = " + result);
                Base base;
                if(type == 0) base = (Base) Parse.parse(result, new TypeToken<Base<List<OrderModel>>>(){}.getType());
                else base = (Base) Parse.parse(result, new TypeToken<Base<List<NearByType>>>(){}.getType());

                // An unparseable response is dropped silently and leaves the list and page number
                // unchanged.
                if(base == null) return;

                if(base.getRet() == 0){
                    if(mTotalCountCallback != null && type==0) mTotalCountCallback.setTotalCount(status, base.getMsg());

                    if(isPullDown){
                        // A refresh replaces the list, so an empty first page leaves it empty and
                        // shows the history panel.
                        data.clear();
                        if(base.getElement() != null && ((List)base.getElement()).size() != 0){
                            tmpData = (List) base.getElement();
                            data.addAll((List) base.getElement());
                            // Call states are refreshed only while the fragment is attached and
                            // only for order searches.
                            if(isAdded() && type==0) androidx.loader.app.LoaderManager.getInstance(SearchOrderFragment.this).restartLoader(6514689, null, SearchOrderFragment.this);
                        }
                    }
                    else{
                        if(base.getElement() == null || ((List)base.getElement()).size() == 0){
                            // An empty further page marks the end and returns early, so the list,
                            // empty view and distances stay as they were.
                            isLoadFinished = true;
                            if(getActivity()!=null) Toast.makeText(getActivity(),"已加载完成所有条目",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{
                            tmpData = (List) base.getElement();
                            // Orders already in the list are dropped from the page before it is
                            // appended.
                            addData((List) base.getElement());
                            if(isAdded() && type==0) androidx.loader.app.LoaderManager.getInstance(SearchOrderFragment.this).restartLoader(6514689, null, SearchOrderFragment.this);
                        }
                    }
                    showLog("SearchOrderFragment "+data.toString());
                    showEmpty(data==null || data.size()<=0);

                    // Distances are worked out again for every order in the list after each load,
                    // and the adapter is notified.
                    freshDistance(mBdLocation);
                    mAdapter.notifyDataSetChanged();
                }
                else{
                    // A rejected load-more undoes the increment above, e.g. a rejected page 3
                    // leaves the number at 2.
                    if(!isPullDown) mPageNum--;
                    ToastUtils.showLong(base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LOGE(TAG, "getQuerying onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                if(!isPullDown) mPageNum--;
            }
        };

        //判断是 getSkyClass还是getQuerying
        if(type==1){
            showLog("SearchOrderFragment getSkyClass");
            // getSkyClass takes no page: the first load brings the whole list, so loading more
            // would only fetch and append the same parts again.
            if(!isPullDown) return;

            // Sent as is only when the host reports show-all with a non-null title; a non-empty
            // title otherwise replaces it with "1".
            String mPartlyNote = skyClassModel.itemName;

            //如果(物料耗用或者外购)，时显示全部的物料
            if( (getActivity() != null && ((SearchActivity)getActivity()).getPageTitle()!=null && ((SearchActivity)getActivity()).isShowAll()) ){
                showLog("物料耗用 外购  显示全部物料");
                Network.getInstance().getSkyClass(userModel, order, query, mPartlyNote, skyClassModel, loadCallback);
            }
            else{
                if(getActivity()!=null && ((SearchActivity)getActivity()).getPageTitle()!=null && ((SearchActivity)getActivity()).getPageTitle().length()!=0){
                    //如果PageTitle存在，用默认的1
                    mPartlyNote = "1";
                }
                Network.getInstance().getSkyClass(userModel, order, query, mPartlyNote, skyClassModel, loadCallback);
            }
        }
        else{
            showLog("SearchOrderFragment getQuerying");
            Network.getInstance().getQuerying(userModel.getToken(),userModel.getUserid() , query, mPageSize, mPageNum, loadCallback);
        }
    }

    /**
     * True shows the empty view and the history fragment; false hides both and makes the list
     * visible.
     */
    private void showEmpty(boolean b) {
        if(b){
            mEmptyView.setVisibility(View.VISIBLE);
            if(filterFragment != null){
                getChildFragmentManager().beginTransaction().show(filterFragment).commitAllowingStateLoss();
            }
        }
        else{
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if(filterFragment != null){
                getChildFragmentManager().beginTransaction().hide(filterFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        //只在搜订单时处理
        if(type != 0) return;
        if(data == null || data.size() == 0 ) return;
        // Skips the update when the location is null or its latitude or longitude is below
        // 0.00001.
        if(null == bdLocation || bdLocation.getLatitude() < 0.00001 || bdLocation.getLongitude() < 0.00001) return;

        for (BaseListAddapter.IdNameItem item : data) {
            OrderModel orderModel = (OrderModel) item;
            if(TextUtils.isEmpty(orderModel.getLat()) || (TextUtils.isEmpty(orderModel.getLng())) ) continue;
            try {
                //计算当前位置与订单的距离
                double dis = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                        new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                // The distance is in meters, so 2500 m is stored as 2.5.
                orderModel.setDistance(dis / 1000);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        frshList();
    }

    private void frshList() {
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares each listed order with the new page by order number. If the list holds orders A and
     * B and the page brings B and C, only C is appended. Passing null or an empty list changes
     * nothing.
     */
    private void addData(List<OrderModel> orderModels) {
        if(orderModels != null && orderModels.size() > 0){

            ArrayList<OrderModel> deletes = new ArrayList<>();
            for (BaseListAddapter.IdNameItem item : data) {
                if(!(item instanceof OrderModel)) continue;
                OrderModel orderModel = (OrderModel) item;
                for(OrderModel tmp : orderModels){
                    if(tmp.getOrderno().equals(orderModel.getOrderno())){
                        deletes.add(tmp);
                        break;
                    }
                }
            }
            if(deletes.size() > 0){
                orderModels.removeAll(deletes);
            }


            data.addAll(orderModels);
        }
    }
}
