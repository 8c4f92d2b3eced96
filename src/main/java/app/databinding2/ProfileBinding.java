/*
 * Holds typed references to a profile card: its cover, badge, thumbnail and profile images; its
 * name, subtitle, value and label texts; and several nested bindings of included layouts. Besides
 * the ImageTextBinding ones, one nested binding is a CardItemBinding and one a
 * MathRecyclerBinding. All fields are assigned once by the constructor of a data binding subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

/**
 * Profile card binding with many nested ImageText bindings.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView badgeImageView;
    public final ImageView coverImageView;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final CardItemBinding footerLayout;
    /**
     * Five fields share the ImageTextBinding type, so the compiler cannot catch a swap among
     * headerLayout, secondaryHeaderLayout, actionLayout, extraLayout and bottomLayout; only
     * argument position decides which included layout each one holds.
     */
    public final ImageTextBinding headerLayout;
    public final ImageTextBinding secondaryHeaderLayout;
    public final ImageTextBinding bottomLayout;
    public final ImageTextBinding actionLayout;
    public final ImageTextBinding extraLayout;
    public final CircularImageView profileImageView;
    /**
     * nameTextView, subtitleTextView, valueTextView and labelTextView are all plain TextView, so
     * they too are told apart only by position.
     */
    public final TextView nameTextView;
    public final TextView subtitleTextView;
    public final MathRecyclerBinding statsLayout;
    public final ImageView thumbImageView;
    public final TextView valueTextView;
    public final TextView labelTextView;
    /**
     * Mapping is positional. textViewDescription and textViewEmpty are not kept; check each
     * assignment before reordering.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding headerLayout, TextView nameTextView,
            ImageTextBinding secondaryHeaderLayout, ImageView coverImageView, CardView cardView,
            ImageView badgeImageView, TextView subtitleTextView, ConstraintLayout contentLayout,
            TextView textViewDescription, TextView textViewEmpty, ImageView thumbImageView,
            CircularImageView profileImageView, MathRecyclerBinding statsLayout, ImageTextBinding actionLayout,
            CardItemBinding footerLayout, ImageTextBinding extraLayout, TextView valueTextView, TextView labelTextView,
            ImageTextBinding bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.nameTextView = nameTextView;
        this.secondaryHeaderLayout = secondaryHeaderLayout;
        this.coverImageView = coverImageView;
        this.cardView = cardView;
        this.badgeImageView = badgeImageView;
        this.subtitleTextView = subtitleTextView;
        this.contentLayout = contentLayout;
        this.thumbImageView = thumbImageView;
        this.profileImageView = profileImageView;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.valueTextView = valueTextView;
        this.labelTextView = labelTextView;
        // bottomLayout is the last argument, after valueTextView and labelTextView, although its
        // field is declared among the other ImageTextBinding fields.
        this.bottomLayout = bottomLayout;
    }
}
