/*
 * Holds typed references to a card layout's views, including two nested bindings for included
 * header and footer layouts. Only a constructor is present, so a subclass built by the data
 * binding runtime supplies every view and sets these final fields once.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    /**
     * cardView and secondaryCardView are both CardView, so swapping their constructor arguments
     * would swap the fields without a compile error.
     */
    public final CardView cardView;
    public final EditText editText;
    public final ImageView iconImageView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    /**
     * footerLayout and headerLayout are bindings of included layouts rather than views, so the
     * included views are reached through their own fields.
     */
    public final SpinnerAvatarBinding footerLayout;
    public final AppBarLayoutBinding headerLayout;
    public final CardView secondaryCardView;
    /**
     * Several arguments (image, month layout, outline) are accepted but not stored.
     */
    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView cardViewImageView, ConstraintLayout constraintLayout,
            AppBarLayoutBinding headerLayout, LinearLayout layoutMonthSpecifics, ImageView imageView,
            EditText editText, SpinnerAvatarBinding footerLayout, View monthOutline,
            ImageView iconImageView, CardView secondaryCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.editText = editText;
        this.footerLayout = footerLayout;
        this.iconImageView = iconImageView;
        this.secondaryCardView = secondaryCardView;
    }
}
