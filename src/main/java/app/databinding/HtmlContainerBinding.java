/*
 * Base binding exposing the container LinearLayout of a layout with an image view and an
 * HtmlTextView, set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class HtmlContainerBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  protected HtmlContainerBinding(Object component, View root, int localFieldCount, LinearLayout containerLayout, ImageView imageView, HtmlTextView htmlTextView) {
    super(component, root, localFieldCount);
    this.containerLayout = containerLayout;
  }
}
