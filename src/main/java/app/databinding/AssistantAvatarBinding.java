/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one ImageView with id
 * assistant_avatar_ssp. The constructor maps the inflated tree into a two-slot array, hands the
 * views to CardBinding, tags the root and marks everything dirty. The layout has no variables or
 * observed fields, so invalidateAll, executeBindings and hasPendingBindings only set and clear one
 * dirty flag under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class AssistantAvatarBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, and the binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public AssistantAvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private AssistantAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 is the avatar image registered under index 1 in the static
        // block; CardBinding takes the image first, then the root.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.assistant_avatar_ssp, 1);
    }
}
