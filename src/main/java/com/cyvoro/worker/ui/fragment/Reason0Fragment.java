/*
 * Backs a form for recording a fault reason, install type, result, two photo sets and a series of
 * measured values into an IdentifyModel. The order, model and mode arrive as fragment arguments,
 * or from saved state after recreation. initView wires the checkboxes, adds two PictureFragment
 * children and calls bindData, which pushes the model's values and photos into the views.
 * getFinishModel (reached through getModel) reads the views back into a model: it joins checked
 * box tags into comma-separated strings and copies the free-text "other" fields and the
 * measurement inputs.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentReason0Binding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class Reason0Fragment extends BaseFragment implements ViewDataModel {
    private IdentifyModel identifyModel;
    private PictureFragment outterPicView;
    private PictureFragment innerPicView;
    /**
     * Free-text values set as a side effect of getReason, getInstallType and getResult.
     * getFinishModel reads each one right after calling its getter, so they only hold current text
     * after those calls.
     */
    private String reason1Other, reason2Other, installtypOther, resultOther;
    private FragmentReason0Binding binding;
    /**
     * Display mode handed to the layout binding and to both PictureFragment children. It is saved
     * and restored with the order and model, and defaults to 0.
     */
    private int mMode;
    private static final String TAG = LogUtils.makeLogTag(Reason0Fragment.class);

    private String mSignPicPath;

    public Reason0Fragment() {
    }

    /**
     * Packs the arguments under the same keys that onCreate and onSaveInstanceState use, so a
     * recreated fragment finds them in either place.
     */
    public static Reason0Fragment getInstance(OrderModel model, IdentifyModel identifyModel, int mode) {
        Reason0Fragment fragment = new Reason0Fragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", model);
        args.putSerializable("identify", identifyModel);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_reason0;
        super.onCreate(savedInstanceState);
        // Saved state wins over the original arguments. If neither is present, order and
        // identifyModel stay null and the mode stays 0.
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
        binding = (FragmentReason0Binding) dataBinding;
        binding.setMode(mMode);
        // Each "other" checkbox shows its free-text field only while it is checked.
        binding.reason5.setOnCheckedChangeListener((buttonView, isChecked) -> binding.reasonOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.installtype3.setOnCheckedChangeListener((buttonView, isChecked) -> binding.installtypeOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.result4.setOnCheckedChangeListener((buttonView, isChecked) -> binding.resultOther.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // Makes the install type options mutually exclusive within their parent group
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            // This shared listener replaces the one set on installtype3 above, so it repeats that
            // visibility toggle itself.
            if (buttonView.getId() == binding.installtype3.getId()) {
                binding.installtypeOther.setVisibility(isChecked ? View.VISIBLE: View.GONE);
            }
            // Unchecking a sibling calls this listener again with isChecked false, and that only
            // has an effect for installtype3. For example, checking installtype1 while
            // installtype3 is checked unchecks installtype3 and hides installtypeOther.
            if (isChecked) {
                // Every Checkable child of the same parent except the clicked one is cleared, so
                // at most one install type stays checked.
                ViewGroup itemGroup = (ViewGroup) buttonView.getParent();
                final int childCount = itemGroup.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = itemGroup.getChildAt(i);
                    if (child.getId()== buttonView.getId()) {
                        continue;
                    }
                    if (child instanceof Checkable) {
                        ((Checkable)child).setChecked(false);
                    }
                }
            }
        };
        binding.installtype0.setOnCheckedChangeListener(listener);
        binding.installtype1.setOnCheckedChangeListener(listener);
        binding.installtype2.setOnCheckedChangeListener(listener);
        binding.installtype3.setOnCheckedChangeListener(listener);

        // Both children start with no order and a fixed title. Outer photos go into picContainer1
        // and inner photos into picContainer2.
        innerPicView = PictureFragment.getInstance(null, mMode, "内机安装方式附图");
        outterPicView = PictureFragment.getInstance(null, mMode, "外机安装方式附图");

        getChildFragmentManager().beginTransaction().replace(binding.picContainer1.getId(), outterPicView).commit();
        getChildFragmentManager().beginTransaction().replace(binding.picContainer2.getId(), innerPicView).commit();
        // Runs last, so the binding and both picture children already exist when the model is
        // pushed into them.
        bindData();
    }

    /**
     * The model is set on the binding even when it is null. The checkbox, text and photo updates
     * run only while the fragment is attached, not being removed, and has a model.
     */
    private void bindData() {
        if (binding != null) {
            binding.setModel(identifyModel);
        }
        if (isAdded() && !isRemoving() && identifyModel != null && binding != null) {
            if (innerPicView != null) {
                // Photo list 0 feeds the inner view and list 1 the outer view. getFinishModel
                // writes them back the same way, into piclist0 and piclist1.
                innerPicView.setData(identifyModel.getPicList(0));
            }
            if (outterPicView != null) {
                outterPicView.setData(identifyModel.getPicList(1));
            }
            HelpUtils.checkItems(binding.result, identifyModel.result, binding.resultOther);
            // A null or empty stored value clears the field instead of leaving earlier text.
            binding.resultOther.setText(TextUtils.isEmpty(identifyModel.resultother) ? "" : identifyModel.resultother);

            HelpUtils.checkItems(binding.installtype, identifyModel.installtype, binding.installtypeOther);
            binding.installtypeOther.setText(TextUtils.isEmpty(identifyModel.installtypeother) ? "" : identifyModel.installtypeother);

            HelpUtils.checkItems(binding.reason, identifyModel.reason1, binding.reasonOther);
            binding.reasonOther.setText(TextUtils.isEmpty(identifyModel.reason1other) ? "" : identifyModel.reason1other);
        }
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {
    }



    /**
     * Joins the tags of the checked reason boxes in order. For example, with reason0 and reason2
     * checked this builds "t0,t2," and returns "t0,t2". With nothing checked it returns "".
     */
    private String getReason() {
        String reason = "";
        if (binding.reason0.isChecked()) {
            reason += binding.reason0.getTag() + ",";
        }
        if (binding.reason1.isChecked()) {
            reason += binding.reason1.getTag() + ",";
        }
        if (binding.reason2.isChecked()) {
            reason += binding.reason2.getTag() + ",";
        }
        if (binding.reason3.isChecked()) {
            reason += binding.reason3.getTag() + ",";
        }
        if (binding.reason4.isChecked()) {
            reason += binding.reason4.getTag() + ",";
        }

        // The last option's tag is appended without a comma, and its free text is captured.
        // Otherwise reason1Other is reset to "", so text typed earlier is not kept.
        if (binding.reason5.isChecked()) {
            reason += binding.reason5.getTag();
            reason1Other = binding.reasonOther.getText().toString();
        } else {
            reason1Other = "";
        }
        // Drops the trailing comma left when the last box is unchecked.
        if (reason.endsWith(",")) {
            reason = reason.substring(0, reason.length() - 1);
        }
        return reason;
    }

    /**
     * Uses the same joining scheme as getReason. Because of the exclusive listener, usually only
     * one tag is present.
     */
    private String getInstallType() {
        String type = "";
        if (binding.installtype0.isChecked()) {
            type += binding.installtype0.getTag() + ",";
        }
        if (binding.installtype1.isChecked()) {
            type += binding.installtype1.getTag() + ",";
        }
        if (binding.installtype2.isChecked()) {
            type += binding.installtype2.getTag() + ",";
        }
        if (binding.installtype3.isChecked()) {
            type += binding.installtype3.getTag();
            installtypOther = binding.installtypeOther.getText().toString();
        } else {
            installtypOther = "";
        }
        if (type.endsWith(",")) {
            type = type.substring(0, type.length() - 1);
        }
        return type;
    }

    /**
     * Returns the outer pictures, or an empty list if the child was never created.
     */
    private List<FinishOrderModel.OrderPic>
    getPicList1() {
        if (outterPicView!=null) {
            return outterPicView.getData(1);
        }
        return Collections.emptyList();
    }

    /**
     * Returns the inner pictures, or an empty list if the child was never created.
     */
    private List<FinishOrderModel.OrderPic> getPicList2() {
        if (innerPicView!=null) {
            return innerPicView.getData(1);
        }
        return Collections.emptyList();
    }

    /**
     * Works like getReason: checking result1 and result4 yields "t1,t4", and resultOther then
     * takes the text typed in the field.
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
            result += binding.result3.getTag() + ",";
        }
        if (binding.result4.isChecked()) {
            result += binding.result4.getTag();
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
     * Fills the given model, or a new one when null, from the current views. Each getter runs
     * before its "other" field is read, because the getter is what sets that field. The binding
     * must exist, so this is only valid after initView.
     */
    public IdentifyModel getFinishModel(IdentifyModel isModel) {
        if (isModel == null) {
            isModel = new IdentifyModel();
        }
        isModel.reason1 = getReason();
        isModel.reason1other = reason1Other;
        isModel.installtype = getInstallType();
        isModel.installtypeother = installtypOther;
        isModel.result = getResult();
        isModel.resultother = resultOther;
        isModel.piclist0 = getPicList2();
        isModel.piclist1 = getPicList1();
        // Measurements are copied as raw text without parsing, so an empty input is stored as "".
        isModel.voltage1 = binding.voltage1.content.getText().toString();
        isModel.kpa1 = binding.kpa1.content.getText().toString();
        isModel.roomtemperature1 = binding.roomtemperature.content.getText().toString();
        isModel.startvoltage = binding.startvoltage.content.getText().toString();
        isModel.roomtemperature2 = binding.roomtemperature2.content.getText().toString();
        isModel.windtemperature1 = binding.windtemperature1.content.getText().toString();
        isModel.runvoltage = binding.runvoltage.content.getText().toString();
        isModel.machineisc = binding.machineisc.content.getText().toString();
        isModel.windtemperature2 = binding.windtemperature2.content.getText().toString();
        isModel.kpa2 = binding.kpa2.content.getText().toString();
        isModel.compressorisc = binding.compressorisc.content.getText().toString();
        isModel.windtemperature3 = binding.windtemperature3.content.getText().toString();
        isModel.outerrace = binding.outerrace.content.getText().toString();
        isModel.runhz = binding.runhz.content.getText().toString();
        return isModel;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        if (model != null) {
            if (model instanceof IdentifyModel) {
                model = (T) getFinishModel((IdentifyModel) model);
            }
        }
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        // Stores a non-null IdentifyModel and rebinds at once if the fragment is attached.
        // Otherwise the model is bound later by initView.
        if (model != null) {
            if (model instanceof IdentifyModel) {
                identifyModel = (IdentifyModel) model;
            }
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
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>[] data) {
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {
    }

}
