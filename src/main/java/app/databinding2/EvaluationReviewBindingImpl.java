/*
 * Binds the topic test review item: a constraint-layout root holding a card, a button and a
 * MathView from the io.github.kexanie library. Its three ids fill slots 1 to 3 of a four-slot
 * bindings array. The private constructor forwards them as card, math view and button, which are
 * slots 1, 3 and 2. No expressions are bound, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

import io.github.kexanie.library.MathView;

public class EvaluationReviewBindingImpl extends TopicTestReviewItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_evaluation_review, 1);
        sViewsWithIds.put(R.id.view_button, 2);
        sViewsWithIds.put(R.id.question_view, 3);
    }
    private final ConstraintLayout rootLayout;

    public EvaluationReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the root slot plus three id slots; the size must cover the highest mapped slot,
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvaluationReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (MathView) bindings[3]
            , (Button) bindings[2]
            );
        // The root is kept in a private field because the superclass parameters carry only the
        // child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // With a local field count of 0, no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
