/*
 * Gives typed access to the challenge creation screen and inflates it from
 * R.layout.fragment_challenge_create. The three-argument inflate delegates to the four-argument
 * one with DataBindingUtil's default component, and that overload hands the work to
 * ViewDataBinding.inflateInternal. The binding returned for that layout supplies the views to this
 * abstract constructor in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChallengeCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * firstRow and secondRow are nested binding objects, so the views inside each row are reached
   * through them rather than directly.
   */
  @NonNull
  public final SpinnerLabelBinding firstRow;

  @NonNull
  public final SpinnerLabelBinding secondRow;

  @NonNull
  public final MaterialButton createButton;

  /**
   * Two TextInputEditText and two TextInputLayout parameters arrive, and these fields keep the
   * second pair, so the positions of the pairs must not be swapped.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final View divider;

  protected ChallengeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, SpinnerLabelBinding firstRow, SpinnerLabelBinding secondRow,
      MaterialButton createButton, TextInputEditText inputText, TextInputLayout inputLayout,
      TextInputEditText nameInput, TextInputLayout nameLayout, TextView titleText, View divider,
      TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.createButton = createButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.divider = divider;
  }

  @NonNull
  public static ChallengeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to container; with false, container only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_create, container, attachToParent, component);
  }
}
