/*
 * Hosts a VerifyFragment for a mobile number and a device identifier taken from the intent, and
 * adds a header action button that calls the fragment's onNextSep to move on a step.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.VerifyFragment;

public class VerifyActivity extends BaseFragmentActivity {

    public static final String EXTRA_MOBILE = "verify_mobile";
    public static final String EXTRA_IMEI = "verify_imei";

    private String mobile;
    private String imei;
    private VerifyFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so createFragment already has them if the
        // base setup builds the fragment there.
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        imei = getIntent().getStringExtra(EXTRA_IMEI);

        super.onCreate(savedInstanceState);

        TextView tvAction = (TextView) findViewById(R.id.action_text);
        tvAction.setText("下一步");
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the fragment that createFragment stored, so it needs createFragment to
                // have run before any click.
                fragment.onNextSep();
            }
        });

    }

    @Override
    public Fragment createFragment() {
        // Null or empty extras are passed as "", so the fragment never receives null for either
        // value.
        fragment = VerifyFragment.getInstance(TextUtils.isEmpty(mobile) ? "" : mobile,
                TextUtils.isEmpty(imei) ? "" : imei);
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_verify);
    }

}
