/*
 * Declares the abstract binding for the dialog_sky_bill layout. It has one final field per view
 * with an id, each passed in by the subclass, plus four bindable variables (mode, url, model,
 * listener). Static factories inflate or bind the layout through ViewDataBinding. Callers get an
 * instance from inflate or bind and then set the variables. DialogSkyBillBindingImpl implements
 * the abstract setters by flagging the change and requesting a rebind; the getters only return the
 * protected fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogSkyBillBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the slots the subclass picks, so
   * they are fixed for the life of the binding.
   */
  @NonNull
  public final EditText billInvoicepoint;

  @NonNull
  public final LinearLayout billOrdername;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final ImageView cameraDelete1;

  @NonNull
  public final LinearLayout cameraItem1;

  @NonNull
  public final ImageView cameraIv1;

  @NonNull
  public final TextView cameraMark1;

  @NonNull
  public final EditText invoiceprice;

  @NonNull
  public final AutoCompleteEditText mailCompanyEt;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText mailNoEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final Spinner ordernameSp;

  @NonNull
  public final TextView photoTv1;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button scanMailIv;

  @NonNull
  public final LinearLayout skyCameraItem1;

  @NonNull
  public final EditText ticketNo;

  /**
   * In the subclass, mode 0 enables the inputs and shows the action views; any other value
   * disables and hides them.
   */
  @Bindable
  protected int mMode;

  /**
   * In the subclass, mUrl only drives the visibility of one FrameLayout: null or empty hides it.
   */
  @Bindable
  protected String mUrl;

  /**
   * Source of the texts shown in the subclass; a null model leaves all those views with empty
   * text.
   */
  @Bindable
  protected SkyBillItemModel mModel;

  /**
   * Receives clicks on cameraDelete1 with index 0; while null, those clicks do nothing.
   */
  @Bindable
  protected IndexClickListener mListener;

  protected DialogSkyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billInvoicepoint, LinearLayout billOrdername, TextView billTitle,
      ImageView cameraDelete1, LinearLayout cameraItem1, ImageView cameraIv1,
      TextView cameraMark1, EditText invoiceprice, AutoCompleteEditText mailCompanyEt,
      LinearLayout mailLayout, EditText mailNoEt, EditText noteEt, Spinner ordernameSp,
      TextView photoTv1, Button saveBtn, Button scanMailIv, LinearLayout skyCameraItem1,
      EditText ticketNo) {
    // _localFieldCount is the number of observable fields the binding listens to; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.billInvoicepoint = billInvoicepoint;
    this.billOrdername = billOrdername;
    this.billTitle = billTitle;
    this.cameraDelete1 = cameraDelete1;
    this.cameraItem1 = cameraItem1;
    this.cameraIv1 = cameraIv1;
    this.cameraMark1 = cameraMark1;
    this.invoiceprice = invoiceprice;
    this.mailCompanyEt = mailCompanyEt;
    this.mailLayout = mailLayout;
    this.mailNoEt = mailNoEt;
    this.noteEt = noteEt;
    this.ordernameSp = ordernameSp;
    this.photoTv1 = photoTv1;
    this.saveBtn = saveBtn;
    this.scanMailIv = scanMailIv;
    this.skyCameraItem1 = skyCameraItem1;
    this.ticketNo = ticketNo;
  }

  /**
   * Left abstract so the subclass can mark its dirty bit and rebind; the matching getter only
   * reads the field.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setUrl(String url);

  public String getUrl() {
    return mUrl;
  }

  public abstract void setModel(SkyBillItemModel model);

  public SkyBillItemModel getModel() {
    return mModel;
  }

  public abstract void setListener(IndexClickListener listener);

  public IndexClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_sky_bill and returns the binding built for it; root
    // and attachToRoot have their LayoutInflater meaning.
    return (DialogSkyBillBinding)ViewDataBinding.<DialogSkyBillBinding>inflateInternal(inflater, R.layout.dialog_sky_bill, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout params from a parent.
    return (DialogSkyBillBinding)ViewDataBinding.<DialogSkyBillBinding>inflateInternal(inflater, R.layout.dialog_sky_bill, null, false, component);
  }

  public static DialogSkyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding class is built
    // for it.
    return (DialogSkyBillBinding)bind(component, view, R.layout.dialog_sky_bill);
  }
}
