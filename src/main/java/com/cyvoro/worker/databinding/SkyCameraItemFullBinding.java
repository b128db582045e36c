/*
 * Declares the view fields, bound variables and factory methods for the four-slot layout
 * sky_camera_item_full, on top of the Android data binding base class. A concrete subclass
 * supplies the setters and the binding pass, while this class keeps each variable in a protected
 * field that its getter returns directly. The inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or the static bind helper with that layout id. The object they
 * return is whichever binding the library maps to this layout, cast to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SkyCameraItemFullBinding extends ViewDataBinding {

    /**
     * Delete icons for slots 1 to 4; in SkyCameraItemBindingImpl the icons of the same names carry
     * the click callbacks that report a slot index.
     */
    @NonNull
    public final android.widget.ImageView cameraDelete1;
    @NonNull
    public final android.widget.ImageView cameraDelete2;
    @NonNull
    public final android.widget.ImageView cameraDelete3;
    @NonNull
    public final android.widget.ImageView cameraDelete4;
    @NonNull
    public final android.widget.LinearLayout cameraItem1;
    @NonNull
    public final android.widget.LinearLayout cameraItem2;
    @NonNull
    public final android.widget.LinearLayout cameraItem3;
    @NonNull
    public final android.widget.LinearLayout cameraItem4;
    @NonNull
    public final android.widget.ImageView cameraIv1;
    @NonNull
    public final android.widget.ImageView cameraIv2;
    @NonNull
    public final android.widget.ImageView cameraIv3;
    @NonNull
    public final android.widget.ImageView cameraIv4;
    @NonNull
    public final android.widget.TextView cameraMark1;
    @NonNull
    public final android.widget.TextView cameraMark2;
    @NonNull
    public final android.widget.TextView cameraMark3;
    @NonNull
    public final android.widget.TextView cameraMark4;
    @NonNull
    public final android.widget.TextView photoTv1;
    @NonNull
    public final android.widget.TextView photoTv2;
    @NonNull
    public final android.widget.TextView photoTv3;
    @NonNull
    public final android.widget.TextView photoTv4;
    /**
     * Outer containers for each slot; in the three-slot binding the matching views sit at fixed
     * slots 10, 14 and 18 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout skyCameraItem1;
    @NonNull
    public final android.widget.LinearLayout skyCameraItem2;
    @NonNull
    public final android.widget.LinearLayout skyCameraItem3;
    @NonNull
    public final android.widget.LinearLayout skyCameraItem4;

    /**
     * Receives views the subclass has already resolved from its bindings array, in exactly this
     * parameter order; _localFieldCount goes to the base class as the number of observed fields.
     */
    protected SkyCameraItemFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cameraDelete1
        , android.widget.ImageView cameraDelete2
        , android.widget.ImageView cameraDelete3
        , android.widget.ImageView cameraDelete4
        , android.widget.LinearLayout cameraItem1
        , android.widget.LinearLayout cameraItem2
        , android.widget.LinearLayout cameraItem3
        , android.widget.LinearLayout cameraItem4
        , android.widget.ImageView cameraIv1
        , android.widget.ImageView cameraIv2
        , android.widget.ImageView cameraIv3
        , android.widget.ImageView cameraIv4
        , android.widget.TextView cameraMark1
        , android.widget.TextView cameraMark2
        , android.widget.TextView cameraMark3
        , android.widget.TextView cameraMark4
        , android.widget.TextView photoTv1
        , android.widget.TextView photoTv2
        , android.widget.TextView photoTv3
        , android.widget.TextView photoTv4
        , android.widget.LinearLayout skyCameraItem1
        , android.widget.LinearLayout skyCameraItem2
        , android.widget.LinearLayout skyCameraItem3
        , android.widget.LinearLayout skyCameraItem4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraDelete1 = cameraDelete1;
        this.cameraDelete2 = cameraDelete2;
        this.cameraDelete3 = cameraDelete3;
        this.cameraDelete4 = cameraDelete4;
        this.cameraItem1 = cameraItem1;
        this.cameraItem2 = cameraItem2;
        this.cameraItem3 = cameraItem3;
        this.cameraItem4 = cameraItem4;
        this.cameraIv1 = cameraIv1;
        this.cameraIv2 = cameraIv2;
        this.cameraIv3 = cameraIv3;
        this.cameraIv4 = cameraIv4;
        this.cameraMark1 = cameraMark1;
        this.cameraMark2 = cameraMark2;
        this.cameraMark3 = cameraMark3;
        this.cameraMark4 = cameraMark4;
        this.photoTv1 = photoTv1;
        this.photoTv2 = photoTv2;
        this.photoTv3 = photoTv3;
        this.photoTv4 = photoTv4;
        this.skyCameraItem1 = skyCameraItem1;
        this.skyCameraItem2 = skyCameraItem2;
        this.skyCameraItem3 = skyCameraItem3;
        this.skyCameraItem4 = skyCameraItem4;
    }
    /**
     * Setters are abstract so the subclass can set its dirty bit and request a rebind. The getters
     * only read the stored field and never trigger an update.
     */
    public abstract void setMode(int Mode);
    public int getMode() { return mMode; }
    public abstract void setUrl0(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url0);
    @Nullable
    public com.cyvoro.worker.model.FinishOrderModel.OrderPic getUrl0() { return mUrl0; }
    public abstract void setUrl1(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url1);
    @Nullable
    public com.cyvoro.worker.model.FinishOrderModel.OrderPic getUrl1() { return mUrl1; }
    public abstract void setUrl2(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url2);
    @Nullable
    public com.cyvoro.worker.model.FinishOrderModel.OrderPic getUrl2() { return mUrl2; }
    /**
     * Url3 has no counterpart in the three-slot binding, whose setVariable accepts only url0 to
     * url2.
     */
    public abstract void setUrl3(@Nullable com.cyvoro.worker.model.FinishOrderModel.OrderPic Url3);
    @Nullable
    public com.cyvoro.worker.model.FinishOrderModel.OrderPic getUrl3() { return mUrl3; }
    public abstract void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener);
    @Nullable
    public com.cyvoro.worker.callback.IndexClickListener getListener() { return mListener; }
    /**
     * Protected so the subclass's binding pass can read them. Each holds its last set value, and
     * stays null or 0 until a setter runs.
     */
    protected int mMode;
    protected com.cyvoro.worker.model.FinishOrderModel.OrderPic mUrl0;
    protected com.cyvoro.worker.model.FinishOrderModel.OrderPic mUrl1;
    protected com.cyvoro.worker.model.FinishOrderModel.OrderPic mUrl2;
    protected com.cyvoro.worker.model.FinishOrderModel.OrderPic mUrl3;
    protected com.cyvoro.worker.callback.IndexClickListener mListener;

    @NonNull
    public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, the caller must add the returned
        // root view to root itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component explicitly. inflateInternal inflates the layout, attaches it to
     * root only when attachToRoot is true, and returns the binding for the new view.
     */
    @NonNull
    @Deprecated
    public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SkyCameraItemFullBinding)ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_camera_item_full, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attaching, so no parent layout parameters are
        // applied to the new root.
        return (SkyCameraItemFullBinding)ViewDataBinding.inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_camera_item_full, null, false, bindingComponent);
    }
    /**
     * The view must come from sky_camera_item_full for the cast to this type to hold.
     */
    @NonNull
    public static SkyCameraItemFullBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkyCameraItemFullBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the ViewDataBinding static bind with this layout id and casts the result to this
        // type.
        return (SkyCameraItemFullBinding)bind(bindingComponent, view, com.cyvoro.worker.R.layout.sky_camera_item_full);
    }
}
