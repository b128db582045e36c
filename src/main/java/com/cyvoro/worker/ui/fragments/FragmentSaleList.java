/*
 * Pages through the sale orders of one status, given by type, fetching 20 per request from
 * getSaleList. Depending on which control of a row was tapped, it opens the order detail, the
 * logistics screen or an order-edit web page. newInstance sets the type, and the saved state
 * bundle keeps it across recreation. A keyword from search, or a Channel event addressed to this
 * class, reloads the list through getFirstData.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSaleList extends BaseListFragment<BaseListResponse<SaleListItem>, SaleAdapter, SaleListItem> {


    /**
     * Empty means no keyword; search replaces it, and every later request sends it.
     */
    private String mKey = "";
    /**
     * Sent as the status parameter in text form, e.g. 1 becomes "1"; it matches the tab position
     * in FragmentSale.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static FragmentSaleList newInstance(int flag) {
        FragmentSaleList fragment = new FragmentSaleList();
        fragment.setType(flag);
        return fragment;
    }


    @Override
    Observable<BaseListResponse<SaleListItem>> initApi() {

        // nowPage picks the page and 20 is the page size; the user id and token come from the
        // logged-in user model.
        return Retro.get().getSaleList(mUserModel.getUserid(), mUserModel.getToken(), mKey, String.valueOf(type), "6", nowPage, 20);
    }

    @Override
    void initAdapter() {
        mAdapter = new SaleAdapter(allItems, mContext, type, "销售开单");
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int flag) {
                // Flags 0 and 2 both open the order detail screen, 1 opens logistics and 5 opens
                // the edit page; any other flag does nothing.
                if (flag == 0) {
                    Intent goodsDetail = new Intent(mContext, SaleItemDetailActivity.class);
                    goodsDetail.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(goodsDetail);
                } else if (flag == 1) {
                    Intent saleLogistic = new Intent(mContext, SaleLogisticActivity.class);
                    saleLogistic.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(saleLogistic);
                } else if (flag == 2) {
                    Intent payInfo = new Intent(mContext, SaleItemDetailActivity.class);
                    payInfo.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(payInfo);
                } else if (flag == 5) {
                    //销售 修改 录单
                    Intent in = new Intent(mContext, SingleFragmentActivity.class);
                    in.putExtra("dataType", "销售 修改 录单");

                    // The user id is appended as account, followed by the row's order number, as
                    // plain string concatenation.
                    in.putExtra("url", Constant.sitUrl_base + "/bjshop/index.php/appwap/login/check?account=" + mUserModel.getUserid() + "&orderno=" + allItems.get(position).getOrderno());
                    startActivity(in);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt by the system is created without newInstance, so the saved type
        // restores the tab's status; with no bundle, the value set by newInstance stays.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        // Registration is paired with unregister in onDestroy, so events are handled for the whole
        // life of the fragment, not only while its tab is on screen.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel eventBusData) {
        // Only Channel events whose receiver equals this class name trigger a reload.
        if (eventBusData.getReceiver().equals("FragmentSaleList")) {
            getFirstData();
        }
    }

    public void search(String str) {
        // The keyword is kept in mKey, so later paging and reloads keep using it until the next
        // search.
        mKey = str;
        getFirstData();
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
