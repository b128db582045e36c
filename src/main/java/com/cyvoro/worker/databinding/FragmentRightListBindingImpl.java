/*
 * Connects the views of `fragment_right_list` to the public fields of its parent class and binds
 * no values to them. The public constructor has `mapBindings` fill 16 slots, with the root at slot
 * 0 and ids mapped to slots 1 through 15. The private constructor casts each slot in the parent's
 * parameter order, clears the root tag and schedules a first rebind. `mDirtyFlags` is the only
 * state, set by `invalidateAll` and cleared by `executeBindings`.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentRightListBindingImpl extends FragmentRightListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from the `R` class imported at the top, while every other entry
        // names `com.cyvoro.worker.R` in full. Each entry pairs a view id with its array slot.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_linear, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.weixin_rela, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.icon_weixin, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.weixin_jieshou, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.receive_message, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_recy, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.message_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.icon_message, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.icon_new, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.message_count, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRightListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15. A slot added to the table above 15 needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRightListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameters, not the slots. For example,
        // the first parameter, `iconMessage`, gets `bindings[9]`, the slot the table gives
        // `R.id.icon_message`, and `toolbar` in eleventh position gets slot 1. A cast fails with
        // `ClassCastException` if the layout's view class differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that `mapBindings` used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because `hasPendingBindings` and `executeBindings` share
                // `mDirtyFlags` under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports success and keeps nothing, because the class declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes `hasPendingBindings` false. No view is
            // written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
