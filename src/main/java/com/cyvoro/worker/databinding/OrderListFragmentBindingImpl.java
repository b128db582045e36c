/*
 * Builds the order list binding from an inflated view tree by collecting its views into a ten-slot
 * array, then hands each slot to the parent constructor. Its only observed field is the included
 * search header binding, as local field 0. A change reported by the header sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and then runs
 * the header's pending bindings. This binding has no layout variables of its own.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the LinearLayout kept as mboundView1) holds an include tagged
        // "search_sky_header". Its binding is stored in slot 2 and uses
        // R.layout.search_sky_header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"search_sky_header"},
            new int[] {2},
            new int[] {R.layout.search_sky_header});
        // Maps view ids to slots 3 to 9. Slots 0 to 2 are taken by the root frame, the inner
        // LinearLayout and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_empty_tv, 3);
        sViewsWithIds.put(R.id.id_swiperefreshlayout, 4);
        sViewsWithIds.put(R.id.order_sticky_header_container, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.undo_frame, 7);
        sViewsWithIds.put(R.id.undo_bar, 8);
        sViewsWithIds.put(R.id.sky_action_view, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries, so the size must exceed the highest slot used,
        // which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header is the one observed field. Arguments
        // follow the parent's parameter order, not slot order; for example, idSwiperefreshlayout
        // comes from slot 4 and undoFrame from slot 7.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.cyvoro.worker.databinding.SearchSkyHeaderBinding) bindings[2]
            , (com.cyvoro.worker.widget.ActionableToastBar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was read while mapping this view, so the tag no longer marks it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag tied to no variable, and it marks the whole binding as
                // dirty.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so hasPendingBindings stays true until the header has
        // also rebound.
        skyHeaderLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding, even when its
        // own flags are zero.
        if (skyHeaderLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the header observes under the same owner as this
        // binding.
        skyHeaderLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSkyHeaderLl((com.cyvoro.worker.databinding.SearchSkyHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole header changed, sets bit 0x1 and returns true so that a
     * rebind follows. Changes to single fields return false.
     */
    private boolean onChangeSkyHeaderLl(com.cyvoro.worker.databinding.SearchSkyHeaderBinding SkyHeaderLl, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change arriving during the bind sets
        // its bit after the clear and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this binding pass.
        executeBindingsOn(skyHeaderLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skyHeaderLl
        flag 1 (0x2L): null
    flag mapping end*/
}
