/*
 * Concrete binding for the help layout. The constructor runs mapBindings over the inflated tree to
 * fill a four-slot array. It passes the toolbar and button up to ActivityHelpBinding and keeps the
 * root and the included content_help binding itself. Rebind state is a single word, mDirtyFlags,
 * guarded by the instance lock: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it. Invalidation, pending checks, execution and lifecycle owner are each forwarded to the
 * included binding, so a pass on this object also refreshes content_help.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvoro.worker.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    private final ContentHelpBinding mboundView01;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, holds an include tagged content_help whose binding lands in slot 1, so
        // array[1] is a ContentHelpBinding rather than a View.
        ActivityHelpBindingImpl.sIncludes.setIncludes(0, new String[] { "content_help" }, new int[] { 1 }, new int[] { R.layout.content_help });
        ActivityHelpBindingImpl.sViewsWithIds.put(com.cyvoro.worker.sunrain.R.id.toolbar, 2);
        ActivityHelpBindingImpl.sViewsWithIds.put(com.cyvoro.worker.sunrain.R.id.fab, 3);
    }
    
    public ActivityHelpBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The array has 4 slots: 0 for the root, 1 for the included binding, 2 for the toolbar and
        // 3 for the fab, matching the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, ActivityHelpBindingImpl.sIncludes, ActivityHelpBindingImpl.sViewsWithIds));
    }
    
    private ActivityHelpBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (FloatingActionButton)array[3], (Toolbar)array[2]);
        // Starts with every bit set. invalidateAll below narrows it to 1, which is still non-zero,
        // so the first pass runs.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (CoordinatorLayout)array[0]).setTag((Object)null);
        this.mboundView01 = (ContentHelpBinding)array[1];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding((ViewDataBinding)this.mboundView01);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Marks the included binding dirty as well, so the rebind requested next also refreshes
        // content_help.
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in content_help counts as pending here too, even when this binding's own
        // flags are clear.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work inside this pass, so content_help is refreshed
        // together with this binding.
        executeBindingsOn((ViewDataBinding)this.mboundView01);
    }
    
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
