/*
 * Holds typed references to the views of the bank USSD fragment layout and inflates that layout
 * through the data binding runtime. The three-argument inflate passes the default binding
 * component to the deprecated four-argument overload. That overload hands
 * R.layout.fragment_bank_ussd to inflateInternal, and a generated subclass then fills these final
 * fields from the inflated views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BankUssdBinding extends ViewDataBinding {
    public final AutoCompleteTextView bankAutoCompleteTextView;
    public final MaterialButton copyButton;
    public final MaterialButton dialButton;
    public final View loadingLayout;
    public final TextView ussdCodeTextView;
    /**
     * The TextInputLayout argument is accepted but not kept in a field, so callers reach the bank
     * field only through bankAutoCompleteTextView.
     */
    protected BankUssdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoCompleteTextView bankAutoCompleteTextView, TextInputLayout bankInputLayout,
            MaterialButton copyButton, MaterialButton dialButton, View loadingLayout, TextView ussdCodeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAutoCompleteTextView = bankAutoCompleteTextView;
        this.copyButton = copyButton;
        this.dialButton = dialButton;
        this.loadingLayout = loadingLayout;
        this.ussdCodeTextView = ussdCodeTextView;
    }

    public static BankUssdBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankUssdBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller attaches getRoot() itself.
        return inflateInternal(inflater, R.layout.fragment_bank_ussd, root, attachToRoot, component);
    }
}
