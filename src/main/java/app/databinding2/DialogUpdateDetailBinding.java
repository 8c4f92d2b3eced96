/*
 * Abstract base binding for the update-detail dialog layout. A subclass finds the views and passes
 * them to the protected constructor, which keeps them in public final fields that callers read
 * directly. The two inflate methods are the entry points. The three-argument form supplies
 * DataBindingUtil's default component and delegates to the four-argument form. That form inflates
 * dialog_update_detail through inflateInternal and returns the result typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for a dialog with up to two text inputs, HTML text and buttons.
 */
public abstract class DialogUpdateDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public final references fixed at construction. Callers read views from these fields instead
     * of looking them up by id.
     */
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.view.View loadingLayout;
    public final com.evsaria.core.util.customui.HtmlTextView htmlText;
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final com.google.android.material.textfield.TextInputLayout answerTextInputLayout;
    /**
     * rootContainer arrives as an ordinary parameter, separate from _root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    public final com.google.android.material.textfield.TextInputEditText secondInputEditText;
    public final com.google.android.material.textfield.TextInputLayout newDetailTextInputLayout;
    public final android.widget.TextView textView17;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final com.google.android.material.button.MaterialButton positiveButton;
    public final com.google.android.material.button.MaterialButton verifyButton;

    /**
     * Arguments are matched by position, and several neighbours share a type, such as the two edit
     * texts, two input layouts and three buttons. Swapping two of them would still compile but
     * bind the wrong view, so this signature and the subclass call must change together.
     */
    protected DialogUpdateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView
            , com.google.android.material.textfield.TextInputEditText inputEditText
            , com.google.android.material.textfield.TextInputLayout answerTextInputLayout
            , com.evsaria.core.util.customui.HtmlTextView htmlText
            , com.google.android.material.button.MaterialButton confirmButton
            , android.view.View loadingLayout
            , com.google.android.material.textfield.TextInputEditText secondInputEditText
            , com.google.android.material.textfield.TextInputLayout newDetailTextInputLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootContainer
            , android.widget.TextView textView17
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
            , com.google.android.material.button.MaterialButton positiveButton
            , com.google.android.material.button.MaterialButton verifyButton
    ) {
        // Java requires the super call before any field assignment. ViewDataBinding receives the
        // component, root and local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // positiveButton and verifyButton are separate views from confirmButton.
        this.confirmButton = confirmButton;
        this.loadingLayout = loadingLayout;
        this.htmlText = htmlText;
        // The first edit text and its layout are kept as a pair, apart from the second edit text
        // and its layout.
        this.inputEditText = inputEditText;
        this.answerTextInputLayout = answerTextInputLayout;
        this.rootContainer = rootContainer;
        this.secondInputEditText = secondInputEditText;
        this.newDetailTextInputLayout = newDetailTextInputLayout;
        this.textView17 = textView17;
        this.constraintLayout5 = constraintLayout5;
        this.positiveButton = positiveButton;
        this.verifyButton = verifyButton;
    }

    public static DialogUpdateDetailBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component registered with DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static DialogUpdateDetailBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates dialog_update_detail and returns its binding cast to this type. Under
        // LayoutInflater rules, the inflated view is added to root only when attachToRoot is true
        // and root is non-null.
        return androidx.databinding.ViewDataBinding.<DialogUpdateDetailBinding>inflateInternal(inflater,
                com.evsaria.R.layout.dialog_update_detail,
                root,
                attachToRoot,
                component
        );
    }
}
