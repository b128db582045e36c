package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.UpdateChecker;
import com.cyvoro.worker.utils.CommonUtils;

/**
 * The version check: shows the installed version and asks the server for a newer one. A newer
 * version brings up the update dialog (download and install); otherwise the result is shown here.
 */
public class CheckActivity extends BaseActivity {

    private TextView mStateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        findViewById(R.id.check_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.check_version_tv)).setText(
                "当前版本：" + CommonUtils.getAPPVersionNameFromAPP(this));
        mStateTv = findViewById(R.id.check_state_tv);
        findViewById(R.id.check_btn).setOnClickListener(v -> check());
        check();
    }

    private void check() {
        // fromWhere 1: a newer version always shows the update dialog.
        UpdateChecker.checkForDialog(this, false, 1, state -> {
            if (isFinishing()) {
                return;
            }
            switch (state) {
                case START:
                    mStateTv.setText("正在检查...");
                    break;
                case ISNEW:
                    mStateTv.setText("已是最新版本");
                    break;
                case NONE:
                    mStateTv.setText("");
                    break;
                default:
                    break;
            }
        });
    }
}
