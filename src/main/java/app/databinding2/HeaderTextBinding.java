/*
 * Binds a header layout with a label, an icon and a message, but the constructor keeps none of the
 * three views, so they are reachable only by walking getRoot().
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
    protected HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewLabel, ImageView imageViewIcon, TextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
