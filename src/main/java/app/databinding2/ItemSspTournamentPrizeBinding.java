/*
 * Abstract binding for the item_ssp_tournament_prize layout, exposing title, value and subtitle
 * TextViews and a prize ImageView. inflate forwards with the default component to
 * inflateWithComponent, and that method inflates the layout through inflateInternal and casts the
 * result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public abstract class ItemSspTournamentPrizeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final ImageView prizeImageview;

    /**
     * Each of the four views is assigned to the field of the same name. No root field is kept, so
     * the root comes from getRoot.
     */
    protected ItemSspTournamentPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , TextView valueTextView
        , TextView subtitleTextView
        , ImageView prizeImageview
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
        this.subtitleTextView = subtitleTextView;
        this.prizeImageview = prizeImageview;
    }


    @NonNull
    public static ItemSspTournamentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast expects the layout resource to produce a binding of this class.
     */
    @NonNull
    @Deprecated
    public static ItemSspTournamentPrizeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemSspTournamentPrizeBinding)inflateInternal(inflater, R.layout.item_ssp_tournament_prize, parent, attachToRoot, component);
    }
}
