/*
 * Holds the single MaterialButton of the binding type that SignUpBindingImpl casts its two
 * included layout_button_social slots to.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SocialButtonBinding extends ViewDataBinding {

  public final MaterialButton button;

  protected SocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
