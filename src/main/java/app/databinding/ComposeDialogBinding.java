/*
 * Holds typed references to the views of a dialog that mixes classic views with a ComposeView: two
 * buttons, an image, a content frame, a button row, a constraint Group, a title and a message. No
 * inflate method is declared, so instances come only through a subclass constructor, which sets
 * the final fields once.
 */
package app.databinding;

import android.view.View;

public abstract class ComposeDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.Button button2;
    public final android.widget.ImageView image;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout buttonRow;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once.
     */
    public final androidx.constraintlayout.widget.Group groups;
    /**
     * Hosts Jetpack Compose content inside this view-based layout.
     */
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final android.widget.TextView title;
    public final android.widget.TextView message;

    /**
     * Subclasses must pass all twelve views in exactly this argument sequence.
     */
    protected ComposeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button, android.widget.Button button2, android.widget.ImageView closeButton
        , android.widget.ImageView image, android.widget.FrameLayout contentFrame, android.widget.LinearLayout buttonRow
        , androidx.constraintlayout.widget.Group groups, androidx.compose.ui.platform.ComposeView composeView, android.widget.TextView title
        , android.widget.TextView message, android.widget.TextView text, android.widget.TextView titleRefund
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.image = image;
        this.contentFrame = contentFrame;
        this.buttonRow = buttonRow;
        this.groups = groups;
        this.composeView = composeView;
        this.title = title;
        this.message = message;
    }

}
