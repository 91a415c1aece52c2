package androidx.databinding;

/**
 * The component the data-binding compiler writes into every app: it would hand out instances of binding-adapter
 * classes with instance methods. The app's adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
