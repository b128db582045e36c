/*
 * Concrete binding for fragment_contract, whose root RelativeLayout has four children with ids.
 * There are no expressions, so the one dirty flag only records whether a pass is due. The
 * constructor fills the base-class fields from the mapped array, records itself on the root, and
 * then invalidates to schedule the first, empty pass.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public class FragmentContractBindingImpl extends FragmentContractBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_fl takes slot 1 and action_ll slot 2, but the base constructor expects actionLl
        // first. So it receives bindings[2] while contentFl gets bindings[1]: argument order
        // follows the field order, not the slot order.
        sViewsWithIds.put(R.id.content_fl, 1);
        sViewsWithIds.put(R.id.action_ll, 2);
        sViewsWithIds.put(R.id.radio_no, 3);
        sViewsWithIds.put(R.id.next_tv, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four children with ids, the highest at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view is in place, so the scheduled pass works on a fully built
        // binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object is registered, no case can match, and
        // the result is false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
