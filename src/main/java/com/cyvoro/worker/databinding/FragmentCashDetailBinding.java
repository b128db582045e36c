/*
 * Declares the typed binding for the fragment_cash_detail layout. It holds one final field per
 * view with an id, four bound variables (model, paycash, ispay, mode) whose values sit in
 * protected fields, and static factories that inflate or bind the layout. Each factory passes
 * R.layout.fragment_cash_detail to ViewDataBinding, which creates the binding for that layout and
 * returns it cast to this type. The abstract setters are left to the subclass, which stores each
 * value in the protected field that the matching getter reads back. Callers inflate or bind first,
 * then set variables on the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.widget.BoldTextView;

public abstract class FragmentCashDetailBinding extends ViewDataBinding {
    /**
     * Each view field below is final and non-null, assigned once in the constructor. It is the
     * direct handle to the matching view in the inflated layout.
     */
    @NonNull
    public final TextView accessoryDivided;
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final LinearLayout chufa;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView detailMachineMark;
    @NonNull
    public final LinearLayout fuwuFenchen;
    @NonNull
    public final LinearLayout gongdanShoufei;
    @NonNull
    public final LinearLayout idTransition;
    @NonNull
    public final TextView intro;
    @NonNull
    public final LinearLayout jiangli;
    @NonNull
    public final LinearLayout machineLayout;
    @NonNull
    public final RecyclerView machineRecyclerview;
    @NonNull
    public final NestedScrollView orderDetailSv;
    @NonNull
    public final TextView orderRemark;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final TextView orderpriceTv;
    @NonNull
    public final TextView otherPrice;
    @NonNull
    public final TextView payNote;
    @NonNull
    public final TextView paycashNo;
    @NonNull
    public final TextView paycashType;
    @NonNull
    public final LinearLayout peijianFenchen;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final FrameLayout picContainer;
    @NonNull
    public final BoldTextView punishPrice;
    @NonNull
    public final LinearLayout qitaFeiyong;
    @NonNull
    public final BoldTextView rewardPrice;
    @NonNull
    public final LinearLayout seeDetail;
    @NonNull
    public final Button seeDetailBtn;
    @NonNull
    public final TextView serviceDivided;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView yanbaoDivided;
    @NonNull
    public final LinearLayout yanbaoFenchen;
    /**
     * These hold the last values given to the setters. Until a setter runs they keep the Java
     * defaults: null, false, false and 0.
     */
    protected CashListModel mModel;
    protected boolean mPaycash;
    protected boolean mIspay;
    protected int mMode;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The other
     * parameters are stored unchanged, so the subclass must pass the views in exactly this
     * parameter order.
     */
    protected FragmentCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accessoryDivided, TextView actionBtn, TextView address, TextView amountTv,
        LinearLayout chufa, TextView date, TextView detailMachineMark, LinearLayout fuwuFenchen,
        LinearLayout gongdanShoufei, LinearLayout idTransition, TextView intro,
        LinearLayout jiangli, LinearLayout machineLayout, RecyclerView machineRecyclerview,
        NestedScrollView orderDetailSv, TextView orderRemark, TextView orderType,
        TextView orderpriceTv, TextView otherPrice, TextView payNote, TextView paycashNo,
        TextView paycashType, LinearLayout peijianFenchen, TextView phoneNum,
        FrameLayout picContainer, BoldTextView punishPrice, LinearLayout qitaFeiyong,
        BoldTextView rewardPrice, LinearLayout seeDetail, Button seeDetailBtn,
        TextView serviceDivided, TextView username, TextView yanbaoDivided,
        LinearLayout yanbaoFenchen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryDivided = accessoryDivided;
        this.actionBtn = actionBtn;
        this.address = address;
        this.amountTv = amountTv;
        this.chufa = chufa;
        this.date = date;
        this.detailMachineMark = detailMachineMark;
        this.fuwuFenchen = fuwuFenchen;
        this.gongdanShoufei = gongdanShoufei;
        this.idTransition = idTransition;
        this.intro = intro;
        this.jiangli = jiangli;
        this.machineLayout = machineLayout;
        this.machineRecyclerview = machineRecyclerview;
        this.orderDetailSv = orderDetailSv;
        this.orderRemark = orderRemark;
        this.orderType = orderType;
        this.orderpriceTv = orderpriceTv;
        this.otherPrice = otherPrice;
        this.payNote = payNote;
        this.paycashNo = paycashNo;
        this.paycashType = paycashType;
        this.peijianFenchen = peijianFenchen;
        this.phoneNum = phoneNum;
        this.picContainer = picContainer;
        this.punishPrice = punishPrice;
        this.qitaFeiyong = qitaFeiyong;
        this.rewardPrice = rewardPrice;
        this.seeDetail = seeDetail;
        this.seeDetailBtn = seeDetailBtn;
        this.serviceDivided = serviceDivided;
        this.username = username;
        this.yanbaoDivided = yanbaoDivided;
        this.yanbaoFenchen = yanbaoFenchen;
    }

    /**
     * The setters are abstract, so the subclass decides whether storing a value schedules view
     * updates. getModel returns null until a model is set, or after null is passed.
     */
    public abstract void setModel(@Nullable CashListModel model);

    @Nullable
    public CashListModel getModel() {
        return mModel;
    }

    public abstract void setPaycash(boolean paycash);

    public boolean getPaycash() {
        return mPaycash;
    }

    public abstract void setIspay(boolean ispay);

    public boolean getIspay() {
        return mIspay;
    }

    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    /**
     * Uses the default binding component. With attachToRoot true the layout is added to root;
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FragmentCashDetailBinding.
        return (FragmentCashDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the overload above but takes an explicit component, with null root and
        // attachToRoot false.
        return (FragmentCashDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated, instead of inflating a new one. The view must come
     * from the fragment_cash_detail layout for the cast to hold.
     */
    public static FragmentCashDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCashDetailBinding)bind(component, view, R.layout.fragment_cash_detail);
    }
}
