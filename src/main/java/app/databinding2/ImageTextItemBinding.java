/*
 * Abstract binding base for an image-and-text item with three image views and three text views;
 * the constructor hands the component, root and field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        , android.widget.ImageView thumbImage
        , android.widget.ImageView statusIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
