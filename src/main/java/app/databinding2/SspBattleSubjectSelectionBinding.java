/*
 * Exposes the two lists of the battle subject selection fragment and inflates
 * R.layout.fragment_ssp_battle_subject_selection through the data binding runtime. The
 * three-argument inflate forwards the default binding component to the deprecated overload, which
 * calls inflateInternal, and the generated subclass assigns both RecyclerView fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;

public abstract class SspBattleSubjectSelectionBinding extends ViewDataBinding {
    public final RecyclerView selectedRecyclerView;
    public final RecyclerView subjectRecyclerView;
    /**
     * The two header text views are not kept.
     */
    protected SspBattleSubjectSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView subjectRecyclerView, TextView textViewHeaderLabel,
            TextView textViewHeaderMessage, RecyclerView selectedRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // subjectRecyclerView arrives first and selectedRecyclerView last; both are RecyclerView,
        // so only their position keeps them apart.
        this.subjectRecyclerView = subjectRecyclerView;
        this.selectedRecyclerView = selectedRecyclerView;
    }

    public static SspBattleSubjectSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SspBattleSubjectSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The binding returned is the subclass the runtime registers for this layout id.
        return inflateInternal(inflater, R.layout.fragment_ssp_battle_subject_selection, root, attachToRoot, component);
    }
}
