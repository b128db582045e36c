/*
 * Binds sign_order, nesting a dialog_action_layout binding inside the root LinearLayout and
 * passing each binding step on to it. The constructor maps 23 slots, passes slots 2 to 22 to the
 * base class, registers the nested binding, then invalidates both. Its own dirty flag uses one
 * bit, set by invalidateAll and cleared by executeBindings, whose work is to run the nested
 * binding. hasPendingBindings and setLifecycleOwner likewise consult or update both levels.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class SignOrderBindingImpl extends SignOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, dialog_action_layout, whose binding goes into
        // slot 1; the size 23 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"dialog_action_layout"},
                new int[]{1}, new int[]{R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index the constructor reads, e.g. dialog_title at 2 becomes the
        // first view argument.
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.logisticsno_ll, 4);
        sViewsWithIds.put(R.id.logisticsno_mark, 5);
        sViewsWithIds.put(R.id.logisticsno_tv, 6);
        sViewsWithIds.put(R.id.scan_btn, 7);
        sViewsWithIds.put(R.id.send_name_ll, 8);
        sViewsWithIds.put(R.id.send_name_mark, 9);
        sViewsWithIds.put(R.id.send_name_tv, 10);
        sViewsWithIds.put(R.id.send_address_ll, 11);
        sViewsWithIds.put(R.id.send_address_mark, 12);
        sViewsWithIds.put(R.id.send_address_tv, 13);
        sViewsWithIds.put(R.id.send_mobile_ll, 14);
        sViewsWithIds.put(R.id.send_mobile_mark, 15);
        sViewsWithIds.put(R.id.send_mobile_tv, 16);
        sViewsWithIds.put(R.id.receive_name_ll, 17);
        sViewsWithIds.put(R.id.receive_name_mark, 18);
        sViewsWithIds.put(R.id.receive_name_tv, 19);
        sViewsWithIds.put(R.id.receive_moblie_ll, 20);
        sViewsWithIds.put(R.id.receive_moblie_mark, 21);
        sViewsWithIds.put(R.id.receive_mobile_tv, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final DialogActionLayoutBinding mboundView0;

    public SignOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SignOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        // Must be assigned before the constructor's final invalidateAll, which calls
        // mboundView0.invalidateAll() and would throw NullPointerException on a null field.
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout's views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too, so a caller waiting
        // for a settled screen also waits for the nested one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, returning true even for ids this binding has no
        // setter for.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates inside this pass rather than leaving them to
        // its own schedule.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
