/*
 * Binds a LinearLayout root holding a custom app bar, a TabLayout and a ViewPager2. The public
 * constructor maps four slots, and the private one passes the three views to
 * FragmentMarketplaceBinding in slot order and schedules a first rebind. The overrides only track
 * one dirty flag, because nothing is bound to variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.customview.AppBar;
import com.google.android.material.tabs.TabLayout;

public class TabsViewPagerBinding extends FragmentMarketplaceBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until the first executeBindings. It is accessed under the lock.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout linearRoot;

    static {
        // The app bar is in slot 1, the tabs in slot 2 and the pager in slot 3. The root is slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public TabsViewPagerBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root and three children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, and requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private TabsViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout's view type, so the app bar must be the custom AppBar
        // class.
        super(bindingComponent, view, 0, (AppBar)bindings[1], (TabLayout)bindings[2], (ViewPager2)bindings[3]);
        this.linearRoot = (LinearLayout)bindings[0];
        // Removes the mapping tag from the root.
        this.linearRoot.setTag(null);
        this.setRootTag(view);
        // Schedules the first binding pass.
        this.invalidateAll();
    }
}
