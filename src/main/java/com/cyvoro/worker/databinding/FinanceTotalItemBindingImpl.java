/*
 * Ties a finance totals row to an integer mode: the three editable total fields are enabled only
 * when mode is 0. The constructor maps the view tree into eight slots, passes the views to the
 * parent binding and schedules a full rebind. setMode stores the value, marks bit 0x1 dirty and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and pushes the enabled state to the views. The order variable is kept in a field, but no bound
 * expression reads it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FinanceTotalItemBindingImpl extends FinanceTotalItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 4 to 7 in the bindings
        // array; slots 0 to 3 hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finance_total_tv, 4);
        sViewsWithIds.put(R.id.service_total_tv, 5);
        sViewsWithIds.put(R.id.parts_total_tv, 6);
        sViewsWithIds.put(R.id.finance_container, 7);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FinanceTotalItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the length of the bindings array, so it must stay above the highest slot used here,
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FinanceTotalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared after mapping, so the layout's binding tags are not
        // left on them.
        this.cashTotalTv.setTag(null);
        this.factoryTotalTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outTotalTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view even though setMode
        // has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone is enough because every mask
                // tested in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setMode and id 19 to setOrder, the same ids this class notifies with; any
        // other id returns false. A null value for id 11 throws NullPointerException when it is
        // unboxed to int.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOrder(@androidx.annotation.Nullable com.cyvoro.worker.model.OrderModel Order) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads the
        // order, so a new order leaves every view as it was.
        this.mOrder = Order;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a setMode call that arrives
            // while views are being updated sets a new bit and causes another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeOn0 = false;

        // 0x5 means mode changed (0x1) or full invalidation (0x4). For example, setMode(2) leaves
        // flags at 0x1, mode is not 0, so modeOn0 is false and the three fields below are
        // disabled.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mode == 0) {
                    modeOn0 = true;
                } else {
                    modeOn0 = false;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cashTotalTv.setEnabled(modeOn0);
            this.factoryTotalTv.setEnabled(modeOn0);
            this.outTotalTv.setEnabled(modeOn0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
