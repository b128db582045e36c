/*
 * Connects the dialog_update_new views to the fields of its abstract parent, with no data
 * variables. The public constructor scans the tree into an eight-slot array; the private one casts
 * slots 1 to 7 into the parent's fields, keeps slot 0 as the root layout and schedules the first
 * rebind. A single dirty flag under the instance lock tells hasPendingBindings and executeBindings
 * whether work is due.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogUpdateNewBindingImpl extends DialogUpdateNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Highest slot is 7 and slot 0 is the root, so mapBindings is given 7 + 1 = 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_content, 1);
        sViewsWithIds.put(R.id.number_progress_bar, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.negativeButton, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
        sViewsWithIds.put(R.id.sure, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's fields sorted by name, so bottomLayout takes slot 3 and
        // cancel slot 7; a mismatch between the two orders misplaces views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only state this binding tracks; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
