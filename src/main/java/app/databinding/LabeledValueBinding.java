/*
 * Base binding holding a label, an icon and a value view of one layout as public final fields, set
 * once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledValueBinding extends ViewDataBinding {
  public final TextView labelTextView;

  public final ImageView iconImageView;

  public final TextView valueTextView;

  /**
   * Label comes before value, and both are TextView, so swapped arguments would still compile.
   */
  protected LabeledValueBinding(Object component, View root, int localFieldCount, TextView labelTextView, ImageView iconImageView, TextView valueTextView) {
    super(component, root, localFieldCount);
    this.labelTextView = labelTextView;
    this.iconImageView = iconImageView;
    this.valueTextView = valueTextView;
  }
}
