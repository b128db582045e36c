/*
 * Concrete binding for fragment_gree_parts. The static table puts toolbar, machine_type,
 * create_linear, submit and progress in slots 1 to 5, and mapBindings fills a six-slot array with
 * the RelativeLayout root at slot 0. The private constructor then casts the slots into the
 * superclass fields. With no variables or observed fields, the dirty flag is the only mutable
 * state; invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.sunrain.R;

/**
 * R here is com.cyvoro.worker.sunrain.R, used only for the toolbar id. The other ids come from
 * com.cyvoro.worker.R.
 */
public class FragmentGreePartsBindingImpl extends FragmentGreePartsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGreePartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5 for progress. An id missing from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGreePartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. createLinear comes first and
        // takes bindings[3], while toolbar comes last and takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; nothing in this method writes to a view, so the copied
        // value goes unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
