/*
 * Connects the goods-list binding to an inflated tree whose root is a ConstraintLayout. A single
 * mapBindings pass fills a thirteen-slot array from the id table. The private constructor casts
 * slots 1 to 12 to the parent's view types and keeps slot 0 as the root. The dirty-flag methods
 * run a one-bit invalidate and execute cycle that writes to no view, since this binding has no
 * variables or observables.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is held for the root, and the twelve ids take slots 1 to 12. The toolbar id comes
        // from the imported R; the others come from com.cyvoro.worker.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.goods_size, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.send_out, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one. A new view needs a new slot and a bigger size
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: bottomRela is
        // slot 8, goScan slot 4, goodsSize slot 9, and the toolbar, slot 1, comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this root view to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind is requested after the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones starting value, mean a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id returns true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }
 
 
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps them consistent with invalidateAll and
        // hasPendingBindings on other threads.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
