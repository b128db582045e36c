/*
 * Concrete binding for fragment_pickup that shows or hides the action and scan buttons and enables
 * or disables the text fields, all from one integer mode. setMode records the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and
 * clears the flags under the lock. When either bit is present, it applies the mode == 0 test to
 * fourteen views. setOrder only stores its value.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentPickupBindingImpl extends FragmentPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without expressions are listed, at slots 15 to 19; slots 1 to 14 hold the
        // views that carry expressions, which mapBindings finds through their layout tags.
        sViewsWithIds.put(R.id.finish_scrollview, 15);
        sViewsWithIds.put(R.id.sn_mark_tv, 16);
        sViewsWithIds.put(R.id.scan_fl, 17);
        sViewsWithIds.put(R.id.sky_container, 18);
        sViewsWithIds.put(R.id.check_ll, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPickupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the fourteen tagged views at 1 to 14 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[19]
            , (NestedScrollView) bindings[15]
            , (EditText) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (TextView) bindings[1]
            , (EditText) bindings[12]
            , (Button) bindings[5]
            , (Button) bindings[11]
            , (Button) bindings[3]
            , (Button) bindings[7]
            , (Button) bindings[13]
            , (Button) bindings[9]
            , (FrameLayout) bindings[17]
            , (EditText) bindings[8]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[16]
            );
        this.actionBtn.setTag(null);
        this.boardEt.setTag(null);
        this.glassEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newBoardEt.setTag(null);
        this.ordernoTv.setTag(null);
        this.powerEt.setTag(null);
        this.saomaBoardIv.setTag(null);
        this.saomaGlassIv.setTag(null);
        this.saomaIv.setTag(null);
        this.saomaNewBoardIv.setTag(null);
        this.saomaPowerIv.setTag(null);
        this.saomaScreenIv.setTag(null);
        this.screenEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing, which drops any pending 0x1; both bits fall in the
                // 0x5 mask that executeBindings tests, so every mode-driven view still refreshes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id setMode notifies and 19 is routed to setOrder; any other id returns false
        // to report that it was not consumed.
        if (11 == variableId) {
            // Unboxes the Object, so a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setMode((int) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // ORs in 0x1 so it joins any bits already waiting for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOrder(@Nullable OrderModel Order) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so the views
        // do not change in response.
        this.mOrder = Order;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        // 0x5 covers the mode bit 0x1 and the invalidate-all bit 0x4; after setMode(3), for
        // example, the flags are 0x1, the test passes and modeMode becomes false.
        boolean MODE = (dirtyFlags & 0x5L) != 0;
        boolean modeMode = false;
        if (MODE) {
                // read mode == 0
                modeMode = (mode) == (0);
            // Records the chosen branch in the local copy: 0x10 for mode 0, 0x8 for any other
            // mode.
            if((dirtyFlags & 0x5L) != 0) {
                if(modeMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // With mode 0 the action button and six scan buttons are VISIBLE and the seven text
            // views enabled; with any other mode, say 2, the buttons are GONE and those views
            // disabled, so their text shows but accepts no input.
            this.actionBtn.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.boardEt.setEnabled(modeMode);
            this.glassEt.setEnabled(modeMode);
            this.machineNoEt.setEnabled(modeMode);
            this.newBoardEt.setEnabled(modeMode);
            this.ordernoTv.setEnabled(modeMode);
            this.powerEt.setEnabled(modeMode);
            this.saomaBoardIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.saomaGlassIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.saomaIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.saomaNewBoardIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.saomaPowerIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.saomaScreenIv.setVisibility(((modeMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.screenEt.setEnabled(modeMode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as the parent was given 0 local fields to observe.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
