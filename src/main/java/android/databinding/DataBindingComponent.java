package android.databinding;

/**
 * What the data-binding compiler generates for the app: the component handed to every binding.
 * No layout uses an instance binding adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
