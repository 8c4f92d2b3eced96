/*
 * Abstract binding for the dialog_successful_subscription layout that exposes a MaterialButton and
 * a ConstraintLayout as public final fields. Its static inflate methods create the concrete
 * binding through ViewDataBinding.inflateInternal, using either the default component or a given
 * one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class SuccessfulSubscriptionBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;

    protected SuccessfulSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dialogLayout = dialogLayout;
    }

    @Nullable
    public static SuccessfulSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned binding's root is not yet in any parent, so the
        // caller must place it, for example as a dialog's content view.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SuccessfulSubscriptionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for this layout ID, and the cast narrows it
        // to this abstract type.
        return (SuccessfulSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_successful_subscription, root, attachToRoot, bindingComponent);
    }

}
