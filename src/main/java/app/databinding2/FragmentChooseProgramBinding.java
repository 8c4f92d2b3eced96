/*
 * Abstract base binding for a program-choice screen with an app bar, a recycler, a description, a
 * loading overlay and a retry button. A subclass supplies the views. The protected constructor
 * stores five of them in public final fields. Callers obtain an instance through inflate. The
 * three-argument form adds DataBindingUtil's default component and delegates to the four-argument
 * form, which inflates fragment_choose_program via inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for choosing a program.
 */
public abstract class FragmentChooseProgramBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final references set once in the constructor. Callers use them directly instead of calling
     * findViewById.
     */
    public final com.evsaria.util.customview.AuthAppBar appBar;
    public final androidx.recyclerview.widget.RecyclerView countrySelectRecycler;
    public final com.evsaria.core.util.customui.HtmlTextView descriptionText;
    public final android.view.View loadingLayout;
    public final android.widget.Button retryButton;

    /**
     * Arguments are matched by position, so this list and the subclass call must stay in the same
     * order.
     */
    protected FragmentChooseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evsaria.util.customview.AuthAppBar appBar
            , android.widget.Button retryButton
            , androidx.recyclerview.widget.RecyclerView countrySelectRecycler
            , android.widget.TextView textView9
            , android.view.View loadingLayout
            , com.evsaria.core.util.customui.HtmlTextView descriptionText
    ) {
        // ViewDataBinding must be constructed before any field of this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.retryButton = retryButton;
        this.countrySelectRecycler = countrySelectRecycler;
        this.loadingLayout = loadingLayout;
        this.descriptionText = descriptionText;
    }

    public static FragmentChooseProgramBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FragmentChooseProgramBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_choose_program and returns the binding cast to this type. The view is
        // attached to root only when attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<FragmentChooseProgramBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_choose_program,
                root,
                attachToRoot,
                component
        );
    }
}
