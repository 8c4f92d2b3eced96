/*
 * Declares typed view fields for the remove-payment-method dialog layout, plus static factories
 * that inflate it. Both inflate overloads pass the layout id to ViewDataBinding, which builds the
 * concrete subclass; the result is then cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogConfirmRemovePaymentMethodBinding extends ViewDataBinding
{
    public final ImageView closeImageView;
    public final ConstraintLayout rootLayout;
    public final MaterialButton yesButton;

    /**
     * A concrete subclass passes the views in this order; rootLayout receives the layout's root
     * ConstraintLayout.
     */
    protected DialogConfirmRemovePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageView closeImageView, ConstraintLayout rootLayout,
                                                      TextView purchasedTextView, MaterialButton yesButton)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.yesButton = yesButton;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is also
     * added to root.
     */
    public static DialogConfirmRemovePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                  boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmRemovePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                  boolean attachToRoot, Object component)
    {
        // The cast succeeds only if the binding built for dialog_confirm_remove_payment_method is
        // of this type; otherwise it throws ClassCastException.
        return (DialogConfirmRemovePaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_remove_payment_method, root, attachToRoot, component);
    }

}
