/*
 * Exposes the confirm-payment screen's title, description, HTML text, list, pay button and loading
 * view, and creates bindings from the fragment_confirm_pay_for_someone layout. The inflate methods
 * defer to ViewDataBinding.inflateInternal. The concrete binding it yields passes ten views to the
 * protected constructor, which stores six.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfirmPayForSomeoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button payButton;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final HtmlTextView htmlTextView;

    /**
     * backButton, imageView, nestedScrollView and recyclerViewWrapper are dropped after
     * construction. They still occupy fixed positions, so the order of arguments must stay as
     * declared.
     */
    protected ConfirmPayForSomeoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton, TextView titleView, ImageView imageView, Button payButton,
            NestedScrollView nestedScrollView, View loadingLayout, RecyclerView recyclerView,
            MaterialCardView recyclerViewWrapper, TextView descriptionView,
            HtmlTextView htmlTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.payButton = payButton;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
        this.htmlTextView = htmlTextView;
    }

    @NonNull
    public static ConfirmPayForSomeoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, possibly null, on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmPayForSomeoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters, and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<ConfirmPayForSomeoneBinding>inflateInternal(inflater, R.layout.fragment_confirm_pay_for_someone, root, attachToRoot, component);
    }
}
