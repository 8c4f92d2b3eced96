/*
 * Binds a layout to ProfileActivityBinding: a root CoordinatorLayout plus an AppBar, a TabLayout
 * and a ViewPager2, found by id. The public constructor maps four slots, passes the app bar, pager
 * and tabs to the superclass, and keeps the CoordinatorLayout as rootView. It then clears that
 * view's tag, tags root with this binding and calls invalidateAll, which sets the dirty flag to 1
 * and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.customview.AppBar;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends ProfileActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootView;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    private long mDirtyFlags = -1;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager (slot 3) is passed before the tabs (slot 2), matching the superclass's
        // parameter order rather than the id numbering.
        super(bindingComponent, root, 0, (AppBar) bindings[1], (ViewPager2) bindings[3],
                (TabLayout) bindings[2]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so no variable ever reaches
        // executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
