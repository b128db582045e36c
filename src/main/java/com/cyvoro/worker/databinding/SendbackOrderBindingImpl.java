/*
 * Concrete sendback_order binding that resolves twenty-one views and one included
 * dialog_action_layout binding from a 23-slot array, then keeps that included binding in step with
 * itself. Slot 0 is the root LinearLayout, slot 1 the included layout's binding, and slots 2 to 22
 * come from the id table. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the included binding after handling this binding's own state, whose dirty flag
 * is read and written under this object's lock. The form declares no variables, so its own pass
 * only clears flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class SendbackOrderBindingImpl extends SendbackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 23 to match the bindings array; setIncludes records that the root, slot 0, holds
        // one include of dialog_action_layout whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
            , new String[] {"dialog_action_layout"}
            , new int[] {1}
            , new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        // The ids take slots 2 to 22 because slots 0 and 1 are already used by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.logisticsno_ll, 4);
        sViewsWithIds.put(R.id.logisticsno_mark, 5);
        sViewsWithIds.put(R.id.logisticsno_tv, 6);
        sViewsWithIds.put(R.id.scan_btn, 7);
        sViewsWithIds.put(R.id.send_name_ll, 8);
        sViewsWithIds.put(R.id.send_name_mark, 9);
        sViewsWithIds.put(R.id.send_name_tv, 10);
        sViewsWithIds.put(R.id.send_mobile_ll, 11);
        sViewsWithIds.put(R.id.send_mobile_mark, 12);
        sViewsWithIds.put(R.id.send_mobile_tv, 13);
        sViewsWithIds.put(R.id.receive_name_ll, 14);
        sViewsWithIds.put(R.id.receive_name_mark, 15);
        sViewsWithIds.put(R.id.receive_name_tv, 16);
        sViewsWithIds.put(R.id.receive_moblie_ll, 17);
        sViewsWithIds.put(R.id.receive_moblie_mark, 18);
        sViewsWithIds.put(R.id.receive_mobile_tv, 19);
        sViewsWithIds.put(R.id.send_address_ll, 20);
        sViewsWithIds.put(R.id.send_address_mark, 21);
        sViewsWithIds.put(R.id.send_address_tv, 22);
    }
    // views
    @NonNull
    private final DialogActionLayoutBinding mboundView0;
    /**
     * Despite the names, mboundView0 holds the included binding from slot 1, and mboundView01
     * holds the root layout from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;

    public SendbackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SendbackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical order; for example, receiveMobileTv is sixth
        // there but reads slot 19, the slot given to R.id.receive_mobile_tv.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (EditText) bindings[16]
            , (Button) bindings[7]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (EditText) bindings[22]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            );
        this.mboundView0 = (DialogActionLayoutBinding) bindings[1];
        // Registers the included binding as contained by this one, so its pending work is handled
        // through this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below records this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs before requestRebind, so the child is already marked stale when the scheduled pass
        // reaches executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole form, even when this
        // binding's own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as the form.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id with nothing stored, since the form has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after the form's own flags
        // have been cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
