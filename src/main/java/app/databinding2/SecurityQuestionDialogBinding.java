/*
 * Gives the security question dialog typed access to its save button, icon, loading view, question
 * spinner, and question and answer input fields with their layouts, and inflates the dialog's
 * layout through the data binding runtime. A static inflate method passes the layout resource to
 * ViewDataBinding.inflateInternal. The binding it returns was built through the protected
 * constructor, which copies the views into public final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from inflate or from a subclass calling the protected
 * constructor.
 */
public abstract class SecurityQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View loadingView;

  /**
   * The answer text is read from this edit text; answerLayout is the TextInputLayout wrapper where
   * hints and errors for it are shown.
   */
  @NonNull
  public final TextInputEditText answerEditText;

  @NonNull
  public final TextInputLayout answerLayout;

  /**
   * questionEditText and questionLayout follow the same split as the answer pair: the text lives
   * in the edit text, and hints and errors in the layout.
   */
  @NonNull
  public final TextInputEditText questionEditText;

  @NonNull
  public final TextInputLayout questionLayout;

  @NonNull
  public final Spinner questionSpinner;

  /**
   * Every field is final, so each view reference is fixed for the life of the binding.
   */
  protected SecurityQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ImageView iconView, View loadingView, TextInputEditText answerEditText,
      TextInputLayout answerLayout, TextInputEditText questionEditText,
      TextInputLayout questionLayout, LinearLayout mainLayout, Spinner questionSpinner,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.answerEditText = answerEditText;
    this.answerLayout = answerLayout;
    this.questionEditText = questionEditText;
    this.questionLayout = questionLayout;
    this.questionSpinner = questionSpinner;
  }

  @NonNull
  public static SecurityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so both overloads end in one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_security_question, root, attachToRoot, component);
  }
}
