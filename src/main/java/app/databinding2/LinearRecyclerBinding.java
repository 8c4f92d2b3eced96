/*
 * Holds typed references to a LinearLayout container and a RecyclerView, both assigned once by the
 * constructor of a data binding subclass and exposed as final public fields for direct use by
 * callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final RecyclerView itemsRecyclerView;
    protected LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.itemsRecyclerView = itemsRecyclerView;
    }
}
