/*
 * Shows a QR code for a pending payment and checks its status until the payment is made, then
 * reports it to the server and closes. initView draws the "qrcode" string from the "data" bundle.
 * initData shows the money and posts MyRunnable, which calls queryResult(false) every 2500 ms
 * while isPayed is false. The query_result button calls queryResult(true) so that failures are
 * also shown. A paid reply sets isPayed and isReporting and calls sendPayedInfo, and onDestroy
 * drops any polls still pending.
 */
package com.cyvoro.worker.ui.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.chinaums.callback.ResultListener;
import com.chinaums.a.service.SdkManager;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.QRCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QcodeActivity extends RBaseActivity {


    private ImageView mImageView;
    private Bundle mBundle;
    private String dataType;
    private TextView orderPrice;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted polls run on the main thread.
     */
    public Handler mHandler = new Handler();
    private MyRunnable mMyRunnable = new MyRunnable();
    private boolean isPayed = false;
    /** True from sending the paid report until it fails; the screen closes when it succeeds. */
    private boolean isReporting = false;
    private String longOrderNo;
    private String allId;
    private Toolbar mToolbar;

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_q_code;
    }

    @Override
    void initView() {

        mImageView = findViewById(R.id.qr_code);
        // The same "itemid" extra is read again in queryResult and used as the id for the status
        // query.
        longOrderNo = getIntent().getStringExtra("itemid");
        allId = getIntent().getStringExtra("all id");
        mToolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mBundle = getIntent().getBundleExtra("data");
        String qrcode = mBundle.getString("qrcode");
        Common.showLog(qrcode);
        mImageView.setImageBitmap(QRCode.createQRCode(qrcode));

        mImageView.setOnClickListener(view -> {
            goScanning();
        });


        findViewById(R.id.query_result).setOnClickListener(view -> queryResult(true));

        orderPrice = findViewById(R.id.price);

    }

    @Override
    void initData() {
        dataType = getIntent().getStringExtra("dataType");
        mToolbar.setTitle(dataType);
        mBundle = getIntent().getBundleExtra("data");
        orderPrice.setText("待支付： ¥ " + mBundle.getString("money"));
        // The first poll runs right away rather than after 2500 ms.
        mHandler.post(mMyRunnable);
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    // Polls the payment result every 2.5 seconds until the order is paid
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            if (!isPayed) {
                // The runnable posts itself again before querying, so the interval stays fixed
                // however long the reply takes.
                mHandler.postDelayed(this, 2500);
                queryResult(false);

                Log.d("&&&&****", "((()(()()()");

            } else {
                // Clears every pending callback and message on mHandler, not just this runnable.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    // Opens the WeChat scanner
    private void goScanning() {
        try {
            Intent intent = new Intent();
            // Opens another app's scanner through an explicit component. Any failure, such as that
            // app being missing, is caught and ignored.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            mContext.startActivity(intent);
        } catch (Exception ignored) {

        }

    }

    private void queryResult(boolean ff) {
        // The SDK is initialized on every query, and mBundle is passed along with the order id.
        SdkManager.getInstance().init(mContext).queryPayStatus(getIntent().getStringExtra("itemid"), mBundle, new ResultListener() {
            @Override
            public void onSuccess(String s) {
                // Setting isPayed here stops the next scheduled poll. A paid reply that comes while
                // a report is pending sends nothing; after a failed report a query sends it again.
                if (isReporting) {
                    return;
                }
                isPayed = true;
                isReporting = true;
                sendPayedInfo();

            }

            @Override
            public void onFail(String s) {
                // Only the manual button passes true, so failed background polls stay silent.
                if (ff) {
                    Common.showToast(s);
                }
            }

            public void onNetError() {

            }
        });
    }


    private void sendPayedInfo() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().sendPayedInfo(userModel.getToken(), userModel.getUserid(),
                BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext), longOrderNo,
                allId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if ("支付回调完成".equals(baseResponse.getMsg())) {
                                Common.showToast("支付完成！");
                                isPayed = true;
                                EarningActivity.isNeedRefresh =true;
                                finish();
                            } else {
                                isReporting = false;
                                Common.showToast(baseResponse.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        isReporting = false;
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending polls so that no status query starts after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
