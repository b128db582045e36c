/*
 * Connects the views of `fragment_run_state_list` to its parent's fields without binding any
 * values. The public constructor has `mapBindings` fill 13 slots, with the root at slot 0 and ids
 * at slots 1 through 12. The private constructor reorders and casts them for the parent
 * constructor, clears the root's tag and triggers a rebind. That rebind only resets `mDirtyFlags`,
 * which `invalidateAll`, `hasPendingBindings` and `executeBindings` share under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentRunStateListBindingImpl extends FragmentRunStateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id resolves through the `R` class imported at the top; the other entries use
        // `com.cyvoro.worker.R` in full. Slot numbers start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search_rela, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.input_box, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.go_scan, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.search, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.recyclerView, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.goods_size, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.send_out, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.no_data, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.progress, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRunStateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12 and must stay above the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRunStateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order. For example, the fourth parameter, `inputBox`,
        // receives `bindings[3]`, the slot of `R.id.input_box`, while the first parameter,
        // `bottomRela`, receives slot 8. A mismatched view class throws `ClassCastException`.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that `mapBindings` relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock shared with `hasPendingBindings` and `executeBindings`.
                mDirtyFlags = 0x1L;
        }
        // Has the base class schedule `executeBindings`.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and returns true while storing nothing, because there are no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole effect of a rebind here, because no expressions
            // update views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
