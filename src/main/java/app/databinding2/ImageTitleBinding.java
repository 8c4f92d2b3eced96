/*
 * Base binding for a row showing a rank icon beside a title. The constructor stores both views as
 * public fields, and a concrete subclass supplies them in the order icon, then title.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView titleView;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView rankIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankIcon = rankIcon;
        this.titleView = titleView;
    }
}
