/*
 * Concrete binding for dialog_sign that maps the inflated tree into 7 slots and passes them to the
 * parent. The root LinearLayout is at 0, the included dialog_action_layout binding at 1, and the
 * five views with ids at 2 to 6. It sets nothing itself: executeBindings only clears its dirty
 * bits and runs the included layout's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to that included binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogSignBindingImpl extends DialogSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total; the include sits under the root at slot 0, and its binding goes in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        // These ids map to slots 2 to 6, matched by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_picture_iv, 2);
        sViewsWithIds.put(R.id.sign_type_tv, 3);
        sViewsWithIds.put(R.id.dsign_place, 4);
        sViewsWithIds.put(R.id.dsign_time, 5);
        sViewsWithIds.put(R.id.dsign_remark, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundRoot;
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundActionLayout;

    public DialogSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: dsignPlace is bindings[4], dsignRemark
        // bindings[6] and dsignTime bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (uk.co.senab.photoview.PhotoView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundActionLayout = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        setContainedBinding(this.mboundActionLayout);
        this.mboundRoot = (android.widget.LinearLayout) bindings[0];
        this.mboundRoot.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the included binding, so its first bind runs on the next
        // rebind.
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
        // Pending work in the child makes this binding report pending as well.
        if (mboundActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundActionLayout.setLifecycleOwner(lifecycleOwner);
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
            // The flags are cleared but never tested, since this layout has no expressions of its
            // own.
            mDirtyFlags = 0;
        }
        // Delegates all actual binding work to the included layout.
        executeBindingsOn(mboundActionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
