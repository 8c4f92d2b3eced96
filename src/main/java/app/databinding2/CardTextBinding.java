/*
 * Holds public references to the title, subtitle and footer texts, the icon image and the CardView
 * of a card layout. The constructor hands the component, root view and local field count to
 * ViewDataBinding before storing the views, and with no inflate factory here, instances come only
 * from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, CardView cardView, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
