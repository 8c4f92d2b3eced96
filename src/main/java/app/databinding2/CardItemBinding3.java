/*
 * Holds typed references to a card layout's views for subclasses. It has no inflate methods, so
 * instances come only from a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card binding. Only titleText and cardView are kept; the other views are not.
 */
public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Keeps titleText, iconImage, cardView, labelText and valueText; arrowImage and itemIcon are
   * accepted only so the argument order stays fixed.
   */
  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView itemIcon, TextView titleText, ImageView iconImage,
      CardView cardView, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
