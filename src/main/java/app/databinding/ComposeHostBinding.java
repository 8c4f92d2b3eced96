/*
 * Abstract binding holding three views of one layout: a header from an included layout with its
 * own FragmentGmqLeaderboardBinding, a divider view and a ComposeView, which the constructor
 * stores after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final View divider;

    public final FragmentGmqLeaderboardBinding headerBar;

    protected ComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentGmqLeaderboardBinding headerBar, View divider, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.divider = divider;
        this.composeView = composeView;
    }
}
