/*
 * Holds typed references to every view in the finish_machine_msg layout, plus four bindable
 * values: isInner, mode, isrecycle and order. Callers get an instance through the static inflate
 * or bind methods. Each of these routes to ViewDataBinding with this layout id and the default
 * binding component from DataBindingUtil. The constructor stores each view in a final field and
 * registers the included actionLl binding as a child. This class only reads the four protected
 * values through getters and never writes them, so they keep their Java defaults until a concrete
 * subclass's setter assigns them.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * Abstract, so instances come only from inflate or bind; the data binding library uses the layout
 * id to choose the concrete subclass that implements the four setters.
 */
public abstract class FinishMachineMsgBinding extends ViewDataBinding {
  /**
   * Read by getIsInner; nothing here assigns it, so it reads false until a subclass sets it.
   */
  protected boolean mIsInner;

  /**
   * Read by getMode; it stays 0 until a subclass assigns it, so callers can't tell "unset" from an
   * explicit 0.
   */
  protected int mMode;

  /**
   * Read by getIsrecycle; it defaults to false, like mIsInner.
   */
  protected boolean mIsrecycle;

  /**
   * Read by getOrder, which returns null until an order has been assigned, so callers must handle
   * null.
   */
  protected OrderModel mOrder;

  /**
   * Binding of an included layout rather than a plain view; the constructor registers it as a
   * contained binding so it is refreshed along with this one.
   */
  public final ConfirmCancelLayoutBinding actionLl;

  public final FrameLayout beijianCailiao;

  public final LinearLayout beijianCailiaoLinear;

  public final LinearLayout beijianCailiaoParent;

  public final TextView beijianCailiaoTv;

  public final LinearLayout buildDate;

  public final LinearLayout buyMachineMsg;

  public final LinearLayout buyPintai;

  public final RadioButton buyPintai1;

  public final RadioButton buyPintai2;

  public final LinearLayout buyPintaiName;

  /**
   * Groups buyPriceLittle and buyPriceMore, so at most one of the two can be checked at a time.
   */
  public final RadioGroup buyPriceGroup;

  public final RadioButton buyPriceLittle;

  public final RadioButton buyPriceMore;

  public final LinearLayout changeLinear;

  public final TextView changeS;

  public final LinearLayout compensateLl;

  public final EditText compensatePriceEt;

  public final LinearLayout finishContainerMsg;

  public final NestedScrollView finishScrollview;

  public final Spinner finishYanbaoSp;

  public final FrameLayout fixContainer;

  public final TextView fixPrice;

  public final Spinner flawlevelSp;

  public final RecyclerView fucaiXiaoshouRecyclerview;

  public final RelativeLayout fuckingRoot;

  public final FrameLayout fuzhuCailiaoLayout;

  public final LinearLayout fuzhuCailiaoLinear;

  public final LinearLayout fuzhuCailiaoParent;

  public final TextView fuzhuCailiaoTv;

  public final FrameLayout fuzhuXiangmuLayout;

  public final LinearLayout fuzhuXiangmuLinear;

  public final LinearLayout fuzhuXiangmuParent;

  public final RecyclerView fuzhuXiangmuRecyclerview;

  public final TextView fuzhuXiangmuTv;

  public final LinearLayout inRepair;

  public final Spinner inRepairSp;

  public final EditText inactiveResultEt;

  public final EditText installDesc;

  public final LinearLayout installNote;

  public final EditText installTime;

  public final LinearLayout installUsedTime;

  public final LinearLayout insuranceOutLl;

  public final LinearLayout jiandinInfo;

  public final TextView jiandinS;

  public final TextView labelPicture;

  public final LinearLayout letvResultLayout;

  public final LinearLayout letvStatusLayout;

  public final LinearLayout macLayout;

  public final TextView macMarkTv;

  public final EditText macNoEt;

  /**
   * Uses the project's own AutoCompleteEditText type, not the android.widget one; swapping the
   * import would not compile against the constructor argument.
   */
  public final AutoCompleteEditText machineBuyaddress;

  public final AutoCompleteEditText machineBuyaddressType;

  public final TextView machineBuydate;

  public final EditText machineBuyprice;

  public final Spinner machineCoreSp;

  public final TextView machineDateEt;

  public final TextView machineNameEt;

  public final EditText machineNoEt;

  public final EditText machinePrice;

  public final Button machineTypeBtn;

  public final EditText machineWatergage;

  public final EditText machineWaterquality;

