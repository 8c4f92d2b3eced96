/*
 * Implements WaitingRoomGroupBinding for a layout with several root views rather than one. The
 * constructor maps all the roots into four slots, gives slots 1 to 3 to the superclass as two
 * TextViews and a Guideline, keeps slot 0 as contentView, and clears the tag on all four views. No
 * variables or observed fields are bound, so the dirty flags only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewsBindingImpl extends WaitingRoomGroupBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each slot is found from view tags, which is why every mapped view has
        // its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View contentView;
    private long mDirtyFlags = -1L;

    public ViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps over the whole roots array into 4 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class takes a single root view, so roots[0] is passed for all of them.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.groupATextView.setTag(null);
        this.groupBTextView.setTag(null);
        this.contentView = (android.view.View) bindings[0];
        this.contentView.setTag(null);
        this.guideline.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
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
