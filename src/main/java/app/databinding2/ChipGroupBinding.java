/*
 * Holds a chip group and its enclosing layout from a chip-row layout. The constructor also
 * receives a remove icon and a text view but keeps neither, so only chipGroup and rootLayout are
 * reachable through the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup, ImageView removeChipGroupItems, ConstraintLayout rootLayout,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.rootLayout = rootLayout;
    }
}
