/*
 * Concrete binding for fragment_contract_state with a LinearLayout root and six descendants that
 * have ids. It maps them into a seven-slot array, hands them to the base constructor in field
 * order, records itself on the root, and schedules the first pass. Nothing is bound by expression,
 * so passes only reset the flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public class FragmentContractStateBindingImpl extends FragmentContractStateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayouts come before their text views: certification_fl is at slot 1 and
        // certification at 2, and the same pattern puts contract_fl at 4 and contract at 5.
        sViewsWithIds.put(R.id.certification_fl, 1);
        sViewsWithIds.put(R.id.certification, 2);
        sViewsWithIds.put(R.id.certification_state, 3);
        sViewsWithIds.put(R.id.contract_fl, 4);
        sViewsWithIds.put(R.id.contract, 5);
        sViewsWithIds.put(R.id.contract_state, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentContractStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids, the highest at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContractStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: certification gets bindings[2] before
        // certificationFl gets bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x1 means a full rebind on the next pass, which requestRebind
                // schedules.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // The flag is taken and zeroed in one locked step; with no expressions, the copy is
            // not read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
