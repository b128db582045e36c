/*
 * Drives the finish_machine_fix layout from two inputs. Mode 0 enables the spinners, text fields
 * and record button and shows the fix layout and record button. The order's isOks flag shows one
 * container and chooses a label's text. Each setter stores its value, sets a dirty bit (0x1 for
 * mode, 0x2 for order) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock, computes derived values only for groups whose mask matches,
 * then writes only those groups' views. Views with no expressions are just mapped into fields.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FinishMachineFixBindingImpl extends FinishMachineFixBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 23 are views that only have an id. Slots 0 to 9 are the root and the views
        // with bound values, including mboundView5 and mboundView6, which have no public field.
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.more_container_ll, 12);
        sViewsWithIds.put(R.id.kilo_meter_layout, 13);
        sViewsWithIds.put(R.id.master_fault_container, 14);
        sViewsWithIds.put(R.id.stuff_tv, 15);
        sViewsWithIds.put(R.id.fix_recyclerview, 16);
        sViewsWithIds.put(R.id.sound_ll, 17);
        sViewsWithIds.put(R.id.play_record_view, 18);
        sViewsWithIds.put(R.id.upload_record, 19);
        sViewsWithIds.put(R.id.textView14, 20);
        sViewsWithIds.put(R.id.fix_hint_text, 21);
        sViewsWithIds.put(R.id.more, 22);
        sViewsWithIds.put(R.id.hide_layout, 23);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    public FinishMachineFixBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 array slots cover indexes 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FinishMachineFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the view received during mapping, so slot order does not follow
        // argument order: finishYanbaoSp is slot 1 while finishFixSp, passed before it, is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galrito.master.audiolibrary.PlayRecordView) bindings[18]
            , (com.galrito.master.audiolibrary.AudioRecordButton) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        this.finishFixLayout.setTag(null);
        this.finishFixSp.setTag(null);
        this.finishGoSp.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.fixDesc.setTag(null);
        this.kiloMeterEt.setTag(null);
        // These three views get bound values but have no field in the parent class, so they are
        // held privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recordBtn.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass computes both groups; without it no group's mask
        // would match until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 19 are the ones notifyPropertyChanged uses for mode and order here. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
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
    public void setOrder(@androidx.annotation.Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        // Unlike the finance row, the order setter here marks bit 0x2 and rebinds, so replacing
        // the order refreshes the container and label.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets setters run during the view updates
            // without their bits being cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean orderOks = false;
        int finishFixLayoutVisibleAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String mboundView6AndroidStringMarkFixDetailMarkFixWuliao = null;
        // The order is read once into a local, so the whole pass uses one object even if setOrder
        // runs meanwhile.
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int orderOksViewVISIBLEViewGONE = 0;
        boolean modeOn0 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (mode == 0) {
                    modeOn0 = true;
                } else {
                    modeOn0 = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modeOn0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // One value drives both finishFixLayout and recordBtn: mode 0 gives VISIBLE, any
                // other mode gives GONE, which also removes them from layout.
                finishFixLayoutVisibleAndroidViewViewVISIBLEViewGONE = ((modeOn0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null order keeps orderOks false, so mboundView5 is GONE and mboundView6 shows
                // the mark_fix_wuliao string.
                if (order != null) {
                    orderOks = order.isOks();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderOks) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Both strings are looked up from the view's resources on every pass in which the
                // order group is dirty, so the text follows the current configuration.
                mboundView6AndroidStringMarkFixDetailMarkFixWuliao = orderOks ? mboundView6.getResources().getString(R.string.mark_fix_detail) : mboundView6.getResources().getString(R.string.mark_fix_wuliao);
                orderOksViewVISIBLEViewGONE = ((orderOks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setMode(1) only bit 0x1 is set, so this block disables the three
        // spinners, both edit texts and the record button and hides the fix layout and button,
        // while the order block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.finishFixLayout.setEnabled(modeOn0);
            this.finishFixLayout.setVisibility(finishFixLayoutVisibleAndroidViewViewVISIBLEViewGONE);
            this.finishFixSp.setEnabled(modeOn0);
            this.finishGoSp.setEnabled(modeOn0);
            this.finishYanbaoSp.setEnabled(modeOn0);
            this.fixDesc.setEnabled(modeOn0);
            this.kiloMeterEt.setEnabled(modeOn0);
            this.recordBtn.setVisibility(finishFixLayoutVisibleAndroidViewViewVISIBLEViewGONE);
            this.recordBtn.setEnabled(modeOn0);
        }
        // 0x6 means order changed (0x2) or full invalidation (0x4); a mode change alone leaves the
        // container and label as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVisibility(orderOksViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringMarkFixDetailMarkFixWuliao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
