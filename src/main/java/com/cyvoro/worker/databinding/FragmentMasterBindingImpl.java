/*
 * Locates the views of fragment_master once and hands them to the parent constructor. mapBindings
 * fills a ten-slot array by matching view ids against the table below, with the root FrameLayout
 * in slot 0. No variables or observable fields are bound, so the dirty flag only marks one pending
 * rebind, and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentMasterBindingImpl extends FragmentMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 9 follow this order, so table is bindings[1] and date_sp is bindings[9].
        sViewsWithIds.put(R.id.table, 1);
        sViewsWithIds.put(R.id.master_top_ll, 2);
        sViewsWithIds.put(R.id.wangdian_sp, 3);
        sViewsWithIds.put(R.id.from_date_tv, 4);
        sViewsWithIds.put(R.id.to_date_tv, 5);
        sViewsWithIds.put(R.id.query_btn, 6);
        sViewsWithIds.put(R.id.sky_top_ll, 7);
        sViewsWithIds.put(R.id.org_sp, 8);
        sViewsWithIds.put(R.id.date_sp, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: dateSp comes first from index 9, and
        // wangdianSp comes last from index 3.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; requestRebind is called
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so an invalidation made during this pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
