// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter under its shortened name
// androidx.databinding.a.a_2 (data-binding adapters library, not served by the registry):
// a(CompoundButton, boolean) is setChecked.
package androidx.databinding.a;

import android.widget.CompoundButton;

public class a_2 {
    public static void a(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