  /**
   * Groups makeupNo and makeupYes in the same one-checked-at-a-time way as buyPriceGroup.
   */
  public final RadioGroup makeUpGroup;

  public final RadioButton makeupNo;

  public final RadioButton makeupYes;

  public final FrameLayout newPhotoView;

  public final FrameLayout otherPriceLayout;

  public final LinearLayout otherPriceLinear;

  public final LinearLayout otherPriceParent;

  public final RecyclerView otherPriceRecyclerview;

  public final TextView otherPriceTv;

  public final EditText outPriceEt;

  /**
   * This is androidx.gridlayout's GridLayout, not android.widget.GridLayout; the import must stay
   * the androidx one to match the constructor.
   */
  public final GridLayout partsPictures;

  public final TextView peoplePrice;

  public final LinearLayout picLayout;

  public final EditText pintaiName;

  /**
   * Groups radiobtnNo and radiobtnYes; it is separate from radioGroupBuyPintai, which holds
   * buyPintai1 and buyPintai2.
   */
  public final RadioGroup radioGroup;

  public final RadioGroup radioGroupBuyPintai;

  public final RadioButton radiobtnNo;

  public final RadioButton radiobtnYes;

  public final Spinner resultSp;

  public final Button saomaIv;

  public final Button saomiaoMac;

  public final EditText serviceNo;

  public final TextView showJiandinInfo;

  public final TextView snMarkTv;

  public final TextView stuffTvChange;

  public final TextView textView;

  public final EditText ticketNo;

  public final RecyclerView weixiuCailiaoRecyclerview;

  public final EditText yanbaoNoEt;

  public final LinearLayout yanbaoNoLl;

