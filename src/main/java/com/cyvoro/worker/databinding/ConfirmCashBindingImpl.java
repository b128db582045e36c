/*
 * Binds the confirm-cash layout to its views and has no variables or expressions of its own. A
 * static table splits the layout into twelve slots: the root, one included dialog_action_layout
 * binding, and ten views found by id. The constructor passes the resolved views to
 * ConfirmCashBinding. The dirty-flag state exists mainly to drive the included action binding,
 * which invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to.
 * Changes reported by that include arrive through onFieldChange as local field 0.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class ConfirmCashBindingImpl extends ConfirmCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and its included child goes to slot 1. The ten
        // id-mapped views below fill slots 2 through 11, for twelve slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"dialog_action_layout"}, new int[] {1}, new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.cash_ll, 4);
        sViewsWithIds.put(R.id.first_mark, 5);
        sViewsWithIds.put(R.id.cash_comments, 6);
        sViewsWithIds.put(R.id.note_ll, 7);
        sViewsWithIds.put(R.id.note_remark, 8);
        sViewsWithIds.put(R.id.note_comments, 9);
        sViewsWithIds.put(R.id.extra_ll, 10);
        sViewsWithIds.put(R.id.extra_et, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it, so the
     * first pass sees only the bit that call writes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConfirmCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included action binding, which
        // onFieldChange routes to onChangeActionLl.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which in turn runs the included
        // binding's pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately from this
        // binding's bits.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so both bindings observe with one lifecycle.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action binding; any other local field id reports
                // no change.
                return onChangeActionLl((com.cyvoro.worker.databinding.DialogActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.DialogActionLayoutBinding ActionLl, int fieldId) {
        // Only property id 0, the library's all-properties id, marks bit 0x1 dirty and returns
        // true so that a rebind is requested.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of this binding are evaluated; the pass only runs the included binding's
        // pending work.
        executeBindingsOn(actionLl);
    }
}
