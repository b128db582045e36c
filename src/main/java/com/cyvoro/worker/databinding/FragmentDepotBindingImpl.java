/*
 * Concrete binding for fragment_depot, which nests the search_sky_header binding inside the
 * AppBarLayout. sIncludes tells mapBindings to create that nested binding in slot 2, and the
 * header is registered as local field 0 so its changes reach onFieldChange. Invalidation, the
 * pending check, the lifecycle owner and execution are all passed on to the header, while this
 * binding itself writes to no view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.HackyViewPager;

public class FragmentDepotBindingImpl extends FragmentDepotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the CoordinatorLayout root, 1 the AppBarLayout holding the include, 2
        // the header binding, and 3 and 4 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"search_sky_header"}
                , new int[]{2}
                , new int[]{com.cyvoro.worker.R.layout.search_sky_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.date_pager, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sliding_tablayout, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentDepotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDepotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the header binding.
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (HackyViewPager) bindings[3],
                (AppBarLayout) bindings[1], (SearchSkyHeaderBinding) bindings[2],
                (SlidingTabLayout) bindings[4]);
        coordinatorLayout.setTag(null);
        headerBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the header as well, so a full rebind also reaches its views.
        skyHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's flags are 0.
        if (skyHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skyHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSkyHead((SearchSkyHeaderBinding) object, fieldId);
    }

    private boolean onChangeSkyHead(SearchSkyHeaderBinding skyHead, int fieldId) {
        // fieldId 0 is the change id for the whole object. Only that id sets bit 1 and reports the
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the header's bindings after this binding's flags are cleared.
        executeBindingsOn(skyHead);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
