/*
 * Holds the views of a search screen: two nested bindings for an app-bar header and a text-input
 * footer, plus a search field, a results list, a fragment container and a submit button. There is
 * no inflate method here. A concrete subclass builds the views and passes them to the protected
 * constructor in declared order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.util.image.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppBarLayoutBinding includedHeader;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView resultsRecyclerView;

    @NonNull
    public final TextInputBinding includedFooter;

    /**
     * avatarImage, imageView and spacerView are accepted but not kept. includedHeader and
     * includedFooter are whole bindings, not views.
     */
    protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, AppBarLayoutBinding includedHeader,
            CircularImageView avatarImage, ImageView imageView, TextView titleView,
            FragmentContainerView fragmentContainer, TextInputEditText searchEditText,
            View spacerView, TextView subtitleView, RecyclerView resultsRecyclerView,
            TextInputBinding includedFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.includedHeader = includedHeader;
        this.titleView = titleView;
        this.fragmentContainer = fragmentContainer;
        this.searchEditText = searchEditText;
        this.subtitleView = subtitleView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.includedFooter = includedFooter;
    }
}
