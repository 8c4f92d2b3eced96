/*
 * Abstract binding base for a screen with an included AuthAppBarBinding toolbar, a WebView, an
 * action button and an agreement CheckBox. Without inflate helpers, it is created only through
 * subclasses.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AuthAppBarBinding toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox agreeCheckBox;

    /**
     * Eight views arrive but only four are kept: bottomLayout, loadingLayout, termsLayout and
     * termsTextView are not stored in fields.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AuthAppBarBinding toolbar
        , ConstraintLayout bottomLayout
        , WebView webView
        , Button actionButton
        , View loadingLayout
        , CheckBox agreeCheckBox
        , ConstraintLayout termsLayout
        , TextView termsTextView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
    }
}
