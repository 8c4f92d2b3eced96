/*
 * Holds typed references to a card item's views: the card itself, icon and thumbnail images, a
 * circular reporter avatar, the reporter name, and title and subtitle text. A subclass passes each
 * view to the protected constructor, which forwards the binding component, root and field count to
 * ViewDataBinding and stores the views in public final fields for callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView iconImage;

  public final CircularImageView reporterAvatar;

  public final TextView reporterName;

  public final TextView subtitleText;

  public final ImageView thumbnailImage;

  public final TextView titleText;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CardView card, TextView subtitleText, ImageView thumbnailImage,
      CircularImageView reporterAvatar, TextView reporterName, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.card = card;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.reporterAvatar = reporterAvatar;
    this.reporterName = reporterName;
    this.titleText = titleText;
  }
}
