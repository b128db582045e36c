/*
 * Totals the cash items passed in the intent extra "extra" and submits their IDs with a note for
 * checkout. initData sums the upcharges, builds a comma-joined ID string and wires the submit
 * button. nowGetMoney sends those IDs and the note text, and when the request finishes it shows a
 * toast, notifies two EventBus receivers and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGetMoneyBinding;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class FragmentGetMoney extends BaseBindFragment<FragmentGetMoneyBinding> {

    /**
     * Must be present in the intent; the loop in initData iterates it without a null check.
     */
    private List<CashItem> mCashItems;
    /**
     * Comma-joined IDs of every cash item, built once in initData and sent unchanged on each
     * submit.
     */
    private String before;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_get_money;
    }

    @Override
    void initData() {
        mCashItems = (List<CashItem>) mActivity.getIntent().getSerializableExtra("extra");
        before = "";
        float total = 0.0f;
        for (CashItem index : mCashItems) {
            // Summed as float; for example, upcharges of 1.5 and 2.25 give 3.75, shown as "3.75".
            total = total + ExtensionsKt.getFloat(index.getUpcharge());
            // Each ID is followed by a comma, so IDs 5 and 7 give "5,7," before removeLast is
            // applied.
            before = before + index.getId() + ",";
        }
        before = Common.removeLast(before);
        baseBind.getTotalTv.setText(String.valueOf(total));

        baseBind.commitFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowGetMoney();
            }
        });

    }

    private void nowGetMoney() {
        String name = baseBind.cashNoteTv.getText().toString();
        Retro.get().bjCheckCash(mUserModel.getToken(), mUserModel.getUserid(), before, name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            // Success is ignored; all completion work happens in must, and only when isFinished is
            // true.
            @Override
            public void success(String s) {
                //do nothing
            }

            @Override
            public void must(boolean isFinished) {
                if (isFinished) {
                    Common.showToast("操作成功");

                    // The "FragmentCashList" and "FragmentMainCash" receivers are notified before
                    // the activity closes.
                    Channel channel = new Channel();
                    channel.setReceiver("FragmentCashList");
                    org.greenrobot.eventbus.EventBus.getDefault().post(channel);

                    Channel channel1 = new Channel();
                    channel1.setReceiver("FragmentMainCash");
                    org.greenrobot.eventbus.EventBus.getDefault().post(channel1);
                    mActivity.finish();
                }
            }
        });

    }
}
