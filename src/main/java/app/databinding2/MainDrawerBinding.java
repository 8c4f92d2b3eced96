/*
 * Binds a navigation drawer layout whose root DrawerLayout contains an included main layout.
 * mapBindings fills three slots: the root in slot 0, the include's binding in slot 1, and the
 * NavigationView in slot 2. The root is exposed through the base field drawerLayout instead of a
 * private field. The included binding, held as toolbarLayout, is attached as a child and handled
 * in every refresh step after this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MainDrawerBinding extends NavigationDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root itself, is tagged as holding the include, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"landing_layout"}, new int[]{1}, new int[]{com.evsaria.R.layout.landing_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evsaria.R.id.navigation_view, 2);
    }

    public MainDrawerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (MainNavigationBinding) bindings[1]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
        // Clears the plain tag that mapBindings used to locate the root, before setRootTag
        // attaches this binding.
        this.drawerLayout.setTag(null);
        this.setContainedBinding(toolbarLayout);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field puts the invalidate-all bit at 1 << 1, which is 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the child has work left.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first, so an invalidation during the child's pass is kept for the
        // next one.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
