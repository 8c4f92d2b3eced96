/*
 * Abstract binding that holds a section's views as public final fields: an included header
 * binding, a chip group, a divider, title and subtitle text, a RecyclerView and an included footer
 * binding. Subclasses find the views and pass them to the constructor, which initialises
 * ViewDataBinding first and then assigns each field once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupSectionBinding extends ViewDataBinding {

    public final AppBarLayoutBinding header;
    public final ChipGroup chipGroup;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView list;
    public final TextInputBinding footer;

    protected ChipGroupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayoutBinding header, ChipGroup chipGroup, View divider,
            TextView titleText, TextView subtitleText, View spacerView, RecyclerView list,
            TextInputBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.chipGroup = chipGroup;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.list = list;
        this.footer = footer;
    }
}
