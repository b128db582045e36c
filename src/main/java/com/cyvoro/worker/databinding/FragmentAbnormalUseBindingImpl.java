/*
 * Concrete binding for fragment_abnormal_use. It maps the layout's views into a ten-slot array,
 * casts each slot into the matching superclass field, and keeps the root RelativeLayout itself.
 * With no variables and no observed fields, its rebind cycle only sets and clears a dirty-flag
 * word.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.sunrain.R;

public class FragmentAbnormalUseBindingImpl extends FragmentAbnormalUseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for views with ids. Slot 0 is the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_date_s, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_date, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.default_image, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_liangdian_mark, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.liangdian_picture_container, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_list, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAbnormalUseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 10 entries: the root at index 0 and the nine ids
        // at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAbnormalUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass parameter order, not slot order. For example, buyDate
        // is slot 4 but the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's layout tag, then setRootTag lets the binding be found from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings, so hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout has no variables; any nonzero value means a
                // rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any id and stores nothing, since there are no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This reads and clears the flags under the lock so hasPendingBindings turns false. No
        // view changes, because there are no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
