package androidx.databinding;

/**
 * The app's data binding component, the type the data binding runtime and the app's bindings pass
 * around. The app's layouts use no binding adapters of their own, so it declares nothing.
 */
public interface DataBindingComponent {
}
