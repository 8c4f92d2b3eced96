/*
 * Gives typed access to card_view_subscription through badgeImageView, titleText and priceText,
 * all of them stored by the constructor. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.card_view_subscription, which builds the matching
 * binding.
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

public abstract class SubscriptionCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    protected SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView badgeImageView, TextView titleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImageView = badgeImageView;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so both overloads build the binding in the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The downcast is valid because this layout id maps to a subclass of this type.
        return (SubscriptionCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.card_view_subscription, root, attachToRoot, component);
    }
}
