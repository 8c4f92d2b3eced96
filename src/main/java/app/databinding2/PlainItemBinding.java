/*
 * Abstract binding base that keeps no view references. Its constructor accepts five item views and
 * passes only the component, the root and the field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {
  protected PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView descriptionTextView, TextView reportTitleTextView,
      TextView itemIcon, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
