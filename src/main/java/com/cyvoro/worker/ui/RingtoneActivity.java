/*
 * Hosts a ringtone-picking fragment under a toolbar with a title and a back button, and returns
 * the chosen ringtone to the caller. onCreate builds the toolbar, then adds the fragment from
 * createFragment into fragment_container, but only on first creation. The fragment reports back
 * through onFinish, which sets the result and closes the activity.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.RingtoneModel;
import com.cyvoro.worker.ui.fragment.RingtoneFragment;

public class RingtoneActivity extends BaseActivity implements RingtoneFragment.OnActivityListener {

    protected Fragment contentFragment = null;

    private static final int POS_UNKNOWN = -1;

    public static final String TAG_EXTRA = "accessory_extra";

    protected TextView mTitleTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment);

        mTitleTv = findViewById(R.id.toolbar_title_tv);
        setToolbarTitle(getTollbarTitle());

        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (findViewById(R.id.fragment_container) != null) {

            // After recreation the fragment manager restores the earlier fragment itself, so
            // adding another here would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            contentFragment = createFragment();
            if (contentFragment == null) {
                return;
            }

            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The result code is the fragment's type as given. The intent carries the model's describe
     * under timer_ringtone, or no extra at all when the model is null.
     */
    @Override
    public void onFinish(int type, RingtoneModel model) {

        Intent intent = new Intent();
        if (model != null)
            intent.putExtra("timer_ringtone", model.describe);

        setResult(type, intent);

        finish();
    }

    public Fragment createFragment() {
        return RingtoneFragment.getInstance();
    }

    public String getTollbarTitle() {
        return getString(R.string.ringtone_title);
    }

    public void setToolbarTitle(CharSequence title){
        if (mTitleTv != null){
            mTitleTv.setText(title);
        }
    }
}
