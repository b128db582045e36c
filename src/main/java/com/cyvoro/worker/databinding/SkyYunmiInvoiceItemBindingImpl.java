/*
 * Binds one picture item: the mode value shows or hides cameraDelete4 and photoTv4, the picture
 * value shows or hides the frame at slot 2, and clicks on cameraDelete4 go to an
 * IndexClickListener. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views those
 * bits affect. Bits 0x1, 0x2 and 0x4 belong to mode, listener and picture, and 0x8 means a full
 * refresh, so each view check tests its own bit together with 0x8.
 */
package com.cyvoro.worker.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;

public class SkyYunmiInvoiceItemBindingImpl extends SkyYunmiInvoiceItemBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 4 to 7 of the bindings array. Slots 0 to 3 are read by tag in
        // the constructor: the root layout, photoTv4, the picture frame and cameraDelete4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sky_camera_item_4, 4);
        sViewsWithIds.put(R.id.camera_mark_4, 5);
        sViewsWithIds.put(R.id.camera_item_4, 6);
        sViewsWithIds.put(R.id.camera_iv_4, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SkyYunmiInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkyYunmiInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // After mapping, the tags used to find these views are cleared, and setRootTag then ties
        // this binding to the root view.
        this.cameraDelete4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoTv4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass attaches the click
        // callback and computes both visibilities from the current fields.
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
        // Ids 11, 6 and 12 are the ones the setters report for mode, listener and picture, and any
        // other id returns false. For id 11 the value is unboxed, so a null Integer throws
        // NullPointerException.
        if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (6 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else if (12 == variableId) {
            setUrl3((FinishOrderModel.OrderPic) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener) {
        // No view depends on bit 0x2 alone, because a click reads mListener at that moment, so a
        // new listener takes effect without a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUrl3(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile leaves its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url3 = mUrl3;
        int modeZeroViewVISIBLEViewGONE = 0;
        boolean modeZero = false;
        boolean url3Null = false;
        boolean url3PicurlEmpty = false;
        int url3PicurlEmptyViewGONEViewVISIBLE = 0;

        // Example: mode 0 makes cameraDelete4 and photoTv4 VISIBLE, and mode 1 or any other
        // nonzero value makes them GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read mode == 0
                modeZero = (mode) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(modeZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read mode == 0 ? View.VISIBLE : View.GONE
                modeZeroViewVISIBLEViewGONE = ((modeZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setUrl3(null) sets 0x4, so url3Null is true, 0x40 stays clear, picurl is never
        // read and the frame goes GONE. A picture whose picurl is "a.jpg" sets 0x40, isEmpty
        // returns false and the frame is VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read url3 == null
                url3Null = (url3) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(url3Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x40 is set only for a non-null picture, so picurl is read only when the picture exists;
        // an empty or null picurl also hides the frame.
        if ((dirtyFlags & 0x40L) != 0) {

                // read TextUtils.isEmpty(url3.picurl)
                url3PicurlEmpty = TextUtils.isEmpty(url3 != null ? url3.picurl : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read url3 == null ? true : TextUtils.isEmpty(url3.picurl)
                url3PicurlEmpty = ((url3Null) ? (true) : (url3PicurlEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(url3PicurlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hide the picture frame when there is no picture url
                url3PicurlEmptyViewGONEViewVISIBLE = ((url3PicurlEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // api target 1

                this.cameraDelete4.setVisibility(modeZeroViewVISIBLEViewGONE);
                this.photoTv4.setVisibility(modeZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // api target 1

                this.cameraDelete4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // api target 1

                this.mboundView2.setVisibility(url3PicurlEmptyViewGONEViewVISIBLE);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;



        // With no listener set a click does nothing; with one, the clicked view and the fixed
        // index 2 are passed, whatever the sourceId.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onIndexClicked(callbackArg_0, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
