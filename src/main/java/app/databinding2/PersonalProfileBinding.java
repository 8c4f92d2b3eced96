package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds personal profile form views for R.layout.fragment_personal_profile.
 */
public abstract class PersonalProfileBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * The male and female buttons are exposed individually. Their enclosing group,
     * sexAssignedAtBirthRadioGroup, is taken by the constructor but not stored.
     */
    @NonNull
    public final RadioButton maleRadioButton;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText addressEditText;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RadioButton femaleRadioButton;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final MaterialButton changePhotoButton;

    /**
     * A subclass must pass views in exactly this parameter order, because several of them share
     * the same type. Swapping two same-typed arguments, such as the four MaterialButtons or the
     * edit texts, still compiles but binds the wrong views.
     */
    protected PersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, MaterialButton saveButton,
            TextInputEditText nameEditText, TextInputLayout nameLayout,
            RadioButton maleRadioButton, TextInputEditText emailEditText,
            TextInputLayout emailLayout, RadioGroup sexAssignedAtBirthRadioGroup,
            TextInputLayout phoneLayout, TextView locationTitleView,
            TextInputEditText addressEditText, TextInputLayout addressLayout, View dividerView,
            RadioButton femaleRadioButton, CircularImageView avatarImage,
            MaterialButton changePhotoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.saveButton = saveButton;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.maleRadioButton = maleRadioButton;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.dividerView = dividerView;
        this.femaleRadioButton = femaleRadioButton;
        this.avatarImage = avatarImage;
        this.changePhotoButton = changePhotoButton;
    }

    /**
     * Inflates with the default binding component, attaching to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, with an explicit component.
     */
    @Deprecated
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_profile, root, attachToRoot, component);
    }
}
