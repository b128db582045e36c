/*
 * Collects the details of a machine exchange for an order in a dialog and hands them on: serial
 * number and MAC (typed or scanned), a machine model looked up from the serial or picked from a
 * list, an identification result with a reason and a handling choice, a note, and three required
 * photos. After the views are bound, it fetches saved exchange info from the server and fills the
 * form, preferring a ChangeMachineModel passed in the arguments. Photos come back through
 * onActivityResult, are previewed, uploaded through OSSHelper and stored by slot in pics;
 * mThotoType and state record which slot or field the next result belongs to. Committing copies
 * the form into the order and posts a ChangeMachineModel on EventBus before closing.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyNewExchangeBinding;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SkyNewExchangeDialog extends BaseDialogFragment implements View.OnClickListener, CCInterface {
    private static final String TAG = LogUtils.makeLogTag(SkyNewExchangeDialog.class);

    private DialogSkyNewExchangeBinding sendBinding;
    /**
     * Chooses where a scanned or typed serial goes in initMachineName: 0 writes it into the SN
     * field, any other value into the MAC field. The click handler sets it before each scan
     * starts, so it must be set before the scanner result arrives.
     */
    private int state = 0;
    private int type = 1; // 保内保外 默认是保内1 保外2
    private SkyExchangeModel mExchangeModel; // 换机
    /**
     * Index of the photo slot being filled: 0 machine number, 1 fault, 2 voucher.
     * PhotoClickListener sets it before the picker opens, and setImage reads it later to choose
     * the ImageView, the picture name and the upload slot.
     */
    private int mThotoType = 0;
    private MachineTypeModel machineTypeModel;
    /**
     * Holds three entries, one per slot, and null marks an empty slot. After onCreate, this class
     * only replaces entries by index and never adds or removes them.
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();//图片
    private FinishOrderModel mFinishOrderModel;

    /**
     * All three code strings start at the first option. The radio group and the two spinners
     * update them, and getModel copies them out.
     */
    private String identificationResult="100000000";//100000000 通过，100000001 不通过
    private String failedTreatmentMeasures="100000000";//100000000 已解决，100000001 需平台沟通
    private String nopassreason="100000000";//100000000 无故障 100000001 有故障
    /**
     * Optional exchange info from the arguments. When present, getChangeData fills the form from
     * it instead of the server response.
     */
    private FinishOrderModel.ChangeMachineModel mChangeMachineModel;

    /**
     * Array positions map to codes in the spinner listeners: position 0 gives 100000000 and
     * position 1 gives 100000001. Reordering these arrays changes which code is sent.
     */
    public static final String[] REASONS = new String[]{"无故障", "有故障，不符合三包退换政策"};
    public static final String[] SOLVES = new String[]{"已解决", "需平台沟通"};

    /**
     * No CHANGE_MACHINE entry is stored, so mChangeMachineModel stays null and the form can only
     * be filled from server data.
     */
    public static SkyNewExchangeDialog getInstance(OrderModel orderModel) {
        return getInstance(orderModel, null, null, 0);
    }

    public static SkyNewExchangeDialog getInstance(OrderModel orderModel, SkyExchangeModel exchangeModel, FinishOrderModel finishOrderModel, int mode) {
        SkyNewExchangeDialog skyExchangeDialog = new SkyNewExchangeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putSerializable("FINISH_ORDER_MODEL", finishOrderModel);
        bundle.putSerializable("tag_exchange", exchangeModel);
        bundle.putInt("mode", mode);
        skyExchangeDialog.setArguments(bundle);
        return skyExchangeDialog;
    }

    /**
     * Same as the overload above, but it also stores the change-machine model so that it takes
     * priority over server data when the form is filled.
     */
    public static SkyNewExchangeDialog getInstance(OrderModel orderModel, SkyExchangeModel exchangeModel, FinishOrderModel finishOrderModel, FinishOrderModel.ChangeMachineModel changeMachineModel, int mode) {
        SkyNewExchangeDialog skyExchangeDialog = new SkyNewExchangeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putSerializable("FINISH_ORDER_MODEL", finishOrderModel);
        bundle.putSerializable("CHANGE_MACHINE", changeMachineModel);
        bundle.putSerializable("tag_exchange", exchangeModel);
        bundle.putInt("mode", mode);
        skyExchangeDialog.setArguments(bundle);
        return skyExchangeDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mExchangeModel = (SkyExchangeModel)getArguments().getSerializable("tag_exchange");
            mFinishOrderModel = (FinishOrderModel)getArguments().getSerializable("FINISH_ORDER_MODEL");
            mChangeMachineModel = (FinishOrderModel.ChangeMachineModel) getArguments().getSerializable("CHANGE_MACHINE");
        }

        pics.clear();
        for(int i = 0; i < 3; i++) {
            pics.add(null);
        }
    }

    @Override
    protected void initView(View view) {

        sendBinding = (DialogSkyNewExchangeBinding)dataBinding;
        sendBinding.setMode(mMode);
        sendBinding.setOrder(order);
        sendBinding.setModel(mExchangeModel);
        if (order != null) {
            sendBinding.setOrder(order);
        }
        // Touching outside does not close the dialog, so only the buttons or the confirm and
        // cancel callbacks end it.
        getDialog().setCanceledOnTouchOutside(false);
        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.saomiaoMac.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.machineNameEt.setOnClickListener(this);

        sendBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });

        //拍照
        sendBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        // Slot indexes 1 and 2 follow slot 0 above. They match the positions in pics and the
        // picdesc names used in setImage and initImageItems.
        sendBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        sendBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        sendBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");

        // Besides setting identificationResult, this toggles the reason and handling rows.
        // getModel writes nopassreason and failedTreatmentMeasures onto the order model only while
        // those rows are visible, so choosing "passed" keeps them off the order.
        sendBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i==sendBinding.success.getId()){//通过
                    sendBinding.refuseReason.setVisibility(View.GONE);
                    sendBinding.refuseSolve.setVisibility(View.GONE);
                    identificationResult="100000000";
                }else if(i==sendBinding.failed.getId()){//不通过
                    sendBinding.refuseReason.setVisibility(View.VISIBLE);
                    sendBinding.refuseSolve.setVisibility(View.VISIBLE);
                    identificationResult="100000001";
                }

            }
        });


        ArrayAdapter<String> reasonSpinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, REASONS);
        sendBinding.reasonSpinner.setAdapter(reasonSpinnerAdapter);
        // For example, picking "有故障，不符合三包退换政策" at position 1 sets nopassreason to 100000001. Any
        // other position leaves the value unchanged.
        sendBinding.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    nopassreason="100000000";
                }else if (position==1){
                    nopassreason="100000001";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> solveSpinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, SOLVES);
        sendBinding.solveSpinner.setAdapter(solveSpinnerAdapter);
        // Position 1 ("需平台沟通") sets failedTreatmentMeasures to 100000001 and position 0 sets
        // 100000000.
        sendBinding.solveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    failedTreatmentMeasures="100000000";
                }else if (position==1){
                    failedTreatmentMeasures="100000001";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Clearing a slot empties it locally and refreshes the bound URLs first, then asks the
        // server to delete the picture only if the slot held one. If that request fails, the slot
        // stays empty and only a toast is shown. Indexes at or beyond three are ignored.
        sendBinding.skyCameraLayout.setListener((view1, index) -> {
            LogUtils.LOGD(TAG, "onIndexClicked index=" + index);

            if(index < pics.size()) {
                FinishOrderModel.OrderPic pic = pics.get(index);
                pics.set(index, null);
                sendBinding.setUrls(pics);

                if(pic != null) {
                    deletePic(order, pic.getId());
                }
            }
        });

        bindView();
        getChangeData();
    }

    private void bindView() {
        if (mExchangeModel == null) {
            return;
        }
        initImageItems(null);
    }

    /**
     * Fills every form field from a saved exchange model. The machine model object is used
     * directly when present. Otherwise brand, type and version are written into machineTypeModel,
     * reusing an existing one, for example from an earlier SN lookup, and overwriting its three
     * fields.
     */
    private void setData(FinishOrderModel.ChangeMachineModel changeMachineModel) {
        sendBinding.machineSnEt.setText(changeMachineModel.getSn());
        sendBinding.macNoEt.setText(changeMachineModel.getMac());
        Common.showLog("SkyExchangeDialog 000000");
        if (changeMachineModel.getTypeModel()!=null){
            machineTypeModel=changeMachineModel.getTypeModel();
            sendBinding.machineNameEt.setText(changeMachineModel.getTypeModel().getContent());
            Common.showLog("SkyExchangeDialog 111111");
        }else {
            if (machineTypeModel==null){
                Common.showLog("SkyExchangeDialog 222222");
                machineTypeModel=new MachineTypeModel();
            }
            machineTypeModel.brand=changeMachineModel.getMachinebrand();
            machineTypeModel.type=changeMachineModel.getMachinetype();
            machineTypeModel.version=changeMachineModel.getMachineversion();
            sendBinding.machineNameEt.setText(machineTypeModel.getContent());
            Common.showLog("SkyExchangeDialog 333333");

        }

        Common.showLog("SkyExchangeDialog 444444");
        // Only "1" and "2" check a radio button; any other value leaves the warranty radios as
        // they were.
        if ("1".equals(changeMachineModel.getType())){//保内
            sendBinding.insuranceIn.setChecked(true);
            Common.showLog("SkyExchangeDialog 55555");
        }else if ("2".equals(changeMachineModel.getType())){//保外
            sendBinding.insuranceOut.setChecked(true);
            Common.showLog("SkyExchangeDialog 66666");
        }

        // Checking a radio button also fires the radio group listener, which sets
        // identificationResult to match. Unknown codes leave the radio buttons and both rows
        // unchanged.
        if ("100000000".equals(changeMachineModel.getIdentificationResult())){
            sendBinding.success.setChecked(true);
            sendBinding.refuseReason.setVisibility(View.GONE);
            Common.showLog("SkyExchangeDialog 77777");
            Common.showLog("SkyExchangeDialog 不显示");
            sendBinding.refuseSolve.setVisibility(View.GONE);
        }else if ("100000001".equals(changeMachineModel.getIdentificationResult())){
            sendBinding.failed.setChecked(true);
            Common.showLog("SkyExchangeDialog 要显示");
            sendBinding.refuseReason.setVisibility(View.VISIBLE);
            Common.showLog("SkyExchangeDialog 88888");
            sendBinding.refuseSolve.setVisibility(View.VISIBLE);
        }

        // setSelection triggers the spinner listener, which is how nopassreason and
        // failedTreatmentMeasures are restored from the saved codes.
        if ("100000000".equals(changeMachineModel.getNopassreason())){//无故障
            sendBinding.reasonSpinner.setSelection(0);
            Common.showLog("SkyExchangeDialog 99999");
        }else if ("100000001".equals(changeMachineModel.getNopassreason())){//有故障
            Common.showLog("SkyExchangeDialog 10101010");
            sendBinding.reasonSpinner.setSelection(1);
        }

        if ("100000000".equals(changeMachineModel.getFailedTreatmentMeasures())){//已解决
            sendBinding.solveSpinner.setSelection(0);
            Common.showLog("SkyExchangeDialog aaaaaaa");
        }else if ("100000001".equals(changeMachineModel.getFailedTreatmentMeasures())){//需平台沟通
            sendBinding.solveSpinner.setSelection(1);
            Common.showLog("SkyExchangeDialog BBBBB");
        }

        sendBinding.noteEt.setText(changeMachineModel.getReason());
        initImageItems(changeMachineModel);

    }

    /**
     * Places each saved picture in the slot whose name matches its picdesc. Pictures with any
     * other description are skipped, and a later picture with the same name replaces an earlier
     * one. A preview is loaded only when the URL is non-empty. A null model or an empty list
     * leaves pics untouched.
     */
    private void initImageItems(FinishOrderModel.ChangeMachineModel model) {
        if (model == null) {
            Common.showLog("SkyExchangeDialog CCCCCCC");
        }
        if (model!=null){
            if (model.getPiclist()!=null&&model.getPiclist().size()>0){
                for(FinishOrderModel.OrderPic pic : model.getPiclist()) {
                    if(pic != null) {
                        Common.showLog("SkyExchangeDialog EEEEEEEE");
                        ImageView imageView = null;

                        if("机号照片".equals(pic.picdesc)) {
                            imageView = sendBinding.skyCameraLayout.cameraIv1;
                            pics.set(0, pic);
                        } else if("故障照片".equals(pic.picdesc)) {
                            pics.set(1, pic);
                            imageView = sendBinding.skyCameraLayout.cameraIv2;
                        } else if("凭证照片".equals(pic.picdesc)) {
                            pics.set(2, pic);
                            imageView = sendBinding.skyCameraLayout.cameraIv3;
                        }

                        if(imageView != null && !TextUtils.isEmpty(pic.picurl)) {
                            HelpUtils.showImage(getContext(), order, imageView, pic.picurl, mThotoType);
                        }
                    }
                }

                sendBinding.setUrls(pics);

            }else {
                Common.showLog("SkyExchangeDialog DDDDDDD");
            }
        }
    }


    /**
     * Does nothing unless both the order number and the picture id are non-empty. A successful
     * reply is ignored, and a failure shows a toast through the application context.
     */
    private void deletePic(OrderModel order, String id) {
        String orderNo = order == null ? "" : order.getOrderno();
        if (!TextUtils.isEmpty(orderNo)&&!TextUtils.isEmpty(id)) {
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().deletePic(userModel, orderNo, id, callback);
        }
    }
    /**
     * Writes the form into the inherited order object itself, or into a new OrderModel when there
     * is none. Without a chosen machine model, the raw name text goes into machineversion only.
     * piclists is assigned the same list object as pics.
     */
    private OrderModel getModel() {

        OrderModel orderModel;
        if (order == null) {
            orderModel = new OrderModel();
        } else {
            orderModel = order;
        }
        orderModel.note = sendBinding.noteEt.getText().toString();
        orderModel.type = type + "";
        orderModel.setSn(sendBinding.machineSnEt.getText().toString());
        orderModel.setMac(sendBinding.macNoEt.getText().toString());
        if (this.machineTypeModel != null) {
            orderModel.setMachinebrand(this.machineTypeModel.brand);
            orderModel.setMachinetype(this.machineTypeModel.type);
            orderModel.setMachineversion(this.machineTypeModel.version);
        } else {
            orderModel.setMachineversion(sendBinding.machineNameEt.getText().toString());
        }
        orderModel.piclists=pics;
        if (sendBinding.refuseReason.getVisibility()==View.VISIBLE){
            orderModel.mNopassreason=nopassreason;
        }
        if (sendBinding.refuseSolve.getVisibility()==View.VISIBLE){
            orderModel.mFailedTreatmentMeasures=failedTreatmentMeasures;
        }
        orderModel.mIdentificationResult=identificationResult;

        // 通过事件总线把换机信息交给添加机器页面
        Channel<FinishOrderModel.ChangeMachineModel> channel = new Channel<>();
        FinishOrderModel.ChangeMachineModel changeMachineModel = new FinishOrderModel.ChangeMachineModel();
        changeMachineModel.setReason(sendBinding.noteEt.getText().toString());
        changeMachineModel.setOrderno(order.getOrderno());
        changeMachineModel.setPiclist(pics);
        changeMachineModel.setIdentificationResult(identificationResult);
        changeMachineModel.setType(type+"");
        changeMachineModel.setTypeModel(machineTypeModel);
        changeMachineModel.setFailedTreatmentMeasures(failedTreatmentMeasures);
        changeMachineModel.setNopassreason(nopassreason);
        changeMachineModel.setSn(sendBinding.machineSnEt.getText().toString());
        changeMachineModel.setMac(sendBinding.macNoEt.getText().toString());
        channel.setReceiver("AddMachineFragment changeMachine");
        channel.setHands(changeMachineModel);
        EventBus.getDefault().post(channel);
        return orderModel;
    }
    @Override
    public void onConfirm() {
        dismiss();
    }
    @Override
    public void onCancel() {
        dismiss();
    }

    private void showMachineDialog() {

        // Opens the picker with the current model and text. A selection replaces machineTypeModel
        // and the displayed name, which getModel later copies out.
        HelpUtils.showMachineDialog(getActivity(), machineTypeModel, sendBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel typeModel) {
                machineTypeModel = typeModel;
                String content = typeModel.getContent();
                sendBinding.machineNameEt.setText(content);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_finish:
                skyExchange();
                break;
            case R.id.machine_name_et:
                if (TextUtils.isEmpty(sendBinding.machineNameEt.getText().toString())) {
                    state = 0;
                    initMachineName(sendBinding.machineSnEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
            case R.id.saoma_iv:
                state = 0;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
                break;
            case R.id.saomiao_mac:
                state = 1;
                Intent intentmac = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intentmac, 3000);
                break;
            // This button closes the dialog without building or posting anything.
            case R.id.upload_finish:
                dismiss();
                break;
        }
    }

    /**
     * Shows the chosen picture in the current slot, then uploads it under that slot's name. A
     * mThotoType value other than 1 or 2 falls back to slot 0, the machine number photo.
     */
    private void setImage(String path) {
        LogUtils.LOGD(TAG, "setImage path=" + path);

        ImageView imageView;
        if(mThotoType == 1) {
            imageView = sendBinding.skyCameraLayout.cameraIv2;
        } else if(mThotoType == 2) {
            imageView = sendBinding.skyCameraLayout.cameraIv3;
        } else {
            imageView = sendBinding.skyCameraLayout.cameraIv1;
        }

        HelpUtils.showImage(getContext(), order, imageView, path, mThotoType);

        String picName;
        if(mThotoType == 1) {
            picName = "故障照片";
        } else if(mThotoType == 2) {
            picName = "凭证照片";
        } else {
            picName = "机号照片";
        }

        // The current slot is passed with the upload and handed back in the callback, so the
        // result lands in the slot chosen for this photo. The preview is shown before the upload
        // finishes. A failed upload leaves the slot as it was and tells the user.
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, picName, order == null ? "" : order.getOrderno(), 6, mThotoType, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, int index) {
                pics.set(index, orderPic);
                sendBinding.setUrls(pics);
            }

            @Override
            public void onUploadFailed(Object ossServiceException, int index) {
                sendBinding.getRoot().post(() -> Toast.makeText(YXGApp.sInstance, "照片上传失败，请重新选择", Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String orderNo = order == null ? "" : order.getOrderno();
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            intent.putExtra("title", "头像照片");
            switch (requestCode) {
                case 3000:
                    String snResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(snResult)) {
                        initMachineName(snResult);
                    }
                    break;
                case 2000:
                    String orderPicPath = CommonUtils.getOutPicPath(TextUtils.isEmpty(orderNo) ? "0000000" : orderNo, data);
                    LogUtils.LOGD(TAG, "onActivityResult destPath=" + orderPicPath);

                    // 截取
                    String tmpPath = CameraUtils.getTmpPath();
                    if(!TextUtils.isEmpty(tmpPath)) {
                        OrderPicManager.getInstance().scalePicture(getActivity(), tmpPath, orderPicPath, false, null);
                    }

                    setImage(orderPicPath);
                    break;
                case 2001:
                    String gallaryPicPath = CommonUtils.getOutPicPath(orderNo, null);
                    boolean isSuccess = ImageUtil.resizeImage(data.getData(), gallaryPicPath);
                    if (isSuccess) {
                        setImage(gallaryPicPath);
                    }
                    break;
            }
        }
    }

    private void initMachineName(String sn) {
        initMachineName(sn, false);
    }

    /**
     * Writes the value into the SN or MAC field according to state. The lookup needs at least four
     * characters, so "AB1" only shows "请填写正确的sn号" and sends no request. The inherited mDialog,
     * when set, is shown while the request runs.
     */
    private void initMachineName(String sn, boolean isShowDialog) {
        if (state == 0) {
            sendBinding.machineSnEt.setText(sn);
        } else {
            sendBinding.macNoEt.setText(sn);
        }
        if (!TextUtils.isEmpty(sn) && sn.length() >= 4) {
            Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {

                @Override
                public void onRequestStart() {
                    if (null != mDialog) {
                        mDialog.show();
                    }
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    if (null != mDialog) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                    Base<MachineTypeModel> base = (Base<MachineTypeModel>) Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                    }.getType());
                    // A non-zero ret keeps the previous model and name. The picker still opens
                    // afterwards when one was requested.
                    if (base.getRet() == 0) {
                        machineTypeModel = base.getElement();
                        sendBinding.machineNameEt.setText(machineTypeModel.getContent());
                    }

                    if (isShowDialog) {
                        showMachineDialog();
                    }
                }
            });
        } else {
            if (null != mDialog && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * getModel updates the order and posts the exchange event before the dialog closes.
     */
    private void skyExchange() {
        getModel();
        dismiss();
    }

    private void getChangeData(){
        // Requests the saved exchange info on an io thread and handles it on the main thread. An
        // empty id is sent when there is no finish model. The passed-in model takes priority
        // whenever it exists. The server element is used only otherwise, and nothing is filled
        // when both are absent.
        Retro.get().getExchanegInfo(userModel.getToken(),userModel.getUserid(),(mFinishOrderModel==null?"":mFinishOrderModel.getId()),order.getOrderno()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseObjectResponse<FinishOrderModel.ChangeMachineModel>>() {
            @Override
            public void onNext(BaseObjectResponse<FinishOrderModel.ChangeMachineModel> changeMachineModelBaseObjectResponse) {
                // 传入的换机信息优先于接口返回的数据
                if (changeMachineModelBaseObjectResponse!=null){
                    if (changeMachineModelBaseObjectResponse.getElement()!=null){
                        if (mChangeMachineModel!=null){
                            setData(mChangeMachineModel);
                        }else {
                            setData(changeMachineModelBaseObjectResponse.getElement());
                        }
                    }else {
                        if (mChangeMachineModel!=null){
                            setData(mChangeMachineModel);
                        }
                    }
                }else {
                    if (mChangeMachineModel!=null){
                        setData(mChangeMachineModel);
                    }
                }
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_sky_new_exchange;
    }

    /**
     * Each instance keeps its own slot index and copies it into mThotoType before the picker
     * opens, so the later activity result reaches the right slot. Choice 0 opens the camera, 1
     * opens the gallery with request 2001, and "取消" does nothing.
     */
    private class PhotoClickListener implements View.OnClickListener {

        public PhotoClickListener(int type) {
            this.type = type;
        }

        private int type = 0;

        @Override
        public void onClick(View view) {
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消",}, (dialog, which) -> {
                Intent intent = null;
                if (which == 0) {
                    String orderNo = order == null ? "" : order.getOrderno();
                    CameraUtils.goCamare(SkyNewExchangeDialog.this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
                } else if (which == 1) {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2001);
                }
            });
        }
    }
}
