/*
 * Base binding for an icon-and-text row. It drops both views passed to its constructor, so they
 * are reachable only through the root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
