/*
 * Lists supply orders 20 per page for the given type through the BaseListFragment hooks, with rows
 * drawn by SaleAdapter. Row buttons 0 and 2 both open SaleItemCheckActivity with viewType 2.
 * Button 1 opens SaleLogisticActivity, and button 3 confirms receipt of the order through
 * signReceive. After a successful receipt the fragment reloads itself and posts a Channel
 * addressed to "FragmentCaigou", which makes every registered instance reload. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemCheckActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentCaigou extends BaseListFragment<BaseListResponse<SaleListItem>, SaleAdapter, SaleListItem> {

    /**
     * Sent to getSupplyList as a string and passed to the adapter; it stays 0 unless set.
     */
    private int type =0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Does not register with EventBus; registration waits for onCreate.
     */
    public static FragmentCaigou newInstance(int type) {
        FragmentCaigou caigou = new FragmentCaigou();
        caigou.setType(type);
        return caigou;
    }

    @Override
    Observable<BaseListResponse<SaleListItem>> initApi() {
        // The argument order here is user id then token, the reverse of signReceive below.
        return Retro.get().getSupplyList(mUserModel.getUserid(),
                mUserModel.getToken(), "", String.valueOf(type), nowPage, 20
        );
    }

    @Override
    void initAdapter() {
        mAdapter = new SaleAdapter(allItems, mContext, type, "采购管理");
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int buttonIndex) {
                //0:查看详情；1:物流信息
                if (buttonIndex == 0) {

                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    // viewType 2 and the order number are the only extras; buttons 0 and 2 launch
                    // identical intents.
                    intent.putExtra("viewType", 2);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);

                } else if (buttonIndex == 1) {

                    Intent intent = new Intent(mContext, SaleLogisticActivity.class);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);


                } else if (buttonIndex == 2) {
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("viewType", 2);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);

                } else if (buttonIndex == 3) {
                    // Any index above 3 is ignored.
                    signReceive(allItems.get(position).getOrderno());
                }
            }
        });

    }


    /**
     * Has no isRegistered check, and EventBus throws if the same subscriber registers twice, so
     * this must run only once per instance, as onCreate does.
     */
    public void regist() {
        Common.showLog("FragmentCaigou 注册了 " + type);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regist();
    }

    @Override
    public void onDestroy() {
        Common.showLog("FragmentCaigou 解除了 " + type);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    boolean showToolbar(){
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        Common.showLog("FragmentCaigou handleEvent " + type);
        // Needs an exact match, so only a receiver named exactly "FragmentCaigou" triggers the
        // reload.
        if (channel.getReceiver().equals("FragmentCaigou")) {
            getFirstData();
        }
    }


    private void signReceive(String orderno) {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // Takes the token before the user id.
        Retro.get()
                .signReceive(userInfo.getToken(), userInfo.getUserid(), orderno)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentCaigou");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        // This instance is registered too, so its handleEvent also runs
                        // getFirstData in response to the event posted above.
                        getFirstData();
                    }

                    // Failures are dropped without a message, and the list is left as it was.
                    @Override
                    public void error() {

                    }
                });

    }

}
