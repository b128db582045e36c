/*
 * Hosts FinishFragment for confirming an order, using the orderModel and mMode inherited from the
 * base class. A photo button is wired up only when the order is not isOks. A click either opens
 * the simple picture picker or, depending on a Common flag, first asks the server for a list of
 * images to upload. That request runs on the io scheduler and is observed on the main thread. A
 * non-empty list with ret "0" opens a multi-image upload screen, and every other outcome,
 * including errors, falls back to the simple picker. The save and data-change callbacks are
 * forwarded to the fragment.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.FinishFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.io.Serializable;

public class FinishOrderActivity extends BaseFragmentActivity implements View.OnClickListener, SaveCallback,
        FixSkyMsgFragment.OnDataChangeListener {
    public final static String TAG = LogUtils.makeLogTag(FinishOrderActivity.class);

    /**
     * Set only in createFragment, so onSave and onDataChanged check for null before forwarding.
     */
    private FinishFragment fragment;
    private Context mContext;
    /**
     * Holds the latest request's subscription so onDestroy can cancel it; each new call overwrites
     * the previous handle.
     */
    private Disposable mUploadMethodDisposable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // orderModel and photo_tv are read only after super.onCreate. If either is missing or the
        // order isOks, the button keeps its layout visibility and gets no listener.
        super.onCreate(savedInstanceState);
        mContext = this;
        final View view = findViewById(R.id.photo_tv);
        if (view != null && orderModel != null && !orderModel.isOks()) {
            view.setOnClickListener(this);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Fragment createFragment() {
        fragment = FinishFragment.newInstance(orderModel, mMode);
        // setArguments installs the intent's extras as the fragment's argument bundle, replacing
        // any bundle that was already set.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.order_confirming);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_tv) {
            if (Common.isSkyworth()) {
                checkUploadMethod();
            } else {
                showSimpleUpload();
            }
        }
    }


    public void checkUploadMethod() {
        UserModel user = CommonUtils.getUserInfo(this);
        Retro.get().getUploadImageMethod(user.getToken(), user.getUserid(),
                orderModel.getMachineid(), "2", orderModel.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mUploadMethodDisposable = d;
                    }

                    @Override
                    public void onNext(BaseListResponse<MachineImageItem> response) {
                        // Only ret "0" with a non-null, non-empty list opens the upload screen.
                        // For example, ret "1" or ret "0" with zero items both end in
                        // showSimpleUpload.
                        if (response != null) {
                            if (response.getRet() != null) {
                                if (response.getRet().equals("0")) {
                                    if (response.getList() != null) {
                                        if (response.getList().size() == 0) {
                                            showSimpleUpload();
                                        } else {
                                            // The list is handed over twice, through the static
                                            // FragmentUploadImage.mObjects and as the "objects"
                                            // extra; the cast requires the runtime list to be
                                            // Serializable.
                                            FragmentUploadImage.mObjects = response.getList();
                                            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                                            if (Common.isSkyworth()) {
                                                intent.putExtra("dataType", "上传照片");
                                            } else {
                                                intent.putExtra("dataType", "上传照片 多张");
                                            }
                                            // SingleFragmentActivity also receives "where" = 1 and
                                            // the order number.
                                            intent.putExtra("where", 1);
                                            intent.putExtra("objects",
                                                    (Serializable) response.getList());
                                            intent.putExtra("orderno", orderModel.getOrderno());
                                            startActivity(intent);
                                        }
                                    } else {
                                        showSimpleUpload();
                                    }
                                } else {
                                    showSimpleUpload();
                                }

                            } else {
                                showSimpleUpload();
                            }

                        } else {
                            showSimpleUpload();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the user can still add a photo through the
                        // simple picker.
                        e.printStackTrace();
                        showSimpleUpload();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showSimpleUpload() {
        // Passes the order number and its isOks flag to CameraUtils' picture selection.
        CameraUtils.goSelectPicture(this, orderModel.getOrderno(), orderModel.isOks());
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so that a late response does not open screens from a
        // destroyed activity.
        if (mUploadMethodDisposable != null) mUploadMethodDisposable.dispose();
        super.onDestroy();
    }


    @Override
    public void onArticleSelected(int position, String title, String url) {
        super.onArticleSelected(position, title, url);
    }


    /**
     * 界面中需要保留的返回信息
     *
     * @param item
     */
    @Override
    public void onSave(BaseListAddapter.IdNameItem item) {
        // The returned item is dropped when the fragment has not been created yet.
        if (fragment != null) fragment.onSave(item);
    }

    @Override
    public void onDataChanged(Object... data) {
        if (fragment != null)
            fragment.onDataChange(data);
    }
}
