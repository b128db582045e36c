/*
 * A dialog for entering one invoice entry of a bill. It reads the bill, the entry and a display
 * mode from its arguments, binds them to the layout, and, when HelpUtils.isSky() holds, loads
 * courier companies into an auto-complete field. A photo from the camera or gallery is resized,
 * shown at once and uploaded through OSSHelper, and the returned URL is kept in picUrl. Saving
 * builds a new entry from the form fields plus picUrl and posts it, and on success the dialog
 * closes and a local broadcast asks the bill list to refresh.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyBillBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the save and scan buttons through onClick; the photo button and the clear-picture
 * listener use lambdas instead.
 */
public class SkyBillDetail extends BaseDialogFragment implements View.OnClickListener {

    public final static String TAG = LogUtils.makeLogTag(SkyBillDetail.class);

    private SkyBillItemModel billItemModel;
    private SkyBillModel billModel;

    private DialogSkyBillBinding billBinding;
    private OrderPicManager mPicManager;

    /**
     * Remote URL of the invoice photo, or null when there is none. bindData fills it from the
     * entry, a finished upload replaces it, the clear listener nulls it, and getModel sends
     * whatever it holds at save time.
     */
    private String picUrl;

    /**
     * The bill, entry and mode are stored as arguments, not fields, so initView can read them back
     * after the fragment is recreated.
     */
    public static SkyBillDetail getInstance(SkyBillModel billModel , SkyBillItemModel itemModel,
                                            int mode, CCInterface cci) {
        SkyBillDetail df = new SkyBillDetail();
        Bundle b = new Bundle();
        b.putSerializable("extra_skybill_list", billModel);
        b.putSerializable("extra_skybill", itemModel);
        b.putInt("mode", mode);
        df.setArguments(b);
        return df;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sky_bill;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // When the "mode" key is absent the mode falls back to 0.
            mMode=getArguments().getInt("mode", 0);
            billItemModel = (SkyBillItemModel) getArguments().getSerializable("extra_skybill");
            billModel = (SkyBillModel) getArguments().getSerializable("extra_skybill_list");
        }

        LogUtils.LOGD(TAG, "initView billItemModel="+billItemModel
                    +"\nbillModel="+billModel);
        if(dataBinding instanceof DialogSkyBillBinding){
            billBinding = (DialogSkyBillBinding) dataBinding;
            billBinding.setMode(mMode);
            // Clearing both picUrl and the bound URL means a later save sends no picture unless a
            // new one is uploaded.
            billBinding.setListener((model,position) -> {
                picUrl=null;
                billBinding.setUrl(null);
            });
        }
        getDialog().setCanceledOnTouchOutside(false);
        mPicManager = OrderPicManager.getInstance();

        if(HelpUtils.isSky()){
            getLogistics();
        }

        List<BaseListAddapter.IdNameItem> orderNameList=new ArrayList<>();
        orderNameList.add(new BaseListAddapter.IdNameItem("安装","安装"));
        orderNameList.add(new BaseListAddapter.IdNameItem("维修","维修"));

        billBinding.ordernameSp.setAdapter(new BaseListAddapter(orderNameList,getContext()));

