/*
 * Binds a spinner row whose ConstraintLayout root holds an inner layout, a Spinner and a text
 * label, and passes those three views to the parent binding. No variables are applied.
 * Construction maps them into a four-slot array, tags the root and requests a rebind, and
 * dirtyFlags then tracks whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class SpinnerItemBinding extends SpinnerLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The three ids take slots 1 to 3. With the root at slot 0, mapBindings is asked for 4
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.chooseSpinner, 2);
        viewsWithIds.put(R.id.text_spinner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores no variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is all the rebind does.
                dirtyFlags = 0;
        }
    }
    public SpinnerItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }
    private SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is spinner (slot 2), inner layout (slot 1), text (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then replaced by this binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested last so all views are in place before the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Stays true from construction until executeBindings runs, since invalidateAll
                // leaves dirtyFlags at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only; requestRebind schedules executeBindings to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
