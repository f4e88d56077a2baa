package androidx.databinding;

/**
 * The component data binding hands to bindings; the app's layouts use no binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
