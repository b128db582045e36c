/*
 * Abstract binding for the fragment_finish_driver layout. It holds twelve views as final fields
 * and three bindable variables, an int mode, a boolean isInner and an OrderModel order, whose
 * values live in protected fields. The getters read those fields directly, while the setters are
 * abstract so that the subclass can record which variable changed and schedule a rebind. Static
 * inflate and bind overloads resolve the layout by id, and the forms without a component supply
 * DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentFinishDriverBinding extends ViewDataBinding {
  public final FrameLayout customSignLayout;

  public final LinearLayout finishContainer;

  public final EditText finishNoteEt;

  public final NestedScrollView finishScrollview;

  public final LinearLayout insuranceOutLl;

  public final TextView machineDateEt;

  public final FrameLayout machineNameContainer;

  public final EditText outPriceEt;

  public final Spinner resultSp;

  public final ImageView signIv;

  public final TextView signPaint;

  public final Spinner typeSp;

  /**
   * In the Impl, mode 0 enables machineDateEt and resultSp and shows signPaint; any other value,
   * for example 1, disables both and sets signPaint to GONE.
   */
  protected int mMode;

  /**
   * When true the Impl hides customSignLayout; when false it shows it.
   */
  protected boolean mIsInner;

  /**
   * May be null. The Impl then treats sky as false and hides the layout in binding slot 2.
   */
  protected OrderModel mOrder;

  protected FragmentFinishDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customSignLayout, LinearLayout finishContainer, EditText finishNoteEt,
      NestedScrollView finishScrollview, LinearLayout insuranceOutLl, TextView machineDateEt,
      FrameLayout machineNameContainer, EditText outPriceEt, Spinner resultSp, ImageView signIv,
      TextView signPaint, Spinner typeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSignLayout = customSignLayout;
    this.finishContainer = finishContainer;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.insuranceOutLl = insuranceOutLl;
    this.machineDateEt = machineDateEt;
    this.machineNameContainer = machineNameContainer;
    this.outPriceEt = outPriceEt;
    this.resultSp = resultSp;
    this.signIv = signIv;
    this.signPaint = signPaint;
    this.typeSp = typeSp;
  }

  /**
   * The setters are abstract because writing the field alone would not refresh any view; the
   * implementation also sets a dirty bit, notifies the property id and requests a rebind.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  public static FragmentFinishDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while fragment_finish_driver is bound by this class.
    return (FragmentFinishDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_driver, root, attachToRoot, component);
  }

  public static FragmentFinishDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDriverBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved.
    return (FragmentFinishDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_driver, null, false, component);
  }

  public static FragmentFinishDriverBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDriverBinding bind(View view, Object component) {
    return (FragmentFinishDriverBinding)bind(component, view, R.layout.fragment_finish_driver);
  }
}
