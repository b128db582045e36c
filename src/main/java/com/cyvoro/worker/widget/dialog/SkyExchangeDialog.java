/*
 * Records a machine exchange against an order. The user enters or scans a serial number and MAC,
 * picks or looks up a machine model, chooses a repair type and adds a note. Three photos (machine
 * number, fault, voucher) can be added from the camera or the gallery. A photo result passes
 * through onActivityResult to setImage, which shows a preview and uploads it into a fixed slot in
 * pics. Commit copies the form into the order with getModel and sends it with skyExchange. The
 * fields state and mThotoType record which input or photo slot the next activity result fills, so
 * each must be set before its activity starts.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyExchangeBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;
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

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class SkyExchangeDialog extends BaseDialogFragment implements View.OnClickListener, CCInterface {

    private static final String TAG = LogUtils.makeLogTag(SkyExchangeDialog.class);
    /**
     * Target of the next scan or lookup: 0 writes the text into machineSnEt, and any other value
     * writes it into macNoEt. onClick sets it before the scanner starts or a lookup is requested.
     */
    private int state = 0;
    /**
     * Repair type sent with the order: 2 while insuranceOut is checked, otherwise 1. It stays at 1
     * until the radio group changes.
     */
    private int type = 1;
    private DialogSkyExchangeBinding sendBinding;
    private MachineTypeModel machineTypeModel;
    /**
     * Existing exchange read from the arguments; when it is null, bindView leaves every field
     * empty.
     */
    private SkyExchangeModel mExchangeModel;
    /**
     * Photo slot (0, 1 or 2) that the next camera or gallery result fills. It is set on each photo
     * tap, so a second tap before the result arrives moves the target to the new slot.
     */
    private int mThotoType = 0;


    /**
     * Always three entries: index 0 is the machine-number photo, 1 the fault photo and 2 the
     * voucher photo. Null marks an empty slot.
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();

    /**
     * Same as the three-argument form, with no existing exchange and mode 0.
     */
    public static SkyExchangeDialog getInstance(OrderModel order){
        return getInstance(order,null,0);
    }

    /**
     * The model may be null. Of these argument keys, this class only reads "tag_exchange" back.
     */
    public static SkyExchangeDialog getInstance(OrderModel order, SkyExchangeModel model, int mode){
        SkyExchangeDialog dialog = new SkyExchangeDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER",order);
        args.putSerializable("tag_exchange",model);
        args.putInt("mode",mode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            mExchangeModel = (SkyExchangeModel) getArguments().getSerializable("tag_exchange");
        }
        // Pre-filling three nulls lets set(0..2) work everywhere; set on a shorter list would
        // throw IndexOutOfBoundsException.
        pics.clear();
        for(int i=0;i<3;i++){
            pics.add(null);
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.dialog_sky_exchange;
    }

    @Override
    protected void initView(View view) {
        sendBinding = (DialogSkyExchangeBinding) dataBinding;
        sendBinding.setMode(mMode);
        sendBinding.setOrder(order);
        sendBinding.setModel(mExchangeModel);
        if(order!=null)
        sendBinding.setOrder(order);
        // Touches outside the dialog do not close it; only the buttons or onConfirm/onCancel call
        // dismiss.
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
                if (checkedId == sendBinding.insuranceOut.getId()) {
                    type = 2;
                } else {
                    type = 1;
                }
            }
        });

        // Each listener carries its slot index, which becomes mThotoType when tapped.
        sendBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        sendBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        sendBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));

        sendBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");

        // The slot is cleared locally and the binding refreshed before the server delete. A failed
        // delete only shows a toast and leaves the slot null.
        sendBinding.skyCameraLayout.setListener((indexView,index) -> {
            LOGD(TAG,"onIndexClicked index="+index);
            if(index<pics.size()){
                FinishOrderModel.OrderPic pic = pics.get(index);
                pics.set(index,null);
                sendBinding.setUrls(pics);
                if(pic!=null){
                    deletePic(order,pic.getId());
                }
            }
        });
        bindView();
    }

    /**
     * Only an existing exchange has server photos to restore.
     */
    private void bindView(){
        if(mExchangeModel ==null)
            return;
        sendBinding.setModel(mExchangeModel);
        initImageItems();
    }

    /**
     * Server photos are matched to slots by picdesc. A photo with any other description is marked
     * isServer but left out of pics, and a later photo with the same description overwrites the
     * earlier one in its slot.
     */
    private void initImageItems(){
        if(mExchangeModel.piclist!=null&&mExchangeModel.piclist.size()>0){
            for(FinishOrderModel.OrderPic pic:mExchangeModel.piclist){
                ImageView imageView = null;
                pic.isServer = true;
                if("机号照片".equals(pic.picdesc)){
                    imageView = sendBinding.skyCameraLayout.cameraIv1;
                    pics.set(0,pic);
                }else if("故障照片".equals(pic.picdesc)){
                    imageView = sendBinding.skyCameraLayout.cameraIv2;
                    pics.set(1,pic);
                }else if("凭证照片".equals(pic.picdesc)){
                    imageView = sendBinding.skyCameraLayout.cameraIv3;
                    pics.set(2,pic);
                }
                if(imageView!=null){
                    if(!TextUtils.isEmpty(pic.picurl)){
                        HelpUtils.showImage(getContext(),order,imageView,pic.picurl,mThotoType);
                    }
                }
            }
            sendBinding.setUrls(pics);
        }

    }

    /**
     * 删除当前图片
     */
    private void deletePic(OrderModel orderModel,String id){
        String orderNo = orderModel == null ? "" : orderModel.getOrderno();
        if(!TextUtils.isEmpty(orderNo)&&!TextUtils.isEmpty(id)){
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().deletePic(userModel,orderNo,id,callback);
        }

    }

    /**
     * Writes into this.order in place when it exists, so the fragment's order keeps the edits even
     * if the request fails. A new OrderModel is used only when there is no order.
     */
    private OrderModel getModel(){
        OrderModel order = this.order;
        if (order == null) {
            order = new OrderModel();
        }
        order.note = sendBinding.noteEt.getText().toString();
        // Sent as a string: "2" while insuranceOut is checked, else "1".
        order.type = type + "";
        order.setSn(sendBinding.machineSnEt.getText().toString());
        order.setMac(sendBinding.macNoEt.getText().toString());
        // With a looked-up or picked model, brand, type and version come from it. Without one,
        // only the version is set, from the typed machine name. For example, a name typed by hand
        // with no lookup leaves brand and type unchanged.
        if(machineTypeModel!=null){
            order.setMachinebrand(machineTypeModel.brand);
            order.setMachinetype(machineTypeModel.type);
            order.setMachineversion(machineTypeModel.version);
        }else{
            order.setMachineversion(sendBinding.machineNameEt.getText().toString());
        }

        // The same list object is passed, nulls for empty slots included.
        order.piclists = pics;
        return order;
    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    private class PhotoClickListener implements View.OnClickListener {

        /**
         * Photo slot index, not the repair type of the outer class, which this field hides inside
         * the listener.
         */
        private int type = 0;
        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            String strings[] = {"拍照", "相册","取消"};
            mThotoType = type;
            LOGD(TAG,"PhotoClickListener type="+type);
            // Position 0 opens the camera, 1 opens the gallery with request 2001, and 2 (cancel)
            // does nothing. An empty order number becomes "0000000" for the camera file.
            SelectDialogHelper.showPicSelect(getActivity(), strings, (text, pos) -> {
                if (pos == 0) {
                    String orderno = order == null ? "" : order.getOrderno();
                    CameraUtils.goCamare(SkyExchangeDialog.this, TextUtils.isEmpty(orderno) ? "0000000" : orderno);
                } else if (pos == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2001);
                }
            });

        }

    }

    private void showMachineDialog(){
        HelpUtils.showMachineDialog(getActivity(), machineTypeModel,sendBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel typeModel) {
                machineTypeModel = typeModel;
                String typeName = machineTypeModel.getContent();
                sendBinding.machineNameEt.setText(typeName);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_finish:
                skyExchange();
                break;
            // With no name yet, the model is looked up from the serial and the picker opens
            // afterwards. Because state is forced to 0, the serial field is rewritten with its own
            // text. With a name already present, the picker opens directly.
            case R.id.machine_name_et:
                if(TextUtils.isEmpty(sendBinding.machineNameEt.getText().toString())){
                    state = 0;
                    initMachineName(sendBinding.machineSnEt.getText().toString(),true);
                }else{
                    showMachineDialog();
                }
                break;
            // Both scan buttons share request 3000; state alone tells onActivityResult which field
            // the result goes to.
            case R.id.saoma_iv:
                state = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.saomiao_mac:
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.upload_finish:
                dismiss();
                break;

        }
    }

    /**
     * 保存图片
     *
     */
    private void setImage(String destPath) {
        LOGD(TAG,"setImage path="+destPath);
        ImageView imageView = sendBinding.skyCameraLayout.cameraIv1;
        if(mThotoType == 1){
            imageView = sendBinding.skyCameraLayout.cameraIv2;
        }else if(mThotoType == 2){
            imageView = sendBinding.skyCameraLayout.cameraIv3;
        }
        HelpUtils.showImage(getContext(),order,imageView,destPath,mThotoType);
        String picDesc = "机号照片";
        if(mThotoType == 1){
            picDesc = "故障照片";
        }else if(mThotoType == 2){
            picDesc = "凭证照片";
        }
        // The slot index goes to the upload and comes back in the callback, which fills that slot.
        // A failed upload leaves the slot unchanged and tells the user, since the preview can show
        // a photo whose slot is still null.
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(destPath, picDesc, order == null? "" : order.getOrderno(), 6, mThotoType, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, final int index) {
                pics.set(index,orderPic);
                sendBinding.setUrls(pics);
            }

            @Override
            public void onUploadFailed(Object response, int index) {
                Toast.makeText(YXGApp.sInstance, "照片上传失败，请重新选择", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so state and mThotoType keep their last values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String orderno = order == null ? "" : order.getOrderno();
        final Intent cropPic = new Intent(getActivity(), CroppeActivity.class);
        cropPic.putExtra("title", "头像照片");
        String picpath;
        switch (requestCode) {
            case 2000:// 相机拍照
                // The output path is built from the order number, or "0000000" when it is empty.
                // If the camera left a temp file, a scaled copy is written to picpath. setImage
                // runs even without a temp file.
                picpath = CommonUtils.getOutPicPath(TextUtils.isEmpty(orderno) ? "0000000" : orderno, data);
                LOGD(TAG,"onActivityResult destPath="+picpath);
                String path = CameraUtils.getTmpPath();
                if (!TextUtils.isEmpty(path)) {
                    OrderPicManager.getInstance().scalePicture(getActivity(), path,picpath,false,null);
                }
                setImage(picpath);
                break;
            case 2001:// 相册选择
                picpath = CommonUtils.getOutPicPath(orderno, null);
                // A false return from resizeImage leaves the slot and the preview unchanged.
                if (ImageUtil.resizeImage(data.getData(), picpath)) {
                    setImage(picpath);
                }
                break;
            case 3000:
                // The scanned text goes to the serial or MAC field according to state and also
                // starts a model lookup. With state 1, the MAC text is what is sent as the lookup
                // value.
                String content = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(content))
                    initMachineName(content);
                break;
            default:
                break;

        }
    }


    private void initMachineName(String name){
        initMachineName(name,false);
    }

    /**
     * 初始化机器型号
     */
    private void initMachineName(String name ,boolean isShower) {
        if(state==0) {
            sendBinding.machineSnEt.setText(name);
        }else {
            sendBinding.macNoEt.setText(name);
        }
        if (TextUtils.isEmpty(name) || name.length()<4){
            if(mDialog!=null&&mDialog.isShowing()){
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号",Toast.LENGTH_SHORT).show();
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG,"getSkyMachine onSuccess result="+result);
                Base<MachineTypeModel> response = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                // Only ret 0 replaces machineTypeModel and the name field; any other ret keeps the
                // previous model. With isShower set, the picker opens whether or not the lookup
                // matched.
                if (response.getRet() == 0) {
                    machineTypeModel = response.getElement();
                    sendBinding.machineNameEt.setText(machineTypeModel.getContent());
                }
                if(isShower){
                    showMachineDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败",Toast.LENGTH_SHORT).show();
            }

            // The loading dialog is shown when the request starts and hidden when it finishes,
            // whatever the outcome.
            @Override
            public void onRequestStart() {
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
        };
        Network.getInstance().getSkyMachine(userModel,order == null ? "" : order.getOrderno(),name,callback);
    }

    private void skyExchange(){
        // Sends whatever the form holds at commit time, including empty slots in piclists.
        OrderModel newOrder = getModel();
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG,"skyExchange onSuccess result="+result);
                Base<FinishOrderModel.OrderPic> baseModels = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // On ret 0 the order list is refreshed with code 1000011 and the dialog closes.
                // Otherwise the server message is shown and the dialog stays open for correction.
                if (baseModels.getRet() == 0) {
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, baseModels.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network-level failure, shown with the transport message; the form stays as
                // entered.
                Toast.makeText(YXGApp.sInstance, "换机失败："+msg,Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().skyExchange(userModel,newOrder,callback);
    }


}
