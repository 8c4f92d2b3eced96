/*
 * Abstract binding base for an image-and-text layout with two image views and four text views; its
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        , android.widget.TextView statusText
        , android.widget.ImageView thumbImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
