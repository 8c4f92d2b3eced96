/*
 * Keeps the message edit text, its Material TextInputLayout wrapper and the root ConstraintLayout
 * of a text entry form, so callers can read and style the input directly. A subclass passes eight
 * views to the protected constructor. The toolbar, send icon, divider and two LinearLayout
 * containers can only be reached by id from the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only messageInput, messageLayout and rootLayout are stored; the other parameters are not.
   */
  protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, TextInputEditText messageInput,
      TextInputLayout messageLayout, ImageView sendIcon, ConstraintLayout rootLayout,
      LinearLayout sendTextContainer, MaterialToolbar toolbar) {
    // Arguments are positional: messageInput is the third view and rootLayout the sixth, so a
    // caller must keep that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.messageLayout = messageLayout;
    this.rootLayout = rootLayout;
  }
}
