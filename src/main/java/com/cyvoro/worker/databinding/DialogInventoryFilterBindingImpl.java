/*
 * Concrete binding for dialog_inventory_filter. Twelve view ids get slots 1 to 12 in the static
 * block, and mapBindings fills a thirteen-entry array from the inflated tree. The private
 * constructor casts those slots into the superclass fields and keeps slot 0 as the root
 * LinearLayout. Because the layout has no variables or observed fields, the only rebind state is
 * one synchronized dirty bit. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching a view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class DialogInventoryFilterBindingImpl extends DialogInventoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every index here must equal the one the constructor casts. For example, content gets 1
        // and fills the content field, and sure gets 12 and becomes the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.close, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_ll, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_way, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.connect_linear, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.connect_way, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.item_code, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.gas_origin_linear, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.gas_origin, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.product_type, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogInventoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers index 0 for the root plus indices 1 to 12 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogInventoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            );
        // Slot 0 has no public field, so the root LinearLayout is held privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
