/*
 * Gives typed access to one progress row: an icon, a progress bar and a value text.
 * FragmentGmqProgressBinding holds three of these, one for each included row, and a subclass fills
 * the final fields through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView valueTextView;

  protected ProgressItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView iconImageView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView valueTextView) {
    super(bindingComponent, root, localFieldCount);
    this.iconImageView = iconImageView;
    this.progressBar = progressBar;
    this.valueTextView = valueTextView;
  }
}
