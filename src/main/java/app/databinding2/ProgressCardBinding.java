/*
 * Abstract binding exposing a ConstraintLayout container, a label, a ProgressBar and a percentage
 * TextView as public final fields; subclasses supply the views and the constructor assigns each
 * once after initialising ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView label;
    public final ProgressBar progressBar;
    public final TextView percentText;

    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, TextView label, ProgressBar progressBar, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
        this.percentText = percentText;
    }
}
