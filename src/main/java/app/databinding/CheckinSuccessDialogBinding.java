/*
 * Gives typed access to the check-in success dialog's container frame and close image, and
 * inflates dialog_checkin_success through the inflate overloads.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public abstract class CheckinSuccessDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final android.widget.ImageView closeImage;

    /**
     * Subclasses pass views in the order close image, power image, message text, container.
     */
    protected CheckinSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage, android.widget.ImageView powerImage, android.widget.TextView messageText
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeImage = closeImage;
    }

    public static CheckinSuccessDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckinSuccessDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateInternal for the dialog_checkin_success layout to this
        // binding type; attachToRoot decides whether the view is added to root.
        return (CheckinSuccessDialogBinding) inflateInternal(inflater, R.layout.dialog_checkin_success, root, attachToRoot, bindingComponent);
    }
}
