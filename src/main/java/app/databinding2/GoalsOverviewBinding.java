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

/**
 * Goals overview binding. Many constructor views, such as guidelines, legend and button group, are
 * received but not stored.
 */
public abstract class GoalsOverviewBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView descriptionTextView;
    public final ProfileMenuBindingBase progressLayout;
    public final ImageView iconImageView;
    public final ProgressBar progressBar;
    public final TextView countTextView;
    public final TextView emptyTextView;
    public final RecyclerView itemsRecyclerView;
    public final ImageView emptyImageView;
    public final ConstraintLayout rootLayout;
    /**
     * Stored fields are renamed from their parameters. For example, chartLabel becomes
     * titleTextView, progressLabel becomes countTextView, and boxLayout becomes rootLayout.
     */
    protected GoalsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonGroupLabel, ConstraintLayout buttonGroupLayout, Button buttonPrimary,
            TextView chartLabel, ImageView chartPlot, TextView textViewMessage, ImageView imageViewIcon,
            TextView textViewTag, ProfileMenuBindingBase progressLayout, Guideline progressAxis,
            Guideline progressBegin, ImageView progressIcon, ProgressBar progressBar, TextView progressLabel,
            RecyclerView exerciseRecyclerView, ImageView chartIcon, LinearLayout legendLayout,
            TextView expectedTextView, ImageView observedImageView, ConstraintLayout boxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = buttonPrimary;
        this.titleTextView = chartLabel;
        this.subtitleTextView = textViewMessage;
        this.descriptionTextView = textViewTag;
        this.progressLayout = progressLayout;
        this.iconImageView = progressIcon;
        this.progressBar = progressBar;
        this.countTextView = progressLabel;
        this.itemsRecyclerView = exerciseRecyclerView;
        this.emptyTextView = expectedTextView;
        this.emptyImageView = observedImageView;
        this.rootLayout = boxLayout;
    }
}
