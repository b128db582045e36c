/*
 * Holds a typed reference to each view with an id in the finish_machine_msg_sky layout, plus four
 * bindable values: an inner flag, a mode number, a recycle flag and an OrderModel. Screen code can
 * then reach widgets without looking them up. The static inflate and bind methods pass the layout
 * id to the data-binding runtime, which builds a concrete subclass and calls the protected
 * constructor with the views it located. The constructor only stores those views and registers the
 * included ConfirmCancelLayoutBinding. How each bindable value reaches the views is left to the
 * subclass setters; the getters here only read the protected fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * The class is abstract because the four setters have no body here, so callers obtain instances
 * through inflate or bind rather than by constructing one.
 */
public abstract class FinishMachineMsgSkyBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds a child binding rather than a View, so the included
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding actionLl;

  @NonNull
  public final FrameLayout beijianCailiao;

  @NonNull
  public final LinearLayout beijianCailiaoLinear;

  @NonNull
  public final TextView beijianCailiaoTv;

  @NonNull
  public final LinearLayout buyMachineMsg;

  @NonNull
  public final LinearLayout buyPintai;

  @NonNull
  public final RadioButton buyPintai1;

  @NonNull
  public final RadioButton buyPintai2;

  @NonNull
  public final LinearLayout buyPintaiName;

  @NonNull
  public final RadioGroup buyPriceGroup;

  @NonNull
  public final RadioButton buyPriceLittle;

  @NonNull
  public final RadioButton buyPriceMore;

  @NonNull
  public final LinearLayout changeLinear;

  @NonNull
  public final TextView changeS;

  @NonNull
  public final LinearLayout compensateLl;

  @NonNull
  public final EditText compensatePriceEt;

  @NonNull
  public final LinearLayout finishContainerMsg;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final FrameLayout fixContainer;

  @NonNull
  public final TextView fixPrice;

  @NonNull
  public final Spinner flawlevelSp;

  @NonNull
  public final RecyclerView fucaiXiaoshouRecyclerview;

  @NonNull
  public final FrameLayout fuzhuCailiaoLayout;

  @NonNull
  public final LinearLayout fuzhuCailiaoLinear;

  @NonNull
  public final TextView fuzhuCailiaoTv;

  @NonNull
  public final FrameLayout fuzhuXiangmuLayout;

  @NonNull
  public final LinearLayout fuzhuXiangmuLinear;

  @NonNull
  public final RecyclerView fuzhuXiangmuRecyclerview;

  @NonNull
  public final TextView fuzhuXiangmuTv;

  @NonNull
  public final EditText inactiveResultEt;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final LinearLayout letvResultLayout;

  @NonNull
  public final LinearLayout letvStatusLayout;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final EditText macNoEt;

  /**
   * These two fields use the project's own AutoCompleteEditText type, not the platform EditText,
   * so their extra behaviour is whatever that class defines.
   */
  @NonNull
  public final AutoCompleteEditText machineBuyaddress;

  @NonNull
  public final AutoCompleteEditText machineBuyaddressType;

  @NonNull
  public final TextView machineBuydate;

  @NonNull
  public final EditText machineBuyprice;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final EditText machinePrice;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final EditText machineWatergage;

  @NonNull
  public final EditText machineWaterquality;

  @NonNull
  public final RadioGroup makeUpGroup;

  @NonNull
  public final RadioButton makeupNo;

  @NonNull
  public final RadioButton makeupYes;

  @NonNull
  public final FrameLayout newSkyTree;

  @NonNull
  public final FrameLayout otherPriceLayout;

  @NonNull
  public final LinearLayout otherPriceLinear;

  @NonNull
  public final RecyclerView otherPriceRecyclerview;

  @NonNull
  public final TextView otherPriceTv;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final TextView peoplePrice;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final EditText pintaiName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupBuyPintai;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final EditText serviceNo;

  @NonNull
  public final TextView snMarkTv;

  @NonNull
  public final TextView stuffTvChange;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText ticketNo;

  @NonNull
  public final RecyclerView weixiuCailiaoRecyclerview;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  /**
   * This backs getIsInner and is false until a subclass setter writes it, since Java
   * zero-initialises fields.
   */
  protected boolean mIsInner;

  /**
   * This stays 0 until setMode is implemented and called.
   */
  protected int mMode;

  protected boolean mIsrecycle;

  /**
   * This is null until setOrder stores an order, so getOrder can return null on a fresh binding.
   */
  protected OrderModel mOrder;

  /**
   * The concrete subclass calls this with views the runtime already located. _localFieldCount
   * tells the base class how many observable fields it must track. Each view argument is stored
   * unchanged in the field of the same name.
   */
  protected FinishMachineMsgSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, FrameLayout beijianCailiao,
      LinearLayout beijianCailiaoLinear, TextView beijianCailiaoTv, LinearLayout buyMachineMsg,
      LinearLayout buyPintai, RadioButton buyPintai1, RadioButton buyPintai2,
      LinearLayout buyPintaiName, RadioGroup buyPriceGroup, RadioButton buyPriceLittle,
      RadioButton buyPriceMore, LinearLayout changeLinear, TextView changeS,
      LinearLayout compensateLl, EditText compensatePriceEt, LinearLayout finishContainerMsg,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixContainer,
      TextView fixPrice, Spinner flawlevelSp, RecyclerView fucaiXiaoshouRecyclerview,
      FrameLayout fuzhuCailiaoLayout, LinearLayout fuzhuCailiaoLinear, TextView fuzhuCailiaoTv,
      FrameLayout fuzhuXiangmuLayout, LinearLayout fuzhuXiangmuLinear,
      RecyclerView fuzhuXiangmuRecyclerview, TextView fuzhuXiangmuTv, EditText inactiveResultEt,
      LinearLayout insuranceOutLl, TextView labelPicture, LinearLayout letvResultLayout,
      LinearLayout letvStatusLayout, LinearLayout macLayout, TextView macMarkTv, EditText macNoEt,
      AutoCompleteEditText machineBuyaddress, AutoCompleteEditText machineBuyaddressType,
      TextView machineBuydate, EditText machineBuyprice, Spinner machineCoreSp,
      TextView machineDateEt, TextView machineNameEt, EditText machineNoEt, EditText machinePrice,
      Button machineTypeBtn, EditText machineWatergage, EditText machineWaterquality,
      RadioGroup makeUpGroup, RadioButton makeupNo, RadioButton makeupYes,
      FrameLayout newSkyTree, FrameLayout otherPriceLayout, LinearLayout otherPriceLinear,
      RecyclerView otherPriceRecyclerview, TextView otherPriceTv, EditText outPriceEt,
      GridLayout partsPictures, TextView peoplePrice, LinearLayout picLayout, EditText pintaiName,
      RadioGroup radioGroup, RadioGroup radioGroupBuyPintai, RadioButton radiobtnNo,
      RadioButton radiobtnYes, Spinner resultSp, Button saomaIv, Button saomiaoMac,
      EditText serviceNo, TextView snMarkTv, TextView stuffTvChange, TextView textView,
      EditText ticketNo, RecyclerView weixiuCailiaoRecyclerview, EditText yanbaoNoEt,
      LinearLayout yanbaoNoLl) {
    // This must run first so the base class has the component, root and observable-slot count
    // before the child binding is registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    // This registers the included layout's binding as a child of this one. Executing this
    // binding's pending bindings, or setting a lifecycle owner on it, then also reaches the child.
    setContainedBinding(this.actionLl);
    this.beijianCailiao = beijianCailiao;
    this.beijianCailiaoLinear = beijianCailiaoLinear;
    this.beijianCailiaoTv = beijianCailiaoTv;
    this.buyMachineMsg = buyMachineMsg;
    this.buyPintai = buyPintai;
    this.buyPintai1 = buyPintai1;
    this.buyPintai2 = buyPintai2;
    this.buyPintaiName = buyPintaiName;
    this.buyPriceGroup = buyPriceGroup;
    this.buyPriceLittle = buyPriceLittle;
    this.buyPriceMore = buyPriceMore;
    this.changeLinear = changeLinear;
    this.changeS = changeS;
    this.compensateLl = compensateLl;
    this.compensatePriceEt = compensatePriceEt;
    this.finishContainerMsg = finishContainerMsg;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixContainer = fixContainer;
    this.fixPrice = fixPrice;
    this.flawlevelSp = flawlevelSp;
    this.fucaiXiaoshouRecyclerview = fucaiXiaoshouRecyclerview;
    this.fuzhuCailiaoLayout = fuzhuCailiaoLayout;
    this.fuzhuCailiaoLinear = fuzhuCailiaoLinear;
    this.fuzhuCailiaoTv = fuzhuCailiaoTv;
    this.fuzhuXiangmuLayout = fuzhuXiangmuLayout;
    this.fuzhuXiangmuLinear = fuzhuXiangmuLinear;
    this.fuzhuXiangmuRecyclerview = fuzhuXiangmuRecyclerview;
    this.fuzhuXiangmuTv = fuzhuXiangmuTv;
    this.inactiveResultEt = inactiveResultEt;
    this.insuranceOutLl = insuranceOutLl;
    this.labelPicture = labelPicture;
    this.letvResultLayout = letvResultLayout;
    this.letvStatusLayout = letvStatusLayout;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineBuyaddress = machineBuyaddress;
    this.machineBuyaddressType = machineBuyaddressType;
    this.machineBuydate = machineBuydate;
    this.machineBuyprice = machineBuyprice;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.machinePrice = machinePrice;
    this.machineTypeBtn = machineTypeBtn;
    this.machineWatergage = machineWatergage;
    this.machineWaterquality = machineWaterquality;
    this.makeUpGroup = makeUpGroup;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.newSkyTree = newSkyTree;
    this.otherPriceLayout = otherPriceLayout;
    this.otherPriceLinear = otherPriceLinear;
    this.otherPriceRecyclerview = otherPriceRecyclerview;
    this.otherPriceTv = otherPriceTv;
    this.outPriceEt = outPriceEt;
    this.partsPictures = partsPictures;
    this.peoplePrice = peoplePrice;
    this.picLayout = picLayout;
    this.pintaiName = pintaiName;
    this.radioGroup = radioGroup;
    this.radioGroupBuyPintai = radioGroupBuyPintai;
    this.radiobtnNo = radiobtnNo;
    this.radiobtnYes = radiobtnYes;
    this.resultSp = resultSp;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.serviceNo = serviceNo;
    this.snMarkTv = snMarkTv;
    this.stuffTvChange = stuffTvChange;
    this.textView = textView;
    this.ticketNo = ticketNo;
    this.weixiuCailiaoRecyclerview = weixiuCailiaoRecyclerview;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * The concrete subclass implements this. getIsInner only reports mIsInner, so the value affects
   * views only through that implementation; the same holds for the other three setters.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setIsrecycle(boolean isrecycle);

  public boolean getIsrecycle() {
    return mIsrecycle;
  }

  public abstract void setOrder(OrderModel order);

  /**
   * This returns the stored reference itself, not a copy, or null if nothing has been set.
   */
  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * This overload supplies the app-wide default DataBindingComponent. That is null unless the app
   * registered one, in which case the binding runs without custom adapters.
   */
  @NonNull
  public static FinishMachineMsgSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters. The cast holds because the runtime builds the binding class registered for
   * this layout id.
   */
  @Deprecated
  @NonNull
  public static FinishMachineMsgSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FinishMachineMsgSkyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_msg_sky, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching, so the returned root gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FinishMachineMsgSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishMachineMsgSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FinishMachineMsgSkyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_msg_sky, null, false, component);
  }

  /**
   * This wraps a view tree already inflated from finish_machine_msg_sky, such as by a plain
   * LayoutInflater. The view passed must be that layout's root.
   */
  public static FinishMachineMsgSkyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineMsgSkyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime check the view's tag against this layout before building the
    // binding, rejecting a view from another layout.
    return (FinishMachineMsgSkyBinding)bind(component, view, R.layout.finish_machine_msg_sky);
  }
}
