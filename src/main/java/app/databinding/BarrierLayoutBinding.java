/*
 * Abstract binding base whose constructor takes six views of a constraint layout but keeps none of
 * them; it only forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierLayoutBinding extends ViewDataBinding {
  protected BarrierLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View startView, Constraints rootLayout, View endView, ImageView startImageView,
      Barrier endBarrier, TextView endTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
