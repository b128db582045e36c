/*
 * Shows the activity_binding layout under a title bar reading "绑定" and adds no further behaviour
 * of its own.
 */
package com.cyvoro.worker.ui.cash;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.BaseActivity;

public class BindingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        initTileBar("绑定", null, 0, null, null);

    }

}
