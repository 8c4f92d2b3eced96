/*
 * Binds a layout whose ConstraintLayout root holds a CircularImageView and a status
 * ConstraintLayout, passing both to the superclass. The constructor chain maps the views, clears
 * the root's tag, links the binding to the root and calls invalidateAll. There are no variables or
 * observable fields, so the dirty flag is the only state the methods share.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class ProfilePictureBinding extends ImageLayoutBinding {
    private ProfilePictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
                , (com.evsaria.util.image.CircularImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ProfilePictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, the image at 1 and the status layout at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.profile_picture_ImageView, 1);
        viewsWithIds.put(R.id.status_layout, 2);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Set to 1 rather than -1. hasPendingBindings only tests for nonzero, so either value
        // counts as pending.
        dirtyFlags = 1;
        }
        requestRebind();
    }

}
