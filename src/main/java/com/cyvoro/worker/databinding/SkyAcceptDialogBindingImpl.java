/*
 * Binds sky_accept_dialog, whose views take no bound values, so it only locates them and tracks
 * one dirty bit. mapBindings fills 12 slots, slot 0 with the root LinearLayout and slots 1 to 11
 * from the id table, and the constructor hands them to the base class in its parameter order.
 * invalidateAll sets the bit and requests a rebind. executeBindings just clears it, after which
 * hasPendingBindings reports false.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyAcceptDialogBindingImpl extends SkyAcceptDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every slot beyond 0 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes the constructor reads: confirm_title at 1 becomes the first view
        // argument and pay_cash_btn at 11 the button argument.
        sViewsWithIds.put(R.id.confirm_title, 1);
        sViewsWithIds.put(R.id.parts_origin_ll, 2);
        sViewsWithIds.put(R.id.dialog_result_sp, 3);
        sViewsWithIds.put(R.id.real_time, 4);
        sViewsWithIds.put(R.id.machine_date_et, 5);
        sViewsWithIds.put(R.id.note_ll, 6);
        sViewsWithIds.put(R.id.note_remark, 7);
        sViewsWithIds.put(R.id.note_comments, 8);
        sViewsWithIds.put(R.id.extra_ll, 9);
        sViewsWithIds.put(R.id.extra_et, 10);
        sViewsWithIds.put(R.id.pay_cash_btn, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SkyAcceptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkyAcceptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single
                // full-refresh bit.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock keeps a concurrent invalidateAll from
        // being lost between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, since the constructor passes 0 to the
        // base class.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
