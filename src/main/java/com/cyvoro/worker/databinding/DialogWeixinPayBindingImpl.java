/*
 * Connects the dialog_weixin_pay views to the fields of its abstract parent, with no data
 * variables. The public constructor scans the tree into a six-slot array, the private one casts
 * slots 1 to 5 into the parent's fields and keeps slot 0 as the root layout, and a dirty flag
 * under the instance lock records a pending rebind.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class DialogWeixinPayBindingImpl extends DialogWeixinPayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unqualified R here is com.youth.banner.R, so this id comes from that class. The
        // other four ids are qualified with com.cyvoro.worker.R.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.close, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.qr_code, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogWeixinPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Highest slot is 5 and slot 0 is the root, so mapBindings gets 5 + 1 = 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWeixinPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order cancel, close, content, qrCode, sure, which
        // maps to slots 4, 2, 1, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Flags are taken and cleared under the lock, so a later invalidateAll sets them
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
