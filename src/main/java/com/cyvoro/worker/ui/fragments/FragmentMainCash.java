/*
 * Shows cash totals and opens the lists behind them. initView wires four rows, each of which opens
 * SingleFragmentActivity with the same dataType and a different status from "0" to "3".
 * getFirstData fetches a MainCashResponse, fills six text fields through setData and closes the
 * refresh indicator; it runs from initData and again whenever a Channel event names this fragment.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentMainCashBinding;
import com.cyvoro.worker.model.response.MainCashResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentMainCash extends BaseBindFragment<FragmentMainCashBinding> {
    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_main_cash;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        // The four row listeners differ only in the status extra, which tells the target screen
        // which list to show; this row sends "0".
        baseBind.relaDaiqueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家收款列表");
                intent.putExtra("status", "0");
                mContext.startActivity(intent);
            }
        });
        // Same target as the row above, with status "1".
        baseBind.relaKeTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家收款列表");
                intent.putExtra("status", "1");
                mContext.startActivity(intent);
            }
        });
        // Same target, with status "2".
        baseBind.relaTixianZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家收款列表");
                intent.putExtra("status", "2");
                mContext.startActivity(intent);
            }
        });
        // Same target, with status "3".
        baseBind.relaYiTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "帮家收款列表");
                intent.putExtra("status", "3");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    void initData() {
        getFirstData();
    }

    /**
     * Each text field is set directly from the matching string in the response.
     */
    private void setData(MainCashResponse response) {
        baseBind.realShouru.setText(response.getTotalprice());
        baseBind.realTixian.setText(response.getTotal_remit());
        baseBind.daiqueren.setText(response.getTotal_check());
        baseBind.keTixian.setText(response.getTotal_can());
        baseBind.tixianZhong.setText(response.getTotal_ing());
        baseBind.yiTixian.setText(response.getTotal_remit());
    }

    @Override
    public void getFirstData() {
        Retro.get().getBangjiaMainCash(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<MainCashResponse>() {
                    @Override
                    public void success(MainCashResponse response) {
                        setData(response);
                        // On success the refresh indicator is closed as successful after the
                        // fields are filled.
                        mRefreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void must(boolean result) {
                        // must receives the outcome of the request, so the indicator is also
                        // closed when the request fails.
                        mRefreshLayout.finishRefresh(result);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus keeps no reference
        // to the fragment after it is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // This is a substring match: if className were "FragmentMainCash", a receiver of
        // "MainCash" would also reload the data.
        if (className.contains(channel.getReceiver())) {
            getFirstData();
        }
    }

    /**
     * Returning true turns on pull-to-refresh in the base fragment, which provides the
     * mRefreshLayout used above.
     */
    @Override
    public boolean enableRefresh() {
        return true;
    }
}
