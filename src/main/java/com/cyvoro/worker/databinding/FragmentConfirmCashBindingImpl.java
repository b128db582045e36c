/*
 * Concrete binding for fragment_confirm_cash, whose root SwipeRefreshLayout holds a LinearLayout
 * that includes confirm_cancel_layout. It keeps two dirty bits: 0x1 for a change in the included
 * binding and 0x2 for a full rebind. Invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to that included binding, so both refresh in the same pass.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

@SuppressWarnings("unchecked")
public class FragmentConfirmCashBindingImpl extends FragmentConfirmCashBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the LinearLayout at 1, the included binding at 2, and the two
        // views with ids at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The layout included inside the view at index 1 is bound into bindings[2]; the
        // constructor casts that slot to ConfirmCancelLayoutBinding and passes it as actionLl.
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_recyclerview, 3);
        sViewsWithIds.put(R.id.paycash_container, 4);
    }
    // views
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentConfirmCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: slot 0 watches actionLl, which is why onFieldChange handles
        // case 0.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the child is invalidated as well because it keeps
                // its own flags.
                mDirtyFlags = 0x2L;
        }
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
        // The child can still have pending work when this binding's flags are zero, so both must
        // be checked.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any observers it has follow the same
        // lifecycle.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // fieldId 0 means the whole child changed: setting 0x1 and returning true tells the base
        // class to schedule a rebind. Any other field id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout is updated
        // together with its parent.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionLl
        flag 1 (0x2L): null
    flag mapping end*/
}
