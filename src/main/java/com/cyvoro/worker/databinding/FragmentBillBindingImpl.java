/*
 * Implements the bill binding as a view holder. One pass over the root fills twenty slots, and the
 * constructor hands nineteen of them to the base class by position while keeping the root layout
 * itself. It has no variables and observes nothing, so invalidateAll, hasPendingBindings and
 * executeBindings only manage the single dirty bit 0x1 and never touch a view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentBillBindingImpl extends FragmentBillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each id gets a fixed slot from 1 to 19, and slot 0 is the root
        // LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_ll, 1);
        sViewsWithIds.put(R.id.sort_type, 2);
        sViewsWithIds.put(R.id.cash_top_container, 3);
        sViewsWithIds.put(R.id.layout_1, 4);
        sViewsWithIds.put(R.id.pw_spinner_sum, 5);
        sViewsWithIds.put(R.id.pw_spinner_service, 6);
        sViewsWithIds.put(R.id.pw_spinner_parts, 7);
        sViewsWithIds.put(R.id.layout_item, 8);
        sViewsWithIds.put(R.id.bill_contet1, 9);
        sViewsWithIds.put(R.id.bill_contet2, 10);
        sViewsWithIds.put(R.id.bill_contet3, 11);
        sViewsWithIds.put(R.id.pw_spinner_yanbao, 12);
        sViewsWithIds.put(R.id.pw_spinner_reward, 13);
        sViewsWithIds.put(R.id.pw_spinner_punish, 14);
        sViewsWithIds.put(R.id.layout_item2, 15);
        sViewsWithIds.put(R.id.bill_contet4, 16);
        sViewsWithIds.put(R.id.bill_contet5, 17);
        sViewsWithIds.put(R.id.bill_contet6, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus the nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example,
        // R.id.pw_spinner_sum maps to slot 5, and bindings[5] is the fifteenth argument, which the
        // base stores in pwSpinnerSum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[7]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[14]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[13]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[6]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[5]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        // The root is kept here because the base class has no field for it, and its tag is cleared
        // once it is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a pending refresh until executeBindings clears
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
          // Returns true for every variable id, although nothing is stored.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits makes hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
