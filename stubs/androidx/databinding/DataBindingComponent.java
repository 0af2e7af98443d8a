// Stand-in for androidx.databinding:databinding-runtime (not served): the component that bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
