/*
 * Gives typed access to item_dictionary_phonetics through a single field, phoneticsText. Instances
 * come from either inflate overload through ViewDataBinding.inflateInternal. The audioIcon
 * ImageView is passed to the constructor but not kept, so this type offers no handle on it.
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

import com.evsaria.ssp.R;

public abstract class DictionaryPhoneticsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView phoneticsText;

    protected DictionaryPhoneticsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView audioIcon, TextView phoneticsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneticsText = phoneticsText;
    }

    @NonNull
    public static DictionaryPhoneticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DictionaryPhoneticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast is valid because this layout id maps to a subclass of this type.
        return (DictionaryPhoneticsItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_dictionary_phonetics, root, attachToRoot, component);
    }
}
