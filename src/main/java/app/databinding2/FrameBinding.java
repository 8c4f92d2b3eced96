package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a frame layout with an included app bar binding and a divider view.
 */
public abstract class FrameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayoutBinding toolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View divider;

    /**
     * No observable variables are tracked, so the local field count is 0.
     */
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayoutBinding _binding_toolbar
        , FrameLayout _binding_frameLayout
        , View _binding_divid
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = _binding_toolbar;
        this.frameLayout = _binding_frameLayout;
        this.divider = _binding_divid;
    }
}
