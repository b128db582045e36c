/*
 * Declares the binding type for the fragment_finish_order layout: a public final reference for
 * each view it exposes, plus four binding inputs (mode, inner flag, tmall flag and an order). The
 * setters for those inputs are left to a subclass. The protected constructor receives every view
 * positionally and stores each in the field of the same name. Callers get an instance through the
 * static inflate or bind methods, which give the layout id to the data binding library and cast
 * the binding it returns. The getters only echo whatever the subclass last stored in the protected
 * fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentFinishOrderBinding extends ViewDataBinding {

    /**
     * Views are public final fields, so a fragment reaches them directly instead of calling
     * findViewById. Each is assigned exactly once, in the constructor, and never changes
     * afterwards.
     */
    @NonNull
    public final android.widget.TextView accessoryMarktv;
    @NonNull
    public final android.widget.LinearLayout buyNo;
    @NonNull
    public final android.widget.LinearLayout chargeDetail;
    @NonNull
    public final android.widget.FrameLayout customSignLayout;
    @NonNull
    public final android.widget.LinearLayout finishContainer;
    @NonNull
    public final android.widget.LinearLayout finishContainerExtra;
    @NonNull
    public final android.widget.TextView finishNote;
    @NonNull
    public final android.widget.EditText finishNoteEt;
    @NonNull
    public final android.widget.EditText finishOutPrice;
    @NonNull
    public final androidx.core.widget.NestedScrollView finishScrollview;
    @NonNull
    public final android.widget.TextView fucaiXiaoshou;
    @NonNull
    public final android.widget.TextView fuzhuXiangmu;
    @NonNull
    public final android.widget.TextView getSaleCode;
    @NonNull
    public final android.widget.TextView getSaleCodeS;
    @NonNull
    public final android.widget.RadioGroup good;
    @NonNull
    public final android.widget.RadioButton goodOff;
    @NonNull
    public final android.widget.RadioButton goodOn;
    @NonNull
    public final android.widget.EditText insteadMoneyEt;
    @NonNull
    public final android.widget.EditText kiloMeterEt;
    @NonNull
    public final android.widget.LinearLayout kiloMeterLayout;
    @NonNull
    public final android.widget.LinearLayout llSelectFinishNote;
    @NonNull
    public final android.widget.FrameLayout machineLayout;
    @NonNull
    public final android.widget.LinearLayout machineMsgLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView machineRecyclerview;
    @NonNull
    public final android.widget.TextView machineTv;
    @NonNull
    public final android.widget.TextView outMarkTv;
    @NonNull
    public final android.widget.LinearLayout outPriceLl;
    @NonNull
    public final android.widget.TextView payBtn;
    @NonNull
    public final android.widget.Button payOrderDetail;
    @NonNull
    public final android.widget.LinearLayout payThisOrder;
    @NonNull
    public final android.widget.LinearLayout paytypeLl;
    @NonNull
    public final android.widget.Spinner paytypeSp;
    @NonNull
    public final android.widget.TextView qitaFeiyong;
    @NonNull
    public final android.widget.EditText realBuyNo;
    @NonNull
    public final android.widget.EditText saleNumberEt;
    @NonNull
    public final android.widget.Spinner selectFinishNote;
    @NonNull
    public final android.widget.RadioGroup selfGroup;
    @NonNull
    public final android.widget.RadioButton selfOff;
    @NonNull
    public final android.widget.RadioButton selfOn;
    @NonNull
    public final android.widget.Button showKilometer;
    @NonNull
    public final android.widget.ImageView signIv;
    @NonNull
    public final android.widget.TextView signPaint;
    @NonNull
    public final android.widget.LinearLayout skyFinishGoodLl;
    @NonNull
    public final android.widget.LinearLayout skyFinishMasterLl;
    @NonNull
    public final android.widget.FrameLayout stuffLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stuffRecyclerview;
    @NonNull
    public final android.widget.TextView stuffTv;
    @NonNull
    public final android.widget.LinearLayout ticketLayout;
    @NonNull
    public final android.widget.EditText ticketNoEt;
    @NonNull
    public final android.widget.EditText tmallNoEt;
    @NonNull
    public final android.widget.FrameLayout trackLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView trackRecyclerview;
    @NonNull
    public final android.widget.TextView trackTv;
    @NonNull
    public final android.widget.TextView weixiuCailiao;
    @NonNull
    public final android.widget.FrameLayout yanbaoLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView yanbaoRecyclerview;
    @NonNull
    public final android.widget.TextView yanbaoTv;
    @NonNull
    public final android.widget.LinearLayout zenzhiXiaoshou;
    /**
     * Inputs that the getters read; subclasses are the only code here that can write them. Until a
     * setter stores a value the mode is 0, both flags are false and the order is null.
     */
    protected int mMode;
    protected boolean mIsInner;
    protected boolean mIsTmall;
    protected com.cyvoro.worker.model.OrderModel mOrder;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
     * view parameters follow the field declarations one to one. Several share a type (TextView,
     * EditText, LinearLayout, FrameLayout, RecyclerView), so an implementation that passes two of
     * them in swapped order still compiles but exposes the wrong view under each name.
     */
    protected FragmentFinishOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accessoryMarktv
        , android.widget.LinearLayout buyNo
        , android.widget.LinearLayout chargeDetail
        , android.widget.FrameLayout customSignLayout
        , android.widget.LinearLayout finishContainer
        , android.widget.LinearLayout finishContainerExtra
        , android.widget.TextView finishNote
        , android.widget.EditText finishNoteEt
        , android.widget.EditText finishOutPrice
        , androidx.core.widget.NestedScrollView finishScrollview
        , android.widget.TextView fucaiXiaoshou
        , android.widget.TextView fuzhuXiangmu
        , android.widget.TextView getSaleCode
        , android.widget.TextView getSaleCodeS
        , android.widget.RadioGroup good
        , android.widget.RadioButton goodOff
        , android.widget.RadioButton goodOn
        , android.widget.EditText insteadMoneyEt
        , android.widget.EditText kiloMeterEt
        , android.widget.LinearLayout kiloMeterLayout
        , android.widget.LinearLayout llSelectFinishNote
        , android.widget.FrameLayout machineLayout
        , android.widget.LinearLayout machineMsgLl
        , androidx.recyclerview.widget.RecyclerView machineRecyclerview
        , android.widget.TextView machineTv
        , android.widget.TextView outMarkTv
        , android.widget.LinearLayout outPriceLl
        , android.widget.TextView payBtn
        , android.widget.Button payOrderDetail
        , android.widget.LinearLayout payThisOrder
        , android.widget.LinearLayout paytypeLl
        , android.widget.Spinner paytypeSp
        , android.widget.TextView qitaFeiyong
        , android.widget.EditText realBuyNo
        , android.widget.EditText saleNumberEt
        , android.widget.Spinner selectFinishNote
        , android.widget.RadioGroup selfGroup
        , android.widget.RadioButton selfOff
        , android.widget.RadioButton selfOn
        , android.widget.Button showKilometer
        , android.widget.ImageView signIv
        , android.widget.TextView signPaint
        , android.widget.LinearLayout skyFinishGoodLl
        , android.widget.LinearLayout skyFinishMasterLl
        , android.widget.FrameLayout stuffLayout
        , androidx.recyclerview.widget.RecyclerView stuffRecyclerview
        , android.widget.TextView stuffTv
        , android.widget.LinearLayout ticketLayout
        , android.widget.EditText ticketNoEt
        , android.widget.EditText tmallNoEt
        , android.widget.FrameLayout trackLayout
        , androidx.recyclerview.widget.RecyclerView trackRecyclerview
        , android.widget.TextView trackTv
        , android.widget.TextView weixiuCailiao
        , android.widget.FrameLayout yanbaoLayout
        , androidx.recyclerview.widget.RecyclerView yanbaoRecyclerview
        , android.widget.TextView yanbaoTv
        , android.widget.LinearLayout zenzhiXiaoshou
    ) {
        // Java requires the super call first; after it the constructor only copies references and
        // reads or changes no view.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryMarktv = accessoryMarktv;
        this.buyNo = buyNo;
        this.chargeDetail = chargeDetail;
        this.customSignLayout = customSignLayout;
        this.finishContainer = finishContainer;
        this.finishContainerExtra = finishContainerExtra;
        this.finishNote = finishNote;
        this.finishNoteEt = finishNoteEt;
        this.finishOutPrice = finishOutPrice;
        this.finishScrollview = finishScrollview;
        this.fucaiXiaoshou = fucaiXiaoshou;
        this.fuzhuXiangmu = fuzhuXiangmu;
        this.getSaleCode = getSaleCode;
        this.getSaleCodeS = getSaleCodeS;
        this.good = good;
        this.goodOff = goodOff;
        this.goodOn = goodOn;
        this.insteadMoneyEt = insteadMoneyEt;
        this.kiloMeterEt = kiloMeterEt;
        this.kiloMeterLayout = kiloMeterLayout;
        this.llSelectFinishNote = llSelectFinishNote;
        this.machineLayout = machineLayout;
        this.machineMsgLl = machineMsgLl;
        this.machineRecyclerview = machineRecyclerview;
        this.machineTv = machineTv;
        this.outMarkTv = outMarkTv;
        this.outPriceLl = outPriceLl;
        this.payBtn = payBtn;
        this.payOrderDetail = payOrderDetail;
        this.payThisOrder = payThisOrder;
        this.paytypeLl = paytypeLl;
        this.paytypeSp = paytypeSp;
        this.qitaFeiyong = qitaFeiyong;
        this.realBuyNo = realBuyNo;
        this.saleNumberEt = saleNumberEt;
        this.selectFinishNote = selectFinishNote;
        this.selfGroup = selfGroup;
        this.selfOff = selfOff;
        this.selfOn = selfOn;
        this.showKilometer = showKilometer;
        this.signIv = signIv;
        this.signPaint = signPaint;
        this.skyFinishGoodLl = skyFinishGoodLl;
        this.skyFinishMasterLl = skyFinishMasterLl;
        this.stuffLayout = stuffLayout;
        this.stuffRecyclerview = stuffRecyclerview;
        this.stuffTv = stuffTv;
        this.ticketLayout = ticketLayout;
        this.ticketNoEt = ticketNoEt;
        this.tmallNoEt = tmallNoEt;
        this.trackLayout = trackLayout;
        this.trackRecyclerview = trackRecyclerview;
        this.trackTv = trackTv;
        this.weixiuCailiao = weixiuCailiao;
        this.yanbaoLayout = yanbaoLayout;
        this.yanbaoRecyclerview = yanbaoRecyclerview;
        this.yanbaoTv = yanbaoTv;
        this.zenzhiXiaoshou = zenzhiXiaoshou;
    }

    /**
     * Left abstract so the layout implementation decides which views react; the getters below read
     * the protected fields, so they reflect a setter call only if the implementation stores the
     * value there.
     */
    public abstract void setMode(int Mode);
    public abstract void setIsInner(boolean IsInner);
    public abstract void setIsTmall(boolean IsTmall);

    /**
     * Returns 0 until a setMode implementation stores another value.
     */
    public int getMode() {
        return mMode;
    }

    /**
     * Returns false until a setIsInner implementation stores true.
     */
    public boolean getIsInner() {
        return mIsInner;
    }

    /**
     * Returns false until a setIsTmall implementation stores true.
     */
    public boolean getIsTmall() {
        return mIsTmall;
    }

    /**
     * Null until setOrder stores an order, and null again if null is stored.
     */
    @Nullable
    public com.cyvoro.worker.model.OrderModel getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order);

    /**
     * With attachToRoot false the root only supplies layout parameters for the inflated view; with
     * true the library also adds the view to root. Either way the result is bound to this layout's
     * own views.
     */
    @NonNull
    public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the value of DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly. inflateInternal inflates
     * R.layout.fragment_finish_order and returns the binding the library has mapped to that layout
     * id, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is attached nowhere and gets no parent-derived
     * layout parameters; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with a caller-chosen component; it always passes a null root
     * and false for attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_order, null, false, component);
    }
    /**
     * Wraps a view that already exists, using the default component; the view must be the root of
     * a fragment_finish_order layout for the library to produce a matching binding.
     */
    public static FragmentFinishOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library chooses the implementation by the layout id, and the cast assumes that
     * implementation extends this class.
     */
    @Deprecated
    public static FragmentFinishOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFinishOrderBinding)bind(component, view, R.layout.fragment_finish_order);
    }
}
