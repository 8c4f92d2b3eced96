/*
 * Abstract binding base for a list screen with a toolbar. The toolbar is a nested
 * AppBarLayoutBinding rather than a view, and the RecyclerView is exposed as itemList; the
 * protected constructor sets both.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final app.databinding2.AppBarLayoutBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding2.AppBarLayoutBinding toolbar
        , android.widget.TextView noItemsText
        , androidx.recyclerview.widget.RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.itemList = itemList;
    }

}
