/*
 * Concrete binding for the rematch dialog. Its constructor maps the inflated tree into four slots,
 * passes the three buttons and the root layout to the base class, tags the root and marks itself
 * dirty. With no variables or observed fields, the binding methods only set and clear one dirty
 * flag under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class DialogBattleRematchBindingImpl extends DialogBattleRematchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogBattleRematchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root at slot 0 plus the three ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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

    private DialogBattleRematchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants exit, new match, root, rematch, which maps to slots 3, 2, 0
        // and 1 as fixed by the static block; changing an index there means changing the cast
        // here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (MaterialButton) bindings[1]);

        // Clears the tag mapBindings used to find the root, then setRootTag lets
        // DataBindingUtil.getBinding return this binding from the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.rematch_button, 1);
        viewsWithIds.put(R.id.new_match_button, 2);
        viewsWithIds.put(R.id.exit_button, 3);
    }
}
