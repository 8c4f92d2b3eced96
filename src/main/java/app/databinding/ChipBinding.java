/*
 * Abstract binding that exposes one Material Chip view, stored after the component, root and field
 * count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
