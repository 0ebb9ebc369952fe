package androidx.databinding;

/**
 * The app's binding adapters are all static, so a component holds none of them.
 */
public interface DataBindingComponent {
}
