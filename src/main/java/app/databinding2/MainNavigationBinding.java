/*
 * Abstract binding base that holds the four views of a bottom-navigation screen as final fields,
 * for its subclass to supply. It has no inflate methods, so instances come only through a subclass
 * constructor, which must pass the views in the declared order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every parameter is stored unchanged in the field of the same name.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frameContainer,
      CoordinatorLayout coordinatorLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
  }
}
