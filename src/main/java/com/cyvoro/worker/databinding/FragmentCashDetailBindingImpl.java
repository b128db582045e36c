/*
 * Concrete binding for fragment_cash_detail. It resolves every view once, then keeps a dirty-bit
 * mask that setters raise and executeBindings consumes. Bit 0x1 marks the model and bit 0x2 marks
 * paycash. invalidateAll sets 0x10, which falls inside both masks (0x11 and 0x12) that
 * executeBindings tests, so that pass refreshes everything. The model part writes four strings
 * into text views, replacing each null with "0"; the paycash part shows one of two containers and
 * hides the other. The mask is read and written only inside synchronized(this), and setters just
 * mark work and call requestRebind.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.widget.BoldTextView;

public class FragmentCashDetailBindingImpl extends FragmentCashDetailBinding {

    /**
     * There are no included layouts, so sIncludes is null. sViewsWithIds maps each view id to its
     * slot in the bindings array that the constructor unpacks.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views in slots 0, 1, 4, 5 and 6 carry binding expressions but have no public field in the
     * parent class, so they are kept here privately.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only slots 7 to 38 are listed here. Slots 0 to 6 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_sv, 7);
        sViewsWithIds.put(R.id.intro, 8);
        sViewsWithIds.put(R.id.id_transition, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.phone_num, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.order_type, 14);
        sViewsWithIds.put(R.id.machine_layout, 15);
        sViewsWithIds.put(R.id.detail_machine_mark, 16);
        sViewsWithIds.put(R.id.machine_recyclerview, 17);
        sViewsWithIds.put(R.id.gongdan_shoufei, 18);
        sViewsWithIds.put(R.id.orderprice_tv, 19);
        sViewsWithIds.put(R.id.pic_container, 20);
        sViewsWithIds.put(R.id.pay_note, 21);
        sViewsWithIds.put(R.id.see_detail, 22);
        sViewsWithIds.put(R.id.amount_tv, 23);
        sViewsWithIds.put(R.id.see_detail_btn, 24);
        sViewsWithIds.put(R.id.fuwu_fenchen, 25);
        sViewsWithIds.put(R.id.service_divided, 26);
        sViewsWithIds.put(R.id.peijian_fenchen, 27);
        sViewsWithIds.put(R.id.accessory_divided, 28);
        sViewsWithIds.put(R.id.yanbao_fenchen, 29);
        sViewsWithIds.put(R.id.yanbao_divided, 30);
        sViewsWithIds.put(R.id.jiangli, 31);
        sViewsWithIds.put(R.id.reward_price, 32);
        sViewsWithIds.put(R.id.chufa, 33);
        sViewsWithIds.put(R.id.punish_price, 34);
        sViewsWithIds.put(R.id.qita_feiyong, 35);
        sViewsWithIds.put(R.id.other_price, 36);
        sViewsWithIds.put(R.id.order_remark, 37);
        sViewsWithIds.put(R.id.action_btn, 38);
    }

    public FragmentCashDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, one slot for each index from 0 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentCashDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no observable objects. Each argument
        // is the slot for that parameter; for example, slot 2 becomes paycashNo and slot 3 becomes
        // paycashType.
        super(bindingComponent, root, 0
            , (TextView) bindings[28]
            , (TextView) bindings[38]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[17]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[37]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[36]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[20]
            , (BoldTextView) bindings[34]
            , (LinearLayout) bindings[35]
            , (BoldTextView) bindings[32]
            , (LinearLayout) bindings[22]
            , (Button) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[29]
            );
        // Clears the tag on each view in slots 0 to 6, none of which has an entry in
        // sViewsWithIds. The same is done for paycashNo and paycashType, the views in slots 2 and
        // 3.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.paycashNo.setTag(null);
        this.paycashType.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full pass,
        // which fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (18 == variableId) {
            setModel((CashListModel) variable);
        }
        else if (9 == variableId) {
            setPaycash((boolean) variable);
        }
        else if (5 == variableId) {
            setIspay((boolean) variable);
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
    public void setModel(@Nullable CashListModel Model) {
        // Stores the field before raising bit 0x1 and requesting a rebind. A null model is
        // accepted, and the next pass then shows "0" in all four model text views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPaycash(boolean Paycash) {
        // Raises bit 0x2. Only the visibility of the two containers depends on it, so the model
        // text is not rewritten.
        this.mPaycash = Paycash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIspay(boolean Ispay) {
        // Only stores the value; it raises no dirty bit and requests no rebind.
        this.mIspay = Ispay;
    }

    @Override
    public void setMode(int Mode) {
        // Only stores the value, as setIspay does.
        this.mMode = Mode;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. Bits raised by setters while this pass runs
        // therefore mark a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payStr = null;
        int paycashViewVISIBLEViewGONE = 0;
        boolean paycash = false;
        java.lang.String modelTotalprice = null;
        com.cyvoro.worker.model.CashListModel model = mModel;
        java.lang.String modelPayno = null;
        java.lang.String modelPaytime = null;
        int paymentInvisibleViewGONE = 0;
        boolean modelPayStrNull = false;
        boolean modelTotalpriceNull = false;
        boolean modelPaynoNull = false;
        boolean modelPaytimeNull = false;

        // Runs on a model change (0x1) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null model all four strings stay null, so each becomes "0" below.
                if (model != null) {
                    // read model.payStr
                    payStr = model.getPayStr();
                    // read model.totalprice
                    modelTotalprice = model.totalprice;
                    // read model.payno
                    modelPayno = model.payno;
                    // read model.paytime
                    modelPaytime = model.paytime;
                }


                // read model.payStr == null
                modelPayStrNull = (payStr) == (null);
                // read model.totalprice == null
                modelTotalpriceNull = (modelTotalprice) == (null);
                // read model.payno == null
                modelPaynoNull = (modelPayno) == (null);
                // read model.paytime == null
                modelPaytimeNull = (modelPaytime) == (null);
            // These bits record which side of each null check was taken. They go only into the
            // local copy; mDirtyFlags is not changed.
            if((dirtyFlags & 0x11L) != 0) {
                if(modelPayStrNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelTotalpriceNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelPaynoNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelPaytimeNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read modelPayStrNull ? "0" : payStr
                payStr = ((modelPayStrNull) ? ("0") : (payStr));

                // read modelPaynoNull ? "0" : modelPayno
                modelPayno = ((modelPaynoNull) ? ("0") : (modelPayno));

                // read modelPaytimeNull ? "0" : modelPaytime
                modelPaytime = ((modelPaytimeNull) ? ("0") : (modelPaytime));

                // read modelTotalpriceNull ? "0" : modelTotalprice
                modelTotalprice = ((modelTotalpriceNull) ? ("0") : (modelTotalprice));
        }
        // Runs on a paycash change (0x2) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
                // read mPaycash
                paycash = getPaycash();
            if((dirtyFlags & 0x12L) != 0) {
                if(paycash) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read mPaycash ? View.VISIBLE : View.GONE
                paycashViewVISIBLEViewGONE = ((paycash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mPaycash ? View.GONE : View.VISIBLE
                paymentInvisibleViewGONE = ((paycash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: totalprice "12.50", paytime null and payno "A1". mboundView4 then shows 12.50,
        // mboundView5 shows 0 and paycashNo shows A1.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTotalprice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPaytime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paycashNo, modelPayno);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paycashType, payStr);
        }
        // When paycash is true, mboundView1 is VISIBLE and mboundView6 is GONE; false reverses
        // them, so exactly one of the two is shown.
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView1.setVisibility(paycashViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(paymentInvisibleViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
