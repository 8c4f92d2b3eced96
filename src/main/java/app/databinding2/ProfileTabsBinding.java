/*
 * Binds a layout with a LinearLayout root to ActivityInsightsBinding. The root holds a
 * ConstraintLayout toolbar, a back button, a profile image, a title, a TabLayout and a ViewPager2.
 * The constructor maps seven slots, casts six of them into the superclass and marks the binding
 * dirty. Nothing is bound, so rebinding only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaria.R;
import com.evsaria.util.image.CircularImageView;
import com.google.android.material.tabs.TabLayout;

public class ProfileTabsBinding extends ActivityInsightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_Button, 2);
        sViewsWithIds.put(R.id.profile_picture_ImageView, 3);
        sViewsWithIds.put(R.id.title_TextView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    public ProfileTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (back_Button) is cast to ImageView and slot 1 (toolbar) is cast to
        // ConstraintLayout. The layout must declare those types or the cast throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircularImageView) bindings[3]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ViewPager2) bindings[6]
            );
        // invalidateAll sets this to 1 before the constructor ends.
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that resets the flag to zero.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
