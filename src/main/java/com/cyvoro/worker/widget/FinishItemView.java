/*
 * A form row for an order's completion details, made from an inflated layout with a label, a
 * content field and a camera button. setType configures the row as an editable installation price,
 * discounted price or charge-number field, and getPrice reads the entered price back. Tapping the
 * camera button runs goCamare. It checks permissions, points the capture at a temporary file,
 * reports the temporary and final photo paths to the listener, and then starts the camera. The
 * camera result is delivered to the fragment given to the constructor, or to the hosting activity
 * when there is none.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 完工信息的item
 */
public class FinishItemView extends FrameLayout {

    private static final String TAG = LogUtils.makeLogTag(FinishItemView.class);

    /**
     * The folder where the temporary capture file is written; sPicPath below is the folder for the
     * final, per-order photo paths.
     */
    private final static String sRootPath = "yxg-worker";//相机根目录
    private final static String sPicPath = "yxg-worker/picture";
    /**
     * Request code that the camera result comes back under, in either the fragment or the
     * activity.
     */
    private final static int TAKE_PICTURE = 0x208;
    private static final int PERMISSION_CODE = 10088;

    ITEMTYPE type;//itemview 类型

    ImageView mActionView;
    TextView mContentTv;
    TextView mMarkTv;
    private int mMode;
    /**
     * Destination path for the photo, built from the order number and this row's position in its
     * parent.
     */
    private String cameraPath = null;
    private Fragment fragment;
    private BaseFragment.OnActivityListener callback;
    private OrderModel orderModel;
    /**
     * Absolute path of the temporary tmp.jpg that the camera writes to; set by
     * getOutputMediaFileUri on each camera launch.
     */
    private String tmpPath = null;

    public FinishItemView(Context context) {
        this(context, null);
    }

    public FinishItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinishItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The fragment must already be attached, because its context is passed to the chained
     * constructor to inflate the layout before the fields are set.
     */
    public FinishItemView(Fragment fragment, OrderModel orderModel, BaseFragment.OnActivityListener listener) {
        this(fragment.getContext());
        this.fragment = fragment;
        this.orderModel = orderModel;
        this.callback = listener;
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.finish_item_layout, this);

