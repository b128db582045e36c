/*
 * Shows a paged list of cash items for one status, fetched twenty per page with the shared static
 * sFilter applied to type, brand and order names. The toolbar menu opens the filter screen, which
 * edits sFilter and then posts a Channel event. handleEvent receives that event while the fragment
 * is registered, between onCreate and onDestroy, and calls getFirstData. The bottom bar is shown
 * only for status "1"; there, checked items are gathered and passed to the withdrawal screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CashListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentCashList extends BaseListFragment<BaseListResponse<CashItem>, CashListAdapter, CashItem> {
    private TextView nextStep;
    private CheckBox mCheckBox;
    private String status = "";

    /**
     * Static, so it outlives this fragment and is shared with FragmentCashFilter, which edits or
     * replaces it; initApi reads it on each request.
     */
    public static Filter sFilter = new Filter();


    public FragmentCashList() {
    }

    /**
     * The status given here is not put into arguments. onSaveInstanceState writes it to the bundle
     * and onCreate reads it back, because recreation uses the empty constructor.
     */
    public FragmentCashList(String s) {
        status = s;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_cash_list;
    }

    @Override
    View initView(View view) {
        super.initView(view);

        mToolbar.inflateMenu(R.menu.filter_menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "帮家收款筛选");
                    startActivity(intent);
                    return true;
                }

                return false;
            }
        });
        mCheckBox = view.findViewById(R.id.check_all);
        // The check-all box is hidden for every status.
        mCheckBox.setVisibility(View.GONE);
        nextStep = view.findViewById(R.id.submit);
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CashItem> mSelectedTimes = new ArrayList<>();
                for (CashItem item : allItems) {
                    if (item.isChecked()) {
                        mSelectedTimes.add(item);
                    }
                }
                // With nothing checked, a toast is shown and no screen opens.
                if (mSelectedTimes.size() == 0) {
                    Common.showToast("请选择提现工单");
                    return;
                }
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家提现");
                // The list is an ArrayList, which is Serializable, so it can travel as an intent
                // extra.
                intent.putExtra("extra", (Serializable) mSelectedTimes);
                startActivity(intent);
            }
        });
        // Any status other than "1", including the empty default, hides the bottom bar that holds
        // the submit button.
        if (!"1".equals(status)) {
            ((RelativeLayout) view.findViewById(R.id.bottom_rela)).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    Observable<BaseListResponse<CashItem>> initApi() {
        // Sends the current page and a page size of 20; each sFilter list is passed through
        // Common.getString first.
        return Retro.get().getBangjiaCashList(mUserModel.getToken(),
                mUserModel.getUserid(), status, Common.getString(sFilter.getTypeList()), Common.getString(sFilter.getBrandList()), Common.getString(sFilter.getOrderName()), nowPage, 20);
    }

    @Override
    void initAdapter() {
        mAdapter = new CashListAdapter(allItems, mContext, status);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家收款详情");
                intent.putExtra("id", allItems.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    String getToolbarTitle() {
        // Status codes "0" to "3" map to their own titles; anything else, such as the empty
        // default, gets the general title.
        if ("0".equals(status)) {
            return "待厂家审核";
        } else if ("1".equals(status)) {
            return "可提现";
        } else if ("2".equals(status)) {
            return "提现中";
        } else if ("3".equals(status)) {
            return "已提现";
        } else
            return "帮家收入";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the current value when the key is absent from the bundle.
            status = savedInstanceState.getString("status", status);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event) {
        // This is a substring match on the class name; FragmentCashFilter posts the receiver
        // "FragmentCashList".
        if (className.contains(event.getReceiver())) {
            getFirstData();
        }
    }
}
