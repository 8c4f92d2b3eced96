/*
 * Holds typed references to a card item (a card, a logo image, an inner constraint layout, a text
 * view and a badge list), all assigned once through the constructor by a data binding subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    public final CardView itemCardView;
    public final ImageView sspLogo;
    public final ConstraintLayout itemLayout;
    public final TextView itemTextView;
    public final RecyclerView rvBadges;
    /**
     * rvBadges is the first argument even though its field is declared last; subclasses must pass
     * views in parameter order.
     */
    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvBadges, CardView itemCardView, ImageView sspLogo,
            ConstraintLayout itemLayout, TextView itemTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBadges = rvBadges;
        this.itemCardView = itemCardView;
        this.sspLogo = sspLogo;
        this.itemLayout = itemLayout;
        this.itemTextView = itemTextView;
    }
}
