/*
 * Implements the fragment_part_search binding as a plain view holder. mapBindings locates the root
 * ConstraintLayout and thirteen id-only views once, and they are handed to the base class. There
 * are no variables, observed fields or binding expressions, so a binding pass only clears the
 * dirty bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPartSearchBindingImpl extends FragmentPartSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot index that the private constructor later reads to fill the
        // matching field.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id is read from com.cyvoro.worker.sunrain.R, unlike the others. It must resolve
        // to the id actually used in this layout, or slot 1 stays null.
        sViewsWithIds.put(com.cyvoro.worker.sunrain.R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.filter, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.goods_size, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.send_out, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPartSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root in slot 0 plus the thirteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPartSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must agree with the map above. A slot that mapBindings did not fill
        // stays null, and so does its field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit lets hasPendingBindings report work until the first pass clears
                // it.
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
            // Answers true for every id without storing anything.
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
        // Only clears the pending bit, and no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
