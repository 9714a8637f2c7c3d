/*
 * Stand-in for the data-binding runtime (not served here): what DataBindingUtil asks to build the
 * binding of a layout. The app's generated DataBinderMapperImpl answers it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