  /**
   * Parameters follow the fields in alphabetical order of name; the concrete subclass passes them
   * positionally, so reordering, adding or removing one means changing that call too.
   * _localFieldCount tells the superclass how many observable locals to track.
   */
  protected FinishMachineMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, FrameLayout beijianCailiao,
      LinearLayout beijianCailiaoLinear, LinearLayout beijianCailiaoParent,
      TextView beijianCailiaoTv, LinearLayout buildDate, LinearLayout buyMachineMsg,
      LinearLayout buyPintai, RadioButton buyPintai1, RadioButton buyPintai2,
      LinearLayout buyPintaiName, RadioGroup buyPriceGroup, RadioButton buyPriceLittle,
      RadioButton buyPriceMore, LinearLayout changeLinear, TextView changeS,
      LinearLayout compensateLl, EditText compensatePriceEt, LinearLayout finishContainerMsg,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixContainer,
      TextView fixPrice, Spinner flawlevelSp, RecyclerView fucaiXiaoshouRecyclerview,
      RelativeLayout fuckingRoot, FrameLayout fuzhuCailiaoLayout, LinearLayout fuzhuCailiaoLinear,
      LinearLayout fuzhuCailiaoParent, TextView fuzhuCailiaoTv, FrameLayout fuzhuXiangmuLayout,
      LinearLayout fuzhuXiangmuLinear, LinearLayout fuzhuXiangmuParent,
      RecyclerView fuzhuXiangmuRecyclerview, TextView fuzhuXiangmuTv, LinearLayout inRepair,
      Spinner inRepairSp, EditText inactiveResultEt, EditText installDesc,
      LinearLayout installNote, EditText installTime, LinearLayout installUsedTime,
      LinearLayout insuranceOutLl, LinearLayout jiandinInfo, TextView jiandinS,
      TextView labelPicture, LinearLayout letvResultLayout, LinearLayout letvStatusLayout,
      LinearLayout macLayout, TextView macMarkTv, EditText macNoEt,
      AutoCompleteEditText machineBuyaddress, AutoCompleteEditText machineBuyaddressType,
      TextView machineBuydate, EditText machineBuyprice, Spinner machineCoreSp,
      TextView machineDateEt, TextView machineNameEt, EditText machineNoEt, EditText machinePrice,
      Button machineTypeBtn, EditText machineWatergage, EditText machineWaterquality,
      RadioGroup makeUpGroup, RadioButton makeupNo, RadioButton makeupYes,
      FrameLayout newPhotoView, FrameLayout otherPriceLayout, LinearLayout otherPriceLinear,
      LinearLayout otherPriceParent, RecyclerView otherPriceRecyclerview, TextView otherPriceTv,
      EditText outPriceEt, GridLayout partsPictures, TextView peoplePrice, LinearLayout picLayout,
      EditText pintaiName, RadioGroup radioGroup, RadioGroup radioGroupBuyPintai,
      RadioButton radiobtnNo, RadioButton radiobtnYes, Spinner resultSp, Button saomaIv,
      Button saomiaoMac, EditText serviceNo, TextView showJiandinInfo, TextView snMarkTv,
      TextView stuffTvChange, TextView textView, EditText ticketNo,
      RecyclerView weixiuCailiaoRecyclerview, EditText yanbaoNoEt, LinearLayout yanbaoNoLl) {
    // Java requires the superclass constructor to run first; it ties the binding to _root and the
    // component before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    // Without this registration, changes made through actionLl would not be executed when this
    // binding executes its pending bindings.
    setContainedBinding(this.actionLl);
    this.beijianCailiao = beijianCailiao;
    this.beijianCailiaoLinear = beijianCailiaoLinear;
    this.beijianCailiaoParent = beijianCailiaoParent;
    this.beijianCailiaoTv = beijianCailiaoTv;
    this.buildDate = buildDate;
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
    this.fuckingRoot = fuckingRoot;
    this.fuzhuCailiaoLayout = fuzhuCailiaoLayout;
    this.fuzhuCailiaoLinear = fuzhuCailiaoLinear;
    this.fuzhuCailiaoParent = fuzhuCailiaoParent;
    this.fuzhuCailiaoTv = fuzhuCailiaoTv;
    this.fuzhuXiangmuLayout = fuzhuXiangmuLayout;
    this.fuzhuXiangmuLinear = fuzhuXiangmuLinear;
    this.fuzhuXiangmuParent = fuzhuXiangmuParent;
    this.fuzhuXiangmuRecyclerview = fuzhuXiangmuRecyclerview;
    this.fuzhuXiangmuTv = fuzhuXiangmuTv;
    this.inRepair = inRepair;
    this.inRepairSp = inRepairSp;
    this.inactiveResultEt = inactiveResultEt;
    this.installDesc = installDesc;
    this.installNote = installNote;
    this.installTime = installTime;
    this.installUsedTime = installUsedTime;
    this.insuranceOutLl = insuranceOutLl;
    this.jiandinInfo = jiandinInfo;
    this.jiandinS = jiandinS;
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
    this.newPhotoView = newPhotoView;
    this.otherPriceLayout = otherPriceLayout;
    this.otherPriceLinear = otherPriceLinear;
    this.otherPriceParent = otherPriceParent;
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
    this.showJiandinInfo = showJiandinInfo;
    this.snMarkTv = snMarkTv;
    this.stuffTvChange = stuffTvChange;
    this.textView = textView;
    this.ticketNo = ticketNo;
    this.weixiuCailiaoRecyclerview = weixiuCailiaoRecyclerview;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * Abstract so the concrete subclass can store the value and schedule a rebind; the getter below
   * only reads the field.
   */
  public abstract void setIsInner(boolean isInner);

  /**
   * Returns the stored flag without touching the view tree, so it can be called before or after
   * binding.
   */
  public boolean getIsInner() {
    return mIsInner;
  }

  /**
   * Implemented by the concrete subclass, like setIsInner.
   */
  public abstract void setMode(int mode);

  /**
   * Returns 0 if setMode has never assigned a value.
   */
  public int getMode() {
    return mMode;
  }

  /**
   * Implemented by the concrete subclass, like setIsInner.
   */
  public abstract void setIsrecycle(boolean isrecycle);

  public boolean getIsrecycle() {
    return mIsrecycle;
  }

  /**
   * Implemented by the concrete subclass; nothing in this class checks the order for null.
   */
  public abstract void setOrder(OrderModel order);

  /**
   * May return null; see mOrder.
   */
  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and forwards to the
   * four-argument version.
   */
  public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.finish_machine_msg through inflateInternal. If attachToRoot is true, the new
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @Deprecated
  public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed here.
    return ViewDataBinding.<FinishMachineMsgBinding>inflateInternal(inflater, R.layout.finish_machine_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the layout's root is created without parent-derived layout
   * parameters.
   */
  public static FinishMachineMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null root and false for attachToRoot, matching the parentless overload above.
   */
  @Deprecated
  public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FinishMachineMsgBinding>inflateInternal(inflater, R.layout.finish_machine_msg, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one; the view is expected to be
   * the root of a finish_machine_msg layout.
   */
  public static FinishMachineMsgBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can check the view and pick the matching binding
   * implementation.
   */
  @Deprecated
  public static FinishMachineMsgBinding bind(View view, Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (FinishMachineMsgBinding)bind(component, view, R.layout.finish_machine_msg);
  }
}
