/*
 * Binds a strip layout that has a start background view, an end background view and three badge
 * views, all kept in parent fields, while this class holds its own reference to the
 * ConstraintLayout root. Construction maps the tree into six slots and passes slots 4, 1, 2, 5 and
 * 3 upward in that order. It then clears the root's tag, attaches the binding to the root and
 * marks everything dirty. Later calls only move a flag word between set and cleared under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class BadgeStripBinding extends ViewGmqBadgeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_Start, 1);
        sViewsWithIds.put(R.id.diamond_Badge, 2);
        sViewsWithIds.put(R.id.star_Badge, 3);
        sViewsWithIds.put(R.id.background_End, 4);
        sViewsWithIds.put(R.id.mastery_Badge, 5);
    }
    /**
     * Taken from slot 0 after the parent call, because the parent constructor receives only the
     * children.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public BadgeStripBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots cover the root and the five ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BadgeStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (com.evsaria.program.ssp.gmq.customview.GmqBadgeView) bindings[2]
            , (com.evsaria.program.ssp.gmq.customview.GmqBadgeView) bindings[5]
            , (com.evsaria.program.ssp.gmq.customview.GmqBadgeView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a pass that ends in executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so callers that set a variable see success although nothing
        // is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is all a pass does here; the next invalidateAll sets it again.
            this.dirtyFlags = 0;
        }
    }
}
