/*
 * Abstract binding base that exposes no view fields. Its constructor takes a button, six
 * guidelines, an image and a text view, but forwards only the binding component, the root and the
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBordeado, Guideline guideline1, Guideline guideline11, Guideline guideline2,
      Guideline guideline3, Guideline guideline5, Guideline guideline6, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
