/*
 * Binds the appeal detail screen to one integer mode and nests an included cash-list binding
 * inside it. setMode records a dirty bit and asks for a rebind. executeBindings then reads and
 * clears the bits under the lock, shows or hides the history view, and enables or disables five
 * text views. On a full refresh it also sets the nested binding's mode to 1. The nested binding is
 * watched as local field 0, and it shares this binding's lifecycle owner, pending state and rebind
 * pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentAppealDetailBindingImpl extends FragmentAppealDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1) hosts the item_cash_list layout, and the binding for that layout
        // lands in slot 8 of the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_cash_list"},
            new int[] {8},
            new int[] {R.layout.item_cash_list});
        // Only slots 9 to 14 come from ids. Slots 0 to 8 hold the root, the include host, six text
        // views and the nested binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appeal_state_tv, 9);
        sViewsWithIds.put(R.id.appeal_reason, 10);
        sViewsWithIds.put(R.id.appeal_state_hint, 11);
        sViewsWithIds.put(R.id.label_picture, 12);
        sViewsWithIds.put(R.id.picture_container, 13);
        sViewsWithIds.put(R.id.action_btn, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentAppealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAppealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nested cash-list binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.cyvoro.worker.databinding.ItemCashListBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the tag on each view found during mapping, now that its reference is held.
        this.appealHistory.setTag(null);
        this.appealNo.setTag(null);
        this.appealNote.setTag(null);
        this.appealPrice.setTag(null);
        this.appealTime.setTag(null);
        this.appealType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag lets this binding be looked up from its root view, and invalidateAll queues
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops the all-ones start value, leaving only
                // the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so both redraw in the same pass.
        cashItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cashItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: mode
        if (11 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 marks a mode change and is one of the two bits that executeBindings tests
            // with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle.
        cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashItem((com.cyvoro.worker.databinding.ItemCashListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashItem(com.cyvoro.worker.databinding.ItemCashListBinding CashItem, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled.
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
        // Copying and clearing under the lock means a setMode arriving mid-bind sets fresh bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        int mode = mMode;
        int appealHistoryVisibility = 0;
        // evaluate expression: (mode == 0)
        boolean modeIsZero = (mode == 0);

        // The test passes after setMode (0x2) or a full refresh (0x4). For example, mode 0 gives
        // GONE and mode 3 gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if(modeIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // evaluate expression: modeIsZero ? View.GONE : View.VISIBLE
                appealHistoryVisibility = ((modeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.appealHistory.setVisibility(appealHistoryVisibility);
            // The five text views are enabled only when the mode is 0.
            this.appealNo.setEnabled(modeIsZero);
            this.appealNote.setEnabled(modeIsZero);
            this.appealPrice.setEnabled(modeIsZero);
            this.appealTime.setEnabled(modeIsZero);
            this.appealType.setEnabled(modeIsZero);
        }
        // Only a full refresh pushes mode 1 into the nested binding; setMode alone leaves it
        // unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cashItem.setMode(1);
        }
        // Runs the nested binding's pending work on every pass, after this binding's own views are
        // set.
        executeBindingsOn(cashItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
