/*
 * Gives typed access to fragment_select_grade through an SspPanelView, a gradeList RecyclerView
 * and a titleText TextView. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_select_grade. That call creates the matching binding and passes these three
 * views to the constructor, which stores all of them.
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

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;

public abstract class SelectGradeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SspPanelView panelView;

    @NonNull
    public final RecyclerView gradeList;

    @NonNull
    public final TextView titleText;

    protected SelectGradeFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SspPanelView panelView, RecyclerView gradeList,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelView = panelView;
        this.gradeList = gradeList;
        this.titleText = titleText;
    }

    @NonNull
    public static SelectGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectGradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The downcast is valid because this layout id maps to a subclass of this type.
        return (SelectGradeFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_select_grade, root, attachToRoot, component);
    }
}
