package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a scrolling list with five sections; icons and point labels are passed but not
 * kept.
 */
public abstract class ScrollableListBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final TextView titleText;
    public final MessageInputBinding header;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final LinearLayout section5;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View footer;

    /**
     * Of the twenty views taken, only eleven become fields; the four icons and five labels are
     * dropped.
     */
    protected ScrollableListBinding(Object index, View root, int localFieldCount,
            ScrollView scrollView, TextView textView, MessageInputBinding component,
            ImageView startIcon, ImageView image, ImageView image2, ImageView endIcon,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, LinearLayout sectionFive, ProgressBar progress,
            RecyclerView recyclerView, TextView fivePointLabel, TextView fourPointLabel,
            TextView threePointLabel, TextView twoPointLabel, TextView onePointLabel,
            View footer
    ) {
        super(index, root, localFieldCount);
        this.scrollView = scrollView;
        this.titleText = textView;
        this.header = component;
        // section1 to section5 follow sectionOne to sectionFive in argument order.
        this.section1 = sectionOne;
        this.section2 = sectionTwo;
        this.section3 = sectionThree;
        this.section4 = sectionFour;
        this.section5 = sectionFive;
        this.progressBar = progress;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}
