/*
 * Exposes the data reward dialog's action button, icon, title, HTML description and phone number
 * input as final fields set by the constructor. Both inflate overloads go through
 * fragment_data_reward_dialog, and the three-argument one supplies the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.auth.customui.PhoneNumberTextInputLayout;
import com.evsaria.core.util.customui.HtmlTextView;

public abstract class DataRewardDialogBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final HtmlTextView descriptionTextView;

  /**
   * Typed to the app's phone number layout, so its own methods are reachable without a cast.
   */
  public final PhoneNumberTextInputLayout phoneNumberTextInputLayout;

  protected DataRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImageView, TextView titleTextView,
      ProgressBar fieldProgressBar, HtmlTextView descriptionTextView,
      PhoneNumberTextInputLayout phoneNumberTextInputLayout) {
    // The base class stores the root and component before these fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
  }

  public static DataRewardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataRewardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the binding the runtime creates for the dialog layout to this abstract type.
    return (DataRewardDialogBinding)ViewDataBinding.<DataRewardDialogBinding>inflateInternal(inflater, R.layout.fragment_data_reward_dialog, root, attachToRoot, component);
  }
}
