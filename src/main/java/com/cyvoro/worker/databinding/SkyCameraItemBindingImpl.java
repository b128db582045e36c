/*
 * Binds a three-slot photo row to a listener, a mode and three OrderPic values, using the Android
 * data binding base class. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. A slot's frame is hidden when its picture is null or its
 * picurl is empty, and the delete icons and captions follow the mode. Clicks on the three delete
 * icons pass through numbered OnClickListener objects to _internalCallbackOnClick, which hands
 * slot index 0, 1 or 2 to the current listener.
 */
package com.cyvoro.worker.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.generated.callback.OnClickListener;

public class SkyCameraItemBindingImpl extends SkyCameraItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10 to 21 of the bindings array. Slots 0 to 9 hold the views
        // whose tags the constructor clears, so the array size of 22 in the public constructor
        // must cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky_camera_item_1, 10);
        sViewsWithIds.put(R.id.camera_mark_1, 11);
        sViewsWithIds.put(R.id.camera_item_1, 12);
        sViewsWithIds.put(R.id.camera_iv_1, 13);
        sViewsWithIds.put(R.id.sky_camera_item_2, 14);
        sViewsWithIds.put(R.id.camera_mark_2, 15);
        sViewsWithIds.put(R.id.camera_item_2, 16);
        sViewsWithIds.put(R.id.camera_iv_2, 17);
        sViewsWithIds.put(R.id.sky_camera_item_3, 18);
        sViewsWithIds.put(R.id.camera_mark_3, 19);
        sViewsWithIds.put(R.id.camera_item_3, 20);
        sViewsWithIds.put(R.id.camera_iv_3, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frames for slots 1, 2 and 3 (bindings 2, 5 and 8); their visibility follows url0, url1 and
     * url2 in that order.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Field suffixes do not follow id order: mCallback24 carries id 3 and serves cameraDelete3,
     * while mCallback23 carries id 2 and serves cameraDelete2.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Resolves the root's views into an array of 22 entries and delegates; the index of each entry
     * must match the casts in the private constructor.
     */
    public SkyCameraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SkyCameraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which is also
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags of the views that carry bindings; setRootTag then ties this binding to
        // the root so it can be looked up from that view.
        this.cameraDelete1.setTag(null);
        this.cameraDelete2.setTag(null);
        this.cameraDelete3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.photoTv1.setTag(null);
        this.photoTv2.setTag(null);
        this.photoTv3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with just the bit 0x20. Every mask tested in
        // executeBindings includes that bit, so the first bind sets all visibilities and attaches
        // the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits can be dropped because 0x20
                // already forces every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a setter or invalidateAll is set, until executeBindings clears them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Dispatches by variable id: 6 listener, 17 url0, 11 mode, 14 url1, 15 url2. Any other id
     * returns false, telling the caller this layout has no such variable. Mode arrives as an
     * Integer and is unboxed by setMode.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else if (17 == variableId) {
            setUrl0((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else if (11 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setUrl1((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else if (15 == variableId) {
            setUrl2((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is read only at click time, so bit 0x1 is set here but never tested in
     * executeBindings. A new listener takes effect on the next click without any view update.
     */
    public void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Each url setter follows this order: store the field, set its bit under the lock, notify the
     * property id, then schedule a rebind. There is no equality check, so setting the same object
     * again still rebinds.
     */
    public void setUrl0(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url0) {
        this.mUrl0 = Url0;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility of all three delete icons and all three captions.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUrl1(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setUrl2(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returns false because no fields are observed; changes arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url0 = mUrl0;
        int mode = mMode;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url1 = mUrl1;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url2 = mUrl2;
        boolean url0IsNull = false;
        boolean modeEqualsZero = false;
        boolean url1IsNull = false;
        boolean url2IsNull = false;
        boolean url0PicurlIsEmpty = false;
        boolean url1PicurlIsEmpty = false;
        boolean url2PicurlIsEmpty = false;
        int modeVisibility = 0;

        // Bits from 0x40 upward exist only in this local copy and record which branch each test
        // took. For example, 0x4000 means url0 is non-null, so its picurl may be read below.
        if ((dirtyFlags & 0x22L) != 0) {
            url0IsNull = url0 == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(url0IsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mode 0 yields visibility 0 (VISIBLE); any other value, say 2, yields 8 (GONE).
        if ((dirtyFlags & 0x24L) != 0) {
            modeEqualsZero = mode == 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(modeEqualsZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // delete buttons and captions are shown only in mode 0
            modeVisibility = (modeEqualsZero) ? (0) : (8);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            url1IsNull = url1 == null;
            if((dirtyFlags & 0x28L) != 0) {
                if(url1IsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            url2IsNull = url2 == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(url2IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The non-null bits 0x4000, 0x40 and 0x400 gate these reads. A null picture skips them and
        // is treated as empty further down.
        if (!((dirtyFlags & 0x4000L) == 0)) {
            url0PicurlIsEmpty = TextUtils.isEmpty((url0 != null) ? url0.picurl : null);
        }
        if (!((dirtyFlags & 0x40L) == 0)) {
            url2PicurlIsEmpty = TextUtils.isEmpty((url2 != null) ? url2.picurl : null);
        }
        if (!((dirtyFlags & 0x400L) == 0)) {
            url1PicurlIsEmpty = TextUtils.isEmpty((url1 != null) ? url1.picurl : null);
        }

        int mboundView8Vis = 0;

        // Example: a non-null url2 whose picurl is null makes TextUtils.isEmpty(null) true, so
        // mboundView8 gets 8 and is hidden. A null url2 forces the same result through url2IsNull.
        if ((dirtyFlags & 0x30L) != 0) {
            // url2 == null || url2.picurl is empty ? View.GONE : View.VISIBLE
                if(url2IsNull) {
                    url2PicurlIsEmpty = true;
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(url2PicurlIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            mboundView8Vis = (url2PicurlIsEmpty) ? (8) : (0);
        }
        int mboundView5Vis = 0;

        if ((dirtyFlags & 0x28L) != 0) {
            // url1 == null || url1.picurl is empty ? View.GONE : View.VISIBLE
                if(url1IsNull) {
                    url1PicurlIsEmpty = true;
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(url1PicurlIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            mboundView5Vis = (url1PicurlIsEmpty) ? (8) : (0);
        }
        // Slot 1 keeps a separate url0Hidden flag instead of overwriting url0PicurlIsEmpty, but it
        // applies the same rule as slots 2 and 3.
        boolean url0Hidden = false;
        int viewVISIBLE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // url0 == null || url0.picurl is empty ? View.GONE : View.VISIBLE
                if(url0IsNull) {
                    url0Hidden = true;
                }
                else {
                    url0Hidden = url0PicurlIsEmpty;
                }
            if((dirtyFlags & 0x22L) != 0) {
                    if(url0Hidden) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }

            viewVISIBLE = (url0Hidden) ? (8) : (0);
        }

        // A view is written only when a bit in its mask is set. Changing only url1, for instance,
        // updates only mboundView5.
        if ((dirtyFlags & 0x24L) != 0) {
            this.cameraDelete1.setVisibility(modeVisibility);
            this.cameraDelete2.setVisibility(modeVisibility);
            this.cameraDelete3.setVisibility(modeVisibility);
            this.photoTv1.setVisibility(modeVisibility);
            this.photoTv2.setVisibility(modeVisibility);
            this.photoTv3.setVisibility(modeVisibility);
        }
        // Listeners are attached only under the full-invalidate bit, since the callback objects
        // never change; the listener they call is looked up on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cameraDelete1.setOnClickListener(mCallback22);
            this.cameraDelete2.setOnClickListener(mCallback23);
            this.cameraDelete3.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setVisibility(viewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setVisibility(mboundView5Vis);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView8.setVisibility(mboundView8Vis);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View reference) {
        // localize variables for thread safety
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Reads mListener once into a local, then maps source id 1, 2 or 3 to index 0, 1 or 2. A
        // null listener turns the click into a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onIndexClicked(reference, 0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onIndexClicked(reference, 1);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onIndexClicked(reference, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): url0
        flag 2 (0x4L): mode
        flag 3 (0x8L): url1
        flag 4 (0x10L): url2
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
