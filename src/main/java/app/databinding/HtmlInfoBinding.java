/*
 * Abstract binding for a layout with a LinearLayout container, an image and an HtmlTextView
 * message; only the container is kept as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class HtmlInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected HtmlInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, HtmlTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
