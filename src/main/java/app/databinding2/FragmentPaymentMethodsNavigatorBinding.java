/*
 * Abstract binding for the fragment_payment_methods_navigator layout that declares no view fields.
 * Its static methods inflate the layout through inflateInternal, and inflate supplies
 * DataBindingUtil's default component.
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

public abstract class FragmentPaymentMethodsNavigatorBinding extends ViewDataBinding {

    /**
     * The loadingLayout view is accepted but not stored, so callers can reach the inflated views
     * only through getRoot.
     */
    protected FragmentPaymentMethodsNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View loadingLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static FragmentPaymentMethodsNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentPaymentMethodsNavigatorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaymentMethodsNavigatorBinding)inflateInternal(inflater, R.layout.fragment_payment_methods_navigator, parent, attachToRoot, component);
    }
}
