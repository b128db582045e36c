/*
 * Connects the layout's tab strip, pager, containers and text views to the fields of its abstract
 * parent and tracks a single dirty flag. mapBindings fills a seven-slot array from the view tree.
 * The private constructor hands each slot to the parent and then calls invalidateAll, which sets
 * flag 0 and requests a rebind. executeBindings has no expression to apply and only consumes the
 * flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class CashPageFragmentBindingImpl extends CashPageFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout; these six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.sliding_tablayout, 1);
        sViewsWithIds.put(R.id.cash_top_container, 2);
        sViewsWithIds.put(R.id.cash_pager, 3);
        sViewsWithIds.put(R.id.cash_bottom_container, 4);
        sViewsWithIds.put(R.id.total_tv, 5);
        sViewsWithIds.put(R.id.action_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CashPageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CashPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order. For example, total_tv sits in slot 5 and goes in as
        // totalTv, the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit makes hasPendingBindings true; 0x1 is the only bit defined.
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
        // Ignores every variable id and value and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock, so a request that arrives after the
        // read stays set for the next pass.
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
