/*
 * Holds typed handles to a form layout and provides the static calls that inflate it or find its
 * binding. The form has plain and auto-completing text inputs, a spinner, and the rows, marks and
 * divider that frame them. All four inflate overloads resolve to inflateInternal with
 * R.layout.change_order, and both bind overloads resolve to the base class bind with that id. The
 * shorter forms supply DataBindingUtil's default component. A subclass supplies the views through
 * the protected constructor, which stores each one in its final field.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ChangeOrderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four AutoCompleteEditText fields (province, city, field, town) use the app's own widget
     * type, so callers can use its methods beyond those of EditText.
     */
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText city;
    @NonNull
    public final android.widget.EditText detailAddress;
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText field;
    /**
     * Typed as a plain View, so only base View operations apply without a cast.
     */
    @NonNull
    public final android.view.View line;
    /**
     * Nothing in this binding sets the spinner's adapter or selection.
     */
    @NonNull
    public final android.widget.Spinner ordernameSp;
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText province;
    @NonNull
    public final android.widget.LinearLayout receiveNameLl;
    @NonNull
    public final android.widget.LinearLayout sendAddressLl;
    @NonNull
    public final android.widget.TextView sendAddressMark;
    @NonNull
    public final android.widget.LinearLayout sendMobileLl;
    @NonNull
    public final android.widget.TextView sendMobileMark;
    @NonNull
    public final com.cyvoro.worker.widget.AutoCompleteEditText town;
    @NonNull
    public final android.widget.EditText userAddressTv;
    /**
     * userMobile2Tv is a separate EditText from userMobileTv; each holds its own input.
     */
    @NonNull
    public final android.widget.EditText userMobile2Tv;
    @NonNull
    public final android.widget.EditText userMobileTv;
    @NonNull
    public final android.widget.EditText userNameTv;
    /**
     * Parameters run in alphabetical order of the field names. A subclass must pass its views in
     * exactly this order: several share a type, so a swapped pair would still compile.
     */
    protected ChangeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvoro.worker.widget.AutoCompleteEditText city
        , android.widget.EditText detailAddress
        , com.cyvoro.worker.widget.AutoCompleteEditText field
        , android.view.View line
        , android.widget.Spinner ordernameSp
        , com.cyvoro.worker.widget.AutoCompleteEditText province
        , android.widget.LinearLayout receiveNameLl
        , android.widget.LinearLayout sendAddressLl
        , android.widget.TextView sendAddressMark
        , android.widget.LinearLayout sendMobileLl
        , android.widget.TextView sendMobileMark
        , com.cyvoro.worker.widget.AutoCompleteEditText town
        , android.widget.EditText userAddressTv
        , android.widget.EditText userMobile2Tv
        , android.widget.EditText userMobileTv
        , android.widget.EditText userNameTv
    ) {
        // The base class takes the component, root and observed-field count before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.detailAddress = detailAddress;
        this.field = field;
        this.line = line;
        this.ordernameSp = ordernameSp;
        this.province = province;
        this.receiveNameLl = receiveNameLl;
        this.sendAddressLl = sendAddressLl;
        this.sendAddressMark = sendAddressMark;
        this.sendMobileLl = sendMobileLl;
        this.sendMobileMark = sendMobileMark;
        this.town = town;
        this.userAddressTv = userAddressTv;
        this.userMobile2Tv = userMobile2Tv;
        this.userMobileTv = userMobileTv;
        this.userNameTv = userNameTv;
    }
    @NonNull
    public static ChangeOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChangeOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated overload forwards here, so this deprecated form still carries the
        // actual inflation.
        return ViewDataBinding.<ChangeOrderBinding>inflateInternal(inflater, R.layout.change_order, root, attachToRoot, component);
    }
    @NonNull
    public static ChangeOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChangeOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChangeOrderBinding>inflateInternal(inflater, R.layout.change_order, null, false, component);
    }
    public static ChangeOrderBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from change_order; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base result to this type.
        return (ChangeOrderBinding)bind(component, view, R.layout.change_order);
    }
}
