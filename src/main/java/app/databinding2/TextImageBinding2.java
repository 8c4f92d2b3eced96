/*
 * Abstract binding base for a layout with three TextViews and an ImageView; the constructor passes
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding2 extends ViewDataBinding {

    protected TextImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView,
            TextView textView2, TextView textView3, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
