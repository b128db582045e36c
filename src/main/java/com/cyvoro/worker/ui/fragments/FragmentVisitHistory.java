/*
 * Lists the user's visit history through BaseListFragment, which supplies nowPage, allItems and
 * mAdapter. initApi builds each page request with the current location when one is known.
 * initAdapter routes each row tap by its type code to visit detail, a new visit, shop details or a
 * map.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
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
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

public class FragmentVisitHistory extends BaseListFragment<BaseListResponse<ViewHistory>,VisitHistoryAdapter,ViewHistory> {

    @Override
    Observable<BaseListResponse<ViewHistory>> initApi() {
        String latitude = "";
        String longitude = "";
        // As on the detail screen, a latitude of 0.1 or less counts as no fix and sends empty
        // coordinates.
        if(LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1){
            latitude = String.valueOf(LocationService.bdLocation.getLatitude());
            longitude = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        // nowPage is read at call time, so each call asks for the page the base class is currently
        // on, with a page size of 20.
        return Retro.get().getMyVisitList(mUserModel.getToken(),mUserModel.getUserid(),nowPage,20,latitude,longitude);
    }

    @Override
    void initAdapter() {
        // The adapter shares the allItems list, so each position in the click handler indexes
        // directly into it.
        mAdapter = new VisitHistoryAdapter(allItems,mContext,1);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                // Type 0 opens the recorded visit by its real id.
                if(type == 0){
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("visit id", allItems.get(position).getRealId());
                    intent.putExtra("dataType", "查看拜访");
                    startActivity(intent);
                }else if(type == 1){
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "添加拜访");
                    intent.putExtra("state", 0);
                    intent.putExtra("view history", allItems.get(position));
                    startActivity(intent);
                }else if(type == 2){
                    //店铺详情
                    if("1".equals(allItems.get(position).getType())){
                        Intent intent = new Intent(mContext, TemplateFragmentActivity.class);
                        intent.putExtra("fragment_type",38);
                        intent.putExtra("fragment_classname", FragmentVisitDetail.class.getName());
                        intent.putExtra("shop id",allItems.get(position).getStoreid());
                        intent.putExtra("shop name",allItems.get(position).getStorename());
                        startActivity(intent);
                    }
                }else if(type == 3){
                    // Type 3 opens the map screen with the item's address and coordinates, built
                    // the same way as on the detail screen.
                    Intent intent = new Intent(getContext(), LocationActivity.class);
                    OrderModel model = new OrderModel();
                    model.setAddress(allItems.get(position).getAddress());
                    model.setLat(String.valueOf(allItems.get(position).getLat()));
                    model.setLng(String.valueOf(allItems.get(position).getLng()));
                    intent.putExtra("dest_address",model);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
