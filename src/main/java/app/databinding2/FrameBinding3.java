/*
 * Holds a typed reference to a FrameLayout named container, which a concrete subclass supplies
 * from its inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding
{
    public final FrameLayout container;

    protected FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
