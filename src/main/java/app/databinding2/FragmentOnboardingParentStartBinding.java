/*
 * Abstract base binding for the start screen of the parent onboarding flow. A subclass passes
 * seven views to the protected constructor, which keeps three in public final fields for callers
 * to use. Instances are obtained through inflate. The three-argument form adds DataBindingUtil's
 * default component and defers to the four-argument form, which inflates
 * fragment_onboarding_parent_start via inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only the button, icon and one title are kept; titleText, not textView19, is stored.
 */
public abstract class FragmentOnboardingParentStartBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;

    /**
     * Four TextView parameters sit in a row, so position alone picks which one becomes titleText.
     * Reordering the subclass call would compile but keep a different view.
     */
    protected FragmentOnboardingParentStartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton actionButton
            , android.widget.ImageView iconImage
            , android.widget.TextView textView19
            , android.widget.TextView titleText
            , android.widget.TextView subtitle
            , android.widget.TextView tvCurrencyName
            , android.view.View divider7
    ) {
        // The super call must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static FragmentOnboardingParentStartBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FragmentOnboardingParentStartBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_onboarding_parent_start and returns the binding cast to this type. The
        // view is attached to root only if attachToRoot is true and root is non-null.
        return androidx.databinding.ViewDataBinding.<FragmentOnboardingParentStartBinding>inflateInternal(inflater,
                com.evsaria.R.layout.fragment_onboarding_parent_start,
                root,
                attachToRoot,
                component
        );
    }
}
