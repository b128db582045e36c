/*
 * Maps the inflated claim-dialog view tree into the parent's fields and keeps the views in step
 * with two bound values, urls and mode. Their setters record a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It turns mode into
 * enabled and visibility states for the form, and hands the mode and the first four pictures to
 * the included camera layout. Both included layouts are watched as local fields 0 and 1,
 * invalidated together with the parent and flushed at the end of each pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public class DialogSkyClaimBindingImpl extends DialogSkyClaimBinding {

    /**
     * The bindings array has 39 slots, and slots 0 and 10 host included layouts. The root (slot 0)
     * includes confirm_cancel_layout, stored at slot 20. The view at slot 10, screenLl, includes
     * sky_camera_item_full, stored at slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"}, new int[] {20}, new int[] {R.layout.confirm_cancel_layout});
        sIncludes.setIncludes(
            10, new String[] {"sky_camera_item_full"}, new int[] {19}, new int[] {R.layout.sky_camera_item_full});
        // Views that carry an id but no bound expression get slots 21 to 38; mapBindings uses this
        // table to place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broken_ll, 21);
        sViewsWithIds.put(R.id.radio_group, 22);
        sViewsWithIds.put(R.id.radio_yes, 23);
        sViewsWithIds.put(R.id.radio_no, 24);
        sViewsWithIds.put(R.id.isclaim_ll, 25);
        sViewsWithIds.put(R.id.claim_group, 26);
        sViewsWithIds.put(R.id.claim_yes, 27);
        sViewsWithIds.put(R.id.claim_no, 28);
        sViewsWithIds.put(R.id.reason_ll, 29);
        sViewsWithIds.put(R.id.claim_ll, 30);
        sViewsWithIds.put(R.id.factory_ll, 31);
        sViewsWithIds.put(R.id.claim_cycle_ll, 32);
        sViewsWithIds.put(R.id.screen_name_et, 33);
        sViewsWithIds.put(R.id.finish_mark_tv, 34);
        sViewsWithIds.put(R.id.insurance_out_ll, 35);
        sViewsWithIds.put(R.id.duty_reason_ll, 36);
        sViewsWithIds.put(R.id.add_name_tv, 37);
        sViewsWithIds.put(R.id.claim_fix_layout, 38);
    }
    /**
     * Root LinearLayout of the dialog in slot 0, kept so its marker tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSkyClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 39 entries indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogSkyClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two included bindings handled in onFieldChange. Each cast
        // reads the slot mapBindings filled for that view, for example slot 19 for the camera
        // layout and slot 20 for the button layout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[7]
            , (com.cyvoro.worker.databinding.SkyCameraItemFullBinding) bindings[19]
            );
        // Clears the marker tags that identified bound views during mapBindings so they do not
        // remain on the views.
        this.addNameLl.setTag(null);
        this.checkSnBtn.setTag(null);
        this.claimCycledate.setTag(null);
        this.claimFixdate.setTag(null);
        this.descSp.setTag(null);
        this.dutyReasonSp.setTag(null);
        this.dutySp.setTag(null);
        this.factorySp.setTag(null);
        this.machineNoEt.setTag(null);
        this.machineSnEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.originSp.setTag(null);
        this.outterSp.setTag(null);
        this.reasonSp.setTag(null);
        this.saomaIv1.setTag(null);
        this.saomaIv2.setTag(null);
        this.screenLl.setTag(null);
        this.searchScreenBtn.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. executeBindings tests masks 0x28 and 0x30, so this
                // single bit makes both the urls block and the mode block run.
                mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty state, so they are invalidated explicitly as
        // well.
        skyCameraLayout.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has dirty bits; the lock
        // covers only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skyCameraLayout.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 13 and 11 select listener, urls and mode. Any other id returns false so the
        // caller knows the value was not taken.
        if (6 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else if (13 == variableId) {
            setUrls((List<FinishOrderModel.OrderPic>) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes an Integer, so a null or a value of another type throws rather than
            // being skipped.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IndexClickListener Listener) {
        // Sets no dirty bit and requests no rebind; executeBindings reads no listener value.
        this.mListener = Listener;
    }
    @Override
    public void setUrls(@Nullable List<FinishOrderModel.OrderPic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            // Bit 0x8 marks urls as changed. requestRebind then schedules executeBindings instead
            // of running it immediately.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 13, urls, changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x10 marks mode as changed; executeBindings pairs it with 0x20 in mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe with the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        skyCameraLayout.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is btnLayout and 1 is skyCameraLayout, matching the count of 2 given to
        // the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSkyCameraLayout((com.cyvoro.worker.databinding.SkyCameraItemFullBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        // fieldId 0 sets bit 0x1. No block in executeBindings tests that bit, but it keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkyCameraLayout(com.cyvoro.worker.databinding.SkyCameraItemFullBinding SkyCameraLayout, int fieldId) {
        // Same pattern as onChangeBtnLayout but with bit 0x2; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once so every view in this pass receives the same
        // values.
        java.util.List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> mUrls = this.mUrls;
        int mMode = this.mMode;
        boolean mModeInt0 = false;
        int mModeViewGONEViewVISIBLE = 0;
        int mModeViewGONEViewVISIBLE_1 = 0;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsInt3Pic = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsInt0Pic = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsInt1Pic = null;
        com.cyvoro.worker.model.FinishOrderModel.OrderPic urlsInt2Pic = null;

        // Runs when urls changed (0x8) or on a full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // getFromList returns null for an index past the end. A list of two pictures fills
                // url0 and url1 and leaves url2 and url3 null. A null list leaves all four null.
                if (mUrls != null) {
                    // read urls[3]
                    urlsInt3Pic = getFromList(mUrls, 3);
                    // read urls[0]
                    urlsInt0Pic = getFromList(mUrls, 0);
                    // read urls[1]
                    urlsInt1Pic = getFromList(mUrls, 1);
                    // read urls[2]
                    urlsInt2Pic = getFromList(mUrls, 2);
                }
        }
        // Runs when mode changed (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                // read mode == 0
                mModeInt0 = (mMode) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(mModeInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read mode == 0 ? View.GONE : View.VISIBLE
                mModeViewGONEViewVISIBLE = ((mModeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mode == 0 ? View.VISIBLE : View.GONE
                mModeViewGONEViewVISIBLE_1 = ((mModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With mode 0, addNameLl is hidden, checkSnBtn, saomaIv1, saomaIv2 and searchScreenBtn are
        // shown, and every listed input is enabled. Mode 1, or any other value, reverses all of
        // that.
        if ((dirtyFlags & 0x30L) != 0) {

            this.addNameLl.setVisibility(mModeViewGONEViewVISIBLE);
            this.checkSnBtn.setVisibility(mModeViewGONEViewVISIBLE_1);
            this.claimCycledate.setEnabled(mModeInt0);
            this.claimFixdate.setEnabled(mModeInt0);
            this.descSp.setEnabled(mModeInt0);
            this.dutyReasonSp.setEnabled(mModeInt0);
            this.dutySp.setEnabled(mModeInt0);
            this.factorySp.setEnabled(mModeInt0);
            this.machineNoEt.setEnabled(mModeInt0);
            this.machineSnEt.setEnabled(mModeInt0);
            this.noteEt.setEnabled(mModeInt0);
            this.originSp.setEnabled(mModeInt0);
            this.outterSp.setEnabled(mModeInt0);
            this.reasonSp.setEnabled(mModeInt0);
            this.saomaIv1.setVisibility(mModeViewGONEViewVISIBLE_1);
            this.saomaIv2.setVisibility(mModeViewGONEViewVISIBLE_1);
            this.searchScreenBtn.setVisibility(mModeViewGONEViewVISIBLE_1);
            // The camera layout gets the raw mode value rather than the derived enabled and
            // visibility states.
            this.skyCameraLayout.setMode(mMode);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All four slots are set even when null, so pictures left from a previous, longer list
            // are cleared.
            this.skyCameraLayout.setUrl0(urlsInt0Pic);
            this.skyCameraLayout.setUrl1(urlsInt1Pic);
            this.skyCameraLayout.setUrl2(urlsInt2Pic);
            this.skyCameraLayout.setUrl3(urlsInt3Pic);
        }
        // Flushes the included bindings right after they received new values, so they update in
        // this pass rather than on their own schedule.
        executeBindingsOn(skyCameraLayout);
        executeBindingsOn(btnLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
