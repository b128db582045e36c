// Stand-in for androidx.databinding.DataBindingUtil under its shortened name g (data-binding runtime,
// not served by the registry): a() is getDefaultComponent, a(inflater, ...) is inflate, a(View) is bind.
// Everything goes through DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g {
    private g() {
    }

    public static DataBindingComponent a() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}
