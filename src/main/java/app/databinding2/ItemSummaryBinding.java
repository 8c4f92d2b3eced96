/*
 * Declares a binding base whose protected constructor takes six views but forwards only the
 * component, root and local field count to ViewDataBinding, keeping no view references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStart, TextView first, TextView second, TextView third, TextView fourth,
      ImageView imageEnd) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
