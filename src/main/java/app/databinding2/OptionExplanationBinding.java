/*
 * Concrete binding for an option-and-explanation view rooted in a ConstraintLayout. Four ids map
 * to slots 1 to 4, and the public constructor collects them with mapBindings. The private
 * constructor hands the header text, the two math views and the option layout to the superclass,
 * then tags the root and marks the binding dirty. No variables or observable fields are bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class OptionExplanationBinding extends MathContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // option_Layout and option_MathView take slots 1 and 2, and the explanation header and
        // math view take slots 3 and 4; the private constructor reads them back by these indices.
        viewsWithIds.put(R.id.option_Layout, 1);
        viewsWithIds.put(R.id.option_MathView, 2);
        viewsWithIds.put(R.id.explanation_header_TextView, 3);
        viewsWithIds.put(R.id.explanation_MathView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public OptionExplanationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private OptionExplanationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 3, 4, 1, 2, so the explanation views come before the option
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.evsaria.core.util.customui.WideViewPortMathView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evsaria.core.util.customui.HorizontalScrollableMathView) bindings[2]
            );
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only clears the dirty flag; nothing is written to the mapped views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
