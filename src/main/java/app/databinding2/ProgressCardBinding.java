package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a progress card with a label and a percentage text.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView label;
    public final ProgressBar progressBar;
    public final TextView percentText;

    protected ProgressCardBinding(Object index, View root, int localFieldCount,
            ConstraintLayout root_, TextView textView, ProgressBar progress, TextView percentage) {
        super(index, root, localFieldCount);
        this.root = root_;
        this.label = textView;
        this.progressBar = progress;
        this.percentText = percentage;
    }
}
