/*
 * Builds the binding object for one inflated layout. A static table maps 10 view ids to slots 1
 * through 10, and the public constructor has the view tree walked once into an 11-slot array. The
 * private constructor passes each slot, cast to its type, to the base class, and keeps the root
 * RelativeLayout from slot 0. With no variables or observed fields, a binding pass only clears the
 * single dirty bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentAllRightBindingImpl extends FragmentAllRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is reached through the id table.
        sIncludes = null;
        // Maps each view id to its slot; the top value, 10, means the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        // This key is taken from the sunrain R class, unlike the rest; slot 1 is filled only when
        // it matches the toolbar's id in the tree.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_linear, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.hint_title, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_recy, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.message_count, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_view, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAllRightBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills index 0 with the root and each mapped id's view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAllRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; for example bindings[6] is the refreshLayout view
        // cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The cast throws at construction if the root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it is written under the lock that executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches no variable id and stores nothing, returning true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a mid-pass invalidation for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
