/*
 * Sets layout to cash_fragment before the base onCreate and otherwise does nothing: initView is
 * empty and onClick handles no view id.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.BaseFragment;

public class TemplateFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.cash_fragment;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
