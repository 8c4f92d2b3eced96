/*
 * Abstract base binding that accepts an image, a layout and two text views but stores none of
 * them; it only forwards the component, root and count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

public abstract class ItemImageTextBinding extends androidx.databinding.ViewDataBinding {

    protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView chooseProviderImage
            , androidx.constraintlayout.widget.ConstraintLayout layout
            , android.widget.TextView textView14
            , android.widget.TextView textView15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
