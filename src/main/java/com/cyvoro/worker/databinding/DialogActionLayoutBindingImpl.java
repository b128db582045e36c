/*
 * Binds the two buttons and the root of the action dialog and updates them from confirm, cancel
 * and mode. Each setter stores its value, ORs in its own dirty bit (confirm 0x1, mode 0x2, cancel
 * 0x4), notifies listeners and requests a rebind. invalidateAll sets 0x8 to refresh everything.
 * executeBindings takes and clears the bits, then recomputes only the values whose own bit or 0x8
 * is set. Empty button texts fall back to string resources, and the root is visible only in mode
 * 0.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvoro.worker.R;

public class DialogActionLayoutBindingImpl extends DialogActionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because all three bound views (the root in slot 0, cancel in slot 1,
        // confirm in slot 2) are found without ids. Their tags are reset in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings includes 0x8. The first pass therefore gives null texts
        // their resource defaults and shows the root for the default mode 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // variable ids: 26 = confirm, 11 = mode, 2 = cancel
        if (26 == variableId) {
            setConfirm((String) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws rather than
            // returning false.
            setMode((int) variable);
        }
        else if (2 == variableId) {
            setCancel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // The OR keeps the other pending bits, so several setters called before one pass are
            // all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCancel(@Nullable String Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        java.lang.String confirm = mConfirm;
        int mode = mMode;
        String cancel = mCancel;
        boolean javaLangObjectNullOrConfirmJavaLangStringEmpty0 = false;
        boolean modeInt0 = false;
        boolean javaLangObjectNullOrCancelJavaLangStringEmpty0 = false;
        java.lang.String cancelCancelBtnGetResourcesGetStringRStringCancel = null;
        int rootJavaLangObjectNullOrModeInt0 = 0;
        java.lang.String confirmConfirmBtnGetResourcesGetStringRStringOk = null;

        // The mask 0x9 is the confirm bit 0x1 together with the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // read TextUtils.isEmpty(confirm)
                javaLangObjectNullOrConfirmJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(confirm);
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangObjectNullOrConfirmJavaLangStringEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The mask 0xa is the mode bit 0x2 together with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read mode == 0
                modeInt0 = (mode) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The mask 0xc is the cancel bit 0x4 together with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read TextUtils.isEmpty(cancel)
                javaLangObjectNullOrCancelJavaLangStringEmpty0 = android.text.TextUtils.isEmpty(cancel);
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangObjectNullOrCancelJavaLangStringEmpty0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // For example, a confirm of null or "" gives the ok string, read through confirmBtn's
        // resources, while "Send" is shown as it is.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(confirm) ? @string/ok : confirm
                confirmConfirmBtnGetResourcesGetStringRStringOk = javaLangObjectNullOrConfirmJavaLangStringEmpty0 ? confirmBtn.getResources().getString(R.string.ok): confirm;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read mode == 0 ? View.VISIBLE : View.GONE
                rootJavaLangObjectNullOrModeInt0 = modeInt0 ? View.VISIBLE : View.GONE;
            }
        // A cancel of null or "" falls back to the cancel string resource, and any other text is
        // used unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(cancel) ? @string/cancel : cancel
                cancelCancelBtnGetResourcesGetStringRStringCancel = javaLangObjectNullOrCancelJavaLangStringEmpty0 ? cancelBtn.getResources().getString(R.string.cancel): cancel;
        }
        // Views are updated only after all values are computed, each under its own mask. For
        // example, setMode(1) alone sets 0x2, so only the root visibility changes and both button
        // texts stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.cancelBtn, cancelCancelBtnGetResourcesGetStringRStringCancel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.confirmBtn, confirmConfirmBtnGetResourcesGetStringRStringOk);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(rootJavaLangObjectNullOrModeInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): mode
        flag 2 (0x4L): cancel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(confirm) is false
        flag 5 (0x20L): TextUtils.isEmpty(confirm) is true
        flag 6 (0x40L): TextUtils.isEmpty(cancel) is false
        flag 7 (0x80L): TextUtils.isEmpty(cancel) is true
        flag 8 (0x100L): mode == 0 is false
        flag 9 (0x200L): mode == 0 is true
    flag mapping end*/
}
