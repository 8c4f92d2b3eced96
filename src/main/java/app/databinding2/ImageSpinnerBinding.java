/*
 * Holds public references to an icon image, a Spinner and a label text for a layout bound by a
 * subclass. The constructor initialises ViewDataBinding with the component, root and local field
 * count, then stores the three views so callers use them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView labelText;

  protected ImageSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Spinner spinner, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.spinner = spinner;
    this.labelText = labelText;
  }
}
