/*
 * Binds one row of a grade selection list: a grade label with one divider above and one below. The
 * static inflate methods build it from the item layout, with the short form adding the default
 * binding component. The protected constructor stores all three views, which a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public abstract class SelectGradeItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView gradeText;

  /**
   * Both dividers are plain Views and the order is top, bottom, text. Swapping the first two
   * arguments would swap which divider each field refers to.
   */
  protected SelectGradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, TextView gradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.gradeText = gradeText;
  }

  /**
   * With attachToRoot false, the returned row is not added to root; root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static SelectGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectGradeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_grade, root, attachToRoot, component);
  }
}
