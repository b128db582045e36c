/*
 * Binds the identify row: an editable content field, a mark label, an action text and an action
 * image whose click goes to an IndexClickListener. Setters store each variable, set its dirty bit
 * under the object lock and request a rebind. executeBindings snapshots and clears those bits,
 * derives the backgrounds, gravity and image visibility, and updates only the views whose inputs
 * changed. Clicks take a separate path: a callback built in the constructor reads the listener and
 * scan when the click happens.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.generated.callback.OnClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public class ContentItemIdentifyBindingImpl extends ContentItemIdentifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentItemIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: 0 is the root LinearLayout, 1 nameMarkTv, 2 content, 3
        // actionTv and 4 actionIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentItemIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (XEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.actionIv.setTag(null);
        this.actionTv.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. It is part of every mask in executeBindings, and
                // it is the only bit that attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // An unknown id returns false and changes nothing. The int variables are unboxed, so they
        // need a non-null Integer.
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
        else if (6 == variableId) {
            setListener((IndexClickListener) variable);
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

    /**
     * The dirty bit for each variable is: content 0x1, mode 0x2, mark 0x8, listener 0x10, style
     * 0x20, scan 0x40.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit and no rebind.
     */
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    public void setMark(@Nullable String Mark) {
        this.mMark = Mark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings. Clicks read mListener directly, so a new
     * listener takes effect without any view update.
     */
    public void setListener(@Nullable IndexClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setScan(int Scan) {
        this.mScan = Scan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock the setters use means a change made during
            // this pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        String contentMContent = mContent;
        int modeMMode = mMode;
        String markMMark = mMark;
        IndexClickListener listenerMListener = mListener;
        int styleMStyle = mStyle;
        int scanMScan = mScan;
        boolean modeInt0 = false;
        Drawable actionIvModeDrawable = null;
        Drawable actionTvModeDrawable = null;
        Drawable contentModeDrawable = null;
        String markMMark1 = null;
        int styleGravity = 0;
        boolean scanShown = false;
        int actionIvVisibility = 0;

        // 0xc2 covers mode, scan and invalidate-all, because the image visibility depends on both
        // mode and scan; the drawables need only 0x82.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read mode == 0
                modeInt0 = (modeMMode) == (0);
            if((dirtyFlags & 0x82L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Bit 0x20000 is set only when mode is 0, which gates the scan read below.
            if((dirtyFlags & 0xc2L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Mode 0 gives all three views the white stroke drawable and other modes give them the
            // gray one, each loaded through its own view.
            if ((dirtyFlags & 0x82L) != 0) {
                // read mode == 0 ? R.drawable.shape_white_stroke : R.drawable.shape_round_gray2
                contentModeDrawable = modeInt0 ? (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(content, R.drawable.shape_white_stroke) : getDrawableFromResource(content, R.drawable.shape_white_stroke)) : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(content, R.drawable.shape_round_gray2) : getDrawableFromResource(content, R.drawable.shape_round_gray2));
                // read mode == 0 ? R.drawable.shape_white_stroke : R.drawable.shape_round_gray2
                actionTvModeDrawable = modeInt0 ? (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(actionTv, R.drawable.shape_white_stroke) : getDrawableFromResource(actionTv, R.drawable.shape_white_stroke)) : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(actionTv, R.drawable.shape_round_gray2) : getDrawableFromResource(actionTv, R.drawable.shape_round_gray2));
                // read mode == 0 ? R.drawable.shape_white_stroke : R.drawable.shape_round_gray2
                actionIvModeDrawable = modeInt0 ? (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(actionIv, R.drawable.shape_white_stroke) : getDrawableFromResource(actionIv, R.drawable.shape_white_stroke)) : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(actionIv, R.drawable.shape_round_gray2) : getDrawableFromResource(actionIv, R.drawable.shape_round_gray2));
            }
        }
        boolean styleInt0 = false;

        // 0xa0 is the style bit plus invalidate-all; style 0 yields gravity 19 and any other style
        // yields 21.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read style == 0
                styleInt0 = (styleMStyle) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(styleInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // 19 is CENTER_VERTICAL | LEFT, 21 is CENTER_VERTICAL | RIGHT
                styleGravity = (styleInt0) ? (19) : (21);
        }
        // Runs only when mode is 0, so scan is read only in that case.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read scan != 0
                scanShown = (scanMScan) != (0);
        }
        // For example, mode 0 with scan 3 keeps scanShown true and visibility 0, while mode 0 with
        // scan 0, or mode 1 with any scan, gives 8.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read mode == 0 && scan != 0
                scanShown = (modeInt0) ? scanShown : false;
            if((dirtyFlags & 0xc2L) != 0) {
                if(scanShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // VISIBLE when shown, otherwise GONE
                actionIvVisibility = (scanShown) ? (0) : (8);
        }
        // markMMark1 stays null unless mark or invalidate-all is dirty, but setText below uses the
        // same mask, so that null is never shown.
        if ((dirtyFlags & 0x88L) != 0) {



                // read mark
                markMMark1 = markMMark;
        }
        // Only mode 0 leaves content enabled; every other mode disables it.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionIv, actionIvModeDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionTv, actionTvModeDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, contentModeDrawable);
            this.content.setEnabled(modeInt0);
        }
        // Attached on full rebinds only; mCallback5 never changes, so no other bit needs to
        // reattach it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionIv.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.actionIv.setVisibility(actionIvVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.content.setGravity(styleGravity);
        }
        // 0x81 is the content bit plus invalidate-all, so a mode or style change alone leaves the
        // text as it is.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentMContent);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, markMMark1);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listener and scan at click time, so it reports the current scan even before a
        // rebind has run; with a null listener the click does nothing.
        IndexClickListener listenerMListener = mListener;
        int scanMScan = mScan;
        if (listenerMListener != null) {
            listenerMListener.onIndexClicked(callbackArg_0, scanMScan);
        }
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The same instance is set on actionIv on each full rebind.
     */
    private final View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
