/*
 * Abstract binding for dialog_exhausted_free_plan that exposes five views as public final fields:
 * an image, detail and title texts, a subscribe button and a link text. A concrete subclass
 * supplies them through the protected constructor in that fixed order. The static inflate and bind
 * methods obtain such a subclass from ViewDataBinding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_exhausted_free_plan.
 */
public abstract class DialogExhaustedFreePlanBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView detail;

  public final TextView title;

  public final MaterialButton subscribeButton;

  public final TextView link;

  /**
   * Argument order is image, detail, title, subscribeButton, link. detail and title share the
   * TextView type, so swapping them compiles but binds the wrong views.
   */
  protected DialogExhaustedFreePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView detail,
      TextView title,
      MaterialButton subscribeButton,
      TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.detail = detail;
    this.title = title;
    this.subscribeButton = subscribeButton;
    this.link = link;
  }

  public static DialogExhaustedFreePlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exhausted_free_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExhaustedFreePlanBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exhausted_free_plan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExhaustedFreePlanBinding bind(View view) {
    return (DialogExhaustedFreePlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exhausted_free_plan);
  }
}
