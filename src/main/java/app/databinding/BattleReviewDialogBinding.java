/*
 * Exposes four views of a battle-review question dialog (a save button, a recycler view, a panel
 * view and a horizontally scrolling math view) as public final fields set once in the constructor.
 * Callers obtain an instance through inflate, which inflates dialog_battle_review_question and
 * returns the binding created for it. The three-argument inflate supplies the default
 * DataBindingComponent and defers to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HorizontalScrollableMathView;
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class BattleReviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SspPanelView panelView;
    @NonNull
    public final HorizontalScrollableMathView mathView;

    protected BattleReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton saveButton, RecyclerView recyclerView, NestedScrollView scrollView, SspPanelView panelView
            , HorizontalScrollableMathView mathView) {
        // The local field count goes to the base class unchanged; the subclass that calls this
        // constructor decides it.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.panelView = panelView;
        this.mathView = mathView;
    }

    @NonNull
    public static BattleReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the process-wide component, or null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BattleReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the layout's root is returned unattached.
        // The cast holds only if the binding created for this layout is this class or a subclass;
        // otherwise it throws ClassCastException.
        return (BattleReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_review_question, root, attachToRoot, component);
    }
}
