package androidx.databinding;

/**
 * Generated per app by data binding: this app binds no adapters through a component, so it is empty.
 */
public interface DataBindingComponent {
}
