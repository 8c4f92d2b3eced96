/*
 * Wraps a layout whose only view is a root FrameLayout, reached through SingleFrameBinding's
 * container field. With both lookup tables null, mapBindings fills a single slot with the root.
 * Since no data is bound, the remaining methods only track the rebind that invalidateAll
 * schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding2 extends SingleFrameBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Both tables are null because nothing beyond the root needs a slot.
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public FrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot, holding the root view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }
    private FrameBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[0]
        );
        // container is assigned by the superclass from slot 0, so it is already set when its tag
        // is cleared here.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
