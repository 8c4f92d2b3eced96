/*
 * Abstract binding base with typed references to fourteen views of a content screen, among them an
 * AdapterViewFlipper, a RecyclerView, retry and action buttons, a progress bar and several frames.
 * A generated subclass passes seventeen views to the constructor by position. Of these,
 * dividerView, descriptionTextView and badgeImageView are accepted but not stored, so code holding
 * this type cannot reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.core.util.customui.HtmlTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentFlipperBinding2 extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps the view passed at
   * construction for the binding's whole life.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AdapterViewFlipper imageFlipper;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Views arrive by position only, so the order is the contract with subclasses. Neighbours of one
   * type, such as iconImageView and badgeImageView or retryButton and actionButton, would be
   * swapped without any error if a caller mixed up the order.
   */
  protected ContentFlipperBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, View dividerView, HtmlTextView descriptionTextView,
      ImageView iconImageView, ConstraintLayout rootLayout, ImageView badgeImageView,
      FrameLayout contentFrame, LinearLayout infoLayout, TextView titleTextView, Button retryButton,
      ProgressBar loadingProgressBar, TextView subtitleTextView, FrameLayout overlayFrame,
      Button actionButton, AdapterViewFlipper imageFlipper, RecyclerView itemsRecyclerView,
      TextView footerTextView) {
    // The parent has to be built before any field is assigned; _localFieldCount tells
    // ViewDataBinding how many observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.infoLayout = infoLayout;
    this.titleTextView = titleTextView;
    this.retryButton = retryButton;
    this.loadingProgressBar = loadingProgressBar;
    this.subtitleTextView = subtitleTextView;
    this.overlayFrame = overlayFrame;
    this.actionButton = actionButton;
    this.imageFlipper = imageFlipper;
    this.itemsRecyclerView = itemsRecyclerView;
    this.footerTextView = footerTextView;
  }
}
