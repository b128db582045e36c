/*
 * Hosts one parts fragment under a toolbar with a title and a back button. It chooses
 * SkyGetPartsFragment when the OrderModel passed under TAG_EXTRA reports isSky(), and
 * GetPartsFragment otherwise.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragment.GetPartsFragment;
import com.cyvoro.worker.ui.fragment.SkyGetPartsFragment;

public class AccessoryActivity extends BaseActivity {
    public static final String TAG_EXTRA = "accessory_extra";

    static {
        // Lets AppCompat load vector drawables from resources; it is set once, when the class
        // loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected TextView mTitleTv;
    public OrderModel orderModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, which is why it comes before all layout work.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Read before the fragment is created, because createFragment depends on it.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = findViewById(R.id.toolbar_title_tv);
        if (findViewById(R.id.fragment_container) != null) {
            // After recreation the fragment manager restores the existing fragment, so a new one
            // is only added on a fresh start.
            if (savedInstanceState == null) {
                contentFragment = createFragment();
                // A null fragment returns here, before the toolbar title and the back button are
                // set up.
                if (contentFragment == null) return;
                // All intent extras, including TAG_EXTRA, become the fragment's arguments.
                contentFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
            }
        }
        setToolbarTitle(getTollbarTitle());
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected Fragment contentFragment = null;


    public Fragment createFragment() {
        if (orderModel != null && orderModel.isSky()) {
            return new SkyGetPartsFragment();
        }
        return new GetPartsFragment();
    }

    public String getTollbarTitle() {
        return getString(R.string.my_accessory);
    }

    public void setToolbarTitle(CharSequence title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }


}
