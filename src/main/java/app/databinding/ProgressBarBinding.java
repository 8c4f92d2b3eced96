/*
 * Abstract ViewDataBinding for a layout with a progress bar and an image; it declares no fields
 * and forwards only the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
