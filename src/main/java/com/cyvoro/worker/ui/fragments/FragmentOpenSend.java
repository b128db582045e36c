/*
 * Lists sale orders page by page, filtered by type and checkType, and reacts to the actions on
 * each row. The base list fragment drives loading through initApi and row building through
 * initAdapter. This class adds EventBus registration so that a Channel addressed to
 * FragmentCheckSaleList reloads the first page; registration happens in newInstance, again in
 * onCreate when missing, and is undone in onDestroy. Deleting an order from the feedback dialog
 * posts that same Channel so registered instances refresh.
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
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentOpenSend extends BaseListFragment<BaseListResponse<SaleListItem>,SaleAdapter,SaleListItem> {
    /**
     * Order type filter, sent as a string in the list request; 0 also makes detail screens open
     * with viewType 0, any other value with viewType 2.
     */
    private int type = 0;
    private String checkType;//审核类型

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * Registers on EventBus at once, so the instance receives reload events even before it is
     * attached.
     */
    public static FragmentOpenSend newInstance(int type,String checkType){
        FragmentOpenSend fragmentCheckSaleList = new FragmentOpenSend();
        fragmentCheckSaleList.setType(type);
        fragmentCheckSaleList.setCheckType(checkType);
        fragmentCheckSaleList.regist();
        return fragmentCheckSaleList;
    }

    /**
     * Restores the filters saved in onSaveInstanceState, falling back to the current values. A
     * fragment recreated by the system is built without newInstance, so regist is called here when
     * missing; the isRegistered check avoids a second registration, which EventBus rejects with an
     * exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
            checkType = savedInstanceState.getString("checkType", checkType);
        }
        super.onCreate(savedInstanceState);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            regist();
        }
    }

    /**
     * Saves both filters so onCreate can rebuild the same query after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putString("checkType", checkType);
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    /**
     * Reads the stored user on every call and passes nowPage, so the base class decides which page
     * is fetched.
     */
    @Override
    Observable<BaseListResponse<SaleListItem>> initApi() {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        return Retro.get().getCheckSaleList(mUserModel.getUserid(),mUserModel.getToken(),"",String.valueOf(type),
                checkType,nowPage,true,20);
    }

    /**
     * Actions 0, 2 and 3 all open the detail screen for the tapped order with the same extras;
     * action 1 asks for a note and then deletes the order through feedBack.
     */
    @Override
    void initAdapter() {
        mAdapter = new SaleAdapter(allItems,mContext,type,"开单发货");
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position,final int action) {
                if (action == 0){
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }

                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (action == 1){
                    FeedBackDialog feedBackDialog = new FeedBackDialog();
                    feedBackDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String note = feedBackDialog.note.getText().toString();
                            // An empty note keeps the dialog open with a toast; otherwise the
                            // request starts and the dialog closes without waiting for its result.
                            if (note.length() == 0){
                                Common.showToast("请输入备注");
                            } else {
                                feedBack(note,allItems.get(position).getOrderno());
                                feedBackDialog.dismiss();
                            }

                        }
                    });
                    feedBackDialog.show(getChildFragmentManager(), "FeedBackDialog");
                } else if (action == 2){
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }

                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (action == 3){
                    Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                    intent.putExtra("checkType",checkType);
                    if (type == 0) {
                        intent.putExtra("viewType", 0);
                    } else {
                        intent.putExtra("viewType", 2);
                    }

                    intent.putExtra("orderNo",allItems.get(position).getOrderno());
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Must not run twice for one registered instance, since EventBus throws on duplicate
     * registration; onCreate guards for that.
     */
    public void regist(){
        Common.showLog("FragmentCheckSaleList 注册了 "+type);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Unregisters whichever path registered the instance.
     */
    @Override
    public void onDestroy() {
        Common.showLog("FragmentCheckSaleList 解除了 "+type);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because getFirstData refreshes the list; Channels for other
     * receivers are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel){
        Common.showLog("FragmentCheckSaleList handleEvent "+type);
        if (channel.getReceiver().equals("FragmentCheckSaleList")){
            getFirstData();
        }
    }

    /**
     * On success the posted Channel reaches every registered FragmentOpenSend, so lists of other
     * types reload too, and this instance also reloads directly. The error callback does nothing.
     */
    private void feedBack(String note,String orderNo){
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .delSaleOrder(mUserModel.getToken(),mUserModel.getUserid(),note,orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentCheckSaleList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        getFirstData();
                    }

                    @Override
                    public void error() {

                    }
                });
    }
}
