/*
 * Groups three ProgressItemBinding instances, one per card slot, so each card's views are reached
 * through its own nested binding.
 */
package app.databinding;

import android.view.View;

public abstract class ItemCardTripleBinding extends androidx.databinding.ViewDataBinding {

    public final ProgressItemBinding itemCardFirst;
    public final ProgressItemBinding itemCardSecond;
    public final ProgressItemBinding itemCardThird;

    /**
     * Subclasses pass six values in the order first card, count text, second card, third card,
     * icon, text.
     */
    protected ItemCardTripleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressItemBinding itemCardFirst, android.widget.TextView itemCount3, ProgressItemBinding itemCardSecond
        , ProgressItemBinding itemCardThird, android.widget.ImageView openSmallerIcon, android.widget.TextView textView66
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCardFirst = itemCardFirst;
        this.itemCardSecond = itemCardSecond;
        this.itemCardThird = itemCardThird;
    }

}
