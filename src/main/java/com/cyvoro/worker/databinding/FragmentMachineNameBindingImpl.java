/*
 * Binds fragment_machine_name's views to two variables, mode and an OrderModel. Each setter stores
 * its value, ORs in a dirty bit and requests a rebind; executeBindings later turns the bits it
 * collected into view updates. mode == 0 enables the edit fields and shows saomaIv and saomiaoMac.
 * The order's showMac, sky, isTv and isFix flags choose snMarkTv's text, macLayout's visibility,
 * machineTypeBtn and the row in mboundView9. Bits above 0x8 record which branch each condition
 * took during one pass.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;

public class FragmentMachineNameBindingImpl extends FragmentMachineNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only mac_mark_tv is found by id, in slot 11. The other views, slots 1–10 including the
        // inner row at slot 9, are found through layout tags that the setTag(null) calls below
        // clear.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mac_mark_tv, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView9;

    public FragmentMachineNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus indexes 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMachineNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, e.g. macLayout from slot 4 and snMarkTv from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.machineTypeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.snMarkTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask tested in executeBindings (0xd, 0x9, 0xc)
                // contains it, so the next pass recomputes every view.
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
        // Ids match the ones the setters notify: 11 for mode, 19 for order. The (int) and
        // (boolean) unboxing casts throw if the value is null or of another type. Unknown ids
        // leave variableSet false.
        if (11 == variableId) {
            setMode((int) variable);
        }
        else if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x1 falls inside masks 0x9 and 0xd. setMode alone therefore refreshes the enabled
            // states, the two scan buttons and machineTypeBtn, but not the order-driven text or
            // rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x4 falls inside masks 0xc and 0xd, so order changes refresh the order views and
            // machineTypeBtn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under lock; bits set by a setter after this point wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (false, null, 0) are the values used when order is null.
        int mode = mMode;
        OrderModel order = mOrder;
        MachineTypeModel orderMachineModel = null;
        boolean modeZero = false;
        int modeZeroViewVISIBLEViewGONE = 0;
        java.lang.String snMarkText = null;
        boolean orderIsShowMac = false;
        boolean orderIsSky = false;
        boolean orderIsTv = false;
        boolean orderIsFix = false;
        java.lang.String orderMachineModelContent = null;
        int macLayoutVisibility = 0;
        int machineTypeBtnVisibility = 0;
        int mboundView9Visibility = 0;

        // 0xd covers mode, order and full rebind. 0x20 and 0x10 record whether mode == 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read mode == 0
                modeZero = (mode) == (0);
                if (modeZero) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            // 0x80000 and 0x40000 record the same outcome for the mode-only views.
            if((dirtyFlags & 0x9L) != 0) {
                if(modeZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read mode == 0 ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x9L) != 0 && !modeZero) {
                modeZeroViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Order branch: a null order or null machine model leaves the flags false and the content
        // null, which gives the mark_machine_no text and a GONE macLayout.
        if ((dirtyFlags & 0xcL) != 0) {

                if (order != null) {
                    // read order.showMac
                    orderIsShowMac = order.isShowMac();
                    // read order.sky
                    orderIsSky = order.isSky();
                    // read order.machineModel
                    orderMachineModel = order.getMachineModel();
                }
            // 0x200/0x2000 versus 0x100/0x1000 record which side of showMac was taken for the
            // label and the MAC row.
            if(orderIsShowMac) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            // 0x80 (sky true) later gates the read of isTv.
            if(orderIsSky) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read order.showMac ? mark_sn_name : mark_machine_no
            snMarkText = snMarkTv.getResources().getString((orderIsShowMac) ? (R.string.mark_sn_name) : (R.string.mark_machine_no));
            // read order.showMac ? View.VISIBLE : View.GONE
            macLayoutVisibility = (orderIsShowMac) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if (orderMachineModel != null) {
                    // read order.machineModel.content
                    orderMachineModelContent = orderMachineModel.getContent();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (order != null) {
                    // read order.sky
                    orderIsSky = order.isSky();
                }
            // 0x80 is added only when the order part is dirty, so isTv is read only on order or
            // full passes.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read mode == 0 ? order.sky : false
            boolean modeZeroAndOrderIsSky = (modeZero) ? (orderIsSky) : (false);
            if(modeZeroAndOrderIsSky) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            machineTypeBtnVisibility = (modeZeroAndOrderIsSky) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // isTv is read only when sky was true, which gives the short-circuit of sky && isTv.
        if ((dirtyFlags & 0x80L) != 0) {
                if (order != null) {
                    // read order.isTv()
                    orderIsTv = order.isTv();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read order.sky ? order.isTv() : false
            orderIsTv = (orderIsSky) ? (orderIsTv) : (false);
            if(orderIsTv) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // isFix is read only after sky and isTv were both true.
        if ((dirtyFlags & 0x800L) != 0) {
                if (order != null) {
                    // read order.isFix()
                    orderIsFix = order.isFix();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read order.sky && order.isTv() ? order.isFix() : false
            orderIsFix = (orderIsTv) ? (orderIsFix) : (false);
            if(orderIsFix) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            mboundView9Visibility = (orderIsFix) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Writes the views that depend only on order.
        if ((dirtyFlags & 0xcL) != 0) {
            this.macLayout.setVisibility(macLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineNameEt, orderMachineModelContent);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snMarkTv, snMarkText);
        }
        // Mode-only views: when mode != 0 the edit fields and spinner are disabled and the scan
        // buttons are hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            this.macNoEt.setEnabled(modeZero);
            this.machineCoreSp.setEnabled(modeZero);
            this.machineNameEt.setEnabled(modeZero);
            this.machineNoEt.setEnabled(modeZero);
            this.saomaIv.setVisibility(modeZeroViewVISIBLEViewGONE);
            this.saomiaoMac.setVisibility(modeZeroViewVISIBLEViewGONE);
        }
        // machineTypeBtn depends on both variables, hence the combined mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.machineTypeBtn.setVisibility(machineTypeBtnVisibility);
        }
    }
    // dirty flag: 0x1L mode, 0x4L order, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
