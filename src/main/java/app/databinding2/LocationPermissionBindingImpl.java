/*
 * Concrete binding for the location permission layout. The ID table assigns seven views to slots 1
 * to 7, mapBindings fills an eight-slot array with the ConstraintLayout root in slot 0, and the
 * private constructor casts each slot into the parent's parameters. The root is kept in its own
 * private field, and the invalidateAll and executeBindings flag cycle updates no view because no
 * variables exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.R;

public class LocationPermissionBindingImpl extends LocationPermissionBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.location_icon_image_view, 1);
        VIEWS_WITH_IDS.put(R.id.title_tv, 2);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 3);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 4);
        VIEWS_WITH_IDS.put(R.id.location_title_tv, 5);
        VIEWS_WITH_IDS.put(R.id.accept_button, 6);
        VIEWS_WITH_IDS.put(R.id.learn_more_tv, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private LocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: accept_button (slot 6) comes first, then
        // guideline_end (slot 4) before guideline_start (slot 3), matching guidelineEnd and
        // guidelineStart there.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which is not among the parent's parameters, so it is cast and
        // stored here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
