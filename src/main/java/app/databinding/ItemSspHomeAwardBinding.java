/*
 * Binds one award item built from R.layout.item_ssp_home_award: a title, an award image, a
 * description, a count text and a progress bar. The inflate methods create the item, and a
 * concrete subclass passes the views to the protected constructor, which keeps five of them in
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class ItemSspHomeAwardBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView awardImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView countTextView;

  /**
   * A plain ProgressBar; this class sets neither its maximum nor its progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected ItemSspHomeAwardBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount,
      @NonNull TextView titleTextView,
      @NonNull View dividerView,
      @NonNull ImageView awardImageView,
      @NonNull TextView descriptionTextView,
      @NonNull TextView countTextView,
      @NonNull ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
    this.awardImageView = awardImageView;
    this.descriptionTextView = descriptionTextView;
    this.countTextView = countTextView;
    this.progressBar = progressBar;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToParent false. The layout parameters then
   * come from the parent, but the list adds the view itself. DataBindingUtil's default component
   * is filled in.
   */
  @NonNull
  public static ItemSspHomeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSspHomeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding tied to the inflated root, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp_home_award, parent, attachToParent,
        component);
  }
}
