/*
 * Implements the bill dialog binding. The constructor maps twenty view slots, stores the views and
 * creates one click callback. Each variable setter stores its value, ORs its dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then computes
 * values for each changed input and writes them to the views: model strings with null or empty
 * turned into "", mode == 0 as an enabled flag and a visibility, and url emptiness as a
 * visibility. Clicks on cameraDelete1 come back through _internalCallbackOnClick, which forwards
 * them to the current listener with index 0.
 */
package com.cyvoro.worker.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.generated.callback.OnClickListener;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * Implements OnClickListener.Listener so the shared callback class can route clicks back here by
 * source id.
 */
public class DialogSkyBillBindingImpl extends DialogSkyBillBinding implements com.cyvoro.worker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns ids to slots 14 to 19. Slot 0 holds the root, and slots 1 to 13 hold the views
        // that executeBindings writes to, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bill_ordername, 14);
        sViewsWithIds.put(R.id.mail_layout, 15);
        sViewsWithIds.put(R.id.sky_camera_item_1, 16);
        sViewsWithIds.put(R.id.camera_mark_1, 17);
        sViewsWithIds.put(R.id.camera_item_1, 18);
        sViewsWithIds.put(R.id.camera_iv_1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * FrameLayout in slot 10; its visibility follows url.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSkyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, thirteen bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSkyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (0). The casts reorder slots into the superclass's
        // argument order; for example billInvoicepoint is slot 3 and ticketNo is slot 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (TextView) bindings[17]
            , (EditText) bindings[4]
            , (AutoCompleteEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (Spinner) bindings[2]
            , (TextView) bindings[9]
            , (Button) bindings[13]
            , (Button) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (EditText) bindings[5]
            );
        // Clears the tags of the fourteen views in slots 0 to 13 once they are captured.
        this.billInvoicepoint.setTag(null);
        this.billTitle.setTag(null);
        this.cameraDelete1.setTag(null);
        this.invoiceprice.setTag(null);
        this.mailCompanyEt.setTag(null);
        this.mailNoEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.noteEt.setTag(null);
        this.ordernameSp.setTag(null);
        this.photoTv1.setTag(null);
        this.saveBtn.setTag(null);
        this.scanMailIv.setTag(null);
        this.ticketNo.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every bind block tests a mask that includes it (0x11,
                // 0x14, 0x10, 0x18), so the next pass writes every bound view even though bits 0x1
                // to 0x8 are dropped here.
                mDirtyFlags = 0x10L;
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
        // Ids 18, 6, 11 and 24 are the property ids the setters pass to notifyPropertyChanged, and
        // any other id returns false. The mode value is unboxed from Integer, so it must not be
        // null.
        if (18 == variableId) {
            setModel((SkyBillItemModel) variable);
        }
        else if (6 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else if (11 == variableId) {
            setMode((Integer) variable);
        }
        else if (24 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SkyBillItemModel Model) {
        // Each setter stores its value first, then ORs its own bit (model 0x1, listener 0x2, mode
        // 0x4, url 0x8) under the lock, notifies observers of its property id and requests a
        // rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable IndexClickListener Listener) {
        // Bit 0x2 is tested by no bind block, so a new listener rewrites no view; the click
        // callback reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // values.
        com.cyvoro.worker.model.SkyBillItemModel model = mModel;
        java.lang.String modelExpress = null;
        java.lang.String modelExpressnumber = null;
        boolean modelModeGetZero = false;
        java.lang.String urlName = mUrl;
        java.lang.String modelInvoiceprice = null;
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        int mode = mMode;
        java.lang.String modelNote = null;
        java.lang.String modelInvoicenumber = null;
        boolean urlNameIsEmpty = false;
        java.lang.String modelInvoicepoint = null;
        java.lang.String modelStarttime = null;
        boolean modelModeGetZeroBoolftrueBooleanFalse = false;
        boolean modelExpressIsEmpty = false;
        boolean modelInvoicepriceIsEmpty = false;
        int modelModeGetZeroViewVISIBLEViewGONE = 0;
        boolean modelExpressnumberIsEmpty = false;
        boolean modelNoteIsEmpty = false;
        boolean modelInvoicenumberIsEmpty = false;
        int urlNameIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelStarttimeIsEmpty = false;
        boolean modelInvoicepointIsEmpty = false;

        // Runs when the model changed (0x1) or on full invalidation (0x10). A null model leaves
        // all seven strings null, and TextUtils.isEmpty then turns each of them into "" further
        // down. For example, a note of null or "" binds "", and "abc" binds "abc".
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.express
                    modelExpress = model.express;
                    // read model.expressnumber
                    modelExpressnumber = model.expressnumber;
                    // read model.invoiceprice
                    modelInvoiceprice = model.invoiceprice;
                    // read model.note
                    modelNote = model.note;
                    // read model.invoicenumber
                    modelInvoicenumber = model.invoicenumber;
                    // read model.invoicepoint
                    modelInvoicepoint = model.invoicepoint;
                    // read model.starttime
                    modelStarttime = model.starttime;
                }


                // read model.express.isEmpty()
                modelExpressIsEmpty = TextUtils.isEmpty(modelExpress);
                // read model.expressnumber.isEmpty()
                modelExpressnumberIsEmpty = TextUtils.isEmpty(modelExpressnumber);
                // read model.invoiceprice.isEmpty()
                modelInvoicepriceIsEmpty = TextUtils.isEmpty(modelInvoiceprice);
                // read model.note.isEmpty()
                modelNoteIsEmpty = TextUtils.isEmpty(modelNote);
                // read model.invoicenumber.isEmpty()
                modelInvoicenumberIsEmpty = TextUtils.isEmpty(modelInvoicenumber);
                // read model.invoicepoint.isEmpty()
                modelInvoicepointIsEmpty = TextUtils.isEmpty(modelInvoicepoint);
                // read model.starttime.isEmpty()
                modelStarttimeIsEmpty = TextUtils.isEmpty(modelStarttime);
            // These branch bits are added only to the local copy, and no later block tests them,
            // so they don't change which views get written.
            if((dirtyFlags & 0x11L) != 0) {
                if(modelExpressIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelExpressnumberIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicepriceIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelNoteIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicenumberIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelInvoicepointIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelStarttimeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.express.isEmpty() ? "" : model.express
                modelExpress = (modelExpressIsEmpty) ? "" : modelExpress;
                // read model.expressnumber.isEmpty() ? "" : model.expressnumber
                modelExpressnumber = (modelExpressnumberIsEmpty) ? "" : modelExpressnumber;
                // read model.invoiceprice.isEmpty() ? "" : model.invoiceprice
                modelInvoiceprice = (modelInvoicepriceIsEmpty) ? "" : modelInvoiceprice;
                // read model.note.isEmpty() ? "" : model.note
                modelNote = (modelNoteIsEmpty) ? "" : modelNote;
                // read model.invoicenumber.isEmpty() ? "" : model.invoicenumber
                modelInvoicenumber = (modelInvoicenumberIsEmpty) ? "" : modelInvoicenumber;
                // read model.invoicepoint.isEmpty() ? "" : model.invoicepoint
                modelInvoicepoint = (modelInvoicepointIsEmpty) ? "" : modelInvoicepoint;
                // read model.starttime.isEmpty() ? "" : model.starttime
                modelStarttime = (modelStarttimeIsEmpty) ? "" : modelStarttime;
        }
        // Runs on 0x4 or 0x10. Mode 0 gives enabled true and View.VISIBLE; any other value, for
        // example 1, gives false and View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read mode == 0
                modelModeGetZero = (mode == 0);
            if((dirtyFlags & 0x14L) != 0) {
                if(modelModeGetZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read mode == 0 ? true : false
                modelModeGetZeroBoolftrueBooleanFalse = (modelModeGetZero) ? true : false;
                // read mode == 0 ? View.VISIBLE : View.GONE
                modelModeGetZeroViewVISIBLEViewGONE = ((modelModeGetZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x8 or 0x10. TextUtils.isEmpty treats null and "" alike, so both give View.GONE,
        // while any non-empty url gives View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read urlName.isEmpty()
                urlNameIsEmpty = TextUtils.isEmpty(urlName);
            if((dirtyFlags & 0x18L) != 0) {
                if(urlNameIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read urlName.isEmpty() ? View.GONE : View.VISIBLE
                urlNameIsEmptyViewGONEViewVISIBLE = ((urlNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Texts are written only when the model changed or on full invalidation.
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so an EditText being typed in is left alone.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billInvoicepoint, modelInvoicepoint);
            // billTitle shows the model's starttime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTitle, modelStarttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceprice, modelInvoiceprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCompanyEt, modelExpress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailNoEt, modelExpressnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNo, modelInvoicenumber);
        }
        // Mode 0 enables the seven inputs and saveBtn and shows cameraDelete1, photoTv1, saveBtn
        // and scanMailIv. Any other mode disables the inputs and saveBtn and hides those four
        // views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.billInvoicepoint.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.cameraDelete1.setVisibility(modelModeGetZeroViewVISIBLEViewGONE);
            this.invoiceprice.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.mailCompanyEt.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.mailNoEt.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.noteEt.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.ordernameSp.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.photoTv1.setVisibility(modelModeGetZeroViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
            this.saveBtn.setVisibility(modelModeGetZeroViewVISIBLEViewGONE);
            this.scanMailIv.setVisibility(modelModeGetZeroViewVISIBLEViewGONE);
            this.ticketNo.setEnabled(modelModeGetZeroBoolftrueBooleanFalse);
        }
        // The callback is attached only on full invalidation, because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cameraDelete1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView10 is visible only when url is non-empty.
            this.mboundView10.setVisibility(urlNameIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.cyvoro.worker.callback.IndexClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is read once into a local, so the null check and the call use the same object.
        // sourceId is not checked because mCallback1 is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {






            // Passes the clicked view and the fixed index 0.
            listener.onIndexClicked(callbackArg_0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): mode
        flag 3 (0x8L): url
        flag 4 (0x10L): null
        flag 5 (0x20L): model.starttime.isEmpty()
        flag 6 (0x40L): model.starttime.isEmpty()
        flag 7 (0x80L): model.invoicenumber.isEmpty()
        flag 8 (0x100L): model.invoicenumber.isEmpty()
        flag 9 (0x200L): model.express.isEmpty()
        flag 10 (0x400L): model.express.isEmpty()
        flag 11 (0x800L): model.note.isEmpty()
        flag 12 (0x1000L): model.note.isEmpty()
        flag 13 (0x2000L): model.invoiceprice.isEmpty()
        flag 14 (0x4000L): model.invoiceprice.isEmpty()
        flag 15 (0x8000L): model.invoicepoint.isEmpty()
        flag 16 (0x10000L): model.invoicepoint.isEmpty()
        flag 17 (0x20000L): model.expressnumber.isEmpty()
        flag 18 (0x40000L): model.expressnumber.isEmpty()
        flag 19 (0x80000L): urlName.isEmpty()
        flag 20 (0x100000L): urlName.isEmpty()
        flag 21 (0x200000L): mode == 0
        flag 22 (0x400000L): mode == 0
    flag mapping end*/
}
