/*
 * Concrete binding for fragment_depo_list. mapBindings fills a 12-slot array from the root view
 * and the ids in sViewsWithIds, and the private constructor passes the typed views to the base
 * class while keeping the ConstraintLayout root private. The layout has no variables and no
 * observed fields, so binding only sets and clears a dirty flag, and executeBindings writes to no
 * view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.sunrain.R;

public class FragmentDepoListBindingImpl extends FragmentDepoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the eleven ids take slots 1 to 11. toolbar in slot 1 becomes the
        // last base argument, and progress in slot 11 becomes the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.goods_size, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.send_out, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDepoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDepoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are listed in the base constructor's parameter order, which differs from slot
        // order; for example bottomRela comes first, from slot 7.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (TextView) bindings[8],
                (EditText) bindings[3], (TextView) bindings[10], (ProgressBar) bindings[11],
                (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TextView) bindings[4],
                (RelativeLayout) bindings[2], (TextView) bindings[9], (Toolbar) bindings[1]);
        // The root is kept only here and not as a public base field. Its tag is cleared before
        // setRootTag attaches this binding to it.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding sets. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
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
            // Resetting to 0 under the lock ends the pending state that invalidateAll began.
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
