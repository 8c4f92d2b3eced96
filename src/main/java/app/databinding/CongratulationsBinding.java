/*
 * Binds a dialog layout whose ConstraintLayout root holds a toolbar view, a congratulations text,
 * a lead-in text, an image, a tooltip text with its arrow image, and a proceed button. One
 * constructor maps the view tree into eight slots. The other casts the slots into the parent's
 * fields, clears the root's tag, registers itself on the root and requests the first pass. The
 * only state is a flag word that invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaria.ssp.R;

public class CongratulationsBinding extends DialogOnboardingWinBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the seven children slots 1 to 7 in listing order; the root has no entry and sits in
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.congratulations_text, 2);
        sViewsWithIds.put(R.id.pre_text, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tool_tip, 5);
        sViewsWithIds.put(R.id.tool_tip_arrow, 6);
        sViewsWithIds.put(R.id.proceed_Button, 7);
    }

    private long dirtyFlags = -1L;

    public CongratulationsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots for the root and seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CongratulationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the parent's: slot 2 comes first, the root is third and the
        // toolbar in slot 1 is last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.evsaria.program.ssp.util.customview.ToolbarView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit; the exact value matters less than being nonzero, since
                // every check compares with zero.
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
        // Reports success for any variable while discarding it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses to set it.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
