// Stand-in for androidx.databinding (e_2): minified name of DataBindingComponent.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
