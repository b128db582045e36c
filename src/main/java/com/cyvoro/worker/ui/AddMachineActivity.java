/*
 * Lets a worker add or view a machine on an order and choose how its photos get uploaded. The
 * order, finish record, machine id and mode come from the saved state or the launch Intent and are
 * saved again on rotation. checkUploadMethod asks the server for a list of image slots. A
 * non-empty list opens either a list screen in SingleFragmentActivity or the fragment's new photo
 * view, and any other result falls back to the fragment's old view and, under the Common flag, to
 * showSimpleUpload's picture picker. The Channel event, the photo button and a 350 ms delay after
 * onCreate all start that check.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.AppApi;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.AddMachineFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts one AddMachineFragment and forwards FixSkyMsgFragment data changes to it.
 */
public class AddMachineActivity extends BaseFragmentActivity implements View.OnClickListener, FixSkyMsgFragment.OnDataChangeListener {
    public static final String TAG = LogUtils.makeLogTag(AddMachineActivity.class);
    public static final String FLAG_EXTRA_TAG="addmachine_flag";
    public static final  String FINISHMODEL_EXTRA_TAG="finish_model_extra";
    public static final  String MACHINEID_EXTRA_TAG="machine_id_extra";

    /**
     * Same two-underscore separator that showSimpleUpload writes as a literal between the order
     * number and the machine part of the folder name.
     */
    public static final String FLAG_SEPERATE = "__";
    /**
     * Set by checkUploadMethod from the finish record id, or empty, and sent as the item id of the
     * upload-method request.
     */
    private String machineItemId="";
    private View photoView;
    private UserModel mUser;
    private OrderModel orderModel;
    private AddMachineFragment fragment;
    private FinishOrderModel finishModel;
    private FinishOrderModel.MachineId machineId;
    /**
     * 0 means add mode, which uses the add-machine title and lets the fragment handle Back; any
     * other value is view mode.
     */
    private int mMode=0;
    private int mIndex = 0;
    /**
     * Collects each request subscription so onDestroy can dispose them all together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        mUser = CommonUtils.getUserInfo(this);
        // Saved state wins over the Intent, so a recreated activity keeps the models saved in
        // onSaveInstanceState rather than reading the launch extras again.
        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            finishModel = (FinishOrderModel) savedInstanceState.getSerializable(FINISHMODEL_EXTRA_TAG);
            machineId= (FinishOrderModel.MachineId) savedInstanceState.getSerializable(MACHINEID_EXTRA_TAG);
            mMode = savedInstanceState.getInt("mode", 0);
        }else if (getIntent()!=null) {
            orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER");
            if (getIntent().hasExtra(FINISHMODEL_EXTRA_TAG)){
               finishModel= (FinishOrderModel) getIntent().getSerializableExtra(FINISHMODEL_EXTRA_TAG);
            }
            machineId= (FinishOrderModel.MachineId) getIntent().getSerializableExtra(MACHINEID_EXTRA_TAG);
            mMode  = getIntent().getIntExtra("mode", 0);
        }
        // A default MachineId with appid 0 is used when none is supplied, so later reads of appid
        // and cardstatus have an object to read.
        if (machineId== null){
            machineId= new FinishOrderModel.MachineId();
            machineId.appid= 0;
        }
        // The fields are restored before the base setup runs, so they are already set when it
        // executes.
        super.onCreate(savedInstanceState);

        photoView = findViewById(R.id.photo_tv);
        if (photoView != null && orderModel != null) {
            int status = machineId.cardstatus;
        }
        photoView.setOnClickListener(this);
        photoView.setVisibility(View.VISIBLE);

        // Registered here and unregistered in onDestroy, so Channel events reach handleEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
        if (!Common.isSkyworth()){
            // Outside the flagged case, the server check runs once, 350 ms after creation, instead
            // of waiting for a tap on the photo view.
            photoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkUploadMethod();

                }
            },350);

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same four keys that onCreate reads back, so a recreated screen keeps its
        // order, finish record, machine id and mode.
        super.onSaveInstanceState(outState);
        outState.putSerializable("ORDER", orderModel);
        outState.putSerializable(FINISHMODEL_EXTRA_TAG, finishModel);
        outState.putSerializable(MACHINEID_EXTRA_TAG, machineId);
        outState.putInt("mode",mMode);
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing pending requests stops their callbacks from touching views or the fragment
        // after the activity is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the check it starts ends in view and fragment calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel message) {
        String receiver = message.getReceiver();
        // Any other receiver name is ignored, so only events addressed to this screen rerun the
        // check.
        if (receiver.equals("AddMachineActivity")) {
            checkUploadMethod();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_tv:
                // Under the Common flag a tap first asks the server, and showSimpleUpload runs
                // only as its fallback; otherwise the tap opens the picker directly.
                if (Common.isSkyworth()) {
                    checkUploadMethod();
                } else {
                    showSimpleUpload();
                }
                break;
        }
    }

    private void showSimpleUpload() {
        // Without an order number no folder name can be built, so nothing happens.
        if (orderModel != null && !TextUtils.isEmpty(orderModel.getOrderno()	)) {
            String dirName = orderModel.getOrderno() + "__";
            String finishMId= "";
            if (finishModel != null){
                finishMId= finishModel.getId();
            }
            // The folder suffix is the finish record's mid when present, otherwise the user id,
            // followed by appid. For example, order A1, mid M7 and appid 0 give "A1__M70".
            if (finishModel != null && !TextUtils.isEmpty(finishModel.mid)) {
                String machineid = finishModel.mid;
                dirName += machineid + machineId.appid;
                Common.showLog("showSimpleUpload finishModel.mid " + finishModel.mid +" machineId.appid "+machineId.appid + "");
            } else {
                dirName += mUser.getUserid() + machineId.appid;
                Common.showLog("showSimpleUpload mUser.getUserid() " + mUser.getUserid() + " machineId.appid "+machineId.appid + "");
            }
            // The fifth argument is 1 for an order where isFix() is true and 0 otherwise, and the
            // finish record id, or an empty string, is passed last.
            CameraUtils.goSelectPicture(this, dirName, 0, 0, orderModel.isFix() ? 1 : 0,orderModel.isOks(),finishMId); //上传图片
        }
    }

    public void checkUploadMethod() {
        String finishMid = "";
        if (finishModel != null) {
            finishMid = finishModel.getId();
        }
        // Kept in a field as well as sent with the request.
        machineItemId= finishMid;
      // Sends token, user id, item id, the constant "1", the fragment's current type and brand
      // (empty strings before the fragment exists) and the order number. The request runs on an IO
      // thread and results are handled on the main thread.
      Retro.get().getUploadImageMethod(mUser.getToken(), mUser.getUserid(), machineItemId, "1"
                ,fragment==null?"":fragment.getCurrentType(),fragment== null?"":fragment.getCurrentBrand(),
              orderModel.getOrderno()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription right away lets onDestroy cancel a request that is
                // still running.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseListResponse<MachineImageItem> listBaseListResponse) {
                //上传照片
                if (listBaseListResponse != null) {
                    // Only ret "0" with a non-empty list opens a photo screen; every other result,
                    // including a thrown error, ends in fragment.setOldView and, under the Common
                    // flag, the simple picker.
                    if (listBaseListResponse.getRet().equals("0")) {
                        if (listBaseListResponse.getList() != null) {
                            if (listBaseListResponse.getList().size() != 0) {
                                if (Common.isSkyworth()) {
                                    // The list is set on the static field and also sent as the
                                    // "objects" extra, together with the order number and where =
                                    // 0.
                                    FragmentUploadImage.mObjects = listBaseListResponse.getList();
                                    Intent intent = new Intent(AddMachineActivity.this, SingleFragmentActivity.class);
                                    intent.putExtra("dataType", "上传照片");
                                    intent.putExtra("objects", (Serializable) listBaseListResponse.getList());
                                    intent.putExtra("where", 0);
                                    intent.putExtra("orderno", orderModel.getOrderno());//订单号
                                    startActivity(intent);
                                } else {
                                    // Waits 250 ms before the fragment receives the slot list and
                                    // builds its new photo view.
                                    photoView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            fragment.showNewPhotoView(listBaseListResponse.getList());
                                        }
                                    },250);
                                }
                            } else {
                                fragment.setOldView();
                                if (Common.isSkyworth()){
                                    showSimpleUpload();
                                }
                            }
                        } else {
                            fragment.setOldView();
                            if (Common.isSkyworth()){
                                showSimpleUpload();
                            }

                        }
                    }  else {
                        fragment.setOldView();
                        if (Common.isSkyworth()){
                            showSimpleUpload();
                        }
                    }
                } else {
                    fragment.setOldView();
                    if (Common.isSkyworth()){
                        showSimpleUpload();
                    }
                }

            }

            // Errors take the same fallback as an empty or failed response.
            @Override
            public void onError(Throwable e) {
              e.printStackTrace();
                fragment.setOldView();
                if (Common.isSkyworth()){
                    showSimpleUpload();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onBackPressed() {
        // In add mode with a fragment present, Back is passed to the fragment's doBack instead of
        // closing the screen.
        if (mMode == 0){
            if (fragment !=null){
                fragment.doBack();
            }else {
                super.onBackPressed();
            }

        }else {
            super.onBackPressed();
        }

    }

    @Override
    public String getTollbarTitle() {
        // The title follows mMode: add_machine for 0, add_machine_view otherwise.
        return getString(mMode == 0 ? R.string.add_machine:R.string.add_machine_view);
    }

    @Override
    public Fragment createFragment() {
        // Keeping a reference lets the request callbacks, Back handling and activity results reach
        // the same fragment instance.
        fragment = new AddMachineFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2000 makes the fragment recheck its pictures, but only while it is still
        // attached.
        if (requestCode == 2000) {
            if (fragment != null && fragment.isAdded()) {
                fragment.checkPics();
            }
        }
    }

    @Override
    public void onDataChanged(Object... t) {
        // Data is passed on only when the base class's contentFragment is an AddMachineFragment,
        // so changes are dropped before it exists.
        if (contentFragment != null && contentFragment instanceof AddMachineFragment) {

            ((AddMachineFragment) contentFragment).onDataChange(t);

        }
    }
}
