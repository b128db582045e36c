/*
 * Lets the user draw a signature on a canvas inside a dialog, saves the drawing to a file and
 * uploads it. When an order number is present, the picture goes to OrderPicManager and the result
 * comes back as a local broadcast. Without one, the picture is uploaded directly through OSSHelper
 * and the URL arrives in a callback. Either way, a successful upload hands the snapshot to
 * PaintedListener and closes the dialog. The broadcast receiver is registered in onCreate and
 * unregistered in onDestroy, so it lives for the whole fragment lifetime.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.CanvasView;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;

import java.io.File;

public class PaintFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(PaintFragment.class);

    private CanvasView mCanvasView;
    private PaintedListener mPaintedListener;
    private String mOrderNo;

    /**
     * Handles the two actions registered in onCreate. The upload broadcast carries no URL that is
     * read here, so the listener gets the latest snapshot with an empty string. A failure only
     * shows a toast, so the dialog stays open and confirm can be pressed again.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.yixiuge.parts_pic_uploaded".equals(action)) {
                if (mPaintedListener != null) {
                    mPaintedListener.onPainted(bitmap, "");
                }
                // Dismissing only while visible, added and resumed avoids closing a dialog that is
                // not on screen. The allowing-state-loss variant avoids an exception if the state
                // has already been saved.
                if (isVisible() && isAdded() && isResumed()) {
                    dismissAllowingStateLoss();
                }
            } else if ("com.android.yixiuge.parts_pic_upload_failed".equals(action)) {
                Toast.makeText(getContext(), "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The listener is kept only in a plain field, so an instance recreated by the system starts
     * with it null. The order number also travels in arguments under "orderNo", so onCreate reads
     * it back.
     */
    public static PaintFragment getInstance(final String orderNo, PaintedListener paintedListener){
        PaintFragment paintingFragment = new PaintFragment();
        paintingFragment.mPaintedListener = paintedListener;
        paintingFragment.mOrderNo = orderNo;
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        paintingFragment.setArguments(bundle);
        return paintingFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_paint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderNo = getArguments().getString("orderNo");
        }
        // The actions added here must match the strings tested in onReceive, or those events never
        // arrive.
        IntentFilter filter = new IntentFilter("com.android.yixiuge.parts_pic_uploaded");
        filter.addAction("com.android.yixiuge.parts_pic_upload_failed");
        // Registration uses the application-wide LocalBroadcastManager, so the matching unregister
        // in onDestroy must use the same instance.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, filter);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.cancel_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);
        mCanvasView = view.findViewById(R.id.canvas_view);
        LogUtils.LOGD(TAG, "onCreateView mOrderNo=" + mOrderNo);

    }

    /**
     * The snapshot and its file path are shared between onClick and the upload callbacks, which
     * read bitmap after the upload finishes.
     */
    private Bitmap bitmap;
    private String path;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_btn:
                // Cancel only wipes the drawing; the dialog stays open.
                mCanvasView.clearCanvas();
                break;
            case R.id.confirm_btn:
                // The file name comes from the order number. A null file means no save location
                // was available, and then nothing is saved or uploaded.
                File file = CommonUtils.getOutputMediaFile("yxg-worker/picture", CameraUtils.generatePicName(mOrderNo));
                // A repeated confirm drops the previous snapshot before taking a new one; it is not
                // recycled because the listener may still be showing it.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap = null;
                }
                if (file == null) {
                    Toast.makeText(getContext(), "没有获取到保存图片的路径，请添加文件读写权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // The snapshot is taken from the current contents of the canvas view at the
                    // moment confirm is pressed.
                    bitmap = Bitmap.createBitmap(CommonUtils.getBitmap(mCanvasView));
                    path = file.getPath();
                    // The file is written at quality 85 before either upload path runs, because
                    // both upload from the path, not from the bitmap.
                    ImageUtil.toFile(bitmap, path, 85);
                    // A non-empty order number selects the queued path (type 3), whose result is
                    // reported through the receiver. An empty or null number uploads at once with
                    // the label and type 3, index 0.
                    if (!TextUtils.isEmpty(mOrderNo)) {
                        OrderPicManager.getInstance().processPic(getContext(), 3,
                                new OrderPicManager.OrderPicItem(mOrderNo, path, "", -1));
                    } else {
                        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, "签名", "", 3,
                                0, new OSSHelper.UploadCallback() {
                                    @Override
                                    public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, int index) {
                                        if (mPaintedListener != null) {
                                            mPaintedListener.onPainted(bitmap, orderPic.picurl);
                                        }
                                        // Uses the same visibility guard as the broadcast path,
                                        // since the callback can arrive after the dialog has gone.
                                        if (isVisible() && isAdded() && isResumed()) {
                                            dismissAllowingStateLoss();
                                        }
                                    }

                                    @Override
                                    public void onUploadFailed(Object o, int index) {
                                        Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering means a repeated onDestroy skips the unregister
        // call.
        if (mReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * The url argument is the uploaded picture URL on the direct-upload path and an empty string
     * on the broadcast path.
     */
    public interface PaintedListener {
        void onPainted(Bitmap bitmap, String url);
    }
}
