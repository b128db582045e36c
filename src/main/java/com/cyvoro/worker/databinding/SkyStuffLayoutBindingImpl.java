/*
 * Drives the sky_stuff_layout views from the int mode and forwards that mode to a nested binding
 * for an included dialog_action_layout. mapBindings locates views once into a 36-slot array; they
 * are passed up to SkyStuffLayoutBinding and their tags are cleared. The nested binding is
 * registered as contained, so it takes part in this binding's cycle. setMode or setVariable sets a
 * dirty bit under the object lock and requests a rebind. executeBindings then takes the flags,
 * updates enabled state and button visibility, and pushes the mode into the nested binding before
 * running its pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each cover
 * both this binding and the nested one.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class SkyStuffLayoutBindingImpl extends SkyStuffLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 matches the bindings array size. The include sits inside the view at slot 1, and its
        // binding is placed at slot 18 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"dialog_action_layout"},
            new int[] {18}, new int[] {R.layout.dialog_action_layout});
        // Id-only views go to slots 19 to 35. Slots 0 to 17 are the root and the views carrying
        // binding expressions, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 19);
        sViewsWithIds.put(R.id.parts_type, 20);
        sViewsWithIds.put(R.id.parts_origin_ll, 21);
        sViewsWithIds.put(R.id.parts_bigclass_ll, 22);
        sViewsWithIds.put(R.id.parts_class_ll, 23);
        sViewsWithIds.put(R.id.new_part_name, 24);
        sViewsWithIds.put(R.id.new_part_sn_ll, 25);
        sViewsWithIds.put(R.id.new_part_sn_s, 26);
        sViewsWithIds.put(R.id.go_scan_1, 27);
        sViewsWithIds.put(R.id.new_screen_ll, 28);
        sViewsWithIds.put(R.id.make_up_ll, 29);
        sViewsWithIds.put(R.id.dialog_return_ll, 30);
        sViewsWithIds.put(R.id.old_part_name, 31);
        sViewsWithIds.put(R.id.old_part_sn_ll, 32);
        sViewsWithIds.put(R.id.old_part_sn_s, 33);
        sViewsWithIds.put(R.id.go_scan_2, 34);
        sViewsWithIds.put(R.id.old_screen_ll, 35);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Parent of the include at slot 1; its tag is cleared, but nothing else is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included dialog_action_layout from slot 18; it receives the mode and is
     * executed from executeBindings.
     */
    @Nullable
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView11;

    public SkyStuffLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SkyStuffLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[12]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[17]
            );
        this.dialogOriginSp.setTag(null);
        this.dialogPartsType.setTag(null);
        this.dialogReturnName.setTag(null);
        this.dialogStuffName.setTag(null);
        this.machineFactorySp.setTag(null);
        this.machineTypeSp.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links the nested binding to this one, so its rebind requests go
        // through this binding's pass, where executeBindingsOn runs it.
        this.mboundView11 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView11);
        this.minusIb.setTag(null);
        this.newPartSn.setTag(null);
        this.newScreen.setTag(null);
        this.oldPartSn.setTag(null);
        this.oldScreen.setTag(null);
        this.partsCountTv.setTag(null);
        this.plusIb.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the nested binding is already linked when it is
        // invalidated here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the full pass, and the nested binding is invalidated too before
                // the single rebind request.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the nested binding still counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled and anything else returns false; the unboxing cast throws on null
        // or on a value that is not an Integer.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 hear of the change now; the views wait for the queued pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    // Fields are editable and the count buttons visible only in mode 0
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same locked snapshot-and-clear as in SkyStuffLayout2BindingImpl: a setMode after
            // this point sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean mModeMZero0 = false;
        boolean modeMZeroInt80Int4 = false;
        int modeMZeroInt4Int8 = 0;

        // Example: mode 3 with bit 0x1 set gives mModeMZero0 false and visibility 8 (View.GONE),
        // so the inputs are disabled, minus and plus are hidden, and the nested binding receives
        // 3. Mode 0 gives enabled inputs and 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            modeMZeroInt80Int4 = (((mode) == (0))) ? (true) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeMZeroInt80Int4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read mode == 0
            mModeMZero0 = (mode) == (0);
            // read mode == 0 ? 0 : 8
            modeMZeroInt4Int8 = ((modeMZeroInt80Int4) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dialogOriginSp.setEnabled(mModeMZero0);
            this.dialogPartsType.setEnabled(mModeMZero0);
            this.dialogReturnName.setEnabled(mModeMZero0);
            this.dialogStuffName.setEnabled(mModeMZero0);
            this.machineFactorySp.setEnabled(mModeMZero0);
            this.machineTypeSp.setEnabled(mModeMZero0);
            this.makeUpGroup.setEnabled(mModeMZero0);
            this.makeupNo.setEnabled(mModeMZero0);
            this.makeupYes.setEnabled(mModeMZero0);
            // Handed down only inside this dirty check, so the nested binding sees a new mode only
            // when this binding's own mode or invalidate bit was set.
            this.mboundView11.setMode(mode);
            this.minusIb.setVisibility(modeMZeroInt4Int8);
            this.newPartSn.setEnabled(mModeMZero0);
            this.newScreen.setEnabled(mModeMZero0);
            this.oldPartSn.setEnabled(mModeMZero0);
            this.oldScreen.setEnabled(mModeMZero0);
            this.partsCountTv.setEnabled(mModeMZero0);
            this.plusIb.setVisibility(modeMZeroInt4Int8);
        }
        // Sits outside the dirty check, so work pending only in the nested binding is still
        // executed on every pass of this one.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
