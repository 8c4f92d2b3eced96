/*
 * Abstract binding for the fragment_security_profile layout, exposing two ConstraintLayout
 * containers and a save button. The constructor receives seven views but keeps three. The static
 * inflate methods build the binding by inflating the layout through inflateInternal with either
 * the default component or a given one.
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

public abstract class FragmentSecurityProfileBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * The change-password and change-security-question image and text views are not assigned to
     * fields; only firstContainer, secondContainer and saveButton are.
     */
    protected FragmentSecurityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView changePasswordImage
        , TextView changePasswordText
        , ConstraintLayout firstContainer
        , ImageView changeSecurityQuestionImage
        , TextView changeSecurityQuestionText
        , ConstraintLayout secondContainer
        , MaterialButton saveButton
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.saveButton = saveButton;
    }


    @NonNull
    public static FragmentSecurityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Casts the generic binding returned by inflateInternal to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentSecurityProfileBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSecurityProfileBinding)inflateInternal(inflater, R.layout.fragment_security_profile, parent, attachToRoot, component);
    }
}
