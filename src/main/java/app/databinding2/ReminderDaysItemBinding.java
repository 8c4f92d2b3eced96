/*
 * Base binding for one reminder-day list item. It exposes the check mark image, the item's
 * ConstraintLayout and the day label, and builds instances from reminder_days_item through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ReminderDaysItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewChecked;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView dayLabel;

  /**
   * guideline5 comes first to match the subclass's argument order, but it is not kept.
   */
  protected ReminderDaysItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline5, ImageView imageViewChecked, ConstraintLayout itemLayout, TextView dayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewChecked = imageViewChecked;
    this.itemLayout = itemLayout;
    this.dayLabel = dayLabel;
  }

  @NonNull
  public static ReminderDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the item is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects reminder_days_item; callers with no custom component can use the
    // three-argument form.
    return ViewDataBinding.<ReminderDaysItemBinding>inflateInternal(inflater, R.layout.reminder_days_item, root, attachToRoot, component);
  }
}
