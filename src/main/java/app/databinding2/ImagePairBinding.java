/*
 * Abstract binding that exposes an icon ImageView and a label TextView as public final fields,
 * each set once by the constructor after ViewDataBinding is initialised from the component, root
 * and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImageView,
            ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
