/*
 * Exposes a LinearLayout root and its label text. It has no inflate method, so only a subclass can
 * build it, through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLabelAltBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelText;

  protected LinearLabelAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
