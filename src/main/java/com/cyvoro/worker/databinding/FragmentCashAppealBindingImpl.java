/*
 * Implements the cash appeal binding, where the int mode switches the form between editable and
 * read-only. setMode, or setVariable, stores the value and sets a dirty bit. Later,
 * executeBindings derives a flag from mode and applies it to the inputs, the button and the arrow
 * drawable, then rebinds the included cash item. In mDirtyFlags, 0x1 marks a change reported by
 * the cash item, 0x2 marks mode and 0x4 marks a full invalidation.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentCashAppealBindingImpl extends FragmentCashAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root is 0 and the inner LinearLayout is 1. Views 2 to 5 are
        // found by their binding tags, the item_cash_list binding sits in slot 6 inside view 1,
        // and the two id-only views take 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_cash_list"},
            new int[]{6}, new int[]{R.layout.item_cash_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_picture, 7);
        sViewsWithIds.put(R.id.picture_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCashAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCashAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, number 0 in onFieldChange, which is cashItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ItemCashListBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Views that carry binding expressions have their marker tags cleared once they are
        // mapped.
        this.actionBtn.setTag(null);
        this.appealNote.setTag(null);
        this.appealPrice.setTag(null);
        this.appealType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; executeBindings tests it together with the mode bit
                // through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        cashItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cashItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of "mode"
        if (11 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 11 is the same id that setVariable checks, so property listeners on this binding hear of
        // the mode change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashItem((ItemCashListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashItem(ItemCashListBinding CashItem, int fieldId) {
        // fieldId 0 means the whole included binding changed; other field ids are not tracked and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        int mode = mMode;
        int actionBtnVisibility = 0;

        boolean mode0 = false;
        Drawable appealTypeAndroidDrawableAppealTypeIsAppealTypeEnableArrowRightTransparent = null;

        // Runs on a mode change or a full invalidation. A cash item change alone (0x1) skips these
        // view updates and only rebinds the included item at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            // mode 0 is the editable state
            if (mode == 0) {
                mode0 = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(mode0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, mode 0 picks arrow_right and keeps actionBtn visible, while mode 2
                // picks the transparent drawable and hides the button.
                appealTypeAndroidDrawableAppealTypeIsAppealTypeEnableArrowRightTransparent = getDrawableFromResource(appealType, mode0 ? R.drawable.arrow_right : R.drawable.transparent);
                if (!mode0) {
                    // actionBtnVisibility starts at 0, which equals View.VISIBLE, so only a
                    // nonzero mode changes it.
                    actionBtnVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBtn.setVisibility(actionBtnVisibility);
            // The inputs and appealType are enabled only in mode 0, matching the arrow shown
            // beside appealType.
            this.appealNote.setEnabled(mode0);
            this.appealPrice.setEnabled(mode0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.appealType, appealTypeAndroidDrawableAppealTypeIsAppealTypeEnableArrowRightTransparent);
            this.appealType.setEnabled(mode0);
        }
        // Runs the included binding on every pass, whichever bits were dirty.
        executeBindingsOn(cashItem);
    }
}
