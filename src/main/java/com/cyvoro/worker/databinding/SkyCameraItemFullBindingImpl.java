/*
 * Drives a row of four photo slots from four optional pictures (url0 to url3), an integer mode and
 * a click listener. Each setter stores its value, sets that value's bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags, recomputes only the expressions
 * whose bits are set, and pushes view visibilities. A slot's frame shows only when its picture is
 * non-null and has a non-empty picurl; mode 0 shows the four delete views and photo labels, and
 * any other mode hides them. Delete clicks pass through four callback objects into
 * _internalCallbackOnClick, which hands slot index 0 to 3 to the current listener.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class SkyCameraItemFullBindingImpl extends SkyCameraItemFullBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 13 to 28 of the
        // bindings array; slots 0 to 12 hold the views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sky_camera_item_1, 13);
        sViewsWithIds.put(R.id.camera_mark_1, 14);
        sViewsWithIds.put(R.id.camera_item_1, 15);
        sViewsWithIds.put(R.id.camera_iv_1, 16);
        sViewsWithIds.put(R.id.sky_camera_item_2, 17);
        sViewsWithIds.put(R.id.camera_mark_2, 18);
        sViewsWithIds.put(R.id.camera_item_2, 19);
        sViewsWithIds.put(R.id.camera_iv_2, 20);
        sViewsWithIds.put(R.id.sky_camera_item_3, 21);
        sViewsWithIds.put(R.id.camera_mark_3, 22);
        sViewsWithIds.put(R.id.camera_item_3, 23);
        sViewsWithIds.put(R.id.camera_iv_3, 24);
        sViewsWithIds.put(R.id.sky_camera_item_4, 25);
        sViewsWithIds.put(R.id.camera_mark_4, 26);
        sViewsWithIds.put(R.id.camera_item_4, 27);
        sViewsWithIds.put(R.id.camera_iv_4, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public SkyCameraItemFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 29 slots, one more than
        // the highest index used (28), which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SkyCameraItemFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable fields this binding watches; none are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the tags used to find these views while mapping, so the views don't keep them
        // after binding.
        this.cameraDelete1.setTag(null);
        this.cameraDelete2.setTag(null);
        this.cameraDelete3.setTag(null);
        this.cameraDelete4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.photoTv1.setTag(null);
        this.photoTv2.setTag(null);
        this.photoTv3.setTag(null);
        this.photoTv4.setTag(null);
        // Links this binding to its root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.cyvoro.worker.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings pass sets every visibility and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every test in executeBindings uses a mask that includes 0x40
                // (0x42, 0x44, 0x48, 0x50, 0x60, 0x40), so this single bit forces all expressions
                // to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is simply any set flag; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its setter and returns false for ids this layout does not
        // use. The url ids are not in slot order: 17 is url0, 14 is url1, 15 is url2 and 12 is
        // url3. Mode arrives boxed as an Integer and is unboxed into setMode(int).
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
        else if (12 == variableId) {
            setUrl3((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else if (15 == variableId) {
            setUrl2((com.cyvoro.worker.model.FinishOrderModel.OrderPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener) {
        // The listener bit (0x1) drives no view update in executeBindings. Clicks read mListener
        // at the moment of the click, so a new listener takes effect at once, even before a
        // rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUrl0(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url0) {
        // Each setter stores its value, sets its own flag bit under the lock, notifies observers
        // of the property id and schedules executeBindings. Here url0 uses bit 0x2, mode 0x4, url1
        // 0x8, url3 0x10 and url2 0x20.
        this.mUrl0 = Url0;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUrl1(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUrl3(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUrl2(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies of the fields, so every expression in this pass sees one
        // consistent set of values.
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url0 = mUrl0;
        int mode = mMode;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url1 = mUrl1;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url3 = mUrl3;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic url2 = mUrl2;
        boolean urlpicIsEmpty6 = false;
        boolean urlIsNull1 = false;
        boolean urlpicIsEmpty3 = false;
        boolean urlIsNull3 = false;
        boolean urlpicIsEmpty0 = false;
        boolean urlpicIsEmpty9 = false;
        boolean aBoolean = false;
        int urlUrl3OCCgetViewVISIBLEGONE3 = 0;
        int urlUrl0OCCgetViewVISIBLEGONE6 = 0;
        int urlUrl2OCCgetViewVISIBLEGONE9 = 0;
        int urlUrl1OCCgetViewVISIBLEGONE12 = 0;
        int modeBItemOAVISIBLEGONE15 = 0;
        boolean urlIsNull0 = false;
        boolean urlIsNull2 = false;

        // Runs when url0 changed (0x2) or on a full rebind (0x40). Bits above 0x40 exist only in
        // this local copy and record which branch was taken: 0x8000 means url0 is non-null, so its
        // picurl must be read below.
        if ((dirtyFlags & 0x42L) != 0) {
                // read url0 == null
                urlIsNull0 = (url0) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(urlIsNull0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // mode 0 gives VISIBLE and any other value, for example 1, gives GONE. The branch bits
        // 0x1000000 and 0x800000 are recorded but nothing later reads them.
        if ((dirtyFlags & 0x44L) != 0) {
                // read mode == 0
                aBoolean = (mode) == (0);
            if((dirtyFlags & 0x44L) != 0) {
                if(aBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read aBoolean ? VISIBLE : GONE
                modeBItemOAVISIBLEGONE15 = ((aBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read url1 == null
                urlIsNull1 = (url1) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(urlIsNull1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read url3 == null
                urlIsNull3 = (url3) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(urlIsNull3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read url2 == null
                urlIsNull2 = (url2) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(urlIsNull2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // picurl is read only when its picture is non-null. TextUtils.isEmpty treats both null and
        // "" as empty.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read url0.picurl
                urlpicIsEmpty0 = android.text.TextUtils.isEmpty(url0 != null ? url0.picurl : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read url2.picurl
                urlpicIsEmpty6 = android.text.TextUtils.isEmpty(url2 != null ? url2.picurl : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read url1.picurl
                urlpicIsEmpty3 = android.text.TextUtils.isEmpty(url1 != null ? url1.picurl : null);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // read url3.picurl
                urlpicIsEmpty9 = android.text.TextUtils.isEmpty(url3 != null ? url3.picurl : null);
        }

        // a picture frame is hidden when its picture is missing or has no url
        if ((dirtyFlags & 0x60L) != 0) {
                // A missing picture counts as empty. For example, url2 null sets 0x100 rather than
                // 0x80, so the picurl read is skipped, this line forces true, and the frame is
                // GONE. A url2 with picurl "a.jpg" sets 0x80, isEmpty gives false, and the frame
                // is VISIBLE.
                if (urlIsNull2) {
                    urlpicIsEmpty6 = true;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(urlpicIsEmpty6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read urlpicIsEmpty6 ? GONE : VISIBLE
                urlUrl2OCCgetViewVISIBLEGONE9 = ((urlpicIsEmpty6) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for url1, whose result drives the frame in slot 5.
        if ((dirtyFlags & 0x48L) != 0) {
                if (urlIsNull1) {
                    urlpicIsEmpty3 = true;
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(urlpicIsEmpty3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read urlpicIsEmpty3 ? GONE : VISIBLE
                urlUrl1OCCgetViewVISIBLEGONE12 = ((urlpicIsEmpty3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for url0, whose result drives the frame in slot 2.
        if ((dirtyFlags & 0x42L) != 0) {
                if (urlIsNull0) {
                    urlpicIsEmpty0 = true;
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(urlpicIsEmpty0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read urlpicIsEmpty0 ? GONE : VISIBLE
                urlUrl0OCCgetViewVISIBLEGONE6 = ((urlpicIsEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for url3, whose result drives the frame in slot 11.
        if ((dirtyFlags & 0x50L) != 0) {
                if (urlIsNull3) {
                    urlpicIsEmpty9 = true;
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(urlpicIsEmpty9) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read urlpicIsEmpty9 ? GONE : VISIBLE
                urlUrl3OCCgetViewVISIBLEGONE3 = ((urlpicIsEmpty9) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // One mode-derived visibility is applied to all four delete views and all four photo
        // labels together.
        if ((dirtyFlags & 0x44L) != 0) {

            this.cameraDelete1.setVisibility(modeBItemOAVISIBLEGONE15);
            this.cameraDelete2.setVisibility(modeBItemOAVISIBLEGONE15);
            this.cameraDelete3.setVisibility(modeBItemOAVISIBLEGONE15);
            this.cameraDelete4.setVisibility(modeBItemOAVISIBLEGONE15);
            this.photoTv1.setVisibility(modeBItemOAVISIBLEGONE15);
            this.photoTv2.setVisibility(modeBItemOAVISIBLEGONE15);
            this.photoTv3.setVisibility(modeBItemOAVISIBLEGONE15);
            this.photoTv4.setVisibility(modeBItemOAVISIBLEGONE15);
        }
        // The callbacks are final and never change, so the listeners are attached only on a full
        // rebind (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.cameraDelete1.setOnClickListener(mCallback8);
            this.cameraDelete2.setOnClickListener(mCallback9);
            this.cameraDelete3.setOnClickListener(mCallback10);
            this.cameraDelete4.setOnClickListener(mCallback11);
        }
        // Frames sit at binding slots 2, 5, 8 and 11 for pictures url0, url1, url2 and url3; each
        // frame is updated only when its own picture bit or 0x40 is set.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setVisibility(urlUrl3OCCgetViewVISIBLEGONE3);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setVisibility(urlUrl0OCCgetViewVISIBLEGONE6);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView5.setVisibility(urlUrl1OCCgetViewVISIBLEGONE12);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView8.setVisibility(urlUrl2OCCgetViewVISIBLEGONE9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Converts the 1-based source id into a 0-based slot index for onIndexClicked. If no
        // listener is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // listener
                com.cyvoro.worker.callback.IndexClickListener listener1 = mListener;
                // listener != null
                boolean listener1JavaLangObjectNull = (listener1) != (null);
                if (listener1JavaLangObjectNull) {


                    listener1.onIndexClicked(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // listener
                com.cyvoro.worker.callback.IndexClickListener listener1 = mListener;
                // listener != null
                boolean listener1JavaLangObjectNull = (listener1) != (null);
                if (listener1JavaLangObjectNull) {


                    listener1.onIndexClicked(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // listener
                com.cyvoro.worker.callback.IndexClickListener listener1 = mListener;
                // listener != null
                boolean listener1JavaLangObjectNull = (listener1) != (null);
                if (listener1JavaLangObjectNull) {


                    listener1.onIndexClicked(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // listener
                com.cyvoro.worker.callback.IndexClickListener listener1 = mListener;
                // listener != null
                boolean listener1JavaLangObjectNull = (listener1) != (null);
                if (listener1JavaLangObjectNull) {


                    listener1.onIndexClicked(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): url0
        flag 2 (0x4L): mode
        flag 3 (0x8L): url1
        flag 4 (0x10L): url3
        flag 5 (0x20L): url2
        flag 6 (0x40L): null
    flag mapping end*/
}
