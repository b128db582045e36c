/*
 * Shows or hides the pay button of the cash-total screen according to the mode. The constructor
 * maps three slots: the root FrameLayout at 0, the tagged payTv at 1 and get_total_tv at 2, found
 * by id. setMode raises a dirty bit and requests a rebind. executeBindings takes the bits and sets
 * payTv's visibility whenever the mode bit or the full-rebind bit is set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCashTotalBindingImpl extends FragmentCashTotalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only get_total_tv is looked up by id; payTv reaches slot 1 through its binding tag.
        sViewsWithIds.put(com.cyvoro.worker.R.id.get_total_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCashTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCashTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.LargeLetterTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the two tagged views once they are mapped.
        this.payTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 so that the first pass applies the mode.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 11 is the mode variable, and any other id returns false. The unboxing cast throws on
        // a null or a non-Integer value.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode before raising 0x1 so that executeBindings reads the new value; the views
     * change on the next pass.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so later setMode calls mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMode = this.mMode;
        int payTvVisibility = 0;
        boolean modeEq0 = false;

        // The mask 0x3 means the mode bit or the full-rebind bit. For example, setMode(1) makes
        // modeEq0 false and payTvVisibility GONE, while setMode(0) gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            modeEq0 = mMode == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modeEq0 ? 0x8L : 0x4L;
            }
            // pay button is only shown in mode 0
            payTvVisibility = modeEq0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.payTv.setVisibility(payTvVisibility);
        }
    }
    // dirty flag: 0x1 mode, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
