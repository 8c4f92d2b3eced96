/*
 * Abstract binding for the dialog_profile_completion layout, exposing its action button, close
 * icon, instruction HtmlTextView and root FrameLayout as final fields. inflate forwards to
 * inflateWithComponent with DataBindingUtil's default component, and that method inflates the
 * layout through inflateInternal and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;
import com.evsaria.core.util.customui.HtmlTextView;

public abstract class DialogProfileCompletionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnDoIt;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final HtmlTextView instructionTextView;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * All four views are kept, and the root FrameLayout arrives as an ordinary argument alongside
     * the child views.
     */
    protected DialogProfileCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDoIt
        , ImageView closeImageView
        , HtmlTextView instructionTextView
        , FrameLayout rootLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoIt = btnDoIt;
        this.closeImageView = closeImageView;
        this.instructionTextView = instructionTextView;
        this.rootLayout = rootLayout;
    }


    @NonNull
    public static DialogProfileCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The component may be null according to the annotation. The cast assumes the layout resource
     * maps to a binding of this class.
     */
    @NonNull
    @Deprecated
    public static DialogProfileCompletionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (DialogProfileCompletionBinding)inflateInternal(inflater, R.layout.dialog_profile_completion, parent, attachToRoot, component);
    }
}
