/*
 * Gives typed access to the rematch-unavailable dialog: two buttons, a content layout, a round
 * profile image, and HtmlTextView title and message. It inflates
 * R.layout.dialog_battle_rematch_unavailable through ViewDataBinding.inflateInternal. The binding
 * built for that layout passes the six views to this constructor, which stores each one in a
 * public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RematchUnavailableDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * CircleImageView clips its image to a circle, so any picture set here shows round.
   */
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final HtmlTextView titleView;

  @NonNull
  public final HtmlTextView messageView;

  /**
   * okButton and cancelButton share a type, as do titleView and messageView, so only argument
   * order keeps each pair apart.
   */
  protected RematchUnavailableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton, MaterialButton cancelButton, ConstraintLayout contentLayout,
      CircleImageView profileImageView, HtmlTextView titleView, HtmlTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.profileImageView = profileImageView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static RematchUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RematchUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_rematch_unavailable, container, attachToParent, component);
  }
}
