// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
// the package registry here does not serve. The generator would emit this interface with getters
// for instance binding adapters; this app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
