// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
// the package registry here does not serve: maps a layout id to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
