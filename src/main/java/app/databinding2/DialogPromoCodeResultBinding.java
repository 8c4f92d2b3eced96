/*
 * Declares typed view fields for the promo-code result dialog, plus static inflate methods for
 * dialog_promo_code_result. The inflate path builds a concrete subclass and casts it to this type.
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
import com.evsaria.core.util.customui.HtmlTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogPromoCodeResultBinding extends ViewDataBinding
{
    public final MaterialButton button;
    public final ImageView closeImageView;
    public final HtmlTextView detailTextView;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;

    /**
     * Positional arguments: button, close image, detail HtmlTextView, root ConstraintLayout, then
     * title. This matches PromoCodeResultBindingImpl's casts of slots 4, 1, 3, 0 and 2.
     */
    protected DialogPromoCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialButton button, ImageView closeImageView,
                                           HtmlTextView detailTextView, ConstraintLayout rootLayout,
                                           TextView titleTextView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.closeImageView = closeImageView;
        this.detailTextView = detailTextView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    public static DialogPromoCodeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromoCodeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       Object component)
    {
        // ViewDataBinding returns a generic binding; the cast throws ClassCastException if that
        // binding is not of this type.
        return (DialogPromoCodeResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promo_code_result, root, attachToRoot, component);
    }

}
