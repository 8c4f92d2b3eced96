/*
 * Gives typed access to the returning-user what's-new dialog, keeping the close icon, continue
 * button and content container as final fields. The constructor receives the dialog's views in a
 * fixed parameter order and assigns those three after the base constructor returns. The inflate
 * overloads resolve dialog_returning_user_whats_new through the data-binding runtime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class ReturningUserWhatsNewDialogBinding extends ViewDataBinding {
  public final ImageView closeImageView;

  public final MaterialButton continueButton;

  /**
   * A FrameLayout, so callers can add or replace child views in it.
   */
  public final FrameLayout contentContainer;

  protected ReturningUserWhatsNewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerImageView, ImageView descriptionImageView,
      ImageView freeSubscriptionIconImageView, ImageView closeImageView,
      MaterialButton continueButton, ImageView learningCoinIndicatorImageView,
      FrameLayout contentContainer, TextView descriptionTextView,
      TextView powerfulMessageTextView, TextView whatIsNewTextView,
      TextView whatIsNewTextView1, TextView whatIsNewTextView2, TextView whatIsNewTextView3,
      TextView whatIsNewTextView4, TextView whatIsNewTextView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.continueButton = continueButton;
    this.contentContainer = contentContainer;
  }

  public static ReturningUserWhatsNewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturningUserWhatsNewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the root argument still supplies layout parameters but the view is
    // not added to it.
    return (ReturningUserWhatsNewDialogBinding)ViewDataBinding.<ReturningUserWhatsNewDialogBinding>inflateInternal(inflater, R.layout.dialog_returning_user_whats_new, root, attachToRoot, component);
  }
}
