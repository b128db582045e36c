/*
 * Concrete binding for cash_fragment. A static table gives each of 28 view ids a slot from 1 to
 * 28, and mapBindings fills a 29-slot array from the inflated tree. The constructor casts each
 * slot and passes the views to CashFragmentBinding, keeping the LinearLayout root at slot 0. With
 * no includes and no watched fields, rebinding only sets and clears mDirtyFlags under the instance
 * lock. A pass therefore changes no view, and the owning code fills the views itself.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public class CashFragmentBindingImpl extends CashFragmentBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.sort_ll, 1);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.sort_type, 2);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_top_container, 3);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_total, 4);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.get_total_tv, 5);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cashed_total_ll, 6);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_total_tv, 7);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.id_swiperefreshlayout, 8);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.account_bill, 9);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.dai_jiesuan, 10);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_insurance, 11);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.yi_queren_bill, 12);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_yi_queren, 13);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_ll, 14);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_can, 15);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_ing_ll, 16);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_ing, 17);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cashed_ll, 18);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_confirm, 19);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.appeal_ll, 20);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.appeal_total, 21);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.yi_daozhang_bill, 22);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_yi_daozhang, 23);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.explain_tv, 24);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.cash_layout, 25);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.appeal_layout, 26);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.card_layout, 27);
        CashFragmentBindingImpl.sViewsWithIds.put(R.id.binding_btn, 28);
    }
    
    public CashFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The array has 29 slots: the 28 ids in the table plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, CashFragmentBindingImpl.sIncludes, CashFragmentBindingImpl.sViewsWithIds));
    }
    
    private CashFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow the base class's parameter order, not slot order, so each cast looks up
        // its slot by id. accountBill comes first and takes array[9] because R.id.account_bill
        // maps to 9, and the second, appealLayout, takes array[26]. A wrong index still compiles,
        // but it throws ClassCastException when the types differ or quietly swaps views of the
        // same type.
        super(bindingComponent, view, 0, (LinearLayout)array[9], (LinearLayout)array[26], (LinearLayout)array[20], (TextView)array[21], (Button)array[28], (LinearLayout)array[27], (TextView)array[15], (TextView)array[19], (TextView)array[17], (LinearLayout)array[16], (TextView)array[11], (LinearLayout)array[25], (LinearLayout)array[14], (FrameLayout)array[3], (LinearLayout)array[4], (LargeLetterTextView)array[7], (TextView)array[23], (TextView)array[13], (LinearLayout)array[18], (LinearLayout)array[6], (TextView)array[10], (TextView)array[24], (LargeLetterTextView)array[5], (SwipeRefreshLayout)array[8], (LinearLayout)array[1], (Spinner)array[2], (LinearLayout)array[22], (LinearLayout)array[12]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations can share one pass.
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // The copy and clear happen under the lock. An invalidateAll that arrives afterwards
            // sets the flag again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field id. A local field count of 0 went to the base constructor,
        // so no observable fields are registered.
        return false;
    }
}
