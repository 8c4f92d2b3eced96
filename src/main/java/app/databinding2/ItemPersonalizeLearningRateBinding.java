/*
 * Exposes the two buttons of a learning-rate list item and inflates the
 * item_personalize_learning_rate layout into a binding. Both inflate methods end in
 * ViewDataBinding.inflateInternal. The concrete binding that call produces passes the recommended
 * and plus buttons to the constructor in that order.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemPersonalizeLearningRateBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton recommendedButton;

    @NonNull
    public final MaterialButton plusButton;

    protected ItemPersonalizeLearningRateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton recommendedButton, MaterialButton plusButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendedButton = recommendedButton;
        this.plusButton = plusButton;
    }

    @NonNull
    public static ItemPersonalizeLearningRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalizeLearningRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false with a parent keeps the parent's layout parameters without
        // adding the view, which suits item views that a container adds later.
        return ViewDataBinding.<ItemPersonalizeLearningRateBinding>inflateInternal(inflater, R.layout.item_personalize_learning_rate, root, attachToRoot, component);
    }
}
