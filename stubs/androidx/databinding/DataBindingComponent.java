// Stand-in for androidx.databinding (DataBindingComponent): the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
