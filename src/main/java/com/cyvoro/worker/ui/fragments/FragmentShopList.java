/*
 * Loads and shows shops near the device as one list, filtered by visit state, area and date range.
 * initApi turns the shared location and the filter into a network call whose rows end up in
 * allItems, and the adapter's click types route a tap to adding a visit, a map destination or
 * visit details. A Channel event on the EventBus whose receiver matches className reloads the
 * list. Registration in onCreate and removal in onDestroy bound the span in which such reloads can
 * happen.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.VisitHistoryAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Single-page list of shops, filtered by the Filter handed to newInstance. Create it through
 * newInstance; one the system recreates takes the shared FragmentShopListParent.mFilter, the one
 * newInstance is handed, since initApi reads mFilter with no null check.
 */
public class FragmentShopList extends BaseListFragment<BaseListResponse<ViewHistory>, VisitHistoryAdapter,ViewHistory> {


    /**
     * The initializer runs before newInstance assigns the field, so this value is kept only when
     * the fragment is built some other way.
     */
    private FragmentMapFilter.Filter mFilter = FragmentShopListParent.mFilter;

    public static FragmentShopList newInstance(FragmentMapFilter.Filter filter){
        FragmentShopList fragmentShopList = new FragmentShopList();
        fragmentShopList.mFilter = filter;
        return fragmentShopList;
    }

    @Override
    protected Observable<BaseListResponse<ViewHistory>> initApi() {
        String lat="";
        String lng="";

        // Coordinates are sent only when a location exists and its latitude is above 0.1;
        // otherwise both stay empty strings, so a fix with latitude 0.0 sends "" for lat and lng.
        if (LocationService.bdLocation!=null && LocationService.bdLocation.getLatitude()>0.1) {
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lng = String.valueOf(LocationService.bdLocation.getLongitude());
        }

        // The token and user id come from mUserModel, and the four filter fields go out in the
        // order the service method takes them.
        return Retro.get().getNearShopList(mUserModel.getToken(), mUserModel.getUserid(), mFilter.getVisitState(), mFilter.getSearchArea(), mFilter.getStartDate(), mFilter.getEndDate(), lat, lng);
    }

    @Override
    void initAdapter() {
        mAdapter = new VisitHistoryAdapter(allItems, mContext, 0);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                // type says which part of a row was tapped: 1 opens the add-visit form with the
                // row's ViewHistory and state 0, 3 opens LocationActivity with the shop as
                // destination, and any other value may open the details.
                if (type == 1) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "添加拜访");
                    intent.putExtra("state", 0);
                    intent.putExtra("view history", allItems.get(position));
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(getContext(), LocationActivity.class);
                    // OrderModel serves here only to carry the shop's address and coordinates
                    // under "dest_address"; lat and lng are turned into strings first.
                    OrderModel order=new OrderModel();
                    order.setAddress(allItems.get(position).getAddress());
                    order.setLat(String.valueOf(allItems.get(position).getLat()));
                    order.setLng(String.valueOf(allItems.get(position).getLng()));
                    intent.putExtra("dest_address", order);
                    startActivity(intent);
                } else {
                    // Rows whose getType() is not "1" do nothing on a plain tap, and comparing
                    // from the constant side avoids a crash when the type is null.
                    if ("1".equals(allItems.get(position).getType()))
                    {
                        Intent intent = new Intent(mContext, TemplateFragmentActivity.class);
                        intent.putExtra("fragment_type", 38);
                        intent.putExtra("fragment_classname", FragmentVisitDetail.class.getName());
                        intent.putExtra("shop id", allItems.get(position).getOid());
                        intent.putExtra("shop name", allItems.get(position).getStorename());
                        startActivity(intent);

                    }
                }
            }
        });


    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returning false tells the base list there is never a further page, so the first request
     * holds every shop.
     */
    @Override
    boolean hasNext() {
        return false;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so getFirstData can update the list
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event) {
        if (className.contains(event.getReceiver())) {
            getFirstData();
        }
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