        // Choice 0 opens the camera and choice 1 opens the gallery under request code 2001. The
        // third choice matches neither branch, so it only closes the chooser.
        billBinding.photoTv1.setOnClickListener(v->SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照","相册","取消"},
                (paramDialogInterface, index) -> {
                    if (index == 0) {
                        String orderNo = order == null ? "" : order.getOrderno();
                        // fall back to a placeholder name when there is no order number
                        CameraUtils.goCamare(this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
                    } else if (index == 1) {
                                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 2001);
                    }
                }));
        billBinding.saveBtn.setOnClickListener(this);
        billBinding.scanMailIv.setOnClickListener(this);

        // Without a bill there is no id or start time for getModel, so the dialog closes before
        // the entry is bound or the watcher is added.
        if(billModel!=null){
            billBinding.billTitle.setText(billModel.starttime);
            // The entry takes the bill's start time so the bound model shows the same period as
            // the title.
            if(billItemModel!=null) billItemModel.starttime=billModel.starttime;
        }else {
            dismiss();
            return;
        }

        if(billItemModel!=null){
            getBillDetail();
            bindData();
        }

        billBinding.billInvoicepoint.addTextChangedListener(new MyTextWatcher());
    }

    private void bindData(){
        billBinding.setMode(mMode);
        if(billItemModel==null) return;

        // Selects the spinner row whose content matches the saved order name.
        HelpUtils.compareData(billBinding.ordernameSp,billItemModel.ordername);
        billItemModel.starttime=billModel.starttime;
        billBinding.setModel(billItemModel);
        billBinding.setUrl(billItemModel.picurl);
        picUrl = billItemModel.picurl;

        if (!TextUtils.isEmpty(billItemModel.picurl)) {//照片
            HelpUtils.showImage(getContext(),order,billBinding.cameraIv1,billItemModel.picurl,
                    0);
        }
    }

    private void getLogistics(){
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base<List<CommonModel>> model = Parse
                        .parse(result, new TypeToken<Base<List<CommonModel>>>() {
                        }.getType());
                // Only a ret of 0 fills the list. Any other ret leaves the field without
                // suggestions and shows no message.
                if (model.getRet() == 0) {
                    initLogistics(model.getElement());
                }

            }

            @Override
            public void onFailure(int status, String message) {
                Toast.makeText(YXGApp.sInstance, "获取物流公司失败",Toast.LENGTH_SHORT).show();
            }
        };
        // With no order, a null order number is passed.
        Network.getInstance().withOrderNo(userModel,order==null?null:order.getOrderno(),"getlogistics",stringCallback);
    }

    private void initLogistics(List<CommonModel> list){
        // The row id l is used as an index into the same list that feeds the suggestions, and that
        // row's content becomes the field text.
        billBinding.mailCompanyEt.setOnItemClickListener((adapterView,view,i,l)->{
            BaseListAddapter.IdNameItem model = list.get((int) l);
            billBinding.mailCompanyEt.setText(model.getContent());
        });
        billBinding.mailCompanyEt.setAutoCompleteList(list);
    }

    /**
     * Builds a new entry from the bill's id and start time instead of editing billItemModel, so
     * every value is read fresh from the form. Text fields are trimmed. For example, an invoice
     * point shown as "6%" is sent as "6%".
     */
    private SkyBillItemModel getModel() {
        SkyBillItemModel model = new SkyBillItemModel(billModel.id,billModel.starttime);
        model.invoicepoint = billBinding.billInvoicepoint.getText().toString().trim();
        BaseListAddapter.IdNameItem orderName = (BaseListAddapter.IdNameItem) billBinding.ordernameSp.getSelectedItem();
        // If nothing is selected, or the placeholder row is selected, the order name is null.
        model.ordername = orderName==null||"请选择".equals(orderName.getContent())?null:orderName.getContent();
        model.invoiceprice = billBinding.invoiceprice.getText().toString().trim();
        model.invoicenumber = billBinding.ticketNo.getText().toString().trim();
        model.express = billBinding.mailCompanyEt.getText().toString().trim();
        model.expressnumber = billBinding.mailNoEt.getText().toString().trim();
        model.picurl = picUrl;
        model.note = billBinding.noteEt.getText().toString().trim();
        return model;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                uploadBill(getModel());
                break;
            // The scanner result comes back in onActivityResult under request code 3000.
            case R.id.scan_mail_iv://扫快递订单号
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            default:
                break;
        }
    }

    private void getBillDetail(){

    }

    /**
     * On ret 0 the dialog closes and a broadcast is sent so the bill list reloads. On any other
     * ret the server's message is shown and the dialog stays open, so the user can edit and save
     * again.
     */
    private void uploadBill(SkyBillItemModel model){
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "uploadBill onSuccess result=" + result);
                Base<Object> model = Parse
                        .parse(result, new TypeToken<Base<Object>>() {
                        }.getType());
                if (model.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "提交成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.sunrain.refresh_billlist_action"));
                }else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int status, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().uploadBill(model.billid,model,stringCallback);
    }

    /**
     * The local file is shown right away. picUrl changes only when the upload succeeds, so a save
     * made before then sends the previous URL.
     */
    private void setImage(String picPath) {
        LogUtils.LOGD(TAG, "setImage path=" + picPath);
        HelpUtils.showImage(getContext(),order,billBinding.cameraIv1,picPath,0);
        OSSHelper ossHelper = OSSHelper.getInstance(YXGApp.sInstance);
        ossHelper.uploadPic(picPath, "发票照片", order==null?"":order.getOrderno(),
                6, 0, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic pic, int requestcode) {
                picUrl = pic.picurl;
                LogUtils.LOGD(TAG, "onUploadSuccess picUrl=" + picUrl);
                billBinding.setUrl(picUrl);

            }
            @Override
            public void onUploadFailed(Object request, int resultcode) {
                Toast.makeText(YXGApp.sInstance, "照片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or gallery, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            intent.putExtra("title", "头像照片");
            switch (requestCode) {
                case 3000:
                    // The scanner returns its text in the "SCAN_RESULT" extra. An empty result
                    // leaves the courier number as it was.
                    String mail = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(mail)) {
                        billBinding.mailNoEt.setText(mail);
                    }
                    break;
                case 2000:
                    // The camera photo is first scaled from the camera helper's temporary file
                    // into destPath. setImage is called even when that temporary path is empty.
                    String destPath = CommonUtils.getOutPicPath("0000000", data);
                    LogUtils.LOGD(TAG, "onActivityResult destPath=" + destPath);
                    String path = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(path)) {
                        OrderPicManager.scalePicture(getActivity(),path,destPath,false,null);
                    }
                    setImage(destPath);
                    break;
                case 2001:
                    String FilePath = CommonUtils.getOutPicPath("0000000", null);
                    // A gallery image is uploaded only if resizing it into the output file
                    // succeeded.
                    if(ImageUtil.resizeImage(data.getData(), FilePath)){
                        setImage(FilePath);
                    }
                    break;
            }
        }
    }

    /**
     * Adds a trailing percent sign to the invoice point field once per entry.
     */
    class MyTextWatcher implements TextWatcher {

        private boolean hasAuto = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // hasAuto resets only when the text before a change is empty, that is, when typing
            // starts again in an empty field.
            if (TextUtils.isEmpty(s.toString())) {

                hasAuto = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            int index = str.indexOf("%");
            if (!hasAuto) {
                if (index != str.length() - 1) {
                    // Any percent signs already in the text are removed first, so the result has
                    // exactly one, at the end.
                    str = str.replaceAll("%", "");
                    str = str + "%";
                    // The watcher is detached around setText so its own edit does not fire
                    // afterTextChanged again.
                    billBinding.billInvoicepoint.removeTextChangedListener(this);
                    billBinding.billInvoicepoint.setText(str);
                    // The cursor goes just before the sign, so further digits land ahead of it.
                    billBinding.billInvoicepoint.setSelection(str.length() - 1);
                    billBinding.billInvoicepoint.addTextChangedListener(this);
                    hasAuto = true;
                }
            }


        }
    }

}
