/*
 * Builds the dialog_depot_out binding. It fills twelve slots from one pass over the tree, creating
 * the included button row's child binding in that pass. The static block records that the include
 * lives in slot 1 with its binding in slot 2, and gives slots 3 to 11 to the views with ids. The
 * child is the one observed local field, so a change it reports sets dirty bit 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the child, so it is
 * always rebuilt, checked and run together with this binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class DialogDepotOutBindingImpl extends DialogDepotOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 equals the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The confirm_cancel_layout include is inside the view at slot 1, and its binding is put
        // in slot 2.
        sIncludes.setIncludes(
            1, new String[] {"confirm_cancel_layout"}, new int[] {2}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 11, after the root, the include container and the child
        // binding.
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_yes, 4);
        sViewsWithIds.put(R.id.radio_no, 5);
        sViewsWithIds.put(R.id.radio_other, 6);
        sViewsWithIds.put(R.id.email_ll, 7);
        sViewsWithIds.put(R.id.origin_sp, 8);
        sViewsWithIds.put(R.id.insurance_out_ll, 9);
        sViewsWithIds.put(R.id.logistics_no_et, 10);
        sViewsWithIds.put(R.id.saoma_iv, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogDepotOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, container, child binding and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDepotOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is btnLayout, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, past the single child bit in the flag mapping, and means
                // "everything".
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind refreshes the button row too.
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending whenever the child is, even if its own flags are zero.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the button row, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only field id 0 sets the child's dirty bit; other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; the layout binds no values of its own.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayout
    flag mapping end*/
}
