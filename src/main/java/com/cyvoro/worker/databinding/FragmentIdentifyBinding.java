/*
 * Holds typed references to the views of the fragment_identify layout and to the bindings of its
 * included item layouts, plus two bound values: a mode int and an IdentifyModel. A concrete
 * subclass hands every view to the protected constructor and implements setMode and setModel;
 * getMode and getModel only read the fields those setters are meant to fill. The static inflate
 * and bind methods are the entry points. The plain forms pass DataBindingUtil's default component
 * to the deprecated forms, which call ViewDataBinding with R.layout.fragment_identify and cast the
 * result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

public abstract class FragmentIdentifyBinding extends ViewDataBinding {
  /**
   * Included item layouts such as this one are typed as their own binding classes, so their inner
   * views are reached through that binding rather than as fields here.
   */
  @NonNull
  public final ContentItemIdentifyViewBinding addressLl;

  @NonNull
  public final ContentItemIdentifyViewBinding applynoLl;

  @NonNull
  public final ContentItemIdentifyViewBinding areaLl;

  /**
   * buydateLl, machinedirectionLl and roomdirectionLl use ContentItemDateBinding, macLl and snLl
   * use ContentItemIdentifyBinding, and every other included item uses
   * ContentItemIdentifyViewBinding.
   */
  @NonNull
  public final ContentItemDateBinding buydateLl;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ContentItemIdentifyViewBinding height;

  @NonNull
  public final ContentItemIdentifyViewBinding heightdiff;

  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final FrameLayout identifyContainer;

  @NonNull
  public final ContentItemIdentifyViewBinding innerheight;

  @NonNull
  public final RadioGroup isfloorGroup;

  @NonNull
  public final RadioButton isfloorNo;

  @NonNull
  public final RadioButton isfloorYes;

  @NonNull
  public final ContentItemIdentifyBinding macLl;

  @NonNull
  public final ContentItemDateBinding machinedirectionLl;

  @NonNull
  public final ContentItemIdentifyViewBinding machineversionLl;

  @NonNull
  public final ContentItemIdentifyViewBinding mobileLl;

  @NonNull
  public final RadioGroup ordertype;

  @NonNull
  public final RadioButton ordertype0;

  @NonNull
  public final RadioButton ordertype1;

  @NonNull
  public final ContentItemIdentifyViewBinding outtemperature;

  @NonNull
  public final FrameLayout paintContainer;

  @NonNull
  public final ContentItemIdentifyViewBinding pipewidth;

  @NonNull
  public final ContentItemDateBinding roomdirectionLl;

  @NonNull
  public final RadioGroup roomstructure;

  @NonNull
  public final RadioButton roomstructure0;

  @NonNull
  public final RadioButton roomstructure1;

  @NonNull
  public final RadioButton roomstructure2;

  @NonNull
  public final RadioButton roomstructure3;

  @NonNull
  public final EditText roomstructureOther;

  @NonNull
  public final RadioGroup runmodel;

  @NonNull
  public final RadioButton runmodel0;

  @NonNull
  public final RadioButton runmodel1;

  @NonNull
  public final RadioButton runmodel2;

  @NonNull
  public final RadioButton runmodel3;

  @NonNull
  public final ContentItemIdentifyBinding snLl;

  @NonNull
  public final ContentItemIdentifyViewBinding usernameLl;

  /**
   * Read by getMode; an int field starts at 0, so getMode gives 0 until something writes it.
   */
  protected int mMode;

  /**
   * Read by getModel; it stays null until something stores a model.
   */
  protected IdentifyModel mModel;

  /**
   * Parameters come in field-name order, not layout order, and a subclass must pass each view in
   * the matching position. Two views of the same type, such as two RadioButtons or two
   * ContentItemIdentifyViewBindings, can be swapped without a compile error and would be wired to
   * the wrong fields.
   */
  protected FragmentIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentItemIdentifyViewBinding addressLl, ContentItemIdentifyViewBinding applynoLl,
      ContentItemIdentifyViewBinding areaLl, ContentItemDateBinding buydateLl, Button commitBtn,
      ContentItemIdentifyViewBinding height, ContentItemIdentifyViewBinding heightdiff,
      SwipeRefreshLayout idSwiperefreshlayout, FrameLayout identifyContainer,
      ContentItemIdentifyViewBinding innerheight, RadioGroup isfloorGroup, RadioButton isfloorNo,
      RadioButton isfloorYes, ContentItemIdentifyBinding macLl,
      ContentItemDateBinding machinedirectionLl, ContentItemIdentifyViewBinding machineversionLl,
      ContentItemIdentifyViewBinding mobileLl, RadioGroup ordertype, RadioButton ordertype0,
      RadioButton ordertype1, ContentItemIdentifyViewBinding outtemperature,
      FrameLayout paintContainer, ContentItemIdentifyViewBinding pipewidth,
      ContentItemDateBinding roomdirectionLl, RadioGroup roomstructure, RadioButton roomstructure0,
      RadioButton roomstructure1, RadioButton roomstructure2, RadioButton roomstructure3,
      EditText roomstructureOther, RadioGroup runmodel, RadioButton runmodel0, RadioButton runmodel1,
      RadioButton runmodel2, RadioButton runmodel3, ContentItemIdentifyBinding snLl,
      ContentItemIdentifyViewBinding usernameLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    // setContainedBinding links the included binding to this one, so a rebind it requests is
    // carried out through this binding. It is passed this.addressLl, so the field must be assigned
    // first, which fixes the order of each pair below.
    setContainedBinding(this.addressLl);
    this.applynoLl = applynoLl;
    setContainedBinding(this.applynoLl);
    this.areaLl = areaLl;
    setContainedBinding(this.areaLl);
    this.buydateLl = buydateLl;
    setContainedBinding(this.buydateLl);
    // Plain views such as commitBtn need no linking and are only stored.
    this.commitBtn = commitBtn;
    this.height = height;
    setContainedBinding(this.height);
    this.heightdiff = heightdiff;
    setContainedBinding(this.heightdiff);
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.identifyContainer = identifyContainer;
    this.innerheight = innerheight;
    setContainedBinding(this.innerheight);
    this.isfloorGroup = isfloorGroup;
    this.isfloorNo = isfloorNo;
    this.isfloorYes = isfloorYes;
    this.macLl = macLl;
    setContainedBinding(this.macLl);
    this.machinedirectionLl = machinedirectionLl;
    setContainedBinding(this.machinedirectionLl);
    this.machineversionLl = machineversionLl;
    setContainedBinding(this.machineversionLl);
    this.mobileLl = mobileLl;
    setContainedBinding(this.mobileLl);
    this.ordertype = ordertype;
    this.ordertype0 = ordertype0;
    this.ordertype1 = ordertype1;
    this.outtemperature = outtemperature;
    setContainedBinding(this.outtemperature);
    this.paintContainer = paintContainer;
    this.pipewidth = pipewidth;
    setContainedBinding(this.pipewidth);
    this.roomdirectionLl = roomdirectionLl;
    setContainedBinding(this.roomdirectionLl);
    this.roomstructure = roomstructure;
    this.roomstructure0 = roomstructure0;
    this.roomstructure1 = roomstructure1;
    this.roomstructure2 = roomstructure2;
    this.roomstructure3 = roomstructure3;
    this.roomstructureOther = roomstructureOther;
    this.runmodel = runmodel;
    this.runmodel0 = runmodel0;
    this.runmodel1 = runmodel1;
    this.runmodel2 = runmodel2;
    this.runmodel3 = runmodel3;
    this.snLl = snLl;
    setContainedBinding(this.snLl);
    this.usernameLl = usernameLl;
    setContainedBinding(this.usernameLl);
  }

  /**
   * getMode reads mMode, so what it returns depends on the subclass's setMode writing that field.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * getModel reads mModel, so it reflects a model only if the subclass's setModel writes that
   * field.
   */
  public abstract void setModel(IdentifyModel model);

  public IdentifyModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation: inflateInternal inflates R.layout.fragment_identify with root as parent,
   * attaching only when attachToRoot is true, and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the two-argument form it calls fixes root to null and attachToRoot
   * to false.
   */
  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyBinding>inflateInternal(inflater, R.layout.fragment_identify, null, false, component);
  }

  /**
   * Attaches to an already inflated view by routing to the deprecated form with the default
   * component.
   */
  @NonNull
  public static FragmentIdentifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and the result is cast down to this
    // type.
    return (FragmentIdentifyBinding)bind(component, view, R.layout.fragment_identify);
  }
}
