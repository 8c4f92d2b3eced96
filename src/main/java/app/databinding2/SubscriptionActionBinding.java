/*
 * Abstract binding for the item_view_subscription_action layout that exposes its action icon and
 * text as public final fields. inflate passes the default data-binding component to
 * inflateWithComponent, which creates the concrete binding through
 * ViewDataBinding.inflateInternal.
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

public abstract class SubscriptionActionBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView actionText;

    protected SubscriptionActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView actionIcon
        , android.widget.TextView actionText
    ) {
        // Both views are needed at construction, since the fields are final and @NonNull.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    @NonNull
    public static SubscriptionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionActionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SubscriptionActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_subscription_action, root, attachToRoot, bindingComponent);
    }

}
