/*
 * Wires the goods-filter binding to an inflated view tree whose root is a RelativeLayout.
 * mapBindings walks the tree once into an eleven-slot array using the id-to-slot table below. The
 * private constructor casts slots 1 to 10 into the parent's fields and keeps slot 0 as the root.
 * The dirty-flag cycle tracks a single bit, since this binding has no variables or observable
 * fields.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentGoodsFilterBindingImpl extends FragmentGoodsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is reserved for the root, and the ids map to slots 1 to 10. The toolbar id comes
        // from the imported R; the others come from com.cyvoro.worker.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_line, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_type, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.brand, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.big_class_s, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.big_class, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.clear, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGoodsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters: bigClass is slot 7, bigClassS
        // slot 6, and so on down to topLine in slot 2. The four TagFlowLayout casts (slots 7, 4,
        // 5, 3) must keep this order, because swapping them would still compile.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id and value, null included, yields true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }
 
 
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share a lock with invalidateAll, so a flag set after the
            // reset survives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
