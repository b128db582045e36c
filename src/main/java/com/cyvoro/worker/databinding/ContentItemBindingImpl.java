/*
 * Maps five content-item views and keeps four of them in sync with the content, mark, mode, style
 * and scan variables. Each variable setter stores its value, sets one dirty bit and schedules a
 * rebind. executeBindings then takes the accumulated bits and updates only the views whose mask
 * intersects them. Mode 0 makes the username editable and shows the more icon. Style selects the
 * text gravity. The action icon needs both mode 0 and scan 1. Bit 0x40, set by invalidateAll, is
 * in every mask, so a full rebind refreshes all views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public class ContentItemBindingImpl extends ContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // action_tv has no binding expression, so it is found by id into slot 5; the other views
        // are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, nameMarkTv 1, username 2, moreIv 3, actionIv 4, actionTv 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Tags on expression-bound views are cleared after mapping; actionTv keeps its tag because
        // it was found by id.
        this.actionIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIv.setTag(null);
        this.nameMarkTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every view mask in executeBindings, so this forces each view
                // to be refreshed.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. For example, 11
        // reaches setMode and 7 reaches setScan. Unknown ids return false. Integer variables are
        // unboxed, so a null value for mode, style or scan throws NullPointerException.
        if (10 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemData((com.cyvoro.worker.model.ItemModel) variable);
        }
        else if (29 == variableId) {
            setMark((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setScan((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScan(int Scan) {
        this.mScan = Scan;
        synchronized(this) {
            // Bit 0x20 belongs to scan and feeds only the 0x62 mask, which updates the action
            // icon.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            // Bit 0x8 belongs to mark and feeds only the 0x48 mask, which writes nameMarkTv.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x10 belongs to style and feeds the 0x50 mask, which sets the username gravity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 belongs to content and feeds the 0x41 mask, which writes the username text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 belongs to mode and is in both the 0x62 and 0x42 masks, because mode drives
            // the action icon, the more icon and whether the username is enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String content = null;
        int mode1 = 0;
        java.lang.String mark = null;
        int style1 = 0;
        int scan1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, while the variables are read afterwards,
            // so the pass uses their latest values.
            mDirtyFlags = 0;
        }
        content = mContent;
        mode1 = mMode;
        mark = mMark;
        style1 = mStyle;
        scan1 = mScan;

        boolean modeZero = false;
        int moreIvVisibility = 0;
        int usernameGravity = 0;
        int actionIvVisibility = 0;

        // Runs for a mode, scan or full-rebind change. Bits 0x200 and above are only added to the
        // local copy to record the branch taken.
        if ((dirtyFlags & 0x62L) != 0) {
                // editable only while mode == 0
                modeZero = (mode1 == 0);

            if (modeZero) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // The more icon and the enabled state depend only on mode, so a scan-only change
            // (0x20) skips this block. Example: setMode(2) gives 0x2, modeZero is false, so moreIv
            // becomes GONE and username is disabled.
            if ((dirtyFlags & 0x42L) != 0) {
                if (modeZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                    moreIvVisibility = modeZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                boolean styleZero = (style1 == 0);

            if (styleZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // 19 = CENTER_VERTICAL | LEFT, 21 = CENTER_VERTICAL | RIGHT
                usernameGravity = styleZero ? 19 : 21;
        }
        // 0x400 is set above only when modeZero is true, so scanOne already implies mode 0.
        // Example: mode 0, then setScan(1): 0x20 matches 0x62, 0x400 is set, and the action icon
        // becomes VISIBLE.
        boolean scanOne = (dirtyFlags & 0x400L) != 0 && scan1 == 1;
        if ((dirtyFlags & 0x62L) != 0) {
                // action icon shows only in mode 0 with scanning enabled
                boolean showAction = modeZero && scanOne;

            if (showAction) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
                actionIvVisibility = showAction ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Applied whenever mode or scan changed, because the action icon depends on both.
            this.actionIv.setVisibility(actionIvVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.moreIv.setVisibility(moreIvVisibility);
            this.username.setEnabled(modeZero);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The library adapter is used for the text, so an unchanged value need not be
            // rewritten to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, content);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only style changes or a full rebind reach here. For example, setStyle(0) gives
            // gravity 19, and any other style gives 21.
            this.username.setGravity(usernameGravity);
        }
    }
}
