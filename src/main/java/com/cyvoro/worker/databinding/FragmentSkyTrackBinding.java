/*
 * Declares the abstract binding for the sky-track fragment layout. It holds public final
 * references to the layout's id-bearing views, including an included camera item binding, plus six
 * bindable variables whose setters a generated subclass supplies. Static inflate overloads create
 * the view tree from fragment_sky_track, and bind wraps an existing one; both cast the
 * ViewDataBinding result to this type. The protected constructor only stores the views it is given
 * and registers the nested binding, so callers get instances through inflate or bind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.List;

public abstract class FragmentSkyTrackBinding extends ViewDataBinding {
  @NonNull
  public final EditText cashedEt;

  @NonNull
  public final EditText cashingEt;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final RadioGroup fixInnerGroup;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final LinearLayout innerFixLayout;

  @NonNull
  public final RadioButton innerNo;

  @NonNull
  public final RadioButton innerYes;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final AutoCompleteEditText mailCompanyEt;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final RadioButton mailNo;

  @NonNull
  public final EditText mailNoEt;

  @NonNull
  public final RadioButton mailNone;

  @NonNull
  public final RadioButton mailYes;

  @NonNull
  public final TextView materialNameEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final LinearLayout partsNameLl;

  @NonNull
  public final RadioGroup reworkGroup;

  @NonNull
  public final RadioButton reworkNo;

  @NonNull
  public final RadioButton reworkYes;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button scanMailIv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchMaterialBtn;

  @NonNull
  public final Button searchScreenBtn;

  /**
   * This is a nested binding for an included layout rather than a plain view, which is why the
   * constructor registers it.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  @NonNull
  public final LinearLayout skyTrackLl;

  @NonNull
  public final NestedScrollView skyTrackSv;

  @NonNull
  public final TextView trackMarkTv;

  @NonNull
  public final RadioGroup trackTypeGroup;

  @NonNull
  public final LinearLayout trailerReasonLl;

  @NonNull
  public final Spinner trailerReasonSp;

  @Bindable
  protected boolean mIsInner;

  @Bindable
  protected OrderModel mOrder;

  @Bindable
  protected boolean mIsTrack;

  @Bindable
  protected int mMode;

  @Bindable
  protected List<FinishOrderModel.OrderPic> mUrls;

  @Bindable
  protected SkyTrackModel mModel;

  /**
   * Parameters arrive in the order the generated subclass passes them; _localFieldCount is the
   * number of observable fields that subclass tracks, handed to ViewDataBinding unchanged.
   */
  protected FragmentSkyTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cashedEt, EditText cashingEt, TextView finishMarkTv, RadioGroup fixInnerGroup,
      RadioGroup fixTypeGroup, LinearLayout innerFixLayout, RadioButton innerNo,
      RadioButton innerYes, RadioButton insuranceIn, RadioButton insuranceOut,
      LinearLayout insuranceOutLl, Spinner machineCoreSp, TextView machineDateEt,
      TextView machineNameEt, EditText machineNoEt, AutoCompleteEditText mailCompanyEt,
      LinearLayout mailLayout, RadioButton mailNo, EditText mailNoEt, RadioButton mailNone,
      RadioButton mailYes, TextView materialNameEt, EditText noteEt, EditText outPriceEt,
      LinearLayout partsNameLl, RadioGroup reworkGroup, RadioButton reworkNo, RadioButton reworkYes,
      Button saomaIv, Button saveBtn, Button scanMailIv, LinearLayout screenLl,
      TextView screenNameEt, Button searchMaterialBtn, Button searchScreenBtn,
      SkyCameraItemBinding skyCameraLayout, LinearLayout skyTrackLl, NestedScrollView skyTrackSv,
      TextView trackMarkTv, RadioGroup trackTypeGroup, LinearLayout trailerReasonLl,
      Spinner trailerReasonSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashedEt = cashedEt;
    this.cashingEt = cashingEt;
    this.finishMarkTv = finishMarkTv;
    this.fixInnerGroup = fixInnerGroup;
    this.fixTypeGroup = fixTypeGroup;
    this.innerFixLayout = innerFixLayout;
    this.innerNo = innerNo;
    this.innerYes = innerYes;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.insuranceOutLl = insuranceOutLl;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.mailCompanyEt = mailCompanyEt;
    this.mailLayout = mailLayout;
    this.mailNo = mailNo;
    this.mailNoEt = mailNoEt;
    this.mailNone = mailNone;
    this.mailYes = mailYes;
    this.materialNameEt = materialNameEt;
    this.noteEt = noteEt;
    this.outPriceEt = outPriceEt;
    this.partsNameLl = partsNameLl;
    this.reworkGroup = reworkGroup;
    this.reworkNo = reworkNo;
    this.reworkYes = reworkYes;
    this.saomaIv = saomaIv;
    this.saveBtn = saveBtn;
    this.scanMailIv = scanMailIv;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchMaterialBtn = searchMaterialBtn;
    this.searchScreenBtn = searchScreenBtn;
    this.skyCameraLayout = skyCameraLayout;
    // Registering the included binding ties it to this one, so a rebind requested by the camera
    // item goes through this binding. It passes the field, so it must come after the assignment
    // above.
    setContainedBinding(this.skyCameraLayout);
    this.skyTrackLl = skyTrackLl;
    this.skyTrackSv = skyTrackSv;
    this.trackMarkTv = trackMarkTv;
    this.trackTypeGroup = trackTypeGroup;
    this.trailerReasonLl = trailerReasonLl;
    this.trailerReasonSp = trailerReasonSp;
  }

  /**
   * Implemented by the generated subclass; getIsInner only returns what that setter last stored,
   * false by default.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setIsTrack(boolean isTrack);

  public boolean getIsTrack() {
    return mIsTrack;
  }

  /**
   * mMode reads 0 until setMode stores a value.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  public abstract void setModel(@Nullable SkyTrackModel model);

  public SkyTrackModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil; the tree is created with no
   * parent, so it is not attached anywhere.
   */
  @NonNull
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for fragment_sky_track;
    // component is typed Object and forwarded without checks.
    return (FragmentSkyTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sky_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return (FragmentSkyTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sky_track, null, false, component);
  }

  /**
   * For a view already inflated from fragment_sky_track, using the default component from
   * DataBindingUtil.
   */
  public static FragmentSkyTrackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here is ViewDataBinding's static bind(Object, View, int), not the
    // overload above, so the call does not recurse.
    return (FragmentSkyTrackBinding)bind(component, view, R.layout.fragment_sky_track);
  }
}
