/*
 * Binds the dialog_sky_sendparts layout so that its views follow the mode variable. Mode 0 enables
 * the company spinner and the two text fields and shows the saomaIv button; any other mode
 * disables them and hides the button. setMode sets a dirty bit and schedules a rebind, and
 * executeBindings then takes the bits and applies the mode. The included confirm/cancel binding is
 * invalidated and executed alongside this one.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.InventoryModel;

public class DialogSkySendpartsBindingImpl extends DialogSkySendpartsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The confirm/cancel include lies in root slot 0 and is stored in
        // slot 5, and reason_ll and finish_mark_tv have ids only and take slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"},
            new int[] {5},
            new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_ll, 6);
        sViewsWithIds.put(R.id.finish_mark_tv, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public DialogSkySendpartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSkySendpartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included button row, which onFieldChange handles as case
        // 0. Slots 1 to 4 hold the views whose state the mode sets.
        super(bindingComponent, root, 1
            , (ConfirmCancelLayoutBinding) bindings[5]
            , (Spinner) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[6]
            , (Button) bindings[3]
            , (EditText) bindings[2]
            );
        // mapBindings has already used the tags to locate these views, so they are reset to null.
        this.companySp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.trackNoEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. executeBindings tests 0x14, so a mode change (0x4)
                // and a full refresh take the same path.
                mDirtyFlags = 0x10L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included button row still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 18 is the model, 11 the mode and 6 the listener. A null mode fails when unboxed to
        // int, and any other id returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((InventoryModel) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (6 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(InventoryModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setMode(int Mode) {
        // Bit 0x4 marks the mode as changed. Observers of property 11 are notified and a rebind is
        // scheduled.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(IndexClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Field id 0 sets bit 0x1, which makes this binding pending so the next pass also executes
        // the included row.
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
            // Bits are taken and cleared under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;

        boolean modeEq0 = false;
        int modeEq0ViewVISIBLEViewGone = 0;

        if ((dirtyFlags & 0x14L) != 0) {

                // read mode == 0
                modeEq0 = (mode) == (0);
            // Branch bits 0x40 for mode 0 and 0x20 otherwise are set only in the local copy.
            if((dirtyFlags & 0x14L) != 0) {
                if(modeEq0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read mode == 0 ? View.VISIBLE : View.GONE
                modeEq0ViewVISIBLEViewGone = ((mode) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: mode 0 enables companySp, noteEt and trackNoEt and makes saomaIv VISIBLE. Mode
        // 2 disables those three and sets saomaIv to GONE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.companySp.setEnabled(modeEq0);
            this.noteEt.setEnabled(modeEq0);
            this.saomaIv.setVisibility(modeEq0ViewVISIBLEViewGone);
            this.trackNoEt.setEnabled(modeEq0);
        }
        // The included confirm/cancel row runs its own pending bindings after this one.
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
