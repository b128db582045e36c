/*
 * Shows the withdrawable amount received in the "total_price" argument, with a button that opens
 * the withdrawal screen. onCreate reads the amount, initView binds the button listener and shows
 * the amount, and onClick forwards the same amount to the withdrawal screen and closes the current
 * activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentCashTotalBinding;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LargeLetterTextView;

/**
 * 功能:显示可提现金额
 */

public final class FragmentTotalCash extends BaseFragment implements View.OnClickListener, FragmentModel {
    private FragmentCashTotalBinding cashTotalBinding;
    private String totalPrice;

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("可提现");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments totalPrice stays null and is passed as is to both the label and the
        // withdrawal screen.
        totalPrice = bundle != null ? bundle.getString("total_price") : null;
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no case, so nothing happens.
        switch (v != null ? v.getId() : -1) {
            case R.id.pay_tv:
                // Mode 0 and the unchanged amount are passed along, and the host activity is then
                // finished so going back does not return to this screen.
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1, FragmentDrawCash.class.getName()).putExtra("total_price", totalPrice).putExtra("mode", 0));
                FragmentActivity activity = getActivity();
                if (activity != null) activity.finish();
                break;
        }
    }

    @Override
    protected void initView(View view) {
        ViewDataBinding binding = dataBinding;
        // Setup only happens when the binding has this layout's type; otherwise the button gets no
        // listener and no amount is shown.
        cashTotalBinding = binding instanceof FragmentCashTotalBinding ? (FragmentCashTotalBinding) binding : null;
        if (cashTotalBinding != null) {
            TextView payTv = cashTotalBinding.payTv;
            if (payTv != null) payTv.setOnClickListener(this);
        }
        if (cashTotalBinding != null) {
            LargeLetterTextView getTotalTv = cashTotalBinding.getTotalTv;
            if (getTotalTv != null) getTotalTv.setText(totalPrice);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cash_total;
    }
}
