/*
 * Builds a service menu screen whose toolbar back arrow closes the host activity and whose three
 * entries each open SingleFragmentActivity, passing a different "dataType" string as the only
 * extra.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentServiceInfoBinding;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

public class FragmentServiceInfo extends BaseBindFragment<FragmentServiceInfoBinding> {
    @Override
    void initLayout() {
        // initLayout only records the layout id; the baseBind fields used in initData (toolbar,
        // orderManage, organManage, orderPay) are the views of this layout.
        mLayoutID = R.layout.fragment_service_info;
    }

    @Override
    void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity, rather than popping a back stack, makes the screen leave
                // together with its host.
                mActivity.finish();
            }
        });
        baseBind.orderManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh Intent, and the three handlers differ only in the
                // dataType string, so another entry needs its own view in the layout and a handler
                // like this one.
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "太阳雨工单管理");
                startActivity(intent);
            }
        });


        baseBind.organManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "太阳雨组织管理");
                startActivity(intent);
            }
        });

        baseBind.orderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "太阳雨工单结算");
                startActivity(intent);
            }
        });
    }
}
