/*
 * Wires the form layout into its parent's fields and drives one included action layout, whose
 * confirm text it sets. mapBindings fills 19 slots, using sIncludes to bind the included layout
 * inside slot 1 and sViewsWithIds for the 16 named views. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding as well. On a dirty pass, executeBindings
 * sets the confirm label and then runs the child's own pending bindings in the same pass.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class ChangeOrderBindingImpl extends ChangeOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count: the root ScrollView at 0, the LinearLayout holding the include at
        // 1, the include's binding at 2, and ids in slots 3 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Inside the view at slot 1, the include tagged dialog_action_layout is bound into slot 2
        // using that layout's binding.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_action_layout"},
            new int[] {2},
            new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapped ids start at slot 3 because slots 0 to 2 are taken by the root, its LinearLayout
        // and the include.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.send_address_ll, 4);
        sViewsWithIds.put(R.id.send_address_mark, 5);
        sViewsWithIds.put(R.id.user_mobile_tv, 6);
        sViewsWithIds.put(R.id.send_mobile_ll, 7);
        sViewsWithIds.put(R.id.send_mobile_mark, 8);
        sViewsWithIds.put(R.id.user_mobile2_tv, 9);
        sViewsWithIds.put(R.id.user_name_tv, 10);
        sViewsWithIds.put(R.id.receive_name_ll, 11);
        sViewsWithIds.put(R.id.user_address_tv, 12);
        sViewsWithIds.put(R.id.province, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.field, 15);
        sViewsWithIds.put(R.id.town, 16);
        sViewsWithIds.put(R.id.detail_address, 17);
        sViewsWithIds.put(R.id.ordername_sp, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView11;

    public ChangeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here matches the 19 given to IncludedLayouts, so every index written by
        // either table fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChangeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, city comes
        // first but is read from slot 14, where R.id.city was put.
        super(bindingComponent, root, 0
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.Spinner) bindings[18]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding rather than a view, because mapBindings created it for the
        // include.
        this.mboundView11 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Called only after mboundView11 is stored, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the child dirty, so a full rebind refreshes the included layout too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares this lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Flag 0 is set by invalidateAll, including the call in the constructor, so the label is
        // applied on the first pass and on every full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // Fixed label text for the included confirm control.
            this.mboundView11.setConfirm("修改");
        }
        // Runs the child's bindings now, so the confirm text set above reaches its views in this
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11.confirm
    flag mapping end*/
}
