/*
 * Abstract binding base that keeps a layout's primary and secondary text views as public final
 * fields; its protected constructor lets only subclasses create it and forwards the first three
 * arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
