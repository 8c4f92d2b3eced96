/*
 * Abstract binding base exposing no view fields; its constructor passes only the component, root
 * view and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
  protected ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout containerLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
