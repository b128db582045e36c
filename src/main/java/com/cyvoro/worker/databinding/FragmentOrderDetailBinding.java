/*
 * Gives typed access to the views of the fragment_order_detail layout, each as a public final
 * field of its own widget type, plus one boolean variable, isSky. A concrete subclass resolves the
 * views, passes them in one fixed positional order to the protected constructor, and implements
 * setIsSky. The parent ViewDataBinding then runs the rebinding. The static inflate methods build a
 * new view tree from the layout resource, while bind wraps a tree that already exists. Both return
 * the subclass that the data binding library maps to this layout id.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BoldTextView;
import com.cyvoro.worker.widget.OrderActionView;
import com.cyvoro.worker.widget.UnderlinedTextView;

/**
 * The class is abstract because setIsSky has no body here. Callers get an instance through inflate
 * or bind, not through new.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {

    /**
     * The 111 view fields and the constructor parameters follow one name order, sorted by
     * character code, so capitals come before lower case: oSize precedes oldBuyStr, and
     * idSwiperefreshlayout precedes identify. The parameters are positional, so the field list,
     * the parameter list and the subclass call must stay aligned.
     */
    @NonNull
    public final RelativeLayout accessoryLayout;

    @NonNull
    public final TextView address;

    /**
     * The LinearLayout and RelativeLayout fields are containers. Setting one to GONE hides all of
     * its children at once, which is a standard Android view rule.
     */
    @NonNull
    public final LinearLayout addressLl;

    /**
     * These fields are typed Button, so click listeners attach without a cast. The same holds for
     * baoxian, generateBtn, greeOrderDetail, payOrderDetail, sendBtn, showKilometer and showQrc.
     */
    @NonNull
    public final Button aiRobot;

    @NonNull
    public final LinearLayout applyLl;

    /**
     * A RecyclerView draws no rows until it has an adapter and a layout manager. This binding sets
     * neither on this list or on any other list field.
     */
    @NonNull
    public final RecyclerView applyRecyclerview;

    @NonNull
    public final TextView askPrice;

    @NonNull
    public final Button baoxian;

    @NonNull
    public final LinearLayout baoxianBackup;

    @NonNull
    public final TextView buyPlace;

    @NonNull
    public final TextView buyTypeMark;

    @NonNull
    public final TextView buynameTv;

    /**
     * The TextView fields get no text from this binding, so any text shown comes from the layout
     * file or from caller code.
     */
    @NonNull
    public final TextView checkTv;

    @NonNull
    public final LinearLayout claimLl;

    @NonNull
    public final TextView claimMark;

    @NonNull
    public final TextView claimTv;

    /**
     * This is one of two FrameLayout fields, the other being pictureContainer. Both are typed
     * FrameLayout, so callers can add or remove child views directly.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView countMark;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final LinearLayout dailySupportLl;

    @NonNull
    public final TextView dailySupportTv;

    @NonNull
    public final LinearLayout dakongAmount;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout depotinNoLl;

    @NonNull
    public final TextView depotinNoTv;

    @NonNull
    public final LinearLayout depotoutNoLl;

    @NonNull
    public final TextView depotoutNoTv;

    @NonNull
    public final TextView detailMachineMark;

    @NonNull
    public final RelativeLayout editRemark;

    @NonNull
    public final LinearLayout exchangesLl;

    @NonNull
    public final RecyclerView exchangesRecyclerview;

    @NonNull
    public final LinearLayout fapiaoLinear;

    @NonNull
    public final TextView fapiaoSeeDetailTv;

    @NonNull
    public final TextView fapiaoTv;

    @NonNull
    public final Button generateBtn;

    @NonNull
    public final Button greeOrderDetail;

    @NonNull
    public final LinearLayout greeOrderParent;

    /**
     * This binding never touches the SwipeRefreshLayout's spinner or refresh listener. Callers
     * must start and stop the refresh indicator themselves.
     */
    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;

    @NonNull
    public final LinearLayout idTransition;

    @NonNull
    public final TextView identify;

    @NonNull
    public final LinearLayout identifyLl;

    @NonNull
    public final TextView identifyMarkTv;

    @NonNull
    public final TextView innerMasterName;

    @NonNull
    public final TextView innerState;

    @NonNull
    public final LinearLayout innerStateLl;

    /**
     * itemNote and signPictures are the ImageView fields. This binding sets no image on either.
     */
    @NonNull
    public final ImageView itemNote;

    @NonNull
    public final TextView kilometerInfo;

    @NonNull
    public final TextView labelPicture;

    @NonNull
    public final LinearLayout linliaoLinear;

    @NonNull
    public final RecyclerView linliaoRecyclerview;

    @NonNull
    public final LinearLayout macLayout;

    @NonNull
    public final LinearLayout machineCharge;

    @NonNull
    public final TextView machineChargeTv;

    @NonNull
    public final RecyclerView machineRecyclerview;

    @NonNull
    public final LinearLayout machineService;

    @NonNull
    public final TextView machineServiceTv;

    @NonNull
    public final TextView machineamount;

    @NonNull
    public final TextView machinetype;

    @NonNull
    public final TextView masterTv;

    @NonNull
    public final LinearLayout mobileLayout;

    @NonNull
    public final TextView nameMarkTv;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView noteTv;

    @NonNull
    public final TextView oSize;

    @NonNull
    public final LinearLayout oldBuyStr;

    /**
     * Typed as the app's OrderActionView rather than a plain View, so that widget's own methods
     * can be called straight from the binding.
     */
    @NonNull
    public final OrderActionView orderActionView;

    /**
     * A NestedScrollView takes part in nested scrolling, and its scroll position can be read or
     * set through this field.
     */
    @NonNull
    public final NestedScrollView orderDetailSv;

    @NonNull
    public final TextView orderMac;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView orderOrigin;

    /**
     * orderOrigin and orderOriginS are both TextView and sit next to each other in the parameter
     * list. Only argument position tells them apart at construction.
     */
    @NonNull
    public final TextView orderOriginS;

    @NonNull
    public final TextView orderSn;

    @NonNull
    public final TextView orderState;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final LinearLayout ordernoLl;

    @NonNull
    public final TextView ordernoMarkTv;

    @NonNull
    public final TextView origin;

    @NonNull
    public final LinearLayout originLl;

    @NonNull
    public final TextView originNo;

    @NonNull
    public final Button payOrderDetail;

    @NonNull
    public final LinearLayout payThisOrder;

    /**
     * phoneNum1 and phoneNum2 share the UnderlinedTextView type and are adjacent parameters.
     * Passing them in swapped order would still compile, but each field would then hold the other
     * view.
     */
    @NonNull
    public final UnderlinedTextView phoneNum1;

    @NonNull
    public final UnderlinedTextView phoneNum2;

    @NonNull
    public final FrameLayout pictureContainer;

    /**
     * The only BoldTextView field. It is typed as that widget so its API is reachable without a
     * cast.
     */
    @NonNull
    public final BoldTextView price;

    @NonNull
    public final TextView redispatchTv;

    @NonNull
    public final RelativeLayout relaKilometer;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView remind;

    @NonNull
    public final TextView remindMarkTv;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final Button showKilometer;

    @NonNull
    public final Button showQrc;

    @NonNull
    public final ImageView signPictures;

    @NonNull
    public final LinearLayout snLayout;

    @NonNull
    public final TextView solution;

    /**
     * Each RecyclerView field needs its own LayoutManager instance. RecyclerView rejects a
     * LayoutManager that is already attached to another list.
     */
    @NonNull
    public final RecyclerView stuffRecyclerview;

    @NonNull
    public final LinearLayout tracksLl;

    @NonNull
    public final RecyclerView tracksRecyclerview;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView wandanDate;

    @NonNull
    public final TextView wandanMark;

    @NonNull
    public final LinearLayout workCard;

    @NonNull
    public final TextView workCardShow;

    @NonNull
    public final RelativeLayout yanbaoLayout;

    @NonNull
    public final RecyclerView yanbaoRecyclerview;

    @NonNull
    public final TextView yanbaoState;

    @NonNull
    public final TextView yuyueMark;

    // getters and abstract setters for variables.

    protected boolean mIsSky;

    /**
     * This is abstract, so the subclass decides how the value reaches mIsSky and when views
     * rebind. Until the setter first runs, mIsSky holds false, the Java default.
     */
    public abstract void setIsSky(boolean isSky);
    /**
     * Reads mIsSky directly, so it returns whatever value the subclass last stored, or false
     * before any call.
     */
    public boolean getIsSky() {
        return mIsSky;
    }

    /**
     * Views are taken strictly by position after _localFieldCount. Java checks only their types,
     * so two views of the same type passed in swapped places compile silently and leave fields
     * pointing at the wrong views. _localFieldCount goes to ViewDataBinding, which uses it to
     * track the subclass's observable fields.
     */
    protected FragmentOrderDetailBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root,
       int _localFieldCount
        , @NonNull android.widget.RelativeLayout accessoryLayout, @NonNull android.widget.TextView address, @NonNull android.widget.LinearLayout addressLl, @NonNull android.widget.Button aiRobot, @NonNull android.widget.LinearLayout applyLl, @NonNull androidx.recyclerview.widget.RecyclerView applyRecyclerview, @NonNull android.widget.TextView askPrice, @NonNull android.widget.Button baoxian, @NonNull android.widget.LinearLayout baoxianBackup, @NonNull android.widget.TextView buyPlace, @NonNull android.widget.TextView buyTypeMark, @NonNull android.widget.TextView buynameTv, @NonNull android.widget.TextView checkTv, @NonNull android.widget.LinearLayout claimLl, @NonNull android.widget.TextView claimMark, @NonNull android.widget.TextView claimTv, @NonNull android.widget.FrameLayout container, @NonNull android.widget.TextView countMark, @NonNull android.widget.TextView countTv, @NonNull android.widget.TextView createTv, @NonNull android.widget.LinearLayout dailySupportLl, @NonNull android.widget.TextView dailySupportTv, @NonNull android.widget.LinearLayout dakongAmount, @NonNull android.widget.LinearLayout dataLayout, @NonNull android.widget.TextView date, @NonNull android.widget.LinearLayout depotinNoLl, @NonNull android.widget.TextView depotinNoTv, @NonNull android.widget.LinearLayout depotoutNoLl, @NonNull android.widget.TextView depotoutNoTv, @NonNull android.widget.TextView detailMachineMark, @NonNull android.widget.RelativeLayout editRemark, @NonNull android.widget.LinearLayout exchangesLl, @NonNull androidx.recyclerview.widget.RecyclerView exchangesRecyclerview, @NonNull android.widget.LinearLayout fapiaoLinear, @NonNull android.widget.TextView fapiaoSeeDetailTv, @NonNull android.widget.TextView fapiaoTv, @NonNull android.widget.Button generateBtn, @NonNull android.widget.Button greeOrderDetail, @NonNull android.widget.LinearLayout greeOrderParent, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout idSwiperefreshlayout, @NonNull android.widget.LinearLayout idTransition, @NonNull android.widget.TextView identify, @NonNull android.widget.LinearLayout identifyLl, @NonNull android.widget.TextView identifyMarkTv, @NonNull android.widget.TextView innerMasterName, @NonNull android.widget.TextView innerState, @NonNull android.widget.LinearLayout innerStateLl, @NonNull android.widget.ImageView itemNote, @NonNull android.widget.TextView kilometerInfo, @NonNull android.widget.TextView labelPicture, @NonNull android.widget.LinearLayout linliaoLinear, @NonNull androidx.recyclerview.widget.RecyclerView linliaoRecyclerview, @NonNull android.widget.LinearLayout macLayout, @NonNull android.widget.LinearLayout machineCharge, @NonNull android.widget.TextView machineChargeTv, @NonNull androidx.recyclerview.widget.RecyclerView machineRecyclerview, @NonNull android.widget.LinearLayout machineService, @NonNull android.widget.TextView machineServiceTv, @NonNull android.widget.TextView machineamount, @NonNull android.widget.TextView machinetype, @NonNull android.widget.TextView masterTv, @NonNull android.widget.LinearLayout mobileLayout, @NonNull android.widget.TextView nameMarkTv, @NonNull android.widget.TextView note, @NonNull android.widget.TextView noteTv, @NonNull android.widget.TextView oSize, @NonNull android.widget.LinearLayout oldBuyStr, @NonNull com.cyvoro.worker.widget.OrderActionView orderActionView, @NonNull androidx.core.widget.NestedScrollView orderDetailSv, @NonNull android.widget.TextView orderMac, @NonNull android.widget.TextView orderNoTv, @NonNull android.widget.TextView orderOrigin, @NonNull android.widget.TextView orderOriginS, @NonNull android.widget.TextView orderSn, @NonNull android.widget.TextView orderState, @NonNull android.widget.TextView orderTime, @NonNull android.widget.TextView orderType, @NonNull android.widget.LinearLayout ordernoLl, @NonNull android.widget.TextView ordernoMarkTv, @NonNull android.widget.TextView origin, @NonNull android.widget.LinearLayout originLl, @NonNull android.widget.TextView originNo, @NonNull android.widget.Button payOrderDetail, @NonNull android.widget.LinearLayout payThisOrder, @NonNull com.cyvoro.worker.widget.UnderlinedTextView phoneNum1, @NonNull com.cyvoro.worker.widget.UnderlinedTextView phoneNum2, @NonNull android.widget.FrameLayout pictureContainer, @NonNull com.cyvoro.worker.widget.BoldTextView price, @NonNull android.widget.TextView redispatchTv, @NonNull android.widget.RelativeLayout relaKilometer, @NonNull android.widget.TextView remark, @NonNull android.widget.TextView remind, @NonNull android.widget.TextView remindMarkTv, @NonNull android.widget.Button sendBtn, @NonNull android.widget.Button showKilometer, @NonNull android.widget.Button showQrc, @NonNull android.widget.ImageView signPictures, @NonNull android.widget.LinearLayout snLayout, @NonNull android.widget.TextView solution, @NonNull androidx.recyclerview.widget.RecyclerView stuffRecyclerview, @NonNull android.widget.LinearLayout tracksLl, @NonNull androidx.recyclerview.widget.RecyclerView tracksRecyclerview, @NonNull android.widget.TextView username, @NonNull android.widget.TextView wandanDate, @NonNull android.widget.TextView wandanMark, @NonNull android.widget.LinearLayout workCard, @NonNull android.widget.TextView workCardShow, @NonNull android.widget.RelativeLayout yanbaoLayout, @NonNull androidx.recyclerview.widget.RecyclerView yanbaoRecyclerview, @NonNull android.widget.TextView yanbaoState, @NonNull android.widget.TextView yuyueMark) {
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain one-to-one copies with no null checks. The @NonNull annotations hold
        // only if the caller passes real views.
        this.accessoryLayout = accessoryLayout;
        this.address = address;
        this.addressLl = addressLl;
        this.aiRobot = aiRobot;
        this.applyLl = applyLl;
        this.applyRecyclerview = applyRecyclerview;
        this.askPrice = askPrice;
        this.baoxian = baoxian;
        this.baoxianBackup = baoxianBackup;
        this.buyPlace = buyPlace;
        this.buyTypeMark = buyTypeMark;
        this.buynameTv = buynameTv;
        this.checkTv = checkTv;
        this.claimLl = claimLl;
        this.claimMark = claimMark;
        this.claimTv = claimTv;
        this.container = container;
        this.countMark = countMark;
        this.countTv = countTv;
        this.createTv = createTv;
        this.dailySupportLl = dailySupportLl;
        this.dailySupportTv = dailySupportTv;
        this.dakongAmount = dakongAmount;
        this.dataLayout = dataLayout;
        this.date = date;
        this.depotinNoLl = depotinNoLl;
        this.depotinNoTv = depotinNoTv;
        this.depotoutNoLl = depotoutNoLl;
        this.depotoutNoTv = depotoutNoTv;
        this.detailMachineMark = detailMachineMark;
        this.editRemark = editRemark;
        this.exchangesLl = exchangesLl;
        this.exchangesRecyclerview = exchangesRecyclerview;
        this.fapiaoLinear = fapiaoLinear;
        this.fapiaoSeeDetailTv = fapiaoSeeDetailTv;
        this.fapiaoTv = fapiaoTv;
        this.generateBtn = generateBtn;
        this.greeOrderDetail = greeOrderDetail;
        this.greeOrderParent = greeOrderParent;
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.idTransition = idTransition;
        this.identify = identify;
        this.identifyLl = identifyLl;
        this.identifyMarkTv = identifyMarkTv;
        this.innerMasterName = innerMasterName;
        this.innerState = innerState;
        this.innerStateLl = innerStateLl;
        this.itemNote = itemNote;
        this.kilometerInfo = kilometerInfo;
        this.labelPicture = labelPicture;
        this.linliaoLinear = linliaoLinear;
        this.linliaoRecyclerview = linliaoRecyclerview;
        this.macLayout = macLayout;
        this.machineCharge = machineCharge;
        this.machineChargeTv = machineChargeTv;
        this.machineRecyclerview = machineRecyclerview;
        this.machineService = machineService;
        this.machineServiceTv = machineServiceTv;
        this.machineamount = machineamount;
        this.machinetype = machinetype;
        this.masterTv = masterTv;
        this.mobileLayout = mobileLayout;
        this.nameMarkTv = nameMarkTv;
        this.note = note;
        this.noteTv = noteTv;
        this.oSize = oSize;
        this.oldBuyStr = oldBuyStr;
        this.orderActionView = orderActionView;
        this.orderDetailSv = orderDetailSv;
        this.orderMac = orderMac;
        this.orderNoTv = orderNoTv;
        this.orderOrigin = orderOrigin;
        this.orderOriginS = orderOriginS;
        this.orderSn = orderSn;
        this.orderState = orderState;
        this.orderTime = orderTime;
        this.orderType = orderType;
        this.ordernoLl = ordernoLl;
        this.ordernoMarkTv = ordernoMarkTv;
        this.origin = origin;
        this.originLl = originLl;
        this.originNo = originNo;
        this.payOrderDetail = payOrderDetail;
        this.payThisOrder = payThisOrder;
        this.phoneNum1 = phoneNum1;
        this.phoneNum2 = phoneNum2;
        this.pictureContainer = pictureContainer;
        this.price = price;
        this.redispatchTv = redispatchTv;
        this.relaKilometer = relaKilometer;
        this.remark = remark;
        this.remind = remind;
        this.remindMarkTv = remindMarkTv;
        this.sendBtn = sendBtn;
        this.showKilometer = showKilometer;
        this.showQrc = showQrc;
        this.signPictures = signPictures;
        this.snLayout = snLayout;
        this.solution = solution;
        this.stuffRecyclerview = stuffRecyclerview;
        this.tracksLl = tracksLl;
        this.tracksRecyclerview = tracksRecyclerview;
        this.username = username;
        this.wandanDate = wandanDate;
        this.wandanMark = wandanMark;
        this.workCard = workCard;
        this.workCardShow = workCardShow;
        this.yanbaoLayout = yanbaoLayout;
        this.yanbaoRecyclerview = yanbaoRecyclerview;
        this.yanbaoState = yanbaoState;
        this.yuyueMark = yuyueMark;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true, the new tree is
     * added to root. With false, root only supplies layout params.
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload does the actual inflation. It passes the layout id so that the library's
        // mapper picks the concrete subclass.
        return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the returned root has no parent layout params and
        // must be added to a parent by the caller.
        return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library creating the binding for the same layout id that is
        // passed here.
        return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
    }
}
