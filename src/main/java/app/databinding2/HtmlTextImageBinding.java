/*
 * Declares an abstract binding base for a layout of images and text that exposes no view fields;
 * its constructor forwards only the component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaria.core.util.customui.HtmlTextView;

public abstract class HtmlTextImageBinding extends ViewDataBinding {
  protected HtmlTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, HtmlTextView descriptionText, TextView subtitleText,
      ImageView avatarImage, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
