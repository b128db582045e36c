/*
 * Runs a dialog that collects the inspection data for a machine exchange on one order and hands it
 * off as a change-machine model. getInstance packs the models into the arguments, onCreate reads
 * them and sets up four empty photo slots, and initView wires the listeners, shows any existing
 * photos and then loads the spinner choices from the server. After the choices arrive, the form is
 * filled either from a second server request or from the passed-in model, depending on hasData.
 * Three pieces of state are shared between the callbacks: pics (one entry per photo slot),
 * mThotoType (which slot the current photo is for) and state (whether a scanned code is an SN or a
 * MAC). Commit copies the form into the order, posts a ChangeMachineModel on EventBus and then
 * dismisses the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogYunmiExchangeBinding;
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
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.YunmiExchangeInfo;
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

/**
 * Both CCInterface callbacks, onConfirm and onCancel, only dismiss the dialog, and
 * View.OnClickListener routes every button tap through one switch.
 */
public class SkyExchangeYunmiDialog extends BaseDialogFragment implements View.OnClickListener, CCInterface {
    private static final String TAG = LogUtils.makeLogTag(SkyExchangeYunmiDialog.class);
    public static final String[] REASONS = {"无故障", "有故障，不符合三包退换政策"};
    public static final String[] SOLVES = {"已解决", "需平台沟通"};
    /**
     * Picks where a scanned or typed code is written: 0 means the SN field and any other value
     * means the MAC field. It is set just before the scanner starts and read later in
     * initMachineName, after the activity result comes back.
     */
    private int state = 0;
    private DialogYunmiExchangeBinding sendBinding;
    /**
     * Set by a successful server lookup or by a pick in the machine dialog. While it is null,
     * getModel uses the typed machine name as the machine version instead.
     */
    private MachineTypeModel machineTypeModel;
    /**
     * Stays 1 in this class; getModel writes it as a string into both the order and the
     * change-machine model.
     */
    private int type = 1;

    private SkyExchangeModel mExchangeModel;
    private FinishOrderModel mFinishOrderModel;
    private FinishOrderModel.ChangeMachineModel mChangeMachineModel;
    /**
     * Index of the photo slot for the current capture: 0 to 2 are the three camera photos and any
     * other value is the invoice photo. It has to outlive the camera or album activity, because
     * setImage reads it once the result comes back.
     */
    private int mThotoType = 0;
    // true: 从网络获取换机数据；false: 使用传入的本地数据
    private boolean hasData = false;

    /**
     * Passes null models and mode 0, so bindView returns early and setData leaves every field
     * blank.
     */
    public static SkyExchangeYunmiDialog getInstance(OrderModel model) {
        return getInstance(model, null, null, 0);
    }

    /**
     * This class reads back only the three model keys; order and mMode, used further down, are
     * fields inherited from BaseDialogFragment.
     */
    public static SkyExchangeYunmiDialog getInstance(OrderModel model, SkyExchangeModel exchangeModel, FinishOrderModel finishOrderModel, int mode) {
        SkyExchangeYunmiDialog f = new SkyExchangeYunmiDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", model);
        args.putSerializable("FINISH_ORDER_MODEL", finishOrderModel);
        args.putSerializable("tag_exchange", exchangeModel);
        args.putInt("mode", mode);
        f.setArguments(args);
        return f;
    }

