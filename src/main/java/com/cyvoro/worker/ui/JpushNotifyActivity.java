/*
 * Shows a push notification's details. The order, logistics track and type string are read from
 * the intent before super.onCreate, and JpushNotifyFragment is placed into fragment_container.
 * Type "2" gives the fragment the track model; any other type, including null, gives it the order.
 * The toolbar title is filled from one of three labels chosen by type, and the back arrow closes
 * the screen.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.ui.fragment.JpushNotifyFragment;

/**
 * 这里是显示的与我相关的信息，即订单信息
 *
 */
public class JpushNotifyActivity extends BaseActivity {

    public static final String EXTRA_ORDER = "jpush_notify_order_extra";

    public static final String EXTRA_LOGISTICS = "jpush_notify_wuliu_extra";

    public static final String EXTRA_TYPE = "jpush_notify_type_extra";


    /**
     * Null when the matching extra is absent.
     */
    public OrderModel orderModel;

    public TrackModel trackModel;

    private String type;

    protected TextView mTitleTv;

    // 将创建的Fragment放到activity中
    public Fragment createFragment() {
        // "2".equals(type) also handles a null type, which selects orderModel.
        return JpushNotifyFragment.getInstance("2".equals(type) ? trackModel : orderModel);
    }

    public String getTollbarTitle() {
        // Type "1" selects the first label, "2" the second, and null or any other value the third;
        // the choice is inserted into the jpush_nofity_title format.
        return getString(R.string.jpush_nofity_title, "1".equals(type) ? "改派" : "2".equals(type) ? "发货" : "驳回");
    }

    protected Fragment contentFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be requested before any content is set, so it comes before super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getIntent() != null) {
            orderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER);
            trackModel = (TrackModel) getIntent().getSerializableExtra(EXTRA_LOGISTICS);
            type = getIntent().getStringExtra(EXTRA_TYPE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = findViewById(R.id.toolbar_title_tv);
        if (findViewById(R.id.fragment_container) != null) {
            // On recreation the fragment is restored by the manager, so nothing is added.
            if (savedInstanceState == null) {
                contentFragment = createFragment();
                // A null fragment returns early, leaving the toolbar unset.
                if (null == contentFragment)
                    return;
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
            }
        }
        // Runs on recreation as well, since the title is not restored with the fragment.
        setToolbarTitle(getTollbarTitle());
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setToolbarTitle(CharSequence title) {
        // Guarded because the layout may not contain a toolbar_title_tv.
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }
}
