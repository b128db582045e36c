/*
 * Binds an editable content field and a mark label inside a LinearLayout to string and integer
 * variables. Each setter that affects the views stores its value, ORs a bit into mDirtyFlags under
 * the object lock and calls requestRebind. executeBindings later takes and clears those bits in
 * one locked step and pushes only the affected values into the views. mode decides the field's
 * background and whether it is enabled, and inputtype decides its keyboard type. The constructor
 * maps the views first and calls invalidateAll last, which queues the first full bind.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.widget.XEditText;

public class ContentItemIdentifyViewBindingImpl extends ContentItemIdentifyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, every bound view is found only by its tag while
        // mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentItemIdentifyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 3-slot array, matching the casts below: slot 0 is the root
        // LinearLayout, slot 1 the mark TextView and slot 2 the XEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentItemIdentifyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (XEditText) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags used to locate each view are cleared, and setRootTag stores the binding on
        // root. invalidateAll runs last so the first bind sees every field assigned.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameMarkTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is the rebind-all bit, and every mask in
                // executeBindings includes it, so all views are refreshed on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit waits for executeBindings. The field starts at all ones, so a
        // binding is already pending before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each id to the setter that passes the same id to notifyPropertyChanged, for
        // example 10 to setContent. A null value for the mode, inputtype, style or scan ids throws
        // NullPointerException when it is unboxed to int. A value of the wrong type throws
        // ClassCastException, and any unlisted id returns false.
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
        else if (8 == variableId) {
            setInputtype((Integer) variable);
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

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // 0x1 matches only the 0x101 mask, so a new content rewrites the field text and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x2 matches the 0x102 mask, which recomputes the background and the enabled state
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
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
    public void setListener(@Nullable IndexClickListener Listener) {
        this.mListener = Listener;
    }
    public void setInputtype(int Inputtype) {
        this.mInputtype = Inputtype;
        synchronized(this) {
            // 0x20 matches the 0x120 mask, which recomputes the input type.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setStyle(int Style) {
        this.mStyle = Style;
    }
    public void setScan(int Scan) {
        this.mScan = Scan;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter called after this
            // point marks a fresh bit for the next pass. The member values are then read once into
            // locals.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int mode = mMode;
        java.lang.String mark = mMark;
        int inputtype = mInputtype;
        boolean modeInt0 = false;
        int inputTypeValue = 0;
        Drawable contentBackground = null;

        // Example: after setMode(1) the bits hold 0x2, so modeInt0 is false, 0x800 is set, the
        // gray drawable is chosen and the field is disabled. With mode 0, 0x1000 is set, the field
        // gets the outlined background and it is enabled.
        if ((dirtyFlags & 0x102L) != 0) {
                modeInt0 = mode == 0;
                if((dirtyFlags & 0x102L) != 0) {
                    if(modeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // editable mode uses the outlined white background, otherwise the gray one
                contentBackground = getDrawableFromResource(this.content, modeInt0 ? R.drawable.shape_white_stroke : R.drawable.shape_round_gray2);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                boolean inputtypeInt0 = inputtype == 0;
                if((dirtyFlags & 0x120L) != 0) {
                    if(inputtypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // inputtype 0 gives multi-line text input; any other value, such as 1 or -1, gives
                // decimal number input.
                inputTypeValue = ((inputtypeInt0) ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE) : (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Text is written only when content or rebind-all is dirty, so a change to mark or
            // mode alone leaves what the user typed in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, contentBackground);
            this.content.setEnabled(modeInt0);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // setInputType runs only when getBuildSdkInt reports a level of 3 or higher; below
            // that the computed value is dropped.
            if (getBuildSdkInt() >= 3) {
                this.content.setInputType(inputTypeValue);
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The mark label is refreshed only for the 0x8 or rebind-all bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameMarkTv, mark);
        }
    }
    // dirty flag bits: 0x1 content, 0x2 mode, 0x8 mark, 0x20 inputtype, 0x100 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
