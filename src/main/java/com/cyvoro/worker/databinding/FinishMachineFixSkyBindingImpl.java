/*
 * Binds the finish_machine_fix_sky layout to a mode value. Mode 0 enables the description field
 * and record button and makes the record button and upload text visible. Any other mode disables
 * the field and button and sets both views to GONE. setMode stores the value and marks bit 0x1,
 * and invalidateAll marks 0x4. executeBindings clears the bits under the lock and applies one
 * computed boolean to these four view properties. setOrder only stores the order.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FinishMachineFixSkyBindingImpl extends FinishMachineFixSkyBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are views that only have an id; slots 0 to 3 are the root and the four
        // views with bound values.
        sViewsWithIds.put(R.id.fix_fault_container, 4);
        sViewsWithIds.put(R.id.sound_ll, 5);
        sViewsWithIds.put(R.id.play_record_view, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.fix_hint_text, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.hide_layout, 10);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FinishMachineFixSkyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FinishMachineFixSkyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts use the slots assigned during mapping: uploadRecord is slot 1 and recordBtn slot
        // 2, although recordBtn is passed first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.galrito.master.audiolibrary.PlayRecordView) bindings[6]
            , (com.galrito.master.audiolibrary.AudioRecordButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.fixDesc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordBtn.setTag(null);
        this.uploadRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the only mask tested in executeBindings, so this alone makes the
                // next pass rewrite all four view properties.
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
        // Unknown ids return false; a null value for id 11 throws NullPointerException when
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
        // No bit is set and no rebind is requested, and no expression here reads the order, so the
        // views stay as they are.
        this.mOrder = Order;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setMode during the following updates
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int recordBtnVisibleAndroidViewViewVISIBLEViewGONE = 0;
        boolean modeOn0 = false;
        int uploadRecordVisibleAndroidViewViewVISIBLEViewGONE = 0;

        // 0x5 means mode changed (0x1) or full invalidation (0x4); it is the only group this
        // layout has.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mode == 0) {
                    modeOn0 = true;
                } else {
                    modeOn0 = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modeOn0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Both visibilities come from the same test. For example, mode 3 gives modeOn0
                // false, so the record button and upload text become GONE and the description is
                // disabled.
                recordBtnVisibleAndroidViewViewVISIBLEViewGONE = ((modeOn0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                uploadRecordVisibleAndroidViewViewVISIBLEViewGONE = ((modeOn0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The record button gets both its visibility and enabled state from mode, while
        // uploadRecord only changes visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.fixDesc.setEnabled(modeOn0);
            this.recordBtn.setVisibility(recordBtnVisibleAndroidViewViewVISIBLEViewGONE);
            this.recordBtn.setEnabled(modeOn0);
            this.uploadRecord.setVisibility(uploadRecordVisibleAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