        mActionView = (ImageView) view.findViewById(R.id.action_tv);
        mContentTv = (TextView) view.findViewById(R.id.content_et);
        mMarkTv = (TextView) view.findViewById(R.id.finish_mark_tv);
        // The camera button is the only click target inflated here; each tap starts a new capture.
        mActionView.setOnClickListener(v -> goCamare());
    }

    public void setMode(int mode) {
        mMode = mode;
        // Setting LEFT first clears any earlier gravity, so the next line adds the vertical flags
        // to a known horizontal base.
        mMarkTv.setGravity(Gravity.LEFT);
        mMarkTv.setGravity(mMarkTv.getGravity() | Gravity.CENTER_VERTICAL | Gravity.FILL_VERTICAL);
    }

    /**
     * 获取价格
     */
    public String getPrice() {
        // Only a PRICE row yields text; D_PRICE and NORMAL_TEXT rows return an empty string.
        if (type == ITEMTYPE.PRICE) {
            return mContentTv.getText().toString();
        }

        return "";
    }

    public FinishItemView setType(ITEMTYPE type) {
        this.type = type;
        // Clears editability and text first so that a reused row does not keep input from its
        // previous type.
        mContentTv.setFocusableInTouchMode(false);
        mContentTv.setText("");
        switch (type) {
            case PRICE:
                mMarkTv.setText(R.string.mark_install_price);
                mMarkTv.setTextColor(getResources().getColor(R.color.red));
                // Every case hides the camera button, so after any setType call this row has no
                // photo action.
                mActionView.setVisibility(View.GONE);
                // The tags give the content field a fixed string key per type, which other code
                // can use to find it in the hierarchy.
                mContentTv.setTag("finish_price_tv");
                mContentTv.setFocusableInTouchMode(true);
                // 设置数字键盘
                mContentTv.setKeyListener(new DigitsKeyListener(false, true));
                break;
            case D_PRICE:
                mMarkTv.setText(R.string.mark_preferential_price);
                mActionView.setVisibility(View.GONE);
                mContentTv.setTag("finish_d_price_tv");
                mContentTv.setFocusableInTouchMode(true);
                // 设置数字键盘
                mContentTv.setKeyListener(new DigitsKeyListener(false, true));
                break;
            case NORMAL_TEXT:
                mMarkTv.setText("收费单号:");
                mActionView.setVisibility(View.GONE);
                mContentTv.setTag("finish_ticketno_tv");
                mContentTv.setFocusableInTouchMode(true);
                // NORMAL_TEXT keeps whatever key listener the layout gives it, so free text is
                // allowed.
                break;
        }
        return this;
    }

    /**
     * 前往相机
     */
    protected void goCamare() {
        try {
            // If permissions are missing, a request with code 126 is made and nothing is launched;
            // the user must tap again after granting them.
            if (!CameraUtils.hasStorageAndCameraPermissions(getContext())) {
                EasyPermissions.requestPermissions((AppCompatActivity)getContext(), getContext().getString(R.string.rationale_storage_camera),
                        126, CameraUtils.STORAGE_AND_CAMERA);
                return;
            }

            Intent cameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);

            // This must run before the callback below, because it is what sets tmpPath.
            Uri uri = getOutputMediaFileUri();
            cameraPath = "" + CommonUtils.getOutputMediaFile(sPicPath, generatePicName());
            if (callback != null) {
                LogUtils.LOGD(TAG, "goCamare callback cameraPath=" + cameraPath + ",tmpPath=" + tmpPath);
                // The listener receives both paths before the camera opens, so it can pair the
                // temporary capture with its destination when the result arrives.
                callback.onArticleSelected(0, tmpPath, cameraPath);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraIntent
                    .putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1000);

            if (fragment != null) {
                fragment.startActivityForResult(cameraIntent,
                        TAKE_PICTURE);
            } else {
                // With no fragment, the launch happens only when the context is an
                // AppCompatActivity; otherwise the tap does nothing.
                if(getContext() instanceof AppCompatActivity)
                    ((AppCompatActivity)getContext()).startActivityForResult(cameraIntent,
                        TAKE_PICTURE);
            }

        } catch (Exception ex) {
            // Any failure, including the cast of a context that is not an activity in the
            // permission request, is only printed.
            ex.printStackTrace();

        }

    }

    private String generatePicName() {
        if (orderModel != null) {
            // Names the photo after the order number and this view's index among its siblings,
            // e.g. order "A1" at index 2 gives "A1_2.jpg"; the parent must be a ViewGroup.
            return orderModel.getOrderno() + "_" + ((ViewGroup) getParent()).indexOfChild(this) + ".jpg";
        }

        return null;
    }

    protected Uri getOutputMediaFileUri() {

        // CommonUtils.isFolderExist returns the folder path, or null when no folder is available;
        // in that case tmpPath is left unchanged.
        String output = CommonUtils.isFolderExist(sRootPath);
        if (output == null) {
            return null;
        }
        File outputDir = new File(output);
        // Every capture reuses the same tmp.jpg, so a new capture overwrites the previous
        // temporary file.
        File tmpFile = new File(outputDir.getPath() + File.separator + "tmp.jpg");
        tmpPath = tmpFile.getAbsolutePath();
        return Uri.fromFile(tmpFile);
    }

    public static enum ITEMTYPE {
        PRICE(0),    // 价格
        D_PRICE(1), // 优惠价
        NORMAL_TEXT(2);      // 普通文本

        ITEMTYPE(int value) {
            this.value = value;
        }

        private final int value;
    }
}
