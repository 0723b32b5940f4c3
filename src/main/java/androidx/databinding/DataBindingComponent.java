package androidx.databinding;

/**
 * Component passed to generated bindings. The app declares no binding adapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
