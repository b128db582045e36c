/*
 * Drives a content item row from the content, mark, style, mode and scan variables: a name-mark
 * label, a username text, and action and more icons. Each setter except setItemData stores its
 * value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings swaps the bits
 * out under the lock and recomputes only the views whose masks match. mode 0 shows the more icon,
 * and mode 0 together with scan 1 also shows the action icon. style picks the username gravity.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public class ContentItemViewBindingImpl extends ContentItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // action_tv is located through its id and placed at slot 5. Every other bound view is
        // located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: 0 is the root layout, 1 the name mark, 2 the
        // username, 3 the more icon, 4 the action icon and 5 the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // actionTv is not untagged here because it was found by id rather than by tag.
        this.actionIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
                // 0x40 is the rebind-all bit, and it appears in every mask below: 0x62, 0x42,
                // 0x50, 0x48 and 0x41.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has the same id routing as the identify row, but without ids 6 and 8, so those now
        // return false. A null value for the mode, style or scan ids fails when it is unboxed to
        // int.
        boolean variableSet = true;
        if (10 == variableId) {
            setContent((String) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (27 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (29 == variableId) {
            setMark((String) variable);
        }
        else if (28 == variableId) {
            setStyle((Integer) variable);
        }
        else if (7 == variableId) {
            setScan((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    @Override
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setScan(int Scan) {
        this.mScan = Scan;
        synchronized(this) {
            // 0x20 appears only in the 0x62 mask, so a scan change recomputes the action icon
            // without writing the more icon's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock before the member values are copied into
            // locals.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int mode = mMode;
        java.lang.String mark = mMark;
        int style = mStyle;
        int scan = mScan;
        boolean modeInt0 = false;
        int moreVisibility = 0;
        int styleGravity = 0;
        boolean scanInt1 = false;
        int actionVisibility = 0;

        // This block runs for the scan bit as well as mode, because the action icon's visibility
        // depends on both values.
        if ((dirtyFlags & 0x62L) != 0) {
                modeInt0 = mode == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    // 0x400 records mode == 0 in the local flags, and the scan test below reads
                    // that bit.
                    if(modeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(modeInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the "more" icon is visible only when mode == 0
                moreVisibility = ((dirtyFlags & 0x42L) != 0 && !modeInt0) ? (8) : (0);
        }

        if ((dirtyFlags & 0x50L) != 0) {
                // style 0 gives the left-aligned gravity; any other value, including a negative
                // one, gives the right-aligned gravity.
                boolean styleInt0 = style == 0;
                if((dirtyFlags & 0x50L) != 0) {
                    if(styleInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 19 = CENTER_VERTICAL | LEFT, 21 = CENTER_VERTICAL | RIGHT
                styleGravity = ((styleInt0) ? (19) : (21));
        }
        // Example: mode 0 with scan 1 sets 0x400 above, so scanInt1 is true and the action icon
        // gets 0 (VISIBLE). Mode 2 sets 0x200 instead, so scanInt1 stays false and the icon gets 8
        // (GONE) whatever scan is.
        scanInt1 = (dirtyFlags & 0x400L) != 0 && scan == 1;
        if ((dirtyFlags & 0x62L) != 0) {
                // A non-zero mode forces scanInt1 back to false, so scan 1 on its own never shows
                // the action icon.
                if (!modeInt0) {
                        scanInt1 = false;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(scanInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the action icon is visible only when mode == 0 and scan == 1
                actionVisibility = scanInt1 ? (0) : (8);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // Only the icon visibilities are written here; actionTv is never changed by this pass.
            this.actionIv.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.moreIv.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.username.setGravity(styleGravity);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // username takes the content text; when both bits are dirty, its gravity from the step
            // above is applied in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, content);
        }
    }
    // dirty flag bits: 0x1 content, 0x2 mode, 0x8 mark, 0x10 style, 0x20 scan, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
