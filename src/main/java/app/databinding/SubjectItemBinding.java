/*
 * Gives typed access to item_subject through an ImageView named subject and a TextView named
 * subjectLabel, both stored by the constructor. Instances come from either inflate overload
 * through ViewDataBinding.inflateInternal with R.layout.item_subject.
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

public abstract class SubjectItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView subject;

    @NonNull
    public final TextView subjectLabel;

    protected SubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView subject, TextView subjectLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subject = subject;
        this.subjectLabel = subjectLabel;
    }

    @NonNull
    public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout.
        return (SubjectItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_subject, root, attachToRoot, component);
    }
}
