/*
 * Binds a question option layout whose ConstraintLayout root holds seven child views: two
 * CardViews, two HtmlTextViews, two MathViews and an ImageView. Each is found by id and passed to
 * the superclass. Construction maps the views, clears the root tag, attaches the binding and marks
 * it dirty. With no variables or observable fields, executeBindings only resets that flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaria.R;

public class QuestionOptionBinding extends ItemSspQuestionOptionOldBinding {
    private QuestionOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's order takes slots 1, 5, 4, 6, 2, 3, 7. So R.id.answerCardView comes
        // first and R.id.viewmoreButton, an HtmlTextView, comes last.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.evsaria.core.util.customui.HtmlTextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (io.github.kexanie.library.MathView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (io.github.kexanie.library.MathView) bindings[3]
                , (com.evsaria.core.util.customui.HtmlTextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public QuestionOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: the root at 0 and the seven ids mapped below at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.answerCardView, 1);
        viewsWithIds.put(R.id.optionStatusImage, 2);
        viewsWithIds.put(R.id.optionTextView, 3);
        viewsWithIds.put(R.id.explanationCardView, 4);
        viewsWithIds.put(R.id.explanation, 5);
        viewsWithIds.put(R.id.explanationMathView, 6);
        viewsWithIds.put(R.id.viewmoreButton, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * invalidateAll in the constructor overwrites the initializer's -1. Any nonzero value reads as
     * pending.
     */
    private long dirtyFlags = -1L;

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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        dirtyFlags = 1;
        }
        // Schedules executeBindings to run later instead of calling it here.
        requestRebind();
    }

}
