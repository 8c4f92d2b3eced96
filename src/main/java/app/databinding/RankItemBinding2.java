/*
 * Abstract binding for a ranking row with a root ConstraintLayout, a name text, a position text
 * and a profile image, each exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final ImageView profileImage;

  /**
   * Subclasses pass views in this order; nameTextView and positionTextView share a type, so a swap
   * would compile and run without error.
   */
  protected RankItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline guideImageEnd, Guideline guideNumberEnd,
      TextView nameTextView, TextView positionTextView, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameTextView = nameTextView;
    this.positionTextView = positionTextView;
    this.profileImage = profileImage;
  }
}
