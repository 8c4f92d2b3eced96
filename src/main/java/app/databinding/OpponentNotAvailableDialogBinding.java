/*
 * Binds a dialog layout holding a panel, two HTML text views, a circular profile image, a
 * challenge button and the root ConstraintLayout. The root is itself a public field, so
 * OpponentNotAvailableDialogBindingImpl fills it through this constructor rather than keeping a
 * private copy. Instances come from inflate, whose short form supplies the default binding
 * component before the long form inflates and casts.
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
import com.evsaria.program.ssp.util.customview.SspPanelView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OpponentNotAvailableDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton challengeButton;

  @NonNull
  public final HtmlTextView notAvailableText;

  @NonNull
  public final SspPanelView panelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final HtmlTextView readyForYouText;

  /**
   * All six arguments are stored and bind by position. Every caller must keep the order: button,
   * not-available text, panel, root, profile image, ready text.
   */
  protected OpponentNotAvailableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton challengeButton, HtmlTextView notAvailableText,
      SspPanelView panelView, ConstraintLayout rootLayout, CircleImageView profileImageView,
      HtmlTextView readyForYouText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeButton = challengeButton;
    this.notAvailableText = notAvailableText;
    this.panelView = panelView;
    this.rootLayout = rootLayout;
    this.profileImageView = profileImageView;
    this.readyForYouText = readyForYouText;
  }

  /**
   * With attachToRoot false, root, if given, only supplies layout parameters and the dialog view
   * is returned unattached.
   */
  @NonNull
  public static OpponentNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpponentNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails at run time if the binding registered for this layout resource is not a
    // subtype of this class.
    return (OpponentNotAvailableDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opponent_not_available_bot, root, attachToRoot, component);
  }
}
