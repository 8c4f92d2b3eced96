/*
 * Declares the bank-transfer form's public view fields and creates bindings for it from the
 * fragment_bank_transfer layout. The two inflate methods funnel into
 * ViewDataBinding.inflateInternal. The resulting concrete binding supplies the views to the
 * protected constructor, which keeps six of the ten it receives.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BankTransferBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText accountNumberEditText;

    @NonNull
    public final AutoCompleteTextView bankAutoCompleteTextView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final RadioGroup saveRadioGroup;

    @NonNull
    public final RadioButton yesSaveRadioButton;

    /**
     * accountNumberLayout, bankInputLayout, noSaveRadioButton and saveTitleView are taken only to
     * keep the parameter order that subclasses fill. They get no field, so code that needs them
     * must find them in the view tree.
     */
    protected BankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText accountNumberEditText, TextInputLayout accountNumberLayout,
            AutoCompleteTextView bankAutoCompleteTextView, TextInputLayout bankInputLayout,
            MaterialButton continueButton, View loadingLayout, RadioButton noSaveRadioButton,
            RadioGroup saveRadioGroup, TextView saveTitleView, RadioButton yesSaveRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberEditText = accountNumberEditText;
        this.bankAutoCompleteTextView = bankAutoCompleteTextView;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.saveRadioGroup = saveRadioGroup;
        this.yesSaveRadioButton = yesSaveRadioButton;
    }

    @NonNull
    public static BankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only given root's layout
        // parameters.
        return ViewDataBinding.<BankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, root, attachToRoot, component);
    }
}
