package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * Base binding for a chip group section with nested header and footer bindings.
 */
public abstract class ChipGroupSectionBinding extends ViewDataBinding {

    public final AppBarLayoutBinding header;
    public final ChipGroup chipGroup;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView list;
    public final TextInputBinding footer;

    /**
     * spacerView is accepted but not stored.
     */
    protected ChipGroupSectionBinding(Object index, View root, int localFieldCount,
            AppBarLayoutBinding headerComponent, ChipGroup chipGroup, View divider,
            TextView textView, TextView badgeText, View spacerView, RecyclerView recyclerView,
            TextInputBinding footerComponent
    ) {
        super(index, root, localFieldCount);
        this.header = headerComponent;
        this.chipGroup = chipGroup;
        this.divider = divider;
        this.titleText = textView;
        // subtitleText holds the view passed as badgeText.
        this.subtitleText = badgeText;
        this.list = recyclerView;
        this.footer = footerComponent;
    }
}
