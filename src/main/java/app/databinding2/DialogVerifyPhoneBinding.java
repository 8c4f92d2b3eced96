/*
 * Abstract binding for the dialog_verify_phone layout. It holds the header, the code prompt, the
 * token entry view, the resend and verify buttons, a loading view and two ConstraintLayouts.
 * inflate supplies DataBindingUtil's default component to inflateWithComponent, which inflates the
 * layout through inflateInternal and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlMaterialButton;
import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.profile.customview.ProfileVerificationTokenView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogVerifyPhoneBinding extends ViewDataBinding {
    // views
    @NonNull
    public final HtmlTextView enterCodeTextView;
    @NonNull
    public final MaterialButton headerTextView;
    /**
     * loadingLayout is typed as a plain View, so only View methods such as setVisibility are
     * available on it without a cast.
     */
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HtmlMaterialButton resendButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProfileVerificationTokenView tokenView;
    @NonNull
    public final MaterialButton verifyButton;

    /**
     * All eight views passed in are stored, each in the field of the same name.
     */
    protected DialogVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HtmlTextView enterCodeTextView
        , MaterialButton headerTextView
        , View loadingLayout
        , ConstraintLayout rootLayout
        , HtmlMaterialButton resendButton
        , ConstraintLayout contentLayout
        , ProfileVerificationTokenView tokenView
        , MaterialButton verifyButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterCodeTextView = enterCodeTextView;
        this.headerTextView = headerTextView;
        this.loadingLayout = loadingLayout;
        this.rootLayout = rootLayout;
        this.resendButton = resendButton;
        this.contentLayout = contentLayout;
        this.tokenView = tokenView;
        this.verifyButton = verifyButton;
    }


    @NonNull
    public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * parent and attachToRoot pass straight through to inflateInternal along with the
     * dialog_verify_phone layout id, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static DialogVerifyPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (DialogVerifyPhoneBinding)inflateInternal(inflater, R.layout.dialog_verify_phone, parent, attachToRoot, component);
    }
}
