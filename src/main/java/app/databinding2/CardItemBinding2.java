/*
 * Abstract data-binding base for a card item layout. A subclass casts the views it found to the
 * constructor's parameter types, and the constructor keeps the title, icon, card, subtitle and
 * date views as public final fields for callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final MaterialCardView cardView;

    public final TextView subtitleText;

    public final TextView dateText;

    /**
     * The field count goes to ViewDataBinding unchanged. The view arguments are matched only by
     * position, so subclasses must pass them in exactly this order.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText,
                              CardView cardContainer,
                              ImageView iconImage,
                              MaterialCardView cardView,
                              TextView subtitleText,
                              TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
}
