/*
 * Holds a drawer layout, its navigation view and the binding of an included toolbar layout, all
 * set once through the constructor by a data binding subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final MainNavigationBinding toolbarLayout;
    /**
     * The toolbar binding comes second in the argument list, between the drawer and the navigation
     * view, unlike the field order.
     */
    protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, MainNavigationBinding toolbarLayout, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbarLayout = toolbarLayout;
        this.navigationView = navigationView;
    }
}
