/*
 * Declares the view references for the accept-terms dialog layout and creates them through the
 * data binding library. inflate passes the default binding component to inflateWithComponent,
 * which hands the layout id to inflateInternal and casts the binding that comes back. The concrete
 * subclass the library builds for that layout fills the public fields through the protected
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.google.android.material.button.MaterialButton;

public abstract class AcceptTermsDialogBinding extends ViewDataBinding {

    public final MaterialButton acceptButton;
    public final RelativeLayout headerImageView;
    public final ConstraintLayout bottomLayout;
    public final MaterialButton readMoreTextView;
    public final ConstraintLayout termsLayout;
    public final WebView termsWebView;

    /**
     * Passes the component, root view and binding id to ViewDataBinding. Of the views it receives,
     * it keeps six as public final fields, so they are fixed once the binding exists.
     */
    protected AcceptTermsDialogBinding(Object bindingComponent, View view, int bindingId, MaterialButton acceptButton, RelativeLayout headerImageView, TextView descriptionTextView, View headerDiv, View bottomDiv, View divider, ConstraintLayout bottomLayout, MaterialButton readMoreTextView, ConstraintLayout termsLayout, TextView descriptionTermsTextView, WebView termsWebView) {
        super(bindingComponent, view, bindingId);
        this.acceptButton = acceptButton;
        this.headerImageView = headerImageView;
        this.bottomLayout = bottomLayout;
        this.readMoreTextView = readMoreTextView;
        this.termsLayout = termsLayout;
        this.termsWebView = termsWebView;
    }

    public static AcceptTermsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so any component set through DataBindingUtil
        // applies to dialogs inflated this way.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcceptTermsDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding the library creates for
        // dialog_accept_terms is not a subclass of this type. When attachToRoot is true, root must
        // not be null.
        return (AcceptTermsDialogBinding)inflateInternal(inflater, R.layout.dialog_accept_terms, root, attachToRoot, component);
    }
}
