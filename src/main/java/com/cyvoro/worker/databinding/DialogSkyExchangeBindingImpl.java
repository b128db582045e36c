/*
 * Binds a dialog layout for an exchange record to four variables: a SkyExchangeModel, a list of
 * order pictures, an OrderModel and an integer mode. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, derives
 * visibility, enabled and checked states only for the inputs that changed, and pushes them onto
 * the views. Two included layouts, a camera item and a confirm/cancel bar, get their own
 * invalidation, lifecycle owner, mode and pictures from this binding, and their pending bindings
 * are run at the end of each pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogSkyExchangeBindingImpl extends DialogSkyExchangeBinding  {

    /**
     * Holds 20 binding slots; the two included layouts are declared under the root (slot 0) and
     * under the view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The confirm/cancel bar included under the root is placed in slot 17, which the
        // constructor casts to ConfirmCancelLayoutBinding.
        sIncludes.setIncludes(
            0,
            new String[] {"confirm_cancel_layout"},
            new int[] {17},
            new int[] {R.layout.confirm_cancel_layout});
        // The camera item included inside the view in slot 1 lands in slot 16 and becomes
        // skyCameraLayout.
        sIncludes.setIncludes(
            1,
            new String[] {"sky_camera_item"},
            new int[] {16},
            new int[] {R.layout.sky_camera_item});
        // Views found by id rather than by binding tag; slots 18 and 19 carry no expressions and
        // are only passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mac_mark_tv, 18);
        sViewsWithIds.put(R.id.fix_type_group, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the views at slots 1 and 12 to 15, which have bindings but no public field; slot 12 is
     * shown only outside mode 0, and slot 14 holds the no-pass reason.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;

    public DialogSkyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-element array indexed by slot, and the private constructor casts
        // each slot to its view or included binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSkyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids (0 and 1) that onFieldChange
        // handles for the included bindings.
        super(bindingComponent, root, 2
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[16]
            );
        // Clears the layout tag of each bound view once it has been mapped to its slot.
        this.finishMarkTv.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its initial state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 is the all-inputs bit, which every
                // block in executeBindings tests, so one bit forces a complete pass.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each included binding, so a change waiting only
            // inside an included layout still counts as pending.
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

    // variable ids: 18 model, 13 urls, 19 order, 11 mode
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.cyvoro.worker.model.SkyExchangeModel) variable);
        }
        else if (13 == variableId) {
            setUrls((java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic>) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (11 == variableId) {
            // The Integer is unboxed into setMode(int), so the value passed for id 11 must not be
            // null.
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.SkyExchangeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model; executeBindings tests it together with 0x40 (mask 0x44) to
            // decide whether to re-read the model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        // Each setter flags its own bit before requesting a rebind, so several setters called in a
        // row are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setUrls(@Nullable java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x20 marks the mode; together with 0x4 it also drives the no-pass-reason
            // visibility, which depends on both mode and model status.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layouts observe the same lifecycle as this binding.
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the confirm/cancel bar and 1 is the camera item; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only field id 0 of the included binding marks it dirty; returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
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
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits that carry over to the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.model.SkyExchangeModel model = mModel;
        java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> urls = mUrls;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        boolean modelNotNull = false;
        boolean modelNull = false;
        java.lang.String modelInnerstatusname = null;
        java.lang.String modelReason = null;
        java.lang.String modelSn = null;
        java.lang.String modelMac = null;
        java.lang.String modelNopassreason = null;
        java.lang.String modelMachineModelContent = null;
        com.cyvoro.worker.model.MachineTypeModel modelMachineModel = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsUrlsPos0 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsUrlsPos1 = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsUrlsPos2 = null;
        int macLayoutVisibility = 0;
        boolean modeEditable = false;
        int modeEditableViewGONEViewVISIBLE = 0;
        int modeEditableViewVISIBLEViewGONE = 0;
        boolean modelTypeEqual2 = false;
        boolean modelTypeEqual1 = false;
        boolean modelStatusNotEqual3 = false;
        boolean insuranceInChecked = false;
        boolean insuranceOutChecked = false;
        int mboundView14Visibility = 0;

        // Runs for a model change or a full pass; the bits 0x200/0x400 and 0x2000/0x4000 record
        // whether the model is null, so later blocks read model.type only in the cases that use
        // it.
        if ((dirtyFlags & 0x44L) != 0) {
                    modelNotNull = model != null;
                    modelNull = model == null;
            if((dirtyFlags & 0x44L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(modelNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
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
                    // read model.machineModel.content
                    modelMachineModelContent = (modelMachineModel != null) ? modelMachineModel.getContent() : null;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // Takes the first three pictures for the camera item's three slots; when urls is
                // null all three stay null and the slots are cleared.
                if (urls != null) {
                    // read urls[0]
                    urlsUrlsPos0 = getFromList(urls, 0);
                    // read urls[1]
                    urlsUrlsPos1 = getFromList(urls, 1);
                    // read urls[2]
                    urlsUrlsPos2 = getFromList(urls, 2);
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    // read "空调".equals(order.machinetype)
                    boolean orderMachinetypeEqualAirConditioner = "空调".equals(order != null ? order.getMachinetype() : null);
            if((dirtyFlags & 0x50L) != 0) {
                if(orderMachinetypeEqualAirConditioner) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read "空调".equals(order.machinetype) ? View.VISIBLE : View.GONE
                    macLayoutVisibility = orderMachinetypeEqualAirConditioner ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    // read mode == 0
                    modeEditable = (mode) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(modeEditable) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // Bit 0x8000 is set only when the mode is not 0; the status check below runs only
            // then, because in mode 0 the no-pass reason is hidden without looking at the status.
            if((dirtyFlags & 0x64L) != 0) {
                if(modeEditable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                    // read mode == 0 ? View.GONE : View.VISIBLE
                    modeEditableViewGONEViewVISIBLE = modeEditable ? View.GONE : View.VISIBLE;
                    // read mode == 0 ? View.VISIBLE : View.GONE
                    modeEditableViewVISIBLEViewGONE = modeEditable ? View.VISIBLE : View.GONE;
            }
        }
        // Reads model.type only when the model is non-null (0x400 or 0x2000), and model.status
        // only when the mode is not 0 (0x8000).
        if ((dirtyFlags & 0xa400L) != 0) {
                if ((dirtyFlags & 0x2400L) != 0) {
                        // read model.type
                        java.lang.String modelType = (model != null) ? model.type : null;
                        // read model.type == "2"
                        modelTypeEqual2 = ((dirtyFlags & 0x400L) != 0) ? "2".equals(modelType) : false;
                        // read model.type == "1"
                        modelTypeEqual1 = ((dirtyFlags & 0x2000L) != 0) ? "1".equals(modelType) : false;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        // read !model.status.equals("3")
                        modelStatusNotEqual3 = !"3".equals((model != null) ? model.status : null);
                }
        }
        // With a null model, insuranceIn is checked and insuranceOut is not; otherwise type "1"
        // checks insuranceIn and type "2" checks insuranceOut, and any other type leaves both
        // unchecked.
        if ((dirtyFlags & 0x44L) != 0) {
                    // read model == null ? true : model.type == "1"
                    insuranceInChecked = modelNull ? true : modelTypeEqual1;
                    // read model != null ? model.type == "2" : false
                    insuranceOutChecked = modelNotNull ? modelTypeEqual2 : false;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    // read mode == 0 ? true : !model.status.equals("3")
                    boolean hideNopassreason = modeEditable ? true : modelStatusNotEqual3;
            if((dirtyFlags & 0x64L) != 0) {
                if(hideNopassreason) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    mboundView14Visibility = hideNopassreason ? View.GONE : View.VISIBLE;
        }
        // Pushes the mode-derived enabled and visibility states to the views and passes the raw
        // mode to the camera item.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnLayout.getRoot().setVisibility(modeEditableViewVISIBLEViewGONE);
            this.insuranceIn.setEnabled(modeEditable);
            this.insuranceOut.setEnabled(modeEditable);
            this.macNoEt.setEnabled(modeEditable);
            this.machineNameEt.setEnabled(modeEditable);
            this.machineSnEt.setEnabled(modeEditable);
            this.mboundView12.setVisibility(modeEditableViewGONEViewVISIBLE);
            this.mboundView13.setEnabled(modeEditable);
            this.mboundView15.setEnabled(modeEditable);
            this.noteEt.setEnabled(modeEditable);
            this.saomaIv.setVisibility(modeEditableViewVISIBLEViewGONE);
            this.saomiaoMac.setVisibility(modeEditableViewVISIBLEViewGONE);
                this.skyCameraLayout.setMode(mode);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The label comes from a fixed string resource, so it is set only on a full pass
                // (0x40) and not on each variable change.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkTv.getResources().getString(R.string.mark_old_sn_name));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macNoEt, modelMac);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameEt, modelMachineModelContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineSnEt, modelSn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelInnerstatusname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelNopassreason);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, modelReason);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.macLayout.setVisibility(macLayoutVisibility);
        }
        // Mask 0x64 is used because this visibility depends on both the model (0x4) and the mode
        // (0x20).
        if ((dirtyFlags & 0x64L) != 0) {
                this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.skyCameraLayout.setUrl0(urlsUrlsPos0);
            this.skyCameraLayout.setUrl1(urlsUrlsPos1);
            this.skyCameraLayout.setUrl2(urlsUrlsPos2);
        }
        // Runs the included layouts' pending bindings after this binding has given them their mode
        // and picture values.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    // dirty flag: 0x1 btnLayout, 0x2 skyCameraLayout, 0x4 model, 0x8 urls, 0x10 order, 0x20 mode, 0x40 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
