// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under its shortened name
// androidx.databinding.a.c_2 (data-binding adapters library, not served by the registry):
// a(TextView, CharSequence) is setText, a(TextView, Drawable) is setDrawableRight.
package androidx.databinding.a;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class c_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableRight(view, drawable);
    }
}
