/*
 * Abstract binding base for the fragment_loading layout. Subclasses call its constructor with a
 * loading view, and its static inflate methods create the subclass through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class LoadingBinding2 extends ViewDataBinding {

    protected LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LoadingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast throws ClassCastException if fragment_loading is bound to any other binding
        // type.
        return (LoadingBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, _bindingComponent);
    }

}
