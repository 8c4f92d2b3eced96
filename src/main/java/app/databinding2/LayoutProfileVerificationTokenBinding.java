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
 * Six token item views show one character each, and the EditText holds the typed token. tokenItem1
 * to tokenItem6 follow the order of the code_1_ to code_6_ arguments.
 */
public abstract class LayoutProfileVerificationTokenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView errorTextView;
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
     * Reordering the six item arguments reorders which box shows which position, with no error.
     */
    protected LayoutProfileVerificationTokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView _binding_title
        , ProfileVerificationTokenItemView _binding_code_1_
        , ProfileVerificationTokenItemView _binding_code_2_
        , ProfileVerificationTokenItemView _binding_code_3_
        , ProfileVerificationTokenItemView _binding_code_4_
        , ProfileVerificationTokenItemView _binding_code_5_
        , ProfileVerificationTokenItemView _binding_code_6_
        , EditText _binding_code
            ) {
        // No observable variables are tracked, so the local field count is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTextView = _binding_title;
        this.tokenItem1 = _binding_code_1_;
        this.tokenItem2 = _binding_code_2_;
        this.tokenItem3 = _binding_code_3_;
        this.tokenItem4 = _binding_code_4_;
        this.tokenItem5 = _binding_code_5_;
        this.tokenItem6 = _binding_code_6_;
        this.tokenEditText = _binding_code;
    }


    @NonNull
    public static LayoutProfileVerificationTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static LayoutProfileVerificationTokenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (LayoutProfileVerificationTokenBinding)inflateInternal(inflater, R.layout.layout_profile_verification_token, parent, attachToRoot, component);
    }
}
