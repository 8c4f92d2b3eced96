/*
 * Concrete binding for the battle-mode selection screen. mapBindings gathers the root and three
 * views with ids into a four-slot array. The two RecyclerViews and the title go to the parent. The
 * root, an SspPanelView, is kept in the private mboundView0 because the parent has no field for
 * it. mDirtyFlags, under this object's lock, is the only state a rebind touches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsaria.ssp.R;

public class FragmentBattleSelectModeBindingImpl extends FragmentBattleSelectModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 3. Slot 0 is the root, hence the length 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_textView, 1);
        sViewsWithIds.put(R.id.battle_type_recyclerView, 2);
        sViewsWithIds.put(R.id.recent_activity_recyclerView, 3);
    }
    // views
    @NonNull
    private final com.evsaria.program.ssp.util.customview.SspPanelView mboundView0;

    public FragmentBattleSelectModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBattleSelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root view itself. The cast throws ClassCastException if the layout's root
        // is not an SspPanelView.
        this.mboundView0 = (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    /**
     * Sets the flag and schedules a rebind; hasPendingBindings stays true until executeBindings
     * resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
