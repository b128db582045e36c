/*
 * Declares the typed view references for the fragment_order_detail_inner layout and the static
 * ways to obtain a binding for it. Each public final view field is set once by the protected
 * constructor, which a subclass calls with views already resolved from the inflated layout. The
 * inflate overloads create the view tree from R.layout.fragment_order_detail_inner and bind it,
 * while bind wraps a view tree that already exists. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BoldTextView;
import com.cyvoro.worker.widget.OrderActionView;

/**
 * Abstract: it declares fields and factory methods but no binding logic. Instances come only from
 * inflate or bind, which return the concrete subclass that the data binding library associates
 * with this layout.
 */
public abstract class FragmentOrderDetailInnerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accessoryLayout;
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout addressLl;
    @NonNull
    public final LinearLayout applyLl;
    @NonNull
    public final RecyclerView applyRecyclerview;
    @NonNull
    public final Button askPrice;
    @NonNull
    public final TextView buyTypeMark;
    @NonNull
    public final TextView buynameTv;
    @NonNull
    public final LinearLayout claimLl;
    @NonNull
    public final TextView claimMark;
    @NonNull
    public final TextView claimTv;
    /**
     * Typed as FrameLayout, so the subclass must pass a FrameLayout-compatible view for this slot,
     * and callers can add children to it without casting.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView countMark;
    @NonNull
    public final TextView countTv;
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
    public final Button generateBtn;
    /**
     * The SwipeRefreshLayout is only exposed here; no refresh listener or state is set in this
     * class, so that is left to the code holding the binding.
     */
    @NonNull
    public final SwipeRefreshLayout idSwiperefreshlayout;
    @NonNull
    public final LinearLayout idTransition;
    @NonNull
    public final TextView innerState;
    @NonNull
    public final LinearLayout innerStateLl;
    @NonNull
    public final TextView intro;
    @NonNull
    public final TextView labelPicture;
    @NonNull
    public final LinearLayout macLayout;
    @NonNull
    public final RecyclerView machineRecyclerview;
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
    /**
     * Exposed with the custom OrderActionView type, so callers can use that widget's own methods
     * directly.
     */
    @NonNull
    public final OrderActionView orderActionView;
    @NonNull
    public final NestedScrollView orderDetailSv;
    @NonNull
    public final TextView orderMac;
    @NonNull
    public final TextView orderNoTv;
    @NonNull
    public final TextView orderSn;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final TextView ordernoMarkTv;
    @NonNull
    public final TextView origin;
    @NonNull
    public final LinearLayout originLl;
    @NonNull
    public final TextView originNo;
    /**
     * The type is androidx.gridlayout's GridLayout, as the import shows, not the platform
     * android.widget.GridLayout; the view passed in must be of the androidx class.
     */
    @NonNull
    public final GridLayout partsPictures;
    @NonNull
    public final TextView phoneNum1;
    @NonNull
    public final TextView phoneNum2;
    /**
     * Typed as the custom BoldTextView rather than TextView, so callers get that class's methods
     * without a cast.
     */
    @NonNull
    public final BoldTextView price;
    @NonNull
    public final TextView redispatchTv;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView remind;
    @NonNull
    public final TextView remindMarkTv;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final ImageView signPictures;
    @NonNull
    public final LinearLayout snLayout;
    @NonNull
    public final TextView solution;
    @NonNull
    public final RecyclerView stuffRecyclerview;
    @NonNull
    public final TextView username;
    @NonNull
    public final LinearLayout yanbaoLayout;
    @NonNull
    public final RecyclerView yanbaoRecyclerview;
    @NonNull
    public final TextView yanbaoState;
    @NonNull
    public final TextView yuyueMark;
    /**
     * A subclass must pass the views in exactly this parameter order. Many parameters share a type
     * such as TextView or LinearLayout, so two swapped arguments still compile and silently store
     * each view in the other's field.
     */
    protected FragmentOrderDetailInnerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout accessoryLayout, TextView address,
        LinearLayout addressLl, LinearLayout applyLl, RecyclerView applyRecyclerview,
        Button askPrice, TextView buyTypeMark, TextView buynameTv, LinearLayout claimLl,
        TextView claimMark, TextView claimTv, FrameLayout container, TextView countMark,
        TextView countTv, LinearLayout dataLayout, TextView date, LinearLayout depotinNoLl,
        TextView depotinNoTv, LinearLayout depotoutNoLl, TextView depotoutNoTv,
        TextView detailMachineMark, Button generateBtn,
        SwipeRefreshLayout idSwiperefreshlayout, LinearLayout idTransition,
        TextView innerState, LinearLayout innerStateLl, TextView intro, TextView labelPicture,
        LinearLayout macLayout, RecyclerView machineRecyclerview, TextView machinetype,
        TextView masterTv, LinearLayout mobileLayout, TextView nameMarkTv, TextView note,
        TextView noteTv, OrderActionView orderActionView, NestedScrollView orderDetailSv,
        TextView orderMac, TextView orderNoTv, TextView orderSn, TextView orderState,
        TextView orderTime, TextView orderType, TextView ordernoMarkTv, TextView origin,
        LinearLayout originLl, TextView originNo, GridLayout partsPictures, TextView phoneNum1,
        TextView phoneNum2, BoldTextView price, TextView redispatchTv, TextView remark,
        TextView remind, TextView remindMarkTv, Button sendBtn, ImageView signPictures,
        LinearLayout snLayout, TextView solution, RecyclerView stuffRecyclerview,
        TextView username, LinearLayout yanbaoLayout, RecyclerView yanbaoRecyclerview,
        TextView yanbaoState, TextView yuyueMark) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its same-named final field. Because the fields
        // are final, these references cannot be replaced after construction.
        this.accessoryLayout = accessoryLayout;
        this.address = address;
        this.addressLl = addressLl;
        this.applyLl = applyLl;
        this.applyRecyclerview = applyRecyclerview;
        this.askPrice = askPrice;
        this.buyTypeMark = buyTypeMark;
        this.buynameTv = buynameTv;
        this.claimLl = claimLl;
        this.claimMark = claimMark;
        this.claimTv = claimTv;
        this.container = container;
        this.countMark = countMark;
        this.countTv = countTv;
        this.dataLayout = dataLayout;
        this.date = date;
        this.depotinNoLl = depotinNoLl;
        this.depotinNoTv = depotinNoTv;
        this.depotoutNoLl = depotoutNoLl;
        this.depotoutNoTv = depotoutNoTv;
        this.detailMachineMark = detailMachineMark;
        this.generateBtn = generateBtn;
        this.idSwiperefreshlayout = idSwiperefreshlayout;
        this.idTransition = idTransition;
        this.innerState = innerState;
        this.innerStateLl = innerStateLl;
        this.intro = intro;
        this.labelPicture = labelPicture;
        this.macLayout = macLayout;
        this.machineRecyclerview = machineRecyclerview;
        this.machinetype = machinetype;
        this.masterTv = masterTv;
        this.mobileLayout = mobileLayout;
        this.nameMarkTv = nameMarkTv;
        this.note = note;
        this.noteTv = noteTv;
        this.orderActionView = orderActionView;
        this.orderDetailSv = orderDetailSv;
        this.orderMac = orderMac;
        this.orderNoTv = orderNoTv;
        this.orderSn = orderSn;
        this.orderState = orderState;
        this.orderTime = orderTime;
        this.orderType = orderType;
        this.ordernoMarkTv = ordernoMarkTv;
        this.origin = origin;
        this.originLl = originLl;
        this.originNo = originNo;
        this.partsPictures = partsPictures;
        this.phoneNum1 = phoneNum1;
        this.phoneNum2 = phoneNum2;
        this.price = price;
        this.redispatchTv = redispatchTv;
        this.remark = remark;
        this.remind = remind;
        this.remindMarkTv = remindMarkTv;
        this.sendBtn = sendBtn;
        this.signPictures = signPictures;
        this.snLayout = snLayout;
        this.solution = solution;
        this.stuffRecyclerview = stuffRecyclerview;
        this.username = username;
        this.yanbaoLayout = yanbaoLayout;
        this.yanbaoRecyclerview = yanbaoRecyclerview;
        this.yanbaoState = yanbaoState;
        this.yuyueMark = yuyueMark;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component. inflateInternal inflates the layout and
     * returns its binding, which is cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentOrderDetailInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail_inner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, through the overload below.
     */
    @NonNull
    public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the new root gets no parent layout parameters and
        // is not attached anywhere until the caller adds it.
        return (FragmentOrderDetailInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail_inner, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view is expected to be the root of
     * fragment_order_detail_inner; the layout id is handed to the library so it can check the view
     * against that layout.
     */
    public static FragmentOrderDetailInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderDetailInnerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (FragmentOrderDetailInnerBinding)bind(component, view, R.layout.fragment_order_detail_inner);
    }
}
