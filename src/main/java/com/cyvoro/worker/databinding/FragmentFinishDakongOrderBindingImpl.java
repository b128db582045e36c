/*
 * Concrete binding for fragment_finish_dakong_order with no variables, no includes and no observed
 * fields. A static table assigns ten views with ids to slots 1 to 10, slot 0 holds the root
 * RelativeLayout, and the constructor hands those slots to the base class. Dirty tracking is a
 * single bit: invalidateAll sets it and executeBindings clears it without touching any view.
 * hasPendingBindings is therefore true only between an invalidation and the next binding pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentFinishDakongOrderBindingImpl extends FragmentFinishDakongOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null and creates no nested
        // bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.biaozhun_kong_s, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.biaozhun_kong, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fei_biaozhun_kong_s, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fei_biaozhun_kong, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.create_linear, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.default_image, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_liangdian_mark, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.liangdian_picture_container, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.action_right, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFinishDakongOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at index 0 plus the ten views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinishDakongOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which handles no id and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and no expression uses it; it exists only so that
                // hasPendingBindings reports work until the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id although there is no variable to set, so callers cannot use the
        // result to tell that a variable is absent.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
