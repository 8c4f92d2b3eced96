/*
 * Gives typed access to the reward dialog's views. A subclass passes every view into the protected
 * constructor, which forwards the binding component, root and field count to ViewDataBinding and
 * keeps six of the views in final fields. Callers use the cancel image, the detail and title
 * texts, two images and the RelativeLayout that holds the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRewardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView flowerImageView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views are passed by position, so this parameter order must match the casts in the subclass
   * constructor. The annotations mark every view as required.
   */
  protected DialogRewardBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull CircleImageView backgroundImageView,
      @NonNull ImageView cancelImageView,
      @NonNull TextView detailTextView,
      @NonNull ConstraintLayout textLayout,
      @NonNull ImageView flowerImageView,
      @NonNull Constraints guidelineImageCenter,
      @NonNull ImageView imageView,
      @NonNull RelativeLayout dialogLayout,
      @NonNull ScrollView scrollView,
      @NonNull TextView titleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.cancelImageView = cancelImageView;
    this.detailTextView = detailTextView;
    this.imageView = imageView;
    this.flowerImageView = flowerImageView;
    this.dialogLayout = dialogLayout;
    this.titleTextView = titleTextView;
  }
}
