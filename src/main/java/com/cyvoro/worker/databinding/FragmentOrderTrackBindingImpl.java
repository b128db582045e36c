/*
 * Binds the order-track form layout by locating its views into fixed slots, keeping a bit mask of
 * what changed, and pushing the mode and the order's machine type into the views on each rebind.
 * Setters record a value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under the object lock, then updates only the views whose inputs changed. Mode 0
 * makes the form editable and shows the scan and save controls, while any other mode disables it.
 * The included sky_camera_item binding receives the mode and the lifecycle owner, and it is
 * rebound after this binding's own views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOrderTrackBindingImpl extends FragmentOrderTrackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-nine binding slots. Slot 1, the LinearLayout that hosts the include,
        // gets the sky_camera_item layout, whose binding is placed in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[] {"sky_camera_item"},
                new int[] {18},
                new int[] {com.cyvoro.worker.R.layout.sky_camera_item});
        // Views that have an id but no binding expression are mapped by id to slots 19 to 28, so
        // the base class receives them as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.sky_track_sv, 19);
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_mark_tv, 20);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mac_mark_tv, 21);
        sViewsWithIds.put(com.cyvoro.worker.R.id.trailer_reason_ll, 22);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_type_group, 23);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_name_ll, 24);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_material_btn, 25);
        sViewsWithIds.put(com.cyvoro.worker.R.id.insurance_out_ll, 26);
        sViewsWithIds.put(com.cyvoro.worker.R.id.track_mark_tv, 27);
        sViewsWithIds.put(com.cyvoro.worker.R.id.track_type_group, 28);
    }
    /**
     * The root FrameLayout comes from slot 0 and is kept here because the base class has no field
     * for it.
     */
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrderTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 29-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is used for the included camera
        // binding, whose changes arrive in onFieldChange. Each cast must match the layout's view
        // type at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[25]
            , (com.cyvoro.worker.databinding.SkyCameraItemBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mailNo.setTag(null);
        this.mailYes.setTag(null);
        this.materialNameEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.outPriceEt.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.saveBtn.setTag(null);
        this.skyTrackLl.setTag(null);
        this.trailerReasonSp.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view reflects the initial mode and order before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed in. Bit 0x20 lies inside both masks
                // tested in executeBindings, so every bound view is refreshed on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        skyCameraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by
        // rebinding it.
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These are the generated variable ids, and any other id returns false. A value of the
        // wrong type throws ClassCastException, and a null mode or boolean throws
        // NullPointerException on unboxing.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (4 == variableId) {
            setIsTrack((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Sets mode bit 0x2, and notifyPropertyChanged(11) tells observers of this binding
            // that the mode variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsInner(boolean IsInner) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsInner = IsInner;
    }
    public void setIsTrack(boolean IsTrack) {
        // Like setIsInner, this stores the value, and executeBindings does not read it.
        this.mIsTrack = IsTrack;
    }
    public void setOrder(com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Order bit 0x10 drives only the MAC layout's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle.
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included camera binding, and no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemBinding SkyCameraLayout, int fieldId) {
        // fieldId 0 sets bit 0x1, and any other fieldId is ignored. Neither mask in
        // executeBindings tests bit 0x1, so only the trailing executeBindingsOn call reacts to
        // this change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        java.lang.String orderMachinetype = null;
        com.cyvoro.worker.model.OrderModel order = mOrder;
        boolean modeEquals0 = false;
        int modeEquals0ViewVISIBLEViewGONE = 0;
        int orderMachinetypeViewVISIBLEViewGONE = 0;

        // Mask 0x22 means the mode changed or everything was invalidated. For example, mode 0
        // gives modeEquals0 true and VISIBLE, while mode 2 gives false and GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read mode == 0
                modeEquals0 = (mode) == (0);
            if((dirtyFlags & 0x22L) != 0) {
                if(modeEquals0) {
                        // These bits only record which branch was taken, and nothing later in this
                        // method tests them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeEquals0ViewVISIBLEViewGONE = (modeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x30 means the order changed or everything was invalidated. A null order or a null
        // machine type leaves the contains test false, so the MAC layout is set to GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                if(order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                }

                boolean orderMachinetypeJavaLangStringContains空调 = false;
                if(orderMachinetype != null) {
                    // read order.machinetype.contains("空调")
                    orderMachinetypeJavaLangStringContains空调 = orderMachinetype.contains("空调");
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(orderMachinetypeJavaLangStringContains空调) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // the MAC layout is only shown for air conditioners
                orderMachinetypeViewVISIBLEViewGONE = (orderMachinetypeJavaLangStringContains空调) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // With mode 0, every input, radio button and the save button is enabled, and the scan
        // controls are shown. Any other mode disables them and hides saomaIv, saomiaoMac and
        // saveBtn.
        if ((dirtyFlags & 0x22L) != 0) {
            this.insuranceIn.setEnabled(modeEquals0);
            this.insuranceOut.setEnabled(modeEquals0);
            this.macNoEt.setEnabled(modeEquals0);
            this.machineDateEt.setEnabled(modeEquals0);
            this.machineNameEt.setEnabled(modeEquals0);
            this.machineNoEt.setEnabled(modeEquals0);
            this.mailNo.setEnabled(modeEquals0);
            this.mailYes.setEnabled(modeEquals0);
            this.materialNameEt.setEnabled(modeEquals0);
            this.noteEt.setEnabled(modeEquals0);
            this.outPriceEt.setEnabled(modeEquals0);
            this.saomaIv.setVisibility(modeEquals0ViewVISIBLEViewGONE);
            this.saomiaoMac.setVisibility(modeEquals0ViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(modeEquals0);
            this.saveBtn.setVisibility(modeEquals0ViewVISIBLEViewGONE);
            // The included binding receives the raw mode value, not the boolean derived from it.
            this.skyCameraLayout.setMode(mode);
            this.trailerReasonSp.setEnabled(modeEquals0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.macLayout.setVisibility(orderMachinetypeViewVISIBLEViewGONE);
        }
        // The include is executed after this binding's views are set, so both are updated in the
        // same pass.
        executeBindingsOn(skyCameraLayout);
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x20. Bits
     * in use: 0x1 for an include change, 0x2 for mode, 0x10 for order, 0x20 for a full invalidate,
     * and 0x40 to 0x200 for branch records.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
