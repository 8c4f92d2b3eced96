/*
 * Base binding for a header with two text views and a cancel image. Its constructor discards all
 * three, so they are reachable only through the root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewHeaderBinding extends ViewDataBinding {

    protected ThreeViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ImageView cancelImage, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
