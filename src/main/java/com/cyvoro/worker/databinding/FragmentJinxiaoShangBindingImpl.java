/*
 * Wires the views of a fragment layout into a binding object. A static table maps view ids to
 * slots in a 16-entry array that mapBindings fills. The constructor casts each slot and hands it
 * to the superclass, then registers the binding on the root view. executeBindings writes nothing
 * to views, so the dirty-flag methods only record whether a rebind was requested and clear that
 * record.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.sunrain.R;

public class FragmentJinxiaoShangBindingImpl extends FragmentJinxiaoShangBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills; index 0 is kept for
        // the root view, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        // This id comes from com.cyvoro.worker.sunrain.R, while the rest come from com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.start_date, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.center, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.end_date, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.organs, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.title, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.second_title, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.storenum, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.store2num, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.storescale, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.checknum, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.check2num, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.checkscale, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.reportnum, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.report2num, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentJinxiaoShangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root at index 0 plus the table's indexes 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentJinxiaoShangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 3
        // (center) comes first, and the Toolbar from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root LinearLayout always lands in slot 0; clearing its tag and then calling
        // setRootTag stores this binding on the root for later lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for a full rebind; any
                // nonzero value makes hasPendingBindings return true.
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
        // There are no variables to store, so every id is reported as handled without being read.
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
        // Reads and resets the flags under the same lock the setters use, so a request that
        // arrives after this block stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
