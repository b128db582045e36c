/*
 * Shows a paged list of the user's visit records, requested together with the device's location
 * when one is known. Tapping an item whose click type is 0 opens a detail screen for that record.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.SkyViewhistoryAdapter;
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

public class FragmentSkyVisitHistory extends BaseListFragment<BaseListResponse<ViewHistory>, SkyViewhistoryAdapter, ViewHistory> {

    @Override
    String getToolbarTitle() {
        return "拜访记录";
    }

    @Override
    Observable<BaseListResponse<ViewHistory>> initApi() {
        String lat = "";
        String lng = "";
        // Coordinates are sent only when a location exists and its latitude is above 0.1. A
        // latitude of 0.0, or a southern one such as -33.9, leaves both as empty strings.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1) {
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lng = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        return Retro.get().getSkyVisitList(mUserModel.getUserid(), mUserModel.getToken(), nowPage, 20, lat, lng);
    }

    @Override
    void initAdapter() {
        mAdapter = new SkyViewhistoryAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Clicks of any other type do nothing here.
                if (type == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    // The tapped record is passed to SingleFragmentActivity in the intent, with a
                    // dataType tag beside it.
                    intent.putExtra("data", allItems.get(position));
                    intent.putExtra("dataType", "创维查看拜访");
                    startActivity(intent);
                }
            }
        });
    }
}
