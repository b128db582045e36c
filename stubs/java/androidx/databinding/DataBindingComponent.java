// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by the
// registry). The generated interface would list the app's instance binding adapters; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
