/*
 * Abstract binding base for a header with two text views and a circular avatar; its constructor
 * passes the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircularAvatarHeaderBinding extends ViewDataBinding {

    protected CircularAvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , android.widget.TextView subheaderText
        , com.evsaria.util.image.CircularImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
