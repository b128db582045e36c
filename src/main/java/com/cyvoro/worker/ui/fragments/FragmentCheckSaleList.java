/*
 * Shows one page-by-page list of sale orders for approval on top of BaseListFragment. initApi
 * builds each page request from the tab type and checkType, and initAdapter turns each row's
 * button code into an action. Voiding and dispatching call the server and then post a Channel.
 * handleEvent in every registered instance answers that Channel by reloading, so all open tabs
 * refresh together. The bus registration happens in newInstance, and again in onCreate only for
 * instances the system recreated without newInstance.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemCheckActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.adapters.SaleAdapter;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.dialogs.SendOrderDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of a sale-order approval pager (订单复审, 订单审核, 财务审核, 渠道审核). type is the tab
 * (0 waiting for me, then handled / voided), checkType the kind of approval sent with the list
 * request, title the page whose buttons SaleAdapter shows. Checking opens SaleItemCheckActivity;
 * "作废" voids with a note; "派单" sends the order to a service point. Every instance reloads on a
 * Channel for "FragmentCheckSaleList".
 */
public class FragmentCheckSaleList extends BaseListFragment<BaseListResponse<SaleListItem>, SaleAdapter, SaleListItem> {
    /**
     * This is the tab index, where 0 is the waiting tab. It drives the request, the adapter
     * buttons and what the check screen allows.
     */
    private int type = 0;
    private String checkType;
    private String title;

    /**
     * The fields are set directly as well as through the arguments, so the instance works before
     * onCreate runs. It also joins the bus at once.
     */
    public static FragmentCheckSaleList newInstance(int type, String checkType, String title) {
        FragmentCheckSaleList fragment = new FragmentCheckSaleList();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("checkType", checkType);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.type = type;
        fragment.checkType = checkType;
        fragment.title = title;
        fragment.regist();
        return fragment;
    }

    public int getType() {
        return type;
    }

    public String getCheckType() {
        return checkType;
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    @Override
    Observable<BaseListResponse<SaleListItem>> initApi() {
        // The user is read again for each page, so the request uses the current token.
        UserModel user = CommonUtils.getUserInfo(mContext);
        // The tab index goes to the server as text. The page size is fixed at 20 and nowPage sets
        // which page is fetched.
        return Retro.get().getCheckSaleList(user.getUserid(), user.getToken(), "", String.valueOf(type),
                checkType, nowPage, 20);
    }

    @Override
    void initAdapter() {
        mAdapter = new SaleAdapter(allItems, mContext, type, title);
        mAdapter.setOnItemClickListener((view, position, action) -> {
            // position indexes allItems, the same list the adapter was given.
            SaleListItem item = allItems.get(position);
            // Action 1 voids or shows logistics, action 4 dispatches, and actions 0, 2 and 3 open
            // the check screen. Any other code does nothing.
            if (action == 1) {
                // On the first tab of order and channel approval this button reads "作废".
                if (type == 0 && ("订单审核".equals(title) || "渠道审核".equals(title))) {
                    voidOrder(item.getOrderno());
                } else {
                    Intent intent = new Intent(mContext, SaleLogisticActivity.class);
                    intent.putExtra("orderNo", item.getOrderno());
                    startActivity(intent);
                }
            } else if (action == 4) {
                dispatch(item.getOrderno());
            } else if (action == 0 || action == 2 || action == 3) {
                Intent intent = new Intent(mContext, SaleItemCheckActivity.class);
                intent.putExtra("checkType", checkType);
                // Only the waiting tab may change prices and submit the check.
                intent.putExtra("viewType", type == 0 ? 0 : 2);
                intent.putExtra("orderNo", item.getOrderno());
                startActivity(intent);
            }
        });
    }

    private void voidOrder(String orderNo) {
        FeedBackDialog dialog = new FeedBackDialog();
        dialog.setPositiveClick(v -> {
            // A note is required; an empty one keeps the dialog open with a toast.
            String note = dialog.note.getText().toString();
            if (note.length() == 0) {
                Common.showToast("请输入备注");
                return;
            }
            UserModel user = CommonUtils.getUserInfo(mContext);
            Retro.get().delSaleOrder(user.getToken(), user.getUserid(), note, orderNo)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Listen<BaseListResponse>() {
                        @Override
                        public void success(BaseListResponse response) {
                            // The reload goes through the bus rather than this instance, so every
                            // tab that lists the order refreshes.
                            postReload();
                        }
                    });
            // The dialog closes as soon as the request is sent, without waiting for the answer.
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager(), "FeedBackDialog");
    }

    private void dispatch(String orderNo) {
        SendOrderDialog dialog = new SendOrderDialog();
        dialog.setPositiveClick(v -> {
            // Without a chosen service point, the dialog stays open.
            if (TextUtils.isEmpty(dialog.getRealOrganId())) {
                Common.showToast("请选择网点");
                return;
            }
            UserModel user = CommonUtils.getUserInfo(mContext);
            Retro.get().sendOrder(user.getToken(), user.getUserid(), orderNo, dialog.getRealOrganId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Listen<BaseListResponse>() {
                        @Override
                        public void success(BaseListResponse response) {
                            postReload();
                        }
                    });
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager(), "SendOrderDialog");
        // The list is bound to the dialog's view, so the dialog must be shown first.
        getChildFragmentManager().executePendingTransactions();
        dialog.initList();
    }

    private void postReload() {
        Channel channel = new Channel();
        // This receiver string must match the one handleEvent checks, or no tab reloads.
        channel.setReceiver("FragmentCheckSaleList");
        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
    }

    public void regist() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", 0);
            checkType = args.getString("checkType");
            title = args.getString("title");
        }
        // EventBus throws if an object registers twice. Instances made by newInstance are already
        // registered, so this only registers recreated ones.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            regist();
        }
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // A reload is ignored until the list view exists, because getFirstData would have nothing
        // to fill.
        if ("FragmentCheckSaleList".equals(channel.getReceiver()) && mRecyclerView != null) {
            getFirstData();
        }
    }
}
