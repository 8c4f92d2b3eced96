/*
 * Binding for the layout_profile_verification_token layout, holding an error TextView, six
 * ProfileVerificationTokenItemView cells and the EditText. inflate passes DataBindingUtil's
 * default component to inflateWithComponent, which inflates the layout through inflateInternal and
 * casts the result. All eight views given to the constructor are kept.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.profile.customview.ProfileVerificationTokenItemView;

/**
 * Six token item views show one character each, and the EditText holds the typed token.
 */
public abstract class LayoutProfileVerificationTokenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView errorTextView;
    /**
     * tokenItem1 to tokenItem6 are separate fields rather than an array, so any code that walks
     * them must name each one.
     */
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem1;
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem2;
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem3;
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem4;
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem5;
    @NonNull
    public final ProfileVerificationTokenItemView tokenItem6;
    @NonNull
    public final EditText tokenEditText;

    /**
     * Parameters map one to one onto the fields of the same name.
     */
    protected LayoutProfileVerificationTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorTextView
        , ProfileVerificationTokenItemView tokenItem1
        , ProfileVerificationTokenItemView tokenItem2
        , ProfileVerificationTokenItemView tokenItem3
        , ProfileVerificationTokenItemView tokenItem4
        , ProfileVerificationTokenItemView tokenItem5
        , ProfileVerificationTokenItemView tokenItem6
        , EditText tokenEditText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTextView = errorTextView;
        this.tokenItem1 = tokenItem1;
        this.tokenItem2 = tokenItem2;
        this.tokenItem3 = tokenItem3;
        this.tokenItem4 = tokenItem4;
        this.tokenItem5 = tokenItem5;
        this.tokenItem6 = tokenItem6;
        this.tokenEditText = tokenEditText;
    }


    @NonNull
    public static LayoutProfileVerificationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * As with LayoutInflater, a null parent means the root view's layout params are not resolved
     * against any container.
     */
    @NonNull
    @Deprecated
    public static LayoutProfileVerificationTokenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (LayoutProfileVerificationTokenBinding)inflateInternal(inflater, R.layout.layout_profile_verification_token, parent, attachToRoot, component);
    }
}
