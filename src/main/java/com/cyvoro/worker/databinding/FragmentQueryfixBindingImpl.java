/*
 * Fills the fourteen view fields of FragmentQueryfixBinding from a layout whose root is a
 * NestedScrollView. The public constructor has mapBindings collect fifteen slots: slot 0 is the
 * root and slots 1 to 14 come from sViewsWithIds. The private constructor casts each slot and
 * passes them up in the superclass's parameter order. No variables or observable fields exist:
 * setVariable stores nothing, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentQueryfixBindingImpl extends FragmentQueryfixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array, and the private constructor reads the same
        // slots, for example address at 9 and buy_date at 13. Renumbering an entry here needs the
        // matching change there.
        sViewsWithIds.put(R.id.finish_mark_tv, 1);
        sViewsWithIds.put(R.id.machine_no_et, 2);
        sViewsWithIds.put(R.id.search_btn, 3);
        sViewsWithIds.put(R.id.saoma_iv, 4);
        sViewsWithIds.put(R.id.mac_result_tv, 5);
        sViewsWithIds.put(R.id.cv_item, 6);
        sViewsWithIds.put(R.id.extra_ll, 7);
        sViewsWithIds.put(R.id.username_tv, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.buy_name, 10);
        sViewsWithIds.put(R.id.install_name, 11);
        sViewsWithIds.put(R.id.prodmodel_name, 12);
        sViewsWithIds.put(R.id.buy_date, 13);
        sViewsWithIds.put(R.id.out_date, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentQueryfixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids, so it must stay larger than the
        // highest slot number, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQueryfixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so address comes first
        // and is read from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1. Any nonzero value makes hasPendingBindings report true.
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
        // No variable fields exist here, so the method stores nothing and reports true for every
        // id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from being
        // half applied. No view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
