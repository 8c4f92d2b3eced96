/*
 * Abstract data-binding class for the bottom_sheet_buy_unit layout. It exposes the back icon, the
 * amount EditText, the currency label, the root ConstraintLayout and the pay button as final
 * fields. inflate forwards to inflateWithComponent with DataBindingUtil's default component. That
 * method inflates the layout through ViewDataBinding.inflateInternal and casts the result to this
 * type.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetBuyUnitBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final TextInputEditText buyUnitEditText;
    @NonNull
    public final TextView currencyTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton payButton;

    /**
     * The buyUnitInputLayout argument is accepted but not kept in a field, so only the EditText is
     * reachable through this class.
     */
    protected BottomSheetBuyUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImageView
        , TextInputEditText buyUnitEditText
        , TextInputLayout buyUnitInputLayout
        , TextView currencyTextView
        , ConstraintLayout rootLayout
        , MaterialButton payButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.buyUnitEditText = buyUnitEditText;
        this.currencyTextView = currencyTextView;
        this.rootLayout = rootLayout;
        this.payButton = payButton;
    }


    @NonNull
    public static BottomSheetBuyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * inflateInternal returns a generic ViewDataBinding, so this cast only succeeds if the layout
     * resource produces a binding of this type.
     */
    @NonNull
    @Deprecated
    public static BottomSheetBuyUnitBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetBuyUnitBinding)inflateInternal(inflater, R.layout.bottom_sheet_buy_unit, parent, attachToRoot, component);
    }
}
