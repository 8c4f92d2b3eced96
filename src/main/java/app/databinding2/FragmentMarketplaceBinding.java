/*
 * Abstract binding for the fragment_marketplace layout, giving direct access to an AppBar, a
 * TabLayout and a ViewPager2. inflate forwards to inflateWithComponent with the default component,
 * and that method inflates the layout through inflateInternal and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.customview.AppBar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMarketplaceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All three views are stored. No root field is declared, so the root view is reached through
     * getRoot.
     */
    protected FragmentMarketplaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBar appBar
        , TabLayout tabLayout
        , ViewPager2 viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast holds only if the fragment_marketplace layout yields a binding of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentMarketplaceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMarketplaceBinding)inflateInternal(inflater, R.layout.fragment_marketplace, parent, attachToRoot, component);
    }
}
