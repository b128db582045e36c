/*
 * Binds a dialog layout to a SkyExchangeModel, a list of order pictures and an integer mode, and
 * keeps two included layouts (a confirm/cancel row and a camera item) in step with it. Each setter
 * stores its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Mode 0 makes the form
 * editable and shows its buttons, while any other mode locks the inputs and reveals read-only
 * rows. Both included bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;

import java.util.List;

public class DialogSkyNewExchangeBindingImpl extends DialogSkyNewExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the two included layouts. confirm_cancel_layout sits inside the view at
        // binding slot 0 and is stored at slot 16, and sky_camera_item sits inside slot 1 and is
        // stored at slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {16},
            new int[] {R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(
            1, new String[] {"sky_camera_item"},
            new int[] {15},
            new int[] {R.layout.sky_camera_item});
        // Views that have an id but no bound value, mapped to slots 17 to 26 of the 27-slot
        // binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mac_layout, 17);
        sViewsWithIds.put(R.id.mac_mark_tv, 18);
        sViewsWithIds.put(R.id.fix_type_group, 19);sViewsWithIds.put(R.id.radio_group, 20);
        sViewsWithIds.put(R.id.success, 21);
        sViewsWithIds.put(R.id.failed, 22);
        sViewsWithIds.put(R.id.refuse_reason, 23);
        sViewsWithIds.put(R.id.reason_spinner, 24);
        sViewsWithIds.put(R.id.refuse_solve, 25);
        sViewsWithIds.put(R.id.solve_spinner, 26);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Views without ids that the bindings still update. Slot 1 hosts the camera include, and 11
     * and 13 are rows whose visibility depends on the mode. 12 shows the inner status name and 14
     * the refusal reason text.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;

    /**
     * mapBindings walks the root view and fills a 27-slot array with the views and included
     * bindings described by sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public DialogSkyNewExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogSkyNewExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange: 0
        // for btnLayout and 1 for skyCameraLayout.
        super(bindingComponent, root, 2
            , (ConfirmCancelLayoutBinding) bindings[16]
            , (RadioButton) bindings[22]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[19]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[10]
            , (RadioGroup) bindings[20]
            , (AppCompatSpinner) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (SkyCameraItemBinding) bindings[15]
            , (AppCompatSpinner) bindings[26]
            , (RadioButton) bindings[21]
            );
        // mapBindings has already used the tags to locate these views, so they are reset to null
        // here.
        this.finishMarkTv.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macNoEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the initial all-ones mDirtyFlags is replaced
        // by the single 0x40 bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every top-level test in executeBindings (0x44,
                // 0x48, 0x60, 0x64, 0x40) includes it, so one pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by numeric id: 18 is the model, 13 the picture list, 19 the order and
        // 11 the mode. Any other id returns false so the caller knows this layout has no such
        // variable. For id 11 a null value fails when unboxed to int.
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((SkyExchangeModel) variable);
        }
        else if (13 == variableId) {
            setUrls((List<FinishOrderModel.OrderPic>) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(SkyExchangeModel Model) {
        // Bit 0x4 drives the model sections of executeBindings. Observers of property 18 are
        // notified and a rebind is scheduled. Bits from several setter calls accumulate and are
        // handled by one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUrls(List<FinishOrderModel.OrderPic> Urls) {
        // Bit 0x8 drives only the three picture slots handed to the camera item.
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
    }
    @Override
    public void setMode(int Mode) {
        // Bit 0x20 drives the enabled and visibility states and the mode passed to the camera
        // item. Together with the model, it also drives the refusal row.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that both included bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes; returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1, which makes this binding pending,
        // so the next pass runs and also executes the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // Same rule for the camera include, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so each pass works on one consistent snapshot.
        com.cyvoro.worker.model.SkyExchangeModel model = mModel;
        java.util.List<FinishOrderModel.OrderPic> urls = mUrls;
        int mode = mMode;
        java.lang.String modelInnerstatusname = null;
        java.lang.String modelType = null;
        java.lang.String modelStatus = null;
        java.lang.String modelReason = null;
        java.lang.String modelNopassreason = null;
        java.lang.String modelMac = null;
        java.lang.String modelSn = null;
        MachineTypeModel modelMachineModel = null;
        java.lang.String modelMachineModelContent = null;
        boolean modelNotNull = false;
        boolean modelEqNull = false;
        boolean modelTypeEquals2 = false;
        boolean modelTypeEquals1 = false;
        boolean modelStatusNotEquals3 = false;
        boolean insuranceOutChecked = false;
        boolean insuranceInChecked = false;
        boolean modeEq0 = false;
        boolean modeEq0OrModelStatusNotEquals3 = false;
        int modeEq0ViewGoneViewVISIBLE = 0;
        int modeEq0ViewVISIBLEViewGone = 0;
        int nopassreasonVisibility = 0;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet0 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet1 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsGet2 = null;

        // Runs when the model changed or on a full refresh. Bits from 0x80 upward exist only in
        // the local copy and record which branch each condition took, so later sections read
        // model.type only when needed. A non-null model sets 0x100 and 0x800; a null one sets 0x80
        // and 0x1000.
        if ((dirtyFlags & 0x44L) != 0) {

                // read model != null
                modelNotNull = (model) != (null);
                // read model == null
                modelEqNull = (model) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(modelEqNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                // With a null model all these strings stay null, so the text views are bound to
                // null.
                if (model != null) {
                    // read model.innerstatusname
                    modelInnerstatusname = model.innerstatusname;
                    // read model.reason
                    modelReason = model.reason;
                    // read model.machineModel
                    modelMachineModel = model.getMachineModel();
                    // read model.nopassreason
                    modelNopassreason = model.nopassreason;
                    // read model.mac
                    modelMac = model.mac;
                    // read model.sn
                    modelSn = model.sn;
                }


                // The machine model may itself be null, in which case the machine name is bound to
                // null.
                if (modelMachineModel != null) {
                    // read model.machineModel.getContent()
                    modelMachineModelContent = modelMachineModel.getContent();
                }
        }
        // Runs when the picture list changed or on a full refresh. getFromList returns null for an
        // index outside the list, so a list of two pictures gives url0 and url1 and a null url2.
        if ((dirtyFlags & 0x48L) != 0) {

                if (urls != null) {
                    // read urls.get(0)
                    urlsGet0 = getFromList(urls, 0);
                    // read urls.get(1)
                    urlsGet1 = getFromList(urls, 1);
                    // read urls.get(2)
                    urlsGet2 = getFromList(urls, 2);
                }
        }
        // Runs on a mode, model or full change, because the refusal row depends on both the mode
        // and the model status.
        if ((dirtyFlags & 0x64L) != 0) {

                // read mode == 0
                modeEq0 = (mode) == (0);
            // Mode-only branch bits: 0x400 and 0x40000 for mode 0, 0x200 and 0x20000 otherwise.
            if((dirtyFlags & 0x60L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x2000 is set only when mode is not 0, and it alone triggers the read of
            // model.status below. With mode 0 the refusal row is hidden whatever the status.
            if((dirtyFlags & 0x64L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Computed only on a mode or full refresh, since the views they feed are updated only
            // under 0x60.
            if((dirtyFlags & 0x60L) != 0) {
                // read mode == 0 ? View.GONE : View.VISIBLE
                modeEq0ViewGoneViewVISIBLE = (modeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeEq0ViewVISIBLEViewGone = (modeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Reads values that only some branches need. 0x900 means the model is non-null (0x100 or
        // 0x800), and 0x2000 means the mode is not 0.
        if ((dirtyFlags & 0x2900L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.type;
                }

                // Comparing with the constant first keeps these checks false instead of failing
                // when type is null.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read ("2").equals(model.type)
                    modelTypeEquals2 = ("2").equals(modelType);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read ("1").equals(model.type)
                    modelTypeEquals1 = ("1").equals(modelType);
                }
            }
            // Example: mode 1 with status "3" gives false, so the refusal row is shown. A null
            // model or null status gives true, so the row stays hidden.
            if ((dirtyFlags & 0x2000L) != 0) {

                if (model != null) {
                    // read model.status
                    modelStatus = model.status;
                }

                // read !("3").equals(model.status)
                modelStatusNotEquals3 = !("3").equals(modelStatus);
            }
        }
        // A null model checks insuranceIn and clears insuranceOut. Otherwise type "1" checks
        // insuranceIn and type "2" checks insuranceOut, and any other type leaves both unchecked.
        if ((dirtyFlags & 0x44L) != 0) {

                // read model != null ? ("2").equals(model.type) : false
                insuranceOutChecked = (modelNotNull) ? (modelTypeEquals2) : (false);
                // read model == null ? true : ("1").equals(model.type)
                insuranceInChecked = (modelEqNull) ? (true) : (modelTypeEquals1);
        }
        // True when mode is 0 or the status is anything but "3"; with mode 0 the status value is
        // never consulted.
        if ((dirtyFlags & 0x64L) != 0) {

                // read mode == 0 ? true : !("3").equals(model.status)
                modeEq0OrModelStatusNotEquals3 = (modeEq0) ? (true) : (modelStatusNotEquals3);
            // Branch bits 0x10000 and 0x8000 record the outcome; the visibility below depends only
            // on that boolean.
            if((dirtyFlags & 0x64L) != 0) {
                if(modeEq0OrModelStatusNotEquals3) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // the refusal reason row is only shown outside edit mode for status "3"
                nopassreasonVisibility = (modeEq0OrModelStatusNotEquals3) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mode 0 shows the button row, saomaIv and saomiaoMac, enables the inputs, radio buttons
        // and the two status text views, and hides row 11. Any other mode flips each of these.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnLayout.getRoot().setVisibility(modeEq0ViewVISIBLEViewGone);
            this.insuranceIn.setEnabled(modeEq0);
            this.insuranceOut.setEnabled(modeEq0);
            this.macNoEt.setEnabled(modeEq0);
            this.machineNameEt.setEnabled(modeEq0);
            this.machineSnEt.setEnabled(modeEq0);
            this.mboundView11.setVisibility(modeEq0ViewGoneViewVISIBLE);
            this.mboundView12.setEnabled(modeEq0);
            this.mboundView14.setEnabled(modeEq0);
            this.noteEt.setEnabled(modeEq0);
            this.saomaIv.setVisibility(modeEq0ViewVISIBLEViewGone);
            this.saomiaoMac.setVisibility(modeEq0ViewVISIBLEViewGone);

            // The camera item receives the raw mode value and applies it in its own pass at the
            // end of this method.
            this.skyCameraLayout.setMode(mode);
        }
        // The label comes from a string resource and depends on no variable, so it is set only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, this.finishMarkTv.getResources().getString(R.string.mark_old_sn_name));
        }
        // Each new model rewrites these texts and checked states from its fields; nothing here
        // reads the views back into the model.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macNoEt, modelMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameEt, modelMachineModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineSnEt, modelSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelInnerstatusname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelNopassreason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, modelReason);
        }
        // Uses the visibility worked out from both the mode and the status.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView13.setVisibility(nopassreasonVisibility);
        }
        // Up to three pictures go to the camera item; any that the list lacks are passed as null.
        if ((dirtyFlags & 0x48L) != 0) {

            this.skyCameraLayout.setUrl0(urlsGet0);
            this.skyCameraLayout.setUrl1(urlsGet1);
            this.skyCameraLayout.setUrl2(urlsGet2);
        }
        // The included bindings run after this one so that the mode and pictures just handed to
        // them take effect in the same pass.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
