/*
 * Concrete binding for fragment_main_cash that locates each view once and hands it to the parent
 * constructor. A static table maps view ids to slots in a 15-entry array; mapBindings fills that
 * array by walking the root, and slot 0 holds the root LinearLayout. No variables are bound, so
 * the dirty-flag methods only record and clear a single pending-rebind value.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentMainCashBindingImpl extends FragmentMainCashBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; for example R.id.daiqueren maps to 8,
     * which is why the constructor passes bindings[8] as daiqueren.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zong_shou_ru, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.real_shouru, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.leiji_tixian, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.real_tixian, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.rela_daiqueren, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.daiqueren, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.rela_ke_tixian, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.ke_tixian, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.rela_tixian_zhong, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.tixian_zhong, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.rela_yi_tixian, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yi_tixian, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is the array size: index 0 for the root plus the 14 ids put in the table, with indexes 1
     * through 14.
     */
    public FragmentMainCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order, so each cast must match
        // the view type stored at that index; 0 local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, so it is not taken for a binding tag
        // later; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are written under the lock, and requestRebind runs outside it to
                // schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is either taken in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
