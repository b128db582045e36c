/*
 * Binds the test dialog layout to fixed view fields and holds no data variables; a dirty flag,
 * read and written under the instance lock, records whether a rebind is pending.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogTestBindingImpl extends DialogTestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot map for mapBindings; slot 0 is the root, so the array passed to it needs 3 +
        // 1 = 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_content, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.sure, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as cancel (slot 2), sure (3), then text_content (1), not in slot order;
        // a view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 1 and the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
