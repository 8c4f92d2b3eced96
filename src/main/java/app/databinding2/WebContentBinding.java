package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Of the eight views passed in, only the toolbar binding, web view, action button and checkbox are
 * kept. The other views are reachable only through the root view hierarchy.
 */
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
     * The toolbar arrives as a nested binding, not as a view.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AuthAppBarBinding _binding_toolbar
        , ConstraintLayout _binding_con
        , WebView _binding_web
        , Button _binding_accept
        , View _binding_divid
        , CheckBox _binding_agree
        , ConstraintLayout _binding_footer
        , TextView _binding_text
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = _binding_toolbar;
        this.webView = _binding_web;
        this.actionButton = _binding_accept;
        this.agreeCheckBox = _binding_agree;
    }
}
