/*
 * Hosts a TrackerFragment built from the order and maintain models carried in the launching
 * intent. onCreate reads both extras and always shows the header photo button, which opens picture
 * selection for the order's number and isOks flag. createFragment keeps the fragment it creates so
 * that onActivityResult can pass a scanned machine number to it.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragment.TrackerFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.LogUtils;

public class TrackerActivity extends BaseFragmentActivity implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(TrackerActivity.class);

    /**
     * Same key value as TemplateFragmentActivity.TAG_EXTRA, so both screens read an order from the
     * same intent extra.
     */
    public static final String ORDER_EXTRA_TAG = "ORDER";

    private OrderPicManager mPicManager;

    /**
     * Kept so onActivityResult can reach the fragment that createFragment created.
     */
    private TrackerFragment fragment;
    private OrderModel orderModel;
    private MaintainModel mMaintainModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();
        orderModel = (OrderModel) getIntent().getSerializableExtra(ORDER_EXTRA_TAG);
        // Read under "mode", the same value as TemplateFragmentActivity.TAG_MODE.
        mMaintainModel = (MaintainModel) getIntent().getSerializableExtra("mode");

        View photoTv = findViewById(R.id.photo_tv);
        if (photoTv != null){
            photoTv.setOnClickListener(this);
            photoTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Fragment createFragment() {
        fragment = TrackerFragment.newInstance(orderModel, mMaintainModel);
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.finish_tracker_title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_tv ://上传照片

                CameraUtils.goSelectPicture(this, orderModel.getOrderno(), orderModel.isOks());
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // scan result for the machine number
        if (requestCode == 3000 && resultCode == RESULT_OK){
            // The scanner returns its text under "SCAN_RESULT"; a null or empty result is ignored,
            // so the fragment keeps its current machine number.
            String result = data.getStringExtra("SCAN_RESULT");
            LogUtils.LOGD(TAG, "result=" + result);
            if(!TextUtils.isEmpty(result)){
                fragment.setMachNo(result);
            }
        }
    }

    @Override
    public void onArticleSelected(int position, String articleId, String articleName) {
        super.onArticleSelected(position, articleId, articleName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
