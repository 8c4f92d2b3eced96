/*
 * Abstract binding base for the dialog_update_learning_profile layout. It stores the dialog's
 * views as public final fields, including three SpinnerBinding option rows and nested bindings for
 * the header and footer. Its static inflate methods create a subclass through
 * ViewDataBinding.inflateInternal with either the default or a given binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class LearningProfileDialogBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.view.View loadingLayout;
    public final SpinnerBinding firstOption;
    public final LinearRecyclerBinding footer;
    public final ChipGroupBinding header;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView changeAvatarImageView;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final SpinnerBinding secondOption;
    public final android.widget.TextView subtitleView;
    public final SpinnerBinding thirdOption;
    public final android.widget.TextView titleView;
    /**
     * The three SpinnerBinding parameters fill firstOption, secondOption and thirdOption in that
     * order. Because they share a type, as do the ImageView and TextView parameters, a subclass
     * that reorders them still compiles but binds the wrong views.
     */
    protected LearningProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView changeAvatarImageView
        , android.widget.TextView titleView
        , android.widget.CheckBox checkBox
        , android.widget.TextView messageView
        , android.widget.LinearLayout footerView
        , SpinnerBinding firstOption
        , SpinnerBinding secondOption
        , SpinnerBinding thirdOption
        , LinearRecyclerBinding footer
        , ChipGroupBinding header
        , android.widget.ImageView iconView
        , android.view.View loadingLayout
        , android.widget.TextView subtitleView
        , com.google.android.material.button.MaterialButton saveButton
        , com.google.android.material.textfield.TextInputEditText problemEditText
        , com.google.android.material.textfield.TextInputLayout container
        , com.google.android.material.button.MaterialButton cancelButton
    ) {
        // Assignments follow the parameter list; saveButton and cancelButton are both
        // MaterialButtons, taken from the fourteenth and the last positions.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeAvatarImageView = changeAvatarImageView;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.footer = footer;
        this.header = header;
        this.iconView = iconView;
        this.loadingLayout = loadingLayout;
        this.subtitleView = subtitleView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, so callers
     * need no component of their own.
     */
    public static LearningProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LearningProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Casting the result throws ClassCastException if the binding registered for this layout
        // is not a LearningProfileDialogBinding subclass.
        return (LearningProfileDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_learning_profile, root, attachToRoot, _bindingComponent);
    }
}
