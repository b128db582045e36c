/*
 * Shows a paged list of sale items awaiting review, fetched 20 per page by type and flowType
 * through the initApi and initAdapter hooks of BaseListFragment. Button 0 on a row opens a review
 * page in the browser. Buttons 1 and 2 send the review result directly with flowCheckSuccess. A
 * successful result posts a Channel addressed to "FragmentBwCheckList", and handleEvent in every
 * registered instance, this one included, reloads the list from the first page. Both newInstance
 * and onCreate register the fragment with EventBus, the isRegistered check in regist stops a
 * second registration, and onDestroy unregisters.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BwSaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentBwCheckList extends BaseListFragment<BaseListResponse<SaleListItem>, BwSaleAdapter, SaleListItem> {

    private int type = 0;
    private String mTitle = " ";
    /**
     * Null until set; newInstance sets it to empty, and an "update_list" event replaces it.
     */
    private String flowType;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public static FragmentBwCheckList newInstance(int type, String title) {
        FragmentBwCheckList fragmentBwCheckList = new FragmentBwCheckList();
        fragmentBwCheckList.setType(type);
        fragmentBwCheckList.setTitle(title);
        // Registers before the fragment is attached, so it can receive events at once; the later
        // call from onCreate is then skipped by the isRegistered guard.
        fragmentBwCheckList.regist();
        fragmentBwCheckList.setFlowType("");
        return fragmentBwCheckList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regist();
    }

    @Override
    View initView(View view) {
        super.initView(view);
        mRefreshLayout.setPrimaryColorsId(R.color.recy_bg);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.recy_bg));
        return view;
    }

    @Override
    Observable<BaseListResponse<SaleListItem>> initApi() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // Reads the user details through CommonUtils rather than mUserModel; nowPage comes from
        // the base class and the page size is fixed at 20.
        return Retro.get().getCheckBwSaleList(userInfo.getUserid(),
                userInfo.getToken(), "", flowType, String.valueOf(type), nowPage, 20);
    }

    @Override
    void initAdapter() {
        mAdapter = new BwSaleAdapter(allItems, mContext, type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int buttonIndex) {

                if (buttonIndex == 0) {
                    // Builds the review page URL from the current flowType, the row's order
                    // number, the user id, and the row id as run_id; with an empty flowType the
                    // query carries "type=" with no value.
                    HelpUtils.startBrowser(mContext, Constant.sitUrl_base + "/Shop/My/check_order?type="+flowType+"&orderno=" + allItems.get(position).getOrderno() + "&userid=" + mUserModel.getUserid() + "&run_id=" + allItems.get(position).getId(), "审核");
                } else if (buttonIndex == 1 || buttonIndex == 2) {
                    // The button index itself becomes the result type sent to the server, so
                    // button 2 sends "2"; any other index does nothing.
                    checkResult(String.valueOf(buttonIndex), allItems.get(position));
                }
            }
        });


    }

    /**
     * The type parameter shadows the field of the same name and holds the result code, not the
     * list filter.
     */
    private void checkResult(String type, SaleListItem item) {

        Retro.get().flowCheckSuccess(mUserModel.getUserid(), mUserModel.getToken(), type, item.getId(), item.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        Common.showToast(s);

                        Channel channel = new Channel();
                        channel.setReceiver("FragmentBwCheckList");
                        // Sets no object, so receivers take neither the "check_success" branch nor
                        // the "update_list" branch and only reload the list.
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);

                    }
                });
    }


    public void regist() {
        // EventBus rejects a second registration of the same subscriber, so this guard lets both
        // newInstance and onCreate call regist.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            return;
        }
        Common.showLog("FragmentBwCheckList 注册了 " + type);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Common.showLog("FragmentBwCheckList 解除了 " + type);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    boolean showToolbar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        Common.showLog("FragmentBwCheckList handleEvent " + type);
        // Matches by substring, so any receiver name containing "FragmentBwCheckList" is accepted.
        if (channel.getReceiver().contains("FragmentBwCheckList")) {
            if ("check_success".equals(channel.getObject())) {
                if (getParentFragment() instanceof FragmentViewPager) {
                    ((FragmentViewPager) getParentFragment()).getViewPager().setCurrentItem(1);
                }
            } else if ("update_list".equals(channel.getObject())) {
                if (getParentFragment() instanceof FragmentViewPager) {
                    ((FragmentViewPager) getParentFragment()).setFlowType(String.valueOf(channel.getHands()));
                }
                // The new flowType is stored before getFirstData below, so the reload queries with
                // it.
                setFlowType(String.valueOf(channel.getHands()));
            }
            getFirstData();
        }
    }
}
