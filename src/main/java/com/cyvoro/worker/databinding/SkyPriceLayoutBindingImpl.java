/*
 * Maps the seven views of the price layout, then enables or disables four of them
 * (machineInnerfee, machinePartsfee, machineWarrantyfee and machineTotalprice) according to mode.
 * setMode stores the value, sets bit 0x1 and requests a rebind. executeBindings clears the bits
 * under the lock and, if bit 0x1 or the full-rebind bit 0x2 was set, applies setEnabled(mode == 0)
 * to all four. For example, mode 0 enables them and mode 1 disables them.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyPriceLayoutBindingImpl extends SkyPriceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the action button are found by id. Slots 1 to 4 hold the views whose
        // enabled state is bound and, like the root at slot 0, are located through their binding
        // tags.
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_action, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public SkyPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are allocated: the root, four bound views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SkyPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Tags on the bound views are cleared once mapping has used them.
        this.machineInnerfee.setTag(null);
        this.machinePartsfee.setTag(null);
        this.machineTotalprice.setTag(null);
        this.machineWarrantyfee.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind runs with the default mode of 0, so all four views start out enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it lies within the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable. A null value throws NullPointerException on
        // unboxing, and a value that is not an Integer throws ClassCastException.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // The field is written before the bit is set, so the triggered pass sees the new mode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent setMode sets a
        // fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeEqualsZero = false;

        // Only 0 enables the views; any other value, negative ones included, disables all four.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mode == 0
                modeEqualsZero = (mode) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share a single enabled state and are never set independently.
            this.machineInnerfee.setEnabled(modeEqualsZero);
            this.machinePartsfee.setEnabled(modeEqualsZero);
            this.machineTotalprice.setEnabled(modeEqualsZero);
            this.machineWarrantyfee.setEnabled(modeEqualsZero);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
