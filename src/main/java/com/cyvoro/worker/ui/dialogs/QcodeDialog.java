/*
 * Shows a payment QR code for one order and waits for the payment to complete. getInstance packs
 * the payment data and order into arguments, and initBundle reads them back. initView then calls
 * getFinishOrder, which asks the server for a pay number and submits a payment to SdkManager. The
 * SDK's success bundle carries the QR string, which is drawn into the image, and polling starts.
 * MyRunnable reposts itself every 2500 ms and calls queryResult until isPayed is true. A
 * successful query calls sendPayedInfo, and the server's completion message closes the dialog and
 * its activity.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chinaums.callback.DefaultPayCallback;
import com.chinaums.callback.ResultListener;
import com.chinaums.a.service.SdkManager;
import com.cyvoro.worker.InitClass;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.FragmentPayOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.QRCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QcodeDialog extends BaseDialog {
    /**
     * Shared by MyRunnable's reposting and by the removal in onDestroy, so clearing it here stops
     * every pending poll.
     */
    public Handler mHandler = new Handler();
    private ImageView qcodeImageView;
    private FragmentPayOrder.PayData mPayData;//支付相关的数据
    private PayNumber mPayNumber;
    private OrderModel mOrderModel;
    private Bundle mBundle;
    /**
     * A single instance, so postDelayed(this) inside run and the post after the QR code is drawn
     * schedule the same object.
     */
    private MyRunnable mMyRunnable = new MyRunnable();
    /**
     * Set by a successful status query and again by the server's completion reply; the next
     * MyRunnable run sees it and stops reposting.
     */
    private boolean isPayed = false;

    //工厂获得实例
    // The order also travels in arguments under "order", so initBundle reads it back when the
    // dialog is recreated.
    public static QcodeDialog getInstance(OrderModel mOrderModel, FragmentPayOrder.PayData content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putSerializable("order", mOrderModel);
        QcodeDialog dialog = new QcodeDialog();
        dialog.mOrderModel = mOrderModel;
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_q_code;
    }

    @Override
    void initView(View view) {
        qcodeImageView = view.findViewById(R.id.qr_code);
        RelativeLayout bottom_rela = view.findViewById(R.id.bottom_rela);
        // The bottom row is hidden, so close_dialog and sure are the only controls, and both only
        // dismiss.
        bottom_rela.setVisibility(View.GONE);
        ImageView close_dialog = view.findViewById(R.id.close_dialog);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QcodeDialog.this.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QcodeDialog.this.dismiss();
            }
        });
        // Back press and outside taps cannot close it, so it closes only through the two buttons,
        // otherRet, or the completion reply in sendPayedInfo.
        setCancelable(false);
        // Runs after initBundle has filled mPayData and mOrderModel. The request reads them
        // without null checks.
        getFinishOrder();

    }

    @Override
    public void initBundle(Bundle bundle) {
        mPayData = (FragmentPayOrder.PayData) bundle.getSerializable("content");
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    //拉取二维码显示出来
    private void getFinishOrder() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // userid comes before token for this endpoint, while sendPayedInfo passes token first;
        // keep each call's order as written.
        Retro.get().getFinishRealOrder(userInfo.getUserid(), userInfo.getToken(),
                "3",
                mPayData.getIsticket(),
                mPayData.getTickettype(),
                mPayData.getTaxtype(),
                mPayData.getTicketrole(),
                mPayData.getTicketname(),
                mPayData.getTicketno(),
                mPayData.getBankname(),
                mPayData.getBankaddress(),
                mPayData.getBankaccount(),
                mPayData.getPhone(),
                mPayData.getEmail(),
                mOrderModel.getOrderno(), BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext)
        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<PayNumber>() {
                    @Override
                    public void success(PayNumber payNumber) {

                        // The amount comes from the server reply, so the text matches what is
                        // submitted to the SDK below.
                        content.setText("扫码支付" + payNumber.getMoney() + "元");
                        mPayNumber = payNumber;
                        //开始扫码
                        ContentValues param = new ContentValues();
                        param.put("itemid", payNumber.getUnionpayorderno());
                        param.put("memo", "asdapp");
                        if (!TextUtils.isEmpty(payNumber.getBusinessno())) {
                            param.put("dsCode", payNumber.getBusinessno());
                        }
                        SdkManager.getInstance().init(mContext).submitPayment("CB", payNumber.getUnionpayorderno(), payNumber.getMoney(), param, new DefaultPayCallback() {
                            @Override
                            public void onPaySuccess(Bundle bundle) {
                                super.onPaySuccess(bundle);
                                Common.showLog(InitClass.showBundleData(bundle));
                                Common.showLog("这是成功了222");
                                //此处显示二维码
                                mBundle = bundle;
                                String qrcode = bundle.getString("qrcode");
                                Common.showLog(qrcode);
                                Bitmap bitmap = QRCode.createQRCode(qrcode);
                                qcodeImageView.setImageBitmap(bitmap);
                                // Polling starts only after the QR image is shown. By then
                                // mPayNumber and mBundle are set, and every queryResult reads
                                // them. A dialog closed before this callback came (onDestroy
                                // has removed its posts) starts no poll.
                                if (isAdded()) {
                                    mHandler.post(mMyRunnable);
                                }
                            }
                        });
                    }

                    @Override
                    public void otherRet() {
                        QcodeDialog.this.dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(null);
    }

    /**
     * The toast flag decides whether a failed query shows its message; polling passes false, so
     * repeated failures stay silent while the QR code is shown.
     */
    private void queryResult(final boolean toast) {
        SdkManager.getInstance().init(mContext).queryPayStatus(mPayNumber.getUnionpayorderno(), mBundle, new ResultListener() {
            @Override
            public void onSuccess(String s) {
                //根据银联的结果通知服务器完成结果
                isPayed = true;
                sendPayedInfo();
            }

            @Override
            public void onFail(String message) {
                if (toast) {
                    Common.showToast(message);
                }
            }

            // Network errors are ignored; the next scheduled poll simply queries again.
            public void onNetError() {

            }
        });
    }

    //后台支付完成接口
    private void sendPayedInfo() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().sendPayedInfo(
                userInfo.getToken(),
                userInfo.getUserid(),
                BaseFragment.getVersionCode(mContext),
                BaseFragment.getVersionName(mContext),
                mPayNumber.getUnionpayorderno(),
                "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (baseResponse.getMsg() != null && baseResponse.getMsg().length() != 0) {
                                // Only this exact message counts as completion. Any other
                                // non-empty message is shown as a toast and polling is not stopped
                                // by it. A null reply or empty message is ignored.
                                if ("支付回调完成".equals(baseResponse.getMsg())) {
                                    //支付完成
                                    Common.showToast("支付完成！");
                                    isPayed = true;
                                    QcodeDialog.this.dismiss();
                                    // Finishing mActivity also closes the screen that opened the
                                    // dialog once payment is complete.
                                    mActivity.finish();
                                }else {
                                    Common.showToast(baseResponse.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all posts and messages, including a pending MyRunnable, so no status query runs
        // after the dialog is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    public interface CallBack {
        void onSelect(Object object);
    }

    /**
     * Poll loop. Each run schedules the next before querying, so queries start every 2500 ms no
     * matter how long a reply takes: t=0, 2500, 5000 and so on. The first run after isPayed is set
     * clears the handler instead.
     */
    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            if (!isPayed) {
                mHandler.postDelayed(this, 2500);
                queryResult(false);
                Log.d("&&&&****", "((()(()()()");
            } else {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
