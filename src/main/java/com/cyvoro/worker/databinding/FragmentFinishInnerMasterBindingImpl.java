/*
 * Turns the order and mode variables into widget state for the finish-inner-master screen. Each
 * setter records what changed as a bit in mDirtyFlags (0x2 order, 0x4 mode, 0x8 full refresh from
 * invalidateAll) and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, derives visibility and enabled values, and writes only to widgets whose inputs
 * changed. An order change drives the MAC row, fix section, fridge/washer section and mark label.
 * A mode change drives which inputs are editable and whether the scan buttons show.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FragmentFinishInnerMasterBindingImpl extends FragmentFinishInnerMasterBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 21);
        sViewsWithIds.put(R.id.mac_mark_tv, 22);
        sViewsWithIds.put(R.id.finish_container_msg, 23);
        sViewsWithIds.put(R.id.machine_type_btn, 24);
        sViewsWithIds.put(R.id.yanbao_no_ll, 25);
        sViewsWithIds.put(R.id.fix_fault_container, 26);
        sViewsWithIds.put(R.id.finish_container_extra, 27);
        sViewsWithIds.put(R.id.type_sp, 28);
        sViewsWithIds.put(R.id.ticket_no_ll, 29);
        sViewsWithIds.put(R.id.insurance_out_ll, 30);
        sViewsWithIds.put(R.id.finish_note_et, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * mboundView17 and mboundView8 are bound containers without an id, so the base class has no
     * fields for them. executeBindings toggles 17 for the fridge/washer section and 8 for the fix
     * section.
     */
    @NonNull
    private final LinearLayout mboundView8;

    public FragmentFinishInnerMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 32-slot array: 21 tagged views plus 11 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each array slot to the base constructor in its parameter order. A wrong index
        // here would give a field a view of another type or role. _localFieldCount is 0, so no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (TextView) bindings[1]
            , (EditText) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (Spinner) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[22]
            , (EditText) bindings[5]
            , (Spinner) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            , (Button) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[19]
            , (EditText) bindings[16]
            , (Spinner) bindings[10]
            , (Button) bindings[3]
            , (Button) bindings[6]
            , (EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (Spinner) bindings[28]
            , (EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the binding tags that mapBindings used to find these views, freeing each view's
        // tag for other uses.
        this.buyDateEt.setTag(null);
        this.finishMarkTv.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        // Assigned here because the base class has no field for these two containers.
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outPriceEt.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.ticketNoEt.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass computes every widget value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops the all-ones start value and any pending
                // bits in favour of 0x8, which is included in both the 0xa (order) and 0xc (mode)
                // tests, so every branch reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps framework variable ids to setters: 25 is isInner, 19 is order and 11 is mode. Any
        // other id returns false, telling the caller the variable is not part of this layout. A
        // value of the wrong type throws ClassCastException, and a null for isInner or mode throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (25 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (11 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInner(boolean IsInner) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing
        // isInner alters no widget.
        this.mIsInner = IsInner;
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        // Null is accepted; executeBindings then sees no machinetype and a non-sky order, so every
        // type-dependent section is hidden. Bit 0x2 and notification of property 19, the same id
        // setVariable uses, follow before the rebind request.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // Mode 0 is the editable state. Bit 0x4 makes the next pass re-enable or disable the
        // inputs and show or hide the scan buttons.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and its own rebind request, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        // Derived values start at null, false or 0. Each is read only under the same flag test
        // that computed it, so skipped branches leave these defaults unused.
        java.lang.String orderMachinetype = null;
        boolean orderSky = false;
        boolean orderTv = false;
        boolean orderFix = false;
        boolean isAirConditioner = false;
        boolean isFridge = false;
        boolean isWasher = false;
        boolean isFridgeWasher = false;
        boolean skyTv = false;
        boolean skyTvFix = false;
        boolean fridgeOrWasher = false;
        boolean showFridgeWasher = false;
        boolean modeInt0Mode0 = false;
        boolean modeInt0 = false;
        int visibleMac = 0;
        int visibleScan = 0;
        int visibleFix = 0;
        int visibleFridgeWasher = 0;
        java.lang.String finishMarkText = null;

        // 0xa means the order changed or a full refresh is running. With a null order,
        // orderMachinetype stays null and orderSky stays false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (order != null) {
                // read order.machinetype
                orderMachinetype = order.getMachinetype();
                // read order.sky
                orderSky = order.isSky();
            }
            // These high bits are local branch markers and are never stored. A sky order adds
            // 0x2000 and 0x200000, which unlock the tv read and the fridge/washer tests below; any
            // other order adds 0x1000 and 0x100000 instead.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderSky) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read "空调".equals(order.machinetype)
                isAirConditioner = "空调".equals(orderMachinetype);
            if((dirtyFlags & 0xaL) != 0) {
                if(isAirConditioner) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: a machinetype equal to the isAirConditioner literal gives visibleMac
                // VISIBLE and the SN label. Any other value, null included, gives GONE and the
                // machine-number label.
                visibleMac = isAirConditioner ? android.view.View.VISIBLE : android.view.View.GONE;
                // air conditioners are labelled by SN, the rest by machine number
                finishMarkText = String.format("%s", isAirConditioner ? finishMarkTv.getResources().getString(R.string.mark_sn_name) : finishMarkTv.getResources().getString(R.string.mark_machine_no));
        }
        // The mask is taken after the order block. 0xc means mode changed or a full refresh, and
        // the same masked value gates the widget writes near the end.
        long dirtyFlagsMode = dirtyFlags & 0xcL;
        if (dirtyFlagsMode != 0) {
                // read mode == 0
                modeInt0Mode0 = (mode) == (0);
            if((dirtyFlagsMode) != 0) {
                if(modeInt0Mode0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Mode 0 enables the inputs and shows both scan buttons. Any other value, negative
                // ones included, disables the inputs and hides the buttons.
                modeInt0 = modeInt0Mode0 ? true : false;
                visibleScan = modeInt0Mode0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only sky orders set 0x2000 or 0x200000, so the fridge test and the tv read run only for
        // them. A failed fridge test sets 0x4000, which leads to the washer test.
        if ((dirtyFlags & 0x202000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if(order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                }

                // read "冰箱".equals(order.machinetype)
                isFridge = "冰箱".equals(orderMachinetype);
                if(isFridge) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(order != null) {
                    // read order.tv
                    orderTv = order.isTv();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // skyTv needs both flags. orderTv was read only for sky orders, so it stays false
                // otherwise.
                skyTv = orderSky ? orderTv : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(skyTv) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x200 comes only from a true skyTv, so fix is ignored unless the order is both sky and
        // tv.
        if ((dirtyFlags & 0x200L) != 0) {
                if(order != null) {
                    // read order.fix
                    orderFix = order.isFix();
                }
        }
        // The washer test runs only after the fridge test has failed.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read "洗衣机".equals(order.machinetype)
                isWasher = "洗衣机".equals(orderMachinetype);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                skyTvFix = skyTv ? orderFix : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(skyTvFix) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Example: sky, tv and fix all true make mboundView8 VISIBLE; if any one is false
                // it is GONE.
                visibleFix = skyTvFix ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // Short-circuits, so a fridge never needs the washer result. A false result sets
                // 0x40000, which enables the combined fridge-washer test below.
                fridgeOrWasher = isFridge ? true : isWasher;
            if((dirtyFlags & 0x200000L) != 0) {
                if(fridgeOrWasher) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read "冰洗".equals(order.machinetype)
                isFridgeWasher = "冰洗".equals(orderMachinetype);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                showFridgeWasher = fridgeOrWasher ? true : isFridgeWasher;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // only sky orders show the fridge / washer section
                showFridgeWasher = orderSky ? showFridgeWasher : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(showFridgeWasher) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: a sky order whose machinetype matches the isFridgeWasher literal fails
                // the fridge and washer tests, passes through 0x40000, and ends VISIBLE. The same
                // type on a non-sky order is forced to GONE.
                visibleFridgeWasher = !showFridgeWasher ? View.GONE : View.VISIBLE;
        }
        // Skipped when only the order changed (bit 0x2 alone), leaving the enabled state and
        // scan-button visibility as the last mode left them.
        if ((dirtyFlagsMode) != 0) {
            this.buyDateEt.setEnabled(modeInt0);
            this.finishYanbaoSp.setEnabled(modeInt0);
            this.macNoEt.setEnabled(modeInt0);
            this.machineCoreSp.setEnabled(modeInt0);
            this.machineDateEt.setEnabled(modeInt0);
            this.machineNameEt.setEnabled(modeInt0);
            this.machineNoEt.setEnabled(modeInt0);
            this.makeUpGroup.setEnabled(modeInt0);
            this.makeupNo.setEnabled(modeInt0);
            this.makeupYes.setEnabled(modeInt0);
            this.outPriceEt.setEnabled(modeInt0);
            this.resultSp.setEnabled(modeInt0);
            this.saomaIv.setVisibility(visibleScan);
            this.saomiaoMac.setVisibility(visibleScan);
            this.ticketNoEt.setEnabled(modeInt0);
            this.yanbaoNoEt.setEnabled(modeInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for order changes and full refreshes. TextViewBindingAdapter.setText leaves the
            // view untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkText);
            this.macLayout.setVisibility(visibleMac);
            this.mboundView17.setVisibility(visibleFridgeWasher);
            this.mboundView8.setVisibility(visibleFix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
