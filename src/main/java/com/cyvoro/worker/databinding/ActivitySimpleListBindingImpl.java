/*
 * Concrete binding for activity_simple_list. A static table maps each view id to a slot, and
 * mapBindings fills a six-slot array from the inflated tree. The constructor hands slots 1 to 5 to
 * ActivitySimpleListBinding and keeps the ConstraintLayout root. There are no includes and no
 * watched fields, so the only binding state is mDirtyFlags. invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.sunrain.R;

public class ActivitySimpleListBindingImpl extends ActivitySimpleListBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        ActivitySimpleListBindingImpl.sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 2);
        ActivitySimpleListBindingImpl.sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 3);
        ActivitySimpleListBindingImpl.sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 4);
        ActivitySimpleListBindingImpl.sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 5);
    }
    
    public ActivitySimpleListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The array has 6 slots: the root at 0 plus the five ids mapped in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, ActivitySimpleListBindingImpl.sIncludes, ActivitySimpleListBindingImpl.sViewsWithIds));
    }
    
    private ActivitySimpleListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Casts follow the id table. For example, R.id.no_data was mapped to 4, so array[4]
        // becomes noData, the first view argument.
        super(bindingComponent, view, 0, (TextView)array[4], (ProgressBar)array[5], (RecyclerView)array[3], (SmartRefreshLayout)array[2], (Toolbar)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing, since this binding keeps no variable fields.
        return true;
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // A local field count of 0 went to the base constructor, so no field changes are watched.
        return false;
    }
}
