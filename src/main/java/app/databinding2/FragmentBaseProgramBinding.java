/*
 * Exposes the root FrameLayout of fragment_base_program as container. The layout is inflated
 * through ViewDataBinding, and the result is cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class FragmentBaseProgramBinding extends ViewDataBinding
{
    public final FrameLayout container;

    /**
     * The container is the layout's root view; the subclass passes it from slot 0.
     */
    protected FragmentBaseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout container)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static FragmentBaseProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object component)
    {
        // Requires the layout to map to a subclass of this type; otherwise the cast throws
        // ClassCastException.
        return (FragmentBaseProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_program, root, attachToRoot, component);
    }

}
