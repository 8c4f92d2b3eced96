/*
 * Binds a GridLayout that includes five copies of a multiple-choice option layout, keeping each
 * included binding as a child so that invalidation, execution and pending checks reach all five.
 * The IncludedLayouts table tells mapBindings to put the five included bindings in slots 1 to 5 of
 * a six-slot array, with the grid in slot 0. No variables are held. This binding's dirtyFlags only
 * records whether its own rebind is outstanding, while each child keeps its own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class QuestionOptionsBinding extends GridLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 6 is the slot count: the grid in slot 0 plus the five includes.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places these includes inside the view in slot 0. The three arrays run in
        // parallel, so the nth name, slot and layout resource together describe one include.
        // Adding an option means extending all three arrays and the slot count.
        includes.setIncludes(0, new String[]{"layout_mchoice_tournament_question_option", "layout_mchoice_tournament_question_option", "layout_mchoice_tournament_question_option", "layout_mchoice_tournament_question_option", "layout_mchoice_tournament_question_option"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_mchoice_tournament_question_option, R.layout.layout_mchoice_tournament_question_option, R.layout.layout_mchoice_tournament_question_option, R.layout.layout_mchoice_tournament_question_option, R.layout.layout_mchoice_tournament_question_option});
        // There are no plain id-tagged views; only the includes are mapped.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final MathLayoutBinding option1;
    @NonNull
    private final MathLayoutBinding option2;
    @NonNull
    private final MathLayoutBinding option3;
    @NonNull
    private final MathLayoutBinding option4;
    @NonNull
    private final MathLayoutBinding option5;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // This binding's flags are cleared before the children run, and it has no values
                // of its own to apply.
                dirtyFlags = 0;
        }
        // Each child's bindings are run in this same pass, from option1 to option5.
        ViewDataBinding.executeBindingsOn(this.option1);
        ViewDataBinding.executeBindingsOn(this.option2);
        ViewDataBinding.executeBindingsOn(this.option3);
        ViewDataBinding.executeBindingsOn(this.option4);
        ViewDataBinding.executeBindingsOn(this.option5);
    }
    public QuestionOptionsBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The includes table drives the mapping here, since viewsWithIds is null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }
    private QuestionOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid in slot 0 is both the root and the parent's only view.
        super(bindingComponent, root, 0
            , (androidx.gridlayout.widget.GridLayout) bindings[0]
            );
        // The grid's layout tag is cleared before setRootTag puts this binding on the root.
        this.gridLayout.setTag(null);
        this.option1 = (MathLayoutBinding) bindings[1];
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.option1);
        this.option2 = (MathLayoutBinding) bindings[2];
        setContainedBinding(this.option2);
        this.option3 = (MathLayoutBinding) bindings[3];
        setContainedBinding(this.option3);
        this.option4 = (MathLayoutBinding) bindings[4];
        setContainedBinding(this.option4);
        this.option5 = (MathLayoutBinding) bindings[5];
        setContainedBinding(this.option5);
        setRootTag(root);
        // Runs only after all five children are assigned, since invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean. Any child with pending work makes the whole
        // grid pending, and the checks stop at the first such child.
        if (this.option1.hasPendingBindings()) {
            return true;
        }
        if (this.option2.hasPendingBindings()) {
            return true;
        }
        if (this.option3.hasPendingBindings()) {
            return true;
        }
        if (this.option4.hasPendingBindings()) {
            return true;
        }
        if (this.option5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds all five
        // dirty and executeBindings refreshes each.
        this.option1.invalidateAll();
        this.option2.invalidateAll();
        this.option3.invalidateAll();
        this.option4.invalidateAll();
        this.option5.invalidateAll();
        requestRebind();
    }
}
