/*
 * Completion form for an order repaired outside. It loads the original-fault, screen-factory and
 * service-result spinners from the server, lets the user pick a fault part and, for 修屏 orders, a
 * screen model and barcode, then posts an OutterModel built from the form. initView wires the
 * widgets and starts all three loads. commitFinish validates the choices and calls outterFinish,
 * whose success refreshes the order detail and list and then dismisses. Picking a fault part or a
 * screen opens a SkyScreenDialog whose callback writes back into this dialog. The barcode comes
 * back from a scanner activity through onActivityResult.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogOutterFinishBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.ServiceItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 外修完工Dialog
 */

public class OutterDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = LogUtils.makeLogTag(OutterDialog.class);
    /**
     * Set only by the fault-part picker. Until the user picks one it stays null, and getModel then
     * leaves faultpart unset.
     */
    private BaseListAddapter.IdNameItem faultPlaceItem;
    private BaseListAddapter.IdNameItem mScreenItem;
    private DialogOutterFinishBinding claimInBinding;
    /**
     * Stays 0 until the radio group changes, then becomes 1 for the yes button and 2 for any other
     * choice. commitFinish rejects 0, and the value is sent as finishtype.
     */
    private int mIsFixed;
    private boolean isFinish = false;//是否是维修完工
    private CCInterface callback;
    private int mScanType = 0;

    public OutterDialog() {
        Common.showLog("OutterDialog 生成了一个");
    }

    /**
     * The order, as a Serializable, and the isFinish flag go into the arguments Bundle; the
     * callback is kept only in a field.
     */
    public static OutterDialog getInstance(OrderModel order, boolean isFinish, CCInterface callback) {
        OutterDialog dialog = new OutterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putBoolean("isFinish", isFinish);
        dialog.setArguments(bundle);
        dialog.callback = callback;
        return dialog;
    }

    public static OutterDialog getInstance(OrderModel order, boolean isFinish) {
        return getInstance(order, isFinish,null);
    }

    @Override
    protected void initView(View view) {
        // Without arguments, isFinish keeps its default of false.
        if (getArguments() != null) {
            isFinish = getArguments().getBoolean("isFinish", false);
        }
        // Taps outside the dialog do not dismiss the form.
        getDialog().setCanceledOnTouchOutside(false);

        // Type 0 loads original faults into originSp and type 2 loads screen factories into
        // factorySp. The replies arrive through callbacks that use claimInBinding.
        getData(0);
        getData(2);

        claimInBinding = (DialogOutterFinishBinding) dataBinding;
        claimInBinding.claimLl.setLayoutTransition(new LayoutTransition());
        claimInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == claimInBinding.radioYes.getId()) {
                    mIsFixed = 1;
                } else {
                    mIsFixed = 2;
                }
            }
        });
        claimInBinding.btnLayout.commitFinish.setOnClickListener(this);
        claimInBinding.btnLayout.uploadFinish.setOnClickListener(this);
        HelpUtils.initBackGround(claimInBinding.btnLayout.uploadFinish, claimInBinding.btnLayout.commitFinish);
        claimInBinding.minusIb.setOnClickListener(this);
        claimInBinding.plusIb.setOnClickListener(this);
        claimInBinding.faultPlaceTv.setOnClickListener(this);
        claimInBinding.checkFaultplaceBtn.setOnClickListener(this);
        // Only 修屏 orders show the screen section and wire its search button and scan icon.
        // getModel and commitFinish test the same mode before touching the screen fields.
        if (order.servicemode.equals("修屏")) {
            claimInBinding.xiupinLinear.setVisibility(View.VISIBLE);
            claimInBinding.searchScreenBtn.setOnClickListener(this);
            claimInBinding.saomaIv2.setOnClickListener(new ScanListener(0));

        } else {
            claimInBinding.xiupinLinear.setVisibility(View.GONE);
        }

        // 对下拉数据源进行赋值
        List<BaseListAddapter.IdNameItem> partsList = new ArrayList<>();
        // Fixed part choices with ids 0 to 3. getModel sends the selected entry's content as
        // outfaultpart.
        partsList.add(new BaseListAddapter.IdNameItem("0", "COF", false));
        partsList.add(new BaseListAddapter.IdNameItem("1", "TAB", false));
        partsList.add(new BaseListAddapter.IdNameItem("2", "偏光膜", false));
        partsList.add(new BaseListAddapter.IdNameItem("3", "其它", false));
        BaseListAddapter partsAd = new BaseListAddapter(partsList, getContext());
        claimInBinding.partsSp.setAdapter(partsAd);
        // Third load, filling serviceSp with the service results that commitFinish requires.
        getServiceList();
    }

    private OutterModel getModel() {
        OutterModel model = new OutterModel();
        // Builds a fresh model from the current widget state on each call. Null selections in the
        // original, parts and factory spinners become empty strings.
        model.orderno = order.getOrderno();// 工单号
        BaseListAddapter.IdNameItem origin= (BaseListAddapter.IdNameItem) claimInBinding.originSp.getSelectedItem();
        model.fault= origin == null? "" : origin.getContent(); // 原始故障
        if (faultPlaceItem != null) {
            model.faultpart = faultPlaceItem.getContent(); // 故障部位
        }
        
        BaseListAddapter.IdNameItem parts= (BaseListAddapter.IdNameItem) claimInBinding.partsSp.getSelectedItem();
        // There is no null check on this selection, so callers must make sure a result is selected
        // first, as commitFinish does.
        BaseListAddapter.IdNameItem result= (BaseListAddapter.IdNameItem) claimInBinding.serviceSp.getSelectedItem();
        // Both the display name and the code of the chosen result are sent.
        model.result=result.itemName;// 处理结果
        model.resultcode=result.itemId;
        model.outfaultpart =  parts == null? "" : parts.getContent();// 故障外修零件
        BaseListAddapter.IdNameItem factory= (BaseListAddapter.IdNameItem) claimInBinding.factorySp.getSelectedItem();
        model.screenfactory=factory == null? "" : factory.getContent();// 屏厂
        if (order.servicemode.equals("修屏")) {
            model.setScreenversion(claimInBinding.screenNameEt.getText().toString());
            model.setScreenno(claimInBinding.machineNoEt.getText().toString());
        }
        // The count is sent as typed with spaces removed; for example " 2.00" becomes "2.00".
        model.outfaultpartnumber = claimInBinding.dialogCountTv.getText().toString().replaceAll(" ", "");
        model.finishtype = mIsFixed;
        model.note = claimInBinding.noteEt.getText().toString().trim();
        return model;
    }

    /**
     * 控制数量的自增自减
     */
    private void increase(int id) {

        // Parses the count text with spaces stripped, steps it by one, clamps it at zero and
        // formats it to two decimals. For example, 0.50 minus one gives -0.50, clamped to 0.00,
        // while 2.50 plus one gives 3.50.
        float oriCount = ExtensionsKt.getFloat(claimInBinding.dialogCountTv.getText().toString().replaceAll(" ", ""));
        String countStr;
        if (id == R.id.plus_ib) {
            countStr = String.format(Locale.getDefault(), "%.2f", ((oriCount += 1) < 0.0f ? 0.0f : oriCount));
        } else {
            countStr = String.format(Locale.getDefault(), "%.2f", ((oriCount -= 1) < 0.0f ? 0.0f : oriCount));
        }
        claimInBinding.dialogCountTv.setText(countStr);
        // Moves the cursor to the end of the new text.
        claimInBinding.dialogCountTv.setSelection(countStr.length());
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.minus_ib:
            case R.id.plus_ib:
                increase(view.getId());
                break;
            // This button only closes the dialog and sends nothing.
            case R.id.upload_finish:
                dismiss();
                break;

            case R.id.commit_finish:
                commitFinish();
                break;

            // 故障部位，需要向服务器获取原始故障集合
            case R.id.check_faultplace_btn:
            case R.id.fault_place_tv:

                // Mode 0 asks SkyScreenDialog for this order's fault parts. The pick is stored for
                // getModel and shown in the text view.
                androidx.fragment.app.DialogFragment skySearchDialog = SkyScreenDialog.getInstance(null, 0, order, new CallBackInterface() {
                    @Override
                    public void onSelected(BaseListAddapter.IdNameItem nearByType) {
                        faultPlaceItem = nearByType;
                        claimInBinding.faultPlaceTv.setText(nearByType.getContent());
                    }
                });
                HelpUtils.showDialog(getActivity(), skySearchDialog, "dialog_sky_material");
                break;
            case R.id.search_screen_btn:
                Common.showLog("这里开启选屏幕的dialog");
                // Mode 2 picks a screen. Its content fills screenNameEt, which getModel sends as
                // the screen version and commitFinish requires.
                androidx.fragment.app.DialogFragment skyScreenDialog = SkyScreenDialog.getInstance(null, 2, order, new CallBackInterface() {
                    @Override
                    public void onSelected(BaseListAddapter.IdNameItem nearByType) {
                        mScreenItem = nearByType;
                        claimInBinding.screenNameEt.setText(nearByType.getContent());
                    }
                });
                HelpUtils.showDialog(getActivity(), skyScreenDialog, "dialog_sky_screen");
                break;
            default:
                break;
        }
    }

    private void commitFinish() {
        // 如果是否修复完成没选，不允许提交
        if (mIsFixed == 0) {
            Toast.makeText(YXGApp.sInstance, "请先选择是否修复完成", Toast.LENGTH_SHORT).show();
            return;
        }
        // The checks run in order and stop at the first failure: fixed state first, then result,
        // then, for 修屏 orders, the barcode and model fields.
        if (claimInBinding.serviceSp.getSelectedItem() == null) {
            Common.showToast("请选择处理结果");
            return;
        }
        // Only one missing field is reported per tap, the barcode before the model.
        if (order.servicemode.equals("修屏")) {
            // 非空验证
            if (claimInBinding.machineNoEt.getText().toString().length() == 0) {
                Common.showToast("请输入屏/玻璃条码");
            } else if (claimInBinding.screenNameEt.getText().toString().length() == 0) {
                Common.showToast("请选择屏/玻璃型号");
            } else {
                // Status 1 selects the finish request in outterFinish rather than the reject
                // request.
                outterFinish(getContext(), userModel, getModel(), 1);
            }
        } else {
            outterFinish(getContext(), userModel, getModel(), 1);
        }


    }

    private void getServiceList() {
        Retro.get().getServiceList(userModel.getToken(), userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Listen<BaseListResponse<ServiceItem>>() {
            @Override
            public void success(BaseListResponse<ServiceItem> list) {
                List<BaseListAddapter.IdNameItem> serviceList = new ArrayList<>();
                // Each service item becomes a spinner entry with resultcode as its id and result
                // as its name, the pair that getModel sends back.
                for (int i = 0; i < list.getList().size(); i++) {
                    serviceList.add(new BaseListAddapter.IdNameItem(list.getList().get(i).getResultcode(),
                            list.getList().get(i).getResult(), false));
                }
                // serviceSp has no adapter until this reply arrives, so its selection is null and
                // commitFinish refuses to submit before then.
                claimInBinding.serviceSp.setAdapter(new BaseListAddapter(serviceList, getContext()));
            }

            @Override
            public void error() {
                // On error the service spinner stays empty, which blocks commitFinish.
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void outterFinish(Context context, UserModel user, OutterModel model, int status) {
        String msg;
        // Status 3 means rejection and any other value means completion. The label feeds both
        // toasts, so status 1 shows 完单成功 on success.
        if (status == 3) msg = "拒单";
        else msg = "完单";
        StringCallback request = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "outterFinish onSuccess result=" + result);
                // A ret of 0 refreshes the detail view and the order list (with code 1000011),
                // then closes the dialog. Otherwise the server message is appended to the failure
                // toast and the form stays open.
                Base res = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());

                if (res.getRet() == 0) {
                    // 刷新
                    HelpUtils.refreshDetail(context);
                    // 刷新主activity的fragment列表
                    HelpUtils.refreshOrder(context, 1000011);
                    Toast.makeText(YXGApp.sInstance, msg + "成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, msg + "失败,失败原因:" + res.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Network failures leave the dialog open so the user can try again.
                Log.e(TAG, "outterFinish onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);

                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        };
        // A rejection sends only the order number to rejectoutter, while a completion posts the
        // full model.
        if (status == 3) {
            Network.getInstance().withOrderNo(user, model.getOrderno(), "rejectoutter", request);
        } else {
            Network.getInstance().outterFinish(user, model, request);
        }
    }

    private void getData(final int type) {
        // Type 0 calls preclaimfault and any other type calls getscreenfactory. The same test
        // picks the target spinner below.
        final String method = type == 0 ? "preclaimfault" : "getscreenfactory";
        Network.getInstance().withOrderNo(userModel, order.getOrderno(), method, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, method + " onSuccess result=" + result);
                Base<List<CommonModel>> res = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());

                if (res.getRet() == 0) {
                    Spinner spinner = type == 0 ? claimInBinding.originSp : claimInBinding.factorySp;
                    // The server's CommonModel list is handed directly to the adapter.
                    BaseListAddapter ed = new BaseListAddapter(res.getElement(), getContext());
                    spinner.setAdapter(ed);
                } else {
                    Toast.makeText(YXGApp.sInstance, res.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure that spinner gets no data, and getModel then sends an empty string
                // for it.
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult resultCode=" + resultCode + ",data=" + data);

        // Only successful results are handled. 3000 is the request code that ScanListener uses to
        // start the scanner.
        if (resultCode == Activity.RESULT_OK) {
            String orderNo = order != null ? order.getOrderno() : "";
            final Intent intent = new Intent(getActivity(), CroppeActivity.class).putExtra("title", "头像照片");
            if (requestCode == 3000) {
                // The scanner returns the code under SCAN_RESULT. An empty result leaves the
                // barcode field unchanged.
                String scanResult = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(scanResult)) {
                    Common.showLog(scanResult);
                    claimInBinding.machineNoEt.setText(scanResult);
                }
            }


        }
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_outter_finish;
    }

    /**
     * Opens the scanner activity to read a barcode and records its type in mScanType. The reply
     * comes back to onActivityResult under request code 3000.
     */
    private class ScanListener implements View.OnClickListener {
        private int type = 0;

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            // Started from the fragment, so the result is delivered to this dialog's
            // onActivityResult.
            startActivityForResult(intent, 3000);

        }

    }
}
