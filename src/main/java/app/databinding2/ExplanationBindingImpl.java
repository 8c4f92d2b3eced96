/*
 * Binds the explanation layout: a question math view, a recycler view, a header text view and a
 * wide-viewport math view inside a linear root. The id table places them in slots 1 to 4, and the
 * private constructor hands slots 3, 4, 1 and 2 to the superclass in its parameter order. Both
 * math view types are the app's own core util classes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaria.R;
import com.evsaria.core.util.customui.MathView;
import com.evsaria.core.util.customui.WideViewPortMathView;

public class ExplanationBindingImpl extends MathRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_MathView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.explanation_header_TextView, 3);
        sViewsWithIds.put(R.id.explanation_MathView, 4);
    }
    private final LinearLayout rootLayout;

    public ExplanationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a MathView and slot 4 a WideViewPortMathView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (WideViewPortMathView) bindings[4]
            , (MathView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
            // No view is updated; the rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
