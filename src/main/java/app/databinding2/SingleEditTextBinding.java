/*
 * Abstract binding for a one-field layout that exposes its EditText. The OTP dialog embeds six of
 * these as nested bindings for the code digits.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SingleEditTextBinding extends ViewDataBinding {
  public final EditText editText;

  protected SingleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }
}
