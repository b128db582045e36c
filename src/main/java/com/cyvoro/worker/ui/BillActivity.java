/*
 * Shows a bill for a month and bill id taken from intent extras, inside the single-fragment host
 * of BaseFragmentActivity, titled with the bill title string.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.BillFragment;
import com.cyvoro.worker.utils.LogUtils;

public class BillActivity extends BaseFragmentActivity {

    public final static String EXTRA_MOBILE = "verify_mobile";

    public final static String TAG = LogUtils.makeLogTag(BillActivity.class);
    private String mobile;
    private String month;
    private String billId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate because the base onCreate calls createFragment,
        // which needs month and billId; mobile is only logged.
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        month = getIntent().getStringExtra("month");
        billId = getIntent().getStringExtra("bill_id");
        LogUtils.LOGD(TAG,"onCreate mobile="+mobile+",month="+month+",billId="+billId);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        // A null month or billId extra is passed through to getInstance unchanged.
        return BillFragment.getInstance(month,billId);
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_bill);
    }
}
