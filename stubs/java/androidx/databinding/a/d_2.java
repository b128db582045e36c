// Stand-in for androidx.databinding.adapters.ViewBindingAdapter under its shortened name
// androidx.databinding.a.d_2 (data-binding adapters library, not served by the registry):
// a(View, Drawable) is setBackground.
package androidx.databinding.a;

import android.graphics.drawable.Drawable;
import android.view.View;

public class d_2 {
    public static void a(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
