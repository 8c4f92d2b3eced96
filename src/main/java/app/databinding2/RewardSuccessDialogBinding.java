/*
 * Base binding for the reward-success dialog. It exposes the done button and the HTML message
 * view, and inflates dialog_marketplace_data_reward_success through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public abstract class RewardSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final HtmlTextView successMessage;

  /**
   * Both parameters are stored; the subclass passes the button from slot 2 and the message from
   * slot 1.
   */
  protected RewardSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, HtmlTextView successMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.successMessage = successMessage;
  }

  @NonNull
  public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the inflate method below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding typed to this base class for the given parent and attach flag.
    return ViewDataBinding.<RewardSuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_marketplace_data_reward_success, root, attachToRoot, component);
  }
}
