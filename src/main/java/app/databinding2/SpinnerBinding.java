/*
 * Holds typed references to a Spinner and a TextView, which a concrete subclass passes in along
 * with a ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding
{
    public final Spinner spinner;
    public final TextView textView;

    /**
     * The ConstraintLayout argument sits between spinner and textView in the parameter order.
     */
    protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner,
                             ConstraintLayout constraintLayout, TextView textView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.textView = textView;
    }

}
