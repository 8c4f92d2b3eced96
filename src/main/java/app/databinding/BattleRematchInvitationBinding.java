/*
 * Gives the rematch-invitation dialog its confirm and cancel buttons, the HTML-capable message
 * view, and a loading layout with its image, all fixed once by the protected constructor. inflate
 * and bind go through ViewDataBinding, which builds the concrete binding for
 * dialog_battle_rematch_invitation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;
import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_battle_rematch_invitation.
 */
public abstract class BattleRematchInvitationBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final ImageView loadingImageView;

  public final View loadingLayout;

  public final ConstraintLayout rootLayout;

  public final HtmlTextView messageTextView;

  /**
   * The arguments after _localFieldCount arrive in field order; swapping two of the same type
   * would bind the wrong view without any error.
   */
  protected BattleRematchInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton,
      MaterialButton cancelButton,
      ImageView loadingImageView,
      View loadingLayout,
      ConstraintLayout rootLayout,
      HtmlTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.loadingImageView = loadingImageView;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.messageTextView = messageTextView;
  }

  /**
   * With attachToRoot true the dialog view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static BattleRematchInvitationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_rematch_invitation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller places the returned root view.
   */
  public static BattleRematchInvitationBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battle_rematch_invitation, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static BattleRematchInvitationBinding bind(View view) {
    return (BattleRematchInvitationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_battle_rematch_invitation);
  }
}
