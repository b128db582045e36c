/*
 * Finds the statistics layout's views through mapBindings and hands them to the base constructor.
 * There are no variables or observed fields, so the rebind logic only sets and clears a single
 * dirty bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 and the root sits in slot 0, which gives the count of 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.statistics_content, 1);
        sViewsWithIds.put(R.id.date_pager, 2);
        sViewsWithIds.put(R.id.list_horizontal, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order, not by index. For example,
        // date_pager is slot 2 yet comes first, and statistics_content, slot 1, comes last.
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.adapter.HackyViewPager) bindings[2]
            , (pl.rspective.pagerdatepicker.view.DateRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root RelativeLayout's tag is cleared before setRootTag attaches this binding to the
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // The flags are zeroed inside the lock. An invalidateAll that runs before this is
            // consumed here, and one that runs after leaves a new flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
