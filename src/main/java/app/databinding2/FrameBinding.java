/*
 * Abstract binding base for a layout with an included app bar binding, a FrameLayout and one more
 * view. It has no inflate helpers, so instances come only from subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayoutBinding toolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View divider;

    /**
     * The view passed as loadingLayout is the one stored in the divider field.
     */
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutBinding toolbar
        , FrameLayout frameLayout
        , View loadingLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
        this.divider = loadingLayout;
    }
}
