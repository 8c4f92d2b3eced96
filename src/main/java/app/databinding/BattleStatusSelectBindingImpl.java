/*
 * Builds a player status panel binding from a view tree that has already been inflated.
 * mapBindings walks the tree once and fills a nine-slot array using the id-to-slot table. The
 * private constructor then casts each slot to the type the parent constructor expects. No
 * variables are declared, so the only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.evsaria.ssp.R;

public class BattleStatusSelectBindingImpl extends BattlePlayersPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the ids use slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.available_status, 1);
        sViewsWithIds.put(R.id.away_status, 2);
        sViewsWithIds.put(R.id.in_battle_status, 3);
        sViewsWithIds.put(R.id.offline_status, 4);
        sViewsWithIds.put(R.id.filter_textView, 5);
        sViewsWithIds.put(R.id.filter_spinner, 6);
        sViewsWithIds.put(R.id.search_inputLayout, 7);
        sViewsWithIds.put(R.id.search_editText, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BattleStatusSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 must stay one more than the largest slot in sViewsWithIds; with a lower
        // count, slot 8 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BattleStatusSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound. Slots are passed in the
        // parent's parameter order, not slot order: for example, the spinner in slot 6 comes
        // before the button in slot 5.
        super(bindingComponent, root, 0
            , (com.evsaria.program.ssp.battle.customview.BattlePlayerStatusItemView) bindings[1]
            , (com.evsaria.program.ssp.battle.customview.BattlePlayerStatusItemView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.evsaria.program.ssp.battle.customview.BattlePlayerStatusItemView) bindings[3]
            , (com.evsaria.program.ssp.battle.customview.BattlePlayerStatusItemView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Slot 0 holds the root ConstraintLayout, which has no field in the parent, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with just bit 0.
                // hasPendingBindings only tests for nonzero, so any set bit counts as pending.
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
            // There are no view expressions, so executing bindings only marks the binding as
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
