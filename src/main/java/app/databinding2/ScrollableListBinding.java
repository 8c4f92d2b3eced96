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

    public final ScrollView emptyChat;
    public final TextView titleText;
    public final MessageInputBinding header;
    public final LinearLayout linAttachment;
    public final LinearLayout linCancel;
    public final LinearLayout section3;
    public final LinearLayout linImageGallery;
    public final LinearLayout linTakePhoto;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerview;
    public final View viewChat;

    /**
     * Of the twenty views taken, only eleven become fields; the four icons and five labels are
     * dropped.
     */
    protected ScrollableListBinding(Object index, View root, int localFieldCount,
            ScrollView emptyChat, TextView textView, MessageInputBinding component,
            ImageView startIcon, ImageView image, ImageView image2, ImageView endIcon,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            LinearLayout sectionFour, LinearLayout sectionFive, ProgressBar progress,
            RecyclerView recyclerview, TextView fivePointLabel, TextView fourPointLabel,
            TextView threePointLabel, TextView twoPointLabel, TextView onePointLabel,
            View viewChat
    ) {
        super(index, root, localFieldCount);
        this.emptyChat = emptyChat;
        this.titleText = textView;
        this.header = component;
        // linAttachment to linTakePhoto follow sectionOne to sectionFive in argument order.
        this.linAttachment = sectionOne;
        this.linCancel = sectionTwo;
        this.section3 = sectionThree;
        this.linImageGallery = sectionFour;
        this.linTakePhoto = sectionFive;
        this.progressBar = progress;
        this.recyclerview = recyclerview;
        this.viewChat = viewChat;
    }
}
