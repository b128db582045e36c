/*
 * Concrete binding for fragment_finish_driver that turns three variables into view state. mode ==
 * 0 enables the date and result views and shows signPaint, isInner hides customSignLayout, and
 * order.isSky() shows the LinearLayout in slot 2. Each setter stores its value, sets its own dirty
 * bit, notifies the property and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The constructor clears the tags
 * of the views bound by expressions and calls invalidateAll, so the first pass applies all three
 * variables.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentFinishDriverBindingImpl extends FragmentFinishDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here, in slots 6 to 12. The
        // expression-bound views in slots 0 to 5 are located by mapBindings from their tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.finish_container, 6);
        sViewsWithIds.put(R.id.machine_name_container, 7);
        sViewsWithIds.put(R.id.type_sp, 8);
        sViewsWithIds.put(R.id.insurance_out_ll, 9);
        sViewsWithIds.put(R.id.out_price_et, 10);
        sViewsWithIds.put(R.id.finish_note_et, 11);
        sViewsWithIds.put(R.id.sign_iv, 12);
    }
    @NonNull
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    public FragmentFinishDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 12: six tagged views plus the seven listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFinishDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[8]
            );
        this.customSignLayout.setTag(null);
        this.finishScrollview.setTag(null);
        this.machineDateEt.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.resultSp.setTag(null);
        this.signPaint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no expression uses. Every mask in executeBindings (0x9,
                // 0xa, 0xc) includes it, so a full invalidation updates all three groups of views.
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

    // variable ids: 11 = mode, 25 = isInner, 19 = order
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // The variable is unboxed, so a null Integer or Boolean throws NullPointerException
            // and a value of the wrong type throws ClassCastException.
            setMode((Integer) variable);
        }
        else if (25 == variableId) {
            setIsInner((Boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            // False tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, and before
            // requestRebind, so the scheduled pass is sure to see this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during this pass either
        // falls into this snapshot or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean isInner = mIsInner;
        OrderModel order = mOrder;

        // 0x9 is the mode bit 0x1 plus the invalidation bit 0x8. After setMode(2) alone,
        // dirtyFlags is 0x1, so this test passes, uiModeEqualsZero is false, both views are
        // disabled and signPaint is GONE. The 0xa and 0xc tests give 0 and leave the other views
        // unchanged.
        long mDirtyFlags_ = dirtyFlags & 0x9L;
        int signPaintVisibility = 0;
        boolean uiModeEqualsZero = false;
        if (mDirtyFlags_ != 0) {
            // read mode == 0
            uiModeEqualsZero = (mode) == (0);
            if((mDirtyFlags_ & 0x9L) != 0) {
                if(uiModeEqualsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            signPaintVisibility = ((uiModeEqualsZero) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xa is the isInner bit 0x2 plus 0x8.
        long mDirtyFlags_1 = dirtyFlags & 0xaL;
        int customSignLayoutContainerVisibility = 0;
        if (mDirtyFlags_1 != 0) {
            // read isInner ? View.GONE : View.VISIBLE
            if((mDirtyFlags_1 & 0xaL) != 0) {
                if (isInner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            customSignLayoutContainerVisibility = ((isInner) ? (View.GONE) : (View.VISIBLE));
        }

        // 0xc is the order bit 0x4 plus 0x8. Only a call to setOrder sets the bit; a change to sky
        // inside an order that is already set is not observed, because onFieldChange returns false
        // and no local fields are registered.
        long mDirtyFlags_2 = dirtyFlags & 0xcL;
        int mboundView2OrderSkyVisibility = 0;
        if (mDirtyFlags_2 != 0) {
            boolean orderSky = false;
            // A null order leaves orderSky false, so the layout in slot 2 is set to GONE.
            if (order != null) {
                // read order.sky
                orderSky = order.isSky();
            }
            if((mDirtyFlags_2 & 0xcL) != 0) {
                if(orderSky) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            mboundView2OrderSkyVisibility = ((orderSky) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values have been computed, and each write uses the same
        // mask as its computation, so a view whose inputs are not dirty keeps its current state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.customSignLayout.setVisibility(customSignLayoutContainerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.machineDateEt.setEnabled(uiModeEqualsZero);
            this.resultSp.setEnabled(uiModeEqualsZero);
            this.signPaint.setVisibility(signPaintVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(mboundView2OrderSkyVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): isInner
        flag 2 (0x4L): order
        flag 3 (0x8L): null
        flag 4 (0x10L): order.sky ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.sky ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isInner ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isInner ? View.GONE : View.VISIBLE
        flag 8 (0x100L): mode == 0
        flag 9 (0x200L): mode == 0
    flag mapping end*/
}
