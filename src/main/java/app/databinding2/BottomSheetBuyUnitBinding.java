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

/**
 * Holds the views of the buy unit bottom sheet. Only the views taken as fields are reachable from
 * here; the text input layout passed to the constructor is not stored.
 */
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
     * The order of arguments must match what subclasses pass. BuyUnitBindingImpl fills them from
     * binding slots 1, 4, 3, 2, 0 and 5.
     */
    protected BottomSheetBuyUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView _binding_back
        , TextInputEditText _binding_buy_unit
        , TextInputLayout _binding_buy_unit_in
        , TextView _binding_currency
        , ConstraintLayout _binding_root
        , MaterialButton _binding_pa
            ) {
        // With a local field count of 0 the base class tracks no observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = _binding_back;
        this.buyUnitEditText = _binding_buy_unit;
        this.currencyTextView = _binding_currency;
        this.rootLayout = _binding_root;
        this.payButton = _binding_pa;
    }


    /**
     * Inflates through the default binding component; the same rule applies to every inflate
     * below.
     */
    @NonNull
    public static BottomSheetBuyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static BottomSheetBuyUnitBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetBuyUnitBinding)inflateInternal(inflater, R.layout.bottom_sheet_buy_unit, parent, attachToRoot, component);
    }
}
