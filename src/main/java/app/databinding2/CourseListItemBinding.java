/*
 * Exposes the course icon and title views of the item_ssp_course_list layout and provides static
 * factories to inflate it. The three-argument inflate fills in DataBindingUtil's default component
 * and calls the four-argument form, where ViewDataBinding.inflateInternal inflates the layout and
 * returns its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class CourseListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIconIv;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the card, icon and title in that order; only the icon and title are kept as
   * fields.
   */
  protected CourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView courseIconIv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIconIv = courseIconIv;
    this.titleText = titleText;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp_course_list, root, attachToRoot, component);
  }
}
