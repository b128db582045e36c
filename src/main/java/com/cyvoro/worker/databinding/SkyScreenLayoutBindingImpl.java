/*
 * Fills a ten-slot array, with the root LinearLayout at slot 0 and nine views found by id at slots
 * 1 to 9, and passes them to the base constructor. No variables or expressions are bound, so a
 * rebind only clears the dirty bits and never changes a view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyScreenLayoutBindingImpl extends SkyScreenLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is located by id, and each gets its own slot from 1 to 9 in the order
        // the base constructor's parameters are unpacked.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.class_ll, 2);
        sViewsWithIds.put(R.id.machine_factory_sp, 3);
        sViewsWithIds.put(R.id.machine_type_sp, 4);
        sViewsWithIds.put(R.id.dialog_stuff_name, 5);
        sViewsWithIds.put(R.id.note_ll, 6);
        sViewsWithIds.put(R.id.note_et, 7);
        sViewsWithIds.put(R.id.bottom_rela, 8);
        sViewsWithIds.put(R.id.dialog_action, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SkyScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SkyScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear, because it is the only view not found by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, so hasPendingBindings stays true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This returns true for any id, yet it stores nothing and requests no rebind, so setting a
        // variable has no effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the bits; with nothing bound, no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this always returns false.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
