/*
 * Concrete binding for fragment_pay_cash that maps mode to the state of six views. Mode 0 shows
 * alipayTv, payTv and wechatTv and enables the spinner. Mode 1 shows the mboundView1 container.
 * Every mode except 1 keeps payTimeTv clickable. setMode ORs bit 0x1 into mDirtyFlags and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings reads and clears the mask under the lock
 * and applies all six updates when either bit is present.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPayCashBindingImpl extends FragmentPayCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are found by id. Slots 0 to 6 hold the root and the views driven by mode,
        // which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.pay_no_tv, 7);
        sViewsWithIds.put(R.id.pay_price_tv, 8);
        sViewsWithIds.put(R.id.camera_item_1, 9);
        sViewsWithIds.put(R.id.camera_iv, 10);
        sViewsWithIds.put(R.id.camera_delete, 11);
        sViewsWithIds.put(R.id.picture_container, 12);
        sViewsWithIds.put(R.id.photo_tv, 13);
        sViewsWithIds.put(R.id.pay_note, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, six tagged views in slots 1 to 6, and eight views found by id in
        // slots 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPayCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags of the tagged views and of the root, now that mapBindings has
        // found them.
        this.alipayTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.payTimeTv.setTag(null);
        this.payTv.setTag(null);
        this.payTypeSp.setTag(null);
        this.wechatTv.setTag(null);
        setRootTag(root);
        // The first bind uses mMode's default of 0: mboundView1 is GONE, the three text views are
        // VISIBLE, payTimeTv is clickable and the spinner is enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-invalidation bit, which the 0x3 test in
                // executeBindings also covers.
                mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted, and any other id returns false. The Object is unboxed, so a null
        // value throws NullPointerException and a non-Integer value throws ClassCastException.
        if (11 == variableId) {
            setMode((int) variable);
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
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The empty switch matches the local field count of 0, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically, so changes that arrive during binding set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeInt = 0;
        boolean modeInt0 = false;
        int mboundView1AndroidViewViewVISIBLEModeInt08 = 0;
        int modeInt00 = 0;
        boolean modeInt01 = false;

        modeInt = mMode;
        // Both bits lead to the same full recompute. With mode 1, both booleans are false, so
        // mboundView1 turns VISIBLE, the three text views turn GONE, payTimeTv is not clickable
        // and the spinner is disabled. With mode 2, all four views are GONE, payTimeTv stays
        // clickable and the spinner is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mode != 1
                modeInt0 = (modeInt) != (1);
                // read mode == 0
                modeInt01 = (modeInt) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeInt01) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read mode != 1 ? View.GONE : View.VISIBLE
                mboundView1AndroidViewViewVISIBLEModeInt08 = (modeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read mode == 0 ? View.VISIBLE : View.GONE
                modeInt00 = (modeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.alipayTv.setVisibility(modeInt00);
            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEModeInt08);
            // Uses the boolean directly, so payTimeTv is clickable in every mode except 1.
            this.payTimeTv.setClickable(modeInt0);
            this.payTv.setVisibility(modeInt00);
            // The spinner is enabled only in mode 0.
            this.payTypeSp.setEnabled(modeInt01);
            this.wechatTv.setVisibility(modeInt00);
        }
    }
}
