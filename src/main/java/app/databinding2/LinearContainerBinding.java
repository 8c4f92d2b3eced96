/*
 * Abstract data-binding base that exposes a layout's LinearLayoutCompat root as a public final
 * field. The constructor sets it once from the view a subclass passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayoutCompat rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