    /**
     * Unlike the four-argument factory, this one also stores the CHANGE_MACHINE model, which is
     * used to prefill the photos and the fields.
     */
    public static SkyExchangeYunmiDialog getInstance(OrderModel model, SkyExchangeModel exchangeModel, FinishOrderModel finishOrderModel,boolean data, FinishOrderModel.ChangeMachineModel changeMachineModel, int mode) {
        SkyExchangeYunmiDialog f = new SkyExchangeYunmiDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", model);
        f.hasData=data;
        args.putSerializable("FINISH_ORDER_MODEL", finishOrderModel);
        args.putSerializable("CHANGE_MACHINE",  changeMachineModel);
        args.putSerializable("tag_exchange", exchangeModel);
        args.putInt("mode", mode);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_yunmi_exchange;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mExchangeModel = (SkyExchangeModel) getArguments().getSerializable("tag_exchange");
            mFinishOrderModel = (FinishOrderModel) getArguments().getSerializable("FINISH_ORDER_MODEL");
            mChangeMachineModel = (FinishOrderModel.ChangeMachineModel) getArguments().getSerializable("CHANGE_MACHINE");
            Common.showLog("sky yunmi "+(mChangeMachineModel==null?"null":mChangeMachineModel.toString()));
        }
        // pics ends up with exactly four null slots: three for the camera photos and one for the
        // invoice. Later code only calls pics.set by index, so the size must already be four
        // before initImageItems or an upload callback writes a slot, or set would throw.
        pics.clear();
        for (int i = 0; i < 3; i++) {
            pics.add(null);
        }
        pics.add(null);
    }


    /**
     * The request runs on the io scheduler and delivers on the main thread, so the callbacks can
     * change views directly.
     */
    private void getExchangeInfo(){

        Retro.get().getYunmiExchangeInfo(userModel.getToken(),userModel.getUserid(),order.getOrderno()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ObjectCtrl<YunmiExchangeInfo>() {
                    @Override
                    public void success(YunmiExchangeInfo info) {
                        // The spinner adapters must be in place before any selection is made,
                        // because setData picks positions by index into these lists.
                        setSpinnerData(info);
                        if (hasData){
                            Common.showLog("getExchangeInfo 设置网络数据");
                            getChangeData(info);
                        }else {
                            Common.showLog("getExchangeInfo 设置本地数据");
                            setData(mChangeMachineModel, info);
                        }
                    }

                    @Override
                    public void error() {
                        // On failure, each spinner gets only the placeholder row. That way
                        // getSelectedItem in getModel still returns an item, and no fields are
                        // prefilled.
                        setSpinnerData(new YunmiExchangeInfo());
                    }
                });
    }

    /**
     * Each option spinner gets the placeholder "请选择" with an empty id at position 0, followed by
     * the server items in order. So position n shows list item n-1, which is the offset
     * getPosition relies on. A null or empty list leaves only the placeholder.
     */
    private void setSpinnerData(YunmiExchangeInfo info){

        if (info.getRefuse_reason()==null||info.getRefuse_reason().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.reasonSpinner.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getRefuse_reason().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getRefuse_reason().get(i).getNumber(), info.getRefuse_reason().get(i).getName(), false));
            }
            sendBinding.reasonSpinner.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        if (info.getRefuse_measures()==null||info.getRefuse_measures().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.solveSpinner.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getRefuse_measures().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getRefuse_measures().get(i).getNumber(), info.getRefuse_measures().get(i).getName(), false));
            }
            sendBinding.solveSpinner.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        if (info.getOpenbox_people()==null||info.getOpenbox_people().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.openPeopleSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getOpenbox_people().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getOpenbox_people().get(i).getNumber(), info.getOpenbox_people().get(i).getName(), false));
            }
            sendBinding.openPeopleSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        if (info.getInvoice_type()==null||info.getInvoice_type().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.serviceSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getInvoice_type().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getInvoice_type().get(i).getNumber(), info.getInvoice_type().get(i).getName(), false));
            }
            sendBinding.serviceSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        if (info.getPack_authenticate()==null||info.getPack_authenticate().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.baozhuangCheckSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getPack_authenticate().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getPack_authenticate().get(i).getNumber(), info.getPack_authenticate().get(i).getName(), false));
            }
            sendBinding.baozhuangCheckSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        if (info.getAtt_authenticate()==null||info.getAtt_authenticate().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.partCheckSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getAtt_authenticate().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getAtt_authenticate().get(i).getNumber(), info.getAtt_authenticate().get(i).getName(), false));
            }
            sendBinding.partCheckSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }


        // Both refusal sections start hidden. The listener that can reveal them is attached only
        // when the result list is non-empty, so with no results they stay hidden.
        sendBinding.refuseReason.setVisibility(View.GONE);
        sendBinding.refuseSolve.setVisibility(View.GONE);

        if (info.getAuthenticate_result()==null||info.getAuthenticate_result().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.checkResult.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getAuthenticate_result().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getAuthenticate_result().get(i).getNumber(), info.getAuthenticate_result().get(i).getName(), false));
            }
            sendBinding.checkResult.setAdapter(new BaseListAddapter(itemSparta, getContext()));

            sendBinding.checkResult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and leaves visibility as it is. Example: for
                    // results [通过, 不通过], position 2 maps to index 1, which is "不通过", so both
                    // sections become visible. A name other than these two also leaves visibility
                    // unchanged.
                    if (position!=0){
                        if (info.getAuthenticate_result().get(position-1).getName().equals("通过")||info.getAuthenticate_result().get(position-1).getName().equals("请选择")){
                            sendBinding.refuseReason.setVisibility(View.GONE);
                            sendBinding.refuseSolve.setVisibility(View.GONE);
                        }else if(info.getAuthenticate_result().get(position-1).getName().equals("不通过")){
                            sendBinding.refuseReason.setVisibility(View.VISIBLE);
                            sendBinding.refuseSolve.setVisibility(View.VISIBLE);
                        }
                    }
                    Common.showLog("这里被选中了 Spinner");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        if (info.getResponsiblepart()==null||info.getResponsiblepart().size()==0){
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            sendBinding.zerenfangSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }else {
            List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
            itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
            for (int i=0;i<info.getResponsiblepart().size();i++){
                itemSparta.add(new BaseListAddapter.IdNameItem(info.getResponsiblepart().get(i).getNumber(), info.getResponsiblepart().get(i).getName(), false));
            }
            sendBinding.zerenfangSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));
        }

        // The factory-reset choice is a fixed list: id "1" at position 1 and id "0" at position 2.
        // setData selects exactly these positions from backNumber.
        List<BaseListAddapter.IdNameItem> itemSparta = new ArrayList<>();
        itemSparta.add(new BaseListAddapter.IdNameItem("", "请选择", false));
        itemSparta.add(new BaseListAddapter.IdNameItem("1", "是", false));
        itemSparta.add(new BaseListAddapter.IdNameItem("0", "否", false));
        sendBinding.restoreSp.setAdapter(new BaseListAddapter(itemSparta, getContext()));


        // Here each id is the same as its label. getModel turns the id into the isfault flag, and
        // setData maps faultName back to positions 1 to 3.
        List<BaseListAddapter.IdNameItem> itemSparta1 = new ArrayList<>();
        itemSparta1.add(new BaseListAddapter.IdNameItem("", "请选择", false));
        itemSparta1.add(new BaseListAddapter.IdNameItem("外观故障", "外观故障", false));
        itemSparta1.add(new BaseListAddapter.IdNameItem("电性能故障", "电性能故障", false));
        itemSparta1.add(new BaseListAddapter.IdNameItem("无故障", "无故障", false));
        sendBinding.faultTypeSp.setAdapter(new BaseListAddapter(itemSparta1, getContext()));
    }

    @Override
    protected void initView(View parent) {
        // dataBinding is inflated from getLayout, so it can be cast to this layout's binding
        // class.
        sendBinding = (DialogYunmiExchangeBinding) dataBinding;
        sendBinding.setMode(mMode);
        sendBinding.setOrder(order);
        sendBinding.setModel(mExchangeModel);
        if (order != null) {
            sendBinding.setOrder(order);
        }
        // Touching outside the dialog does not close it; only the buttons and the CCInterface
        // callbacks call dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.saomiaoMac.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.machineNameEt.setOnClickListener(this);



        sendBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // Each photo button captures its own slot index, 0 to 3. Slot 3 is on the invoice layout,
        // the others are on the camera layout.
        sendBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        sendBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        sendBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        sendBinding.skyInvoiceLayout.photoTv4.setOnClickListener(new PhotoClickListener(3));
        sendBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");

        // Clearing a slot first sets it to null and refreshes the bound URLs locally. The server
        // delete is only requested if the slot held a picture; an index past the list size is
        // ignored.
        sendBinding.skyCameraLayout.setListener((v,index)->{
            LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
           if (index<pics.size()) {
               FinishOrderModel.OrderPic remove = pics.get(index);
               pics.set(index,null);
               sendBinding.setUrls(pics);
               if (remove != null) {
                   deletePic(order,remove.getId());
               }
           }
        });

        // bindView runs before the network request, so photos from the passed model appear at
        // once, while field values wait for the spinner choices to load.
        bindView();

        getExchangeInfo();
    }



    private void bindView() {
        if (mChangeMachineModel == null)
            return;


        initImageItems(mChangeMachineModel);

    }


    /**
     * Photos are put into slots 0 to 2 by matching picdesc. A picture with any other desc,
     * including an invoice photo, is skipped. If two pictures share a desc, the later one
     * overwrites the earlier. A matching picture is stored even without a URL, but its image is
     * only loaded when picurl is non-empty.
     */
    private void initImageItems(FinishOrderModel.ChangeMachineModel data) {
        if (data == null) {
            Common.showLog("SkyExchangeDialog CCCCCCC");
            return;
        }
        if (data.getPiclist() != null && data.getPiclist().size() > 0) {
            for (FinishOrderModel.OrderPic changePic : data.getPiclist()) {
                if (changePic == null) continue;
                Common.showLog("SkyExchangeDialog EEEEEEEE");
                ImageView imageView = null;
                if ("机号照片".equals(changePic.picdesc)) {
                    imageView = sendBinding.skyCameraLayout.cameraIv1;
                    pics.set(0, changePic);
                } else if ("故障照片".equals(changePic.picdesc)) {
                    pics.set(1,changePic);
                    imageView = sendBinding.skyCameraLayout.cameraIv2;
                } else if ("凭证照片".equals(changePic.picdesc)) {
                    pics.set(2,changePic);
                    imageView = sendBinding.skyCameraLayout.cameraIv3;
                }
                if (imageView != null && !TextUtils.isEmpty(changePic.picurl)) {
                    HelpUtils.showImage(getContext(), order, imageView, changePic.picurl,mThotoType);
                }
            }
            sendBinding.setUrls(pics);
        } else {
            Common.showLog("SkyExchangeDialog DDDDDDD");
        }
    }

    /**
     * Needs both a non-empty order number and a non-empty picture id, otherwise nothing is sent.
     * Success is ignored and failure only shows a toast; the local slot has already been cleared
     * by the caller either way.
     */
    private void deletePic(OrderModel model, String picId) {
        String orderId = (model == null ? "" : model.getOrderno());
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(picId)) {
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int errno, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().deletePic(userModel, orderId, picId, callback);
    }

    /**
     * Fills every field from the model and picks each spinner position with getPosition, so a
     * value with no match falls back to the placeholder. A null model leaves the form as it is.
     */
    private void setData(FinishOrderModel.ChangeMachineModel model, YunmiExchangeInfo info) {
        if (model!=null){
            sendBinding.buyPriceEt.setText(model.getBuyPrice());
            sendBinding.serviceSp.setSelection(getPosition(info.getInvoice_type(), model.getInvoiceType()));    //发票类型
            sendBinding.fapiaoNoEt.setText(model.getInvoiceNumber()) ;//发票号码
            sendBinding.dindanNoEt.setText(model.getDindanNo());    //订单号
            sendBinding.openPeopleSp.setSelection(getPosition(info.getOpenbox_people(), model.getOpenPeople()));      //开箱人
            sendBinding.baozhuangCheckSp.setSelection(getPosition(info.getPack_authenticate(),model.getPackageCheck())); //包装鉴定
            sendBinding.baozhuangNoteEt.setText(model.getPackageNote());    //包装备注
            sendBinding.partCheckSp.setSelection(getPosition(info.getAtt_authenticate(), model.getPartCheck()));    //配件鉴定
            sendBinding.partNoteEt.setText(model.getPartNote());    //配件备注
            //是否能恢复出厂设置
            if (model.getBackNumber()!=null){
                if (model.getBackNumber().equals("1")){
                    sendBinding.restoreSp.setSelection(1);
                }else if (model.getBackNumber().equals("0")){
                    sendBinding.restoreSp.setSelection(2);
                }
            }

            //故障类型
            if (model.getFaultName()!=null){
                if (model.getFaultName().equals("外观故障")){
                    sendBinding.faultTypeSp.setSelection(1);
                }else if (model.getFaultName().equals("电性能故障")){
                    sendBinding.faultTypeSp.setSelection(2);
                }else if (model.getFaultName().equals("无故障")){
                    sendBinding.faultTypeSp.setSelection(3);
                }
            }

            // Models fetched from the network carry the code in the plain field, while passed-in
            // models carry the display name. getPosition accepts either a name or a number.
            if (hasData){
                sendBinding.zerenfangSp.setSelection(getPosition(info.getResponsiblepart(), model.getResponsiblepart()));         //责任方
            }else {
                sendBinding.zerenfangSp.setSelection(getPosition(info.getResponsiblepart(), model.getResponsiblepartName()));         //责任方
            }

            if (hasData){
                sendBinding.checkResult.setSelection(getPosition(info.getAuthenticate_result(), model.getIdentificationresult()));    //鉴定结果
            }else {
                sendBinding.checkResult.setSelection(getPosition(info.getAuthenticate_result(), model.getIdentificationresultName()));    //鉴定结果
            }
            // These two always look up by the Name getters. For fetched data, getChangeData has
            // already copied the raw values into those Name fields.
            sendBinding.reasonSpinner.setSelection(getPosition(info.getRefuse_reason(), model.getNopassreasonName()));
            sendBinding.solveSpinner.setSelection(getPosition(info.getRefuse_measures(), model.getFailedtreatmentmeasuresName()));

            sendBinding.noteEt.setText(model.getUseridea());    //意见
        }
    }


    /**
     * Returns the spinner position for code. The code may match either an item's name or its
     * number, and the result is +1 for the placeholder row. Example: for list [A(number "1"),
     * B(number "2")] and code "2" the result is 2; with no match it is 0, which selects the
     * placeholder. A null list also gives 0.
     */
    public int getPosition(List<YunmiExchangeInfo.NameNumber> list,String code){
        // A null list fails the loop condition and so returns 0. Within one item, name is checked
        // before number, and the first item in list order that matches either one wins.
        for (int count=0;list!=null&&count<list.size();count++){
            if (list.get(count).getName()!=null&&list.get(count).getName().equals(code)){
                return count+1;
            }
            if (list.get(count).getNumber()!=null&&list.get(count).getNumber().equals(code)){
                return count+1;
            }
        }
        return 0;
    }

    /**
     * When an order exists, its fields are written in place; otherwise a new OrderModel is filled.
     * Separately, a ChangeMachineModel is built from the form and posted on EventBus before the
     * order model is returned.
     */
    private OrderModel getModel() {
        OrderModel model = order;
        if (model == null)
            model = new OrderModel();
        model.note = sendBinding.noteEt.getText().toString();
        model.type = "" + type;
        model.setSn(sendBinding.machineSnEt.getText().toString()); // sn码
        model.setMac(sendBinding.macNoEt.getText().toString()); // mac码
        if (machineTypeModel != null) {// 机型
            model.setMachinebrand(machineTypeModel.brand);
            model.setMachinetype(machineTypeModel.type);
            model.setMachineversion(machineTypeModel.version);
        } else {
            model.setMachineversion(sendBinding.machineNameEt.getText().toString());
        }
        // The order gets the same pics list that the dialog keeps its photo slots in.
        model.piclists = pics;

        // The refusal ids are copied into the order only while their sections are visible. The
        // change model below takes them whatever the visibility.
        if (sendBinding.refuseReason.getVisibility() == View.VISIBLE) {// 拒绝原因
            model.mNopassreason = ((BaseListAddapter.IdNameItem) sendBinding.reasonSpinner.getSelectedItem()).getId();
        }
        if (sendBinding.refuseSolve.getVisibility() == View.VISIBLE) {//处理措施
            model.mFailedTreatmentMeasures = ((BaseListAddapter.IdNameItem) sendBinding.solveSpinner.getSelectedItem()).getId();
        }



        final Channel<Object> channel = new Channel<>();
        FinishOrderModel.ChangeMachineModel changeMachineModel = new FinishOrderModel.ChangeMachineModel();

        changeMachineModel.setBuyPrice(sendBinding.buyPriceEt.getText().toString());   //购机价格
        // Every adapter item is an IdNameItem. Left on the placeholder, a spinner yields an empty
        // id and the content "请选择".
        BaseListAddapter.IdNameItem item= (BaseListAddapter.IdNameItem) sendBinding.serviceSp.getSelectedItem();
        Common.showLog("setInvoiceType "+item.toString());
        changeMachineModel.setInvoiceType(item.getId());    //发票类型
        changeMachineModel.setInvoiceNumber(sendBinding.fapiaoNoEt.getText().toString());   //发票号码
        changeMachineModel.setDindanNo(sendBinding.dindanNoEt.getText().toString());   //订单号
        changeMachineModel.setOpenPeople(((BaseListAddapter.IdNameItem)sendBinding.openPeopleSp.getSelectedItem()).getId());   //开箱人
        changeMachineModel.setPackageCheck(((BaseListAddapter.IdNameItem)sendBinding.baozhuangCheckSp.getSelectedItem()).getId());  //包装鉴定
        changeMachineModel.setPackageNote(sendBinding.baozhuangNoteEt.getText().toString());   //包装故障备注
        changeMachineModel.setPartCheck(((BaseListAddapter.IdNameItem)sendBinding.partCheckSp.getSelectedItem()).getId());  //配件鉴定
        changeMachineModel.setPartNote(sendBinding.partNoteEt.getText().toString());   //配件故障备注
        changeMachineModel.setBackNumber(((BaseListAddapter.IdNameItem)sendBinding.restoreSp.getSelectedItem()).getId());  //是否能恢复出厂设置  是 1 不是 0

        BaseListAddapter.IdNameItem item1= (BaseListAddapter.IdNameItem) sendBinding.checkResult.getSelectedItem();
        changeMachineModel.setIdentificationResult(item1.getId());    //鉴定结果
        changeMachineModel.setIdentificationresultName(item1.getContent());    //鉴定结果

        BaseListAddapter.IdNameItem item2= (BaseListAddapter.IdNameItem) sendBinding.faultTypeSp.getSelectedItem();
        changeMachineModel.setIsfault(item2.getId());   //故障类型

        // Example: choosing "电性能故障" sets isfault to "1" and faultName to "电性能故障". The
        // placeholder's empty id matches none of the three, so isfault stays "" and no fault name
        // is set.
        if (item2.getId()!=null){
            if (item2.getId().equals("外观故障")){
                changeMachineModel.setIsfault("1");  //外观故障是1
                changeMachineModel.setFaultName("外观故障");
            }
            if (item2.getId().equals("电性能故障")){
                changeMachineModel.setIsfault("1");  //电性能故障也是1
                changeMachineModel.setFaultName("电性能故障");
            }
            if (item2.getId().equals("无故障")){
                changeMachineModel.setIsfault("0"); //无故障是0
                changeMachineModel.setFaultName("无故障");
            }
        }


        BaseListAddapter.IdNameItem item3= (BaseListAddapter.IdNameItem) sendBinding.zerenfangSp.getSelectedItem();
        changeMachineModel.setResponsiblepart(item3.getId());   //责任方
        changeMachineModel.setResponsiblepartName(item3.getContent());   //责任方

        BaseListAddapter.IdNameItem item4= (BaseListAddapter.IdNameItem) sendBinding.reasonSpinner.getSelectedItem();  //拒绝原因
        changeMachineModel.setNopassreason(item4.getId());
        changeMachineModel.setNopassreasonName(item4.getContent());

        BaseListAddapter.IdNameItem item5= (BaseListAddapter.IdNameItem) sendBinding.solveSpinner.getSelectedItem(); //处理措施
        changeMachineModel.setFailedTreatmentMeasures(item5.getId());
        changeMachineModel.setFailedtreatmentmeasuresName(item5.getContent());

        // The same note text goes into both reason and useridea; setData reads it back from
        // useridea.
        changeMachineModel.setReason(sendBinding.noteEt.getText().toString());   //意见
        changeMachineModel.setUseridea(sendBinding.noteEt.getText().toString());   //意见
        changeMachineModel.setOrderno(order.getOrderno());
        changeMachineModel.setPiclist(pics);
        changeMachineModel.setType("" +type);
        changeMachineModel.setTypeModel(machineTypeModel);
        changeMachineModel.setSn(sendBinding.machineSnEt.getText().toString());
        changeMachineModel.setMac(sendBinding.macNoEt.getText().toString());
        // The receiver string marks which listener the channel is meant for, and hands carries the
        // change model. The post happens before skyExchange dismisses the dialog.
        channel.setReceiver("AddMachineFragment changeMachine");
        channel.setHands(changeMachineModel);
        EventBus.getDefault().post(channel);
        return model;
    }


    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    /**
     * The current model and the typed name are passed in as the starting point. A pick replaces
     * machineTypeModel and shows its content as the machine name.
     */
    private void showMachineDialog() {
        HelpUtils.showMachineDialog(getActivity(), machineTypeModel, sendBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel model) {
                machineTypeModel = model;
                String content = model.getContent();
                sendBinding.machineNameEt.setText(content);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_name_et:
                // With an empty machine name, a lookup runs on the SN text with showDialog set to
                // true, so the picker opens once the lookup succeeds. state is reset to 0 so the
                // code is written back into the SN field.
                if (TextUtils.isEmpty(sendBinding.machineNameEt.getText().toString())) {
                    state = 0;
                    initMachineName(sendBinding.machineSnEt.getText().toString(), true);
                    return;
                }
                showMachineDialog();
                break;
            case R.id.saoma_iv:
                // 扫描sn
                state = 0;
                // Both scan buttons use request code 3000; only state tells onActivityResult
                // whether the result is an SN or a MAC.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.saomiao_mac:
                // 扫描mac
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.commit_finish:
                // 提交完工
                skyExchange();
                break;
            case R.id.upload_finish:
                // Unlike commit, this button closes the dialog without building or posting any
                // data.
                dismiss();
                break;
        }
    }
    /**
     * The local image is previewed at once, then uploaded with a label that matches the slot. The
     * result is stored at the picIndex the callback reports, not at the current mThotoType.
     */
    private void setImage(String path){
        LogUtils.LOGD(TAG,"setImage path="+path);
        ImageView view = mThotoType==1?sendBinding.skyCameraLayout.cameraIv2 :
                mThotoType==2?sendBinding.skyCameraLayout.cameraIv3 :
                mThotoType==0?sendBinding.skyCameraLayout.cameraIv1: sendBinding.skyInvoiceLayout.cameraIv4;
        HelpUtils.showImage(getContext(), order, view, path,mThotoType);
        String type = mThotoType==1?"故障照片":
                        mThotoType==2?"凭证照片":
                                mThotoType==0?"机号照片":"发票照片";
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, type, order == null ? "" : order.getOrderno(),
                6, mThotoType, new OSSHelper.UploadCallback() {
                    @Override
                    public void onUploadSuccess(FinishOrderModel.OrderPic pic, int picIndex) {
                        pics.set(picIndex,pic);
                        sendBinding.setUrls(pics);
                    }

                    @Override
                    public void onUploadFailed(Object result, int picIndex) {
                        // Posting to the main looper lets the toast be shown from whichever thread
                        // the upload callback runs on.
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(YXGApp.sInstance, "照片上传失败，请重新上传", Toast.LENGTH_SHORT).show());
                    }
                });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled camera, album or scanner, are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            final String orderId = (order == null ? "" : order.getOrderno());
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            intent.putExtra("title", "头像照片");
            String destPath = null;
            switch (requestCode) {
                // The output path uses the order number, or "0000000" when it is empty. The
                // temporary capture is scaled into destPath only if a temporary path exists, but
                // setImage is called in either case.
                case 2000:
                    // 调用系统相机
                    destPath = CommonUtils.getOutPicPath(TextUtils.isEmpty(orderId) ? "0000000" : orderId, data);
                    LogUtils.LOGD(TAG, "onActivityResult destPath=" + destPath);
                    String tmpPath = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(tmpPath)) {
                        OrderPicManager.getInstance();
                        OrderPicManager.scalePicture(getActivity(), tmpPath, destPath, false, null);
                    }
                    setImage(destPath);
                    break;
                // 2001 is the code PhotoClickListener uses for the album picker. The chosen image
                // is resized into destPath, and setImage runs only if the resize succeeds.
                case 2001:
                    // 调用系统相册
                    destPath = CommonUtils.getOutPicPath(orderId, null);
                    if (ImageUtil.resizeImage(data.getData(), destPath)) {
                        setImage(destPath);
                    }
                    break;
                case 3000:
                    // 扫码结果
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        initMachineName(result);
                    }
                    break;
            }
        }

    }

    private void initMachineName(String code) {
        initMachineName(code, false);
    }

    /**
     * The code is written into the SN or MAC field according to state. A lookup is requested only
     * when the code has at least four characters: "AB12" is sent, while "AB1" or an empty code
     * only gets a toast and closes any open progress dialog.
     */
    private void initMachineName(String code, final boolean showDialog) {
        if (state == 0) {
            sendBinding.machineSnEt.setText(code);
        } else {
            sendBinding.macNoEt.setText(code);
        }
        if (!TextUtils.isEmpty(code) && code.length() >= 4) {

            StringCallback callback = new StringCallback() {
                @Override
                public void onRequestStart() {
                    // mDialog is shown on request start and dismissed on request finish, so it
                    // stays up exactly for the duration of the lookup.
                    if (mDialog != null) {
                        mDialog.show();
                    }
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                    Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>(){}.getType());
                    // The machine is stored only when ret is 0. The picker below still opens when
                    // showDialog is true, even if ret is not 0.
                    if (base.getRet() == 0) {
                        machineTypeModel = base.getElement();
                        sendBinding.machineNameEt.setText(machineTypeModel.getContent());
                    }
                    if (showDialog) {
                        showMachineDialog();
                    }
                }

                @Override
                public void onFailure(int errno, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
                }

            };
            // The lookup sends the code even when state routed it into the MAC field.
            Network.getInstance().getSkyMachine(userModel, order.getOrderno(), code, callback);
        } else {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getModel posts the change data first; the dialog closes only after that.
     */
    private void skyExchange() {
        getModel();
        dismiss(); //发送换机数据后关闭dialog
    }

    private class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // The slot is recorded when the button is tapped, before the chooser opens, so the
            // activity result later knows which ImageView and pics entry to fill.
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{ "拍照", "相册", "取消" }, (item, position) -> {
                // Position 2, "取消", matches neither branch and does nothing.
                if (0 == position) { //拍照
                    final String orderId = (order == null ? "" : order.getOrderno());
                    CameraUtils.goCamare(SkyExchangeYunmiDialog.this, TextUtils.isEmpty(orderId) ? "0000000" : orderId);

                } else if (1 == position) { // 从相册选择
                    Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(album, 2001);
                }
            });
        }
    }


    /**
     * Photo slots indexed by mThotoType. The list is only resized in onCreate; everywhere else it
     * is changed with set.
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();
   
    private String identificationResult = "100000000";
    private String failedTreatmentMeasures = "100000000";
    private String nopassreason = "100000000";
    
    /**
     * The second request is keyed by the finish-order id (an empty string when there is no finish
     * model) and by the order number. Only success is handled here.
     */
    private void getChangeData(YunmiExchangeInfo info) {
        //网络获取数据
        Retro.get().getExchanegInfo(userModel.getToken(), userModel.getUserid(),mFinishOrderModel==null?"":mFinishOrderModel.getId(), order.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<FinishOrderModel.ChangeMachineModel>() {
                    @Override
                    public void success(FinishOrderModel.ChangeMachineModel o) {
                        // The fetched values are copied into the Name fields so that the
                        // name-based lookups in setData can find them. getPosition also matches by
                        // number, so a raw code still selects the right row.
                        o.setNopassreasonName(o.getNopassreason());
                        o.setResponsiblepartName(o.getResponsiblepart());
                        o.setFailedtreatmentmeasuresName(o.getFailedtreatmentmeasures());
                        setData(o,info);
                    }

                });
    }
}
