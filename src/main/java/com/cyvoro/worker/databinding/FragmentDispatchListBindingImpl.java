/*
 * Concrete binding for fragment_dispatch_list, with a FrameLayout root. mapBindings fills four
 * slots, with the root at 0 and the three id-mapped views at 1 to 3, which the private constructor
 * casts and passes to the base class. There are no variables or observed fields, so a bind only
 * clears the dirty flag that invalidateAll set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;

public class FragmentDispatchListBindingImpl extends FragmentDispatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_empty_tv, 1);
        sViewsWithIds.put(R.id.id_swipyrefreshlayout, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDispatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDispatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the refresh layout comes from slot 2, the list
        // from slot 3 and the empty text from slot 1.
        super(bindingComponent, root, 0, (SwipyRefreshLayout) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        // The root is held only privately. Its tag is cleared before setRootTag stores this
        // binding on it.
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flag so hasPendingBindings turns false; nothing else is bound.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
