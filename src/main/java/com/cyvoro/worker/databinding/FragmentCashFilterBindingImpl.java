/*
 * Fills the cash filter view holder and keeps the binding bookkeeping, but binds no variables and
 * observes no fields. The constructor maps ten slots, with the root RelativeLayout at slot 0 and
 * the views found by id at slots 1 to 9. It passes the nine named views to the base class and then
 * schedules one pass. That pass only clears the dirty flags, because nothing in the layout depends
 * on data.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.sunrain.R;

public class FragmentCashFilterBindingImpl extends FragmentCashFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from the imported com.cyvoro.worker.sunrain.R. The other ids use
        // com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_line, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_type, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.brand, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.big_class, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.clear, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills 10 slots; the count must be one more than the highest slot used, which is
     * 9.
     */
    public FragmentCashFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCashFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit; hasPendingBindings stays true until
                // executeBindings clears it.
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

    /**
     * Returns true for any id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only takes and clears the flags; the layout has no expressions, so there is nothing to set
     * on the views.
     */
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
