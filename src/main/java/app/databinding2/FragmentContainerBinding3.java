/*
 * Holds a typed reference to a FragmentContainerView from an inflated layout. Callers can then
 * host fragments in it without an id lookup.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding
{
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                        FragmentContainerView fragmentContainer)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
