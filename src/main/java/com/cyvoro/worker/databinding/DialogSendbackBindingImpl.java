/*
 * Concrete binding for dialog_sendback that maps the view tree into 15 slots. Slot 0 is the
 * NestedScrollView root, slot 1 a LinearLayout content container, slot 2 the included
 * dialog_action_layout binding, and slots 3 to 14 the views with ids. Here the include sits inside
 * the content container, not directly under the root. Its only binding work is putting a fixed
 * confirm label on the included layout when the single dirty bit is set. Lifecycle, invalidation
 * and pending checks are forwarded to that included binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogSendbackBindingImpl extends DialogSendbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the include under slot 1, the content LinearLayout, and
        // stores its binding at slot 2. 15 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_action_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        // Slot indexes 3 to 14 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radiobtn_good, 4);
        sViewsWithIds.put(R.id.radiobtn_bad, 5);
        sViewsWithIds.put(R.id.dialog_type_sp, 6);
        sViewsWithIds.put(R.id.dialog_parts_name, 7);
        sViewsWithIds.put(R.id.dialog_mark_3, 8);
        sViewsWithIds.put(R.id.minus_ib, 9);
        sViewsWithIds.put(R.id.dialog_count_tv, 10);
        sViewsWithIds.put(R.id.plus_ib, 11);
        sViewsWithIds.put(R.id.track_no_tv, 12);
        sViewsWithIds.put(R.id.track_note_tv, 13);
        sViewsWithIds.put(R.id.parts_pictures, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundRoot;
    @NonNull
    private final android.widget.LinearLayout mboundContent;
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundActionLayout;

    public DialogSendbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 15 entries in one pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSendbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, radiobtnBad is bindings[5]
        // and radiobtnGood is bindings[4], the reverse of their slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundRoot.setTag(null);
        this.mboundContent = (android.widget.LinearLayout) bindings[1];
        // The content container is not in sViewsWithIds; it gets a slot because it holds the
        // include, and its mapping tag is cleared like the root's.
        this.mboundContent.setTag(null);
        this.mboundActionLayout = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[2];
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundActionLayout);
        setRootTag(root);
        // Sets bit 0x1 so the first rebind applies the confirm label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundActionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding reporting pending too.
        if (mboundActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every call reports success without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundActionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; a later invalidation sets the
            // bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A fixed label different from the one in the select-master binding. It is applied only
        // when bit 0x1 is dirty.
        java.lang.String bopConfirm = "\u786e\u8ba4\u63d0\u4ea4";
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundActionLayout.setConfirm(bopConfirm);
        }
        // Runs the child's own pending bindings on every pass.
        executeBindingsOn(mboundActionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
