/*
 * Concrete binding for fragment_parts_filter that only locates views. It declares no variables and
 * no expressions, so a rebind does nothing but clear the dirty mask. mapBindings fills an
 * eleven-slot array, which the private constructor casts into the parent's fields, and mboundView0
 * keeps the root. invalidateAll, hasPendingBindings and executeBindings still follow the usual
 * set, test and clear of mDirtyFlags under a lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentPartsFilterBindingImpl extends FragmentPartsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so id lookups alone locate every view.
        sIncludes = null;
        // Maps ten ids to slots 1 through 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.image_line, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.image_type, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_line, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.brand, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.clear, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_btn, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPartsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPartsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing to observe, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; it just marks a bind as pending.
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
        boolean variableSet = true;
            // Returns true for any id, without storing anything.
            return variableSet;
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
        // Reading and clearing the mask is the whole bind; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
