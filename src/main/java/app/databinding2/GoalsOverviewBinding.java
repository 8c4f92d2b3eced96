/*
 * Holds typed references to a goals overview screen with a primary button, titles, a progress
 * section, an item list and an empty state. Its constructor takes twenty views but keeps twelve.
 * The button group, chart images, guidelines, legend and imageViewIcon are discarded, and the kept
 * fields are assigned once by a data binding subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoalsOverviewBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView descriptionTextView;
    /**
     * progressLayout is a nested binding of type ProfileMenuBindingBase, not a view; the views it
     * covers are reached through its own fields.
     */
    public final ProfileMenuBindingBase progressLayout;
    public final ImageView iconImageView;
    public final ProgressBar progressBar;
    public final TextView countTextView;
    public final TextView emptyTextView;
    public final RecyclerView itemsRecyclerView;
    public final ImageView emptyImageView;
    public final ConstraintLayout rootLayout;
    /**
     * imageViewIcon and iconImageView are separate ImageView arguments and only iconImageView, the
     * twelfth, is kept, so mixing up their positions changes which image view callers get.
     */
    protected GoalsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonGroupLabel, ConstraintLayout buttonGroupLayout, Button primaryButton,
            TextView titleTextView, ImageView chartPlot, TextView subtitleTextView, ImageView imageViewIcon,
            TextView descriptionTextView, ProfileMenuBindingBase progressLayout, Guideline progressAxis,
            Guideline progressBegin, ImageView iconImageView, ProgressBar progressBar, TextView countTextView,
            RecyclerView itemsRecyclerView, ImageView chartIcon, LinearLayout legendLayout,
            TextView emptyTextView, ImageView emptyImageView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.progressLayout = progressLayout;
        this.iconImageView = iconImageView;
        this.progressBar = progressBar;
        this.countTextView = countTextView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.emptyTextView = emptyTextView;
        this.emptyImageView = emptyImageView;
        this.rootLayout = rootLayout;
    }
}
