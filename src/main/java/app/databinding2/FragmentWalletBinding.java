/*
 * Binding for the fragment_wallet layout. inflate passes DataBindingUtil's default component to
 * inflateWithComponent, which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.subscription.customview.SubscriptionActionItemView;

/**
 * Holds three action items, the balance and currency text, and a loadingLayout. The back icon, title and
 * wallet container are passed in but not kept.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SubscriptionActionItemView firstActionItem;
    @NonNull
    public final SubscriptionActionItemView secondActionItem;
    /**
     * Typed as a plain View, so showing or hiding it needs only View methods.
     */
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final SubscriptionActionItemView thirdActionItem;
    /**
     * balanceTextView and currencyTextView are separate views, so the amount and its currency are
     * set independently.
     */
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final TextView currencyTextView;

    /**
     * Nine views arrive here and six are stored. automaticPlanUpdateModeImageView, _binding_title
     * and subscriptionCardLayout remain parameters only.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView automaticPlanUpdateModeImageView
        , TextView _binding_title
        , SubscriptionActionItemView firstActionItem
        , SubscriptionActionItemView secondActionItem
        , View loadingLayout
        , ConstraintLayout subscriptionCardLayout
        , SubscriptionActionItemView thirdActionItem
        , TextView balanceTextView
        , TextView currencyTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionItem = firstActionItem;
        this.secondActionItem = secondActionItem;
        this.loadingLayout = loadingLayout;
        this.thirdActionItem = thirdActionItem;
        this.balanceTextView = balanceTextView;
        this.currencyTextView = currencyTextView;
    }


    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * parent and attachToRoot pass unchanged to inflateInternal together with the fragment_wallet
     * layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWalletBinding)inflateInternal(inflater, R.layout.fragment_wallet, parent, attachToRoot, component);
    }
}
