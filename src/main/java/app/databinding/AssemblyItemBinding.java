/*
 * Binds a row layout whose ConstraintLayout root holds a position text, a profile image, a name
 * text and a points text, all exposed through the parent class's fields. The public constructor
 * maps the inflated view tree into a five-slot array, and the private one hands the typed slots
 * upward, tags the root with this binding and schedules a first pass. The only state kept is a
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. No variable or observable field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class AssemblyItemBinding extends ItemGmqAssemblyBoardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left to the root, so
     * the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position_assembly_tv, 1);
        sViewsWithIds.put(R.id.profile_assembly_pic, 2);
        sViewsWithIds.put(R.id.name_assembly_tv, 3);
        sViewsWithIds.put(R.id.point_assembly_tv, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1; each
     * later read and write holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public AssemblyItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 sizes the array for the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssemblyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the flag is set and a rebind is queued only once every view field is
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and reports it as handled without storing it, since no view here
        // reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
