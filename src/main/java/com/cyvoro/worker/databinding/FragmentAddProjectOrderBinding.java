/*
 * Holds final, typed references to views of the fragment_add_project_order layout, plus static
 * factories that inflate that layout or wrap an existing view. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the component overloads, which pass the
 * layout id to ViewDataBinding. A concrete subclass locates the views and hands them to the
 * protected constructor, which stores each one once.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public abstract class FragmentAddProjectOrderBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor. Four of them, city, field, province
   * and town, use the project's AutoCompleteEditText type instead of a plain EditText.
   */
  @NonNull
  public final TextView addFile;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final AutoCompleteEditText city;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final AutoCompleteEditText field;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final TextView gongchenXm;

  @NonNull
  public final EditText machineName;

  @NonNull
  public final TextView machineType;

  /**
   * orderOrigin is a Spinner, so its choices come from whatever adapter the caller attaches; this
   * class sets none.
   */
  @NonNull
  public final Spinner orderOrigin;

  @NonNull
  public final EditText otherPhone;

  @NonNull
  public final TextView picMark;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final TextView projectOrder;

  @NonNull
  public final AutoCompleteEditText province;

  @NonNull
  public final EditText roomArea;

  @NonNull
  public final TextView roomCondition;

  @NonNull
  public final TextView roomConditionS;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView roomTypeS;

  @NonNull
  public final TextView selectProjectOrder;

  @NonNull
  public final TextView selectRoomCondition;

  @NonNull
  public final TextView selectRoomType;

  @NonNull
  public final TextView selectYujiTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText submitNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topParent;

  @NonNull
  public final AutoCompleteEditText town;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView yujiTime;

  /**
   * Parameters follow the alphabetical order of the field names. Four share the type
   * AutoCompleteEditText and many share TextView, so a subclass that passed two of them in the
   * wrong order would still compile but bind the wrong views.
   */
  protected FragmentAddProjectOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addFile, TextView arriveTime, AutoCompleteEditText city,
      LinearLayout createLinear, EditText detailAddress, AutoCompleteEditText field,
      LinearLayout fileLinear, TextView gongchenXm, EditText machineName, TextView machineType,
      Spinner orderOrigin, EditText otherPhone, TextView picMark, FrameLayout pictureContainer,
      TextView projectOrder, AutoCompleteEditText province, EditText roomArea,
      TextView roomCondition, TextView roomConditionS, TextView roomType, TextView roomTypeS,
      TextView selectProjectOrder, TextView selectRoomCondition, TextView selectRoomType,
      TextView selectYujiTime, TextView submit, EditText submitNote, Toolbar toolbar,
      ChildClickableLinearLayout topParent, AutoCompleteEditText town, EditText userName,
      EditText userPhone, TextView yujiTime) {
    // The parent stores the component, the root and the observed-field count before the view
    // fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.arriveTime = arriveTime;
    this.city = city;
    this.createLinear = createLinear;
    this.detailAddress = detailAddress;
    this.field = field;
    this.fileLinear = fileLinear;
    this.gongchenXm = gongchenXm;
    this.machineName = machineName;
    this.machineType = machineType;
    this.orderOrigin = orderOrigin;
    this.otherPhone = otherPhone;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.projectOrder = projectOrder;
    this.province = province;
    this.roomArea = roomArea;
    this.roomCondition = roomCondition;
    this.roomConditionS = roomConditionS;
    this.roomType = roomType;
    this.roomTypeS = roomTypeS;
    this.selectProjectOrder = selectProjectOrder;
    this.selectRoomCondition = selectRoomCondition;
    this.selectRoomType = selectRoomType;
    this.selectYujiTime = selectYujiTime;
    this.submit = submit;
    this.submitNote = submitNote;
    this.toolbar = toolbar;
    this.topParent = topParent;
    this.town = town;
    this.userName = userName;
    this.userPhone = userPhone;
    this.yujiTime = yujiTime;
  }

  /**
   * Inflates with root supplying the layout parameters and attaches the view to root only when
   * attachToRoot is true. Uses the default component.
   */
  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, so the binding returned is the one registered for
    // fragment_add_project_order, typed as this class.
    return ViewDataBinding.<FragmentAddProjectOrderBinding>inflateInternal(inflater, R.layout.fragment_add_project_order, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the new root has no container layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectOrderBinding>inflateInternal(inflater, R.layout.fragment_add_project_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_project_order, using the default component.
   */
  public static FragmentAddProjectOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProjectOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_add_project_order, since the layout id
    // tells bind which binding to build.
    return (FragmentAddProjectOrderBinding)bind(component, view, R.layout.fragment_add_project_order);
  }
}
