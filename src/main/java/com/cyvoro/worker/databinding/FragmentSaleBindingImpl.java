/*
 * Connects the six views of `fragment_sale` to its parent's fields and binds no values.
 * `mapBindings` fills 6 slots: the root at slot 0, found without an id entry, and ids at slots 1
 * through 5. Because the root is itself a public field, no extra private view is kept, and the
 * constructor clears its tag through that field before scheduling a rebind. `mDirtyFlags` carries
 * the pending state between `invalidateAll`, `hasPendingBindings` and `executeBindings`.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSaleBindingImpl extends FragmentSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with its slot; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_box, 1);
        sViewsWithIds.put(R.id.search_now, 2);
        sViewsWithIds.put(R.id.people, 3);
        sViewsWithIds.put(R.id.sliding_tablayout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order. `people`, the third parameter, gets slot 3
        // and `searchNow`, the fourth, gets slot 2, so order and slot differ. A mismatched view
        // class throws `ClassCastException`.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (com.cyvoro.worker.widget.ChildViewPager) bindings[5]
            );
        // The root is the public `coordinatorLayout` field, so its marker tag is cleared through
        // it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards `mDirtyFlags`, which the other binding methods share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind, since no view receives values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
