// Stand-in for androidx.databinding:databinding-runtime (not served by Maven Central): the binding
// component interface. The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
