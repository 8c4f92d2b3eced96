/*
 * Abstract binding base for a layout with a button, a circular image and a label; its constructor
 * passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleButtonBinding extends ViewDataBinding {

    protected CircleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button add,
            CircleImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
