/*
 * Wraps a single SubscriptionPlanCardView, which a data binding subclass assigns once through the
 * constructor and exposes as the final field planCardView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.util.customview.SubscriptionPlanCardView;

public abstract class SubscriptionPlanCardBinding extends ViewDataBinding {
    public final SubscriptionPlanCardView planCardView;
    protected SubscriptionPlanCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SubscriptionPlanCardView planCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planCardView = planCardView;
    }
}
