/*
 * Exposes the personal-profile form as public fields: name, date-of-birth and gender inputs, sex
 * radio buttons, a profile image, four action buttons and a loading view. Bindings come from the
 * fragment_personal_profile layout through the two inflate methods, which delegate to
 * ViewDataBinding.inflateInternal. The concrete binding that call produces passes eighteen views
 * to the protected constructor, which keeps sixteen of them.
 */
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
    public final TextInputEditText dobTextInputEditText;

    @NonNull
    public final TextInputLayout dobTextInputLayout;

    @NonNull
    public final RadioButton maleRadioButton;

    @NonNull
    public final TextInputEditText firstNameTextInputEditText;

    @NonNull
    public final TextInputLayout firstNameTextInputLayout;

    @NonNull
    public final TextInputLayout genderTextInputLayout;

    @NonNull
    public final TextInputEditText lastNameTextInputEditText;

    @NonNull
    public final TextInputLayout lastNameTextInputLayout;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final RadioButton femaleRadioButton;

    @NonNull
    public final CircularImageView profileImageView;

    /**
     * dobButton is declared last among the fields but is the fourth constructor argument; field
     * order and parameter order are independent.
     */
    @NonNull
    public final MaterialButton dobButton;

    /**
     * Parameters are positional, and several share a type, such as the four MaterialButtons at the
     * front and the three TextInputEditTexts. Swapping two of them in a subclass compiles cleanly
     * but binds the wrong view. sexAssignedAtBirthRadioGroup and locationTitleView are received
     * but not stored, so they are reachable only through the view tree.
     */
    protected PersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            MaterialButton tertiaryButton, MaterialButton dobButton,
            TextInputEditText dobTextInputEditText, TextInputLayout dobTextInputLayout,
            RadioButton femaleRadioButton, TextInputEditText firstNameTextInputEditText,
            TextInputLayout firstNameTextInputLayout, RadioGroup sexAssignedAtBirthRadioGroup,
            TextInputLayout genderTextInputLayout, TextView locationTitleView,
            TextInputEditText lastNameTextInputEditText, TextInputLayout lastNameTextInputLayout, View loadingLayout,
            RadioButton maleRadioButton, CircularImageView profileImageView,
            MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.saveButton = saveButton;
        this.dobTextInputEditText = dobTextInputEditText;
        this.dobTextInputLayout = dobTextInputLayout;
        this.maleRadioButton = maleRadioButton;
        this.firstNameTextInputEditText = firstNameTextInputEditText;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.genderTextInputLayout = genderTextInputLayout;
        this.lastNameTextInputEditText = lastNameTextInputEditText;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.loadingLayout = loadingLayout;
        this.femaleRadioButton = femaleRadioButton;
        this.profileImageView = profileImageView;
        this.dobButton = dobButton;
    }

    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is the DataBindingUtil default, which may be null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root immediately; false only borrows root's
        // layout parameters.
        return ViewDataBinding.<PersonalProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_profile, root, attachToRoot, component);
    }
}
