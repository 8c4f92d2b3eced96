/*
 * Exposes the past-event fragment's icon, empty-state text and list as public final fields set
 * once in the constructor. inflate inflates fragment_past_event and returns its binding, and the
 * three-argument form fills in the default DataBindingComponent before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class PastEventFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;

    protected PastEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView list) {
        // The root and local field count go to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.emptyText = emptyText;
        this.list = list;
    }

    @NonNull
    public static PastEventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PastEventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. The
        // cast fails with ClassCastException if the layout's binding is another type.
        return (PastEventFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_event, root, attachToRoot, component);
    }
}
