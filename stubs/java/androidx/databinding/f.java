// Stand-in for androidx.databinding.DataBindingComponent under its shortened name f (data-binding
// runtime, not served by the registry). It extends DataBindingComponent so that both spellings the
// bindings use denote the same component.
package androidx.databinding;

public interface f extends DataBindingComponent {
}
