package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card item binding. It is built only through subclasses, with no inflate helpers here.
 */
public abstract class RecyclerCardBinding extends ViewDataBinding {
    public final CardView itemCardView;
    public final ImageView sspLogo;
    public final ConstraintLayout itemLayout;
    public final TextView itemTextView;
    public final RecyclerView rvBadges;
    /**
     * membersRecyclerView is exposed as rvBadges and textViewName as itemTextView.
     */
    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView membersRecyclerView, CardView itemCardView, ImageView sspLogo,
            ConstraintLayout itemLayout, TextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBadges = membersRecyclerView;
        this.itemCardView = itemCardView;
        this.sspLogo = sspLogo;
        this.itemLayout = itemLayout;
        this.itemTextView = textViewName;
    }
}
