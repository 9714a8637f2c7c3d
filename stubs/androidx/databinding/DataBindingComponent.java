/*
 * Stand-in for the data-binding runtime (not served here): the component that generated bindings
 * take; this app has no binding adapters that need an instance.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
