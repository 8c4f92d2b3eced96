/*
 * Holds a typed reference to a single Material Chip view that a concrete subclass supplies after
 * inflation.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding
{
    public final Chip chip;

    protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }

}
