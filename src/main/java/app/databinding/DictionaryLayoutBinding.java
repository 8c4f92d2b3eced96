/*
 * Gives typed access to the views of layout_dictionary: two RecyclerViews, definitionsList and
 * meaningList, and a TextView named emptyView. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_dictionary. The heading view and the _all
 * view are passed to the constructor but not kept, so only the three fields are reachable here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;

public abstract class DictionaryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView definitionsList;

    @NonNull
    public final RecyclerView meaningList;

    @NonNull
    public final TextView emptyView;

    protected DictionaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView definitionsList, RecyclerView meaningList, TextView heading,
            TextView emptyView, View _all) {
        super(_bindingComponent, _root, _localFieldCount);
        this.definitionsList = definitionsList;
        this.meaningList = meaningList;
        this.emptyView = emptyView;
    }

    @NonNull
    public static DictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The downcast is valid because inflateInternal builds the binding tied to
        // R.layout.layout_dictionary.
        return (DictionaryLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_dictionary, root, attachToRoot, component);
    }
}
