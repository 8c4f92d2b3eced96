package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaria.util.image.CircularImageView;

/**
 * Profile card binding with many nested ImageText bindings. Field names differ from the
 * constructor parameters they come from.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView badgeImageView;
    public final ImageView coverImageView;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final CardItemBinding footerLayout;
    public final ImageTextBinding headerLayout;
    public final ImageTextBinding secondaryHeaderLayout;
    public final ImageTextBinding bottomLayout;
    public final ImageTextBinding actionLayout;
    public final ImageTextBinding extraLayout;
    public final CircularImageView profileImageView;
    public final TextView nameTextView;
    public final TextView subtitleTextView;
    public final MathRecyclerBinding statsLayout;
    public final ImageView thumbImageView;
    public final TextView valueTextView;
    public final TextView labelTextView;
    /**
     * Mapping is positional and renamed. For example, imageViewBadge becomes coverImageView, while
     * imageViewBottom becomes badgeImageView. textViewDescription, textViewEmpty and
     * imageViewFooter's neighbours are not all kept; check each assignment before reordering.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding actionImageTextViewLayout, TextView actionImageTextViewTextViewLabel,
            ImageTextBinding childImageTextViewLayout, ImageView imageViewBadge, CardView cardView,
            ImageView imageViewBottom, TextView textViewCategory, ConstraintLayout constraintLayout,
            TextView textViewDescription, TextView textViewEmpty, ImageView imageViewFooter,
            CircularImageView imageViewHeader, MathRecyclerBinding statsLayout, ImageTextBinding actionLayout,
            CardItemBinding footerLayout, ImageTextBinding extraLayout, TextView textViewMessage, TextView textViewTagHeader,
            ImageTextBinding viewLabelTextViewBottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = actionImageTextViewLayout;
        this.nameTextView = actionImageTextViewTextViewLabel;
        this.secondaryHeaderLayout = childImageTextViewLayout;
        this.coverImageView = imageViewBadge;
        this.cardView = cardView;
        this.badgeImageView = imageViewBottom;
        this.subtitleTextView = textViewCategory;
        this.contentLayout = constraintLayout;
        this.thumbImageView = imageViewFooter;
        this.profileImageView = imageViewHeader;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.valueTextView = textViewMessage;
        this.labelTextView = textViewTagHeader;
        this.bottomLayout = viewLabelTextViewBottomLayout;
    }
}
