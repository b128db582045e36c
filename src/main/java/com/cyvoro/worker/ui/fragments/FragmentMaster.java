/*
 * Loads a paged, keyword-searchable list of Fucker entries through getDispatherList, using a
 * method name and order number read from the fragment arguments. It also tracks which rows the
 * adapter marks as checked, so getMasterIds can collect their user ids.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.NewFuckerAdapter;
import com.cyvoro.worker.ui.response.Fucker;

import io.reactivex.Observable;

import java.util.List;

public class FragmentMaster extends BindListFragment<BaseListResponse<Fucker>, NewFuckerAdapter, Fucker, ActivitySimpleListBinding> {

    private String keyword = "";
    private String method = "";
    private String orderNo = "";

    public static FragmentMaster newInstance(String method, String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        bundle.putString("orderNo", orderNo);
        FragmentMaster taskDetailFragment = new FragmentMaster();
        taskDetailFragment.setArguments(bundle);
        return taskDetailFragment;
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        method = bundle.getString("method");
        orderNo = bundle.getString("orderNo");
    }

    @Override
    Observable<BaseListResponse<Fucker>> initApi() {
        // Requests page nowPage with 20 rows, filtered by the current keyword.
        return Retro.get().getDispatherList(method, mUserModel.getUserid(), orderNo,
                mUserModel.getToken(), keyword, nowPage, 20);
    }

    @Override
    void initAdapter() {
        // Only the exact method "startWorkMasterList" selects mode 4; any other or null method
        // gets 1.
        if ("startWorkMasterList".equals(method)) {
            mAdapter = new NewFuckerAdapter(allItems, mContext, 4);
        } else {
            mAdapter = new NewFuckerAdapter(allItems, mContext, 1);
        }
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    public void search(String str) {
        // The keyword is stored before reloading so that initApi sends it for the first page.
        keyword = str;
        getFirstData();
    }

    @Override
    public void beforeNextLoad(List<Fucker> list) {
        super.beforeNextLoad(list);

        // Keys for new rows start at the current item count. For example, with 20 items held and
        // 20 arriving, positions 20 to 39 are set to false.
        int startIndex = allItems.size();
        for (int i = 0; i < list.size(); i++) {
            mAdapter.getMap().put(startIndex + i, false);
        }
    }

    public String getMasterIds() {
        String ids = "";
        // Each checked position adds its user id followed by a comma, so two checks give "a,b,"
        // and none give "".
        for (Integer i : mAdapter.getMap().keySet()) {
            if (mAdapter.getMap().get(i)) {
                ids += allItems.get(i).getUserid() + ",";
            }
        }
        return ids;
    }
}
