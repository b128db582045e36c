/*
 * Backs a form for recording an install type, separate inner and outer reason groups, a result, a
 * run frequency and one set of outer-unit photos into an IdentifyModel. Arguments or saved state
 * supply the order, model and mode. initView wires the "other" checkboxes, adds one
 * PictureFragment child and calls bindData to show the model. getFinishModel (through getModel)
 * reads the views back, joining the tags of checked boxes into comma-separated strings and
 * capturing the free text of each "other" box.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentReason1Binding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class Reason1Fragment extends BaseFragment implements ViewDataModel {
    private IdentifyModel identifyModel;
    private PictureFragment outterPicView;
    /**
     * Free text captured by the matching getters. Each is valid only after its getter has run,
     * which getFinishModel ensures.
     */
    private String reason1Other, reason2Other, installtypOther, resultOther;
    private FragmentReason1Binding binding;
    private int mMode;
    private static final String TAG = LogUtils.makeLogTag(Reason1Fragment.class);

    private String mSignPicPath;

    public Reason1Fragment() {
    }

    /**
     * Uses the same argument keys that onCreate and onSaveInstanceState read and write.
     */
    public static Reason1Fragment getInstance(OrderModel model, IdentifyModel identifyModel, int mode) {
        Reason1Fragment fragment = new Reason1Fragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", model);
        args.putSerializable("identify", identifyModel);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_reason1;
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments. The mode falls back to 0.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            identifyModel = (IdentifyModel) savedInstanceState.getSerializable("identify");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle bd = getArguments();
            if (bd != null) {
                order = (OrderModel) bd.getSerializable("ORDER");
                identifyModel = (IdentifyModel) bd.getSerializable("identify");
                mMode = bd.getInt("mode", 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ORDER", order);
        outState.putSerializable("identify", identifyModel);
        outState.putInt("mode", mMode);
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentReason1Binding) dataBinding;
        binding.setMode(mMode);
        // No listener here unchecks sibling boxes, so several boxes in a group can be checked at
        // once and all their tags are collected. Each "other" box only toggles its text field.
        binding.installtype1.setOnCheckedChangeListener((buttonView, isChecked) -> binding.installtypOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.result3.setOnCheckedChangeListener((buttonView, isChecked) -> binding.resultOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.reasonInner.reason9.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonInner.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.reasonOutter.reason9.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonOutter.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The only picture child, shown in picContainer3 with no order and a fixed title.
        outterPicView = PictureFragment.getInstance(null, mMode, "外机安装方式附图");
        getChildFragmentManager().beginTransaction().replace(binding.picContainer3.getId(), outterPicView).commit();

        bindData();
    }

    /**
     * The binding gets the model even when it is null. The remaining updates need a non-null order
     * and an attached fragment that is not being removed.
     */
    private void bindData() {
        if (binding != null) {
            binding.setModel(identifyModel);
        }
        if (order!=null&&isAdded() && !isRemoving() && binding != null) {
            if (outterPicView != null) {
                outterPicView.setData(identifyModel.getPicList(1));
            }
            HelpUtils.checkItems(binding.installtype, identifyModel.installtype, binding.installtypOther);
            binding.installtypOther.setText(TextUtils.isEmpty(identifyModel.installtypeother) ? "" : identifyModel.installtypeother);

            // The inner reason group is bound to reason1/reason1other, and the outer group to
            // reason2/reason2other. getReason1 and getReason2 read them back the same way.
            HelpUtils.checkItems(binding.reasonInner.reason, identifyModel.reason1, binding.reasonInner.reasonOther);
            binding.reasonInner.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason1other) ? "" : identifyModel.reason1other);

            HelpUtils.checkItems(binding.reasonOutter.reason, identifyModel.reason2, binding.reasonOutter.reasonOther);
            binding.reasonOutter.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason2other) ? "" : identifyModel.reason2other);

            HelpUtils.checkItems(binding.result, identifyModel.result, binding.resultOther);
            // A null or empty stored value becomes "".
            binding.resultOther.setText(TextUtils.isEmpty(identifyModel.resultother) ? "" : identifyModel.resultother);
        }
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {
    }


    /**
     * With both boxes checked this returns "t0,t1". With only installtype0 checked it builds "t0,"
     * and trims it to "t0". installtypOther is filled only when installtype1 is checked.
     */
    private String getInstallType() {
        String type = "";
        if (binding.installtype0.isChecked()) {
            type += binding.installtype0.getTag() + ",";
        }
        if (binding.installtype1.isChecked()) {
            type += binding.installtype1.getTag();
            installtypOther = binding.installtypOther.getText().toString();
        } else {
            installtypOther = "";
        }
        if (type.endsWith(",")) {
            type = type.substring(0, type.length() - 1);
        }
        return type;
    }

    /**
     * Joins the tags of the checked inner reason boxes in order, ending with reason9 appended
     * without a comma. For example, reason3 and reason9 checked give "t3,t9", and reason1Other
     * takes the inner free text.
     */
    private String getReason1() {
        String reason = "";
        if (binding.reasonInner.reason0.isChecked()) {
            reason += binding.reasonInner.reason0.getTag() + ",";
        }
        if (binding.reasonInner.reason1.isChecked()) {
            reason += binding.reasonInner.reason1.getTag() + ",";
        }
        if (binding.reasonInner.reason2.isChecked()) {
            reason += binding.reasonInner.reason2.getTag() + ",";
        }
        if (binding.reasonInner.reason3.isChecked()) {
            reason += binding.reasonInner.reason3.getTag() + ",";
        }
        if (binding.reasonInner.reason4.isChecked()) {
            reason += binding.reasonInner.reason4.getTag() + ",";
        }
        if (binding.reasonInner.reason5.isChecked()) {
            reason += binding.reasonInner.reason5.getTag() + ",";
        }
        if (binding.reasonInner.reason6.isChecked()) {
            reason += binding.reasonInner.reason6.getTag() + ",";
        }
        if (binding.reasonInner.reason7.isChecked()) {
            reason += binding.reasonInner.reason7.getTag() + ",";
        }
        if (binding.reasonInner.reason8.isChecked()) {
            reason += binding.reasonInner.reason8.getTag() + ",";
        }

        if (binding.reasonInner.reason9.isChecked()) {
            reason += binding.reasonInner.reason9.getTag();
            reason1Other = binding.reasonInner.reasonOther.getText().toString();
        } else {
            reason1Other = "";
        }
        // Drops the trailing comma left when reason9 is unchecked, for example "t0,t4," becomes
        // "t0,t4".
        if (reason.endsWith(",")) {
            reason = reason.substring(0, reason.length() - 1);
        }
        return reason;
    }


    /**
     * Mirrors getReason1 over the outer reason group and writes reason2Other.
     */
    private String getReason2() {
        String reason = "";
        if (binding.reasonOutter.reason0.isChecked()) {
            reason += binding.reasonOutter.reason0.getTag() + ",";
        }
        if (binding.reasonOutter.reason1.isChecked()) {
            reason += binding.reasonOutter.reason1.getTag() + ",";
        }
        if (binding.reasonOutter.reason2.isChecked()) {
            reason += binding.reasonOutter.reason2.getTag() + ",";
        }
        if (binding.reasonOutter.reason3.isChecked()) {
            reason += binding.reasonOutter.reason3.getTag() + ",";
        }
        if (binding.reasonOutter.reason4.isChecked()) {
            reason += binding.reasonOutter.reason4.getTag() + ",";
        }
        if (binding.reasonOutter.reason5.isChecked()) {
            reason += binding.reasonOutter.reason5.getTag() + ",";
        }
        if (binding.reasonOutter.reason6.isChecked()) {
            reason += binding.reasonOutter.reason6.getTag() + ",";
        }
        if (binding.reasonOutter.reason7.isChecked()) {
            reason += binding.reasonOutter.reason7.getTag() + ",";
        }
        if (binding.reasonOutter.reason8.isChecked()) {
            reason += binding.reasonOutter.reason8.getTag() + ",";
        }

        if (binding.reasonOutter.reason9.isChecked()) {
            reason += binding.reasonOutter.reason9.getTag();
            reason2Other = binding.reasonOutter.reasonOther.getText().toString();
        } else {
            reason2Other = "";
        }
        if (reason.endsWith(",")) {
            reason = reason.substring(0, reason.length() - 1);
        }
        return reason;
    }

    /**
     * Same scheme over four result boxes. result3 is the "other" box whose text goes into
     * resultOther.
     */
    private String getResult() {
        String result = "";
        if (binding.result0.isChecked()) {
            result += binding.result0.getTag() + ",";
        }
        if (binding.result1.isChecked()) {
            result += binding.result1.getTag() + ",";
        }
        if (binding.result2.isChecked()) {
            result += binding.result2.getTag() + ",";
        }
        if (binding.result3.isChecked()) {
            result += binding.result3.getTag();
            resultOther = binding.resultOther.getText().toString();
        } else {
            resultOther = "";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Falls back to an empty list when the picture child is missing, and logs whatever list is
     * returned.
     */
    private List<FinishOrderModel.OrderPic> getPicList() {
        List<FinishOrderModel.OrderPic> picList = Collections.emptyList();
        if (outterPicView != null) {
            picList = outterPicView.getData(1);
        }
        LogUtils.LOGD(TAG, "getPicList picList = " + picList);
        return picList;
    }

    /**
     * Builds or fills the model from the views. Each getter runs before its "other" field is read,
     * because the getter sets that field. The binding must already exist.
     */
    public IdentifyModel getFinishModel(IdentifyModel isModel) {
        if (isModel == null) {
            isModel = new IdentifyModel();
        }
        isModel.reason1 = getReason1();
        isModel.reason1other = reason1Other;
        isModel.reason2 = getReason2();
        isModel.reason2other = reason2Other;

        isModel.installtype = getInstallType();
        isModel.installtypeother = installtypOther;
        // runhz is read directly from a view's text here, not through a nested content field.
        isModel.runhz = binding.runhz.getText().toString();
        isModel.result = getResult();
        isModel.resultother = resultOther;
        // The outer-unit photos are stored under piclist0.
        isModel.piclist0 = getPicList();

        return isModel;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        // A null model fails the instanceof check and is returned unchanged, as is any type other
        // than IdentifyModel.
        if (model instanceof IdentifyModel) {
            model = (T) getFinishModel((IdentifyModel) model);
        }
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        // Stores an IdentifyModel and rebinds only if the fragment is attached. Otherwise initView
        // binds it later.
        if (model != null && model instanceof IdentifyModel) {
            identifyModel = (IdentifyModel) model;
        }
        if(isAdded()) {
            bindData();
        }
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int index) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>[] lists) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }
}
