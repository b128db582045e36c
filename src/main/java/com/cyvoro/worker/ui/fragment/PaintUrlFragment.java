/*
 * Shows an order's signature picture and lets the user open PaintFragment to draw a new one. The
 * mode decides which controls are visible and whether a new signature is submitted at once. As a
 * ViewDataModel, it takes an order through setModel and writes the current signature path back
 * into a FinishOrderModel or OrderModel through getModel. In mode -1, the drawing is sent with
 * Network.commitSign; on success it sets the static isNeedClose flag and finishes the hosting
 * activity. The order and mode survive recreation through the saved-state bundle.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPaintUrlBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class PaintUrlFragment extends BaseFragment implements ViewDataModel {

    private static final String TAG = LogUtils.makeLogTag(PaintUrlFragment.class);
    private FragmentPaintUrlBinding paintUrlBinding;
    /**
     * Holds the stored signpic of the order, an http URL or a local path, or whatever url
     * PaintFragment last reported, which may be an empty string. This is the value getModel writes
     * back.
     */
    private String mSignPicPath;
    /**
     * Static, so it is shared by every instance and stays true after a successful commit until
     * some other code resets it.
     */
    public static boolean isNeedClose;
    /**
     * Values used here: -1 submits immediately, -1 and 0 show the sign button, and -2 shows the
     * state text. Any other value, such as 1, hides both.
     */
    private int mMode;

    public static PaintUrlFragment getInstance(OrderModel order, int mode) {
        PaintUrlFragment paintingFragment = new PaintUrlFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putInt("mode", mode);
        paintingFragment.setArguments(bundle);
        return paintingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_paint_url;
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so an order replaced later through
        // setModel is the one restored.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                order = (OrderModel) args.getSerializable("ORDER");
                mMode = args.getInt("mode", 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
    }

    @Override
    protected void initView(View view) {
        paintUrlBinding = (FragmentPaintUrlBinding) dataBinding;
        paintUrlBinding.setMode(mMode);
        // With no order, an empty number is passed, which makes PaintFragment upload directly and
        // report a URL. In mode -1, a non-null bitmap is sent as base64 together with the reported
        // path, and the sign button is hidden.
        paintUrlBinding.signPaint.setOnClickListener(v -> HelpUtils.showDialog(getActivity(), PaintFragment.getInstance(order == null ? "" : order.getOrderno(), (bitmap, signPicPath) -> {
            LogUtils.LOGD(TAG, "PaintFragment filePath=" + signPicPath);
            mSignPicPath = signPicPath;
            if (bitmap != null) {
                paintUrlBinding.signIv.setImageBitmap(bitmap);
                if (mMode == -1) {
                    commitSign(ImageUtil.encodeTobase64(bitmap), mSignPicPath);
                    paintUrlBinding.signPaint.setVisibility(View.GONE);
                }
            }
        }), "paint_dialog"));

        bindData();

        // Applies the mode-based visibility 400 ms after the view is set up. For example, mode -2
        // shows stateTv and hides signPaint.
        mHandler.postDelayed(() -> {
            paintUrlBinding.stateTv.setVisibility(mMode == -2 ? View.VISIBLE : View.GONE);
            paintUrlBinding.signPaint.setVisibility((mMode == -1 || mMode == 0) ? View.VISIBLE : View.GONE);
        }, 400);

    }

    private void bindData() {
        // The guard keeps setModel from binding a fragment that is not attached or is being
        // removed.
        if (order == null || !isAdded() || isRemoving()) {
            return;
        }
        // Overwrites any path reported by PaintFragment with the order's stored signature, even
        // when that signature is empty.
        mSignPicPath = order.getSignpic();
        if (!TextUtils.isEmpty(mSignPicPath)) {
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).build();
            ImageLoader.getInstance().displayImage(mSignPicPath.startsWith("http") ? mSignPicPath : "file://" + mSignPicPath, paintUrlBinding.signIv, options);
        }
    }


    /**
     * A null argument gets a fresh model. The paint URL is always overwritten with mSignPicPath,
     * even when that is null.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel finishOrderModel) {
        if (finishOrderModel == null) {
            finishOrderModel = new FinishOrderModel();
        }
        finishOrderModel.setPaintPicUrl(mSignPicPath);
        return finishOrderModel;
    }

    public OrderModel getOrderModel(OrderModel orderModel) {
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        orderModel.setSignpic(mSignPicPath);
        return orderModel;
    }

    private void commitSign(String base64, String filePath) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "commitSign onSuccess result=" + result);
                Base<CommonModel> model = (Base<CommonModel>) Parse.parse(result, new TypeToken<Base<CommonModel>>() {
                }.getType());
                // A ret of 0 means success: show the state text, set isNeedClose and finish the
                // host activity. Any other ret shows the server message.
                if (model.getRet() == 0) {
                    paintUrlBinding.stateTv.setVisibility(View.VISIBLE);
                    Common.showLog("");
                    isNeedClose = true;
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().commitSign(base64, filePath, stringCallback);
    }


    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T result) {
        if (result == null) {
            return null;
        }
        if (result instanceof FinishOrderModel) {
            return (T) getFinishOrderModel((FinishOrderModel) result);
        } else if (result instanceof OrderModel) {
            return (T) getOrderModel((OrderModel) result);
        }
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T result) {
        
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T result) {
        // Only an OrderModel replaces the order; other types are returned untouched. Rebinding
        // happens only while the fragment is added.
        if (result instanceof OrderModel) {
            this.order = (OrderModel) result;
        }
        if (isAdded()) {
            bindData();
        }
        return result;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int order) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>[] datas) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }


}
