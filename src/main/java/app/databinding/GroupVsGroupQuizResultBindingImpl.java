/*
 * Concrete binding for the group-versus-group result details dialog. The constructor maps ten
 * slots, passes the done button, the two lists and six guidelines to the base class, keeps the
 * root ConstraintLayout in its own field, tags it and invalidates. With no variables or observed
 * fields, the other methods only set and clear one dirty flag under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.ssp.R;
import com.google.android.material.button.MaterialButton;

public class GroupVsGroupQuizResultBindingImpl extends DialogGroupVsGroupQuizResultBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The base class stores no root reference, so this field holds slot 0 for clearing its tag.
     */
    private final ConstraintLayout root;
    /**
     * -1 sets every bit, so work is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GroupVsGroupQuizResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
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

    private GroupVsGroupQuizResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical by view name, so slots go 5, 4, 3, 7, 9, 8, 6, 1, 2;
        // each index must match the id mapped to it below, e.g. button_guide_end is slot 5 and
        // comes first.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[4], (MaterialButton) bindings[3], (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[8], (Guideline) bindings[6], (RecyclerView) bindings[1], (RecyclerView) bindings[2]);

        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag links the root view back
        // to this binding.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.player_list_group_a, 1);
        viewsWithIds.put(R.id.player_list_group_b, 2);
        viewsWithIds.put(R.id.done_button, 3);
        viewsWithIds.put(R.id.button_guide_start, 4);
        viewsWithIds.put(R.id.button_guide_end, 5);
        viewsWithIds.put(R.id.guide_top, 6);
        viewsWithIds.put(R.id.guide_bottom, 7);
        viewsWithIds.put(R.id.guide_start, 8);
        viewsWithIds.put(R.id.guide_end, 9);
    }
}
