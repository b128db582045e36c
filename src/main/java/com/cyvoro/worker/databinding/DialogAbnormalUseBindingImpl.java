/*
 * Binds the views of an abnormal-use dialog layout by mapping each view id to a slot in a
 * nine-entry array, then passes the typed views to the parent binding's constructor. The layout
 * has no bindable variables, so setVariable, onFieldChange and executeBindings never change a
 * view. The dirty-flag word only records whether a rebind is still pending.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class DialogAbnormalUseBindingImpl extends DialogAbnormalUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array that mapBindings fills. Slot
        // 0 is the root LinearLayout, which has no entry here, so indices run from 0 to 8 and the
        // size 9 passed in the constructor must cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.close, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.zeren_ren, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.default_image, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.pic_liangdian_mark, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.wtf_show_photo, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAbnormalUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAbnormalUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the order the parent constructor lists its parameters, not in
        // slot order. For example, slot 7 (the cancel button) is passed first and slot 3
        // (zeren_ren) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single flag 0x1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings clears the word.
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
        // Any variable id is reported as set, because this layout stores no variable.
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
            // The flags are read and reset together under the lock, so hasPendingBindings turns
            // false only after a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
