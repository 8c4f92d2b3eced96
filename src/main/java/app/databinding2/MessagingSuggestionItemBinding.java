/*
 * Holds a suggestion list item's views (a circular profile picture, a title, and primary and
 * secondary buttons) and inflates that item's layout as this binding type. The inflate overloads
 * route through inflateInternal with the item_messaging_suggestion layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;

public abstract class MessagingSuggestionItemBinding extends ViewDataBinding {
  public final CircularImageView profilePictureImageView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView titleText;

  protected MessagingSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      TextView subtitleText, TextView titleText, CircularImageView profilePictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePictureImageView = profilePictureImageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  public static MessagingSuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagingSuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding created for the layout is cast to this type, so a binding of any other type for
    // that layout throws ClassCastException here.
    return (MessagingSuggestionItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_messaging_suggestion, root, attachToRoot, component);
  }
}
