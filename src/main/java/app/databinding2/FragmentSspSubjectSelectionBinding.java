/*
 * Declares typed fields for a screen made of a progress bar and a RecyclerView. Static inflate
 * methods build the concrete binding for fragment_ssp_subject_selection and cast it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public abstract class FragmentSspSubjectSelectionBinding extends ViewDataBinding
{
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the progress bar, a text view and the recycler view in that order.
     */
    protected FragmentSspSubjectSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ProgressBar progressBar, TextView textView,
                                                 RecyclerView recyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static FragmentSspSubjectSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot)
    {
        // Supplies the default binding component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSspSubjectSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot, Object component)
    {
        // Throws ClassCastException if the binding built for the layout is not of this type.
        return (FragmentSspSubjectSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ssp_subject_selection, root, attachToRoot, component);
    }

}
