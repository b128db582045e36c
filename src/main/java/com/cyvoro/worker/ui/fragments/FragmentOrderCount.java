/*
 * Shows one unpaged list of project order counts, where a tap opens the project list for that
 * count item. A toolbar menu entry for entering a new project order appears only when the
 * response's right value is 1. Any Channel message reloads the list.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.CountOrderResponseBase;

import io.reactivex.Observable;

public class FragmentOrderCount extends BaseListFragment<CountOrderResponseBase, CountOrderAdapter,CountOrder> {
    private boolean hasLoadMenu = false;

    /**
     * No further pages are requested; the first response holds all rows.
     */
    @Override
    boolean hasNext(){
        return false;
    }

    @Override
    Observable<CountOrderResponseBase> initApi() {
        return Retro.get().getCountOrder("countNewproject",mUserModel.getToken(),mUserModel.getUserid());
    }

    @Override
    public boolean autoAddDivider(){
        return false;
    }

    @Override
    String getToolbarTitle(){
        return "工程项目";
    }

    /**
     * Reads mResponse, so it needs a loaded response. The hasLoadMenu flag inflates the menu once
     * even if initAdapter runs again, such as after a reload, so menu items are not duplicated.
     */
    @Override
    void initAdapter() {
        if (mResponse.getRight() == 1 && !hasLoadMenu){
            hasLoadMenu = true;
            mToolbar.inflateMenu(R.menu.project_menu);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1){
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType","格力工程单录单");
                        startActivity(intent);
                    }
                    return false;
                }
            });
        }
        mAdapter = new CountOrderAdapter(allItems,mContext);
        // The tapped CountOrder is passed whole as the countItem extra for the list screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index, int action) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType","格力工程单列表");
                intent.putExtra("countItem",allItems.get(index));
                startActivity(intent);
            }
        });
    }

    /**
     * Any Channel, whatever its receiver, reloads the first page after the base handling.
     */
    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        getFirstData();
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
