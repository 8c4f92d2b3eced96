/*
 * Abstract base binding that accepts an app bar, back button, list, footer and toolbar but stores
 * none of them; only the component, root and field count reach ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

public abstract class AppBarListBinding extends androidx.databinding.ViewDataBinding {

    protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout app_bar_Layout
            , android.widget.ImageView back_button
            , androidx.recyclerview.widget.RecyclerView sports_listView
            , android.widget.TextView tvFooter
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
