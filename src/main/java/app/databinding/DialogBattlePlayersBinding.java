/*
 * Declares the view fields for a players dialog layout: close, primary and secondary buttons, an
 * empty-list text, a panel view, a progress bar and a recycler view. Subclasses pass the mapped
 * views to the protected constructor, which stores them in final fields, so each field is set once
 * and stays fixed for the binding's life. The static inflate methods inflate the
 * dialog_battle_players layout and return the matching binding, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBattlePlayersBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton closeButton;
    @androidx.annotation.NonNull
    public final TextView emptyPlayerListTextView;
    @androidx.annotation.NonNull
    public final SspPanelView panelView;
    @androidx.annotation.NonNull
    public final MaterialButton primaryButton;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters arrive in an order that differs from the field order, and each one is
     * assigned by name below.
     */
    protected DialogBattlePlayersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton, TextView emptyPlayerListTextView,
        androidx.constraintlayout.helper.widget.Flow buttonFlow, MaterialButton secondaryButton,
        SspPanelView panelView, RecyclerView recyclerView, ProgressBar progressBar,
        MaterialButton closeButton) {
        // Hands the component, the root and the local field count to the base class before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emptyPlayerListTextView = emptyPlayerListTextView;
        this.panelView = panelView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
    }

    @androidx.annotation.NonNull
    public static DialogBattlePlayersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogBattlePlayersBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the return type; the object built is the binding registered for
        // this layout resource.
        return androidx.databinding.ViewDataBinding.<DialogBattlePlayersBinding>inflateInternal(inflater, R.layout.dialog_battle_players, root, attachToRoot, component);
    }
}
