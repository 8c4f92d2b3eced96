/*
 * Abstract data-binding base for a screen with images, two list views, several texts, a loading
 * bar and two constraint layouts. A subclass passes the views it found, and the constructor
 * assigns sixteen public final view fields for callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final TextView titleText;

    public final FrameLayout container;

    public final RecyclerView listView;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView statusText;

    /**
     * The second RecyclerView, passed after statusText and before thumbImage.
     */
    public final RecyclerView secondaryList;

    public final ImageView thumbImage;

    public final TextView captionText;

    public final TextView footerText;

    public final ProgressBar loadingBar;

    /**
     * contentLayout and rootLayout are both ConstraintLayouts, told apart only by their parameter
     * position.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final ImageView badgeImage;

    /**
     * Views are matched by position only, and many parameters share a type, such as eight
     * TextViews and four ImageViews. Swapping two same-typed arguments in a subclass still
     * compiles but binds the wrong view to a field.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView headerImage,
                               TextView titleText,
                               FrameLayout container,
                               RecyclerView listView,
                               ImageView iconImage,
                               TextView subtitleText,
                               TextView detailText,
                               TextView statusText,
                               RecyclerView secondaryList,
                               ImageView thumbImage,
                               TextView captionText,
                               TextView footerText,
                               ProgressBar loadingBar,
                               ConstraintLayout contentLayout,
                               ConstraintLayout rootLayout,
                               ImageView badgeImage,
                               TextView hintText,
                               View spacerView,
                               TextView labelText) {
        // The field count goes to ViewDataBinding unchanged, and the views are assigned after the
        // base is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.container = container;
        this.listView = listView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.secondaryList = secondaryList;
        this.thumbImage = thumbImage;
        this.captionText = captionText;
        this.footerText = footerText;
        this.loadingBar = loadingBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
    }
}
