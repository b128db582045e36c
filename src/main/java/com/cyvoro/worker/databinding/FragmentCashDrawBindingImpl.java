/*
 * Binds the cash-draw screen's views to an int mode and shows either an editable form or a
 * read-only panel. The constructor maps the inflated tree into an 18-slot array. It hands the
 * named views and the included confirm_cancel_layout binding to the base class, then forces a full
 * rebind. setMode and changes in the included binding raise bits in mDirtyFlags under the object's
 * lock. executeBindings takes and clears those bits, applies visibility and enabled state, and
 * finally rebinds the included layout.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCashDrawBindingImpl extends FragmentCashDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots; setIncludes records that the root view at slot 0 holds
        // one include, confirm_cancel_layout, whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {7},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        // Maps views that have an id but no binding tag to fixed slots 8 to 17, so that
        // mapBindings can place each one in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.tixian_jine_tv, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.get_total_tv, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_most_tv, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_total_tv, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fapiao_jine, 12);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cash_ticketprice_tv, 13);
        sViewsWithIds.put(com.cyvoro.worker.R.id.label_picture, 14);
        sViewsWithIds.put(com.cyvoro.worker.R.id.picture_container, 15);
        sViewsWithIds.put(com.cyvoro.worker.R.id.watch_out_origin, 16);
        sViewsWithIds.put(com.cyvoro.worker.R.id.watch_out_skyworth, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 layout; executeBindings shows it only when the mode is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 layout; executeBindings shows it for every mode except 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root and fills an array of 18 slots, and the private constructor reads
     * each view from a fixed index of that array.
     */
    public FragmentCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags that the layout set on these views once they are mapped; the
        // three bound layouts below get the same treatment.
        this.cashNoteTv.setTag(null);
        this.cashTicketnoTv.setTag(null);
        this.cashTrackcompanySp.setTag(null);
        this.cashTracknoTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first pass that applies the mode.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // full-rebind bit 0x4, which executeBindings treats like a mode change.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        actionLl.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit set or the include reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 11 is handled, and it is routed to setMode; any other id returns false. The
     * cast unboxes the value, so a null or a non-Integer value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode, raises bit 0x2, notifies listeners of property 11 and requests a rebind;
     * the views change only on the next executeBindings.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other index is not observed and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. That bit on its own changes none of this
     * layout's views, because executeBindings rebinds the include on every pass anyway.
     */
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a setMode call made during this pass
        // leaves new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMode = this.mMode;
        int editModeVisibility = 0;
        int viewModeVisibility = 0;
        boolean mModeEq0 = false;

        // The mask 0x6 covers the mode bit and the full-rebind bit. For example, mode 3 makes
        // mModeEq0 false, which gives viewModeVisibility VISIBLE and editModeVisibility GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            mModeEq0 = mMode == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (mModeEq0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // mode 0 is the editable state: inputs enabled, action bar shown
            viewModeVisibility = mModeEq0 ? View.GONE : View.VISIBLE;
            editModeVisibility = mModeEq0 ? View.VISIBLE : View.GONE;
        }

        // In mode 0 the action bar and slot 1 are shown, slot 2 is hidden and the four inputs are
        // enabled; any other mode reverses all of these.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionLl.getRoot().setVisibility(editModeVisibility);
            this.cashNoteTv.setEnabled(mModeEq0);
            this.cashTicketnoTv.setEnabled(mModeEq0);
            this.cashTrackcompanySp.setEnabled(mModeEq0);
            this.cashTracknoTv.setEnabled(mModeEq0);
            this.mboundView1.setVisibility(editModeVisibility);
            this.mboundView2.setVisibility(viewModeVisibility);
        }
        // Runs on every pass, even when no bit of this binding is set, so that pending changes in
        // the include are applied.
        executeBindingsOn(actionLl);
    }
    // dirty flag: 0x1 actionLl, 0x2 mode, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
