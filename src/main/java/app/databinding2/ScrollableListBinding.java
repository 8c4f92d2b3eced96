/*
 * Abstract binding that exposes an empty-state ScrollView, a title, an included
 * MessageInputBinding header, five LinearLayout sections, a ProgressBar, a RecyclerView and a
 * further view as public final fields. Subclasses pass a longer list of views; the constructor
 * initialises ViewDataBinding and then assigns the fields it declares.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
     * Arguments are positional and many share a type, such as the five LinearLayouts and several
     * ImageViews and TextViews, so a subclass that passes them out of order still compiles but
     * fills the wrong fields.
     */
    protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView emptyChat, TextView titleText, MessageInputBinding header,
            ImageView startIcon, ImageView image, ImageView image2, ImageView endIcon,
            LinearLayout linAttachment, LinearLayout linCancel, LinearLayout section3,
            LinearLayout linImageGallery, LinearLayout linTakePhoto, ProgressBar progressBar,
            RecyclerView recyclerview, TextView fivePointLabel, TextView fourPointLabel,
            TextView threePointLabel, TextView twoPointLabel, TextView onePointLabel,
            View viewChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyChat = emptyChat;
        this.titleText = titleText;
        this.header = header;
        // linAttachment to linTakePhoto follow the five sections in argument order.
        this.linAttachment = linAttachment;
        this.linCancel = linCancel;
        this.section3 = section3;
        this.linImageGallery = linImageGallery;
        this.linTakePhoto = linTakePhoto;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.viewChat = viewChat;
    }
}
