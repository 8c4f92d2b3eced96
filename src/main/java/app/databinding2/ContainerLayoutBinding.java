/*
 * Abstract binding base for a container screen with top, content, bottom and overlay FrameLayouts,
 * a divider and a toolbar. The toolbar is a nested AppBarLayoutBinding, so its views are reached
 * through that binding rather than directly. The protected constructor stores all six references
 * after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.FrameLayout topContainer;
    /**
     * Holds a binding object for the toolbar part of the layout, not a View.
     */
    @NonNull
    public final app.databinding2.AppBarLayoutBinding toolbar;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final android.widget.FrameLayout overlayContainer;

    protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout topContainer
        , app.databinding2.AppBarLayoutBinding toolbar
        , android.widget.FrameLayout contentContainer
        , android.view.View dividerView
        , android.widget.FrameLayout bottomContainer
        , android.widget.FrameLayout overlayContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.dividerView = dividerView;
        this.bottomContainer = bottomContainer;
        this.overlayContainer = overlayContainer;
    }

}
