/*
 * Exposes the home fragment layout's app bar and its two fragment containers, one for an assistant
 * fragment and one for a default fragment, as public final fields. inflate inflates fragment_home
 * and returns the binding built for it, and the constructor stores each view once for callers to
 * use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evsaria.ssp.R;
import com.evsaria.util.customview.AppBar;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final FragmentContainerView assistantFragment;
    @NonNull
    public final FragmentContainerView defaultFragment;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evsaria.util.customview.AppBar appBar, androidx.fragment.app.FragmentContainerView assistantFragment, androidx.fragment.app.FragmentContainerView defaultFragment) {
        // The base class is set up with the root view before the three view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.assistantFragment = assistantFragment;
        this.defaultFragment = defaultFragment;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this class, so the layout's generated binding must be
        // this type or a subclass, or a ClassCastException results.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
}
