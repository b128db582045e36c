// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding adapters library,
// not served by the registry): setChecked checks or unchecks the button only when its state differs.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
