/*
 * Exposes the label text and icon image of a label-with-icon layout. It has no inflate method, so
 * it can only be built through its protected constructor by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  protected LabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ConstraintLayout rootLayout, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
  }
}
