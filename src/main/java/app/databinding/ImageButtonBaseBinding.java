/*
 * Base for a layout binding with two image views and a material button; the constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageButtonBaseBinding extends androidx.databinding.ViewDataBinding {

  protected ImageButtonBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.ImageView firstImage
    , @NonNull android.widget.ImageView secondImage
    , @NonNull com.google.android.material.button.MaterialButton selectButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
