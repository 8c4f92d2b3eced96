/*
 * Concrete binding for a layout whose only bound view is its LinearLayoutCompat root. With no ID
 * table, mapBindings fills a one-slot array, and the constructor passes slot 0 to the superclass.
 * No variables exist, so the flag set by invalidateAll and cleared by executeBindings never
 * updates a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinearContainerBinding2 extends LinearContainerBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Null because only the root is bound, and it lands in slot 0.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long mDirtyFlags = -1L;

    public LinearContainerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private LinearContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags stay nonzero from invalidateAll until executeBindings runs, so this reports true
        // in between.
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
