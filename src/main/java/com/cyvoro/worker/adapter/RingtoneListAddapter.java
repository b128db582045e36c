/*
 * Feeds a ListView with RingtoneModel rows. Each row is a RingtoneItemView built in code and shows
 * the model's describe text. The view is its own tag, so a reused row is cast back and only gets a
 * new name.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvoro.worker.model.RingtoneModel;
import com.cyvoro.worker.widget.RingtoneItemView;

import java.util.ArrayList;
import java.util.List;

public class RingtoneListAddapter extends BaseAdapter {

    /**
     * Replaced by the constructor argument, which may be null; getCount then returns 0.
     */
    private List<RingtoneModel> mDatas = new ArrayList<>();
    private Context mContext;

    public RingtoneListAddapter(List<RingtoneModel> data, Context context) {
        this.mDatas = data;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View thisCV;
        RingtoneItemView mPull2RefreshLayout;
        RingtoneModel item = mDatas.get(position);


        if (convertView == null) {
            mPull2RefreshLayout = new RingtoneItemView(mContext);
            thisCV = mPull2RefreshLayout;
            mPull2RefreshLayout.setTag(mPull2RefreshLayout);

        } else {
            mPull2RefreshLayout = (RingtoneItemView) convertView.getTag();
            thisCV = convertView;
        }

        mPull2RefreshLayout.setName(item.describe);
        return thisCV;
    }

    public List<RingtoneModel> getDatas() {
        // For a null list a new empty list is returned on each call, so additions to it are not
        // kept by the adapter.
        return mDatas == null ? new ArrayList<RingtoneModel>() : mDatas;
    }

}
