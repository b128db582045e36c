/*
 * Data-binding glue for the order pager layout, with no binding logic of its own. The static table
 * maps six view ids to slots 1–6 of a seven-entry array that mapBindings fills from the root. The
 * private constructor casts those slots into the base class's view fields and keeps the root
 * LinearLayout from slot 0. With no variables or observable fields, only the dirty-flag handshake
 * under the instance lock is left: invalidateAll sets the flag and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Order pager screen; the views are found by id, there are no binding expressions.
 */
public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the private constructor reads: slot 1 is cast to
        // SlidingTabLayout, 2 to FrameLayout, 3 to ChildViewPager, 4 to LinearLayout, and 5 and 6
        // to Button.
        sViewsWithIds.put(R.id.sliding_tablayout, 1);
        sViewsWithIds.put(R.id.filter_containter, 2);
        sViewsWithIds.put(R.id.order_pager, 3);
        sViewsWithIds.put(R.id.action_ll, 4);
        sViewsWithIds.put(R.id.upload_finish, 5);
        sViewsWithIds.put(R.id.commit_finish, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus the six id slots, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching the empty switch in
        // onFieldChange; the views follow the base constructor's parameter order, which is why
        // bindings[4] comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cyvoro.worker.widget.ChildViewPager) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has (see the flag mapping); requestRebind then
                // schedules executeBindings.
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
        // Returns true for any id without storing the value, since the layout declares no
        // variables to hold it.
        boolean variableSet = true;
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
        // Flags are read and reset under the same lock that invalidateAll and hasPendingBindings
        // use, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
