/*
 * Implements the fragment_paint binding, in which the root LinearLayout hosts an included
 * dialog_action_layout. The only binding work is giving that include its two button labels. The
 * include is registered as a contained binding, and invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPaintBindingImpl extends FragmentPaintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in slot 0 includes dialog_action_layout into slot 1, and
        // canvas_view is an id-only view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"dialog_action_layout"},
                new int[] {1},
                new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.canvas_view, 2);
    }
    /**
     * Despite its name, this field holds the included binding, while mboundView01 holds the root
     * layout.
     */
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public FragmentPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the include is tracked through setContainedBinding rather
        // than through onFieldChange.
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.CanvasView) bindings[2]
            );
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, and it is set only here.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Answers true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two labels are set only on the first pass or after invalidateAll, and later rebinds
        // leave them unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView0.setCancel("清除签名");
            this.mboundView0.setConfirm("确认提交");
        }
        // The include is still executed on every pass, so its own pending changes are applied.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
