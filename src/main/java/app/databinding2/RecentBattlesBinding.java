/*
 * Binds a section showing a list of recent battles and a subject picker by mapping its tree into a
 * 5-slot array. Two RecyclerViews and two labels go to the base class, and the root
 * ConstraintLayout in slot 0 is kept privately. Without data or child bindings, the refresh
 * methods only set, read and clear a single dirty flag under the binding's monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class RecentBattlesBinding extends SspBattleSubjectSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 and the root takes slot 0, matching the count of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recent_battles_tv, 1);
        sViewsWithIds.put(R.id.battles_recyclerview, 2);
        sViewsWithIds.put(R.id.select_subject_tv, 3);
        sViewsWithIds.put(R.id.subject_recyclerview, 4);
    }

    public RecentBattlesBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private RecentBattlesBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are passed in the base constructor's order, not in slot order: slot 2 precedes
        // slot 1.
        super(component, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used to find the root. setRootTag then attaches the binding.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so bit 0 is the invalidate-all bit.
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
        // Field changes are never acted on, since the method returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
