/*
 * A dialog for entering one repair part: material name, factory, date, note and a quantity that
 * changes in steps of one. It is seeded either from an existing SkyPartsModel or from a plain
 * material item. Its search button opens SkyScreenDialog, whose selection becomes the material
 * item and fills the name field. Confirm builds a SkyPartsModel from the fields through
 * getPartsModel and hands it to the callback before dismissing.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.databinding.SkyStuffLayout2Binding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Locale;

public class SkyStuffDialog2 extends BaseDialogFragment implements View.OnClickListener {
    public final static String TAG = LogUtils.makeLogTag(SkyStuffDialog2.class);
    private CallBackInterface mCallBackInterface;
    private int type = 0;
    private SkyPartsModel mPartsModel;
    private BaseListAddapter.IdNameItem mMaterialItem;
    private SkyStuffLayout2Binding stuffBinding;

    public SkyStuffDialog2() {
    }

    /**
     * A SkyPartsModel seed goes to mPartsModel and any other non-null item goes to mMaterialItem,
     * so at most one is set; null leaves both unset, the fields blank and the count at "1".
     */
    public static SkyStuffDialog2 getInstance(BaseListAddapter.IdNameItem partsModel, int type, OrderModel order, CallBackInterface callBackInterface) {
        SkyStuffDialog2 instance = new SkyStuffDialog2();
        instance.type = type;
        instance.order = order;
        if (partsModel != null) {
            if (partsModel instanceof SkyPartsModel) {
                instance.mPartsModel = (SkyPartsModel) partsModel;
            } else  {
                instance.mMaterialItem = partsModel;
            }
        }
        instance.mCallBackInterface = callBackInterface;
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    protected int getLayout() {
        return R.layout.sky_stuff_layout2;
    }

    @Override
    protected void initView(View root) {
        stuffBinding = (SkyStuffLayout2Binding) this.dataBinding;
        View view = stuffBinding.getRoot();
        TextView tv = view.findViewById(R.id.dialog_title);
        // Here type 1 selects one title and any other value selects the other, unlike
        // SkyScreenDialog, which tests for 2.
        tv.setText(type == 1 ? "物料名称" : "屏版本号");
        view.findViewById(R.id.dialog_action).setOnClickListener(this);

        stuffBinding.minusIb.setOnClickListener(this);
        stuffBinding.plusIb.setOnClickListener(this);
        stuffBinding.searchMaterialBtn.setOnClickListener(this);
        bindData();
    }

    /**
     * The parts model takes precedence over the material item. A material item that is not a
     * SkyClassModel leaves the fields blank and the count at "1".
     */
    private void bindData() {
        LogUtils.LOGD(TAG, "bindData mPartsModel=" + mPartsModel);
        SkyClassModel classModel = null;
        String count = "1";
        if (mPartsModel != null) {
            count = mPartsModel.getCount();
            classModel = mPartsModel.classModel;
        } else if (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) {
            classModel = (SkyClassModel) mMaterialItem;
            count = classModel.getCount();
        }
        stuffBinding.partsCountTv.setText(count);
        if (classModel != null) {
            String content = classModel.getContent();
            stuffBinding.dialogStuffName.setText(TextUtils.isEmpty(content) ? "" : content);
            stuffBinding.dialogFactoryName.setText(TextUtils.isEmpty(classModel.factory) ? "" : classModel.factory);
            stuffBinding.dialogFactoryDate.setText(TextUtils.isEmpty(classModel.date) ? "" : classModel.date);
            stuffBinding.finishNoteEt.setText(!TextUtils.isEmpty(classModel.note) ? classModel.note : "");
        }
    }

    /**
     * Reads the quantity text through ExtensionsKt.getFloat; plus, minus and confirm all use this
     * value.
     */
    private float getCount() {
        String text = stuffBinding.partsCountTv.getText().toString();
        return ExtensionsKt.getFloat(text);
    }

    /**
     * Reuses mPartsModel when present, so confirming edits it in place; otherwise it makes a new
     * one. The class model is chosen in order: first a picked SkyClassModel, then the parts
     * model's existing class if the name field still equals its content (null content compares as
     * empty). The field values then overwrite that class model, also in place. The count is
     * formatted with two decimals, so 3 becomes "3.00", and is copied to the parts model along
     * with origin "3" and the fixed deal type.
     */
    private BaseListAddapter.IdNameItem getPartsModel() {
        float countF = getCount();
        SkyPartsModel model = null != mPartsModel ? mPartsModel : new SkyPartsModel();
        SkyClassModel classModel = null;
        if (null != mMaterialItem && mMaterialItem instanceof SkyClassModel) {
            classModel = (SkyClassModel) mMaterialItem;
        } else if (null == mMaterialItem && null != mPartsModel && null != mPartsModel.classModel
                && stuffBinding.dialogStuffName.getText().toString().equals(TextUtils.isEmpty(mPartsModel.classModel.getContent()) ? "" : mPartsModel.classModel.getContent())) {
            classModel = mPartsModel.classModel;
        } else {
            // Without a picked material, or with the existing one's name typed over, a new model
            // is made with id "0" and whatever name is typed.
            classModel = new SkyClassModel("0", stuffBinding.dialogStuffName.getText().toString());
        }
        classModel.factory = stuffBinding.dialogFactoryName.getText().toString();
        classModel.date = stuffBinding.dialogFactoryDate.getText().toString();
        classModel.note = stuffBinding.finishNoteEt.getText().toString();
        classModel.count = String.format(Locale.getDefault(), "%.2f", countF);
        model.classModel = classModel;
        model.count = classModel.count;
        model.origin = "3";
        model.dealtype = "维修";
        return model;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action:
                if(null != mCallBackInterface){
                    mCallBackInterface.onSelected(getPartsModel());
                }
                dismiss();
                break;
            // Plus and minus step by one and clamp at zero; for example, 0.50 minus one gives
            // -0.5, which is shown as 0.00.
            case R.id.plus_ib:
                float cp = getCount();
                cp += 1;
                stuffBinding.partsCountTv.setText(String.format(Locale.getDefault(), "%.2f", cp < 0 ? 0f : cp));
                break;
            case R.id.minus_ib:
                float cm = getCount();
                cm -= 1;
                stuffBinding.partsCountTv.setText(String.format(Locale.getDefault(), "%.2f", cm < 0 ? 0f : cm));
                break;
            case R.id.search_material_btn:
                showSelectDialog();
                break;
        }
    }

    /**
     * Seeds the picker with the same class model that getPartsModel would favour. It uses the
     * four-argument factory, so the picker asks for no note, and the pick comes back through
     * onSelectedStub.
     */
    private void showSelectDialog() {
        SkyClassModel classModel = null;
        if (null != mMaterialItem && mMaterialItem instanceof SkyClassModel) {
            classModel = (SkyClassModel) mMaterialItem;
        } else if (null == mMaterialItem && null != mPartsModel) {
            classModel = mPartsModel.classModel;
        }
        SkyScreenDialog dialog = SkyScreenDialog.getInstance(classModel, type,order, this::onSelectedStub);
        HelpUtils.showDialog(getActivity(), dialog, "dialog_sky_material2");
    }

    /**
     * The picked item replaces any earlier pick and, when it is a SkyClassModel, becomes the
     * source for getPartsModel; the name field shows its content.
     */
    private void onSelectedStub(BaseListAddapter.IdNameItem item) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        mMaterialItem = item;
        stuffBinding.dialogStuffName.setText(item.getContent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is released together with the view; a later confirm on this instance only
        // dismisses.
        mCallBackInterface = null;
    }

}
