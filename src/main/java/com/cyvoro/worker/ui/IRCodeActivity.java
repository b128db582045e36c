/*
 * Hosts the IR code lookup. The activity owns the query field and a radio group for the query
 * kind, while SearchResultFragment reads the text through getQuery and runs the lookup.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.SearchResultFragment;

/**
 * The air-conditioner IR code lookup: a serial number (or the user's mobile) is typed here, and
 * SearchResultFragment below looks it up and sends the set code or opens the custom code screen.
 */
public class IRCodeActivity extends BaseActivity implements SearchResultFragment.QueryListener {

    private EditText mQueryEt;
    private SearchResultFragment mResultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_code);
        findViewById(R.id.ir_back).setOnClickListener(v -> finish());
        mQueryEt = findViewById(R.id.ir_query_et);
        // The fragment is added only on a fresh start. After recreation the fragment manager has
        // already restored it, so it is looked up instead of adding a second copy.
        if (savedInstanceState == null) {
            mResultFragment = SearchResultFragment.getInstance("", true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mResultFragment).commit();
        } else {
            mResultFragment = (SearchResultFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
        }
        RadioGroup modes = findViewById(R.id.ir_mode_rg);
        modes.setOnCheckedChangeListener((group, checkedId) -> {
            boolean isSn = checkedId == R.id.ir_mode_sn;
            mQueryEt.setHint(isSn ? "请输入机号" : "请输入手机号");
            // The mode is passed on only once the fragment has a view to update.
            if (mResultFragment != null && mResultFragment.getView() != null) {
                mResultFragment.setMode(isSn);
            }
        });
    }

    @Override
    public String getQuery() {
        // Trimmed; empty if called before the field is bound.
        return mQueryEt == null ? "" : mQueryEt.getText().toString().trim();
    }
}
