/*
 * Fills the six ImageView fields of FragmentIdentifyPicBinding from an inflated view tree whose
 * root is a ScrollView. mapBindings builds a 7-slot array, with slot 0 for the root and slots 1 to
 * 6 taken from sViewsWithIds, and the private constructor casts each slot into its field.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings only clears the flags, because no variable is bound.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentIdentifyPicBindingImpl extends FragmentIdentifyPicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the entries put here; for example, add_positive_iv is slot 1 and positive is
     * slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_positive_iv, 1);
        sViewsWithIds.put(R.id.positive, 2);
        sViewsWithIds.put(R.id.add_negative_iv, 3);
        sViewsWithIds.put(R.id.negative, 4);
        sViewsWithIds.put(R.id.add_shouchi_iv, 5);
        sViewsWithIds.put(R.id.shouchi, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentIdentifyPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIdentifyPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the superclass takes addNegativeIv first, so slot
        // 3 (add_negative_iv) leads and slot 1 (add_positive_iv) comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 is the ScrollView root; it has no id entry, and its tag is cleared once mapping
        // has read it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty until executeBindings zeroes the flags.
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
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps an invalidateAll from another thread
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
