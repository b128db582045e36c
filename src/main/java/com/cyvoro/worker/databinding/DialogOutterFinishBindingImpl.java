/*
 * Concrete binding for the outer-finish dialog. Its root NestedScrollView wraps a LinearLayout
 * that contains an include of confirm_cancel_layout. mapBindings fills a 26-slot array: slot 0 is
 * the scroll view, slot 1 the LinearLayout, slot 2 the included binding, and slots 3 to 25 the
 * views listed by id. The included binding is watched as local field 0, so its changes set a dirty
 * flag. Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to
 * it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogOutterFinishBindingImpl extends DialogOutterFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count. The entry says the view in slot 1 holds one include,
        // tagged confirm_cancel_layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            1, new String[] {"confirm_cancel_layout"},
            new int[] {2}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the two container views and the
        // include.
        sViewsWithIds.put(R.id.claim_ll, 3);
        sViewsWithIds.put(R.id.screen_ll, 4);
        sViewsWithIds.put(R.id.service_sp, 5);
        sViewsWithIds.put(R.id.origin_sp, 6);
        sViewsWithIds.put(R.id.fault_place_ll, 7);
        sViewsWithIds.put(R.id.fault_place_tv, 8);
        sViewsWithIds.put(R.id.check_faultplace_btn, 9);
        sViewsWithIds.put(R.id.parts_sp, 10);
        sViewsWithIds.put(R.id.minus_ib, 11);
        sViewsWithIds.put(R.id.dialog_count_tv, 12);
        sViewsWithIds.put(R.id.plus_ib, 13);
        sViewsWithIds.put(R.id.xiupin_linear, 14);
        sViewsWithIds.put(R.id.finish_mark_tv, 15);
        sViewsWithIds.put(R.id.machine_no_et, 16);
        sViewsWithIds.put(R.id.saoma_iv_2, 17);
        sViewsWithIds.put(R.id.screen_name_et, 18);
        sViewsWithIds.put(R.id.search_screen_btn, 19);
        sViewsWithIds.put(R.id.broken_ll, 20);
        sViewsWithIds.put(R.id.radio_group, 21);
        sViewsWithIds.put(R.id.radio_yes, 22);
        sViewsWithIds.put(R.id.radio_no, 23);
        sViewsWithIds.put(R.id.factory_sp, 24);
        sViewsWithIds.put(R.id.note_et, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogOutterFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogOutterFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for watching btnLayout. For example,
        // brokenLl is read from slot 20 because R.id.broken_ll was mapped there.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both container views are kept only so their tags can be cleared; neither is exposed
        // through the base class.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind of this binding. The child is invalidated on its
                // own because its flags live in its own instance.
                mDirtyFlags = 0x2L;
        }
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
        // A pending pass in the included bar also counts, so callers that flush bindings flush the
        // child too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar follows the same lifecycle as this binding.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is btnLayout. No other field is watched, so every other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // Only field id 0 is handled: it sets flag 0x1 and returns true so the change schedules a
        // rebind. Other ids are ignored.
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
            mDirtyFlags = 0;
        }
        // This binding updates none of its own views, so the pass only runs the child's pending
        // bindings, whichever flag was set.
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
