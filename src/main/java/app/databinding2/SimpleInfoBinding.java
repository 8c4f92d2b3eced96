/*
 * Abstract binding base with no fields. Its constructor takes six info-row views and forwards only
 * the component, the root and the field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleInfoBinding extends ViewDataBinding {
  protected SimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoImage, TextView infoLabelText, TextView infoText, LinearLayout simpleInfoLayout,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
