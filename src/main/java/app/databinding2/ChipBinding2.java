/*
 * Wraps a single Chip view: a subclass passes it to the protected constructor, which stores it in
 * a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {
  public final Chip chip;

  protected ChipBinding2(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
