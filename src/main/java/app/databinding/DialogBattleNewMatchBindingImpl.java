/*
 * Concrete binding for the new-match dialog. Its constructor walks the inflated view tree once
 * with mapBindings, casts each view found into the parent's fields and tags the root. There are no
 * variables or observed fields, so the dirty-flag methods only record whether a binding pass is
 * still due, and the pass itself changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class DialogBattleNewMatchBindingImpl extends DialogBattleNewMatchBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the IDs
     * start at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_view, 1);
        sViewsWithIds.put(R.id.select_class_view, 2);
        sViewsWithIds.put(R.id.select_subject_view, 3);
        sViewsWithIds.put(R.id.select_topic_view, 4);
        sViewsWithIds.put(R.id.start_match_button, 5);
    }

    /**
     * 6 is the array size: the root in slot 0 plus the five IDs in slots 1 to 5.
     */
    public DialogBattleNewMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBattleNewMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The root layout comes from slot
        // 0, and each other view comes from the slot given to its ID in sViewsWithIds, for example
        // the start button from slot 5.
        super(bindingComponent, root, 0
            , (com.evsaria.program.ssp.util.customview.SspPanelView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evsaria.program.ssp.battle.customview.BattleSelectDropdownView) bindings[2]
            , (com.evsaria.program.ssp.battle.customview.BattleSelectDropdownView) bindings[3]
            , (com.evsaria.program.ssp.battle.customview.BattleSelectDropdownView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the tag that mapBindings read to find the root layout, leaving the view's tag
        // free for other use.
        this.rootLayout.setTag(null);
        // Tags root with this binding so the library can later look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. This initializer runs before the constructor body, whose
     * invalidateAll then replaces the value with 1.
     */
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
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
