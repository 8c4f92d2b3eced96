/*
 * Binds a navigation toolbar layout and binds no data. It has an app bar, a divider, a toolbar, a
 * back area with an image, a profile picture, a title area with title and subtitle, and a button.
 * The public constructor scans the root once with mapBindings. The private constructor casts ten
 * slots and passes them to AppBarLayoutBinding, then tags the root and flags a rebind.
 * executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import com.evsaria.R;

public class NavigationToolbarBinding extends AppBarLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the ten view ids in slots 1 to 10, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_Layout, 3);
        sViewsWithIds.put(R.id.nav_back_Layout, 4);
        sViewsWithIds.put(R.id.nav_back_ImageView, 5);
        sViewsWithIds.put(R.id.profile_picture_ImageView, 6);
        sViewsWithIds.put(R.id.nav_title_Layout, 7);
        sViewsWithIds.put(R.id.nav_title_TextView, 8);
        sViewsWithIds.put(R.id.nav_subtitle_TextView, 9);
        sViewsWithIds.put(R.id.nav_Button, 10);
    }

    private final android.widget.LinearLayout rootLayout;

    public NavigationToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 11 is the root slot plus the ten id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private NavigationToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order. For example, the app bar in
        // slot 3 is first, and the toolbar in slot 2 is last. The app bar is cast to LinearLayout
        // and the toolbar to MaterialToolbar, so the layout must use those types.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.evsaria.util.image.CircularImageView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // The root is also a LinearLayout here, unlike the ConstraintLayout roots in the sibling
        // bindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer and leaves the flags at 0x1. hasPendingBindings is
        // true until executeBindings resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any variable but stores nothing, so calling it changes no view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
