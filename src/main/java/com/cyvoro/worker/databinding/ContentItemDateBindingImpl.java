/*
 * Binds a row layout that has a LinearLayout root, a content text view and a mark text view. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. Mode
 * picks the content background and whether content is enabled, style picks its gravity, and the
 * content and mark strings become the two texts.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ItemModel;

public class ContentItemDateBindingImpl extends ContentItemDateBinding  {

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

    public ContentItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root: index 0 is the root LinearLayout, 1 becomes
        // nameMarkTv and 2 becomes content, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then links root to
        // this binding.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit that every mask in executeBindings includes.
                // Assigning it, rather than OR-ing it in, also replaces the all-ones starting
                // value of mDirtyFlags when the constructor calls this.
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
        // Each id selects one variable; an unknown id changes nothing and returns false. The int
        // variables are unboxed from Integer, so they need a non-null value.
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

    /**
     * Stores the text, sets dirty bit 0x1 under the lock, announces property 10 and schedules a
     * rebind. The mode, mark and style setters follow the same steps with bits 0x2, 0x8 and 0x10.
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
     * Only stores the value; it sets no dirty bit and requests no rebind.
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
    public void setStyle(int Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Like setItemData, this only stores the value and triggers no view update.
     */
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs while the
            // views update sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentMContent = mContent;
        int styleMStyle = mStyle;
        int modeMMode = mMode;
        Drawable modeContentDrawable = null;
        String markMMark = mMark;
        boolean modeInt0 = false;

        // 0x42 is the mode bit plus the invalidate-all bit. For example, mode 0 gives content the
        // white stroke drawable and enables it, while mode 1 gives the gray drawable and disables
        // it.
        if ((dirtyFlags & 0x42L) != 0) {



                // read mode == 0
                modeInt0 = (modeMMode) == (0);
            // These branch bits are set on the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x42L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read mode == 0 ? R.drawable.shape_white_stroke : R.drawable.shape_round_gray2
                modeContentDrawable = modeInt0 ? (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(content, R.drawable.shape_white_stroke) : getDrawableFromResource(content, R.drawable.shape_white_stroke)) : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? getDrawableFromResource(content, R.drawable.shape_round_gray2) : getDrawableFromResource(content, R.drawable.shape_round_gray2));
        }
        boolean styleInt0 = false;
        int styleGravity = 0;

        // 0x50 is the style bit plus invalidate-all. Style 0 yields gravity 19, and any other
        // style, such as 2, yields 21.
        if ((dirtyFlags & 0x50L) != 0) {



                // read style == 0
                styleInt0 = (styleMStyle) == (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(styleInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // 19 is CENTER_VERTICAL | LEFT, 21 is CENTER_VERTICAL | RIGHT
                styleGravity = (styleInt0) ? (19) : (21);
        }
        // A view is updated only when its own bit or 0x40 is in the snapshot, so a mark change
        // alone updates nameMarkTv and leaves content untouched.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentMContent);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, modeContentDrawable);
            this.content.setEnabled(modeInt0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.content.setGravity(styleGravity);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, markMMark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
